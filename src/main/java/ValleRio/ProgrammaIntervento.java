/*
 * Maps a maintenance-programme row of MAN_PRG_OPERAZIONI to a document with fifteen indexed
 * properties and one child collection of notification recipients. GetDOMD_ProgrammaIntervento
 * builds the shared metadata once. SetMainFrm binds an instance to a session and IMDB and
 * allocates its slots, and it must come before property access or loading.
 * getUserProgrammaIntervento reads a user's programmes for a date range into a collection, and
 * AfterLoad then fills NTFRECIPIENT from NTF_RECIPIENTS using the programme's asset and key.
 * OnGetNamedPropertyValue derives the start date, start time and description that a calendar asks
 * for from the stored values.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A maintenance programme of an asset (MAN_PRG_OPERAZIONI, child PROGRAINTERV of AltreAnagrafiche):
 * its description, planned date, responsible user, supplier, notification flags and audit columns;
 * its notification recipients (NTFRECIPIENT) and its checklist template (CHECKLTEMPLA, type 2).
 * The key is given by the database on insert.
 */
public class ProgrammaIntervento extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes run from 1 to 15 with no base properties, so MAX_VARS + BASE_VARS gives 15
     * slots. PROGRAINTERV_NTFRECIPIENT is a collection index and is numbered separately.
     */
    public static int PROGRAINTERV_IDPROGOPERAZ = 1;
    public static int PROGRAINTERV_IDCESPITE = 2;
    public static int PROGRAINTERV_DESCROPERAZ = 3;
    public static int PROGRAINTERV_DATAPREVISTA = 4;
    public static int PROGRAINTERV_IDRESPONSABI = 5;
    public static int PROGRAINTERV_IDCONTOFORNI = 6;
    public static int PROGRAINTERV_NOTIFYINADVA = 7;
    public static int PROGRAINTERV_NOTIFYONEXEC = 8;
    public static int PROGRAINTERV_NOTIFYONCLOS = 9;
    public static int PROGRAINTERV_NOTIFYDELAYS = 10;
    public static int PROGRAINTERV_NOTIDELACONT = 11;
    public static int PROGRAINTERV_IDUTENTEINS = 12;
    public static int PROGRAINTERV_DATAINS = 13;
    public static int PROGRAINTERV_IDUTENULTMOD = 14;
    public static int PROGRAINTERV_DATAULTIMMOD = 15;
    public static int PROGRAINTERV_NTFRECIPIENT = 1;

    public static int MAX_VARS = 15;
    /**
     * BASE_COLLS of 0 keeps the index that GetCollByIndex checks equal to
     * PROGRAINTERV_NTFRECIPIENT, that is 1.
     */
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Created together with the document, so it is never null; AfterLoad fills it only while
     * Loaded() is false.
     */
    public IDCollection NTFRECIPIENT = new IDCollection();
    /**
     * Starts null, and it is not among the collections that the metadata declares or that
     * GetCollByIndex returns.
     */
    public Checklist CHECKLTEMPLA = null;

    public IDVariant getIDPROGOPERAZ() {
        return GetPropDirect(PROGRAINTERV_IDPROGOPERAZ);
    }

    public IDVariant getIDCESPITE() {
        return GetPropDirect(PROGRAINTERV_IDCESPITE);
    }

    /**
     * The asset id is also the MAIN_ID that AfterLoad uses to find the recipients, so it must be
     * set before they are loaded.
     */
    public void setIDCESPITE(IDVariant NewValue) {
        ChangePropDirect(PROGRAINTERV_IDCESPITE, NewValue, false);
    }

    public IDVariant getNOTIFYINADVA() {
        return GetPropDirect(PROGRAINTERV_NOTIFYINADVA);
    }

    public IDVariant getNOTIFYONEXEC() {
        return GetPropDirect(PROGRAINTERV_NOTIFYONEXEC);
    }

    public IDVariant getNOTIFYONCLOS() {
        return GetPropDirect(PROGRAINTERV_NOTIFYONCLOS);
    }

    public IDVariant getNOTIFYDELAYS() {
        return GetPropDirect(PROGRAINTERV_NOTIFYDELAYS);
    }

    public IDVariant getNOTIDELACONT() {
        return GetPropDirect(PROGRAINTERV_NOTIDELACONT);
    }

    public void setIDUTENTEINS(IDVariant NewValue) {
        ChangePropDirect(PROGRAINTERV_IDUTENTEINS, NewValue, false);
    }

    public void setDATAINS(IDVariant NewValue) {
        ChangePropDirect(PROGRAINTERV_DATAINS, NewValue, false);
    }

    public void setIDUTENULTMOD(IDVariant NewValue) {
        ChangePropDirect(PROGRAINTERV_IDUTENULTMOD, NewValue, false);
    }

    public void setDATAULTIMMOD(IDVariant NewValue) {
        ChangePropDirect(PROGRAINTERV_DATAULTIMMOD, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ProgrammaIntervento() {
        super();
    }

    /**
     * A null session leaves the document unbound and without value slots.
     */
    public ProgrammaIntervento(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the document to its session and in-memory database; the value slots are allocated
     * once, and a larger IMDB replaces a smaller one.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: a document on an IMDB of size 2 moves to one of size 5, but a later call with
        // size 5 or 1 is ignored.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // Only the first session is kept; later calls can change the IMDB alone.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // NTFRECIPIENT, the one declared collection, gets the same session and IMDB here.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // Called last, once the slots and the collection are bound.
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

    private static DOMDObj MDOProgrammaIntervento = null;

    public static synchronized DOMDObj GetDOMD_ProgrammaIntervento() {
        if (MDOProgrammaIntervento != null) {
            return MDOProgrammaIntervento;
        }
        DOMDObj MD = new DOMDObj();
        // The cache field is assigned before it is filled; the lock keeps other threads from
        // seeing it before the return.
        MDOProgrammaIntervento = MD;
        MD.ObjTag = "ProgrammaIntervento";
        MD.ObjGUID = "6B5F9D3D-C525-5932-B5DF-2B9A6E64453C";
        MD.UIName = "Programma Intervento";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "MAN_PRG_OPERAZIONI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "MAN_PRG_OPERAZIONI_$F";
        MD.DBType = 256;
        // Registers MANPRGOPERAZIONI_PK, which selects 1 from MAN_PRG_OPERAZIONI for the key put
        // in place of ~~IDPROGOPERAZIONE~~.
        MD.AddQuery("3118AF60-75E4-571C-B95F-5FB17E2A56C5", "MANPRGOPERAZIONI_PK", "select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~", "~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~", 1);
        MD.SetNumProp(15);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = PROGRAINTERV_IDPROGOPERAZ;
        MDP.ObjTag = "IDPROGOPERAZ";
        MDP.Name = "IDPROGOPERAZIONE";
        MDP.UIName = "ID PROG OPERAZIONE";
        MDP.GUID = "1C482A6C-8256-506E-AA3E-F50438D008E8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PROG_OPERAZIONE";
        MDP.PK = true;
        // The PK query's placeholder is spelt like the Name IDPROGOPERAZIONE, not like the ObjTag
        // IDPROGOPERAZ. The key is also non-null.
        MDP.Counter = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = PROGRAINTERV_IDCESPITE;
        MDP.ObjTag = "IDCESPITE";
        MDP.Name = "IDCESPITE";
        MDP.UIName = "ID CESPITE";
        MDP.GUID = "CF90161D-5097-5EAE-BC33-1FA5379533C9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CESPITE";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = PROGRAINTERV_DESCROPERAZ;
        MDP.ObjTag = "DESCROPERAZ";
        MDP.Name = "DESCROPERAZIONE";
        MDP.UIName = "DESCR OPERAZIONE";
        MDP.GUID = "B26FE897-38A0-5B72-81CC-510D3ACB66CE";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_OPERAZIONE";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = PROGRAINTERV_DATAPREVISTA;
        MDP.ObjTag = "DATAPREVISTA";
        MDP.Name = "DATAPREVISTA";
        MDP.UIName = "DATA PREVISTA";
        MDP.GUID = "69CA443D-593E-57D9-A208-F791206C54DA";
        MDP.Visible = true;
        // DATAPREVISTA holds a time of day as well as a date: OnGetNamedPropertyValue reads its
        // hour and minute, and the range query compares the whole value.
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_PREVISTA";

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = PROGRAINTERV_IDRESPONSABI;
        MDP.ObjTag = "IDRESPONSABI";
        MDP.Name = "IDRESPONSABILE";
        MDP.UIName = "ID RESPONSABILE";
        MDP.GUID = "B2DAAC66-3C10-542D-8FF9-B9DA817629A3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_RESPONSABILE is the column that getUserProgrammaIntervento filters on with the user's
        // id.
        MDP.DBCode = "ID_RESPONSABILE";

        MDP = new DOMDProp();
        MD.SetProp(6, MDP);
        MDP.Index = PROGRAINTERV_IDCONTOFORNI;
        MDP.ObjTag = "IDCONTOFORNI";
        MDP.Name = "IDCONTOFORNITORE";
        MDP.UIName = "ID CONTO FORNITORE";
        MDP.GUID = "595EC209-F73C-5839-B3C9-947AD663F215";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO_FORNITORE";

        MDP = new DOMDProp();
        MD.SetProp(7, MDP);
        MDP.Index = PROGRAINTERV_NOTIFYINADVA;
        MDP.ObjTag = "NOTIFYINADVA";
        MDP.Name = "NOTIFYINADVANCE";
        MDP.UIName = "NOTIFY INADVANCE";
        MDP.GUID = "E6FCFA72-75F2-5BC6-85F0-0EEFFD1EFBCF";
        MDP.Visible = true;
        // The five notification flags share one DataType and length 1, and their getters return
        // the stored values unchanged.
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_INADVANCE";

        MDP = new DOMDProp();
        MD.SetProp(8, MDP);
        MDP.Index = PROGRAINTERV_NOTIFYONEXEC;
        MDP.ObjTag = "NOTIFYONEXEC";
        MDP.Name = "NOTIFYONEXECUTION";
        MDP.UIName = "NOTIFY ONEXECUTION";
        MDP.GUID = "F9624AF9-4F02-5EBF-B84E-AFB8074BE576";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_ONEXECUTION";

        MDP = new DOMDProp();
        MD.SetProp(9, MDP);
        MDP.Index = PROGRAINTERV_NOTIFYONCLOS;
        MDP.ObjTag = "NOTIFYONCLOS";
        MDP.Name = "NOTIFYONCLOSE";
        MDP.UIName = "NOTIFY ONCLOSE";
        MDP.GUID = "A9DE9143-4983-5306-A084-DF187D98DB05";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_ONCLOSE";

        MDP = new DOMDProp();
        MD.SetProp(10, MDP);
        MDP.Index = PROGRAINTERV_NOTIFYDELAYS;
        MDP.ObjTag = "NOTIFYDELAYS";
        MDP.Name = "NOTIFYDELAYS";
        MDP.UIName = "NOTIFY DELAYS";
        MDP.GUID = "8CB144C8-DA0C-5BC7-9DA2-19F66A91E0BF";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_DELAYS";

        MDP = new DOMDProp();
        MD.SetProp(11, MDP);
        MDP.Index = PROGRAINTERV_NOTIDELACONT;
        MDP.ObjTag = "NOTIDELACONT";
        MDP.Name = "NOTIFYDELAYSCONTINUE";
        MDP.UIName = "NOTIFY DELAYS CONTINUE";
        MDP.GUID = "87E0189F-0D37-5E32-A167-07843F11C2EC";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_DELAYS_CONTINUE";

        MDP = new DOMDProp();
        MD.SetProp(12, MDP);
        MDP.Index = PROGRAINTERV_IDUTENTEINS;
        MDP.ObjTag = "IDUTENTEINS";
        MDP.Name = "IDUTENTEINS";
        MDP.UIName = "ID UTENTE INS";
        MDP.GUID = "B56A9372-C27C-59D1-94FA-770DE91956B9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_INS";

        MDP = new DOMDProp();
        MD.SetProp(13, MDP);
        MDP.Index = PROGRAINTERV_DATAINS;
        MDP.ObjTag = "DATAINS";
        MDP.Name = "DATAINS";
        MDP.UIName = "DATA INS";
        MDP.GUID = "0EDC5CF6-EB3B-5D28-9985-8D2E8E6D0F3B";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_INS";

        MDP = new DOMDProp();
        MD.SetProp(14, MDP);
        MDP.Index = PROGRAINTERV_IDUTENULTMOD;
        MDP.ObjTag = "IDUTENULTMOD";
        MDP.Name = "IDUTENTEULTMOD";
        MDP.UIName = "ID UTENTE ULT MOD";
        MDP.GUID = "680274CF-2B61-509A-B12E-3EFBE039C1F1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_ULT_MOD";

        MDP = new DOMDProp();
        MD.SetProp(15, MDP);
        MDP.Index = PROGRAINTERV_DATAULTIMMOD;
        MDP.ObjTag = "DATAULTIMMOD";
        MDP.Name = "DATAULTIMAMOD";
        MDP.UIName = "DATA ULTIMA MOD";
        MDP.GUID = "0A0B1EFC-5FCD-50DD-9FB4-E923275D8161";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_ULTIMA_MOD";

        // One collection, metadata slot 1, which GetCollByIndex(1) returns at run time.
        MD.SetNumColl(1);
        DOMDColl MDC;
        MDC = new DOMDColl();
        MD.SetColl(1, MDC);
        MDC.Index = PROGRAINTERV_NTFRECIPIENT;
        MDC.Name = "NTFRECIPIENTS";
        MDC.ChildrenName = "Ntfrecipient";
        MDC.Visible = true;
        // Filled by AfterLoad; on save the programme's asset and key go into MAIN_ID and DETAIL_ID.
        MDC.Transient = true;
        // The key lists pair by position: IDCESPITE with MAINID and IDPROGOPERAZ with DETAILID.
        // Keep both lists in the same order.
        MDC.PKColl.add("IDCESPITE");
        MDC.PKColl.add("IDPROGOPERAZ");
        MDC.FKColl.add("MAINID");
        MDC.FKColl.add("DETAILID");
        return MDOProgrammaIntervento;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ProgrammaIntervento();
        // The shared metadata is passed with this document's session to IOTConnector.InitMetadata
        // on each call.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        // With BASE_COLLS at 0, index 1 gives NTFRECIPIENT; any other index goes to the base
        // class.
        if (Idx == PROGRAINTERV_NTFRECIPIENT + BASE_COLLS) {
            return NTFRECIPIENT;
        }
        return super.GetCollByIndex(Idx);
    }

    /**
     * The programmes of which the user is the responsible, planned from startDate to endDate (both
     * days included), in date order; null on error.
     */
    public static IDCollection getUserProgrammaIntervento(Utente utente, IDVariant startDate, IDVariant endDate, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // A fresh, empty, unsorted collection receives the rows, so nothing from earlier calls
            // is mixed in.
            IDCollection v_COLL = new IDCollection();
            v_COLL.Clear();
            v_COLL.ClearSort();
            // Each column is aliased to the ObjTag of its property, so keep the two in step. The
            // upper bound is endDate's date plus one day and is exclusive. A programme planned at
            // 23:30 on endDate's day is therefore kept, while one at 00:00 of the next day is not.
            // A null utente throws, and the method then returns null.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select A.ID_PROG_OPERAZIONE as IDPROGOPERAZ, A.ID_CESPITE as IDCESPITE, A.DESCR_OPERAZIONE as DESCROPERAZ, "
                    + "A.DATA_PREVISTA as DATAPREVISTA, A.ID_RESPONSABILE as IDRESPONSABI, A.ID_CONTO_FORNITORE as IDCONTOFORNI, "
                    + "A.NOTIFY_INADVANCE as NOTIFYINADVA, A.NOTIFY_ONEXECUTION as NOTIFYONEXEC, A.NOTIFY_ONCLOSE as NOTIFYONCLOS, "
                    + "A.NOTIFY_DELAYS as NOTIFYDELAYS, A.NOTIFY_DELAYS_CONTINUE as NOTIDELACONT, A.ID_UTENTE_INS as IDUTENTEINS, "
                    + "A.DATA_INS as DATAINS, A.ID_UTENTE_ULT_MOD as IDUTENULTMOD, A.DATA_ULTIMA_MOD as DATAULTIMMOD "
                    + "from MAN_PRG_OPERAZIONI A "
                    + "where A.ID_RESPONSABILE = ? and A.DATA_PREVISTA >= ? and A.DATA_PREVISTA < ? "
                    + "order by A.DATA_PREVISTA",
                    new IDVariant(utente.getIDUTENTE()), IDL.GetDate(startDate),
                    IDL.DateAdd(new IDVariant("d"), new IDVariant(1L), IDL.GetDate(endDate)));
            // Only a non-empty rowset is moved forward before it is handed to LoadCollectionRS.
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            // A bound prototype does the loading; the collection, not this document, receives the
            // rows.
            ProgrammaIntervento v_DOC = new ProgrammaIntervento(MainFrm, IMDB);
            v_DOC.LoadCollectionRS(v_COLL, rs, 0);
            return v_COLL;
        } catch (Exception e) {
            // Errors are reported through the session and end in null, so callers must check for
            // it.
            MainFrm.ErrObj.ProcError("ProgrammaIntervento", "getUserProgrammaIntervento", e);
            return null;
        }
    }

    /**
     * Loads the notification recipients of the programme (NTF_RECIPIENTS of kordApp 22 whose
     * MAIN_ID is the asset and DETAIL_ID the programme), once.
     */
    @Override
    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
        try {
            // Prevents a second load: once the collection reports Loaded, later AfterLoad calls
            // leave it as it is.
            if (!NTFRECIPIENT.Loaded()) {
                // KORD_APP is fixed at 22 here. MAIN_ID and DETAIL_ID take the asset and the
                // programme key, in the order the collection's key lists pair them.
                IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                        "select A.ID_RECIPIENT as IDRECIPIENT, A.KORD_APP as KORDAPP, A.MAIN_ID as MAINID, A.DETAIL_ID as DETAILID, "
                        + "A.RECIPIENT_TYPE as RECIPIENTYPE, A.RECPIENT_VALUE as RECPIENVALUE, A.EMAIL as EMAIL, A.NOTES as NOTES, "
                        + "A.IS_FUNCTION as ISFUNCTION, A.SUB_RECPIENT_VALUE as SUBRECPIVALU "
                        + "from NTF_RECIPIENTS A "
                        + "where A.KORD_APP = 22 and A.MAIN_ID = ? and A.DETAIL_ID = ?",
                        new IDVariant(getIDCESPITE()), new IDVariant(getIDPROGOPERAZ()));
                // As in getUserProgrammaIntervento, the cursor moves only when there are rows.
                if (!rs.EOF()) {
                    rs.MoveNext();
                }
                // A bound Ntfrecipient serves only as the loader into NTFRECIPIENT.
                Ntfrecipient v_DOC = new Ntfrecipient(MainFrm, IMDB);
                v_DOC.LoadCollectionRS(NTFRECIPIENT, rs, 0);
            }
        } catch (Exception e) {
            // A failure is reported through the session and not rethrown.
            MainFrm.ErrObj.ProcError("ProgrammaIntervento", "AfterLoad", e);
        }
    }

    /**
     * Calendar item values: STARTDATE and STARTTIME are the planned day and time, DESCRIPTION the
     * description of the programme.
     */
    @Override
    public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue) {
        try {
            if (PropertyName.equals(new IDVariant("STARTDATE"), true)) {
                // Unlike STARTTIME, STARTDATE has no null check: it is whatever IDL.GetDate gives
                // for DATAPREVISTA.
                PropertyValue.set(IDL.GetDate(GetPropDirect(PROGRAINTERV_DATAPREVISTA)));
            }
            // Example: a planned moment of 14:37:52 gives 14:37:00, with the seconds dropped. With
            // no planned date, PropertyValue is left untouched.
            if (PropertyName.equals(new IDVariant("STARTTIME"), true) && !IDL.IsNull(GetPropDirect(PROGRAINTERV_DATAPREVISTA))) {
                PropertyValue.set(IDL.ToTime(IDL.Hour(GetPropDirect(PROGRAINTERV_DATAPREVISTA)), IDL.Minute(GetPropDirect(PROGRAINTERV_DATAPREVISTA)), new IDVariant(0L)));
            }
            // The three checks are independent: an unknown name changes nothing, and DESCRIPTION
            // returns DESCROPERAZ as stored.
            if (PropertyName.equals(new IDVariant("DESCRIPTION"), true)) {
                PropertyValue.set(GetPropDirect(PROGRAINTERV_DESCROPERAZ));
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ProgrammaIntervento", "OnGetNamedPropertyValue", e);
        }
    }
}
