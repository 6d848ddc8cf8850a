/*
 * Callback that receives the wallpaper's scroll offsets from the wallpaper engine.
 */
package com.galrotro.digitalclock;

public interface IOffsetsChanged {
    public void offsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset);
}
