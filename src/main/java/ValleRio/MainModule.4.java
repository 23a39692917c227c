package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

/**
 * Main module record that owns its custom data values, custom data snapshots, references and
 * module documents. Every method sends its exceptions to MainFrm.ErrObj.ProcError and then returns
 * false, null or -1 instead of rethrowing.
 */
public class MainModule extends QualibusDocument implements IMainModule, IDatoPersonalizzatoOwner {

    private MyWebEntryPoint MainFrm;

    private IMDBObj IMDB;

    /**
     * Filled by loadCdataSnapshot, which also marks it as loaded.
     */
    public IDCollection CDATASNAPSHO = new IDCollection(); /*CdataSnapshot*/

    public IDCollection DATIPERSONAL = new IDCollection(); /*DatoPersonalizzato*/

    public IDCollection RIFERIMENTI = new IDCollection(); /*Riferimento*/

    /**
     * Rebuilt by loadDocumentiComunicazioniOBSOLETE and added to by addDocComunicazioniFromFile.
     */
    public IDCollection MODULEDOCUME = new IDCollection(); /*ModuleDocument*/

    /**
     * Returns true only when every mandatory custom data field has a non-empty value. An empty
     * field list also gives true, and an exception gives false. errorDetail is in and out:
     * captions are added to what it already holds and it is never cleared here. With scanAllData
     * false, the scan stops at the first missing field.
     */
    private boolean eachMandatoryCdataFieldHasValue(IDVariant errorDetail, IDVariant scanAllData) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDCollection mandatoryCdataFields = null; /*MainModuleDatoPersonalizzatoInfo*/
            mandatoryCdataFields = getMandatoryCustomCdataFields();
            {
                IDVariant mandatoryValueFound = null; /*Boolean*/
                // Starts as true (-1) and only ever turns false, so one missing field decides the
                // result.
                mandatoryValueFound = new IDVariant(-1L);
                // bypassCdataValidation returns false in this class, so here every mandatory field
                // is checked.
                if (!bypassCdataValidation()) {
                    {
                        IDVariant errorDetailTooLong = null; /*Boolean*/
                        errorDetailTooLong = new IDVariant(0, 1/*vtBoolean*/);
                        {
                            ListIterator loopVar0 = mandatoryCdataFields.GetLoopCollection().listIterator();
                            while (loopVar0.hasNext()) {
                                MainModuleDatoPersonalizzatoInfo cDataFieldInfo = (MainModuleDatoPersonalizzatoInfo) loopVar0.next();
                                {
                                    IDVariant cdValue = null; /*Variant*/
                                    cdValue = getDatoPersonalizzatoValueAsString(cDataFieldInfo);
                                    // an empty or null value means the mandatory field has not been filled
                                    if (cdValue.equals(new IDVariant(""), true) || IDL.IsNull(cdValue)) {
                                        mandatoryValueFound = new IDVariant(0L);
                                        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The customdata \"|1\" is mandatory, it must have a value."), cDataFieldInfo.getCAPTION()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                                        errorDetail.set(SH.Concat(errorDetail, cDataFieldInfo.getCAPTION(), IDL.Add(new IDVariant(", "), IDL.CHR(new IDVariant(10L))), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
                                        // Each missing field adds its caption plus three
                                        // characters (comma, space, newline). Starting from an
                                        // empty detail with 20-character captions, each entry adds
                                        // 23, so the fifth missing field reaches 115 and stops the
                                        // scan even when scanAllData is true.
                                        errorDetailTooLong = new IDVariant(IDL.Length(errorDetail).compareTo(new IDVariant(100L), true) > 0);
                                        // Both the one-error mode and the length cap stop the
                                        // scan, so the DTTObj messages stop there too and not
                                        // every missing field is reported.
                                        if (!scanAllData.booleanValue() || errorDetailTooLong.booleanValue()) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (errorDetailTooLong.booleanValue()) {
                            {
                                // cut the text after the last delimiter and mark the detail as truncated
                                IDVariant extraText = null; /*String*/
                                extraText = SH.rightUpToDelimiter(errorDetail, new IDVariant(","), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                                {
                                    IDVariant trimmedErrorDetail = null; /*String*/
                                    trimmedErrorDetail = IDL.Replace(errorDetail, extraText, new IDVariant(""));
                                    // The ",..." suffix shows the caller that the list of captions
                                    // was cut short.
                                    errorDetail.set(IDL.Add(trimmedErrorDetail, new IDVariant(",...")));
                                }
                            }
                        }
                    }
                }
                return mandatoryValueFound.booleanValue();
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "eachMandatoryCdataFieldHasValue", e);
            return false;
        }
    }

    public DatoPersonalizzato getMatchingDatoPersonalizzato(MainModuleDatoPersonalizzatoInfo cDataFieldInfo) {
        DatoPersonalizzato getMatchingDatoPersonalizzato = null; /*DatoPersonalizzato*/
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            getMatchingDatoPersonalizzato = null;
            ListIterator loopVar0 = DATIPERSONAL.GetLoopCollection().listIterator();
            while (loopVar0.hasNext()) {
                DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato) loopVar0.next();
                {
                    MainModuleDatoPersonalizzatoInfo cdataFieldInfo = null; /*MainModuleDatoPersonalizzatoInfo*/
                    // If the stored info is not a MainModuleDatoPersonalizzatoInfo, the cast
                    // throws and the method returns null through ProcError.
                    cdataFieldInfo = (MainModuleDatoPersonalizzatoInfo) datoPersonalizzato.getCustomDataInfo();
                    // Matching is by custom data field ID only. The first match wins, and null
                    // means this module has no value for that field.
                    if (cdataFieldInfo.getIDCDATAFLD().equals(cDataFieldInfo.getIDCDATAFLD(), true)) {
                        getMatchingDatoPersonalizzato = datoPersonalizzato;
                        return getMatchingDatoPersonalizzato;
                    }
                }
            }
            return getMatchingDatoPersonalizzato;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "getMatchingDatoPersonalizzato", e);
            return null;
        }
    }

    /**
     * The purge runs on each section's own field collection, not on a copy. After this call,
     * section.CDATFIELINFO holds only the mandatory fields for anyone reading it later. Returns
     * null on error.
     */
    public IDCollection getMandatoryCustomdataSections() {
        IDCollection getMandatoryCustomdataSections = null; /*CdataSection*/
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDCollection sectionsWithMandatoryFields = null; /*CdataSection*/
            sectionsWithMandatoryFields = GetAvailableCustomDataSections(null);
            // now we remove the non-mandatory fields from the fields collection
            // for each listed data section we load the cdata fields, and keep only the mandatory fields
            {
                ListIterator loopVar0 = sectionsWithMandatoryFields.GetLoopCollection().listIterator();
                while (loopVar0.hasNext()) {
                    CdataSection section = (CdataSection) loopVar0.next();
                    {
                        // Field infos load only when needed, so a section already loaded is reused
                        // as it stands, including any earlier purge.
                        if (!section.CDATFIELINFO.Loaded()) {
                            section.LoadCollectionDirect(section.CDATFIELINFO);
                        }
                        {
                            ListIterator loopVar1 = section.CDATFIELINFO.GetLoopCollection().listIterator();
                            while (loopVar1.hasNext()) {
                                MainModuleDatoPersonalizzatoInfo fieldInfo = (MainModuleDatoPersonalizzatoInfo) loopVar1.next();
                                {
                                    // Only the exact value N marks a field as optional. Any other
                                    // value, including empty, keeps the field as mandatory.
                                    fieldInfo.set_Deleted(fieldInfo.getMANDATORY().equals(new IDVariant("N"), true));
                                }
                            }
                        }
                    }
                    // now the section has the collection of fields with only the mandatory ones in
                    section.CDATFIELINFO.PurgeDeleted();
                }
            }
            // now we scan all sections in order to remove the ones with no mandatory cdata fields in
            {
                // This needs a second pass because field counts are only final after every section
                // has been purged above. A section whose fields were all optional is dropped.
                ListIterator loopVar1 = sectionsWithMandatoryFields.GetLoopCollection().listIterator();
                while (loopVar1.hasNext()) {
                    CdataSection section = (CdataSection) loopVar1.next();
                    {
                        section.set_Deleted(new IDVariant(section.CDATFIELINFO.Count()).equals(new IDVariant(0L), true));
                    }
                }
            }
            sectionsWithMandatoryFields.PurgeDeleted();
            getMandatoryCustomdataSections = sectionsWithMandatoryFields;
            return getMandatoryCustomdataSections;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "getMandatoryCustomdataSections", e);
            return null;
        }
    }

    public boolean bypassCdataValidation() {
        boolean bypassCdataValidation = false;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            bypassCdataValidation = new IDVariant(0L).booleanValue();
            return bypassCdataValidation;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "bypassCdataValidation", e);
            return false;
        }
    }

    public int loadCdataSnapshot() {
        int loadCdataSnapshot = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            {
                IDVariant kordApp = null; /*Int*/
                kordApp = getKordApp();
                {
                    IDVariant mainId = null; /*Variant*/
                    mainId = getMainID();
                    {
                        IDCollection allSnapshots = null; /*CdataSnapshot*/
                        allSnapshots = new IDCollection();
                        allSnapshots.Clear();
                        allSnapshots.ClearSort();
                        {
                            CdataSnapshot snapshot = null; /*CdataSnapshot*/
                            snapshot = new CdataSnapshot(MainFrm, IMDB);
                            SQL.append("(CDATA_HIST_LIST.ID_MODULE_REC_ID = " + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + ")");
                            SQL.append(" and ");
                            SQL.append("(CDATA_HIST_LIST.KORD_APP = " + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + ")");
                            // The filter ties snapshots both to this record's main ID and to its
                            // kordApp, because the same ID can occur under different module kinds.
                            // CSql formats each value for the current database.
                            snapshot.LoadCollectionBE(allSnapshots, false, 0, SQL.toString());
                            // Snapshots are added to whatever CDATASNAPSHO already holds, and the
                            // collection is then flagged as loaded.
                            CDATASNAPSHO.AddAll(allSnapshots, new IDVariant(-1L).booleanValue());
                            CDATASNAPSHO.set_Loaded(new IDVariant(-1L).booleanValue());
                        }
                    }
                }
            }
            DevTools.ToBeReviewed(new IDVariant("transient collcetion of history values must be populated, now we populate it only to save history but we lack a way to populate it \"normally"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            {
                // History custom data is loaded for every snapshot in the collection, including
                // any that were there before this call. Returns 0 on success and -1 on error.
                ListIterator loopVar0 = CDATASNAPSHO.GetLoopCollection().listIterator();
                while (loopVar0.hasNext()) {
                    CdataSnapshot cdataSnapshot = (CdataSnapshot) loopVar0.next();
                    cdataSnapshot.loadHistoryCdata();
                }
            }
            return loadCdataSnapshot;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "loadCdataSnapshot", e);
            return -1;
        }
    }

    public int LoadRiferimentiOBSOLETE() {
        int LoadRiferimentiOBSOLETE = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // This only raises the deprecation notice. RIFERIMENTI is not loaded or changed, and 0
            // is returned.
            DevTools.DEPRECATE(new IDVariant("remove"), new IDVariant("this method is used by many qapps and must be removed"), new IDVariant("load riferimenti collection from db instead"), new IDVariant("26.5"), IDL.ToDate(new IDVariant(2026L), new IDVariant(9L), new IDVariant(1L)), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            return LoadRiferimentiOBSOLETE;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "LoadRiferimentiOBSOLETE", e);
            return -1;
        }
    }

    public IDCollection GetRiferimenti(ReferenceType referenceType) {
        IDCollection GetRiferimenti = null; /*Riferimento*/
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            {
                // The result is a new collection, empty when no reference has the given type.
                IDCollection selected = null; /*Riferimento*/
                selected = new IDCollection();
                {
                    IDVariant refTypeId = null;
                    refTypeId = referenceType.getIDTIPORIFERI();
                    // MoveFirst only resets the collection's current position. RIFERIMENTI itself
                    // is not filtered or changed.
                    RIFERIMENTI.MoveFirst();
                    {
                        ListIterator loopVar0 = RIFERIMENTI.GetLoopCollection().listIterator();
                        while (loopVar0.hasNext()) {
                            Riferimento riferimento = (Riferimento) loopVar0.next();
                            if (riferimento.getIDTIPORIFERI().equals(refTypeId, true)) {
                                selected.Add(riferimento, null, true, false);
                            }
                        }
                    }
                    GetRiferimenti = selected;
                    return GetRiferimenti;
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "GetRiferimenti", e);
            return null;
        }
    }

    public Riferimento AddRiferimento(MainModule Destination, ReferenceType refType) {
        Riferimento AddRiferimento = null; /*Riferimento*/
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            // creates a reference from this module to Destination using refType
            TransCount = 0;
            {
                Riferimento riferimento = null; /*Riferimento*/
                // No check for an existing reference with the same destination and type is made
                // here, so repeated calls add duplicates.
                riferimento = Riferimento.CreateRiferimento(this, Destination, refType, MainFrm, IMDB);
                // register the reference in this module's collection
                RIFERIMENTI.Add(riferimento);
                AddRiferimento = riferimento;
                return AddRiferimento;
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "AddRiferimento", e);
            return null;
        }
    }

    public boolean isReferenceCustomDataHistoryEnabled() {
        boolean isReferenceCustomDataHistoryEnabled = false;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            {
                IDVariant currentKordApp = null; /*Int*/
                currentKordApp = getKordApp();
                {
                    IDVariant refHistoryOption = null; /*String*/
                    refHistoryOption = new IDVariant(0, 5/*vtString*/);
                    SQL = new StringBuffer();
                    SQL.append("select ");
                    SQL.append("  A.REFCDATA_HIST as REFHISCDREOP ");
                    SQL.append("from ");
                    SQL.append("  CDATA_REVISIONI_OPTIONS A ");
                    SQL.append("where (A.KORD_APP = " + IDL.CSql(currentKordApp, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    {
                        // If there is no option row for this kordApp, the empty default stays.
                        // Only the value Y enables history, so a missing row gives false.
                        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                        // qv colnames: REFHISCDREOP
                        if (!QV.EOF()) {
                            QV.MoveNext();
                        }
                        if (!QV.EOF()) {
                            // without an option row the empty default is kept
                            refHistoryOption = QV.Get("REFHISCDREOP", 5/*vtString*/);
                        }
                        QV.Close();
                    }
                    {
                        IDVariant enabled = null; /*Variant*/
                        enabled = new IDVariant(refHistoryOption);
                        isReferenceCustomDataHistoryEnabled = enabled.equals(new IDVariant("Y"), true);
                        return isReferenceCustomDataHistoryEnabled;
                    }
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "isReferenceCustomDataHistoryEnabled", e);
            return false;
        }
    }

    public boolean DocumentLinkAlreadyExists(Documento document) {
        boolean DocumentLinkAlreadyExists = false;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // -1 converts to true, so every document is reported as already linked.
            DocumentLinkAlreadyExists = new IDVariant(-1L).booleanValue();
            return DocumentLinkAlreadyExists;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "DocumentLinkAlreadyExists", e);
            return false;
        }
    }

    /**
     * Has no try block, unlike the other methods, so any exception would reach the caller. As
     * written, it always returns 0.
     */
    public int AddDocCollegati(Documento Document, IDVariant IdRevision) {
        int AddDocCollegati = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        {
            TransCount = 0;
            AddDocCollegati = 0;
            return AddDocCollegati;
        }
    }

    public int LinkDocumentOBSOLETE(Documento document, IDVariant idRevision) {
        int LinkDocumentOBSOLETE = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            {
                IDVariant kordApp = null; /*Int*/
                kordApp = getKordApp();
                // For kordApp 12 or 15, a non-zero revision only adds a warning message. Linking
                // still goes on.
                if ((kordApp.equals(new IDVariant(12L), true) || kordApp.equals(new IDVariant(15L), true)) && idRevision.compareTo(new IDVariant(0L), true) != 0) {
                    MainFrm.DTTObj.Add(new IDVariant("In Documenti and modelli Eventi locking a revision is not possible, so you cannot pass an IdRevision").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                }
                // DocumentLinkAlreadyExists returns true for any document, so AddDocCollegati is
                // not reached from here.
                if (!DocumentLinkAlreadyExists(document)) {
                    {
                        int ignoredResult = AddDocCollegati(document, idRevision);
                    }
                }
            }
            return LinkDocumentOBSOLETE;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "LinkDocumentOBSOLETE", e);
            return -1;
        }
    }

    public ModuleDocument addDocComunicazioniFromFile(IDVariant filePath, IDVariant description, Utente creatorUser, IDVariant IDDocComGroup, IDVariant keepOriginalFile) {
        ModuleDocument addDocComunicazioniFromFile = null; /*ModuleDocument*/
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            // creates a module document from the file and adds it to the collection
            TransCount = 0;
            {
                ModuleDocument moduleDocument = null; /*ModuleDocument*/
                // The new document is tied to this module's main ID and kordApp. It is added to
                // MODULEDOCUME even if that collection was never loaded.
                moduleDocument = ModuleDocument.create(filePath, getMainID(), getKordApp(), description, creatorUser, IDDocComGroup, keepOriginalFile, MainFrm, IMDB);
                MODULEDOCUME.Add(moduleDocument);
                addDocComunicazioniFromFile = moduleDocument;
                return addDocComunicazioniFromFile;
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "addDocComunicazioniFromFile", e);
            return null;
        }
    }

    public int loadDocumentiComunicazioniOBSOLETE() {
        int loadDocumentiComunicazioniOBSOLETE = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // The deprecation notice is raised on every call, and the documents are still loaded
            // after it.
            DevTools.DEPRECATE(new IDVariant("remove"), new IDVariant("this method is used by many qapps and must be removed"), new IDVariant("loda module documents collection from db instead"), new IDVariant("25.5"), IDL.ToDate(new IDVariant(2025L), new IDVariant(11L), new IDVariant(1L)), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            // LOAD DocumentoComunicazioni
            MODULEDOCUME.Clear();
            {
                IDVariant kordApp = null; /*Int*/
                kordApp = getKordApp();
                {
                    IDVariant mainId = null; /*Variant*/
                    mainId = getMainID();
                    {
                        IDCollection kordAppSpecific = null; /*ModuleDocument*/
                        kordAppSpecific = new IDCollection();
                        kordAppSpecific.Clear();
                        kordAppSpecific.ClearSort();
                        {
                            ModuleDocument moduleDocument = null; /*ModuleDocument*/
                            moduleDocument = new ModuleDocument(MainFrm, IMDB);
                            SQL.append("(");
                            // kordApp is written into the SQL as a constant, so only the branch
                            // for the current kordApp can match. With kordApp 4, only rows whose
                            // ID_ARTICOLO equals mainId are loaded. A kordApp not listed here
                            // loads nothing and leaves MODULEDOCUME empty. A new module kind needs
                            // its own branch.
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 14) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_EVENTO))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 38) AND " + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_PROGETTO)");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 4) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_ARTICOLO))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 5) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_CONTO))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 7) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_DIPENDENTE))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 22) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_CESPITE))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 46) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_CITTADINI))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 23) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_TESTATA_OP))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 6) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_FUNZIONE))");
                            SQL.append(")");
                            moduleDocument.LoadCollectionBE(kordAppSpecific, false, 0, SQL.toString());
                            MODULEDOCUME.AddAll(kordAppSpecific, new IDVariant(0L).booleanValue());
                        }
                    }
                }
            }
            return loadDocumentiComunicazioniOBSOLETE;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "loadDocumentiComunicazioniOBSOLETE", e);
            return -1;
        }
    }

    public int createModuleDocumentFromModello(Documento modelloDoumento) {
        int createModuleDocumentFromModello = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // creates a DocumentEngine for the template document and this module
            {
                DocumentEngine documentEngine = null; /*DocumentEngine*/
                // The engine returned is not kept. The method returns 0 once creation succeeds and
                // -1 if it throws.
                documentEngine = DocumentEngine.create(modelloDoumento, this, MainFrm, IMDB);
                return createModuleDocumentFromModello;
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "createModuleDocumentFromModello", e);
            return -1;
        }
    }

    public IDCollection getAllTextReplacements() {
        IDCollection getAllTextReplacements = null;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            {
                IDCollection mapElements = null;
                mapElements = new IDCollection();
                {
                    // The custom data and reference replacements are appended to the collection
                    // returned here, not to the empty collection created just above.
                    mapElements = GetModuleSpecificTextReplacements();
                    {
                        IDCollection customMapElements = null;
                        customMapElements = new IDCollection();
                        customMapElements = getCustomDataTextReplacements();
                        // Order of entries: module-specific first, then custom data, then
                        // references.
                        mapElements.AddAll(customMapElements, new IDVariant(0L).booleanValue());
                        {
                            IDCollection riferMapElements = null;
                            riferMapElements = new IDCollection();
                            riferMapElements = getRiferimentiTextReplacements();
                            mapElements.AddAll(riferMapElements, new IDVariant(0L).booleanValue());
                            getAllTextReplacements = mapElements;
                            return getAllTextReplacements;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "getAllTextReplacements", e);
            return null;
        }
    }
}
