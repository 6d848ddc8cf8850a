package org.anddev.andengine.engine.handler;

/** Stand-in for AndEngine's IUpdateHandler (GLES1): called on each engine update. */
public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);
}
