/*
 * Carries one line of cloth detail linked to a cloth record through CloathId; Meter, Rate and
 * Total are kept as strings, and nothing here computes Total from Meter and Rate or checks that
 * they are numbers.
 */
package Model.Pal;

public class ClothDetail_Pal {
    int Id,CloathId;

    String Name,gt,Meter,Rate,Total;

    public void SetId(int _Id){Id=_Id;}
    public void SetCloathId(int _CloathId){CloathId=_CloathId;}
    public void SetName(String _Name){Name=_Name;}
    public void SetMeter(String _Meter){Meter=_Meter;}
    public void SetRate(String _Rate){Rate=_Rate;}
    public void SetTotal(String _Total){Total=_Total;}

    public int GetId(){return Id;}
    public int GetCloathId(){return CloathId;}
    public String GetName(){return Name;}
    public String GetMeter(){return Meter;}
    public String GetRate(){return Rate;}
    public String GetTotal(){return Total;}

}
