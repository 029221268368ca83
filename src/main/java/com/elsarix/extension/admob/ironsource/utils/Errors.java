/*
 * Logs an exception under IronSourceErrors only. Unlike AppLovin's Errors, it sends no event to
 * the app.
 */
package com.elsarix.extension.admob.ironsource.utils;

import android.util.Log;

public class Errors
{
	public static final String TAG = "IronSourceErrors";

	public static void handleException( Exception e )
	{
		Log.e( TAG, e.toString() );
	}
}
