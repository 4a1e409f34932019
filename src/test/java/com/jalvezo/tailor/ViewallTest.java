/*
 * Checks Viewall's customer list: the count shown in the search hint, filtering by name or contact
 * as text is typed, and tapping a row to open Create for that customer. It also checks the add
 * button that opens an empty Create. Customers are first inserted directly through
 * DatabaseHandler. A customer added through Create afterwards must appear once the search text
 * changes again.
 */
package com.jalvezo.tailor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Model.Pal.AllTable;
import Model.Pal.Customer_Pal;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewallTest {

	@Before
	public void setUp() {
		Shop.reset();
	}

	@Test
	public void listsSearchesOpensAndAdds() throws Exception {
		DatabaseHandler db = new DatabaseHandler(org.robolectric.RuntimeEnvironment.getApplication()).Open();
		db.inserCustomerData(new Customer_Pal("Ramesh", "98250"));
		// The insert's return value is taken as Raju's id, which the tap below is checked against.
		int raju = (int) db.inserCustomerData(new Customer_Pal("Raju", "70160"));
		db.inserCustomerData(new Customer_Pal("Mahesh", "98790"));
		db.close();

		Viewall viewall = Shop.open(Viewall.class);
		EditText search = (EditText) viewall.findViewById(R.id.search_edit);
		ListView list = (ListView) viewall.findViewById(R.id.viewall_lst);
		// The hint shows the list count after a leading space.
		assertEquals(" 3", search.getHint().toString());
		assertEquals(3, list.getAdapter().getCount());

		// "ra" matches Ramesh and Raju but not Mahesh, so the match ignores case.
		search.setText("ra");
		assertEquals(" 2", search.getHint().toString());
		assertEquals(2, list.getAdapter().getCount());
		search.setText("zz");
		assertEquals(" 0", search.getHint().toString());
		assertEquals(0, list.getAdapter().getCount());
		// "9879" matches only Mahesh's contact, so contacts are searched as well as names.
		search.setText("9879");
		assertEquals(1, list.getAdapter().getCount());
		search.setText("Raj");
		assertEquals(1, list.getAdapter().getCount());

		// With "Raj" typed, row 0 is Raju; the tap puts his id in AllTable and his name in the
		// "user" extra.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent open = shadowOf(viewall).getNextStartedActivity();
		assertEquals(Create.class.getName(), open.getComponent().getClassName());
		assertEquals("Raju", open.getStringExtra("user"));
		assertEquals(raju, AllTable.getCustomerId());
		Create create = Shop.open(Create.class, open);
		assertEquals("70160", Shop.text(create, R.id.create_contact1));

		// The add button sets the customer id to 0, so Create starts a new customer with an empty
		// name.
		Shop.click(viewall, R.id.va_rel2);
		assertEquals(0, AllTable.getCustomerId());
		create = (Create) Shop.follow(viewall);
		assertEquals("", Shop.text(create, R.id.create_name));

		// A customer added from here shows in the next search, and a tap opens it.
		Shop.type(create, R.id.create_name, "Rakesh");
		Shop.click(create, R.id.create_next);
		int rakesh = AllTable.getCustomerId();
		// Changing the text runs the search again, which picks up Rakesh as the fourth row, at
		// index 3.
		search.setText("");
		assertEquals(4, list.getAdapter().getCount());
		list.performItemClick(list.getAdapter().getView(3, null, list), 3, 0);
		assertEquals(rakesh, AllTable.getCustomerId());
	}
}
