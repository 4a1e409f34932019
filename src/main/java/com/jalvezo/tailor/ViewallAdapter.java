/*
 * Adapts a list of Customer_Pal objects for a ListView, filling a recycled or newly inflated row
 * for each position.
 */
package com.jalvezo.tailor;

import Model.Pal.Customer_Pal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per customer: the name in rowname and the first contact beside it.
 */
public class ViewallAdapter extends BaseAdapter {
	LayoutInflater mInflater;
	ArrayList<Customer_Pal> alist;

	public ViewallAdapter(Context c, ArrayList<Customer_Pal> al) {
		mInflater = LayoutInflater.from(c);
		alist = al;
	}

	public int getCount() {
		return alist.size();
	}

	public Object getItem(int position) {
		return alist.get(position);
	}

	public long getItemId(int position) {
		// The position serves as the item id, not any database id.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// A row is inflated only when the list offers no recycled view, so scrolling rebinds
		// existing rows instead of building new ones.
		if (v == null) {
			v = mInflater.inflate(R.layout.viewall_row, null);
		}
		Customer_Pal cp = alist.get(position);
		((TextView) v.findViewById(R.id.rowname)).setText(cp.GetName());
		((TextView) v.findViewById(R.id.rowcontact)).setText(cp.GetContact1());
		return v;
	}
}
