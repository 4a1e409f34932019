/*
 * Stores customer, measurement, cloth, stitching, image, invoice and payment records in one SQLite
 * file, and answers the app's lookups and reports over them. A caller builds a DatabaseHandler,
 * calls Open to load the writable database into the shared db field, then uses the insert, update
 * and query methods, all of which go through that field, and finally calls close. The inner
 * DatabaseHelper creates the ten tables the first time the file is opened, and drops and recreates
 * them when the version constant rises. Rows are linked by plain integer columns: invoices, images
 * and payments point at customers, Cloth and Silai summary rows point at invoices, and detail rows
 * point at those summary rows. Query methods return open Cursors for the caller to read and close,
 * while the two report methods read their cursors here and return lists.
 */
package com.jalvezo.tailor;

import Model.Pal.AllTable;
import Model.Pal.ClothDetail_Pal;
import Model.Pal.Cloth_Pal;
import Model.Pal.Customer_Pal;
import Model.Pal.Images_Pal;
import Model.Pal.Invoice_Pal;
import Model.Pal.MonthlyReport;
import Model.Pal.PaymentDetail_Pal;
import Model.Pal.PenMesurement_Pal;
import Model.Pal.ShirtMesurement_Pal;
import Model.Pal.SilaiDetail_Pal;
import Model.Pal.Silai_Pal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ParseException;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * One instance pairs a helper with a single database handle. Constructing it does not touch the
 * file; only Open makes the data methods usable.
 */
public class DatabaseHandler 
{
	private Context context;
	/**
	 * Owns the connection to the database file; close() releases it through this helper, not
	 * through the db field.
	 */
	DatabaseHelper dbhelper;
	/**
	 * File name handed to SQLiteOpenHelper; the file is created under the app's database directory
	 * on first open.
	 */
	public static final String DATABASE_NAME = "tailor.db";
	/**
	 * Passed to the helper as the schema version. Raising it makes the next Open run onUpgrade,
	 * which drops every table and all stored rows.
	 */
	public static final int DATABSE_VERSION = 1;
	public static final String TABLE_1 = "user";
	/**
	 * Several SQL strings further down spell table names such as Invoice_Table and Silai_Table
	 * literally, so changing one of these constants alone does not rename the table in those
	 * queries.
	 */
	public static final String Table_Customer = "Customer_Table";
	
	public static final String Table_PentMesurement = "PentMesurement_Table";
	
	public static final String Table_ShirtMesurement = "ShirtMesurement_Table";

	public static final String Table_Cloth = "Cloth_Table";
	
	public static final String Table_ClothDetail = "ClothDetail_Table";


	
	public static final String Table_Silai = "Silai_Table";
	
	public static final String Table_SilaiDetail = "SilaiDetail_Table";
	public static final String Table_Images = "Images_Table";
	
	public static final String Table_Invoice = "Invoice_Table";
	
	public static final String Table_Payment = "Payment_Table";
	
	/**
	 * Null until Open runs. Every data method dereferences it, so a call before Open throws
	 * NullPointerException.
	 */
	SQLiteDatabase db;
	/**
	 * SQLiteOpenHelper opens lazily, so the file is not created or upgraded here; that waits until
	 * Open asks for the database.
	 */
	public DatabaseHandler(Context ctx)
	{
		this.context = ctx;
		dbhelper = new DatabaseHelper(ctx);
		Log.i("database","db");
	}
	
	/**
	 * getWritableDatabase creates the file and runs onCreate the first time, or runs onUpgrade
	 * when DATABSE_VERSION is higher than the stored version, and only then returns the handle.
	 * Returning this allows new DatabaseHandler(ctx).Open() in one expression. If the file cannot
	 * be opened, an SQLite exception propagates to the caller.
	 */
	public DatabaseHandler Open() throws SQLException 
	{
        db = dbhelper.getWritableDatabase();
        return this;
    }
    /**
     * Closing the helper closes the database it handed out, and the db field still refers to that
     * closed object, so data calls after close need another Open first.
     */
    public void close() 
    {
    	if (dbhelper!=null)
    		dbhelper.close();
    }
     
	// ******************** Table Funtion and Querry ******************
    
    //**************** CustomerDetails ************************//
        
    private static final String TABLE_CREATE_Customer =
                "create table " + Table_Customer + "(Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name VARCHAR," +
                "contact1 VARCHAR,"+
                "contact2 VARCHAR,"+
                "contact3 VARCHAR,"+
                "Email VARCHAR," +
                "Address VARCHAR," +
                "Image VARCHAR)";

    
        /**
         * Id is not put, so SQLite's AUTOINCREMENT assigns it. SQLiteDatabase.insert returns that
         * new row id, or -1 if the insert failed, and callers can use the id as CustomerId in the
         * other tables.
         */
        public long inserCustomerData(Customer_Pal NewCustomer)
        {                                 	
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("name",NewCustomer.GetName());
        initialvalues.put("contact1",NewCustomer.GetContact1());
        initialvalues.put("contact2",NewCustomer.GetContact2());
        initialvalues.put("contact3",NewCustomer.GetContact3());
        initialvalues.put("Email",NewCustomer.GetEmail());
        initialvalues.put("Address",NewCustomer.GetAddress());
        initialvalues.put("Image",NewCustomer.GetImage());
        
        Log.i("db","insset"+NewCustomer.GetAddress());
        
        return db.insert(Table_Customer, null, initialvalues);
        }
        
        /**
         * All seven columns are written from the object, so a getter that returns null clears that
         * column in the stored row. The row is found by GetId, and the result is the number of
         * rows changed: 0 when no customer has that Id, at most 1 because Id is the primary key.
         */
        public long UpdateCustomerData(Customer_Pal NewCustomer)
        {                                 	
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("name",NewCustomer.GetName());
        initialvalues.put("contact1",NewCustomer.GetContact1());
        initialvalues.put("contact2",NewCustomer.GetContact2());
        initialvalues.put("contact3",NewCustomer.GetContact3());
        initialvalues.put("Email",NewCustomer.GetEmail());
        initialvalues.put("Address",NewCustomer.GetAddress());
        initialvalues.put("Image",NewCustomer.GetImage());
        
        Log.e("db","update"+NewCustomer.GetAddress());
        	
        // Concatenating with "" turns the int id into the String that selectionArgs needs; the ?
        // placeholder binds it as a value.
        return db.update(Table_Customer, initialvalues, "Id = ?", new String[] { "" + NewCustomer.GetId()});
        }
        
        /**
         * Returns every customer row with all columns in table order (Id first). The cursor stays
         * open until the caller closes it.
         */
        public Cursor getallCustomerData()
        {
        String query = "SELECT * FROM "+Table_Customer;
        Cursor cur = db.rawQuery(query, null);
        return cur;     
       }
       /**
        * The int id is appended straight into the SQL text. Because it is an int, only digits and
        * an optional minus sign can appear there.
        */
       public Cursor getallCustomerDataonID(int id)
       {
       String query = "SELECT * FROM "+Table_Customer+" WHERE Id="+id;
       
       Cursor cur = db.rawQuery(query, null);
       return cur;     
      }
       
       /**
        * Returns the same row as getallCustomerDataonID. SQLite accepts the single-quoted name
        * after FROM as the table name.
        */
       public Cursor  getCustomerFromId(int Custid)
       {    	   
    	   String query = "SELECT * FROM '"+Table_Customer+"' WHERE Id="+Custid;
    	   
    	   
    	   Cursor cur = db.rawQuery(query, null);

    	   return cur;   	   
    	   
       }
        //****************************************************************//
        
    //**************** PentMesurment ************************//
        
    private static final String TABLE_CREATE_PentMesurement =
    		"create table " + Table_PentMesurement + "(Id INTEGER PRIMARY KEY AUTOINCREMENT," +
    	    "InvoiceId INTEGER," +
    	    "CustomerId INTEGER," +
    	    "Lambai VARCHAR,"+
    	    "Kamar VARCHAR,"+
    	    "Sheet VARCHAR," +
    	    "Jolo VARCHAR," +
    	    "Gothan VARCHAR," +
    	    "Pendi VARCHAR," +
    	    "Mori VARCHAR,"+
    	    "Belt VARCHAR," +
    	    "BeltPocket VARCHAR," +
    	    "Luks VARCHAR," +
    	    "Chapti VARCHAR," +
    	    "Sidesilai VARCHAR," +
    	    "AgadPocket VARCHAR," +
    	    "PachadPocket VARCHAR," +
    	    "DesignNo VARCHAR," +
    	    "Other1 VARCHAR," +
    	    "Other2 VARCHAR," +
    	    "Jang VARCHAR)";
    	    	   
        /**
         * Adds one pant measurement row tied to both an invoice and a customer, and returns the
         * new row id or -1. Repeated calls with the same InvoiceId add more rows rather than
         * replacing the existing one.
         */
        public long inserPentMesurmentData(PenMesurement_Pal NewPentMesurment)
        {                
        Log.e("insert-", "pant");
        ContentValues initialvalues = new ContentValues();
        initialvalues.put("InvoiceId",NewPentMesurment.getInvoiceId());
        Log.e("get invoice",""+NewPentMesurment.getInvoiceId());
        
        initialvalues.put("CustomerId",NewPentMesurment.GetCustomerId());
        
        
        initialvalues.put("Lambai", NewPentMesurment.GetLambai());
        Log.e("get invoice",""+NewPentMesurment.GetLambai());
        
        initialvalues.put("Kamar",NewPentMesurment.GetKamar());
        initialvalues.put("Sheet",NewPentMesurment.GetSheet());
        initialvalues.put("Jolo",NewPentMesurment.GetJolo());
        initialvalues.put("Jang",NewPentMesurment.GetJang());
        initialvalues.put("Gothan",NewPentMesurment.GetGothan());
        initialvalues.put("Pendi",NewPentMesurment.GetPendi());
        initialvalues.put("Mori",NewPentMesurment.GetMori());        
        initialvalues.put("Belt",NewPentMesurment.GetBelt());
        initialvalues.put("BeltPocket",NewPentMesurment.GetBeltPocket());
        initialvalues.put("Luks",NewPentMesurment.GetLuks());
        initialvalues.put("Chapti",NewPentMesurment.GetChapti());
        initialvalues.put("Sidesilai",NewPentMesurment.GetSideSilai());
        initialvalues.put("AgadPocket",NewPentMesurment.GetAgadPocket());
        initialvalues.put("PachadPocket",NewPentMesurment.GetPachadPocket());
        initialvalues.put("DesignNo",NewPentMesurment.GetDesignNo());
        initialvalues.put("Other1",NewPentMesurment.getOther1());
        initialvalues.put("Other2",NewPentMesurment.getOther2());
        
        
        // Column order in the values does not matter; ContentValues is keyed by column name.
        return db.insert(Table_PentMesurement, null, initialvalues);
        }
        
        /**
         * Returns every pant measurement row whose InvoiceId matches, in storage order. If more
         * than one row was inserted for the invoice, all of them come back and the caller decides
         * which to read.
         */
        public Cursor getallPentMesurementData(int InvoiceId)
        {
        String query = "SELECT * FROM "+Table_PentMesurement+" WHERE InvoiceId="+InvoiceId;
        Log.e("query pent ", ""+query);
        Cursor cur = db.rawQuery(query, null);            
        Log.e("Cursor ", ""+cur);
        return cur;
       }
        /**
         * Rewrites every pant row that carries the object's invoice id, and returns how many rows
         * changed (0 when none exists yet, which means nothing was stored). CustomerId is
         * overwritten as well, so the object must hold the correct customer.
         */
        public long UpdatePentMesurmentData(PenMesurement_Pal NewPentMesurment)
        {                
        	
        ContentValues initialvalues = new ContentValues();
        // InvoiceId is both written and used as the match key below, so its stored value stays the
        // same.
        initialvalues.put("InvoiceId",NewPentMesurment.getInvoiceId());
        initialvalues.put("CustomerId",NewPentMesurment.GetCustomerId());
        initialvalues.put("Lambai", NewPentMesurment.GetLambai());
        initialvalues.put("Kamar",NewPentMesurment.GetKamar());
        initialvalues.put("Sheet",NewPentMesurment.GetSheet());
        initialvalues.put("Jolo",NewPentMesurment.GetJolo());
        initialvalues.put("Jang",NewPentMesurment.GetJang());
        initialvalues.put("Gothan",NewPentMesurment.GetGothan());
        initialvalues.put("Pendi",NewPentMesurment.GetPendi());
        initialvalues.put("Mori",NewPentMesurment.GetMori());        
        initialvalues.put("Belt",NewPentMesurment.GetBelt());
        initialvalues.put("BeltPocket",NewPentMesurment.GetBeltPocket());
        initialvalues.put("Luks",NewPentMesurment.GetLuks());
        initialvalues.put("Chapti",NewPentMesurment.GetChapti());
        initialvalues.put("Sidesilai",NewPentMesurment.GetSideSilai());
        initialvalues.put("AgadPocket",NewPentMesurment.GetAgadPocket());
        initialvalues.put("PachadPocket",NewPentMesurment.GetPachadPocket());
        initialvalues.put("DesignNo",NewPentMesurment.GetDesignNo());
        initialvalues.put("Other1",NewPentMesurment.getOther1());
        initialvalues.put("Other2",NewPentMesurment.getOther2());
        
        // The row is matched by InvoiceId, the one getallPentMesurementData reads, so the
        // customer's measurements under other invoice numbers stay as they are.
        return db.update(Table_PentMesurement, initialvalues, "InvoiceId = ?", new String[] { "" + NewPentMesurment.getInvoiceId()});
        }
        
        //****************************************************************//
        
        
        
        //**************** ShirtMesurment ************************//
            
        private static final String TABLE_CREATE_ShirtMesurement =
        		"create table " + Table_ShirtMesurement + "(Id INTEGER PRIMARY KEY AUTOINCREMENT," +
        	    "InvoiceId INTEGER," +
        	    "CustomerId INTEGER," +
        	    "Lambai VARCHAR,"+
        	    "Chati VARCHAR," +
        	    "Kamar VARCHAR," +
        	    "Sheet VARCHAR," +
        	    "Solder VARCHAR," +
        	    "Buy VARCHAR,"+
        	    "Cuf VARCHAR," +
        	    "Coller VARCHAR," +
        	    "Coller2 VARCHAR," +
        	    "Petch VARCHAR," +
        	    "Style VARCHAR,"+
        	    "Pocket VARCHAR,"+
        	    "Other1 VARCHAR," +
        	    "Other2 VARCHAR," +
        	    "Other3 VARCHAR," +
        	    "Other4 VARCHAR," +
        	    "Other5 VARCHAR," +
        	    "Design VARCHAR)";
        	    	   
            /**
             * Adds one shirt measurement row for an invoice and customer, returning the new row id
             * or -1. Like the pant insert, calling it twice for one invoice leaves two rows.
             */
            public long inserShirtMesurmentData(ShirtMesurement_Pal NewShirtMesurment)
            {                
            ContentValues initialvalues = new ContentValues();
            initialvalues.put("InvoiceId",NewShirtMesurment.getInvoiceId());
            Log.e("shirt invoice insert ", ""+NewShirtMesurment.getInvoiceId());
            
            initialvalues.put("CustomerId",NewShirtMesurment.GetCustomerId());
            initialvalues.put("Lambai", NewShirtMesurment.GetLambai());
            initialvalues.put("Chati",NewShirtMesurment.GetChati());
            initialvalues.put("Kamar",NewShirtMesurment.GetKamar());
            initialvalues.put("Sheet",NewShirtMesurment.GetSheet());
            initialvalues.put("Solder",NewShirtMesurment.GetSolder());
            initialvalues.put("Cuf",NewShirtMesurment.GetCuf());
            initialvalues.put("Coller",NewShirtMesurment.GetColler());
            initialvalues.put("Coller2",NewShirtMesurment.getColler2());
            initialvalues.put("Petch",NewShirtMesurment.GetPetch());        
            initialvalues.put("Style",NewShirtMesurment.GetStyle());
            initialvalues.put("Other1",NewShirtMesurment.getOther1());
            initialvalues.put("Other2",NewShirtMesurment.getOther2());
            initialvalues.put("Other3",NewShirtMesurment.getOther3());
            initialvalues.put("Other4",NewShirtMesurment.getOther4());
            initialvalues.put("Other5",NewShirtMesurment.getOther5());
            initialvalues.put("Buy",NewShirtMesurment.GetBuy());
            initialvalues.put("Pocket",NewShirtMesurment.GetPocket());
            initialvalues.put("Design",NewShirtMesurment.getDesign());
            
            // Columns not put here, such as Id, take the table default; Id is filled by
            // AUTOINCREMENT.
            return db.insert(Table_ShirtMesurement, null, initialvalues);
            }
            
            /**
             * Reads all shirt measurement rows stored under the given invoice id; the int is
             * concatenated into the SQL.
             */
            public Cursor getallShirtMesurementData(int InvoiceId)
            {
            String query = "SELECT * FROM "+Table_ShirtMesurement+" WHERE InvoiceId="+InvoiceId;
            Log.e("shirt query ", ""+query);
            Cursor cur = db.rawQuery(query, null);            
            return cur;     
           }
            /**
             * Overwrites every shirt row whose InvoiceId equals the object's invoice id, returning
             * the count of rows changed. A count of 0 means no shirt row existed for that invoice.
             */
            public long UpdateShirtMesurmentData(ShirtMesurement_Pal NewShirtMesurment)
            {                
            	
            ContentValues initialvalues = new ContentValues();
            initialvalues.put("InvoiceId",NewShirtMesurment.getInvoiceId());
            initialvalues.put("CustomerId",NewShirtMesurment.GetCustomerId());
            initialvalues.put("Lambai", NewShirtMesurment.GetLambai());
            initialvalues.put("Chati",NewShirtMesurment.GetChati());
            initialvalues.put("Kamar",NewShirtMesurment.GetKamar());
            initialvalues.put("Sheet",NewShirtMesurment.GetSheet());
            initialvalues.put("Solder",NewShirtMesurment.GetSolder());
            initialvalues.put("Cuf",NewShirtMesurment.GetCuf());
            initialvalues.put("Coller",NewShirtMesurment.GetColler());
            initialvalues.put("Coller2",NewShirtMesurment.getColler2());
            initialvalues.put("Petch",NewShirtMesurment.GetPetch());        
            initialvalues.put("Style",NewShirtMesurment.GetStyle());
            initialvalues.put("Pocket",NewShirtMesurment.GetPocket());
            initialvalues.put("Other1",NewShirtMesurment.getOther1());
            initialvalues.put("Other2",NewShirtMesurment.getOther2());
            initialvalues.put("Other3",NewShirtMesurment.getOther3());
            initialvalues.put("Other4",NewShirtMesurment.getOther4());
            initialvalues.put("Other5",NewShirtMesurment.getOther5());
            initialvalues.put("Buy",NewShirtMesurment.GetBuy());
            initialvalues.put("Pocket",NewShirtMesurment.GetPocket());
            initialvalues.put("Design",NewShirtMesurment.getDesign());
            
            // The row is matched by InvoiceId, the one getallShirtMesurementData reads, so the
            // customer's measurements under other invoice numbers stay as they are.
            return db.update(Table_ShirtMesurement, initialvalues, "InvoiceId = ?", new String[] { "" + NewShirtMesurment.getInvoiceId()});
            }
            
            //****************************************************************//

           //**************** Cloth ************************//
            
            private static final String TABLE_CREATE_Cloth =
                    "create table " + Table_Cloth + "(Id INTEGER PRIMARY KEY AUTOINCREMENT," +
        	                "InvoiceId INTEGER," +
        	                "SubTotal VARCHAR,"+
        	                "Discount VARCHAR,"+
        	                "Total VARCHAR)";
            /**
             * Adds the cloth summary row for an invoice. The returned row id is the value detail
             * rows carry in ClothId, as the join in getallClothDetailDataFromInvoiceId shows.
             */
            public long inserClothData(Cloth_Pal NewCloth)
            {                                 	
            ContentValues initialvalues = new ContentValues();
            initialvalues.put("InvoiceId",NewCloth.GetInvoiceId());
            initialvalues.put("SubTotal",NewCloth.GetSubTotal());
            initialvalues.put("Discount",NewCloth.GetDiscount());
            initialvalues.put("Total",NewCloth.GetTotal());
           
            return db.insert(Table_Cloth, null, initialvalues);
            }
            /**
             * Unlike the other updates, the target row is chosen by the static
             * AllTable.getInvoiceId(), not by NewCloth's invoice id, and the method returns the Id
             * of the matched Cloth row instead of a row count. That Id lets the caller update or
             * add ClothDetail rows under it.
             */
            public long updateClothdata(Cloth_Pal NewCloth)
            {
               ContentValues initialvalues = new ContentValues();
               initialvalues.put("InvoiceId",NewCloth.GetInvoiceId());
               initialvalues.put("SubTotal",NewCloth.GetSubTotal());
               initialvalues.put("Discount",NewCloth.GetDiscount());
               initialvalues.put("Total",NewCloth.GetTotal());
               // Every Cloth row carrying the current AllTable invoice id gets the new values. The
               // number of rows changed is not returned.
               db.update(Table_Cloth, initialvalues, "InvoiceId = ?", new String[]{""+AllTable.getInvoiceId()});
               // Reads back the Id of the row just updated. If several rows share the invoice id,
               // the cursor's first row is taken.
               Cursor cur=db.rawQuery("select Id From Cloth_Table WHERE InvoiceId="+AllTable.getInvoiceId(),null);
               // Precondition: a Cloth row must exist for that invoice. On an empty cursor
               // moveToFirst returns false and getInt(0) throws CursorIndexOutOfBoundsException.
               cur.moveToFirst();
               int id=cur.getInt(0);
               cur.close();
               return id;
            }
            /**
             * Returns every cloth summary row across all invoices, open for the caller to close.
             */
            public Cursor getallClothData()
            {
            String query = "SELECT * FROM "+Table_Cloth;
            Cursor cur = db.rawQuery(query, null);
            return cur;     
           }
            //****************************************************************//
            
            //**************** Cloth Detail************************//
            
            private static final String TABLE_CREATE_ClothDetail =
                    "create table " + Table_ClothDetail + "(Id INTEGER PRIMARY KEY AUTOINCREMENT," +
        	                "ClothId INTEGER," +
        	                "Name VARCHAR,"+
        	                "Meter VARCHAR,"+
        	                "Rate VARCHAR,"+
        	                "Total VARCHAR)";
            /**
             * ClothId must be the Id of a Cloth_Table row; the table itself does not enforce this,
             * so any integer is stored.
             */
            public long inserClothDetailData(ClothDetail_Pal NewClothDetail)
            {                                 	
            ContentValues initialvalues = new ContentValues();
            initialvalues.put("ClothId",NewClothDetail.GetCloathId());
            initialvalues.put("Name",NewClothDetail.GetName());
            initialvalues.put("Meter",NewClothDetail.GetMeter());
            initialvalues.put("Rate",NewClothDetail.GetRate());
            initialvalues.put("Total",NewClothDetail.GetTotal());
           
            return db.insert(Table_ClothDetail, null, initialvalues);
            }
            /**
             * Matches one detail row by its primary key Id and rewrites all five data columns,
             * including ClothId, so a detail line could be moved under another cloth row. Returns
             * 0 or 1.
             */
            public long updateClothDetailData(ClothDetail_Pal NewClothDetail)
            {                                 	
            ContentValues initialvalues = new ContentValues();
            initialvalues.put("ClothId",NewClothDetail.GetCloathId());
            initialvalues.put("Name",NewClothDetail.GetName());
            initialvalues.put("Meter",NewClothDetail.GetMeter());
            initialvalues.put("Rate",NewClothDetail.GetRate());
            initialvalues.put("Total",NewClothDetail.GetTotal());
           
            return db.update(Table_ClothDetail, initialvalues,"Id= ?", new String[] { "" + NewClothDetail.GetId()});
            }
          
            /**
             * In SQLite "==" is the same equality operator as "=", so this returns the detail rows
             * whose ClothId equals the argument.
             */
            public Cursor getallClothDetailData(int ClothId)
            {
            String query = "SELECT * FROM "+Table_ClothDetail+" WHERE ClothId=="+ClothId;
            Cursor cur = db.rawQuery(query, null);
            return cur;     
           }
            
           
            
            //****************************************************************//
            
            
            
            
            
      //**************** SilaiMaster ************************//
            
            private static final String TABLE_CREATE_Silai =
                    "create table " + Table_Silai + "(Id INTEGER PRIMARY KEY AUTOINCREMENT," +
        	                "InvoiceId INTEGER," +
        	                "Discount VARCHAR,"+
        	                "TotalSilai VARCHAR,"+
        	                "ClothTotal VARCHAR," +
        	                "SubTotal VARCHAR," +
        	                "Advance VARCHAR," +
        	                "Total VARCHAR," +
        	                "Baki VARCHAR,"+
        	                "Pflag INTEGER," +
        	                "Sflag INTEGER)";
            /**
             * Adds the stitching summary row for an invoice, including the Pflag and Sflag values
             * that the invoice row also carries. The returned row id is what SilaiDetail rows
             * store in SilaiId.
             */
            public long inserSilailData(Silai_Pal NewSilai)
            {                                 	
            ContentValues initialvalues = new ContentValues();
            initialvalues.put("InvoiceId",NewSilai.GetInvoiceId());
            initialvalues.put("Total",NewSilai.GetTotal());
            initialvalues.put("Discount",NewSilai.GetDiscount());
            initialvalues.put("TotalSilai",NewSilai.GetTotalSilai());
            initialvalues.put("ClothTotal",NewSilai.GetClothTotal());
            initialvalues.put("SubTotal",NewSilai.GetSubTotal());        
            initialvalues.put("Advance",NewSilai.GetAdvance());
            initialvalues.put("Baki",NewSilai.getBaki());
            
            initialvalues.put("Pflag",NewSilai.getPflag());
            initialvalues.put("Sflag",NewSilai.getSflag());
            
            return db.insert(Table_Silai, null, initialvalues);
            }
            /**
             * Returns every stitching summary row, open for the caller to close.
             */
            public Cursor getallSilaiData()
            {
            String query = "SELECT * FROM "+Table_Silai;
            Cursor cur = db.rawQuery(query, null);
            return cur;     
           }
            /**
             * Reads the stitching summary rows of one invoice by its Invoice_Table Id, which is
             * passed as an int.
             */
            public Cursor getallSilaiDataFromInvId(int id)
            {
                String query = "SELECT * FROM "+Table_Silai+" WHERE InvoiceId= "+id;
                Cursor cur = db.rawQuery(query, null);
                return cur;
           }
            
           
            
//****************************************************************//
            
            //**************** SilaiDetail************************//
            
            private static final String TABLE_CREATE_SilaiDetail =
                    "create table " + Table_SilaiDetail + "(Id INTEGER PRIMARY KEY AUTOINCREMENT," +
        	                "SilaiId INTEGER," +
        	                "Name VARCHAR,"+
        	                "Meter VARCHAR,"+
        	                "Rate VARCHAR,"+
        	                "Type VARCHAR,"+
        	                "Total VARCHAR)";
            /**
             * Each line stores a Type; the shirt and pant reports select lines with Type 's' or
             * 'p', so a line with any other Type appears in neither.
             */
            public long inserSilailDetailData(SilaiDetail_Pal NewSilaiDetail)
            {                                 	
            ContentValues initialvalues = new ContentValues();
            initialvalues.put("SilaiId",NewSilaiDetail.getSilaiId());
            initialvalues.put("Name",NewSilaiDetail.getName());
            initialvalues.put("Rate",NewSilaiDetail.getRate());
            initialvalues.put("Type",NewSilaiDetail.getType());
            initialvalues.put("Total",NewSilaiDetail.getTotal());
            initialvalues.put("Meter",NewSilaiDetail.getMeter());
            
            // Meter is stored as VARCHAR; the report queries sum it, and SQLite converts numeric
            // text when adding, so values must be plain numbers to count.
            return db.insert(Table_SilaiDetail, null, initialvalues);
            }
            
            /**
             * Works like updateClothdata: the row is matched by the static AllTable.getInvoiceId()
             * rather than NewSilai's invoice id, and the Silai row's Id is returned so the caller
             * can update or add SilaiDetail lines under it.
             */
            public long updateSilaidata(Silai_Pal NewSilai)
            {                                 	
            ContentValues initialvalues = new ContentValues();
            initialvalues.put("InvoiceId",NewSilai.GetInvoiceId());
            initialvalues.put("Total",NewSilai.GetTotal());
            initialvalues.put("Discount",NewSilai.GetDiscount());
            initialvalues.put("TotalSilai",NewSilai.GetTotalSilai());
            initialvalues.put("ClothTotal",NewSilai.GetClothTotal());
            initialvalues.put("SubTotal",NewSilai.GetSubTotal());        
            initialvalues.put("Advance",NewSilai.GetAdvance());
            initialvalues.put("Baki",NewSilai.getBaki());
            
            initialvalues.put("Pflag",NewSilai.getPflag());
            initialvalues.put("Sflag",NewSilai.getSflag());
            // Every Silai row for the current AllTable invoice id is overwritten; the count of
            // changed rows is discarded.
            db.update(Table_Silai, initialvalues, "InvoiceId = ?", new String[] { "" + AllTable.getInvoiceId()});
            
            // Precondition: a Silai row must exist for the invoice, otherwise getInt on the empty
            // cursor throws CursorIndexOutOfBoundsException. With several matching rows the first
            // one's Id is returned.
            Cursor cur=db.rawQuery("select Id From Silai_Table WHERE InvoiceId="+AllTable.getInvoiceId(),null);
            cur.moveToFirst();
            int id=cur.getInt(0);
            cur.close();
            return id;
        
            }
            /**
             * Finds the detail line by its primary key and rewrites all its columns, including
             * SilaiId and Type. Returns 0 or 1 rows changed.
             */
            public long updateSilaidetaildata(SilaiDetail_Pal NewSilaiDetail)
            {                                 	
            ContentValues initialvalues = new ContentValues();
            initialvalues.put("SilaiId",NewSilaiDetail.getSilaiId());
            initialvalues.put("Name",NewSilaiDetail.getName());
            initialvalues.put("Rate",NewSilaiDetail.getRate());
            initialvalues.put("Type",NewSilaiDetail.getType());
            initialvalues.put("Total",NewSilaiDetail.getTotal());
            initialvalues.put("Meter",NewSilaiDetail.getMeter());
            return db.update(Table_SilaiDetail, initialvalues,"Id= ?", new String[] { "" + NewSilaiDetail.getId()});
            }
            /**
             * Lists the stitching lines belonging to one Silai row, in storage order.
             */
            public Cursor getallSilaiDetailData(int SilaiId)
            {
            String query = "SELECT * FROM "+Table_SilaiDetail+" WHERE SilaiId="+SilaiId;
            Cursor cur = db.rawQuery(query, null);
            return cur;     
           }
            
           
            
            //****************************************************************//
            
            //**************** Images********************************//
            
           private static final String TABLE_CREATE_Images =
           "create table " + Table_Images + "(Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                                                  "CustomerId INTEGER," +
                                                  "ImagePath String," +
                                                  "Image2 String," +
                                                  "Image3 String," +
                                                  "Image4 String)";
           
           
            /**
             * Stores up to four image paths for one customer in a single row. Each call adds
             * another row, so a second insert for the same customer leaves two rows for
             * getallImageData to return.
             */
            public long inserImagesData(Images_Pal NewImages)
            {                   
                          Log.d("insert","img");
            	ContentValues initialvalues = new ContentValues();
            	
            initialvalues.put("CustomerId",NewImages.getCustomerId());
            initialvalues.put("ImagePath",NewImages.getImage1());
            initialvalues.put("Image2",NewImages.getImage2());
            initialvalues.put("Image3",NewImages.getImage3());
            initialvalues.put("Image4",NewImages.getImage4());
            return db.insert(Table_Images, null, initialvalues);
            }
           /**
            * Matches by CustomerId, not by Id, so every image row of that customer receives the
            * same four paths. CustomerId itself is left unchanged. If no row was ever inserted the
            * result is 0 and nothing is stored, so an insert has to come first.
            */
           public long updateImageData(Images_Pal upimg) {
               
               ContentValues initialvalues = new ContentValues();
               initialvalues.put("ImagePath",upimg.getImage1());
               initialvalues.put("Image2",upimg.getImage2());
               initialvalues.put("Image3",upimg.getImage3());
               initialvalues.put("Image4",upimg.getImage4());
               
               return db.update(Table_Images, initialvalues, "CustomerId = ?" ,new String[]{""+upimg.getCustomerId()});
               
                   
           }
            /**
             * Returns all image rows stored for the customer; the int id is concatenated into the
             * SQL.
             */
            public Cursor getallImageData(int CustomerId)
            {
                Log.d("_____","img");
            String query = "SELECT * FROM "+Table_Images+" WHERE CustomerId ="+CustomerId;
            		
            Cursor cur = db.rawQuery(query, null);
            return cur;     
           }

            public long insertImage(int id,String fullnm){return 0;}
            
          //****************************************************************//
 //**************** Invoice****************************************//
            
            private static final String TABLE_CREATE_Invoice =
           "create table " + Table_Invoice + "(Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                                                   "CustomerId INTEGER," +
                                                   "OrderDate VARCHAR," +
                                                   "DeliveryDate VARCHAR," +
                                                   "InvoiceNumber INTEGER," +
                                                   "DebitRs FLOT," +
                                                   "Sflag INTEGER," +
                                                   "Pflag INTEGER)";
           
           
           
            /**
             * DebitRs is not put, so a new invoice row starts with DebitRs NULL until
             * updateInvoiceData or updateInvoiceDataOnlyDebitAmount sets it. Returns the new
             * Invoice_Table Id, which Cloth, Silai and measurement rows then store as InvoiceId.
             */
            public long inserInvoiceData(Invoice_Pal NewInvoice)
            {      
                                        
                       ContentValues initialvalues = new ContentValues();
                             	
                         initialvalues.put("CustomerId",NewInvoice.getCustomerId());
                         initialvalues.put("OrderDate",NewInvoice.getOrderDate());
                         initialvalues.put("DeliveryDate",NewInvoice.getDeliveryDate());
                         initialvalues.put("InvoiceNumber",NewInvoice.getInvoiceNumber());
                         initialvalues.put("Sflag",NewInvoice.getSflag());
                         initialvalues.put("Pflag",NewInvoice.getPflag());
                         
                         
                         return db.insert(Table_Invoice, null, initialvalues);
            }
            /**
             * Returns every invoice row, open for the caller to close.
             */
            public Cursor getallInvoiceData()
            {
            String query = "SELECT * FROM "+Table_Invoice;
            Cursor cur = db.rawQuery(query, null);
            return cur;     
           }
            
        
           
            //****************************************************************//
            
            public Cursor getthisCustomerData(String name)
            {
                // Exact, case-sensitive match on the whole name, passed as a bound parameter.
                // String.valueOf on a null name yields the text "null", so a null argument
                // searches for that literal text.
                String query= "SELECT * from  "+Table_Customer+" WHERE name = ?";
            	Cursor cur = db.rawQuery(query, new String[]{String.valueOf(name)});
            	return cur;
            }
            
            
            /**
             * Invoices with no Silai row, or Silai rows with no detail lines, drop out of the
             * inner joins. An invoice with three stitching lines produces three rows, each
             * repeating its OrderDate.
             */
            public Cursor getPSdetails()
            {
            // Each stitching line is paired with its own invoice through Silai_Table.
            String query="SELECT Invoice_Table.OrderDate,SilaiDetail_Table.Id FROM Invoice_Table INNER JOIN Silai_Table ON Silai_Table.InvoiceId=Invoice_Table.Id INNER JOIN SilaiDetail_Table ON SilaiDetail_Table.SilaiId=Silai_Table.Id";
                Cursor cur = db.rawQuery(query, null);
                return cur;
            	
            }
            
            /**
             * Lists the shirt stitching lines (Type 's') of invoices with the given delivery date
             * and invoice number, each with the customer's name attached. The result has two
             * columns called Name, the line name and the customer name, so callers should read
             * them by position 0, 1 and 2 rather than by getColumnIndex.
             */
            public Cursor getShirtDetails(String ddate,String bill){
            	Log.d("shirt "+ddate,"called"+bill);
            	// The customer name comes from a correlated subquery per row, so an invoice whose
            	// CustomerId matches no customer still appears, with NULL in the last column.
            	String query="Select SilaiDetail_Table.Name,SilaiDetail_Table.Meter, ( Select Customer_Table.name From Customer_Table Where Customer_Table.Id=Invoice_Table.CustomerId ) As Name From Invoice_Table join Silai_Table On Silai_Table.InvoiceId=Invoice_Table.Id join SilaiDetail_Table On SilaiDetail_Table.SilaiId=Silai_Table.Id Where Invoice_Table.DeliveryDate= ? AND Invoice_Table.InvoiceNumber = ? AND SilaiDetail_Table.Type='s' ";
                // bill is bound as text, but InvoiceNumber has INTEGER affinity, so SQLite
                // converts "12" to 12 before comparing and the match still works. DeliveryDate is
                // compared as plain text, so ddate must be in exactly the stored form.
                Cursor cur = db.rawQuery(query, new String[]{String.valueOf(ddate), String.valueOf(bill)});
                return cur;
                
            }
            
            /**
             * Same as getShirtDetails but for lines with Type 'p'; the same two-Name column layout
             * applies.
             */
            public Cursor getPantDetails(String ddate,String bill)
            {
            	Log.d("pant "+ddate,"called"+bill);
            	String query="Select SilaiDetail_Table.Name,SilaiDetail_Table.Meter, ( Select Customer_Table.name From Customer_Table Where Customer_Table.Id=Invoice_Table.CustomerId ) As Name From Invoice_Table join Silai_Table On Silai_Table.InvoiceId=Invoice_Table.Id join SilaiDetail_Table On SilaiDetail_Table.SilaiId=Silai_Table.Id Where Invoice_Table.DeliveryDate= ? AND Invoice_Table.InvoiceNumber = ? AND SilaiDetail_Table.Type='p' ";
            	 Cursor cur = db.rawQuery(query, new String[]{String.valueOf(ddate), String.valueOf(bill)});
            	      return cur;
            }
            
            /**
             * Lists this customer's invoices that still carry a debit amount. DebitRs NULL makes
             * "!= 0" NULL, so invoices never given a DebitRs are left out along with those at 0.
             * The join to Customer_Table drops invoices whose customer row is gone, and DISTINCT
             * removes duplicate rows.
             */
            public Cursor getSingleCustomerDataForDebitPayment(int CustomerId)
            {                
                // The quoted '5' style value is compared against an INTEGER column, so SQLite
                // converts it to a number and matching works as with an unquoted id.
                String query = "SELECT DISTINCT Invoice_Table.OrderDate,Invoice_Table.InvoiceNumber,Invoice_Table.DebitRs,Invoice_Table.Id FROM "+Table_Invoice+" Join "+Table_Customer+" on Invoice_Table.CustomerId=Customer_Table.Id Where Invoice_Table.CustomerId=='"+CustomerId+"' and Invoice_Table.DebitRs!=0";
            
                Cursor cur = db.rawQuery(query, null);
                return cur;
               
            }
            // Totals for two consecutive months, starting one month after January of the given year
            public  ArrayList<MonthlyReport>   getInvoiceDataBetweenDate(String yr)
            {
            	 // Result list with one MonthlyReport per month queried.
            	 ArrayList<MonthlyReport> ArrMonth = new ArrayList<MonthlyReport>();
            	
            	
            	Calendar sDate = Calendar.getInstance();
            	Calendar eDate = Calendar.getInstance();
                ArrayList<MonthlyReport> AraDate =new ArrayList<MonthlyReport>();
                
                
                // Built as yyyy-01-01 from the caller's year string; monthStart and c are both
                // parsed from it below.
                String dateInString = yr+"-01-01"; 
                
            	
            	
            	int i=eDate.get(Calendar.MONTH)-sDate.get(Calendar.MONTH);
            	
            	
            	
            	System.out.println("Today diff           : " + sDate.getTime()+"time"+eDate.getTime());
                    
               
            	// The default-locale format produces zero-padded yyyy-MM-dd text. Such strings
            	// sort in date order, which is what makes the BETWEEN on the VARCHAR OrderDate
            	// column select a date range; stored dates in another format would not fall in the
            	// range.
            	SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            	Date dateString2 = new Date();
            	// If yr does not parse, the exception is printed and the calendar keeps the
            	// current time instead of January 1.
            	try {
            		sDate.setTime(format1.parse(dateInString));
            	} catch (android.net.ParseException e1) {
            		e1.printStackTrace();
            	} catch (java.text.ParseException e) {
            		e.printStackTrace();
            	}
            	dateString2 = new Date();
            	eDate.setTime(dateString2);
            	
            	// c becomes the end of the first range; the comment on the following lines shows
            	// how.
            	Calendar c = Calendar.getInstance();
            	try {
            		c.setTime(format1.parse(dateInString));
            		
            	} catch (ParseException e) {
            		e.printStackTrace();
            	} catch (java.text.ParseException e) {
            		e.printStackTrace();
            	}
            	
            	
            	
                // c ends on the last day of the month after monthStart's month. January 1 plus two
                // months is March 1, and one day back is the last day of February (the 28th, or
                // the 29th in a leap year).
                c.add(Calendar.MONTH,2);
                c.set(Calendar.DATE, 1);
                c.add(Calendar.DAY_OF_MONTH, -1);
                
            	// monthStart becomes the start of the first range.
            	Calendar monthStart = Calendar.getInstance();
            	try {
            		monthStart.setTime(format1.parse(dateInString));
            		
            	} catch (ParseException e) {
            		e.printStackTrace();
            	} catch (java.text.ParseException e) {
            		e.printStackTrace();
            	}
            	// January 1 plus one month is February 1. With c at the end of February, the first
            	// pass covers yyyy-02-01 to yyyy-02-28 (or 29).
            	monthStart.add(Calendar.MONTH,1);
            	
                
            	String fromDate="" ;
            	String toDate ="" ;
            	
            	// Two passes, j = 0 and j = 1. Tracing the second: monthStart moves to March 1, c
            	// becomes April 1 minus one day, so the range is yyyy-03-01 to yyyy-03-31.
            	for(int j=0;j<=1;j++)
            	{
            		fromDate = format1.format(monthStart.getTime());
                	toDate = format1.format(c.getTime());
                	
                	
                	// Column 0 sums DebitRs over invoices in range; columns 1 to 4 are subqueries
                	// summing Silai SubTotal, Cloth Total, and the Meter of 'p' and 's' stitching
                	// lines for the same dates. BETWEEN includes both ends, so an invoice dated on
                	// toDate is counted. SUM over no rows gives NULL.
                	String query="Select  Sum(Invoice_Table.DebitRs),(Select Sum(Silai_Table.SubTotal) From Silai_Table Join Invoice_Table On Invoice_Table.Id=Silai_Table.InvoiceId Where OrderDate BETWEEN '"+fromDate+"' AND '"+toDate+"') As SilaiTotal,(Select Sum(Cloth_Table.Total) From Cloth_Table Join Invoice_Table On Invoice_Table.Id=Cloth_Table.InvoiceId Where OrderDate BETWEEN '"+fromDate+"' AND '"+toDate+"') As ClothTotal,(Select DISTINCT Sum(SilaiDetail_Table.Meter)  From SilaiDetail_Table Join Silai_Table on Silai_Table.Id=SilaiDetail_Table.SilaiId Join Invoice_Table On Invoice_Table.Id=Silai_Table.InvoiceId Where SilaiDetail_Table.Type='p' and OrderDate BETWEEN '"+fromDate+"' AND '"+toDate+"') As Pent,(Select DISTINCT Sum(SilaiDetail_Table.Meter)  From SilaiDetail_Table Join Silai_Table on Silai_Table.Id=SilaiDetail_Table.SilaiId Join Invoice_Table On Invoice_Table.Id=Silai_Table.InvoiceId Where SilaiDetail_Table.Type='s' and OrderDate BETWEEN '"+fromDate+"' AND '"+toDate+"') As Shirt From Invoice_Table Where OrderDate BETWEEN '"+fromDate+"' AND '"+toDate+"'";
                	
                	   Cursor cur = db.rawQuery(query, null);
                	   cur.moveToFirst();
                	  
                	   // An aggregate query without GROUP BY returns one row even when no invoice
                	   // matches, so each month gets an entry, its sums null when the month had
                	   // nothing.
                	   if(cur.getCount()>0)
                	   {
                		   MonthlyReport newMonthlyReport=new MonthlyReport();   
                	
                	   
                	   newMonthlyReport.setFromDate(fromDate);
                	   newMonthlyReport.setToDate(toDate);
                	   // Column positions follow the SELECT list: 3 is the pant meter sum and 4
                	   // the shirt meter sum, while 0, 1 and 2 hold debit, stitching and cloth
                	   // totals.
                	   newMonthlyReport.setTotalPent(cur.getString(3));
                	   newMonthlyReport.setTotalShirt(cur.getString(4));
                	   newMonthlyReport.setDebitRs(cur.getString(0));
                	   newMonthlyReport.setSilaiTotal(cur.getString(1));
                	   newMonthlyReport.setClothTotal(cur.getString(2));
                	  
                	   ArrMonth.add(newMonthlyReport);
                	   }
                	   cur.close();
                	   // monthStart moves to the first of the next month and c is rebuilt from it as
                	   // that month's last day. Each range therefore stays a whole calendar month,
                	   // whatever the length of the month before.
                	   monthStart.add(Calendar.MONTH,1);
                	   
                	   monthStart.set(Calendar.DATE, 1);
                
                	   c.setTime(monthStart.getTime());
                	   Log.d("fromDate"+fromDate, "toDate"+toDate);
                	   c.add(Calendar.MONTH,1);
                	   
                	   c.set(Calendar.DATE, 1);
                	   c.add(Calendar.DAY_OF_MONTH, -1);
            	}
            	return ArrMonth;
                        
           }
          
            
            
            /**
             * Returns one text line per day, starting at Fromdate and moving forward one day per
             * pass. Both arguments must be yyyy-MM-dd; a string that does not parse throws
             * java.text.ParseException to the caller, because only android.net.ParseException is
             * caught here.
             */
            public ArrayList<String> getInvoiceDataFordays(String Fromdate,String Todate) throws java.text.ParseException
            {
                
            	ArrayList<String> Arr =new ArrayList<String>();
            	
            	
            	Calendar sDate = Calendar.getInstance();
            	Calendar tDate = Calendar.getInstance();
                
                
            	SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            	
            	try {
            		sDate.setTime(format1.parse(Fromdate));
            		tDate.setTime(format1.parse(Todate));
            	} catch (android.net.ParseException e1) {
            		e1.printStackTrace();
            	} 
            
            	
            	int difInDays=tDate.get(Calendar.DATE)-sDate.get(Calendar.DATE);
            	
              Log.d("ddddd"+difInDays,"");
              
                    
            	// The loop runs difInDays + 1 times, so Fromdate is always reported, even when
            	// difInDays is 0.
            	for(int j=0;j<=difInDays;j++)
            	{
            		// The day is formatted the same way OrderDate is expected to be stored,
            		// because the query below compares them as exact text.
            		String tmpdate = format1.format(sDate.getTime());
            		// OrderDate must equal the formatted day exactly. Each subquery is tied to one
            		// invoice of the day, and the outer query sums them over all that day's invoices.
            		String query="Select Sum(DebitRs),Sum(SilaiTotal),Sum(ClothTotal),Sum(Pent),Sum(Shirt) From (Select Invoice_Table.DebitRs,(Select Sum(Silai_Table.SubTotal) From Silai_Table where Invoice_Table.Id==Silai_Table.InvoiceId) As SilaiTotal,(Select Sum(Cloth_Table.Total) From Cloth_Table where Invoice_Table.Id==Cloth_Table.InvoiceId) As ClothTotal,(Select DISTINCT Sum(SilaiDetail_Table.Meter)  From SilaiDetail_Table Join Silai_Table on Silai_Table.Id=SilaiDetail_Table.SilaiId Where SilaiDetail_Table.Type='p' and Invoice_Table.Id=Silai_Table.InvoiceId) As Pent,(Select DISTINCT Sum(SilaiDetail_Table.Meter)  From SilaiDetail_Table Join Silai_Table on Silai_Table.Id=SilaiDetail_Table.SilaiId Where SilaiDetail_Table.Type='s' and Invoice_Table.Id=Silai_Table.InvoiceId) As Shirt From Invoice_Table Where OrderDate=='"+tmpdate+"')";
            		
          
            	
            	// The outer SUMs produce exactly one row per day; on a day with no invoices every
            	// column is NULL.
            	Cursor cur = db.rawQuery(query, null);
            	cur.moveToFirst();
            	// The line joins the date and the values of columns 0 to 3, each separated by
            	// three spaces; a NULL value is written as the text "null".
            	Arr.add(tmpdate+"   "+cur.getString(0)+"   "+cur.getString(1)+"   "+cur.getString(2)+"   "+cur.getString(3));
            	cur.close();
            	// Calendar.add rolls over month and year ends, so a range from the 30th into the
            	// next month continues at the 1st.
            	sDate.add(Calendar.DATE, 1);
            	}
            	return Arr;
            }
            
           
            
            //****************************************************************//
            
//*********************Payment*************************************//
            private static final String TABLE_CREATE_Payment =
                    "create table " + Table_Payment + "(Id INTEGER PRIMARY KEY AUTOINCREMENT," +
        	                "CustomerId INTEGER," +
        	                "DebitRs VARCHAR,"+
        	                "Date VARCHAR)";
            
            
            /**
             * Records one payment for a customer with its amount and date, both stored as VARCHAR,
             * and returns the new row id or -1. Invoice debit amounts are not changed here; that
             * is done separately through updateInvoiceDataOnlyDebitAmount.
             */
            public long inserPaymentData(PaymentDetail_Pal NewPayment)
            {                                 	
            ContentValues initialvalues = new ContentValues();
            
            initialvalues.put("CustomerId",NewPayment.getCustomerId());
            initialvalues.put("DebitRs",NewPayment.getDebitRs());
            initialvalues.put("Date",NewPayment.getDate());
            
            
            return db.insert(Table_Payment, null, initialvalues);
            }
            
            /**
             * Returns all payment rows of the customer in storage order.
             */
            public Cursor getAllPaymentDetailData(int CustomerId)
            {
            	
            
            String query = "SELECT * FROM "+Table_Payment+" WHERE CustomerId="+CustomerId;
            Cursor cur = db.rawQuery(query, null);
            return cur;     
           }

//*************************************************************//
            
            
            public long updateInvoiceData(Invoice_Pal NewInvoice)
            {                                 	
            // Rewrites customer, dates, invoice number and DebitRs of the invoice with the
            // object's Id; Sflag and Pflag are left as stored. Returns 0 or 1.
            ContentValues initialvalues = new ContentValues();
            	
            initialvalues.put("CustomerId",NewInvoice.getCustomerId());
            initialvalues.put("OrderDate",NewInvoice.getOrderDate());
            initialvalues.put("DeliveryDate",NewInvoice.getDeliveryDate());
            initialvalues.put("InvoiceNumber",NewInvoice.getInvoiceNumber());
            // Unlike the insert, DebitRs is written here, so a null getDebitRs sets the column to
            // NULL and that invoice then drops out of getSingleCustomerDataForDebitPayment.
            initialvalues.put("DebitRs",NewInvoice.getDebitRs());
            
            
            return db.update(Table_Invoice, initialvalues, "Id = ?", new String[] { "" + NewInvoice.getInvoiceId()});
            }

            /**
             * Changes only DeliveryDate of one invoice, matched by its primary key; other columns
             * keep their values. dd must use the stored text format for the delivery-date lookups
             * to find it.
             */
            public long updateInvoiceDDate(String dd,int inid)
            {
                Log.w("date updated "+inid,"  "+dd);
                ContentValues initialvalues = new ContentValues();
                
                
                initialvalues.put("DeliveryDate",dd);
                
                
                
                return db.update(Table_Invoice, initialvalues, "Id = ?", new String[] { "" + inid});
            }

            
            /**
             * Sets both flags on every invoice whose InvoiceNumber matches bill, not on a single
             * Id; the text bill is converted to a number for the INTEGER column. A null bill
             * cannot be bound and makes update throw IllegalArgumentException.
             */
            public long updateInvoiceDataFlag(Invoice_Pal NewInvoice,String bill)
            {                                 	
            ContentValues initialvalues = new ContentValues();
            	
             initialvalues.put("Sflag",NewInvoice.getSflag());
            initialvalues.put("Pflag",NewInvoice.getPflag());
           
            
          
            return db.update(Table_Invoice, initialvalues, "InvoiceNumber = ?", new String[] { bill});
            }
            
            /**
             * Writes only the DebitRs of one invoice by Id. A null DebitAmount stores NULL, which
             * getSingleCustomerDataForDebitPayment treats like a settled invoice because NULL != 0
             * is not true.
             */
            public long updateInvoiceDataOnlyDebitAmount(Double DebitAmount, int InvoiceId){
            
                ContentValues initialvalues = new ContentValues();
                    
                initialvalues.put("DebitRs",DebitAmount);
              
                return db.update(Table_Invoice, initialvalues, "Id = ?", new String[] { "" + InvoiceId});
            }
            
            /**
             * Exact match on InvoiceNumber through a bound parameter; SQLite converts the text to
             * a number for the INTEGER column, so "12" finds 12.
             */
            public Cursor getallInvoiceDataForColor(String Bill)
            {
            String query = "SELECT * FROM "+Table_Invoice+" WHERE InvoiceNumber=?";
            Cursor cur = db.rawQuery(query, new String[]{String.valueOf(Bill)});
            return cur;     
           }
            
            /**
             * Returns every invoice of one customer, all columns, in storage order.
             */
            public Cursor getallInvoiceDataFromCustomerId(int CustomerId)
            {
            String query = "SELECT * FROM "+Table_Invoice+" WHERE CustomerId="+CustomerId;
            Cursor cur = db.rawQuery(query, null);
            return cur;     
           }
            
          /**
           * One row per invoice: DeliveryDate, InvoiceNumber, CustomerId, pant meter sum, shirt
           * meter sum, Id, Pflag, Sflag, in that column order. An invoice with no stitching lines
           * of a type gets NULL for that sum.
           */
          public Cursor getPaymentDetails(){
        	  String query = "Select p.DeliveryDate,p.InvoiceNumber,p.CustomerId, (Select DISTINCT Sum(SilaiDetail_Table.Meter)  From SilaiDetail_Table Join Silai_Table on Silai_Table.Id=SilaiDetail_Table.SilaiId Where SilaiDetail_Table.Type='p' and p.Id=Silai_Table.InvoiceId) As Pent, (Select DISTINCT Sum(SilaiDetail_Table.Meter)  From SilaiDetail_Table Join Silai_Table on Silai_Table.Id=SilaiDetail_Table.SilaiId Where SilaiDetail_Table.Type='s' and p.Id=Silai_Table.InvoiceId) As Shirt , p.Id, p.Pflag, p.Sflag  From Invoice_Table AS p ";
        	  Cursor cur = db.rawQuery(query, null);
              Log.e("payment detail :", query);
              return cur;
          }
          
          /**
           * Prefix search on the invoice number: sq "12" becomes "12%" and matches 12, 120 and
           * 1234. The column layout differs from getPaymentDetails, with OrderDate first and no
           * CustomerId, so the sums are at positions 2 and 3 and Id at 4.
           */
          public Cursor getPaymentDetailsonBill(String sq){
        	  String query = "Select p.OrderDate,p.InvoiceNumber, (Select DISTINCT Sum(SilaiDetail_Table.Meter)  From SilaiDetail_Table Join Silai_Table on Silai_Table.Id=SilaiDetail_Table.SilaiId Where SilaiDetail_Table.Type='p' and p.Id=Silai_Table.InvoiceId) As Pent, (Select DISTINCT Sum(SilaiDetail_Table.Meter)  From SilaiDetail_Table Join Silai_Table on Silai_Table.Id=SilaiDetail_Table.SilaiId Where SilaiDetail_Table.Type='s' and p.Id=Silai_Table.InvoiceId) As Shirt , p.Id, p.Pflag, p.Sflag  From Invoice_Table AS p WHERE p.InvoiceNumber LIKE ? ";
        	  Cursor cur = db.rawQuery(query, new String[]{sq+"%"});
        	  Log.e("date query ", query);
              return cur;
          }
          /**
           * Matches by CustomerId, so every invoice of that customer receives the same
           * InvoiceNumber, and the count returned is the number of those invoices. The string
           * built below is not executed; the change is made only through db.update.
           */
          public long updateInvoiceno(int bill_no,int id)
          {
        	  Log.d("In Update invoice"+bill_no,"called"+id);
        	  ContentValues initialvalues = new ContentValues();
        	  initialvalues.put("InvoiceNumber",bill_no);
        	  String s="UPDATE Invoice_Table SET InvoiceNumber="+bill_no+" WHERE CustomerId ="+id;
        	  
        	  
              return db.update(Table_Invoice,initialvalues, " CustomerId = ? ", new String[]{""+id});
          }
          
          /**
           * Prefix search on name or first contact number; sq "ra" matches names starting with
           * "Ra" or "ra", since SQLite's LIKE ignores ASCII case by default. An empty sq becomes
           * "%" and returns every customer with a non-null name or contact1.
           */
          public Cursor getallCustomernameno(String sq)
          {
          String query="SELECT * FROM "+Table_Customer+" WHERE name LIKE ? OR contact1 LIKE ? ";
          Cursor cur = db.rawQuery(query, new String[]{sq+"%", sq+"%"});
          return cur;    
          }
          
          /**
           * Looks up one invoice by primary key; the text id is converted to a number for
           * comparison, so "7" finds the row with Id 7.
           */
          public Cursor getinvoicedetail(String id)
          {
              String query = "SELECT * FROM "+Table_Invoice+" WHERE Id=?";
              Cursor cur = db.rawQuery(query, new String[]{String.valueOf(id)});
              return cur;
          }
          
          /**
           * Collects the stitching lines of every Silai row of the invoice: Name, Meter, Rate,
           * Total and the line's Id, without Type, so shirt and pant lines come back mixed.
           */
          public Cursor getallSilaiDetailDataFromInvoiceId(int InvoiceId)
          {
          String query = "SELECT SilaiDetail_Table.Name,SilaiDetail_Table.Meter,SilaiDetail_Table.Rate,SilaiDetail_Table.Total,SilaiDetail_Table.Id FROM SilaiDetail_Table Join Silai_Table on Silai_Table.Id=SilaiDetail_Table.SilaiId WHERE Silai_Table.InvoiceId="+InvoiceId;
          Cursor cur = db.rawQuery(query, null);
          return cur;     
         }
          
          
          /**
           * Each cloth line is returned with its parent row's Total, Discount and SubTotal
           * repeated at positions 4 to 6, then ClothId and the line Id at 7 and 8. A Cloth row
           * with no detail lines produces no rows at all.
           */
          public Cursor getallClothDetailDataFromInvoiceId(int InvoiceId)
          {
        	  Log.e("all cust", " detail");
          String query = "SELECT ClothDetail_Table.Name,ClothDetail_Table.Meter,ClothDetail_Table.Rate,ClothDetail_Table.Total,Cloth_Table.Total,Cloth_Table.Discount,Cloth_Table.SubTotal,ClothDetail_Table.ClothId,ClothDetail_Table.Id FROM ClothDetail_Table Join Cloth_Table On Cloth_Table.Id=ClothDetail_Table.ClothId WHERE Cloth_Table.InvoiceId= "+InvoiceId;
          Cursor cur = db.rawQuery(query, null);
          return cur;     
         }
          
          /**
           * Returns the InvoiceNumber of the invoice with this Id. Precondition: the invoice must
           * exist, since getInt on an empty cursor throws CursorIndexOutOfBoundsException.
           */
          public int getInvoiceNo(int id)
          {
        	  Cursor cur=db.rawQuery("select InvoiceNumber From Invoice_Table WHERE Id="+id,null);
              cur.moveToFirst();
              int number=cur.getInt(0);
              cur.close();
              return number;
          }
          // In Search Bill Number
          public Cursor getsearchInvoiceNo(String id)
          {
        	  // Unlike getPaymentDetailsonBill, no % is appended, so the pattern matches the whole
        	  // number unless the caller's id contains % or _ wildcards itself.
        	  String query="select * From Invoice_Table WHERE InvoiceNumber Like ?";
        	  Cursor cur=db.rawQuery(query,new String[]{String.valueOf(id)});
        	  Log.e("query search",query);
        	  return cur;
          }
          
        
            
          
          //****************************************************************//
          
           class DatabaseHelper extends SQLiteOpenHelper 
           {
               /**
                * Passes the file name and version, with no cursor factory, so SQLite's default
                * cursors are used.
                */
               public DatabaseHelper(Context context) 
               {
                   super(context, DATABASE_NAME, null, DATABSE_VERSION);
               }
        
               /**
                * Runs once, when the file does not exist yet, inside the transaction that
                * getWritableDatabase opens; if any statement fails, all of them roll back and the
                * version is not recorded.
                */
               @Override
               public void onCreate(SQLiteDatabase db) 
               {
                  // None of the tables declares foreign keys, so the order of these statements
                  // does not matter.
                  db.execSQL(TABLE_CREATE_Customer);
                  
                  db.execSQL(TABLE_CREATE_PentMesurement);
                  
                  db.execSQL(TABLE_CREATE_ShirtMesurement);
                  
                  db.execSQL(TABLE_CREATE_Cloth);
                  
                  db.execSQL(TABLE_CREATE_ClothDetail);
                  
                  db.execSQL(TABLE_CREATE_Silai);
                  
                  db.execSQL(TABLE_CREATE_SilaiDetail);
                  
                  db.execSQL(TABLE_CREATE_Images);
                  
                  db.execSQL(TABLE_CREATE_Invoice);
                  
                  db.execSQL(TABLE_CREATE_Payment);
                  
               }
        
               @Override
               public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
               {
                   // The database being upgraded is the one handed in; Open has not set db yet.
                   for (String table : new String[] { Table_Customer, Table_PentMesurement, Table_ShirtMesurement, Table_Cloth,
                           Table_ClothDetail, Table_Silai, Table_SilaiDetail, Table_Images, Table_Invoice, Table_Payment }) {
                       // IF EXISTS keeps the upgrade going when one of the tables was never
                       // created. Every stored row is lost here.
                       db.execSQL("DROP TABLE IF EXISTS " + table);
                   }
                   // Rebuilds the same ten empty tables with the current definitions.
                   onCreate(db);
               }
           }
  }
