/*
 * Stand-in for the old Google AdMob SDK's banner size (com.google.ads.AdSize), in dp; see AdView.
 */
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
