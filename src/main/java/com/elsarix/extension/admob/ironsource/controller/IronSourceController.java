/*
 * Bridges IronSource consent, integration validation and activity resume/pause to the IronSource
 * SDK through the activity held by the extension context. Every SDK call is posted to that
 * activity's UI thread, so each method returns before the SDK work runs.
 */
package com.elsarix.extension.admob.ironsource.controller;

import android.app.Activity;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.admob.ironsource.utils.Errors;
import com.elsarix.extension.admob.ironsource.utils.Logger;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

public class IronSourceController
        extends ActivityStateListener
{

    public static final String TAG
            = "IronSourceController";

    /**
     * Construction
     */
    @SuppressWarnings("unused")
    public IronSourceController( IExtensionContext context )
    {
        _extContext = context;
    }


    public void dispose()
    {
    }


    public String version()
    {
        // Hard-coded string, not read from the IronSource SDK.
        return "8.0.0";
    }


    public boolean isSupported()
    {
        // Always true; no device or SDK check is made.
        return true;
    }


    public void setConsent( boolean consent )
    {
        Logger.d( TAG, "setConsent( %s )", consent ? "true" : "false" );
        // The try covers only fetching the activity and posting the lambda; an exception thrown
        // inside the lambda later on the UI thread is not caught here.
        try
        {
            Activity activity = _extContext.getActivity();
            activity.runOnUiThread( () ->
            {
                IronSource.setConsent( consent );
            } );
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }
    }


    public void validateIntegration()
    {
        try
        {
            Activity activity = _extContext.getActivity();
            activity.runOnUiThread( () ->
            {
                // Runs IronSource's integration check against this activity on the UI thread.
                IntegrationHelper.validateIntegration( activity );
            } );
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }
    }


    ////	STATE EVENTS	////////////////////////////////////////////////////////////

    @Override
    public void onResume()
    {
        // The null guard covers a controller built with a null context. Unlike setConsent and
        // validateIntegration, a failure from getActivity here is not caught, so it reaches
        // whoever delivered the resume event.
        if (_extContext != null)
        {
            Activity activity = _extContext.getActivity();
            activity.runOnUiThread( () ->
            {
                IronSource.onResume( activity );
            } );
        }
    }


    @Override
    public void onPause()
    {
        // Mirrors onResume, telling IronSource the activity has paused.
        if (_extContext != null)
        {
            Activity activity = _extContext.getActivity();
            activity.runOnUiThread( () ->
            {
                IronSource.onPause( activity );
            } );
        }
    }


    //	INTERNALS		////////////////////////////////////////////////////////////

    private IExtensionContext _extContext = null;

}
