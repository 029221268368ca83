// Stand-in for the AppLovin SDK's privacy settings: each call is logged with its value.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings
{
	public static void setHasUserConsent( boolean value, Context context )
	{
		Log.i( "AppLovinSdk", "setHasUserConsent( " + value + " )" );
	}

	public static void setIsAgeRestrictedUser( boolean value, Context context )
	{
		Log.i( "AppLovinSdk", "setIsAgeRestrictedUser( " + value + " )" );
	}

	public static void setDoNotSell( boolean value, Context context )
	{
		Log.i( "AppLovinSdk", "setDoNotSell( " + value + " )" );
	}
}
