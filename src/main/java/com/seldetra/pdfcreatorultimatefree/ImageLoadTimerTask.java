/*
 * Timer task that prepares the editor once sourceImage is loaded. It copies the image pixels into
 * four same-sized arrays and centers the image in its container. It then records the drawable
 * bounds and the preview size, and asks the views to redraw. loading stays true while these fields
 * are being set.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class ImageLoadTimerTask
		extends TimerTask {

	final viewEditPartlyColor owner;

	ImageLoadTimerTask(
			viewEditPartlyColor viewEditPartlyColor) {
		this.owner = viewEditPartlyColor;
	}

	@Override
	public final void run() {
		this.owner.loading = true;

		// A container that has not been laid out yet reports zero, so the earlier imageWidth and
		// imageHeight are kept.
		if ((this.owner.imageContainer.getWidth() != 0) && (this.owner.imageContainer.getHeight() != 0)) {
			this.owner.imageWidth = this.owner.imageContainer.getWidth();
			this.owner.imageHeight = this.owner.imageContainer.getHeight();
		}

		this.owner.resultPixels = new int[this.owner.sourceImage.getWidth() * this.owner.sourceImage.getHeight()];
		this.owner.sourceImage.getPixels(this.owner.resultPixels, 0, this.owner.sourceImage.getWidth(), 0, 0,
				this.owner.sourceImage.getWidth(), this.owner.sourceImage.getHeight());
		// The four arrays start with equal content but are separate copies, so a change to one
		// does not change the others.
		this.owner.basePixels = this.owner.resultPixels.clone();
		this.owner.fillPixels = this.owner.basePixels.clone();
		this.owner.tempPixels = this.owner.fillPixels.clone();

		if (this.owner.sourceImage.getWidth() < this.owner.imageWidth) {
			// Centering only happens when the image is smaller; a container 800 wide and an image
			// 600 wide give a left offset of 400 - 300 = 100.
			this.owner.imageLeft = this.owner.imageWidth / 2 - this.owner.sourceImage.getWidth() / 2;
		}
		if (this.owner.sourceImage.getHeight() < this.owner.imageHeight) {
			this.owner.imageTop = this.owner.imageHeight / 2 - this.owner.sourceImage.getHeight() / 2;
		}
		this.owner.boundLeft = this.owner.imageLeft;
		this.owner.boundTop = this.owner.imageTop;
		this.owner.boundRight = (this.owner.imageLeft + this.owner.sourceImage.getWidth());
		this.owner.boundBottom = (this.owner.imageTop + this.owner.sourceImage.getHeight());
		this.owner.drawSize = (this.owner.imageWidth / 2);
		this.owner.opacity = (this.owner.imageHeight / 2);
		// History points are recorded in this preview space, and ApplyEffectsTask scales them from
		// it to full size.
		this.owner.previewWidth = this.owner.sourceImage.getWidth();
		this.owner.previewHeight = this.owner.sourceImage.getHeight();

		this.owner.loading = false;
		// postInvalidate is used because TimerTask runs on the timer's thread, not on the UI
		// thread.
		this.owner.imageView.postInvalidate();
		this.owner.imageContainer.postInvalidate();
		this.owner.rootLayout.postInvalidate();
	}
}
