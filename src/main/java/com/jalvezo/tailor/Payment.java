/*
 * Takes payments against one customer's unpaid bills. load reads the dues and the payment history
 * for AllTable's customer id and rebuilds both lists. It also records each due row's invoice id
 * and due amount by list position. A tap asks for an amount, then pay stores the payment, writes
 * the reduced due and calls load again, so a tapped position always refers to the most recent
 * load.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.PaymentDetail_Pal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The dues of the customer held in AllTable, one line a bill, and their payments below. Tapping a
 * bill takes a payment: it is stored and the bill's due goes down by it.
 */
public class Payment extends SherlockActivity {
	ListView dueList, paymentList;
	DatabaseHandler db;
	/**
	 * Parallel to the rows of the due list: index i holds the invoice id and due of row i. Both
	 * lists are cleared and filled together in load.
	 */
	ArrayList<Integer> dueInvoiceIds = new ArrayList<Integer>();
	ArrayList<Double> dues = new ArrayList<Double>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Abs);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment);
		ActionBar ab = getSupportActionBar();
		ab.setTitle("Payment");
		ab.setDisplayHomeAsUpEnabled(true);

		((TextView) findViewById(R.id.pay_name)).setText(getIntent().getStringExtra("user"));
		dueList = (ListView) findViewById(R.id.pay_duelist);
		paymentList = (ListView) findViewById(R.id.pay_list);
		db = new DatabaseHandler(this);
		load();

		dueList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {
				final EditText amount = new EditText(Payment.this);
				amount.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
				new AlertDialog.Builder(Payment.this).setTitle("Amount paid").setView(amount)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Stiching_meter.value turns an empty entry into 0, and a payment
								// of 0.0 is still recorded.
								pay(pos, Stiching_meter.value(amount));
							}
						}).setNegativeButton("Cancel", null).show();
			}
		});
	}

	void pay(int pos, double amount) {
		PaymentDetail_Pal payment = new PaymentDetail_Pal();
		payment.setCustomerId(AllTable.getCustomerId());
		// Stored as text, so a payment of 150 is saved as 150.0.
		payment.setDebitRs("" + amount);
		payment.setDate(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
		db.Open();
		db.inserPaymentData(payment);
		// The new due is worked out from the due read at the last load: 500 less 150 is written as
		// 350.0. A larger payment gives a negative due, for example 500 less 600 is -100.0.
		db.updateInvoiceDataOnlyDebitAmount(dues.get(pos) - amount, dueInvoiceIds.get(pos));
		db.close();
		// Reloading rebuilds both lists and the parallel id and due lists from the database, so
		// the next tap uses the reduced due.
		load();
	}

	void load() {
		db.Open();
		ArrayList<String> dueLines = new ArrayList<String>();
		dueInvoiceIds.clear();
		dues.clear();
		// Columns: 0 order date, 1 bill number, 2 amount due, 3 invoice id.
		Cursor c = db.getSingleCustomerDataForDebitPayment(AllTable.getCustomerId());
		while (c.moveToNext()) {
			// The due is shown with getDouble, so a due of 500 reads as 500.0.
			dueLines.add(c.getString(0) + "   Bill " + c.getString(1) + "   Due " + c.getDouble(2));
			dues.add(c.getDouble(2));
			dueInvoiceIds.add(c.getInt(3));
		}
		c.close();
		ArrayList<String> paid = new ArrayList<String>();
		// Columns: 0 id, 1 customer id, 2 amount, 3 date.
		Cursor p = db.getAllPaymentDetailData(AllTable.getCustomerId());
		while (p.moveToNext()) {
			paid.add(p.getString(3) + "   " + p.getString(2));
		}
		p.close();
		db.close();
		dueList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, dueLines));
		paymentList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, paid));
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
