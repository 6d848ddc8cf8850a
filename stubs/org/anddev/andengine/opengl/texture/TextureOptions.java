package org.anddev.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureOptions (GLES1): the two filter presets the wallpaper uses. */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
