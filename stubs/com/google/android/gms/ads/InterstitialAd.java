package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: no ad network is here, so every load fails with
 * no fill, on the main Looper as the real one answers, unless a test's own call lets loads fill.
 * show() uses up a loaded ad and draws nothing.
 */
public class InterstitialAd {
	private static boolean sFillForTesting;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private AdListener mAdListener;
	private boolean mLoading;
	private boolean mLoaded;

	/** For tests only: later loads fill when true. */
	public static void setFillForTesting(final boolean pFill) {
		sFillForTesting = pFill;
	}

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public AdListener getAdListener() {
		return this.mAdListener;
	}

	public void setAdListener(final AdListener pAdListener) {
		this.mAdListener = pAdListener;
	}

	public boolean isLoading() {
		return this.mLoading;
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void loadAd(final AdRequest pAdRequest) {
		final boolean fill = sFillForTesting;
		this.mLoading = true;
		this.mHandler.post(() -> {
			this.mLoading = false;
			this.mLoaded = fill;
			if(this.mAdListener == null) {
				return;
			}
			if(fill) {
				this.mAdListener.onAdLoaded();
			} else {
				this.mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}

	public void show() {
		this.mLoaded = false;
	}
}
