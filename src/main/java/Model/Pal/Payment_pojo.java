/*
 * Groups a bill number, a date, customer, silai and invoice ids, pent and shirt values and two
 * flags for one payment-related record, all held as strings.
 */
package Model.Pal;

public class Payment_pojo {
/**
 * Ids here are strings, while Invoice_Pal and the other models keep ids as ints, so moving a value
 * between them needs explicit conversion, such as Integer.parseInt on getInvoiceId(), which fails
 * on null or non-digit text.
 */
String bill_no,ddate,c_id,silai_id,InvoiceId;
/**
 * pflag and sflag are strings here but ints in Invoice_Pal, Silai_Pal and SilaiDetail_Pal, so "1"
 * must be parsed to 1 when copied across.
 */
String pent,shirt,pflag,sflag;

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getPflag() {
        return pflag;
    }

    public void setPflag(String pflag) {
        this.pflag = pflag;
    }

    public String getSflag() {
        return sflag;
    }

    public void setSflag(String sflag) {
        this.sflag = sflag;
    }

    public String getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        InvoiceId = invoiceId;
    }

    public String getSilai_id() {
        return silai_id;
    }

    public void setSilai_id(String silai_id) {
        this.silai_id = silai_id;
    }

    public String getDdate() {
        return ddate;
    }

    public void setDdate(String ddate) {
        this.ddate = ddate;
    }

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getPent() {
        return pent;
    }

    public void setPent(String pent) {
        this.pent = pent;
    }

    public String getShirt() {
        return shirt;
    }

    public void setShirt(String shirt) {
        this.shirt = shirt;
    }
}
