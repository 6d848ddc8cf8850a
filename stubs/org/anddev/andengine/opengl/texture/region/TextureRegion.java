package org.anddev.andengine.opengl.texture.region;

/** Stand-in for AndEngine's TextureRegion (GLES1): keeps the asset its image came from. */
public class TextureRegion {
	private final String mAssetPath;

	public TextureRegion(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}
}
