/*
 * Holds one AIR context for the IronSource extension. On construction it registers with the
 * process-wide AndroidActivityWrapper, and it forwards resume and pause to a lazily created
 * IronSourceController. dispose unregisters the listener and disposes the controller, so activity
 * events after dispose no longer reach it.
 */
package com.elsarix.extension.admob.ironsource;

import android.content.res.Configuration;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.ironsource.controller.IronSourceController;
import com.elsarix.extension.admob.ironsource.utils.Errors;

import java.util.HashMap;
import java.util.Map;

public class	IronSourceContext
		extends FREContext
		implements IExtensionContext, StateChangeCallback
{
	private IronSourceController	_controller;

	private AndroidActivityWrapper	_aaw;


	public IronSourceContext( )
	{
		_aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
		// Registration happens in the constructor, so every created context hears activity events
		// until it is disposed.
		_aaw.addActivityStateChangeListner( this );
	}


	public void dispose( )
	{
		// The null checks make a repeated dispose a no-op.
		if ( _aaw != null )
		{
			_aaw.removeActivityStateChangeListner( this );
			_aaw = null;
		}

		if (_controller != null)
		{
			_controller.dispose();
			_controller = null;
		}
	}


	public Map< String, FREFunction >	getFunctions( )
	{
		Map< String, FREFunction >	functions	= new HashMap<String, FREFunction>( );

		functions.put( "isSupported", ( context, args ) -> FREObject.newObject( controller().isSupported() ) );
		functions.put( "version", ( context, args ) -> FREObject.newObject( controller().version() ) );
		functions.put( "setConsent", ( context, args ) ->
		{
			try
			{
				// A missing or non-boolean argument throws here. The exception is only logged
				// under IronSourceErrors, with no event sent to the app.
				controller().setConsent( args[0].getAsBool() );
			}
			catch (Exception e)
			{
				Errors.handleException( e );
			}
			return null;
		} );
		functions.put( "validateIntegration", ( context, args ) ->
		{
			// This lambda has no try, so any exception from the controller reaches the caller.
			controller().validateIntegration();
			return null;
		} );

		return functions;
	}


	public IronSourceController		controller( )
	{
		// The controller is created on first use. A function call made after dispose creates a
		// fresh controller.
		if (_controller == null)
			_controller = new IronSourceController( this );
		return _controller;
	}


	public void onActivityStateChanged( AndroidActivityWrapper.ActivityState state )
	{
		// Only RESUMED and PAUSED act. Other states neither call nor create the controller.
		switch ( state )
		{
			case RESUMED:
				controller().onResume();
				break;

			case PAUSED:
				controller().onPause();
				break;

			default:
				break;
		}
	}

	public void onConfigurationChanged( Configuration config )
	{
	}
}
