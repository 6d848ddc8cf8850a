package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener: no ad network is here. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(final int pErrorCode) {
	}

	public void onAdClosed() {
	}
}
