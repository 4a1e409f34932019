/*
 * Checks Report's monthly rows and the day list opened from a month. It uses three orders dated in
 * the current year, two in February and one in March. Each order is Shop.order's fixed one, so the
 * expected sums are multiples of its amounts.
 */
package com.jalvezo.tailor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

	@Before
	public void setUp() {
		Shop.reset();
	}

	@Test
	public void februarysOrdersShowInItsRowAndDays() throws Exception {
		// The dates use the current year, so the expectations hold whatever year the test runs in.
		String year = "" + Calendar.getInstance().get(Calendar.YEAR);
		Shop.order("Ramesh", year + "-02-10", "14-Feb-" + year);
		Shop.order("Suresh", year + "-02-10", "14-Feb-" + year);
		Shop.order("Mahesh", year + "-03-02", "06-Mar-" + year);
		Shop.reset();

		Activity report = Shop.open(Report.class);
		ListView months = (ListView) report.findViewById(R.id.Reportlist);
		// There is one row for each month that has orders: February and March.
		assertEquals(2, months.getAdapter().getCount());
		View february = months.getAdapter().getView(0, null, months);
		assertEquals(year + "-02-01", text(february, R.id.rowname));
		// The cloth total is 2 x 240 = 480 and the stitching total is 2 x 1090 = 2180; the pant
		// count is 2 x 2 = 4 and the shirt count is 2 x 1 = 2.
		assertEquals("480", text(february, R.id.rowclothtotal));
		assertEquals("2180", text(february, R.id.rowSilaitotal));
		assertEquals("4", text(february, R.id.Pent));
		assertEquals("2", text(february, R.id.Shirt));

		months.performItemClick(february, 0, 0);
		Activity days = Shop.follow(report);
		ListView lines = (ListView) days.findViewById(R.id.dwr_list);
		// Item 9 is the line for the 10th; the 2000 in it is 2 x 1000 due.
		String tenth = lines.getAdapter().getItem(9).toString();
		// Both of the day's orders count.
		assertEquals(year + "-02-10   2000   2180   480   4", tenth);
		// A day without orders still gets a line, with null figures.
		assertTrue(lines.getAdapter().getItem(10).toString().endsWith("null   null   null   null"));
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
