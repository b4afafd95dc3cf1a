/*
 * Dialog that hosts a ColorWheelView seeded with the initial color. The wheel reports a choice
 * through ColorPickerCallback, which hands it to the listener given here and closes the dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public final class ColorPickerDialog extends Dialog
{
  ColorListener listener;
  private int initialColor;
  
  public ColorPickerDialog(Context paramContext, ColorListener paramColorListener, int paramInt)
  {
    super(paramContext);
    listener = paramColorListener;
    initialColor = paramInt;
  }
  
  protected final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    ColorPickerCallback localColorPickerCallback = new ColorPickerCallback(this);
    setContentView(new ColorWheelView(getContext(), localColorPickerCallback, initialColor));
    setTitle("Pick a Color");
  }
};
