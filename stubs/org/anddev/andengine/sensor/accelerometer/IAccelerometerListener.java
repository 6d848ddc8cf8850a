package org.anddev.andengine.sensor.accelerometer;

/** Stand-in for AndEngine's IAccelerometerListener (GLES1). */
public interface IAccelerometerListener {
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData);
}
