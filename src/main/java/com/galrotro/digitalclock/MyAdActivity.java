package com.galrotro.digitalclock;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Started by the wallpaper's MinuteHandler: asks for one interstitial, shows it once it has
 * loaded, and finishes when it is closed or none can be loaded.
 */
public class MyAdActivity extends Activity {

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		final InterstitialAd interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(LiveWallpaperTemplate.AD_UNIT_ID);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitialAd.show();
			}

			@Override
			public void onAdClosed() {
				finish();
			}

			@Override
			public void onAdFailedToLoad(final int pErrorCode) {
				finish();
			}
		});
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
