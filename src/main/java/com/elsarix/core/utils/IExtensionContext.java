/*
 * Lets code obtain the host Activity from an extension context.
 */
package com.elsarix.core.utils;

import android.app.Activity;

public interface IExtensionContext
{
	Activity getActivity( );
}
