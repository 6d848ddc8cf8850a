package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for AndEngine's Font (GLES1): keeps its colour; no glyphs are drawn here. */
public class Font {
	private final int mColor;

	public Font(final BitmapTextureAtlas pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mColor = pColor;
	}

	public int getColor() {
		return this.mColor;
	}
}
