/*
 * Applies AppLovin SDK initialization and privacy flags for the activity held by the extension
 * context. Each method logs, fetches the activity, and posts the SDK call to that activity's UI
 * thread, so the method returns before the SDK work runs.
 */
package com.elsarix.extension.admob.applovin.controller;

import android.app.Activity;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.applovin.utils.Logger;

public class 	AppLovinController
		extends ActivityStateListener
{
	public static final String TAG = "AppLovinController";
	
	
	/**
	 * Construction
	 */
	@SuppressWarnings( "unused" )
	public AppLovinController( IExtensionContext context )
	{
		_extContext		= context;
	}
	
	
	public void dispose( )
	{
	}


	public String version()
    {
        // Reports the linked AppLovin SDK's version constant, not the extension's VERSION.
        return AppLovinSdk.VERSION;
    }

	public void initializeSdk( String sdkKey )
	{
		Logger.d( TAG, "initializeSdk()" );

		Activity activity = _extContext.getActivity();
		activity.runOnUiThread( () -> {
			final AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder( sdkKey, activity )
                    .build();

            // The listener argument is null, so no completion callback reaches this controller and
            // the initialization result is not reported back.
            AppLovinSdk.getInstance( activity ).initialize( initConfig, null );
        } );
	}


	public void setHasUserConsent( boolean value )
	{
		Logger.d( TAG, "setHasUserConsent( %b )", value );

		Activity activity = _extContext.getActivity();
		// The value and activity are captured by the lambda; a null activity fails on the calling
		// thread at runOnUiThread rather than later on the UI thread.
		activity.runOnUiThread( () -> {
			AppLovinPrivacySettings.setHasUserConsent( value, activity );
		});
	}


	public void setIsAgeRestrictedUser( boolean value )
	{
		Logger.d( TAG, "setIsAgeRestrictedUser( %b )", value );

		Activity activity = _extContext.getActivity();
		activity.runOnUiThread( () -> {
			AppLovinPrivacySettings.setIsAgeRestrictedUser( value, activity );
		});
	}


	public void setDoNotSell( boolean value )
	{
		Logger.d( TAG, "setDoNotSell( %b )", value );

		Activity activity = _extContext.getActivity();
		activity.runOnUiThread( () -> {
			AppLovinPrivacySettings.setDoNotSell( value, activity );
		});
	}



	
	//	INTERNALS		////////////////////////////////////////////////////////////
	
	private IExtensionContext _extContext = null;
	
}
