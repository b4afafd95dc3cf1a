/*
 * Continue button of the move hint. It stores whether the chooser's firstCheck box is ticked under
 * mssg_move1, which PageMenuItemClickListener reads to decide whether to show the hint again.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveMoveHintListener
        implements DialogInterface.OnClickListener
{
    final PageMenuItemClickListener owner;

    SaveMoveHintListener(PageMenuItemClickListener paramPageMenuItemClickListener)
    {
        owner = paramPageMenuItemClickListener;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        boolean bool = owner.owner.owner.fileChooser.firstCheck.isChecked();
        owner.owner.owner.notifier.setBoolean("mssg_move1", bool);
    }
}
