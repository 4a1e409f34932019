/*
 * Records one set of shirt measurements for a customer and invoice, as string fields stored
 * exactly as given with no number or unit check. Eleven fields from Lambai to Pocket use
 * capitalized Set/Get methods. coller2, design, other1 to other5 and the invoice id use lowercase
 * get/set, so callers must use whichever form a field has. Ids default to 0 and strings to null
 * until set.
 */
package Model.Pal;

public class ShirtMesurement_Pal {
    int Id,CustomerId,InvoiceId;
    /**
     * There are eighteen strings in all; other1 to other5 hold values that have no named field.
     */
    String Lambai,Chati,Kamar,Sheet,Solder,Buy,Cuf,Coller,Petch,Style,Pocket,coller2,other1,other2,other3,other4,other5,design;

    public String getDesign() {
        return design;
    }

    public void setDesign(String design) {
        this.design = design;
    }

    /**
     * coller2 is a separate field from Coller, and each has its own accessors, so setting one
     * leaves the other unchanged.
     */
    public String getColler2() {
        return coller2;
    }

    public int getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        InvoiceId = invoiceId;
    }

    public void setColler2(String coller2) {
        this.coller2 = coller2;
    }

    public String getOther1() {
        return other1;
    }

    public void setOther1(String other1) {
        this.other1 = other1;
    }

    public String getOther2() {
        return other2;
    }

    public void setOther2(String other2) {
        this.other2 = other2;
    }

    public String getOther3() {
        return other3;
    }

    public void setOther3(String other3) {
        this.other3 = other3;
    }

    public String getOther4() {
        return other4;
    }

    public void setOther4(String other4) {
        this.other4 = other4;
    }

    public String getOther5() {
        return other5;
    }

    public void setOther5(String other5) {
        this.other5 = other5;
    }

    /**
     * As with the pent model, bean-style tools only pick up the lowercase get/set pairs, so fields
     * reached through these capitalized methods are not seen as properties.
     */
    public void SetId(int _Id){Id=_Id;}
    public void SetCustomerId(int _CustomerId){CustomerId=_CustomerId;}
    public void SetLambai(String _Lambai){Lambai=_Lambai;}
    public void SetChati(String _Chati){Chati=_Chati;}
    public void SetKamar(String _Kamar){Kamar=_Kamar;}
    public void SetSheet(String _Sheet){Sheet=_Sheet;}
    public void SetSolder(String _Solder){Solder=_Solder;}
    public void SetBuy(String _Buy){Buy=_Buy;}
    public void SetCuf(String _Cuf){Cuf=_Cuf;}
    public void SetColler(String _Coller){Coller=_Coller;}
    public void SetPetch(String _Petch){Petch=_Petch;}
    public void SetStyle(String _Style){Style=_Style;}
    public void SetPocket(String _Pocket){Pocket=_Pocket;}

    public int GetId(){return Id;}
    public int GetCustomerId(){return CustomerId;}
    public String GetLambai(){return Lambai;}
    public String GetChati(){return Chati;}
    public String GetKamar(){return Kamar;}
    public String GetSheet(){return Sheet;}
    public String GetSolder(){return Solder;}
    public String GetBuy(){return Buy;}
    public String GetCuf(){return Cuf;}
    public String GetColler(){return Coller;}
    public String GetPetch(){return Petch;}
    public String GetStyle(){return Style;}
    public String GetPocket(){return Pocket;}
}
