/*
 * Records one set of pent measurements for a customer and invoice: sixteen named string fields,
 * each with a Set and Get method, plus two free-form other fields. Values are stored exactly as
 * passed, with no unit, range or number check. The owning ids are ints that start at 0, so a
 * record used before SetCustomerId and setInvoiceId are called carries 0 for both.
 */
package Model.Pal;

public class PenMesurement_Pal {
    /**
     * CustomerId and InvoiceId link the record to its owners; of the two, only InvoiceId uses
     * lowercase get/set.
     */
    int Id,CustomerId,InvoiceId;
    String Lambai,Kamar,Sheet,Jolo,Jang,Gothan,Pendi,Mori,Belt,BeltPocket,Luks,Chapti,SideSilai,AgadPocket,PachadPocket,DesignNo;
    /**
     * other1 and other2 hold values that have no named field, and they also use lowercase get/set.
     */
    String other1,other2;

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

    public void SetId(int _Id){Id=_Id;}
    public void SetCustomerId(int _CustomerId){CustomerId=_CustomerId;}
    /**
     * JavaBeans introspection only recognizes lowercase get/set prefixes, so bean-based tools see
     * invoiceId, other1 and other2 as properties but not the fields behind the capitalized Get/Set
     * methods; code working by reflection must call those methods by name.
     */
    public void setInvoiceId(int invoiceId) {
        InvoiceId = invoiceId;
    }
    public void SetLambai(String _Lambai){Lambai=_Lambai;}
    public void SetKamar(String _Kamar){Kamar=_Kamar;}
    public void SetSheet(String _Sheet){Sheet=_Sheet;}
    public void SetJolo(String _Jolo){Jolo=_Jolo;}
    public void SetJang(String _Jang){Jang=_Jang;}
    public void SetGothan(String _Gothan){Gothan=_Gothan;}
    public void SetPendi(String _Pendi){Pendi=_Pendi;}
    public void SetMori(String _Mori){Mori=_Mori;}
    public void SetBelt(String _Belt){Belt=_Belt;}
    public void SetBeltPocket(String _BeltPocket){BeltPocket=_BeltPocket;}
    public void SetLuks(String _Luks){Luks=_Luks;}
    public void SetChapti(String _Chapti){Chapti=_Chapti;}
    public void SetSideSilai(String _SideSilai){SideSilai=_SideSilai;}
    public void SetAgadPocket(String _AgadPocket){AgadPocket=_AgadPocket;}
    public void SetPachadPocket(String _PachadPocket){PachadPocket=_PachadPocket;}
    public void SetDesignNo(String _DesignNo){DesignNo=_DesignNo;}

    public int GetId(){return Id;}
    public int GetCustomerId(){return CustomerId;}
    public int getInvoiceId() {
        return InvoiceId;
    }
    public String GetLambai(){return Lambai;}
    public String GetKamar(){return Kamar;}
    public String GetSheet(){return Sheet;}
    public String GetJolo(){return Jolo;}
    public String GetJang(){return Jang;}
    public String GetGothan(){return Gothan;}
    public String GetPendi(){return Pendi;}
    public String GetMori(){return Mori;}
    public String GetBelt(){return Belt;}
    public String GetBeltPocket(){return BeltPocket;}
    public String GetLuks(){return Luks;}
    public String GetChapti(){return Chapti;}
    public String GetSideSilai(){return SideSilai;}
    public String GetAgadPocket(){return AgadPocket;}
    public String GetPachadPocket(){return PachadPocket;}
    public String GetDesignNo(){return DesignNo;}
}
