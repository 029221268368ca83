// Stand-in for the Adobe AIR runtime's FREObject: one value passed between the AIR app and the extension.
package com.adobe.fre;

public class FREObject
{
	private final Object _value;

	private FREObject( Object value )
	{
		_value = value;
	}

	public static FREObject newObject( String value )
	{
		return new FREObject( value );
	}

	public static FREObject newObject( boolean value )
	{
		return new FREObject( value );
	}

	public String getAsString( )
	{
		return (String) _value;
	}

	public boolean getAsBool( )
	{
		// A non-Boolean value throws ClassCastException here; AIR throws FRETypeMismatchException.
		return (Boolean) _value;
	}
}
