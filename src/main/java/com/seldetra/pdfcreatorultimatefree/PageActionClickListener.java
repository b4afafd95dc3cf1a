/*
 * Opens viewEdit's image-source dialog with 0 as the page argument, whereas the Replace menu entry
 * passes the selected page's number.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class PageActionClickListener
        implements View.OnClickListener
{
    final viewEdit owner;

    PageActionClickListener(viewEdit paramviewEdit)
    {
        owner = paramviewEdit;
    }

    public final void onClick(View paramView)
    {
        owner.showImageSourceDialog(0);
    }
}
