/*
 * Shows a ten-row cloth pricing form where each row has a name, meters and rate, and works out row
 * totals, a subtotal and a grand total after discount. onCreate loads the current invoice's cloth
 * details from the database into two parallel lists. When AllTable's viewCloth flag is set, it
 * fills the rows and totals from those lists. The Total button multiplies and sums the rows, Grand
 * Total reruns Total and subtracts the discount, and Next packs the named rows into AllTable and
 * starts Stiching_meter. The share menu item draws the form into a JPEG on external storage and
 * sends it.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.ClothDetail_Pal;
import Model.Pal.Cloth_Pal;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * The click listeners built in onCreate share state only through these fields: the widgets found
 * there, the two lists loaded from the database, and the AllTable static values.
 */
public class Cloth_meter extends SherlockActivity{
	/**
	 * total fills the row totals and subtotal, gtot computes the grand total, and nxt hands the
	 * form on to the stitching screen.
	 */
	Button total,gtot,nxt;
	/**
	 * totaldisp shows the subtotal, gtotal the grand total after discount, and disc the discount
	 * the user types.
	 */
	EditText totaldisp,gtotal,disc;
	/**
	 * Row n of the form uses descn for the name, descn_ed1 for meters, descn_ed2 for rate and
	 * descn_edtot for that row's total.
	 */
	EditText desc1,desc1_ed1,desc1_ed2,desc1_edtot;
	EditText desc2,desc2_ed1,desc2_ed2,desc2_edtot;
	EditText desc3,desc3_ed1,desc3_ed2,desc3_edtot;
	EditText desc4,desc4_ed1,desc4_ed2,desc4_edtot;
	EditText desc5,desc5_ed1,desc5_ed2,desc5_edtot;
	EditText desc6,desc6_ed1,desc6_ed2,desc6_edtot;
	EditText desc7,desc7_ed1,desc7_ed2,desc7_edtot;
	EditText desc8,desc8_ed1,desc8_ed2,desc8_edtot;
	EditText desc9,desc9_ed1,desc9_ed2,desc9_edtot;
	EditText desc10,desc10_ed1,desc10_ed2,desc10_edtot;
	int total_temp=0,disc_temp=0;
	/**
	 * Text of each row total, read back after the Total button has written it; only the Total
	 * listener uses these.
	 */
	String dtot1,dtot2,dtot3,dtot4,dtot5;
	String dtot6,dtot7,dtot8,dtot9,dtot10;
	/**
	 * One entry per database row in cursor order; entry n feeds screen row n+1, both when filling
	 * the form and when reusing ids on Next.
	 */
	ArrayList<ClothDetail_Pal> ClothDetail;
	/**
	 * Kept parallel to ClothDetail: each cursor row adds one entry holding the invoice-level
	 * total, discount and subtotal columns.
	 */
	ArrayList<Cloth_Pal>Cloth;
	int invID=0;
	/**
	 * Scratch objects, replaced by fresh instances on each cursor row so every list entry is
	 * distinct.
	 */
	Cloth_Pal cp;
	ClothDetail_Pal cdp;
	/**
	 * Opened only for the load in onCreate and closed right after it.
	 */
	DatabaseHandler db;
	@Override
	public void onBackPressed() {
		// The superclass handles back first, and the interstitial appears only if it has already
		// loaded; nothing waits for it otherwise.
		super.onBackPressed();
		if (TemplateAplication.mInterstitialAd.isLoaded()) {
			TemplateAplication.mInterstitialAd.show();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so it is in place when the layout is inflated.
		setTheme(R.style.Abs);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cloth_meter);
		// Keeps the soft keyboard hidden when the screen opens.
		this.getWindow().setSoftInputMode(
				android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		ActionBar ab = getSupportActionBar();
		ab.setTitle("Cloth Meter");
		ab.setDisplayHomeAsUpEnabled(true);
		invID=AllTable.getInvoiceId();
		Log.e("invId","-->"+invID);
		db=new DatabaseHandler(Cloth_meter.this);
		cloth_linear = (LinearLayout)findViewById(R.id.cloth_linear);
		nxt=(Button)findViewById(R.id.clothm_nextbtn);
		total=(Button)findViewById(R.id.cm_totalbtn);
		gtot=(Button)findViewById(R.id.cm_gtotalbtn);
		totaldisp=(EditText)findViewById(R.id.cm_total2);
		gtotal=(EditText)findViewById(R.id.cm_gtotal2);
		disc=(EditText)findViewById(R.id.cm_discount2);

		/** desc edittext**/
		desc1=(EditText)findViewById(R.id.cm_dsc1);
		desc2=(EditText)findViewById(R.id.cm_dsc2);
		desc3=(EditText)findViewById(R.id.cm_dsc3);
		desc4=(EditText)findViewById(R.id.cm_dsc4);
		desc5=(EditText)findViewById(R.id.cm_dsc5);
		desc6=(EditText)findViewById(R.id.cm_dsc6);
		desc7=(EditText)findViewById(R.id.cm_dsc7);
		desc8=(EditText)findViewById(R.id.cm_dsc8);
		desc9=(EditText)findViewById(R.id.cm_dsc9);
		desc10=(EditText)findViewById(R.id.cm_dsc10);
		/**ed 1 */
		desc1_ed1=(EditText)findViewById(R.id.cm_dsc1_ed1);
		desc1_ed2=(EditText)findViewById(R.id.cm_dsc1_ed2);
		desc1_edtot=(EditText)findViewById(R.id.cm_dsc1_ed3);
		// Each row total starts as "0", so an untouched row reads as zero until the viewCloth fill
		// or the Total button replaces it.
		desc1_edtot.setText("0");
		/**ed 2 */
		desc2_ed1=(EditText)findViewById(R.id.cm_dsc2_ed1);
		desc2_ed2=(EditText)findViewById(R.id.cm_dsc2_ed2);
		desc2_edtot=(EditText)findViewById(R.id.cm_dsc2_ed3);
		desc2_edtot.setText("0");
		/**ed 3 */
		desc3_ed1=(EditText)findViewById(R.id.cm_dsc3_ed1);
		desc3_ed2=(EditText)findViewById(R.id.cm_dsc3_ed2);
		desc3_edtot=(EditText)findViewById(R.id.cm_dsc3_ed3);
		desc3_edtot.setText("0");
		/**ed 4 */
		desc4_ed1=(EditText)findViewById(R.id.cm_dsc4_ed1);
		desc4_ed2=(EditText)findViewById(R.id.cm_dsc4_ed2);
		desc4_edtot=(EditText)findViewById(R.id.cm_dsc4_ed3);
		desc4_edtot.setText("0");
		/**ed 5 */
		desc5_ed1=(EditText)findViewById(R.id.cm_dsc5_ed1);
		desc5_ed2=(EditText)findViewById(R.id.cm_dsc5_ed2);
		desc5_edtot=(EditText)findViewById(R.id.cm_dsc5_ed3);
		desc5_edtot.setText("0");
		/**ed 6 */
		desc6_ed1=(EditText)findViewById(R.id.cm_dsc6_ed1);
		desc6_ed2=(EditText)findViewById(R.id.cm_dsc6_ed2);
		desc6_edtot=(EditText)findViewById(R.id.cm_dsc6_ed3);
		desc6_edtot.setText("0");
		/** ed 7*/
		desc7_ed1=(EditText)findViewById(R.id.cm_dsc7_ed1);
		desc7_ed2=(EditText)findViewById(R.id.cm_dsc7_ed2);
		desc7_edtot=(EditText)findViewById(R.id.cm_dsc7_ed3);
		desc7_edtot.setText("0");
		/**ed 8 */
		desc8_ed1=(EditText)findViewById(R.id.cm_dsc8_ed1);
		desc8_ed2=(EditText)findViewById(R.id.cm_dsc8_ed2);
		desc8_edtot=(EditText)findViewById(R.id.cm_dsc8_ed3);
		desc8_edtot.setText("0");
		/**ed 9*/
		desc9_ed1=(EditText)findViewById(R.id.cm_dsc9_ed1);
		desc9_ed2=(EditText)findViewById(R.id.cm_dsc9_ed2);
		desc9_edtot=(EditText)findViewById(R.id.cm_dsc9_ed3);
		desc9_edtot.setText("0");
		/**ed 10*/
		desc10_ed1=(EditText)findViewById(R.id.cm_dsc10_ed1);
		desc10_ed2=(EditText)findViewById(R.id.cm_dsc10_ed2);
		desc10_edtot=(EditText)findViewById(R.id.cm_dsc10_ed3);
		desc10_edtot.setText("0");

		ClothDetail = new ArrayList<ClothDetail_Pal>();
		Cloth = new ArrayList<Cloth_Pal>();
		db.Open();
		// Columns are read by position: 0 to 3 are name, meters, rate and row total, 4 to 6 are
		// total, discount and subtotal, 7 is the cloth id, and 8 is the detail id.
		Cursor c1=db.getallClothDetailDataFromInvoiceId(AllTable.getInvoiceId());
		// An empty cursor skips the loop and leaves both lists empty.
		if(c1.moveToFirst())
		{
			ClothDetail.clear();
			Cloth.clear();
			do{
				cp=new Cloth_Pal();
				cdp= new ClothDetail_Pal();
				cdp.SetName(c1.getString(0));
				cdp.SetMeter(c1.getString(1));
				cdp.SetRate(c1.getString(2));
				cdp.SetTotal(c1.getString(3));
				
				cp.SetTotal(c1.getString(4));
				cp.SetDiscount(c1.getString(5));
				cp.SetSubTotal(c1.getString(6));
				
				cdp.SetCloathId(c1.getInt(7));
				cdp.SetId(c1.getInt(8));
				ClothDetail.add(cdp);
				Cloth.add(cp);
				
				Log.w("data--"," "+c1.getString(0));
				Log.v("new data--"," "+c1.getString(5));
				Log.v("cloth id--"," "+c1.getInt(7));
			}while(c1.moveToNext());
		}
		// The cursor is closed before the database so no open cursor outlives the connection.
		if (c1 != null && !c1.isClosed()) {
		    c1.close();
		}
		
		db.close();
		// Rows are filled by index. With fewer than ten details, the first get past the end throws
		// IndexOutOfBoundsException and the catch ends the fill. For example, with 3 details, rows
		// 1 to 3 are filled, get(3) throws at its log line before any setText, and rows 4 to 10
		// keep empty fields and "0" totals. Details beyond the tenth are not shown.
		if(AllTable.viewCloth==true){
			try {
				
				Log.v("cloth "," "+ClothDetail.get(0).GetName());
				desc1.setText(ClothDetail.get(0).GetName());
				desc1_ed1.setText(ClothDetail.get(0).GetMeter());
				desc1_ed2.setText(ClothDetail.get(0).GetRate());
				desc1_edtot.setText(ClothDetail.get(0).GetTotal());
				
				Log.v("cloth "," "+ClothDetail.get(1).GetName());
				desc2.setText(ClothDetail.get(1).GetName());
				desc2_ed1.setText(ClothDetail.get(1).GetMeter());
				desc2_ed2.setText(ClothDetail.get(1).GetRate());
				desc2_edtot.setText(ClothDetail.get(1).GetTotal());
				
				Log.v("cloth "," "+ClothDetail.get(2).GetName());
				desc3.setText(ClothDetail.get(2).GetName());
				desc3_ed1.setText(ClothDetail.get(2).GetMeter());
				desc3_ed2.setText(ClothDetail.get(2).GetRate());
				desc3_edtot.setText(ClothDetail.get(2).GetTotal());
				
				Log.v("cloth "," "+ClothDetail.get(3).GetName());
				desc4.setText(ClothDetail.get(3).GetName());
				desc4_ed1.setText(ClothDetail.get(3).GetMeter());
				desc4_ed2.setText(ClothDetail.get(3).GetRate());
				desc4_edtot.setText(ClothDetail.get(3).GetTotal());
				
				Log.v("cloth "," "+ClothDetail.get(4).GetName());
				desc5.setText(ClothDetail.get(4).GetName());
				desc5_ed1.setText(ClothDetail.get(4).GetMeter());
				desc5_ed2.setText(ClothDetail.get(4).GetRate());
				desc5_edtot.setText(ClothDetail.get(4).GetTotal());
				
				Log.v("cloth "," "+ClothDetail.get(5).GetName());
				desc6.setText(ClothDetail.get(5).GetName());
				desc6_ed1.setText(ClothDetail.get(5).GetMeter());
				desc6_ed2.setText(ClothDetail.get(5).GetRate());
				desc6_edtot.setText(ClothDetail.get(5).GetTotal());
				
				Log.v("cloth "," "+ClothDetail.get(6).GetName());
				desc7.setText(ClothDetail.get(6).GetName());
				desc7_ed1.setText(ClothDetail.get(6).GetMeter());
				desc7_ed2.setText(ClothDetail.get(6).GetRate());
				desc7_edtot.setText(ClothDetail.get(6).GetTotal());
				
				Log.v("cloth "," "+ClothDetail.get(7).GetName());
				desc8.setText(ClothDetail.get(7).GetName());
				desc8_ed1.setText(ClothDetail.get(7).GetMeter());
				desc8_ed2.setText(ClothDetail.get(7).GetRate());
				desc8_edtot.setText(ClothDetail.get(7).GetTotal());
				
				Log.v("cloth "," "+ClothDetail.get(8).GetName());
				desc9.setText(ClothDetail.get(8).GetName());
				desc9_ed1.setText(ClothDetail.get(8).GetMeter());
				desc9_ed2.setText(ClothDetail.get(8).GetRate());
				desc9_edtot.setText(ClothDetail.get(8).GetTotal());
				
				Log.v("cloth "," "+ClothDetail.get(9).GetName());
				desc10.setText(ClothDetail.get(9).GetName());
				desc10_ed1.setText(ClothDetail.get(9).GetMeter());
				desc10_ed2.setText(ClothDetail.get(9).GetRate());
				desc10_edtot.setText(ClothDetail.get(9).GetTotal());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Each pass overwrites the same three fields, so the last entry in Cloth decides
				// what shows. An empty list leaves the fields as they were. The subtotal goes to
				// totaldisp and the total to gtotal, matching how Next saves them.
				for(int c=0;c<=Cloth.size()-1;c++){
					totaldisp.setText(Cloth.get(c).GetSubTotal());
					disc.setText(Cloth.get(c).GetDiscount());
					gtotal.setText(Cloth.get(c).GetTotal());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Each row total is meters times rate, and a blank field counts as 0.0. For example, "2.5"
		// and "120" give 300.0, shown as "300.0". Text that is not a number makes Double.valueOf
		// throw NumberFormatException, and the catch ends the handler, so later rows and the
		// subtotal keep their old text.
		total.setOnClickListener(new View.OnClickListener ()
		{

			@Override
			public void onClick(View arg0) {
				try { 

					double meter1,rate1,meter2,rate2,meter3,rate3,meter4,rate4,meter5,rate5;

					String d1_1=desc1_ed1.getText().toString();
					String d1_2=desc1_ed2.getText().toString();
					meter1=(d1_1.length()>0)?Double.valueOf(d1_1):0.0;
					rate1=(d1_2.length()>0)?Double.valueOf(d1_2):0.0;
					Double total1 = meter1 * rate1;
					String d1_tot= Double.toString(total1);
					desc1_edtot.setText(d1_tot);

					String d2_1=desc2_ed1.getText().toString();
					String d2_2=desc2_ed2.getText().toString();
					meter2=(d2_1.length()>0)?Double.valueOf(d2_1):0.0;
					rate2=(d2_2.length()>0)?Double.valueOf(d2_2):0.0;
					Double total2 = meter2 * rate2;
					String d2_tot= Double.toString(total2);
					desc2_edtot.setText(d2_tot);

					String d3_1=desc3_ed1.getText().toString();
					String d3_2=desc3_ed2.getText().toString();
					meter3=(d3_1.length()>0)?Double.valueOf(d3_1):0.0;
					rate3=(d3_2.length()>0)?Double.valueOf(d3_2):0.0;
					Double total3 = meter3 * rate3;
					String d3_tot= Double.toString(total3);
					desc3_edtot.setText(d3_tot);   

					String d4_1=desc4_ed1.getText().toString();
					String d4_2=desc4_ed2.getText().toString();
					meter4=(d4_1.length()>0)?Double.valueOf(d4_1):0.0;
					rate4=(d4_2.length()>0)?Double.valueOf(d4_2):0.0;
					Double total4 = meter4 * rate4;
					String d4_tot= Double.toString(total4);
					desc4_edtot.setText(d4_tot);

					String d5_1=desc5_ed1.getText().toString();
					String d5_2=desc5_ed2.getText().toString();
					meter5=(d5_1.length()>0)?Double.valueOf(d5_1):0.0;
					rate5=(d5_2.length()>0)?Double.valueOf(d5_2):0.0;
					Double total5 = meter5 * rate5;
					String d5_tot= Double.toString(total5);
					desc5_edtot.setText(d5_tot);

					String d6_1=desc6_ed1.getText().toString();
					String d6_2=desc6_ed2.getText().toString();
					double meter6,rate6;
					meter6=(d6_1.length()>0)?Double.valueOf(d6_1):0.0;
					rate6=(d6_2.length()>0)?Double.valueOf(d6_2):0.0;
					Double total6 = meter6 * rate6;
					String d6_tot= Double.toString(total6);
					desc6_edtot.setText(d6_tot);

					String d7_1=desc7_ed1.getText().toString();
					String d7_2=desc7_ed2.getText().toString();
					double meter7,rate7;
					meter7=(d7_1.length()>0)?Double.valueOf(d7_1):0.0;
					rate7=(d7_2.length()>0)?Double.valueOf(d7_2):0.0;
					Double total7 = meter7 * rate7;
					String d7_tot= Double.toString(total7);
					desc7_edtot.setText(d7_tot);

					String d8_1=desc8_ed1.getText().toString();
					String d8_2=desc8_ed2.getText().toString();

					double meter8,rate8;
					meter8=(d8_1.length()>0)?Double.valueOf(d8_1):0.0;
					rate8=(d8_2.length()>0)?Double.valueOf(d8_2):0.0;
					Double total8 = meter8 * rate8;
					String d8_tot= Double.toString(total8);
					desc8_edtot.setText(d8_tot);


					String d9_1=desc9_ed1.getText().toString();
					String d9_2=desc9_ed2.getText().toString();
					double meter9,rate9;
					meter9=(d9_1.length()>0)?Double.valueOf(d9_1):0.0;
					rate9=(d9_2.length()>0)?Double.valueOf(d9_2):0.0;
					Double total9 = meter9 * rate9;
					String d9_tot= Double.toString(total9);
					desc9_edtot.setText(d9_tot);

					String d10_1=desc10_ed1.getText().toString();
					String d10_2=desc10_ed2.getText().toString();
					double meter10,rate10;
					meter10=(d10_1.length()>0)?Double.valueOf(d10_1):0.0;
					rate10=(d10_2.length()>0)?Double.valueOf(d10_2):0.0;
					Double total10 = meter10 * rate10;
					String d10_tot= Double.toString(total10);
					desc10_edtot.setText(d10_tot);

					// The subtotal sums the texts just written rather than the local doubles. For
					// example, row totals 300.0 and 150.0 with every other row at 0.0 give
					// "450.0".
					dtot1=desc1_edtot.getText().toString();
					dtot2=desc2_edtot.getText().toString();
					dtot3=desc3_edtot.getText().toString();
					dtot4=desc4_edtot.getText().toString();
					dtot5=desc5_edtot.getText().toString();
					dtot6=desc6_edtot.getText().toString();
					dtot7=desc7_edtot.getText().toString();
					dtot8=desc8_edtot.getText().toString();
					dtot9=desc9_edtot.getText().toString();
					dtot10=desc10_edtot.getText().toString();
					double totDouble1,totDouble2,totDouble3,totDouble4,totDouble5,totDouble6,totDouble7,totDouble8,totDouble9,totDouble10;
					totDouble1 =(dtot1.length()>0)?Double.valueOf(dtot1):0.0;
					totDouble2 =(dtot2.length()>0)?Double.valueOf(dtot2):0.0;
					totDouble3 =(dtot3.length()>0)?Double.valueOf(dtot3):0.0;
					totDouble4 =(dtot4.length()>0)?Double.valueOf(dtot4):0.0;
					totDouble5 =(dtot5.length()>0)?Double.valueOf(dtot5):0.0; 
					totDouble6 =(dtot6.length()>0)?Double.valueOf(dtot6):0.0;
					totDouble7 =(dtot7.length()>0)?Double.valueOf(dtot7):0.0;
					totDouble8 =(dtot8.length()>0)?Double.valueOf(dtot8):0.0;
					totDouble9 =(dtot9.length()>0)?Double.valueOf(dtot9):0.0;
					totDouble10 =(dtot10.length()>0)?Double.valueOf(dtot10):0.0;
					Double main = totDouble1 +totDouble2 +totDouble3+totDouble4 +totDouble5+totDouble6+totDouble7+totDouble8+totDouble9+totDouble10;
					totaldisp.setText(Double.toString(main));


				} catch(Exception e) {
					// The error goes only to standard output; the user sees no message.
					System.out.print("" + e);
				}

			}
		});

		gtot.setOnClickListener(new View.OnClickListener ()
		{

			@Override
			public void onClick(View arg0) {
				// performClick runs the Total listener at once, so the subtotal is refreshed from
				// the rows before it is read. If Total stopped on bad input, the older subtotal
				// text is used. For example, a subtotal of 450.0 and a discount of "50" give
				// "400.0"; a discount above the subtotal gives a negative grand total.
				total.performClick();
				String dsc=disc.getText().toString();
				String tot=totaldisp.getText().toString();
				
				String d1_tot="";
				try {
					// An empty discount or subtotal field counts as 0.0, so a blank discount leaves
					// the grand total equal to the subtotal. A discount that is no number leaves
					// the grand total blank.
					double discDouble1=(dsc.length()>0)?Double.valueOf(dsc):0.0;
					double totDouble1 =(tot.length()>0)?Double.valueOf(tot):0.0;
					Double gt=totDouble1-discDouble1;
					d1_tot= Double.toString(gt);
				} catch (Exception e) {
				}
				gtotal.setText(""+d1_tot);
			}
		});

		// A row is handed on only when its trimmed name is not empty. Meters, rate and total are
		// copied as text as shown, not recomputed, so each total is whatever the last Total press
		// or the viewCloth fill left. Skipped rows pack the list: names only in rows 1 and 3 give
		// a two-entry list.
		nxt.setOnClickListener(new View.OnClickListener ()
		{

			@Override
			public void onClick(View arg0) {
				try {
					// The rows read here go into a list of their own, so pressing Next again hands
					// them on once; ClothDetail keeps only the entries loaded in onCreate.
					ArrayList<ClothDetail_Pal> rows = new ArrayList<ClothDetail_Pal>();
					// Row 1 uses this first instance, and each later row makes a fresh one so no
					// two list entries share an object.
					ClothDetail_Pal cd = new ClothDetail_Pal();
					if(!desc1.getText().toString().trim().equals("") && desc1.getText().toString().trim().length()>0)
					{
						// In update mode, screen row n takes the id of the n-th loaded detail, so
						// row positions must keep the order the details were loaded in. A row past
						// the loaded details keeps id 0 and is saved as a new detail.
						if(AllTable.UpdateCloth==true && ClothDetail.size()>0){
							cd.SetId(ClothDetail.get(0).GetId());
						}
						cd.SetName(desc1.getText().toString());
						cd.SetMeter(desc1_ed1.getText().toString());
						cd.SetRate(desc1_ed2.getText().toString());
						cd.SetTotal(desc1_edtot.getText().toString());
						rows.add(cd);

					}


					if(!desc2.getText().toString().trim().equals("") && desc2.getText().toString().trim().length()>0)
					{
						cd = new ClothDetail_Pal();
						if(AllTable.UpdateCloth==true && ClothDetail.size()>1){
							cd.SetId(ClothDetail.get(1).GetId());
						}
						cd.SetName(desc2.getText().toString());
						cd.SetMeter(desc2_ed1.getText().toString());
						cd.SetRate(desc2_ed2.getText().toString());
						cd.SetTotal(desc2_edtot.getText().toString());
						rows.add(cd);
					}


					if(!desc3.getText().toString().trim().equals("") && desc3.getText().toString().trim().length()>0)
					{
						cd = new ClothDetail_Pal();
						if(AllTable.UpdateCloth==true && ClothDetail.size()>2){
							cd.SetId(ClothDetail.get(2).GetId());
						}
						cd.SetName(desc3.getText().toString());
						cd.SetMeter(desc3_ed1.getText().toString());
						cd.SetRate(desc3_ed2.getText().toString());
						cd.SetTotal(desc3_edtot.getText().toString());
						rows.add(cd);
					}



					if(!desc4.getText().toString().trim().equals("") && desc4.getText().toString().trim().length()>0)
					{
						cd = new ClothDetail_Pal();
						if(AllTable.UpdateCloth==true && ClothDetail.size()>3){
							cd.SetId(ClothDetail.get(3).GetId());
						}
						cd.SetName(desc4.getText().toString());
						cd.SetMeter(desc4_ed1.getText().toString());
						cd.SetRate(desc4_ed2.getText().toString());
						cd.SetTotal(desc4_edtot.getText().toString());
						rows.add(cd);
					}


					if(!desc5.getText().toString().trim().equals("") && desc5.getText().toString().trim().length()>0)
					{
						cd = new ClothDetail_Pal();
						if(AllTable.UpdateCloth==true && ClothDetail.size()>4){
							cd.SetId(ClothDetail.get(4).GetId());
						}
						cd.SetName(desc5.getText().toString());
						cd.SetMeter(desc5_ed1.getText().toString());
						cd.SetRate(desc5_ed2.getText().toString());
						cd.SetTotal(desc5_edtot.getText().toString());
						rows.add(cd);
					}



					if(!desc6.getText().toString().trim().equals("") && desc6.getText().toString().trim().length()>0)
					{
						cd = new ClothDetail_Pal();
						if(AllTable.UpdateCloth==true && ClothDetail.size()>5){
							cd.SetId(ClothDetail.get(5).GetId());
						}
						cd.SetName(desc6.getText().toString());
						cd.SetMeter(desc6_ed1.getText().toString());
						cd.SetRate(desc6_ed2.getText().toString());
						cd.SetTotal(desc6_edtot.getText().toString());
						rows.add(cd);
					}


					if(!desc7.getText().toString().trim().equals("") && desc7.getText().toString().trim().length()>0)
					{
						cd = new ClothDetail_Pal();
						if(AllTable.UpdateCloth==true && ClothDetail.size()>6){
							cd.SetId(ClothDetail.get(6).GetId());
						}
						cd.SetName(desc7.getText().toString());
						cd.SetMeter(desc7_ed1.getText().toString());
						cd.SetRate(desc7_ed2.getText().toString());
						cd.SetTotal(desc7_edtot.getText().toString());
						rows.add(cd);
					}


					if(!desc8.getText().toString().trim().equals("") && desc8.getText().toString().trim().length()>0)
					{
						cd = new ClothDetail_Pal();
						if(AllTable.UpdateCloth==true && ClothDetail.size()>7){
							cd.SetId(ClothDetail.get(7).GetId());
						}
						cd.SetName(desc8.getText().toString());
						cd.SetMeter(desc8_ed1.getText().toString());
						cd.SetRate(desc8_ed2.getText().toString());
						cd.SetTotal(desc8_edtot.getText().toString());
						rows.add(cd);
					}


					if(!desc9.getText().toString().trim().equals("") && desc9.getText().toString().trim().length()>0)
					{
						cd = new ClothDetail_Pal();
						if(AllTable.UpdateCloth==true && ClothDetail.size()>8){
							cd.SetId(ClothDetail.get(8).GetId());
						}
						cd.SetName(desc9.getText().toString());
						cd.SetMeter(desc9_ed1.getText().toString());
						cd.SetRate(desc9_ed2.getText().toString());
						cd.SetTotal(desc9_edtot.getText().toString());
						rows.add(cd);
					}


					if(!desc10.getText().toString().trim().equals("") && desc10.getText().toString().trim().length()>0)
					{
						cd = new ClothDetail_Pal();
						if(AllTable.UpdateCloth==true && ClothDetail.size()>9){
							cd.SetId(ClothDetail.get(9).GetId());
						}
						cd.SetName(desc10.getText().toString());
						cd.SetMeter(desc10_ed1.getText().toString());
						cd.SetRate(desc10_ed2.getText().toString());
						cd.SetTotal(desc10_edtot.getText().toString());
						rows.add(cd);
					}
					// The next screen gets these values through AllTable's static setters, and the
					// summary is built from the current text of the discount, subtotal and grand
					// total fields.
					AllTable.setNewClothDetail(rows);
					Cloth_Pal newcloth = new Cloth_Pal();
					newcloth.SetDiscount(disc.getText().toString());
					newcloth.SetSubTotal(totaldisp.getText().toString());
					newcloth.SetTotal(gtotal.getText().toString());
					AllTable.setNewCloth(newcloth);
					Intent nxt = new Intent (Cloth_meter.this,Stiching_meter.class);
					// The grand total text also travels as the "tot" extra.
					nxt.putExtra("tot",gtotal.getText().toString());

					startActivity(nxt);
				} catch (Exception e) {
					// Any exception here ends the handler before startActivity, so the screen
					// stays open.
					e.printStackTrace();
				}

			}
		});
		loadAds();
	}


	private void loadAds(){
		// The layout must contain the adView view, because the result is used without a null
		// check. A default AdRequest is built with no targeting.
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	/**
	 * Called before the activity is destroyed
	 */
	@Override
	protected void onDestroy() 
	{
		// Nothing else needs releasing here, since onCreate already closed the cursor and the
		// database.
		super.onDestroy(); // Always call the superclass method first
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The share menu resource supplies the action_share item used below.
		getSupportMenuInflater().inflate(R.menu.share,menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem share = menu.findItem(R.id.action_share);
		// The share item is made visible each time the menu is prepared.
		share.setVisible(true);
		return super.onPrepareOptionsMenu(menu);
	}
	/**
	 * The form area that the share action draws into a bitmap; onCreate assigns it.
	 */
	LinearLayout cloth_linear;
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Share draws the form, saves it as a JPEG and sends it. Home goes through onBackPressed,
		// so the interstitial check runs too. Handled items return true, and any other item goes
		// to the superclass.
		switch (item.getItemId()) {
		case R.id.action_share:{
			Log.d("share", "from action bar");

			Bitmap bitmap=
					save(cloth_linear);

			Uri uri =	saveBitmap(bitmap);

			Intent shareIntent1 = new Intent(Intent.ACTION_SEND);
			// NEW_TASK starts the chooser target in its own task.
			shareIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shareIntent1.putExtra(Intent.EXTRA_STREAM, uri);
			// The MIME type matches the JPEG that saveBitmap writes.
			shareIntent1.setType("image/jpeg");
			startActivity(shareIntent1);
			break;
		}
		case android.R.id.home:
			onBackPressed();
			finish();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;

	}

	Bitmap save(View v){
		// The bitmap takes the view's current width and height, so the view must already be laid
		// out, because createBitmap throws IllegalArgumentException for a zero size. ARGB_8888
		// uses 4 bytes per pixel, so a 1080 by 1920 view needs 8,294,400 bytes.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		// Drawing the view onto a canvas backed by the bitmap copies its current look, including
		// any text typed into the fields.
		v.draw(c);
		return b;
	}
	private Uri saveBitmap(Bitmap bitmap) {
		// Files go under the external storage root, and mkdirs creates any missing folders; its
		// result is not checked.
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/tailor_images/screenshot");    
		myDir.mkdirs();
		Random generator = new Random();
		// The name uses a random number from 0 to 9999, so n = 42 gives "cloth-42.jpg". A clash
		// deletes and overwrites the earlier screenshot with that name.
		int n = generator.nextInt(10000);
		String fname = "cloth-"+ n +".jpg";
		File file = new File (myDir, fname);
		if (file.exists ()) file.delete (); 
		// try-with-resources closes the stream even if compress fails; 90 is the JPEG quality on a
		// 0 to 100 scale.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();

		} catch (Exception e) {
			// On a write error the trace is printed and the URI is still returned, pointing at a
			// file that may be absent or incomplete.
			e.printStackTrace();
		}

		return Uri.parse("file://"+ file.getAbsolutePath());

	}
	}
