/*
 * Lists every customer so one can be picked for a due payment. onCreate copies id, name, contact
 * and image columns into Customer_Pal objects and shows them through ViewallAdapter. A tap records
 * the customer id in the static AllTable holder, then opens Payment with the displayed name as the
 * "user" extra.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.Customer_Pal;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;

public class SelectonPayment extends SherlockActivity {

	ListView sel_pay;
	DatabaseHandler db;
	Customer_Pal sstemp[], sp1, sp2;
	ArrayList<Customer_Pal> customerList;
	ArrayList<Customer_Pal> customerListCopy;
	ArrayAdapter<String> cadapter;

	@Override
	public void onBackPressed() {

		// Back lands on MainActivity by starting it explicitly before this activity finishes; the
		// up arrow takes the same path.
		Intent bc = new Intent(SelectonPayment.this, MainActivity.class);
		startActivity(bc);

		super.onBackPressed();
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setTheme(R.style.Abs);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.selection_payment);

		ActionBar ab = getSupportActionBar();

		ab.setDisplayHomeAsUpEnabled(true);
		ab.setTitle("Due Payment");

		db = new DatabaseHandler(SelectonPayment.this);
		sel_pay = (ListView) findViewById(R.id.selpay_list);

		sstemp = new Customer_Pal[3000];

		customerList = new ArrayList<Customer_Pal>();

		db.Open();

		// Columns read below are 0 id, 1 name, 2 contact and 7 image; an empty table leaves
		// customerList empty and the list blank.
		Cursor deb = db.getallCustomerData();

		if (deb.moveToFirst()) {
			customerList.clear();
			do {

				sp1 = new Customer_Pal();

				sp1.Setname(deb.getString(1));
				Log.d("name in view all", "" + deb.getString(1));

				sp1.SetId(deb.getInt(0));
				sp1.SetContact1(deb.getString(2));
				sp1.SetImage(deb.getString(7));

				customerList.add(sp1);

			} while (deb.moveToNext());

		}
		if (deb != null && !deb.isClosed()) {
			deb.close();
		}

		// The cursor is closed before the connection, and by then every row has been copied into
		// customerList.
		db.close();

		sel_pay.setAdapter(new ViewallAdapter(SelectonPayment.this,
				customerList));

		sel_pay.setOnTouchListener(new View.OnTouchListener() {
			// Setting on Touch Listener for handling the touch inside
			// ScrollView
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Disallow the touch request for parent scroll on touch of
				// child
				int action = event.getAction();
				// Claiming the gesture on ACTION_DOWN stops an enclosing scrolling parent from
				// taking drags meant for the list; ACTION_UP hands control back to the parent.
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_UP:
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;

				}
				// Passing the event on to the list itself keeps its own scrolling and item clicks
				// working, even though returning true consumes the event here.
				v.onTouchEvent(event);
				return true;
			}
		});

		sel_pay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				TextView labelnm = (TextView) view.findViewById(R.id.rowname);
				// The name comes from the row's label text, not from customerList, so it is
				// whatever ViewallAdapter displayed for that row.
				String user = labelnm.getText() + "";

				// The row position matches customerList because the adapter was built from that
				// same list.
				AllTable.setCustomerId(customerList.get(position).GetId());
				Log.d("" + AllTable.getCustomerId(),
						"Customer id in selection payment ");

				Intent viewondt = new Intent(SelectonPayment.this,
						Payment.class);
				viewondt.putExtra("user", user);
				startActivity(viewondt);

			}
		});

	}

	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			this.onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);

		}
	}

}
