/*
 * Stand-in for the old Google AdMob SDK's banner size (com.google.ads.AdSize); see AdView.
 */
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
