package com.seldetra.pdf;

import android.graphics.Bitmap;

import com.seldetra.pdfcreatorultimatefree.AppUtils;
import com.seldetra.pdfcreatorultimatefree.DataAll;
import com.seldetra.pdfcreatorultimatefree.ProgressHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Writes a PDF 1.4 file straight to the stream: info, catalog and page tree first, then four
 * objects per page, then the xref table and trailer. byteOffset counts the bytes already
 * written: each buffer is encoded once as ISO-8859-1, and the encoded length is both what is
 * written and what is counted, before the buffer is replaced.
 */
public final class PdfWriter {
	List pages=new ArrayList();
	PdfDocumentInfo settings;
	int xrefOffset=0;
	List offsets=new ArrayList();
	ProgressHelper listener;
	int pagesDone=0;
	int progressBase=0;
	int progressInterval=0;
	int progressPercent=0;
	int byteOffset=0;

	public PdfWriter(ProgressHelper Oview) {
		listener=Oview;
	}
	
	/**
	 * Each call records where the next object will start, so calls must follow object order
	 * exactly. The xref table reads the offsets back in this order.
	 */
	private void writeOffset(int offset){
		offsets.add(offset);
	}
	
	//Count the number of pages to determine REF OBJ numbers for the kids elements
	private String getKids(){
	    String ret="";
	    for(int i=0; i<pages.size(); i++){
	    	ret=ret+(((i*4)+4))+" 0 R ";
	    }

	    return ret;
	}

	/**
	 * Escapes backslashes and parentheses for use inside a PDF literal string.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
	}

	public final void setSettings(PdfDocumentInfo settings){
		this.settings=settings;
	}

	public final void setPages(List pages){
		this.pages=pages;
	}

	/**
	 * Pads on the left to the 10 digits an xref entry needs. Example: 1234 becomes "0000001234".
	 */
	private static StringBuffer writeZeros(StringBuffer O, int value) {
		String v=value+"";
		for (int i=v.length(); i<10; i++) {
			v="0"+v;
		}
		O.append(v);
		
		return O;
	}

	/**
	 * settings must be set and pages must hold PageItem objects. Listener exceptions are
	 * swallowed; a failed write throws, so the caller can report it.
	 */
	public final void writePdf(FileOutputStream ostream) throws IOException {
		byteOffset=0;
		
		try {
			System.gc();			
		} catch (Exception e) {}

		
		try {
			listener.appendMessage("Creating PDF...");
		} catch (Exception e) {}

		
		try {
			listener.showStarting();
		} catch (Exception e) {}
		
		
	    StringBuffer baos = new StringBuffer();
	    byte[] encoded;
	    //Header and binary marker
	    baos.append("%PDF-1.4\n%òóôõö\n");
	    // Object 1 starts right after the header.
	    writeOffset(byteOffset+baos.length());
	    
	    //Write the metadata
	    //1 0 obj - Document info (Title, Creationdate, Producer, Subject, Author)
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
	    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
	    baos.append("1 0 obj\n<<\n/CreationDate (D:"
	               + sdf.format(settings.creationTime) + "Z)\n"
	               + "/Producer (" + escapeLiteral(settings.producer) + ")\n"
	               + "/Subject (" + escapeLiteral(settings.subject) + ")\n"
	               + "/Author (" + escapeLiteral(settings.author) + ")\n"
	               + "/Title (" + escapeLiteral(settings.title) + ")\n"
	               + "/Creator (" + escapeLiteral(settings.creator) + ")\n"
	               + "/Keywords (" + escapeLiteral(settings.keywords) + ")\n"
	               + ">>\n"
	               + "endobj\n"
	               );
		encoded=baos.toString().getBytes(StandardCharsets.ISO_8859_1);
	    writeOffset(byteOffset+encoded.length);

	    
		byteOffset=byteOffset+encoded.length;
		//Clear & erase the remaining stuff.
		ostream.write(encoded, 0, encoded.length);
		ostream.flush();

	    baos=new StringBuffer();

	    //2 0 obj - Page Catalog reference
	    baos.append("2 0 obj\n"
	               + "<<\n"
	               + " /Type /Catalog\n"
	               + " /Pages 3 0 R\n"
	               + ">>\n"
	               + "endobj\n");
	    writeOffset(byteOffset+baos.length());
	    
		encoded=baos.toString().getBytes(StandardCharsets.ISO_8859_1);
		byteOffset=byteOffset+encoded.length;
		//Clear & erase the remaining stuff.
		ostream.write(encoded, 0, encoded.length);
		ostream.flush();

	    baos=new StringBuffer();
		
	    //3 0 obj - Add Pages list
	    baos.append("3 0 obj\n"
	            + "<<\n"
	            + " /Type /Pages\n"
	            + " /Count " + pages.size() + "\n"
	            + " /Kids [ " + getKids()
	            + "]\n"
	            + ">>\n"
	            + "endobj\n");
	    writeOffset(byteOffset+baos.length());
	    

		encoded=baos.toString().getBytes(StandardCharsets.ISO_8859_1);
		byteOffset=byteOffset+encoded.length;
		//Clear & erase the remaining stuff.
		ostream.write(encoded, 0, encoded.length);
		ostream.flush();

	    baos=new StringBuffer();
	    
	    //Add each page
	    int objNumber=4;
	    StringBuffer byteStream = baos;
	    
	    pagesDone=0;
	    progressBase=0;
	    progressInterval=0;
	    progressPercent=0;
	    
	    // Progress moves in 5% steps every pages.size()/20 pages. With fewer than 20 pages it
	    // moves on every page.
	    progressInterval=(pages.size()/20);
	    if(pages.size()<20)
	    	progressInterval=1;
	    
        //Make each page
	    for(int i=0; i<pages.size(); i++) {
            //1 0 obj - Page: must be defined before content
	        pagesDone++;
	        
	    	int width=0;
	    	int height=0;
	    	
	    	//Page size: the item's own, else the document's, else the default
	    	if(((PageItem)pages.get(i)).width!=0 && ((PageItem)pages.get(i)).height!=0){
	    		width=((PageItem)pages.get(i)).width;
	    		height=((PageItem)pages.get(i)).height;
	    	}else if(settings.width!=0 && settings.height!=0){
	    		width=settings.width;
	    		height=settings.height;
	    	}else{
	    		width=((PageItem)pages.get(i)).sourceWidth;
	    		height=((PageItem)pages.get(i)).sourceHeight;
	    	}
	    	
	    	

	    	//{top bottom left right}
	    	int margins[]=new int[]{0,0,0,0};
	    	// One nonzero margin is enough to take all four margins from that source.
	    	if(((PageItem)pages.get(i)).paddingTop!=0 || ((PageItem)pages.get(i)).paddingBottom!=0  || ((PageItem)pages.get(i)).paddingLeft!=0  || ((PageItem)pages.get(i)).paddingRight!=0){
	    		//Use the item's own margins
	    		margins=new int[]{((PageItem)pages.get(i)).paddingTop, ((PageItem)pages.get(i)).paddingBottom, ((PageItem)pages.get(i)).paddingLeft, ((PageItem)pages.get(i)).paddingRight};
	    	}else if(settings.paddingTop!=0 || settings.paddingBottom!=0  || settings.paddingLeft!=0  || settings.paddingRight!=0){
	    		//Use the document's margins
	    		margins=new int[]{settings.paddingTop, settings.paddingBottom, settings.paddingLeft, settings.paddingRight};
	    	}else{
	    		//Use the defaults;
	    	}

            //Drawable area inside the margins
    		int dw=(width-margins[2]-margins[3]);
    		int dh=(height-margins[0]-margins[1]);

			try {
				System.gc();			
			} catch (Exception e) {}

		    //image, scaled to fit the drawable area
	    	ByteArrayOutputStream tb = new ByteArrayOutputStream();
	    	// The returned bitmap's own size, not dw and dh, sets the image object's size and its
	    	// placement.
	    	Bitmap bm=AppUtils.decodeSampledBitmap(((PageItem)pages.get(i)).path, dw, dh);
	    	bm.compress(Bitmap.CompressFormat.JPEG, DataAll.getInstance().jpegQuality, tb);
	    	byte[] bytes = tb.toByteArray();
	    	int imageWidth=bm.getWidth();
	    	int imageHeight=bm.getHeight();
	    	try {
	    		// The pixels are released once the JPEG bytes and the size have been kept.
	    		bm.recycle();	
	    		bm=null;
	    	} catch (Exception e) {}
			try {
				System.gc();			
			} catch (Exception e) {}

			//Centre the image unless margins place it
    		int xPos=(width-imageWidth)/2;
    		if(margins[2]!=0 || margins[3]!=0){
    			xPos=margins[2];
    		}
    		if(xPos<0)
    			xPos=0;
    		
    		// PDF y runs up from the bottom, so the top margin gives height - imageHeight - top.
    		// Example: 842 - 700 - 20 = 122.
    		int yPos=(height-imageHeight)/2;
    		if(margins[0]!=0 || margins[1]!=0){
    			yPos=height-imageHeight-margins[0];
    		}
    		if(yPos<0)
    			yPos=0;
    		
	        // Per page: objNumber is the Page, +1 the font, +2 the content stream and +3 the
	        // image. The name Im<i> must match the Do operator in the content.
	        byteStream.append(objNumber + " 0 obj\n"
	                + "<<\n"
	                + " /Type /Page\n"
	                + " /MediaBox [ 0 0 " + width + " " + height + " ]\n"
	                + " /Parent 3 0 R\n"
	                + " /Resources <<\n"
	                + "   /Font <<\n"
	                + "     /F1 " + (objNumber + 1) + " 0 R\n"
	                + "   >>\n"
	    			+ " /XObject<</Im" + i + " " + (objNumber + 3) + " 0 R>>\n"
	                + " >>\n"
	                + " /Contents " + (objNumber + 2) + " 0 R\n"
	                + ">>\n"
	                + "endobj\n");
	        
	        writeOffset(byteOffset + byteStream.length());
	        
			encoded=byteStream.toString().getBytes(StandardCharsets.ISO_8859_1);
			byteOffset=byteOffset+encoded.length;
			//Clear & erase the remaining stuff.
			ostream.write(encoded, 0, encoded.length);
			ostream.flush();

		    byteStream = new StringBuffer();
	         
	        //2 0 obj - Font object for this page
	        objNumber++;
	        byteStream.append(objNumber + " 0 obj\n"
	                + "<<\n"
	                + " /Type /Font\n"
	                + " /Subtype /Type1\n"
	                + " /BaseFont /Times-Roman\n"
	                + " /Encoding /WinAnsiEncoding\n"
	                + ">>\n"
	                + "endobj\n");
	        
	        writeOffset(byteOffset+byteStream.length());
	        
			encoded=byteStream.toString().getBytes(StandardCharsets.ISO_8859_1);
			byteOffset=byteOffset+encoded.length;
			//Clear & erase the remaining stuff.
			ostream.write(encoded, 0, encoded.length);
			ostream.flush();

		    byteStream = new StringBuffer();
	        
	        //3 0 obj - Stream Object for content
	        objNumber++;
	        String streamContent="";
	        
	        // When content is nonempty it replaces the image drawing. The image object is still
	        // written below.
	        if(!((PageItem)pages.get(i)).content.equals("")) {
	        	streamContent=((PageItem)pages.get(i)).content;
	        }else {
	        	if(!((PageItem)pages.get(i)).path.equals("")) {
	        		// cm maps the unit square onto imageWidth x imageHeight at (xPos, yPos). q and
	        		// Q keep that transform local to this drawing.
	        		streamContent=streamContent+"q\n"+imageWidth+" 0 0 "+imageHeight+" "+xPos+" "+yPos+" cm\n" +
	        				"/Im"+i+" Do\n" +
	    		    		"Q";
	        	}    		            
	        }
	        
	        byteStream.append(objNumber + " 0 obj\n<<\n /Length " + streamContent.length() + "\n>>\nstream\n"
	                + streamContent
	                + "\nendstream\nendobj\n");
	        
	        writeOffset(byteOffset+byteStream.length());
	        
			encoded=byteStream.toString().getBytes(StandardCharsets.ISO_8859_1);
			byteOffset=byteOffset+encoded.length;
			//Clear & erase the remaining stuff.
			ostream.write(encoded, 0, encoded.length);
			ostream.flush();

		    byteStream = new StringBuffer();
	    	
	        objNumber++;
	        byteStream.append(objNumber + " 0 obj\n<< \n"
	        		+ " /Type /XObject\n"
	        		+ " /Subtype /Image\n"
	        		+ " /Filter /DCTDecode\n"
	        		+ " /Width " + imageWidth + "\n"
	        		+ " /Height " + imageHeight + "\n"
	        		+ " /ColorSpace /DeviceRGB\n"
	        		+ " /BitsPerComponent 8\n"
	                + " /Length " + bytes.length + "\n >>\n"
	                + "stream\n");
	        
			// The JPEG bytes never pass through the buffer, so their length is added to byteOffset
			// separately.
			encoded=byteStream.toString().getBytes(StandardCharsets.ISO_8859_1);
			byteOffset=byteOffset+encoded.length;

			ostream.write(encoded, 0, encoded.length);
			ostream.flush();

			ostream.write(bytes, 0, bytes.length);
			ostream.flush();

		    byteStream = new StringBuffer();
		    
			byteOffset=byteOffset+bytes.length;

		    byteStream.append("\n"
	                + "endstream\n"
	                + "endobj\n");
	        
	        // This is where the next page's Page object starts. After the last page it is where
	        // the xref starts.
	        writeOffset(byteOffset+byteStream.length());

	        objNumber++;

			if(pagesDone>progressInterval) {
				if(pages.size()<20){
					// Example: with 8 pages each step adds 100/8 = 12.
					progressPercent+=(100/pages.size());
					progressInterval=(progressInterval+1);
				}else{
					progressPercent+=5;
					progressInterval=(progressInterval+(pages.size()/20));
				}
				if(progressPercent>100)
					progressPercent=100;
				        		
		        try {
					listener.setStatus(progressPercent + "%...");			            
		        } catch (Exception e) {}
			}
			
			try {
				System.gc();			
			} catch (Exception e) {}
			
			//Clear & erase the remaining stuff.
			encoded=byteStream.toString().getBytes(StandardCharsets.ISO_8859_1);
			byteOffset=byteOffset+encoded.length;

			ostream.write(encoded, 0, encoded.length);
			ostream.flush();

		    byteStream = new StringBuffer();
	        
	        
	    }
		
		try {
        	listener.setStatus("100%...");
        } catch (Exception e) {}
		
		
        //Create the xref table and write it out
        //Determine the offset and add it
		xrefOffset=byteOffset+byteStream.length();
		// objNumber is now one past the last object, which is the entry count including free
		// object 0.
		byteStream.append("xref\n0 " + objNumber + "\n0000000000 65535 f \n");
        // The last recorded offset is the xref's own position, so it is left out.
        for(int i=0; i<offsets.size()-1; i++){
            byteStream=writeZeros(byteStream, (Integer) offsets.get(i));
            byteStream.append(" 00000");
            byteStream.append(" n ");
            byteStream.append("\n");
        }

		encoded=byteStream.toString().getBytes(StandardCharsets.ISO_8859_1);
		byteOffset=byteOffset+encoded.length;

		ostream.write(encoded, 0, encoded.length);
		ostream.flush();
		
		byteStream = new StringBuffer();
        
        //Write the trailer and EOF
        byteStream.append("trailer\n<<\n/Size " + objNumber + "\n/Root 2 0 R\n/Info 1 0 R\n>>\nstartxref\n" + xrefOffset + "\n%%EOF\n");
        
        encoded=byteStream.toString().getBytes(StandardCharsets.ISO_8859_1);
        byteOffset=byteOffset+encoded.length;

		ostream.write(encoded, 0, encoded.length);
		ostream.flush();
		
		byteStream = new StringBuffer();

		
		try {
			listener.appendMessage("Finished creating PDF...");
		} catch (Exception e) {}

		
		try {
			System.gc();			
		} catch (Exception e) {}
		
	}
}
