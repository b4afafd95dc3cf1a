package com.seldetra.pdf;

/**
 * One page of the PDF: the picture's path, the page's own size and paddings (0 = not set), and
 * the picture's own size, the last fallback page size.
 */
public final class PageItem {
	public String path = "";
	public int width = 0;
	public int height = 0;
	public int paddingTop = 0;
	public int paddingBottom = 0;
	public int paddingLeft = 0;
	public int paddingRight = 0;
	public int sourceWidth = 0;
	public int sourceHeight = 0;
	public String content = "";
}
