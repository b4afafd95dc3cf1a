/*
 * Save handler on the document info screen. It writes six text fields into the document's config
 * under the "settings" section, one key each (producer, subject, author, title, creator and
 * keywords). It then releases the screen's resources and finishes the screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class SaveDocInfoClickListener implements View.OnClickListener {
   final viewEditDocInfo owner;

   SaveDocInfoClickListener(viewEditDocInfo activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void onClick(View view) {
      // Each block reloads activity and name from the owner before writing, so every write goes to
      // the same fileName.
      viewEditDocInfo activity = this.owner;
      String name = this.owner.fileName;
      String value = this.owner.producerField.getText().toString();
      AppUtils.saveConfigValue(activity, name, "settings", "producer", value);
      activity = this.owner;
      name = this.owner.fileName;
      value = this.owner.subjectField.getText().toString();
      AppUtils.saveConfigValue(activity, name, "settings", "subject", value);
      activity = this.owner;
      name = this.owner.fileName;
      value = this.owner.authorField.getText().toString();
      AppUtils.saveConfigValue(activity, name, "settings", "author", value);
      activity = this.owner;
      name = this.owner.fileName;
      value = this.owner.titleField.getText().toString();
      AppUtils.saveConfigValue(activity, name, "settings", "title", value);
      activity = this.owner;
      name = this.owner.fileName;
      value = this.owner.creatorField.getText().toString();
      AppUtils.saveConfigValue(activity, name, "settings", "creator", value);
      activity = this.owner;
      name = this.owner.fileName;
      value = this.owner.keywordsField.getText().toString();
      AppUtils.saveConfigValue(activity, name, "settings", "keywords", value);
      // The screen closes only after all six writes. If any write throws, the later writes are
      // skipped and the screen stays open.
      this.owner.releaseResources();
      this.owner.finish();
   }
}
