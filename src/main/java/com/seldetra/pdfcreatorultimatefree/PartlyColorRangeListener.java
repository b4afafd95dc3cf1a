package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PartlyColorRangeListener implements DialogInterface.OnClickListener {
     final viewEditPartlyColor activity;

     PartlyColorRangeListener(viewEditPartlyColor activity) {
        this.activity = activity;
    }

     /**
      * All four floats are parsed before setCircle runs, which takes the height (fourth field)
      * first, then angle, spread and radius. One empty or non-numeric field leaves the options
      * unchanged and the step does not advance.
      */
     public final void onClick(DialogInterface dialog,  int which) {
        try {
            this.activity.imageEffects.setCircle(Float.parseFloat(this.activity.dialogs.fourthValue.getText().toString()),
                    Float.parseFloat(this.activity.dialogs.firstValue.getText().toString()),
                    Float.parseFloat(this.activity.dialogs.secondValue.getText().toString()),
                    Float.parseFloat(this.activity.dialogs.thirdValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.advanceEffectStep();
    }
}
