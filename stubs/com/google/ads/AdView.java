/*
 * Stand-in for the old Google AdMob SDK's banner view (com.google.ads.AdView), which no registry
 * serves. Ad services are not rebuilt: this view takes the banner's place in the layout and loads nothing.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setMinimumHeight(adSize.height);
	}

	public void loadAd(AdRequest request) {
	}
}
