/*
 * Fills the page settings' width and height fields from a chosen size preset. The selected row's
 * text is matched exactly against a fixed list of labels, and each label writes a pair of numbers
 * as text into widthField and heightField. A label not in the list leaves both fields unchanged,
 * and clearing the selection does nothing.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class PageSizePresetListener implements
        AdapterView.OnItemSelectedListener {
    PageSizePresetListener(viewEditPageSettings settings) {
        this.settings = settings;
    }

    final viewEditPageSettings settings;

    @Override
    public final void onItemSelected(
            AdapterView<?> parent, View view, int position, long id) {
        // The label is read from the row view, which must be a TextView. position and id are
        // unused, so the result depends only on the displayed text and its exact case.
        String preset = ((TextView) view).getText().toString();
        // Default writes 0 for both sides.
        if (preset.equals("Default")) {
            settings.widthField.setText("0");
            settings.heightField.setText("0");
        } else if (preset.equals("Letter")) {
            // Every preset writes a pair whose width is no larger than its height. For example, A4
            // writes 595 and 842.
            settings.widthField.setText("612");
            settings.heightField.setText("792");
        } else if (preset.equals("Legal")) {
            settings.widthField.setText("612");
            settings.heightField.setText("1008");
        } else if (preset.equals("Tabloid")) {
            // Tabloid and 11x17 write the same pair, 792 by 1224.
            settings.widthField.setText("792");
            settings.heightField.setText("1224");
        } else if (preset.equals("A0")) {
            settings.widthField.setText("2384");
            settings.heightField.setText("3370");
        } else if (preset.equals("A1")) {
            // Each A size down the list takes the previous width as its height: A1's 2384 is A0's
            // width, and A1's width of 1684 is about half of A0's 3370.
            settings.widthField.setText("1684");
            settings.heightField.setText("2384");
        } else if (preset.equals("A2")) {
            settings.widthField.setText("1191");
            settings.heightField.setText("1684");
        } else if (preset.equals("A3")) {
            settings.widthField.setText("842");
            settings.heightField.setText("1191");
        } else if (preset.equals("A4")) {
            settings.widthField.setText("595");
            settings.heightField.setText("842");
        } else if (preset.equals("A5")) {
            settings.widthField.setText("420");
            settings.heightField.setText("595");
        } else if (preset.equals("11x14")) {
            // The inch-named presets use 72 per inch: 11x14 gives 11 × 72 = 792 and 14 × 72 =
            // 1008, and 8x10 gives 576 by 720.
            settings.widthField.setText("792");
            settings.heightField.setText("1008");
        } else if (preset.equals("11x17")) {
            settings.widthField.setText("792");
            settings.heightField.setText("1224");
        } else if (preset.equals("13x19")) {
            settings.widthField.setText("936");
            settings.heightField.setText("1368");
        } else if (preset.equals("16x20")) {
            settings.widthField.setText("1152");
            settings.heightField.setText("1440");
        } else if (preset.equals("16x24")) {
            settings.widthField.setText("1152");
            settings.heightField.setText("1728");
        } else if (preset.equals("8x10")) {
            settings.widthField.setText("576");
            settings.heightField.setText("720");
        } else if (preset.equals("8x12")) {
            settings.widthField.setText("576");
            settings.heightField.setText("864");
        } else if (preset.equals("Envelope 10")) {
            settings.widthField.setText("297");
            settings.heightField.setText("684");
        } else if (preset.equals("Envelope C5")) {
            settings.widthField.setText("459");
            settings.heightField.setText("649");
        } else if (preset.equals("Envelope DL")) {
            settings.widthField.setText("312");
            settings.heightField.setText("624");
        } else if (preset.equals("Envelope Monarch")) {
            settings.widthField.setText("279");
            settings.heightField.setText("540");
        }
    }

    @Override
    public final void onNothingSelected(
            AdapterView<?> arg0) {
    }
}
