/*
 * Orders files by the integer value of the name AppUtils.fileBaseName returns, so a base of 2
 * sorts before 10, not after it as in a string sort.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.io.File;
import java.util.Comparator;

final class NumericFileNameComparator implements Comparator
{
	
	final DataAll owner;
	
	NumericFileNameComparator(DataAll paramdocumentActivity)
	{
		super();
		owner = paramdocumentActivity;
	}
	
	private static int compareNumbers(File file1, File paramFile2)
	{
        // A base that does not parse as an int, such as "scan" or a value beyond
        // Integer.MAX_VALUE, counts as 0 and ties with a file whose base is 0.
        int num1 = 0;
        try {
            num1 =  Integer.parseInt(AppUtils.fileBaseName(file1.getName()));
        } catch (Exception localException1) {
            num1 = 0;
        }

        int num2 = 0;
        try {
            num2 =  Integer.parseInt(AppUtils.fileBaseName(paramFile2.getName()));
        } catch (Exception localException1) {
            num2 = 0;
        }
        
        if (num1 > num2) {return 1;}
        else if (num1 == num2) {return 0;}
        else if (num1 < num2) {return -1;}
        return 0;
     }

	public final int compare(Object paramObject1, Object paramObject2)
	{
		File file1 = (File)paramObject1;
		File file2 = (File)paramObject2;
		
		return compareNumbers(file1, file2);
	}
};
