/*
 * Background job that applies the chosen distortion to the full-size page image and refreshes the
 * preview. It maps the on-screen selection (shapeWidth, shapeHeight and the preview centre) into
 * full-image pixels and copies them into the shared ImageEffects object. It then runs the effect
 * picked by effectType and hands the result to DataAll.saveBitmap. UI updates go through
 * runOnUiThread: a status message, then FinishDistortPreview on success or ShowDistortRenderError
 * on failure.
 */
package com.seldetra.pdfcreatorultimatefree;

final class DistortRenderTask implements Runnable {
   final viewEditDistortPartly owner;

   DistortRenderTask(viewEditDistortPartly activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void run() {
	   try {
	         // closing is raised for the whole job and lowered again on both the success and the
	         // error path.
	         this.owner.closing = true;
	         String path = DataAll.getSavedDirectory(this.owner) + this.owner.fileName + "/" + this.owner.imageName + ".jpg";
	         // Scale the on-screen selection to the size of the full image
	         int width = (int)((float)AppUtils.readImageSize(path)[0] / AppUtils.readScaledImageSize(path, this.owner.imageContainer.getWidth(), this.owner.imageContainer.getHeight())[0] * this.owner.shapeWidth);
	         // Example: full width 2000, scaled width 500 and shapeWidth 100 give 2000 / 500 *
	         // 100 = 400 image pixels.
	         int height = (int)((float)AppUtils.readImageSize(path)[1] / AppUtils.readScaledImageSize(path, this.owner.imageContainer.getWidth(), this.owner.imageContainer.getHeight())[1] * this.owner.shapeHeight);
	         // The float cast stops integer division from truncating the ratio. The centre is
	         // measured from the bitmap's left edge (previewWidth - startX) before it is scaled.
	         // Example: previewWidth 400, startX 100 and a ratio of 2000 / 500 = 4 give 1200.
	         int centerX = (int)((float)AppUtils.readImageSize(path)[0] / AppUtils.readScaledImageSize(path, this.owner.imageContainer.getWidth(), this.owner.imageContainer.getHeight())[0] * (this.owner.previewWidth - this.owner.startX));
	         int centerY = (int)((float)AppUtils.readImageSize(path)[1] / AppUtils.readScaledImageSize(path, this.owner.imageContainer.getWidth(), this.owner.imageContainer.getHeight())[1] * (this.owner.previewHeight - this.owner.startY));
	         // Effects 1 to 3 use a circle with this radius, half the scaled width. Effects 4 to 6
	         // use the full width and height as a rectangle.
	         int radius = width / 2;
	         // An effectType outside 1 to 6 applies nothing, and the code still goes on to reload
	         // the preview and finish.
	         if(this.owner.effectType == 1) {
	            ImageEffects effects = this.owner.bitmapCache;
	            effects.centeredBulgeAmount = this.owner.bitmapCache.centeredBulgeAmount;
	            effects.bulgeCenterX = centerX;
	            effects.bulgeCenterY = centerY;
	            effects.bulgeRadius = radius;
	            // The effect works on a bitmap freshly decoded at full size from the file, not on
	            // the preview bitmap, and it is given the owner's progress dialog.
	            DataAll.getInstance().saveBitmap(this.owner.bitmapCache.applyCenteredBulge(AppUtils.decodeBitmap(path), this.owner.progressDialog));
	         } else if(this.owner.effectType == 2) {
	            ImageEffects effects = this.owner.bitmapCache;
	            effects.radialTwirlStrength = this.owner.bitmapCache.radialTwirlStrength;
	            effects.radialTwirlCenterX = centerX;
	            effects.radialTwirlCenterY = centerY;
	            effects.radialTwirlRadius = radius;
	            DataAll.getInstance().saveBitmap(this.owner.bitmapCache.applyRadialTwirl(AppUtils.decodeBitmap(path), this.owner.progressDialog));
	         } else if(this.owner.effectType == 3) {
	            ImageEffects effects = this.owner.bitmapCache;
	            // The wave keeps its amplitude, frequency and phase from the shared object. Only
	            // the centre and radius come from the selection.
	            int amplitude = this.owner.bitmapCache.radialWaveAmplitude;
	            double frequency = this.owner.bitmapCache.radialWaveFrequency;
	            double phase = this.owner.bitmapCache.radialWavePhase;
	            effects.radialWaveAmplitude = amplitude;
	            effects.radialWaveFrequency = frequency;
	            effects.radialWavePhase = phase;
	            effects.radialWaveCenterX = centerX;
	            effects.radialWaveCenterY = centerY;
	            effects.radialWaveRadius = radius;
	            DataAll.getInstance().saveBitmap(this.owner.bitmapCache.applyRadialWave(AppUtils.decodeBitmap(path), this.owner.progressDialog));
	         } else if(this.owner.effectType == 4) {
	            ImageEffects effects = this.owner.bitmapCache;
	            effects.regionJitterAmount = this.owner.bitmapCache.regionJitterAmount;
	            effects.regionJitterCenterX = centerX;
	            effects.regionJitterCenterY = centerY;
	            effects.regionJitterWidth = width;
	            effects.regionJitterHeight = height;
	            DataAll.getInstance().saveBitmap(this.owner.bitmapCache.applyRegionJitter(AppUtils.decodeBitmap(path), this.owner.progressDialog));
	         } else if(this.owner.effectType == 5) {
	            ImageEffects effects = this.owner.bitmapCache;
	            // Pixel size and the wrap flag are kept from the shared object. The selection
	            // supplies the centre and the rectangle.
	            int size = this.owner.bitmapCache.regionPixelateSize;
	            boolean wrap = this.owner.bitmapCache.regionPixelateWrap;
	            effects.regionPixelateSize = size;
	            effects.regionPixelateWrap = wrap;
	            effects.regionPixelateCenterX = centerX;
	            effects.regionPixelateCenterY = centerY;
	            effects.regionPixelateWidth = width;
	            effects.regionPixelateHeight = height;
	            DataAll.getInstance().saveBitmap(this.owner.bitmapCache.applyRegionPixelate(AppUtils.decodeBitmap(path), this.owner.progressDialog));
	         } else if(this.owner.effectType == 6) {
	            ImageEffects effects = this.owner.bitmapCache;
	            effects.localTimeWarpStrength = this.owner.bitmapCache.localTimeWarpStrength;
	            effects.localTimeWarpCenterX = centerX;
	            effects.localTimeWarpCenterY = centerY;
	            effects.localTimeWarpWidth = width;
	            effects.localTimeWarpHeight = height;
	            DataAll.getInstance().saveBitmap(this.owner.bitmapCache.applyLocalTimeWarp(AppUtils.decodeBitmap(path), this.owner.progressDialog));
	         }

	         // The status message is posted before this thread reloads the preview bitmap.
	         this.owner.runOnUiThread(new ShowCreatingImageMessage2(this));
	         // sourceBitmap is replaced at the container's current size while closing is still
	         // true.
	         this.owner.sourceBitmap = DataAll.getInstance().loadScaledBitmap(this.owner.imageContainer.getWidth(), this.owner.imageContainer.getHeight());
	         this.owner.closing = false;
	         this.owner.runOnUiThread(new FinishDistortPreview(this));
	      } catch (Exception e) {
	         // Any exception lands here, including one thrown by an effect. The report text goes
	         // into statusText for ShowDistortRenderError to show.
	         this.owner.closing = false;
	         this.owner.statusText = AppUtils.buildErrorReport(this.owner, e);
	         this.owner.runOnUiThread(new ShowDistortRenderError(this));
	      }
   }
}
