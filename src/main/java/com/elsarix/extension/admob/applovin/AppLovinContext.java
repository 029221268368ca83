/*
 * Serves as the native side of an AIR extension: it maps function names to handler objects, lazily
 * owns one AppLovinController, and forwards activity results, lifecycle changes and configuration
 * changes from the AIR activity wrapper to every registered state listener. The constructor
 * subscribes to the wrapper. dispose unsubscribes, drops the controller and empties the listener
 * list. Handlers reach the controller only through controller(), which creates it on first use and
 * registers it as a listener, so it receives activity events only after the first handler call.
 */
package com.elsarix.extension.admob.applovin;

import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.applovin.controller.AppLovinController;
import com.elsarix.extension.admob.applovin.functions.ImplementationFunction;
import com.elsarix.extension.admob.applovin.functions.InitializeSDKFunction;
import com.elsarix.extension.admob.applovin.functions.IsSupportedFunction;
import com.elsarix.extension.admob.applovin.functions.SetDoNotSellFunction;
import com.elsarix.extension.admob.applovin.functions.SetHasUserConsentFunction;
import com.elsarix.extension.admob.applovin.functions.SetIsAgeRestrictedUserFunction;
import com.elsarix.extension.admob.applovin.functions.VersionFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class	AppLovinContext
		extends FREContext
		implements IExtensionContext, ActivityResultCallback, StateChangeCallback
{
	/**
	 * Fixed strings for the extension's own version and platform; the AppLovin SDK's version comes
	 * from AppLovinController.version() instead.
	 */
	public static final String	VERSION			= "1.0";

	public static final String	IMPLEMENTATION	= "Android";


	////	EXTENSION GLOBALS	////////////////////////////////////////////////////////////
	
	private AppLovinController		    _controller;
	
	
	
	public AppLovinContext( )
	{
		// Registers for activity results and state changes; the listener list created below is
		// iterated by each forwarded callback and appended to by addStateListener.
		_aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
		_aaw.addActivityResultListener( this );
		_aaw.addActivityStateChangeListner( this );
		_stateListeners = new ArrayList<ActivityStateListener>();
	}


    public void dispose( )
	{
		// The null check makes a second dispose skip unregistering. The controller is released
		// too, so a later controller() call builds and registers a fresh one.
		if ( _aaw != null )
		{
			_aaw.removeActivityResultListener( this );
			_aaw.removeActivityStateChangeListner( this );
			_aaw = null;
		}

		if (_controller != null)
		{
		    _controller.dispose();
		    _controller = null;
		}

		_stateListeners.clear();
	}
	
	
	/**
	 * Create the list of all the functions we support on this context
	 */
	public Map< String, FREFunction >	getFunctions( ) 
	{
		// A new map is built on each call; the keys are the names the ActionScript side uses to
		// call into this context.
		Map< String, FREFunction >	functions	= new HashMap<String, FREFunction>( );
		
		// Identifiers
		functions.put( "isSupported",							new IsSupportedFunction( ) );		
		functions.put( "version",							    new VersionFunction( ) );
        functions.put( "implementation",						new ImplementationFunction() );

        // Functions
		functions.put( "initializeSdk",							new InitializeSDKFunction() );
		functions.put( "setHasUserConsent",						new SetHasUserConsentFunction() );
		functions.put( "setIsAgeRestrictedUser",				new SetIsAgeRestrictedUserFunction() );
		functions.put( "setDoNotSell",							new SetDoNotSellFunction() );

        return functions;
	}

	public AppLovinController         controller( )
    {
        // Lazy creation means the controller is added to _stateListeners once per controller
        // instance, on the first call.
        if (_controller == null)
        {
            _controller = new AppLovinController( this );
            addStateListener( _controller );
        }
        return _controller;
    }

	

	/**
	 * The AIR activity wrapper and the listeners forwarded its activity events
	 */
	private AndroidActivityWrapper			_aaw;	
	private ArrayList<ActivityStateListener>_stateListeners;
    

	


	/**
	 * Add an activity state listener
	 */
	public void addStateListener( ActivityStateListener listener )
	{
		_stateListeners.add( listener );
	}
	
	/**
	 * Dispatch events back to the interface
	 */
	public void dispatchEvent( String eventCode, String message )
	{
		// Any exception from queuing the status event is discarded, so a caller gets no signal of
		// whether the event was sent.
		try
		{
			dispatchStatusEventAsync( eventCode, message );
		}
		catch (Exception e)
		{
		}
	}
	
	
    /**
     * AIR Activity Events 
     */
	

	public void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		for ( ActivityStateListener listener : _stateListeners )
			listener.onActivityResult( requestCode, resultCode, data );
	}


	public void onActivityStateChanged( AndroidActivityWrapper.ActivityState state )
	{
		for ( ActivityStateListener listener : _stateListeners )
		{
			// Each wrapper state maps to one listener method; states not listed fall to default
			// and are not forwarded.
			switch ( state )
			{
				case STARTED:
					listener.onStart ();
					break;
					
				case STOPPED:
					listener.onStop ();
					break;
					
				case PAUSED:
					listener.onPause ();
					break;
					
				case RESTARTED:
					listener.onRestart ();
					break;
					
				case DESTROYED:
					listener.onDestroy ();
					break;
					
				case RESUMED:
					listener.onResume ();
					break;
					
				default:
					break;
			}
		}	
	}

	public void onConfigurationChanged( Configuration config )
	{
		for ( ActivityStateListener listener : _stateListeners )
			listener.onConfigurationChanged( config );
	}
	
}
