/*
 * Callback through which a picked color int is passed on; ColorWheelView and ColorPickerCallback
 * both deliver through it.
 */
package com.seldetra.pdfcreatorultimatefree;

public abstract interface ColorListener
{
  public abstract void onColorSelected(int paramInt);
};
