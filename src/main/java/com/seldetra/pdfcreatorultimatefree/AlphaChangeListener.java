/*
 * Colour-picker callback that keeps the picked colour's red, green and blue but swaps its alpha
 * byte for the activity's current alpha, building paintColor in four steps.
 */
package com.seldetra.pdfcreatorultimatefree;

final class AlphaChangeListener implements ColorListener {
     final viewEditPaint activity;

     AlphaChangeListener(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void onColorSelected( int color) {
        this.activity.paintColor = ((color >> 16) & 255) << 16;
        this.activity.paintColor |= this.activity.alpha << 24;
        this.activity.paintColor |= ((color >> 8) & 255) << 8;
        this.activity.paintColor |= color & 255;
    }
}
