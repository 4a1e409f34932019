/*
 * Supplies list rows for payment records, each showing delivery date, bill number, pant and shirt
 * values plus two flag buttons. The constructor keeps the given list and copies its items into a
 * separate visible list, which getCount, getItem and getView read. filter and filterdate rebuild
 * that visible list from the kept list, then call notifyDataSetChanged so the list redraws.
 * Tapping a row starts DeliveryDisplay with that row's shown values and tags as string extras.
 */
package com.jalvezo.tailor;

import Model.Pal.Payment_pojo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class paymentAdapter extends BaseAdapter{
	
	/**
	 * Caches a row's subviews in the row's tag so a recycled row skips the findViewById lookups.
	 */
	static class ViewHolder {
        TextView billText;
        TextView deldtText;
        TextView pantText;
        Button pantflag;
        LinearLayout row_layout;
        TextView shirtText;
        Button shirtflag;
    }

	Context _c;
	LayoutInflater mInflater;
	ArrayList<Payment_pojo>plist;
	ArrayList<Payment_pojo>filterplist;
	int invoiceid;
	String cid;
	ArrayList<Payment_pojo> mStringFilterList;
    
    public paymentAdapter(Context c, ArrayList<Payment_pojo> pl) {
    	mInflater=LayoutInflater.from(c);
		_c=c;
		plist=pl;
		mStringFilterList = pl;
		 // A separate list is needed because both filters call clear() on it; if it were the same
		 // list as plist, the first filter would erase the source rows.
		 filterplist = new ArrayList<Payment_pojo>();
		    filterplist.addAll(pl);

	}

	 @Override
	    public int getCount() {
	        return filterplist.size();
	    }
	    @Override
	    public Object getItem(int position) {
	        return filterplist.get(position);
	    }
	    @Override
	    public long getItemId(int position) {
	        // The id is the position in the filtered list, so the same record can get a different
	        // id after filtering.
	        return position;
	    }
	    
	    
	    
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) 
	    {
	    	Payment_pojo pp =filterplist.get(position);
	    	 ViewHolder holder;
	    	View v=convertView;
	    	
	    	// Only a newly inflated row looks up its subviews; a recycled row gets its holder back
	    	// from the tag.
	    	if(v == null)
	    	{
	    		
	    		v=mInflater.inflate(R.layout.payment_row, null);
	    		holder = new ViewHolder();
	    		
	    		holder.deldtText=(TextView)v.findViewById(R.id.pr_deldt);
	    		holder.billText=(TextView)v.findViewById(R.id.pr_bill);
	    		holder.pantText=(TextView)v.findViewById(R.id.pr_pant);
	    		holder.shirtText=(TextView)v.findViewById(R.id.pr_shirt);
	    		holder.shirtflag=(Button)v.findViewById(R.id.payment_flag1);
	    		holder.pantflag=(Button)v.findViewById(R.id.payment_flag2);
	    		holder.row_layout = (LinearLayout)v.findViewById(R.id.row_layout);
	    		v.setTag(holder);
	    		
	    		holder.deldtText.setText(""+pp.getDdate());
	    		holder.billText.setText(""+pp.getBill_no());
	    		holder.pantText.setText(""+pp.getPent());
	    		holder.shirtText.setText(""+pp.getShirt());
	    		// The customer id rides on the bill view's tag so the click handler can read it
	    		// back without the record.
	    		holder.billText.setTag(pp.getC_id());
	    		
	    	}
	    	else
	    	{
	    		holder=(ViewHolder) v.getTag();
	    		holder.deldtText.setText(""+pp.getDdate());
	    		holder.billText.setText(""+pp.getBill_no());
	    		holder.pantText.setText(""+pp.getPent());
	    		holder.shirtText.setText(""+pp.getShirt());
	    		holder.billText.setTag(pp.getC_id());
	    		
	    		}
	    	
	    	// A flag of "0" gives a red background and tag "0"; any other value gives yellow and
	    	// tag "1", so the tag passed on click is always one of those two.
	    	if(pp.getSflag().equals("0"))
	    	{
	    		
	    		holder.shirtflag.setBackgroundResource(R.drawable.pent_red);
	    		holder.shirtflag.setTag("0");
	    	}
	    	else
	    	{
	    		holder.shirtflag.setBackgroundResource(R.drawable.pent_yellow);
	    		holder.shirtflag.setTag("1");
	    	}
	    	
	    	if(pp.getPflag().equals("0"))
	    	{
	    		
	    		holder.pantflag.setBackgroundResource(R.drawable.shirt_red);
	    		holder.pantflag.setTag("0");
	    	}
	    	else
	    	{
	    		holder.pantflag.setBackgroundResource(R.drawable.shirt_yellow);
	    		holder.pantflag.setTag("1");
	    	}
	    	
	    	// The anonymous listener needs a final reference. The listener is set again on every
	    	// bind, so a recycled row opens the record it now shows.
	    	final ViewHolder rowHolder = holder;
	    	
	    	// Opens the delivery details for the tapped row
	    		holder.row_layout.setOnClickListener(new View.OnClickListener()
	        	{
	        		@Override
	        		public void onClick(View arg0) {
	        		
	        				Intent pay=new Intent(_c,DeliveryDisplay.class);
	        		
	        				// Extras are read from the views at click time, so they match the last
	        				// data bound to this row.
	        				pay.putExtra("Bill",""+rowHolder.billText.getText());
	        				 pay.putExtra("DDate",""+rowHolder.deldtText.getText());
	        				 pay.putExtra("Cid",""+rowHolder.billText.getTag());
	        				 pay.putExtra("pflag",""+rowHolder.pantflag.getTag());
	        				 
	        				 pay.putExtra("sflag",""+rowHolder.shirtflag.getTag());
	        				
	        				 Log.e(" cid"+cid," id");
	        				 
	        				 _c.startActivity(pay);
	        			
	        			}
	        		
	        		});
	    	
	    	return v;
	    	
	    }
	    
	    // Keeps the rows whose bill number contains the search text
	    public void filter(String charText) {
	        // Only the search text is lowercased; bill numbers are compared as stored, so for
	        // example "12" matches bill "A120".
	        charText = charText.toLowerCase(Locale.getDefault());
	        Log.e("search txt",""+charText);
	        filterplist.clear();
	        // Empty search text restores every row.
	        if (charText.length() == 0) {
	        	filterplist.addAll(plist);
	        } else {
	            for (Payment_pojo wp : plist)
	            {
	                if (wp.getBill_no().contains(charText)) {
	                	filterplist.add(wp);
	                }
	            
	                
	            }
	        }
	        Log.e("search txt....",""+filterplist.size());
	        notifyDataSetChanged();
	    }
	

		/**
		 * Keeps rows whose delivery date string exactly equals strDate, so the caller must pass
		 * the same format getDdate returns. There is no branch that restores all rows.
		 */
		public void filterdate(String strDate) {
			
			filterplist.clear();
	        
	            for (Payment_pojo wp : plist)
	            {
	                if (wp.getDdate().equals(strDate)) {
	                	Log.e("ddate ",""+wp.getDdate()+"select date "+strDate);
	                	filterplist.add(wp);
	                }
	            Log.e("search txt....",""+filterplist.size());
	                
	            }
	        
	        
	        notifyDataSetChanged();
		}

}
