/*
 * Orders File objects by the owner's sortOrder string: by modification time or by name, ascending
 * or descending.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.io.File;
import java.util.Comparator;

final class FileDateNameComparator implements Comparator {

	final DataAll owner;
	
	FileDateNameComparator(DataAll paramdocumentActivity)
	{
		super();
		owner = paramdocumentActivity;
	}
	
	public final int compare(Object paramObject1, Object paramObject2) {
		String s1;
		String s2;

		File file1 = (File)paramObject1;
		File file2 = (File)paramObject2;
		
		// sortOrder is read again on each comparison, so it must stay fixed while a sort runs.
		if(owner.sortOrder.equals("dateasc")) {
			return Long.compare(file1.lastModified(), file2.lastModified());
		} else if(owner.sortOrder.equals("datedesc")) {
			return Long.compare(file2.lastModified(), file1.lastModified());
		} else if(owner.sortOrder.equals("nameasc")) {
			// String.compareTo is case-sensitive, so "B.pdf" sorts before "a.pdf".
			s1 = String.valueOf(file1.getName());
			s2 = String.valueOf(file2.getName());
		} else if(owner.sortOrder.equals("namedesc")) {
			s1 = String.valueOf(file2.getName());
			s2 = String.valueOf(file1.getName());
		} else {
			return Long.compare(file2.lastModified(), file1.lastModified());
		}
		
		// Names are compared as strings; dates are compared numerically above.
		return s1.compareTo(s2);
	}
};
