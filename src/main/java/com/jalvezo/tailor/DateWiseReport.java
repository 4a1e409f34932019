/*
 * Lists the invoice summary strings that getInvoiceDataFordays builds for the from and to dates of
 * the month chosen on Report.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.MonthlyReport;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * One line a day of the month chosen on Report, which hands it over through AllTable.
 */
public class DateWiseReport extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.datewisereport);

		MonthlyReport month = AllTable.getReportMonthlly();
		setTitle(month.getFromDate() + " - " + month.getToDate());
		DatabaseHandler db = new DatabaseHandler(this);
		db.Open();
		// The list starts empty, so if a date fails to parse the screen shows a blank list; the
		// error only goes to the log.
		ArrayList<String> days = new ArrayList<String>();
		try {
			days = db.getInvoiceDataFordays(month.getFromDate(), month.getToDate());
		} catch (java.text.ParseException e) {
			Log.e("date wise report", "" + e);
		}
		db.close();
		((ListView) findViewById(R.id.dwr_list)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, days));
	}
}
