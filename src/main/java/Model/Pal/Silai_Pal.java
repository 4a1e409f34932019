/*
 * Holds the totals for one silai record tied to an invoice: discount, silai total, cloth total,
 * subtotal, advance, total and baki as strings, plus two int flags. Each setter stores its value
 * alone, so none of the amounts is derived from the others here.
 */
package Model.Pal;

public class Silai_Pal {
    int Id,InvoiceId;
    String Discount,TotalSilai,ClothTotal,SubTotal,Advance,Total,baki;

    public int getSflag() {
        return sflag;
    }

    public void setSflag(int sflag) {
        this.sflag = sflag;
    }

    /**
     * These fields are declared between methods, but field order doesn't matter to the accessors
     * above, and both flags start at 0.
     */
    int sflag, pflag;
    public int getPflag() {
        return pflag;
    }

    public void setPflag(int pflag) {
        this.pflag = pflag;
    }


    public String getBaki() {
        return baki;
    }

    public void setBaki(String baki) {
        this.baki = baki;
    }

    /**
     * Capitalized Set/Get methods serve the id and amounts, while the flags and baki use lowercase
     * get/set, so callers must use both naming styles.
     */
    public void SetId(int _Id){Id=_Id;}
    public void SetInvoiceId(int _InvoiceId){InvoiceId=_InvoiceId;}
    public void SetDiscount(String _Discount){Discount=_Discount;}
    public void SetTotalSilai(String _TotalSilai){TotalSilai=_TotalSilai;}
    public void SetClothTotal(String _ClothTotal){ClothTotal=_ClothTotal;}
    public void SetSubTotal(String _SubTotal){SubTotal=_SubTotal;}
    public void SetAdvance(String _Advance){Advance=_Advance;}
    public void SetTotal(String _Total){Total=_Total;}

    public int GetId(){return Id;}
    public int GetInvoiceId(){return InvoiceId;}
    public String GetDiscount(){return Discount;}
    public String GetTotalSilai(){return TotalSilai;}
    public String GetClothTotal(){return ClothTotal;}
    public String GetSubTotal(){return SubTotal;}
    public String GetAdvance(){return Advance;}
    public String GetTotal(){return Total;}
}
