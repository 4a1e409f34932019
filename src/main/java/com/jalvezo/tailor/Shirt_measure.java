/*
 * Shows and edits the shirt measurements for one invoice as one step of an order flow. onCreate
 * takes the customer name, dates and invoice number from the static AllTable holder or from intent
 * extras, then fills the edit fields from any saved measurement row. Next copies every field into
 * a ShirtMesurement_Pal, leaves it in AllTable and moves on to Cloth_meter without writing to the
 * database. The share action renders the measurement layout to a JPEG on external storage and
 * sends it with ACTION_SEND.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.ShirtMesurement_Pal;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class Shirt_measure extends SherlockActivity {

	TextView chest, lambai, kamar, Sheet, Shoulder, baay, cuf, collar,
			collarothers, patch, style, pocket, designno, tx1, tx2, tx3, tx4,
			tx5, uid, uname, ddate,orderdate;
	EditText lambai1, chest1, kamar1, Sheet1, Shoulder1, baay1, cuf1, collar1,
			collarothers1, patch1, style1, pocket1, designno1, ex1, ex2, ex3,
			ex4, ex5;
	Button next;
	DatabaseHandler db;
	int id;
	String name, odt, ddt;
	LinearLayout shirt_linear;
	/**
	 * The invoice number is used both to load saved measurements and to tag the new one, and it is
	 * also shown in the id label.
	 */
	int invoice_no;

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// The interstitial is shared through TemplateAplication and is shown only if it has
		// already loaded, so leaving the screen never waits on an ad.
		if (TemplateAplication.mInterstitialAd.isLoaded()) {
			TemplateAplication.mInterstitialAd.show();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setTheme(R.style.Abs);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.shirt_measure);

		Intent i = getIntent();

		

		// A customer created in this flow takes priority; otherwise the name comes from the "user"
		// extra, which is null if the caller set none.
		if (AllTable.getNewCustomer() != null) {
			name = AllTable.getNewCustomer().GetName();

		} else {
			name = i.getStringExtra("user");
		}
		// The invoice follows the same priority: a new invoice supplies the number and both dates,
		// otherwise the dates come from the "odate" and "ddate" extras.
		if (AllTable.getNewInvoice() != null) {
			id = AllTable.getNewInvoice().getInvoiceNumber();
			Log.e("invoice number shirt", "" + id);
			odt = AllTable.getNewInvoice().getOrderDate();
			ddt = AllTable.getNewInvoice().getDeliveryDate();

		} else {
			id = AllTable.getInvoiceId();

			odt = i.getStringExtra("odate");
			ddt = i.getStringExtra("ddate");
			
		}
		
		ActionBar ab = getSupportActionBar();

		ab.setTitle("Shirt Measurement");
		ab.setDisplayHomeAsUpEnabled(true);

		db = new DatabaseHandler(Shirt_measure.this);
		db.Open();
		
		// A nonzero stored invoice id is turned into its invoice number through the database; zero
		// means a new invoice, so AllTable must already hold one or the else branch dereferences
		// null.
		if (AllTable.getInvoiceId() != 0) {

			invoice_no = db.getInvoiceNo(AllTable.getInvoiceId());
			
		} else {

			invoice_no = AllTable.getNewInvoice().getInvoiceNumber();
		}

		Log.w("invoice no  ", "ii " + invoice_no);

		shirt_linear = (LinearLayout) findViewById(R.id.shirt_linear);

		uid = (TextView) findViewById(R.id.shirtm_custid2);
		uname = (TextView) findViewById(R.id.shirtm_custname2);
		ddate = (TextView) findViewById(R.id.shirtm_dtedit2);
		orderdate = (TextView) findViewById(R.id.shirtm_dtnow);

		uid.setText(""+invoice_no);
		uname.setText(name);
		ddate.setText(ddt);
		orderdate.setText(odt);

		next = (Button) findViewById(R.id.shirtm_nxtbtn);

		lambai = (TextView) findViewById(R.id.shirtm_lambaitxt);
		chest = (TextView) findViewById(R.id.shirtm_chesttxt);
		kamar = (TextView) findViewById(R.id.shirtm_kamartxt);
		Sheet = (TextView) findViewById(R.id.shirtm_sheettxt);
		Shoulder = (TextView) findViewById(R.id.shirtm_shouldertxt);
		baay = (TextView) findViewById(R.id.shirtm_baaytxt);
		cuf = (TextView) findViewById(R.id.shirtm_cuftxt);
		collar = (TextView) findViewById(R.id.shirtm_collartxt);
		patch = (TextView) findViewById(R.id.shirtm_patchtxt);
		style = (TextView) findViewById(R.id.shirtm_styletxt);
		pocket = (TextView) findViewById(R.id.shirtm_pockettxt);
		collarothers = (TextView) findViewById(R.id.shirtm_othercolltxt);
		designno = (TextView) findViewById(R.id.shirtm_designnotxt);

		tx1 = (TextView) findViewById(R.id.shirtm_1txt);
		tx2 = (TextView) findViewById(R.id.shirtm_2txt);
		tx3 = (TextView) findViewById(R.id.shirtm_3txt);
		tx4 = (TextView) findViewById(R.id.shirtm_4txt);
		tx5 = (TextView) findViewById(R.id.shirtm_5txt);



		lambai1 = (EditText) findViewById(R.id.shirtm_lambaiedt);
		chest1 = (EditText) findViewById(R.id.shirtm_chestedt);
		kamar1 = (EditText) findViewById(R.id.shirtm_kamaredt);
		Sheet1 = (EditText) findViewById(R.id.shirtm_sheetedt);
		Shoulder1 = (EditText) findViewById(R.id.shirtm_shoulderedt);
		baay1 = (EditText) findViewById(R.id.shirtm_baaydt);
		cuf1 = (EditText) findViewById(R.id.shirtm_cufedt);
		collar1 = (EditText) findViewById(R.id.shirtm_collaredt);
		patch1 = (EditText) findViewById(R.id.shirtm_patchedt);
		style1 = (EditText) findViewById(R.id.shirtm_styleedt);
		pocket1 = (EditText) findViewById(R.id.shirtm_pocketedt);
		collarothers1 = (EditText) findViewById(R.id.shirtm_othercolledt);
		designno1 = (EditText) findViewById(R.id.shirtm_designnoedt);
		ex1 = (EditText) findViewById(R.id.shirtm_1edt);
		ex2 = (EditText) findViewById(R.id.shirtm_2edt);
		ex3 = (EditText) findViewById(R.id.shirtm_3edt);
		ex4 = (EditText) findViewById(R.id.shirtm_4edt);
		ex5 = (EditText) findViewById(R.id.shirtm_5edt);


		// setRawInputType only asks the keyboard for a numeric layout; it adds no digit filter, so
		// it does not restrict what text the field accepts.
		lambai1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		chest1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		kamar1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		Sheet1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		Shoulder1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		baay1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		cuf1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		collar1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		patch1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		style1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		pocket1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		collarothers1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		designno1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		ex1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		ex2.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		ex3.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		ex4.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		ex5.setRawInputType(InputType.TYPE_CLASS_NUMBER);

		
		// Columns 3 to 19 hold the values in the order assigned below and column 20 holds the
		// design number; if several rows match, the fields end up with the last row's values.
		Cursor c1 =db.getallShirtMesurementData(invoice_no);
		
		if (c1.moveToFirst()) {
			do {

				lambai1.setText(c1.getString(3));
				chest1.setText(c1.getString(4));
				kamar1.setText(c1.getString(5));
				Sheet1.setText(c1.getString(6));
				Shoulder1.setText(c1.getString(7));
				baay1.setText(c1.getString(8));
				cuf1.setText(c1.getString(9));
				collar1.setText(c1.getString(10));
				collarothers1.setText(c1.getString(11));
				patch1.setText(c1.getString(12));
				style1.setText(c1.getString(13));
				pocket1.setText(c1.getString(14));
				ex1.setText(c1.getString(15));
				ex2.setText(c1.getString(16));
				ex3.setText(c1.getString(17));
				ex4.setText(c1.getString(18));
				ex5.setText(c1.getString(19));
				designno1.setText(c1.getString(20));

			} while (c1.moveToNext());

		}
		// With no saved measurement the loop is skipped and every field starts empty.
		if (c1 != null && !c1.isClosed()) {
			c1.close();
		}
		db.close();
		
		// The font is loaded from the app's assets; only the twelve main labels get it in bold,
		// while collarothers and the five extra labels keep the layout's typeface.
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/Shruti.ttf");

		lambai.setTypeface(font, Typeface.BOLD);
		kamar.setTypeface(font, Typeface.BOLD);
		chest.setTypeface(font, Typeface.BOLD);
		Sheet.setTypeface(font, Typeface.BOLD);
		Shoulder.setTypeface(font, Typeface.BOLD);
		baay.setTypeface(font, Typeface.BOLD);
		cuf.setTypeface(font, Typeface.BOLD);
		collar.setTypeface(font, Typeface.BOLD);
		patch.setTypeface(font, Typeface.BOLD);
		style.setTypeface(font, Typeface.BOLD);
		pocket.setTypeface(font, Typeface.BOLD);
		designno.setTypeface(font, Typeface.BOLD);

		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Empty fields are stored as empty strings, because an EditText's
				// getText().toString() gives "" rather than null.
				ShirtMesurement_Pal newShirtMesurment = new ShirtMesurement_Pal();

				newShirtMesurment.setInvoiceId(invoice_no);

				newShirtMesurment.SetLambai(lambai1.getText().toString());
				newShirtMesurment.SetChati(chest1.getText().toString());
				newShirtMesurment.SetKamar(kamar1.getText().toString());
				newShirtMesurment.SetSheet(Sheet1.getText().toString());
				newShirtMesurment.SetSolder(Shoulder1.getText().toString());
				newShirtMesurment.SetBuy(baay1.getText().toString());
				newShirtMesurment.SetCuf(cuf1.getText().toString());
				newShirtMesurment.SetColler(collar1.getText().toString());
				newShirtMesurment.setColler2(collarothers1.getText().toString());
				newShirtMesurment.SetPetch(patch1.getText().toString());
				newShirtMesurment.SetStyle(style1.getText().toString());
				newShirtMesurment.SetPocket(pocket1.getText().toString());

				newShirtMesurment.setOther1(ex1.getText().toString());
				newShirtMesurment.setOther2(ex2.getText().toString());
				newShirtMesurment.setOther3(ex3.getText().toString());
				newShirtMesurment.setOther4(ex4.getText().toString());
				newShirtMesurment.setOther5(ex5.getText().toString());
				newShirtMesurment.setDesign(designno1.getText().toString());

				// No extras are added to the next intent; the measurement is left in AllTable for
				// the following step.
				AllTable.setNewShirtMesurement(newShirtMesurment);

				Intent nxt = new Intent(Shirt_measure.this, Cloth_meter.class);
				
				startActivity(nxt);

			}
		});

		loadAds();
		
		
	}
	
	/**
	 * Requests one banner ad with default targeting into the adView from the layout.
	 */
	private void loadAds(){
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		adView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getSupportMenuInflater().inflate(R.menu.share, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The share item is made visible each time the menu is prepared, whatever the menu
		// resource declares.
		menu.findItem(R.id.action_share).setVisible(true);

		return super.onPrepareOptionsMenu(menu);
	}

	// function for converting a layout view to bitmap

	Bitmap save(View v) {

		// Draws the view at its current laid-out size into a new ARGB_8888 bitmap, so a view with
		// zero width or height makes createBitmap throw; a 720 by 1200 layout needs 720 × 1200 × 4
		// = 3,456,000 bytes.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		v.draw(c);

		return b;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			// The up arrow runs the same back handling, including the interstitial, and then
			// finishes.
			this.onBackPressed();
			finish();
			return true;

		case R.id.action_share:
			Log.d("share", "from action bar");

			// Only shirt_linear is rendered into the shared image, not the whole window.
			Bitmap bitmap = save(shirt_linear);
			takeScreenshot();

			Uri uri = saveBitmap(bitmap);

			Intent shareIntent1 = new Intent(android.content.Intent.ACTION_SEND);

			// FLAG_ACTIVITY_NEW_TASK starts the chosen sharing app in its own task.
			shareIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shareIntent1.putExtra(Intent.EXTRA_STREAM, uri);
			// The type matches the JPEG that saveBitmap writes.
			shareIntent1.setType("image/jpeg");

			startActivity(shareIntent1);

			return true;

		default:

		}
		return super.onOptionsItemSelected(item);
	}

	private Uri saveBitmap(Bitmap bitmap) {

		// Writes to tailor_images/screenshot under the external storage root and creates the
		// folders if needed; mkdirs just returns false when they already exist.
		String root = Environment.getExternalStorageDirectory().toString();

		File myDir = new File(root + "/tailor_images/screenshot");
		myDir.mkdirs();
		Random generator = new Random();
		// nextInt(10000) gives 0 to 9999, so names run from shirt-0.jpg to shirt-9999.jpg, and an
		// existing file with the drawn name is deleted and replaced.
		int n = generator.nextInt(10000);
		String fname = "shirt-" + n + ".jpg";
		File file = new File(myDir, fname);
		if (file.exists())
			file.delete();
		try {
			FileOutputStream out = new FileOutputStream(file);
			// Quality 90 out of 100 gives up a little detail for a smaller file.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			// On a write failure the error is only printed, and the returned Uri still points at
			// the intended path, which may hold no file or only part of one.
			e.printStackTrace();
		}

		return Uri.parse("file://" + file.getAbsolutePath());
	}

	private Bitmap takeScreenshot() {
		// Enabling the drawing cache on the window's root view makes getDrawingCache return a
		// bitmap of the whole window, not just the measurement layout.
		View rootView = findViewById(android.R.id.content).getRootView();
		rootView.setDrawingCacheEnabled(true);

		return rootView.getDrawingCache();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

}
