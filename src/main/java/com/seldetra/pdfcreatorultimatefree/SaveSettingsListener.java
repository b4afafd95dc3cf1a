package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class SaveSettingsListener implements View.OnClickListener {
    final viewEditSettings owner;

    SaveSettingsListener(viewEditSettings viewedit) {
        owner = viewedit;
    }

    @Override
    public final void onClick(View v) {
        // A non-numeric entry throws from parseInt; fields parsed before it are already set in
        // DataAll, but nothing is saved.
        try {
            DataAll.getInstance().maxImageWidth = Integer.parseInt(owner.maxWidthInput.getText().toString());
            DataAll.getInstance().maxImageHeight = Integer.parseInt(owner.maxHeightInput.getText().toString());
            DataAll.getInstance().jpegQuality = Integer.parseInt(owner.qualityInput.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        owner.prefs.setInt("sett_max_width", DataAll.getInstance().maxImageWidth);
        owner.prefs.setInt("sett_max_height", DataAll.getInstance().maxImageHeight);
        owner.prefs.setInt("sett_quality", DataAll.getInstance().jpegQuality);
        // Views are released before the activity finishes.
        owner.releaseViews();
        owner.finish();
    }
}
