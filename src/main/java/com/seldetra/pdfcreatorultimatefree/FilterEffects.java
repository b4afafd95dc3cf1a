/*
 * Applies colour filters to Android bitmaps one pixel at a time and reports progress to a
 * ProgressHelper while it works. A caller either passes a filter name to applyFilter, which picks
 * the matching method, or calls a filter method directly. Each filter method reads the source
 * pixels into an int array with getPixels, rewrites the packed ARGB values from the last index to
 * the first, and builds a new ARGB_8888 bitmap from that array. Filter settings are public fields
 * that the set methods overwrite, and each filter copies the ones it uses into locals before its
 * loop. The listener, the bitmap and the progress counters are instance fields that every call
 * resets, and each listener call sits in a try block that discards any Exception, so a null or
 * failing ProgressHelper does not stop a filter.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

import java.util.Random;

public final class FilterEffects {
	/**
	 * Progress sink for the current call. Every filter method assigns it from its progressHelper
	 * argument before its first message, so it refers to whichever call ran last.
	 */
	ProgressHelper listener;
	/**
	 * Image being worked on. Filter methods set it to their source and read its width and height
	 * when building the result; applyFilter then replaces it with the returned bitmap.
	 */
	Bitmap bitmap;
	
	String label = "";
	/**
	 * Count of pixels handled in the current pass. It is set back to 0 before each loop and
	 * increases once per pixel, whatever the direction of the loop.
	 */
	int pixelsDone = 0;
	int stepCount = 0;
	/**
	 * Pixel count that the next progress report waits for. It starts at data.length / 20 and grows
	 * by that amount after each report. With 1000 pixels the reports fall at pixels 51, 101 and so
	 * on up to 951. The last report is 95%, because pixelsDone never goes past 1000. With fewer
	 * than 20 pixels the step is 0, so every pixel adds another 5%.
	 */
	int progressThreshold = 0;
	/**
	 * Percentage sent to setStatus. It rises in steps of 5 and is never clamped, so the pattern of
	 * reports depends on the pixel count as traced above.
	 */
	int progressPercent = 0;
	/**
	 * Retro filter, reached only through applyFilter with the name "Retro". It makes two passes
	 * over one shared array. The first pass shifts colour values and adds random noise. The second
	 * pass averages each value with the two entries after it.
	 */
	private Bitmap applyRetro(Bitmap source, ProgressHelper progressHelper){
		listener = progressHelper;
		bitmap = source;
		
		// The empty catch means a null helper, which raises a NullPointerException here, only
		// skips the message.
		try {
			listener.appendMessage("Applying retro 1/2...");
		} catch (Exception e) {};
		
	    int oldW = bitmap.getWidth();
	    int oldH = bitmap.getHeight();
	    
	    // One int per pixel in packed ARGB form. The length is width times height, and both
	    // progress passes divide that length by 20.
	    int[] data = new int[oldW * oldH];
	    
	    // The stride equals the width, so row y starts at index y * width and the array holds the
	    // image row by row with no gaps.
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    // Progress is measured in twentieths of the pixel count, so each report is worth 5%.
	    progressThreshold = data.length / 20;
	    
	    try {
	    listener.showStarting();
	    } catch (Exception e) {}
	    // Every pixel in this pass is handled on its own, so the backward order only affects the
	    // order of the progress reports.
	    for (int y = data.length - 1; y >= 0; y--){
	    	pixelsDone++;
	    	// A new four-element array for each pixel, which PixelOps.rgbToYiq fills from the
	    	// packed colour.
	    	int[] YIQ = new int[4];
	      Random generator = new Random();
	      PixelOps.rgbToYiq(data[y], YIQ);
	      
	      YIQ[1] += 10;
	      // Masking with 0x1F keeps the low five bits, so the noise lies from 0 to 31 whatever the
	      // sign of nextInt.
	      int noise = generator.nextInt() & 0x1F;
	      // Element 1 has already been raised by 10, so the noise adds between 10 and 41 in total.
	      // Math.min caps the sum at 255 but sets no lower bound.
	      YIQ[1] = Math.min(255, YIQ[1] + noise);
	      // Multiplying by 7 and shifting right by 3 scales the value to seven eighths, rounding
	      // toward negative infinity. For example, 40 gives 280 >> 3 = 35, and -10 gives -70 >> 3
	      // = -9.
	      YIQ[2] = (YIQ[2] * 7 >> 3);
	      YIQ[3] = (YIQ[3] * 7 >> 3);
	      // The converted pixel replaces the original in place, so the second pass reads the
	      // output of the first.
	      data[y] = PixelOps.yiqToRgb(YIQ);
	      
    		// Same progress check as every other loop. The body runs once per threshold crossed.
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    try {
			listener.appendMessage("Applying retro 2/2...");
		} catch (Exception e) {};
		
		pixelsDone = 0;
		progressThreshold = data.length / 20;
		progressPercent = 0;
		
		
	    try {
	    listener.showStarting();
	    } catch (Exception e) {}
	    // The loop runs downward, so data[y + 1] and data[y + 2] have already been averaged in
	    // this pass when y is reached. Each result therefore mixes in values that were smoothed
	    // before, and the effect spreads toward lower indexes. Reversing the loop would change the
	    // output.
	    for (int y = data.length - 1; y >= 0; y--){
	    	// pixelsDone and progressThreshold restart for this pass, so the reported percentage
	    	// runs from 0 again.
	    	pixelsDone++;
	    	int sr = 0;
	    	int sg = 0;
	    	int sb = 0;
	    	int count = 0;
	    		// Average this pixel with the next two
	    		for(int y2=0;y2<3;y2++){
	    			// The check drops samples past the end of the array. At y2 == 0 it always
	    			// passes, so count is at least 1 and the division below cannot be by zero. At
	    			// the last index only one sample is counted.
	    			if(y+y2 < data.length){
	    				// Only the three colour bytes are summed. Alpha is taken from the pixel
	    				// itself when the value is packed again.
	    				sr += (data[y + y2] >> 16 & 0xFF);
	    				sg += (data[y + y2] >> 8 & 0xFF);
	    				sb += (data[y + y2] >> 0 & 0xFF);
	    				count++;
	    			}
	    		}
	    		// The divisor is the number of samples the bounds check kept, so the last two
	    		// indexes average only the samples that exist.
	    		int r = sr / count;
	    		int g = sg / count;
	    		int b = sb / count;
	    		// data[y] still holds the first-pass value at this point, so its alpha byte comes
	    		// through unchanged. Neighbours do not affect alpha.
	    		data[y] = r << 16 | data[y] & 0xFF000000 | g << 8 | b;
	    	
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	
	/* Filter parameters. */
	public int zeroOffset = 0;
	public int defaultLevel = 50;
	public int defaultAmount = 10;
	
	/* BRIGHTNESS */
	public int minBrightness = -50;
	/**
	 * Offset added to every colour channel by applyBrightness. applyBrightness is not in the
	 * applyFilter chain, so this value applies only when that method is called directly.
	 */
	public int brightness = 50;
	
	/* CHANNEL MIX */
	public float mixRed = 50.0f;
	/**
	 * The channel mix values act as weights out of 255 in applyChannelMix. A weight w blends two
	 * values in the ratio w : (255 - w), so a weight of 0 takes only the second value.
	 */
	public float mixGreen = 70.0f;
	public float mixBlue = 80.0f;
	/**
	 * Despite its name, this weight decides how much of the green and blue blend goes into the new
	 * red value. At 140 the blend contributes 140/255 and the old red contributes 115/255.
	 */
	public float mixBlueSource = 140.0f;
	public float mixOffsetRed = 0.0f;
	public float mixOffsetGreen = 30.0f;
	
	/* COLOR FILTER */
	public boolean keepRed = false;
	/**
	 * A true flag makes applyColorFilter set that channel to 0. With these defaults the green and
	 * blue channels are cleared and only red is kept.
	 */
	public boolean keepGreen = true;
	public boolean keepBlue = true;
	
	/* CONTRAST */
	public double contrast = 1.6;
	public float spareScaleW = 1.0f;
	public float spareScaleX = 1.0f;
	
	/* EXPOSURE */
	public float exposure = 8;
	
	/* GAIN */
	public float gain = 2.5f;
	/**
	 * Second parameter of applyGain. It goes to PixelOps.bias after the gain step while the lookup
	 * table is built.
	 */
	public float gainBias = 0.5f;
	
	/* GAMMA */
	public double gammaValue = 1.5;
	/**
	 * Gamma values for each channel, used by applyGammaRgb. Each table entry is i/255 raised to
	 * the power 1/gamma, so values above 1 make mid-tones brighter.
	 */
	public float gammaRed = 1.5f;
	public float gammaGreen = 1.1f;
	public float gammaBlue = 1.8f;
	
	/* GRAYSCALE */
	public boolean grayWeighted = true;
	
	public int spareG = 60;
	public int spareH = 10;
	public int spareI = 0;
	
	/* MAP */
	public int mapFromColor = 0x000000;
	/**
	 * Target colour for applyMap, given as RGB. With the default from-colour of 0, every pixel
	 * whose RGB bytes are all zero becomes opaque in this colour, including fully transparent
	 * ones.
	 */
	public int mapToColor = 0x40C2C9;
	
	/* MASK */
	public int maskColor = 0xFCE250;
	
	/* POSTERIZE */
	public int posterizeLevels = 5;
	
	/* QUANTIZE */
	public int quantizeLevels = 6;
	
	/* RANDOM */
	public double randomRed = 0.8;
	/**
	 * Factors used by applyRandom. randomizeFactors replaces all three with values from 0.0 to
	 * 4.99.
	 */
	public double randomGreen = 1.6;
	public double randomBlue = 1.1;
	
	/* RESCALE */
	public float rescaleFactor = 5;
	
	/* SWAP */
	public boolean swapFlagA = true;
	/**
	 * With A true and both B and C false, applySwap exchanges the red and green channels and
	 * leaves blue in place. The trace is in applySwap.
	 */
	public boolean swapFlagB = false;
	public boolean swapFlagC = false;
	
	/* THRESHOLD */
	public int thresholdLow = 0;
	/**
	 * Threshold colours are given as RGB. applyThreshold ORs in an alpha byte of 0xFF, so any
	 * alpha bits in these values have no effect.
	 */
	public int thresholdMid = 0x2D3AE5;
	public int thresholdHigh = 0xffffff;
	
	/* TRANSPARENCY */
	public int transparencyDelta = -80;
	
	/* TRITONE */
	public int tritoneShadow = 0;
	public int tritoneMid = 0x2D3AE56;
	public int tritoneHighlight = 0xffffff;
	
	/**
	 * Applies the named image filter to source and returns the result.
	 * Unknown names return the source unchanged.
	 * 
	 * @param filterName
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyFilter(String filterName, Bitmap source, ProgressHelper progressHelper) {
		// The listener is stored here as well as in the filter method. An unknown name therefore
		// still leaves the new helper in place.
		listener = progressHelper;
		bitmap = source;
		
		// Names are matched exactly with equals, so case and spacing must match getFilterNames. A
		// null filterName throws NullPointerException at this line. applyBrightness, applyContrast
		// and applyGamma have no branch in this chain.
		if (filterName.equals("Alien"))
			bitmap = applyAlien(bitmap,listener);
		else if (filterName.equals("Black and White"))
			bitmap = applyBlackAndWhite(bitmap,listener);
		else if (filterName.equals("Channel mix"))
			bitmap = applyChannelMix(bitmap,listener);
		else if (filterName.equals("Color filter"))
			bitmap = applyColorFilter(bitmap,listener);
		else if (filterName.equals("Exposure"))
			bitmap = applyExposure(bitmap,listener);
		else if (filterName.equals("Gain"))
			bitmap = applyGain(bitmap,listener);
		else if (filterName.equals("Gamma RGB"))
			bitmap = applyGammaRgb(bitmap,listener);
		else if (filterName.equals("Gray tint"))
			bitmap = applyGrayTint(bitmap,listener);
		else if (filterName.equals("Grayscale"))
			bitmap = applyGrayscale(bitmap,listener);
		else if (filterName.equals("Infrared"))
			bitmap = applyInfrared(bitmap,listener);
		else if (filterName.equals("Invert"))
			bitmap = applyInvert(bitmap,listener);
		else if (filterName.equals("Map"))
			bitmap = applyMap(bitmap,listener);
		else if (filterName.equals("Mask"))
			bitmap = applyMask(bitmap,listener);
		else if (filterName.equals("Posterize"))
			bitmap = applyPosterize(bitmap,listener);
		else if (filterName.equals("Quantize"))
			bitmap = applyQuantize(bitmap,listener);
		else if (filterName.equals("Random"))
			bitmap = applyRandom(bitmap,listener);
		else if (filterName.equals("Rescale"))
			bitmap = applyRescale(bitmap,listener);
		else if (filterName.equals("Retro"))
			bitmap = applyRetro(bitmap,listener);
		else if (filterName.equals("Sepia"))
			bitmap = applySepia(bitmap,listener);
		else if (filterName.equals("Solarize"))
			bitmap = applySolarize(bitmap,listener);
		else if (filterName.equals("Swap"))
			bitmap = applySwap(bitmap,listener);
		else if (filterName.equals("Threshold"))
			bitmap = applyThreshold(bitmap,listener);
		else if (filterName.equals("Transparency"))
			bitmap = applyTransparency(bitmap,listener);
		else if (filterName.equals("Tritone"))
			bitmap = applyTritone(bitmap,listener);
		
		// For a name that matches no branch, this is the same source instance that was passed in,
		// not a copy.
		return bitmap;
	}
	
	/**
	 * Returns the list of available image filters.
	 * 
	 * @return
	 */
	public static String[] getFilterNames() {
		// These are the display names that applyFilter accepts, in the same order as its branches.
		// "Retro" is also handled by applyFilter but is not in this list.
		String[] names = {
				"Alien",
				"Black and White",
				"Channel mix",
				"Color filter",
				"Exposure",
				"Gain",
				"Gamma RGB",
				"Gray tint",
				"Grayscale",
				"Infrared",
				"Invert",
				"Map",
				"Mask",
				"Posterize",
				"Quantize",
				"Random",
				"Rescale",
				"Sepia",
				"Solarize",
				"Swap",
				"Threshold",
				"Transparency",
				"Tritone"
		};
		
		return names;
	}
	
	/**
	 * Applies the Alien effect to the given source.
	 * 
	 * Scales red by 3, green by 2, blue by 4.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyAlien(Bitmap source, ProgressHelper progressHelper) {
		// Like every filter here, this returns a new bitmap and only reads the source through
		// getPixels.
		listener = progressHelper;
		bitmap = source;
		
		// Label
		try {
			listener.appendMessage("Applying alien...");
		} catch (Exception e) {}
		
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
	    // Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    // Set up the 5% progress step for this image size, as in every filter.
	    progressThreshold = data.length / 20;
	      
	    // Each pixel is read and written at its own index, so the order of the loop does not
	    // change the image.
	    for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// The channel products can go past 255 before clampChannel. For example, red 100
			// becomes 300, green 100 becomes 200 and blue 100 becomes 400.
			r = PixelOps.clampChannel(r*3);
			g = PixelOps.clampChannel(g*2);
			b = PixelOps.clampChannel(b*4);
			
			// Channels are packed back in ARGB order with the source alpha unchanged. Each value
			// was masked to 8 bits when it was read, so the fields do not overlap.
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
			
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	

	/**
	 * Turns each pixel black or white depending on whether its average
	 * intensity is above 127.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyBlackAndWhite(Bitmap source, ProgressHelper progressHelper) {
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying B&W...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
	    // Same pixel buffer setup as the other filters: one packed int per pixel, filled row by
	    // row.
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// Integer mean of the three channels. For example, (200 + 100 + 90) / 3 = 130, which
			// is above 127, so the pixel turns white. A mean of exactly 127 turns black.
			int v = (r+g+b)/3;
			if(v > 127){
				v = 255;
			}else{
				v = 0;
			}
			
			// The alpha byte came from a mask with 255, so it is already in range and is passed
			// through clampChannel unchanged in value.
			a = PixelOps.clampChannel(a);
			r = PixelOps.clampChannel(v);
			g = PixelOps.clampChannel(v);
			b = PixelOps.clampChannel(v);
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
			
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Creates a new Random seeded from the current time in milliseconds. Two calls within the same
	 * millisecond therefore produce the same three factors.
	 */
	public final void randomizeFactors() {
		Random rnd = new Random(System.currentTimeMillis());
		// nextInt(500) / 100.0 is floating-point division. Each factor therefore lies from 0.0
		// to 4.99; a draw of 437 gives 4.37.
		randomRed = rnd.nextInt(500) / 100.0;
		randomGreen = rnd.nextInt(500) / 100.0;
		randomBlue = rnd.nextInt(500) / 100.0;
	}

	
	 
	
	
	/**
	 * Adds the brightness offset to each RGB channel of the source.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyBrightness(Bitmap source, ProgressHelper progressHelper) {
		// Copied once so that the loop uses a single value for the whole image.
		int bright = brightness;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying brightness...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
		
		// Image
		for (int i = data.length - 1; i >= 0; i--) {
	    	pixelsDone++;
			int a = ((data[i] >> 24) & 0xFF);
			int r = ((data[i] >> 16) & 0xFF);
			int g = ((data[i] >> 8) & 0xFF);
			int b = ((data[i]) & 0xFF);
			
			a = PixelOps.clampChannel(a);
			// The offset is added before clampChannel. With the default of 50, a channel of 230
			// gives 280 before the clamp, and a channel of 20 gives 70.
			r = PixelOps.clampChannel(r + bright);
			g = PixelOps.clampChannel(g + bright);
			b = PixelOps.clampChannel(b + bright);
			
			data[i] = (a << 24) | (r << 16) | (g << 8) | b;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
		}
		
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Sets the channel mix values.
	 */
	public final void setChannelMix(float red, float green, float blue, float blueSource, float offsetRed, float offsetGreen) {
		// The values are stored as given, with no range check. Weights outside 0 to 255 make the
		// blend in applyChannelMix extrapolate instead of mixing.
		mixRed = red;
		mixGreen = green;
		mixBlue = blue;
		mixBlueSource = blueSource;
		mixOffsetRed = offsetRed;
		mixOffsetGreen = offsetGreen;
	}

	/**
	 * Mixes each RGB channel with the other two using the channel mix values.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyChannelMix(Bitmap source, ProgressHelper progressHelper) {
		// Local copies keep the whole image on one set of weights, even if a setter runs while the
		// loop is going.
		float red = mixRed;
		float green = mixGreen;
		float blue = mixBlue;
		float blueSource = mixBlueSource;
		float offsetRed = mixOffsetRed;
		float offsetGreen = mixOffsetGreen;
		
		listener = progressHelper;
		bitmap = source;	
		
		try {
			listener.appendMessage("Applying channel mix...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// First green and blue are blended by blue/255, then that result is blended with red
			// by blueSource/255. The cast truncates the sum before the integer division by 255.
			// With the defaults and r = g = b = 100: (8000 + 17500) * 140 / 255 = 14000, plus 115
			// * 100 gives 25500, and 25500 / 255 = 100. A gray pixel keeps its level.
			int newR = PixelOps.clampChannel((int)((g * blue + (255 - blue) * b) * blueSource / 255 + (255 - blueSource) * r) / 255);
			// Blends blue and red by the red weight, then blends that with green by offsetRed.
			// With the default offsetRed of 0 the first term is 0 and the result is 255 * g / 255,
			// so green comes out unchanged.
			int newG = PixelOps.clampChannel((int)((b * red + (255 - red) * r) * offsetRed / 255 + (255 - offsetRed) * g) / 255);
			// Blends red and green by the green weight, then blends that with blue by offsetGreen,
			// which is 30 of 255 by default, so blue stays mostly itself.
			int newB = PixelOps.clampChannel((int)((r * green + g * (255 - green)) * offsetGreen / 255 + (255 - offsetGreen) * b) / 255);
			
			data[y] = (a << 24) | (newR << 16) | (newG << 8) | newB;
				
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
		}
		
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Sets which RGB channels the color filter clears.
	 */
	public final void setColorFilter(boolean red, boolean green, boolean blue) {
		// The flags are stored in the keep fields, but applyColorFilter clears each channel whose
		// flag is true.
		keepRed = red;
		keepGreen = green;
		keepBlue = blue;
	}

	/**
	 * Clears the RGB channels whose color filter flag is set.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyColorFilter(Bitmap source, ProgressHelper progressHelper) {
		boolean red = keepRed;
		boolean green = keepGreen;
		boolean blue = keepBlue;
		
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying color filter...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
		// Image
	    for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// Only the colour bytes are set to zero. Alpha is never changed, so clearing all three
			// gives black at the source opacity.
			if(red) r = 0;
			if(green) g = 0;
			if(blue) b = 0;
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
				
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
		}
		
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Multiplies each RGB channel of the source by the contrast value.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyContrast(Bitmap source, ProgressHelper progressHelper) {
		// The factor scales each channel toward 0 or upward. It is not centred on mid-gray, so
		// values below 1 make the image darker.
		double conX = contrast;
		listener = progressHelper;
		bitmap = source;

		try {
			listener.appendMessage("Applying contrast...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
		// Image
	    for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			a = PixelOps.clampChannel(a);
			// The cast truncates toward zero after multiplying. With the default of 1.6, a channel
			// of 100 gives 160 and a channel of 200 gives 320 before clampChannel.
			r = PixelOps.clampChannel((int) (r * conX));
			g = PixelOps.clampChannel((int) (g * conX));
			b = PixelOps.clampChannel((int) (b * conX));
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
			
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
		}
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Creates a simulated exposure of the provided source image and returns it
	 * as a new bitmap.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyExposure(Bitmap source, ProgressHelper progressHelper) {
		// This local has the same name as the field, so everything below reads the copy taken at
		// entry.
		float exposure = this.exposure;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying exposure...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
		 // Arrays
	    int[] reds = new int[256];
	    int[] greens = new int[256];
	    int[] blues = new int[256];
	    
	    // Calculate LookUp Table
	    for (int i = 0; i < 256; i++) {
	      // The table maps i to 255 * (1 - e^(-v * exposure)) with v = i / 255. With exposure 8, i
	      // = 32 gives v of about 0.1255, e^-1.004 of about 0.366, and 0.634 * 255, which
	      // truncates to 161. i = 255 gives 254, and i = 0 gives 0.
	      float v = i / 255.0F;
	      int c = PixelOps.clampChannel((int)(255.0F * (1.0F - (float)Math.exp(-v * exposure))));
	      // One curve is computed and written into all three tables, so red, green and blue are
	      // mapped in the same way.
	      reds[i] = (greens[i] = blues[i] = c);
	    }
	    
		// Image
	    for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// Lookup with the 0 to 255 channel value as the index. The table is only built once,
			// so each pixel costs three array reads.
			r = PixelOps.clampChannel(reds[r]);
			g = PixelOps.clampChannel(greens[g]);
			b = PixelOps.clampChannel(blues[b]);
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
				
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
		}
		
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	
	 
	
	/**
	 * Sets the gain and bias values.
	 * 
	 * @param gain
	 * @param bias
	 */
	public final void setGain(float gain, float bias) {
		// Stores both values with no check. They take effect the next time applyGain builds its
		// table.
		this.gain = gain;
		this.gainBias = bias;
	}
	
	

	/**
	 * Applies the stored gain/bias values to the source.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyGain(Bitmap source, ProgressHelper progressHelper) {
		// Both parameters are copied so that the table below is built from one consistent pair.
		float gain = this.gain;
		float bias = this.gainBias;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying gain...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		// Arrays
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    
	    int[] reds = new int[256];
	    int[] greens = new int[256];
	    int[] blues = new int[256];
	    
		// Calculate LUT
	    for (int i = 0; i < 256; i++) {
	      float v = i / 255.0F;
	      // Each level is scaled to 0 to 1, passed through PixelOps.gain and then PixelOps.bias,
	      // scaled back by 255 and truncated. As with exposure, one value fills all three tables.
	      int c = PixelOps.clampChannel((int)(255.0F * PixelOps.bias(PixelOps.gain(v, gain), bias)));
	      
	      reds[i] = (greens[i] = blues[i] = c);
	    }
		
		// Image
		for (int i = data.length - 1; i >= 0; i--) {
	    	pixelsDone++;
			int a = ((data[i] >> 24) & 255);
			int r = ((data[i] >> 16) & 255);
			int g = ((data[i] >> 8) & 255);
			int b = ((data[i]) & 255);
			
			r = PixelOps.clampChannel(reds[r]);
			g = PixelOps.clampChannel(greens[g]);
			b = PixelOps.clampChannel(blues[b]);
			
			data[i] = (a << 24) | (r << 16) | (g << 8) | b;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
		}
		
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Computes the gamma table and applies it to the source.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyGamma(Bitmap source, ProgressHelper progressHelper) {
		// applyGamma is not in the applyFilter chain, so it runs only when called directly.
		double gamma = this.gammaValue;
		listener = progressHelper;
		bitmap = source;
		try {
			listener.appendMessage("Applying gamma...");
		} catch (Exception e) {};
		// LUT arrays
		try {
			listener.appendMessage("Calculating gamma...");
		} catch (Exception e) {};
		int[] gammaLut = new int[256];
	    
	    int i = 0;
		
		// The table uses the reciprocal, so a stored value of 1.5 raises levels to the power of
		// about 0.667.
		gamma = (1.0 / gamma);
		
		for (i = 0; i < 256; i++) 
	    {
			// Adding 0.5 before the cast rounds to the nearest whole number. With gamma 1.5, i =
			// 64 gives 0.251 raised to 0.667, about 0.398, then 0.398 * 255 + 0.5, about 101.96,
			// which becomes 101.
			gammaLut[i] = (int)(Math.pow((double)i / 255.0, gamma ) * 255.0 + 0.5);
	        // Caps the table entry at 255. Inputs lie from 0 to 1, so a positive exponent keeps
	        // the power at or below 1.
	        if (gammaLut[i] > 255) gammaLut[i] = 255;
	    }
		
		// Image
		try {
			// The same "Applying gamma..." message is appended a second time, now before the pixel
			// loop starts.
			listener.appendMessage("Applying gamma...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
	    // Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    // Gamma
	    for (i = data.length - 1; i >= 0; i--) {
	    	pixelsDone++;
			int a = ((data[i] >> 24) & 255);
			int r = ((data[i] >> 16) & 255);
			int g = ((data[i] >> 8) & 255);
			int b = ((data[i]) & 255);
			
			a = PixelOps.clampChannel(a);
			r = PixelOps.clampChannel(gammaLut[r]);
			g = PixelOps.clampChannel(gammaLut[g]);
			b = PixelOps.clampChannel(gammaLut[b]);
			
			data[i] = (a << 24) | (r << 16) | (g << 8) | b;
			
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }

	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	
	/**
	 * Sets the gamma for each channel.
	 * 
	 * @param r
	 * @param g
	 * @param b
	 */
	public final void setGammaRgb(float r, float g, float b) {
		gammaRed = r;
		gammaGreen = g;
		gammaBlue = b;
	}
	
	/**
	 * Reached through applyFilter as "Gamma RGB". It builds a separate rounded gamma table for
	 * each channel and applies it to every pixel.
	 */
	public final Bitmap applyGammaRgb(Bitmap source, ProgressHelper progressHelper){
		// The float gamma fields are copied into locals first, because the int arrays declared
		// below reuse the field names and hide the fields for the rest of the method.
		float gRed = gammaRed;
		float gGreen = gammaGreen;
		float gBlue = gammaBlue;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying gamma...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
	    // Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    // Gamma
		int[] gammaRed = new int[256];
		int[] gammaGreen = new int[256];
		int[] gammaBlue = new int[256];

		// Compute Gamma
		for (int i = 0; i < 256; i++) {
			// Same rounded power curve as applyGamma, but with a separate exponent for each
			// channel. With the default red value of 1.5, level 64 maps to 101, while blue at 1.8
			// lifts mid-tones more.
			gammaRed[i] = (int) (255.0 * Math.pow(((double) i / 255.0), 1.0 / gRed) + 0.5);
			gammaRed[i] = (gammaRed[i] > 255) ? 255 : gammaRed[i];

			gammaGreen[i] = (int) (255.0 * Math.pow(((double) i / 255.0), 1.0 / gGreen) + 0.5);
			gammaGreen[i] = (gammaGreen[i] > 255) ? 255 : gammaGreen[i];

			gammaBlue[i] = (int) (255.0 * Math.pow(((double) i / 255.0), 1.0 / gBlue) + 0.5);
			gammaBlue[i] = (gammaBlue[i] > 255) ? 255 : gammaBlue[i];
		}
	    
	    // Gamma
	    for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// Each channel is looked up in its own table. The alpha byte is packed back without
			// changes.
			r = PixelOps.clampChannel(gammaRed[r]);
			g = PixelOps.clampChannel(gammaGreen[g]);
			b = PixelOps.clampChannel(gammaBlue[b]);
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }

	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	
	

	/**
	 * Blends each RGB channel halfway towards white.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyGrayTint(Bitmap source, ProgressHelper progressHelper) {
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying gray...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
		
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// Halfway between the channel and 255, with integer division. Level 0 becomes 127 and
			// level 255 stays 255, so the output lies from 127 to 255.
			r = PixelOps.clampChannel((r + 255) / 2);
			g = PixelOps.clampChannel((g + 255) / 2);
			b = PixelOps.clampChannel((b + 255) / 2);
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
				
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
		}
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	

	/**
	 * Converts the source to grayscale, intensity weighted or plain average.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyGrayscale(Bitmap source, ProgressHelper progressHelper) {
		// Chooses between the weighted formula and the plain average for the whole image.
		boolean weighted = grayWeighted;
		
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying grayscale...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    
		for (int i = data.length - 1; i >= 0; i--) {
	    	pixelsDone++;
			int a = ((data[i] >> 24) & 255);
			int r = ((data[i] >> 16) & 255);
			int g = ((data[i] >> 8) & 255);
			int b = ((data[i]) & 255);
			int intensity = 0;
			
			if(weighted) {
				// The weights 77, 151 and 28 add up to 256, so the shift by 8 divides by their sum
				// and white stays 255. For r = 200, g = 100, b = 50: 15400 + 15100 + 1400 = 31900,
				// and 31900 >> 8 = 124.
				intensity = PixelOps.clampChannel((r * 77 + g * 151 + b * 28) >> 8);
			} else {
				// Plain integer mean. The same (200, 100, 50) pixel gives 116.
				intensity = PixelOps.clampChannel((r + g + b) / 3);
			}
			
			a = PixelOps.clampChannel(a);
			
			// The same intensity goes into all three colour bytes, which gives gray at the source
			// alpha.
			data[i] = (a << 24) | (intensity << 16) | (intensity << 8) | intensity;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
		}
		
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Applies an infrared effect to the image and returns it as a new bitmap.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyInfrared(Bitmap source, ProgressHelper progressHelper) {
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying infrared...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
      
		
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			a = PixelOps.clampChannel(a);
			// Only red is tripled. For example, 90 becomes 270 before clampChannel. Green and blue
			// go through the clamp unchanged in value.
			r = PixelOps.clampChannel(r * 3);
			g = PixelOps.clampChannel(g);
			b = PixelOps.clampChannel(b);
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
						
			
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	

	/**
	 * Inverts the RGB channels of the given bitmap and returns them as a new bitmap.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyInvert(Bitmap source, ProgressHelper progressHelper) {
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying invert...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	      
	    // Invert
	    for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			a = PixelOps.clampChannel(a);
			// Each channel is mirrored around 127.5, so 0 and 255 swap and 100 becomes 155.
			// Applying the filter twice gives the original colours back.
			r = PixelOps.clampChannel(255 - r);
			g = PixelOps.clampChannel(255 - g);
			b = PixelOps.clampChannel(255 - b);
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}


	
	/**
	 * Sets the from/to colours for use when applying the map.
	 * 
	 * @param from
	 *            RGB colour.
	 * @param to
	 *            RGB colour.
	 */
	public final void setMap(int from, int to) {
		// Both colours are RGB values. applyMap makes them opaque before it compares or writes.
		mapFromColor = from;
		mapToColor = to;
	}
	
	/**
	 * Replaces all pixels whose RGB matches mapFromColor with opaque mapToColor.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyMap(Bitmap source, ProgressHelper progressHelper) {
		int from = mapFromColor;
		int to = mapToColor;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying map...");
		} catch (Exception e) {};
		
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
		// Color checks
	    int color1 = 0xFF000000 | from;
		int color2 = 0xFF000000 | to;
		
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// Color exchange, compared as opaque
			int currentColor = 0xFF000000 | r << 16 | g << 8 | b;
			// A pixel matches on RGB alone, whatever its alpha, and the replacement is fully
			// opaque. Pixels that do not match keep their original value, including alpha.
			data[y] =  currentColor == color1 ?  color2 : data[y];
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	

	/**
	 * Masks off the RGB channels of the bitmap with the mask colour, retaining
	 * the alpha on the way out.
	 * 
	 * @param source
	 *            bitmap to read.
	 * @param progressHelper
	 * @return masked copy of source.
	 */
	public final Bitmap applyMask(Bitmap source, ProgressHelper progressHelper) {
		// Copied so that the loop ANDs every pixel with the same mask.
		int mask = maskColor;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying mask...");
		} catch (Exception e) {};
		
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	      
		int alpha = 0xFF << 24;
	    // Setting all alpha bits in the mask lets the AND below keep each pixel's alpha.
	    mask = alpha | mask;
		
		
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			
			// Bitwise AND keeps only the colour bits that are set in the mask. With the default
			// mask 0xFCE250, the pixel 0xFF8080FF becomes 0xFF808050: red 0x80 & 0xFC, green 0x80
			// & 0xE2, blue 0xFF & 0x50.
			data[y] = data[y] & mask;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Reduces the number of colours associated with each channel of the source image.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyPosterize(Bitmap source, ProgressHelper progressHelper) {
		// Number of output levels per channel. The table below is built once from it.
		int levels = posterizeLevels;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying posterize...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	      int[] posterCurve = new int[256];
	    
	    // With one level the loop is skipped, because it would divide by zero. The table then
	    // stays all zeros, so every channel becomes 0 and alpha is kept.
	    if (levels != 1) {
	    	// The integer steps run left to right: levels * i / 256 picks a band, and * 255 /
	    	// (levels - 1) spreads the bands over the full range. With 5 levels, i = 100 gives 500
	    	// / 256 = 1, then 255 / 4 = 63. The outputs are 0, 63, 127, 191 and 255.
	    	for (int i = 0; i < 256; i++)
	    		posterCurve[i] = levels * i / 256 * 255 / (levels - 1);
	    }
	    
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// Every channel goes through the same posterize table. Alpha is packed back without
			// changes.
			r = PixelOps.clampChannel(posterCurve[r]);
			g = PixelOps.clampChannel(posterCurve[g]);
			b = PixelOps.clampChannel(posterCurve[b]);
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Quantizes the image according to the quantize level.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyQuantize(Bitmap source, ProgressHelper progressHelper) {
		// The step size below is 255 / quantize in integer division. A value of 0 or above 255
		// makes that step zero, so the division throws ArithmeticException.
		int quantize = quantizeLevels;
		listener = progressHelper;
		bitmap = source;

		try {
			listener.appendMessage("Applying quantize...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// The divisions are integer divisions, so Math.round receives a whole number and each
			// value is floored to a multiple of the step. With 6 levels the step is 42: 100 gives
			// 2 * 42 = 84, and 255 gives 252.
			r = PixelOps.clampChannel(Math.round(r / (255/quantize)) * (255/quantize));
			g = PixelOps.clampChannel(Math.round(g / (255/quantize)) * (255/quantize));
			b = PixelOps.clampChannel(Math.round(b / (255/quantize)) * (255/quantize));
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	
	/**
	 * Scales each RGB channel by its random factor.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyRandom(Bitmap source, ProgressHelper progressHelper) {
		// Copied so that one set of factors covers the whole image, even if randomizeFactors runs
		// during the loop.
		double randomizeFactorRed = randomRed;
		double randomizeFactorGreen = randomGreen;
		double randomizeFactorBlue = randomBlue;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying random...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			a = PixelOps.clampChannel(a);
			// Each channel is multiplied by its own factor and then truncated. With the defaults,
			// a channel of 100 gives red 80, green 160 and blue about 110.
			r = PixelOps.clampChannel((int) (r * randomizeFactorRed));
			g = PixelOps.clampChannel((int) (g * randomizeFactorGreen));
			b = PixelOps.clampChannel((int) (b * randomizeFactorBlue));
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Applies a rescale to the given image.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyRescale(Bitmap source, ProgressHelper progressHelper) {
		// The local is called gain, but it holds rescaleFactor. It is used only to build the
		// lookup table below.
		float gain = rescaleFactor;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying rescale...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		// Arrays
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    
	    int[] reds = new int[256];
	    int[] greens = new int[256];
	    int[] blues = new int[256];
	    
		// Calculate LUT
	    for (int i = 0; i < 256; i++) {
	      float v = i / 255.0F;
	      // v * gain is multiplied by 255 before truncation and clampChannel. With factor 5,
	      // inputs from about 51 upward give 255.
	      int c = PixelOps.clampChannel((int)(v * gain * 255));
	      
	      // The same factor applies to every channel, so one computed value fills all three
	      // tables.
	      reds[i] = (greens[i] = blues[i] = c);
	    }
		
		// Image
		for (int i = data.length - 1; i >= 0; i--) {
	    	pixelsDone++;
			int a = ((data[i] >> 24) & 255);
			int r = ((data[i] >> 16) & 255);
			int g = ((data[i] >> 8) & 255);
			int b = ((data[i]) & 255);
			
			r = PixelOps.clampChannel(reds[r]);
			g = PixelOps.clampChannel(greens[g]);
			b = PixelOps.clampChannel(blues[b]);
			
			data[i] = (a << 24) | (r << 16) | (g << 8) | b;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
		}
		
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	

	/**
	 * Applies the sepia effect to the given image.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applySepia(Bitmap source, ProgressHelper progressHelper) {
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying sepia...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
		
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// Each output is a weighted sum of all three inputs. The weights for red add up to
			// 1.351, so a white pixel gives 344 before clampChannel.
			int newR = PixelOps.clampChannel((int)(r * .393 + g * .769 + b * .189));
			int newG = PixelOps.clampChannel((int)(r * .349 + g * .686 + b * .168));
			// The weights for blue add up to 0.937, so a gray of 100 gives red 135, green 120 and
			// blue 93. Light pixels end up with the warm tone.
			int newB = PixelOps.clampChannel((int)(g * .534 + r * .272 + b * .131));
			
			data[y] = (a << 24) | (newR << 16) | (newG << 8) | newB;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	
	/**
	 * Applies the solarize effect to the given image.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applySolarize(Bitmap source, ProgressHelper progressHelper) {
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying solarize...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// Only channels at or below 127 are inverted, so every channel comes out at 128 or
			// higher. For example, 100 becomes 155 and 200 stays 200.
			if(r <= 127) r = PixelOps.clampChannel(255 - r);
			if(g <= 127) g = PixelOps.clampChannel(255 - g);
			if(b <= 127) b = PixelOps.clampChannel(255 - b);
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
										
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Sets the swap flags.
	 */
	public final void setSwap(boolean flagA, boolean flagB, boolean flagC) {
		// The three flags are read together by applySwap to pick one rearrangement of the
		// channels.
		swapFlagA = flagA;
		swapFlagB = flagB;
		swapFlagC = flagC;
	}

	/**
	 * Rearranges the RGB channels based on the state of
	 * the swap flags.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applySwap(Bitmap source, ProgressHelper progressHelper) {
		// Copied so that every pixel uses the same rearrangement.
		boolean flagA = swapFlagA;
		boolean flagB = swapFlagB;
		boolean flagC = swapFlagC;
		
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying swap...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			// v1, v2 and v3 start as red, green and blue, and the steps below reuse them as
			// scratch values.
			int alpha = ((data[y] >> 24) & 255);
			int v1 = ((data[y] >> 16) & 255);
			int v2 = ((data[y] >> 8) & 255);
			int v3 = ((data[y]) & 255);
			
			int first;
			int second;
			
			// Swap tests
			if(flagA) {
				first = v1;
				second = v2;
			} else {
				first = v2;
				second = v1;
			}
			
			// When B is true, the green output takes the original blue. When it is false, v2 takes
			// blue, and that value feeds the blue output if C is false.
			if(flagB) {
				first = v3;
			} else {
				v2 = v3;
			}
			
			// Trace with the defaults A = true, B = false, C = false: first = red, second = green,
			// v2 = blue, then v1 = blue and v3 = green. The packed result is red = green, green =
			// red and blue = blue.
			if(!flagC) {
				v1 = v2;
				v3 = second;
			}
			
			// Set array
			data[y] = (alpha << 24) | (v3 << 16) | (first << 8) | v1;
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	

	/**
	 * Stores the low/mid/high threshold colours for application to
	 * the image.
	 * 
	 * @param low
	 * @param mid
	 * @param high
	 */
	public final void setThreshold(int low, int mid, int high) {
		// Stores the three colours as given. applyThreshold adds the opaque alpha byte when it
		// runs.
		thresholdLow = low;
		thresholdMid = mid;
		thresholdHigh = high;
	}
	
	/**
	 * Applies thresholding to the image, using the stored colours.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyThreshold(Bitmap source, ProgressHelper progressHelper) {
		// Copied so that the colours stay fixed for the whole image.
		int t1 = thresholdLow;
		int t2 = thresholdMid;
		int t3 = thresholdHigh;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying threshold...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
		// ORing this into each colour gives a fully opaque result, whatever alpha the stored value
		// or the source pixel has.
		int solid = 0xFF000000;
		
		// Colors
		int col1 = solid | t1;
		int col2 = solid | t2;
		int col3 = solid | t3;
		
		for (int i = data.length - 1; i >= 0; i--) {
	    	pixelsDone++;
			int r = ((data[i] >> 16) & 255);
			int g = ((data[i] >> 8) & 255);
			int b = ((data[i]) & 255);
			
			// Integer mean of the RGB bytes. The source alpha is ignored, and the output pixel is
			// always one of the three opaque colours.
			int intensity = (r + g + b) / 3;
			// The intensity range is cut at 85 and 170 into three bands. Intensity 100 falls in
			// the middle band and gets the mid colour. Values of exactly 85 or 170 go to the lower
			// band.
			data[i] = intensity <= 85 ? col1 : (intensity <= 170 ? col2 : col3);
						
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
		}
		
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Shifts the alpha of every non-transparent pixel by the transparency delta.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyTransparency(Bitmap source, ProgressHelper progressHelper) {
		// Signed amount added to the alpha byte. The default of -80 makes pixels more transparent.
		int alpha = transparencyDelta;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying transparency...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
	    
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int a = ((data[y] >> 24) & 255);
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			// Fully transparent pixels with alpha 0 are left as they are. For others the delta is
			// added before clampChannel, so with -80 an alpha of 255 becomes 175 and an alpha of
			// 50 gives -30 to the clamp.
			if(a != 0 && a != -1) a = PixelOps.clampChannel(a+alpha);
			
			data[y] = (a << 24) | (r << 16) | (g << 8) | b;
			
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Sets the shadow/mid/highlight colours for the tritone.
	 */
	public final void setTritone(int shadow, int mid, int highlight) {
		// The colours are RGB values. applyTritone ORs in an opaque alpha byte before blending.
		tritoneShadow = shadow;
		tritoneMid = mid;
		tritoneHighlight = highlight;
	}

	/**
	 * Applies a tritone colour overlay to the image.
	 * 
	 * @param source
	 * @param progressHelper
	 * @return
	 */
	public final Bitmap applyTritone(Bitmap source, ProgressHelper progressHelper) {
		// Copied so that all three colours stay fixed for the whole loop.
		int col1 = tritoneShadow;
		int col2 = tritoneMid;
		int col3 = tritoneHighlight;
		listener = progressHelper;
		bitmap = source;
		
		try {
			listener.appendMessage("Applying tritone...");
		} catch (Exception e) {};
		try {
		listener.showStarting();
		} catch (Exception e) {}
		
		// Data
	    int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
	    bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
	    
	    pixelsDone = 0;
		stepCount = 0;
		progressThreshold = 0;
		progressPercent = 0;
	    
	    progressThreshold = data.length / 20;
	    
		// Each colour is made opaque once, before the loop, so the blends below always work on
		// colours with alpha 0xFF.
		int alpha = 0xFF000000;
		col1 = alpha | col1;
		col2 = alpha | col2;
		col3 = alpha | col3;
		
		// Image
		for (int y = data.length - 1; y >= 0; y--) {
	    	pixelsDone++;
			int r = ((data[y] >> 16) & 255);
			int g = ((data[y] >> 8) & 255);
			int b = ((data[y]) & 255);
			
			int intensity = (r + g + b) / 3;
			
			// The lower two thirds of the intensity range blend toward the next colour with a
			// fraction from 0 to 1. Intensity 128 gives (128 - 85) / 85, about 0.51, between mid and
			// highlight. The top third is the highlight colour. Source alpha is not read here.
			data[y] = intensity <= 85 ? 
					PixelOps.blendColor(intensity / 85f, col1, col2) :
					intensity <= 170 ?
							PixelOps.blendColor((intensity - 85) / 85f, col2, col3) :
							col3;
			
    		if (pixelsDone > progressThreshold){
    			progressPercent += 5;
    			progressThreshold += data.length / 20;
    			
    			try {
    				listener.setStatus(progressPercent + "%...");
    			} catch (Exception e1) {};
    		}
	    }
	    
	    // Pixel
	    return Bitmap.createBitmap(data,0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
}
