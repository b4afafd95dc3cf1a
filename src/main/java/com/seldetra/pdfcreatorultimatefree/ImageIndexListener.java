package com.seldetra.pdfcreatorultimatefree;

class ImageIndexListener implements ColorListener {
	final OpenDialogClickListener owner;

	ImageIndexListener(OpenDialogClickListener opendialogclicklistener) {
		owner = opendialogclicklistener;
	}

	@Override
	public final void onColorSelected(int i4)
	{
		// The chosen value becomes color3, the third colour of the tritone dialog.
		owner.owner.color3 = i4;
	}
}
