package org.anddev.andengine.engine.handler.timer;

/** Stand-in for AndEngine's ITimerCallback (GLES1). */
public interface ITimerCallback {
	public void onTimePassed(final TimerHandler pTimerHandler);
}
