package samf.cdice;

import anywheresoftware.b4a.BA;

/**
 * Code module "shake": tells a shake from the accelerometer's readings and then calls the sub
 * ShakeEvent of the activity named in _callbackactivity.
 */
public class shake {
public static String _callbackactivity = "";
public static double _threshold = 0;
public static long _timeout = 0L;
public static long _lastshake = 0L;
public static String  _process_globals() throws Exception{
_callbackactivity = "";
// A shake is an acceleration of more than twice gravity.
_threshold = 2;
// One shake gives several strong readings; the next shake counts after this pause in ms.
_timeout = (long) (1000);
_lastshake = 0L;
return "";
}
public static String  _handlesensorevent(BA _ba,float[] _values) throws Exception{
double _gforce = 0;
long _now = 0L;
// the strength of the acceleration in units of gravity; at rest it is 1
_gforce = anywheresoftware.b4a.keywords.Common.Sqrt(_values[0]*_values[0]+_values[1]*_values[1]+_values[2]*_values[2])/(double)android.hardware.SensorManager.GRAVITY_EARTH;
_now = android.os.SystemClock.uptimeMillis();
if (_gforce>_threshold && (_lastshake==0 || _now-_lastshake>_timeout)) { 
_lastshake = _now;
anywheresoftware.b4a.keywords.Common.CallSub(_ba,(Object)(_callbackactivity),"ShakeEvent");
 };
return "";
}
}
