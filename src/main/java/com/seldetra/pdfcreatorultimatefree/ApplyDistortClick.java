/*
 * Frees the distort screen's resources while its closing flag is raised, then closes the screen
 * without a confirmation prompt.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyDistortClick implements DialogInterface.OnClickListener {

    final viewEditDistort activity;

    ApplyDistortClick(viewEditDistort viewEditDistort) {
        activity = viewEditDistort;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        activity.closing = true;
        activity.releaseResources();
        activity.closing = false;
        viewEditDistort.closeWithoutAsking(activity);
    }
}
