package org.anddev.andengine.engine.camera;

/** Stand-in for AndEngine's Camera (GLES1): nothing is drawn here. */
public class Camera {
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
