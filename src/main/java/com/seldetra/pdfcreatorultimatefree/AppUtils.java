/*
 * Static helpers for an Android app: decoding and fit-scaling bitmaps, copying a scaled image
 * region onto another bitmap with progress updates, reading and rewriting a key/value text config
 * file, building error reports, showing a simple dialog and choosing a file-type icon.
 * decodeSampledBitmap decodes the file bounds first, picks a sample size, decodes, then passes the
 * result through scaleBitmapToFit, which uses the same fit arithmetic as readScaledImageSize.
 * lookupConfigValue and saveConfigValue share one path scheme and one entry format, and both parse
 * it with splitString. Many of the methods catch every exception and return null, an empty array
 * or a default instead of throwing.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Debug;
import android.text.ClipboardManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.util.Vector;

public final class AppUtils {
    /**
     * Counts non-directory entries ending in any of the extensions. Names are lowercased but the
     * extensions are not, so they must be given in lowercase. A name matching two listed
     * extensions counts twice. A missing or unreadable directory, for which list() returns null,
     * counts no files.
     */
    public static int countFilesWithExtensions(String directoryPath, String[] extensions) {
        File directory = new File(directoryPath);
        String[] entries = directory.list();
        int count = 0;
        if (entries == null) {
            return count;
        }
        for (int i = 0; i < entries.length; i++) {
            // Names ending in "_thumb.jpg" are dropped before the extension test, and this check
            // runs on the original name, so it is case-sensitive.
            if (entries[i] != ".." && entries[i] != "." && !new File(directory, entries[i]).isDirectory()
                    && !entries[i].endsWith("_thumb.jpg")) {
                for (int j = 0; j < extensions.length; j++) {
                    // Example with extensions {".jpg", ".png"}: "A.JPG" counts, "x_thumb.jpg" does
                    // not, and "x_THUMB.jpg" does, because only this test lowercases.
                    if (entries[i].toLowerCase().endsWith(extensions[j])) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Fits the bitmap inside width x height while keeping its aspect ratio. Returns null on any
     * failure, including a null source.
     */
    public static Bitmap scaleBitmapToFit(Bitmap source, int width, int height) {
        Bitmap result = null;
        try {
            int srcWidth = source.getWidth();
            int srcHeight = source.getHeight();
            // Equals width / srcWidth, the factor that makes the image exactly as wide as the
            // bounds.
            double scaleToWidth = 100.0d / ((double) srcWidth / width) * 0.01d;
            int targetHeight = (int) Math.floor(srcHeight * scaleToWidth);
            // Images smaller than the bounds in both directions keep their size
            if (srcWidth >= width || srcHeight >= height) {
                // Width is the limit when the height scaled by the same factor still fits.
                // Example: 2000x1000 into 800x600 gives a factor of 0.4 and a height of 400, so
                // the result is 800x400.
                if (targetHeight < height) {
                    srcHeight = (int) Math.floor(srcHeight * scaleToWidth);
                    srcWidth = width;
                } else {
                    // Otherwise height is the limit, and width is scaled by height / srcHeight.
                    // Example: 1000x2000 into 800x600 gives floor(1000 * 0.3) = 300, so the result
                    // is 300x600.
                    srcWidth = (int) Math.floor(srcWidth * (100.0d / ((double) srcHeight / height) * 0.01d));
                    srcHeight = height;
                }
            }
            result = scaleBitmap(source, srcWidth, srcHeight);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Copies a regionWidth x regionHeight block, starting at the source offset in the scaled
     * source, into a copy of the overlay's pixels at the destination offset. It returns a new
     * ARGB_8888 bitmap built from that copy. The overlay bitmap passed in is only read.
     */
    public static Bitmap overlayScaledBitmap(ProgressHelper progressHelper, Bitmap source, int srcOffsetX, int srcOffsetY, int regionWidth, int regionHeight, Bitmap overlay, int destOffsetX, int destOffsetY, int scaledWidth, int scaledHeight) {
        Bitmap scaledSource;
        int[] srcPixels;
        try {
            // Progress calls are each wrapped, so a missing or failing progressHelper never stops
            // the pixel copy.
            progressHelper.appendMessage("Applying scale into...");
        } catch (Exception e) {
        }
        try {
            progressHelper.showStarting();
        } catch (Exception e2) {
        }
        // Scaling is skipped only when the requested scaled size equals the region size. In that
        // case the region is read straight from the unscaled source.
        if (regionWidth == scaledWidth && regionHeight == scaledHeight) {
            scaledSource = source;
        } else {
            scaledSource = scaleBitmap(source, scaledWidth, scaledHeight);
        }
        int[] sourcePixels = new int[(scaledSource.getWidth() * scaledSource.getHeight())];
        scaledSource.getPixels(sourcePixels, 0, scaledSource.getWidth(), 0, 0, scaledSource.getWidth(), scaledSource.getHeight());
        srcPixels = new int[(overlay.getWidth() * overlay.getHeight())];
        overlay.getPixels(srcPixels, 0, overlay.getWidth(), 0, 0, overlay.getWidth(), overlay.getHeight());
        int totalPixels = regionHeight * regionWidth;
        int pixelCounter = 0;
        int percent = 0;
        // Progress advances in 5% steps. Example: a 100x50 region has 5000 pixels and a step of
        // 250, so 5% is reported after pixel 251 and the next threshold is 500. Regions under 20
        // pixels get a step of 0, so every pixel adds 5.
        int threshold = totalPixels / 20;
        for (int y = srcOffsetY; y < srcOffsetY + regionHeight; y++) {
            for (int x = srcOffsetX; x < srcOffsetX + regionWidth; x++) {
                pixelCounter++;
                int x2 = x - srcOffsetX;
                int y2 = y - srcOffsetY;
                // An exception from PixelOps for one pixel is swallowed, so that overlay pixel
                // keeps its original value and the loop goes on.
                try {
                    int sourceWidth = scaledSource.getWidth();
                    scaledSource.getHeight();
                    int pixel = PixelOps.pixelAt(sourcePixels, x, y, sourceWidth);
                    int overlayWidth = overlay.getWidth();
                    overlay.getHeight();
                    srcPixels = PixelOps.setPixel(srcPixels, pixel, x2 + destOffsetX, y2 + destOffsetY, overlayWidth);
                } catch (Exception e3) {
                }
                if (pixelCounter > threshold) {
                    percent += 5;
                    threshold += totalPixels / 20;
                    try {
                        progressHelper.setStatus(String.valueOf(percent) + "%...");
                    } catch (Exception e4) {
                    }
                }
            }
        }
        // The row stride is the overlay width, matching the layout that getPixels used to fill
        // srcPixels.
        return Bitmap.createBitmap(srcPixels, 0, overlay.getWidth(), overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * The stream is closed in finally even when decoding throws. The FileInputStream constructor's
     * exception for a missing file reaches the caller.
     */
    private static Bitmap decodeFileStream(String path, BitmapFactory.Options options) throws IOException {
        FileInputStream in = new FileInputStream(path);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    public static Bitmap decodeBitmap(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores 2 bytes per pixel and no alpha, which halves memory compared with
            // ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return decodeFileStream(path, options);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass fills only outWidth and outHeight, so no pixel memory is allocated.
            options.inJustDecodeBounds = true;
            decodeFileStream(path, options);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            // The sample size is the larger integer ratio of image size to requested size.
            // Example: 4000x3000 with 1000x1000 requested gives max(4, 3) = 4. Smaller images give
            // 0, which BitmapFactory treats as 1. A zero reqWidth or reqHeight throws
            // ArithmeticException here, so the method returns null.
            decodeOptions.inSampleSize = Math.max(options.outWidth / reqWidth, options.outHeight / reqHeight);
            decodeOptions.inTempStorage = new byte[16384];
            decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            return scaleBitmapToFit(decodeFileStream(path, decodeOptions), reqWidth, reqHeight);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Puts the exception message, "->" and the full stack trace on the clipboard through the
     * legacy text ClipboardManager. It returns a user-facing message that carries the same data.
     */
    public static String buildErrorReport(Context context, Exception exception) {
        StringWriter stack = new StringWriter();
        exception.printStackTrace(new PrintWriter(stack));
        ((ClipboardManager) context.getSystemService("clipboard")).setText(exception.getMessage() + "->" + stack.toString());
        return "An error occured. It could be caused by a shortage of memory. If this error continues to occur please send it to support@mail.example. The full error has been copied to your clipboard.\n\n\nData:\n" + exception.getMessage() + "->" + stack.toString();
    }

    // Config files hold entries separated by "!()()()()!", each entry being key "@####@" value
    public static String lookupConfigValue(Context context, String configDir, String fileName, String key, String defaultValue) {
        // The path is the saved directory, configDir, "/", fileName and ".txt" joined directly. No
        // separator is inserted between the saved directory and configDir.
        String str = String.valueOf(DataAll.getSavedDirectory(context));
        // If the file text comes back null, splitString returns an empty array and the default
        // value is returned.
        String[] entries = splitString(FileUtils.readTextFile(new StringBuilder(String.valueOf(str)).append(configDir).append("/").append(fileName).append(".txt").toString()), "!()()()()!");
        for (int i = 0; i < entries.length; i++) {
            if (!(entries[i].equals(null) || entries[i].equals(""))) {
                String[] pair = splitString(entries[i], "@####@");
                // The first entry whose key matches wins. Entries without the key separator are
                // skipped. An entry saved with an empty value, "k@####@", splits into {"k", ""},
                // so it returns "" rather than the default.
                if (pair.length > 1 && pair[0].equals(key)) {
                    return pair[1];
                }
            }
        }
        return defaultValue;
    }

    public static void logMemoryAndCollect() {
        // Each figure is divided by 1048576 (2^20) to turn bytes into MiB.
        Double memSize = new Double((double) Debug.getNativeHeapAllocatedSize()).doubleValue() / new Double((double) 1048576).doubleValue();
        Double d = new Double((double) Debug.getNativeHeapSize());
        Double heapSize = d.doubleValue() / new Double((double) 1048576).doubleValue();
        Double d2 = new Double((double) Debug.getNativeHeapFreeSize());
        Double heapFree = d2.doubleValue() / new Double((double) 1048576).doubleValue();
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        // System.gc only requests a collection, and the runtime may ignore it.
        System.gc();
        System.gc();
    }

    public static void showMessageDialog(Context context, String title, String message, String buttonLabel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // The dialog cannot be cancelled with back or an outside tap, so the button is the only
        // way to close it. Its listener does nothing, and the dialog dismisses itself on the
        // click.
        builder.setPositiveButton(buttonLabel, new NoOpClickListener()).setCancelable(false);
        builder.create().show();
    }

    /**
     * Empty pieces from a leading delimiter or from adjacent delimiters are dropped, but the piece
     * after the last delimiter is always added. Example: ("a!!b!!", "!!") gives {"a", "b", ""},
     * and ("!!a", "!!") gives {"a"}. The delimiter must be non-empty for the loop to move forward.
     * A null input returns the empty array.
     */
    public static String[] splitString(String input, String delimiter) {
        String[] emptyParts = new String[0];
        try {
            Vector<String> parts = new Vector();
            int start = 0;
            int index = input.indexOf(delimiter);
            while (index != -1) {
                if (index > start) {
                    parts.addElement(new String(input.substring(start, index)));
                }
                start = index + delimiter.length();
                index = input.indexOf(delimiter, start);
            }
            parts.addElement(new String(input.substring(start, input.length())));
            String[] result = new String[parts.size()];
            int i = 0;
            while (i < parts.size()) {
                int i2 = i + 1;
                result[i] = parts.elementAt(i).toString();
                i = i2;
            }
            return result;
        } catch (Exception e) {
            return emptyParts;
        }
    }

    private static Bitmap scaleBitmap(Bitmap source, int width, int height) {
        try {
            // Passing false turns off bilinear filtering, so pixels are sampled without smoothing.
            return Bitmap.createScaledBitmap(source, width, height, false);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rewrites the whole file. Every well-formed entry is written back, and every entry whose key
     * matches gets the new value, duplicates included. If no key matches, the pair is appended at
     * the end. Entries without a value are dropped. For a value that itself contained "@####@",
     * only the part before it is kept. Neither key nor value may contain either delimiter, or the
     * entry splits differently on the next read. The result of writeTextFile is returned as is.
     */
    public static Boolean saveConfigValue(Context context, String configDir, String fileName, String key, String value) {
        String str = String.valueOf(DataAll.getSavedDirectory(context));
        String[] entries = splitString(FileUtils.readTextFile(new StringBuilder(String.valueOf(str)).append(configDir).append("/").append(fileName).append(".txt").toString()), "!()()()()!");
        boolean found = false;
        String result = "";
        for (int i = 0; i < entries.length; i++) {
            if (!(entries[i].equals(null) || entries[i].equals(""))) {
                String[] pair = splitString(entries[i], "@####@");
                if (pair.length > 1) {
                    if (pair[0].equals(key)) {
                        found = true;
                        result = String.valueOf(result) + key + "@####@" + value + "!()()()()!";
                    } else {
                        result = String.valueOf(result) + pair[0] + "@####@" + pair[1] + "!()()()()!";
                    }
                }
            }
        }
        if (!found) {
            result = String.valueOf(result) + key + "@####@" + value + "!()()()()!";
        }
        String str2 = String.valueOf(DataAll.getSavedDirectory(context));
        return FileUtils.writeTextFile(result, new StringBuilder(String.valueOf(str2)).append(configDir).append("/").append(fileName).append(".txt").toString());
    }

    /**
     * Reads only the image header and returns {width, height}. It returns null when the file
     * cannot be opened.
     */
    public static int[] readImageSize(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decodeFileStream(path, options);
            return new int[]{options.outWidth, options.outHeight};
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs the same fit arithmetic as scaleBitmapToFit on the file's full dimensions without
     * decoding pixels. Example: 3000x4000 into 600x600 gives a width factor of 0.2 and a height of
     * 800 (too tall), so the width becomes floor(3000 * 0.15) = 450 and the result is {450, 600}.
     */
    public static int[] readScaledImageSize(String path, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decodeFileStream(path, options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            double numberWidth = 100.0d / ((double) imageWidth / reqWidth) * 0.01d;
            int numberHeight = (int) Math.floor(imageHeight * numberWidth);
            if (imageWidth >= reqWidth || imageHeight >= reqHeight) {
                if (numberHeight < reqHeight) {
                    imageHeight = (int) Math.floor(imageHeight * numberWidth);
                    imageWidth = reqWidth;
                } else {
                    imageWidth = (int) Math.floor(imageWidth * (100.0d / ((double) imageHeight / reqHeight) * 0.01d));
                    imageHeight = reqHeight;
                }
            }
            return new int[]{imageWidth, imageHeight};
        } catch (Exception e) {
            return null;
        }
    }

    public static int iconForFileName(String fileName) {
        String extension;
        // The literal name "folder" is a marker for the folder icon, checked before any extension
        // parsing.
        if (fileName.equals("folder")) {
            return R.drawable.open;
        }
        extension = "";
        int dotPosition = fileName.lastIndexOf('.');
        // A dot at index 0 is ignored, so ".hidden" has no extension. Matching is case-sensitive,
        // so "PHOTO.JPG" gets the default icon.
        if (dotPosition > 0) {
            extension = fileName.substring(dotPosition);
        }
        if (extension.equals(".aac")) {
            return R.drawable.aac;
        }
        if (extension.equals(".accdb")) {
            return R.drawable.access;
        }
        if (extension.equals(".accde")) {
            return R.drawable.access;
        }
        if (extension.equals(".accdt")) {
            return R.drawable.access;
        }
        if (extension.equals(".accdr")) {
            return R.drawable.access;
        }
        if (extension.equals(".avi")) {
            return R.drawable.avi;
        }
        if (extension.equals(".bat")) {
            return R.drawable.bat;
        }
        if (extension.equals(".bmp")) {
            return R.drawable.bmp;
        }
        if (extension.equals(".chm")) {
            return R.drawable.chm;
        }
        if (extension.equals(".css")) {
            return R.drawable.css;
        }
        if (extension.equals(".dat")) {
            return R.drawable.dat;
        }
        if (extension.equals(".dll")) {
            return R.drawable.dll;
        }
        if (extension.equals(".xls")) {
            return R.drawable.excel;
        }
        if (extension.equals(".xlsx")) {
            return R.drawable.excel;
        }
        if (extension.equals(".xlsm")) {
            return R.drawable.excel;
        }
        if (extension.equals(".xltx")) {
            return R.drawable.excel;
        }
        if (extension.equals(".xltm")) {
            return R.drawable.excel;
        }
        if (extension.equals(".xlsb")) {
            return R.drawable.excel;
        }
        if (extension.equals(".xlam")) {
            return R.drawable.excel;
        }
        if (extension.equals(".xll")) {
            return R.drawable.excel;
        }
        if (extension.equals(".exe")) {
            return R.drawable.exe;
        }
        if (extension.equals(".apk")) {
            return R.drawable.exe;
        }
        if (extension.equals(".fon")) {
            return R.drawable.fon;
        }
        if (extension.equals(".gif")) {
            return R.drawable.gif;
        }
        if (extension.equals(".html")) {
            return R.drawable.html;
        }
        if (extension.equals(".htm")) {
            return R.drawable.html;
        }
        if (extension.equals(".ini")) {
            return R.drawable.ini;
        }
        if (extension.equals(".jar")) {
            return R.drawable.jar;
        }
        if (extension.equals(".jpg")) {
            return R.drawable.jpg;
        }
        if (extension.equals(".jpeg")) {
            return R.drawable.jpg;
        }
        if (extension.equals(".js")) {
            return R.drawable.js;
        }
        if (extension.equals(".log")) {
            return R.drawable.log;
        }
        if (extension.equals(".mov")) {
            return R.drawable.mov;
        }
        if (extension.equals(".mp3")) {
            return R.drawable.mp3;
        }
        if (extension.equals(".mpg")) {
            return R.drawable.mpg;
        }
        if (extension.equals(".mpeg")) {
            return R.drawable.mpg;
        }
        if (extension.equals(".otf")) {
            return R.drawable.otf;
        }
        if (extension.equals(".pdf")) {
            return R.drawable.pdf;
        }
        if (extension.equals(".png")) {
            return R.drawable.png;
        }
        if (extension.equals(".ppt")) {
            return R.drawable.powerpoint;
        }
        if (extension.equals(".pptx")) {
            return R.drawable.powerpoint;
        }
        if (extension.equals(".pptm")) {
            return R.drawable.powerpoint;
        }
        if (extension.equals(".potx")) {
            return R.drawable.powerpoint;
        }
        if (extension.equals(".potm")) {
            return R.drawable.powerpoint;
        }
        if (extension.equals(".ppam")) {
            return R.drawable.powerpoint;
        }
        if (extension.equals(".ppsx")) {
            return R.drawable.powerpoint;
        }
        if (extension.equals(".ppsm")) {
            return R.drawable.powerpoint;
        }
        if (extension.equals(".rm")) {
            return R.drawable.real;
        }
        if (extension.equals(".reg")) {
            return R.drawable.reg;
        }
        if (extension.equals(".rtf")) {
            return R.drawable.rtf;
        }
        if (extension.equals(".swf")) {
            return R.drawable.swf;
        }
        if (extension.equals(".sys")) {
            return R.drawable.sys;
        }
        if (extension.equals(".txt")) {
            return R.drawable.text;
        }
        if (extension.equals(".text")) {
            return R.drawable.text;
        }
        if (extension.equals(".ttc")) {
            return R.drawable.ttc;
        }
        if (extension.equals(".ttf")) {
            return R.drawable.ttf;
        }
        if (extension.equals(".vbs")) {
            return R.drawable.vbs;
        }
        if (extension.equals(".wav")) {
            return R.drawable.wav;
        }
        if (extension.equals(".wave")) {
            return R.drawable.wav;
        }
        if (extension.equals(".wma")) {
            return R.drawable.wma;
        }
        if (extension.equals(".wmv")) {
            return R.drawable.wmv;
        }
        if (extension.equals(".doc")) {
            return R.drawable.word;
        }
        if (extension.equals(".docx")) {
            return R.drawable.word;
        }
        if (extension.equals(".docm")) {
            return R.drawable.word;
        }
        if (extension.equals(".dotx")) {
            return R.drawable.word;
        }
        if (extension.equals(".dotm")) {
            return R.drawable.word;
        }
        if (extension.equals(".xml")) {
            return R.drawable.xml;
        }
        if (extension.equals(".xsl")) {
            return R.drawable.xsl;
        }
        if (extension.equals(".tiff")) {
            return R.drawable.other_image;
        }
        return R.drawable.default2;
    }

    public static String fileBaseName(String fullPath) {
        File file = new File(fullPath);
        int dotPosition = file.getName().lastIndexOf('.');
        // Returns "" when there is no dot, when the dot is first, or when the dot is the last
        // character. Examples: "/a/report.pdf" gives "report", "archive.tar.gz" gives
        // "archive.tar", and "notes." gives "".
        return (dotPosition <= 0 || dotPosition > file.getName().length() - 2) ? "" : file.getName().substring(0, dotPosition);
    }
}
