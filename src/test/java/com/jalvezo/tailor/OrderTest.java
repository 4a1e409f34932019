/*
 * Follows an order from Create through Pent_measure, Shirt_measure, Cloth_meter and Stiching_meter
 * to the bill screen. At each step it checks the AllTable state left behind and the rows written
 * to "tailor.db". One test covers a new customer's first screens, one checks that a blank name is
 * refused, and one reads every table after Shop.order saves. The last reopens that order through
 * Create's View choice, edits it, and checks that rows are updated or added rather than
 * duplicated. The database is read through a separate read-only connection.
 */
package com.jalvezo.tailor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Model.Pal.AllTable;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The order flow: Create, Pent_measure, Shirt_measure, Cloth_meter and Stiching_meter.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

	@Before
	public void setUp() {
		Shop.reset();
	}

	/**
	 * The connection is read-only, so the tests can only look at what the screens wrote.
	 */
	static SQLiteDatabase db() {
		return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("tailor.db").getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
	}

	/**
	 * Returns the first column of the first row, so the query must yield at least one row; the
	 * cursor and the connection are both closed before returning.
	 */
	static String one(String query) {
		SQLiteDatabase db = db();
		Cursor c = db.rawQuery(query, null);
		c.moveToFirst();
		String s = c.getString(0);
		c.close();
		db.close();
		return s;
	}

	@Test
	public void newCustomerStartsAnOrder() throws Exception {
		Activity create = Shop.open(Create.class);
		Shop.type(create, R.id.create_name, "Ramesh");
		Shop.click(create, R.id.create_ddate);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from zero, so 11 is December; the shirt screen later shows this
		// date as "20-Dec-2026".
		picker.updateDate(2026, 11, 20);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the posted date-set callback before Next is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		Shop.click(create, R.id.create_next);
		int id = AllTable.getCustomerId();
		assertEquals("Ramesh", one("SELECT name FROM Customer_Table WHERE Id=" + id));
		// The new invoice is not in the database yet, so InvoiceId stays 0 while the pending
		// invoice takes the customer id as its number.
		assertEquals(0, AllTable.getInvoiceId());
		assertEquals(id, AllTable.getNewInvoice().getInvoiceNumber());
		assertEquals(id, AllTable.getNewInvoice().getCustomerId());
		// All four flags false mark a new order: the cloth and stitching screens start empty and
		// save new rows.
		assertFalse(AllTable.UpdateCloth || AllTable.UpdateStitch || AllTable.viewCloth || AllTable.viewStitch);

		Activity pent = Shop.follow(create);
		assertEquals("" + id, Shop.text(pent, R.id.pentm_custid2));
		assertEquals("Ramesh", Shop.text(pent, R.id.pentm_custname2));
		Shop.type(pent, R.id.pentm_lambai, "40");
		Shop.type(pent, R.id.pentm_other2, "wide");
		Shop.click(pent, R.id.pentm_nxtbtn);
		assertEquals(id, AllTable.getNewPenMesurement().getInvoiceId());
		assertEquals("40", AllTable.getNewPenMesurement().GetLambai());
		assertEquals("wide", AllTable.getNewPenMesurement().getOther2());

		Activity shirt = Shop.follow(pent);
		assertEquals("" + id, Shop.text(shirt, R.id.shirtm_custid2));
		assertEquals("Ramesh", Shop.text(shirt, R.id.shirtm_custname2));
		assertEquals("20-Dec-2026", Shop.text(shirt, R.id.shirtm_dtedit2));
		// The order date on the shirt screen is the one held in the pending invoice.
		assertEquals(AllTable.getNewInvoice().getOrderDate(), Shop.text(shirt, R.id.shirtm_dtnow));
	}

	@Test
	public void emptyNameIsRefused() {
		Activity create = Shop.open(Create.class);
		// Whitespace alone counts as empty: a toast is shown, no screen starts, and no customer
		// row is written.
		Shop.type(create, R.id.create_name, "  ");
		Shop.click(create, R.id.create_next);
		assertEquals("Enter the name", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(create).getNextStartedActivity());
		assertEquals("0", one("SELECT count(*) FROM Customer_Table"));
	}

	@Test
	public void newOrderIsSaved() throws Exception {
		Activity bill = Shop.order("Ramesh", "2026-12-17", "20-Dec-2026");
		assertTrue(bill instanceof Webc);
		int id = AllTable.getCustomerId();
		int inv = AllTable.getInvoiceId();
		// The invoice number equals the customer id, while the row's own Id is the one AllTable
		// kept after the save.
		assertEquals("" + id, one("SELECT InvoiceNumber FROM Invoice_Table WHERE Id=" + inv));
		assertEquals("2026-12-17", one("SELECT OrderDate FROM Invoice_Table WHERE Id=" + inv));
		// 1000 = 600 pant + 250 shirt + 240 cloth - 40 discount - 50 advance.
		assertEquals("1000", one("SELECT DebitRs FROM Invoice_Table WHERE Id=" + inv));
		assertEquals("40|22|" + id, one("SELECT Lambai||'|'||Jang||'|'||CustomerId FROM PentMesurement_Table WHERE InvoiceId=" + id));
		assertEquals("30|38|D7", one("SELECT Lambai||'|'||Chati||'|'||Design FROM ShirtMesurement_Table WHERE InvoiceId=" + id));
		// The cloth subtotal is 2.5 x 100 = 250.0, and the discount of 10 leaves 240.0.
		assertEquals("250.0|10|240.0", one("SELECT SubTotal||'|'||Discount||'|'||Total FROM Cloth_Table WHERE InvoiceId=" + inv));
		// Rows with a name but no metres or rate are still saved, with empty Meter and Rate fields
		// and a total of 0.0.
		assertEquals("Cotton|2.5|100|250.0;Lining|||0.0;Buttons|||0.0;Thread|||0.0", one("SELECT group_concat(Name||'|'||Meter||'|'||Rate||'|'||Total, ';') FROM ClothDetail_Table"));
		// TotalSilai is 600 + 250 = 850.0, SubTotal is 850 + 240 = 1090.0, Total is 1050.0 after
		// the 40 discount, and Baki is 1000.0 after the 50 advance.
		assertEquals("850.0|240.0|1090.0|1050.0|50|1000.0", one("SELECT TotalSilai||'|'||ClothTotal||'|'||SubTotal||'|'||Total||'|'||Advance||'|'||Baki FROM Silai_Table WHERE InvoiceId=" + inv));
		// Type "p" marks the pant row and "s" the shirt row.
		assertEquals("Pant|2|300|p|600.0;Shirt|1|250|s|250.0", one("SELECT group_concat(Name||'|'||Meter||'|'||Rate||'|'||Type||'|'||Total, ';') FROM SilaiDetail_Table"));
	}

	@Test
	public void reopenedOrderIsUpdatedNotDuplicated() throws Exception {
		Shop.order("Ramesh", "2026-12-17", "20-Dec-2026");
		int id = AllTable.getCustomerId();
		int inv = AllTable.getInvoiceId();

		// Reopening keeps the saved invoice id, clears the pending new invoice and sets all four
		// flags, so the later screens load and update the saved rows.
		Activity pent = Shop.reopen(id);
		assertEquals(inv, AllTable.getInvoiceId());
		assertNull(AllTable.getNewInvoice());
		assertTrue(AllTable.UpdateCloth && AllTable.UpdateStitch && AllTable.viewCloth && AllTable.viewStitch);
		assertEquals("40", Shop.text(pent, R.id.pentm_lambai));
		assertEquals("22", Shop.text(pent, R.id.pentm_jang));
		// The pant screen shows the stored order date in the form it was typed.
		assertEquals("2026-12-17", Shop.text(pent, R.id.pentm_dtnow));
		Shop.type(pent, R.id.pentm_lambai, "41");
		Shop.click(pent, R.id.pentm_nxtbtn);
		Activity shirt = Shop.follow(pent);
		assertEquals("38", Shop.text(shirt, R.id.shirtm_chestedt));
		Shop.click(shirt, R.id.shirtm_nxtbtn);
		Activity cloth = Shop.follow(shirt);
		// The grand total comes back, not the subtotal.
		assertEquals("250.0", Shop.text(cloth, R.id.cm_total2));
		assertEquals("240.0", Shop.text(cloth, R.id.cm_gtotal2));
		// Cotton becomes 3 x 100 = 300.0, so the cloth subtotal is 300.0 and the discount of 10
		// leaves 290.0.
		Shop.type(cloth, R.id.cm_dsc1_ed1, "3");
		// A row past the saved ones is added to the order.
		Shop.type(cloth, R.id.cm_dsc5, "Zip");
		Shop.click(cloth, R.id.cm_gtotalbtn);
		// As in MeasureTest, clicking Next twice must hand the rows on only once.
		Shop.click(cloth, R.id.clothm_nextbtn);
		Shop.click(cloth, R.id.clothm_nextbtn);
		Activity stitch = Shop.follow(cloth);
		assertEquals("Pant", Shop.text(stitch, R.id.sm_pname));
		assertEquals("1", Shop.text(stitch, R.id.sm_sqty));
		// The saved stitching discount and advance are loaded back into their fields.
		assertEquals("40", Shop.text(stitch, R.id.sm_discount));
		assertEquals("50", Shop.text(stitch, R.id.sm_advance));
		Shop.type(stitch, R.id.sm_sqty, "2");
		Shop.click(stitch, R.id.sm_savebtn);

		// The counts show one row each for invoice, pant, shirt and cloth, five cloth rows (four
		// saved plus Zip) and two stitching rows, so the reopened order was updated in place.
		assertEquals("1|1|1|1|5|2", one("SELECT (SELECT count(*) FROM Invoice_Table)||'|'||(SELECT count(*) FROM PentMesurement_Table)||'|'||(SELECT count(*) FROM ShirtMesurement_Table)||'|'||(SELECT count(*) FROM Cloth_Table)||'|'||(SELECT count(*) FROM ClothDetail_Table)||'|'||(SELECT count(*) FROM SilaiDetail_Table)"));
		assertEquals("41", one("SELECT Lambai FROM PentMesurement_Table"));
		assertEquals("3|300.0", one("SELECT Meter||'|'||Total FROM ClothDetail_Table WHERE Name='Cotton'"));
		assertEquals("Zip", one("SELECT Name FROM ClothDetail_Table ORDER BY Id DESC"));
		assertEquals("290.0", one("SELECT Total FROM Cloth_Table"));
		// The shirt stitching is now 2 x 250 = 500.0.
		assertEquals("2|500.0", one("SELECT Meter||'|'||Total FROM SilaiDetail_Table WHERE Type='s'"));
		// 600 + 500 stitching + 290 cloth - 40 - 50
		assertEquals("1300", one("SELECT DebitRs FROM Invoice_Table"));
	}
}
