/*
 * Runs on the worker thread that SaveContrastClickListener starts, and writes the contrast change
 * to disk. It turns the editor's changeLevel into a contrast factor and applies it to the
 * full-size JPEG, overwriting that file. It then rebuilds the small _thumb.jpg beside it. Status
 * text and the final close are posted to the UI thread as separate Runnables in order, and any
 * exception becomes an error report that ShowContrastApplyErrorTask shows.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ApplyContrastTask implements Runnable {
    final SaveContrastClickListener owner;

    ApplyContrastTask(SaveContrastClickListener owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        double factor = 0;
        try {
            // While finishing is true, ContrastPreviewView.onDraw draws nothing, so the preview
            // stays hidden during the save.
            this.owner.contrastEditor.finishing = true;
            this.owner.contrastEditor.runOnUiThread(new ShowContrastCreatingImageStatus(this));
            // each level up multiplies by 1.2, each level down divides by 1.2
            if (this.owner.contrastEditor.changeLevel > 0) {
                // For example, changeLevel 2 gives 1.2^2 = 1.44, and changeLevel -1 takes the
                // other branch and gives 0.8333.
                factor = Math.pow(1.200000, ((double) this.owner.contrastEditor.changeLevel));
            } else {
                if (this.owner.contrastEditor.changeLevel < 0) {
                    factor = Math.pow(0.8333333333333334, ((double) (this.owner.contrastEditor.changeLevel * -1)));
                }
            }
            this.owner.contrastEditor.bitmapHolder.contrast = factor;
            String path = new StringBuilder().append(DataAll.getSavedDirectory(this.owner.contrastEditor)).append(this.owner.contrastEditor.fileName).append("/").append(this.owner.contrastEditor.imageName).append(".jpg").toString();
            // The image is decoded at full size from the file, changed, and saved back to the same
            // path, so the original JPEG is replaced.
            FileUtils.saveJpeg(this.owner.contrastEditor.bitmapHolder.applyContrast(AppUtils.decodeBitmap(path), this.owner.contrastEditor.progress), path);
            try {
                System.gc();
            } catch(Exception ex) {
            }
            this.owner.contrastEditor.runOnUiThread(new ShowContrastCreatingPreviewStatus(this));
            String thumbPath = new StringBuilder().append(DataAll.getSavedDirectory(this.owner.contrastEditor)).append(this.owner.contrastEditor.fileName).append("/").append(this.owner.contrastEditor.imageName).append("_thumb.jpg").toString();
            // The thumbnail is sampled from the file just written, so it shows the new contrast.
            FileUtils.saveJpegQuality(AppUtils.decodeSampledBitmap(path, 100, 100), thumbPath, DataAll.getInstance().jpegQuality);
            this.owner.contrastEditor.finishing = false;
            this.owner.contrastEditor.runOnUiThread(new ShowContrastDoneStatus(this));
            // Runnables posted through runOnUiThread run in posting order, so the pages are
            // reloaded and "Done..." is shown before the editor is closed.
            this.owner.contrastEditor.runOnUiThread(new FinishContrastApplyTask(this));
        } catch(Exception e) {
            this.owner.contrastEditor.finishing = false;
            this.owner.contrastEditor.label = AppUtils.buildErrorReport(this.owner.contrastEditor, e);
            this.owner.contrastEditor.runOnUiThread(new ShowContrastApplyErrorTask(this));
        }
        return;
    }
}
