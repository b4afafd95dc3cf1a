/*
 * Maps a chosen spinner label to its paired value. The selected row's text is compared with each
 * entry of spinnerLabels in order, and the value at the first matching index of spinnerValues is
 * stored in selectedValue.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class SpinnerSelectionListener2 implements
        AdapterView.OnItemSelectedListener {
    SpinnerSelectionListener2(ImageEffectDialogs panel) {
        this.panel = panel;
    }

    final ImageEffectDialogs panel;

    @Override
    public final void onItemSelected(
            AdapterView<?> arg0, View view,
            int arg2, long arg3) {
        TextView selectedText = (TextView) view;
        // spinnerValues must be at least as long as spinnerLabels. If no label matches,
        // selectedValue keeps its previous value.
        for (int i = 0; i < panel.spinnerLabels.length; i++) {
            if (panel.spinnerLabels[i].equals(selectedText
                .getText())) {
                panel.selectedValue = panel.spinnerValues[i];
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(
            AdapterView<?> arg0) {
    }
}
