package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the store's search for a service that the help screen names; each service button's listener gives its name. */
class StoreSearchClickListener implements android.view.View.OnClickListener {
    final viewHelp owner;
    final String query;

    StoreSearchClickListener(viewHelp viewhelp, String query) {
        owner = viewhelp;
        this.query = query;
    }

    @Override
    public final void onClick(View v) {
        // The help text names no app id, so the store is searched for the name it gives.
        Intent openIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=" + query));
        owner.startActivity(openIntent);
    }
}
