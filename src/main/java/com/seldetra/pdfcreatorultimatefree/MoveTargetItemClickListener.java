/*
 * Completes a page move after the user picks a target page and chooses above or below. It relies
 * on state left by PageMenuItemClickListener and PageItemClickListener: DataAll.pageTotal holds
 * the number of the page being moved, DataAll.loaded marks move mode, and the activity's
 * retryCount holds the target's page number. A valid choice passes both numbers and an above/below
 * flag to startResizeTask. An invalid target or an unrecognised row ends move mode.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MoveTargetItemClickListener
        implements AdapterView.OnItemClickListener
{
    final PageItemClickListener owner;

    MoveTargetItemClickListener(PageItemClickListener paramPageItemClickListener)
    {
        owner = paramPageItemClickListener;
    }

    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        if (owner.owner.dialog != null)
            owner.owner.dialog.dismiss();
        String str = owner.owner.listDialogHelper.getDisplayText(paramInt);
        if (str == "Move above the selected page")
        {
            // A target numbered 0, or one equal to the page being moved, is rejected; for example,
            // moving page 3 onto page 3 lands here.
            if ((owner.owner.retryCount == 0) || (DataAll.getInstance().pageTotal == owner.owner.retryCount))
            {
                DataAll.getInstance().loaded = false;
                AppUtils.showMessageDialog(owner.owner, "Error", "You did not select a valid item to move to.", "Ok");
                owner.owner.mainLayout.postInvalidate();
                // Progress dismissal may throw, and that is ignored so the reset below still runs.
                try
                {
                    owner.owner.progress.dismissDialog();
                }
                catch (Exception localException)
                {
                }
                // The move state is reset after the reload: loaded is false, pageTotal is 0 and
                // every pageSelected flag is false.
                DataAll.getInstance().loadPages(owner.owner, owner.owner.selectedItem);
                DataAll.getInstance().loaded = false;
                DataAll.getInstance().pageTotal = 0;
                for (int k = 0; k < DataAll.getInstance().pageSelected.length; k++)
                    DataAll.getInstance().pageSelected[k] = false;
                owner.owner.listView.invalidate();
                return;
            }
            // Example: moving page 5 above target page 2 calls startResizeTask(5, 2, true).
            owner.owner.startResizeTask(DataAll.getInstance().pageTotal, owner.owner.retryCount, true);
        }
        else if (str == "Move below the selected page")
        {
            if ((owner.owner.retryCount == 0) || (DataAll.getInstance().pageTotal == owner.owner.retryCount))
            {
                DataAll.getInstance().loaded = false;
                AppUtils.showMessageDialog(owner.owner, "Error", "You did not select a valid item to move to.", "Ok");
                owner.owner.mainLayout.postInvalidate();
                try
                {
                    owner.owner.progress.dismissDialog();
                }
                catch (Exception localException2)
                {
                }
                DataAll.getInstance().loadPages(owner.owner, owner.owner.selectedItem);
                DataAll.getInstance().loaded = false;
                DataAll.getInstance().pageTotal = 0;
                for (int j = 0; j < DataAll.getInstance().pageSelected.length; j++)
                    DataAll.getInstance().pageSelected[j] = false;
                owner.owner.listView.invalidate();
                return;
            }
            // Same call as the above branch, but with false for placing the page below the target.
            owner.owner.startResizeTask(DataAll.getInstance().pageTotal, owner.owner.retryCount, false);
        }
        else if (str == "demo")
        {
            Intent localIntent = new Intent(owner.owner, viewMoreFeatures.class);
            owner.owner.startActivity(localIntent);
        }
        else
        {
            // Any other text ends move mode without moving anything. It clears the same state as
            // the error path but does not reload pages or show a message.
            DataAll.getInstance().loaded = false;
            DataAll.getInstance().pageTotal = 0;
            int i = 0;
            while (i < DataAll.getInstance().pageSelected.length)
            {
                DataAll.getInstance().pageSelected[i] = false;
                i++;
            }
            owner.owner.listView.invalidate();
        }
    }
}
