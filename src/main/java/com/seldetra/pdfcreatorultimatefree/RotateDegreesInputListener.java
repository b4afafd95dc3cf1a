/*
 * Click handler that checks the typed relative angle and starts RotateByDegreesTask on a worker
 * thread. The text must parse as an integer between 0 and 360 inclusive. Anything else shows an
 * error dialog and leaves the rotation untouched.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class RotateDegreesInputListener implements View.OnClickListener {
    final viewEditRotate owner;

    RotateDegreesInputListener(viewEditRotate viewedit) {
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
        // For example, "45" passes, while "x" fails to parse, "-1" fails here and "361" fails
        // below. An entry of 0 is accepted and still runs the full rotate pass.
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
            owner.worker = new Thread(new RotateByDegreesTask(this));
            owner.worker.start();
        }
    }
}
