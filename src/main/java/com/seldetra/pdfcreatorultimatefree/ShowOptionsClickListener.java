/*
 * Opens a ColorPickerDialog in the owner's context, starting from its color1 value, with a new
 * IndexListenerImpl that wraps this listener.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class ShowOptionsClickListener
        implements View.OnClickListener
{
    final ImageEffectDialogs owner;

    ShowOptionsClickListener(ImageEffectDialogs paramImageEffectDialogs)
    {
        owner = paramImageEffectDialogs;
    }

    public final void onClick(View paramView)
    {
        new ColorPickerDialog(owner.context, new IndexListenerImpl(this), owner.color1).show();
    }
}
