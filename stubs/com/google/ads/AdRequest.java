/*
 * Stand-in for the old Google AdMob SDK's ad request (com.google.ads.AdRequest); see AdView.
 */
package com.google.ads;

public class AdRequest {
}
