package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Reference document that owns custom data. RDATIPERSONA holds its DatoPersonalizzato items,
 * REFCDSNAPSHO holds the history snapshots, and NAMEDPROPERT holds the named property values with
 * their "O_" prior values.
 */
public class Riferimento extends IDDocument implements IDatoPersonalizzatoOwner {
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    public IDMap NAMEDPROPERT = new IDMap();
    public IDCollection RDATIPERSONA = new IDCollection();
    private IDCollection REFCDSNAPSHO = new IDCollection();
    public IDMap RDATAIMAPPIN = new IDMap();
    private RiferimentoRenderingHelper RIFERENDHELP = null;

    /* OnGetNamedPropertyDefinition (event callback) */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            if (MainFrm.DocHelper != null) {
                MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
            }
            if (PropertyName.equals(new IDVariant("REF_NAME"), true)) {
                PropertyDefinition.DataType = new IDVariant(5L).intValue();
            }
            if (PropertyName.equals(new IDVariant("DESCRIPTION"), true)) {
                PropertyDefinition.DataType = new IDVariant(5L).intValue();
            }
            if (IDL.Find(PropertyName, new IDVariant("REFCDATA"), new IDVariant(0L)).compareTo(new IDVariant(0L), true) > 0) {
                // Two-digit index following the "REFCDATA" prefix
                IDVariant indexString = null;
                // IDL positions are 1-based and "REFCDATA" has 8 characters, so position 9 with
                // length 2 takes the two digits after the prefix: "REFCDATA07" gives "07", and the
                // index becomes 7.
                indexString = IDL.SubStr(PropertyName, new IDVariant(9L), new IDVariant(2L));
                IDVariant referenceTypeIndex = null;
                referenceTypeIndex = IDL.ToInteger(indexString);
                IDVariant cdataType = null;
                cdataType = new IDVariant(0L);
                // Without a positive reference type, cdataType stays 0 and falls to the default
                // branch. The property then gets the same DataType 5 as REF_NAME and DESCRIPTION.
                if (MainFrm.MainFrm.IDTIPORIFERI.compareTo(new IDVariant(0L), true) > 0) {
                    cdataType = GetDataType(MainFrm.MainFrm.IDTIPORIFERI, referenceTypeIndex);
                }
                // Maps the custom data type of the reference type to a property DataType. Codes 2
                // and 16 share one DataType, and any code not listed becomes 5.
                switch (cdataType.intValue()) {
                    case 1:
                        PropertyDefinition.DataType = new IDVariant(1L).intValue();
                        break;
                    case 2:
                    case 16:
                        PropertyDefinition.DataType = new IDVariant(2L).intValue();
                        break;
                    case 3:
                        PropertyDefinition.DataType = new IDVariant(11L).intValue();
                        break;
                    case 7:
                        PropertyDefinition.DataType = new IDVariant(6L).intValue();
                        break;
                    default:
                        PropertyDefinition.DataType = new IDVariant(5L).intValue();
                        break;
                }
            }
            
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","OnGetNamedPropertyDefinition",e);
        }
    }

    /* OnSetNamedPropertyValue (event callback) */
    public void OnSetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Values are recorded only once IDFORALL is positive. The current value is read and
            // kept under the "O_" prefixed name (for example "O_REFCDATA07") before the new value
            // is stored under the plain name.
            if (getIDFORALL().compareTo(new IDVariant(0L), true) > 0) {
                NAMEDPROPERT.set_Value(IDL.Add(new IDVariant("O_"), PropertyName), GetNamedPropertyValue(PropertyName.stringValue()));
                NAMEDPROPERT.set_Value(PropertyName, PropertyValue);
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","OnSetNamedPropertyValue",e);
        }
    }

    /* OnValidate (event callback) */
    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            ListIterator iterator = RDATIPERSONA.GetLoopCollection().listIterator();
            while(iterator.hasNext()) {
                DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato)iterator.next();
                DatoPersonalizzatoInfo info = null;
                info = datoPersonalizzato.getCustomDataInfo();
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Id: |1, caption: |2, modified: |3"),info.getFieldID(),info.getCaption(),new IDVariant(datoPersonalizzato.Updated())).stringValue(), new IDVariant(14141414L).intValue(), new IDVariant(2L).intValue());
                // Every item is traced and validated with no early exit. Error is set to -1 on any
                // failure and is never reset here, so one invalid item marks the whole document
                // invalid.
                if (datoPersonalizzato.Validate()==false) {
                    Error.set(new IDVariant(-1L));
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","OnValidate",e);
        }
    }

    /* OnGetLKE (event callback) */
    public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            if (CallerDocument != null) {
                MainFrm.DTTObj.Add(new IDVariant(CallerDocument.TypeName()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                // A second trace entry is written only when the caller is itself a Riferimento
                // with a parent.
                if (IsMyInstance(CallerDocument) && CallerDocument.Parent() != null) {
                    MainFrm.DTTObj.Add(new IDVariant(CallerDocument.TypeName()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","OnGetSmartLookup",e);
        }
    }

    /* AfterLoad (event callback) */
    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // The destination is computed before SetOriginal, so its values are part of the loaded
            // baseline.
            computeDestination();
            SetOriginal();
            setDESTINDESCRI(getDestinationDescription());
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","AfterLoad",e);
        }
    }

    /* BeforeSave (event callback) */
    public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Owned custom data is deleted only in phase 0 of a delete, so other phases of the
            // same save do not repeat it.
            if (Deleted() && Phase.equals(new IDVariant(0L), true)) {
                /* customdata */
                DeleteOwnedDatoPersonalizzatoData();
            }
            return;
        }
        catch (Exception e) {
            // Unlike the other handlers, this one rethrows instead of logging, so a failure
            // reaches the caller of the save.
            throw new RuntimeException("BeforeSave - " + e.getMessage(), e);
        }
    }

    /* OnEndTransaction (event callback) */
    public void OnEndTrans() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            if (new IDVariant(RDATAIMAPPIN.Size()).compareTo(new IDVariant(0L), true) > 0) {
                IDVariant i = new IDVariant(0, 1);
                // Walks VALUE1 to VALUEn, where n is the size of RDATAIMAPPIN. With 3 entries it
                // checks VALUE1, VALUE2 and VALUE3. Only properties whose value was modified are
                // passed to updateDatoPersonalizzato.
                for (i=new IDVariant(1L); i.compareTo(new IDVariant(RDATAIMAPPIN.Size()), true)<=0; i=IDL.Add(i,new IDVariant(1L))) {
                    IDVariant valueFieldName = null;
                    valueFieldName = IDL.FormatMessage(new IDVariant("VALUE|1"),i);
                    IDVariant valueIndex = null;
                    valueIndex = new IDVariant(GetPropertyIndex(valueFieldName.stringValue(),new IDVariant(-1L).booleanValue(),new IDVariant(-1L).booleanValue(),new IDVariant(-1L).booleanValue(),new IDVariant(-1L).booleanValue()));
                    if (WasModified(valueIndex.intValue())) {
                        updateDatoPersonalizzato(valueIndex,valueFieldName);
                    }
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","OnEndTransaction",e);
        }
    }

    /* BeforeLoadCollection (event callback) */
    public void BeforeLoadCollection(IDDocument Parent, IDCollection Collection, IDVariant Skip) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Handles only collections owned by a MainModule that are not loaded yet. Setting Skip
            // replaces the default load with the filtered load below.
            if (!MainModule.IsMyInstance(Parent)) return;
            if (Collection.Loaded()) return;
            Skip.set(new IDVariant(-1L));
            MainModule mainModule = null;
            mainModule = (MainModule)Parent;
            IDVariant isModello = null;
            isModello = ModelloEvento.IsMyInstance(mainModule)?new IDVariant("Y"):new IDVariant("N");
            IDVariant mainId = null;
            mainId = mainModule.getMainID();
            IDVariant kordApp = null;
            kordApp = mainModule.getKordApp();
            // A model parent always filters reference types on module value 14 instead of its own
            // kord app.
            if (isModello.equals(new IDVariant("Y"), true)) {
                kordApp = new IDVariant(14L);
            }
            IDCollection references = new IDCollection();
            references.Clear();
            references.ClearSort();
            Riferimento doc = new Riferimento(MainFrm,IMDB);
            SQL = new StringBuffer();
            SQL.append("(ID_EVA_REFERENCE_TYPES IN    (");
            SQL.append("   select     ");
            SQL.append("A.ID_EVA_REFERENCE_TYPES");
            SQL.append("   from     ");
            SQL.append("EVA_REFERENCE_TYPES A");
            SQL.append("   where (A.MODULE_KORD_ID = "+IDL.CSql(kordApp,1,MainFrm.QualibusDBObject.DBO())+")");
            SQL.append("   ");
            // Keeps references whose type belongs to the chosen module, that belong to this event,
            // and whose IS_MODELLO flag matches the parent, "Y" or "N".
            SQL.append(")) and (ID_EVENTO = "+IDL.CSql(mainId,1,MainFrm.QualibusDBObject.DBO())+") and (IS_MODELLO = "+IDL.CSql(isModello,0,MainFrm.QualibusDBObject.DBO())+")");
            doc.LoadCollectionBE(references,false,0,SQL.toString());
            Collection.AddAll(references,new IDVariant(-1L).booleanValue());
            // Marking the collection loaded makes later calls return early at the Loaded check.
            // SetOriginal keeps the rows just loaded from counting as changes.
            Collection.set_Loaded(new IDVariant(-1L).booleanValue());
            Collection.SetOriginal();
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","BeforeLoadCollection",e);
        }
    }

    /* AfterSave (event callback) */
    public void AfterSave(IDVariant Cancel) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // A deleted reference writes no history, because its custom data and snapshots were
            // already removed in BeforeSave.
            if (Deleted()) {
                return;
            }
            /* customdata */
            SaveCustomDataHistory();
            return;
        }
        catch (Exception e) {
            throw new RuntimeException("AfterSave - " + e.getMessage(), e);
        }
    }

    @Override
    public IDCollection GetNonInitializedDatoPersonalizzatoCollection() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDCollection collection = null;
            // Builds a fresh DatoPersonalizzato for each custom data definition of this
            // reference's type. The result is returned without touching RDATIPERSONA. It is null
            // if loading fails.
            collection = new IDCollection();
            /* Populate DatoPersonalizzato objects collection. */
            IDCollection refDataInfoCollection = new IDCollection();
            refDataInfoCollection.Clear();
            refDataInfoCollection.ClearSort();
            RiferimentoDatoPersonalizzatoInfo doc = new RiferimentoDatoPersonalizzatoInfo(MainFrm,IMDB);
            SQL = new StringBuffer();
            SQL.append("("+IDL.CSql(getIDTIPORIFERI(),1,MainFrm.QualibusDBObject.DBO())+" = EVA_REFERENCE_CDATA.ID_EVA_REFERENCE_TYPES)");
            doc.LoadCollectionBE(refDataInfoCollection,false,0,SQL.toString());
            ListIterator iterator = refDataInfoCollection.GetLoopCollection().listIterator();
            while(iterator.hasNext()) {
                RiferimentoDatoPersonalizzatoInfo refDataInfo = (RiferimentoDatoPersonalizzatoInfo)iterator.next();
                // The combo values are parsed before the factory receives the definition.
                refDataInfo.parseCmbValue();
                DatoPersonalizzato rp = null;
                rp = DatoPersonalizzato.factory(this,refDataInfo,MainFrm,IMDB);
                collection.Add(rp);
            }
            return collection;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","GetNonInitializedDatoPersonalizzatoCollection",e);
            return null;
        }
    }
    @Override
    public IDCollection GetDatoPersonalizzatoCollection() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Returns the field itself, so changes made by the caller act on this document's
            // collection.
            return RDATIPERSONA;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","GetDatoPersonalizzatoCollection",e);
            return null;
        }
    }
    @Override
    public int SetDatoPersonalizzatoCollection(IDCollection datopersonalizzatocollection) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Replaces the whole content with the given items and marks the collection loaded, so
            // it is not loaded again from the database.
            RDATIPERSONA.Clear();
            RDATIPERSONA.AddAll(datopersonalizzatocollection,new IDVariant(-1L).booleanValue());
            RDATIPERSONA.set_Loaded(new IDVariant(-1L).booleanValue());
            return 0;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","SetDatoPersonalizzatoCollection",e);
            return -1;
        }
    }
    @Override
    public int SetCustomData(IDVariant value, IDDocument customDataInfo) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // The definition must be a RiferimentoDatoPersonalizzatoInfo; any other type fails the
            // cast and returns -1.
            setRDatoPersonalizzato((RiferimentoDatoPersonalizzatoInfo)customDataInfo,value);
            return 0;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","SetCustomData",e);
            return -1;
        }
    }
    @Override
    public int SetRenderingHelper(IDDocument renderingHelper) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // A helper of another type fails the cast. The field then keeps its previous value and
            // -1 is returned.
            RIFERENDHELP = (RiferimentoRenderingHelper)renderingHelper;
            return 0;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","SetRenderingHelper",e);
            return -1;
        }
    }
    @Override
    public IDDocument GetRenderingHelper() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            return RIFERENDHELP;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","GetRenderingHelper",e);
            return null;
        }
    }
    @Override
    public boolean CustomdataHistoryToBeSaved() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            ReferenceType referenceType = null;
            referenceType = ReferenceType.get(getIDTIPORIFERI(),MainFrm,IMDB);
            IDVariant currentKordApp = null;
            // The history option is looked up by the destination kord app of the reference type,
            // not by the owning module.
            currentKordApp = referenceType.getDESTINKORDAP();
            IDVariant refHistoryOption = new IDVariant(0,5);
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.REFCDATA_HIST as REFHISCDREOP ");
            SQL.append("from ");
            SQL.append("  CDATA_REVISIONI_OPTIONS A ");
            SQL.append("where (A.KORD_APP = "+IDL.CSql(currentKordApp,1,MainFrm.QualibusDBObject.DBO())+") ");
            IDCachedRowSet qv = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (qv.EOF()==false) {
                qv.MoveNext();
            }
            if (qv.EOF()==false) {
                refHistoryOption = qv.Get("REFHISCDREOP",5);
            }
            qv.Close();
            IDVariant refCdataEnabled = null;
            refCdataEnabled = new IDVariant(refHistoryOption);
            // History is saved only when the option reads "Y". Any other value, including the
            // initial one kept when no row matches, returns false.
            return refCdataEnabled.equals(new IDVariant("Y"), true);
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","CustomdataHistoryToBeSaved",e);
            return false;
        }
    }
    @Override
    public int SaveCustomDataHistory() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            if (CustomdataHistoryToBeSaved()) {
                createAndSaveCdataSnapshots(new IDVariant(0L));
            }
            return 0;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","SaveCustomDataHistory",e);
            return -1;
        }
    }
    @Override
    public int DeleteOwnedDatoPersonalizzatoData() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Deletion order is: history values of each snapshot, then the snapshots, then each
            // custom data row, each saved in turn.
            loadRDatiPersonalizzati();
            loadRefCdSnapshotCollection(new IDVariant(-1L));
            ListIterator iterator = REFCDSNAPSHO.GetLoopCollection().listIterator();
            while(iterator.hasNext()) {
                RefCDSnapshot refCdSnapshot = (RefCDSnapshot)iterator.next();
                ListIterator iterator3 = refCdSnapshot.REFCDHISTVAL.GetLoopCollection().listIterator();
                while(iterator3.hasNext()) {
                    RefCDHistoryValue refCdHistoryValue = (RefCDHistoryValue)iterator3.next();
                    refCdHistoryValue.set_Deleted(new IDVariant(-1L).booleanValue());
                }
                // Each snapshot's history values are written while that snapshot is still in the
                // loop. The snapshots themselves are written together after the loop.
                refCdSnapshot.REFCDHISTVAL.SaveToDB();
                refCdSnapshot.set_Deleted(new IDVariant(-1L).booleanValue());
            }
            REFCDSNAPSHO.SaveToDB();
            ListIterator iterator4 = RDATIPERSONA.GetLoopCollection().listIterator();
            while(iterator4.hasNext()) {
                DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato)iterator4.next();
                datoPersonalizzato.set_Deleted(new IDVariant(-1L).booleanValue());
                datoPersonalizzato.SaveToDB();
            }
            return 0;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("Riferimento","DeleteOwnedDatoPersonalizzatoData",e);
            return -1;
        }
    }
}
