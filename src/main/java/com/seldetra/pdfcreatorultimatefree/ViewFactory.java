/*
 * Static helpers that build Android views in code, each returning a new widget with its
 * orientation, layout params, input filter or background alpha already set. The numeric edit
 * builders attach IntRangeFilter or FloatRangeFilter so typed values stay in range, and the edit
 * and button builders take their background alpha from DataAll. The type of layout params each
 * helper sets must match the parent it is added to: LinearLayout params for LinearLayout children,
 * FrameLayout params for FrameLayout children.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ViewFactory {
	
	double reservedValueA = 0;
	double reservedValueB = 0;
	double reservedValueC = 0;
	double reservedValueD = 0;
	double reservedValueE = 0;
	double reservedValueF = 0;
	double reservedValueG = 0;
	double reservedValueH = 0;
	double reservedValueI = 0;
	
	/**
	 * No layout params are set here, so the parent supplies its defaults when this layout is
	 * added.
	 */
	public static LinearLayout newLinearLayout(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		return layout;
	}
	
	public static LinearLayout newHorizontalLayout(Context context) {
		LinearLayout layout = new LinearLayout(context);
		// FILL_PARENT width and WRAP_CONTENT height, set as LinearLayout params, make this a
		// full-width row inside a LinearLayout parent.
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		return layout;
	}
	
	public static TextView newTextView(Context context, String text) {
		TextView view = new TextView(context);
		view.setText(text);
		return view;
	}

	public static EditText newIntEditText(Context context, int defaultValue, int minValue, int maxValue) {
		EditText edit = new EditText(context);
		// The default text is set before the filter is installed, so it is never checked:
		// newIntEditText(ctx, 0, 1, 10) shows 0 even though 0 is out of range.
		edit.setText(String.valueOf(defaultValue));
		edit.setSingleLine();
		edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
		// setAlpha expects a value from 0 to 255.
		edit.getBackground().setAlpha(DataAll.getInstance().backgroundAlpha);
		edit.setFilters(new InputFilter[] { new IntRangeFilter(minValue, maxValue) });
		return edit;
	}

    /**
     * Builds the same widget as newIntEditText, with identical input type, alpha and filter.
     */
    public static EditText newIntEditTextAlt(Context context, int defaultValue, int minValue, int maxValue) {
        EditText edit = new EditText(context);
        edit.setText(String.valueOf(defaultValue));
        edit.setSingleLine();
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        edit.getBackground().setAlpha(DataAll.getInstance().backgroundAlpha);
        edit.setFilters(new InputFilter[] { new IntRangeFilter(minValue, maxValue) });
        return edit;
    }
	
	public static EditText newFloatEditText(Context context, float defaultValue, float minValue, float maxValue) {
		EditText edit = new EditText(context);
		edit.setText(String.valueOf(defaultValue));
		edit.setSingleLine();
		// TYPE_NUMBER_FLAG_DECIMAL lets the keyboard offer a decimal point, which the integer
		// helpers leave out; the default text is again set before the filter and is not checked.
		edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		edit.getBackground().setAlpha(DataAll.getInstance().backgroundAlpha);
		edit.setFilters(new InputFilter[] { new FloatRangeFilter(minValue, maxValue) });
		return edit;
	}

    public static EditText newStringEditText(Context context, String defaultValue) {
        EditText edit = new EditText(context);
        // String.valueOf turns a null defaultValue into the text "null"; this field gets no input
        // type or filter, so any text is allowed.
        edit.setText(String.valueOf(defaultValue));
        edit.setSingleLine();
        edit.getBackground().setAlpha(DataAll.getInstance().backgroundAlpha);
        return edit;
    }
	
	public static CheckBox newCheckBox(Context context, String text, boolean checked) {
		CheckBox box = new CheckBox(context);
		box.setText(text);
		box.setChecked(checked);
		return box;
	}
	
	public static LinearLayout newBottomVerticalLayout(Context context) {
		LinearLayout layout = new LinearLayout(context);
		// FrameLayout params with BOTTOM gravity pin the layout to the bottom of a FrameLayout
		// parent, at full width and wrapped height.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM;
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);
		return layout;
	}
	
	public static LinearLayout newWeightedVerticalLayout(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Weight 1 with FILL_PARENT lets this layout take the space left in a LinearLayout parent;
		// two such siblings split that space equally.
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
		return layout;
	}
	
	public static FrameLayout newFrameLayout(Context context) {
		FrameLayout frame = new FrameLayout(context);
		// The weight of 1 means this frame expects a LinearLayout parent, where it shares leftover
		// space with other weighted children.
		frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
		return frame;
	}
	
	public static LinearLayout newFrameFillLayout(Context context) {
		LinearLayout frame = new LinearLayout(context);
		// FrameLayout params built from LinearLayout constants work because both classes inherit
		// FILL_PARENT and WRAP_CONTENT from ViewGroup.LayoutParams.
		frame.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		frame.setOrientation(LinearLayout.VERTICAL);
		return frame;
	}
	
	public static Button newIdButton(Context context) {
		Button idButton = new Button(context);
		// Every button made here gets the fixed id 101, so a lookup by that id cannot tell several
		// of them apart.
		idButton.setId(101);
		// Weight 1 makes buttons in one row share its width equally, so three of these each take a
		// third.
		idButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		idButton.getBackground().setAlpha(DataAll.getInstance().backgroundAlpha);
		return idButton;
	}
	
	public static Button newHiddenButton(Context context) {
		Button idButton = new Button(context);
		idButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		// The placeholder text gives the hidden button the same wrapped height as a labelled
		// button beside it.
		idButton.setText("temp");
		idButton.getBackground().setAlpha(DataAll.getInstance().backgroundAlpha);
		// The invisible button is not drawn but still takes its weighted share of the row.
		idButton.setVisibility(View.INVISIBLE);
		return idButton;
	}
	
	public static ScrollView newScrollView(Context context) {
		// A ScrollView holds a single direct child, so callers add one layout and put the content
		// inside that.
		ScrollView scroller = new ScrollView(context);
		return scroller;
	}
}
