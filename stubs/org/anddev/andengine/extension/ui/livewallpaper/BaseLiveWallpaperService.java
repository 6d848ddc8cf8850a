/*
 * enableAccelerometerSensor drops its listener, while AndEngine's service hands it on to the
 * engine to register.
 */
package org.anddev.andengine.extension.ui.livewallpaper;

import net.rbgrn.opengl.GLWallpaperService;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

/**
 * Stand-in for AndEngine's live-wallpaper extension base service: onCreate loads the engine, its
 * resources and scene, then starts the engine. No sensor is read here.
 */
public abstract class BaseLiveWallpaperService extends GLWallpaperService {
	protected org.anddev.andengine.engine.Engine mEngine;

	public abstract org.anddev.andengine.engine.Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	public abstract void onUnloadResources();

	public abstract void onPauseGame();

	public abstract void onResumeGame();

	@Override
	public void onCreate() {
		super.onCreate();
		this.mEngine = this.onLoadEngine();
		this.onLoadResources();
		this.mEngine.setScene(this.onLoadScene());
		this.onLoadComplete();
		this.mEngine.onResume();
	}

	public org.anddev.andengine.engine.Engine getEngine() {
		return this.mEngine;
	}

	public void onPause() {
		this.mEngine.onPause();
	}

	public void onResume() {
		this.mEngine.onResume();
	}

	protected void onTap(final int pX, final int pY) {
	}

	protected void onDrop(final int pX, final int pY) {
	}

	protected void enableAccelerometerSensor(final IAccelerometerListener pAccelerometerListener) {
	}
}
