/*
 * Builds a bill for the invoice whose id is held in AllTable. It reads the invoice, its customer,
 * that customer's pent and shirt measurements, and the invoice's silai and cloth detail rows. It
 * then fills the %...% markers in the asset new.html and shows the result in a WebView. The
 * lookups must run in this order: invoice column 1 gives the customer id, and customer column 0
 * keys both measurement queries. All six cursors and the database are closed in finally, whether
 * the page was filled or error.html was loaded.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.io.InputStream;

public class Webc extends SherlockActivity {
	DatabaseHandler db;
	WebView wv;
	/**
	 * Set once in onCreate from the static AllTable invoice id left by the previous screen.
	 */
	int inv_ID ;
	
	
  @Override	
	public void onBackPressed() {		
		super.onBackPressed();
  }
 
	
	 @Override
		protected void onCreate(Bundle savedInstanceState) {
			 setTheme(R.style.Abs); 
			super.onCreate(savedInstanceState);
			setContentView(R.layout.web_view);
			 // Show the Up button in the action bar.
	        ActionBar ab=getSupportActionBar();
	        ab.setTitle("Bill");
	        ab.setDisplayHomeAsUpEnabled(true);
	        
	        inv_ID=AllTable.getInvoiceId();
	        Log.w("ID PRINT", ""+inv_ID);
	        db = new DatabaseHandler(this);
	        db.Open();
	       
	        wv=(WebView)findViewById(R.id.webView1);
	        Cursor clothCursor=db.getallClothDetailDataFromInvoiceId(inv_ID);
	        Cursor silaiCursor=db.getallSilaiDetailDataFromInvoiceId(inv_ID);
	        // The invoice is looked up by its id as a string. Only the first returned row is read.
	        Cursor invoice=db.getinvoicedetail(inv_ID+"");
	        invoice.moveToFirst();
	        // Column 1 of the invoice row is parsed as the customer id.
	        Cursor customer =db.getCustomerFromId(Integer.parseInt(invoice.getString(1)));
	        customer.moveToFirst();
	        
	        // Column 0 of the customer row is parsed back to an int and keys both measurement
	        // queries.
	        Cursor pent =db.getallPentMesurementData(Integer.parseInt(customer.getString(0)));
	        Cursor shirt=db.getallShirtMesurementData(Integer.parseInt(customer.getString(0)));
	        
			// JavaScript is enabled for whatever the bill template contains.
			wv.getSettings().setJavaScriptEnabled(true);
		        WebSettings settings = wv.getSettings();

		        settings.setBuiltInZoomControls(true);
		        
		        // UTF-8 is the default encoding so that the non-Latin measurement labels render.
		        settings.setDefaultTextEncodingName("utf-8");
		     		     
		        wv.setWebViewClient(new WebViewClient() {

		            @Override
		            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

		                // Any load error is answered by showing error.html in the same view.
		                wv.loadUrl("file:///android_asset/error.html");
		            }
		        });
		        
		        
			// The raw template is shown first. loadData below replaces it once the placeholders
			// are filled, or error.html does when an exception occurs before then.
			wv.loadUrl("file:///android_asset/new.html"); 
			try{	 			
				InputStream inputStream= getAssets().open("new.html");
			// available() is used as the asset's full size, and the whole file is read into the
			// buffer with a single read call.
			int size=inputStream.available();
			byte[] buffer = new byte[size];
			              inputStream.read(buffer);
			              inputStream.close();
			              // The bytes are decoded with the platform default charset, which is
			              // UTF-8 on Android.
			              String html = new String(buffer);
			              // String.replace swaps every occurrence, so a marker that appears twice
			              // is filled in both places. A null column value makes replace throw
			              // inside the try, which sends the view to error.html.
			              html=html.replace("%argsorderdate% ", invoice.getString(2) );
			              html=html.replace("%argsdeliverydate%", invoice.getString(3) );
			              html=html.replace("%argsinvoicenumber%", invoice.getString(4) );
			              html=html.replace("%argscustomername%",customer.getString(1) );
			              html=html.replace("%argscustomerid%",customer.getString(0) );
			              
			              // Each cursor is moved to its first row before reading. On an empty
			              // detail cursor the fill loops below run zero times, and text() guards
			              // the empty measurement cursors.
			              clothCursor.moveToFirst();
			              silaiCursor.moveToFirst();
			              
			              shirt.moveToFirst();
				          pent.moveToFirst();
				          
					//For Pent Mesurement
							  html=html.replace("%argspentdsc1%", "લંબાઈ");
							  // Each pent slot N gets a fixed label and one column, blank when the
							  // customer has no measurement or the column is empty. The columns
							  // are not in order: slot 5 reads column 20 (Jang), and slots 6 to 18
							  // read columns 7 to 19.
							  html=html.replace("%argspentmeger1%", text(pent, 3));
							  html=html.replace("%argspentdsc2%", "કમર");
							  html=html.replace("%argspentmeger2%", text(pent, 4));
							  html=html.replace("%argspentdsc3%", "શીટ");
							  html=html.replace("%argspentmeger3%", text(pent, 5));
							  html=html.replace("%argspentdsc4%", "જોલો");
							  html=html.replace("%argspentmeger4%", text(pent, 6));
							  html=html.replace("%argspentdsc5%", "જાંઘ");
							  html=html.replace("%argspentmeger5%", text(pent, 20));
							  html=html.replace("%argspentdsc6%", "ગોઠણ");
							  html=html.replace("%argspentmeger6%", text(pent, 7));
							  html=html.replace("%argspentdsc7%", "પેંડી");
							  html=html.replace("%argspentmeger7%", text(pent, 8));
							  html=html.replace("%argspentdsc8%", "મોરી");
							  html=html.replace("%argspentmeger8%", text(pent, 9));
							  html=html.replace("%argspentdsc9%", "બેલ્ટ");
							  html=html.replace("%argspentmeger9%", text(pent, 10));
							  html=html.replace("%argspentdsc10%", "બેલ્ટ ખીચું");
							  html=html.replace("%argspentmeger10%", text(pent, 11));
							  html=html.replace("%argspentdsc11%", "લુક્સ");
							  html=html.replace("%argspentmeger11%", text(pent, 12));
							  html=html.replace("%argspentdsc12%", "છાતી");
							  html=html.replace("%argspentmeger12%", text(pent, 13));
							  html=html.replace("%argspentdsc13%", "સાઈડ સિલાઈ");
							  html=html.replace("%argspentmeger13%", text(pent, 14));
							  html=html.replace("%argspentdsc14%", "આગળ ખીચું");
							  html=html.replace("%argspentmeger14%", text(pent, 15));
							  html=html.replace("%argspentdsc15%", "પાછળ ખીચું");
							  html=html.replace("%argspentmeger15%", text(pent, 16));
							  html=html.replace("%argspentdsc16%", "design No.");
							  html=html.replace("%argspentmeger16%", text(pent, 17));
							  html=html.replace("%argspentdsc17%", "Other1");
							  html=html.replace("%argspentmeger17%", text(pent, 18));
							  html=html.replace("%argspentdsc18%", "Other2");
							  html=html.replace("%argspentmeger18%", text(pent, 19));

							  // Pent slots 19 to 21 have no data and are blanked with a space.
							  for(int i = 19; i<=21;i++){
								  html=html.replace("%argspentdsc"+i+"%", " ");
								  html=html.replace("%argspentmeger"+i+"%", " ");
							  }

					  //For Shirt Mesurement
						  html=html.replace("%argsshirtdsc1%", "લંબાઈ");
						  html=html.replace("%argsshirtmeger1%", text(shirt, 3));
						  html=html.replace("%argsshirtdsc2%", "છાતી");
						  html=html.replace("%argsshirtmeger2%", text(shirt, 4));
						  html=html.replace("%argsshirtdsc3%", "કમર");
						  html=html.replace("%argsshirtmeger3%", text(shirt, 5));
						  html=html.replace("%argsshirtdsc4%", "શીટ");
						  html=html.replace("%argsshirtmeger4%", text(shirt, 6));
						  html=html.replace("%argsshirtdsc5%", "ખભા");
						  html=html.replace("%argsshirtmeger5%", text(shirt, 7));
						  html=html.replace("%argsshirtdsc6%", "બાંય");
						  html=html.replace("%argsshirtmeger6%", text(shirt, 8));
						  html=html.replace("%argsshirtdsc7%", "કફ");
						  html=html.replace("%argsshirtmeger7%", text(shirt, 9));
						  html=html.replace("%argsshirtdsc8%", "કોલર");
						  html=html.replace("%argsshirtmeger8%", text(shirt, 10));
						  // Slot 9 gets a blank label but still shows column 11.
						  html=html.replace("%argsshirtdsc9%", " ");
						  html=html.replace("%argsshirtmeger9%", text(shirt, 11));
						  html=html.replace("%argsshirtdsc10%","પેચ");
						  html=html.replace("%argsshirtmeger10%", text(shirt, 12));
						  html=html.replace("%argsshirtdsc11%", "સ્ટાઇલ");
						  html=html.replace("%argsshirtmeger11%", text(shirt, 13));
						  html=html.replace("%argsshirtdsc12%", "પોકેટ");
						  html=html.replace("%argsshirtmeger12%", text(shirt, 14));
						  html=html.replace("%argsshirtdsc13%", "Design no");
						  // Design no reads column 20. The Other slots that follow read columns 15
						  // to 19.
						  html=html.replace("%argsshirtmeger13%", text(shirt, 20));
						  html=html.replace("%argsshirtdsc14%", "Other 1");
						  html=html.replace("%argsshirtmeger14%", text(shirt, 15));
						  html=html.replace("%argsshirtdsc15%", "Other 2");
						  html=html.replace("%argsshirtmeger15%", text(shirt, 16));
						  html=html.replace("%argsshirtdsc16%", "Other 3");
						  html=html.replace("%argsshirtmeger16%", text(shirt, 17));
						  html=html.replace("%argsshirtdsc17%", "Other 4");
						  html=html.replace("%argsshirtmeger17%", text(shirt, 18));
						  html=html.replace("%argsshirtdsc18%", "Other 5");
						  html=html.replace("%argsshirtmeger18%", text(shirt, 19));
						  
						  // Shirt slots 19 to 21 have no data and are blanked with a space.
						  for(int i = 19; i<=21;i++){
							  html=html.replace("%argsshirtdsc"+i+"%", " ");
							  html=html.replace("%argsshirtmeger"+i+"%", " ");
						  }

					  //For  Silai
					  for(int i = 1;i<=silaiCursor.getCount();i++){
						  if(silaiCursor != null){
							  html=html.replace("%argsitem"+i+"%",silaiCursor.getString(0));
							  html=html.replace("%argsqty"+i+"%",silaiCursor.getString(1));
							  html=html.replace("%argsrate"+i+"%",silaiCursor.getString(2));
							  html=html.replace("%argstot"+i+"%",silaiCursor.getString(3));
							  silaiCursor.moveToNext();
						  }
					  }
					  
					  // Cloth rows fill the des, mi, stichrs and stichprice markers from columns 0
					  // to 3, one numbered slot per row.
					  for(int i = 1;i<=clothCursor.getCount();i++){
						  if(clothCursor != null){
							  html=html.replace("%argsdes"+i+"%",clothCursor.getString(0));
							  html=html.replace("%argsmi"+i+"%",clothCursor.getString(1));
							  html=html.replace("%argsstichrs"+i+"%",clothCursor.getString(2));
							  html=html.replace("%argsstichprice"+i+"%",clothCursor.getString(3));
							  clothCursor.moveToNext();
						  }
					  }

					  // Leftover slots up to 14 are blanked. Filled slots no longer hold their
					  // markers, so only markers still left in the template change.
					  for(int i = 1;i<=14;i++){
							// Leftover %argsstichprice% markers are blanked here with a space, so
							// the empty-string pass below finds none of them left.
							html=html.replace("%argsstichprice"+i+"%"," ");
							  html=html.replace("%argsitem"+i+"%"," ");
							  html=html.replace("%argsqty"+i+"%"," ");
							  html=html.replace("%argsrate"+i+"%"," ");
							  html=html.replace("%argstot"+i+"%"," ");
					  }
					  
					  // The loop starts at the cloth row count rather than after it. For example,
					  // with 2 cloth rows, i runs from 2 to 14. Slot 2 was already filled and
					  // holds no markers, so only slots 3 to 14 change.
					  for(int i = clothCursor.getCount();i<=14;i++){
							html=html.replace("%argsdes"+i+"%","");
							  html=html.replace("%argsmi"+i+"%","");
							  html=html.replace("%argsstichrs"+i+"%","");
							  html=html.replace("%argsstichprice"+i+"%","");
					  }
					 Log.d("",html);
					 // The filled page replaces the raw new.html loaded earlier.
					 wv.loadData(html,"text/html","UTF-8");
	        }
	        
			catch(Exception e){
				// A failure is logged and error.html replaces the unfilled template.
				Log.d("","errrrrrrrrrrrr"+e.toString());
				wv.loadUrl("file:///android_asset/error.html");
			}
			finally {
				// All six cursors are closed after either a successful fill or a caught exception,
				// and then the database is closed.
				for (Cursor c : new Cursor[] { clothCursor, silaiCursor, invoice, customer, pent, shirt }) {
					c.close();
				}
				db.close();
			}
	 }

	 /** Column i of the cursor's row, or "" where there is no row or the column is empty. */
	 static String text(Cursor c, int i) {
		 // getCount is checked first because isNull needs a current row. This relies on the cursor
		 // having already been moved to its first row. For example, an empty pent cursor yields ""
		 // for every pent slot.
		 return c.getCount() == 0 || c.isNull(i) ? "" : c.getString(i);
	 }
	 

	 @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			case android.R.id.home:
				// app icon in action bar clicked; go back
				finish();
				onBackPressed();
				
				// Returning true marks the Up press as handled.
				return true;
			 

			default:
				return super.onOptionsItemSelected(item);
			}

	  }
	 
	
}
