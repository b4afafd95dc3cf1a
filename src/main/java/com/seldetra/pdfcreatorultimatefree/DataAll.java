/*
 * Application subclass that holds app-wide state and builds two list screens. One lists saved
 * documents and the other lists the page images of one document, both from subfolders of the
 * private saved directory. onCreate publishes the instance for static access through getInstance.
 * The init methods must create the ListView before the matching load method is called, because
 * each load method sets an adapter on it and then invalidates it. The last four methods act on the
 * single image path held in workDir.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataAll extends Application {
	/**
	 * Set only in onCreate, so getInstance returns null before the Application has been created.
	 */
	private static DataAll instance;
	public FilterEffects filterEffects=new FilterEffects();
	public ImageEffects imageEffects=new ImageEffects();
	public String title="";
	
	public int backgroundAlpha=210;  
	public int maxImageWidth=600;
	public int maxImageHeight=600;
	/**
	 * JPEG quality, passed to Bitmap.compress when page images are encoded for the PDF.
	 */
	public int jpegQuality=70;
	public String workDir="";
	public String sortOrder="datedesc";
	
	//Document List
	Map documentRow;
	/**
	 * documentItems and documentNames are filled in step, so row i of the list matches folder name
	 * i.
	 */
	List documentItems=null;
	public List documentNames=null;
	ListView documentList;
	Bitmap pdfIcon=null;
	
	//Page List
	Map pageRow;
	List pageItems=null;
	public List pageNumbers=null;
	ListView pageList;
	Bitmap settingsIcon=null;
	/**
	 * One flag per entry of pageNumbers, reset to all false on each loadPages.
	 */
	boolean[] pageSelected;
	boolean loaded=false;
	int pageTotal=0;
	public String folderName="";
	
	public static DataAll getInstance(){
	      return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
	
	public static String getSavedDirectory(Context c) {
		// The trailing slash lets callers append a folder name directly, as loadPages and
		// countPages do.
		return c.getFilesDir()+"/saved/";
	}

	
	public final void initDocumentList(Context c) {
		documentList = new ListView (c);		
	}
	
	
	public final void loadDocuments(Context c){
		
		pdfIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pdf_icon);		
		try{
			
			// The lists are replaced before the directory is read, so a failed listing still
			// leaves them empty rather than stale.
			documentItems = new ArrayList ();
			documentNames = new ArrayList ();
			
			//now it starts adding files
			String path=DataAll.getSavedDirectory(c);
			File directory = new File(path);
			File[] files = directory.listFiles();
			// If the saved directory cannot be listed, files is null and the exception is
			// swallowed below, so documentList keeps whatever adapter it had.
			Arrays.sort(files, new FileDateNameComparator(this));
			
			for (int i = 0; i < files.length; i++) {
	            // Only subdirectories count as documents; each one shows as its folder name with
	            // ".pdf" appended.
	            if(files[i].getName()==".." || files[i].getName()=="." || files[i].isDirectory()==false)
	            	continue;
	            
	            documentRow = new HashMap ();

	            documentRow.put("line1", files[i].getName()+".pdf");
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	            String tdate =  sdf.format(files[i].lastModified());
				int cpages=this.countPages(c,files[i].getName());
				String pages="";
				if(cpages==1)
					pages="["+cpages+" page] ";
				else
					pages="["+cpages+" pages] ";
	            
	            documentRow.put("line2", pages + tdate);
	            documentRow.put("image_left", null);
	            
	            documentItems.add(documentRow);            
				documentNames.add(files[i].getName());
		    }
			
			// Keys in from pair with view ids in to by position, so line2 feeds both text2 and
			// img, and BitmapViewBinder decides how each view is bound.
			String[] from = {"line1","line2","line2"};
			int[] to = {R.id.text1,R.id.text2,R.id.img};
			SimpleAdapter mSchedule=new StartListAdapter(this, c, documentItems, from, to);			
			mSchedule.setViewBinder(new BitmapViewBinder(this));
	        documentList.setAdapter(mSchedule);
			
		}catch(Exception ex){
		}
		documentList.invalidate();
		
	}	

	public final void initPageList(Context c) {
		pageList = new ListView (c);		
	}
	
	public final void loadPages(Context c, String foldername) {
		
		this.folderName=foldername;
		settingsIcon = BitmapFactory.decodeResource(getResources(), R.drawable.settings_unsel);		
		try{
			
			pageItems = new ArrayList ();
			pageNumbers = new ArrayList ();
			
			//now it starts adding files
			String path=DataAll.getSavedDirectory(c) + this.folderName + "/";
			File directory = new File(path);
			File[] files = directory.listFiles();
			// pageItems and pageNumbers are filled in this sorted order, and index i of each
			// refers to the same page.
			Arrays.sort(files, new NumericFileNameComparator(this));
			
			for (int i = 0; i < files.length; i++) {
	            if(files[i].getName()==".." || files[i].getName()=="." || files[i].getName().toLowerCase().endsWith(".jpg")==false || files[i].isDirectory()==true)
	            	continue;
	            
	            int ttt=0;
	            try{
	            	// A name whose base part does not parse as an integer, or parses to 0, is
	            	// skipped, so only numbered page images become rows.
	            	ttt=Integer.parseInt(AppUtils.fileBaseName(files[i].getName()));
	            }catch(Exception e){
	            	ttt=0;
	            }
	            if(ttt==0){ continue; }
	            
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	            String tdate = sdf.format(files[i].lastModified());

	            pageRow = new HashMap ();
            
	            pageRow.put("line1", "Page " + ttt);
	            pageRow.put("line2", tdate);
	            pageRow.put("img_left", null);
	            
	            // The thumbnail is found by convention as "<number>_thumb.jpg" next to the page
	            // image; if it cannot be decoded, img_right is null.
	            Bitmap pdfImage = BitmapFactory.decodeFile(new File(DataAll.getSavedDirectory(c) + this.folderName + "/", ttt+"_thumb.jpg").getPath());
	            pageRow.put("img_right", pdfImage);
	            
	            pageItems.add(pageRow);            
				pageNumbers.add(ttt);
		    }
			
			pageSelected = new boolean[pageNumbers.size()];
			for(int i=0;i<pageSelected.length;i++){ pageSelected[i] = false; }
			
			String[] from = {"line1","line2","img_left","img_right"};
			int[] to = {R.id.text1,R.id.text2,R.id.img_left,R.id.img_right};
			EditListAdapter mSchedule=new EditListAdapter(this, c, pageItems, from, to);			
			mSchedule.setViewBinder(new ThumbnailViewBinder(this));
			
			pageList.setAdapter(mSchedule);
			
		}catch(Exception ex){
		}			
		
		pageList.invalidate();
		
	}


	/**
	 * Counts every .jpg and subtracts every _thumb.jpg, so a page stored with its thumbnail counts
	 * once. Example: 1.jpg, 1_thumb.jpg and 2.jpg give 3 minus 1, which is 2 pages. An unreadable
	 * folder gives a null array and throws, which loadDocuments catches.
	 */
	private static int countPages(Context c, String folder) {
		//now it starts adding files
		String path=DataAll.getSavedDirectory(c) + folder + "/";
		File directory = new File(path);
		String[] files = directory.list();
		int total=0;
		
		
		for (int i = 0; i < files.length; i++) {
			
            if(files[i]==".." || files[i]==".")
            	continue;
            File f = new File(directory, files[i]);
            if(f.isDirectory())
            	continue;
            if(files[i].endsWith(".jpg"))
            	total++;
            if(files[i].endsWith("_thumb.jpg"))
            	total--;
		}
		

		return total;
	}

	public final Bitmap loadScaledBitmap(int width, int height){
		Bitmap image=null;
		// Each workDir method does nothing and returns null or false while workDir still holds its
		// initial empty literal.
		if(workDir!=""){
			image=AppUtils.decodeSampledBitmap(workDir, width, height);
		}
		return image;
	}

	public final boolean saveBitmap(Bitmap image){
		if(workDir!=""){
			return FileUtils.saveJpeg(image,workDir);
		}else 
			return false;
	}
	
	public final Bitmap loadWorkBitmap(){
		Bitmap image=null;
		if(workDir!=""){
			image=AppUtils.decodeBitmap(workDir);
		}
		return image;
	}
	
	public final boolean deleteWorkFile(){
		if(workDir!=""){
			return FileUtils.deleteFile(workDir);
		}else 
			return false;

	}
		
}
