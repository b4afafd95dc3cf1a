package com.seldetra.pdfcreatorultimatefree;

final class IncreaseContrastTask implements Runnable {
    final IncreaseContrastClickListener owner;

    IncreaseContrastTask(IncreaseContrastClickListener owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        double factor = 1;
        try {
            this.owner.contrastEditor.finishing = true;
            // changeLevel is shared with ApplyContrastTask, which recomputes the same factor for
            // the full-size save.
            this.owner.contrastEditor.changeLevel += 1;
            // each level up multiplies by 1.2, each level down divides by 1.2
            if (this.owner.contrastEditor.changeLevel > 0) {
                // For example, going from 0 to 1 gives 1.2 and from 1 to 2 gives 1.44; going from
                // -1 to 0 leaves the factor at 1.
                factor = Math.pow(1.200000, ((double) this.owner.contrastEditor.changeLevel));
            } else {
                if (this.owner.contrastEditor.changeLevel < 0) {
                    factor = Math.pow(0.8333333333333334, ((double) (this.owner.contrastEditor.changeLevel * -1)));
                }
            }
            this.owner.contrastEditor.bitmapHolder.contrast = factor;
            try {
                System.gc();
            } catch(Exception ex) {
            }
            // Only the in-memory preview is replaced here, from the preview as loaded; no file is
            // written by this task.
            this.owner.contrastEditor.bitmap = this.owner.contrastEditor.bitmapHolder.applyContrast(this.owner.contrastEditor.loadedBitmap, this.owner.contrastEditor.progress);
            this.owner.contrastEditor.finishing = false;
            this.owner.contrastEditor.runOnUiThread(new ShowIncreaseDoneStatus(this));
            this.owner.contrastEditor.runOnUiThread(new RefreshIncreaseViewsTask(this));
        } catch(Exception e) {
            this.owner.contrastEditor.finishing = false;
            this.owner.contrastEditor.label = AppUtils.buildErrorReport(this.owner.contrastEditor, e);
            this.owner.contrastEditor.runOnUiThread(new ShowIncreaseErrorTask(this));
        }
        return;
    }
}
