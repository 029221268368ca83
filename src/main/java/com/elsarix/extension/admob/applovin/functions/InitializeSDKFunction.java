package com.elsarix.extension.admob.applovin.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.admob.applovin.AppLovinContext;
import com.elsarix.extension.admob.applovin.utils.Errors;

/**
 * Reads the SDK key from the first argument and hands it to the context's controller for
 * initialization. A missing or unconvertible argument throws and goes to Errors.handleException.
 * The call always returns null.
 */
public class InitializeSDKFunction implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try
        {
            String sdkKey = args[0].getAsString();
            ((AppLovinContext)context).controller().initializeSdk( sdkKey );
        }
        catch (Exception e)
		{
			Errors.handleException(context, e);
		}
        return null;
    }
}
