/*
 * Builds the POST-upload dialog on the UI thread once PreparePdfTask has read the PDF bytes. It
 * dismisses the progress dialog, then fills the activity's shared PostToServerState with the
 * activity, the bytes and new progress and preference helpers. The same state object goes to
 * UploadClickListener and NoOpClickListener2. The URL field and save checkbox start from the
 * up_posttoserver_url and up_posttoserver_save preferences.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.widget.LinearLayout;

final class PostToServerDialog
        implements Runnable
{
    final PreparePdfTask owner;

    PostToServerDialog(PreparePdfTask paramPreparePdfTask)
    {
        owner = paramPreparePdfTask;
    }

    public final void run()
    {
        // A failing dismissal is ignored so the upload dialog still opens.
        try
        {
            owner.owner.owner.progress.dismissDialog();
        }
        catch (Exception localException)
        {
        }

        PostToServerState state = owner.owner.owner.settingsStore;
        viewEdit activityRef = owner.owner.owner;
        byte[] pdfBytesRef = owner.owner.owner.pdfBytes;

        // These fields must be set before the views are built, because every factory call below
        // and both button listeners take state.activity or the state itself.
        state.activity = activityRef;
        state.pdfBytes = pdfBytesRef;
        state.progress = new ProgressHelper(state.activity);
        state.prefs = new PrefsHelper(state.activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(state.activity);
        builder.setTitle("POST to own server");

        LinearLayout layout = new LinearLayout(state.activity);
        layout.setOrientation(LinearLayout.VERTICAL);

        // With nothing saved, the URL field starts as an empty string.
        state.url = state.prefs.getString("up_posttoserver_url", "");
        state.saveChecked = state.prefs.getBoolean("up_posttoserver_save");

        layout.addView(state.viewFactory.newTextView(state.activity, "URL"));
        // The edit field and checkbox are kept in the state, so the Upload listener, which
        // receives that state, can reach what the user entered.
        state.urlField = state.viewFactory.newStringEditText(state.activity, state.url);
        layout.addView(state.urlField);

        state.saveCheckBox = state.viewFactory.newCheckBox(state.activity, "Save this information.", state.saveChecked);
        layout.addView(state.saveCheckBox);

        layout.addView(state.viewFactory.newTextView(state.activity, "The PDF will be uploaded to the URL by using the POST method. The field \"data_file\" will contain the application/pdf data. You can use, for example, your own PHP script to save the PDF to your server."));

        builder.setView(layout);
        builder.setPositiveButton("Upload", new UploadClickListener(state));
        builder.setNegativeButton("Cancel", new NoOpClickListener2(state));
        builder.show();
    }
}
