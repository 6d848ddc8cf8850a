package net.rbgrn.opengl;

import android.service.wallpaper.WallpaperService;

import org.anddev.andengine.opengl.view.GLSurfaceView;

/**
 * Stand-in for the GL wallpaper base: takes a renderer and render mode and draws nothing. The host
 * shows and hides the wallpaper through onVisibilityChanged, which resumes or pauses the engine.
 */
public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends Engine {
		public void setEGLConfigChooser(final boolean pNeedDepth) {
		}

		public void setRenderer(final GLSurfaceView.Renderer pRenderer) {
		}

		public void setRenderMode(final int pRenderMode) {
		}

		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			if(pVisible) {
				this.onResume();
			} else {
				this.onPause();
			}
		}

		public void onResume() {
		}

		public void onPause() {
		}
	}
}
