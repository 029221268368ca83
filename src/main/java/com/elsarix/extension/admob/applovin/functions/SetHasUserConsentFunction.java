/*
 * Passes the AIR app's boolean consent flag to the context's controller. A missing or non-boolean
 * argument, or a context that is not an AppLovinContext, throws inside the try.
 */
package com.elsarix.extension.admob.applovin.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.admob.applovin.AppLovinContext;
import com.elsarix.extension.admob.applovin.utils.Errors;

public class SetHasUserConsentFunction implements FREFunction
{
    @Override
    public FREObject call( FREContext freContext, FREObject[] args )
    {
        try
        {
            AppLovinContext	context = (AppLovinContext) freContext;
            final boolean value = args[0].getAsBool( );
            context.controller().setHasUserConsent( value );
        }
        catch (Exception e)
        {
            // The failure is logged and sent to the app as an error event, and the function still
            // returns null, so the caller cannot tell success from failure by the return value.
            Errors.handleException( freContext, e );
        }
        return null;
    }

}
