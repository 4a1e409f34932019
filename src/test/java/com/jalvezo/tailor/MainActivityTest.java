/*
 * Checks that each of MainActivity's four buttons starts its matching screen, and that each
 * started screen can be created and set up from the intent it received.
 */
package com.jalvezo.tailor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonStartsItsScreen() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The two arrays pair by index: button b must start screens[b].
		int[] buttons = { R.id.main_viewall, R.id.main_duepayment, R.id.main_paymentdetail, R.id.main_report };
		Class<?>[] screens = { Viewall.class, SelectonPayment.class, PaymentDetail.class, Report.class };
		for (int b = 0; b < buttons.length; b++) {
			main.findViewById(buttons[b]).performClick();
			// getNextStartedActivity takes the recorded intent off the queue, so each pass sees
			// only the start caused by its own click.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[b].getName(), started.getComponent().getClassName());
			// The started screen opens as well.
			Robolectric.buildActivity(screens[b].asSubclass(Activity.class), started).setup();
		}
	}
}
