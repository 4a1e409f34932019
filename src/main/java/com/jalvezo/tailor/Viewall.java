/*
 * Lists the customers returned by db.getallCustomerData, filters them as the user types, and opens
 * the Create screen for either a tapped customer or a new one. onCreate opens the database, copies
 * each cursor row into a Customer_Pal list, closes the cursor and database, and binds a
 * ViewallAdapter. Each change to the search box reopens the database, rebuilds searchResults from
 * db.getallCustomernameno and binds a fresh adapter. The chosen customer reaches Create through
 * the static AllTable.setCustomerId, not through the intent. The search box hint shows how many
 * rows are currently listed.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.Customer_Pal;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Viewall extends SherlockActivity {
	final CharSequence[] options = { "View", "New", "Cancel" };
	EditText edt;
	DatabaseHandler db;
	/**
	 * selectedCustomer and searchCustomer only hold the row being built in the load and search
	 * loops. Each iteration assigns a fresh object, so earlier list entries are never overwritten.
	 */
	Customer_Pal selectedCustomer,newCustomer,searchCustomer;
	StringBuffer sbuf;
	ViewallAdapter adapter;
	ListView list;
	Customer_Pal sstemp[];
	/**
	 * customers is filled once in onCreate. searchResults is reused and cleared on every
	 * keystroke.
	 */
	ArrayList<Customer_Pal> customers,searchResults;	
	String user;
	Button srch;
	RelativeLayout rlAddButton;
	ArrayAdapter<String> cadapter,lstadapter,srchadapter;
	ArrayList<Customer_Pal> pendingCustomers;
	String cts[];
	int sindex = 0;
	
	
	
	@Override
	public void onBackPressed() {		
		super.onBackPressed();
	
	}
	
	  @Override  
	    protected void onCreate(Bundle savedInstanceState) {
	    	// The theme is applied before setContentView so that the inflated views pick it up.
	    	setTheme(R.style.Abs); 
	    	super.onCreate(savedInstanceState);	    
	    	setContentView(R.layout.viewall);    
	    	
	    	// Keeps the keyboard hidden when the screen opens, even though the search box is
	    	// present.
	    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	    	 // Show the Up button in the action bar.
	        ActionBar ab=getSupportActionBar();
	        ab.setDisplayHomeAsUpEnabled(true);
	        ab.setTitle("View All");
	  
	        
	        edt=(EditText)findViewById(R.id.search_edit);	                    
	       
	      rlAddButton=(RelativeLayout)findViewById(R.id.va_rel2);
	    	db = new DatabaseHandler(this);
	    	db.Open();
	    	list=(ListView)findViewById(R.id.viewall_lst);
	    	sstemp=new Customer_Pal[3000];
	    	customers = new ArrayList<Customer_Pal>();
	    	searchResults=new ArrayList<Customer_Pal>();
	    	Cursor cursor = db.getallCustomerData();
	    	// moveToFirst returns false on an empty result, so the loop is skipped and the list
	    	// stays empty. Columns 0, 1, 2 and 7 are read as id, name, contact and image. The
	    	// search loop reads the same positions, so both queries must return their columns in
	    	// this order.
	    	if (cursor.moveToFirst()) {
	    		customers.clear();	    		
	    		
	            do {
	            	selectedCustomer=new Customer_Pal();
	            	selectedCustomer.Setname(cursor.getString(1));
	            	selectedCustomer.SetContact1(cursor.getString(2));
	            	Log.d("name in view all", ""+cursor.getString(1));
	            	selectedCustomer.SetImage(cursor.getString(7));
	            	selectedCustomer.SetId(cursor.getInt(0));	            	
	            	customers.add(selectedCustomer);	            		            	
	            } while(cursor.moveToNext());
	    	}
	    	if(cursor != null && !cursor.isClosed()) {
	    		cursor.close();
	    	}
	    	int cc=cursor.getCount();
	    	db.close();
	    	// The hint shows the row count with a leading space. For example, 42 customers give "
	    	// 42".
	    	edt.setHint(" "+cc);
	    	adapter=new ViewallAdapter(getApplicationContext(),customers);
	    	list.setAdapter(adapter);
	    	list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	    		@Override
	    		public void onItemClick(AdapterView<?> parent, View view,int pos, long id){
				
				TextView label = (TextView) view.findViewById(R.id.rowname);
				user = ""+label.getText();
				// getItemAtPosition asks whichever adapter is bound now, so after a search the
				// position resolves against searchResults rather than customers. The cast requires
				// the adapter's items to be Customer_Pal objects.
				AllTable.setCustomerId(((Customer_Pal) parent.getItemAtPosition(pos)).GetId());
				Log.d(AllTable.getCustomerId()+"", "CustomerId");
				Intent viewondt = new Intent(Viewall.this , com.jalvezo.tailor.Create.class);
				viewondt.putExtra("user", user);				
				startActivity(viewondt);
			}});
	    	
	    	rlAddButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Clears the shared AllTable selection and both Update flags. This stops
					// static state left by an earlier row tap from carrying into this launch of
					// Create.
					AllTable.setCustomerId(0);
					AllTable.UpdateCloth=false;
					AllTable.UpdateStitch=false;
					Intent add = new Intent(Viewall.this , com.jalvezo.tailor.Create.class);     			
	     			
	     			startActivity(add);
				}
			});
	    	
	    	
	    	edt.addTextChangedListener(new TextWatcher(){
	    		
	    		@Override
	    		public void afterTextChanged(Editable arg0) {
	    		
	    			// Runs after every edit, including one that clears the box. The query string
	    			// is passed to getallCustomernameno unchanged.
	    			final String sq=edt.getText().toString();		    				            
	    			Log.d("search box", " " + sq);                		    	    		    	
        			// onCreate closed the database, so each keystroke opens it again and closes it
        			// below.
        			db.Open();
	    	    	Cursor searchCursor = db.getallCustomernameno(sq);	    	    	
	    	    	searchResults.clear();
	    	    	if (searchCursor.moveToFirst()) {
	    	    		
	    	            do {
	    	            	searchCustomer=new Customer_Pal();
	    	            	searchCustomer.Setname(searchCursor.getString(1));
	    	            	searchCustomer.SetContact1(searchCursor.getString(2));
	    	            	Log.w("name in serch", ""+searchCursor.getString(1));
	    	            	searchCustomer.SetImage(searchCursor.getString(7));
	    	            	searchCustomer.SetId(searchCursor.getInt(0));	    	            	
	    	            	searchResults.add(searchCustomer);	    	            		            	
	    	            } while(searchCursor.moveToNext());
	    	    	}
	    	    	if(searchCursor != null && !searchCursor.isClosed()) {
	    	    		searchCursor.close();
	    	    	}
	    	    	db.close();
	    	    	int count=searchCursor.getCount();	    	    	
	    	    	// A new adapter is built over searchResults on every change, and the hint is
	    	    	// updated to the number of matches.
	    	    	list.setAdapter(new ViewallAdapter(Viewall.this, searchResults));
	    	    	edt.setHint(" "+count);	
	    		}

	    		@Override
	    		public void beforeTextChanged(CharSequence s, int start, int count,
	    				int after) {
	    			
	    		}

	    		@Override
	    		public void onTextChanged(CharSequence s, int start, int before,
	    				int count) {
	    			
	    		}	    		
	    	});
	    	loadAds();
	  }
	  

	  
	  private void loadAds() {
	        // Loads a banner into the layout's adView using a default AdRequest with no targeting.
	        AdView adView = (AdView) this.findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        adView.loadAd(adRequest);
	       
	    }
	  
	  @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			case android.R.id.home:
				// app icon in action bar clicked; go back
				onBackPressed();
				// Returning true marks the Up press as handled after going back.
				return true;
			 

			default:
				return super.onOptionsItemSelected(item);
			}
	  }

	  @Override
	  protected void onDestroy() {
	  	super.onDestroy(); 
	  }

	 
}
