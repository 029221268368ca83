/*
 * Reads a boolean from the first argument and forwards it as the do-not-sell flag through the
 * context's controller, created on first use. Any failure, including a context that is not an
 * AppLovinContext, goes to Errors.handleException, and null is always returned.
 */
package com.elsarix.extension.admob.applovin.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.admob.applovin.AppLovinContext;
import com.elsarix.extension.admob.applovin.utils.Errors;

public class SetDoNotSellFunction implements FREFunction
{
    @Override
    public FREObject call( FREContext freContext, FREObject[] args )
    {
        try
        {
            AppLovinContext	context = (AppLovinContext) freContext;
            final boolean value = args[0].getAsBool( );
            context.controller().setDoNotSell( value );
        }
        catch (Exception e)
        {
            Errors.handleException( freContext, e );
        }
        return null;
    }

}
