/*
 * An Android screen for partial recoloring: the user picks one effect for a base image and then
 * one for a fill image, the two results are computed on a background thread, and a circular brush
 * then copies fill pixels over the base. onCreate builds the layout, loads a scaled copy of the
 * source JPEG and, after an optional first-run hint, calls editImage. editImage opens the effect
 * chooser at stage 1, and advanceEffectStep moves through stage 2 to start ComputeEffectTask.
 * Option dialogs and their callbacks come from ImageEffectDialogs and small listener classes that
 * receive this activity and work on its fields. Leaving goes through onBackPressed, which either
 * releases everything or first asks whether to keep the changes.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Timer;

public class viewEditPartlyColor extends Activity {
	ProgressHelper loader;
	LinearLayout rootLayout;
	LinearLayout toolbarLayout;			// contains the row with the "close" button
	Button closeButton;
	LinearLayout imageContainer;		    // contains the view containing the current image
	ImageView imageView;			        // Shows the current image
	/**
	 * Brush buffers used by drawArc: basePixels and fillPixels are read by
	 * PixelOps.drawMaskedCircle, and its return value replaces resultPixels. All three are indexed
	 * with previewWidth as the width passed to that call.
	 */
	int[] basePixels;
	int[] fillPixels;
	int[] resultPixels;
	int[] tempPixels;
	/**
	 * One-shot timer scheduled at the end of onCreate to run ImageLoadTimerTask after 1000 ms;
	 * releaseResources and onDestroy both cancel it.
	 */
	Timer timer;
	/**
	 * Background thread created and started by advanceEffectStep at stage 2 to run
	 * ComputeEffectTask.
	 */
	Thread worker;

	// Effect settings
	FilterEffects baseFilterEffects = new FilterEffects();
	ImageEffects baseImageEffects = new ImageEffects();
	FilterEffects fillFilterEffects = new FilterEffects();
	ImageEffects fillImageEffects = new ImageEffects();
	/**
	 * filterEffects and imageEffects are the pending settings pair. advanceEffectStep hands it to
	 * the base pair at stage 1 and to the fill pair at stage 2, and after stage 1 it replaces the
	 * pending pair with fresh objects.
	 */
	FilterEffects filterEffects = new FilterEffects();
	ImageEffects imageEffects = new ImageEffects();
	ImageEffectDialogs dialogs = new ImageEffectDialogs();

	ViewFactory layouts = new ViewFactory();
	PrefsHelper prefs;
	String effectName = "";

	int imageWidth = 100;
	int imageHeight = 100;

	Paint whitePaint = new Paint();
	Paint whiteOutlinePaint = new Paint();
	Paint blackPaint = new Paint();
	/**
	 * One entry per brush stamp drawn by drawArc, in the form x+"X"+y+"X"+size+"X"+alpha with
	 * bounds-relative coordinates, for example "80X45X10X200".
	 */
	ArrayList<String> history = new ArrayList<String>();
	/**
	 * Set by returnChanged; while true, onBackPressed asks before leaving instead of releasing at
	 * once.
	 */
	boolean changed = false;
	/**
	 * When false, drawArc neither draws nor records anything and leaves the last position
	 * untouched.
	 */
	boolean trackHistory = true;
	int undoIndex = -1;

	// Drawing settings
	int drawSize = 100;
	int opacity = 100;
	int arcSpeed = 5;
	/**
	 * Passed to PixelOps.drawMaskedCircle as the width of the pixel buffers.
	 */
	int previewWidth = 10;
	int previewHeight = 10;
	int xOffset = 3;
	int yOffset = 3;
	/**
	 * Starting value shown in the drawing-size dialog from the options menu.
	 */
	int arcSize = 10;
	int minX = 0;
	int minY = 0;
	String spareText = "";

	String effectSubtitle = "";

	/**
	 * Position and size of the last stamp drawn by drawArc, kept in bounds-relative coordinates,
	 * so repeated touches at the same spot do not redraw or grow the history.
	 */
	int lastX = 0;
	int lastY = 0;
	int lastSize = 0;

	LinearLayout sideLayout;
	/**
	 * Upper value handed to the drawing transparency dialog.
	 */
	int alphaMax = 255;

	int imageLeft = 0;
	int imageTop = 0;

	// Boundaries of the drawing area
	int boundLeft = 0;
	/**
	 * drawArc keeps the whole brush circle inside this rectangle and measures the stored
	 * coordinates from its top-left corner.
	 */
	int boundTop = 0;
	int boundRight = 0;
	int boundBottom = 0;

	String baseEffectName = "";
	String fillEffectName = "";
	int processedCount = 0;
	int unusedCount = 0;
	int reportInterval = 0;
	int progressPercent = 0;

	String fileName = "";
	int imageName = 0;

	// Source image loaded from storage
	Bitmap sourceImage = null;
	LinearLayout bottomLayout;

	/**
	 * True until onCreate has finished and again while onBackPressed releases resources;
	 * onEffectApplied skips redrawing while it is set.
	 */
	boolean loading = true;

	/**
	 * Chooses the effect method by exact, case-sensitive name and returns its bitmap. Filter-type
	 * names go to passFilterEffect and distortion or convolution names go to passImageEffect.
	 * "Smoothen" goes through the generic applyEffect together with its name. A name no branch
	 * knows, such as "Nothing" from the chooser, falls to the last else and returns passImage
	 * itself. The method is static and reads no activity state, so the background task can call it
	 * with whichever settings object belongs to the stage.
	 */
	public static Bitmap applyEffect(Bitmap passImage, ProgressHelper passLoader, FilterEffects passFilterEffect, ImageEffects passImageEffect, String passEffectName) {
		Bitmap bitmap = null;
		// Example: "Sepia" matches here and calls passFilterEffect.applySepia(passImage,
		// passLoader), so the loader can report progress for that pass.
		if(passEffectName.equals("Alien"))
			bitmap = passFilterEffect.applyAlien(passImage, passLoader);
		else if(passEffectName.equals("Black & White"))
			bitmap = passFilterEffect.applyBlackAndWhite(passImage, passLoader);
		else if(passEffectName.equals("Channel mix"))
			bitmap = passFilterEffect.applyChannelMix(passImage, passLoader);
		else if(passEffectName.equals("Color filter"))
			bitmap = passFilterEffect.applyColorFilter(passImage, passLoader);
		else if(passEffectName.equals("Exposure"))
			bitmap = passFilterEffect.applyExposure(passImage, passLoader);
		else if(passEffectName.equals("Gray tint"))
			bitmap = passFilterEffect.applyGrayTint(passImage, passLoader);
		else if(passEffectName.equals("Grayscale"))
			bitmap = passFilterEffect.applyGrayscale(passImage, passLoader);
		else if(passEffectName.equals("Infrared"))
			bitmap = passFilterEffect.applyInfrared(passImage, passLoader);
		else if(passEffectName.equals("Invert"))
			bitmap = passFilterEffect.applyInvert(passImage, passLoader);
		else if(passEffectName.equals("Quantize"))
			bitmap = passFilterEffect.applyQuantize(passImage, passLoader);
		else if(passEffectName.equals("Random"))
			bitmap = passFilterEffect.applyRandom(passImage, passLoader);
		else if(passEffectName.equals("Rescale"))
			bitmap = passFilterEffect.applyRescale(passImage, passLoader);
		else if(passEffectName.equals("Retro"))
		{}
		else if(passEffectName.equals("Sepia"))
			bitmap = passFilterEffect.applySepia(passImage, passLoader);
		else if(passEffectName.equals("Solarize"))
			bitmap = passFilterEffect.applySolarize(passImage, passLoader);
		else if(passEffectName.equals("Swap"))
			bitmap = passFilterEffect.applySwap(passImage, passLoader);
		else if(passEffectName.equals("Threshold"))
			bitmap = passFilterEffect.applyThreshold(passImage, passLoader);
		else if(passEffectName.equals("Transparency"))
			bitmap = passFilterEffect.applyTransparency(passImage, passLoader);
		else if(passEffectName.equals("Tritone"))
			bitmap = passFilterEffect.applyTritone(passImage, passLoader);
		else if(passEffectName.equals("Gain"))
			bitmap = passFilterEffect.applyGain(passImage, passLoader);
		else if(passEffectName.equals("Gamma RGB"))
			bitmap = passFilterEffect.applyGammaRgb(passImage, passLoader);
		else if(passEffectName.equals("Map"))
			bitmap = passFilterEffect.applyMap(passImage, passLoader);
		else if(passEffectName.equals("Mask"))
			bitmap = passFilterEffect.applyMask(passImage, passLoader);
		else if(passEffectName.equals("Posterize"))
			bitmap = passFilterEffect.applyPosterize(passImage, passLoader);
		else if(passEffectName.equals("Border"))
		{}
		else if(passEffectName.equals("Bulge"))
			bitmap = passImageEffect.applyBulge(passImage, passLoader);
		else if(passEffectName.equals("Diffuse"))
			bitmap = passImageEffect.applyDiffuse(passImage, passLoader);
		else if(passEffectName.equals("Edge detect"))
			bitmap = passImageEffect.applyEdge(passImage, passLoader);
		else if(passEffectName.equals("Emboss"))
			bitmap = passImageEffect.applyEmboss(passImage, passLoader);
		else if(passEffectName.equals("Emboss color"))
			bitmap = passImageEffect.applyEmbossColor(passImage, passLoader);
		else if(passEffectName.equals("Fisheye"))
			bitmap = passImageEffect.applyFisheye(passImage, passLoader);
		else if(passEffectName.equals("Frei-Chen edge"))
			bitmap = passImageEffect.applyFreiChen(passImage, passLoader);
		else if(passEffectName.equals("Gaussian blur"))
			bitmap = passImageEffect.applyGaussianBlur(passImage, passLoader);
		else if(passEffectName.equals("Jitter"))
			bitmap = passImageEffect.applyJitter(passImage, passLoader);
		else if(passEffectName.equals("Kaleidoscope"))
			bitmap = passImageEffect.applyKaleidoscope(passImage, passLoader);
		else if(passEffectName.equals("Mean removal"))
			bitmap = passImageEffect.applyMeanRemoval(passImage, passLoader);
		else if(passEffectName.equals("Mirror"))
		{}
		else if(passEffectName.equals("Polar"))
			bitmap = passImageEffect.applyPolar(passImage, passLoader);
		else if(passEffectName.equals("Pixelate"))
			bitmap = passImageEffect.applyPixelate(passImage, passLoader);
		else if(passEffectName.equals("Prewitt edge"))
			bitmap = passImageEffect.applyPrewitt(passImage, passLoader);
		else if(passEffectName.equals("Reflection"))
		{}
		else if(passEffectName.equals("Ripple"))
			bitmap = passImageEffect.applyRipple(passImage, passLoader);
		else if(passEffectName.equals("Sharpen"))
			bitmap = passImageEffect.applySharpen(passImage, passLoader);
		else if(passEffectName.equals("Smoothen"))
			bitmap = passImageEffect.applyEffect(passEffectName, passImage, passLoader);
		else if(passEffectName.equals("Tile"))
			bitmap = passImageEffect.applyTile(passImage, passLoader);
		else if(passEffectName.equals("Tilt-shift"))
		{}
		else if(passEffectName.equals("Time-warp"))
			bitmap = passImageEffect.applyTimeWarp(passImage, passLoader);
		else if(passEffectName.equals("Tint"))
			bitmap = passImageEffect.applyTint(passImage, passLoader);
		else if(passEffectName.equals("Twirl"))
			bitmap = passImageEffect.applyTwirl(passImage, passLoader);
		else if(passEffectName.equals("Water"))
			bitmap = passImageEffect.applyWater(passImage, passLoader);
		else if(passEffectName.equals("Wave"))
			bitmap = passImageEffect.applyWave(passImage, passLoader);
		else if(passEffectName.equals("Circle"))
			bitmap = passImageEffect.applyCircle(passImage, passLoader);
		else if(passEffectName.equals("Dissolve"))
			bitmap = passImageEffect.applyDissolve(passImage, passLoader);
		else if(passEffectName.equals("Sphere"))
			bitmap = passImageEffect.applySphere(passImage, passLoader);
		else if(passEffectName.equals("Pinch"))
			bitmap = passImageEffect.applyPinch(passImage, passLoader);
		else if(passEffectName.equals("Marble"))
			bitmap = passImageEffect.applyMarble(passImage, passLoader);
		else if(passEffectName.equals("Noise"))
			bitmap = passImageEffect.applyNoise(passImage, passLoader);
		else if(passEffectName.equals("Offset"))
			bitmap = passImageEffect.applyOffset(passImage, passLoader);
		else if(passEffectName.equals("Swim"))
			bitmap = passImageEffect.applySwim(passImage, passLoader);
		else
			bitmap = passImage;
		// Either the bitmap from the chosen effect or, for an unknown name, the same object that
		// was passed in.
		return bitmap;
	}

	/**
	 * Holds the 33 labels shown by the chooser. Index 0 is "Nothing", and applyEffect has no
	 * branch for it, so picking it leaves the image as it is.
	 */
	String effectNames[] = new String[33];
	String selectedEffect = "";

	// Shows dialog with list of effects to apply to image
	private void showEffectChooser() {
		// The array is refilled with the same literals on every call. Because the entries are
		// literals, they match the reference comparisons in showEffectOptions.
		effectNames[0] = "Nothing";
		effectNames[1] = "Alien";
		effectNames[2] = "Black & White";
		effectNames[3] = "Channel mix";
		effectNames[4] = "Color filter";
		effectNames[5] = "Exposure";
		effectNames[6] = "Gray tint";
		effectNames[7] = "Grayscale";
		effectNames[8] = "Infrared";
		effectNames[9] = "Invert";
		effectNames[10] = "Quantize";
		effectNames[11] = "Random";
		effectNames[12] = "Rescale";
		effectNames[13] = "Sepia";
		effectNames[14] = "Solarize";
		effectNames[15] = "Swap";
		effectNames[16] = "Threshold";
		effectNames[17] = "Transparency";
		effectNames[18] = "Tritone";
		effectNames[19] = "Gain";
		effectNames[20] = "Gamma RGB";
		effectNames[21] = "Map";
		effectNames[22] = "Mask";
		effectNames[23] = "Posterize";
		effectNames[24] = "Edge detect";
		effectNames[25] = "Emboss";
		effectNames[26] = "Emboss color";
		effectNames[27] = "Frei-Chen edge";
		effectNames[28] = "Gaussian blur";
		effectNames[29] = "Prewitt edge";
		effectNames[30] = "Sharpen";
		effectNames[31] = "Smoothen";
		effectNames[32] = "Tint";
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The title tells which image the choice is for; if effectStage is neither 1 nor 2, the
		// dialog shows no title.
		if(effectStage==1)
		{
			builder.setTitle("Set the effect for the base image");
		}
		else if(effectStage==2)
		{
			builder.setTitle("Set the effect for the fill image");
		}
		// ColorChoiceListener receives this activity and handles the tapped row; the dialog
		// reports the row as an index into effectNames.
		builder.setItems(effectNames, new ColorChoiceListener(this));
		AlertDialog alert = builder.create();
		// Backing out of the chooser is handled by DismissCancel1 instead of the item listener.
		alert.setOnCancelListener(new DismissCancel1(this));
		alert.show();
	}

	// Draws the brush at the given position, clamped to the bounds, and records it in the history
	public final void drawArc(int size, final int xo, final int yo, int alpha) {
		// Clamps the centre so the circle of radius size stays inside the bounds. Example: with
		// bounds 0..200 and size 10, xo=5 becomes 10 and xo=195 becomes 190. If the area is
		// narrower than 2*size, the second test on each axis overrides the first.
		int leftX;
		int topY;
		leftX = xo;
		topY = yo;
		if(leftX-size<boundLeft) leftX = boundLeft+size;
		if(leftX+size>boundRight) leftX = boundRight-size;
		if(topY-size<boundTop) topY = boundTop+size;
		if(topY+size>boundBottom) topY = boundBottom-size;
		// Converts the clamped centre to coordinates relative to the drawing area. Example:
		// boundLeft 20 and a clamped x of 100 give 80.
		leftX =(leftX-boundLeft);
		topY = (topY-boundTop);
		if(trackHistory)
		{
			// A stamp is drawn only when the position or size differs from the last one; a change
			// of alpha alone is not enough to draw again.
			if(lastX!=leftX || lastY!=topY || lastSize!=size) {
				// drawMaskedCircle blends fillPixels into resultPixels inside the circle at the
				// given alpha, using basePixels as the other input, and returns the buffer kept as
				// resultPixels.
				resultPixels = PixelOps.drawMaskedCircle(resultPixels, basePixels, fillPixels, previewWidth, size, leftX, topY, alpha);
				// The history entry is added only when a stamp is actually drawn, so it lists
				// exactly the stamps applied, in order.
				history.add(leftX+"X"+topY+"X"+size+"X"+alpha);
			}
			lastX = leftX;
			lastY = topY;
			lastSize = size;
		}

	}

	// Shows the appropriate set of input fields for the image effect chosen by user 
	public final void showEffectOptions(String chosenEffect) {
		// Stored so the option listeners can tell which effect they are saving settings for.
		selectedEffect = chosenEffect;
		// Strings are compared by reference with ==, so a branch matches only when the same
		// interned literal is passed, as the effectNames entries are. An equal string built at run
		// time falls through to the final else.
		if(selectedEffect=="Channel mix")
		{
			// Each branch follows the same pattern: the builder from dialogs holds the input
			// fields, Continue stores the values, and Cancel or Back goes to the effect's own
			// dismiss listener.
			AlertDialog.Builder popUp = dialogs.channelMixDialog(this);
			popUp.setPositiveButton("Continue",new SaveInt6Click(this));
			popUp.setNegativeButton("Cancel",new DismissClick8(this));
			popUp.setOnCancelListener(new DismissCancel9(this));
			popUp.show();
		}
		else if(selectedEffect=="Color filter")
		{
			AlertDialog.Builder popUp = dialogs.colorFilterDialog(this);
			popUp.setPositiveButton("Continue",new SaveBool3Click(this));
			popUp.setNegativeButton("Cancel",new DismissClick9(this));
			popUp.setOnCancelListener(new DismissCancel10(this));
			popUp.show();
		}
		else if(selectedEffect=="Grayscale")
		{
			AlertDialog.Builder popUp = dialogs.grayscaleDialog(this);
			popUp.setPositiveButton("Continue",new SaveCheckedFlagClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick10(this));
			popUp.setOnCancelListener(new DismissCancel11(this));
			popUp.show();
		}
		else if(selectedEffect=="Quantize")
		{
			AlertDialog.Builder popUp = dialogs.quantizeDialog(this);
			popUp.setPositiveButton("Continue",new SaveIntSettingClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick11(this));
			popUp.setOnCancelListener(new DismissCancel12(this));
			popUp.show();
		}
		else if(selectedEffect=="Rescale")
		{
			AlertDialog.Builder popUp = dialogs.rescaleDialog(this);
			popUp.setPositiveButton("Continue",new SaveFloatSettingClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick12(this));
			popUp.setOnCancelListener(new DismissCancel13(this));
			popUp.show();
		}
		else if(selectedEffect=="Swap")
		{
			AlertDialog.Builder popUp = dialogs.swapDialog(this);
			popUp.setPositiveButton("Continue",new SaveBool3AltClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick13(this));
			popUp.setOnCancelListener(new DismissCancel14(this));
			popUp.show();
		}
		else if(selectedEffect=="Threshold")
		{
			AlertDialog.Builder popUp = dialogs.thresholdDialog(this);
			popUp.setPositiveButton("Continue",new SaveTripleClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick14(this));
			popUp.setOnCancelListener(new DismissCancel15(this));
			popUp.show();
		}
		else if(selectedEffect=="Transparency")
		{
			AlertDialog.Builder popUp = dialogs.transparencyDialog(this);
			popUp.setPositiveButton("Continue",new SaveTransparencyDeltaClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick15(this));
			popUp.setOnCancelListener(new DismissCancel16(this));
			popUp.show();
		}
		else if(selectedEffect=="Tritone")
		{
			AlertDialog.Builder popUp = dialogs.tritoneDialog(this);
			popUp.setPositiveButton("Continue",new SaveTripleAltClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick16(this));
			popUp.setOnCancelListener(new DismissCancel17(this));
			popUp.show();
		}
		else if(selectedEffect=="Gain")
		{
			AlertDialog.Builder popUp = dialogs.gainDialog(this);
			popUp.setPositiveButton("Continue",new ApplyTwoFloatsClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick(this));
			popUp.setOnCancelListener(new DismissCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Gamma RGB")
		{
			AlertDialog.Builder popUp = dialogs.gammaRgbDialog(this);
			popUp.setPositiveButton("Continue",new ApplyThreeFloatsClick(this));
			popUp.setNegativeButton("Cancel",new DismissAfterThreeFloatsClick(this));
			popUp.setOnCancelListener(new DismissAfterThreeFloatsCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Map")
		{
			AlertDialog.Builder popUp = dialogs.mapDialog(this);
			popUp.setPositiveButton("Continue",new ApplyFieldPairClick(this));
			popUp.setNegativeButton("Cancel",new DismissAfterFieldPairClick(this));
			popUp.setOnCancelListener(new DismissAfterFieldPairCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Mask")
		{
			AlertDialog.Builder popUp = dialogs.maskDialog(this);
			popUp.setPositiveButton("Continue",new AssignLFieldClick(this));
			popUp.setNegativeButton("Cancel",new DismissAfterLClick(this));
			popUp.setOnCancelListener(new DismissAfterOCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Posterize")
		{
			AlertDialog.Builder popUp = dialogs.posterizeDialog(this);
			popUp.setPositiveButton("Continue",new SetPosterizeLevelsClick(this));
			popUp.setNegativeButton("Cancel",new DismissAfterMClick(this));
			popUp.setOnCancelListener(new DismissAfterMCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Posterize")
		{
			filterEffects = new FilterEffects();
			advanceEffectStep();
		}
		else if(selectedEffect=="Border")
		{
			AlertDialog.Builder popUp = dialogs.borderDialog(this);
			popUp.setPositiveButton("Continue",new ApplyBorderClick(this));
			popUp.setNegativeButton("Cancel",new DismissAfterBClick(this));
			popUp.setOnCancelListener(new DismissAfterBCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Bulge")
		{
			AlertDialog.Builder popUp = dialogs.bulgeDialog(this);
			popUp.setPositiveButton("Continue",new AssignBulgeAmountClick(this));
			popUp.setNegativeButton("Cancel",new DismissAfterKClick(this));
			popUp.setOnCancelListener(new DismissAfterKCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Diffuse")
		{
			AlertDialog.Builder popUp = dialogs.diffuseDialog(this);
			popUp.setPositiveButton("Continue",new AssignDiffuseAmountClick(this));
			popUp.setNegativeButton("Cancel",new DismissAfterVClick(this));
			popUp.setOnCancelListener(new DismissAfterVCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Jitter")
		{
			AlertDialog.Builder popUp = dialogs.jitterDialog(this);
			popUp.setPositiveButton("Continue",new AssignJitterAmountClick(this));
			popUp.setNegativeButton("Cancel",new DismissAfterZClick(this));
			popUp.setOnCancelListener(new DismissAfterZCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Kaleidoscope")
		{
			AlertDialog.Builder popUp = dialogs.kaleidoscopeDialog(this);
			popUp.setPositiveButton("Continue",new ApplyKaleidoscopeClick(this));
			popUp.setNegativeButton("Cancel",new DismissAfterFourClick(this));
			popUp.setOnCancelListener(new DismissAfterFourCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Mean removal")
		{
			AlertDialog.Builder popUp = dialogs.meanRemovalDialog(this);
			popUp.setPositiveButton("Continue",new AssignMeanRemovalCenterClick(this));
			popUp.setNegativeButton("Cancel",new DismissEffectDialogClick(this));
			popUp.setOnCancelListener(new DismissEffectDialogCancel(this));
			popUp.show();
		}
		else if(selectedEffect=="Mirror")
		{
			AlertDialog.Builder popUp = dialogs.mirrorDialog(this);
			popUp.setPositiveButton("Continue",new PartlyColorTextSaveListener(this));
			popUp.setNegativeButton("Cancel",new CloseClickListener(this));
			popUp.setOnCancelListener(new CloseCancelListener2(this));
			popUp.show();
		}
		else if(selectedEffect=="Polar")
		{
			AlertDialog.Builder popUp = dialogs.polarDialog(this);
			popUp.setPositiveButton("Continue",new PartlyColorIntSaveListener(this));
			popUp.setNegativeButton("Cancel",new ReturnClickListener(this));
			popUp.setOnCancelListener(new ReturnCancelListener2(this));
			popUp.show();
		}
		else if(selectedEffect=="Pixelate")
		{
			AlertDialog.Builder popUp = dialogs.pixelateDialog(this);
			popUp.setPositiveButton("Continue",new PartlyColorSizeSaveListener(this));
			popUp.setNegativeButton("Cancel",new CancelClickListener(this));
			popUp.setOnCancelListener(new CancelBackListener(this));
			popUp.show();
		}
		else if(selectedEffect=="Reflection")
		{
			AlertDialog.Builder popUp = dialogs.reflectionDialog(this);
			popUp.setPositiveButton("Continue",new ConfirmIntPairClickListener(this));
			popUp.setNegativeButton("Cancel",new BackClickListener(this));
			popUp.setOnCancelListener(new DismissBackListener(this));
			popUp.show();
		}
		else if(selectedEffect=="Ripple")
		{
			AlertDialog.Builder popUp = dialogs.rippleDialog(this);
			popUp.setPositiveButton("Continue",new ConfirmRectClickListener(this));
			popUp.setNegativeButton("Cancel",new CancelBackClickListener(this));
			popUp.setOnCancelListener(new CancelBackCancelListener(this));
			popUp.show();
		}
		else if(selectedEffect=="Tile")
		{
			AlertDialog.Builder popUp = dialogs.tileDialog(this);
			popUp.setPositiveButton("Continue",new SetGridColumnsClickListener(this));
			popUp.setNegativeButton("Cancel",new CellHeightBackClickListener(this));
			popUp.setOnCancelListener(new CellHeightCancelListener(this));
			popUp.show();
		}
		else if(selectedEffect=="Time-warp")
		{
			AlertDialog.Builder popUp = dialogs.timeWarpDialog(this);
			popUp.setPositiveButton("Continue",new SetGridRowsClickListener(this));
			popUp.setNegativeButton("Cancel",new CellWidthBackClickListener(this));
			popUp.setOnCancelListener(new CellWidthCancelListener(this));
			popUp.show();
		}
		else if(selectedEffect=="Tint")
		{
			AlertDialog.Builder popUp = dialogs.tintDialog(this);
			popUp.setPositiveButton("Continue",new SetCellWidthClickListener(this));
			popUp.setNegativeButton("Cancel",new GridColumnsBackClickListener(this));
			popUp.setOnCancelListener(new GridGapCancelListener(this));
			popUp.show();
		}
		else if(selectedEffect=="Twirl")
		{
			AlertDialog.Builder popUp = dialogs.twirlDialog(this);
			popUp.setPositiveButton("Continue",new SetCellHeightClickListener(this));
			popUp.setNegativeButton("Cancel",new GridRowsBackClickListener(this));
			popUp.setOnCancelListener(new GridRowsCancelListener(this));
			popUp.show();
		}
		else if(selectedEffect=="Water")
		{
			AlertDialog.Builder popUp = dialogs.waterDialog(this);
			popUp.setPositiveButton("Continue",new SetGridGapClickListener(this));
			popUp.setNegativeButton("Cancel",new ColorBackClickListener(this));
			popUp.setOnCancelListener(new ColorBackCancelListener(this));
			popUp.show();
		}
		else if(selectedEffect=="Wave")
		{
			AlertDialog.Builder popUp = dialogs.waveDialog(this);
			popUp.setPositiveButton("Continue",new PartlyColorAddListener(this));
			popUp.setNegativeButton("Cancel",new ColorBackDismissListener(this));
			popUp.setOnCancelListener(new ColorBackCloseListener(this));
			popUp.show();
		}
		else if(selectedEffect=="Circle")
		{
			AlertDialog.Builder popUp = dialogs.circleDialog(this);
			popUp.setPositiveButton("Continue",new PartlyColorRangeListener(this));
			popUp.setNegativeButton("Cancel",new ColorBackButtonListener(this));
			popUp.setOnCancelListener(new ColorBackCancelOnListener(this));
			popUp.show();
		}
		else if(selectedEffect=="Dissolve")
		{
			AlertDialog.Builder popUp = dialogs.dissolveDialog(this);
			popUp.setPositiveButton("Continue",new PartlyColorPointListener(this));
			popUp.setNegativeButton("Cancel",new DismissClick1(this));
			popUp.setOnCancelListener(new DismissCancel2(this));
			popUp.show();
		}
		else if(selectedEffect=="Sphere")
		{
			AlertDialog.Builder popUp = dialogs.sphereDialog(this);
			popUp.setPositiveButton("Continue",new SaveFloat3Click(this));
			popUp.setNegativeButton("Cancel",new DismissClick2(this));
			popUp.setOnCancelListener(new DismissCancel3(this));
			popUp.show();
		}
		else if(selectedEffect=="Pinch")
		{
			AlertDialog.Builder popUp = dialogs.pinchDialog(this);
			popUp.setPositiveButton("Continue",new SaveFloat3AltClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick3(this));
			popUp.setOnCancelListener(new DismissCancel4(this));
			popUp.show();
		}
		else if(selectedEffect=="Marble")
		{
			AlertDialog.Builder popUp = dialogs.marbleDialog(this);
			popUp.setPositiveButton("Continue",new SaveInt4Click(this));
			popUp.setNegativeButton("Cancel",new DismissClick4(this));
			popUp.setOnCancelListener(new DismissCancel5(this));
			popUp.show();
		}
		else if(selectedEffect=="Noise")
		{
			AlertDialog.Builder popUp = dialogs.noiseDialog(this);
			popUp.setPositiveButton("Continue",new SaveIntBoolFloatClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick5(this));
			popUp.setOnCancelListener(new DismissCancel6(this));
			popUp.show();
		}
		else if(selectedEffect=="Offset")
		{
			AlertDialog.Builder popUp = dialogs.offsetDialog(this);
			popUp.setPositiveButton("Continue",new SaveIntIntBoolClick(this));
			popUp.setNegativeButton("Cancel",new DismissClick6(this));
			popUp.setOnCancelListener(new DismissCancel7(this));
			popUp.show();
		}
		else if(selectedEffect=="Swim")
		{
			AlertDialog.Builder popUp = dialogs.swimDialog(this);
			popUp.setPositiveButton("Continue",new SaveFloat6Click(this));
			popUp.setNegativeButton("Cancel",new DismissClick7(this));
			popUp.setOnCancelListener(new DismissCancel8(this));
			popUp.show();
		}
		else
		{
			// No options for this effect
			advanceEffectStep();
		}
	}

	// Shows a dialog to set the transparency of the drawing brush
	public final boolean showTransparencyDialog() {
		// The dialog starts from alphaMax; SetIntFieldClick applies the value entered. Always
		// returns true so the menu counts the item as handled.
		AlertDialog.Builder popUp = dialogs.drawingTransparencyDialog(this, alphaMax);
		popUp.setPositiveButton("Set",new SetIntFieldClick(this));
		popUp.show();
		return true;
	}

	// Marks the image as changed, then goes back
	public final void returnChanged() {
		// The flag is set before onBackPressed so the keep-changes question appears instead of an
		// immediate exit.
		changed = true;
		onBackPressed();
	}

	// Initiates image editing
	public final void editImage() {
		// Edit base image
		effectStage = 1;
		// effectStage is reset to 1 first, so the chooser asks for the base effect and
		// advanceEffectStep stores the first choice as the base settings.
		showEffectChooser();
	}

	/**
	 * Read by showEffectChooser for its title and by advanceEffectStep to decide whether the
	 * choice just made is the base or the fill effect.
	 */
	int effectStage = 1;	// 1 = base image, 2 = fill image

	public final void advanceEffectStep() {
		// Stage 1 stores the pending effect settings as the base settings and reopens the chooser
		// for the fill image. The fill's options then go to fresh objects, so they leave the
		// base settings alone.
		if(effectStage == 1) {
			// The base pair must take the pending objects before they are replaced; otherwise the
			// base settings would be lost.
			baseFilterEffects = filterEffects;
			baseImageEffects = imageEffects;
			filterEffects = new FilterEffects();
			imageEffects = new ImageEffects();
			// The stage is raised before the chooser opens so it shows the fill title and the next
			// advanceEffectStep call takes the stage 2 path.
			effectStage = 2;
			// Edit fill image
			showEffectChooser();
		} else if(effectStage == 2) {
			// Both effects chosen: compute the result in the background
			fillFilterEffects = filterEffects;
			// Any stage other than 1 or 2 makes this method do nothing.
			fillImageEffects = imageEffects;
			// The loader calls are wrapped separately so a failure in the dialog never stops the
			// worker thread from starting.
			try {
				loader.dismissDialog();
			} catch(Exception e) {
			}
			try {
				loader.showMessage("Please wait...");
			} catch(Exception e) {
			}
			// ComputeEffectTask receives this activity and runs off the UI thread. As its comment
			// says, onEffectApplied is called on the UI thread once the base and fill previews
			// exist.
			worker = new Thread(new ComputeEffectTask(this));
			worker.start();
		}
	}

	// Called on the UI thread once ComputeEffectTask has the base and fill previews
	public final void onEffectApplied() {
		// Skipped while loading, so no redraw is requested before onCreate finishes or during the
		// teardown in onBackPressed.
		if(!loading)
			imageView.invalidate();
	}

	/**
	 * Leaves through the framework's back handling directly, which skips both the keep-changes
	 * question and releaseResources.
	 */
	static void closeWithoutAsking(viewEditPartlyColor a) {
		a.superOnBackPressed();
	}

	/**
	 * Gives static and outside code access to the base class's onBackPressed, which an override
	 * cannot otherwise expose.
	 */
	void superOnBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Each step has its own try block, so a field that is still null, such as timer before
	 * onCreate schedules it, does not stop the remaining steps. The timer is stopped first, then
	 * the drawable is detached, the settings and helper objects are dropped, and the layouts are
	 * emptied from the inner rows up to the root. Afterwards dialogs, loader, prefs and layouts
	 * are null, so no code that uses them may run later.
	 */
	public final void releaseResources() {
		try {
			timer.cancel();
		} catch(Exception e) {
		}
		try {
			imageView.setImageDrawable(null);
		} catch(Exception e) {
		}
		try {
			baseFilterEffects = null;
		} catch(Exception e) {
		}
		try {
			baseImageEffects = null;
		} catch(Exception e) {
		}
		try {
			fillFilterEffects = null;
		} catch(Exception e) {
		}
		try {
			fillImageEffects = null;
		} catch(Exception e) {
		}
		try {
			filterEffects = null;
		} catch(Exception e) {
		}
		try {
			imageEffects = null;
		} catch(Exception e) {
		}
		try {
			dialogs = null;
		} catch(Exception e) {
		}
		try {
			prefs = null;
		} catch(Exception e) {
		}
		try {
			layouts = null;
		} catch(Exception e) {
		}
		try {
			loader = null;
		} catch(Exception e) {
		}
		try {
			bottomLayout.removeAllViews();
		} catch(Exception e) {
		}
		try {
			sideLayout.removeAllViews();
		} catch(Exception e) {
		}
		try {
			imageContainer.removeAllViews();
		} catch(Exception e) {
		}
		try {
			toolbarLayout.removeAllViews();
		} catch(Exception e) {
		}
		try {
			rootLayout.removeAllViews();
		} catch(Exception e) {
		}
		// The garbage collection request comes after all references are dropped, and
		// AppUtils.logMemoryAndCollect follows it.
		System.gc();
		AppUtils.logMemoryAndCollect();
	}

	@Override
	public void onBackPressed() {
		// Without changes, resources are released and the activity closes at once. With changes, a
		// dialog that cannot be cancelled makes the user choose between keeping the changes and
		// the RerenderClickListener path.
		if(!changed) {
			loading = true;
			releaseResources();
			loading = false;
			super.onBackPressed();
		} else {
			new AlertDialog.Builder(this)
			.setTitle("Choice")
			.setMessage("You changed the image, do you want to continue with the changes?")
			.setPositiveButton("Yes", new PartlyColorApplyListener(this))
			.setNegativeButton("No", new RerenderClickListener(this))
			.setCancelable(false)
			.create().show();
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, or the window feature cannot be changed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		loader = new ProgressHelper(this);
		prefs = new PrefsHelper(this);

		// All three paints draw 1-pixel outlines; whitePaint and whiteOutlinePaint are set up the
		// same way.
		whitePaint.setColor(Color.WHITE);
		whitePaint.setStyle(Paint.Style.STROKE);
		whitePaint.setStrokeWidth(1);

		whiteOutlinePaint.setColor(Color.WHITE);
		whiteOutlinePaint.setStyle(Paint.Style.STROKE);
		whiteOutlinePaint.setStrokeWidth(1);

		blackPaint.setColor(Color.BLACK);
		blackPaint.setStyle(Paint.Style.STROKE);
		blackPaint.setStrokeWidth(1);

		// A new list here ensures each launch of the screen starts with an empty stroke log.
		history = new ArrayList<String>();
		// The caller must supply extras; if a key is missing, getInt returns 0 and getString
		// returns null. Width and height limit the size at which the source is decoded.
		imageWidth = getIntent().getExtras().getInt("_width");
		imageHeight = getIntent().getExtras().getInt("_height");
		fileName = getIntent().getExtras().getString("_filename");
		imageName = getIntent().getExtras().getInt("_imagename");

		// Lock the current orientation
		int layoutOrientation = getResources().getConfiguration().orientation;
		if(layoutOrientation==Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if(layoutOrientation==Configuration.ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);			
		}

		// Create the root layout
		rootLayout = layouts.newLinearLayout(this);

		// Create a top toolbar layout
		toolbarLayout = layouts.newFrameFillLayout(this);

		// Create the row with the "close" button
		bottomLayout = layouts.newHorizontalLayout(this);
		// The close button sits between two hidden buttons in a horizontal row, and the row is
		// placed in the top toolbar.
		closeButton = layouts.newIdButton(this);
		closeButton.setText("close");
		closeButton.setOnClickListener(new ViewButtonClickListener(this));

		bottomLayout.addView(layouts.newHiddenButton(this));
		bottomLayout.addView(closeButton);
		bottomLayout.addView(layouts.newHiddenButton(this));		
		toolbarLayout.addView(bottomLayout);

		rootLayout.addView(toolbarLayout);

		// Create a layout for the image
		imageContainer = layouts.newWeightedVerticalLayout(this);

		// Create a custom image view
		imageView = new PartlyColorPreviewView(this, this);
		// The preview fills its container, and CENTER_INSIDE scales the image down to fit without
		// cropping.
		FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		imageView.setLayoutParams(imageParams);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		imageContainer.addView(imageView);
		rootLayout.addView(imageContainer);

		setContentView(rootLayout);

		// Load the required source image
		String fullFileName = DataAll.getInstance().getSavedDirectory(this)+this.fileName+"/"+this.imageName+".jpg";
		// Decodes a subsampled copy limited by the requested width and height to reduce memory
		// use.
		sourceImage = AppUtils.decodeSampledBitmap(fullFileName, this.imageWidth, this.imageHeight);

		// Cleared before any dialog opens, so results that arrive from then on trigger a redraw.
		loading = false;

		// The hint about the drawing menu appears only while the "mssg_partlycolor" preference is
		// false; otherwise editing starts at once.
		if(!prefs.getBoolean("mssg_partlycolor")) {
			AlertDialog.Builder messageDialog = dialogs.messageDialog(this, "You can change the size of the drawing arc and the movement of the drawing arc by using the menu.");
			messageDialog.setPositiveButton("Continue",new SavePartlyColorPrefClick(this));
			messageDialog.setOnCancelListener(new CancelReopenListener(this));
			messageDialog.show();
		} else {
			editImage();
		}

		// The timer is scheduled last, one second after everything above has been set up.
		timer = new Timer();
		timer.schedule(new ImageLoadTimerTask(this), 1000);  
	}

	@Override
	protected void onDestroy() {
		// timer is only assigned at the end of onCreate, hence the null check.
		if(timer != null) timer.cancel();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Adds only items 1001 and 1003; onOptionsItemSelected matches on these ids.
		menu.add(0, 1001, 0, "Change drawing size");
		menu.add(0, 1003, 0, "Change transparency");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any id not handled below sets result to false, leaving the item to other handlers.
		boolean result = true;
		AlertDialog.Builder popUp;
		switch(item.getItemId()) {
		case 1001:
			// The size dialog opens with the current arcSize, and SetArcSizeClick applies the new
			// value.
			popUp = dialogs.drawingSizeDialog(this, this.arcSize);
			popUp.setPositiveButton("Set",new SetArcSizeClick(this));
			popUp.show();
			break;
		case 1002:
			popUp = dialogs.drawingSizeDialog(this, this.arcSpeed);
			popUp.setPositiveButton("Set",new SetArcSpeedClick(this));
			popUp.show();
			break;
		case 1003:
			showTransparencyDialog();
			break;
		default:
			result = false;
		}
		return result;
	}
}
