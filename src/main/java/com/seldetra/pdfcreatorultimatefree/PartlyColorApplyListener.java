/*
 * Dialog click handler that starts applying effects for viewEditPartlyColor: it swaps any open
 * progress dialog for a wait message, then runs ApplyEffectsTask on a new worker thread kept in
 * the activity.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PartlyColorApplyListener
    implements DialogInterface.OnClickListener
{

    final viewEditPartlyColor activity;

    PartlyColorApplyListener(viewEditPartlyColor activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        try
        {
            // Each loader call has its own try, so a failure while dismissing the old dialog does
            // not stop the wait message or the worker from starting.
            activity.loader.dismissDialog();
        }
        catch(Exception exception) { }
        try
        {
            activity.loader.showMessage("Please wait...");
        }
        catch(Exception exception1) { }
        // The task receives this listener, not the activity, and the new thread replaces whatever
        // activity.worker held before.
        activity.worker = new Thread(new ApplyEffectsTask(this));
        activity.worker.start();
    }
}
