/*
 * Dialog button handler with an empty body; the click changes no state on the start screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class NoOpCancelListener implements android.content.DialogInterface.OnClickListener {
    final viewStart owner;

    NoOpCancelListener(viewStart viewstart) {
        owner = viewstart;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
