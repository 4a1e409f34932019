/*
 * Fills the pant measurement form for one invoice number and passes the edited values on without
 * saving them. The name and dates come from AllTable when Create left a customer or pending
 * invoice there, and from the intent extras otherwise. The invoice number comes either from the
 * saved invoice id or from the pending invoice, and any measurement saved under that number is
 * loaded. FIELDS drives both the loading loop and text(index) in the Next listener, so its order
 * must match the table columns and the setter calls.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.PenMesurement_Pal;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Shows and edits the pant measurements of one invoice, as Shirt_measure does for the shirt. Next
 * packs the fields into a PenMesurement_Pal held in AllTable and opens Shirt_measure; nothing is
 * written to the database here.
 */
public class Pent_measure extends SherlockActivity {

	/** The fields in the column order of PentMesurement_Table, from Lambai (column 3) on. */
	static final int[] FIELDS = { R.id.pentm_lambai, R.id.pentm_kamar, R.id.pentm_sheet,
			R.id.pentm_jolo, R.id.pentm_gothan, R.id.pentm_pendi, R.id.pentm_mori, R.id.pentm_belt,
			R.id.pentm_beltpocket, R.id.pentm_luks, R.id.pentm_chapti, R.id.pentm_sidesilai,
			R.id.pentm_agadpocket, R.id.pentm_pachadpocket, R.id.pentm_designno, R.id.pentm_other1,
			R.id.pentm_other2, R.id.pentm_jang };
	/**
	 * One EditText per FIELDS entry at the same index, found in onCreate before any read.
	 */
	EditText[] fields = new EditText[FIELDS.length];
	DatabaseHandler db;
	String name, odt, ddt;
	int invoice_no;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Abs);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pent_measure);

		Intent i = getIntent();
		if (AllTable.getNewCustomer() != null) {
			name = AllTable.getNewCustomer().GetName();
		} else {
			name = i.getStringExtra("user");
		}
		if (AllTable.getNewInvoice() != null) {
			odt = AllTable.getNewInvoice().getOrderDate();
			ddt = AllTable.getNewInvoice().getDeliveryDate();
		} else {
			odt = i.getStringExtra("odate");
			ddt = i.getStringExtra("ddate");
		}

		ActionBar ab = getSupportActionBar();
		ab.setTitle("Pant Measurement");
		ab.setDisplayHomeAsUpEnabled(true);

		db = new DatabaseHandler(Pent_measure.this);
		db.Open();
		if (AllTable.getInvoiceId() != 0) {
			// A saved invoice's number is read from the database. Otherwise a pending invoice must
			// be in AllTable, which Create.newOrder puts there before this screen starts.
			invoice_no = db.getInvoiceNo(AllTable.getInvoiceId());
		} else {
			invoice_no = AllTable.getNewInvoice().getInvoiceNumber();
		}

		((TextView) findViewById(R.id.pentm_custid2)).setText("" + invoice_no);
		((TextView) findViewById(R.id.pentm_custname2)).setText(name);
		((TextView) findViewById(R.id.pentm_dtedit2)).setText(ddt);
		((TextView) findViewById(R.id.pentm_dtnow)).setText(odt);

		for (int f = 0; f < FIELDS.length; f++) {
			fields[f] = (EditText) findViewById(FIELDS[f]);
			// The keyboard is set to digits, but the values are still read and stored as text.
			fields[f].setRawInputType(InputType.TYPE_CLASS_NUMBER);
		}

		// A saved measurement fills the fields; with several rows the last one's values remain.
		Cursor c1 = db.getallPentMesurementData(invoice_no);
		if (c1.moveToFirst()) {
			do {
				for (int f = 0; f < FIELDS.length; f++) {
					// Column 3 + f: f runs from 0 to 17, so columns 3 to 20 are read. For example
					// Jang, the last field, comes from column 20.
					fields[f].setText(c1.getString(3 + f));
				}
			} while (c1.moveToNext());
		}
		c1.close();
		db.close();

		((Button) findViewById(R.id.pentm_nxtbtn)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				PenMesurement_Pal p = new PenMesurement_Pal();
				// The measurement is keyed by invoice number, not invoice id, and
				// Stiching_meter.save looks it up the same way.
				p.setInvoiceId(invoice_no);
				p.SetLambai(text(0));
				p.SetKamar(text(1));
				p.SetSheet(text(2));
				p.SetJolo(text(3));
				p.SetGothan(text(4));
				p.SetPendi(text(5));
				p.SetMori(text(6));
				p.SetBelt(text(7));
				p.SetBeltPocket(text(8));
				p.SetLuks(text(9));
				p.SetChapti(text(10));
				p.SetSideSilai(text(11));
				p.SetAgadPocket(text(12));
				p.SetPachadPocket(text(13));
				p.SetDesignNo(text(14));
				p.setOther1(text(15));
				p.setOther2(text(16));
				p.SetJang(text(17));
				// Held in AllTable until Stiching_meter.save writes it. Going back and pressing
				// Next again replaces it.
				AllTable.setNewPenMesurement(p);

				Intent nxt = new Intent(Pent_measure.this, Shirt_measure.class);
				// Copies this screen's extras (user, odate, ddate) onto the intent for
				// Shirt_measure.
				nxt.putExtras(getIntent());
				startActivity(nxt);
			}
		});
	}

	String text(int f) {
		return fields[f].getText().toString();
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
