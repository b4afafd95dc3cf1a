/*
 * Acts on a document menu choice. It closes the open dialog and reads the display text the helper
 * gives for the tapped row. It then opens the document information screen or the layout settings
 * screen for the current document, or the more-features screen for the demo entry.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class DocumentMenuItemClickListener
        implements AdapterView.OnItemClickListener
{
    final DocumentMenuClickListener owner;

    DocumentMenuItemClickListener(DocumentMenuClickListener paramDocumentMenuClickListener)
    {
        owner = paramDocumentMenuClickListener;
    }

    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        if (owner.owner.dialog != null)
            owner.owner.dialog.dismiss();
        String str = owner.owner.listDialogHelper.getDisplayText(paramInt);
        if (str == "Document information")
        {
            // deleteOldPdf runs before either editor opens, but not before the demo screen.
            owner.owner.deleteOldPdf();
            Intent localIntent2 = new Intent(owner.owner, viewEditDocInfo.class);
            localIntent2.putExtra("_filename", owner.owner.selectedItem);
            owner.owner.startActivity(localIntent2);
        }
        else if (str == "Document layout")
        {
            owner.owner.deleteOldPdf();
            Intent localIntent1 = new Intent(owner.owner, viewEditPageSettings.class);
            localIntent1.putExtra("_filename", owner.owner.selectedItem);
            // The literal "settings" as _imagename selects document-wide layout, whereas
            // PageMenuItemClickListener passes a page number in this extra.
            localIntent1.putExtra("_imagename", "settings");
            owner.owner.startActivity(localIntent1);
        }
        else if (str == "demo")
        {
            Intent localIntent = new Intent(owner.owner, viewMoreFeatures.class);
            owner.owner.startActivity(localIntent);
        }
    }
}
