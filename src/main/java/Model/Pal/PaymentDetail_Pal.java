package Model.Pal;

/**
 * One payment of a customer: the amount paid (DebitRs) and the day it was paid, both as text.
 */
public class PaymentDetail_Pal {
    int CustomerId;
    String DebitRs,Date;

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public String getDebitRs() {
        return DebitRs;
    }

    public void setDebitRs(String debitRs) {
        DebitRs = debitRs;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }
}
