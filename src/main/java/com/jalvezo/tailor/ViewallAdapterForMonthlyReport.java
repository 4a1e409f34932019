/*
 * Binds a list of MonthlyReport objects to list rows inflated from the monthlyreport layout, one
 * row per item. getView reuses the recycled view when it is given one and otherwise inflates a new
 * row. It then writes the from and to dates, the cloth and silai totals, and the pent and shirt
 * totals as text into six TextViews. The constructor keeps the list it is given rather than
 * copying it.
 */
package com.jalvezo.tailor;

import Model.Pal.MonthlyReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ViewallAdapterForMonthlyReport extends BaseAdapter {
	LayoutInflater mInflater;
	Context _c;
	ArrayList<MonthlyReport> alist;

	public ViewallAdapterForMonthlyReport(Context c, ArrayList<MonthlyReport> al) {
		mInflater = LayoutInflater.from(c);
		_c = c;
		alist = al;
		
	}

	public int getCount() {
		return alist.size();
	}

	public Object getItem(int position) {
		return alist.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order and are not stable when the
		// list changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			// Inflation happens only when convertView is null. A recycled row keeps its views and
			// is simply overwritten below.
			v = mInflater.inflate(R.layout.monthlyreport, null);

		}
		
		MonthlyReport sp = alist.get(position);
		TextView Fromdate=(TextView)v.findViewById(R.id.rowname);
		// Concatenating with "" turns each getter's value into text with no formatting.
		Fromdate.setText(""+sp.getFromDate());
		
		TextView ToDate=(TextView)v.findViewById(R.id.rowto);
		ToDate.setText(""+sp.getToDate());
		
		TextView clothtotal=(TextView)v.findViewById(R.id.rowclothtotal);
		clothtotal.setText(""+sp.getClothTotal());
		
		TextView silaitotal=(TextView)v.findViewById(R.id.rowSilaitotal);
		silaitotal.setText(""+sp.getSilaiTotal());
		
		TextView pent=(TextView)v.findViewById(R.id.Pent);
		pent.setText("" + sp.getTotalPent());
		
		TextView shirt=(TextView)v.findViewById(R.id.Shirt);
		shirt.setText("" + sp.getTotalShirt());
		

		return v;

	}

	

}
