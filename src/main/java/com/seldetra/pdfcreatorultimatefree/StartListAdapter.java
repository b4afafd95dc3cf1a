/*
 * SimpleAdapter fixed to the list_start row layout. getView only defers to SimpleAdapter, so rows
 * bind from the keys and view ids given at construction; the owner reference is kept but not read.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;

final class StartListAdapter extends SimpleAdapter {
	
	final DataAll owner;

	StartListAdapter(DataAll paramdocumentActivity, Context paramContext, List paramList, String[] paramArrayOfString, int[] paramArrayOfInt) {
		super(paramContext, paramList, R.layout.list_start, paramArrayOfString, paramArrayOfInt);
		owner = paramdocumentActivity;
	}
	
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    	paramView =  super.getView(paramInt, paramView, paramViewGroup);
        return paramView;
    }
};
