/*
 * Dispatches a choice from viewEdit's image-source menu. After closing the dialog it matches the
 * row's display text and calls the activity method for camera, gallery, file browsing or folder
 * selection, or opens the more-features screen for the demo entry. Any other text does nothing.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MainMenuItemClickListener2
        implements AdapterView.OnItemClickListener
{
    final viewEdit owner;

    MainMenuItemClickListener2(viewEdit paramviewEdit)
    {
        owner = paramviewEdit;
    }

    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        if (owner.dialog != null)
            owner.dialog.dismiss();
        String str = owner.listDialogHelper.getDisplayText(paramInt);
        if (str == "Camera")
            owner.capturePhoto();
        else if (str == "Pictures gallery")
            owner.pickFromGallery();
        else if (str == "Browse for image")
            owner.showImagePicker();
        else if (str == "Select a folder")
            owner.showFolderPicker();
        else if (str == "demo")
        {
            Intent localIntent = new Intent(owner, viewMoreFeatures.class);
            owner.startActivity(localIntent);
        }
    }
}
