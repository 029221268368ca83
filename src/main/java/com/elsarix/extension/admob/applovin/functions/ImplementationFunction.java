/*
 * Answers the AIR app's implementation query with the AppLovinContext.IMPLEMENTATION constant,
 * ignoring both the context and the arguments.
 */
package com.elsarix.extension.admob.applovin.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.admob.applovin.AppLovinContext;

public class ImplementationFunction implements FREFunction
{
    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        return FREObject.newObject( AppLovinContext.IMPLEMENTATION );
    }
}
