/*
 * Holds one silai line item linked to a Silai_Pal record through SilaiId, with name, meter, rate,
 * type and total as strings and two int flags; every field has a plain lowercase get/set pair.
 */
package Model.Pal;

public class SilaiDetail_Pal {
    /**
     * pfalg and sflag default to 0, and the accessors keep the pfalg spelling, so callers must use
     * getPfalg and setPfalg.
     */
    int Id,SilaiId,pfalg,sflag;
    /**
     * Total is stored as given, not computed from Meter and Rate: a line with Meter "2" and Rate
     * "300" keeps whatever Total the caller set.
     */
    String Name,Meter,Rate,Type,Total;

    public int getPfalg() {
        return pfalg;
    }

    public void setPfalg(int pfalg) {
        this.pfalg = pfalg;
    }

    public int getSflag() {
        return sflag;
    }

    public void setSflag(int sflag) {
        this.sflag = sflag;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getSilaiId() {
        return SilaiId;
    }

    public void setSilaiId(int silaiId) {
        SilaiId = silaiId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMeter() {
        return Meter;
    }

    public void setMeter(String meter) {
        Meter = meter;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }
}
