package org.anddev.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's FillResolutionPolicy (GLES1): no surface is measured here. */
public class FillResolutionPolicy {
}
