package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

final class SharePdfTask
  implements Runnable
{
  final viewEdit owner;

  SharePdfTask(viewEdit paramviewEdit)
  {
    owner = paramviewEdit;
  }

  public final void run()
  {
    DataAll localDataAll = DataAll.getInstance();
    String str1 = String.valueOf(localDataAll.getSavedDirectory(owner));
    String str2 = owner.selectedItem + ".pdf";
    String str3 = owner.selectedItem + "/1.pdf";
    String str4;
    // External storage is used when mounted, otherwise the system root directory; for example,
    // document report is copied to pdfcreatorultimate/report.pdf under that base.
    if (FileUtils.isExternalStorageMounted())
      str4 = Environment.getExternalStorageDirectory() + "/pdfcreatorultimate/" + str2;
    else
      str4 = String.valueOf(Environment.getRootDirectory().getAbsolutePath()) + "/pdfcreatorultimate/" + str2;
    if (FileUtils.copyFile(str1 + str3, str4))
    {
      Intent localIntent = new Intent("android.intent.action.SEND");
      localIntent.setType("application/pdf");
      localIntent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + str4));
      owner.startActivity(Intent.createChooser(localIntent, "Share it"));
      return;
    }
    AppUtils.showMessageDialog(owner, "Error", "We could not prepare the pdf so it can be shared. Please make sure you have a sdcard.", "Ok");
  }
}
