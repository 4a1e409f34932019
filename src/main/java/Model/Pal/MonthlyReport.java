/*
 * Carries totals for a report over a date range: FromDate and ToDate bound it, and the silai,
 * pent, shirt, cloth and debit totals are stored as strings exactly as given.
 */
package Model.Pal;

public class MonthlyReport {
 /**
  * Nothing here checks that FromDate comes before ToDate or that the totals parse as numbers; each
  * setter just stores its argument.
  */
 String SilaiTotal,TotalPent,TotalShirt,FromDate,ToDate,ClothTotal,DebitRs;
 /**
  * A single int invoice id sits alongside the range-wide totals and stays 0 until set.
  */
 int InvoiceId;

    public int getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        InvoiceId = invoiceId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getClothTotal() {
        return ClothTotal;
    }

    public void setClothTotal(String clothTotal) {
        ClothTotal = clothTotal;
    }

    public String getDebitRs() {
        return DebitRs;
    }

    public void setDebitRs(String debitRs) {
        DebitRs = debitRs;
    }

    public String getSilaiTotal() {
        return SilaiTotal;
    }

    public void setSilaiTotal(String silaiTotal) {
        SilaiTotal = silaiTotal;
    }

    public String getTotalPent() {
        return TotalPent;
    }

    public void setTotalPent(String totalPent) {
        TotalPent = totalPent;
    }

    public String getTotalShirt() {
        return TotalShirt;
    }

    public void setTotalShirt(String totalShirt) {
        TotalShirt = totalShirt;
    }
}
