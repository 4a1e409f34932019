/*
 * Carries a cloth record tied to an invoice by InvoiceId, with SubTotal, Discount and Total as
 * strings that are each set on their own, so Total isn't derived from the other two here.
 */
package Model.Pal;

public class Cloth_Pal {
    int Id,InvoiceId;
    String SubTotal,Discount,Total;

    public void SetId(int _Id){Id=_Id;}
    public void SetInvoiceId(int _InvoiceId){InvoiceId=_InvoiceId;}
    public void SetDiscount(String _Discount){Discount=_Discount;}
    public void SetSubTotal(String _SubTotal){SubTotal=_SubTotal;}
    public void SetTotal(String _Total){Total=_Total;}

    public int GetId(){return Id;}
    public int GetInvoiceId(){return InvoiceId;}
    public String GetSubTotal(){return SubTotal;}
    public String GetDiscount(){return Discount;}
    public String GetTotal(){return Total;}

}
