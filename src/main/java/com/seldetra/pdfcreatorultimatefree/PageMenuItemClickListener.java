/*
 * Carries out a page menu entry for the page chosen in PageItemClickListener, using the page
 * number (retryCount) and row position (pageCount) it stored on the activity. Edit, Replace and
 * Delete pass that number to activity methods. Preview and Page settings open other screens with
 * the page's image path or number. Move turns on move mode in DataAll and marks the row, so the
 * next page tap picks a target.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

final class PageMenuItemClickListener
        implements AdapterView.OnItemClickListener
{
    final PageItemClickListener owner;

    PageMenuItemClickListener(PageItemClickListener paramPageItemClickListener)
    {
        owner = paramPageItemClickListener;
    }

    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        if (owner.owner.dialog != null)
            owner.owner.dialog.dismiss();
        String str = owner.owner.listDialogHelper.getDisplayText(paramInt);
        if (str == "Edit")
            owner.owner.showEditMenu(owner.owner.retryCount);
        else if (str == "Replace")
            owner.owner.showImageSourceDialog(owner.owner.retryCount);
        else if (str == "Move")
        {
            // The hint appears until the user ticks the box; SaveMoveHintListener stores that
            // choice under mssg_move1. show() does not block, so move mode begins while the hint
            // is still on screen.
            if (!owner.owner.notifier.getBoolean("mssg_move1"))
            {
                AlertDialog.Builder localBuilder2 = owner.owner.fileChooser.messageDialog(owner.owner, "You can now scroll to the position you want to move the page to. Then select a page and select whether the page you want to move will be moved above or below the selected page.");
                localBuilder2.setPositiveButton("Continue", new SaveMoveHintListener(this));
                localBuilder2.show();
            }
            // Page number 0 cannot start a move; it is also rejected as a move target.
            if (owner.owner.retryCount != 0)
            {
                // pageTotal holds the page being moved until a target choice or a rejected target
                // ends move mode.
                DataAll.getInstance().pageTotal = owner.owner.retryCount;
                DataAll.getInstance().loaded = true;
                // Only the moving row is flagged, indexed by list position rather than by page
                // number.
                for (int i = 0; i < DataAll.getInstance().pageSelected.length; i++)
                    DataAll.getInstance().pageSelected[i] = false;
                DataAll.getInstance().pageSelected[owner.owner.pageCount] = true;
                // As ARGB ints, -1 is opaque white and -16777216 is opaque black, so the row gets
                // a white background and black text.
                owner.owner.focusedView.setBackgroundColor(-1);
                ((TextView)owner.owner.focusedView.findViewById(R.id.text1)).setTextColor(-16777216);
                ((TextView)owner.owner.focusedView.findViewById(R.id.text2)).setTextColor(-16777216);
                ImageView localImageView = (ImageView)owner.owner.focusedView.findViewById(R.id.img_left);
                // The cast requires the thumbnail drawable to be a BitmapDrawable; getPixels then
                // copies it into one array of width times height ints.
                Bitmap localBitmap = ((BitmapDrawable)localImageView.getDrawable()).getBitmap();
                int[] arrayOfInt = new int[localBitmap.getWidth() * localBitmap.getHeight()];
                localBitmap.getPixels(arrayOfInt, 0, localBitmap.getWidth(), 0, 0, localBitmap.getWidth(), localBitmap.getHeight());
                // Keep each pixel's alpha and turn its colour black to mark the page being moved
                for (int j = -1 + arrayOfInt.length; j >= 0; j--)
                    arrayOfInt[j] = ((0xFF & arrayOfInt[j] >> 24) << 24 | 0x0 | 0x0 | 0x0);
                // The new ARGB_8888 bitmap uses the altered pixels. For example, 0x80FF0000
                // becomes 0x80000000, because the arithmetic shift plus the 0xFF mask keeps 0x80
                // as alpha, so the thumbnail turns into a black silhouette.
                localBitmap = Bitmap.createBitmap(arrayOfInt, 0, localBitmap.getWidth(), localBitmap.getWidth(), localBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                localImageView.setImageBitmap(localBitmap);
                owner.owner.listView.invalidate();
            }
            else
            {
                DataAll.getInstance().loaded = false;
                AppUtils.showMessageDialog(owner.owner, "Error", "An error occured, please try again.", "Ok");
            }
        }
        else if (str == "Delete")
            owner.owner.startFilterTask(owner.owner.retryCount);
        else if (str == "Preview")
        {
            DataAll localDataAll = DataAll.getInstance();
            String str3 = String.valueOf(localDataAll.getSavedDirectory(owner.owner));
            // Preview path is the saved directory, then the document name, a slash, the page
            // number and ".jpg"; for example, page 4 gives name/4.jpg under that directory.
            String str4 = str3 + owner.owner.selectedItem + "/" + owner.owner.retryCount + ".jpg";
            Intent localIntent2 = new Intent(owner.owner, viewEditPreview.class);
            localIntent2.putExtra("_image_url", str4);
            owner.owner.startActivity(localIntent2);
        }
        else if (str == "Page settings")
        {
            // deleteOldPdf runs before page settings open, as it does for the document menu's
            // layout entry; here _imagename carries the page number instead of "settings".
            owner.owner.deleteOldPdf();
            Intent localIntent1 = new Intent(owner.owner, viewEditPageSettings.class);
            localIntent1.putExtra("_filename", owner.owner.selectedItem);
            localIntent1.putExtra("_imagename", String.valueOf(owner.owner.retryCount));
            owner.owner.startActivity(localIntent1);
        }
        else if (str == "demo")
        {
            Intent localIntent = new Intent(owner.owner, viewMoreFeatures.class);
            owner.owner.startActivity(localIntent);
        }
    }
}
