/*
 * Checks two DatabaseHandler behaviours directly against the SQLite file under Robolectric,
 * without going through any screen. One test stores pant and shirt measurements for one customer
 * under two invoice ids, updates only the second invoice, and then reads each invoice back by its
 * id. The other test writes a customer and closes the handler. It then opens the raw "tailor.db"
 * file and runs the helper's upgrade from 1 to 2 on it, expecting the tables to be empty
 * afterwards.
 */
package com.jalvezo.tailor;

import static org.junit.Assert.assertEquals;

import Model.Pal.Customer_Pal;
import Model.Pal.PenMesurement_Pal;
import Model.Pal.ShirtMesurement_Pal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules of DatabaseHandler that no screen reaches today: another invoice number's measurements and
 * a raised database version.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

	/**
	 * Reads the given column of the first row and closes the cursor, so each caller gets one value
	 * and leaves no cursor open; moveToFirst's result is not checked, so the query must return at
	 * least one row.
	 */
	static String first(Cursor c, int column) {
		c.moveToFirst();
		String s = c.getString(column);
		c.close();
		return s;
	}

	@Test
	public void measurementUpdateKeepsTheCustomersOtherInvoices() {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication()).Open();
		// Invoices 7 and 8 belong to the same customer 5, so an update keyed on the customer alone
		// would reach both; before any update the lengths are "47" and "37" for invoice 7 and "48"
		// and "38" for invoice 8.
		for (int invoice = 7; invoice <= 8; invoice++) {
			PenMesurement_Pal pent = new PenMesurement_Pal();
			pent.setInvoiceId(invoice);
			pent.SetCustomerId(5);
			pent.SetLambai("4" + invoice);
			db.inserPentMesurmentData(pent);
			ShirtMesurement_Pal shirt = new ShirtMesurement_Pal();
			shirt.setInvoiceId(invoice);
			shirt.SetCustomerId(5);
			shirt.SetLambai("3" + invoice);
			db.inserShirtMesurmentData(shirt);
			// Only invoice 8 is updated, to "40" and "30", and only after both of its rows exist.
			if (invoice == 8) {
				pent.SetLambai("40");
				db.UpdatePentMesurmentData(pent);
				shirt.SetLambai("30");
				db.UpdateShirtMesurmentData(shirt);
			}
		}
		// Going by the values set above, column 3 of each measurement cursor holds Lambai; invoice
		// 7 keeps "47" and "37" while invoice 8 shows its updated values.
		assertEquals("47", first(db.getallPentMesurementData(7), 3));
		assertEquals("40", first(db.getallPentMesurementData(8), 3));
		assertEquals("37", first(db.getallShirtMesurementData(7), 3));
		assertEquals("30", first(db.getallShirtMesurementData(8), 3));
		db.close();
	}

	@Test
	public void upgradeMakesTheTablesAnew() {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication()).Open();
		db.inserCustomerData(new Customer_Pal("Ramesh", "98250"));
		// The handler is closed before the file is opened directly, so the two connections don't
		// hold it at the same time.
		db.close();
		SQLiteDatabase file = SQLiteDatabase.openDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath("tailor.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// A new handler is built only to reach its helper; onUpgrade runs on the separately opened
		// file, not through a change of database version.
		new DatabaseHandler(RuntimeEnvironment.getApplication()).dbhelper.onUpgrade(file, 1, 2);
		// A count of "0" shows that the customer inserted above is gone and that Payment_Table
		// exists again, empty.
		assertEquals("0", first(file.rawQuery("SELECT count(*) FROM Customer_Table", null), 0));
		assertEquals("0", first(file.rawQuery("SELECT count(*) FROM Payment_Table", null), 0));
		file.close();
	}
}
