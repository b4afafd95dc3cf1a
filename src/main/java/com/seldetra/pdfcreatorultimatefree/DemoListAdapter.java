/*
 * SimpleAdapter over the list_pick row layout. It binds each row as usual, then recolors the row's
 * textdemo field, which DemoListDialogBuilder fills with the paid-version note.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;

final class DemoListAdapter extends SimpleAdapter {
	
	final DemoListDialogBuilder owner;

	DemoListAdapter(DemoListDialogBuilder paramdocumentActivity, Context paramContext, List paramList, String[] paramArrayOfString, int[] paramArrayOfInt) {
		super(paramContext, paramList, R.layout.list_pick, paramArrayOfString, paramArrayOfInt);
		owner = paramdocumentActivity;
	}
	
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    	paramView =  super.getView(paramInt, paramView, paramViewGroup);
    	// The list_pick layout must contain a textdemo TextView; otherwise txt is null and
    	// setTextColor throws.
    	TextView txt = (TextView)paramView.findViewById(R.id.textdemo);
    	txt.setTextColor(-1229507);
        return paramView;
    }
};
