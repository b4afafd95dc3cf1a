/*
 * View binder that declines every view by returning false, so SimpleAdapter falls back to its
 * default binding for text and images.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;
import android.widget.SimpleAdapter;

final class EmptyViewBinder implements SimpleAdapter.ViewBinder
{
	final DemoListDialogBuilder owner;
	
	EmptyViewBinder(DemoListDialogBuilder paramdocumentActivity)
	{
		super();
		owner = paramdocumentActivity;
	}
	
	@Override
	public final boolean setViewValue(View paramView, Object paramObject, String paramString)
	{
		return false;
	}
};
