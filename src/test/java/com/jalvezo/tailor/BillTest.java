/*
 * Checks the HTML bill that Webc loads into its WebView, read back through Robolectric's shadow.
 * One test runs a whole order through Shop.order and looks for the dates, the bill number, the
 * measurement labels, the stitching lines and the cloth rows. The other stores only a customer and
 * an invoice and expects empty measurement cells. Both assert that no %args placeholder is left in
 * the page.
 */
package com.jalvezo.tailor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Model.Pal.AllTable;
import Model.Pal.Customer_Pal;
import Model.Pal.Invoice_Pal;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillTest {

	@Before
	public void setUp() {
		Shop.reset();
	}

	@Test
	public void billShowsTheSavedOrder() throws Exception {
		Webc bill = (Webc) Shop.order("Ramesh", "2026-12-17", "20-Dec-2026");
		String html = shadowOf((WebView) bill.findViewById(R.id.webView1)).getLastLoadData().data;
		// Read after the order is placed, because Create sets the customer id from the inserted
		// row and newOrder uses the same value as the invoice number.
		int id = AllTable.getCustomerId();
		assertTrue(html.contains("Order date: 2026-12-17<br>"));
		assertTrue(html.contains("Delivery date: 20-Dec-2026"));
		assertTrue(html.contains("Bill number: " + id));
		assertTrue(html.contains("Customer: Ramesh (No. " + id + ")"));
		// Each measurement stands under its own label.
		assertTrue(html.contains("<td>લંબાઈ</td><td>40</td>"));
		assertTrue(html.contains("<td>જાંઘ</td><td>22</td>"));
		assertTrue(html.contains("<td>છાતી</td><td>38</td>"));
		assertTrue(html.contains("<td>Design no</td><td>D7</td>"));
		// Every stitching line and every cloth row.
		assertTrue(html.contains("<td>Pant</td><td>2</td><td>300</td><td>600.0</td>"));
		assertTrue(html.contains("<td>Shirt</td><td>1</td><td>250</td><td>250.0</td>"));
		assertTrue(html.contains("<td>Cotton</td><td>2.5</td><td>100</td><td>250.0</td>"));
		// A cloth row with blank quantity and rate still appears, with 0.0 as its total.
		assertTrue(html.contains("<td>Thread</td><td></td><td></td><td>0.0</td>"));
		assertFalse(html.contains("%args"));
	}

	@Test
	public void billOfACustomerWithoutMeasurements() throws Exception {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication()).Open();
		Invoice_Pal invoice = new Invoice_Pal();
		invoice.setCustomerId((int) db.inserCustomerData(new Customer_Pal("Raju", "70160")));
		invoice.setOrderDate("2026-12-17");
		invoice.setDeliveryDate("20-Dec-2026");
		// Only the invoice id is placed in AllTable, and Webc builds the bill from it.
		AllTable.setInvoiceId((int) db.inserInvoiceData(invoice));
		db.close();
		Webc bill = Shop.open(Webc.class);
		String html = shadowOf((WebView) bill.findViewById(R.id.webView1)).getLastLoadData().data;
		assertTrue(html.contains("Customer: Raju"));
		// A missing measurement shows as an empty cell beside its label.
		assertTrue(html.contains("<td>લંબાઈ</td><td></td>"));
		assertFalse(html.contains("%args"));
	}
}
