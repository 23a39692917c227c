/*
 * Describes a row of dbo.NGT_QAPPS_STYLES as metadata only: seven properties mapped to columns,
 * with ID_QAPP_STYLE as a counter primary key backed by a named sequence. Two of the properties
 * are icon columns with the largest possible length. An existence query selects 1 for a given key.
 * The metadata is built on the first call, cached in a static field and shared. Session binding is
 * left to the base IDDocument.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A display style of Qapp data (dbo.NGT_QAPPS_STYLES); named by the document registries only. Columns
 * as Tools.RenameDataStyle's SQL names them.
 */
public class QappDataStyle extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QappDataStyle() {
        super();
    }

    private static DOMDObj MDOQappDataStyle = null;

    /**
     * Synchronized, so concurrent first calls still build one shared object.
     */
    public static synchronized DOMDObj GetDOMD_QappDataStyle() {
        if (MDOQappDataStyle != null) {
            return MDOQappDataStyle;
        }
        DOMDObj MD = new DOMDObj();
        // Stored before it is filled; every reader enters through this synchronized method.
        MDOQappDataStyle = MD;
        MD.ObjTag = "QappDataStyle";
        MD.ObjGUID = "07278F78-1BE1-5BA7-A848-0A4AACEE4032";
        MD.UIName = "Qapp Data Style";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "dbo.NGT_QAPPS_STYLES";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "NGT_QAPPS_STYLES_ID_QAPP_STYLE";
        MD.DBType = 256;
        // Selects 1 when a row with the given ID_QAPP_STYLE exists; its tokens use the tag
        // IDQAPPSTYLE of property 1.
        MD.AddQuery("EBA9BBC0-A151-55DB-A581-3C63B63EB4B1", "NGTQAPPSSTYLES_PK", "select 1 from dbo.NGT_QAPPS_STYLES where ID_QAPP_STYLE=~~IDQAPPSTYLE~~", "~~!IDQAPPSTYLE~~=~~IDQAPPSTYLE~~", 1);
        // Must match the seven SetProp calls below, indexes 1 to 7.
        MD.SetNumProp(7);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDQAPPSTYLE";
        MDP.Name = "IDQAPPSTYLE";
        MDP.UIName = "ID QAPP STYLE";
        MDP.GUID = "05CBC2B1-1A19-5166-9089-5F91CFC32619";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_QAPP_STYLE";
        // Primary key, non-nullable and a counter, so its value comes from the database.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "ICONQUALIBUS";
        MDP.Name = "ICONQUALIBUS";
        MDP.UIName = "ICON QUALIBUS";
        MDP.GUID = "42524F7F-64B8-5523-A1F4-0E14E898E973";
        MDP.Visible = true;
        MDP.DataType = 10;
        // 2147483647 is Integer.MAX_VALUE, so the length is not limited in practice; ICONQMOBILE
        // below uses the same value.
        MDP.MaxLength = 2147483647;
        MDP.vScale = 0;
        MDP.DBCode = "ICON_QUALIBUS";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "ICONQMOBILE";
        MDP.Name = "ICONQMOBILE";
        MDP.UIName = "ICON QMOBILE";
        MDP.GUID = "E75798F8-D771-5A41-99B5-9188F91E3D26";
        MDP.Visible = true;
        MDP.DataType = 10;
        MDP.MaxLength = 2147483647;
        MDP.vScale = 0;
        MDP.DBCode = "ICON_QMOBILE";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "STYLEID";
        MDP.Name = "STYLEID";
        MDP.UIName = "STYLE ID";
        MDP.GUID = "C3D8714E-DB72-5A7A-AD87-9A578D5F2183";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        // STYLE_ID holds up to 50 characters, the same length as STYLEID in QappData.
        MDP.DBCode = "STYLE_ID";

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "COLOR";
        MDP.Name = "COLOR";
        MDP.UIName = "COLOR";
        MDP.GUID = "93CC0D35-3F3F-5BE4-97D7-9BB8BF42372A";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "COLOR";

        MDP = new DOMDProp();
        MD.SetProp(6, MDP);
        MDP.Index = 6;
        // Tag and Name differ here; lookups by tag must use IDAPPLICAZIO.
        MDP.ObjTag = "IDAPPLICAZIO";
        MDP.Name = "IDAPPLICAZIONE";
        MDP.UIName = "ID APPLICAZIONE";
        MDP.GUID = "682B45B1-54FC-561C-9068-7689C8657327";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_APPLICAZIONE";

        MDP = new DOMDProp();
        MD.SetProp(7, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "SEQ";
        MDP.Name = "SEQ";
        MDP.UIName = "SEQ";
        MDP.GUID = "EA5A7A8C-FBCE-5507-9B9E-13173792B09C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // SEQ is a number of at most 10 digits.
        MDP.DBCode = "SEQ";

        MD.SetNumColl(0);
        return MDOQappDataStyle;
    }

}
