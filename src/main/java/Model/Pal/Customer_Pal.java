/*
 * Holds one customer's id, name, three contact numbers, email, address and an image string, filled
 * through setters or partly through the two-argument constructor.
 */
package Model.Pal;

public class Customer_Pal {
    int Id;
    String Name,Contact1,Contact2,Contact3,Email,Address,Image;
    /**
     * Leaves every string null and Id at 0 until setters run.
     */
    public Customer_Pal() {

    }
    /**
     * Fills only Name and Contact1; the other strings stay null and Id stays 0, so a caller that
     * needs an id must call SetId afterwards.
     */
    public Customer_Pal(String nm,String no) {
        Name= nm;
        Contact1 = no;
    }

    public void SetId(int _Id){Id=_Id;}
    public void Setname(String _Name){Name=_Name;}
    public void SetContact1(String _Contact1){Contact1=_Contact1;}
    public void SetContact2(String _Contact2){Contact2=_Contact2;}
    public void SetContact3(String _Contact3){Contact3=_Contact3;}
    public void SetEmail(String _Email){Email=_Email;}
    public void SetAddress(String _Address){Address=_Address;}
    public void SetImage(String _Image){Image=_Image;}
    public int GetId(){return Id;}
    public String GetName(){return Name;}
    public String GetContact1(){return Contact1;}
    public String GetContact2(){return Contact2;}
    public String GetContact3(){return Contact3;}
    public String GetEmail(){return Email;}
    public String GetAddress(){return Address;}
    public String GetImage(){return Image;}
}
