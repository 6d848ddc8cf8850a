package com.galrotro.digitalclock;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings screen: edits the preferences file that LiveWallpaperTemplate listens
 * to.
 */
public class LiveWallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.getPreferenceManager().setSharedPreferencesName(LiveWallpaperTemplate.SHARED_PREFS_NAME);
		this.addPreferencesFromResource(R.xml.wallpaper_settings);
	}
}
