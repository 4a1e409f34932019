/*
 * Lists monthly report rows for the current year and opens a date-wise report for the tapped
 * month. The year is passed to DatabaseHandler as text, and the selected MonthlyReport goes to
 * DateWiseReport through the static AllTable holder rather than through the intent.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.MonthlyReport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;

public class Report extends Activity {

	ListView lstReport;
	DatabaseHandler db;
	ArrayList<MonthlyReport> arr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report);

		arr = new ArrayList<MonthlyReport>();
		
		lstReport=(ListView)findViewById(R.id.Reportlist);
		db=new DatabaseHandler(Report.this);
		
		db.Open();
		
		arr=db.getInvoiceDataBetweenDate(""+Calendar.getInstance().get(Calendar.YEAR));
		// The connection can be closed right after the query because the rows already sit in the
		// returned list.
		db.close();
		
		lstReport.setAdapter(new ViewallAdapterForMonthlyReport(Report.this, arr));
		
		lstReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, final View view,
					final int position, long id) {
				
				AllTable.setReportMonthlly(arr.get(position));
				Intent viewondt=new Intent(Report.this, DateWiseReport.class);
				startActivity(viewondt);
				
			}
		});
		
		
		
		
	}
}
