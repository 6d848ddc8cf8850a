package net.rbgrn.opengl;

import android.service.wallpaper.WallpaperService;

import org.anddev.andengine.opengl.view.GLSurfaceView;

/**
 * Stand-in for the GL wallpaper base: keeps the renderer and render mode, draws nothing. The host
 * shows and hides the wallpaper through onVisibilityChanged, which resumes or pauses the engine.
 */
public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends Engine {
		private GLSurfaceView.Renderer mRenderer;
		private int mRenderMode;

		public void setEGLConfigChooser(final boolean pNeedDepth) {
		}

		public void setRenderer(final GLSurfaceView.Renderer pRenderer) {
			this.mRenderer = pRenderer;
		}

		public void setRenderMode(final int pRenderMode) {
			this.mRenderMode = pRenderMode;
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

		@Override
		public void onDestroy() {
			super.onDestroy();
			this.mRenderer = null;
		}
	}
}
