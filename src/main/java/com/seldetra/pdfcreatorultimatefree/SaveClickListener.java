/*
 * Save button listener that posts a SaveOrSendTask to the activity's UI thread, where the page and
 * PDF checks run.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class SaveClickListener
        implements View.OnClickListener
{
    final viewEdit owner;

    SaveClickListener(viewEdit paramviewEdit)
    {
        owner = paramviewEdit;
    }

    public final void onClick(View paramView)
    {
        owner.runOnUiThread(new SaveOrSendTask(this));
    }
}
