package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest: no ad network is here. */
public class AdRequest {
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public Builder addTestDevice(final String pDeviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
