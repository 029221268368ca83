/*
 * Entry class the AIR runtime loads: createContext returns a new AppLovinContext for any context
 * type, and initialize and dispose do nothing.
 */
package com.elsarix.extension.admob.applovin;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AppLovinExtension implements FREExtension
{
	public void initialize( )
	{
	}

	public FREContext createContext( String contextType )
	{
		return new AppLovinContext();
	}

	public void dispose( )
	{
	}
}
