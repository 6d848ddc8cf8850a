package org.anddev.andengine.opengl.view;

/** Stand-in for AndEngine's GLSurfaceView (GLES1): its render mode and renderer type, no view. */
public class GLSurfaceView {
	public static final int RENDERMODE_CONTINUOUSLY = 1;

	public interface Renderer {
	}
}
