/*
 * A runnable walkthrough rather than a check: it asserts nothing, and prints each function name,
 * the returned values and every log line to standard output.
 */
package com.elsarix.extension.admob;

import static com.adobe.fre.FREObject.newObject;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.AndroidActivityWrapper.ActivityState;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.elsarix.extension.admob.applovin.AppLovinExtension;
import com.elsarix.extension.admob.ironsource.IronSourceExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays the AIR runtime: loads each extension, calls its functions by name, delivers activity events.
@RunWith( RobolectricTestRunner.class )
public class AirHostExample
{
	@Test
	public void run( )
	{
		// Sending ShadowLog to System.out puts SDK and error log lines between the printed call
		// names, in the order they happen.
		ShadowLog.stream = System.out;
		AndroidActivityWrapper aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
		// The activity is set before either context is created, so both can read it through
		// getActivity.
		aaw.setActivity( Robolectric.buildActivity( Activity.class ).setup().get() );

		FREContext appLovin = new AppLovinExtension().createContext( "" );
		System.out.println( "isSupported: " + call( appLovin, "isSupported" ).getAsBool() );
		System.out.println( "version: " + call( appLovin, "version" ).getAsString() );
		System.out.println( "implementation: " + call( appLovin, "implementation" ).getAsString() );
		call( appLovin, "initializeSdk", newObject( "example-sdk-key" ) );
		call( appLovin, "setHasUserConsent", newObject( true ) );
		call( appLovin, "setIsAgeRestrictedUser", newObject( false ) );
		call( appLovin, "setDoNotSell", newObject( true ) );
		// Calling setDoNotSell with no argument exercises the missing-argument path, so the output
		// shows how a bad call is reported.
		call( appLovin, "setDoNotSell" );
		// AppLovin is disposed before IronSource is created, so the activity events below reach
		// only IronSource's listener.
		appLovin.dispose();

		FREContext ironSource = new IronSourceExtension().createContext( "" );
		System.out.println( "isSupported: " + call( ironSource, "isSupported" ).getAsBool() );
		System.out.println( "version: " + call( ironSource, "version" ).getAsString() );
		call( ironSource, "setConsent", newObject( true ) );
		// The missing argument throws inside setConsent's try and is only logged under
		// IronSourceErrors.
		call( ironSource, "setConsent" );
		// RESUMED and PAUSED reach the controller through the wrapper's listener, not through a
		// function call.
		aaw.deliverState( ActivityState.RESUMED );
		aaw.deliverState( ActivityState.PAUSED );
		call( ironSource, "validateIntegration" );
		ironSource.dispose();
	}

	private static FREObject call( FREContext context, String name, FREObject... args )
	{
		// Prints the context's class and function name before the call, so each log line that
		// follows can be traced to its call.
		System.out.println( context.getClass().getSimpleName() + "." + name );
		return context.getFunctions().get( name ).call( context, args );
	}
}
