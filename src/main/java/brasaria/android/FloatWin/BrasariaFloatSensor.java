/*
 * Detects device shakes from the accelerometer and calls the one registered listener. A single
 * shared instance is used: registerListener stores the listener and subscribes to the default
 * accelerometer, and unregisterListener stops the updates and drops the listener. Both reach the
 * sensor service through Brasaria_Entry_Model.mActivity, so that activity must be set before
 * either is called.
 */
package brasaria.android.FloatWin;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import brasaria.android.pay.Brasaria_Entry_Model;

/**
 * Hears a shake of the device, which brings the hidden float button back.
 */
public class BrasariaFloatSensor implements SensorEventListener {

	/**
	 * Extra acceleration, in m/s², above standard gravity that counts as a shake.
	 */
	private static final float SHAKE_THRESHOLD = 15f;
	private static BrasariaFloatSensor instance;
	private BrasariaSensorListener mListener;

	public interface BrasariaSensorListener {
		void callback();
	}

	public static synchronized BrasariaFloatSensor getInstance() {
		if (instance == null) {
			instance = new BrasariaFloatSensor();
		}
		return instance;
	}

	private SensorManager getSensorManager() {
		return (SensorManager) Brasaria_Entry_Model.mActivity.getSystemService(Context.SENSOR_SERVICE);
	}

	/**
	 * On a device without an accelerometer the listener is still stored but no events arrive, so
	 * it is never called.
	 */
	public void registerListener(BrasariaSensorListener listener) {
		mListener = listener;
		SensorManager manager = getSensorManager();
		Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	public void unregisterListener() {
		getSensorManager().unregisterListener(this);
		mListener = null;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		// The vector length minus standard gravity is near 0 for a phone lying still (about 9.81 -
		// 9.81). The listener fires only when the length exceeds about 24.8 (9.81 + 15), and it
		// fires for every such reading, so one shake can call it several times.
		if (Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH > SHAKE_THRESHOLD && mListener != null) {
			mListener.callback();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
