package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for AndEngine's TextureManager (GLES1): keeps the loaded textures; no GL upload. */
public class TextureManager {
	private final HashSet<BitmapTextureAtlas> mTexturesManaged = new HashSet<BitmapTextureAtlas>();

	public boolean loadTexture(final BitmapTextureAtlas pTexture) {
		return this.mTexturesManaged.add(pTexture);
	}
}
