/*
 * Reads the document's built 1.pdf into the activity's pdfBytes, then posts PostToServerDialog to
 * the UI thread. Any exception instead stores an error report in errorMessage and posts
 * ErrorDialogTask.
 */
package com.seldetra.pdfcreatorultimatefree;

final class PreparePdfTask
  implements Runnable
{
  final MainMenuItemClickListener owner;

  PreparePdfTask(MainMenuItemClickListener paramMainMenuItemClickListener)
  {
    owner = paramMainMenuItemClickListener;
  }

  public final void run()
  {
    try
    {
      DataAll localDataAll = DataAll.getInstance();
      String str = String.valueOf(localDataAll.getSavedDirectory(owner.owner));
      owner.owner.pdfBytes = FileUtils.readBytes(str + owner.owner.selectedItem + "/1.pdf");
      // pdfBytes must be set before this is posted, because PostToServerDialog copies it into the
      // upload state.
      owner.owner.runOnUiThread(new PostToServerDialog(this));
      return;
    }
    catch (Exception localException)
    {
      owner.owner.errorMessage = AppUtils.buildErrorReport(owner.owner, localException);
      owner.owner.runOnUiThread(new ErrorDialogTask(this));
    }
  }
}
