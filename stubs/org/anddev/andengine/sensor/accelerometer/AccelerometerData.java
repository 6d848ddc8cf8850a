package org.anddev.andengine.sensor.accelerometer;

/** Stand-in for AndEngine's AccelerometerData (GLES1): no sensor is read here. */
public class AccelerometerData {
}
