/*
 * Static file helpers for the app, and none of them throw to the caller. Most catch every
 * exception and report failure as false, null or an empty string. Writes overwrite the target.
 * copyFile and copyFileSafe create missing parent folders and an empty target file before copying
 * through the private transfer. formatSize turns a byte count into a display string.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileUtils {
	   public static String formatSize(long size) {
	        String suffix;
	        int tlength = String.valueOf(size).length() ;
	        double value = size;
	        double getreturn;
	        
	        //The unit is chosen by the number of decimal digits
	        if (size > 0) {
	            // The unit is picked by digit count. Example: 12345 has 5 digits, so it is divided
	            // by 1024 to give 12.0556, which is rounded up to 12.06 KB.
	            if (tlength < 5) {
	                getreturn = Math.abs(value);
	                suffix = "Byte(s)";
	            } else if (tlength >= 5 && tlength <= 6) {
	                getreturn = Math.abs(value / 1024.0);
	                suffix = "KB";
	            } else if (tlength >= 7 && tlength <= 9) {
	                getreturn = Math.abs(value / 1048576.0);
	                suffix = "MB" ;
	            } else if (tlength > 9) {
	                getreturn = Math.abs(value / 1073741824.0);
	                suffix = "GB" ;
	            } else {
	                getreturn = 0.0;
	                suffix = "";
	            }
	        } else {
	            // Zero or negative sizes give "0.0 " with an empty suffix.
	            getreturn = 0.0;
	            suffix = "";
	        }

	        // Math.ceil rounds up to two decimals. Example: 1000000 has 7 digits, and 0.9537 MB
	        // becomes 0.96 MB.
	        double parsed = Math.ceil(getreturn *100.0)/100.0;

	        return parsed + " " + suffix;
	    }

	public static String readTextFile(String absolutePath)
	{
		try
		{
			File targetFile = new File(absolutePath);
			StringBuilder text = new StringBuilder();
			// FileReader uses the platform default charset, and readLine removes each line
			// terminator, so every line ending comes back as a single '\n'.
			BufferedReader br = new BufferedReader(new FileReader(targetFile));
			try
			{
			String line;

			while ((line = br.readLine()) != null)
			{
				text.append(line);
				text.append('\n');
			}

			String temp=text.toString();
			// This drops the '\n' added after the last line. An empty file makes the end index -1,
			// which throws and returns "" below.
			return temp.substring(0, text.length() - 1);
			}
			finally
			{
				br.close();
			}
		}
		catch (Exception ex)
		{
			return "";
		}
	}

	public static boolean isExternalStorageMounted()
	{
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static boolean saveJpeg(Bitmap bitmap, String path)
	{
		boolean boolToReturn = false;
		try
		{
			FileOutputStream out = new FileOutputStream(path, false);
			try
			{
				// Writes at full quality 100. The result is true whenever compress, flush and
				// close throw nothing.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
			}
			finally
			{
				out.close();
			}
			boolToReturn = true;
		}
		catch (Exception ex)
		{
			boolToReturn = false;
		}

		return boolToReturn;
	}

	public static boolean saveJpegQuality(Bitmap bitmap, String path, int quality)
	{
		boolean boolToReturn = false;
		try
		{
			FileOutputStream out = new FileOutputStream(path, false);
			try
			{
				// Same as saveJpeg, except that the caller chooses the JPEG quality from 0 to 100.
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
				out.flush();
			}
			finally
			{
				out.close();
			}
			boolToReturn = true;
		}
		catch (Exception ex)
		{
			boolToReturn = false;
		}

		return boolToReturn;
	}

	/**
	 * Recursively deletes a file or a directory with its contents.
	 */
	private static boolean deleteRecursive(File fileOrDirectory)
	{
		if (fileOrDirectory != null && fileOrDirectory.isDirectory())
		{
			// Children are deleted first because File.delete removes only an empty directory.
			// Their results are ignored, so if any child remains, the final delete returns false.
			String[] children = fileOrDirectory.list();
			for (int i = 0; i < children.length; i++)
			{
				if (children[i] != ".." && children[i] != ".")
				{
					deleteRecursive(new File(fileOrDirectory, children[i]));
				}
			}

			return fileOrDirectory.delete();
		}
		else if (fileOrDirectory != null && !fileOrDirectory.isDirectory())
		{
			return fileOrDirectory.delete();
		}

		// Reached only for a null argument.
		return false;
	}

	public static boolean writeTextFile(String text, String path)
	{
		boolean boolToReturn = false;
		try
		{
			File FileToUse = new File(path);

			// A bare file name has no parent, so getParentFile returns null and this throws, which
			// makes the method return false.
			FileToUse.getParentFile().mkdirs();
			FileToUse.createNewFile();

			FileOutputStream fos = new FileOutputStream(FileToUse);
			// getBytes with no argument encodes in the platform default charset.
			byte[] writeBytes = text.getBytes();
			try
			{
				fos.write(writeBytes);
				fos.flush();
			}
			finally
			{
				fos.close();
			}
			boolToReturn = true;

		}
		catch (Exception ex)
		{
			boolToReturn = false;
		}

		return boolToReturn;
	}

	public static boolean fileExists(String path)
	{
		boolean boolToReturn = false;
		try
		{
			File FileToUse = new File(path);
			boolToReturn = FileToUse.exists();
		}
		catch (Exception ex)
		{
			boolToReturn = false;
		}

		return boolToReturn;
	}

	/**
	 * Copies sd over dst through file channels, closing both even when the transfer fails.
	 */
	private static void transfer(File sd, File dst) throws IOException
	{
		FileChannel src = new FileInputStream(sd).getChannel();
		try
		{
			FileChannel dstC = new FileOutputStream(dst).getChannel();
			try
			{
				// One transferFrom call copies from position 0 for the source's size. Opening the
				// FileOutputStream has already truncated the destination.
				dstC.transferFrom(src, 0, src.size());
			}
			finally
			{
				dstC.close();
			}
		}
		finally
		{
			src.close();
		}
	}

	public static boolean copyFile(String inputPath, String outputPath)
	{
		boolean boolToReturn = false;
		try
		{

			File FileToUse = new File(outputPath);
			// The target is created before the source is checked, so a missing input still leaves
			// an empty output file and returns true.
			FileToUse.getParentFile().mkdirs();
			FileToUse.createNewFile();

			File sd = new File(inputPath);
			File dst = new File(outputPath);

			if (sd.exists())
			{
				transfer(sd, dst);
			}

			boolToReturn = true;

		}
		catch (Exception ex)
		{
			boolToReturn = false;
		}

		return boolToReturn;
	}


	public static boolean copyFileSafe(String inputPath, String outputPath)
	{
		boolean boolToReturn = false;
		try
		{

			File FileToUse = new File(outputPath);
			// Same steps and outcomes as copyFile.
			FileToUse.getParentFile().mkdirs();
			FileToUse.createNewFile();

			File sd = new File(inputPath);
			File dst = new File(outputPath);

			if (sd.exists())
			{
				transfer(sd, dst);
			}

			boolToReturn = true;

		}
		catch (Exception ex)
		{
			boolToReturn = false;
		}

		return boolToReturn;
	}

	public static byte[] readBytes(String absolutePath)
	{
		byte[] bytes = null;
		try
		{
			File fi = new File(absolutePath);
			// The array is sized from the file length. Any exception, including a missing file,
			// makes the method return null.
			bytes = new byte[(int)fi.length()];
			FileInputStream fis;
			fis = new FileInputStream(fi);
			try
			{
				fis.read(bytes);
			}
			finally
			{
				fis.close();
			}
		}
		catch (Exception e)
		{
			bytes = null;
		}

		return bytes;
	}

	public static boolean deletePath(String path)
	{
		return deleteRecursive(new File(path));
	}

	public static boolean deleteFile(String path)
	{
		// File.delete removes a file or an empty directory only; use deletePath for a directory
		// with contents.
		return (new File(path)).delete();
	}


}
