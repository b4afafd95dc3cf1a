package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PartlyColorPointListener implements DialogInterface.OnClickListener {
     final viewEditPartlyColor activity;

     PartlyColorPointListener(viewEditPartlyColor activity) {
        this.activity = activity;
    }

     /**
      * Both floats are parsed before the options are set. A bad field sets nothing and
      * advanceEffectStep is skipped.
      */
     public final void onClick(DialogInterface dialog,  int which) {
        try {
           this.activity.imageEffects.setDissolve(Float.parseFloat(this.activity.dialogs.firstValue.getText().toString()),
                   Float.parseFloat(this.activity.dialogs.secondValue.getText().toString()));
        } catch (NumberFormatException e) {
           return;
        }
        this.activity.advanceEffectStep();
    }
}
