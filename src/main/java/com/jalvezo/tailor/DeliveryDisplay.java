/*
 * Shows one bill for delivery. The caller's extras Bill, DDate, Cid, pflag and sflag pick the
 * customer name, the pant and shirt lines, and the starting flags. A tap toggles one flag in
 * memory, saveFlags writes both flags to the invoice keyed by bill, and showFlags repaints the
 * buttons.
 */
package com.jalvezo.tailor;

import Model.Pal.Invoice_Pal;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * What one bill holds for delivery: its pant and shirt lines and a button for each flag, red while
 * pending (0) and yellow once delivered (1). A tap flips that flag and saves both.
 */
public class DeliveryDisplay extends SherlockActivity {
	String bill, ddate;
	int pflag, sflag;
	Button pantbtn, shirtbtn;
	DatabaseHandler db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Abs);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delivery_display);
		ActionBar ab = getSupportActionBar();
		ab.setTitle("Delivery");
		ab.setDisplayHomeAsUpEnabled(true);

		bill = getIntent().getStringExtra("Bill");
		ddate = getIntent().getStringExtra("DDate");
		// The flags arrive as strings. A missing or non-numeric extra makes parseInt throw, and
		// the screen does not open.
		pflag = Integer.parseInt(getIntent().getStringExtra("pflag"));
		sflag = Integer.parseInt(getIntent().getStringExtra("sflag"));
		((TextView) findViewById(R.id.dd_bill)).setText(bill);
		((TextView) findViewById(R.id.dd_ddate)).setText(ddate);

		db = new DatabaseHandler(this);
		db.Open();
		Cursor customer = db.getCustomerFromId(Integer.parseInt(getIntent().getStringExtra("Cid")));
		if (customer.moveToFirst()) {
			((TextView) findViewById(R.id.dd_name)).setText(customer.getString(1));
		}
		customer.close();
		((TextView) findViewById(R.id.dd_pant)).setText(lines(db.getPantDetails(ddate, bill)));
		((TextView) findViewById(R.id.dd_shirt)).setText(lines(db.getShirtDetails(ddate, bill)));
		db.close();

		pantbtn = (Button) findViewById(R.id.dd_pantbtn);
		shirtbtn = (Button) findViewById(R.id.dd_shirtbtn);
		showFlags();
		pantbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Turns 0 into 1 and 1 into 0.
				pflag = 1 - pflag;
				saveFlags();
			}
		});
		shirtbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sflag = 1 - sflag;
				saveFlags();
			}
		});
	}

	/** Name and pieces of each line, one a row. */
	static String lines(Cursor c) {
		StringBuilder sb = new StringBuilder();
		// Starting before the first row, moveToNext visits each row once. trim drops the final
		// newline, and no rows give an empty string.
		while (c.moveToNext()) {
			sb.append(c.getString(0)).append("   ").append(c.getString(1)).append('\n');
		}
		c.close();
		return sb.toString().trim();
	}

	void saveFlags() {
		// Only the two flags are set on this Invoice_Pal. Both are written even when just one
		// changed.
		Invoice_Pal invoice = new Invoice_Pal();
		invoice.setPflag(pflag);
		invoice.setSflag(sflag);
		db.Open();
		db.updateInvoiceDataFlag(invoice, bill);
		db.close();
		showFlags();
	}

	void showFlags() {
		// The drawable follows the in-memory flag, which already matches what saveFlags has just
		// stored.
		pantbtn.setBackgroundResource(pflag == 0 ? R.drawable.pent_red : R.drawable.pent_yellow);
		shirtbtn.setBackgroundResource(sflag == 0 ? R.drawable.shirt_red : R.drawable.shirt_yellow);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
