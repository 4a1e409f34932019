/*
 * Holds one process-wide set of model objects and ids in static fields, so any class can hand an
 * invoice, customer, cloth, measurement, silai or report record to another without passing it
 * along. Each getter returns the field as it stands and each setter overwrites it. The public
 * fields can also be read or assigned directly, with the same effect. Nothing here creates
 * objects: references stay null, ints 0 and booleans false until some caller sets them.
 */
package Model.Pal;

import java.util.ArrayList;

public class AllTable {
  public static Silai_Pal NewSilai;
  /**
   * The list itself is shared, not copied, so adding to the list returned by the getter changes
   * what every later reader sees.
   */
  public static ArrayList<SilaiDetail_Pal> NewSilaiDetail;
  public static Invoice_Pal NewInvoice;
  public static PenMesurement_Pal NewPenMesurement;
  public static ShirtMesurement_Pal NewShirtMesurement;
  /**
   * Both ids start at 0 and keep their last value until overwritten, so a reader can't tell an
   * unset id from an id of 0.
   */
  public static int InvoiceId,CustomerId;
  public static Customer_Pal newCustomer;
  public static Cloth_Pal newCloth;
  public static ArrayList<ClothDetail_Pal> NewClothDetail;
  public static Images_Pal[] NewImages;
  /**
   * All five flags start false, and no method here changes them, so only direct assignment from
   * outside sets them.
   */
  public static boolean UpdateCloth=false,UpdateStitch=false,viewCloth=false,viewStitch=false,newFlag=false;

  public static MonthlyReport getReportMonthlly() {
    return ReportMonthlly;
  }

  public static void setReportMonthlly(MonthlyReport reportMonthlly) {
    ReportMonthlly = reportMonthlly;
  }

  /**
   * This field is declared after its accessors, which is legal because static methods can refer to
   * any static field of the class regardless of order.
   */
  public static MonthlyReport ReportMonthlly;


  public static int getCustomerId() {
    return CustomerId;
  }

  public static void setCustomerId(int customerId) {
    CustomerId = customerId;
  }

  public static int getInvoiceId() {
    return InvoiceId;
  }

  public static void setInvoiceId(int invoiceId) {
    InvoiceId = invoiceId;
  }

  public static Cloth_Pal getNewCloth() {
    return newCloth;
  }

  public static void setNewCloth(Cloth_Pal newCloth) {
    AllTable.newCloth = newCloth;
  }

  public static Customer_Pal getNewCustomer() {
    return newCustomer;
  }

  public static void setNewCustomer(Customer_Pal newCustomer) {
    AllTable.newCustomer = newCustomer;
  }

  public static ArrayList<ClothDetail_Pal> getNewClothDetail() {
    return NewClothDetail;
  }

  public static void setNewClothDetail(ArrayList<ClothDetail_Pal> newClothDetail) {
    NewClothDetail = newClothDetail;
  }

  public static Images_Pal[] getNewImages() {
    return NewImages;
  }

  public static void setNewImages(Images_Pal[] newImages) {
    NewImages = newImages;
  }

  public static Invoice_Pal getNewInvoice() {
    return NewInvoice;
  }

  public static void setNewInvoice(Invoice_Pal newInvoice) {
    NewInvoice = newInvoice;
  }

  public static PenMesurement_Pal getNewPenMesurement() {
    return NewPenMesurement;
  }

  public static void setNewPenMesurement(PenMesurement_Pal newPenMesurement) {
    NewPenMesurement = newPenMesurement;
  }

  public static ShirtMesurement_Pal getNewShirtMesurement() {
    return NewShirtMesurement;
  }

  public static void setNewShirtMesurement(ShirtMesurement_Pal newShirtMesurement) {
    NewShirtMesurement = newShirtMesurement;
  }

  public static Silai_Pal getNewSilai() {
    return NewSilai;
  }

  public static void setNewSilai(Silai_Pal newSilai) {
    NewSilai = newSilai;
  }

  public static ArrayList<SilaiDetail_Pal> getNewSilaiDetail() {
    return NewSilaiDetail;
  }

  public static void setNewSilaiDetail(ArrayList<SilaiDetail_Pal> newSilaiDetail) {
    NewSilaiDetail = newSilaiDetail;
  }
}
