/*
 * Click handler that parses the owner's download_url_tpro string and starts a VIEW intent for it.
 * If no installed app handles the link, startActivity throws.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenUrlListener implements android.view.View.OnClickListener {
    final viewMoreFeatures owner;

    OpenUrlListener(viewMoreFeatures viewmorefeatures) {
        owner = viewmorefeatures;
    }

    @Override
    public final void onClick(View v) {
        Intent openIntent = new Intent("android.intent.action.VIEW", Uri.parse(owner.download_url_tpro));
        owner.startActivity(openIntent);
    }
}
