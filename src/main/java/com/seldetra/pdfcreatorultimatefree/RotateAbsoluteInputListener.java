/*
 * Click handler that checks the typed angle and starts RotateAbsoluteTask on a worker thread. The
 * text must parse as an integer from 0 to 360 inclusive; otherwise an error dialog appears and no
 * work starts.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class RotateAbsoluteInputListener implements android.view.View.OnClickListener {
    final viewEditRotate owner;

    RotateAbsoluteInputListener(viewEditRotate viewedit) {
        owner = viewedit;
    }

    @Override
    public final void onClick(View v) {
        boolean invalid = false;
        try {
            owner.pendingRotation = Integer.parseInt(owner.angleInput.getText().toString());
        } catch (Exception ex) {
            invalid = true;
        }
        // For example, "abc" fails the parse, "-5" parses but fails here, and "400" fails the next
        // check. After a failed parse the earlier pendingRotation remains, but invalid is already
        // true, so that value is never used.
        if (owner.pendingRotation < 0) {
            invalid = true;
        }
        if (owner.pendingRotation > 360) {
            invalid = true;
        }
        if (invalid) {
            AppUtils.showMessageDialog(owner, "Error", "An error occured. The value you entered is not a positive integer between 0 and 360.", "Ok");
        } else {
            try {
                owner.progress.dismissDialog();
            } catch (Exception e) {
            }
            try {
                owner.progress.showMessage("Please wait...");
            } catch (Exception e) {
            }
            owner.worker = new Thread(new RotateAbsoluteTask(this));
            owner.worker.start();
        }
    }
}
