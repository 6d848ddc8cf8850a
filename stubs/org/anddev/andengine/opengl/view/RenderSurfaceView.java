package org.anddev.andengine.opengl.view;

import org.anddev.andengine.engine.Engine;

/** Stand-in for AndEngine's RenderSurfaceView (GLES1): its renderer draws nothing here. */
public class RenderSurfaceView extends GLSurfaceView {
	public static class Renderer implements GLSurfaceView.Renderer {
		public Renderer(final Engine pEngine) {
		}
	}
}
