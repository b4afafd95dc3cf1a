/*
 * Click listener that opens a ColorPickerDialog in the owner's context. The dialog gets
 * owner.color1 and a SelectionIndexListener built on this listener.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class ImageChooserClickListener implements android.view.View.OnClickListener
{

    final ImageEffectDialogs owner;

    ImageChooserClickListener(ImageEffectDialogs imageeffectdialogs)
    {
        super();
        owner = imageeffectdialogs;
    }

    public final void onClick(View view)
    {
        (new ColorPickerDialog(owner.context, new SelectionIndexListener(this), owner.color1)).show();
    }
}
