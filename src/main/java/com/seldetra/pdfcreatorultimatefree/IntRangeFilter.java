/*
 * Limits an EditText to integers in a range by parsing the text an edit would produce and
 * returning null to keep the edit or an empty string to drop it.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.text.InputFilter;
import android.text.Spanned;

public final class IntRangeFilter implements InputFilter {
	
	private int maxValue;
	private int minValue;
	
	public IntRangeFilter(int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}
	
	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned destination, int dStart, int dEnd) {
		try {
			  boolean inBounds = false;
			  // The candidate value is the current text with the new characters put in place of the edited range.
			  int input = Integer.parseInt(destination.subSequence(0, dStart).toString() + source.subSequence(start, end).toString() + destination.subSequence(dEnd, destination.length()).toString());
			  
			  // The bounds work in either order, so IntRangeFilter(100, 1) behaves like (1, 100);
			  // equal bounds allow only that one value.
			  if (maxValue > minValue) {
				  	if (input >= minValue && input <= maxValue) {
				  		inBounds = true;
				  	}
				} else {
					if (input >= maxValue && input <= minValue) {
				  		inBounds = true;
				  	}
				}
			  
			  if (inBounds)
				  return null;
			  
		} catch (NumberFormatException nfe) {
		}
		  
		// Text that does not parse also ends here, including an emptied field, a lone "-" and
		// values beyond int range such as "99999999999", which throw NumberFormatException.
		return "";
	}
}
