package com.seldetra.pdfcreatorultimatefree;

/**
 * Runs on the UI thread after PreparePdfTask fails. It tries to close the activity's progress
 * dialog, ignoring any failure, then shows the stored errorMessage in an error dialog.
 */
final class ErrorDialogTask
        implements Runnable
{
    final PreparePdfTask owner;

    ErrorDialogTask(PreparePdfTask paramPreparePdfTask)
    {
        owner = paramPreparePdfTask;
    }

    public final void run()
    {
        try
        {
            owner.owner.owner.progress.dismissDialog();
        }
        catch (Exception localException)
        {
        }
        AppUtils.showMessageDialog(owner.owner.owner, "Error", owner.owner.owner.errorMessage, "Ok");
    }
}
