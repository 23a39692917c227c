package ValleRio;

import NESToolbox.SH;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

/**
 * Keeps the link collections of one main record, grouped as References, cdata and Qappdata,
 * together with its DocSpreadsheet.
 */
public class MainModule extends QualibusDocument implements IMainModule, IDatoPersonalizzatoOwner {

    private MyWebEntryPoint MainFrm;

    private IMDBObj IMDB;

    public DocSpreadsheet DOCSPREADSHE = null;

    // contains the last retrieved references collegamenti;
    public IDCollection COLLEGRIFERI = new IDCollection();

    // contains the last retrieved qapp data collegamenti;
    public IDCollection COLLQAPPDAT1 = new IDCollection();

    // contains the last retrieved customdata collegamenti;
    public IDCollection COLLCUSTDATA = new IDCollection();

    // used to speed up references collegamenti retrieve;
    public IDMap COLLRIFETYPE = new IDMap();

    // used to speed up custom data collegamenti retrieve;
    public IDMap COLCUSDATKOR = new IDMap();

    /**
     * Counts active custom data values whose VALUE is this module's main ID, limited to the cdata
     * type derived from its kord. When countOnly is false it also fills COLLCUSTDATA. Returns an
     * empty IDVariant on error.
     */
    public IDVariant loadCollegamentiCustomData(IDVariant countOnly) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            IDVariant v_COUNTTOTAL = new IDVariant(0, 1);
            IDVariant v_MAINID = null;

            v_MAINID = getMainID();
            IDVariant v_KORDID = null;

            v_KORDID = getKordApp();
            IDVariant v_LOOKUPCDTYPE = null;

            v_LOOKUPCDTYPE = MainModuleDatoPersonalizzatoInfo.translateKordToCdataType(v_KORDID, MainFrm, IMDB);
            IDVariant v_VCOUNT = new IDVariant(0, 1);
            IDCachedRowSet QV = null;

            SQL.setLength(0);
            SQL.append("select ");
            SQL.append("  COUNT(A.ID_CDATA_MODULE)" + " as " + "COIDCDMOCDMV" + " ");
            SQL.append("from ");
            SQL.append("  CDATA_MODULE_VALUES A, ");
            SQL.append("  CDATA_FIELDS B, ");
            SQL.append("  CDATA_SECTIONS C ");
            SQL.append("where B.ID_CDATA_FLD = A.ID_CDATA_FLD ");
            SQL.append("and   C.ID_CDATA_SEC = B.ID_CDATA_SEC ");
            SQL.append("and   (A.VALUE = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append("and   (B.CDATA_TYPE = " + IDL.CSql(v_LOOKUPCDTYPE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (C.ATTIVO = 'Y') ");

            QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // MoveNext is called once before the first Get. When the query yields no row, v_VCOUNT
            // keeps its initial 0.
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            if (!QV.EOF()) {
                v_VCOUNT = QV.Get("COIDCDMOCDMV", 1);
            }
            QV.Close();

            // The count comes from the first query, before any privilege check in
            // addCollegamentoMainModule. It can therefore be larger than the number of links
            // actually added to COLLCUSTDATA.
            v_COUNTTOTAL = new IDVariant(v_VCOUNT);

            if (!countOnly.booleanValue()) {

                SQL.setLength(0);

                SQL.append("select ");
                SQL.append("  A.ID_MODULE_REC_ID" + " as " + "MODULEID" + ", ");
                SQL.append("  C.KORD_APP" + " as " + "KORD" + " ");
                SQL.append("from ");
                SQL.append("  CDATA_MODULE_VALUES A, ");
                SQL.append("  CDATA_FIELDS B, ");
                SQL.append("  CDATA_SECTIONS C ");
                SQL.append("where B.ID_CDATA_FLD = A.ID_CDATA_FLD ");
                SQL.append("and   C.ID_CDATA_SEC = B.ID_CDATA_SEC ");
                SQL.append("and   (A.VALUE = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (B.CDATA_TYPE = " + IDL.CSql(v_LOOKUPCDTYPE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (B.ATTIVO = 'Y') ");
                SQL.append("and   (C.ATTIVO = 'Y') ");

                com.progamma.IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!C3.EOF()) {
                    C3.MoveNext();
                }
                for (; !C3.EOF();) {

                    // KORD is passed both as the privilege kord and as the typeID, so COLCUSDATKOR
                    // ends up keyed by kord. Rows are appended to COLLCUSTDATA, and nothing in
                    // this method clears it first, so a second call adds the same links again.
                    addCollegamentoMainModule(C3.Get("KORD"), C3.Get("MODULEID"), C3.Get("KORD"), new IDVariant("cdata"), new IDVariant(0L));

                    C3.MoveNext();
                }

                C3.Close();

                // retrieve the subtype custom data collegamenti collection;
                handleSubModuleCollegamentiCustomData();

            }

            return v_COUNTTOTAL;
        } catch (Exception _e) {

            MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiCustomData", _e);
            return new IDVariant();
        }
    }

    public int handleSubModuleCollegamentiCustomData() {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        TransCount = 0;

        return 0;
    }

    /**
     * Builds a link only for kords 4, 5, 6, 7, 14, 22, 23, 38 and 46, and only if the logged user
     * passes that kord's privilege test. Any other kord, or a failed test, adds nothing and still
     * returns 0. Returns -1 only on an exception.
     */
    public int addCollegamentoMainModule(IDVariant kord, IDVariant mainId, IDVariant typeID, IDVariant CollegamentoType, IDVariant isContatto) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            IDVariant v_CURUSECANEXE = null;

            v_CURUSECANEXE = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Execute")));
            IDVariant v_CURUSEHASPER = null;

            v_CURUSEHASPER = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Pers1")));
            IDVariant v_CURUSECAVIIT = null;

            v_CURUSECAVIIT = new IDVariant(MainFrm.LOGGEDUSER.canViewItem(kord, mainId));

            CollegamentoMainModule v_CR = null;

            v_CR = null;

            switch (kord.intValue()) {

                case 4:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoArticolo.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 5:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoClifor.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 6:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoFunzione.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 7:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoPersonale.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 14:

                    // Kords 14 and 22 need Execute plus either Pers1 or view rights on the item.
                    // The other kords need Execute alone.
                    if (v_CURUSECANEXE.booleanValue() && (v_CURUSEHASPER.booleanValue() || v_CURUSECAVIIT.booleanValue())) {

                        v_CR = CollegamentoEvento.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 22:

                    if (v_CURUSECANEXE.booleanValue() && (v_CURUSEHASPER.booleanValue() || v_CURUSECAVIIT.booleanValue())) {

                        v_CR = CollegamentoAltreAnagrafiche.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 23:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoIntervento.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 38:


                    IDVariant v_CURUSEHASPE2 = null;

                    v_CURUSEHASPE2 = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Pers2")));
                    // Kord 38 also accepts Pers2, which is checked only in this case.
                    if (v_CURUSECANEXE.booleanValue() && (v_CURUSEHASPER.booleanValue() || v_CURUSEHASPE2.booleanValue() || v_CURUSECAVIIT.booleanValue())) {

                        v_CR = CollegamentoProgetto.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 46:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoPrivati.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;
            }

            if (v_CR != null) {

                v_CR.computeBackgroundColor();

                if (CollegamentoType.equals(new IDVariant("References"), true)) {

                    v_CR.setTYPE(new IDVariant("References"));
                    // The stored value is always -1. Only the presence of typeID as a key carries
                    // information.
                    COLLRIFETYPE.set_Value(typeID, new IDVariant(-1L));
                    COLLEGRIFERI.Add(v_CR);
                }

                // A CollegamentoType other than "References" or "cdata" creates the link and
                // colours it, but stores it nowhere.
                if (CollegamentoType.equals(new IDVariant("cdata"), true)) {

                    v_CR.setISCONTATTO(new IDVariant(isContatto));
                    v_CR.setTYPE(new IDVariant("cdata"));
                    COLCUSDATKOR.set_Value(typeID, new IDVariant(-1L));
                    COLLCUSTDATA.Add(v_CR);
                }
            }

            return 0;
        } catch (Exception _e) {

            MainFrm.ErrObj.ProcError("MainModule", "addCollegamentoMainModule", _e);
            return -1;
        }
    }

    public IDCollection retrieveMainModuleCollegamentiCollection(IDVariant typeID, IDVariant collegamentiType) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            com.progamma.doc.IDCollection v_COLLEGAMENTI1 = null;

            com.progamma.doc.IDCollection v_COLLOFSPETYP = null;

            v_COLLOFSPETYP = new IDCollection();


            // switch(1) with only a default branch runs the body exactly once. The break leaves it
            // early.
            switch (1) {

                default:

                    if (collegamentiType.equals(new IDVariant("References"))) {

                        v_COLLEGAMENTI1 = COLLEGRIFERI;
                    } else if (collegamentiType.equals(new IDVariant("cdata"))) {

                        v_COLLEGAMENTI1 = COLLCUSTDATA;

                    } else if (collegamentiType.equals(new IDVariant("Qappdata"))) {

                        v_COLLEGAMENTI1 = COLLQAPPDAT1;
                    }

                    // An unknown collegamentiType leaves v_COLLEGAMENTI1 null, so the result is an
                    // empty collection. Null is returned only on an exception.
                    if (v_COLLEGAMENTI1 != null && new IDVariant(v_COLLEGAMENTI1.Count()).compareTo(new IDVariant(0L), true) > 0) {

                        for (ListIterator L7 = v_COLLEGAMENTI1.GetLoopCollection().listIterator(); L7.hasNext();) { //START LOOP
                            Collegamento C7_COLLEGAMENTI = (Collegamento) L7.next();

                            if (C7_COLLEGAMENTI.getTYPEID().equals(typeID, true)) {

                                // The result is a new collection, but it holds the same link
                                // objects as the source collection.
                                v_COLLOFSPETYP.Add(C7_COLLEGAMENTI);
                            }
                        }
                    }

                    break;
            }

            return v_COLLOFSPETYP;
        } catch (Exception _e) {

            MainFrm.ErrObj.ProcError("MainModule", "retrieveMainModuleCollegamentiCollection", _e);
            return null;
        }
    }

    public int updateDocSpreadsheetFromFile(IDVariant fullPath, Utente manipulatedBy) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            IDVariant v_FILEEXTENSIO = null;

            v_FILEEXTENSIO = SH.rightUpToDelimiter(fullPath, new IDVariant("."), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            // Only an exact "xlsx" extension is accepted. Anything else posts a message and
            // returns 0, leaving DOCSPREADSHE unchanged.
            if (v_FILEEXTENSIO.compareTo(new IDVariant("xlsx"), true) != 0) {

                MainFrm.DTTObj.Add(new IDVariant("only xlsx is supported!").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return 0;
            }

            DocSpreadsheet v_DS = null;

            v_DS = new DocSpreadsheet(MainFrm, IMDB);
            v_DS.setIDITEM(getMainID());
            v_DS.setKORDAPP(getKordApp());
            try {

                v_DS.LoadFromDB();

            } catch (Exception e5) {

                v_DS.Init();
                v_DS.setDATACREAZION(IDL.Today());
                v_DS.setIDUTENTCREAT(manipulatedBy.getIDUTENTE());
            }
            v_DS.setIDUTENULTMOD(manipulatedBy.getIDUTENTE());

            DOCSPREADSHE = v_DS;

            DocFile v_DF = null;

            v_DF = DocFile.createFromFile(fullPath, new IDVariant(0L), MainFrm, IMDB);

            // DOCSPREADSHE was already replaced above. If createFromFile throws, it keeps the new
            // record without a DocFile and the method returns -1.
            DOCSPREADSHE.DOCFILE = v_DF;
            DOCSPREADSHE.setIDDOCFILE(v_DF.getIDDOCFILE());

            return 0;
        } catch (Exception _e) {

            MainFrm.ErrObj.ProcError("MainModule", "updateDocSpreadsheetFromFile", _e);
            return -1;
        }
    }

    public int loadDocSpreadsheet() {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;
            DocSpreadsheet v_DS = null;

            v_DS = new DocSpreadsheet(MainFrm, IMDB);
            v_DS.setKORDAPP(getKordApp());
            v_DS.setIDITEM(getMainID());

            try {

                v_DS.LoadFromDB();

            } catch (Exception e3) {

                // |1 is the item ID and |2 the application name for the kord. A kord missing from
                // this chain gives an empty name.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Impossible to load DocSpreadsheet for MainId |1 and KordApp |2, " +
                        "either there is no DocSpreadsheet in the DB or more DocSpreadsheet " +
                        "are defined for these MainID and KordApp"), v_DS.getIDITEM(), v_DS.getKORDAPP().equals(new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") : v_DS.getKORDAPP().equals(new IDVariant(7L)) ? new IDVariant("Personale") : v_DS.getKORDAPP().equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : v_DS.getKORDAPP().equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : v_DS.getKORDAPP().equals(new IDVariant(12L)) ? new IDVariant("Documenti") : v_DS.getKORDAPP().equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : v_DS.getKORDAPP().equals(new IDVariant(14L)) ? new IDVariant("Eventi") : v_DS.getKORDAPP().equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : v_DS.getKORDAPP().equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : v_DS.getKORDAPP().equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : v_DS.getKORDAPP().equals(new IDVariant(23L)) ? new IDVariant("Interventi") : v_DS.getKORDAPP().equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : v_DS.getKORDAPP().equals(new IDVariant(28L)) ? new IDVariant("Checklist") : v_DS.getKORDAPP().equals(new IDVariant(38L)) ? new IDVariant("Progetti") : v_DS.getKORDAPP().equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : v_DS.getKORDAPP().equals(new IDVariant(46L)) ? new IDVariant("Privati") : v_DS.getKORDAPP().equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : v_DS.getKORDAPP().equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : v_DS.getKORDAPP().equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : v_DS.getKORDAPP().equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : v_DS.getKORDAPP().equals(new IDVariant(4L)) ? new IDVariant("Articoli") : v_DS.getKORDAPP().equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : v_DS.getKORDAPP().equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : v_DS.getKORDAPP().equals(new IDVariant(68L)) ? new IDVariant("Link") : v_DS.getKORDAPP().equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : v_DS.getKORDAPP().equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : v_DS.getKORDAPP().equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : v_DS.getKORDAPP().equals(new IDVariant(43L)) ? new IDVariant("Calendar") : v_DS.getKORDAPP().equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : v_DS.getKORDAPP().equals(new IDVariant(101L)) ? new IDVariant("Utenti") : v_DS.getKORDAPP().equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : v_DS.getKORDAPP().equals(new IDVariant(110L)) ? new IDVariant("Indicatori") : new IDVariant()).stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(3L).intValue());

                v_DS = null;
            }

            // When loading fails, v_DS was set to null, so any previously held DocSpreadsheet is
            // dropped here, not kept.
            DOCSPREADSHE = v_DS;

            return 0;
        } catch (Exception _e) {

            MainFrm.ErrObj.ProcError("MainModule", "loadDocSpreadsheet", _e);
            return -1;
        }
    }
}
