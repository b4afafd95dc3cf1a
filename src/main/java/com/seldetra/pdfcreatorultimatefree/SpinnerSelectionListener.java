/*
 * Spinner callback that maps the label of the picked item back to its value through two parallel
 * arrays and stores that value as selectedValue.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	final ImageEffectDialogs options;

    SpinnerSelectionListener(ImageEffectDialogs options) {
        this.options = options;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position,
                                     long id) {
        TextView textView = (TextView) view;
        // Matching goes by text, not position: the first label equal to the view's text wins, and
        // if none matches, selectedValue keeps its old value.
        for (int index = 0; index < this.options.spinnerLabels.length; ++index) {
            if (this.options.spinnerLabels[index].equals(textView.getText())) {
                this.options.selectedValue = this.options.spinnerValues[index];
                break;
            }
        }

    }

    /**
     * Having nothing selected leaves selectedValue as it was.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
