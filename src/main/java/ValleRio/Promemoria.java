/*
 * Maps a reminder row of DIS_PROMEMORIA to a document with 44 stored properties plus three UI-only
 * ones (STARTTIME, ENDTIME, PROMEMORDATE) that have no DBCode. After a load, computeDateAndTimes
 * fills the UI values from the stored start date and day fractions. In phase 0 of a save,
 * BeforeSave writes the UI values back into those columns. create prepares a new reminder with its
 * sequence id and inserter, and GetEmployeePromemoria reads an employee's reminders for a date
 * range and rebuilds their UI values. OnGetNamedPropertyValue supplies calendar values, and
 * SetMainFrm binds the session that all of these use.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import java.util.ListIterator;

/**
 * One DIS_PROMEMORIA row: a reminder on a module item (KORD_APP, ID_ITEM), shown on the calendar.
 * The date and times edited in the UI (PROMEMORDATE, STARTTIME, ENDTIME) are kept in
 * DATA_INIZIO/DATA_FINE_PROMEMORIA and in ORARIO_INIZIO/ORARIO_FINE as fractions of a day.
 */
public class Promemoria extends IDDocument {

    /**
     * Set once by SetMainFrm and used without null checks for database access, error reports and
     * Tools calls.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Indexes 1 to 44 are stored columns, and 45 to 47 are UI-only values with no DBCode. MAX_VARS
     * 47 with BASE_VARS 0 gives 47 slots.
     */
    public static int PROMEMORIA_IDPROMEMORIA = 1;
    /**
     * KORDAPP and IDITEM together name the module item the reminder belongs to; create sets them
     * from its kordApp and mainId.
     */
    public static int PROMEMORIA_KORDAPP = 2;
    public static int PROMEMORIA_IDTIPOPROMEM = 3;
    public static int PROMEMORIA_IDSTATOPROME = 4;
    public static int PROMEMORIA_PROMEMGRUPPO = 5;
    public static int PROMEMORIA_IDITEM = 6;
    public static int PROMEMORIA_IDUTENTEINS = 7;
    public static int PROMEMORIA_DATAINS = 8;
    public static int PROMEMORIA_IDUTENULTMOD = 9;
    public static int PROMEMORIA_DATAULTIMMOD = 10;
    public static int PROMEMORIA_DESCRIPTION = 11;
    public static int PROMEMORIA_DATAINIZPROM = 12;
    public static int PROMEMORIA_ORARIOINIZIO = 13;
    public static int PROMEMORIA_DATAFINEPROM = 14;
    public static int PROMEMORIA_ORARIOFINE = 15;
    /**
     * ID_ESECUTORE is the column that GetEmployeePromemoria filters on with the employee's id.
     */
    public static int PROMEMORIA_IDESECUTORE = 16;
    public static int PROMEMORIA_IDUTENTCHIUS = 17;
    public static int PROMEMORIA_DATACHIUSURA = 18;
    public static int PROMEMORIA_NOTECHIUSURA = 19;
    public static int PROMEMORIA_ESITO = 20;
    public static int PROMEMORIA_EVENTTYPDISP = 21;
    public static int PROMEMORIA_OPTIONSDISP = 22;
    public static int PROMEMORIA_LABELCOLOR = 23;
    public static int PROMEMORIA_STATE = 24;
    public static int PROMEMORIA_RESOURCEID = 25;
    public static int PROMEMORIA_ACTUALFINISH = 26;
    public static int PROMEMORIA_ACTUALSTART = 27;
    public static int PROMEMORIA_LOCATION = 28;
    public static int PROMEMORIA_MESSAGE = 29;
    public static int PROMEMORIA_PARENTID = 30;
    public static int PROMEMORIA_RECCUREINDEX = 31;
    public static int PROMEMORIA_RECCURENINFO = 32;
    public static int PROMEMORIA_REMINDERDATE = 33;
    public static int PROMEMORIA_REMMINBEFSTA = 34;
    public static int PROMEMORIA_PROFID = 35;
    public static int PROMEMORIA_PRGIDINTERFA = 36;
    public static int PROMEMORIA_PRGIDFASE = 37;
    public static int PROMEMORIA_CLIFOIDCONTA = 38;
    public static int PROMEMORIA_ASFPVIDAMBIT = 39;
    public static int PROMEMORIA_ASFPVIDARTIC = 40;
    public static int PROMEMORIA_ASFPVLUOGEVE = 41;
    public static int PROMEMORIA_ASFPVDESCRIS = 42;
    public static int PROMEMORIA_RISERVATO = 43;
    public static int PROMEMORIA_OLDID = 44;
    public static int PROMEMORIA_STARTTIME = 45;
    public static int PROMEMORIA_ENDTIME = 46;
    public static int PROMEMORIA_PROMEMORDATE = 47;

    public static int MAX_VARS = 47;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * create uses this with the next DISN_ID_PROMEMORIA value; the key is PK and non-null in the
     * metadata.
     */
    public void setIDPROMEMORIA(IDVariant NewValue) {
        ChangePropDirect(PROMEMORIA_IDPROMEMORIA, NewValue, false);
    }

    public void setKORDAPP(IDVariant NewValue) {
        ChangePropDirect(PROMEMORIA_KORDAPP, NewValue, false);
    }

    public IDVariant getIDTIPOPROMEM() {
        return GetPropDirect(PROMEMORIA_IDTIPOPROMEM);
    }

    public void setIDTIPOPROMEM(IDVariant NewValue) {
        ChangePropDirect(PROMEMORIA_IDTIPOPROMEM, NewValue, false);
    }

    public void setIDITEM(IDVariant NewValue) {
        ChangePropDirect(PROMEMORIA_IDITEM, NewValue, false);
    }

    public void setIDUTENTEINS(IDVariant NewValue) {
        ChangePropDirect(PROMEMORIA_IDUTENTEINS, NewValue, false);
    }

    public void setDATAINS(IDVariant NewValue) {
        ChangePropDirect(PROMEMORIA_DATAINS, NewValue, false);
    }

    /**
     * Holds a time of day edited in the UI. When it is not null, BeforeSave stores it in
     * ORARIO_INIZIO, so 06:00 becomes 0.25.
     */
    public IDVariant getSTARTTIME() {
        return GetPropDirect(PROMEMORIA_STARTTIME);
    }

    public void setSTARTTIME(IDVariant NewValue) {
        ChangePropDirect(PROMEMORIA_STARTTIME, NewValue, false);
    }

    /**
     * The same applies to ORARIO_FINE, where 18:00 becomes 0.75.
     */
    public IDVariant getENDTIME() {
        return GetPropDirect(PROMEMORIA_ENDTIME);
    }

    public void setENDTIME(IDVariant NewValue) {
        ChangePropDirect(PROMEMORIA_ENDTIME, NewValue, false);
    }

    /**
     * One date for the whole reminder: BeforeSave copies its date part to both
     * DATA_INIZIO_PROMEMORIA and DATA_FINE_PROMEMORIA.
     */
    public IDVariant getPROMEMORDATE() {
        return GetPropDirect(PROMEMORIA_PROMEMORDATE);
    }

    public void setPROMEMORDATE(IDVariant NewValue) {
        ChangePropDirect(PROMEMORIA_PROMEMORDATE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves the document unbound; SetMainFrm must follow before values are read or written, since
     * the slots are allocated there.
     */
    public Promemoria() {
        super();
    }

    /**
     * A null session leaves the document unbound and without value slots.
     */
    public Promemoria(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: a document bound to an IMDB of size 3 rebinds on a call with size 7. A call
        // with size 3 or less, or with a null imdb, leaves everything as it is.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // Only the first session is kept; a later one is ignored even when the IMDB changes.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The slots and their initial values are made only the first time, so rebinding to a
            // larger IMDB keeps the values already loaded.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // The metadata declares no collections (SetNumColl(0)), so for this class the loop has
            // nothing to bind.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, once the slots are ready.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open picks DBO() and otherwise GetDB() of the session's QualibusDBObject. If either
            // throws, as it does when no session is bound, the base class's connection is used
            // instead.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Built on the first GetDOMD_Promemoria call and shared by all instances.
     */
    private static DOMDObj MDOPromemoria = null;

    /**
     * Synchronized, so concurrent first calls wait while one thread builds; later calls return the
     * cache as it is.
     */
    public static synchronized DOMDObj GetDOMD_Promemoria() {
        if (MDOPromemoria != null) {
            return MDOPromemoria;
        }
        // The static field is filled directly and is assigned first, so the lock is what keeps
        // other threads from seeing it half built.
        MDOPromemoria = new DOMDObj();
        MDOPromemoria.ObjTag = "Promemoria";
        MDOPromemoria.ObjGUID = "C44B794F-39B0-564C-82DE-A3D504C7B1ED";
        MDOPromemoria.UIName = "Promemoria";
        MDOPromemoria.Services = 0;
        MDOPromemoria.BaseProps = 0;
        MDOPromemoria.BaseOtherProps = 0;
        MDOPromemoria.BaseColls = 0;
        MDOPromemoria.DBCode = "DIS_PROMEMORIA";
        MDOPromemoria.DBSchema = "QassenzeUnitTests..";
        MDOPromemoria.SequenceCode = "DIS_PROMEMORIA_$F";
        MDOPromemoria.DBType = 256;
        // Registers DISPROMEMORIA_PK, which selects 1 from DIS_PROMEMORIA for the key put in place
        // of ~~IDPROMEMORIA~~.
        MDOPromemoria.AddQuery("26B98191-41EA-5244-8147-504285A55EAD", "DISPROMEMORIA_PK", "select 1 from DIS_PROMEMORIA where ID_PROMEMORIA=~~IDPROMEMORIA~~", "~~!IDPROMEMORIA~~=~~IDPROMEMORIA~~", 1);
        MDOPromemoria.SetNumProp(47);
        MDOPromemoria.SetNumOtherProp(0);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDOPromemoria.SetProp(1, MDP);
        MDP.Index = PROMEMORIA_IDPROMEMORIA;
        MDP.ObjTag = "IDPROMEMORIA";
        MDP.Name = "IDPROMEMORIA";
        MDP.UIName = "IDPROMEMORIA";
        MDP.GUID = "A9903476-297B-5371-97EE-9703A535AC20";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PROMEMORIA";
        // The single key property; its Name IDPROMEMORIA is the placeholder name used in the PK
        // query.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(2, MDP);
        MDP.Index = PROMEMORIA_KORDAPP;
        MDP.ObjTag = "KORDAPP";
        MDP.Name = "KORDAPP";
        MDP.UIName = "KORDAPP";
        MDP.GUID = "8BD21528-5B1D-5FE3-8E77-0A62E050A912";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "KORD_APP";
        // KORD_APP, ID_ITEM and the key are the only non-null properties, and create sets all
        // three.
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(3, MDP);
        MDP.Index = PROMEMORIA_IDTIPOPROMEM;
        MDP.ObjTag = "IDTIPOPROMEM";
        MDP.Name = "IDTIPOPROMEMORIA";
        MDP.UIName = "IDTIPOPROMEMORIA";
        MDP.GUID = "3F1DF773-6CF7-5AFD-98B3-5D422DDEB32C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_PROMEMORIA";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(4, MDP);
        MDP.Index = PROMEMORIA_IDSTATOPROME;
        MDP.ObjTag = "IDSTATOPROME";
        MDP.Name = "IDSTATOPROMEMORIA";
        MDP.UIName = "IDSTATOPROMEMORIA";
        MDP.GUID = "2D7483E2-13ED-5168-B643-CBE661763B53";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_STATO_PROMEMORIA";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(5, MDP);
        MDP.Index = PROMEMORIA_PROMEMGRUPPO;
        MDP.ObjTag = "PROMEMGRUPPO";
        MDP.Name = "PROMEMORIAGRUPPO";
        MDP.UIName = "PROMEMORIAGRUPPO";
        MDP.GUID = "183167B0-FC87-5BE5-AEAA-D61720FF4FB7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "PROMEMORIA_GRUPPO";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(6, MDP);
        MDP.Index = PROMEMORIA_IDITEM;
        MDP.ObjTag = "IDITEM";
        MDP.Name = "IDITEM";
        MDP.UIName = "IDITEM";
        MDP.GUID = "5970989C-31D4-57B7-B530-2B9A16DEFF30";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ITEM";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(7, MDP);
        MDP.Index = PROMEMORIA_IDUTENTEINS;
        MDP.ObjTag = "IDUTENTEINS";
        MDP.Name = "IDUTENTEINS";
        MDP.UIName = "IDUTENTEINS";
        MDP.GUID = "BE9F563A-D1CC-539F-94F0-847689F549B1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_INS";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(8, MDP);
        MDP.Index = PROMEMORIA_DATAINS;
        MDP.ObjTag = "DATAINS";
        MDP.Name = "DATAINS";
        MDP.UIName = "DATAINS";
        MDP.GUID = "53D62748-EF11-5061-A194-BDAD6541B512";
        MDP.Visible = true;
        MDP.DataType = 8;
        // create sets this to IDL.Now().
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_INS";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(9, MDP);
        MDP.Index = PROMEMORIA_IDUTENULTMOD;
        MDP.ObjTag = "IDUTENULTMOD";
        MDP.Name = "IDUTENTEULTMOD";
        MDP.UIName = "IDUTENTEULTMOD";
        MDP.GUID = "7969F5B9-E249-555A-8F21-16F639E84DFB";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_ULT_MOD";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(10, MDP);
        MDP.Index = PROMEMORIA_DATAULTIMMOD;
        MDP.ObjTag = "DATAULTIMMOD";
        MDP.Name = "DATAULTIMAMOD";
        MDP.UIName = "DATAULTIMAMOD";
        MDP.GUID = "FC42A815-FDAA-51C4-8327-E2D1EB25346D";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_ULTIMA_MOD";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(11, MDP);
        MDP.Index = PROMEMORIA_DESCRIPTION;
        MDP.ObjTag = "DESCRIPTION";
        MDP.Name = "DESCRIPTION";
        MDP.UIName = "DESCRIPTION";
        MDP.GUID = "EF3AABA6-D67C-5FD2-BE1A-22099EE1DCE7";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_PROMEMORIA";
        // DescribeRow is set only on this property, which holds the reminder's text in
        // DESCR_PROMEMORIA.
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(12, MDP);
        MDP.Index = PROMEMORIA_DATAINIZPROM;
        MDP.ObjTag = "DATAINIZPROM";
        MDP.Name = "DATAINIZIOPROMEMORIA";
        MDP.UIName = "DATAINIZIOPROMEMORIA";
        MDP.GUID = "9D569E91-B84F-5377-90EC-EA8392D4DCC0";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_INIZIO_PROMEMORIA";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(13, MDP);
        // Start and end times are stored as fractions of a day, so 12:00 is 0.5 and 18:00 is 0.75.
        MDP.Index = PROMEMORIA_ORARIOINIZIO;
        MDP.ObjTag = "ORARIOINIZIO";
        MDP.Name = "ORARIOINIZIO";
        MDP.UIName = "ORARIOINIZIO";
        MDP.GUID = "9D8B194A-BDD6-5771-A8EF-1D8CDF2DD48E";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORARIO_INIZIO";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(14, MDP);
        MDP.Index = PROMEMORIA_DATAFINEPROM;
        MDP.ObjTag = "DATAFINEPROM";
        MDP.Name = "DATAFINEPROMEMORIA";
        MDP.UIName = "DATAFINEPROMEMORIA";
        MDP.GUID = "35E4E0A9-E403-544D-8122-9BDFC71810DE";
        MDP.Visible = true;
        // BeforeSave fills this with the same date as DATA_INIZIO_PROMEMORIA.
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_FINE_PROMEMORIA";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(15, MDP);
        MDP.Index = PROMEMORIA_ORARIOFINE;
        MDP.ObjTag = "ORARIOFINE";
        MDP.Name = "ORARIOFINE";
        MDP.UIName = "ORARIOFINE";
        MDP.GUID = "FD8D89E0-3AA7-532A-AD39-35470AEC4DAE";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORARIO_FINE";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(16, MDP);
        MDP.Index = PROMEMORIA_IDESECUTORE;
        MDP.ObjTag = "IDESECUTORE";
        MDP.Name = "IDESECUTORE";
        MDP.UIName = "IDESECUTORE";
        MDP.GUID = "3CC7E39E-872E-505A-9EA5-B66611BB0721";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ESECUTORE";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(17, MDP);
        MDP.Index = PROMEMORIA_IDUTENTCHIUS;
        MDP.ObjTag = "IDUTENTCHIUS";
        MDP.Name = "IDUTENTECHIUSURA";
        MDP.UIName = "IDUTENTECHIUSURA";
        MDP.GUID = "28E8AE47-FB89-524F-A189-B2FFB3E27120";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_CHIUSURA";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(18, MDP);
        MDP.Index = PROMEMORIA_DATACHIUSURA;
        MDP.ObjTag = "DATACHIUSURA";
        MDP.Name = "DATACHIUSURA";
        MDP.UIName = "DATACHIUSURA";
        MDP.GUID = "D99957B0-0731-515D-AC93-D9BD537AA4DE";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CHIUSURA";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(19, MDP);
        MDP.Index = PROMEMORIA_NOTECHIUSURA;
        MDP.ObjTag = "NOTECHIUSURA";
        MDP.Name = "NOTECHIUSURA";
        MDP.UIName = "NOTECHIUSURA";
        MDP.GUID = "85FF6983-C47C-54DA-8D8B-B9F25340E483";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE_CHIUSURA";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(20, MDP);
        MDP.Index = PROMEMORIA_ESITO;
        MDP.ObjTag = "ESITO";
        MDP.Name = "ESITO";
        MDP.UIName = "ESITO";
        MDP.GUID = "F089FF29-B5AB-5B99-9422-A6CBEEBE92A6";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ESITO";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(21, MDP);
        MDP.Index = PROMEMORIA_EVENTTYPDISP;
        MDP.ObjTag = "EVENTTYPDISP";
        MDP.Name = "EVENTTYPEDISP";
        MDP.UIName = "EVENTTYPEDISP";
        MDP.GUID = "82D7C1D4-B01E-560F-9840-4FE5133ECCDC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "EVENTTYPE_DISP";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(22, MDP);
        MDP.Index = PROMEMORIA_OPTIONSDISP;
        MDP.ObjTag = "OPTIONSDISP";
        MDP.Name = "OPTIONSDISP";
        MDP.UIName = "OPTIONSDISP";
        MDP.GUID = "467C9223-35F5-5D07-9909-E517C69E6879";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "OPTIONS_DISP";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(23, MDP);
        MDP.Index = PROMEMORIA_LABELCOLOR;
        MDP.ObjTag = "LABELCOLOR";
        MDP.Name = "LABELCOLOR";
        MDP.UIName = "LABELCOLOR";
        MDP.GUID = "5F37EAB4-2CFA-5FF0-B65D-F80099640B65";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "LABEL_COLOR";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(24, MDP);
        MDP.Index = PROMEMORIA_STATE;
        MDP.ObjTag = "STATE";
        MDP.Name = "STATE";
        MDP.UIName = "STATE";
        MDP.GUID = "EA48E9DF-C6A8-5395-A14E-8235EC5B492B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "STATE";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(25, MDP);
        MDP.Index = PROMEMORIA_RESOURCEID;
        MDP.ObjTag = "RESOURCEID";
        MDP.Name = "RESOURCEID";
        MDP.UIName = "RESOURCEID";
        MDP.GUID = "33B8FE92-2FBB-52DD-BA22-18BD656D5DC8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "RESOURCE_ID";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(26, MDP);
        MDP.Index = PROMEMORIA_ACTUALFINISH;
        MDP.ObjTag = "ACTUALFINISH";
        MDP.Name = "ACTUALFINISH";
        MDP.UIName = "ACTUALFINISH";
        MDP.GUID = "D6E4C025-165F-55F8-B183-72528B937113";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "ACTUAL_FINISH";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(27, MDP);
        MDP.Index = PROMEMORIA_ACTUALSTART;
        MDP.ObjTag = "ACTUALSTART";
        MDP.Name = "ACTUALSTART";
        MDP.UIName = "ACTUALSTART";
        MDP.GUID = "0ADA3575-4B0E-511C-9F92-2AFD0D523CC2";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "ACTUAL_START";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(28, MDP);
        MDP.Index = PROMEMORIA_LOCATION;
        MDP.ObjTag = "LOCATION";
        MDP.Name = "LOCATION";
        MDP.UIName = "LOCATION";
        MDP.GUID = "F12B3771-1750-50C9-905A-803561509776";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "LOCATION";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(29, MDP);
        MDP.Index = PROMEMORIA_MESSAGE;
        MDP.ObjTag = "MESSAGE";
        MDP.Name = "MESSAGE";
        MDP.UIName = "MESSAGE";
        MDP.GUID = "66BE4202-795B-54A0-8160-E0FF0BDF221F";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "MESSAGE";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(30, MDP);
        MDP.Index = PROMEMORIA_PARENTID;
        MDP.ObjTag = "PARENTID";
        MDP.Name = "PARENTID";
        MDP.UIName = "PARENTID";
        MDP.GUID = "7A16C2A1-2E88-5C41-B86E-ABCAD5F327AF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "PARENT_ID";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(31, MDP);
        MDP.Index = PROMEMORIA_RECCUREINDEX;
        MDP.ObjTag = "RECCUREINDEX";
        MDP.Name = "RECCURENCEINDEX";
        MDP.UIName = "RECCURENCEINDEX";
        MDP.GUID = "A56C0B82-AF70-5287-AE41-FCBD4A439A53";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "RECCURENCE_INDEX";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(32, MDP);
        MDP.Index = PROMEMORIA_RECCURENINFO;
        MDP.ObjTag = "RECCURENINFO";
        MDP.Name = "RECCURENCEINFO";
        MDP.UIName = "RECCURENCEINFO";
        MDP.GUID = "7BAFBDDD-61A7-54F4-A529-B5AF21BFF9D6";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "RECCURENCE_INFO";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(33, MDP);
        MDP.Index = PROMEMORIA_REMINDERDATE;
        MDP.ObjTag = "REMINDERDATE";
        MDP.Name = "REMINDERDATE";
        MDP.UIName = "REMINDERDATE";
        MDP.GUID = "D38EDD50-0F59-5DAB-9DAC-FDD1F1701067";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "REMINDER_DATE";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(34, MDP);
        MDP.Index = PROMEMORIA_REMMINBEFSTA;
        MDP.ObjTag = "REMMINBEFSTA";
        MDP.Name = "REMINDERMINSBEFORESTART";
        MDP.UIName = "REMINDERMINSBEFORESTART";
        MDP.GUID = "B87C0A2F-52AF-568F-BA80-1E67781D4E6D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "REMINDER_MINS_BEFORE_START";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(35, MDP);
        MDP.Index = PROMEMORIA_PROFID;
        MDP.ObjTag = "PROFID";
        MDP.Name = "PROFID";
        MDP.UIName = "PROFID";
        MDP.GUID = "F14D3B8B-EDA1-57EF-B59D-D6205EC0E1C5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "PROF_ID";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(36, MDP);
        MDP.Index = PROMEMORIA_PRGIDINTERFA;
        MDP.ObjTag = "PRGIDINTERFA";
        MDP.Name = "PRGIDINTERFACCIA";
        MDP.UIName = "PRGIDINTERFACCIA";
        MDP.GUID = "4CFAE276-A2B5-5EF3-A48A-34441D8E1AE5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Name and column differ here: PRGIDINTERFACCIA is stored in ASF_PR_ID_INTERF, and the
        // next three properties likewise map to ASF_ columns.
        MDP.DBCode = "ASF_PR_ID_INTERF";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(37, MDP);
        MDP.Index = PROMEMORIA_PRGIDFASE;
        MDP.ObjTag = "PRGIDFASE";
        MDP.Name = "PRGIDFASE";
        MDP.UIName = "PRGIDFASE";
        MDP.GUID = "AD7FB625-476E-5850-9592-3649E8A3B5DA";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ASF_PR_ID_FASE";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(38, MDP);
        MDP.Index = PROMEMORIA_CLIFOIDCONTA;
        MDP.ObjTag = "CLIFOIDCONTA";
        MDP.Name = "CLIFORIDCONTATTO";
        MDP.UIName = "CLIFORIDCONTATTO";
        MDP.GUID = "5B23069B-81A8-5547-86DE-1CE7A088B3F8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ASF_CF_ID_CONTATTO";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(39, MDP);
        MDP.Index = PROMEMORIA_ASFPVIDAMBIT;
        MDP.ObjTag = "ASFPVIDAMBIT";
        MDP.Name = "ASFPVIDAMBITO";
        MDP.UIName = "ASFPVIDAMBITO";
        MDP.GUID = "C008F1B0-CA48-550E-9536-E409FC720410";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ASF_PV_ID_AMBITO";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(40, MDP);
        MDP.Index = PROMEMORIA_ASFPVIDARTIC;
        MDP.ObjTag = "ASFPVIDARTIC";
        MDP.Name = "ASFPVIDARTICOLO";
        MDP.UIName = "ASFPVIDARTICOLO";
        MDP.GUID = "64DE6505-2FBB-5809-957B-77187A2B1045";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ASF_PV_ID_ARTICOLO";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(41, MDP);
        MDP.Index = PROMEMORIA_ASFPVLUOGEVE;
        MDP.ObjTag = "ASFPVLUOGEVE";
        MDP.Name = "ASFPVLUOGOEVENTO";
        MDP.UIName = "ASFPVLUOGOEVENTO";
        MDP.GUID = "3EFC5793-6D62-519D-9CE4-9D7405F8CC11";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "ASF_PV_LUOGO_EVENTO";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(42, MDP);
        MDP.Index = PROMEMORIA_ASFPVDESCRIS;
        MDP.ObjTag = "ASFPVDESCRIS";
        MDP.Name = "ASFPVDESCRRISULTATO";
        MDP.UIName = "ASFPVDESCRRISULTATO";
        MDP.GUID = "EB77032E-BD91-5D41-A4DC-EF5CBF2EEFB8";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "ASF_PV_DESCR_RISULTATO";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(43, MDP);
        MDP.Index = PROMEMORIA_RISERVATO;
        MDP.ObjTag = "RISERVATO";
        MDP.Name = "RISERVATO";
        MDP.UIName = "RISERVATO";
        MDP.GUID = "6D506BAA-B9FD-5E3C-8E12-FB084234A050";
        MDP.Visible = true;
        // The domain string lists "Sì" with Y and "No" with N; the stored value fits MaxLength 1.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "RISERVATO";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(44, MDP);
        MDP.Index = PROMEMORIA_OLDID;
        MDP.ObjTag = "OLDID";
        MDP.Name = "OLDID";
        MDP.UIName = "OLDID";
        MDP.GUID = "64DE07A6-295A-5DD6-BE04-1A3F4DDA9539";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "OLD_ID";

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(45, MDP);
        MDP.Index = PROMEMORIA_STARTTIME;
        MDP.ObjTag = "STARTTIME";
        MDP.Name = "STARTTIME";
        MDP.UIName = "Ora inizio";
        MDP.GUID = "4A8671A5-CDF4-5543-87B0-9F8278585B69";
        MDP.Visible = true;
        // No DBCode is set for STARTTIME, ENDTIME or PROMEMORDATE, and the queries here don't
        // select them, so their values come only from computeDateAndTimes.
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(46, MDP);
        MDP.Index = PROMEMORIA_ENDTIME;
        MDP.ObjTag = "ENDTIME";
        MDP.Name = "ENDTIME";
        MDP.UIName = "Ora fine";
        MDP.GUID = "AE432238-2821-53E9-BDCF-D82BBD416E0B";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOPromemoria.SetProp(47, MDP);
        MDP.Index = PROMEMORIA_PROMEMORDATE;
        MDP.ObjTag = "PROMEMORDATE";
        MDP.Name = "PROMEMORIADATE";
        MDP.UIName = "Data";
        MDP.GUID = "F0160271-77AC-5E46-8E3A-FD9B7EF11C5A";
        MDP.Visible = true;
        MDP.DataType = 6;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        // No child collections, so GetCollByIndex is not overridden here.
        MDOPromemoria.SetNumColl(0);
        return MDOPromemoria;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Promemoria();
        // Each call hands the shared metadata, with this session, to IOTConnector.InitMetadata.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Looks the class up in MyMDOInit first and then asks the session, but only when one
            // is bound. If neither gives a document, d.SetMainFrm throws, the message goes to
            // standard error and null is returned.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document is bound to this document's session and IMDB.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Promemoria.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A new reminder for the item mainId of module kordApp, of the given type: its id comes from
     * sequence DISN_ID_PROMEMORIA and the logged user and the current time are its inserter and
     * insertion date. It is saved with its owner.
     */
    public static Promemoria create(IDVariant kordApp, IDVariant mainId, IDVariant idTipoPromemoria, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            Promemoria v_P = new Promemoria(MainFrm, IMDB);
            v_P.Init();
            v_P.setIDPROMEMORIA(Sequence.getNextSequence(new IDVariant("DISN_ID_PROMEMORIA"), new IDVariant(-1L), MainFrm, IMDB));
            v_P.setKORDAPP(new IDVariant(kordApp));
            v_P.setIDITEM(new IDVariant(mainId));
            v_P.setIDTIPOPROMEM(new IDVariant(idTipoPromemoria));
            // With no logged user the inserter stays unset, while the insertion date is always
            // filled.
            if (MainFrm.LOGGEDUSER != null) {
                v_P.setIDUTENTEINS(new IDVariant(MainFrm.LOGGEDUSER.getIDUTENTE()));
            }
            v_P.setDATAINS(IDL.Now());
            // The reminder is returned unsaved, with ID_ESECUTORE and the date and times left for
            // the caller.
            return v_P;
        } catch (Exception e) {
            // Any failure is reported through the session and yields null.
            MainFrm.ErrObj.ProcError("Promemoria", "create", e);
            return null;
        }
    }

    /**
     * Reminders whose executor is the employee and that start between startDate and endDate, both
     * included, by start.
     */
    public static IDCollection GetEmployeePromemoria(Personale personale, IDVariant startDate, IDVariant endDate, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            IDCollection v_COLL = new IDCollection();
            // A fresh, empty, unsorted collection receives the rows.
            v_COLL.Clear();
            v_COLL.ClearSort();
            // Columns are aliased to the ObjTags of their properties, and the three UI-only
            // properties are not selected. Both bounds are inclusive and are compared as given,
            // without IDL.GetDate. Rows saved through BeforeSave hold IDL.GetDate of PROMEMORDATE,
            // so an endDate given as a plain date keeps that day's reminders, while a startDate
            // with a time of day drops those of its own day. Sorting by date and then
            // ORARIO_INIZIO puts same-day reminders in time order.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select A.ID_PROMEMORIA as IDPROMEMORIA, A.KORD_APP as KORDAPP, A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, A.ID_STATO_PROMEMORIA as IDSTATOPROME, "
                    + "A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, A.ID_ITEM as IDITEM, A.ID_UTENTE_INS as IDUTENTEINS, A.DATA_INS as DATAINS, "
                    + "A.ID_UTENTE_ULT_MOD as IDUTENULTMOD, A.DATA_ULTIMA_MOD as DATAULTIMMOD, A.DESCR_PROMEMORIA as DESCRIPTION, A.DATA_INIZIO_PROMEMORIA as DATAINIZPROM, "
                    + "A.ORARIO_INIZIO as ORARIOINIZIO, A.DATA_FINE_PROMEMORIA as DATAFINEPROM, A.ORARIO_FINE as ORARIOFINE, A.ID_ESECUTORE as IDESECUTORE, "
                    + "A.ID_UTENTE_CHIUSURA as IDUTENTCHIUS, A.DATA_CHIUSURA as DATACHIUSURA, A.NOTE_CHIUSURA as NOTECHIUSURA, A.ESITO as ESITO, "
                    + "A.EVENTTYPE_DISP as EVENTTYPDISP, A.OPTIONS_DISP as OPTIONSDISP, A.LABEL_COLOR as LABELCOLOR, A.STATE as STATE, "
                    + "A.RESOURCE_ID as RESOURCEID, A.ACTUAL_FINISH as ACTUALFINISH, A.ACTUAL_START as ACTUALSTART, A.LOCATION as LOCATION, "
                    + "A.MESSAGE as MESSAGE, A.PARENT_ID as PARENTID, A.RECCURENCE_INDEX as RECCUREINDEX, A.RECCURENCE_INFO as RECCURENINFO, "
                    + "A.REMINDER_DATE as REMINDERDATE, A.REMINDER_MINS_BEFORE_START as REMMINBEFSTA, A.PROF_ID as PROFID, A.ASF_PR_ID_INTERF as PRGIDINTERFA, "
                    + "A.ASF_PR_ID_FASE as PRGIDFASE, A.ASF_CF_ID_CONTATTO as CLIFOIDCONTA, A.ASF_PV_ID_AMBITO as ASFPVIDAMBIT, A.ASF_PV_ID_ARTICOLO as ASFPVIDARTIC, "
                    + "A.ASF_PV_LUOGO_EVENTO as ASFPVLUOGEVE, A.ASF_PV_DESCR_RISULTATO as ASFPVDESCRIS, A.RISERVATO as RISERVATO, A.OLD_ID as OLDID from DIS_PROMEMORIA A "
                    + "where A.ID_ESECUTORE = ? and A.DATA_INIZIO_PROMEMORIA >= ? and A.DATA_INIZIO_PROMEMORIA <= ? "
                    + "order by A.DATA_INIZIO_PROMEMORIA, A.ORARIO_INIZIO",
                    new IDVariant(personale.getIDDIPENDENTE()), new IDVariant(startDate), new IDVariant(endDate));
            // Only a non-empty rowset is moved forward before loading, as in the other loaders.
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            // A bound prototype loads the rows into v_COLL; the prototype itself is not returned.
            Promemoria v_DOC = new Promemoria(MainFrm, IMDB);
            v_DOC.LoadCollectionRS(v_COLL, rs, 0);
            // Each loaded reminder gets its UI date and times rebuilt; the cast relies on every
            // item being a Promemoria.
            ListIterator L = v_COLL.GetLoopCollection().listIterator();
            while (L.hasNext()) {
                ((Promemoria) L.next()).computeDateAndTimes();
            }
            return v_COLL;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Promemoria", "GetEmployeePromemoria", e);
            // Errors, including a null personale, are reported and give null.
            return null;
        }
    }

    /**
     * Rebuilds the UI date and times from the stored start date and the start and end fractions of a day.
     */
    private void computeDateAndTimes() {
        // PROMEMORDATE takes the date part of the stored start. DATA_FINE_PROMEMORIA is not read,
        // since BeforeSave keeps it equal to the start.
        setPROMEMORDATE(IDL.GetDate(GetPropDirect(PROMEMORIA_DATAINIZPROM)));
        // Example: ORARIO_INIZIO 0.375 gives 09:00 and ORARIO_FINE 0.5 gives 12:00, following the
        // day-fraction storage.
        setSTARTTIME(Tools.FloatToTime(GetPropDirect(PROMEMORIA_ORARIOINIZIO), MainFrm, IMDB));
        setENDTIME(Tools.FloatToTime(GetPropDirect(PROMEMORIA_ORARIOFINE), MainFrm, IMDB));
        // Called after the three setters, so the rebuilt values are taken in as part of the loaded
        // state.
        SetOriginal();
    }

    /**
     * Runs after a reminder is loaded; both parameters are ignored.
     */
    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
        try {
            // Recomputed on every call, so a reload always refreshes the UI values from the stored
            // columns.
            computeDateAndTimes();
        } catch (Exception e) {
            // The error is reported and not rethrown, so the UI values may stay unset.
            MainFrm.ErrObj.ProcError("Promemoria", "AfterLoad", e);
        }
    }

    /**
     * Before the writes (phase 0) the UI date and times go into the stored columns: the date is both the
     * start and the end date, the times become fractions of a day.
     */
    public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
        try {
            // The base class runs first, in every phase and also for deleted reminders.
            super.BeforeSave(Skip, Cancel, Phase);
            // Only phase 0 of a non-deleted reminder converts; other phases and deletions leave
            // the stored columns as they are.
            if (Phase.equals(new IDVariant(0L), true) && !Deleted()) {
                // A null UI value leaves its stored column unchanged, so a reminder whose date was
                // never set keeps its stored dates.
                if (!IDL.IsNull(getPROMEMORDATE())) {
                    // Both dates get the same value, so each reminder covers a single day.
                    ChangePropDirect(PROMEMORIA_DATAINIZPROM, IDL.GetDate(getPROMEMORDATE()), false);
                    ChangePropDirect(PROMEMORIA_DATAFINEPROM, IDL.GetDate(getPROMEMORDATE()), false);
                }
                if (!IDL.IsNull(getSTARTTIME())) {
                    // Example: a STARTTIME of 13:30 is stored as 13.5 / 24 = 0.5625.
                    ChangePropDirect(PROMEMORIA_ORARIOINIZIO, Tools.TimeToFloat(getSTARTTIME(), MainFrm, IMDB), false);
                }
                if (!IDL.IsNull(getENDTIME())) {
                    // Likewise, an ENDTIME of 17:00 becomes 17 / 24, about 0.7083.
                    ChangePropDirect(PROMEMORIA_ORARIOFINE, Tools.TimeToFloat(getENDTIME(), MainFrm, IMDB), false);
                }
            }
        } catch (Exception e) {
            // Errors are reported but Cancel is not touched, so the save is not stopped here.
            MainFrm.ErrObj.ProcError("Promemoria", "BeforeSave", e);
        }
    }

    /**
     * Calendar item values that are not properties: STARTDATE (the start date) and DURATION (minutes
     * between the start and end times).
     */
    public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue) {
        try {
            // Each name is checked separately; names other than STARTDATE and DURATION leave
            // PropertyValue unchanged.
            if (PropertyName.equals(new IDVariant("STARTDATE"), true)) {
                // STARTDATE comes from the stored column, not from PROMEMORDATE, so a date change
                // that is not yet saved is not shown.
                PropertyValue.set(IDL.GetDate(GetPropDirect(PROMEMORIA_DATAINIZPROM)));
            }
            if (PropertyName.equals(new IDVariant("DURATION"), true)) {
                // Example: ORARIO_INIZIO 0.375 and ORARIO_FINE 0.5 differ by 0.125 of a day, which
                // is 180 minutes. The stored columns are used, so unsaved time edits don't show.
                PropertyValue.set(Tools.FloatTimeToMinutes(IDL.Sub(GetPropDirect(PROMEMORIA_ORARIOFINE), GetPropDirect(PROMEMORIA_ORARIOINIZIO)), MainFrm, IMDB));
            }
        } catch (Exception e) {
            // The error is reported and not rethrown; PropertyValue keeps whatever it held.
            MainFrm.ErrObj.ProcError("Promemoria", "OnGetNamedPropertyValue", e);
        }
    }
}
