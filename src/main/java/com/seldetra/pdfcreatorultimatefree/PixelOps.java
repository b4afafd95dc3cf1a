package com.seldetra.pdfcreatorultimatefree;

import java.util.Random;

public final class PixelOps
{

	static float PI = 3.1415927f;
	static float HALF_PI = 1.5707964f;
	static float QUARTER_PI = 0.7853982f;
	static float TWO_PI = 6.2831855f;

    /**
     * bias(float, float) -> float
     * @param a
     * @param b
     * @return a remapped by the bias curve controlled by b
     */
    public static float bias(float a, float b) {
    	float pow0 = 1.0f;
    	float pow1 = 2.0f;
    	// b = 0.5 makes b0 zero and returns a unchanged. a = 0 and a = 1 map to themselves for any
    	// b that keeps b0 finite. Example: a = 0.5, b = 0.25 gives b0 = 2 and 0.5 / (2 * 0.5 + 1)
    	// = 0.25.
    	float b0 = 1.0f / b - pow1;

    	return a / (b0 * (pow0 - a) + 1.0f);
    }

    /**
     * gain(float, float) -> float
     * @param  a
     * @param  b
     * @return a remapped by the gain curve controlled by b
     */
    public static float gain(float a, float b) {
    	float pow0 = 1.0f;
    	float pow1 = 2.0f;
    	// c20 changes sign at a = 0.5, so the two branches mirror each other around that point,
    	// and b = 0.5 returns a. Example with b = 0.25: a = 0.25 gives c20 = 1 and 0.125, while a
    	// = 0.75 gives c20 = -1 and (-1 - 0.75) / -2 = 0.875.
    	float c20 = (1.0f / b - pow1) * (pow0 - pow1 * a);

    	return a < 0.5 ? a / (c20 + 1.0f)
	                       : (c20 - a) / (c20 - 1.0f);
	}

	/**
	 * square(float) -> float
	 * @param a
	 * @return a^2
	 */
	public static float square(float a) {
		return a*a;
	}

	/**
	 * triangleWave(float) -> float
	 * @param a
	 * @return The trianglewave value of a: t = floatMod( a ,1.0); 2*( t<0.5 ? t : (1-t))
	 */
	public static float triangleWave(float a) {
		// floatMod puts t in 0..1, so the wave is 0 at whole numbers and peaks at 1 at every half.
		// Example: a = 1.25, a = 1.75 and a = -0.25 all give 0.5.
		float t = floatMod( a ,1.0f);
		return 2*( t<0.5f ? t : (1-t));
	}

	/**
	 * floatMod(float, float) -> float
	 * @param dividend
	 * @param divisor
	 * @return The float modulus of dividend and divisor
	 */
	public static float floatMod(float dividend, float divisor) {
		int wholeFactor = (int) (dividend / divisor);
		float modulus = dividend - wholeFactor * divisor;
		// The int cast truncates toward zero, so a negative dividend leaves a negative remainder.
		// Adding divisor moves it into 0..divisor for a positive divisor. Example: -0.25 mod 1
		// gives -0.25, then 0.75.
		if(modulus<0.0f) {modulus = modulus+divisor;}
		return modulus;
	}

	/**
	 * smoothStep(float, float, float) -> float
	 * @param a
	 * @param b
	 * @param t
	 * @return 0 when t < a, 1 when t >= b, otherwise a smooth curve between 0 and 1
	 */
	public static float smoothStep( float a, float b, float t ) {
		// Testing t < a first means a == b never reaches the division below; it returns 0 below a
		// and 1 from a on.
		if ( t < a ) return 0;
		if ( t >= b ) return 1;
		// rescale t to lie in the range 0..1
	    t = (t - a) / (b - a);
	    // 3t^2 - 2t^3 is 0 and 1 at the ends with zero slope there. t = 0.25 gives 0.15625.
	    return (t * t * (3 - 2 * t));
	}


	/**
	 * blendColor(float, int, int) -> int
	 * @param f
	 * @param c0
	 * @param c1
	 * @return The color value of blending c1 into c0 in a proportion determined by f
	 * ( c0 + (c1 - c0) * f ) for each of the four channels
	 */
	public static int blendColor( float f, int c0, int c1 ) {
    	// Each channel is interpolated on its own, and the cast truncates: f = 0.5 between 0 and
    	// 255 gives 127. f is not clamped, so keep it within 0..1 to keep every channel in 0..255.
    	int mixrA = (int) ((float) (c0 >> 24 & 0xFF) + f * (float) ((c1 >> 24 & 0xFF) - (c0 >> 24 & 0xFF)));
		int mixgA = (int) ((float) (c0 >> 16 & 0xFF) + f * (float) ((c1 >> 16 & 0xFF) - (c0 >> 16 & 0xFF)));
		int mixbA = (int) ((float) (c0 >> 8  & 0xFF) + f * (float) ((c1 >> 8  & 0xFF) - (c0 >> 8  & 0xFF)));
		int mixaA = (int) ((float) (c0       & 0xFF) + f * (float) ((c1       & 0xFF) - (c0       & 0xFF)));
		// Channels are not masked before the OR, so a result outside 0..255 would overwrite the
		// neighbouring channel's bits.
		return mixrA<<24|mixgA<<16|mixbA<<8|mixaA;
    }

	/**
	 * clampChannel(int) -> int
	 * @param channel
	 * @return 0 when channel < 0, 255 when channel > 255, channel otherwise
	 */
	public static int clampChannel(int channel) {
		return (channel > 255 ? 255 : (channel < 0 ? 0 : channel));
	}

	/**
	 * jitterChannel(int, Random, int) -> int
	 * @param channel
	 * @param rand
	 * @param range
	 * @return channel shifted randomly by up to +/- range, clamped to 0..255
	 */
	public static int jitterChannel(int channel, Random rand, int range) {
		// nextFloat() is in [0, 1), so the factor is in [-1, 1) and the cast truncates toward
		// zero. With range = 10 the offset runs from -10 to 9.
		int value =  ((int)(range*(rand.nextFloat()*2-1))) + channel;
		if (value < 0 ) {value = 0;} else if (value > 255) {value = 255;}
		return value;
	}

    /**
     * convolvePixel(int, int, float[][], int, int[], int) -> int
     * @param x
     * @param y
     * @param fv
     * @param size
     * @param pixels
     * @param scanWidth
     * @return The value of a pixel in pixels[] at x+y*scanWidth after
     * convolution with fv[][] kernel of size "size"
     */
    public static int convolvePixel(int x, int y, float[][] fv, int size, int[] pixels, int scanWidth) {
		int origRA, origGA, origBA;
		int offs;
		float r = 0.0f;
		float g = 0.0f;
		float b = 0.0f;

		// Half the size centres the kernel on (x, y): size 3 gives offsets -1..1. An even size
		// reaches one step further on the negative side.
		int kernelSize2 = size / 2;

		for (int ky = 0; ky < size; ky++)
		{
			for (int kx = 0; kx < size; kx++)
			{
				// ky moves along x and kx along y, so fv is read as fv[x offset][y offset].
				offs = x+ky-kernelSize2 + scanWidth*(y+kx-kernelSize2);
				// Only the bounds of the whole array are clamped, not the row. Neighbours past a
				// row edge come from the adjacent row, and those before the first or after the
				// last pixel repeat that pixel.
				if (offs > pixels.length-1) {offs = pixels.length-1;}
				if (offs < 0) {offs = 0;}
				origRA = pixels[offs] >> 16 & 0xFF;
				origGA = pixels[offs] >> 8 & 0xFF;
				origBA = pixels[offs] & 0xFF;

				r += origRA * fv[ky][kx];
				g += origGA * fv[ky][kx];
				b += origBA * fv[ky][kx];
			}
		}

		// Kernels with negative weights, or weights not summing to 1, can push a sum outside
		// 0..255. The clamps keep each channel within its 8 bits after the int casts.
		if (r > 255.0f) {r = 255.0f;}
		if (g > 255.0f) {g = 255.0f;}
		if (b > 255.0f) {b = 255.0f;}

		// clamp negative sums to 0
		if (r < 0.0f) {r = 0.0f;}
		if (g < 0.0f) {g = 0.0f;}
		if (b < 0.0f) {b = 0.0f;}

		// retain alpha channel from original image
		return (pixels[x+y*scanWidth] >> 24 & 0xFF)<<24 | (int)r<<16 | (int)g<<8 | (int)b;
    }


	/**
	 * rgbToYiq(int, int[]) -> void
	 * @param p Pixel value
	 * @param yiq Output parameter: array of ints to convert RGB to YIQ
	 */
	public static final void rgbToYiq(int p, int[]yiq) {
        // Bits 16..23 go to r, bits 8..15 to b and bits 0..7 to g. yiqToRgb puts each value back
        // in the same place. yiq must hold at least 4 elements.
        int r = (p >> 16) & 0xff;
        int b = (p >> 8) & 0xff;
        int g = p & 0xff;
		// The unsigned shift keeps alpha in 0..255 instead of sign-extending it.
		yiq[0] = p >>> 24;
		// The weights 77 + 150 + 29 sum to 256, so >> 8 gives a weighted mean in 0..255. White
		// gives 255.
		yiq[1] = (((77 * r)+(150 * b)+(29 * g)) >> 8);
		// 32768 is 128 << 8 and centres the result on 128. The weights here and in yiq[3] each sum
		// to 0, so any grey pixel gives exactly 128 in both.
		yiq[2] = (((32768 - (43 * r)) - (85 * b)+(128 * g)) >> 8);
		// The shift binds looser than subtraction, so the whole difference is shifted.
		yiq[3] = (((128 * r) + 32768) - (107 * b)-(21 * g) >> 8);
	}

	//Convert back to RGB from YIQ
	/**
	 * yiqToRgb(int[]) -> int
	 * @param yiq YIQ value to convert from
	 * @return RGB value converted from YIQ
	 */
	public static final int yiqToRgb(int[] yiq) {
         // Subtracting 128 removes the centring offset added by rgbToYiq, and each channel is
         // clamped to 0..255. A grey input {a, v, 128, 128} returns v in all three channels.
         int r = Math.max(0, Math.min(255, (yiq[1] << 8) + (359 * (yiq[3]-128)) >> 8));
         int b = Math.max(0, Math.min(255, (yiq[1] << 8) - (183 * (yiq[3]-128)) - (88 * (yiq[2]-128)) >> 8));
         int g = Math.max(0, Math.min(255, (yiq[1] << 8) + (454 * (yiq[2]-128)) >> 8));
         // yiq[0] is placed unmasked, so it must already be within 0..255.
         return yiq[0] << 24 | r << 16 | b << 8 | g;
    }

	/**
	 * pixelAt(int[], int, int, int) int
	 * @param pixels Data represented as int array
	 * @param x pixel x
	 * @param y pixel y
	 * @param width
	 * @return the value of the pixel at (x,y) in a (width,height) image
	 */
	public static int pixelAt(int[] pixels, int x, int y, int width) {
		// Neither branch checks the index, so one outside pixels throws
		// ArrayIndexOutOfBoundsException.
		int retval;
		if (x >= width) {
			retval = pixels[width - 1 + y*width];
		} else {
			retval = pixels[x + y*width];
		}
		return retval;
	}

	/**
	 * setPixel(int[], int, int, int, int) -> int[]
	 * @param pixels Data represented as int array
	 * @param p pixel value
	 * @param x pixel x
	 * @param y pixel y
	 * @param width
	 * @return int[] with added pixel
	 */
	public static int[] setPixel(int[] pixels, int p, int x, int y, int width) {
			// Negative coordinates leave pixels untouched. The array is written in place and the
			// same reference is returned.
			if (x > width) {
				if (x < 0 || y < 0) {return pixels;}
				pixels[width + y*width] = p;
			} else {
				if (x < 0 || y < 0) {return pixels;}
				pixels[x + y*width] = p;
			}
		return pixels;
	}


	/* used by drawLine to blend the color into one pixel,
	 * taking the color's alpha as opacity. The result is opaque.
	 */
	/**
	 * blendPixel(int[], int[], int, int, int, int) int[]
	 * @param pixels
	 * @param displayBitmap
	 * @param color
	 * @param width
	 * @param x
	 * @param y
	 * @return pixels[], updated with color
	 */
	private static int[] blendPixel(int[] pixels, int[] displayBitmap, int color, int width, int x, int y) {
	    // Negative coordinates are ignored. Colour is read from displayBitmap but written to
	    // pixels, so when the two arrays differ, blending a pixel again starts from the same base
	    // and does not accumulate.
	    if (x >= 0 && y >= 0) {
	        int thisIndex = (x + ((y - 1) * width));
	        int oldRed = (displayBitmap[thisIndex] >> 16) & 255;
	        int oldGreen = (displayBitmap[thisIndex] >> 8) & 255;
	        int oldBlue = displayBitmap[thisIndex] & 255;
	        // The colour's alpha is the opacity: 255 replaces the old colour, and 0 keeps it.
	        float colorMultiplier = ((float) ((color >> 24) & 255)) / 255.0f;
	        float oldMultiplier = 1.0f - colorMultiplier;
	        int newRed = (int) ((((float) oldRed) * oldMultiplier) + (((float) ((color >> 16) & 255)) * colorMultiplier));
	        int newGreen = (int) ((((float) oldGreen) * oldMultiplier) + (((float) ((color >> 8) & 255)) * colorMultiplier));
	        int newBlue = (int) ((((float) oldBlue) * oldMultiplier) + (((float) (color & 255)) * colorMultiplier));
	        // The two weights sum to 1, so these clamps only catch float rounding.
	        if (newRed > 255) {
	            newRed = 255;
	        }
	        if (newGreen > 255) {
	            newGreen = 255;
	        }
	        if (newBlue > 255) {
	            newBlue = 255;
	        }
	        if (newRed < 0) {
	            newRed = 0;
	        }
	        if (newGreen < 0) {
	            newGreen = 0;
	        }
	        if (newBlue < 0) {
	            newBlue = 0;
	        }
	        try {
	            // The result is always fully opaque, whatever the alpha of either input.
	            pixels[thisIndex] = 0xff000000 | (newRed << 16) | (newGreen << 8) | newBlue;
	        } catch (Exception e) {
	        }
	    }
	    return pixels;
	}

	/**
	 * drawCircle(int[], int[], int, int, int, int, int) int[]
	 * @param pixels[] source image data.
	 * @param displayBitmap[]
	 * @param color
	 * @param width
	 * @param radius
	 * @param circle_x
	 * @param circle_y
	 * @return pixels[], updated with a colored circle.
	 */
	public static int[] drawCircle(int[] pixels, int[] displayBitmap, int color, int width, int radius, int circle_x, int circle_y)
	{
	  // Midpoint circle: cy rises by one each pass, and cx drops whenever offsetError turns
	  // non-negative. Each pass fills four horizontal spans, so the disc comes out filled.
	  int offsetError = 1 - radius;
	  int cx = radius, cy = 0;
	  int left = circle_y - radius, right = circle_y + radius;
	  int top = circle_x - radius, bottom = circle_x + radius;
	  int out_pixels[] = pixels;
	  int dx = 1;

	  try {
		  out_pixels = drawLine(out_pixels, displayBitmap,  color, width, circle_x, left, circle_x, right);
	  } catch (Exception e) {
		  return pixels;
	  }
	  try {
		  // This spans along x from top to bottom at row circle_y.
		  out_pixels = drawLine(out_pixels, displayBitmap, color, width, top, circle_y, bottom, circle_y);

		  // Radius 3 gives (cy, cx) = (1, 3), then (2, 2), then the loop ends. Radius 0 or less
		  // skips the loop.
		  while (cx > cy++)
		  {
		    if (offsetError >= 0)
		    {
		      offsetError += -2 * --cx;
		    }

		    dx += 2;
		    offsetError +=  dx;
		    // The first two spans are narrow rows cx above and below the centre. The last two are
		    // wide rows at distance cy.
		    out_pixels = drawLine(out_pixels, displayBitmap, color, width, circle_x - cy, circle_y + cx, circle_x + cy, circle_y + cx);
		    out_pixels = drawLine(out_pixels, displayBitmap, color, width, circle_x - cy, circle_y - cx, circle_x + cy, circle_y - cx);
		    out_pixels = drawLine(out_pixels, displayBitmap, color, width, circle_x - cx, circle_y + cy, circle_x + cx, circle_y + cy);
		    out_pixels = drawLine(out_pixels, displayBitmap, color, width, circle_x - cx, circle_y - cy, circle_x + cx, circle_y - cy);
		  }

	  } catch (Exception e) {
		  pixels = out_pixels;
	  }

	  pixels = out_pixels;
	  return pixels;
	}

	  /**
	   * Plots one pixel per x column from xstart to xend, including both ends.
	   */
	  private static int[] drawLine(int[] pixels, int[] displayBitmap,int color, int width, int xstart, int ystart, int xend, int yend) {
		// Any exception ends the line early. Pixels already drawn stay, because every step writes
		// into the same array.
		try {
	        pixels = blendPixel(pixels, displayBitmap, color, width, xstart, ystart);
	        // A vertical span stops here after its start pixel.
	        if (xend-xstart == 0) { // don't weasel in dividing by zero
	        	return pixels;
	        }
	        float deltax = xend - xstart;
	        float deltay = yend - ystart;
	        float error = deltay / deltax;
	        // y holds the intercept, so error * x + y gives the line's row at column x.
	        float y = ystart - (error * xstart);
	        int direction = xend > xstart ? 1 : -1;
	        int out_pixels[] = pixels;

		    for (int x = xstart; x != xend; x = x + direction) {
		        // Adding 0.5 before the cast rounds non-negative values to nearest: 2.6 gives 3.
		        int newy = (int)((error * (x + direction)) + y + 0.5f);
		        out_pixels = blendPixel(out_pixels, displayBitmap, color, width, x+direction, newy);
		    }
		    pixels = out_pixels;
		} catch (Exception e) {
		}
	    return pixels;
	  }


	/* used by drawMaskedLine to blend the mask into one pixel of the source image.
	 * The result is opaque.
	 */
	/**
	 * blendPixelMasked(int[], int[], int[], int, int, int, int) int[]
	 * @param pixels out_pixels[] output image data.
	 * @param displayBitmap[] source image data.
	 * @param mask[] mask image data.
	 * @param width source image width
	 * @param x
	 * @param y
	 * @param opacity opacity 0..255, or -1 to use the mask's alpha
	 * @return pixels[], updated with a masked pixel.
	 */
	private static int[] blendPixelMasked(int[] pixels, int[] displayBitmap, int[] mask, int width, int x, int y, int opacity) {
	    // The mask is read at the same index as displayBitmap, so it needs the same width and at
	    // least as many entries.
	    if (x >= 0 && y >= 0) {
	        // retrieve the source image colors
	        int thisIndex = (x + ((y - 1) * width));
	        int newRed = (displayBitmap[thisIndex] >> 16) & 255;
	        int newGreen = (displayBitmap[thisIndex] >> 8) & 255;
	        int newBlue = displayBitmap[thisIndex] & 255;
	        // apply mask and transparency to the old color
	        int maskRed = (mask[thisIndex] >> 16) & 255;
	        int maskGreen = (mask[thisIndex] >> 8) & 255;
	        int maskBlue = mask[thisIndex] & 255;
	        int maskTransparency = (mask[thisIndex] >> 24) & 255;
	        float colorMultiplier;
	        // -1 takes the opacity from each mask pixel's alpha. Any other value is a fixed
	        // opacity, and 255 shows the mask colour alone.
	        if (opacity == -1) {
	            colorMultiplier = ((float) maskTransparency) / 255.0f;
	        } else {
	            colorMultiplier = ((float) opacity) / 255.0f;
	        }
	        float oldMultiplier = 1.0f - colorMultiplier;
	        newRed = (int) ((((float) newRed) * oldMultiplier) + (((float) maskRed) * colorMultiplier));
	        newGreen = (int) ((((float) newGreen) * oldMultiplier) + (((float) maskGreen) * colorMultiplier));
	        newBlue = (int) ((((float) newBlue) * oldMultiplier) + (((float) maskBlue) * colorMultiplier));
	        if (newRed > 255) {
	            newRed = 255;
	        }
	        if (newGreen > 255) {
	            newGreen = 255;
	        }
	        if (newBlue > 255) {
	            newBlue = 255;
	        }
	        if (newRed < 0) {
	            newRed = 0;
	        }
	        if (newGreen < 0) {
	            newGreen = 0;
	        }
	        if (newBlue < 0) {
	            newBlue = 0;
	        }
	        try {
	            pixels[thisIndex] = 0xff000000 | (newRed << 16) | (newGreen << 8) | newBlue;
	        } catch (Exception e) {
	        }
	    }
	    return pixels;
	}

	/**
	 * drawMaskedCircle(int[], int[], int[], int, int, int, int, int) int[]
	 * @param pixels out_pixels[] output image data.
	 * @param displayBitmap[] source image data.
	 * @param mask[] mask image data.
	 * @param width source image width
	 * @param radius
	 * @param circle_x
	 * @param circle_y
	 * @param opacity opacity 0..255, or -1 to use the mask's alpha
	 * @return pixels[], updated with a masked circle.
	 */
	public static int[] drawMaskedCircle(int[] pixels, int[] displayBitmap,  int[] mask, int width, int radius, int circle_x, int circle_y, int opacity)
	{
	  // Same midpoint fill as drawCircle, drawing through drawMaskedLine and passing opacity on.
	  int offsetError = 1 - radius;
	  int cx = radius, cy = 0;
	  int left = circle_y - radius, right = circle_y + radius;
	  int top = circle_x - radius, bottom = circle_x + radius;
	  int out_pixels[] = pixels;
	  int dx = 1;

	  try {
		  out_pixels = drawMaskedLine(out_pixels, displayBitmap, mask, width, circle_x, left, circle_x, right, opacity);
	  } catch (Exception e) {
		  return pixels;
	  }
	  try {
		  out_pixels = drawMaskedLine(out_pixels, displayBitmap, mask, width, top, circle_y, bottom, circle_y, opacity);

		  while (cx > cy++)
		  {
		    if (offsetError >= 0)
		    {
		      offsetError += -2 * --cx;
		    }

		    dx += 2;
		    offsetError +=  dx;
		    out_pixels = drawMaskedLine(out_pixels, displayBitmap, mask, width, circle_x - cy, circle_y + cx, circle_x + cy, circle_y + cx, opacity);
		    out_pixels = drawMaskedLine(out_pixels, displayBitmap, mask, width, circle_x - cy, circle_y - cx, circle_x + cy, circle_y - cx, opacity);
		    out_pixels = drawMaskedLine(out_pixels, displayBitmap, mask, width, circle_x - cx, circle_y + cy, circle_x + cx, circle_y + cy, opacity);
		    out_pixels = drawMaskedLine(out_pixels, displayBitmap, mask, width, circle_x - cx, circle_y - cy, circle_x + cx, circle_y - cy, opacity);
		  }
	  } catch (Exception e) {
		  pixels = out_pixels;
	  }

	  pixels = out_pixels;
	  return pixels;
	}

	/**
	 * drawMaskedLine(int[], int[], int[], int, int, int, int, int, int) int[]
	 * @param pixels out_pixels[] output image data.
	 * @param displayBitmap[] source image data.
	 * @param mask[] mask image data.
	 * @param width source image width
	 * @param xstart
	 * @param ystart
	 * @param xend
	 * @param yend
	 * @param opacity opacity 0..255, or -1 to use the mask's alpha
	 * @return pixels[], updated with a masked line.
	 */
	  private static int[] drawMaskedLine(int[] pixels, int[] displayBitmap, int[] mask, int width, int xstart, int ystart, int xend, int yend, int opacity) {
		// Same stepping as drawLine, blending each pixel through blendPixelMasked.
		try {
	        pixels = blendPixelMasked(pixels, displayBitmap, mask, width, xstart, ystart, opacity);
	        if (xend-xstart == 0) { // don't weasel in dividing by zero
	        	return pixels;
	        }
	        float deltax = xend - xstart;
	        float deltay = yend - ystart;
	        float error = deltay / deltax;
	        float y = ystart - (error * xstart);
	        int direction = xend > xstart ? 1 : -1;
	        int out_pixels[] = pixels;

		    for (int x = xstart; x != xend; x = x + direction) {
		        int newy = (int)((error * (x + direction)) + y + 0.5f);
		        out_pixels = blendPixelMasked(out_pixels, displayBitmap, mask, width, x+direction, newy, opacity);
		    }
		    pixels = out_pixels;
		} catch (Exception e) {
		}
	    return pixels;
	  }


	// draws a circle of the mask, read relative to the canvas position, blended with a fixed opacity
	public static int[] drawMaskedCircleAlpha(int[] pixels, int[] displayBitmap,  int[] mask, int width, int circle_centre_x, int circle_centre_y, int circle_canvas_x, int circle_canvas_y, int radius, int opacity) {

	  // Same midpoint fill as drawCircle. circle_centre_* are displayBitmap coordinates, and
	  // circle_canvas_* shift where the mask is read.
	  int offsetError = 1 - radius;
	  int cx = radius, cy = 0;
	  int left = circle_centre_y - radius, right = circle_centre_y + radius;
	  int top = circle_centre_x - radius, bottom = circle_centre_x + radius;
	  int out_pixels[] = pixels;
	  int dx = 1;

	  try {
		  out_pixels = drawAlphaLine(out_pixels, displayBitmap, mask, width, circle_centre_x, left, circle_centre_x, right, circle_canvas_x, circle_canvas_y, opacity);
	  } catch (Exception e) {
		  return pixels;
	  }
	  try {
		  out_pixels = drawAlphaLine(out_pixels, displayBitmap, mask, width, top, circle_centre_y, bottom, circle_centre_y, circle_canvas_x, circle_canvas_y, opacity);

		  while (cx > cy++)
		  {
		    if (offsetError >= 0)
		    {
		      offsetError += -2 * --cx;
		    }

		    dx += 2;
		    offsetError +=  dx;
		    out_pixels = drawAlphaLine(out_pixels, displayBitmap, mask, width, circle_centre_x - cy, circle_centre_y + cx, circle_centre_x + cy, circle_centre_y + cx, circle_canvas_x, circle_canvas_y, opacity);
		    out_pixels = drawAlphaLine(out_pixels, displayBitmap, mask, width, circle_centre_x - cy, circle_centre_y - cx, circle_centre_x + cy, circle_centre_y - cx, circle_canvas_x, circle_canvas_y, opacity);
		    out_pixels = drawAlphaLine(out_pixels, displayBitmap, mask, width, circle_centre_x - cx, circle_centre_y + cy, circle_centre_x + cx, circle_centre_y + cy, circle_canvas_x, circle_canvas_y, opacity);
		    out_pixels = drawAlphaLine(out_pixels, displayBitmap, mask, width, circle_centre_x - cx, circle_centre_y - cy, circle_centre_x + cx, circle_centre_y - cy, circle_canvas_x, circle_canvas_y, opacity);
		  }
	  } catch (Exception e) {
		  pixels = out_pixels;
	  }

	  pixels = out_pixels;
	  return pixels;
	}

	/**
	 * drawAlphaLine(int[], int[], int[], int, int, int, int, int, int, int, int) int[]
	 * @param pixels out_pixels[] output image data.
	 * @param displayBitmap[] source image data.
	 * @param mask[] mask image data.
	 * @param width source image width
	 * @param xstart
	 * @param ystart
	 * @param xend
	 * @param yend
	 * @param canvas_x
	 * @param canvas_y
	 * @param opacity
	 * @return pixels[], updated with a masked line.
	 */
	  private static int[] drawAlphaLine(int[] pixels, int[] displayBitmap, int[] mask, int width, int xstart, int ystart, int xend, int yend, int canvas_x, int canvas_y, int opacity) {
		// Same stepping as drawLine, blending each pixel through blendPixelAt.
		try {
	        pixels = blendPixelAt(pixels, displayBitmap, mask, width, xstart, ystart, canvas_x, canvas_y, opacity);
	        if (xend-xstart == 0) { // don't weasel in dividing by zero
	        	return pixels;
	        }
	        float deltax = xend - xstart;
	        float deltay = yend - ystart;
	        float error = deltay / deltax;
	        float y = ystart - (error * xstart);
	        int direction = xend > xstart ? 1 : -1;
	        int out_pixels[] = pixels;

		    for (int x = xstart; x != xend; x = x + direction) {
		        int newy = (int)((error * (x + direction)) + y + 0.5f);
		        out_pixels = blendPixelAt(out_pixels, displayBitmap, mask, width, x+direction, newy, canvas_x, canvas_y, opacity);
		    }
		    pixels = out_pixels;
		} catch (Exception e) {
		}
	    return pixels;
	  }


	/**
	 * blendPixelAt(int[], int[], int[], int, int, int, int, int, int) int[]
	 * @param pixels pixels[] updated with masked pixel
	 * @param displayBitmap[]
	 * @param mask[]
	 * @param width bitmap width (source image width)
	 * @param x
	 * @param y
	 * @param circle_canvas_x
	 * @param circle_canvas_y
	 * @param opacity
	 * @return pixels[], updated with a masked pixel.
	 */
	private static int[] blendPixelAt(int[] pixels, int[] displayBitmap, int[] mask, int width, int x, int y, int circle_canvas_x, int circle_canvas_y, int opacity) {
	    // Pixels left of or above (circle_canvas_x, circle_canvas_y) are skipped, which keeps the
	    // mask column and row non-negative.
	    if (x >= 0 && y >= 0 && (x-circle_canvas_x) >= 0 && (y-circle_canvas_y) >= 0) {
	        // retrieve the source image colours over the mask
	        int thisIndex = (x + ((y - 1) * width));
	        int newRed = (displayBitmap[thisIndex] >> 16) & 255;
	        int newGreen = (displayBitmap[thisIndex] >> 8) & 255;
	        int newBlue = displayBitmap[thisIndex] & 255;

	        // retrieve and apply mask colour to the source image colour. Mask alpha is ignored.
	        int maskThisIndex = ((x-circle_canvas_x) + (((y-circle_canvas_y) - 1) * width));
	        int maskRed = (mask[maskThisIndex] >> 16) & 255;
	        int maskGreen = (mask[maskThisIndex] >> 8) & 255;
	        int maskBlue = mask[maskThisIndex] & 255;

	        // opacity is not checked, so values outside 0..255 push the weights outside 0..1 and
	        // the clamps below decide the result. Example: 510 gives weights 2 and -1.
	        float colorMultiplier = ((float) opacity) / 255.0f;
	        float oldMultiplier = 1.0f - colorMultiplier;
	        newRed = (int) ((((float) newRed) * oldMultiplier) + (((float) maskRed) * colorMultiplier));
	        newGreen = (int) ((((float) newGreen) * oldMultiplier) + (((float) maskGreen) * colorMultiplier));
	        newBlue = (int) ((((float) newBlue) * oldMultiplier) + (((float) maskBlue) * colorMultiplier));

	        // clip the colours into the valid range
	        if (newRed > 255) {newRed = 255;}
	        if (newGreen > 255) {newGreen = 255;}
	        if (newBlue > 255) {newBlue = 255;}
	        if (newRed < 0) {newRed = 0;}
	        if (newGreen < 0) {newGreen = 0;}
	        if (newBlue < 0) {newBlue = 0;}
	        // the result is always opaque
	        try {
	            pixels[thisIndex] = (255 << 24) | (newRed << 16) | (newGreen << 8) | newBlue;
	        } catch (Exception e) {
	        }
	    }
	    return pixels;
	}
}
