package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class HiDriveClickListener implements android.view.View.OnClickListener {
    final viewHelp owner;

    HiDriveClickListener(viewHelp viewhelp) {
        owner = viewhelp;
    }

    @Override
    public final void onClick(View v) {
        // The help text names no app id, so the store is searched for the name it gives.
        Intent openIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=HiDrive"));
        owner.startActivity(openIntent);
    }
}
