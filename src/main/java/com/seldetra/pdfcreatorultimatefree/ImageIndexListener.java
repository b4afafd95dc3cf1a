package com.seldetra.pdfcreatorultimatefree;

class ImageIndexListener implements ColorListener {
	final OpenDialogClickListener owner;

	ImageIndexListener(OpenDialogClickListener opendialogclicklistener) {
		owner = opendialogclicklistener;
	}

	@Override
	public final void onColorSelected(int i4)
	{
		// The chosen value becomes editIndex, which the edit menus pass on as _imagename.
		owner.owner.color3 = i4;
	}
}
