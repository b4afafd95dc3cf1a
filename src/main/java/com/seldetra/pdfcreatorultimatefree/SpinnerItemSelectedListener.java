/*
 * Finds the selected row's text in the label array and stores the value at the same index as the
 * selected value. If no label matches, the previous value stays; with duplicate labels the first
 * match wins.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class SpinnerItemSelectedListener
    implements AdapterView.OnItemSelectedListener
{

    final ImageEffectDialogs outerThis;
    
    SpinnerItemSelectedListener(ImageEffectDialogs dialogs) {
        outerThis = dialogs;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int i, long l)
    {
        // The selected row view is assumed to be a TextView, since its text is compared against
        // the labels.
        TextView textView = (TextView)view;
        for(int ii = 0; ii < outerThis.spinnerLabels.length; ii++)
        {
            if(outerThis.spinnerLabels[ii].equals(textView.getText()))
            {
                outerThis.selectedValue = outerThis.spinnerValues[ii];
                return;
            }
        }

    }

    @Override
    public final void onNothingSelected(AdapterView parent)
    {
    }
}
