/*
 * Binds ImageViews in a SimpleAdapter row. A Bitmap value is set directly. A String path is looked
 * up as a thumbnail file in the app cache directory, under a name built from the path's segments.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.io.File;

final class CachedImageViewBinder implements SimpleAdapter.ViewBinder
{
	final ImageEffectDialogs owner;
	
	CachedImageViewBinder(ImageEffectDialogs paramimageEffectActivity)
	{
		super();
		owner = paramimageEffectActivity;
	}
	
	@Override
	public final boolean setViewValue(View paramView, Object paramObject, String paramString)
	{
		if (((paramView instanceof ImageView)) & ((paramObject instanceof Bitmap)))
		{
			((ImageView)paramView).setImageBitmap((Bitmap)paramObject);
			return true;
			}
		else if (((paramView instanceof ImageView)) & ((paramObject instanceof String)))
		  {
		    ImageView localImageView = (ImageView)paramView;
		    String paramObjectStr = (String)paramObject;
		    if (paramObjectStr.startsWith("file:///")) {
		    	paramObjectStr = paramObjectStr.substring(8);
		    	}
		    String[] tmpStrs = AppUtils.splitString(paramObjectStr, "/");
		    String preFixStr = "";
		    int l = 0;
		    while (l < tmpStrs.length)
		    {
		      // Each segment gets a leading underscore, so if splitString returns the pieces
		      // between slashes, sdcard/a.jpg becomes the cache name _sdcard_a.jpg.
		      preFixStr = preFixStr + "_" + tmpStrs[l];
		      l++;
		    }
		    File tmpFl = new File(owner.context.getCacheDir(), preFixStr);
		    // With no cached file the view keeps whatever image it had. The method still returns
		    // true, so SimpleAdapter does not try to bind the string itself.
		    if (tmpFl.exists()) {
		      localImageView.setImageBitmap(BitmapFactory.decodeFile(new File(owner.context.getCacheDir(), preFixStr).getPath()));
		    }
		    return true;
		  }
		return false;
	}
};
