/*
 * Shows every stored payment record in a searchable list and reloads them from DatabaseHandler
 * each time the screen resumes. loadDatas turns each cursor row into a Payment_pojo and wraps the
 * list in a paymentAdapter held in the static mCustomAdapter. The search box and the date picker
 * both filter through that adapter, so they depend on onResume having built it first. A banner ad
 * is requested once in onCreate.
 */
package com.jalvezo.tailor;

import Model.Pal.Payment_pojo;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class PaymentDetail extends SherlockActivity {

	EditText srch;
	ListView pay_list;
	/**
	 * Static and replaced on every resume, so the text watcher and the date listener always filter
	 * the adapter that is currently attached to pay_list.
	 */
	public static paymentAdapter mCustomAdapter;
	Payment_pojo pp1, sp1;
	Payment_pojo paytemp[];
	ImageView click;
	StringBuffer sbuf;
	DatabaseHandler db;
	String sdate;
	ArrayList<Payment_pojo> alist1;
	ArrayList<Payment_pojo> slist;
	ArrayAdapter<String> paylist_adapter;
	String cts[];
	int sindex = 0;
	private int mYear;
	private int mMonth;
	private int mDay;


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Abs);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_detail);
		// Keeps the soft keyboard hidden when the window gets focus, even though the search field
		// is the first editable view.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);

		ab.setTitle("Payment Details");

		srch = (EditText) findViewById(R.id.payd_search);
		pay_list = (ListView) findViewById(R.id.payd_list);
		
		paytemp = new Payment_pojo[3000];
		alist1 = new ArrayList<Payment_pojo>();
		slist = new ArrayList<Payment_pojo>();
		sbuf = new StringBuffer("");

		srch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Reads the whole field rather than the changed slice s, so each keystroke filters
				// again from the full current text, and clearing the box passes an empty string.
				String searchString = srch.getText().toString();
				mCustomAdapter.filter(searchString);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		
		loadAds();

	}
	
	
	private void loadAds(){
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		adView.loadAd(adRequest);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Loading in onResume rather than onCreate means payments changed on another screen appear
		// when the user comes back here.
		loadDatas();

	}

	/**
	 * Column order used below: 0 date, 1 bill number, 2 customer id, 3 pent, 4 shirt, 5 silai id,
	 * 6 and 7 the pant and shirt flags.
	 */
	private void loadDatas() {
		// Opens a fresh connection for each load and closes it after the adapter is built; the
		// cursor is closed first because it reads from that connection.
		db = new DatabaseHandler(PaymentDetail.this);
		db.Open();
		Cursor c = db.getPaymentDetails();

		// The list is cleared on every load, so an empty table shows an empty list.
		alist1.clear();
		if (c.moveToFirst()) {
			do {

				pp1 = new Payment_pojo();

				pp1.setDdate(c.getString(0));
				Log.d("date", "" + c.getString(0));
				sdate = c.getString(0);
				pp1.setBill_no(c.getString(1));
				pp1.setPent(c.getString(3));
				pp1.setShirt(c.getString(4));
				// The flags are read as integers and stored as their decimal text, so a column
				// value of 1 becomes "1".
				pp1.setPflag(c.getInt(6) + "");
				pp1.setSflag(c.getInt(7) + "");
				Log.w("id" + c.getString(5), "silai walu" + c.getString(2));
				pp1.setC_id(c.getString(2));
				pp1.setSilai_id(c.getString(5));
				alist1.add(pp1);

			} while (c.moveToNext());

		}
		if (c != null && !c.isClosed()) {
			c.close();
		}

		// A new adapter is built on each load, so a text or date filter applied before leaving the
		// screen is not carried over.
		mCustomAdapter = new paymentAdapter(PaymentDetail.this, alist1);

		pay_list.setAdapter(mCustomAdapter);

		db.close();

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	/**
	 * Opens a date picker preset to today and filters the list to payments on the chosen day.
	 */
	public void searchDate(View v) {

		// Process to get the current date
		
		
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		// Launch Date Picker Dialog
		DatePickerDialog datePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						// Filter the list by the selected date
						
						c.set(year, monthOfYear, dayOfMonth);
						// Calendar and DatePicker months are both zero-based, so the picked date
						// reaches the format unchanged; the text is a two-digit day, the default
						// locale's short month name and a four-digit year, joined by hyphens.
						SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
						String strDate = format.format(c.getTime());
						
						Log.e("formte date new " ,strDate);
						mCustomAdapter.filterdate(strDate);
						Log.e("new ", "search");
						
					}

				}, mYear, mMonth, mDay);
		datePickerDialog.show();
	}

	/**
	 * Trims before measuring, so a field that holds only spaces counts as empty; any other text
	 * returns false.
	 */
	public boolean isEmpty(EditText delText) {

		if (delText.getText().toString().trim().length() == 0) {
			return true;
		} else
			return false;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action bar's up arrow behaves the same as the back button.
		case android.R.id.home:
			this.onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
