/*
 * Entry class the AIR runtime loads: createContext returns a new IronSourceContext for any context
 * type, and initialize and dispose do nothing.
 */
package com.elsarix.extension.admob.ironsource;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class IronSourceExtension implements FREExtension
{
	public void initialize( )
	{
	}

	public FREContext createContext( String contextType )
	{
		return new IronSourceContext();
	}

	public void dispose( )
	{
	}
}
