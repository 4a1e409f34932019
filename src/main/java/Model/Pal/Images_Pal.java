package Model.Pal;

/**
 * The image paths kept for one customer in Images_Table. Unset paths are null.
 */
public class Images_Pal {
    int CustomerId;
    String Image1,Image2,Image3,Image4;

    public int getCustomerId() {
        return CustomerId;
    }

    public String getImage1() {
        return Image1;
    }

    public String getImage2() {
        return Image2;
    }

    public String getImage3() {
        return Image3;
    }

    public String getImage4() {
        return Image4;
    }
}
