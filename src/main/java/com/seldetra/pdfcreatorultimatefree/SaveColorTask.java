/*
 * Runs on a worker thread and writes the chosen filter into the page image. The filter named by
 * the editor's filterName is applied to the full-size JPEG through the shared DataAll
 * filterEffects, and the result overwrites the file. A 100 by 100 sampled _thumb.jpg is then
 * rebuilt from it. Status changes and the final close are posted to the UI thread in order; any
 * exception clears finishing and shows an error report.
 */
package com.seldetra.pdfcreatorultimatefree;

final class SaveColorTask implements Runnable {
    final SaveColorClickListener owner;

    SaveColorTask(SaveColorClickListener owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        String path;
        try {
            this.owner.editor.finishing = true;
            this.owner.editor.runOnUiThread(new ShowCreatingImageStatus(this));
            path = new StringBuilder().append(DataAll.getSavedDirectory(this.owner.editor)).append(this.owner.editor.fileName).append("/").append(this.owner.editor.imageName).append(".jpg").toString();
            // Reading and writing the same path replaces the original image with the filtered one.
            FileUtils.saveJpeg(DataAll.getInstance().filterEffects.applyFilter(this.owner.editor.filterName, AppUtils.decodeBitmap(path), this.owner.editor.progress), path);
            try {
                System.gc();
            } catch(Exception ex) {
            }
            this.owner.editor.runOnUiThread(new ShowCreatingPreviewStatus(this));
            String thumbPath = new StringBuilder().append(DataAll.getSavedDirectory(this.owner.editor)).append(this.owner.editor.fileName).append("/").append(this.owner.editor.imageName).append("_thumb.jpg").toString();
            // The thumbnail is decoded from the file just saved and written at DataAll's
            // jpegQuality.
            FileUtils.saveJpegQuality(AppUtils.decodeSampledBitmap(path, 100, 100), thumbPath, DataAll.getInstance().jpegQuality);
            this.owner.editor.finishing = false;
            this.owner.editor.runOnUiThread(new ShowSaveDoneStatus(this));
            this.owner.editor.runOnUiThread(new FinishSaveColorTask(this));
        } catch(Exception e) {
            this.owner.editor.finishing = false;
            this.owner.editor.label = AppUtils.buildErrorReport(this.owner.editor, e);
            this.owner.editor.runOnUiThread(new ShowSaveColorErrorTask(this));
        }
        return;
    }
}
