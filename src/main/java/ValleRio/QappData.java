/*
 * Describes a row of dbo.NGT_QAPPS_DATA as metadata only: six properties mapped to columns, with
 * ID_QAPP_DATA as a counter primary key and a named sequence. An existence query selects 1 for a
 * given key. The metadata is built on the first call, cached in a static field and returned
 * thereafter. The class overrides no session binding, so the base IDDocument handles that.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A data row that a Qapp attaches to a module record (dbo.NGT_QAPPS_DATA); named by the document
 * registries only. Columns as the code's SQL names them.
 */
public class QappData extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QappData() {
        super();
    }

    private static DOMDObj MDOQappData = null;

    /**
     * Synchronized, so concurrent first calls still build one shared object.
     */
    public static synchronized DOMDObj GetDOMD_QappData() {
        if (MDOQappData != null) {
            return MDOQappData;
        }
        DOMDObj MD = new DOMDObj();
        // Stored before it is filled; every reader enters through this synchronized method.
        MDOQappData = MD;
        MD.ObjTag = "QappData";
        MD.ObjGUID = "ACEFE56A-9247-510D-B851-0BDB7A5BE331";
        MD.UIName = "Qapp Data";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "dbo.NGT_QAPPS_DATA";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "NGT_QAPPS_DATA_ID_QAPP_DATA";
        MD.DBType = 256;
        // Selects 1 when a row with the given ID_QAPP_DATA exists; its tokens use the tag
        // IDQAPPDATA of property 1.
        MD.AddQuery("E5F9445B-C61D-5F5E-B915-41DB86F0FCA3", "NGTQAPPSDATA_PK", "select 1 from dbo.NGT_QAPPS_DATA where ID_QAPP_DATA=~~IDQAPPDATA~~", "~~!IDQAPPDATA~~=~~IDQAPPDATA~~", 1);
        // Must match the six SetProp calls below, indexes 1 to 6.
        MD.SetNumProp(6);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        // Each property's Index equals its position in SetProp.
        MDP.Index = 1;
        MDP.ObjTag = "IDQAPPDATA";
        MDP.Name = "IDQAPPDATA";
        MDP.UIName = "ID QAPP DATA";
        MDP.GUID = "71A0607C-7E21-584F-926B-8A35F88793C8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_QAPP_DATA";
        // Primary key, non-nullable and a counter, so its value comes from the database rather
        // than from the code.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = 2;
        // Tag and Name differ here; lookups by tag must use IDAPPLICAZIO.
        MDP.ObjTag = "IDAPPLICAZIO";
        MDP.Name = "IDAPPLICAZIONE";
        MDP.UIName = "ID APPLICAZIONE";
        MDP.GUID = "4D37B040-6CA5-5315-A853-3059F4388CD4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_APPLICAZIONE";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "KORDID";
        MDP.Name = "KORDID";
        MDP.UIName = "KORD ID";
        MDP.GUID = "CDCD196D-683A-53F0-9BD6-BE2110D6E5CF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "KORD_ID";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "MAINID";
        MDP.Name = "MAINID";
        MDP.UIName = "MAIN ID";
        MDP.GUID = "EF4837BE-5F25-5403-9177-D97FFD4D19DE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "MAIN_ID";

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "STYLEID";
        MDP.Name = "STYLEID";
        MDP.UIName = "STYLE ID";
        MDP.GUID = "BF727B19-FBA6-5965-9C14-7FEE9FA30E25";
        MDP.Visible = true;
        // STYLE_ID holds up to 50 characters, the same length as STYLEID in QappDataStyle.
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "STYLE_ID";

        MDP = new DOMDProp();
        MD.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "ACTIVE";
        MDP.Name = "ACTIVE";
        MDP.UIName = "ACTIVE";
        MDP.GUID = "ED3A8DB8-4663-5A1D-80AF-591EF24C95FC";
        MDP.Visible = true;
        MDP.DataType = 5;
        // ACTIVE holds a single character.
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ACTIVE";

        MD.SetNumColl(0);
        return MDOQappData;
    }

}
