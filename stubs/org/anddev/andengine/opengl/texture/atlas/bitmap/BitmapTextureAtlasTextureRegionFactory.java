package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (GLES1): decodes the image
 * asset for real, so a missing or broken image fails; nothing is placed on the atlas.
 */
public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		try(final InputStream in = pContext.getAssets().open(pAssetPath)) {
			if(BitmapFactory.decodeStream(in) == null) {
				throw new IllegalArgumentException("Not an image: " + pAssetPath);
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException(e);
		}
		return new TextureRegion(pAssetPath);
	}
}
