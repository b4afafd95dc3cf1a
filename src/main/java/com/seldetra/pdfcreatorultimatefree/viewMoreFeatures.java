/*
 * Screen shown when a feature is limited to the paid version. onCreate builds, in code, a scroll
 * view over one vertical layout. That layout holds an explanation, a row with a marketplace button
 * between two hidden buttons, and a text list of paid features. The button's OpenUrlListener
 * receives this activity. onBackPressed releases the factory and empties the layouts before the
 * default back handling.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class viewMoreFeatures extends Activity {

	ViewFactory viewFactory = new ViewFactory();
	LinearLayout rootLayout, contentLayout, buttonLayout;
	ScrollView scrollView;
	
	/**
	 * Package-visible market link; this class only declares it, while OpenUrlListener receives
	 * this activity.
	 */
	String download_url_tpro = "market://details?id=com.seldetra.pdfcreatorultimate";

	/**
	 * Each step has its own try. The layouts are emptied and both memory calls run while the
	 * activity still exists, because super.onBackPressed comes last.
	 */
	@Override
	public void onBackPressed() {
		try { viewFactory = null; } catch (Exception ex) { }
		try { buttonLayout.removeAllViews(); } catch (Exception ex) { }
		try { contentLayout.removeAllViews(); } catch (Exception ex) { }
		
        System.gc();
        
        AppUtils.logMemoryAndCollect();

		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Has to precede setContentView, as the platform requires; here it removes the title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		contentLayout = viewFactory.newLinearLayout(this);		
		
		rootLayout = viewFactory.newLinearLayout(this);
		
		// A ScrollView takes a single direct child, so the texts and the button row all live in
		// contentLayout.
		scrollView = viewFactory.newScrollView(this);
		
		scrollView.addView(contentLayout);
		rootLayout.addView(scrollView);
		
    	// Created directly, not through viewFactory, so it uses LinearLayout's default horizontal
    	// orientation and places the three buttons side by side.
    	buttonLayout = new LinearLayout(this);
		
		TextView fileinfo_filename = viewFactory.newTextView(this, "The feature you selected is only available in the paid version.\n\nWhen you download the paid version you will get extra features (listed below), support development and have the ultimate pdf creator on your Android device (without ads).");
		contentLayout.addView(fileinfo_filename);
		
		//show button
		Button showMarket;
		
		showMarket = viewFactory.newIdButton(this);
		showMarket.setText("Show on MarketPlace");
		showMarket.setOnClickListener(new OpenUrlListener(this));
		buttonLayout.addView(viewFactory.newHiddenButton(this));
		buttonLayout.addView(showMarket);
		buttonLayout.addView(viewFactory.newHiddenButton(this));

		// The row is added after the explanation and before the feature list, which fixes its
		// position between them.
		contentLayout.addView(buttonLayout);
		
		// Plain display text; editing this list changes only what the user reads, not which
		// features exist.
		TextView fileinfo_filename2 = viewFactory.newTextView(this, 
				"- No ads and support development\n" +
				"- Change the document information (Producer, Subject, Author, Title, Creator, Keywords)\n" +
				"- Change the default document size (Letter, Legal, Tabloid, A3, A4, etc)\n" +
				"- Change the size of a specific page (Letter, Legal, Tabloid, A3, A4, etc)\n" +
				"- Change the default document padding (Top, Bottom, Left, Right)\n" +
				"- Change the padding of a specific page (Top, Bottom, Left, Right)\n" +
				"- Apply color filters to an image: Contrast, Gamma, Alien, Black & White, Channel mix, Color filter, Exposure, Gain, Gamma RGB, Gray tint, Grayscale, Infrared, Invert, Map, Mask, Posterize, Quantize, Random, Rescale, Sepia, Solarize, Swap, Threshold, Transparency, Tritone\n" +
				"- Apply an effect to an image: Border, Bulge, Circle, Diffuse, Dissolve, Edge, Emboss, Emboss color, Fisheye, Frei-chen, Gaussuian, Jitter, Kaleidoscope, Marble, Mean removal, Mirror, Noise, Offset, Pinch, Polar, Pixelate, Prewitt, Reflection, Ripple, Sharpen, Smoothen, Sphere, Swim, Tile, Tilt-shift, Time-warp, Tint, Twirl, Water, Wave\n" +
				"- Partly color on part of the image (change paint color, size and transparency)\n" +
				"- Paint on the image (change paint color, size and transparency)\n" +
				"- Apply an effect to part of the image: Bulge, Twirl, Wave, Jitter, Pixelate, Time-warp\n" +
				"- Cloning tool for an image: clone brush tool");
		
		contentLayout.addView(fileinfo_filename2);
		
		// The content view is set once, after all views are attached.
		setContentView(rootLayout);
		
	}
}
