package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: no ad network is here, so every load fails with
 * no fill, on the main Looper as the real one answers, and show() has nothing to show.
 */
public class InterstitialAd {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private AdListener mAdListener;
	private boolean mLoading;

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

	public void loadAd(final AdRequest pAdRequest) {
		this.mLoading = true;
		this.mHandler.post(() -> {
			this.mLoading = false;
			if(this.mAdListener != null) {
				this.mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}

	public void show() {
	}
}
