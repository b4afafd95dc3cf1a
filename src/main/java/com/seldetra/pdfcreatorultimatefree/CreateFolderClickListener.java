/*
 * Handles the OK button of the new-folder dialog by reading the typed name from the editor's file
 * chooser and checking it against the saved directory. A rejected name opens an error dialog whose
 * OK and cancel listeners reach back to the editor through this listener's editor field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;

/**
 * Confirms the new-folder name: blank and existing names get an error dialog; otherwise the folder
 * is created and the settings are saved.
 */
final class CreateFolderClickListener implements DialogInterface.OnClickListener {
	
	final viewEdit editor;
	
	CreateFolderClickListener(viewEdit editor) {
		this.editor = editor;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		String newName = editor.fileChooser.firstValue.getText().toString();
		String path = String.valueOf(DataAll.getSavedDirectory(editor));
		// A leading space is rejected as well as an empty name, but a trailing space passes: "a "
		// is accepted while " a" is not.
		if (newName.startsWith(" ") || newName.equals("")) {
			new AlertDialog.Builder(editor)
				.setTitle("Error")
				.setMessage("You need to enter a valid filename. Please try again.")
				.setPositiveButton("Ok", new InvalidNameOkListener(this))
				.setOnCancelListener(new InvalidNameCancelListener(this))
				.create().show();
		} else {
			if (FileUtils.fileExists(path+newName+"/")) {
				new AlertDialog.Builder(editor)
					.setTitle("Error")
					.setMessage("This filename already exists. Please try again.")
					.setPositiveButton("Ok", new DuplicateNameOkListener(this))
					.setOnCancelListener(new DuplicateNameCancelListener(this))
					.create().show();
			} else {
				editor.selectedItem = newName;
				String dir = String.valueOf(DataAll.getSavedDirectory(editor));
				// The saved directory string is joined to the name with no separator added, so the
				// folder lands inside that directory only if its string already ends with a slash.
				File newDir = new File(dir + editor.selectedItem + "/");
				newDir.mkdirs();
				editor.saveSettingsFile();
			}
		}
	}
}
