/*
 * Dialog button handler that reads an integer and two decimal values from three fields, passes
 * them to setWave on imageEffects and advances to the next effect step. A bad field returns before
 * setWave, leaving options and step unchanged.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PartlyColorAddListener implements DialogInterface.OnClickListener {
     final viewEditPartlyColor activity;

     PartlyColorAddListener(viewEditPartlyColor activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog,  int which) {
        try {
            this.activity.imageEffects.setWave(Integer.parseInt(this.activity.dialogs.firstValue.getText().toString()),
                    (double) Float.parseFloat(this.activity.dialogs.secondValue.getText().toString()),
                    (double) Float.parseFloat(this.activity.dialogs.thirdValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.advanceEffectStep();
    }
}
