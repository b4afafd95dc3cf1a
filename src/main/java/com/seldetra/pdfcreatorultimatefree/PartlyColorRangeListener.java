package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PartlyColorRangeListener implements DialogInterface.OnClickListener {
     final viewEditPartlyColor activity;

     PartlyColorRangeListener(viewEditPartlyColor activity) {
        this.activity = activity;
    }

     /**
      * All four floats are parsed before setEffectOptions runs. One empty or non-numeric field
      * leaves the options unchanged and the step does not advance.
      */
     public final void onClick(DialogInterface dialog,  int which) {
        DataAll.getInstance().displayOptions.setEffectOptions(Float.parseFloat(this.activity.dialogs.firstValue.getText().toString()),
                Float.parseFloat(this.activity.dialogs.secondValue.getText().toString()),
                Float.parseFloat(this.activity.dialogs.thirdValue.getText().toString()),
                Float.parseFloat(this.activity.dialogs.fourthValue.getText().toString()));
        this.activity.advanceEffectStep();
    }
}
