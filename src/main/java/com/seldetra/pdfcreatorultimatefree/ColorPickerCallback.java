/*
 * Forwards a color picked on the wheel to the dialog's own listener, then dismisses the dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ColorPickerCallback implements ColorListener
{
	final ColorPickerDialog owner;
	
	ColorPickerCallback(ColorPickerDialog paramColorPickerDialog)
	{
		super();
		owner = paramColorPickerDialog;
		}
	
	public final void onColorSelected(int paramInt)
	{
		owner.listener.onColorSelected(paramInt);
		owner.dismiss();
		}
};
