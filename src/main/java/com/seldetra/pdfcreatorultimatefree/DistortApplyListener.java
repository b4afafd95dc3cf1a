package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortApplyListener implements android.content.DialogInterface.OnClickListener
{

    final viewEditDistort distort;

    DistortApplyListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    /**
     * Parses one integer and then three floats from the fields in order. Malformed text is
     * rejected and runEffect does not run.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        try
        {
            DataAll.getInstance().imageEffects.setKaleidoscope(Integer.parseInt(distort.dialogFactory.firstValue.getText().toString()), Float.parseFloat(distort.dialogFactory.secondValue.getText().toString()), Float.parseFloat(distort.dialogFactory.thirdValue.getText().toString()), Float.parseFloat(distort.dialogFactory.fourthValue.getText().toString()));
        }
        catch (NumberFormatException e)
        {
            return;
        }
        distort.runEffect();
    }
}
