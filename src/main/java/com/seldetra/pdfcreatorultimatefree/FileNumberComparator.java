/*
 * Orders File objects by the integer parsed from AppUtils.fileBaseName of each name, so page files
 * sort numerically, with 10 after 9.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.io.File;
import java.util.Comparator;

class FileNumberComparator implements Comparator {
	final viewEdit owner;

	FileNumberComparator(viewEdit vieweditvar) {
		owner = vieweditvar;
	}

	private static int compareFileNumbers(File file, File file1)
	{
		// A name that does not parse counts as 0, so such files tie with each other and sort
		// before positive page numbers.
		int i4 = 0;
        try {
        	i4 = Integer.parseInt(AppUtils.fileBaseName(file.getName()));
        } catch (Exception e) {}
        int j4 = 0;
        try {
        	j4 = Integer.parseInt(AppUtils.fileBaseName(file1.getName()));
        } catch (Exception e) {}
		// Returns 1, 0 or -1 by comparing the two parsed numbers.
		return i4 > j4 ? 1 : i4 == j4 ? 0 : i4 < j4 ? -1 : 0;
	}

	@Override
	public final int compare(Object obj, Object obj1)
	{
		return compareFileNumbers((File)obj, (File)obj1);
	}
}
