/*
 * Binds ImageViews in SimpleAdapter rows. A Bitmap value is shown scaled into at most 100 by 100
 * pixels. The img_left view given any other value shows the owner's settingsIcon instead.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

final class ThumbnailViewBinder implements SimpleAdapter.ViewBinder {
	
	final DataAll owner;
	
	ThumbnailViewBinder(DataAll paramdocumentActivity)
	{
		super();
		owner = paramdocumentActivity;
	}
	
	public final boolean setViewValue(View paramView, Object paramObject, String paramString) {
		if (paramView instanceof ImageView) {
			ImageView localImageView = (ImageView) paramView;
			if ((paramObject instanceof Bitmap)) {
				Bitmap localBitmap = (Bitmap) paramObject;
				localImageView.setAdjustViewBounds(true);
				localImageView.setMaxHeight(100);
				localImageView.setMaxWidth(100);
				localImageView.setImageBitmap(localBitmap);
				localImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				localImageView.invalidate();
			} else if(localImageView.getId() == R.id.img_left) {
				localImageView.setAdjustViewBounds(true);
				localImageView.setMaxHeight(100);
				localImageView.setMaxWidth(100);
				localImageView.setImageBitmap(owner.settingsIcon);
				localImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				localImageView.invalidate();
			}
			// True is returned for every ImageView, even one left unchanged, so SimpleAdapter
			// never binds a non-Bitmap value to it; non-image views return false and get the
			// default binding.
			return true;
		}

		return false;
	}
};
