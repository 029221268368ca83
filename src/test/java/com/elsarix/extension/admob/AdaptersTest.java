/*
 * Robolectric tests that drive both extensions as the AIR runtime would. Each test gets fresh
 * AppLovin and IronSource contexts, calls their functions by name, pushes activity events through
 * the shared wrapper, and checks which lines the SDK classes and error handlers write to the log.
 * Both contexts are disposed after every test so that their listeners do not stay on the
 * process-wide wrapper.
 */
package com.elsarix.extension.admob;

import static com.adobe.fre.FREObject.newObject;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.AndroidActivityWrapper.ActivityState;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.applovin.sdk.AppLovinSdk;
import com.elsarix.core.ActivityStateListener;
import com.elsarix.extension.admob.applovin.AppLovinContext;
import com.elsarix.extension.admob.applovin.AppLovinExtension;
import com.elsarix.extension.admob.ironsource.IronSourceExtension;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith( RobolectricTestRunner.class )
public class AdaptersTest
{
	/**
	 * There is one wrapper per process, so a context left undisposed would still hear the next
	 * test's events.
	 */
	private final AndroidActivityWrapper _aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
	private FREContext _appLovin;
	private FREContext _ironSource;

	@Before
	public void load( )
	{
		// Sets the activity that FREContext.getActivity returns, before any context is created.
		_aaw.setActivity( Robolectric.buildActivity( Activity.class ).setup().get() );
		_appLovin = new AppLovinExtension().createContext( "" );
		_ironSource = new IronSourceExtension().createContext( "" );
	}

	@After
	public void dispose( )
	{
		// Two tests already dispose inside their body, so this relies on a repeated dispose being
		// harmless.
		_appLovin.dispose();
		_ironSource.dispose();
	}

	private static FREObject call( FREContext context, String name, FREObject... args )
	{
		// An unregistered name makes get return null, so the call throws NullPointerException
		// instead of failing quietly.
		return context.getFunctions().get( name ).call( context, args );
	}

	private static List< String > logs( String tag )
	{
		// Returns only the message text of each entry logged under tag, in logging order.
		return ShadowLog.getLogsForTag( tag ).stream().map( item -> item.msg ).collect( Collectors.toList() );
	}

	@Test
	public void bothIdentify( )
	{
		assertTrue( call( _appLovin, "isSupported" ).getAsBool() );
		assertEquals( AppLovinSdk.VERSION, call( _appLovin, "version" ).getAsString() );
		assertEquals( "Android", call( _appLovin, "implementation" ).getAsString() );
		assertTrue( call( _ironSource, "isSupported" ).getAsBool() );
		// AppLovin's version must match the SDK constant, while IronSource's must be exactly
		// "8.0.0".
		assertEquals( "8.0.0", call( _ironSource, "version" ).getAsString() );
	}

	@Test
	public void appLovinInitializesAndSetsPrivacy( )
	{
		call( _appLovin, "initializeSdk", newObject( "some-key" ) );
		call( _appLovin, "setHasUserConsent", newObject( true ) );
		call( _appLovin, "setIsAgeRestrictedUser", newObject( false ) );
		call( _appLovin, "setDoNotSell", newObject( true ) );
		// Each call logs one line under AppLovinSdk, so the list proves that all four calls
		// reached the SDK, in call order and with their values.
		assertEquals( List.of( "initialize( some-key )", "setHasUserConsent( true )",
				"setIsAgeRestrictedUser( false )", "setDoNotSell( true )" ), logs( "AppLovinSdk" ) );
	}

	@Test
	public void appLovinForwardsActivityEventsUntilDisposed( )
	{
		List< String > heard = new ArrayList<>();
		AppLovinContext context = (AppLovinContext) _appLovin;
		context.addStateListener( new ActivityStateListener()
		{
			public void onStart( ) { heard.add( "start" ); }
			public void onRestart( ) { heard.add( "restart" ); }
			public void onResume( ) { heard.add( "resume" ); }
			public void onPause( ) { heard.add( "pause" ); }
			public void onStop( ) { heard.add( "stop" ); }
			public void onDestroy( ) { heard.add( "destroy" ); }
			public void onActivityResult( int requestCode, int resultCode, Intent data ) { heard.add( "result " + requestCode + " " + resultCode ); }
			public void onConfigurationChanged( Configuration config ) { heard.add( "configuration" ); }
		} );
		// Replays each event kind once: a result, then every ActivityState in declaration order,
		// then a configuration change.
		Runnable deliverAll = () ->
		{
			_aaw.deliverResult( 7, Activity.RESULT_OK, null );
			for ( ActivityState state : ActivityState.values() )
				_aaw.deliverState( state );
			_aaw.deliverConfigurationChange( new Configuration() );
		};
		deliverAll.run();
		// Activity.RESULT_OK is -1, which is why the result entry reads "result 7 -1".
		assertEquals( List.of( "result 7 -1", "start", "restart", "resume", "pause", "stop", "destroy", "configuration" ), heard );

		// After dispose, replaying the same events must reach the listener not at all.
		_appLovin.dispose();
		heard.clear();
		deliverAll.run();
		assertEquals( List.of(), heard );
	}

	@Test
	public void ironSourceConsentReachesSdk( )
	{
		call( _ironSource, "setConsent", newObject( true ) );
		call( _ironSource, "setConsent", newObject( false ) );
		// Both values must reach the SDK's API log in call order, true then false.
		assertEquals( List.of( "IronSource setConsent - consent = true", "IronSource setConsent - consent = false" ),
				logs( "LevelPlaySDK: API" ) );
	}

	@Test
	public void ironSourceValidatesIntegration( )
	{
		call( _ironSource, "validateIntegration" );
		assertTrue( logs( "IntegrationHelper" ).contains( ">>>> IronSource - VERIFIED" ) );
	}

	@Test
	public void ironSourceResumesAndPausesUntilDisposed( )
	{
		_aaw.deliverState( ActivityState.RESUMED );
		_aaw.deliverState( ActivityState.PAUSED );
		_aaw.deliverState( ActivityState.STOPPED );
		// STOPPED falls to the default case in IronSourceContext, so only two lines appear: one
		// for resume and one for pause.
		assertEquals( List.of( "p b - onResume()", "onPause()" ), logs( "LevelPlaySDK: API" ) );

		_ironSource.dispose();
		_aaw.deliverState( ActivityState.RESUMED );
		// The context is now unregistered, so RESUMED adds no third line.
		assertEquals( 2, logs( "LevelPlaySDK: API" ).size() );
	}

	@Test
	public void missingOrWrongArgumentsReachNothing( )
	{
		// initializeSdk with no argument and setHasUserConsent with a string both fail before
		// reaching the SDK, so nothing is logged under AppLovinSdk and AppLovinErrors gets two
		// lines.
		call( _appLovin, "initializeSdk" );
		call( _appLovin, "setHasUserConsent", newObject( "yes" ) );
		call( _ironSource, "setConsent" );
		assertEquals( List.of(), logs( "AppLovinSdk" ) );
		assertEquals( List.of(), logs( "LevelPlaySDK: API" ) );
		assertEquals( 2, logs( "AppLovinErrors" ).size() );
		// IronSource logs its failure but dispatches nothing, so the two FREContext events both
		// come from AppLovin.
		assertEquals( 1, logs( "IronSourceErrors" ).size() );
		List< String > events = logs( "FREContext" );
		assertEquals( 2, events.size() );
		// The second event comes from "yes", which getAsBool cannot cast to Boolean, giving
		// ClassCastException.
		assertTrue( events.get( 1 ).startsWith( "error: java.lang.ClassCastException" ) );
	}
}
