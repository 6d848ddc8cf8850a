package com.greystripe.sdk;

import android.content.Context;

/** Stand-in for Greystripe's GSFullscreenAd: no ad network is here, so a fetch gets nothing. */
public class GSFullscreenAd {
	public GSFullscreenAd(final Context pContext) {
	}

	public void fetch() {
	}
}
