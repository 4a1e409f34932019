package com.jalvezo.tailor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Model.Pal.AllTable;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
		assertTrue(html.contains("<td>Thread</td><td></td><td></td><td>0.0</td>"));
		assertFalse(html.contains("%args"));
	}
}
