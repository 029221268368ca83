// Stand-in for the AppLovin SDK's initialization configuration: it is its own builder.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkInitializationConfiguration
{
	final String sdkKey;

	private AppLovinSdkInitializationConfiguration( String sdkKey )
	{
		this.sdkKey = sdkKey;
	}

	public static AppLovinSdkInitializationConfiguration builder( String sdkKey, Context context )
	{
		return new AppLovinSdkInitializationConfiguration( sdkKey );
	}

	public AppLovinSdkInitializationConfiguration build( )
	{
		return this;
	}
}
