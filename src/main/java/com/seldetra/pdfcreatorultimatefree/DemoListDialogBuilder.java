/*
 * Builds an AlertDialog.Builder whose view is a ListView of two-line rows, each with an optional
 * note. Items whose code starts with "DEMO" lose that prefix and get a paid-version note.
 * getDisplayText maps a position back to its item code, or to "demo" for such rows. build must run
 * first, because it sets the parallel arrays that getDisplayText reads.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DemoListDialogBuilder
{
  public String[] items;
  String[] demoNotes;
  ListView listView;
  LinearLayout layout;
  String text = "";
  String[] titles;
  String[] subtitles;
  Context context = null;
  List rows = null;
  Map row;
  
  private void populateList()
    {
    rows = new ArrayList();
    // The loop runs over titles.length, so items and subtitles must be at least that long;
    // demoNotes is sized from items.
    for (int j = 0; j < titles.length; j++)
    {
      if (items[j].startsWith("DEMO"))
        {
    	  // Items and titles are edited in place, so the caller's arrays lose their "DEMO" prefix
    	  // too.
    	  items[j] = items[j].substring(4);
    	  demoNotes[j] = " - ONLY PAID VERSION";
    	} else {
    	  demoNotes[j] = "";
    	}
      if (titles[j].startsWith("DEMO")) {
    	  titles[j] = titles[j].substring(4);
      }
      row = new HashMap();
      row.put("line1", titles[j]);
      row.put("line2", subtitles[j]);
      row.put("linedemo", demoNotes[j]);
      rows.add(row);
    }
      
      SimpleAdapter listAdapter = new DemoListAdapter(DemoListDialogBuilder.this, context, rows, new String[]{"line1", "line2", "linedemo"}, new int[] { R.id.text1, R.id.text2, R.id.textdemo });
      // EmptyViewBinder returns false for every view, so SimpleAdapter binds all three text fields
      // itself.
      listAdapter.setViewBinder(new EmptyViewBinder(this));
      
      listView.setAdapter(listAdapter);
    }
  
  public final AlertDialog.Builder build(Context paramContext, String paramString, String[] paramArrayOfString1, String[] paramArrayOfString2, String[] paramArrayOfString3)
  {
    context = paramContext;
    titles = paramArrayOfString1;
    subtitles = paramArrayOfString2;
    items = paramArrayOfString3;
    demoNotes = new String[items.length];
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
    // An empty title string leaves the dialog without a title.
    if (!paramString.equals("")) {
      localBuilder.setTitle(paramString);
    }
    layout = new LinearLayout(context);
    layout.setId(101);
    layout.setOrientation(LinearLayout.VERTICAL);
    listView = new ListView(context);
    layout.addView(listView);
    populateList();
    localBuilder.setView(layout);
    return localBuilder;
  }
  
  public final String getDisplayText(int paramInt) {
	if (!demoNotes[paramInt].equals("")) return "demo";
    return items[paramInt];
  }
};
