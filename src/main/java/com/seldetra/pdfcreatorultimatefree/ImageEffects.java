/*
 * Applies one of a set of pixel effects to an Android Bitmap and returns the result. Most effects
 * copy the pixels into int arrays, compute each output pixel from a source position or a 3x3 or
 * 5x5 kernel, and build a new ARGB_8888 bitmap; a few instead overlay, flip or rotate bitmaps
 * through AppUtils or a Matrix. Callers first set the public parameter fields, directly or through
 * the set methods. They then call applyEffect with a name from getEffectNames, or call an apply
 * method directly. All effects share the image, progressListener and progress counter fields and
 * overwrite them on each call, so one instance should run one effect at a time. Every method call
 * on the listener sits in its own empty catch, so effects also run with a null listener.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.Random;

/**
 * Parameter fields are never reset after an effect runs, so a value set for one call stays in
 * force for every later call on the same instance; this includes flipMode, which applyMirror
 * overwrites as a side effect.
 */
public final class ImageEffects {
	FilterEffects cs = new FilterEffects();
	/**
	 * Replaced by the listener argument of whichever apply method runs; every method call made on
	 * it here is wrapped in try, so a null value only skips the messages.
	 */
	ProgressHelper progressListener;
	
	/**
	 * Points at the input bitmap of the running effect, whose width and height give the loop
	 * bounds and the output size; applyEffect afterwards stores the effect's result here.
	 */
	Bitmap image;
	String name = "";
	/**
	 * pixelCount counts visited positions for progress, and errorCount counts pixels whose read or
	 * write threw and were left as copied; each per-pixel effect sets both back to 0 when it
	 * starts.
	 */
	int pixelCount = 0;
	int errorCount = 0;
	/**
	 * progressThreshold is the pixelCount that triggers the next status update and progressPercent
	 * the value shown; with 10000 pixels the updates fall after 500, 1000 and so on, each adding
	 * 5.
	 */
	int progressThreshold = 0;
	int progressPercent = 0;
	
	/**
	 * Only the RGB bits matter because applyBorder ORs in full alpha, so the default 0x00ffffff
	 * draws an opaque white frame; borderWidth is added on every side, so 5 grows each dimension
	 * by 10.
	 */
	public int borderColor = 0x00ffffff;
	public int borderWidth = 5;
	
	/**
	 * Scale of the radius mapping in applyBulge: a pixel at distance d from the center samples the
	 * point at d*d / max(centerX, centerY) * bulgeAmount along the same direction.
	 */
	public double bulgeAmount = 0.5;
	
	/**
	 * Parameters of applyCenteredBulge, with the center and radius in pixels; only the disc of
	 * bulgeRadius around that center is bent.
	 */
	public double centeredBulgeAmount = 0.5;
	public int bulgeCenterX = 100;
	public int bulgeCenterY = 100;
	public int bulgeRadius = 100;
	
	/**
	 * Parameters of applyCircle: circleCenterX and circleCenterY are fractions of the width and
	 * height, circleInnerRadius and circleWidth set which distances map onto the rows, and
	 * circleRepeat divides the angle scale.
	 */
	public float circleWidth = 20f;
	public float circleRotation = 0f;
	public float circleRepeat = (float) Math.PI;
	public float circleInnerRadius = 10f;
	public float circleCenterX = 0.5f;
	public float circleCenterY = 0.5f;
	
	/**
	 * Largest displacement in pixels for applyDiffuse; each pixel samples a random direction at a
	 * random fraction of this distance.
	 */
	public float diffuseAmount = 4f;
	
	/**
	 * applyDissolve turns these into smoothStep edges upper = (1 - amount) * (1 + spread) and
	 * lower = upper - spread; the defaults give 0.5 for both.
	 */
	public float dissolveAmount = 0.5f;
	public float dissolveSpread = 0f;
	
	/**
	 * applyFlip reads 1, 2 or 3; applyMirror writes 1 or 2 here before it flips, and that value
	 * stays afterwards.
	 */
	public int flipMode = 3; // horz - vert - diag
	
	/**
	 * Width of the random offset range in applyJitter: offsets run from -amount/2 to amount - 1 -
	 * amount/2, so 5 gives -2 to 2. The value must be positive because Random.nextInt rejects a
	 * bound of zero or less, and that call sits outside any try.
	 */
	public int jitterAmount = 5;
	
	/**
	 * Same range rule as jitterAmount, applied only inside the rectangle of regionJitterWidth by
	 * regionJitterHeight centered on the given point.
	 */
	public int regionJitterAmount = 5;
	public int regionJitterCenterX = 100;
	public int regionJitterCenterY = 100;
	public int regionJitterWidth = 100;
	public int regionJitterHeight = 100;
	
	/**
	 * Parameters of applyKaleidoscope: the segment count scales the angle before it is folded, the
	 * rotation is subtracted before the fold and added back after it, and a nonzero radius also
	 * folds the distance; the centers are fractions of the image size.
	 */
	public int kaleidoscopeSegments = 3;
	public float kaleidoscopeRotation = 0f;
	public float kaleidoscopeSectorOffset = 0f;
	public float kaleidoscopeRadius = 0f;
	public float kaleidoscopeCenterX = 0.5f;
	public float kaleidoscopeCenterY = 0.5f;
	
	/**
	 * applyMarble divides pixel coordinates by marbleScale before sampling noise, and uses
	 * marbleAmplitude and marbleFrequency to fill its 256-entry displacement tables.
	 */
	public float marbleScale = 4f;
	public float marbleAmplitude = 4f;
	public float marbleSpread = 1f;
	public float marbleFrequency = 1f;
	
	/**
	 * Center weight of the mean-removal kernel; the eight neighbours each weigh -1, so the kernel
	 * sums to center - 8, which is 1 for the default 9.
	 */
	public float meanRemovalCenter = 9f;
	
	/**
	 * applyMirror compares this with "left", "right", "top" and "bottom"; any other value makes it
	 * return null.
	 */
	public String mirrorSide = "bottom";
	
	/**
	 * noiseAmount is the largest change per channel. noiseMonochrome adds one shared offset to R,
	 * G and B. noiseDensity is compared with a random float in [0, 1), so values of 1 or more,
	 * such as the default 2, touch every pixel.
	 */
	public int noiseAmount = 25;
	public boolean noiseMonochrome = true;
	public float noiseDensity = 2f;
	
	/**
	 * Shift in pixels for applyOffset; with offsetWrap set the image wraps around its edges,
	 * otherwise the shifted coordinate is handed on unchanged.
	 */
	public int offsetX = 20;
	public int offsetY = 20;
	public boolean offsetWrap = true;
	
	/**
	 * Parameters of applyPinch: pinchStrength is the negative exponent on the sine falloff,
	 * pinchTwist the rotation in radians at the center, pinchRadius in pixels (0 means the smaller
	 * center coordinate), and the centers are fractions of the size.
	 */
	public float pinchTwist = 0f;
	public float pinchCenterX = 0.5f;
	public float pinchCenterY = 0.5f;
	public float pinchRadius = 100;
	public float pinchStrength = 0.5f;
	
	/**
	 * Any value other than 0, 1 or 2 makes applyPolar sample pixel (0,0) for every position.
	 */
	public int polarMode = 0; //0-2
	
	/**
	 * Block size for applyPixelate; it is cast to short and used as a modulus outside any try, so
	 * it must be nonzero. With the wrap flag set, block-boundary pixels are written as 0xff000000.
	 */
	public int pixelateSize = 5;
	public boolean pixelateWrap = false;
	public int regionPixelateSize = 15;
	public boolean regionPixelateWrap = false;
	/**
	 * Region pixelate center and size in pixels; only pixels strictly inside the rectangle are
	 * changed.
	 */
	public int regionPixelateCenterX = 100;
	public int regionPixelateCenterY = 100;
	public int regionPixelateWidth = 100;
	public int regionPixelateHeight = 100;
	
	/**
	 * applyReflection adds reflectionGap rows of reflectionColor and then reflectionHeight
	 * mirrored rows below the image; the color is made opaque before use.
	 */
	public int reflectionHeight = 200;
	public int reflectionColor = 0;
	public int reflectionGap = 20;

	/**
	 * rippleAmplitudeX shifts columns and rippleAmplitudeY shifts rows; the X wavelength divides
	 * the row index and the Y wavelength the column index, so with the defaults each row slides
	 * sideways by up to 5 pixels and nothing moves vertically.
	 */
	public float rippleAmplitudeX = 5f;
	public float rippleAmplitudeY = 0f;
	public float rippleWavelengthX = 16f;
	public float rippleWavelengthY = 16f;
	public int rippleWaveform = 0; //0=sin | 1=sawtooth | 2=triangle | 3=noise
	
	/**
	 * Degrees for applyRotation, reduced with %, which keeps the sign of negative angles, so -400
	 * becomes -40.
	 */
	public int rotationAngle = 45;
	
	/**
	 * Parameters of applySphere: a radius of 0 means half the width or height when the effect
	 * runs, the centers are fractions of the size, and the reciprocal of sphereRefraction bends
	 * the sample ray.
	 */
	public float sphereAuxiliary = 3f;
	public float sphereRefraction = 1.5f;
	public float sphereRadiusX = 0f;
	public float sphereRadiusY = 0f;
	public float sphereCenterX = 0.5f;
	public float sphereCenterY = 0.5f;
	
	/**
	 * Parameters of applySwim: the angle rotates the sampling grid, wavelength and aspect scale
	 * it, a shape of exactly 1 picks plain 3D noise and any other value turbulence, phase is the
	 * third noise coordinate, and amplitude scales the shift in pixels.
	 */
	public float swimAmplitude = 1f;
	public float swimWavelength = 32f;
	public float swimAspect = 1f;
	public float swimAngle = 0f;
	public float swimShape = 1f;
	public float swimPhase = 0f;
	
	/**
	 * Tiles per side for applyTile; the output holds tilesPerSide squared scaled copies, and the
	 * value must be positive because it divides the width.
	 */
	public int tilesPerSide = 3;
	public int tileSpare = 3;
	
	/**
	 * applyTimeWarp casts this to byte, so values above 127 wrap; for example 200 becomes -56.
	 */
	public int timeWarpStrength = 15;

	/**
	 * Local time-warp strength, with the same byte cast, and the elliptical region given by its
	 * center and full width and height in pixels.
	 */
	public int localTimeWarpStrength = 15;
	public int localTimeWarpCenterX = 10;
	public int localTimeWarpCenterY = 10;
	public int localTimeWarpWidth = 10;
	public int localTimeWarpHeight = 10;
	
	/**
	 * Multiplier on the falloff factor in applyTint; at 1 the center pixel keeps its color and the
	 * factor falls toward 0 with distance.
	 */
	public float tintAmount = 1f;

	/**
	 * Radians of extra turn per pixel of distance from the center in applyTwirl; 0.04 turns a
	 * pixel 50 away by 2 radians.
	 */
	public double twirlAngle = 0.04;
	public float spareScale1 = 3;
	public float spareScale2 = 3;
	public float spareScale3 = 3;
	public float spareScale4 = 3;
	/**
	 * applyRadialTwirl turns by radialTwirlStrength radians at its center, falling linearly to 0
	 * at radialTwirlRadius pixels.
	 */
	public double radialTwirlStrength = 3;
	public int radialTwirlCenterX = 3;
	public int radialTwirlCenterY = 3;
	public int radialTwirlRadius = 3;
	/**
	 * Peak offset in pixels for applyWater; it is cast to short before use.
	 */
	public int waterStrength = 6;
	public float spareScale5 = 3;
	public float spareScale6 = 3;
	public float spareScale7 = 3;
	public float spareScale8 = 3;
	public float spareScale9 = 3;
	public float spareScale10 = 3;
	/**
	 * applyWave uses waveAmplitude as the wavelength in pixels and waveFrequency as the multiplier
	 * on the displacement; wavePhase is subtracted inside the sine.
	 */
	public int waveAmplitude = 20;
	public double waveFrequency = 1;
	public double wavePhase = 0;

	/**
	 * Same roles for applyRadialWave, plus a center and radius in pixels; a radius of 0 means the
	 * smaller center coordinate.
	 */
	public int radialWaveAmplitude = 20;
	public double radialWaveFrequency = 1;
	public double radialWavePhase = 0;
	public int radialWaveCenterX = 100;
	public int radialWaveCenterY = 100;
	public int radialWaveRadius = 100;
	
	/**
	 * Builds a new array on each call, so a caller may change it freely. Every entry has a branch
	 * in applyEffect with the same spelling, including "Gaussuian"; rotation, flip and the local,
	 * radial, region and centered variants are absent and are reached only by calling their
	 * methods directly.
	 */
	public static String[] getEffectNames() {
		String[] eff = {"Border", "Bulge", "Circle", "Diffuse", "Dissolve", "Edge", "Emboss", "Emboss color", "Fisheye", "Frei-chen", "Gaussuian", "Jitter", "Kaleidoscope", "Marble", "Mean removal", "Mirror", "Noise", "Offset", "Pinch", "Polar", "Pixelate", "Prewitt", "Reflection", "Ripple", "Sharpen", "Smoothen", "Sphere", "Swim", "Tile", "Tilt-Shift", "Time-warp", "Tint", "Twirl", "Water", "Wave"};
		return eff;
	}
	
	/**
	 * Matches effectName exactly and case-sensitively, so it must not be null. An unknown name
	 * leaves this.image as img and returns the input unchanged. The chosen effect's result
	 * replaces this.image; for Mirror it can be null.
	 */
	public final Bitmap applyEffect(String effectName, Bitmap img, ProgressHelper progressListener) {
		this.progressListener = progressListener;
		this.image = img;
		
		if(effectName.equals("Border")) {
			this.image = applyBorder(this.image, this.progressListener);
		} else if(effectName.equals("Bulge")) {
			this.image = applyBulge(this.image, this.progressListener);
		} else if(effectName.equals("Circle")) {
			this.image = applyCircle(this.image, this.progressListener);
		} else if(effectName.equals("Diffuse")) {
			this.image = applyDiffuse(this.image, this.progressListener);
		} else if(effectName.equals("Dissolve")) {
			this.image = applyDissolve(this.image, this.progressListener);
		} else if(effectName.equals("Edge")) {
			this.image = applyEdge(this.image, this.progressListener);
		} else if(effectName.equals("Emboss")) {
			this.image = applyEmboss(this.image, this.progressListener);
		} else if(effectName.equals("Emboss color")) {
			this.image = applyEmbossColor(this.image, this.progressListener);
		} else if(effectName.equals("Fisheye")) {
			this.image = applyFisheye(this.image, this.progressListener);
		} else if(effectName.equals("Frei-chen")) {
			this.image = applyFreiChen(this.image, this.progressListener);
		} else if(effectName.equals("Gaussuian")) {
			this.image = applyGaussianBlur(this.image, this.progressListener);
		} else if(effectName.equals("Jitter")) {
			this.image = applyJitter(this.image, this.progressListener);
		} else if(effectName.equals("Kaleidoscope")) {
			this.image = applyKaleidoscope(this.image, this.progressListener);
		} else if(effectName.equals("Marble")) {
			this.image = applyMarble(this.image, this.progressListener);
		} else if(effectName.equals("Mean removal")) {
			this.image = applyMeanRemoval(this.image, this.progressListener);
		} else if(effectName.equals("Mirror")) {
			this.image = applyMirror(this.image, this.progressListener);
		} else if(effectName.equals("Noise")) {
			this.image = applyNoise(this.image, this.progressListener);
		} else if(effectName.equals("Offset")) {
			this.image = applyOffset(this.image, this.progressListener);
		} else if(effectName.equals("Pinch")) {
			this.image = applyPinch(this.image, this.progressListener);
		} else if(effectName.equals("Polar")) {
			this.image = applyPolar(this.image, this.progressListener);
		} else if(effectName.equals("Pixelate")) {
			this.image = applyPixelate(this.image, this.progressListener);
		} else if(effectName.equals("Prewitt")) {
			this.image = applyPrewitt(this.image, this.progressListener);
		} else if(effectName.equals("Reflection")) {
			this.image = applyReflection(this.image, this.progressListener);
		} else if(effectName.equals("Ripple")) {
			this.image = applyRipple(this.image, this.progressListener);
		} else if(effectName.equals("Sharpen")) {
			this.image = applySharpen(this.image, this.progressListener);
		} else if(effectName.equals("Smoothen")) {
			this.image = applySmoothen(this.image, this.progressListener);
		} else if(effectName.equals("Sphere")) {
			this.image = applySphere(this.image, this.progressListener);
		} else if(effectName.equals("Swim")) {
			this.image = applySwim(this.image, this.progressListener);
		} else if(effectName.equals("Tile")) {
			this.image = applyTile(this.image, this.progressListener);
		} else if(effectName.equals("Tilt-Shift")) {
			this.image = applyTiltShift(this.image, this.progressListener);
		} else if(effectName.equals("Time-warp")) {
			this.image = applyTimeWarp(this.image, this.progressListener);
		} else if(effectName.equals("Tint")) {
			this.image = applyTint(this.image, this.progressListener);
		} else if(effectName.equals("Twirl")) {
			this.image = applyTwirl(this.image, this.progressListener);
		} else if(effectName.equals("Water")) {
			this.image = applyWater(this.image, this.progressListener);
		} else if(effectName.equals("Wave")) {
			this.image = applyWave(this.image, this.progressListener);
		}
		// For the per-pixel effects this is a new bitmap; the input bitmap is not written to.
		return this.image;
	}
	
	/**
	 * 3x3 box blur with equal weights of 0.111, which sum to 0.999. The kernel reads only new_img2
	 * while results go to new_img, so blurred pixels never feed into their neighbours.
	 */
	private Bitmap applySmoothen(Bitmap img, ProgressHelper progressListener) {
		//smoothen
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying smoothen..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		// new_img starts as a full copy, so a pixel whose convolution throws keeps its original
		// color.
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		// Second copy that stays untouched and is the only array the kernel reads.
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		// One progress step per twentieth of the pixels; for fewer than 20 pixels the step is 0,
		// so every pixel adds 5.
		progressThreshold = (new_img.length/20);
		
		//fill with kernal
		float[][] kernel = {{0.111f, 0.111f, 0.111f},
								{0.111f, 0.111f, 0.111f},
								{0.111f, 0.111f, 0.111f}};
		for (int i=0; i<this.image.getHeight(); i++) {
			// Columns start at 1, so column 0 keeps the copied source pixel and each row adds
			// width - 1 to pixelCount.
			for (int j=1; j<this.image.getWidth(); j++) {
				pixelCount++;
				
				try {
					//apply kernal	
					int current_rgb = PixelOps.convolvePixel(j, i, kernel, 3, new_img2, this.image.getWidth());
					
					//set the new color
					new_img = PixelOps.setPixel(new_img, current_rgb, j, i, this.image.getWidth());
			    } catch(Exception e) { errorCount++; }
				
				// Each crossing adds 5 and moves the threshold on by another twentieth; because
				// column 0 is skipped, the final report can stay below 100.
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Blends a blurred copy with the original in horizontal bands so only the middle band stays
	 * sharp, then hands the composite to applyGamma on the FilterEffects field with gammaValue set
	 * to 1.4.
	 */
	private Bitmap applyTiltShift(Bitmap img, ProgressHelper progressListener) {
		this.progressListener = progressListener;
		this.image = img;
		
		System.gc();
		
		//make a smoothen version
		try { this.progressListener.appendMessage("Applying Tilt Shift..."); } catch(Exception e) { }
		
		// applySmoothen sets this.image to the same input and resets the progress counters, so the
		// reads below still see the unblurred bitmap and the counters are reset once more before
		// the blend.
		Bitmap img_smooth = applySmoothen(this.image, this.progressListener);
		
		//get the pixelarrays of the both images
		//org
		int[] loadedImageInt = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(loadedImageInt, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		// Unmodified source pixels, read while loadedImageInt is overwritten row by row.
		int[] loadedImageIntOrg = loadedImageInt.clone();
		
		//smooth
		int[] loadedImageIntSmooth = new int[img_smooth.getWidth() * img_smooth.getHeight()];
        img_smooth.getPixels(loadedImageIntSmooth, 0, img_smooth.getWidth(), 0, 0, img_smooth.getWidth(), img_smooth.getHeight());
        // Blurred pixels, only read from here on.
        int[] loadedImageIntSmooth_org = loadedImageIntSmooth.clone();
		
		try { this.progressListener.appendMessage("Applying combining smoothen..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		// Progress now counts the blend pass alone, since applySmoothen's count has been
		// discarded.
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		//set the progress
		progressThreshold = loadedImageInt.length/20;
		
		//five horizontal bands: smooth, fade, original, fade, smooth
		int bi1 = this.image.getHeight()/5;
		int bi2 = this.image.getHeight()/5;
		int bi3 = this.image.getHeight()/5;
		int bi4 = this.image.getHeight()/5;
		
		// Steps of the fade. Height 500 gives bands of 100 rows and a step of 255/100 = 2.55. A
		// height below 5 makes bi2 zero, and the fade bands are then empty.
		float cvol_smooth = 255F/bi2;
		float cvol_smooth2 = 255F/bi4;
		
		//each height
		int cur_h;
		int rgb;
		for (int h = 0; h < this.image.getHeight(); ++h) {
			//each width
			for (int w = 0; w < this.image.getWidth(); ++w) {
				pixelCount++;
				
				// Comparisons use <=, so each boundary row belongs to the earlier band: with
				// height 500, rows 0-100 are blurred, 101-200 fade, 201-300 stay sharp, 301-400
				// fade and 401-499 are blurred.
				if(h <= bi1)
				{
					//smooth
					rgb = PixelOps.pixelAt(loadedImageIntSmooth_org, w, h, this.image.getWidth());
				}
				else if(h <= bi1+bi2)
				{
					//mix smooth and org
					cur_h = h-bi1;
					int currentRGB1 = PixelOps.pixelAt(loadedImageIntOrg, w, h, this.image.getWidth());
					int currentRGB2 = PixelOps.pixelAt(loadedImageIntSmooth_org, w, h, this.image.getWidth());
					// mix is the share taken from the blurred image. With step 2.55 it falls from
					// 252.45/255 at cur_h 1 to 0 at cur_h 100, so the sharp band starts without
					// blur.
					float mix = (255 - cur_h * cvol_smooth) / 255F;
					int base_R = PixelOps.clampChannel((int)(((currentRGB1 >> 16) & 0xFF) * (1.0F - mix) + ((currentRGB2 >> 16) & 0xFF) * mix));
					int base_G = PixelOps.clampChannel((int)(((currentRGB1 >> 8) & 0xFF) * (1.0F - mix) + ((currentRGB2 >> 8) & 0xFF) * mix));
					// Blue is blended and clamped like red and green; alpha is forced to 0xff, so
					// any transparency in the input is dropped in the fade bands.
					rgb = PixelOps.clampChannel((int)(mix * (currentRGB2 & 0xFF) + (currentRGB1 & 0xFF) * (1.0F - mix))) | (0xff000000 | base_R << 16 | base_G << 8);
				}
				else if(h <= bi1+bi2+bi3)
				{
					//org
					rgb = PixelOps.pixelAt(loadedImageIntOrg, w, h, this.image.getWidth());
				}
				else if(h <= bi1+bi2+bi3+bi4)
				{
					//mix smooth and org
					cur_h = h-(bi1+bi2+bi3);
					int currentRGB1 = PixelOps.pixelAt(loadedImageIntOrg, w, h, this.image.getWidth());
					int currentRGB2 = PixelOps.pixelAt(loadedImageIntSmooth_org, w, h, this.image.getWidth());
					// Going down, mix rises from 2.55/255 to 255/255, so the blurred share grows
					// toward the bottom band.
					float mix = cur_h * cvol_smooth2 / 255F;
					int base_R = PixelOps.clampChannel((int)(((currentRGB1 >> 16) & 0xFF) * (1.0F - mix) + ((currentRGB2 >> 16) & 0xFF) * mix));
					int base_G = PixelOps.clampChannel((int)(((currentRGB1 >> 8) & 0xFF) * (1.0F - mix) + ((currentRGB2 >> 8) & 0xFF) * mix));
					// Same per-channel blend as in the upper fade band, with mix now rising with
					// cur_h; alpha is again forced opaque.
					rgb = PixelOps.clampChannel((int)(mix * (currentRGB2 & 0xFF) + (currentRGB1 & 0xFF) * (1.0F - mix))) | (0xff000000 | base_R << 16 | base_G << 8);
				}
				else
				{
					//smooth	
					rgb = PixelOps.pixelAt(loadedImageIntSmooth_org, w, h, this.image.getWidth());
				}
				
				try {
					loadedImageInt = PixelOps.setPixel(loadedImageInt, rgb, w, h, this.image.getWidth());
				} catch(Exception e) { errorCount++; }
				
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (loadedImageIntOrg.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
				
			}
		}
		
		// The blended pixels become a bitmap first because applyGamma takes a Bitmap.
		Bitmap org_img = Bitmap.createBitmap(loadedImageInt, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
		
		System.gc();
		// This writes the shared FilterEffects field, and the value 1.4 remains there after the
		// effect returns.
		cs.gammaValue = 1.4;
		Bitmap img_new = cs.applyGamma(org_img, this.progressListener);

		try { ((Bitmap) null).recycle(); } catch(Exception e) { }
		System.gc();
		
		//return
		return img_new;
	}
	
	/**
	 * Sharpening kernel with center 5 and four -1 neighbours; the weights sum to 1, so a flat area
	 * gives a weighted sum equal to its own value, while any difference from the neighbours is
	 * amplified.
	 */
	public final Bitmap applySharpen(Bitmap img, ProgressHelper progressListener) {
		//sharpen
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying sharpen..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
				
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
				
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		progressThreshold = (new_img.length/20);
		
		//fill with kernal
		float[][] kernel = {{0, -1, 0},
								{-1, 5, -1},
								{0, -1, 0}};
		for (int i=0; i<this.image.getHeight(); i++) {
			// As in the other kernel effects, column 0 is skipped and keeps its source pixel.
			for (int j=1; j<this.image.getWidth(); j++) {
				pixelCount++;
				
				try {
					//apply kernal	
					int current_rgb = PixelOps.convolvePixel(j, i, kernel, 3, new_img2, this.image.getWidth());
							
					//set the new color
					new_img = PixelOps.setPixel(new_img, current_rgb, j, i, this.image.getWidth());
			    } catch(Exception e) { errorCount++; }
				
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Sets the refraction and both radii and puts the center back in the middle; a radius of 0 is
	 * replaced by half the image size when applySphere runs.
	 */
	public final void setSphere(float f, float f1, float f2)
    {
        sphereRefraction = f;
        sphereRadiusX = f1;
        sphereRadiusY = f2;
        sphereCenterX = 0.5F;
        sphereCenterY = 0.5F;
    }
	
	/**
	 * Refracts the image through an elliptical lens: inside the ellipse each pixel samples a point
	 * shifted by a per-axis refraction of a dome height, outside it the pixel keeps its own color.
	 */
	public final Bitmap applySphere(Bitmap img, ProgressHelper progressListener) {
		float sphereRefraction = this.sphereRefraction;
		float sphereRadiusX = this.sphereRadiusX;
		float sphereRadiusY = this.sphereRadiusY;
		float sphereCenterX = this.sphereCenterX;
		float sphereCenterY = this.sphereCenterY;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying sphere..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }

		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
				
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
				
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		//set the progress
		progressThreshold = (new_img.length/20);
				
		//convert
		int width = this.image.getWidth();
		int height = this.image.getHeight();
        float originX = width * sphereCenterX;
        float originY = height * sphereCenterY;
        // A zero radius is resolved only in the local copy, so the field stays 0 and follows the
        // size of the next image.
        if(sphereRadiusX == 0.0F)
            sphereRadiusX = width / 2;
        if(sphereRadiusY == 0.0F)
            sphereRadiusY = height / 2;
        float radiusX2 = sphereRadiusX * sphereRadiusX;
        float radiusY2 = sphereRadiusY * sphereRadiusY;
        int srcX;
        int srcY;
        
      	for (int h = 0; h < this.image.getHeight(); ++h) {
      		// Columns start at 1, so column 0 keeps its copied pixel.
      		for (int w = 1; w < this.image.getWidth(); ++w) {
      			pixelCount++;
      			
      			float dx = w - originX;
      			float dy = h - originY;
      			float dx2 = dx * dx;
      			float dy2 = dy * dy;
      			
      			//outside the ellipse the pixel stays
      			if(dy2 >= radiusY2 - radiusY2 * dx2 / radiusX2)
      			{
      				srcY = h;
      				srcX = w;
      			} else
      			{
      				// With the default 1.5 the factor is about 0.667, so the sine of the refracted
      				// angle is two thirds of the incoming one.
      				float refraction = 1.0F / sphereRefraction;
      				// Dome height above the point, scaled by radiusX * radiusY; it is 0 on the rim
      				// and sqrt(radiusX * radiusY), about 70.7 for radii 100 and 50, at the center.
      				float depth = (float)Math.sqrt((1.0F - dx2 / radiusX2 - dy2 / radiusY2) * (sphereRadiusX * sphereRadiusY));
      				float depth2 = depth * depth;
      				// At the center dx is 0, so xAngle is π/2, the refracted angle is 0 and tan(0)
      				// gives srcX = w; the middle pixel maps to itself and shifts grow toward the
      				// rim.
      				float xAngle = (float)Math.acos(dx / Math.sqrt(dx2 + depth2));
      				float xRefracted = (float)Math.asin(Math.sin(PixelOps.HALF_PI - xAngle) * refraction);
      				srcX = (int)(w - (float)Math.tan(PixelOps.HALF_PI - xAngle - xRefracted) * depth);
      				float yAngle = (float)Math.acos(dy / Math.sqrt(dy2 + depth2));
      				float yRefracted = (float)Math.asin(Math.sin(PixelOps.HALF_PI - yAngle) * refraction);
      				srcY = (int)(h - (float)Math.tan(PixelOps.HALF_PI - yAngle - yRefracted) * depth);
      			}
                
                try {
                	// Samples are not range-checked; if the read or write throws, the copied pixel
                	// stays and errorCount grows.
                	int rgb = PixelOps.pixelAt(new_img2, srcX, srcY, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
            	
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
      		}
      	}
        
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Arguments map in order to amplitude, wavelength, aspect, angle, shape and phase.
	 */
	public final void setSwim(float f, float f1, float f2, float f3, float f4, float f5)
    {
        swimAmplitude = f;
        swimWavelength = f1;
        swimAspect = f2;
        swimAngle = f3;
        swimShape = f4;
        swimPhase = f5;
    }
	
	/**
	 * Displaces each pixel by Perlin noise sampled on a grid rotated by swimAngle and stretched by
	 * swimWavelength and swimAspect.
	 */
	public final Bitmap applySwim(Bitmap img, ProgressHelper progressListener) {
		float swimAmplitude = this.swimAmplitude;
		float swimWavelength = this.swimWavelength;
		float swimAspect = this.swimAspect;
		float swimAngle = this.swimAngle;
		float swimShape = this.swimShape;
		float swimPhase = this.swimPhase;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying swim..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }

		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
				
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
				
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
				
		//set the progress
		progressThreshold = (new_img.length/20);
				
		//convert
		int width = this.image.getWidth();
		int height = this.image.getHeight();
	    // cos and sin of the angle rotate (w, h) into (u, v); with angle 0, u is w / wavelength
	    // and v is h / (wavelength * aspect).
	    float sAngle = (float)Math.cos(swimAngle);
        float sAngle2 = (float)Math.sin(swimAngle);
        float sAngle3 = -sAngle2;
        float u;
        float v;
        int srcX;
        int srcY;
        
      	for (int h = 0; h < height; ++h) {
      		for (int w = 1; w < width; ++w) {
      			pixelCount++;
      			
      			u = (w * sAngle + h * sAngle2) / swimWavelength;
                v = (w * sAngle3 + h * sAngle) / (swimWavelength * swimAspect);
                
                // Exact float comparison, so only a shape of exactly 1 takes the noise3D path.
                if(swimShape == 1.0F)
                {
                    // x and y read the noise field at points offset by 0.5 in u or in v, so the
                    // two shifts come from different places in the field.
                    srcX = (int)(w + PerlinNoise.noise3D(0.5F + u, v, swimPhase) * swimAmplitude);
                    srcY = (int)(PerlinNoise.noise3D(u, v + 0.5F, swimPhase) * swimAmplitude + h);
                } else
                {
                    srcX = (int)(w + PerlinNoise.turbulence(0.5F + u, v, swimShape, swimPhase) * swimAmplitude);
                    srcY = (int)(PerlinNoise.turbulence(u, v + 0.5F, swimShape, swimPhase) * swimAmplitude + h);
                }
                
                try {
                	int rgb = PixelOps.pixelAt(new_img2, srcX, srcY, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
            	
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
      		}
      	}
        
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Draws tilesPerSide squared scaled copies of the whole image into a grid on a new bitmap of
	 * the same size, one AppUtils.overlayScaledBitmap call per tile.
	 */
	public final Bitmap applyTile(Bitmap img, ProgressHelper progressListener) {
		int tiles = tilesPerSide;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying tile..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		//set the progress
		progressThreshold = tiles * tiles / 20;
		// Fewer than 20 tiles would make the step 0, so progress is then reported after each tile.
		if(tiles * tiles < 20) {
			progressThreshold = 1;
		}
		
		int tileCount = tiles * tiles;
		Bitmap bmOverlay = Bitmap.createBitmap(this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
		// Integer division: width 1000 with 3 tiles gives 333-pixel tiles, and the last column of
		// the canvas is never drawn onto.
		int tileWidth = this.image.getWidth() / tiles;
		int tileHeight = this.image.getHeight() / tiles;
		for(int t = 0; t < tileCount; t++) {
			pixelCount++;
			
			// t runs row by row: t % tiles is the column and t / tiles the row, so t = 5 with 3
			// tiles lands at column 2, row 1.
			int pos_x = t % tiles * tileWidth;
			int pos_y = (int)(Math.floor(t / tiles) * tileHeight);
			System.gc();
			// Each call receives the canvas from the previous one and returns the canvas used for
			// the next tile.
			bmOverlay = AppUtils.overlayScaledBitmap(this.progressListener, this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), bmOverlay, pos_x, pos_y, tileWidth, tileHeight);
			System.gc();
			
			//update
			if (pixelCount > progressThreshold) {
				if(tileCount < 20) {
					// With 9 tiles each step adds 100 / 9 = 11, reaching 99; the cap below guards
					// sums that pass 100.
					progressPercent = progressPercent + 100 / tileCount;
					progressThreshold++;
				} else {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + tileCount / 20;
				}
				if(progressPercent > 100) {
					progressPercent = 100;
				}
				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
			}
		}
		
		//return
		return bmOverlay;
	}
	
	/**
	 * Each output pixel samples along its own direction from the image center, at a distance of
	 * sqrt(distance) times the strength.
	 */
	public final Bitmap applyTimeWarp(Bitmap img, ProgressHelper progressListener) {
		int strength = timeWarpStrength;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying timewarp..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		//set the progress
		progressThreshold = (new_img.length/20);
		
		int originX = this.image.getWidth() / 2;
		int originY = this.image.getHeight() / 2;
		byte factor = (byte)strength;
		for(int h = 0; h < this.image.getHeight(); ++h)
		{
			for(int w = 0; w < this.image.getWidth(); ++w)
			{
				pixelCount++;
				
				int dx = w - originX;
				int dy = h - originY;
				double theta = Math.atan2(dy, dx);
				// radius is the square root of the distance times factor: with factor 15, a pixel
				// 100 away samples at 150 and one 4 away at 30.
				double radius = Math.sqrt(Math.sqrt(dx * dx + dy * dy)) * factor;
				double gx = originX + Math.cos(theta) * radius;
				double gy = radius * Math.sin(theta) + originY;
				// A sample outside the open ranges (0, width) and (0, height), including
				// coordinate 0 itself, falls back to pixel (0,0), so such pixels all take the
				// top-left source color.
				if(!(gx > 0) || !(gx < this.image.getWidth())) {
					gy = 0;
					gx = 0;
				}
				if(!(gy > 0) || !(gy < this.image.getHeight()) || !(gx > 0) || !(gx < this.image.getWidth())) {
					gy = 0;
					gx = 0;
				}
				int ux = (int)gx;
				int uy = (int)gy;
				
				try {
					int rgb = PixelOps.pixelAt(new_img2, ux, uy, this.image.getWidth());
					new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
				} catch(Exception e) { errorCount++; }
				
				//update
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Same warp limited to an ellipse; the warped position is blended with the pixel's own
	 * position by its relative distance, so the change fades out toward the rim.
	 */
	public final Bitmap applyLocalTimeWarp(Bitmap img, ProgressHelper progressListener) {
		int strength = localTimeWarpStrength;
		int centerX = localTimeWarpCenterX;
		int centerY = localTimeWarpCenterY;
		int regionWidth = localTimeWarpWidth;
		int regionHeight = localTimeWarpHeight;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying timewarp..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		int radiusX = regionWidth / 2;
		int radiusY = regionHeight / 2;
		byte factor = (byte)strength;
		// Bounding box of the ellipse, clipped to the image so the loops stay in range; with
		// center 10,10 and size 10 it covers columns and rows 5 to 14.
		int left = centerX - radiusX;
		int top = centerY - radiusY;
		int right = centerX + radiusX;
		int bottom = centerY + radiusY;
		if(right > this.image.getWidth()) {
			right = this.image.getWidth();
		}
		if(left < 0) {
			left = 0;
		}
		if(bottom > this.image.getHeight()) {
			bottom = this.image.getHeight();
		}
		if(top < 0) {
			top = 0;
		}
		
		//set the progress
		progressThreshold = (bottom - top) * (right - left) / 20;
		for(int h = top; h < bottom; ++h)
		{
			for(int w = left; w < right; ++w)
			{
				pixelCount++;
				
				int dx = w - centerX;
				int dy = h - centerY;
				//only inside the ellipse
				if(Math.pow((double)dx / radiusX, 2.0) + Math.pow((double)dy / radiusY, 2.0) < 1.0)
				{
					double theta = Math.atan2(dy, dx);
					double distance = Math.sqrt(dx * dx + dy * dy);
					double edgeX = radiusX * Math.cos(theta);
					double edgeY = radiusY * Math.sin(theta);
					// Divides the distance by the length of (radiusX cos θ, radiusY sin θ); for a
					// circular region that length is the radius, so percent runs from 0 at the
					// center to 1 at the rim.
					double percent = distance / Math.sqrt(edgeX * edgeX + edgeY * edgeY);
					double radius = Math.sqrt(distance) * factor;
					// Linear blend of the warped and own positions: center 10,10, radius 5, factor
					// 15 and distance 4 give percent 0.8 and a sample distance of 0.2 * 30 + 0.8 *
					// 4 = 9.2.
					double gx = (1.0 - percent) * (centerX + Math.cos(theta) * radius) + w * percent;
					double gy = (radius * Math.sin(theta) + centerY) * (1.0 - percent) + h * percent;
					if(!(gx > 0) || !(gx < this.image.getWidth())) {
						gy = 0;
						gx = 0;
					}
					if(!(gy > 0) || !(gy < this.image.getHeight()) || !(gx > 0) || !(gx < this.image.getWidth())) {
						gy = 0;
						gx = 0;
					}
					int ux = (int)gx;
					int uy = (int)gy;
					
					try {
						int rgb = PixelOps.pixelAt(new_img2, ux, uy, this.image.getWidth());
						new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
					} catch(Exception e) { errorCount++; }
				}
				
				//update
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (bottom - top) * (right - left) / 20;
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Darkens each pixel by a factor that falls linearly with distance from the center and reaches
	 * 0 at a distance equal to the shorter side.
	 */
	public final Bitmap applyTint(Bitmap img, ProgressHelper progressListener) {
		float amount = tintAmount;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying tint..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		//set the progress
		progressThreshold = (new_img.length/20);
		
		int originX = this.image.getWidth() / 2;
		int originY = this.image.getHeight() / 2;
		int size;
		// size is the shorter side, so a 400x300 image uses 300.
		if(this.image.getWidth() > this.image.getHeight()) {
			size = this.image.getHeight();
		} else {
			size = this.image.getWidth();
		}
		for(int h = 0; h < this.image.getHeight(); ++h)
		{
			for(int w = 0; w < this.image.getWidth(); ++w)
			{
				pixelCount++;
				
				try {
					int rgb = PixelOps.pixelAt(new_img2, w, h, this.image.getWidth());
					//darken with the distance from the center
					float factor = ((float)size - (float)Math.sqrt((originX - w) * (originX - w) + (originY - h) * (originY - h))) / size * amount;
					// Alpha is carried over unchanged; only the color channels are scaled.
					int av = PixelOps.clampChannel((rgb >> 24) & 0xFF);
					int rv = PixelOps.clampChannel((int)(((rgb >> 16) & 0xFF) * factor));
					int gv = PixelOps.clampChannel((int)(((rgb >> 8) & 0xFF) * factor));
					int newRGB = PixelOps.clampChannel((int)((rgb & 0xFF) * factor)) | (av << 24 | rv << 16 | gv << 8);
					new_img = PixelOps.setPixel(new_img, newRGB, w, h, this.image.getWidth());
				} catch(Exception e) { errorCount++; }
				
				//update
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Turns each pixel's sample point around the center by twirlAngle radians per pixel of
	 * distance, so the turn grows outward.
	 */
	public final Bitmap applyTwirl(Bitmap img, ProgressHelper progressListener) {
		double angle = twirlAngle;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying twirl..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		//set the progress
		progressThreshold = (new_img.length/20);
		
		int originX = this.image.getWidth() / 2;
		int originY = this.image.getHeight() / 2;
		for(int h = 0; h < this.image.getHeight(); ++h)
		{
			for(int w = 0; w < this.image.getWidth(); ++w)
			{
				pixelCount++;
				
				int dx = w - originX;
				int dy = h - originY;
				double theta = Math.atan2(dy, dx);
				double distance = Math.sqrt(dx * dx + dy * dy);
				int xv = (int)(originX + Math.cos(angle * distance + theta) * distance);
				// Checked per axis: a sample at 0 or beyond an edge falls back to the pixel's own
				// coordinate on that axis only.
				if(xv <= 0 || xv >= this.image.getWidth()) {
					xv = w;
				}
				double centerY = originY;
				int yv = (int)(distance * Math.sin(theta + angle * distance) + centerY);
				if(yv <= 0 || yv >= this.image.getHeight()) {
					yv = h;
				}
				
				try {
					int rgb = PixelOps.pixelAt(new_img2, xv, yv, this.image.getWidth());
					new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
				} catch(Exception e) { errorCount++; }
				
				//update
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Turns sample points inside a circle around a chosen center, most at the center and not at
	 * all at the edge.
	 */
	public final Bitmap applyRadialTwirl(Bitmap img, ProgressHelper progressListener) {
		double strength = radialTwirlStrength;
		int centerX = radialTwirlCenterX;
		int centerY = radialTwirlCenterY;
		int radius = radialTwirlRadius;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying twirl..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		//set the progress
		progressThreshold = (new_img.length/20);
		
		float fradius = radius;
		float radius2 = fradius * fradius;
		for(int h = 0; h < this.image.getHeight(); ++h)
		{
			for(int w = 0; w < this.image.getWidth(); ++w)
			{
				pixelCount++;
				
				float dx = w - centerX;
				float dy = h - centerY;
				float distanceSq = dx * dx + dy * dy;
				int xv;
				int yv;
				// Strictly inside the radius only, so a radius of 0 changes nothing.
				if(distanceSq < radius2)
				{
					float distance = (float)Math.sqrt(distanceSq);
					// Radius 100, strength 3 and distance 50 add (100 - 50) * 3 / 100 = 1.5
					// radians to the angle.
					float theta = (float)(Math.atan2(dy, dx) + (fradius - distance) * strength / fradius);
					xv = (int)(centerX + (float)Math.cos(theta) * distance);
					// No range check here; a sample outside the image reaches pixelAt as is, and
					// if it throws the copied pixel stays.
					yv = (int)((float)Math.sin(theta) * distance + centerY);
				} else
				{
					yv = h;
					xv = w;
				}
				
				try {
					int rgb = PixelOps.pixelAt(new_img2, xv, yv, this.image.getWidth());
					new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
				} catch(Exception e) { errorCount++; }
				
				//update
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Shifts x by a sine of the row and y by a cosine of the column; 6.283 / 128 per pixel makes
	 * the pattern repeat about every 128 rows and columns.
	 */
	public final Bitmap applyWater(Bitmap img, ProgressHelper progressListener) {
		int strength = waterStrength;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying water..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		//set the progress
		progressThreshold = (new_img.length/20);
		
		short wave = (short)strength;
		for(int h = 0; h < this.image.getHeight(); ++h)
		{
			for(int w = 0; w < this.image.getWidth(); ++w)
			{
				pixelCount++;
				
				// With the default strength 6, row 32 gives sin(1.571), about 1, so that row moves
				// 6 pixels right.
				double offsetX = wave * Math.sin(6.283 * (float)h / 128.0);
				double offsetY = wave * Math.cos(6.283 * (float)w / 128.0);
				int xv = (int)(offsetX + w);
				int yv = (int)(h + offsetY);
				// Out-of-range coordinates, and 0 itself, become 0, so pixels near the edges
				// sample the first column or row rather than their own.
				if(xv <= 0 || xv >= this.image.getWidth()) {
					xv = 0;
				}
				if(yv <= 0 || yv >= this.image.getHeight()) {
					yv = 0;
				}
				
				try {
					int rgb = PixelOps.pixelAt(new_img2, xv, yv, this.image.getWidth());
					new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
				} catch(Exception e) { errorCount++; }
				
				//update
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Shifts pixels along their direction from the image center by a damped sine of their
	 * distance.
	 */
	public final Bitmap applyWave(Bitmap img, ProgressHelper progressListener) {
		int amplitude = waveAmplitude;
		double frequency = waveFrequency;
		double phase = wavePhase;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying wave..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		//set the progress
		progressThreshold = (new_img.length/20);
		
		// waveAmplitude acts as the wavelength in pixels and waveFrequency as the multiplier on
		// the displacement.
		float wavelength = amplitude;
		float famplitude = (float)frequency;
		float fphase = (float)phase;
		float radius;
		// radius is the longer side, so the disc around the center covers the whole image and the
		// falloff (radius - distance) / radius limits the effect; it is 0 only for an empty image.
		if(this.image.getWidth() > this.image.getHeight()) {
			radius = this.image.getWidth();
		} else {
			radius = this.image.getHeight();
		}
		float originX = this.image.getWidth() / 2;
		float originY = this.image.getHeight() / 2;
		if(radius == 0.0F) {
			radius = Math.min(originX, originY);
		}
		float radius2 = radius * radius;
		for(int h = 0; h < this.image.getHeight(); ++h)
		{
			for(int w = 0; w < this.image.getWidth(); ++w)
			{
				pixelCount++;
				
				float dx = w - originX;
				float dy = h - originY;
				float distanceSq = dx * dx + dy * dy;
				int yv;
				int xv;
				if(distanceSq > radius2)
				{
					yv = h;
					xv = w;
				} else
				{
					float distance = (float)Math.sqrt(distanceSq);
					// Wavelength 20, multiplier 1, phase 0, radius 800 and distance 5 along x give
					// sin(π/2) * 795 / 800 = 0.994, then 20 / 5 * 0.994 = 3.975, so xv is w + 19.
					float amount = (float)Math.sin(distance / wavelength * 6.283185307179586 - fphase) * famplitude * ((radius - distance) / radius);
					// At distance 0 the scaling is skipped; dx and dy are 0 there, so the center
					// pixel maps to itself.
					if(distance != 0.0F) {
						amount = wavelength / distance * amount;
					}
					xv = (int)(dx * amount + w);
					yv = (int)(dy * amount + h);
				}
				
				try {
					int rgb = PixelOps.pixelAt(new_img2, xv, yv, this.image.getWidth());
					new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
				} catch(Exception e) { errorCount++; }
				
				//update
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Same as applyWave but around a chosen center and radius, so only that disc moves.
	 */
	public final Bitmap applyRadialWave(Bitmap img, ProgressHelper progressListener) {
		int amplitude = radialWaveAmplitude;
		double frequency = radialWaveFrequency;
		double phase = radialWavePhase;
		int centerX = radialWaveCenterX;
		int centerY = radialWaveCenterY;
		int waveRadius = radialWaveRadius;
		
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying wave..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
		
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
		
		//set the progress
		progressThreshold = (new_img.length/20);
		
		float wavelength = amplitude;
		float famplitude = (float)frequency;
		float fphase = (float)phase;
		float radius = waveRadius;
		float originX = centerX;
		float originY = centerY;
		// A radius of 0 falls back to the smaller center coordinate, e.g. center (100, 60) gives
		// 60.
		if(radius == 0.0F) {
			radius = Math.min(originX, originY);
		}
		float radius2 = radius * radius;
		for(int h = 0; h < this.image.getHeight(); ++h)
		{
			for(int w = 0; w < this.image.getWidth(); ++w)
			{
				pixelCount++;
				
				float dx = w - originX;
				float dy = h - originY;
				float distanceSq = dx * dx + dy * dy;
				int yv;
				int xv;
				if(distanceSq > radius2)
				{
					yv = h;
					xv = w;
				} else
				{
					float distance = (float)Math.sqrt(distanceSq);
					float amount = (float)Math.sin(distance / wavelength * 6.283185307179586 - fphase) * famplitude * ((radius - distance) / radius);
					if(distance != 0.0F) {
						amount = wavelength / distance * amount;
					}
					xv = (int)(dx * amount + w);
					yv = (int)(dy * amount + h);
				}
				
				try {
					int rgb = PixelOps.pixelAt(new_img2, xv, yv, this.image.getWidth());
					new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
				} catch(Exception e) { errorCount++; }
				
				//update
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Arguments map to X amplitude, Y amplitude, X wavelength, Y wavelength and waveform.
	 */
	public final void setRipple(float f, float f1, float f2, float f3, int i)
    {
        rippleAmplitudeX = f;
        rippleAmplitudeY = f1;
        rippleWavelengthX = f2;
        rippleWavelengthY = f3;
        rippleWaveform = i;
    }
	
	/**
	 * Slides rows sideways and columns up and down by a periodic function of their index.
	 */
	public final Bitmap applyRipple(Bitmap img, ProgressHelper progressListener) {
		float rippleAmplitudeX = this.rippleAmplitudeX;
		float rippleAmplitudeY = this.rippleAmplitudeY;
		float rippleWavelengthX = this.rippleWavelengthX;
		float rippleWavelengthY = this.rippleWavelengthY;
		int rippleWaveform = this.rippleWaveform;
				
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying ripple..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }

		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
						
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
						
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
						
		//set the progress
		progressThreshold = (new_img.length/20);
						
		//convert
		int width = this.image.getWidth();
		int height = this.image.getHeight();
		float orgX;
        float orgX2;
        float u;
        float v;
        int srcX;
        int srcY;
        
      	for (int h = 0; h < height; ++h) {
      		for (int w = 1; w < width; ++w) {
      			pixelCount++;
      			
                // The x shift depends on the row and the y shift on the column, which gives the
                // banded ripple.
                orgX = h / rippleWavelengthX;
                orgX2 = w / rippleWavelengthY;
                switch(rippleWaveform)
                {
                // default covers 0 and any unlisted value, so an unknown waveform acts as a sine.
                default:
                    u = (float)Math.sin(orgX);
                    v = (float)Math.sin(orgX2);
                    break;

                case 1:
                    u = PixelOps.floatMod(orgX, 1.0F);
                    v = PixelOps.floatMod(orgX2, 1.0F);
                    break;

                case 2:
                    u = PixelOps.triangleWave(orgX);
                    v = PixelOps.triangleWave(orgX2);
                    break;

                case 3:
                    u = PerlinNoise.noise1D(orgX);
                    v = PerlinNoise.noise1D(orgX2);
                    break;
                }
                
                // With amplitude 5 and wavelength 16, row 25 gives sin(1.5625) of about 0.99997,
                // and (int) truncates w + 4.9998 to w + 4.
                srcX = (int)(u * rippleAmplitudeX + w);
                srcY = (int)(v * rippleAmplitudeY + h);
                
                try {
                	int rgb = PixelOps.pixelAt(new_img2, srcX, srcY, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
            	
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
      		}
      	}
        
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Rotates the whole bitmap through a Matrix with filtering; Bitmap.createBitmap sizes the
	 * result to the rotated bounds, so 45 degrees on 100x100 gives about 142x142. Progress
	 * counters are not used here.
	 */
	public final Bitmap applyRotation(Bitmap img, ProgressHelper progressListener) {
		int rotationAngle = this.rotationAngle;
		this.progressListener = progressListener;
		this.image = img;

		int n = rotationAngle % 360;
		try { this.progressListener.appendMessage("Rotating..."); } catch(Exception e) { }

		// create a matrix for the manipulation
		Matrix matrix = new Matrix();

		//rotate
		matrix.postRotate(n);

		// rotate bitmap
		Bitmap resizedBitmap = Bitmap.createBitmap(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), matrix, true);
		return resizedBitmap;
	}
	
	/**
	 * Pixelates only a rectangle given by its center and size; pixels outside it keep their copied
	 * color.
	 */
	public final Bitmap applyRegionPixelate(Bitmap img, ProgressHelper progressListener) {
		int size = regionPixelateSize;
		boolean wrap_around = regionPixelateWrap;
		int x = regionPixelateCenterX;
		int y = regionPixelateCenterY;
		int width = regionPixelateWidth;
		int height = regionPixelateHeight;
				
		//region pixelate
		this.progressListener = progressListener;
		this.image = img;
		
		// Center-based coordinates become the top-left corner; the defaults give x = 50 and y =
		// 50.
		x -= width / 2;
        y -= height / 2;
		
		try { this.progressListener.appendMessage("Applying pixelate..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
		
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
						
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
						
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
						
		//set the progress
		progressThreshold = (new_img.length/20);
		
		short j5 = (short)size;
		for(int j6 = 0; j6 < this.image.getHeight(); j6++)
        {
			for(int j7 = 0; j7 < this.image.getWidth(); j7++)
            {
				pixelCount++;
				
				// Strict bounds: with x 50 and width 100, columns 51 to 149 change, so both edge
				// columns of the rectangle stay.
				if(j7 > x && j7 < x + width && j6 > y && j6 < y + height)
				{
	                boolean transparent;
	                int srcX;
	                // k7 is the distance to the next multiple of the block size: size 15 and
	                // column 52 give 52 % 15 = 7, k7 = 8 and sample column 60.
	                int k7 = j5 - j7 % j5;
	                if(wrap_around && k7 == j5)
	                {
	                    srcX = -j7;
	                    transparent = true;
	                } else
	                if(j7 + k7 > 0 && j7 + k7 < this.image.getWidth())
	                {
	                    transparent = false;
	                    srcX = k7 + j7;
	                } else
	                {
	                    transparent = false;
	                    srcX = 0;
	                }
	                int srcY;
	                int l7 = j5 - j6 % j5;
	                if(wrap_around && l7 == j5)
	                {
	                    srcY = -j6;
	                    transparent = true;
	                } else
	                if(j6 + l7 > 0 && j6 + l7 < this.image.getHeight())
	                    srcY = l7 + j6;
	                else
	                    srcY = 0;
	                
	                try {
	                    int i8 = PixelOps.pixelAt(new_img2, srcX, srcY, this.image.getWidth());
	                    
	                    if(transparent)
	                    	new_img = PixelOps.setPixel(new_img, 0xff000000, j7, j6, this.image.getWidth());
	                    else
	                    	new_img = PixelOps.setPixel(new_img, i8, j7, j6, this.image.getWidth());
	    			} catch(Exception e) { errorCount++; }
				}
            	
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
            }
        }
						
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Pixelates the whole image: every pixel takes the color found at the next multiple of the
	 * block size along each axis.
	 */
	public final Bitmap applyPixelate(Bitmap img, ProgressHelper progressListener) {
		int size = pixelateSize;
		boolean wrap_around = pixelateWrap;
						
		//pixelate
		this.progressListener = progressListener;
		this.image = img;
				
		try { this.progressListener.appendMessage("Applying pixelate..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
				
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		short j4 = (short)size;
		for(int j5 = 0; j5 < this.image.getHeight(); j5++)
        {
			for(int j6 = 0; j6 < this.image.getWidth(); j6++)
            {
				pixelCount++;
                
                boolean transparent;
                int srcX;
                // Size 5 sends columns 0 to 4 to column 5 and columns 5 to 9 to column 10, so each
                // run of 5 columns shares one source column.
                int j7 = j4 - j6 % j4;
                // With wrap on, columns on a multiple of the size are marked and, unless the read
                // throws, written as 0xff000000 instead of a sample.
                if(wrap_around && j7 == j4)
                {
                    srcX = -j6;
                    transparent = true;
                } else
                if(j6 + j7 > 0 && j6 + j7 < this.image.getWidth())
                {
                    transparent = false;
                    srcX = j7 + j6;
                } else
                {
                    transparent = false;
                    srcX = 0;
                }
                int srcY;
                int k7 = j4 - j5 % j4;
                // Rows follow the same rule as columns, so a block is size by size pixels.
                if(wrap_around && k7 == j4)
                {
                    srcY = -j5;
                    transparent = true;
                } else
                if(j5 + k7 > 0 && j5 + k7 < this.image.getHeight())
                    srcY = k7 + j5;
                else
                    srcY = 0;
                
                try {
                    int j8 = PixelOps.pixelAt(new_img2, srcX, srcY, this.image.getWidth());
                    
                    if(transparent)
                    	new_img = PixelOps.setPixel(new_img, 0xff000000, j6, j5, this.image.getWidth());
                    else
                    	new_img = PixelOps.setPixel(new_img, j8, j6, j5, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
            	
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
            }
        }
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);

	}
	
	/**
	 * Sets the block size and wrap flag for applyPixelate only; the region variant keeps its own
	 * fields.
	 */
	public final void setPixelate(int i, boolean flag)
    {
        pixelateSize = i;
        pixelateWrap = flag;
    }
	
	/**
	 * Remaps pixels between rectangular and polar layouts around the image center, choosing one of
	 * three mappings by polarMode.
	 */
	public final Bitmap applyPolar(Bitmap img, ProgressHelper progressListener) {
		int mode = polarMode;
				
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying polar..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
				
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		float srcwidth = this.image.getWidth();
        float srcheight = this.image.getHeight();
        float halfwidth = srcwidth / 2.0F;
        float halfheight = srcheight / 2.0F;
        // totalradius is the larger half-dimension and scales distances to rows in modes 0 and 1.
        float totalradius = Math.max(halfheight, halfwidth);
        for(int h = 0; h < this.image.getHeight(); ++h)
        {
        	for(int w = 1; w < this.image.getWidth(); ++w)
        	{
        		pixelCount++;
        		
        		int xd;
                int yd;
        		switch(mode)
        		{
        			case 0:
        			{
        				float xdd;
        				float ydd;
        				// Mode 0 measures the angle clockwise from straight up in screen
        				// coordinates, from 0 to 2π, and ydd is the distance from the center; the
        				// center pixel takes the same-row branch with angle π/2.
        				if(w >= halfwidth)
                        {
                            if(h > halfheight)
                            {
                                xdd = PixelOps.PI - (float)Math.atan((w - halfwidth) / (h - halfheight));
                                ydd = (float)Math.sqrt(PixelOps.square(w - halfwidth) + PixelOps.square(h - halfheight));
                            } else
                            if(h < halfheight)
                            {
                                xdd = (float)Math.atan((w - halfwidth) / (halfheight - h));
                                ydd = (float)Math.sqrt(PixelOps.square(w - halfwidth) + PixelOps.square(halfheight - h));
                            } else
                            {
                                xdd = PixelOps.HALF_PI;
                                ydd = w - halfwidth;
                            }
                        } else
                        if(w < halfwidth)
                        {
                            if(h < halfheight)
                            {
                                xdd = PixelOps.TWO_PI - (float)Math.atan((halfwidth - w) / (halfheight - h));
                                ydd = (float)Math.sqrt(PixelOps.square(halfwidth - w) + PixelOps.square(halfheight - h));
                            } else
                            if(h > halfheight)
                            {
                                xdd = PixelOps.PI + (float)Math.atan((halfwidth - w) / (h - halfheight));
                                ydd = (float)Math.sqrt(PixelOps.square(halfwidth - w) + PixelOps.square(h - halfheight));
                            } else
                            {
                                xdd = 1.5F * PixelOps.PI;
                                ydd = halfwidth - w;
                            }
                        } else
                        {
                            xdd = 0.0F;
                            ydd = 0.0F;
                        }
                        if(w != halfwidth)
                        {
                            Math.abs((h - halfheight) / (w - halfwidth));
                        }
                        // For 200x100, pixel (150, 50) gets angle π/2 and distance 50, so xd = 199
                        // - 49.75, truncated to 149, and yd = 50 * 100 / 100 = 50.
                        xd = (int)(srcwidth - 1.0F - xdd * ((srcwidth - 1.0F) / PixelOps.TWO_PI));
                        yd = (int)(ydd * srcheight / totalradius);
        				break;
        			}
        			case 1:
        			{
        				// Mode 1 goes the other way: the column's share of the width becomes an
        				// angle over a full turn and the row's share of the height a distance up
        				// to totalradius.
        				float angle = w / srcwidth * PixelOps.TWO_PI;
        				float orient;
						// orient folds the angle into 0 to π/2, and the branches below restore
						// each quadrant's signs when the offset is added to the center.
						if(angle >= 1.5F * PixelOps.PI)
						{
							orient = PixelOps.TWO_PI - angle;
						} else if(angle >= PixelOps.PI)
						{
							orient = angle - PixelOps.PI;
						} else if(angle >= 0.5F * PixelOps.PI)
						{
							orient = PixelOps.PI - angle;
						} else
						{
							orient = angle;
						}
						Math.tan(orient);
                        float dist = h / srcheight * totalradius;
                        float offsetX = -dist * (float)Math.sin(orient);
                        float offsetY = (float)Math.cos(orient) * dist;
                        if(angle >= 1.5F * PixelOps.PI)
                        {
                        	xd = (int)(halfwidth - offsetX);
                        	yd = (int)(halfheight - offsetY);
                        } else
                        if(angle >= Math.PI)
                        {
                        	xd = (int)(halfwidth - offsetX);
                        	yd = (int)(offsetY + halfheight);
                        } else
                        if(angle >= Math.PI / 2)
                        {
                        	xd = (int)(halfwidth + offsetX);
                        	yd = (int)(offsetY + halfheight);
                        } else
                        {
                        	xd = (int)(halfwidth + offsetX);
                        	yd = (int)(halfheight - offsetY);
                        }
        				break;
        			}
        			case 2:
        			{
        				// Mode 2 inverts through the ellipse of the half sizes: for 200x100, pixel
        				// (0,0) has hyp 12500, so xd = -80 + 100 = 20 and yd = -10 + 50 = 40.
        				float xdd = w - halfwidth;
                        float ydd = h - halfheight;
        				float hyp = xdd * xdd + ydd * ydd;
                        xd = (int)(xdd * (halfwidth * halfwidth) / hyp + halfwidth);
                        yd = (int)(ydd * (halfheight * halfheight) / hyp + halfheight);
        				break;
        			}
        			default:
        				xd = 0;
        				yd = 0;
        				break;
        		}
        		
        		// Samples are not range-checked; a throwing read leaves the copied pixel and adds
        		// to errorCount.
        		try {
        			int rgb = PixelOps.pixelAt(new_img2, xd, yd, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
        		
	        	//update
        		if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
	        	
	        }
        }
        
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Sets twist, radius and strength and always resets the center to the middle of the image.
	 */
	public final void setPinch(float f, float f1, float f2)
    {
        pinchTwist = f;
        pinchCenterX = 0.5F;
        pinchCenterY = 0.5F;
        pinchRadius = f1;
        pinchStrength = f2;
    }
	
	/**
	 * Pulls or pushes sample points along their direction from the center with a sine-based
	 * falloff, and turns them by a twist that is strongest at the center.
	 */
	public final Bitmap applyPinch(Bitmap img, ProgressHelper progressListener) {
		//pinch
		float twist = pinchTwist;
		float centerx = pinchCenterX;
		float centery = pinchCenterY;
		float radius = pinchRadius;
		float amount = pinchStrength;
						
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying pinch..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }

		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		float width = this.image.getWidth();
        float height = this.image.getHeight();
        float originX = width * centerx;
        float originY = height * centery;
        float distanceSq;
        // A radius of 0 uses the smaller center coordinate, i.e. half of the smaller dimension for
        // the default center.
        if(radius == 0.0F)
            radius = Math.min(originX, originY);
        float radius2 = radius * radius;
		
      	for (int h = 0; h < this.image.getHeight(); ++h) {
      		for (int w = 1; w < this.image.getWidth(); ++w) {
      			pixelCount++;
      			float dx = w - originX;
                float dy = h - originY;
                distanceSq = dx * dx + dy * dy;
                
                int xv2;
                int yv2;
                // Excludes points outside the radius and the center itself, where sin(0) = 0 would
                // be raised to a negative power.
                if(!(distanceSq > radius2) && distanceSq != 0.0F)
                {
                    float distance = (float)Math.sqrt(distanceSq / radius2);
                    // Strength 0.5 at half the radius gives sin(π/4)^-0.5 = 1.189, so a pixel 50
                    // from center with radius 100 samples at about 59.5; at the rim the factor is
                    // 1, so the edge joins smoothly.
                    float amount2 = (float)Math.pow(Math.sin(Math.PI / 2 * distance), -amount);
                    float pdx = dx * amount2;
                    float pdy = dy * amount2;
                    float percentInv = 1.0F - distance;
                    // The twist angle is twist times (1 - d) squared: full at the center and 0 at
                    // the rim.
                    float theta = percentInv * (twist * percentInv);
                    float sinTheta = (float)Math.sin(theta);
                    float cosTheta = (float)Math.cos(theta);
                    yv2 = (int)(pdx * sinTheta + originY + pdy * cosTheta);
                    xv2 = (int)(cosTheta * pdx + originX - sinTheta * pdy);
                } else
                {
                    yv2 = h;
                    xv2 = w;
                }
                
                try {
                	int rgb = PixelOps.pixelAt(new_img2, xv2, yv2, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
                
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
      		}
      	}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Sets the x and y shift and whether the image wraps around.
	 */
	public final void setOffset(int i, int j, boolean flag)
    {
        offsetX = i;
        offsetY = j;
        offsetWrap = flag;
    }
	
	/**
	 * Moves the image by whole pixels; with wrap the pixels pushed out re-enter on the other side.
	 */
	public final Bitmap applyOffset(Bitmap img, ProgressHelper progressListener) {
		int offsetX = this.offsetX;
		int offsetY = this.offsetY;
		boolean offsetWrap = this.offsetWrap;
						
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying offset..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }

		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		int srcwidth = this.image.getWidth();
        int srcheight = this.image.getHeight();
        // Offsets are first brought into 0 to size - 1: width 100 and offsetX -30 become 70, so xv
        // = (x + 30) % 100 and column 80 shows source column 10.
        if(offsetWrap)
        {
            for(; offsetX < 0; offsetX += srcwidth) { }
            for(; offsetY < 0; offsetY += srcheight) { }
            offsetX %= srcwidth;
            offsetY %= srcheight;
        }
        for(int y = 0; y < this.image.getHeight(); ++y)
        {
            for(int x = 1; x < this.image.getWidth(); ++x)
            {
            	pixelCount++;
            	
            	int xv2;
                int yv2;
                if(offsetWrap)
                {
                    xv2 = (x + srcwidth - offsetX) % srcwidth;
                    yv2 = (y + srcheight - offsetY) % srcheight;
                }
                else
                {
                    // Without wrap, coordinates off the image go to pixelAt as they are; if that
                    // read throws, the copied pixel stays.
                    xv2 = x - offsetX;
                    yv2 = y - offsetY;
                }
                
                try {
                	int rgb = PixelOps.pixelAt(new_img2, xv2, yv2, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, x, y, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
                
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
            }
        }
        
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Sets amount, the monochrome flag and density in that order.
	 */
	public final void setNoise(int i, boolean flag, float f)
    {
        noiseAmount = i;
        noiseMonochrome = flag;
        noiseDensity = f;
    }
	
	/**
	 * Adds random noise in place on a single copy, since each pixel depends only on itself; the
	 * loop runs from the last index down to 0.
	 */
	public final Bitmap applyNoise(Bitmap img, ProgressHelper progressListener) {
	  //noise
	  int amount = noiseAmount;
	  boolean monochrome = noiseMonochrome;
	  float density = noiseDensity;
						
	  this.progressListener = progressListener;
	  this.image = img;
		
	  try { this.progressListener.appendMessage("Applying noise..."); } catch(Exception e) { }
				
	  try { this.progressListener.showStarting(); } catch(Exception e) { }
						
	  //create new image
	  int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
	  this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
						
	  pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
						
	  //set the progress
	  progressThreshold = (new_img.length/20);
	  
		int randomRGB;
		Random rn = new Random();
		for(int k = new_img.length-1; k >= 0; k--) {
			pixelCount++;
			
			int iv = (new_img[k] >> 24) & 0xFF;
			int rv = (new_img[k] >> 16) & 0xFF;
			int gv = (new_img[k] >> 8) & 0xFF;
			int bv = new_img[k] & 0xFF;
			
			if(rn.nextFloat() <= density) { 
		        if(monochrome) {
		        	// One shared offset in (-amount, amount) after truncation toward zero; amount
		        	// 25 gives a single value between -24 and 24 added to all three channels.
		        	randomRGB = (int)((2.0F * rn.nextFloat() - 1.0F) * amount);
		            rv = PixelOps.clampChannel(rv + randomRGB);
		            gv = PixelOps.clampChannel(gv + randomRGB);
		            bv = PixelOps.clampChannel(bv + randomRGB);
		        } else {
		        	// Each channel gets its own random value from PixelOps.jitterChannel, which
		        	// gives colored noise.
		        	rv = PixelOps.clampChannel(PixelOps.jitterChannel(rv, rn, amount));
		        	gv = PixelOps.clampChannel(PixelOps.jitterChannel(gv, rn, amount));
		        	bv = PixelOps.clampChannel(PixelOps.jitterChannel(bv, rn, amount));
		        }
		    }
			
			// Alpha is written back unchanged.
			new_img[k] = (iv << 24) | (rv << 16) | (gv << 8) | bv;
			
			if (pixelCount > progressThreshold) {
				progressPercent = progressPercent + 5;
				progressThreshold = progressThreshold + (new_img.length/20);
				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Sets scale, amplitude, spread and frequency in that order.
	 */
	public final void setMarble(float f, float f1, float f2, float f3)
    {
        marbleScale = f;
        marbleAmplitude = f1;
        marbleSpread = f2;
        marbleFrequency = f3;
    }
	
	/**
	 * Displaces each pixel by a vector looked up from smooth 2D noise, giving flowing marble-like
	 * streaks.
	 */
	public final Bitmap applyMarble(Bitmap img, ProgressHelper progressListener) {
		  //marble
		  float scale = marbleScale;
		  float amount = marbleAmplitude;
		  float frequency = marbleFrequency;
							
		  this.progressListener = progressListener;
		  this.image = img;
			
		  try { this.progressListener.appendMessage("Applying marble..."); } catch(Exception e) { }
					
		  try { this.progressListener.showStarting(); } catch(Exception e) { }
							
		  //create new image
		  int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		  this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		  //create new image
		  int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		  this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		  pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		  //set the progress
		  progressThreshold = (new_img.length/20);
		  
		  	// 256 displacement vectors on a circle of radius marbleAmplitude; the frequency makes
		  	// the angle go round that many times across the table, and index 64 at frequency 1
		  	// gives (-amplitude, 0).
		  	float table[] = new float[256];
	        float table2[] = new float[256];
	        for(int k = 0; k < 256; k++)
	        {
	            float angle = PixelOps.TWO_PI * k / 256.0F * frequency;
	            table[k] = (float)(-amount * Math.sin(angle));
	            table2[k] = (float)(amount * Math.cos(angle));
	        }

	        for(int h = 0; h < this.image.getHeight(); h++)
	            for(int w1 = 1; w1 < this.image.getWidth(); w1++)
	            {
	            	pixelCount++;
	                // Noise is turned into an index near 127: noise 0 gives index 127, angle about
	                // π, so with amplitude 4 the shift is about (0, -4). The lookups rely on
	                // clampChannel keeping the index within 0 to 255.
	                int d = PixelOps.clampChannel((int)(127.0F * (1.0F + PerlinNoise.noise2D(w1 / scale, h / scale))));
	                int xv = (int)(w1 + table[d]);
	                int yv = (int)(table2[d] + h);
	                
	                try {
	                	int rgb = PixelOps.pixelAt(new_img2, xv, yv, this.image.getWidth());
	    				new_img = PixelOps.setPixel(new_img, rgb, w1, h, this.image.getWidth());
	    			} catch(Exception e) { errorCount++; }
	                
	            	//update
	            	if (pixelCount > progressThreshold) {
	    				progressPercent = progressPercent + 5;
	    				progressThreshold = progressThreshold + (new_img2.length/20);
	    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
	    			}

	            }
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);

	}
	
	/**
	 * Sets segments, rotation, sector offset and radius, and always resets the center to the
	 * middle.
	 */
	public final void setKaleidoscope(int i, float f, float f1, float f2)
    {
        kaleidoscopeSegments = i;
        kaleidoscopeRotation = f;
        kaleidoscopeSectorOffset = f1;
        kaleidoscopeRadius = f2;
        kaleidoscopeCenterX = 0.5F;
        kaleidoscopeCenterY = 0.5F;
    }
	
	/**
	 * Folds the angle around the center into mirrored sectors, optionally folds the distance too,
	 * and samples at the folded polar position.
	 */
	public final Bitmap applyKaleidoscope(Bitmap img, ProgressHelper progressListener) {
		int n = kaleidoscopeSegments;
		float r = kaleidoscopeRotation;
		float o = kaleidoscopeSectorOffset;
		float tick = kaleidoscopeRadius;
		float position = kaleidoscopeCenterX;
		float position2 = kaleidoscopeCenterY;
						
		this.progressListener = progressListener;
		this.image = img;
		
		try { this.progressListener.appendMessage("Applying kaleidoscope..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }

		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
        float ox = this.image.getWidth() * position;
        float oy = this.image.getHeight() * position2;
        for(int y = 0; y < this.image.getHeight(); y++)
            for(int x = 1; x < this.image.getWidth(); x++)
            {
            	pixelCount++;
                
                double dx = x - ox;
                double dy = y - oy;
                double dist = Math.sqrt(dx * dx + dy * dy);
                // The angle, less rotation and offset, is expressed in half-sectors before
                // triangleWave folds it; with 3 segments and both angles 0, an atan2 of π gives
                // 1.5.
                double angle = PixelOps.triangleWave((float)((Math.atan2(dy, dx) - r - o) / Math.PI * n * 0.5));
                // A radius of 0 skips the distance fold, so only the angle is mirrored.
                if(tick != 0.0F)
                {
                    double radius = tick / Math.cos(angle);
                    dist = radius * PixelOps.triangleWave((float)(dist / radius));
                }
                // Rotation is added back after the fold, so it turns the whole pattern.
                angle += r;
                int xv = (int)(ox + Math.cos(angle) * dist);
                int yv = (int)(Math.sin(angle) * dist + oy);
                
                try {
                	int rgb = PixelOps.pixelAt(new_img2, xv, yv, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, x, y, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
                
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
            }
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Jitters only the rectangle given by its center and size; pixels outside keep their copied
	 * color.
	 */
	public final Bitmap applyRegionJitter(Bitmap org_img, ProgressHelper progressListener) {
		int order = regionJitterAmount;
		int posx = regionJitterCenterX;
		int posy = regionJitterCenterY;
		int wthx = regionJitterWidth;
		int wthy = regionJitterHeight;
				
		//jitter
		this.progressListener = progressListener;
		this.image = org_img;
		
		// Center-based coordinates become the top-left corner, so the defaults cover columns and
		// rows 51 to 149.
		posx -= wthx / 2;
		posy -= wthy / 2;
		
		try { this.progressListener.appendMessage("Applying jitter..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
        int w = this.image.getWidth();
        int h = this.image.getHeight();
        Random r = new Random();
        short jit = (short)order;
        short jitter2 = (short)(int)Math.floor(jit / 2);
        int x;
        int y;
        
        for(int i = 0; i < this.image.getHeight(); i++)
            for(int j = 0; j < this.image.getWidth(); j++)
            {
            	pixelCount++;
                
            	if(j > posx && j < posx + wthx && i > posy && i < posy + wthy)
            	{
	            	// Offset in -jitter2 to jit - 1 - jitter2; if the moved coordinate leaves the
	            	// open range (0, w), the sample comes from column 0.
	            	x = r.nextInt(jit) - jitter2;
	                if(x + j > 0 && x + j < w)
	                    x += j;
	                else
	                    x = 0;
	                y = r.nextInt(jit) - jitter2;
	                if(y + i > 0 && y + i < h)
	                    y += i;
	                else
	                    y = 0;
	                
	                try {
	                	int rgb = PixelOps.pixelAt(new_img2, x, y, this.image.getWidth());
	    				new_img = PixelOps.setPixel(new_img, rgb, j, i, this.image.getWidth());
	    			} catch(Exception e) { errorCount++; }
            	}
                
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
            }
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Replaces every pixel by a random nearby one, with a fresh offset per axis and per pixel.
	 */
	public final Bitmap applyJitter(Bitmap org_img, ProgressHelper progressListener) {
		int order = jitterAmount;
				
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying jitter..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
        Random r = new Random();
        short jit = (short)order;
        short jitter2 = (short)(int)Math.floor(jit / 2);
        int x
           ,y;
        
        for(int i = 0; i < this.image.getHeight(); i++)
            for(int j = 0; j < this.image.getWidth(); j++)
            {
            	pixelCount++;
                
                // jitterAmount 5 gives offsets -2 to 2; a moved coordinate at 0 or beyond an edge
                // samples column or row 0 instead.
                x = r.nextInt(jit) - jitter2;
                if(x + j > 0 && x + j < this.image.getWidth())
                    x += j;
                else
                    x = 0;
                y = r.nextInt(jit) - jitter2;
                if(y + i > 0 && y + i < this.image.getHeight())
                    y += i;
                else
                    y = 0;
                
                try {
                	int rgb = PixelOps.pixelAt(new_img2, x, y, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, j, i, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
                
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
            }
        
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Blurs with a 3x3 kernel that weighs the center 4, corners 1 and edges 0.5; the weights sum
	 * to 10.
	 */
	public final Bitmap applyGaussianBlur(Bitmap org_img, ProgressHelper progressListener) {
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying Gaussian blur..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		//fill with kernal
		float[][] kernel = {{1f,   .5f,    1f},
				{.5f, 4f,    .5f},
				{1f,     .5f,    1f}};

		for (int i=0; i<this.image.getHeight(); i++) {
			for (int j=1; j<this.image.getWidth(); j++) {
				pixelCount++;
				
				try {
					//apply kernal	
					int current_rgb = PixelOps.convolvePixel(j, i, kernel, 3, new_img2, this.image.getWidth());
						
					//set the new color
					new_img = PixelOps.setPixel(new_img, current_rgb, j, i, this.image.getWidth());
			   } catch(Exception e) { errorCount++; }
				
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Vertical gradient kernel: the row above is subtracted from the row below, with the middle
	 * column weighted 1.4142; the weights sum to 0, so a flat area gives a sum of 0.
	 */
	public final Bitmap applyFreiChen(Bitmap org_img, ProgressHelper progressListener) {
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying Frei-Chen..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		//fill with kernal
		float[][] kernel = {{-1f,   -1.4142f,    -1f},
								{0f, 0f,    0f},
								{1f, 1.4142f, 1f}};
		for (int i=0; i<this.image.getHeight(); i++) {
			for (int j=1; j<this.image.getWidth(); j++) {
				pixelCount++;
				
				try {
					//apply kernal	
					int current_rgb = PixelOps.convolvePixel(j, i, kernel, 3, new_img2, this.image.getWidth());
							
					//set the new color
					new_img = PixelOps.setPixel(new_img, current_rgb, j, i, this.image.getWidth());
			    } catch(Exception e) { errorCount++; }
				
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Ignores the parameter fields and shifts x by 20 * sin of the column's share of a full turn
	 * and y by the same function of the row.
	 */
	public final Bitmap applyFisheye(Bitmap org_img, ProgressHelper progressListener) {
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying fisheye..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		int edge_h = this.image.getHeight();
		int edge_w = this.image.getWidth();
		
        int Edgex[] = new int[edge_w];
        // For width 400, column 100 gets sin(π/2) * 20 = +20 and column 300 gets -20.
        for(int i = 0; i < edge_w; i++) { Edgex[i] = (int)(Math.sin((double)i / edge_w * Math.PI * 2) * 20.0); }
        int Edgey[] = new int[edge_h];
        for(int j = 0; j < edge_h; j++) { Edgey[j] = (int)(Math.sin((double)j / edge_h * Math.PI * 2) * 20.0); }
        
        for(int j1 = 0; j1 < this.image.getHeight(); j1++) {
        	for(int i1 = 1; i1 < this.image.getWidth(); i1++)
        	{
        		pixelCount++;
        		
        		try {
        			// No range check; a sample off the image is passed to pixelAt as is, and if it
        			// throws the copied pixel stays and errorCount grows.
        			int org_new_x = Edgex[i1] + i1;
        			int org_new_y = Edgey[j1] + j1;
        			int i2 = PixelOps.pixelAt(new_img2, org_new_x, org_new_y, this.image.getWidth());
                    
                    new_img = PixelOps.setPixel(new_img, i2, i1, j1, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
    			
        		//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
        	}
        }
        
        //return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Diagonal emboss kernel from -2 at the top left to 2 at the bottom right with center 1; the
	 * weights sum to 1, so a flat area keeps its value.
	 */
	public final Bitmap applyEmbossColor(Bitmap org_img, ProgressHelper progressListener) {
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying emboss color..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		//fill with kernal
		float[][] kernel = {{-2f,   -1f,    0f},
								{-1f, 1f,    1f},
								{0f,     1f,    2f}};
		for (int i=0; i<this.image.getHeight(); i++) {
			for (int j=1; j<this.image.getWidth(); j++) {
				pixelCount++;
				
				try {
					//apply kernal	
					int current_rgb = PixelOps.convolvePixel(j, i, kernel, 3, new_img2, this.image.getWidth());
							
					//set the new color
					new_img = PixelOps.setPixel(new_img, current_rgb, j, i, this.image.getWidth());
			    } catch(Exception e) { errorCount++; }
				
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * The 5x5 kernel uses only the diagonal above and left of the center: -1, -2 and center 3; the
	 * weights sum to 0.
	 */
	public final Bitmap applyEmboss(Bitmap org_img, ProgressHelper progressListener) {
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying emboss..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		//fill with kernal
		float[][] kernel = {{-1f,   0f,    0f, 0f, 0f},
								{0f, -2f,   0f, 0f, 0f},
								{0f,     0f,    3f, 0f, 0f},
								{0f,     0f,    0f, 0f, 0f},
								{0f,     0f,    0f, 0f, 0f}};
		for (int i=0; i<this.image.getHeight(); i++) {
			for (int j=1; j<this.image.getWidth(); j++) {
				pixelCount++;
				
				try {
					//apply kernal	
					int current_rgb = PixelOps.convolvePixel(j, i, kernel, 5, new_img2, this.image.getWidth());
							
					//set the new color
					new_img = PixelOps.setPixel(new_img, current_rgb, j, i, this.image.getWidth());
			    } catch(Exception e) { errorCount++; }
				
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Center 8 with eight -1 neighbours; the weights sum to 0, so flat areas give 0 and only
	 * changes in intensity remain.
	 */
	public final Bitmap applyEdge(Bitmap org_img, ProgressHelper progressListener) {
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying edge detection..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		//fill with kernal
		float[][] kernel = {{-1f, -1f, -1f},
								{-1f, 8f, -1f},
								{-1f, -1f, -1f}};
		for (int i=0; i<this.image.getHeight(); i++) {
			for (int j=1; j<this.image.getWidth(); j++) {
				pixelCount++;
				
				try {
					//apply kernal	
					int current_rgb = PixelOps.convolvePixel(j, i, kernel, 3, new_img2, this.image.getWidth());
							
					//set the new color
					new_img = PixelOps.setPixel(new_img, current_rgb, j, i, this.image.getWidth());
			    } catch(Exception e) { errorCount++; }
				
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Like the edge kernel but with a configurable center; meanRemovalCenter 9 gives a sum of 1,
	 * so flat areas keep their value.
	 */
	public final Bitmap applyMeanRemoval(Bitmap org_img, ProgressHelper progressListener) {
		float center = meanRemovalCenter;
		
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying mean removal..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		//fill with kernal
		float[][] kernel = {{-1f, -1f, -1f},
								{-1f, center, -1f},
								{-1f, -1f, -1f}};
		for (int i=0; i<this.image.getHeight(); i++) {
			for (int j=1; j<this.image.getWidth(); j++) {
				pixelCount++;
				
				try {
					//apply kernal	
					int current_rgb = PixelOps.convolvePixel(j, i, kernel, 3, new_img2, this.image.getWidth());
							
					//set the new color
					new_img = PixelOps.setPixel(new_img, current_rgb, j, i, this.image.getWidth());
			    } catch(Exception e) { errorCount++; }
				
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Diagonal gradient kernel with +1 toward the top right and -1 toward the bottom left; the
	 * weights sum to 0.
	 */
	public final Bitmap applyPrewitt(Bitmap org_img, ProgressHelper progressListener) {
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying Prewitt..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		//fill with kernal
		float[][] kernel = {{0f, 1f, 1f},
								{-1f, 0f, 1f},
								{-1f, -1f, 0f}};
		for (int i=0; i<this.image.getHeight(); i++) {
			for (int j=1; j<this.image.getWidth(); j++) {
				pixelCount++;
				
				try {
					//apply kernal	
					int current_rgb = PixelOps.convolvePixel(j, i, kernel, 3, new_img2, this.image.getWidth());
							
					//set the new color
					new_img = PixelOps.setPixel(new_img, current_rgb, j, i, this.image.getWidth());
			    } catch(Exception e) { errorCount++; }
				
				if (pixelCount > progressThreshold) {
					progressPercent = progressPercent + 5;
					progressThreshold = progressThreshold + (new_img2.length/20);
					try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
				}
			}
		}
		
		//return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Sets amount and spread in that order.
	 */
	public final void setDissolve(float f, float f1)
    {
        dissolveAmount = f;
        dissolveSpread = f1;
    }
	
	/**
	 * Scales each pixel's alpha by a smoothStep of a random number, leaving the color channels as
	 * they are.
	 */
	public final Bitmap applyDissolve(Bitmap org_img, ProgressHelper progressListener) {
		float transition = dissolveAmount;
		float softness = dissolveSpread;
		
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying dissolve..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
        // Amount 0.5 and spread 0.2 give upper = 0.5 * 1.2 = 0.6 and lower = 0.4; with spread 0
        // both edges meet at 1 - amount.
        float upper = (1F - transition) * (1F + softness);
		float lower = upper - softness;
        Random r = new Random();
        int i1 = new_img.length - 1;
        
        for(; i1 >= 0; i1--) {
        	pixelCount++;
            int a = (new_img[i1] >> 24) & 0xff;
            int rr = (new_img[i1] >> 16) & 0xff;
            int gg = (new_img[i1] >> 8) & 0xff;
            int b = new_img[i1] & 0xff;
            // Only alpha changes; R, G and B are repacked as read.
            a = PixelOps.clampChannel((int)(a * PixelOps.smoothStep(lower, upper, r.nextFloat())));
            new_img[i1] = (a << 24) | rr << 16 | gg << 8 | b;
            
            //update
        	if (pixelCount > progressThreshold) {
				progressPercent = progressPercent + 5;
				progressThreshold = progressThreshold + (new_img.length/20);
				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
			}
        }
        
        //return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Replaces each pixel with one from a random direction at a random distance of up to
	 * diffuseAmount pixels.
	 */
	public final Bitmap applyDiffuse(Bitmap org_img, ProgressHelper progressListener) {
		float scale = diffuseAmount;
		
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying diffuse..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		float table[] = new float[256];
        float table2[] = new float[256];
	    for(int j = 0; j < 256; j++)
	    {
	        float f = PixelOps.TWO_PI * (float)j / 256F;
	        table[j] = (float)(scale * Math.sin(f));
	        table2[j] = (float)(scale * Math.cos(f));
	    }

	    Random random = new Random();
	    for(int k = 0; k < this.image.getHeight(); k++)
	        for(int l = 1; l < this.image.getWidth(); l++)
	        {
	        	pixelCount++;
	            // Picks one of the table directions; the index runs from 0 to 254.
	            int i = (int)(random.nextDouble() * 255D);
	            float f1 = random.nextFloat();
	            // Scale 4, index 64 (angle π/2) and f1 0.5 sample about 2 pixels to the right.
	            int xv = (int)((float)l + table[i] * f1);
	            int yv = (int)(table2[i] * f1 + (float)k);
	            
	            try {
	    			int rgb = PixelOps.pixelAt(new_img2, xv, yv, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, l, k, this.image.getWidth());
	    		} catch(Exception e) { errorCount++; }
	            
	        	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
	        }
        
        //return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Sets width, rotation, repeat and inner radius, and always resets the center to the middle.
	 */
	public final void setCircle(float f, float f1, float f2, float f3)
    {
        circleWidth = f;
        circleRotation = f1;
        circleRepeat = f2;
        circleInnerRadius = f3;
        circleCenterX = 0.5F;
        circleCenterY = 0.5F;
    }
	
	/**
	 * Wraps the image around a circle: the angle around the center picks the source column and the
	 * distance picks the source row.
	 */
	public final Bitmap applyCircle(Bitmap org_img, ProgressHelper progressListener) {
		float spread = circleWidth;
		float rotation = circleRotation;
		float repeat = circleRepeat;
		float innerradius = circleInnerRadius;
		float centerx = circleCenterX;
		float centery = circleCenterY;
		
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying circle..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		// Despite their names, halfwidth and halfheight hold the full width and height, which
		// scale the angle and distance maps.
		float halfwidth = this.image.getWidth();
        float halfheight = this.image.getHeight();
        float originX = halfwidth * centerx;
        float originY = halfheight * centery;
        float maxradius = halfwidth - 1.0F;
        for(int h = 0; h < this.image.getHeight(); ++h)
        {
        	for(int w = 1; w < this.image.getWidth(); ++w)
    		{
        		pixelCount++;
        		
                float dx = (float)w - originX;
                float dy = (float)h - originY;
                // Using -dy and -dx turns the measured angle by half a turn relative to atan2(dy,
                // dx); the rotation is added on top.
                float theta = (float)Math.atan2(-dy, -dx) + rotation;
                float distance = (float)Math.sqrt(dx * dx + dy * dy);
                // The 1e-5 keeps the divisor nonzero when repeat is 0; with the default π, an
                // angle of π maps to column width - 1.
                int xv = (int)(PixelOps.floatMod(theta, (float) Math.PI * 2) * maxradius / (1.0E-05F + repeat));
                // With inner radius 10 and width 20, distance 20 maps to half the height; distance
                // 10 maps to row height and 30 to row 0.
                int yv = (int)((1.0F - (distance - innerradius) / (1.0E-05F + spread)) * halfheight);
                
                try {
                	int rgb = PixelOps.pixelAt(new_img2, xv, yv, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
                
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
    		}
        }
        
        //return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Bends the whole image around its center by resampling each pixel at a radius that grows with
	 * the square of its distance.
	 */
	public final Bitmap applyBulge(Bitmap org_img, ProgressHelper progressListener) {
		double bulgeAmount = this.bulgeAmount;
		
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying bulge..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
		int originX = this.image.getWidth() / 2;
        int originY = this.image.getHeight() / 2;
        double dx;
        double dy;
        double gx;
        double gy;
        double distance;
        double theta;
        double radius ;
        for(int h = 0; h < this.image.getHeight(); ++h)
        {
        	for(int w = 0; w < this.image.getWidth(); ++w)
        	{
        		pixelCount++;
        		
        		dx = w - originX;
                dy = h - originY;
                theta = Math.atan2(dy, dx);
                distance = Math.sqrt(dx * dx + dy * dy);
                // For 400x200, max(200, 100) is 200, so with amount 0.5 a pixel 100 from the
                // center samples at 10000 / 200 * 0.5 = 25.
                radius = (distance * distance) / (double)Math.max(originX, originY) * bulgeAmount;
                gx = originX + Math.cos(theta) * radius;
                gy = radius * Math.sin(theta) + originY;
                
                // A sample at 0 or beyond an edge falls back to the pixel's own position.
                if(!(gx > 0) || !(gx < this.image.getWidth())) {
                    gx = w;
                    gy = h;
                }
                if(!(gy > 0) || !(gy < this.image.getHeight())) {
                    gx = w;
                    gy = h;
                }
                
                int ux = (int)gx;
                int uy = (int)gy;
                
                try {
                	int rgb = PixelOps.pixelAt(new_img2, ux, uy, this.image.getWidth());
    				new_img = PixelOps.setPixel(new_img, rgb, w, h, this.image.getWidth());
    			} catch(Exception e) { errorCount++; }
        		
            	//update
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
        	}
        }
        
        //return
		return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Sets color and width in that order.
	 */
	public final void setBorder(int i, int j)
    {
        borderColor = i;
        borderWidth = j;
    }
	
	/**
	 * Puts the image on a larger canvas filled with the border color.
	 */
	private Bitmap applyBorder(Bitmap org_img, ProgressHelper progressListener) {
		int rgb = borderColor;
		int fill = borderWidth;
		
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying border..."); } catch(Exception e) { }
		
		int newColor = (rgb | 0xff000000);
		
		//get new size
        Bitmap bmOverlay = Bitmap.createBitmap(this.image.getWidth()+(fill*2), this.image.getHeight()+(fill*2), Bitmap.Config.ARGB_8888);
        
        int[] colors = new int[bmOverlay.getWidth()*bmOverlay.getHeight()];
        for(int i=0;i<colors.length;i++)
        {
            colors[i] = newColor;
        }
        bmOverlay = Bitmap.createBitmap(colors, 0, bmOverlay.getWidth(), bmOverlay.getWidth(), bmOverlay.getHeight(), Bitmap.Config.ARGB_8888);
        
        int pos_x = fill;
    	int pos_y = fill;
        int fixWidth = this.image.getWidth();
        int fixHeight = this.image.getHeight();
        
        // The original is drawn at its own size, offset by the border width, onto the colored
        // canvas.
        return AppUtils.overlayScaledBitmap(this.progressListener, this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), bmOverlay, pos_x, pos_y, fixWidth, fixHeight);

	}
	
	/**
	 * Joins the image with a flipped copy of itself on the chosen side.
	 */
	private Bitmap applyMirror(Bitmap org_img, ProgressHelper progressListener) {
		System.gc();
		String side = mirrorSide;
		
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying mirror..."); } catch(Exception e) { }
		
		System.gc();
		// Scaled to fit half of DataAll's maximum width and height, so doubling one dimension
		// still stays within those limits.
		this.image = AppUtils.scaleBitmapToFit(this.image, DataAll.getInstance().maxImageWidth / 2, DataAll.getInstance().maxImageHeight / 2);
		
		Bitmap mirrored;
		// "left": the horizontally flipped copy goes on the left half and the original on the
		// right.
		if("left".equals(side)) {
			flipMode = 1;
			Bitmap flipped = applyFlip(this.image, this.progressListener);
			Bitmap bmOverlay = Bitmap.createBitmap(this.image.getWidth() + this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
			Bitmap combined = AppUtils.overlayScaledBitmap(this.progressListener, flipped, 0, 0, flipped.getWidth(), flipped.getHeight(), bmOverlay, 0, 0, flipped.getWidth(), flipped.getHeight());
			try { ((Bitmap) null).recycle(); } catch(Exception e) { }
			System.gc();
			mirrored = AppUtils.overlayScaledBitmap(this.progressListener, this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), combined, this.image.getWidth(), 0, this.image.getWidth(), this.image.getHeight());
		} else if("right".equals(side)) {
			flipMode = 1;
			Bitmap flipped = applyFlip(this.image, this.progressListener);
			Bitmap bmOverlay = Bitmap.createBitmap(this.image.getWidth() + this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
			Bitmap combined = AppUtils.overlayScaledBitmap(this.progressListener, flipped, 0, 0, flipped.getWidth(), flipped.getHeight(), bmOverlay, this.image.getWidth(), 0, flipped.getWidth(), flipped.getHeight());
			try { ((Bitmap) null).recycle(); } catch(Exception e) { }
			System.gc();
			mirrored = AppUtils.overlayScaledBitmap(this.progressListener, this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), combined, 0, 0, this.image.getWidth(), this.image.getHeight());
		} else if("top".equals(side)) {
			flipMode = 2;
			Bitmap flipped = applyFlip(this.image, this.progressListener);
			Bitmap bmOverlay = Bitmap.createBitmap(this.image.getWidth(), this.image.getHeight() + this.image.getHeight(), Bitmap.Config.ARGB_8888);
			Bitmap combined = AppUtils.overlayScaledBitmap(this.progressListener, flipped, 0, 0, flipped.getWidth(), flipped.getHeight(), bmOverlay, 0, 0, flipped.getWidth(), flipped.getHeight());
			try { ((Bitmap) null).recycle(); } catch(Exception e) { }
			System.gc();
			mirrored = AppUtils.overlayScaledBitmap(this.progressListener, this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), combined, 0, this.image.getHeight(), this.image.getWidth(), this.image.getHeight());
		} else if("bottom".equals(side)) {
			flipMode = 2;
			Bitmap flipped = applyFlip(this.image, this.progressListener);
			Bitmap bmOverlay = Bitmap.createBitmap(this.image.getWidth(), this.image.getHeight() + this.image.getHeight(), Bitmap.Config.ARGB_8888);
			Bitmap combined = AppUtils.overlayScaledBitmap(this.progressListener, flipped, 0, 0, flipped.getWidth(), flipped.getHeight(), bmOverlay, 0, this.image.getHeight(), flipped.getWidth(), flipped.getHeight());
			try { ((Bitmap) null).recycle(); } catch(Exception e) { }
			System.gc();
			mirrored = AppUtils.overlayScaledBitmap(this.progressListener, this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), combined, 0, 0, this.image.getWidth(), this.image.getHeight());
		} else {
			mirrored = null;
		}
		return mirrored;
	}
	
	/**
	 * Arguments come in the order height, gap, color.
	 */
	public final void setReflection(int height, int gap, int color)
    {
        reflectionHeight = height;
        reflectionColor = color;
        reflectionGap = gap;
    }
	
	/**
	 * Builds a taller bitmap: the image, then a gap in the solid color, then the image mirrored
	 * upside down and fading into that color.
	 */
	private Bitmap applyReflection(Bitmap org_img, ProgressHelper progressListener) {
		int height = reflectionHeight;
		int color = reflectionColor;
		int gap = reflectionGap;
		
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying reflection..."); } catch(Exception e) { }
		
		try { this.progressListener.showStarting(); } catch(Exception e) { }
	    int[] loadedImageInt = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(loadedImageInt, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
	    
	    //set progress vars:
	    pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
	    
	    //get the color
	    int newColor1 = (color | 0xff000000);
	    
		//get new size
        Bitmap bmOverlay = Bitmap.createBitmap(this.image.getWidth(), this.image.getHeight()+height+gap, Bitmap.Config.ARGB_8888);
        int[] colors = new int[bmOverlay.getWidth()*bmOverlay.getHeight()];
        // Every pixel starts as the opaque reflection color, so the gap rows need no further
        // writes.
        for(int i=0;i<colors.length;i++)
        {
            colors[i] = newColor1;
        }
        
        //set progr thres
        progressThreshold = colors.length / 20;
        
        int coloralpha = 0xFF;
        for (int h2 = 0; h2 < bmOverlay.getHeight(); h2++) {
        	if(h2 >= this.image.getHeight()+gap) {
    			// Blend weight for reflection rows: 75 at the first row rising by 180 over the
    			// reflection height; with height 200, row offset 100 gives 90 + 75 = 165.
    			coloralpha = PixelOps.clampChannel((int)(180.0 / height * (h2 - gap - this.image.getHeight())) + 75);
    		}
        	
        	//each width
        	for (int w = 0; w < bmOverlay.getWidth(); w++) {
        		pixelCount++;
        		
        		if(h2 < this.image.getHeight()) {
        			try {
        				int color_org = PixelOps.pixelAt(loadedImageInt, w, h2, this.image.getWidth());
        				colors = PixelOps.setPixel(colors, color_org, w, h2, bmOverlay.getWidth());
        			} catch(Exception e) { errorCount++; }
        		} else if(h2 >= this.image.getHeight()+gap) {
        			try {
        				//mirrored source row
        				int srcRow = this.image.getHeight() - (h2 - gap - this.image.getHeight()) - 1;
        				int color_org = PixelOps.pixelAt(loadedImageInt, w, srcRow, this.image.getWidth());
        				// q is the share of the fill color: 75 gives about 0.29, so the first
        				// reflection rows are clearest.
        				float q = coloralpha / 255.0F;
        				int v = PixelOps.clampChannel((int)(((color_org >> 16) & 0xFF) * (1.0F - q) + ((newColor1 >> 16) & 0xff) * q));
        				int y = PixelOps.clampChannel((int)(((color_org >> 8) & 0xFF) * (1.0F - q) + ((newColor1 >> 8) & 0xff) * q));
        				// Alpha is forced to 0xff, so the reflection is opaque.
        				int rgbfix = PixelOps.clampChannel((int)((color_org & 0xff) * (1.0F - q) + (newColor1 & 0xff) * q)) | (v << 16 | 0xff000000 | y << 8);
        				colors = PixelOps.setPixel(colors, rgbfix, w, h2, bmOverlay.getWidth());
        			} catch(Exception e) { errorCount++; }
        		}

        		//progress
        		if (pixelCount > progressThreshold) {
        			progressPercent = progressPercent + 5;
        			progressThreshold = progressThreshold + (colors.length/20);
        			try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
        		}
        	}
		}
        
        int overlayWidth = bmOverlay.getWidth();
        int overlayHeight = bmOverlay.getHeight();
        try { ((Bitmap) null).recycle(); } catch(Exception e) { }
        System.gc();
		return Bitmap.createBitmap(colors, 0, overlayWidth, overlayWidth, overlayHeight, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Bulges only the disc of bulgeRadius around a chosen center, blending the warp toward each
	 * pixel's own position near the rim.
	 */
	public final Bitmap applyCenteredBulge(Bitmap org_img, ProgressHelper progressListener) {
		double bulgeAmount = centeredBulgeAmount;
		int bulgeCenterX = this.bulgeCenterX;
		int bulgeCenterY = this.bulgeCenterY;
		int bulgeRadius = this.bulgeRadius;
		
		this.progressListener = progressListener;
		this.image = org_img;
		
		try { this.progressListener.appendMessage("Applying bulge..."); } catch(Exception e) { }
				
		try { this.progressListener.showStarting(); } catch(Exception e) { }
						
		//create new image
		int[] new_img = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		//create new image
		int[] new_img2 = new int[this.image.getWidth() * this.image.getHeight()];
		this.image.getPixels(new_img2, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
								
		pixelCount = 0; errorCount = 0; progressThreshold = 0; progressPercent = 0;
								
		//set the progress
		progressThreshold = (new_img.length/20);
		
        int dx;
        int dy;
        
        for(int i = 0; i < this.image.getHeight(); i++)
            for(int j = 0; j < this.image.getWidth(); j++)
            {
            	pixelCount++;
            	
                dx = j - bulgeCenterX;
                dy = i - bulgeCenterY;
                double distance = Math.sqrt(dx * dx + dy * dy);
                // The int cast keeps only pixels at least one pixel inside the radius: with radius
                // 100, distance 99 is changed and 99.5 is not.
                if((int)(bulgeRadius - distance) > 0)
                {
                    double theta = Math.atan2(dy, dx);
                    // The scale uses the larger center coordinate, not the image size: center
                    // (100, 100), amount 0.5 and distance 50 give 2500 / 100 * 0.5 = 12.5.
                    double radius2 = distance * distance / Math.max(bulgeCenterX, bulgeCenterY) * bulgeAmount;
                    double percent = distance / bulgeRadius;
                    // Linear blend toward the own position; in the example, percent 0.5 gives a
                    // sample distance of 0.5 * 12.5 + 0.5 * 50 = 31.25.
                    double gx = (1.0D - percent) * (bulgeCenterX + Math.cos(theta) * radius2) + j * percent;
                    double gy = (Math.sin(theta) * radius2 + bulgeCenterY) * (1.0D - percent) + percent * i;
                    if(!(gy > 0) || !(gy < this.image.getHeight()) || !(gx > 0) || !(gx < this.image.getWidth())) {
                    	gy = 0;
                    	gx = 0;
                    }
                    // Pixels whose sample was reset to (0,0) are skipped and keep their copied
                    // color.
                    if(gy != 0 && gx != 0) {
                    	int x = (int)gx;
                    	int y = (int)gy;
                    	
	                    try {
	                    	int rgb = PixelOps.pixelAt(new_img2, x, y, this.image.getWidth());
	        				new_img = PixelOps.setPixel(new_img, rgb, j, i, this.image.getWidth());
	        			} catch(Exception e) { errorCount++; }
                    }
                }

            	//progress
            	if (pixelCount > progressThreshold) {
    				progressPercent = progressPercent + 5;
    				progressThreshold = progressThreshold + (new_img2.length/20);
    				try { this.progressListener.setStatus(progressPercent+"%..."); } catch(Exception e) { }
    			}
            }
        
        return Bitmap.createBitmap(new_img, 0, this.image.getWidth(), this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Sets applyWave's amplitude, frequency and phase; the radial wave fields are set separately.
	 */
	public final void setWave(int amplitude, double frequency, double phase)
    {
        waveAmplitude = amplitude;
        waveFrequency = frequency;
        wavePhase = phase;
    }
	
	/**
	 * Mirrors the image horizontally (mode 1), vertically (mode 2) or both (mode 3) with a scaling
	 * Matrix; any other mode returns null.
	 */
	public final Bitmap applyFlip(Bitmap image, ProgressHelper progressListener) {
		int fmode = flipMode;

		this.progressListener = progressListener;
		this.image = image;

		try { this.progressListener.appendMessage("Applying flip..."); } catch(Exception e) { }

		// create new bitmap
		Bitmap flippedImage;
		if(fmode == 1) {  
			try { this.progressListener.appendMessage("Applying horz flip..."); } catch(Exception e) { }
			try { this.progressListener.showStarting(); } catch(Exception e) { }

			// create matrix for transformation
			Matrix matrixFlip = new Matrix();
			matrixFlip.preScale(-1f, 1f);

			// create new bitmap with transformation
			flippedImage = Bitmap.createBitmap(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), matrixFlip, true);
		} else if(fmode == 2) {  
			try { this.progressListener.appendMessage("Applying vert flip..."); } catch(Exception e) { }
			try { this.progressListener.showStarting(); } catch(Exception e) { }

			// create matrix for transformation
			Matrix matrixFlip = new Matrix();
			matrixFlip.preScale(1f, -1f);

			// create new bitmap with transformation
			flippedImage = Bitmap.createBitmap(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), matrixFlip, true);
		} else if(fmode == 3) {  
			try { this.progressListener.appendMessage("Applying diag flip..."); } catch(Exception e) { }
			try { this.progressListener.showStarting(); } catch(Exception e) { }

			// create matrix for transformation #1
			Matrix matrixFlip = new Matrix();
			matrixFlip.preScale(-1f, 1f);

			// create new bitmap with transformation
			Bitmap flippedImage2 = Bitmap.createBitmap(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), matrixFlip, true);

			// create matrix for transformation #2
			Matrix matrixFlip2 = new Matrix();
			matrixFlip2.preScale(1f, -1f);

			// create new bitmap with transformation
			flippedImage = Bitmap.createBitmap(flippedImage2, 0, 0, flippedImage2.getWidth(), flippedImage2.getHeight(), matrixFlip2, true);
		} else {  
			flippedImage = null;
		}

		return flippedImage;
	}
}
