package org.anddev.andengine.opengl.font;

import java.util.ArrayList;

/** Stand-in for AndEngine's FontManager (GLES1): keeps the loaded fonts. */
public class FontManager {
	private final ArrayList<Font> mFonts = new ArrayList<Font>();

	public void loadFont(final Font pFont) {
		this.mFonts.add(pFont);
	}
}
