/*
 * Holds one invoice's header: its own id, a separate invoice number, the owning customer's id, two
 * int flags, and the order date, delivery date and debit amount as strings.
 */
package Model.Pal;

public class Invoice_Pal {
    /**
     * InvoiceId and InvoiceNumber are set independently, so nothing here keeps them equal or
     * related.
     */
    int InvoiceId,InvoiceNumber,CustomerId;
    /**
     * Both flags default to 0 until set, and their allowed values are not checked here.
     */
    int  Pflag,Sflag;
    /**
     * Dates and the amount stay as unparsed strings, so any format rules belong to the callers.
     */
    String OrderDate,DeliveryDate,DebitRs;

    public int getSflag() {
        return Sflag;
    }

    public void setSflag(int sflag) {
        Sflag = sflag;
    }

    public int getPflag() {
        return Pflag;
    }

    public void setPflag(int pflag) {
        Pflag = pflag;
    }

    public String getDebitRs() {
        return DebitRs;
    }

    public void setDebitRs(String debitRs) {
        DebitRs = debitRs;
    }

    public int getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        InvoiceId = invoiceId;
    }

    public int getInvoiceNumber() {
        return InvoiceNumber;
    }

    public void setInvoiceNumber(int invoiceNumber) {
        InvoiceNumber = invoiceNumber;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }
}
