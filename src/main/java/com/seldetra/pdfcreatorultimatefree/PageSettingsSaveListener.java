/*
 * Save button handler for page settings. It stores width, height and the four padding fields as
 * config values keyed by file name and image name, then releases resources and closes the screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class PageSettingsSaveListener implements View.OnClickListener {
    final viewEditPageSettings activity;

    PageSettingsSaveListener(viewEditPageSettings activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // Field text is saved as typed, without parsing, so empty or non-numeric values are stored
        // too. The "" + turns imageName into the String key.
        AppUtils.saveConfigValue(this.activity, this.activity.fileName, "" + this.activity.imageName, "width", this.activity.widthField.getText().toString());
        AppUtils.saveConfigValue(this.activity, this.activity.fileName, "" + this.activity.imageName, "height", this.activity.heightField.getText().toString());
        AppUtils.saveConfigValue(this.activity, this.activity.fileName, "" + this.activity.imageName, "paddingtop", this.activity.paddingTopField.getText().toString());
        AppUtils.saveConfigValue(this.activity, this.activity.fileName, "" + this.activity.imageName, "paddingbottom", this.activity.paddingBottomField.getText().toString());
        AppUtils.saveConfigValue(this.activity, this.activity.fileName, "" + this.activity.imageName, "paddingleft", this.activity.paddingLeftField.getText().toString());
        AppUtils.saveConfigValue(this.activity, this.activity.fileName, "" + this.activity.imageName, "paddingright", this.activity.paddingRightField.getText().toString());
        this.activity.releaseResources();
        this.activity.finish();
    }
}
