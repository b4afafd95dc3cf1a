package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ColorChoiceListener implements DialogInterface.OnClickListener {
     final viewEditPartlyColor activity;

     ColorChoiceListener(viewEditPartlyColor activity) {
        this.activity = activity;
    }

     /**
      * which indexes effectNames. effectStage 1 sets the base name and 2 the fill name; any
      * other mode only shows the options.
      */
     public final void onClick(DialogInterface dialog,  int which) {
        String selectedEffect = this.activity.effectNames[which];
        if(this.activity.effectStage == 1)
            this.activity.baseEffectName = selectedEffect;
        else if(this.activity.effectStage == 2)
            this.activity.fillEffectName = selectedEffect;

        this.activity.showEffectOptions(selectedEffect);
    }
}
