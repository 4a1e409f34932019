/*
 * Binds four buttons on the launcher screen, each to start one screen class: Viewall,
 * SelectonPayment, PaymentDetail or Report.
 */
package com.jalvezo.tailor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher: one button for each part of the shop's work.
 */
public class MainActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Abs);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		getSupportActionBar().setTitle(R.string.app_name);

		open(R.id.main_viewall, Viewall.class);
		open(R.id.main_duepayment, SelectonPayment.class);
		open(R.id.main_paymentdetail, PaymentDetail.class);
		open(R.id.main_report, Report.class);
	}

	/**
	 * All four buttons share this binding and differ only in the class they start. screen is final
	 * so the anonymous listener can capture it.
	 */
	private void open(int buttonId, final Class<?> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}
}
