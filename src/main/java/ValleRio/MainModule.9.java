package ValleRio;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

/**
 * Base for the main modules. It holds their custom data, references, documents, reminders, linked
 * documents and command collections, and copies them between modules.
 */
public class MainModule extends QualibusDocument implements IMainModule, IDatoPersonalizzatoOwner {
   private MyWebEntryPoint MainFrm;
 
   private IMDBObj IMDB;
 
   public IDCollection DATIPERSONAL = new IDCollection();
 
   public IDCollection RIFERIMENTI = new IDCollection();
 
   public IDCollection MODULEDOCUME = new IDCollection();
 
   public DocSpreadsheet DOCSPREADSHE = null;
 
   public IDCollection PROMEMORIA = new IDCollection();
 
   private IDCollection QAPPCOMMANDS = new IDCollection();
 
   public IDCollection DOCCOLLEGAT1 = new IDCollection();
 
   private IDVariant extractImageExtensionFromPropertyIndex(IDVariant imagePropertyIndex) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
 
         IDVariant v_TABLENAME = new IDVariant(0,5);
         IDVariant v_PRIKEYFIENAM = new IDVariant(0,5);
         IDVariant v_PRIMKEYASSTR = null;
         DOMDObj v_IDDS = null;
         IDVariant v_IMAGFIELNAME = new IDVariant(0,5);
         IDVariant I = new IDVariant(0,1);
         DOMDProp v_IDPD = null;
         IDVariant v_EXTENSION = null;

         // The extension lookup takes the main ID as a string.
         v_PRIMKEYASSTR = IDL.ToString(getMainID());
         v_TABLENAME = new IDVariant(
               (v_IDDS = GetMD()).DBCode);
         // Property indexes are 1-based and the bound is inclusive. The loop never breaks, so the
         // primary key is found even when it comes after the image property; if several properties
         // are keys, the last one is used.
         for(I = new IDVariant(1L); (I.compareTo(new IDVariant((v_IDDS).GetNumProp()), true) <= 0); I = IDL.Add(I, new IDVariant(1L))) {
            v_IDPD = v_IDDS.GetProp(I.intValue());
            if(v_IDPD.PK)
               v_PRIKEYFIENAM = new IDVariant(v_IDPD.DBCode);
            if(I.equals(imagePropertyIndex, true)) {
               if(!((new IDVariant(v_IDPD.DataType)).compareTo(new IDVariant(10L), true) == 0)) {
                  MainFrm.DTTObj.
                  Add(IDL.FormatMessage(new IDVariant("property index |1 is not about a blob field"), I).stringValue(), 999, 1);
               }
               v_IMAGFIELNAME = new IDVariant(v_IDPD.DBCode);
            }
         }
         
         v_EXTENSION = Tools.extractFileExtension(MainFrm.QualibusDBObject, v_TABLENAME, v_IMAGFIELNAME, v_PRIKEYFIENAM,
               v_PRIMKEYASSTR, MainFrm, IMDB);
         return v_EXTENSION;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","extractImageExtensionFromPropertyIndex",_e);
      }
      return new IDVariant();
   }
 
   public IDVariant ExtractImageFieldFileExtension(IDVariant imageFieldType) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         IDVariant v_REQIMAPROIND = new IDVariant(0,1);
         IDVariant v_RETRIEEXTENS = null;
         // The single-case switch only wraps the block; every path inside ends with a return.
         switch(1) {
         default:
            if(imageFieldType.equals(new IDVariant("mainImage")))
               v_REQIMAPROIND = PROTECTEDgetMainImagePropertyIndex();
            else if(imageFieldType.equals(new IDVariant("secondImage")))
               v_REQIMAPROIND = PROTECTEDgetSecondImagePropertyIndex();
            // An empty index cannot be resolved to a field, so it is reported and an empty value
            // is returned without querying the table.
            if(v_REQIMAPROIND.equals(new IDVariant(), true)) {
               MainFrm.DTTObj.Add(IDL.Add(new IDVariant("propertyIndex not found for "), imageFieldType).stringValue(),
                     999, 2);
               return new IDVariant();
            }
            
            v_RETRIEEXTENS = extractImageExtensionFromPropertyIndex(v_REQIMAPROIND);
            // The caller gets a new IDVariant built from the extracted value.
            return v_RETRIEEXTENS = new IDVariant(v_RETRIEEXTENS);
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","ExtractImageFieldFileExtension",_e);
      }
      return new IDVariant();
   }
 
   public int loadQappCommands() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         // Clearing before the load means a failure leaves an empty list, not the previous app's
         // commands.
         QAPPCOMMANDS.Clear();
         IDVariant v_CURREKORDAPP = null;
         IDCollection v_LOADQAPPCOMM1 = new IDCollection();
         QappCommand _doc;
         String _sql;
         
         v_CURREKORDAPP = getKordApp();
         
         v_LOADQAPPCOMM1.Clear();
         v_LOADQAPPCOMM1.ClearSort();
         
         _doc = new QappCommand(MainFrm, IMDB);
         
         _sql = "(KORD_ID = "+IDL.CSql(v_CURREKORDAPP,1,MainFrm.QualibusDBObject.DBO())+")";
         _doc.LoadCollectionBE(v_LOADQAPPCOMM1,false,0,_sql);
         // Filtering before AddAll keeps rejected commands out of QAPPCOMMANDS entirely.
         applyComandFilters(v_LOADQAPPCOMM1);
         
         QAPPCOMMANDS.AddAll(v_LOADQAPPCOMM1, new IDVariant(-1L).booleanValue() );
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","loadQappCommands",_e);
         return -1;
      }
      return 0;
   }
 
   public IDCollection getQappCommands() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         // The live collection is returned, so callers that change it change this module's list.
         return QAPPCOMMANDS;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","getQappCommands",_e);
      }
      return null;
   }
 
   private int applyComandFilters(IDCollection loadedQappCommands) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         IDVariant v_CURREKORDAPP = null;
         IDVariant v_TYPEID = null;
         AltreAnagrafiche v_AA = null;
         IDVariant v_TYPEALLINFIL = null;
         ListIterator L5 = null;
         
         v_CURREKORDAPP = getKordApp();
         v_TYPEID = new IDVariant();
         
         // Only kord apps 14 and 22 have a type to filter on; for any other app, every loaded
         // command is kept.
         if(v_CURREKORDAPP.equals(new IDVariant(14L), true)) {
            v_TYPEID = getTypeID();
         }
         else if(v_CURREKORDAPP.equals(new IDVariant(22L), true)) { // Altre anagrafiche
            v_AA = null;
            // The cast assumes a module with kord app 22 is an AltreAnagrafiche; if not, the
            // exception is reported and the method returns -1.
            v_AA = (AltreAnagrafiche)this;
            
            v_TYPEID = v_AA.getMainSCMType();
         }
         
         if( v_CURREKORDAPP.equals(new IDVariant(14L), true) ||
             v_CURREKORDAPP.equals(new IDVariant(22L), true) ) {
            L5 = loadedQappCommands.GetLoopCollection().listIterator();
            while(L5.hasNext()) {
               QappCommand C5_LOADQAPPCOMM = (QappCommand)(L5.next());
               v_TYPEALLINFIL = null;
               
               v_TYPEALLINFIL = new IDVariant(C5_LOADQAPPCOMM.isValueAllowedInFilter(v_TYPEID));
               if(!v_TYPEALLINFIL.booleanValue()) {
                  // Commands are only flagged here and removed by PurgeDeleted after the loop, so
                  // the collection is never shrunk while L5 is walking it.
                  C5_LOADQAPPCOMM.set_Deleted(new IDVariant(-1L).booleanValue());
               }
            }
         }
         
         // This runs for every kord app, so commands already flagged deleted are dropped even when
         // no type filter applies.
         loadedQappCommands.PurgeDeleted();
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","applyComandFilters",_e);
         return -1;
      }
      return 0;
   }
 
   public IDCollection getSearchIds(Utente utente,
                                    IDVariant subId,
                                    IDVariant getResultsType) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         UtenteVisibility v_UV = null;
         IDCollection v_VISIBLEIDS = null;
         
         v_UV = UtenteVisibility.create(utente, MainFrm, IMDB) ;
         
         v_VISIBLEIDS = v_UV.getIdsUserCanSee(getKordApp(), subId, getResultsType);
         return v_VISIBLEIDS;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","getSearchIds",_e);
      }
      return null;
   }
 
   public IDCollection search(IDVariant query) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         // The base version only logs a marker and returns an empty collection; null comes back
         // only after an exception.
         MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), 999, 1);
         IDCollection v_RESTHASHBESU = null;
         v_RESTHASHBESU = new IDCollection();
         return v_RESTHASHBESU;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","search",_e);
      }
      return null;
   }
 
   public int loadDocCollegati() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         DOCCOLLEGAT1.Clear();
         
         IDCollection v_COLL = null;
         v_COLL = DocCollegato.loadCollectionForMainModule(this ,
                                                                           MainFrm,
                                                                           IMDB);
         
         DOCCOLLEGAT1.AddAll(v_COLL, new IDVariant(-1L).booleanValue() );
         
         // Marking the collection loaded keeps later callers from loading it again.
         DOCCOLLEGAT1.set_Loaded(new IDVariant(-1L).booleanValue());
         // The loaded rows are set as the original state only for a module already in the
         // database; for one not yet inserted they stay unmarked.
         if(!Inserted()) {
            DOCCOLLEGAT1.SetOriginal();
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","loadDocCollegati",_e);
         return -1;
      }
      return 0;
   }
 
   public int handleDocCollegatiSaving() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         ListIterator L2 = DOCCOLLEGAT1.GetLoopCollection().listIterator();
         
         // *** Inserisco i record associati di DocCollegat *****
         
         while(L2.hasNext()) {
            DocCollegato C2_DOCCOLLEGAT1 = (DocCollegato)(L2.next());
            // Each record is saved on its own; if one fails, the earlier ones stay saved and -1 is
            // returned.
            C2_DOCCOLLEGAT1.SaveToDB();
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","handleDocCollegatiSaving",_e);
         return -1;
      }
      return 0;
   }
 
   public int copyMainModuleDataFromSource(MainModule sourceMainModule ,
                                           IDVariant shouldDuplicateDatiPers,
                                           IDVariant shouldDuplicateRiferimenti) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         // All five collections are emptied first, so a false duplicate flag leaves that
         // collection empty rather than keeping earlier data.
         DATIPERSONAL.Clear();
         RIFERIMENTI.Clear();
         MODULEDOCUME.Clear();
         DOCCOLLEGAT1.Clear();
         
         PROMEMORIA.Clear();
         
         if(shouldDuplicateDatiPers.booleanValue()) {
            copyDatiPersCollectionFromSource(sourceMainModule);
         }
         
         if(shouldDuplicateRiferimenti.booleanValue()) {
            copyRiferimentiCollectionFromSource(sourceMainModule);
         }
         
         // Module documents, linked documents and reminders are always copied. The return codes of
         // these calls are not checked, so a failed sub-copy does not stop the rest.
         copyModuleDocumentsCollectionFromSource(sourceMainModule);
         
         copyDocCollegatiCollectionFromSource(sourceMainModule);
                  
         if(sourceMainModule.getKordApp().equals(new IDVariant(15L), true)) {
            
            // This message is informational only; the reminder copy below still runs for kord app
            // 15.
            MainFrm.DTTObj.Add(new IDVariant("Modelli evento has no promemoria, collection is empty so it is not copied anyway").stringValue(), 999, 3);
         }
         copyPromemoriaCollectionFromSource(sourceMainModule);
         
         // The spreadsheet is shared by reference with the source, not duplicated.
         DOCSPREADSHE = sourceMainModule.DOCSPREADSHE;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyMainModuleDataFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   public int copyDatiPersCollectionFromSource(MainModule sourceMainModule) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         // The source collection is cleared before loading so its values come from a fresh load
         // rather than any unsaved edits.
         sourceMainModule.DATIPERSONAL.Clear();
         sourceMainModule.loadDatiPers();
         loadDatiPers();
         
         // The destination shares the source's rendering helper for the copied custom data.
         SetRenderingHelper(sourceMainModule.GetRenderingHelper());
         
         ListIterator L2 = sourceMainModule.DATIPERSONAL.GetLoopCollection().listIterator();
         while(L2.hasNext()) {
            DatoPersonalizzato C2_DATIPERSONAL = (DatoPersonalizzato)(L2.next());
            ListIterator L3 = DATIPERSONAL.GetLoopCollection().listIterator();
            while(L3.hasNext()) {
               DatoPersonalizzato C3_DATIPERSONAL = (DatoPersonalizzato)(L3.next());
               
               DatoPersonalizzatoInfo v_SOURCEINFO = null;
               
               v_SOURCEINFO = C2_DATIPERSONAL.getCustomDataInfo();
               
               DatoPersonalizzatoInfo v_DESTINFO = null;
                  
               v_DESTINFO = C3_DATIPERSONAL.getCustomDataInfo();
               
               // Fields are matched by field ID and the first match wins. Source fields with no
               // match are ignored, and unmatched destination fields keep their loaded values.
               if(v_SOURCEINFO.getFieldID().equals(v_DESTINFO.getFieldID(), true)) {
                  C3_DATIPERSONAL.setValueAsString(C2_DATIPERSONAL.getValueAsString());
                  break;
               }
            }
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyDatiPersCollectionFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   public int copyRiferimentiCollectionFromSource(MainModule sourceMainModule) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         if(!sourceMainModule.RIFERIMENTI.Loaded()) sourceMainModule.LoadCollectionDirect(sourceMainModule.RIFERIMENTI);
         
         ListIterator L3 = sourceMainModule.RIFERIMENTI.GetLoopCollection().listIterator();
         while(L3.hasNext()) {
            Riferimento C3_RIFERIMENTI = (Riferimento)(L3.next());
            
            IDVariant v_ISMODELEVENT = null;
            
            // The model-event flag reflects the destination module, not the source, so a copy
            // between module kinds gets the destination's flag.
            v_ISMODELEVENT = ModelloEvento.IsMyInstance(this) ? new IDVariant("Y") : new IDVariant("N");
            
            Riferimento v_NEWLCREARIFE = null;
            
            // The new reference is keyed on this module's main ID, so the destination must already
            // have its ID before copying.
            v_NEWLCREARIFE = Riferimento.create( C3_RIFERIMENTI.getIDTIPORIFERI(),
                                                              getMainID() ,
                                                              C3_RIFERIMENTI.getIDFORALL(),
                                                              v_ISMODELEVENT,
                                                              MainFrm,
                                                              IMDB);
            
            v_NEWLCREARIFE.setIDCONTATTO(C3_RIFERIMENTI.getIDCONTATTO());
               
            if(!C3_RIFERIMENTI.RDATIPERSONA.Loaded())  C3_RIFERIMENTI.loadRDatiPersonalizzati();
               // The if above covers only the load call; this loop always runs, whether or not the
               // custom data were already loaded.
               ListIterator L5 = C3_RIFERIMENTI.RDATIPERSONA.GetLoopCollection().listIterator();
               while(L5.hasNext()) {
                  DatoPersonalizzato C5_RDATIPERSONA = (DatoPersonalizzato)(L5.next());
                           
                  IDVariant v_RDAPERSOUVAL = null;
                     
                  v_RDAPERSOUVAL = C5_RDATIPERSONA.getValueAsString();
                  
                  DatoPersonalizzatoInfo v_DATPERINFSOU = null;
                        
                  v_DATPERINFSOU = C5_RDATIPERSONA.getCustomDataInfo();
                        
                  DatoPersonalizzato v_NEWRDADATPER = null;
                     
                  // Each custom datum is rebuilt against the new reference and carries over only
                  // its string value, not the source object.
                  v_NEWRDADATPER = DatoPersonalizzato.factory(v_NEWLCREARIFE , v_DATPERINFSOU, MainFrm, IMDB);
                         
                  v_NEWRDADATPER.setValueAsString(v_RDAPERSOUVAL);
                  v_NEWLCREARIFE.RDATIPERSONA.Add(v_NEWRDADATPER);
            }
            
            RIFERIMENTI.Add(v_NEWLCREARIFE);
         } 
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyRiferimentiCollectionFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   public int copyModuleDocumentsCollectionFromSource(MainModule sourceMainModule) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         if(!sourceMainModule.MODULEDOCUME.Loaded()) sourceMainModule.LoadCollectionDirect(sourceMainModule.MODULEDOCUME);
         
         ListIterator L3 = sourceMainModule.MODULEDOCUME.GetLoopCollection().listIterator();
         
         while(L3.hasNext()) {
            ModuleDocument C3_MODULEDOCUME = (ModuleDocument)(L3.next());
            
            IDVariant v_SOUMODDOFIPA = null;
            
            // Only the file path is taken from the source; the new document is attributed to the
            // logged-in user, not the source's author.
            v_SOUMODDOFIPA = C3_MODULEDOCUME.getFilePath(new IDVariant(0L));
            
            ModuleDocument v_NEWLCREAFILE = null;
            
            v_NEWLCREAFILE = ModuleDocument.create( 
                                                                    v_SOUMODDOFIPA,
                                                                    getMainID() ,
                                                                    getKordApp() ,
                                                                    C3_MODULEDOCUME.getDESCRIZIONE(),
                                                                    MainFrm.MainFrm.LOGGEDUSER,
                                                                    C3_MODULEDOCUME.getIDDOCCOMMGRO(),
                                                                    new IDVariant(0L),
                                                                    MainFrm,
                                                                    IMDB);
            
            MODULEDOCUME.Add(v_NEWLCREAFILE);
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyModuleDocumentsCollectionFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   public int copyPromemoriaCollectionFromSource(MainModule sourceMainModule) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         if(!sourceMainModule.PROMEMORIA.Loaded()) 
            sourceMainModule.LoadCollectionDirect(sourceMainModule.PROMEMORIA);
         
         ListIterator L3 = sourceMainModule.PROMEMORIA.GetLoopCollection().listIterator();
         
         while(L3.hasNext()) {
            Promemoria C3_PROMEMORIA = (Promemoria)(L3.next());  
            
            Promemoria v_NEWLCREAPROM = null;
            
            v_NEWLCREAPROM = Promemoria.create(getKordApp(),
                                                                   getMainID(),
                                                                   C3_PROMEMORIA.getIDTIPOPROMEM(),
                                                                   MainFrm ,
                                                                   IMDB);
            // Only the times and the reminder date are copied; every other field comes from
            // Promemoria.create.
            v_NEWLCREAPROM.setSTARTTIME(C3_PROMEMORIA.getSTARTTIME());
            v_NEWLCREAPROM.setENDTIME(C3_PROMEMORIA.getENDTIME()); 
            v_NEWLCREAPROM.setPROMEMORDATE(C3_PROMEMORIA.getPROMEMORDATE());
            
            PROMEMORIA.Add(v_NEWLCREAPROM);
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyPromemoriaCollectionFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   public int copyDocCollegatiCollectionFromSource(MainModule sourceMainModule) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         
         // loadDocCollegati always clears and reloads, unlike the other copies, which load only
         // when the collection is not yet loaded.
         sourceMainModule.loadDocCollegati();
         ListIterator L2 = sourceMainModule.DOCCOLLEGAT1.GetLoopCollection().listIterator();
         while(L2.hasNext()) {
            DocCollegato C2_DOCCOLLEGAT1 = (DocCollegato)(L2.next());
            
            DocCollegato v_NEWDOCCOLLEG = null;
            
            // Only the document, revision and note are carried over; the owner becomes this
            // module's kord app and main ID.
            v_NEWDOCCOLLEG = DocCollegato.create(getKordApp(),
                                                      getMainID(),
                                                      C2_DOCCOLLEGAT1.getIDDOCUMENTO(),
                                                      C2_DOCCOLLEGAT1.getIDREVISIONE(),
                                                      C2_DOCCOLLEGAT1.getNOTE(),
                                                      MainFrm,
                                                      IMDB);
            
            DOCCOLLEGAT1.Add(v_NEWDOCCOLLEG);
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyDocCollegatiCollectionFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   public int openDetailForm() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         // The message carries this module, so the receiver knows which record to open.
         MainFrm.SendAppMessage(new IDVariant("OPEN_DETAIL_FORM"), this);
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","openDetailForm",_e);
         return -1;
      }
      return 0;
   }
 
   public boolean isLocked() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         // The base version logs a marker and reports the module as unlocked.
         MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), 999, 1);
         return new IDVariant(0L).booleanValue();
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","isLocked",_e);
      }
      return false;
   }
 
   public IDVariant getCaption(IDVariant additionalDescription) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         // The base version logs a marker, ignores additionalDescription and returns an empty
         // string.
         MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), 999, 1);
         return new IDVariant("");
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","getCaption",_e);
      }
      return new IDVariant();
   }
 
}
