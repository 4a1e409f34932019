package com.jalvezo.tailor;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the one interstitial ad that the measurement screens show on their way back.
 */
public class TemplateAplication extends Application {

	public static InterstitialAd mInterstitialAd;

	@Override
	public void onCreate() {
		super.onCreate();
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
