/*
 * Responds to a tap on a page row in viewEdit. It stores the row position, the page number from
 * DataAll.pageNumbers and the tapped row view on the activity for the follow-up listeners. Outside
 * move mode it opens the page menu, handled by PageMenuItemClickListener. In move mode
 * (DataAll.loaded) it checks the tapped target, then either opens the above/below choice handled
 * by MoveTargetItemClickListener or cancels the move.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class PageItemClickListener
        implements AdapterView.OnItemClickListener
{
    final viewEdit owner;

    PageItemClickListener(viewEdit paramviewEdit)
    {
        owner = paramviewEdit;
    }

    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // pageCount keeps the list position, later used to index pageSelected; retryCount is the
        // page number stored at that position in pageNumbers.
        owner.pageCount = paramInt;
        owner.retryCount = ((Integer)DataAll.getInstance().pageNumbers.get(paramInt)).intValue();
        // The row view is kept so PageMenuItemClickListener can recolour this row when a move
        // starts.
        owner.focusedView = paramView;
        if (DataAll.getInstance().loaded)
        {
            // Same rejection as in MoveTargetItemClickListener: page number 0, or the page already
            // being moved, cannot be a target.
            if ((owner.retryCount == 0) || (DataAll.getInstance().pageTotal == owner.retryCount))
            {
                DataAll.getInstance().loaded = false;
                AppUtils.showMessageDialog(owner, "Error", "You did not select a valid item to move to.", "Ok");
                owner.mainLayout.postInvalidate();
                try
                {
                    owner.progress.dismissDialog();
                }
                catch (Exception localException)
                {
                }
                // After the reload, the move state is fully reset: loaded is false, pageTotal is 0
                // and no page is flagged.
                DataAll.getInstance().loadPages(owner, owner.selectedItem);
                DataAll.getInstance().loaded = false;
                DataAll.getInstance().pageTotal = 0;
                for (int k = 0; k < DataAll.getInstance().pageSelected.length; k++)
                    DataAll.getInstance().pageSelected[k] = false;
                owner.listView.invalidate();
                return;
            }
            // Both label arrays hold the same text, and MoveTargetItemClickListener compares the
            // helper's display text against exactly these strings.
            String[] arrayOfString1 = new String[2];
            arrayOfString1[0] = "Move above the selected page";
            arrayOfString1[1] = "Move below the selected page";
            String[] arrayOfString2 = new String[2];
            arrayOfString2[0] = "Move above the selected page";
            arrayOfString2[1] = "Move below the selected page";
            String[] arrayOfString3 = new String[2];
            arrayOfString3[0] = "";
            arrayOfString3[1] = "";
            AlertDialog.Builder localBuilder2 = owner.listDialogHelper.build(owner, "", arrayOfString2, arrayOfString3, arrayOfString1);
            owner.listDialogHelper.listView.setOnItemClickListener(new MoveTargetItemClickListener(this));
            owner.dialog = localBuilder2.show();
        }
        else
        {
            // The DEMO-prefixed array differs from the plain labels only at Page settings;
            // PageMenuItemClickListener dispatches on the plain labels.
            String[] arrayOfString4 = new String[6];
            arrayOfString4[0] = "Edit";
            arrayOfString4[1] = "Replace";
            arrayOfString4[2] = "Move";
            arrayOfString4[3] = "DEMOPage settings";
            arrayOfString4[4] = "Delete";
            arrayOfString4[5] = "Preview";
            String[] arrayOfString5 = new String[6];
            arrayOfString5[0] = "Edit";
            arrayOfString5[1] = "Replace";
            arrayOfString5[2] = "Move";
            arrayOfString5[3] = "Page settings";
            arrayOfString5[4] = "Delete";
            arrayOfString5[5] = "Preview";
            String[] arrayOfString6 = new String[6];
            arrayOfString6[0] = "";
            arrayOfString6[1] = "";
            arrayOfString6[2] = "";
            arrayOfString6[3] = "";
            arrayOfString6[4] = "";
            arrayOfString6[5] = "";
            AlertDialog.Builder localBuilder1 = owner.listDialogHelper.build(owner, "", arrayOfString5, arrayOfString6, arrayOfString4);
            owner.listDialogHelper.listView.setOnItemClickListener(new PageMenuItemClickListener(this));
            owner.dialog = localBuilder1.show();
        }
    }
}
