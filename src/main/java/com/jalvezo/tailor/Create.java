/*
 * Collects a customer's details, saves them through DatabaseHandler and leaves in AllTable what
 * the order screens read next: the customer id and object, either a pending invoice or the id of a
 * saved one, and four flags for loading and updating cloth and stitching rows. onCreate fills the
 * form when AllTable already holds a non-zero customer id. The Next listener saves the customer,
 * then newOrder or viewOrder prepares AllTable, and startMeasurement opens Pent_measure. AllTable
 * has to be set before that start, because Pent_measure reads it in its own onCreate.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.Customer_Pal;
import Model.Pal.Invoice_Pal;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The customer form. AllTable.CustomerId 0 means a new customer; any other id loads that customer
 * and the dates of their last invoice. Next saves the customer and starts an order: a new one, or,
 * when the customer has an invoice and View is chosen, their last one again.
 */
public class Create extends SherlockActivity {
	/**
	 * The index of the chosen item arrives as which in the dialog listener. 0 reopens the last
	 * order, 1 starts a new one, and 2 only dismisses.
	 */
	final CharSequence[] options = { "View", "New", "Cancel" };
	EditText name, contact1, contact2, contact3, email, address;
	Button odate, ddate, next;
	DatabaseHandler db;
	/**
	 * Set in onCreate from the customer's invoices. 0 means none was found, and Next then skips
	 * the dialog.
	 */
	int lastInvoiceId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView, so the Sherlock theme applies
		// to the inflated layout and the support action bar exists.
		setTheme(R.style.Abs);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create);
		ActionBar ab = getSupportActionBar();
		ab.setTitle("Customer");
		ab.setDisplayHomeAsUpEnabled(true);

		name = (EditText) findViewById(R.id.create_name);
		contact1 = (EditText) findViewById(R.id.create_contact1);
		contact2 = (EditText) findViewById(R.id.create_contact2);
		contact3 = (EditText) findViewById(R.id.create_contact3);
		email = (EditText) findViewById(R.id.create_email);
		address = (EditText) findViewById(R.id.create_address);
		odate = (Button) findViewById(R.id.create_odate);
		ddate = (Button) findViewById(R.id.create_ddate);
		next = (Button) findViewById(R.id.create_next);

		// Order dates are kept as yyyy-MM-dd and delivery dates as dd-MMM-yyyy, the forms the
		// report and payment-detail screens compare against.
		odate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
		// Each button opens a picker and writes the chosen day back in its own pattern. ddate
		// stays blank until a day is picked or an invoice is loaded.
		pickDate(odate, "yyyy-MM-dd");
		pickDate(ddate, "dd-MMM-yyyy");

		db = new DatabaseHandler(this);
		db.Open();
		// A non-zero id means an existing customer. Cursor columns 1 to 6 fill name, the three
		// contacts, email and address, in that order.
		if (AllTable.getCustomerId() != 0) {
			Cursor c = db.getallCustomerDataonID(AllTable.getCustomerId());
			if (c.moveToFirst()) {
				name.setText(c.getString(1));
				contact1.setText(c.getString(2));
				contact2.setText(c.getString(3));
				contact3.setText(c.getString(4));
				email.setText(c.getString(5));
				address.setText(c.getString(6));
			}
			c.close();
			// The last invoice of the customer gives the dates and is the one View reopens.
			Cursor inv = db.getallInvoiceDataFromCustomerId(AllTable.getCustomerId());
			// The cursor's last row is taken, so which invoice counts as last depends on the
			// query's order. With no rows, lastInvoiceId stays 0 and today's order date remains.
			if (inv.moveToLast()) {
				lastInvoiceId = inv.getInt(0);
				odate.setText(inv.getString(2));
				ddate.setText(inv.getString(3));
			}
			inv.close();
		}
		// The handler is closed here and opened again in the Next listener for each save.
		db.close();

		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the name is required, and a name of spaces alone is refused. Every other
				// field may be empty.
				if (name.getText().toString().trim().length() == 0) {
					Toast.makeText(Create.this, "Enter the name", Toast.LENGTH_SHORT).show();
					return;
				}
				Customer_Pal customer = new Customer_Pal();
				customer.Setname(name.getText().toString());
				customer.SetContact1(contact1.getText().toString());
				customer.SetContact2(contact2.getText().toString());
				customer.SetContact3(contact3.getText().toString());
				customer.SetEmail(email.getText().toString());
				customer.SetAddress(address.getText().toString());
				db.Open();
				// The new row id becomes the shared customer id. Coming back and pressing Next
				// again therefore updates this customer instead of inserting it twice.
				if (AllTable.getCustomerId() == 0) {
					AllTable.setCustomerId((int) db.inserCustomerData(customer));
				} else {
					customer.SetId(AllTable.getCustomerId());
					db.UpdateCustomerData(customer);
				}
				db.close();
				// After an insert the object has no id yet, so it is set here. The customer stored
				// in AllTable then always carries its id.
				customer.SetId(AllTable.getCustomerId());
				AllTable.setNewCustomer(customer);

				// Without a saved invoice there is nothing to view, so a new order starts at once.
				if (lastInvoiceId == 0) {
					newOrder();
					return;
				}
				new AlertDialog.Builder(Create.this).setTitle("Order")
						.setItems(options, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (which == 0) {
									viewOrder();
								} else if (which == 1) {
									newOrder();
								} else {
									dialog.dismiss();
								}
							}
						}).show();
			}
		});
	}

	/**
	 * A new invoice waits in AllTable; Stiching_meter inserts it on Save. Its number is the
	 * customer's id.
	 */
	void newOrder() {
		// With invoice id 0, Pent_measure takes the invoice number from the pending invoice.
		// Stiching_meter later replaces the 0 with the inserted row's id.
		AllTable.setInvoiceId(0);
		Invoice_Pal invoice = new Invoice_Pal();
		invoice.setCustomerId(AllTable.getCustomerId());
		invoice.setInvoiceNumber(AllTable.getCustomerId());
		invoice.setOrderDate(odate.getText().toString());
		invoice.setDeliveryDate(ddate.getText().toString());
		AllTable.setNewInvoice(invoice);
		// false means the following screens show empty forms, and cloth and stitching are inserted
		// rather than updated.
		setFlags(false);
		startMeasurement();
	}

	/**
	 * Reopens the last invoice: the screens that follow load and update its rows.
	 */
	void viewOrder() {
		// Clearing the pending invoice keeps Stiching_meter from inserting a second invoice.
		// Pent_measure looks the invoice number up from this id.
		AllTable.setInvoiceId(lastInvoiceId);
		AllTable.setNewInvoice(null);
		setFlags(true);
		startMeasurement();
	}

	/**
	 * All four flags get the same value. UpdateCloth and UpdateStitch choose update over insert in
	 * Stiching_meter.save, viewStitch makes that screen load the saved lines, and viewCloth is set
	 * along with them.
	 */
	void setFlags(boolean saved) {
		AllTable.UpdateCloth = saved;
		AllTable.UpdateStitch = saved;
		AllTable.viewCloth = saved;
		AllTable.viewStitch = saved;
	}

	void startMeasurement() {
		// The name and both dates are also sent as extras. Pent_measure uses them when AllTable
		// holds no customer or pending invoice.
		Intent pent = new Intent(Create.this, Pent_measure.class);
		pent.putExtra("user", name.getText().toString());
		pent.putExtra("odate", odate.getText().toString());
		pent.putExtra("ddate", ddate.getText().toString());
		startActivity(pent);
	}

	private void pickDate(final Button field, final String pattern) {
		field.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The picker always opens on today's date, whatever the button shows.
				final Calendar c = Calendar.getInstance();
				new DatePickerDialog(Create.this, new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int month, int day) {
						c.set(year, month, day);
						// The picker's month is 0-based, the same base Calendar.set expects, so no
						// adjustment is needed. For example, 20 December 2026 becomes 20-Dec-2026,
						// with month names from the default locale.
						field.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(c.getTime()));
					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action-bar up arrow acts like Back.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
