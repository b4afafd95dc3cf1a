/*
 * Click handler that saves the settings screen. It reads the maximum width, maximum height and
 * JPEG quality, stores them in DataAll where CreateRotatedImageTask reads them, writes them to
 * prefs and closes the screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class SaveSettingsListener implements View.OnClickListener {
    final viewEditSettings owner;

    SaveSettingsListener(viewEditSettings viewedit) {
        owner = viewedit;
    }

    @Override
    public final void onClick(View v) {
        // All three fields are parsed before any is set, so a non-numeric entry changes nothing.
        int maxWidth, maxHeight, quality;
        try {
            maxWidth = Integer.parseInt(owner.maxWidthInput.getText().toString());
            maxHeight = Integer.parseInt(owner.maxHeightInput.getText().toString());
            quality = Integer.parseInt(owner.qualityInput.getText().toString());
        } catch (NumberFormatException e) {
            // Returning here keeps the screen open with its text intact, so the entry can be
            // corrected.
            return;
        }
        DataAll.getInstance().maxImageWidth = maxWidth;
        DataAll.getInstance().maxImageHeight = maxHeight;
        DataAll.getInstance().jpegQuality = quality;
        // The preferences are written from the DataAll fields just set, under the sett_ keys.
        owner.prefs.setInt("sett_max_width", DataAll.getInstance().maxImageWidth);
        owner.prefs.setInt("sett_max_height", DataAll.getInstance().maxImageHeight);
        owner.prefs.setInt("sett_quality", DataAll.getInstance().jpegQuality);
        owner.releaseViews();
        owner.finish();
    }
}
