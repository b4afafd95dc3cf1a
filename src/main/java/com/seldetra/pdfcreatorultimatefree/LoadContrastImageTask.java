/*
 * Loads the page image into the contrast editor off the UI thread, decoded at about the size of
 * the editor's layout. On success it posts RefreshContrastViewsTask; on failure it stores an error
 * report and posts ShowContrastLoadErrorTask.
 */
package com.seldetra.pdfcreatorultimatefree;

final class LoadContrastImageTask implements Runnable {
    final viewEditContrast owner;

    LoadContrastImageTask(viewEditContrast owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.runOnUiThread(new ShowContrastLoadingStatus(this));
            String path = new StringBuilder().append(DataAll.getSavedDirectory(this.owner)).append(this.owner.fileName).append("/").append(this.owner.imageName).append(".jpg").toString();
            // width and height come from UpdateContrastSizeTimerTask, which reads them from
            // rootLayout, so they have to be set before this runs.
            this.owner.bitmap = AppUtils.decodeSampledBitmap(path, this.owner.width, this.owner.height);
            // loadedBitmap keeps the image as loaded, and each increase or decrease step starts
            // from it, so steps do not build on one another.
            this.owner.loadedBitmap = this.owner.bitmap;
            this.owner.finishing = false;
            this.owner.runOnUiThread(new RefreshContrastViewsTask(this));
        } catch(Exception e) {
            this.owner.finishing = false;
            this.owner.label = AppUtils.buildErrorReport(this.owner, e);
            this.owner.runOnUiThread(new ShowContrastLoadErrorTask(this));
        }
        return;
    }
}
