/*
 * Builds and saves the stitching bill for the current order. onCreate shows the cloth total from
 * the tot extra, and when AllTable.viewStitch is set it reloads the saved lines, discount and
 * advance. The total button recomputes every derived field from the text boxes. Save presses it
 * first, then save writes the order in one open database session in a fixed order: the invoice if
 * one is pending, both measurements, the cloth and its rows, the stitching header and its two
 * lines, and last the invoice's remaining due. The invoice insert comes first because every later
 * row uses the id it puts in AllTable.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.ClothDetail_Pal;
import Model.Pal.Cloth_Pal;
import Model.Pal.PenMesurement_Pal;
import Model.Pal.ShirtMesurement_Pal;
import Model.Pal.SilaiDetail_Pal;
import Model.Pal.Silai_Pal;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * The stitching bill: a pant line and a shirt line, the cloth total handed on by Cloth_meter, and
 * the totals. Save writes the whole order that the screens before put into AllTable and opens the
 * bill.
 */
public class Stiching_meter extends SherlockActivity {
	EditText pname, pqty, prate, ptotal, sname, sqty, srate, stotal;
	EditText totalsilai, clothtotal, subtotal, discount, total, advance, baki;
	Button totalbtn, savebtn;
	/** The saved SilaiDetail_Table ids of the pant and shirt lines of a reopened order. */
	int[] lineIds = new int[2];
	DatabaseHandler db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Abs);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stiching_meter);
		ActionBar ab = getSupportActionBar();
		ab.setTitle("Stitching");
		ab.setDisplayHomeAsUpEnabled(true);

		pname = (EditText) findViewById(R.id.sm_pname);
		pqty = (EditText) findViewById(R.id.sm_pqty);
		prate = (EditText) findViewById(R.id.sm_prate);
		ptotal = (EditText) findViewById(R.id.sm_ptotal);
		sname = (EditText) findViewById(R.id.sm_sname);
		sqty = (EditText) findViewById(R.id.sm_sqty);
		srate = (EditText) findViewById(R.id.sm_srate);
		stotal = (EditText) findViewById(R.id.sm_stotal);
		totalsilai = (EditText) findViewById(R.id.sm_totalsilai);
		clothtotal = (EditText) findViewById(R.id.sm_clothtotal);
		subtotal = (EditText) findViewById(R.id.sm_subtotal);
		discount = (EditText) findViewById(R.id.sm_discount);
		total = (EditText) findViewById(R.id.sm_total);
		advance = (EditText) findViewById(R.id.sm_advance);
		baki = (EditText) findViewById(R.id.sm_baki);
		totalbtn = (Button) findViewById(R.id.sm_totalbtn);
		savebtn = (Button) findViewById(R.id.sm_savebtn);

		clothtotal.setText(getIntent().getStringExtra("tot"));
		db = new DatabaseHandler(this);
		if (AllTable.viewStitch) {
			db.Open();
			// The pant line is always saved first, so it comes back first.
			Cursor lines = db.getallSilaiDetailDataFromInvoiceId(AllTable.getInvoiceId());
			EditText[][] rows = { { pname, pqty, prate, ptotal }, { sname, sqty, srate, stotal } };
			// At most two rows are read. Columns 0 to 3 fill name, quantity, rate and total, and
			// column 4 is the line's id for saveLine's update. With fewer rows the remaining
			// fields stay blank and their ids stay 0.
			for (int l = 0; l < 2 && lines.moveToNext(); l++) {
				for (int c = 0; c < 4; c++) {
					rows[l][c].setText(lines.getString(c));
				}
				lineIds[l] = lines.getInt(4);
			}
			lines.close();
			Cursor silai = db.getallSilaiDataFromInvId(AllTable.getInvoiceId());
			if (silai.moveToFirst()) {
				// Silai columns 2 and 6 hold the discount and the advance. The totals are not
				// loaded, because Save recomputes them.
				discount.setText(silai.getString(2));
				advance.setText(silai.getString(6));
			}
			silai.close();
			db.close();
		}

		totalbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Example: pant 2 at 300 gives 600.0 and shirt 1 at 250 gives 250.0, so stitching
				// is 850.0. With a cloth total of 250 the subtotal is 1100.0, a discount of 100
				// leaves 1000.0, and an advance of 400 leaves 600.0 in baki.
				double p = value(pqty) * value(prate);
				double s = value(sqty) * value(srate);
				ptotal.setText(Double.toString(p));
				stotal.setText(Double.toString(s));
				totalsilai.setText(Double.toString(p + s));
				double sub = p + s + value(clothtotal);
				subtotal.setText(Double.toString(sub));
				double tot = sub - value(discount);
				total.setText(Double.toString(tot));
				baki.setText(Double.toString(tot - value(advance)));
			}
		});

		savebtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The totals run first, so the saved fields match the inputs even if Total was
				// never pressed.
				totalbtn.performClick();
				save();
				startActivity(new Intent(Stiching_meter.this, Webc.class));
			}
		});
	}

	/** An empty field counts as 0, as on Cloth_meter. */
	static double value(EditText e) {
		String t = e.getText().toString().trim();
		// Text that is not a number makes Double.valueOf throw NumberFormatException.
		return t.length() > 0 ? Double.valueOf(t) : 0.0;
	}

	void save() {
		db.Open();
		if (AllTable.getNewInvoice() != null) {
			// The inserted row id becomes the shared invoice id that every following row refers
			// to. For a reopened order, AllTable already holds it.
			AllTable.setInvoiceId((int) db.inserInvoiceData(AllTable.getNewInvoice()));
		}
		int invoiceId = AllTable.getInvoiceId();

		// Measurements are kept under the invoice number: an existing row is updated.
		PenMesurement_Pal pent = AllTable.getNewPenMesurement();
		pent.SetCustomerId(AllTable.getCustomerId());
		// The lookup uses the invoice number that Pent_measure set. If any row exists the update
		// path runs, and otherwise a row is inserted.
		Cursor c = db.getallPentMesurementData(pent.getInvoiceId());
		if (c.getCount() > 0) {
			db.UpdatePentMesurmentData(pent);
		} else {
			db.inserPentMesurmentData(pent);
		}
		c.close();
		ShirtMesurement_Pal shirt = AllTable.getNewShirtMesurement();
		shirt.SetCustomerId(AllTable.getCustomerId());
		c = db.getallShirtMesurementData(shirt.getInvoiceId());
		if (c.getCount() > 0) {
			db.UpdateShirtMesurmentData(shirt);
		} else {
			db.inserShirtMesurmentData(shirt);
		}
		c.close();

		Cloth_Pal cloth = AllTable.getNewCloth();
		cloth.SetInvoiceId(invoiceId);
		// The returned id becomes the parent of each cloth detail row below, whether it came from
		// an update or an insert.
		int clothId = (int) (AllTable.UpdateCloth ? db.updateClothdata(cloth) : db.inserClothData(cloth));
		for (ClothDetail_Pal detail : AllTable.getNewClothDetail()) {
			detail.SetCloathId(clothId);
			// A row added to a reopened order has no id yet.
			if (AllTable.UpdateCloth && detail.GetId() != 0) {
				db.updateClothDetailData(detail);
			} else {
				db.inserClothDetailData(detail);
			}
		}

		Silai_Pal silai = new Silai_Pal();
		silai.SetInvoiceId(invoiceId);
		silai.SetDiscount(discount.getText().toString());
		silai.SetTotalSilai(totalsilai.getText().toString());
		silai.SetClothTotal(clothtotal.getText().toString());
		silai.SetSubTotal(subtotal.getText().toString());
		silai.SetAdvance(advance.getText().toString());
		silai.SetTotal(total.getText().toString());
		silai.setBaki(baki.getText().toString());
		// As with the cloth, UpdateStitch chooses between update and insert for the stitching
		// header, and its returned id is passed to both lines.
		int silaiId = (int) (AllTable.UpdateStitch ? db.updateSilaidata(silai) : db.inserSilailData(silai));
		// Type p marks the pant line and s the shirt line. The index picks which saved id in
		// lineIds an update uses.
		saveLine(silaiId, 0, "p", pname, pqty, prate, ptotal);
		saveLine(silaiId, 1, "s", sname, sqty, srate, stotal);

		// Written last, so the invoice's due equals baki. Payment later subtracts each payment
		// from this value.
		db.updateInvoiceDataOnlyDebitAmount(value(baki), invoiceId);
		db.close();
	}

	void saveLine(int silaiId, int line, String type, EditText name, EditText qty, EditText rate, EditText tot) {
		SilaiDetail_Pal detail = new SilaiDetail_Pal();
		detail.setSilaiId(silaiId);
		detail.setName(name.getText().toString());
		detail.setMeter(qty.getText().toString());
		detail.setRate(rate.getText().toString());
		detail.setType(type);
		detail.setTotal(tot.getText().toString());
		// Update mode uses the ids loaded in onCreate. That loading needs viewStitch, which
		// Create.setFlags sets together with UpdateStitch.
		if (AllTable.UpdateStitch) {
			detail.setId(lineIds[line]);
			db.updateSilaidetaildata(detail);
		} else {
			db.inserSilailDetailData(detail);
		}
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
