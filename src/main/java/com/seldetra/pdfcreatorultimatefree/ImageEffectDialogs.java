/*
 * Builds the parameter dialogs for a set of image effects, plus a folder lister, all sharing one
 * mutable instance. Each dialog method stores the given Context and creates an AlertDialog.Builder
 * with a title and a vertical LinearLayout of labels and inputs made by ViewFactory. It saves
 * those inputs in shared fields such as firstValue, firstCheck or typeSpinner, and returns the
 * builder without any buttons. The caller adds the actions, shows the dialog and reads the values
 * back from the fields, so only the inputs of the most recently built dialog are reachable. Color
 * buttons and spinners get listener objects that are handed this instance. loadFiles lists a
 * folder into two parallel lists, paths and items, and binds items to fileList through a
 * SimpleAdapter.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog.Builder;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImageEffectDialogs
{
	/**
	 * Creates the label text views, numeric and string edit texts and check boxes that the dialogs
	 * stack in their layouts. It is made once in the constructor and reused by every builder
	 * method.
	 */
	ViewFactory viewFactory;
	DemoListDialogBuilder resourceHelper;
	/**
	 * Holds the last Context handed to a dialog method. loadFiles builds its SimpleAdapter with
	 * it, so a dialog method that stores the Context must run before loadFiles. filenameDialog
	 * does not update it.
	 */
	Context context = null;
	public EditText nameField;

	public ImageEffectDialogs()
	{
		this.viewFactory = new ViewFactory();
		this.resourceHelper = new DemoListDialogBuilder();
	}

	/**
	 * Holds the first input of whichever dialog was built last. Each dialog method reassigns it,
	 * so a caller must read the value before building another dialog, or it gets the newer
	 * dialog's field.
	 */
	EditText firstValue;
	public EditText secondValue;
	public EditText thirdValue;
	public EditText fourthValue;
	public EditText fifthValue;
	public EditText sixthValue;
	/**
	 * Holds the check boxes of the last dialog that had them. Dialogs without check boxes leave
	 * these references untouched, so they can still point at boxes from an earlier dialog.
	 */
	public CheckBox firstCheck;
	public CheckBox secondCheck;
	public CheckBox thirdCheck;
	/**
	 * Holds the colors tied to the picker buttons. Dialogs with color buttons set them before
	 * adding the buttons, so a value from a previous dialog is not carried into the new one.
	 */
	public int color1;
	public int color2;
	public int color3;

	/**
	 * Every single-value dialog follows this pattern. It stores the Context, titles the builder,
	 * stacks a label and one input vertically, publishes the input in firstValue and returns the
	 * builder for the caller to finish.
	 */
	public final Builder timeWarpDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Time-warp");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Time-warp factor."));
		// This integer field comes from newIntEditTextAlt with 15, 1 and 25. Every labelled
		// integer field in this class uses the Alt variant; only the two unlabelled drawing
		// dialogs use newIntEditText.
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 15, 1, 25);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Uses the same one-field layout as timeWarpDialog, but the input is a float field. The caller
	 * must parse firstValue as a decimal number.
	 */
	public final Builder tintDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Tint");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Tint factor."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 1.0F, 0.01F, 50.0F);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	public final Builder twirlDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Twirl");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the twirl degree."));
		// All three numbers passed here are at most 1.0, and the first one is 0.04, so the field
		// must be a float one to hold values below one.
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 0.04F, 0.01F, 1.0F);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	public final Builder waterDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Water");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the amount of waves."));
		// The caller reads the wave count from firstValue as an integer, with 6, 1 and 50 handed
		// to the factory.
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 6, 1, 50);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills three inputs in label order. firstValue is an integer and secondValue and thirdValue
	 * are floats, so each must be parsed with its own type.
	 */
	public final Builder waveDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Wave");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the waves length."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 20, 1, 50);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the waves amplitude."));
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 1.0F, 0.0F, 5.0F);
		localLayout.addView(this.secondValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the waves phase."));
		this.thirdValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 5.0F);
		localLayout.addView(this.thirdValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills four float inputs, firstValue to fourthValue, in label order: angle, spread angle,
	 * radius and height.
	 */
	public final Builder circleDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Circle");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the angle."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 10.0F);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the spread angle."));
		// 3.1415927 is Math.PI narrowed to a float.
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 3.1415927F, 0.0F, 10.0F);
		localLayout.addView(this.secondValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the radius."));
		this.thirdValue = this.viewFactory.newFloatEditText(this.context, 10.0F, 1.0F, 100.0F);
		localLayout.addView(this.thirdValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the height."));
		this.fourthValue = this.viewFactory.newFloatEditText(this.context, 20.0F, 1.0F, 100.0F);
		localLayout.addView(this.fourthValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills two float inputs, density in firstValue and softness in secondValue.
	 */
	public final Builder dissolveDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Dissolve");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the density."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 0.5F, 0.01F, 10.0F);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the softness."));
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 10.0F);
		localLayout.addView(this.secondValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills three float inputs. The labels "a" and "b" map to secondValue and thirdValue.
	 */
	public final Builder sphereDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Sphere");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the refraction index."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 1.5F, 0.0F, 10.0F);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set a."));
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 50.0F);
		localLayout.addView(this.secondValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set b."));
		this.thirdValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 50.0F);
		localLayout.addView(this.thirdValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills three float inputs in label order: angle, radius and amount. The radius field is the
	 * only one given 300 as its last number.
	 */
	public final Builder pinchDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Pinch");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the angle."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 10.0F);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the radius."));
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 100.0F, 1.0F, 300.0F);
		localLayout.addView(this.secondValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the amount."));
		this.thirdValue = this.viewFactory.newFloatEditText(this.context, 0.5F, 0.0F, 10.0F);
		localLayout.addView(this.thirdValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills four integer inputs, firstValue to fourthValue, for X scale, Y scale, amount and
	 * turbulence. Each gets the numbers 1 and 50 as its last two arguments.
	 */
	public final Builder marbleDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Marble");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the X scale."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 4, 1, 50);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the Y scale."));
		this.secondValue = this.viewFactory.newIntEditTextAlt(this.context, 4, 1, 50);
		localLayout.addView(this.secondValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the amount."));
		this.thirdValue = this.viewFactory.newIntEditTextAlt(this.context, 1, 1, 50);
		localLayout.addView(this.thirdValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the turbulence."));
		this.fourthValue = this.viewFactory.newIntEditTextAlt(this.context, 1, 1, 50);
		localLayout.addView(this.fourthValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Mixes an integer amount, a float density and a check box. The box starts checked, so it
	 * reads true unless the user clears it.
	 */
	public final Builder noiseDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Noise");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the amount."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 25, 1, 50);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the density."));
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 1.0F, 0.0F, 1.0F);
		localLayout.addView(this.secondValue);
		this.firstCheck = this.viewFactory.newCheckBox(this.context, "Use monochrome.", true);
		localLayout.addView(this.firstCheck);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills two integer offsets and a wrap check box that starts checked. Both offsets share the
	 * numbers 20, 1 and 300.
	 */
	public final Builder offsetDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Offset");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set X offset."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 20, 1, 300);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set Y offset."));
		this.secondValue = this.viewFactory.newIntEditTextAlt(this.context, 20, 1, 300);
		localLayout.addView(this.secondValue);
		this.firstCheck = this.viewFactory.newCheckBox(this.context, "Wrap the image.", true);
		localLayout.addView(this.firstCheck);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills all six value fields with floats in label order. Only this method and channelMixDialog
	 * assign fifthValue and sixthValue. After any other dialog, those two fields still point at
	 * this dialog's views or channelMixDialog's.
	 */
	public final Builder swimDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Swim");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the amount."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 1.0F, 0.0F, 10.0F);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the scale."));
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 32.0F, 1.0F, 50.0F);
		localLayout.addView(this.secondValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the stretch."));
		this.thirdValue = this.viewFactory.newFloatEditText(this.context, 1.0F, 0.0F, 10.0F);
		localLayout.addView(this.thirdValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the angle."));
		this.fourthValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 10.0F);
		localLayout.addView(this.fourthValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the turbulence."));
		this.fifthValue = this.viewFactory.newFloatEditText(this.context, 1.0F, 1.0F, 10.0F);
		localLayout.addView(this.fifthValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the time."));
		this.sixthValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 50.0F);
		localLayout.addView(this.sixthValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills six integer inputs, each with 0 and 255 as its last two numbers. The order is fixed:
	 * red into blue, green into red, blue into green, then all into red, green and blue. A caller
	 * reading them must follow the same field order.
	 */
	public final Builder channelMixDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Channel mix");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "How much from red into blue."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 50, 0, 255);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "How much from green into red."));
		this.secondValue = this.viewFactory.newIntEditTextAlt(this.context, 70, 0, 255);
		localLayout.addView(this.secondValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "How much from blue into green."));
		this.thirdValue = this.viewFactory.newIntEditTextAlt(this.context, 90, 0, 255);
		localLayout.addView(this.thirdValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "How much from all into red."));
		this.fourthValue = this.viewFactory.newIntEditTextAlt(this.context, 140, 0, 255);
		localLayout.addView(this.fourthValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "How much from all into green."));
		this.fifthValue = this.viewFactory.newIntEditTextAlt(this.context, 0, 0, 255);
		localLayout.addView(this.fifthValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "How much from all into blue."));
		this.sixthValue = this.viewFactory.newIntEditTextAlt(this.context, 30, 0, 255);
		localLayout.addView(this.sixthValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills a single integer field with no label, so the title is its only caption. The caller's
	 * current value is passed in as the first number, with 0 and 255 after it.
	 */
	public final Builder drawingTransparencyDialog(Context paramContext, int paramInt)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Drawing transparency");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.firstValue = this.viewFactory.newIntEditText(this.context, paramInt, 0, 255);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Unlike the other builders, this one never stores paramContext in this.context. A later
	 * loadFiles call uses whatever Context an earlier dialog stored.
	 */
	public final Builder filenameDialog(Context paramContext, String paramString)
	{
		Builder localBuilder = new Builder(paramContext);
		localBuilder.setTitle("Filename");
		LinearLayout localLayout = new LinearLayout(paramContext);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.firstValue = this.viewFactory.newStringEditText(paramContext, paramString);
		// A minimum width of 400 pixels keeps a short default name from producing a narrow dialog.
		this.firstValue.setMinimumWidth(400);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Holds one file path per row of items, in the same order. Position n in the list maps to
	 * paths.get(n), so the two lists must always grow together.
	 */
	public List paths = null;
	public String rootPath = "/";
	/**
	 * Holds the folder listed last. loadFiles overwrites it first, and image preview paths are
	 * built from it.
	 */
	public String currentPath = "/";
	/**
	 * Holds file-name suffixes tested with String.endsWith, so matching is case-sensitive. When
	 * this is null, every plain file is listed.
	 */
	String[] extensions = null;
	String filterText = "";
	/**
	 * When true, image files get their own path in the img slot instead of an Integer icon id.
	 */
	boolean showImages = false;
	Bitmap preview = null;
	/**
	 * Holds the row maps with keys line1, line2 and img, which are handed to the SimpleAdapter.
	 */
	List items = null;
	/**
	 * Scratch map for the row being built. It is reassigned for every row, so after loadFiles it
	 * refers to the last row added.
	 */
	Map currentItem;
	LinearLayout fileLayout;
	TextView pathLabel;
	ListView fileList;
	String selectedPath;
	String fileName;

	// Fills the file list with the folder's entries; files are filtered by the extensions when set
	public final void loadFiles(String paramString)
	{
		// The path is recorded before listing so that the preview paths built below point into the
		// folder being listed.
		this.currentPath = paramString;
		// Both lists are replaced rather than cleared, so an adapter built on an earlier call
		// keeps its own old list.
		this.paths = new ArrayList();
		this.items = new ArrayList();
		File localFile1 = new File(this.currentPath);
		// File.listFiles returns null when the path is not a readable directory. The empty array
		// that replaces it leaves such a folder with only the up row, or no rows at the root.
		File[] arrayOfFile = localFile1.listFiles();
		if (arrayOfFile == null)
			arrayOfFile = new File[0];
		// Every folder except exactly "/" gets a leading "../" row whose path is the parent. For
		// example, listing /sdcard/docs puts /sdcard at paths index 0 and shifts every real entry
		// down by one.
		if (!this.currentPath.equals("/"))
		{
			this.paths.add(localFile1.getParent());
			this.currentItem = new HashMap();
			this.currentItem.put("line1", "../");
			this.currentItem.put("line2", "Go one folder up...");
			this.currentItem.put("img", Integer.valueOf(android.R.drawable.ic_menu_revert));
			this.items.add(this.currentItem);
		}
		// Rows appear in the order listFiles returns them, which java.io.File does not promise to
		// be sorted.
		for (int i = 0; i < arrayOfFile.length; i++)
		{
			File localFile2 = arrayOfFile[i];
			// Folders are always listed whatever extensions holds; only plain files are filtered.
			if (localFile2.isDirectory())
			{
				this.paths.add(localFile2.getPath());
				this.currentItem = new HashMap();
				this.currentItem.put("line1", localFile2.getName() + "/");
				String str1 = "-";
				try
				{
					// Counts the subfolder's direct entries. An unreadable subfolder yields a null
					// array, reading its length throws, and the empty catch leaves the text as
					// "-".
					File[] arrayOfFile3 = new File(localFile2.getPath()).listFiles();
					// A count of 1 reads "1 file", while 0 and 3 read "0 files" and "3 files".
					// Subfolders inside are counted as files too.
					if (arrayOfFile3.length == 1)
						str1 = arrayOfFile3.length + " file";
					else
						str1 = arrayOfFile3.length + " files";
				}
				catch (Exception localException)
				{
				}
				this.currentItem.put("line2", str1);
				this.currentItem.put("img", Integer.valueOf(AppUtils.iconForFileName("folder")));
				this.items.add(this.currentItem);
			}
			else
			{
				String str2 = localFile2.getName();
				// When extensions is set, a file is kept only if its name ends with one of them.
				// With { ".pdf", ".png" }, report.pdf matches on the first suffix, while scan.PNG
				// matches none and gets no row.
				if (this.extensions != null)
				{
					for (int k = 0; k < this.extensions.length; k++)
					{
						if (!localFile2.getName().endsWith(this.extensions[k]))
							continue;
						this.paths.add(localFile2.getPath());
						this.currentItem = new HashMap();
						this.currentItem.put("line1", str2);
						// The size text comes from FileUtils.formatSize applied to the file's byte
						// length.
						this.currentItem.put("line2", FileUtils.formatSize(localFile2.length()));
						// Image files show their own path as a preview when previews are on
						if ((((str2.endsWith(".jpg")) || (str2.endsWith(".jpeg")) || (str2.endsWith(".png")) || (str2.endsWith(".bmp")) || (str2.endsWith(".tiff")) || (str2.endsWith(".gif"))) && (this.showImages)))
						{
							this.currentItem.put("img", this.currentPath + "/" + str2);
						}
						else
						{
							this.currentItem.put("img", Integer.valueOf(AppUtils.iconForFileName(str2)));
						}
						this.items.add(this.currentItem);
						// Stops at the first matching suffix, so a name that ends with two listed
						// extensions still produces one row.
						break;
					}
					// Jumps to the next file so the unfiltered branch below does not add a second
					// row. Files that matched no suffix also land here and are left out.
					continue;
				}
				// Reached only when extensions is null, so every plain file gets a row and a path.
				this.paths.add(localFile2.getPath());
				this.currentItem = new HashMap();
				this.currentItem.put("line1", str2);
				this.currentItem.put("line2", FileUtils.formatSize(localFile2.length()));
				// Uses the same image test as the filtered branch. With showImages off, even a
				// .png file gets the icon id from AppUtils.iconForFileName.
				if ((((str2.endsWith(".jpg")) || (str2.endsWith(".jpeg")) || (str2.endsWith(".png")) || (str2.endsWith(".bmp")) || (str2.endsWith(".tiff")) || (str2.endsWith(".gif"))) && (this.showImages)))
				{
					this.currentItem.put("img", this.currentPath + "/" + str2);
				}
				else
				{
					this.currentItem.put("img", Integer.valueOf(AppUtils.iconForFileName(str2)));
				}
				this.items.add(this.currentItem);
			}
		}
		// Binds line1, line2 and img to text1, text2 and img in the list_files row layout.
		// Building the adapter uses this.context, which an earlier dialog method must have stored.
		SimpleAdapter localSimpleAdapter = new SimpleAdapter(this.context, this.items, R.layout.list_files, new String[] { "line1", "line2", "img" }, new int[] { R.id.text1, R.id.text2, R.id.img });
		// The binder is handed this instance. It receives img values that are either a path String
		// or an Integer drawable id, depending on the branch that built the row.
		localSimpleAdapter.setViewBinder(new CachedImageViewBinder(this));
		// fileList must already hold a ListView when loadFiles runs. Setting the new adapter
		// replaces every row shown before.
		this.fileList.setAdapter(localSimpleAdapter);
	}

	/**
	 * Fills three check boxes. Red starts unchecked and green and blue start checked.
	 */
	public final Builder colorFilterDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Color filter");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.firstCheck = this.viewFactory.newCheckBox(this.context, "Filter red.", false);
		localLayout.addView(this.firstCheck);
		this.secondCheck = this.viewFactory.newCheckBox(this.context, "Filter green.", true);
		localLayout.addView(this.secondCheck);
		this.thirdCheck = this.viewFactory.newCheckBox(this.context, "Filter blue.", true);
		localLayout.addView(this.thirdCheck);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	public final Builder drawingSizeDialog(Context paramContext, int paramInt)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Drawing size");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.firstValue = this.viewFactory.newIntEditText(this.context, paramInt, 1, 100);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Sets no title, so the message text is the only heading. The text and the "Don't show again."
	 * box share one inner layout because a ScrollView accepts a single direct child. That
	 * ScrollView is then wrapped in an outer vertical layout given to the builder.
	 */
	public final Builder messageDialog(Context paramContext, String paramString)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		LinearLayout localLayout1 = new LinearLayout(this.context);
		localLayout1.setOrientation(LinearLayout.VERTICAL);
		LinearLayout localLayout2 = new LinearLayout(this.context);
		localLayout2.setOrientation(LinearLayout.VERTICAL);
		ScrollView localScrollView = new ScrollView(this.context);
		TextView localTextView = new TextView(this.context);
		localTextView.setText(paramString);
		// The 400-pixel minimum width keeps short messages from producing a narrow dialog.
		localTextView.setMinimumWidth(400);
		localLayout1.addView(localTextView);
		this.firstCheck = this.viewFactory.newCheckBox(this.context, "Don't show again.", false);
		localLayout1.addView(this.firstCheck);
		localScrollView.addView(localLayout1);
		localLayout2.addView(localScrollView);
		localBuilder.setView(localLayout2);
		return localBuilder;
	}

	/**
	 * Fills only firstCheck, which starts unchecked. firstValue keeps whatever an earlier dialog
	 * left there.
	 */
	public final Builder grayscaleDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Grayscale");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.firstCheck = this.viewFactory.newCheckBox(this.context, "Take in mind how the human eye sees color.", false);
		localLayout.addView(this.firstCheck);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills one integer field for the color count, with 6, 1 and 255 handed to the factory.
	 */
	public final Builder quantizeDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Quantize");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "To how many colors will the image be quantized."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 6, 1, 255);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills one float field for the rescale factor, with 5.0, 0.01 and 30.0 handed to the factory.
	 */
	public final Builder rescaleDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Rescale");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Rescale factor."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 5.0F, 0.01F, 30.0F);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills three swap check boxes. Only red with green starts checked, so the default choice is a
	 * single swap.
	 */
	public final Builder swapDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Swap");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.firstCheck = this.viewFactory.newCheckBox(this.context, "Swap red with green.", true);
		localLayout.addView(this.firstCheck);
		this.secondCheck = this.viewFactory.newCheckBox(this.context, "Swap green with blue.", false);
		localLayout.addView(this.secondCheck);
		this.thirdCheck = this.viewFactory.newCheckBox(this.context, "Swap blue with red.", false);
		localLayout.addView(this.thirdCheck);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Resets all three colors to -1 before the buttons exist, so picks made in an earlier dialog
	 * are not carried over.
	 */
	public final Builder thresholdDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Threshold");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.color1 = -1;
		this.color2 = -1;
		this.color3 = -1;
		Button localButton1 = new Button(this.context);
		localButton1.setText("Select color low");
		// Each button gets its own listener class constructed with this instance, which gives the
		// listener access to the shared color fields.
		localButton1.setOnClickListener(new OpenOptionsClickListener(this));
		localLayout.addView(localButton1);
		Button localButton2 = new Button(this.context);
		localButton2.setText("Select color middle");
		localButton2.setOnClickListener(new OpenColorDialogClick(this));
		localLayout.addView(localButton2);
		Button localButton3 = new Button(this.context);
		localButton3.setText("Select color middle");
		localButton3.setOnClickListener(new OpenColorPickerClickListener(this));
		localLayout.addView(localButton3);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills one signed integer field with -50, -255 and 255 handed to the factory. The text may
	 * start with a minus sign, so it must be parsed as a signed int.
	 */
	public final Builder transparencyDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Transparency");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "How much to add to the alpha channel. Substracting will make it more transparent."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, -50, -255, 255);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Uses the same three-button color layout as thresholdDialog, with all three colors reset to
	 * -1 first. The buttons are wired to a different set of listener classes.
	 */
	public final Builder tritoneDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Tritone");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.color1 = -1;
		this.color2 = -1;
		this.color3 = -1;
		Button localButton1 = new Button(this.context);
		localButton1.setText("Select color low");
		localButton1.setOnClickListener(new OptionsClickListener(this));
		localLayout.addView(localButton1);
		Button localButton2 = new Button(this.context);
		localButton2.setText("Select color middle");
		localButton2.setOnClickListener(new SettingsClickListener(this));
		localLayout.addView(localButton2);
		Button localButton3 = new Button(this.context);
		localButton3.setText("Select color middle");
		localButton3.setOnClickListener(new OpenDialogClickListener(this));
		localLayout.addView(localButton3);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills two float fields, gain in firstValue and bias in secondValue. They share 0.5 and 0.0
	 * as their first two numbers but differ in the last one.
	 */
	public final Builder gainDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Gain");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "How much gain to add."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 0.5F, 0.0F, 30.0F);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "How much bias to add."));
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 0.5F, 0.0F, 100.0F);
		localLayout.addView(this.secondValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills three float fields in red, green, blue order: firstValue for red, secondValue for
	 * green and thirdValue for blue.
	 */
	public final Builder gammaRgbDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Gamma RGB");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Gamma for red."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 0.5F, 0.0F, 30.0F);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Gamma for green."));
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 0.5F, 0.0F, 100.0F);
		localLayout.addView(this.secondValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Gamma for blue."));
		this.thirdValue = this.viewFactory.newFloatEditText(this.context, 0.5F, 0.0F, 100.0F);
		localLayout.addView(this.thirdValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Resets all three colors, although only two buttons are added here: one for the color to
	 * replace and one for its replacement.
	 */
	public final Builder mapDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Map");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.color1 = -1;
		this.color2 = -1;
		this.color3 = -1;
		Button localButton1 = new Button(this.context);
		localButton1.setText("Replace this color");
		localButton1.setOnClickListener(new ShowOptionsClickListener(this));
		localLayout.addView(localButton1);
		Button localButton2 = new Button(this.context);
		localButton2.setText("With this color");
		localButton2.setOnClickListener(new ShowPickerClickListener(this));
		localLayout.addView(localButton2);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Adds one picker button and resets all three colors to -1 before it.
	 */
	public final Builder maskDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Mask");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.color1 = -1;
		this.color2 = -1;
		this.color3 = -1;
		Button localButton = new Button(this.context);
		localButton.setText("Select the mask color");
		localButton.setOnClickListener(new OpenPickerClickListener(this));
		localLayout.addView(localButton);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills one integer field, with 6, 1 and 255 handed to the factory.
	 */
	public final Builder posterizeDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Posterize");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the posterize amount."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 6, 1, 255);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Resets only color1, so color2 and color3 keep whatever an earlier dialog left. The border
	 * width is an integer field with 5, 1 and 100 handed to the factory.
	 */
	public final Builder borderDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Border");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.color1 = -1;
		Button localButton = new Button(this.context);
		localButton.setText("Select the border color");
		localButton.setOnClickListener(new ImageChooserClickListener(this));
		localLayout.addView(localButton);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the border width (pixels)."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 5, 1, 100);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills one float field for the bulge factor, with 0.5, 0.01 and 1.0 handed to the factory.
	 */
	public final Builder bulgeDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Bulge");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the bulge factor."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 0.5F, 0.01F, 1.0F);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills one float field for the diffuse scale, with 4.0, 0.01 and 10.0 handed to the factory.
	 */
	public final Builder diffuseDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Diffuse");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the diffuse scale."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 4.0F, 0.01F, 10.0F);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills one integer field for the jitter degree, with 5, 1 and 50 handed to the factory.
	 */
	public final Builder jitterDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Jitter");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the jitter degree."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 5, 1, 50);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * The side count is an integer in firstValue. The two angles and the radius are floats in
	 * secondValue through fourthValue.
	 */
	public final Builder kaleidoscopeDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Kaleidoscope");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the amount of sides."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 3, 1, 10);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the first angle."));
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 10.0F);
		localLayout.addView(this.secondValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the second angle."));
		this.thirdValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 10.0F);
		localLayout.addView(this.thirdValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the radius."));
		this.fourthValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 10.0F);
		localLayout.addView(this.fourthValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills one signed integer weight, with 9, -100 and 100 handed to the factory, so negative
	 * input must be accepted when parsing.
	 */
	public final Builder meanRemovalDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Mean removal");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set the weight."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 9, -100, 100);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * spinnerLabels and spinnerValues are parallel arrays: spinnerValues[i] is the value for the
	 * row labelled spinnerLabels[i]. Each spinner dialog replaces both together.
	 */
	String[] spinnerLabels;
	String[] spinnerValues;
	/**
	 * Holds the value string of the current spinner choice. Each spinner dialog presets it to its
	 * first value, so it holds a usable choice before any selection callback arrives.
	 */
	String selectedValue;
	public Spinner typeSpinner;

	public final Builder mirrorDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Mirror");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		// Preset to "left", the value at index 0, which is the row a new Spinner shows first.
		this.selectedValue = "left";
		localLayout.addView(this.viewFactory.newTextView(this.context, "Select the mirror type."));
		this.typeSpinner = new Spinner(this.context);
		this.spinnerLabels = new String[] { "Left", "Right", "Top", "Bottom" };
		this.spinnerValues = new String[] { "left", "right", "top", "bottom" };
		// The two ints are framework layout ids, one for the closed spinner row and one for the
		// drop-down rows. They are passed as raw numbers.
		ArrayAdapter localArrayAdapter = new ArrayAdapter(this.context, 17367048, this.spinnerLabels);
		localArrayAdapter.setDropDownViewResource(17367049);
		this.typeSpinner.setAdapter(localArrayAdapter);
		this.typeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
		localLayout.addView(this.typeSpinner);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Preset to "0", matching the first row. The three choices are carried as the strings "0", "1"
	 * and "2", so the caller must convert selectedValue to a number itself.
	 */
	public final Builder polarDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Polar");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.selectedValue = "0";
		localLayout.addView(this.viewFactory.newTextView(this.context, "Select the polar type."));
		this.typeSpinner = new Spinner(this.context);
		this.spinnerLabels = new String[] { "Rectangular to polar", "Polar to rectangular", "Invert in circle" };
		this.spinnerValues = new String[] { "0", "1", "2" };
		ArrayAdapter localArrayAdapter = new ArrayAdapter(this.context, 17367048, this.spinnerLabels);
		localArrayAdapter.setDropDownViewResource(17367049);
		this.typeSpinner.setAdapter(localArrayAdapter);
		this.typeSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
		localLayout.addView(this.typeSpinner);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills an integer pixel size and a grid check box that starts unchecked.
	 */
	public final Builder pixelateDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Pixelate");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Set pixels size."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 5, 1, 50);
		localLayout.addView(this.firstValue);
		this.firstCheck = this.viewFactory.newCheckBox(this.context, "Enable grid for the pixels.", false);
		localLayout.addView(this.firstCheck);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	public final Builder reflectionDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Reflection");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		// Sets only color1, to the same int as Color.BLACK, instead of the -1 used by the other
		// color dialogs.
		this.color1 = -16777216;
		localLayout.addView(this.viewFactory.newTextView(this.context, "Reflection height (pixels)."));
		// Both pixel fields are integers with 1 and 500 as their last two numbers: reflection
		// height in firstValue and gap in secondValue.
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 200, 1, 500);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Space between image and reflection (pixels)."));
		this.secondValue = this.viewFactory.newIntEditTextAlt(this.context, 20, 1, 500);
		localLayout.addView(this.secondValue);
		Button localButton = new Button(this.context);
		localButton.setText("Select the background color");
		localButton.setOnClickListener(new OpenValuePickerListener(this));
		localLayout.addView(localButton);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Combines four float fields with a wave-type spinner. selectedValue is preset to "0", the
	 * value of the Sine row.
	 */
	public final Builder rippleDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Ripple");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		this.selectedValue = "0";
		localLayout.addView(this.viewFactory.newTextView(this.context, "Amplitude X."));
		this.firstValue = this.viewFactory.newFloatEditText(this.context, 5.0F, 0.0F, 15.0F);
		localLayout.addView(this.firstValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Amplitude Y."));
		this.secondValue = this.viewFactory.newFloatEditText(this.context, 0.0F, 0.0F, 15.0F);
		localLayout.addView(this.secondValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Wavelength X."));
		this.thirdValue = this.viewFactory.newFloatEditText(this.context, 16.0F, 1.0F, 15.0F);
		localLayout.addView(this.thirdValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Wavelength Y."));
		this.fourthValue = this.viewFactory.newFloatEditText(this.context, 16.0F, 1.0F, 15.0F);
		localLayout.addView(this.fourthValue);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Select the wave type."));
		this.typeSpinner = new Spinner(this.context);
		this.spinnerLabels = new String[] { "Sine", "Sawtooth", "Triangle", "Noise" };
		this.spinnerValues = new String[] { "0", "1", "2", "3" };
		ArrayAdapter localArrayAdapter = new ArrayAdapter(this.context, 17367048, this.spinnerLabels);
		localArrayAdapter.setDropDownViewResource(17367049);
		this.typeSpinner.setAdapter(localArrayAdapter);
		// Uses its own listener class, separate from the ones used by mirrorDialog and
		// polarDialog, and hands it this instance.
		this.typeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(this));
		localLayout.addView(this.typeSpinner);
		localBuilder.setView(localLayout);
		return localBuilder;
	}

	/**
	 * Fills one integer field for the count of images along the X axis, with 3, 1 and 50 handed to
	 * the factory.
	 */
	public final Builder tileDialog(Context paramContext)
	{
		this.context = paramContext;
		Builder localBuilder = new Builder(this.context);
		localBuilder.setTitle("Tile");
		LinearLayout localLayout = new LinearLayout(this.context);
		localLayout.setOrientation(LinearLayout.VERTICAL);
		localLayout.addView(this.viewFactory.newTextView(this.context, "Amount of images on the X-axis."));
		this.firstValue = this.viewFactory.newIntEditTextAlt(this.context, 3, 1, 50);
		localLayout.addView(this.firstValue);
		localBuilder.setView(localLayout);
		return localBuilder;
	}
}
