package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;

/**
 * Base class for the main modules. Each module is identified by a kordApp code and a type ID, and
 * the base class maps those to a type object or a loaded record. Methods marked abstract here only
 * log a message and return null or an empty value; concrete modules must redefine them.
 */
public class MainModule extends QualibusDocument implements IMainModule, IDatoPersonalizzatoOwner {

  /**
   * Gives access to the message list (DTTObj), error reporting (ErrObj) and the database. It is
   * passed to every object this class creates.
   */
  private MyWebEntryPoint MainFrm;

  /**
   * Passed unchanged to every object created or loaded from here.
   */
  private IMDBObj IMDB;
  /**
   * Questo metodo restituisce il tipo del Modulo 
   * @return 
   */
  public ModuleType getType() {
    // Returns null in three cases: when the kordApp has no case below, when the type record fails
    // to load, and when any exception is reported through ErrObj.
    try{
      ModuleType v_MT;
      IDVariant v_KORDAPP;
      v_KORDAPP = this.getKordApp();
      IDVariant v_TYPEID;
      v_TYPEID = this.getTypeID();
      switch (v_KORDAPP.intValue()) {
        case 5:
        {
          //clifor
          TipoClifor v_TC;
          // Clifor types are obtained through TipoClifor.get. The other cases build the type
          // object, set its ID and load it from the database.
          v_TC = TipoClifor.get(v_TYPEID, MainFrm, IMDB);
          v_MT = v_TC;
          break;
        }
        case 7:
        {
          //personale
          TipoPersonale v_TP;
          v_TP = new TipoPersonale(MainFrm, IMDB);
          v_TP.setIDTIPOANAGR(new IDVariant(v_TYPEID));
          // A failed load is swallowed and gives null instead of a half-filled type object.
          try{
            v_TP.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_TP = null;
          }
          v_MT = v_TP;
          break;
        }
        case 46:
        {
          //privati
          PrivatiTipoAnagrafica v_PRIV;
          v_PRIV = new PrivatiTipoAnagrafica(MainFrm, IMDB);
          v_PRIV.setIDTIPOANAGR(new IDVariant(v_TYPEID));
          try{
            v_PRIV.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_PRIV = null;
          }
          v_MT = v_PRIV;
          break;
        }
        case 4:
        {
          //articolo
          TipoArticolo v_TIPOART;
          v_TIPOART = new TipoArticolo(MainFrm, IMDB);
          v_TIPOART.setIDTIPOARTICO(new IDVariant(v_TYPEID));
          try{
            v_TIPOART.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_TIPOART = null;
          }
          v_MT = v_TIPOART;
          break;
        }
        case 14:
        {
          //eventi
          ClasseEvento v_ME;
          v_ME = new ClasseEvento(MainFrm, IMDB);
          v_ME.setIDCLASSE(new IDVariant(v_TYPEID));
          try{
            v_ME.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_ME = null;
          }
          v_MT = v_ME;
          break;
        }
        case 38:
        {
          //progetto
          TipoProgetto v_PROG;
          v_PROG = new TipoProgetto(MainFrm, IMDB);
          v_PROG.setIDTIPOPROGET(new IDVariant(v_TYPEID));
          try{
            v_PROG.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_PROG = null;
          }
          v_MT = v_PROG;
          break;
        }
        case 6:
        {
          //funzione
          FunzioneModuleType F;
          F = new FunzioneModuleType(MainFrm, IMDB);
          F.setIDFUNZIONE(new IDVariant(v_TYPEID));
          try{
            F.LoadFromDB();
          }
          catch(Exception IGNORE){
            F = null;
          }
          v_MT = F;
          break;
        }
        case 22:
        {
          //cespite
          TipoCespite v_TIPOCESPITE;
          v_TIPOCESPITE = new TipoCespite(MainFrm, IMDB);
          v_TIPOCESPITE.setIDTIPIINFRST(new IDVariant(v_TYPEID));
          try{
            v_TIPOCESPITE.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_TIPOCESPITE = null;
          }
          v_MT = v_TIPOCESPITE;
          break;
        }
        // Event models and events both map to ClasseEvento, keyed by the same type ID.
        case 15:
        {
          //modelli evento
          ClasseEvento v_MME;
          v_MME = new ClasseEvento(MainFrm, IMDB);
          v_MME.setIDCLASSE(new IDVariant(v_TYPEID));
          try{
            v_MME.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_MME = null;
          }
          v_MT = v_MME;
          break;
        }
        default:
        {
          // The message names the unsupported kordApp by its readable label. A code that is not in
          // this list gets no label.
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("kordapp |1 not supported"),
            (v_KORDAPP.equals(new IDVariant(5L))) ? new IDVariant("Clienti e Fornitori")
             : (v_KORDAPP.equals(new IDVariant(7L))) ? new IDVariant("Personale")
             : (v_KORDAPP.equals(new IDVariant(10L))) ? new IDVariant("Messaggi")
             : (v_KORDAPP.equals(new IDVariant(9L))) ? new IDVariant("Rubrica")
             : (v_KORDAPP.equals(new IDVariant(12L))) ? new IDVariant("Documenti")
             : (v_KORDAPP.equals(new IDVariant(13L))) ? new IDVariant("Tabelle Documenti")
             : (v_KORDAPP.equals(new IDVariant(14L))) ? new IDVariant("Eventi")
             : (v_KORDAPP.equals(new IDVariant(15L))) ? new IDVariant("Modelli Eventi")
             : (v_KORDAPP.equals(new IDVariant(16L))) ? new IDVariant("Tabelle Eventi")
             : (v_KORDAPP.equals(new IDVariant(22L))) ? new IDVariant("Altre Anagrafiche")
             : (v_KORDAPP.equals(new IDVariant(23L))) ? new IDVariant("Interventi")
             : (v_KORDAPP.equals(new IDVariant(66L))) ? new IDVariant("Tabelle Altre Anagrafiche")
             : (v_KORDAPP.equals(new IDVariant(28L))) ? new IDVariant("Checklist")
             : (v_KORDAPP.equals(new IDVariant(38L))) ? new IDVariant("Progetti")
             : (v_KORDAPP.equals(new IDVariant(39L))) ? new IDVariant("Tabelle Progetti")
             : (v_KORDAPP.equals(new IDVariant(46L))) ? new IDVariant("Privati")
             : (v_KORDAPP.equals(new IDVariant(62L))) ? new IDVariant("Tabelle Personale")
             : (v_KORDAPP.equals(new IDVariant(63L))) ? new IDVariant("Tabelle ClientiFornitori")
             : (v_KORDAPP.equals(new IDVariant(6L))) ? new IDVariant("Funzioni")
             : (v_KORDAPP.equals(new IDVariant(64L))) ? new IDVariant("Tabelle Funzioni")
             : (v_KORDAPP.equals(new IDVariant(4L))) ? new IDVariant("Articoli")
             : (v_KORDAPP.equals(new IDVariant(65L))) ? new IDVariant("Tabelle Articoli")
             : (v_KORDAPP.equals(new IDVariant(67L))) ? new IDVariant("Tabelle Privati")
             : (v_KORDAPP.equals(new IDVariant(68L))) ? new IDVariant("Link")
             : (v_KORDAPP.equals(new IDVariant(69L))) ? new IDVariant("Cruscotti")
             : (v_KORDAPP.equals(new IDVariant(1L))) ? new IDVariant("Applications Manager")
             : (v_KORDAPP.equals(new IDVariant(3L))) ? new IDVariant("Tabelle Generali")
             : (v_KORDAPP.equals(new IDVariant(43L))) ? new IDVariant("Calendar")
             : (v_KORDAPP.equals(new IDVariant(8L))) ? new IDVariant("Organigrammi")
             : (v_KORDAPP.equals(new IDVariant(101L))) ? new IDVariant("Utenti")
             : (v_KORDAPP.equals(new IDVariant(40L))) ? new IDVariant("Registrazione Progetti")
             : (v_KORDAPP.equals(new IDVariant(110L))) ? new IDVariant("Indicatori")
             : new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
          v_MT = null;
        }
      }
      return v_MT; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "getType", e);
    }
    return null;
  }

  /**
   * Questo metodo consente di recuperare un oggetto sul database tramite un id e un kordapp
   * @param kordApp
   * @param mainId
   * @param MainFrm
   * @param IMDB
   * @return 
   */
  static public MainModule getFromDBByKordApp(IDVariant kordApp, IDVariant mainId, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try{
      MainModule v_RETRMAINMODU;
      // Only clifor, personale, funzione, modelli evento and eventi can be loaded by kordApp.
      // Every other code logs a message and returns null.
      switch (kordApp.intValue()) {
        case 5:
        {
          //clifor
          v_RETRMAINMODU = Clifor.getFromDB(mainId, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          break;
        }
        case 7:
        {
          //personale
          v_RETRMAINMODU = Personale.getFromDB(mainId, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          break;
        }
        case 6:
        {
          //funzione
          v_RETRMAINMODU = Funzione.getFromDB(mainId, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          break;
        }
        case 15:
        {
          //modello eventi
          v_RETRMAINMODU = ModelloEvento.getFromDB(mainId, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          break;
        }
        case 14:
        {
          //eventi
          v_RETRMAINMODU = Evento.getFromDB(mainId, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          break;
        }
        default:
        {
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("MainModule.getFromDBByKordApp: kordApp '|1' not supported"),
            (kordApp.equals(new IDVariant(5L))) ? new IDVariant("Clienti e Fornitori")
             : (kordApp.equals(new IDVariant(7L))) ? new IDVariant("Personale")
             : (kordApp.equals(new IDVariant(10L))) ? new IDVariant("Messaggi")
             : (kordApp.equals(new IDVariant(9L))) ? new IDVariant("Rubrica")
             : (kordApp.equals(new IDVariant(12L))) ? new IDVariant("Documenti")
             : (kordApp.equals(new IDVariant(13L))) ? new IDVariant("Tabelle Documenti")
             : (kordApp.equals(new IDVariant(14L))) ? new IDVariant("Eventi")
             : (kordApp.equals(new IDVariant(15L))) ? new IDVariant("Modelli Eventi")
             : (kordApp.equals(new IDVariant(16L))) ? new IDVariant("Tabelle Eventi")
             : (kordApp.equals(new IDVariant(22L))) ? new IDVariant("Altre Anagrafiche")
             : (kordApp.equals(new IDVariant(23L))) ? new IDVariant("Interventi")
             : (kordApp.equals(new IDVariant(66L))) ? new IDVariant("Tabelle Altre Anagrafiche")
             : (kordApp.equals(new IDVariant(28L))) ? new IDVariant("Checklist")
             : (kordApp.equals(new IDVariant(38L))) ? new IDVariant("Progetti")
             : (kordApp.equals(new IDVariant(39L))) ? new IDVariant("Tabelle Progetti")
             : (kordApp.equals(new IDVariant(46L))) ? new IDVariant("Privati")
             : (kordApp.equals(new IDVariant(62L))) ? new IDVariant("Tabelle Personale")
             : (kordApp.equals(new IDVariant(63L))) ? new IDVariant("Tabelle ClientiFornitori")
             : (kordApp.equals(new IDVariant(6L))) ? new IDVariant("Funzioni")
             : (kordApp.equals(new IDVariant(64L))) ? new IDVariant("Tabelle Funzioni")
             : (kordApp.equals(new IDVariant(4L))) ? new IDVariant("Articoli")
             : (kordApp.equals(new IDVariant(65L))) ? new IDVariant("Tabelle Articoli")
             : (kordApp.equals(new IDVariant(67L))) ? new IDVariant("Tabelle Privati")
             : (kordApp.equals(new IDVariant(68L))) ? new IDVariant("Link")
             : (kordApp.equals(new IDVariant(69L))) ? new IDVariant("Cruscotti")
             : (kordApp.equals(new IDVariant(1L))) ? new IDVariant("Applications Manager")
             : (kordApp.equals(new IDVariant(3L))) ? new IDVariant("Tabelle Generali")
             : (kordApp.equals(new IDVariant(43L))) ? new IDVariant("Calendar")
             : (kordApp.equals(new IDVariant(8L))) ? new IDVariant("Organigrammi")
             : (kordApp.equals(new IDVariant(101L))) ? new IDVariant("Utenti")
             : (kordApp.equals(new IDVariant(40L))) ? new IDVariant("Registrazione Progetti")
             : (kordApp.equals(new IDVariant(110L))) ? new IDVariant("Indicatori")
             : new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
          v_RETRMAINMODU = null;
        }
      }
      return v_RETRMAINMODU;
    }
    catch(Exception e){
      // The error is reported through the MainFrm parameter, because this method is static and has
      // no instance.
      MainFrm.ErrObj.ProcError("MainModule", "getFromDBByKordApp", e);
    }
    return null;
  }

  /**
   * Questo metodo genera un modulo di test
   * @param description
   * @param detail
   * @param parameters
   * @param MainFrm
   * @param IMDB
   * @return 
   */
  public static MainModule createTestObject(IDVariant description, IDVariant detail, IDMap parameters, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    // This method is static, so it is resolved by the class named in the call. A call through
    // MainModule always reaches this branch, which logs an error and returns null; callers must
    // name the concrete module class.
    try{
      // abstract: redefined by the concrete modules
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT ERROR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      return null;
    }
    catch(Exception e){
      MainFrm.ErrObj.ProcError("MainModule", "createTestObject", e);
    }
    return null;
  }

  /**
   * Questo metodo consente di generare una struttura json a partire dall'oggetto
   * @return 
   */
  public IDVariant toJson() {
    try{
      IDVariant v_MMTOJSON;
      v_MMTOJSON = new IDVariant(0, 5);
      IDMap v_JSONSTRUCTUR;
      v_JSONSTRUCTUR = new IDMap();
      DOMDObj v_IDDS;
      v_IDDS = this.GetMD();
      for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) < 0; I = IDL.Add(I,new IDVariant(1L))) {
        DOMDProp v_IDPD;
        v_IDPD = v_IDDS.GetProp(I.intValue());
        if(v_IDPD != null && !this.skipPropertyOnJsonExport(I)){
          IDVariant v_PROPERTYNAME;
          // The JSON key is the property's UI name in lower case with spaces turned into
          // underscores, so "Data Inizio" becomes "data_inizio".
          v_PROPERTYNAME = IDL.Lower(new IDVariant(v_IDPD.UIName));
          v_PROPERTYNAME = IDL.Replace(v_PROPERTYNAME, new IDVariant(" "), new IDVariant("_"));
          IDVariant v_VALUE;
          // Every value is converted to a string, so numbers and dates are exported as JSON
          // strings.
          v_VALUE = IDL.ToString(this.GetPropByIndex(I.intValue()));
          v_JSONSTRUCTUR.set_Value(v_PROPERTYNAME,v_VALUE);
        }
      }
      // If the export fails, the method returns an empty IDVariant instead of a JSON string.
      v_MMTOJSON = new IDVariant(IDL.JSON_Stringify(v_JSONSTRUCTUR));
      return v_MMTOJSON; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "toJson", e);
    }
    return new IDVariant();
  }

  /**
   * Questo metodo consente di specificare se procedere all'esportazione di una property alla creazione dell'oggetto json
   * @param propertyIndex
   * @return 
   */
  private boolean skipPropertyOnJsonExport(IDVariant propertyIndex) {
    try{
      IDVariant v_RESULT;
      v_RESULT = new IDVariant(0, 1);
      IDArray v_EXPRINFOCUMO;
      v_EXPRINFOCUMO = this.getPropertyIndexesOfPropertiesExcludedFromJsonExport();
      for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_EXPRINFOCUMO.Size()), true) < 0; I = IDL.Add(I,new IDVariant(1L))) {
        IDVariant v_CURRPROPNAME;
        v_CURRPROPNAME = v_EXPRINFOCUMO.get_Value(I);
        if(propertyIndex.equals(v_CURRPROPNAME, true)){
          // -1 is the true value in IDVariant, so the method returns true as soon as the index
          // matches one exclusion.
          v_RESULT = new IDVariant(-1L);
          break;
        }
      }
      // If this method fails, it returns false, so the property is still exported.
      return v_RESULT.booleanValue(); 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "skipPropertyOnJsonExport", e);
    }
    return false;
  }

  /**
   * Questo metodo consente di specificare gli indici di una property da escludere dall'esportazione in formato json
   * @return 
   */
  public IDArray getPropertyIndexesOfPropertiesExcludedFromJsonExport() {
    try{
      IDArray v_EXLUPROPINDE;
      // The base class excludes nothing, so toJson exports every property unless a concrete module
      // overrides this method.
      v_EXLUPROPINDE = new IDArray();
      return v_EXLUPROPINDE; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "getPropertyIndexesOfPropertiesExcludedFromJsonExport", e);
    }
    return null;
  }

  /**
   * Questo metodo consente il recupero di stringhe utili al filtro dei testi dei box testuali
   * @return 
   */
  public IDCollection GetModuleSpecificTextReplacements() {
    try{
      // Concrete modules must redefine this method; the base version logs an error and returns
      // null.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT error").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      return null; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "GetModuleSpecificTextReplacements", e);
    }
    return null;
  }

  /**
   * Questo metodo consente di restituire l'elenco delle sezioni cdata possibili in relazione al modulo stesso
   * @return 
   */
  public IDCollection retrieveAvailableCDSections() {
    StringBuffer SQL = new StringBuffer();
    try{
      IDVariant v_IDTIPOANAGRA;
      v_IDTIPOANAGRA = this.getTypeID();
      IDVariant v_KORDAPP;
      v_KORDAPP = this.getKordApp();
      DevTools.ToBeReviewed(new IDVariant("Eventi overrides this method, so the eventi part could be removed from here, anyway at the moment of writing this we are note 100% sure and moreover this method is not unit tested so we prefer not to modify it. WE think anyay that the eeventi part of this if should be removed. Mario and Luca, 26/04/2023"), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
      IDCollection v_RETRIEVEDCDS;
      v_RETRIEVEDCDS = new IDCollection();
      // The collection starts empty and unsorted before the query rows are loaded into it.
      v_RETRIEVEDCDS.Clear();
      v_RETRIEVEDCDS.ClearSort();
      SQL = new StringBuffer();
      SQL.append("select distinct ");
      SQL.append("  A.ID_CDATA_SEC as IDCDATASEC, ");
      SQL.append("  A.CDATA_SECTION_NAME as NAME, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION as DESCRIPTION, ");
      SQL.append("  A.SEQUENZA as SEQUENCE, ");
      SQL.append("  A.ATTIVO as ACTIVE, ");
      SQL.append("  A.KORD_APP as KORDAPP, ");
      SQL.append("  A.IS_COMMON as ISCOMMON, ");
      SQL.append("  A.ID_TEMPLATE as DEPREIDTEMPL, ");
      SQL.append("  A.TEMPLATE as DEPRECTEMPLA, ");
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEPIDPARTERE, ");
      SQL.append("  A.HIDDEN as HIDDEN ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS A, ");
      SQL.append("  CDATA_MODULE_TYPE B ");
      // DISTINCT is needed because a common section joins with every CDATA_MODULE_TYPE row that
      // links it, so without it the same section would come back once per linked type.
      SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
      SQL.append("and   (A.ATTIVO = 'Y') ");
      SQL.append("and   (A.KORD_APP = " + IDL.CSql(v_KORDAPP, 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
      // A section is kept when it is common to the whole kordApp, or when it is not common and is
      // linked to this module's type ID. Both values go through CSql so they are formatted for the
      // current database.
      SQL.append("and   ((A.IS_COMMON = 'Y') OR ((B.ID_TIPO = " + IDL.CSql(v_IDTIPOANAGRA, 1, this.MainFrm.QualibusDBObject.DBO()) + ") AND (A.IS_COMMON = 'N'))) ");
      // Sections come back by SEQUENZA, and sections with the same sequence are ordered by
      // description.
      SQL.append("order by ");
      SQL.append("  A.SEQUENZA, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION ");
      IDCachedRowSet rs = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!rs.EOF()) {
        rs.MoveNext();
      }
      CdataSection doc = new CdataSection(MainFrm, IMDB);
      // The rows are loaded as CdataSection objects into the collection that is returned. If the
      // query fails, the method returns null.
      doc.LoadCollectionRS(v_RETRIEVEDCDS, rs, 0);
      return v_RETRIEVEDCDS; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "retrieveAvailableCDSections", e);
    }
    return null;
  }

  /**
   * Questo metodo consente di restituire l'indice della property il cui valore corrisponde all'image principale
   * @return 
   */
  public IDVariant PROTECTEDgetMainImagePropertyIndex() {
    try{
      IDVariant v_RESULT;
      // abstract: redefined by the concrete modules
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      v_RESULT = new IDVariant();
      return v_RESULT; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "PROTECTEDgetMainImagePropertyIndex", e);
    }
    return new IDVariant();
  }

  /**
   * Questo metodo consente di restituire l'indice della property il cui valore corrisponde all'image secondaria
   * @return 
   */
  public IDVariant PROTECTEDgetSecondImagePropertyIndex() {
    try{
      IDVariant v_RESULT;
      // abstract: redefined by the concrete modules
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      v_RESULT = new IDVariant();
      return v_RESULT; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "PROTECTEDgetSecondImagePropertyIndex", e);
    }
    return new IDVariant();
  }
}
