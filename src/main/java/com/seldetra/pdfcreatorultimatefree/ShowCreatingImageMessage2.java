/*
 * UI-thread step from DistortRenderTask that sets the progress status to "Creating preview
 * image..." before the preview bitmap is reloaded.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreatingImageMessage2 implements Runnable {
   final DistortRenderTask owner;

   ShowCreatingImageMessage2(DistortRenderTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.progressDialog.setStatus("Creating preview image...");
      } catch (Exception e) {
         ;
      }
   }
}
