package com.seldetra.pdf;

/**
 * Document-wide values of the PDF: the Info entries, and the page size and paddings used by pages
 * that set none of their own (0 = not set).
 */
public final class PdfDocumentInfo {
	public long creationTime = 0;
	public long modificationTime = 0;
	public String producer = "";
	public String subject = "";
	public String author = "";
	public String title = "";
	public String creator = "";
	public String keywords = "";
	public int width = 0;
	public int height = 0;
	public int paddingTop = 0;
	public int paddingBottom = 0;
	public int paddingLeft = 0;
	public int paddingRight = 0;
}
