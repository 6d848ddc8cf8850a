package org.anddev.andengine.opengl.font;

/** Stand-in for AndEngine's FontManager (GLES1): no glyphs are uploaded here. */
public class FontManager {
	public void loadFont(final Font pFont) {
	}
}
