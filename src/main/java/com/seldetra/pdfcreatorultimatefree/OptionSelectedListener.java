/*
 * Handles a tap in the options list that ShowOptionsDialogTask shows. The tapped index is looked
 * up in FilterEffects.getFilterNames(), the same array that built the list, and the matching name
 * is passed to the editor's applyFilter.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class OptionSelectedListener implements DialogInterface.OnClickListener {
    final ShowOptionsDialogTask owner;

    OptionSelectedListener(ShowOptionsDialogTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FilterEffects effects = this.owner.owner.editor.bitmapHolder;
        String filter = FilterEffects.getFilterNames()[which];
        this.owner.owner.editor.applyFilter(filter);
        return;
    }
}
