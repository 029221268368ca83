// Stand-in for the AppLovin SDK (no served version has the API this code calls): each call is logged with its values.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk
{
	public static final String VERSION = "12.6.0";

	public interface SdkInitializationListener { }

	private static final AppLovinSdk _instance = new AppLovinSdk();

	public static AppLovinSdk getInstance( Context context )
	{
		return _instance;
	}

	public void initialize( AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener )
	{
		Log.i( "AppLovinSdk", "initialize( " + configuration.sdkKey + " )" );
	}
}
