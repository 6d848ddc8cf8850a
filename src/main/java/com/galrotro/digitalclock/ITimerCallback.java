/*
 * Callback handed a MinuteHandler; the wallpaper service implements it to start an activity.
 */
package com.galrotro.digitalclock;

public interface ITimerCallback
{
    public void onTimePassed(final MinuteHandler pMinuteHandler);

}
