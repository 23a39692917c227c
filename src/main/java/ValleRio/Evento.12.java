package ValleRio;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;

/**
 * Module record hooked into the framework through IMainModule; each method reports exceptions
 * through ErrObj.ProcError and then returns an empty value or null instead of throwing.
 */
public class Evento extends MainModule
  implements IMainModule
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Property indexes of this record; 14 and 22 are excluded from JSON export, and 39 and 40 mark
   * the main text and HTML fields.
   */
  public static int EVENTO_DESCREVENTO = 14;
  public static int EVENTO_INSTRUCTIONS = 22;
  public static int EVENTO_DESCREVENTXT = 39;
  public static int EVENTO_DESCEVENHTML = 40;
  /**
   * Builds the notification body: a header naming the inserting user, then one labelled line per
   * field, then the reference text.
   */
  private IDVariant PopulateMsgBody()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_BODYTEXT = new IDVariant(0, 5);
      IDVariant v_CRLF = null;
      v_CRLF = new IDVariant("\n");
      Utente v_USERINSERTIO = null;
      v_USERINSERTIO = Utente.get(getIDUTENTEINS(), this.MainFrm, this.IMDB);
      IDVariant v_DESCUTENINSE = null;
      v_DESCUTENINSE = v_USERINSERTIO.getDESCRUTENTE();
      // The responsible's description is filled only when it is empty, and stays empty when no
      // user is found for the responsible id.
      if (getUTENDESCRESP().equals(new IDVariant(""), true))
      {
        Utente v_USERREPONSIB = null;
        v_USERREPONSIB = Utente.get(getIDUTENTERESP(), this.MainFrm, this.IMDB);
        if (v_USERREPONSIB != null)
          setUTENDESCRESP(v_USERREPONSIB.getDESCRUTENTE());
      }
      // Placeholders are positional: |1 is today's date, |2 the newline and |3 the inserting user,
      // so the line reads "Il <date> è stato inserito dall'utente <name> il seguente evento:"
      // followed by a line break.
      v_BODYTEXT = IDL.FormatMessage(new IDVariant("Il |1 è stato inserito dall'utente |3 il seguente evento:|2"), IDL.Today(), v_CRLF, v_DESCUTENINSE);
      // Here |3 is the newline, so a space is left between the date and the line break.
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Evento n.ro |1 del |2 |3"), getIDEVENTO(), getDATAEVENTO(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Rif.: |1 |2"), getNROEVENTO(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Titolo: |1 |2"), getDESCRTITOLO(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Responsabile: |1 |2"), getUTENDESCRESP(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Classe/Ambito: |1/|2|3"), getDESCRCLASSE(), getDESCRAMBITO(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Tipologia: |1|2"), getDESCRTIPOLOG(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Descrizione: |1|2"), getDESCREVENTXT(), v_CRLF));
      // The reference text is appended last with no separator added here.
      v_BODYTEXT = IDL.Add(v_BODYTEXT, GetReferenceText());
      return v_BODYTEXT;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "PopulateMsgBody", _e);
      return new IDVariant();
    }
  }

  private IDVariant PopulateMsgSubject(IDVariant QBMsgType)
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_SUBJECTTEXT = null;
      v_SUBJECTTEXT = new IDVariant(getDESCRCLASSE());
      // A null or empty number leaves the class description alone; otherwise class "Audit" and
      // number "A12" become "Audit - A12".
      if ((!IDL.IsNull(getNROEVENTO())) && (getNROEVENTO().compareTo(new IDVariant(""), true) != 0))
        v_SUBJECTTEXT = IDL.Add(IDL.Add(getDESCRCLASSE(), new IDVariant(" - ")), getNROEVENTO());
      IDVariant v_MSG = new IDVariant(0, 5);
      // Only "CC", "Deletion" and "Responsible" select a template; any other type keeps the
      // initial value of v_MSG as the format string.
      if (QBMsgType.equals(new IDVariant("CC"), true))
        v_MSG = new IDVariant("Notifica inserimento evento (|1): per conoscenza");
      else if (QBMsgType.equals(new IDVariant("Deletion"), true))
        v_MSG = new IDVariant("Notifica eliminazione evento (|1)");
      else if (QBMsgType.equals(new IDVariant("Responsible"), true))
        v_MSG = new IDVariant("Notifica inserimento evento (|1): Responsabile gestione");
      // With "CC" and the example above the subject is "Notifica inserimento evento (Audit - A12):
      // per conoscenza".
      v_SUBJECTTEXT = IDL.FormatMessage(v_MSG, v_SUBJECTTEXT);
      return v_SUBJECTTEXT;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "PopulateMsgSubject", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant getMainID()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      return getIDEVENTO();
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "getMainID", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant getTypeID()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      return getIDCLASSE();
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "getTypeID", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant getKordApp()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // Fixed application code for this module, also used as the KORD_APP filter in
      // retrieveAvailableCDSections and in getFromDB.
      return new IDVariant(14L);
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "getKordApp", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant getDescription()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_DESCRIPTION = null;
      v_DESCRIPTION = SH.Concat(getNROEVENTO(), getDESCRTITOLO(), new IDVariant(" "), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
      return v_DESCRIPTION;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "getDescription", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDCollection GetModuleSpecificTextReplacements()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDCollection v_COLL = null;
      v_COLL = new IDCollection();
      v_COLL.Add(MapElement.create(new IDVariant("ID_EVENTO"), IDL.ToString(getIDEVENTO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("NRO_EVENTO"), IDL.ToString(getNROEVENTO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_CLASSE"), IDL.ToString(getIDCLASSE()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_AMBITO"), IDL.ToString(getIDAMBITO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_TIPOLOGIA"), IDL.ToString(getIDTIPOLOGIA()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_STATO_EVENTO"), IDL.ToString(getIDSTATOEVENT()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_DIP_AVVIO"), IDL.ToString(getIDDIPAVVIO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_UTENTE_INS"), IDL.ToString(getIDUTENTEINS()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_UTENTE_RESP"), IDL.ToString(getIDUTENTERESP()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_UTENTE_CHIUS"), IDL.ToString(getIDUTENTCHIUS()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DATA_CHIUSURA"), IDL.ToString(getDATACHIUSURA()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DATA_EVENTO"), IDL.ToString(getDATAEVENTO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DESCR_EVENTO"), IDL.ToString(getDESCREVENTO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("COSTO_FISSO"), IDL.ToString(getCOSTOFISSO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("COSTO_TOTALE"), IDL.ToString(getCOSTOTOTALE()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_TEMPLATE_EVENTO"), IDL.ToString(getIDTEMPLEVENT()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_GRAVITA"), IDL.ToString(getIDGRAVITA()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DATA_CREAZIONE"), IDL.ToString(getDATACREAZION()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("PROF_ID"), IDL.ToString(getPROFID()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DESCR_TITOLO"), IDL.ToString(getDESCRTITOLO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("INSTRUCTIONS"), IDL.ToString(getINSTRUCTIONS()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("PREVIEW_ON_CALENDAR"), IDL.ToString(getPREVIONCALEN()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("WORKFLOW_TYPE"), IDL.ToString(getWORKFLOWTYPE()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DESCR_EVENTO_TXT"), IDL.ToString(getDESCREVENTXT()), this.MainFrm, this.IMDB));
      // This key is the only one in mixed case; lookups have to use this exact spelling.
      v_COLL.Add(MapElement.create(new IDVariant("Descr_Evento_HTML"), IDL.ToString(getDESCEVENHTML()), this.MainFrm, this.IMDB));
      return v_COLL;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "GetModuleSpecificTextReplacements", _e);
      // On failure this returns null rather than an empty collection, so callers must check for
      // it.
      return null;
    }
  }

  @Override
  public IDCollection retrieveAvailableCDSections()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_IDTIPOANAGRA = null;
      v_IDTIPOANAGRA = getTypeID();
      IDVariant v_KORDAPP = null;
      v_KORDAPP = getKordApp();
      IDCollection v_RETRIEVEDAVA = new IDCollection();
      v_RETRIEVEDAVA.Clear();
      v_RETRIEVEDAVA.ClearSort();
      SQL = new StringBuffer();
      // Distinct is needed because the join with CDATA_MODULE_TYPE yields one row per type entry,
      // so a common section linked to several types would otherwise repeat.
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
      SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
      SQL.append("and   (A.ATTIVO = 'Y') ");
      SQL.append("and   (A.KORD_APP = " + IDL.CSql(v_KORDAPP, 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
      // Common sections apply to every type; non-common ones only when CDATA_MODULE_TYPE lists
      // them for this record's class id, taken from getTypeID.
      SQL.append("and   ((A.IS_COMMON = 'Y') OR ((B.ID_TIPO = " + IDL.CSql(v_IDTIPOANAGRA, 1, this.MainFrm.QualibusDBObject.DBO()) + ") AND (A.IS_COMMON = 'N'))) ");
      SQL.append("and   (A.ID_CDATA_SEC IN ");
      SQL.append("( ");
      // The subquery is correlated to the outer row, so it only tests whether the event's template
      // has a visible link to this section; top 1 keeps the IN list to at most that one id.
      SQL.append("select top 1 ");
      SQL.append("  A.ID_CDATA_SEC ");
      SQL.append("from ");
      SQL.append("  EVA_TEMPL_CDATA_SECTIONS C ");
      SQL.append("where (" + IDL.CSql(getIDTEMPLEVENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + " = C.ID_TEMPLATE_EVENTO) ");
      SQL.append("and   (C.VISIBLE = 'Y') ");
      SQL.append("and   (A.ID_CDATA_SEC = C.ID_CDATA_SEC) ");
      SQL.append(")) ");
      SQL.append("order by ");
      SQL.append("  A.SEQUENZA, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION ");
      IDCachedRowSet _rs = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!_rs.EOF())
        _rs.MoveNext();
      CdataSection _doc = new CdataSection(this.MainFrm, this.IMDB);
      _doc.LoadCollectionRS(v_RETRIEVEDAVA, _rs, 0);
      return v_RETRIEVEDAVA;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "retrieveAvailableCDSections", _e);
      // Returns null on any failure, including a failed query.
      return null;
    }
  }

  @Override
  public IDArray getPropertyIndexesOfPropertiesExcludedFromJsonExport()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDArray v_EXLUPROPINDE = null;
      v_EXLUPROPINDE = new IDArray();
      // The same two fields are still present in the text replacements built by
      // GetModuleSpecificTextReplacements.
      v_EXLUPROPINDE.add_Value(new IDVariant(EVENTO_DESCREVENTO));
      v_EXLUPROPINDE.add_Value(new IDVariant(EVENTO_INSTRUCTIONS));
      return v_EXLUPROPINDE;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "getPropertyIndexesOfPropertiesExcludedFromJsonExport", _e);
      return null;
    }
  }

  @Override
  public IDVariant PROTECTEDgetMainImagePropertyIndex()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // An empty value means this module has no main image property.
      return new IDVariant();
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "PROTECTEDgetMainImagePropertyIndex", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant PROTECTEDgetSecondImagePropertyIndex()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      return new IDVariant();
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "PROTECTEDgetSecondImagePropertyIndex", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant setMainHtmlFieldPropertyIndex()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // Despite the set prefix, this only returns the index of the HTML description property.
      return new IDVariant(EVENTO_DESCEVENHTML);
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "setMainHtmlFieldPropertyIndex", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant setMainTxtFieldPropertyIndex()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // Returns the index of the plain text description property.
      return new IDVariant(EVENTO_DESCREVENTXT);
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "setMainTxtFieldPropertyIndex", _e);
      return new IDVariant();
    }
  }

  public static Evento getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      Evento E = null;
      // The cast relies on retrieve with application code 14 producing this class; this literal
      // and the one in getKordApp have to stay equal.
      E = (Evento)MainModule.retrieve(new IDVariant(14L), mainId, loadingMode, MainFrm, IMDB);
      return E;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "getFromDB", _e);
      return null;
    }
  }
}
