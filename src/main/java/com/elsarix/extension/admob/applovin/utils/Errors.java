/*
 * Logs an exception under AppLovinErrors and, only when the context is an AppLovinContext, also
 * dispatches an "error" event carrying the same e.toString() text.
 */
package com.elsarix.extension.admob.applovin.utils;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.elsarix.extension.admob.applovin.AppLovinContext;

public class Errors
{
	public static final String TAG = "AppLovinErrors";

	public static void handleException( FREContext context, Exception e )
	{
		Log.e( TAG, e.toString() );
		if (context instanceof AppLovinContext)
			((AppLovinContext) context).dispatchEvent( "error", e.toString() );
	}
}
