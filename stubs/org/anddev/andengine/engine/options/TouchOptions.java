package org.anddev.andengine.engine.options;

/** Stand-in for AndEngine's TouchOptions (GLES1): no touch input here. */
public class TouchOptions {
	public void setRunOnUpdateThread(final boolean pRunOnUpdateThread) {
	}
}
