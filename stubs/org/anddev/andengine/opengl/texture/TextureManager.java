package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for AndEngine's TextureManager (GLES1): no GL upload here. */
public class TextureManager {
	public void loadTexture(final BitmapTextureAtlas pTexture) {
	}
}
