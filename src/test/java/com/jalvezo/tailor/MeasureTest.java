/*
 * Drives Shirt_measure, Cloth_meter and Stiching_meter through the Shop helper. For each screen it
 * checks what is computed, what is left in AllTable for the next screen, and which intent is
 * started. The shirt and cloth tests first go through Create, Pent_measure and Shirt_measure via
 * shirtScreen. Stiching_meter is opened directly with an empty "tot" extra.
 */
package com.jalvezo.tailor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Model.Pal.AllTable;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Shirt_measure and Cloth_meter: what they show, compute and hand on.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {

	@Before
	public void setUp() {
		// AllTable is static, so without this reset ids and lists left by an earlier test would
		// change what the screens see.
		Shop.reset();
	}

	/** A new customer's order up to Shirt_measure. */
	static Activity shirtScreen() throws Exception {
		// Only a name is typed; Create's other fields and every pant field stay blank.
		Activity create = Shop.open(Create.class);
		Shop.type(create, R.id.create_name, "Suresh");
		Shop.click(create, R.id.create_next);
		Activity pent = Shop.follow(create);
		Shop.click(pent, R.id.pentm_nxtbtn);
		return Shop.follow(pent);
	}

	@Test
	public void shirtMeasurementIsHandedOnAndShared() throws Exception {
		Activity shirt = shirtScreen();
		Shop.type(shirt, R.id.shirtm_shoulderedt, "17");
		Shop.type(shirt, R.id.shirtm_othercolledt, "round");
		Shop.type(shirt, R.id.shirtm_5edt, "slim");
		Shop.click(shirt, R.id.shirtm_nxtbtn);
		// For a new order the shirt measurement's invoice id is the customer id.
		assertEquals(AllTable.getCustomerId(), AllTable.getNewShirtMesurement().getInvoiceId());
		assertEquals("17", AllTable.getNewShirtMesurement().GetSolder());
		assertEquals("round", AllTable.getNewShirtMesurement().getColler2());
		assertEquals("slim", AllTable.getNewShirtMesurement().getOther5());
		assertTrue(Shop.follow(shirt) instanceof Cloth_meter);

		// Share in the shirt screen's menu must start an ACTION_SEND carrying a JPEG stream whose
		// file is not empty.
		shadowOf(shirt).clickMenuItem(R.id.action_share);
		Intent share = shadowOf(shirt).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		File jpeg = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertTrue(jpeg.length() > 0);
	}

	@Test
	public void clothTotalsCountBlanksAsZeroAndTakeTheDiscountOff() throws Exception {
		Activity shirt = shirtScreen();
		Shop.click(shirt, R.id.shirtm_nxtbtn);
		Activity cloth = Shop.follow(shirt);
		Shop.type(cloth, R.id.cm_dsc1, "Linen");
		// Linen has metres but no rate, so its total is 2 x 0 = 0.0; Silk is 1.5 x 200 = 300.0,
		// and the subtotal is 0.0 + 300.0 = 300.0.
		Shop.type(cloth, R.id.cm_dsc1_ed1, "2");
		Shop.type(cloth, R.id.cm_dsc2, "Silk");
		Shop.type(cloth, R.id.cm_dsc2_ed1, "1.5");
		Shop.type(cloth, R.id.cm_dsc2_ed2, "200");
		Shop.click(cloth, R.id.cm_totalbtn);
		assertEquals("0.0", Shop.text(cloth, R.id.cm_dsc1_ed3));
		assertEquals("300.0", Shop.text(cloth, R.id.cm_dsc2_ed3));
		assertEquals("300.0", Shop.text(cloth, R.id.cm_total2));
		// The grand total is the subtotal less the discount: 300.0 - 25 = 275.0.
		Shop.type(cloth, R.id.cm_discount2, "25");
		Shop.click(cloth, R.id.cm_gtotalbtn);
		assertEquals("275.0", Shop.text(cloth, R.id.cm_gtotal2));

		// Next twice hands on the rows once.
		Shop.click(cloth, R.id.clothm_nextbtn);
		// The second click must not append the rows again: only Linen and Silk are in the list,
		// with Silk at index 1.
		Shop.click(cloth, R.id.clothm_nextbtn);
		assertEquals(2, AllTable.getNewClothDetail().size());
		assertEquals("Silk", AllTable.getNewClothDetail().get(1).GetName());
		assertEquals("300.0", AllTable.getNewCloth().GetSubTotal());
		assertEquals("275.0", AllTable.getNewCloth().GetTotal());
		// Stiching_meter receives the cloth grand total, not the subtotal.
		Activity stitch = Shop.follow(cloth);
		assertEquals("275.0", Shop.text(stitch, R.id.sm_clothtotal));

		// A discount that is not a number leaves the grand total field empty instead of showing a
		// figure.
		Shop.type(cloth, R.id.cm_discount2, "ten");
		Shop.click(cloth, R.id.cm_gtotalbtn);
		assertEquals("", Shop.text(cloth, R.id.cm_gtotal2));
	}

	@Test
	public void stitchingTotalsCountBlanksAsZero() throws Exception {
		// "tot" is the extra through which Cloth_meter passes its total; an empty value stands for
		// a blank cloth total and counts as zero.
		Intent intent = new Intent().putExtra("tot", "");
		Activity stitch = Shop.open(Stiching_meter.class, intent);
		Shop.type(stitch, R.id.sm_pqty, "3");
		Shop.type(stitch, R.id.sm_prate, "200");
		Shop.type(stitch, R.id.sm_sqty, "2");
		Shop.type(stitch, R.id.sm_advance, "100");
		Shop.click(stitch, R.id.sm_totalbtn);
		// The shirt quantity of 2 with no rate gives 0.0, and the pant is 3 x 200 = 600.0; with
		// blank cloth and discount the total stays 600.0, and 600.0 - 100 advance leaves 500.0
		// due.
		assertEquals("0.0", Shop.text(stitch, R.id.sm_stotal));
		assertEquals("600.0", Shop.text(stitch, R.id.sm_subtotal));
		assertEquals("600.0", Shop.text(stitch, R.id.sm_total));
		assertEquals("500.0", Shop.text(stitch, R.id.sm_baki));
	}
}
