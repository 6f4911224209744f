// Stand-in for the B4A Phone library: the device's sensors through Android's SensorManager.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import anywheresoftware.b4a.BA;

/**
 * Registers a listener at game rate on the default sensor of the set type, and raises each reading
 * with a copy of its values.
 */
public class Phone {
	public static class PhoneSensors {
		public static final int TYPE_ACCELEROMETER = Sensor.TYPE_ACCELEROMETER;
		private int type;
		private SensorEventListener listener;

		public void Initialize(int type) {
			this.type = type;
		}

		/** Raises EVENTNAME_sensorchanged(values) for each reading of the sensor. */
		public boolean StartListening(final BA ba, final String eventName) {
			SensorManager sensors = (SensorManager) ba.context.getSystemService(Context.SENSOR_SERVICE);
			listener = new SensorEventListener() {
				public void onSensorChanged(SensorEvent event) {
					ba.raiseEvent(PhoneSensors.this, eventName + "_sensorchanged", event.values.clone());
				}

				public void onAccuracyChanged(Sensor sensor, int accuracy) {
				}
			};
			return sensors.registerListener(listener, sensors.getDefaultSensor(type), SensorManager.SENSOR_DELAY_GAME);
		}

		public void StopListening(BA ba) {
			((SensorManager) ba.context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(listener);
		}
	}
}
