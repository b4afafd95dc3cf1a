/*
 * Binds every ImageView in a SimpleAdapter row to the owner's shared pdfIcon bitmap, ignoring the
 * bound data, and caps it at 100 by 100 pixels. Any other view type returns false, so
 * SimpleAdapter binds it itself.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

final class BitmapViewBinder implements SimpleAdapter.ViewBinder
{
	final DataAll owner;
	
	BitmapViewBinder(DataAll paramdocumentActivity)
	{
		super();
		owner = paramdocumentActivity;
	}
	
	@Override
	public final boolean setViewValue(View paramView, Object paramObject, String paramString)
	{
		if((paramView instanceof ImageView))
		{
		  ImageView localImageView = (ImageView)paramView;
		  localImageView.setAdjustViewBounds(true);
		  localImageView.setMaxHeight(100);
		  localImageView.setMaxWidth(100);
		  localImageView.setImageBitmap(owner.pdfIcon);
		  localImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		  localImageView.invalidate();
		  return true;
		}
		
		return false;
	}
};
