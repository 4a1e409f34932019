package com.jalvezo.tailor;

import static org.robolectric.Shadows.shadowOf;

import Model.Pal.AllTable;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Test helper: drives the screens as a user does, and takes an order through them.
 */
class Shop {

	/** AllTable is static and outlives a test: start each one as the app starts. */
	static void reset() {
		AllTable.NewSilai = null;
		AllTable.NewSilaiDetail = null;
		AllTable.NewInvoice = null;
		AllTable.NewPenMesurement = null;
		AllTable.NewShirtMesurement = null;
		AllTable.InvoiceId = 0;
		AllTable.CustomerId = 0;
		AllTable.newCustomer = null;
		AllTable.newCloth = null;
		AllTable.NewClothDetail = null;
		AllTable.ReportMonthlly = null;
		AllTable.UpdateCloth = AllTable.UpdateStitch = AllTable.viewCloth = AllTable.viewStitch = false;
	}

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent());
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Opens the screen that the last action on this one started. */
	static Activity follow(Activity from) throws ClassNotFoundException {
		Intent next = shadowOf(from).getNextStartedActivity();
		return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/**
	 * A new customer's order, taken from Create to Save: pant 2 x 300 and shirt 1 x 250 stitched,
	 * 2.5 m of cloth at 100 and three cloth rows at no cost, less 10, 40 off and 50 paid in
	 * advance, so 1000 stays due.
	 * Returns the bill screen that Save opens.
	 */
	static Activity order(String name, String orderDate, String deliveryDate) throws Exception {
		AllTable.setCustomerId(0);
		Activity create = open(Create.class);
		type(create, R.id.create_name, name);
		type(create, R.id.create_contact1, "98250");
		type(create, R.id.create_odate, orderDate);
		type(create, R.id.create_ddate, deliveryDate);
		click(create, R.id.create_next);
		Activity pent = follow(create);
		type(pent, R.id.pentm_lambai, "40");
		type(pent, R.id.pentm_jang, "22");
		click(pent, R.id.pentm_nxtbtn);
		Activity shirt = follow(pent);
		type(shirt, R.id.shirtm_lambaiedt, "30");
		type(shirt, R.id.shirtm_chestedt, "38");
		type(shirt, R.id.shirtm_designnoedt, "D7");
		click(shirt, R.id.shirtm_nxtbtn);
		Activity cloth = follow(shirt);
		type(cloth, R.id.cm_dsc1, "Cotton");
		type(cloth, R.id.cm_dsc1_ed1, "2.5");
		type(cloth, R.id.cm_dsc1_ed2, "100");
		type(cloth, R.id.cm_dsc2, "Lining");
		type(cloth, R.id.cm_dsc3, "Buttons");
		type(cloth, R.id.cm_dsc4, "Thread");
		type(cloth, R.id.cm_discount2, "10");
		click(cloth, R.id.cm_gtotalbtn);
		click(cloth, R.id.clothm_nextbtn);
		Activity stitch = follow(cloth);
		type(stitch, R.id.sm_pname, "Pant");
		type(stitch, R.id.sm_pqty, "2");
		type(stitch, R.id.sm_prate, "300");
		type(stitch, R.id.sm_sname, "Shirt");
		type(stitch, R.id.sm_sqty, "1");
		type(stitch, R.id.sm_srate, "250");
		type(stitch, R.id.sm_discount, "40");
		type(stitch, R.id.sm_advance, "50");
		click(stitch, R.id.sm_savebtn);
		return follow(stitch);
	}

	/** Opens the customer's last order again through Create's View, as Viewall does. */
	static Activity reopen(int customerId) throws Exception {
		reset();
		AllTable.setCustomerId(customerId);
		Activity create = open(Create.class);
		click(create, R.id.create_next);
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(choice).clickOnItem(0);
		return follow(create);
	}
}
