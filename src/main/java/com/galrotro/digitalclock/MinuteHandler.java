package com.galrotro.digitalclock;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * Engine update handler that calls back the project's ITimerCallback each time its seconds of
 * engine updates have passed (once only without auto-reset).
 */
public class MinuteHandler extends TimerHandler {

	public MinuteHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		super(pTimerSeconds, pAutoReset, new org.anddev.andengine.engine.handler.timer.ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				pTimerCallback.onTimePassed((MinuteHandler) pTimerHandler);
			}
		});
	}
}
