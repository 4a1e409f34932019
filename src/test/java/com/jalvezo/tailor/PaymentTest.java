/*
 * Checks due payments and payment details against orders saved by Shop.order, each of which leaves
 * 1000 due. The payment tests pick the first customer on SelectonPayment, pay through the bill's
 * dialog, and read both lists back. The detail tests filter PaymentDetail by bill number or by a
 * picked delivery date. They then open a row's DeliveryDisplay, mark the pant delivered, and check
 * the row's flags once the screen resumes. Shop.reset runs after the orders are saved, so the
 * screens read only what is in the database.
 */
package com.jalvezo.tailor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Model.Pal.AllTable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Due payments (SelectonPayment, Payment) and payment details with delivery (PaymentDetail,
 * DeliveryDisplay).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	@Before
	public void setUp() {
		Shop.reset();
	}

	static ListView list(Activity a, int id) {
		return (ListView) a.findViewById(id);
	}

	/**
	 * A row's text is the adapter item's toString, so the asserts compare against the exact
	 * spacing the screen builds.
	 */
	static String row(ListView list, int pos) {
		return list.getAdapter().getItem(pos).toString();
	}

	/** Taps the bill on Payment and pays the amount typed. */
	static void pay(Activity payment, String amount) {
		ListView dues = list(payment, R.id.pay_duelist);
		// The first due bill is always tapped; each customer has one order here, so there is only
		// one bill.
		dues.performItemClick(null, 0, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(amount);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work posted after the positive button, so both lists are refreshed before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Due Payment's list, then the customer's Payment screen. */
	static Activity paymentScreen() throws Exception {
		Activity select = Shop.open(SelectonPayment.class);
		ListView customers = list(select, R.id.selpay_list);
		// A real row view is passed with the click, and the first customer in the list is taken.
		customers.performItemClick(customers.getAdapter().getView(0, null, customers), 0, 0);
		return Shop.follow(select);
	}

	@Test
	public void partPaymentLowersTheDueAndTheRestClearsIt() throws Exception {
		Shop.order("Ramesh", "2026-12-17", "20-Dec-2026");
		int bill = AllTable.getCustomerId();
		// The reset makes the screens read the order from the database instead of from the
		// AllTable state that Shop.order left.
		Shop.reset();
		Activity payment = paymentScreen();
		assertEquals("Ramesh", Shop.text(payment, R.id.pay_name));
		// The bill number shown is the customer id.
		assertEquals("2026-12-17   Bill " + bill + "   Due 1000.0", row(list(payment, R.id.pay_duelist), 0));

		// 1000.0 - 400 leaves 600.0 due, and the payment appears as one row ending in its amount.
		pay(payment, "400");
		assertEquals("2026-12-17   Bill " + bill + "   Due 600.0", row(list(payment, R.id.pay_duelist), 0));
		ListView paid = list(payment, R.id.pay_list);
		assertEquals(1, paid.getAdapter().getCount());
		assertTrue(row(paid, 0).endsWith("   400.0"));

		// Paying the remaining 600 brings the due to zero, which drops the bill from the due list
		// while the paid list keeps both payments.
		pay(payment, "600");
		assertEquals(0, list(payment, R.id.pay_duelist).getAdapter().getCount());
		assertEquals(2, list(payment, R.id.pay_list).getAdapter().getCount());
	}

	@Test
	public void blankAmountPaysNothing() throws Exception {
		Shop.order("Ramesh", "2026-12-17", "20-Dec-2026");
		Shop.reset();
		Activity payment = paymentScreen();
		// A blank amount is recorded as a 0.0 payment and leaves the due unchanged.
		pay(payment, "");
		assertTrue(row(list(payment, R.id.pay_duelist), 0).endsWith("Due 1000.0"));
		assertTrue(row(list(payment, R.id.pay_list), 0).endsWith("   0.0"));
	}

	@Test
	public void paymentDetailsFilterAndDelivery() throws Exception {
		Shop.order("Ramesh", "2026-12-17", "20-Dec-2026");
		Shop.order("Mahesh", "2026-12-17", "24-Dec-2026");
		int maheshBill = AllTable.getCustomerId();
		Shop.reset();
		ActivityController<PaymentDetail> controller = Robolectric.buildActivity(PaymentDetail.class).setup();
		PaymentDetail details = controller.get();
		ListView rows = list(details, R.id.payd_list);
		// There is one row for each saved order.
		assertEquals(2, rows.getAdapter().getCount());

		// Typing the bill number narrows the list to Mahesh's order, and clearing the field brings
		// both orders back.
		Shop.type(details, R.id.payd_search, "" + maheshBill);
		assertEquals(1, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("24-Dec-2026", ((TextView) row.findViewById(R.id.pr_deldt)).getText().toString());
		Shop.type(details, R.id.payd_search, "");
		assertEquals(2, rows.getAdapter().getCount());

		// The row was built while the filter showed only Mahesh, so its click opens his delivery
		// even after the filter is cleared.
		row.findViewById(R.id.row_layout).performClick();
		Activity delivery = Shop.follow(details);
		assertEquals("Mahesh", Shop.text(delivery, R.id.dd_name));
		// The quantities shown come from Shop.order's stitching rows: 2 pants and 1 shirt.
		assertEquals("Pant   2", Shop.text(delivery, R.id.dd_pant));
		assertEquals("Shirt   1", Shop.text(delivery, R.id.dd_shirt));
		Shop.click(delivery, R.id.dd_pantbtn);

		// Pausing and resuming reloads the list, so the delivery marked on DeliveryDisplay shows
		// up; the list view is looked up again afterwards.
		controller.pause().resume();
		rows = list(details, R.id.payd_list);
		Shop.type(details, R.id.payd_search, "" + maheshBill);
		row = rows.getAdapter().getView(0, null, rows);
		// After the pant button is clicked, payment_flag2's tag reads "1" while payment_flag1's
		// tag stays "0".
		assertEquals("1", row.findViewById(R.id.payment_flag2).getTag());
		assertEquals("0", row.findViewById(R.id.payment_flag1).getTag());
	}

	@Test
	public void dateFilterShowsThatDaysDeliveries() throws Exception {
		Shop.order("Ramesh", "2026-12-17", "20-Dec-2026");
		Shop.order("Mahesh", "2026-12-17", "24-Dec-2026");
		Shop.reset();
		PaymentDetail details = Shop.open(PaymentDetail.class);
		// searchDate is called directly with a null view.
		details.searchDate(null);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Month 11 is December, and only Mahesh's order has 24-Dec-2026 as its delivery date.
		picker.updateDate(2026, 11, 24);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ListView rows = list(details, R.id.payd_list);
		assertEquals(1, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("24-Dec-2026", ((TextView) row.findViewById(R.id.pr_deldt)).getText().toString());
	}
}
