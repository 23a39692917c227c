/*
 * Represents one DOC_DOCUMENTI row as a framework document, extending MainModule. The lazily built
 * metadata in GetDOMD_Documento, the slot-based getters and setters, and GetMasterQuery,
 * GetValueSource and GetDBExpr tell the base class how to load rows, map columns and reach the two
 * collections. SetMainFrm has to run, directly or through the two-argument constructor, before any
 * method that touches MainFrm, because every query uses the frame's database object and every
 * error goes to MainFrm.ErrObj. After a load, AfterLoad fills the non-stored properties from the
 * latest approved revision and a few extra queries. The remaining methods build download names and
 * paths from that revision, write access-log rows, create documents from files, models or copies,
 * and run per-user read, visibility and search checks.
 */
package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.VBFiles;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Overrides MainModule's index-based hooks (SetPropByIndex, GetOtherPropByIndex,
 * SetOtherPropByIndex, GetCollByIndex, GetDBExpr) so the base class can reach this document's own
 * properties and collections by number. An index not handled here goes to super, except in
 * GetDBExpr, which returns an empty string instead.
 */
public class Documento extends MainModule implements IMainModule
{
  /**
   * Set only on the first SetMainFrm call and never replaced afterwards. Nearly every method
   * dereferences it for database access, the logged user, the DocHelper and error reporting, so a
   * Documento built without a frame cannot run them.
   */
  private MyWebEntryPoint MainFrm;  
  /**
   * Replaced in SetMainFrm whenever a non-null imdb with a larger DBSize arrives. It is passed on
   * to every Revision, DocFile and Documento this class creates, so those objects share the same
   * in-memory database.
   */
  private IMDBObj IMDB;
  /**
   * When non-null, CreateDocumento builds instances through the application or one of its
   * components instead of this class's constructor. It is written only by SetClassName and is
   * shared by the whole process.
   */
  private static String ClassName = null;
  
  /**
   * Scalar property slots run from 2 to 24, each one more than the SetProp position of that
   * property in the metadata (SetProp(1) carries Index 2). They are the keys used by
   * GetPropDirect, ChangePropDirect, SetPropByIndex, GetDBExpr and the ColAssignment lists.
   */
  public static  int DOCUMENTO_IDDOCUMENTO = 2;
  public static  int DOCUMENTO_IDCARTELLA = 3;
  public static  int DOCUMENTO_IDTIPODOCUME = 4;
  public static  int DOCUMENTO_STATO = 5;
  public static  int DOCUMENTO_CODDOCUMENTO = 6;
  public static  int DOCUMENTO_DESCRDOCUMEN = 7;
  public static  int DOCUMENTO_MODELLO = 8;
  public static  int DOCUMENTO_NOTE = 9;
  public static  int DOCUMENTO_IDUTENTEINS = 10;
  public static  int DOCUMENTO_DATAINSERIME = 11;
  public static  int DOCUMENTO_IDUTENTEOBS = 12;
  public static  int DOCUMENTO_DATAOBSOLETO = 13;
  public static  int DOCUMENTO_IDTEMPLATE = 14;
  public static  int DOCUMENTO_TEMPLATE = 15;
  public static  int DOCUMENTO_IDPARETEMREM = 16;
  public static  int DOCUMENTO_ESTENSIOFILE = 17;
  public static  int DOCUMENTO_DATAAPPROVAZ = 18;
  public static  int DOCUMENTO_ICONADISPLAY = 19;
  /**
   * These two use a separate numbering equal to their SetColl and SetOtherProp positions (1 and
   * 2), not the scalar slot scheme. That is why REVISIONS holds the same value as IDDOCUMENTO.
   */
  public static  int DOCUMENTO_DOCCOLLEGAT2 = 1;
  public static  int DOCUMENTO_READ = 20;
  public static  int DOCUMENTO_REVISIONS = 2;
  public static  int DOCUMENTO_LASTNROREVSI = 21;
  public static  int DOCUMENTO_INMODIFICA = 22;
  public static  int DOCUMENTO_DISTRIBUTED = 23;
  public static  int DOCUMENTO_DISTRIBUTOME = 24;
  
  /**
   * MAX_VARS matches the 23 scalar properties declared by SetNumProp. SetMainFrm sizes aVars as
   * MAX_VARS+BASE_VARS, which is 24 entries.
   */
  public static int MAX_VARS = 23;
  public static int BASE_VARS = 1;
  /**
   * Offset for this class's collections in GetCollByIndex: 1+12 gives 13 for DOCCOLLEGAT2 and 2+12
   * gives 14 for REVISIONS. These match the MDC.Index values set in the metadata.
   */
  public static int BASE_COLLS = 12;

  /**
   * Each getter reads its slot straight through GetPropDirect. IDDOCUMENTO is the key that every
   * child query, link filter and log row in this class is built from.
   */
  public IDVariant getIDDOCUMENTO()
  {
    return (GetPropDirect(DOCUMENTO_IDDOCUMENTO));
  }
  public void setIDDOCUMENTO(IDVariant NewValue)
  {
    // Scalar setters pass false as the third ChangePropDirect argument. The only exceptions are
    // the setters of the three transient properties further down.
    ChangePropDirect(DOCUMENTO_IDDOCUMENTO, NewValue, false);
  }

  public IDVariant getIDCARTELLA()
  {
    return (GetPropDirect(DOCUMENTO_IDCARTELLA));
  }
  public void setIDCARTELLA(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_IDCARTELLA, NewValue, false);
  }

  public IDVariant getIDTIPODOCUME()
  {
    return (GetPropDirect(DOCUMENTO_IDTIPODOCUME));
  }
  public void setIDTIPODOCUME(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_IDTIPODOCUME, NewValue, false);
  }

  /**
   * Holds 'A' or 'O' according to the metadata domain. OnInit writes 'A', isValid and the to-read
   * queries require 'A', and openInBrowser treats 'O' as obsolete.
   */
  public IDVariant getSTATO()
  {
    return (GetPropDirect(DOCUMENTO_STATO));
  }
  public void setSTATO(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_STATO, NewValue, false);
  }

  public IDVariant getCODDOCUMENTO()
  {
    return (GetPropDirect(DOCUMENTO_CODDOCUMENTO));
  }
  public void setCODDOCUMENTO(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_CODDOCUMENTO, NewValue, false);
  }

  public IDVariant getDESCRDOCUMEN()
  {
    return (GetPropDirect(DOCUMENTO_DESCRDOCUMEN));
  }
  public void setDESCRDOCUMEN(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_DESCRDOCUMEN, NewValue, false);
  }

  /**
   * Holds 'Y' or 'N'. InitDefaults and OnInit write 'N', while isModello and the 'Template' search
   * mode test for 'Y'.
   */
  public IDVariant getMODELLO()
  {
    return (GetPropDirect(DOCUMENTO_MODELLO));
  }
  public void setMODELLO(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_MODELLO, NewValue, false);
  }

  public IDVariant getNOTE()
  {
    return (GetPropDirect(DOCUMENTO_NOTE));
  }
  public void setNOTE(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_NOTE, NewValue, false);
  }

  public IDVariant getIDUTENTEINS()
  {
    return (GetPropDirect(DOCUMENTO_IDUTENTEINS));
  }
  public void setIDUTENTEINS(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_IDUTENTEINS, NewValue, false);
  }

  public IDVariant getDATAINSERIME()
  {
    return (GetPropDirect(DOCUMENTO_DATAINSERIME));
  }
  public void setDATAINSERIME(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_DATAINSERIME, NewValue, false);
  }

  public IDVariant getIDUTENTEOBS()
  {
    return (GetPropDirect(DOCUMENTO_IDUTENTEOBS));
  }
  public void setIDUTENTEOBS(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_IDUTENTEOBS, NewValue, false);
  }

  public IDVariant getDATAOBSOLETO()
  {
    return (GetPropDirect(DOCUMENTO_DATAOBSOLETO));
  }
  public void setDATAOBSOLETO(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_DATAOBSOLETO, NewValue, false);
  }

  public IDVariant getIDTEMPLATE()
  {
    return (GetPropDirect(DOCUMENTO_IDTEMPLATE));
  }
  public void setIDTEMPLATE(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_IDTEMPLATE, NewValue, false);
  }

  public IDVariant getTEMPLATE()
  {
    return (GetPropDirect(DOCUMENTO_TEMPLATE));
  }
  public void setTEMPLATE(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_TEMPLATE, NewValue, false);
  }

  public IDVariant getIDPARETEMREM()
  {
    return (GetPropDirect(DOCUMENTO_IDPARETEMREM));
  }
  public void setIDPARETEMREM(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_IDPARETEMREM, NewValue, false);
  }

  /**
   * ESTENSIOFILE, DATAAPPROVAZ and ICONADISPLAY are the only setters passing true to
   * ChangePropDirect. All three are marked Transient in the metadata and are absent from the
   * select list.
   */
  public IDVariant getESTENSIOFILE()
  {
    return (GetPropDirect(DOCUMENTO_ESTENSIOFILE));
  }
  public void setESTENSIOFILE(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_ESTENSIOFILE, NewValue, true);
  }

  public IDVariant getDATAAPPROVAZ()
  {
    return (GetPropDirect(DOCUMENTO_DATAAPPROVAZ));
  }
  public void setDATAAPPROVAZ(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_DATAAPPROVAZ, NewValue, true);
  }

  public IDVariant getICONADISPLAY()
  {
    return (GetPropDirect(DOCUMENTO_ICONADISPLAY));
  }
  public void setICONADISPLAY(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_ICONADISPLAY, NewValue, true);
  }

  /**
   * Not stored in DOC_DOCUMENTI. Only getDocumentsToBeReadByUser fills it, based on whether the
   * user already has an access-log row for the document's file.
   */
  public IDVariant getREAD()
  {
    return (GetPropDirect(DOCUMENTO_READ));
  }
  public void setREAD(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_READ, NewValue, false);
  }

  /**
   * Filled by AfterLoad from the NROREVISIONE of the last approved revision. It is not part of the
   * master select.
   */
  public IDVariant getLASTNROREVSI()
  {
    return (GetPropDirect(DOCUMENTO_LASTNROREVSI));
  }
  public void setLASTNROREVSI(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_LASTNROREVSI, NewValue, false);
  }

  /**
   * INMODIFICA, DISTRIBUTED and DISTRIBUTOME are recomputed by computeAdditionalProperties on
   * every full AfterLoad, each with its own query or collection load.
   */
  public IDVariant getINMODIFICA()
  {
    return (GetPropDirect(DOCUMENTO_INMODIFICA));
  }
  public void setINMODIFICA(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_INMODIFICA, NewValue, false);
  }

  public IDVariant getDISTRIBUTED()
  {
    return (GetPropDirect(DOCUMENTO_DISTRIBUTED));
  }
  public void setDISTRIBUTED(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_DISTRIBUTED, NewValue, false);
  }

  public IDVariant getDISTRIBUTOME()
  {
    return (GetPropDirect(DOCUMENTO_DISTRIBUTOME));
  }
  public void setDISTRIBUTOME(IDVariant NewValue)
  {
    ChangePropDirect(DOCUMENTO_DISTRIBUTOME, NewValue, false);
  }


  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  /**
   * Leaves MainFrm and IMDB null, and allocates no aVars here. SetMainFrm must be called before
   * any property is read or written.
   */
  public Documento()
  {
  }
  
  /**
   * SetMainFrm runs only for a non-null frame, so new Documento(null, x) behaves like the
   * no-argument constructor and ignores x.
   */
  public Documento(MyWebEntryPoint w, IMDBObj imdb)
  {
    super();
    if (w != null)
      SetMainFrm(w, imdb);
  }
  
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // The body runs on the first call (MainFrm null), or when imdb is non-null and either no IMDB
    // is held yet or the new one reports a larger DBSize. Example: with a held DBSize of 10, a
    // passed DBSize of 12 runs it again. A passed DBSize of 10, or a null imdb once a frame
    // exists, skips everything, super.SetMainFrm included.
    boolean IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged)
    {
      // The frame is adopted only once. A later call with a different mainfrm keeps the first
      // frame but still swaps IMDB and rebinds everything below to it.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // aVars is allocated, and MyMDOInit.Initialize run, only when aVars is still null. A later
      // IMDB change therefore keeps the property values already held.
      if (aVars == null)
      {
                   aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Every pass through this branch replaces LASTREVISION with a fresh Revision bound to the
      // current frame and IMDB, discarding any revision AfterLoad stored earlier.
      LASTREVISION = new Revision(MainFrm, IMDB);

      
      DOMDObj MD = this.GetMD();
      // Walks indices 1 through GetNumColl() and hands the frame and the raw imdb object to each
      // collection that GetCollByIndex returns for that index.
      for (int i=1;i<=MD.GetNumColl();i++)
      {
        IDCollection c = this.GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      LASTREVISION.SetMainFrm(MainFrm, IMDB);
      // super.SetMainFrm runs last, after this class's fields, collections and LASTREVISION have
      // been bound.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  
  public Object GetMainFrm()
  {
    return MainFrm;
  }

  /**
   * This accessor and the three below return null when no frame is set, rather than throwing.
   */
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm!=null)
      return MainFrm.DocHelper;
    return null;
  }
  
  public Object GetIMDB()
  {
    return IMDB;
  }
  public void RefreshUI()
  {
    if (MainFrm!=null)
      MainFrm.set_RefreshUI(true);
  }
  public LinkedList GetModifiedList()
  {
    if (MainFrm!=null)
      return MainFrm.DOModifiedList;
    return null;
  }
  public HashMap GetSchemaCache()
  {
    if (MainFrm!=null)
      return MainFrm.SchemaCache;
    return null;
  }
  public IDConnection GetDBObj(boolean Open)
  {
    // Open true returns the frame's DBO(), false returns its GetDB(). Any exception, including one
    // from a null MainFrm, falls back to MainModule's own connection.
    try {
      if (Open)
        return MainFrm.QualibusDBObject.DBO();
      return MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }        
  }

  /**
   * Shared by every Documento in the process. It is built at most once, because GetDOMD_Documento
   * is static synchronized and returns the cached object on every later call.
   */
  private static DOMDObj MDODocumento; 
  public synchronized static DOMDObj GetDOMD_Documento()
  {
    if (MDODocumento != null)
      return MDODocumento;

    MDODocumento = new DOMDObj();
    MDODocumento.ObjTag = "Documento";
    MDODocumento.ObjGUID = "F2C4E124-4F22-4A2F-B2B0-E3987693E764";
    MDODocumento.UIName = "Documento";
    MDODocumento.Services = 0;
    MDODocumento.BaseProps = 1;
    MDODocumento.BaseOtherProps = 18;
    MDODocumento.BaseColls = 12;
    // A failure to read MainModule's metadata is swallowed, which leaves BaseMD unset instead of
    // aborting the build.
    try
    {
      MDODocumento.BaseMD = MyMDOInit.GetMetaData("MainModule");
    }
    catch (Exception e)
    {
    }
    // DBCode names the same table that GetMasterQuery and the hand-written queries read from.
    MDODocumento.DBCode = "DOC_DOCUMENTI";
    MDODocumento.DBSchema = "QassenzeUnitTests..";
    MDODocumento.SequenceCode = "DOC_DOCUMENTI_$F";
    MDODocumento.DBType = 256;
    // Registers existence queries. The last argument groups them: 1 for the key on DOC_DOCUMENTI,
    // 3 for the four parent lookups (folder, document type and two user columns) and 4 for every
    // table that references ID_DOCUMENTO. The ~~ tokens use the property Name rather than ObjTag,
    // as ~~IDTIPODOCUMENTO~~ in the third query shows.
    MDODocumento.AddQuery("AB690DB9-A110-41D6-A857-1C5515F1C901", "Documenti_PK", "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    MDODocumento.AddQuery("962D7BE2-04B6-4D17-AF57-8C66AC44B20B", "Documenti_FK_DOC_DOCUMENTI01", "select 1 from DOC_CARTELLE where ID_CARTELLA=~~IDCARTELLA~~", "Cartella§~~!IDCARTELLA~~=~~IDCARTELLA~~", 3);
    MDODocumento.AddQuery("ADCDEFD7-30D8-41A1-B548-1483AC8CB9C0", "Documenti_FK_DOC_DOCUMENTI02", "select 1 from DOC_TIPI_DOCUMENTO where ID_TIPO_DOCUMENTO=~~IDTIPODOCUMENTO~~", "DOC TIPI DOCUMENTO§~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~", 3);
    MDODocumento.AddQuery("D52CB15F-F4C2-4C02-8F24-848A07B34FBC", "Documenti_FK_DOC_DOCUMENTI03", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~", "Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~", 3);
    MDODocumento.AddQuery("58A193CF-7917-46EA-A7E6-62F4A99EE3A2", "Documenti_FK_DOC_DOCUMENTI04", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEOBS~~", "Utente§~~!IDUTENTEOBS~~=~~IDUTENTEOBS~~", 3);
    MDODocumento.AddQuery("83885FAB-09F9-4C6A-96C4-E5B336A00E9A", "ARTDOCUMENTI_FK_ART_DOCUMENTI02", "select 1 from ART_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "ART DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("8B2BE17B-956A-4E44-9C06-B1B63F09942D", "CESDOCUMENTI_FK_CES_DOCUMENTI02", "select 1 from CES_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "CES DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("34554FA7-55C9-41BC-97DC-6C5914A3561F", "CISDOCUMENTI_FK_CIS_DOCUMENTI_ID_DOCUMENTO", "select 1 from CIS_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "CIS DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("3C677387-2108-4378-B613-0996AD5CC355", "Revisions_FK_DOC_REVISIONI01", "select 1 from DOC_REVISIONI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "Revisione§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("03094E18-6B93-4E3A-8320-0363FFD7C091", "DOCTAGS_FK_DOC_TAGS_DOC_TAGS", "select 1 from DOC_TAGS where ID_DOCUMENTO=~~IDDOCUMENTO~~", "DOC TAGS§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("CA98AC4F-F03F-4532-B764-2301AB94C6B9", "EventiDocCollegati_FK_EVA_DOCUMENTI_ID_DOCUMENTO", "select 1 from EVA_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "Eventi Doc Collegato§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("9C38B6D3-3598-49D6-9E64-4146E4CF6617", "ModelloEventoDocumentoCollegati_FK_EVA_TEMPL_DOCUMENTI_ID_DOCUMENTO", "select 1 from EVA_TEMPL_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "Modello Evento Documento Collegato§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("7E75B3FE-835B-4B75-A695-2B2B8BDC1FAC", "GCFDOCUMENTI_FK_GCF_DOCUMENTI_ID_DOCUMENTO", "select 1 from GCF_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "GCF DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("7571CC2E-7884-4BAC-924C-635FFC443FCF", "MANDOCUMENTI_FK_MAN_DOCUMENTI02", "select 1 from MAN_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "MAN DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("7E4E162A-4BDA-42E4-AFA7-7038D7FD14C2", "MANTIPIOPERAZIONI_FK_MAN_TIPI_OPERAZIONI_DOC_DOCUMENTI", "select 1 from MAN_TIPI_OPERAZIONI where ID_DOCUMENTO_SPREADSHEET=~~IDDOCUMENTO~~", "MAN TIPI OPERAZIONI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("A383545D-F953-4D52-A8AF-61FC586AC7F9", "MSQPROCESSIDOC_FK_MSQ_PROCESSI_DOC02", "select 1 from MSQ_PROCESSI_DOC where ID_DOCUMENTO=~~IDDOCUMENTO~~", "MSQ PROCESSI DOC§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("7BE36B91-913F-49CF-8C44-06C005336222", "PERDOCUMENTI_FK_PER_DOCUMENTI_ID_DOCUMENTO", "select 1 from PER_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "PER DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("1091E52B-0BA0-4C09-AE60-445C83374C38", "PRGDOCUMENTI_FK_PRG_DOCUMENTI02", "select 1 from PRG_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "PRG DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    MDODocumento.AddQuery("FD65CF75-9990-4E2E-B4EC-D0CDE4439F87", "VFOTIPOLOGIE_FK_VFO_TIPOLOGIE03", "select 1 from VFO_TIPOLOGIE where ID_DOCUMENTO_QUEST=~~IDDOCUMENTO~~", "VFO TIPOLOGIE§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4);
    // Declares 23 scalar and 4 other properties. The SetProp calls below fill positions 1 to 23,
    // and SetOtherProp fills positions 1 to 4.
    MDODocumento.SetNumProp(23);
    MDODocumento.SetNumOtherProp(4);
    
    // Each block creates a DOMDProp, registers it at position k and sets Index to k+1, so it lines
    // up with the DOCUMENTO_* slot constant. MDP is then reused for the next block, and so on down
    // to SetProp(23) with Index 24.
    DOMDProp MDP = new DOMDProp();  
    MDODocumento.SetProp(1, MDP);
    MDP.Index = 2; 
    MDP.ObjTag = "IDDOCUMENTO";  
    MDP.Name = "IDDOCUMENTO";  
    MDP.UIName = "ID DOCUMENTO";  
    MDP.GUID = "B91AF4A7-FE5D-4CBA-8A05-AA0B7D62C2AF";  
    MDP.Visible = true;  
    MDP.DataType = 1;  
    MDP.MaxLength = 10;  
    MDP.vScale = 0;  
    MDP.DBCode = "ID_DOCUMENTO";  
    // IDDOCUMENTO is the only property flagged PK. It is also the column that every child
    // existence query and both collections key on.
    MDP.PK = true;  
    MDP.Nullable = false; 
    MDP = new DOMDProp();  
    MDODocumento.SetProp(2, MDP);
    MDP.Index = 3; 
    MDP.ObjTag = "IDCARTELLA";  
    MDP.Name = "IDCARTELLA";  
    MDP.UIName = "ID CARTELLA";  
    MDP.GUID = "482A0A1F-EBAB-428F-9762-46DA913EEBE8";  
    MDP.Visible = true;  
    MDP.DataType = 1;  
    MDP.MaxLength = 10;  
    MDP.vScale = 0;  
        // Pairs Cartella.CARTELLA_IDCARTELLA with DOCUMENTO_IDCARTELLA at link position 0. This
        // link backs the FK_DOC_DOCUMENTI01 existence query registered above.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc("Cartella",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_DOCUMENTI01");
        DOC.SetLinkedProp(0, Cartella.CARTELLA_IDCARTELLA, DOCUMENTO_IDCARTELLA);
    MDP.DBCode = "ID_CARTELLA";  
    MDP.FK = true;  
    MDP.Nullable = false; 
    MDP = new DOMDProp();  
    MDODocumento.SetProp(3, MDP);
    MDP.Index = 4; 
    MDP.ObjTag = "IDTIPODOCUME";  
    MDP.Name = "IDTIPODOCUMENTO";  
    MDP.UIName = "ID TIPO DOCUMENTO";  
    MDP.GUID = "13E28DB2-62D5-4A89-A5D0-8D40396F5A56";  
    MDP.Visible = true;  
    MDP.DataType = 1;  
    MDP.MaxLength = 10;  
    MDP.vScale = 0;  
        DOC = new DOMDLinkedDoc("DOCTIPIDOCUMENTO",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_DOCUMENTI02");
        DOC.SetLinkedProp(0, DOCTIPIDOCUMENTO.DOCTIPIDOCUM_IDTIPODOCUME, DOCUMENTO_IDTIPODOCUME);
    MDP.DBCode = "ID_TIPO_DOCUMENTO";  
    MDP.FK = true;  
    MDP.Nullable = false; 
    MDP = new DOMDProp();  
    MDODocumento.SetProp(4, MDP);
    MDP.Index = 5; 
    MDP.ObjTag = "STATO";  
    MDP.Name = "STATO";  
    MDP.UIName = "STATO";  
    MDP.GUID = "688C1342-0B35-4D5F-BA05-5AD7B0595C82";  
    MDP.Visible = true;  
    // The domain lists display and stored values in pairs. The stored values 'A' and 'O' are the
    // literals the methods below compare STATO against.
    MDP.Domain = "\"{{icon-fa-check fa-solid}} Attivo\",\"A\",\"{{icon-fa-xmark fa-solid}} Obsoleto\",\"O\"";  
    MDP.DataType = 12;  
    MDP.MaxLength = 1;  
    MDP.vScale = 0;  
    MDP.DBCode = "STATO";  
    MDP.Nullable = false; 
    MDP = new DOMDProp();  
    MDODocumento.SetProp(5, MDP);
    MDP.Index = 6; 
    MDP.ObjTag = "CODDOCUMENTO";  
    MDP.Name = "CODDOCUMENTO";  
    MDP.UIName = "Codice";  
    MDP.GUID = "4A89FF8D-E3A8-449D-963B-3507A15C3899";  
    MDP.Visible = true;  
    MDP.DataType = 5;  
    MDP.MaxLength = 80;  
    MDP.vScale = 0;  
    MDP.DBCode = "COD_DOCUMENTO";  
    MDP.DescribeRow = true;  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(6, MDP);
    MDP.Index = 7; 
    MDP.ObjTag = "DESCRDOCUMEN";  
    MDP.Name = "DESCRDOCUMENTO";  
    MDP.UIName = "Descrizione";  
    MDP.GUID = "77A2F722-C3A2-4638-8369-F804ADAD090B";  
    MDP.Visible = true;  
    MDP.DataType = 5;  
    MDP.MaxLength = 255;  
    MDP.vScale = 0;  
    MDP.DBCode = "DESCR_DOCUMENTO";  
    MDP.Nullable = false; 
    MDP = new DOMDProp();  
    MDODocumento.SetProp(7, MDP);
    MDP.Index = 8; 
    MDP.ObjTag = "MODELLO";  
    MDP.Name = "MODELLO";  
    MDP.UIName = "MODELLO";  
    MDP.GUID = "B3D1A3B8-6808-41AB-974E-B1CA4AF9D7FE";  
    MDP.Visible = true;  
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";  
    MDP.DataType = 12;  
    MDP.MaxLength = 1;  
    MDP.vScale = 0;  
    MDP.DBCode = "MODELLO";  
    MDP.Nullable = false; 
    // HasDefault pairs with InitDefaults, which writes 'N' into MODELLO before the base class's
    // defaults run.
    MDP.HasDefault = true; 
    MDP = new DOMDProp();  
    MDODocumento.SetProp(8, MDP);
    MDP.Index = 9; 
    MDP.ObjTag = "NOTE";  
    MDP.Name = "NOTE";  
    MDP.UIName = "NOTE";  
    MDP.GUID = "DF619896-E52E-4538-B20B-4BBFF84908E3";  
    MDP.Visible = true;  
    MDP.DataType = 9;  
    MDP.MaxLength = 1073741823;  
    MDP.vScale = 0;  
    MDP.DBCode = "NOTE";  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(9, MDP);
    MDP.Index = 10; 
    MDP.ObjTag = "IDUTENTEINS";  
    MDP.Name = "IDUTENTEINS";  
    MDP.UIName = "Id Utente INS";  
    MDP.GUID = "E17CD5BC-4A8E-43F2-925D-3194822A291D";  
    MDP.Visible = true;  
    MDP.DataType = 1;  
    MDP.MaxLength = 10;  
    MDP.vScale = 0;  
        // Both user links target Utente.UTENTE_IDUTENTE, one from the inserting-user column and
        // one from the obsoleting-user column, with different link names.
        DOC = new DOMDLinkedDoc("Utente",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_DOCUMENTI03");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DOCUMENTO_IDUTENTEINS);
    MDP.DBCode = "ID_UTENTE_INS";  
    MDP.FK = true;  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(10, MDP);
    MDP.Index = 11; 
    MDP.ObjTag = "DATAINSERIME";  
    MDP.Name = "DATAINSERIMENTO";  
    MDP.UIName = "DATA INSERIMENTO";  
    MDP.GUID = "6A007023-5A03-4C05-BABB-740F8B903246";  
    MDP.Visible = true;  
    MDP.DataType = 8;  
    MDP.MaxLength = 14;  
    MDP.vScale = 0;  
    MDP.DBCode = "DATA_INSERIMENTO";  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(11, MDP);
    MDP.Index = 12; 
    MDP.ObjTag = "IDUTENTEOBS";  
    MDP.Name = "IDUTENTEOBS";  
    MDP.UIName = "Id Utente OBS";  
    MDP.GUID = "2A8211D0-EF76-4821-8FB2-33E6287B9D98";  
    MDP.Visible = true;  
    MDP.DataType = 1;  
    MDP.MaxLength = 10;  
    MDP.vScale = 0;  
        DOC = new DOMDLinkedDoc("Utente",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_DOCUMENTI04");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DOCUMENTO_IDUTENTEOBS);
    MDP.DBCode = "ID_UTENTE_OBS";  
    MDP.FK = true;  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(12, MDP);
    MDP.Index = 13; 
    MDP.ObjTag = "DATAOBSOLETO";  
    MDP.Name = "DATAOBSOLETO";  
    MDP.UIName = "DATA OBSOLETO";  
    MDP.GUID = "DFFAC43A-E81A-454C-A30B-388391F91A8C";  
    MDP.Visible = true;  
    MDP.DataType = 8;  
    MDP.MaxLength = 14;  
    MDP.vScale = 0;  
    MDP.DBCode = "DATA_OBSOLETO";  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(13, MDP);
    MDP.Index = 14; 
    MDP.ObjTag = "IDTEMPLATE";  
    MDP.Name = "IDTEMPLATE";  
    MDP.UIName = "ID TEMPLATE";  
    MDP.GUID = "5E852C95-3426-45DD-B60E-63D88E36CC38";  
    MDP.Visible = true;  
    MDP.DataType = 1;  
    MDP.MaxLength = 10;  
    MDP.vScale = 0;  
    MDP.DBCode = "ID_TEMPLATE";  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(14, MDP);
    MDP.Index = 15; 
    MDP.ObjTag = "TEMPLATE";  
    MDP.Name = "TEMPLATE";  
    MDP.UIName = "TEMPLATE";  
    MDP.GUID = "19AD6E2D-3D35-459E-91EF-3B2D61A5F9F2";  
    MDP.Visible = true;  
    MDP.DataType = 5;  
    MDP.MaxLength = 25;  
    MDP.vScale = 0;  
    MDP.DBCode = "TEMPLATE";  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(15, MDP);
    MDP.Index = 16; 
    MDP.ObjTag = "IDPARETEMREM";  
    MDP.Name = "IDPARENTTEMPLATEREMOTE";  
    MDP.UIName = "ID PARENT TEMPLATE REMOTE";  
    MDP.GUID = "29C1CF7E-9B74-4A0B-83A8-BA879565A38A";  
    MDP.Visible = true;  
    MDP.DataType = 1;  
    MDP.MaxLength = 10;  
    MDP.vScale = 0;  
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(16, MDP);
    MDP.Index = 17; 
    MDP.ObjTag = "ESTENSIOFILE";  
    MDP.Name = "EstensioneFile";  
    MDP.UIName = "Estensione File";  
    MDP.GUID = "59DB7E05-A74C-48B4-9CD0-D8A5DCD097EF";  
    // ESTENSIOFILE is one of three Transient properties with no DBCode. AfterLoad and
    // SetDisplayIcon fill these, not the select.
    MDP.Transient = true;  
    MDP.Visible = true;  
    // The list holds '.PDF' next to '.pdf'. SetDisplayIcon lowercases the value before comparing,
    // so both get the same icon there.
    MDP.Domain = "\".pdf\",\".pdf\",\".doc\",\".doc\",\".docx\",\".docx\",\".xls\",\".xls\",\".xlsx\",\".xlsx\",\"else\",\"0\",\".rtf\",\".rtf\",\".PDF\",\".PDF\",\"cart\",\"cart\",\"empty\",\"\"";  
    MDP.DataType = 5;  
    MDP.MaxLength = 10;  
    MDP.vScale = 0;  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(17, MDP);
    MDP.Index = 18; 
    MDP.ObjTag = "DATAAPPROVAZ";  
    MDP.Name = "DataApprovazione";  
    MDP.UIName = "Data";  
    MDP.GUID = "A723A57E-44E8-451A-99BD-CA6E95B1120E";  
    MDP.Transient = true;  
    MDP.Visible = true;  
    MDP.DataType = 6;  
    MDP.MaxLength = 10;  
    MDP.vScale = 0;  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(18, MDP);
    MDP.Index = 19; 
    MDP.ObjTag = "ICONADISPLAY";  
    MDP.Name = "IconaDisplay";  
    MDP.UIName = "Icona Display";  
    MDP.GUID = "4070AABF-1CD1-4563-A4AE-9EFD217C87B0";  
    MDP.Transient = true;  
    MDP.Visible = true;  
    MDP.DataType = 5;  
    MDP.MaxLength = 9999;  
    MDP.vScale = 0;  
    // Other-property Index values 19 to 22 form their own numbering, read back by
    // GetOtherPropByIndex and SetOtherPropByIndex. They are distinct from the scalar slots that
    // carry the same numbers, such as ICONADISPLAY at 19.
    MDP = new DOMDProp();  
    MDODocumento.SetOtherProp(1, MDP);
    MDP.Index = 19; 
    MDP.ObjTag = "DOCCOLLEGAT2";  
    MDP.Name = "DOCCOLLEGATI";  
    MDP.UIName = "DOC COLLEGATI";  
    MDP.GUID = "1E6E02C1-DA5D-480D-A7E5-DD8D0DC7B92D";  
    MDP.Transient = true;  
    MDP.DataType = 13;  
    MDP.DataTypeName = "IDCollection";  
    MDP.ChildrenName = "DOCCOLLEGATI";  
    MDP.MaxLength = 9;  
    MDP.vScale = 0;  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(19, MDP);
    MDP.Index = 20; 
    MDP.ObjTag = "READ";  
    MDP.Name = "Read";  
    MDP.UIName = "Letto";  
    MDP.GUID = "A87241EE-62E0-4AC6-AFB6-7E9EC13B3719";  
    // Stored true is -1, the same value the code builds with new IDVariant(-1L) whenever it needs
    // a true flag.
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";  
    MDP.DataType = 1;  
    MDP.MaxLength = 9;  
    MDP.vScale = 0;  
    MDP = new DOMDProp();  
    MDODocumento.SetOtherProp(2, MDP);
    MDP.Index = 20; 
    MDP.ObjTag = "REVISIONS";  
    MDP.Name = "Revisions";  
    MDP.UIName = "Revisions";  
    MDP.GUID = "D4BA1BFC-64DD-46E1-A9E2-B4674DDF4177";  
    MDP.Transient = true;  
    MDP.DataType = 13;  
    MDP.DataTypeName = "IDCollection";  
    MDP.ChildrenName = "Revision";  
    MDP.MaxLength = 9;  
    MDP.vScale = 0;  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(20, MDP);
    MDP.Index = 21; 
    MDP.ObjTag = "LASTNROREVSI";  
    MDP.Name = "LastNroRevsion";  
    MDP.UIName = "Last Nro Revsion";  
    MDP.GUID = "399287E0-8F02-49DA-93E3-9BD3198F1D03";  
    MDP.DataType = 1;  
    MDP.MaxLength = 9;  
    MDP.vScale = 0;  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(21, MDP);
    MDP.Index = 22; 
    MDP.ObjTag = "INMODIFICA";  
    MDP.Name = "InModifica";  
    MDP.UIName = "In Modifica";  
    MDP.GUID = "70FEF861-2761-4E51-A014-8C76C8867D4E";  
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";  
    MDP.DataType = 11;  
    MDP.MaxLength = 9;  
    MDP.vScale = 0;  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(22, MDP);
    MDP.Index = 23; 
    MDP.ObjTag = "DISTRIBUTED";  
    MDP.Name = "Distributed";  
    MDP.UIName = "Distribuita";  
    MDP.GUID = "118943DB-2676-4CEF-8C59-DEC4BA653C34";  
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";  
    MDP.DataType = 11;  
    MDP.MaxLength = 9;  
    MDP.vScale = 0;  
    MDP = new DOMDProp();  
    MDODocumento.SetProp(23, MDP);
    MDP.Index = 24; 
    MDP.ObjTag = "DISTRIBUTOME";  
    MDP.Name = "DistributedToMe";  
    MDP.UIName = "Distribuito a me";  
    MDP.GUID = "6BC49D42-B9B0-42E3-BE4D-208F73233B70";  
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";  
    MDP.DataType = 11;  
    MDP.MaxLength = 9;  
    MDP.vScale = 0;  
    // Private cache slot. isDownloadable fills it the first time an approved revision is found and
    // keeps it afterwards.
    MDP = new DOMDProp();  
    MDODocumento.SetOtherProp(3, MDP);
    MDP.Index = 21; 
    MDP.ObjTag = "STORLASTREVI";  
    MDP.Name = "StoredLastRevision";  
    MDP.UIName = "Stored Last Revision";  
    MDP.GUID = "E1405143-1C76-43A9-BBC6-7115FF423938";  
    MDP.DataType = 13;  
    MDP.DataTypeName = "Revision";  
    MDP.MaxLength = 10;  
    MDP.vScale = 0;  
    MDP.Private = true; 
    MDP = new DOMDProp();  
    MDODocumento.SetOtherProp(4, MDP);
    MDP.Index = 22; 
    MDP.ObjTag = "LASTREVISION";  
    MDP.Name = "LastRevision";  
    MDP.UIName = "Last Revision";  
    // AfterLoad stores here the result of GetLastRevisione. Both paths of that method keep only
    // revisions with a non-null DATA_APPROVAZIONE.
    MDP.Description = "Last approved revision";
    MDP.GUID = "975786A0-FF1F-4858-BF01-AD89310FB099";  
    MDP.Visible = true;  
    MDP.DataType = 13;  
    MDP.DataTypeName = "Revision";  
    MDP.MaxLength = 9;  
    MDP.vScale = 0;  

    // Declares two collections. DOCCOLLEGATI rows come from the hand-written query in
    // GetValueSource; Revisions come from the base loader through the key pair added below.
    MDODocumento.SetNumColl(2);
    DOMDColl MDC = new DOMDColl();
    MDODocumento.SetColl(1, MDC);
    MDC.Index = 13; 
    MDC.Name = "DOCCOLLEGATI";  
    MDC.ChildrenName = "DOCCOLLEGATI";  
    MDC.Transient = true;  
    MDC = new DOMDColl();
    MDODocumento.SetColl(2, MDC);
    MDC.Index = 14; 
    MDC.Name = "Revisions";  
    MDC.ChildrenName = "Revision";  
    MDC.Transient = true; 
      // Revision rows are tied to this document by IDDOCUMENTO on both the key side and the
      // foreign-key side.
      MDC.PKColl.add("IDDOCUMENTO");
      MDC.FKColl.add("IDDOCUMENTO");

    return MDODocumento;
  }

  public DOMDObj GetMD()
  {
    // Returns the shared metadata after IOTConnector.InitMetadata has run on it for the current
    // frame. This happens on every call, including the calls from SetMainFrm and Show.
    DOMDObj md = GetDOMD_Documento();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      // Looks up another class's metadata by name. A failure prints to stderr and yields null, so
      // callers must check the result.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[Documento.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }
  
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      // Tries MyMDOInit first and falls back to the frame. The result is always bound to this
      // document's frame and IMDB. If neither source produces a document, the SetMainFrm call
      // throws, the exception is printed and null is returned.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d==null && MainFrm!=null)
        d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[Documento.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }
  
  public void InitDefaults()
  {

    // MODELLO is written before super.InitDefaults, so any default the base class sets for the
    // same slot would come last and win.
    setMODELLO(new IDVariant("N"));
    super.InitDefaults();
  }

  public void Init() throws Exception
  {
    // Defaults are written before MDOInit.Init runs, so that step already sees MODELLO as 'N'.
    this.InitDefaults();
    MDOInit.Init(this);
  }


  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Routes through the typed setters, so each keeps its own ChangePropDirect flag. Any index not
    // listed, such as a slot owned by MainModule, goes to super.
    if (Idx == DOCUMENTO_IDDOCUMENTO)
      this.setIDDOCUMENTO(NewValue);
    else if (Idx == DOCUMENTO_IDCARTELLA)
      this.setIDCARTELLA(NewValue);
    else if (Idx == DOCUMENTO_IDTIPODOCUME)
      this.setIDTIPODOCUME(NewValue);
    else if (Idx == DOCUMENTO_STATO)
      this.setSTATO(NewValue);
    else if (Idx == DOCUMENTO_CODDOCUMENTO)
      this.setCODDOCUMENTO(NewValue);
    else if (Idx == DOCUMENTO_DESCRDOCUMEN)
      this.setDESCRDOCUMEN(NewValue);
    else if (Idx == DOCUMENTO_MODELLO)
      this.setMODELLO(NewValue);
    else if (Idx == DOCUMENTO_NOTE)
      this.setNOTE(NewValue);
    else if (Idx == DOCUMENTO_IDUTENTEINS)
      this.setIDUTENTEINS(NewValue);
    else if (Idx == DOCUMENTO_DATAINSERIME)
      this.setDATAINSERIME(NewValue);
    else if (Idx == DOCUMENTO_IDUTENTEOBS)
      this.setIDUTENTEOBS(NewValue);
    else if (Idx == DOCUMENTO_DATAOBSOLETO)
      this.setDATAOBSOLETO(NewValue);
    else if (Idx == DOCUMENTO_IDTEMPLATE)
      this.setIDTEMPLATE(NewValue);
    else if (Idx == DOCUMENTO_TEMPLATE)
      this.setTEMPLATE(NewValue);
    else if (Idx == DOCUMENTO_IDPARETEMREM)
      this.setIDPARETEMREM(NewValue);
    else if (Idx == DOCUMENTO_ESTENSIOFILE)
      this.setESTENSIOFILE(NewValue);
    else if (Idx == DOCUMENTO_DATAAPPROVAZ)
      this.setDATAAPPROVAZ(NewValue);
    else if (Idx == DOCUMENTO_ICONADISPLAY)
      this.setICONADISPLAY(NewValue);
    else if (Idx == DOCUMENTO_READ)
      this.setREAD(NewValue);
    else if (Idx == DOCUMENTO_LASTNROREVSI)
      this.setLASTNROREVSI(NewValue);
    else if (Idx == DOCUMENTO_INMODIFICA)
      this.setINMODIFICA(NewValue);
    else if (Idx == DOCUMENTO_DISTRIBUTED)
      this.setDISTRIBUTED(NewValue);
    else if (Idx == DOCUMENTO_DISTRIBUTOME)
      this.setDISTRIBUTOME(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue);
  }
  
  public Object GetOtherPropByIndex(int Idx)
  {
    // The cases are the other-property Index values from the metadata: 19 DOCCOLLEGAT2, 20
    // REVISIONS, 21 STORLASTREVI, 22 LASTREVISION. They are not scalar slots.
    switch(Idx)
    {
      case 19: return this.DOCCOLLEGAT2;
      case 20: return this.REVISIONS;
      case 21: return this.STORLASTREVI;
      case 22: return this.LASTREVISION;
      default: return super.GetOtherPropByIndex(Idx);
    }
  }
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    // Casts without checking, so a value of the wrong type throws ClassCastException. super is
    // informed for every index, whether or not it was handled here.
    switch(Idx)
    {
      case 19: this.DOCCOLLEGAT2 = (IDCollection) NewValue; break;
      case 20: this.REVISIONS = (IDCollection) NewValue; break;
      case 21: this.STORLASTREVI = (Revision) NewValue; break;
      case 22: this.LASTREVISION = (Revision) NewValue; break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  public IDCollection GetCollByIndex(int Idx)
  {
    // Example: Idx 13 returns DOCCOLLEGAT2 (1 + BASE_COLLS 12) and 14 returns REVISIONS. Any other
    // index, including 1 and 2, comes from MainModule.
    if (Idx == 1+BASE_COLLS)
      return this.DOCCOLLEGAT2;
    else if (Idx == 2+BASE_COLLS)
      return this.REVISIONS;
    return super.GetCollByIndex(Idx);
  }
  
  /**
   * Created eagerly, so GetValueSource can compare Coll by reference against DOCCOLLEGAT2 and the
   * loops below never meet a null collection.
   */
  public IDCollection DOCCOLLEGAT2 = new IDCollection();
  public IDCollection REVISIONS = new IDCollection();
  private Revision STORLASTREVI = null;
  /**
   * Replaced by an empty Revision in SetMainFrm and by the latest approved revision in AfterLoad.
   * It can be null only before the first SetMainFrm.
   */
  public Revision LASTREVISION = null;

  

  // Diamo un'unica query per il caricamento, individuando quindi grazie all'array
  // ColAssignment le istanze della coppia "Target - position"
  public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
    // SqlText has six slots, filled in order. Here only the select list (0) and the from clause
    // (1) have text; the rest are empty strings. The 15 ColAssignment entries below must follow
    // the column order of the select, because entry i names the slot that receives column i.
    // Transient and computed properties are absent from both lists.
    StringBuffer SQL = new StringBuffer();
    SQL.append("select ");
    SQL.append("  A.ID_DOCUMENTO as IDDOCUMRECOR, ");
    SQL.append("  A.ID_CARTELLA as IDCARTERECOR, ");
    SQL.append("  A.ID_TIPO_DOCUMENTO as IDTIPODOCREC, ");
    SQL.append("  A.STATO as STATORECORD, ");
    SQL.append("  A.COD_DOCUMENTO as CODDOCUMRECO, ");
    SQL.append("  A.DESCR_DOCUMENTO as DESCDOCURECO, ");
    SQL.append("  A.MODELLO as MODELLRECORD, ");
    SQL.append("  A.NOTE as NOTERECORD, ");
    SQL.append("  A.ID_UTENTE_INS as IDUTENINSREC, ");
    SQL.append("  A.DATA_INSERIMENTO as DATAINSERECO, ");
    SQL.append("  A.ID_UTENTE_OBS as IDUTENOBSREC, ");
    SQL.append("  A.DATA_OBSOLETO as DATAOBSORECO, ");
    SQL.append("  A.ID_TEMPLATE as IDTEMPLRECOR, ");
    SQL.append("  A.TEMPLATE as TEMPLARECORD, ");
    SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARTEMRERE ");
    SqlText[0] = SQL.toString();  
    SQL = new StringBuffer();
    SQL.append("from ");
    SQL.append("  DOC_DOCUMENTI A ");
    SqlText[1] = SQL.toString();  
    SQL = new StringBuffer();
    SqlText[2] = SQL.toString();  
    SQL = new StringBuffer();
    SqlText[3] = SQL.toString();  
    SQL = new StringBuffer();
    SqlText[4] = SQL.toString();  
    SQL = new StringBuffer();
    SqlText[5] = SQL.toString();     
    // Alias 'A' matches the prefix used in the select above and in every expression GetDBExpr
    // returns.
    MasterTableAlias.set(new IDVariant("A"));
    ColAssignment.add(new Integer(DOCUMENTO_IDDOCUMENTO));
    ColAssignment.add(new Integer(DOCUMENTO_IDCARTELLA));
    ColAssignment.add(new Integer(DOCUMENTO_IDTIPODOCUME));
    ColAssignment.add(new Integer(DOCUMENTO_STATO));
    ColAssignment.add(new Integer(DOCUMENTO_CODDOCUMENTO));
    ColAssignment.add(new Integer(DOCUMENTO_DESCRDOCUMEN));
    ColAssignment.add(new Integer(DOCUMENTO_MODELLO));
    ColAssignment.add(new Integer(DOCUMENTO_NOTE));
    ColAssignment.add(new Integer(DOCUMENTO_IDUTENTEINS));
    ColAssignment.add(new Integer(DOCUMENTO_DATAINSERIME));
    ColAssignment.add(new Integer(DOCUMENTO_IDUTENTEOBS));
    ColAssignment.add(new Integer(DOCUMENTO_DATAOBSOLETO));
    ColAssignment.add(new Integer(DOCUMENTO_IDTEMPLATE));
    ColAssignment.add(new Integer(DOCUMENTO_TEMPLATE));
    ColAssignment.add(new Integer(DOCUMENTO_IDPARETEMREM));
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    // Builds load SQL only for DOCCOLLEGAT2. For any other collection SqlText[0] stays null, and
    // the method falls back to MainModule.
    String SqlText[] = new String[6];  
    if (Coll==DOCCOLLEGAT2)
    {
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_DOC as IDDOCCOLLEGA, ");
      SQL.append("  A.ID_DOCUMENTO as IDDOCUDOCCOL, ");
      SQL.append("  A.NOTE as NOTEDOCCOLLE ");
      SqlText[0] = SQL.toString();  
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  DOC_COLLEGATI A ");
      SqlText[1] = SQL.toString();  
      SQL = new StringBuffer();
      // Filters DOC_COLLEGATI on ID_DOC equal to this document, so the collection holds the links
      // for which this document fills ID_DOC, the side AddDocCollegati writes. Requires MainFrm
      // for the connection that CSql uses.
      SQL.append("where (A.ID_DOC = "+ IDL.CSql(this.getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO())+") ");
      SqlText[2] = SQL.toString();  
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();  
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();  
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();  
      // The three DOCCOLLEGATI slot constants are listed in the same order as the three selected
      // columns: ID_DOC, ID_DOCUMENTO, NOTE.
      ColAssignment.add(new Integer(DOCCOLLEGATI.DOCCOLLEGATI_IDDOC));
      ColAssignment.add(new Integer(DOCCOLLEGATI.DOCCOLLEGATI_IDDOCUMENTO));
      ColAssignment.add(new Integer(DOCCOLLEGATI.DOCCOLLEGATI_NOTE));
    }
    if (SqlText[0] == null)
    {
       // Se la collection non ha una query propria usa il generico metodo del padre
       super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    }
    else
    {
      StringBuffer SQL = new StringBuffer();
      // Concatenates the non-null pieces in order. Right after piece 2 (the where clause) it asks
      // DummyDoc.OnSQLQuery for an extra condition, joined with ' where ' when piece 2 is empty
      // and ' and ' otherwise. Example: piece 2 'where (A.ID_DOC = 42) ' plus AddWC 'A.NOTE is not
      // null' gives '...where (A.ID_DOC = 42)  and A.NOTE is not null'.
      for(int i=0; i<SqlText.length; i++)
      {
        if (SqlText[i] != null)
        {
          SQL.append(SqlText[i]);
          if (i==2)
          {
            // Esegue il dochelper per vedere se c'e' qualche clausola aggiuntiva
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length() > 0)
            {
              if (SqlText[i].length() == 0)
                SQL.append(" where ");
              else
                SQL.append(" and ");
              SQL.append(AddWC);
            }
          }
        }
      }
      SQLStmt.set(new IDVariant(SQL.toString()));
    }
  }
  
  // Validazione :
  public void InternalValidate(int Reason, IDVariant bError)
  {
    // All validation is delegated to MDOInit; no document-specific check runs here.
    MDOInit.InternalValidate(this, Reason, bError);
  }  
  public String GetDBExpr(int PropIdx)                    
  {                                                       
    // Maps the 15 stored slots to A-qualified columns matching GetMasterQuery. Transient or
    // computed slots, such as ESTENSIOFILE or READ, return an empty string, as does any other
    // index, because this method never calls super.
    if (PropIdx == DOCUMENTO_IDDOCUMENTO)
      return "A.ID_DOCUMENTO";
    else if (PropIdx == DOCUMENTO_IDCARTELLA)
      return "A.ID_CARTELLA";
    else if (PropIdx == DOCUMENTO_IDTIPODOCUME)
      return "A.ID_TIPO_DOCUMENTO";
    else if (PropIdx == DOCUMENTO_STATO)
      return "A.STATO";
    else if (PropIdx == DOCUMENTO_CODDOCUMENTO)
      return "A.COD_DOCUMENTO";
    else if (PropIdx == DOCUMENTO_DESCRDOCUMEN)
      return "A.DESCR_DOCUMENTO";
    else if (PropIdx == DOCUMENTO_MODELLO)
      return "A.MODELLO";
    else if (PropIdx == DOCUMENTO_NOTE)
      return "A.NOTE";
    else if (PropIdx == DOCUMENTO_IDUTENTEINS)
      return "A.ID_UTENTE_INS";
    else if (PropIdx == DOCUMENTO_DATAINSERIME)
      return "A.DATA_INSERIMENTO";
    else if (PropIdx == DOCUMENTO_IDUTENTEOBS)
      return "A.ID_UTENTE_OBS";
    else if (PropIdx == DOCUMENTO_DATAOBSOLETO)
      return "A.DATA_OBSOLETO";
    else if (PropIdx == DOCUMENTO_IDTEMPLATE)
      return "A.ID_TEMPLATE";
    else if (PropIdx == DOCUMENTO_TEMPLATE)
      return "A.TEMPLATE";
    else if (PropIdx == DOCUMENTO_IDPARETEMREM)
      return "A.ID_PARENT_TEMPLATE_REMOTE";
    
    return "";
  }                                                       
  

  public static Documento CreateDocumento()
  {
    return CreateDocumento(null, null);
  }
  public static Documento CreateDocumento(Object mainfrm, Object imdb)
  {
    return CreateDocumento(mainfrm, imdb, null);
  }
  public static Documento CreateDocumento(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    // With ClassName null, the method simply constructs. Otherwise it needs a frame: mainfrm, or
    // mainfrmCF when mainfrm is null. With neither, it returns null. A name such as 'Comp.Doc' is
    // split at the last dot into namespace 'Comp' and document 'Doc'; a name without a dot goes
    // straight to the application.
    Documento newobj = null;
    if (ClassName == null)
      newobj = new Documento((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    else
    {
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (Documento) app.CreateDocument(ClassName);
        else
        {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (Documento) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else
          {
            // An unknown namespace is reported through the application's DTTObj, with the class
            // name as a parameter, and newobj stays null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateDocumento", "Can't find component " + CompNameSpace + " while handling " + "Documento" + " class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  public static synchronized void SetClassName(String cn)
  {
    // Affects every later CreateDocumento call in the process, because the field is static.
    ClassName = cn;
  }  

  
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    // Writes Concept into the shared metadata object, so every Documento sees the change. The lock
    // covers only that one property object.
    DOMDObj MD = Documento.GetDOMD_Documento();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }
  
  public com.progamma.is.WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may rewrite the form name taken from the metadata. An empty result opens no form and
    // returns null.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }
  
  public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof Documento);
  }
  public static String GetClassName(boolean FullName)
  {
    // The short name drops the package prefix; e.g. "ValleRio.Documento" gives "Documento".
    return FullName ? Documento.class.getName() : Glb.ClassWithPackage(Documento.class) ? Documento.class.getName().substring(Documento.class.getPackage().getName().length()+1): Documento.class.getName();
  }






 public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
 {

   super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
   
 }

 public void OnGetName(IDVariant Name, IDVariant NameType, IDCollection CallerCollection, IDVariant CallerForm, IDVariant CallerFrame)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     
     // Example: code 'PR-01' and description 'Procedura' give 'PR-01 - Procedura'. On an exception
     // the error goes to the frame's ErrObj and Name is left unset.
     Name.set(IDL.Add(IDL.Add(this.getCODDOCUMENTO(), new IDVariant(" - ")), this.getDESCRDOCUMEN()));    
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "OnGetName", _e);
   }
 }

 public void OnGetIcon(IDVariant Icon, IDVariant IconType, IDCollection CallerCollection, IDVariant CallerForm, IDVariant CallerFrame)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
 
     
     
     // switch(1) always enters case 1; it only wraps the if-chain. The comparison is exact, so
     // '.pdf' and every value other than '.doc' set 'file.png', '.PDF' included. Exactly '.doc'
     // leaves Icon as the caller passed it.
     switch(1)
       {
         case 1 : if ( this.getESTENSIOFILE().equals(new IDVariant(".pdf")) )
         {
           Icon.set(new IDVariant("file.png"));    
         }
         else if (this.getESTENSIOFILE().equals(new IDVariant(".doc")) )
         {
         }
         else {
           Icon.set(new IDVariant("file.png"));    
         }
         
     }
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "OnGetIcon", _e);
   }
 }

 public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      // The base load handling runs first, so the properties read below already hold the loaded
      // row's values.
      super.AfterLoad(AlreadyLoaded, LoadedCollections);

 

      IDVariant v_ISQUICLOAREQ = null;
      v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());
      // A quick load returns here. It skips the revision lookup, the icon, the computed flags and
      // SetOriginal.
      if (v_ISQUICLOAREQ.booleanValue())
      {
        return ;
      }

    
      Revision v_FOUNDREV = null;
      IDVariant v_ESTFILEALT = new IDVariant(0, 5);
      IDVariant v_ESTFILE = new IDVariant(0, 5);
      IDVariant v_DATAAPPROVAZ = new IDVariant(0, 3);

      
      // On a repeat load (AlreadyLoaded true) the revision data is not read again, but the icon
      // and the computed flags below are still recomputed.
      if (! AlreadyLoaded.booleanValue() )
      {
                
        // Passing -1 takes the direct-SQL path of GetLastRevisione. That path returns a Revision
        // even when no approved row exists, so this null check only catches a failure inside it.
        v_FOUNDREV = this.GetLastRevisione(new IDVariant(-1L));
        
        
        if ( v_FOUNDREV != null)
        {
          v_ESTFILE = v_FOUNDREV.getESTENSIOFILE();
          v_ESTFILEALT = v_FOUNDREV.getESTENFILEALT();
          v_DATAAPPROVAZ = v_FOUNDREV.getDATAAPPROVAZ();
          
          this.setLASTNROREVSI(v_FOUNDREV.getNROREVISIONE());
          this.setDATAAPPROVAZ(new IDVariant(v_DATAAPPROVAZ));

          // The same revision object becomes LASTREVISION, replacing the empty one SetMainFrm
          // created.
          this.LASTREVISION = v_FOUNDREV;

        }
        
        
        // The alternative file's extension wins whenever it is non-empty; otherwise the base
        // file's extension is used. With no revision, both stay at the variants created above.
        if ( v_ESTFILEALT.compareTo(new IDVariant(), true) != 0)
        {
          this.setESTENSIOFILE(new IDVariant(v_ESTFILEALT));
        }
        else
        {
          this.setESTENSIOFILE(new IDVariant(v_ESTFILE));
        }
      }
     
      
      // Order matters: SetDisplayIcon reads ESTENSIOFILE, CODDOCUMENTO and DESCRDOCUMEN, so it
      // must follow the extension step.
      this.SetDisplayIcon();

 

      // Runs up to two queries and may load REVISIONS, once for every document that goes through a
      // full load.
      computeAdditionalProperties() ;

      // Runs last, so the transient and computed values are in place when SetOriginal is called.
      this.SetOriginal();
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "AfterLoad", _e);
   }
 }

 public void OnGetNamedPropertyDefinition(IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     
     // The DocHelper hook runs first. The three names below then get DataType 5 whatever the hook
     // set; 5 is also the type the metadata gives CODDOCUMENTO and DESCRDOCUMEN.
     if (this.MainFrm.DocHelper != null)
     {
        this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition );
     }
     
     switch(1)
       {
         case 1 : if (PropertyName.equals(new IDVariant("PERCORSO_COMPLETO")))
         {
           PropertyDefinition.DataType = new IDVariant(5L).intValue();
         }
         else if (PropertyName.equals(new IDVariant("LinksIcon")))
         {

           PropertyDefinition.DataType = new IDVariant(5L).intValue();
         }
         else if (PropertyName.equals(new IDVariant("DownloadIcon")))
         {

           PropertyDefinition.DataType = new IDVariant(5L).intValue();
         }
         
     }
          
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "OnGetNamedPropertyDefinition", _e);
   }
 }

 public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
      // Each of the three blocks tests its own name independently, so exactly one of them fills
      // PropertyValue for a matching name. Any other name leaves it untouched.
      if (PropertyName.equals(new IDVariant("PERCORSO_COMPLETO"), true))
      {
        IDVariant v_QUERY = null;
        // FormatMessage puts the folder id in both |1 positions: with IDCARTELLA 5 the text
        // becomes 'select 5, dbo.sf_CreaPathCartella(5) as PercorsoCompleto from DOC_CARTELLE'.
        // The select has no where clause; only the function argument depends on the document.
        v_QUERY = IDL.FormatMessage(new IDVariant("select |1, dbo.sf_CreaPathCartella(|1) as PercorsoCompleto from DOC_CARTELLE"), this.getIDCARTELLA());
        
        //set the max number of rows for the recordset
        this.MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();

        IDCachedRowSet R = null;
        R = this.MainFrm.QualibusDBObject.DBO().OpenRS(v_QUERY.stringValue());
        // The path is used only when the rowset reports exactly one record. Any other count gives
        // empty text.
        if (new IDVariant(R.RecordCount()).equals(new IDVariant(1L), true))
        {
          R.MoveFirst();
          IDVariant v_PERCORCOMPLE = null;
          v_PERCORCOMPLE = R.Get(new IDVariant("PercorsoCompleto").stringValue());

          PropertyValue.set(new IDVariant(v_PERCORCOMPLE));
        }
        else
        {
          PropertyValue.set(new IDVariant(""));
        }
      }
     
   
      if (PropertyName.equals(new IDVariant("LinksIcon"), true))
      {
        IDVariant v_LINKSCOUNT = null;

        // The total is also stored as the tag 'linksCount'. Any positive count shows the
        // external-link icon; zero, or a failed count compared as not positive, shows the minus
        // icon.
        v_LINKSCOUNT = this.GetTotalLinksCount();
        this.SetTag(new IDVariant("linksCount"), v_LINKSCOUNT);
        if (v_LINKSCOUNT.compareTo(new IDVariant(0L), true) > 0)
        {
          PropertyValue.set(new IDVariant("{{icon-fa-external-link-square}}"));
        }
        else
        {
          PropertyValue.set(new IDVariant("{{icon-fa-minus-square}}"));
        }
      }

      if (PropertyName.equals(new IDVariant("DownloadIcon"), true))
      {
        IDVariant v_DOCISDOWNLOA = null;

        // Downloadability comes from isDownloadable, which caches the last approved revision once
        // it is found, so repeated rows for the same object query at most until the first hit.
        v_DOCISDOWNLOA = new IDVariant(this.isDownloadable());
        if (v_DOCISDOWNLOA.booleanValue())
        {
          PropertyValue.set(new IDVariant("{{icon-fa-download}}"));
        }
        else
        {
          PropertyValue.set(new IDVariant("{{icon-fa-ban}}"));
        }
      }
    
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "OnGetNamedPropertyValue", _e);
   }
 }

 public void OnInit()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     
     // Assigns a fresh key from the sequence 'DOCN_ID_DOCUMENTO', records the logged-in user and
     // today's date, and starts the document active ('A'), not a model ('N'), with a single-space
     // NOTE. A failure part-way is reported, and the fields after it stay unset.
     this.setIDDOCUMENTO(Sequence.getNextSequence(new IDVariant("DOCN_ID_DOCUMENTO"), new IDVariant(-1L), this.MainFrm, this.IMDB));
     this.setIDUTENTEINS(this.MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
     this.setSTATO(new IDVariant("A"));
     this.setMODELLO(new IDVariant("N"));
     this.setNOTE(new IDVariant(" "));
     this.setDATAINSERIME(IDL.Today());
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "OnInit", _e);
   }
 }

 public IDVariant GetDonwloadableFileIdDocFile(IDVariant referBaseIdDocFile)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {

 

     Revision v_REVISION = null;
     // Uses the false path of GetLastRevisione, the last approved revision by NROREVISIONE. Any
     // exception, whatever its source, is reported and an empty variant is returned.
     v_REVISION = this.GetLastRevisione(new IDVariant(0L));

 

     IDVariant v_IDDOCFILE = new IDVariant(0, 1);
     

     // With referBaseIdDocFile true the base IDDOCFILE is always chosen. Otherwise the first
     // non-empty of IDFILEALT, IDDOCTAGS and IDDOCFILE wins. This is the same priority as
     // ISNULL(ISNULL(ID_FILE_ALT, ID_DOC_TAGS), ID_DOC_FILE) in getDocumentsToBeReadByUser, so
     // rows written by WriteDocumentLog, which passes false, are the ones that query finds.
     if (referBaseIdDocFile.booleanValue())        
     {
       v_IDDOCFILE = v_REVISION.getIDDOCFILE();
     }
     else
     {
       if (v_REVISION.getIDFILEALT().compareTo(new IDVariant(), true) != 0 )            
       {
         v_IDDOCFILE = v_REVISION.getIDFILEALT();
       }
       else
       {
         if (v_REVISION.getIDDOCTAGS().compareTo(new IDVariant(), true) != 0 )            
           v_IDDOCFILE = v_REVISION.getIDDOCTAGS();
         else
           v_IDDOCFILE = v_REVISION.getIDDOCFILE();
       }
     }
     
     return v_IDDOCFILE;
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "GetDonwloadableFileIdDocFile", _e);
   }
   return new IDVariant();
 }

 public IDVariant GetDonwloadableFileExtension(IDVariant referBaseIdDocFile)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {

    

     Revision v_REVISION = null;
     v_REVISION = this.GetLastRevisione(new IDVariant(0L));

 
 
     IDVariant v_ESTENSIOFILE = new IDVariant(0,5);
     // Unlike the file-id lookup, a missing approved revision yields empty text here instead of an
     // exception.
     if (v_REVISION == null)
       return new IDVariant("");

     
     // The alternative extension is used only when IDFILEALT is set. A revision whose file comes
     // from IDDOCTAGS falls back to ESTENSIOFILE, since no tags extension exists.
     if (referBaseIdDocFile.booleanValue())
     {
       v_ESTENSIOFILE = v_REVISION.getESTENSIOFILE();
     }
     else
     {
       if (v_REVISION.getIDFILEALT().compareTo(new IDVariant(), true) != 0)
       {
         v_ESTENSIOFILE = v_REVISION.getESTENFILEALT();
       }
       else
       {
         v_ESTENSIOFILE = v_REVISION.getESTENSIOFILE();
       }
     }
     
     IDVariant v_LOWEFILEEXTE = null;
     // Lowercased before returning, so '.PDF' comes back as '.pdf'.
     v_LOWEFILEEXTE = IDL.Lower(v_ESTENSIOFILE);

     return v_LOWEFILEEXTE;
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "GetDonwloadableFileExtension", _e);
   }
   return new IDVariant();
 }

 public IDVariant GetDownloadableFileBaseName()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
 
     IDVariant v_REVISINUMBER = new IDVariant(0,5);
    
     Revision v_REVISION = null;
     v_REVISION = this.GetLastRevisione(new IDVariant(0L));
     
     IDVariant v_FILEBASENAME = new IDVariant(0,5);
      

     // Any failure here, including a missing revision, leaves the revision part as empty text
     // instead of aborting the whole name.
     try
       {v_REVISINUMBER = IDL.Format(v_REVISION.getNROREVISIONE(),new IDVariant("00"), this.MainFrm);}
     catch (Exception _ex)
     {
       v_REVISINUMBER = new IDVariant("");
     }

    
     
     // An empty or null code becomes '__', so the name never begins with a missing code.
     if (this.getCODDOCUMENTO().equals(new IDVariant(""), true) || IDL.IsNull(this.getCODDOCUMENTO()))
       v_FILEBASENAME = new IDVariant("__");
     else
       v_FILEBASENAME = new IDVariant(this.getCODDOCUMENTO());
    
      
     // The description is appended with the ' - ' separator only when it is neither empty nor
     // null.
     if (!this.getDESCRDOCUMEN().equals(new IDVariant(""), true) && ! IDL.IsNull(this.getDESCRDOCUMEN()))
       v_FILEBASENAME = Tools.Concatenate(v_FILEBASENAME, this.getDESCRDOCUMEN(), new IDVariant(" - "), this.MainFrm, this.IMDB);
    
     
     
     IDVariant v_DESWITBADCHA = null;
     

     // Bad file-name characters are removed and the text is cut to 60 characters before the
     // revision suffix is added, so ' - Rev. ' and the number always survive. Example: code
     // 'PR-01', description 'Procedura' and a revision formatted as '03' give 'PR-01 - Procedura -
     // Rev. 03', if Concatenate joins with the separator and nothing is removed.
     v_DESWITBADCHA = IDL.Left(Tools.RemoveBadFileNameChars(v_FILEBASENAME, this.MainFrm, this.IMDB), new IDVariant(60L));
     v_FILEBASENAME = IDL.Add(IDL.Add(v_DESWITBADCHA, new IDVariant(" - Rev. ")), v_REVISINUMBER);
     
     return v_FILEBASENAME;
     
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "GetDownloadableFileBaseName", _e);
   }
   return new IDVariant();
 }

 public Revision GetLastRevisione(IDVariant skipAfterLoad)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     

     // Both paths look for this document's approved revision (non-null DATA_APPROVAZIONE) with the
     // highest NRO_REVISIONE. They differ on a miss. The true path always returns a Revision, left
     // unloaded when no id above 0 is found. The false path returns null, which is what callers
     // that test for null rely on. The true path also sets MaxRows 1 on the frame's shared DB
     // object and leaves it there.
     if ( skipAfterLoad.booleanValue() )
     {
      
       //set the max number of rows for the recordset
       this.MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();

 

       IDVariant v_IDLASTREVISI = new IDVariant(0, 1);

       
       
       SQL = new StringBuffer();
       SQL.append("select ");
       SQL.append("  A.ID_REVISIONE as IDREVISIONE ");
       SQL.append("from ");
       SQL.append("  DOC_REVISIONI A ");
       SQL.append("where (A.ID_DOCUMENTO = "+ IDL.CSql(this.getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO())+") ");
       SQL.append("and   (NOT ((A.DATA_APPROVAZIONE IS NULL))) ");
       SQL.append("order by ");
       SQL.append("  A.NRO_REVISIONE desc ");
       // The id is read from the row reached after one MoveNext, the same rowset pattern used by
       // every hand-written single-value query in this class.
       IDCachedRowSet QV = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
       if (!QV.EOF())
         QV.MoveNext();
       if (!QV.EOF())
         v_IDLASTREVISI = QV.Get("IDREVISIONE",1);
       QV.Close();
       Revision v_LASTREVISION = null;

     
       v_LASTREVISION = new Revision(this.MainFrm, this.IMDB);
       

       
       // An id of 0 or less means no approved revision was found. The Revision created above is
       // then returned without being loaded.
       if ( v_IDLASTREVISI.compareTo(new IDVariant(0L), true) > 0 ) 
       {

        
         v_LASTREVISION.setIDREVISIONE(new IDVariant(v_IDLASTREVISI));

 

         // The tag is set before LoadFromDB, so it is already present on the revision while it
         // loads. AfterLoad depends on this path through its -1 argument.
         v_LASTREVISION.SetTag(new IDVariant("skipAfterLoad"), new IDVariant(-1L));
         v_LASTREVISION.LoadFromDB(new IDVariant(0L).intValue());
 

       }
       
       return v_LASTREVISION;
     }
     else
     {
       // The collection is capped at one row and sorted by -REVISION_NROREVISIONE before
       // LoadCollectionBE applies the approved-and-this-document filter.
       IDCollection v_APPROVEDREVS1429 = new IDCollection();

     
       //set the max number of rows for the recordset
       v_APPROVEDREVS1429.MaxRows = new IDVariant(1L).intValue();

       v_APPROVEDREVS1429.Clear();
       v_APPROVEDREVS1429.ClearSort();
         
       {
         Revision _doc = new Revision(this.MainFrm, this.IMDB);
         String _sql = "(NOT ((DATA_APPROVAZIONE IS NULL))) and (ID_DOCUMENTO = "+ IDL.CSql(this.getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO())+")";
         v_APPROVEDREVS1429.SortBy (-Revision.REVISION_NROREVISIONE);;

         _doc.LoadCollectionBE(v_APPROVEDREVS1429, false, 0, _sql);
       } 
       
       Revision v_REVISION = null;
       v_REVISION = null;
       

       // Takes only the first element and stops. An empty collection leaves v_REVISION null.
       ListIterator L5 = v_APPROVEDREVS1429.GetLoopCollection().listIterator();
       while (L5.hasNext())
       {
         Revision C5_APPROVEDREVS1428 = (Revision) L5.next();

         v_REVISION = C5_APPROVEDREVS1428;
         break;
         
       } // Loop
      return v_REVISION;
     }
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "GetLastRevisione", _e);
   }
   return null;
 }

 public Documento CreateDocumentfromModello(IDVariant IdUtente, IDVariant IdCartella, Documento ModelloDoc)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     
     Documento v_DOC = null;
     v_DOC = new Documento(this.MainFrm, this.IMDB);
     
     v_DOC.Init();
     // Builds an unsaved copy of ModelloDoc under a new key drawn from the same sequence OnInit
     // uses. The copy is placed in IdCartella and credited to IdUtente.
     v_DOC.setIDDOCUMENTO(Sequence.getNextSequence(new IDVariant("DOCN_ID_DOCUMENTO"), new IDVariant(-1L), this.MainFrm, this.IMDB));
     v_DOC.setIDCARTELLA(new IDVariant(IdCartella));
     v_DOC.setIDTIPODOCUME(ModelloDoc.getIDTIPODOCUME());
     v_DOC.setSTATO(ModelloDoc.getSTATO());
     v_DOC.setCODDOCUMENTO(ModelloDoc.getCODDOCUMENTO());
     v_DOC.setDESCRDOCUMEN(ModelloDoc.getDESCRDOCUMEN());
     v_DOC.setNOTE(ModelloDoc.getNOTE());
     v_DOC.setIDUTENTEINS(new IDVariant(IdUtente));
     // IDL.Now is used here, while OnInit uses IDL.Today. MODELLO is not copied, so the copy keeps
     // whatever value Init gave it; revisions are not copied either.
     v_DOC.setDATAINSERIME(IDL.Now());
     
     DevTools.ToBeReviewed(new IDVariant("Following two fields- should we copy it or not?"), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
     v_DOC.setIDUTENTEOBS(ModelloDoc.getIDUTENTEOBS());
     v_DOC.setDATAOBSOLETO(ModelloDoc.getDATAOBSOLETO());
     
     
     DevTools.ToBeReviewed(new IDVariant("Should we copy tempaltes field?"), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
     v_DOC.setIDTEMPLATE(ModelloDoc.getIDTEMPLATE());
     v_DOC.setTEMPLATE(ModelloDoc.getTEMPLATE());
     v_DOC.setIDPARETEMREM(ModelloDoc.getIDPARETEMREM());
    
     
     return v_DOC;
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "CreateDocumentfromModello", _e);
   }
   return null;
 }

 public DocFile GetDOCFILE()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      DocFile v_DOCFILES = null;
      
      v_DOCFILES = new DocFile(this.MainFrm, this.IMDB);
 

      // Passes -1, so the base file of the last approved revision is loaded, not the alternative
      // or tags file.
      IDVariant v_KEY = this.GetDonwloadableFileIdDocFile(new IDVariant(-1L));
      try
      {
        v_DOCFILES.setIDDOCFILE(new IDVariant(v_KEY));
        v_DOCFILES.LoadFromDB();
      }
      catch (Exception _ex)
      {
        // A failed load returns null instead of a half-filled DocFile. A failure before this point
        // is reported and also yields null.
        v_DOCFILES = null;
      }
      return v_DOCFILES;
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "GetDOCFILE", _e);
   }
   return null;
 }

 public int AddDocCollegati(Documento Document)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {

 

     DOCCOLLEGATI v_DD = null;
     // Builds an in-memory link row and marks it inserted. Nothing is written to the database
     // here, and no duplicate check is made; DocumentLinkAlreadyExists is the separate check.
     // Returns 0, or -1 after a reported error.
     v_DD = new DOCCOLLEGATI(this.MainFrm, this.IMDB);
     
     v_DD.Init();
         
     // This document fills IDDOC and the target fills IDDOCUMENTO, the same orientation
     // GetValueSource filters on, so a reload finds the link under this document.
     v_DD.setIDDOC(new IDVariant(this.getIDDOCUMENTO()));
     v_DD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
     v_DD.set_Inserted(new IDVariant(-1L).booleanValue());

     
     this.DOCCOLLEGAT2.Add(v_DD);

 
     return 0;
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "AddDocCollegati", _e);
   }
   return -1;
 }

 public boolean DocumentLinkAlreadyExists(Documento document)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {

 

     //se la collection non e' caricata caricala
     if (! this.DOCCOLLEGAT2.Loaded() )        
     {
       // Loads DOCCOLLEGAT2 on first use only. Rows added through AddDocCollegati and not yet
       // saved are part of the loop below.
       this.LoadCollectionDirect(this.DOCCOLLEGAT2);
     }

     boolean TempExited2 = false; 

     IDVariant v_SAMDOCLIALEX = new IDVariant(0, 1);

     
     ListIterator L3 = this.DOCCOLLEGAT2.GetLoopCollection().listIterator();
     while (L3.hasNext())
     {
       DOCCOLLEGATI C3_DOCCOLLEGAT2 = (DOCCOLLEGATI) L3.next();

       // A match on the target's IDDOCUMENTO ends the loop. Both return statements give the same
       // flag: true only on a match.
       if (C3_DOCCOLLEGAT2.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true) )        
       {
         v_SAMDOCLIALEX = new IDVariant(-1L);
         TempExited2 = true;
         break;
       }
     } // Loop
     if (TempExited2)
       return v_SAMDOCLIALEX.booleanValue();

     return v_SAMDOCLIALEX.booleanValue();

 

   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "DocumentLinkAlreadyExists", _e);
   }
   return false;
 }

 public static IDCollection getDocumentsToBeReadByUser(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {

 

     IDVariant v_NULLDATE = new IDVariant(0, 3);

     
     IDCollection v_DOCUDISTOUSE = new IDCollection();

     v_DOCUDISTOUSE.Clear();
     v_DOCUDISTOUSE.ClearSort();
      

     // Both queries share the same joins and filters: active documents whose approved, current
     // revision is distributed to the given user's employee through a list in V_LAST_DISTRIBUTION.
     // The second query also drops documents that have a SW9_DOCUMENT_LOG row by that user for the
     // revision's effective file.
     SQL = new StringBuffer();
     SQL.append("select ");
     SQL.append("  A.ID_DOCUMENTO as IDDOCUMENTO, ");
     SQL.append("  A.ID_CARTELLA as IDCARTELLA, ");
     SQL.append("  A.ID_TIPO_DOCUMENTO as IDTIPODOCUME, ");
     SQL.append("  A.STATO as STATO, ");
     SQL.append("  A.COD_DOCUMENTO as CODDOCUMENTO, ");
     SQL.append("  A.DESCR_DOCUMENTO as DESCRDOCUMEN, ");
     SQL.append("  A.MODELLO as MODELLO, ");
     SQL.append("  A.NOTE as NOTE, ");
     SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
     SQL.append("  A.DATA_INSERIMENTO as DATAINSERIME, ");
     SQL.append("  A.ID_UTENTE_OBS as IDUTENTEOBS, ");
     SQL.append("  A.DATA_OBSOLETO as DATAOBSOLETO, ");
     SQL.append("  A.ID_TEMPLATE as IDTEMPLATE, ");
     SQL.append("  A.TEMPLATE as TEMPLATE, ");
     SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARETEMREM ");
     SQL.append("from ");
     SQL.append("(((((((DOC_DOCUMENTI A  inner join  DOC_TIPI_DOCUMENTO C on C.ID_TIPO_DOCUMENTO = A.ID_TIPO_DOCUMENTO) ");
     SQL.append("  inner join  DOC_REVISIONI D on A.ID_DOCUMENTO = D.ID_DOCUMENTO) ");
     SQL.append("  inner join  DOC_DISTRIBUZIONE E on D.ID_REVISIONE = E.ID_REVISIONE) ");
     SQL.append("  inner join  DOC_LISTE_DISTRIBUZIONE G on E.ID_DISTRIBUZIONE = G.ID_DISTRIBUZIONE) ");
     SQL.append("  left join  NGT_UTENTI F on (F.ID_UTENTE = E.ID_DISTRIBUTORE)) ");
     SQL.append("  inner join  V_UTENTI_DIPENDENTI H on (H.ID_DIPENDENTE = G.ID_DIPENDENTE)) ");
     SQL.append("  inner join  dbo.V_LAST_DISTRIBUTION I on (I.ID_LISTA = G.ID_LISTA)) ");
     SQL.append("where (H.ID_UTENTE = "+ IDL.CSql(utente.getIDUTENTE(),1, MainFrm.QualibusDBObject.DBO())+") ");
     // NULL approval dates are replaced by v_NULLDATE and then compared with that same value, so
     // only revisions with an approval date pass.
     SQL.append("and   (ISNULL(D.DATA_APPROVAZIONE, "+ IDL.CSql(v_NULLDATE,3, MainFrm.QualibusDBObject.DBO())+") <> "+ IDL.CSql(v_NULLDATE,3, MainFrm.QualibusDBObject.DBO())+") ");
     SQL.append("and   (A.STATO = 'A') ");
     // convert(float, getdate()) rounded with truncation gives today at midnight.
     // DATA_CONSERVAZIONE must be null or exactly today, and DATA_VALIDITA must be null or not
     // before today.
     SQL.append("and   (ISNULL(D.DATA_CONSERVAZIONE, convert(datetime,round(convert(float,getdate()),0,1))) = convert(datetime,round(convert(float,getdate()),0,1))) ");
     SQL.append("and   (ISNULL(D.DATA_VALIDITA, convert(datetime,round(convert(float,getdate()),0,1))) >= convert(datetime,round(convert(float,getdate()),0,1))) ");

     IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
     if (!_rs.EOF())
       _rs.MoveNext();
     {
       //direct RS Access
       Documento _doc = new Documento(MainFrm, IMDB);
       // The braces after the EOF check are a plain block, not governed by it. LoadCollectionRS
       // always runs on the rowset.
       _doc.LoadCollectionRS(v_DOCUDISTOUSE, _rs, 0);
     } 

     
     IDCollection v_DOCUMENTSTOB = new IDCollection();

     v_DOCUMENTSTOB.Clear();
     v_DOCUMENTSTOB.ClearSort();
      

     SQL = new StringBuffer();
     SQL.append("select ");
     SQL.append("  A.ID_DOCUMENTO as IDDOCUMENTO, ");
     SQL.append("  A.ID_CARTELLA as IDCARTELLA, ");
     SQL.append("  A.ID_TIPO_DOCUMENTO as IDTIPODOCUME, ");
     SQL.append("  A.STATO as STATO, ");
     SQL.append("  A.COD_DOCUMENTO as CODDOCUMENTO, ");
     SQL.append("  A.DESCR_DOCUMENTO as DESCRDOCUMEN, ");
     SQL.append("  A.MODELLO as MODELLO, ");
     SQL.append("  A.NOTE as NOTE, ");
     SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
     SQL.append("  A.DATA_INSERIMENTO as DATAINSERIME, ");
     SQL.append("  A.ID_UTENTE_OBS as IDUTENTEOBS, ");
     SQL.append("  A.DATA_OBSOLETO as DATAOBSOLETO, ");
     SQL.append("  A.ID_TEMPLATE as IDTEMPLATE, ");
     SQL.append("  A.TEMPLATE as TEMPLATE, ");
     SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARETEMREM ");
     SQL.append("from ");
     SQL.append("(((((((DOC_DOCUMENTI A  inner join  DOC_TIPI_DOCUMENTO C on C.ID_TIPO_DOCUMENTO = A.ID_TIPO_DOCUMENTO) ");
     SQL.append("  inner join  DOC_REVISIONI D on A.ID_DOCUMENTO = D.ID_DOCUMENTO) ");
     SQL.append("  inner join  DOC_DISTRIBUZIONE E on D.ID_REVISIONE = E.ID_REVISIONE) ");
     SQL.append("  inner join  DOC_LISTE_DISTRIBUZIONE G on E.ID_DISTRIBUZIONE = G.ID_DISTRIBUZIONE) ");
     SQL.append("  left join  NGT_UTENTI F on (F.ID_UTENTE = E.ID_DISTRIBUTORE)) ");
     SQL.append("  inner join  V_UTENTI_DIPENDENTI H on (H.ID_DIPENDENTE = G.ID_DIPENDENTE)) ");
     SQL.append("  inner join  dbo.V_LAST_DISTRIBUTION I on (I.ID_LISTA = G.ID_LISTA)) ");
     SQL.append("where (NOT (EXISTS(");
     SQL.append("( ");
     SQL.append("select top 1 ");
     SQL.append("  B.ID_FILE ");
     SQL.append("from ");
     SQL.append("  SW9_DOCUMENT_LOG B ");
     // The file tested is the first non-null of ID_FILE_ALT, ID_DOC_TAGS and ID_DOC_FILE, the
     // order GetDonwloadableFileIdDocFile uses when WriteDocumentLog calls it.
     SQL.append("where (B.ID_FILE = ISNULL(ISNULL(D.ID_FILE_ALT, D.ID_DOC_TAGS), D.ID_DOC_FILE)) ");
     SQL.append("and   (B.ID_UTENTE = "+ IDL.CSql(utente.getIDUTENTE(),1, MainFrm.QualibusDBObject.DBO())+") ");
     SQL.append(")))) ");
     SQL.append("and   (H.ID_UTENTE = "+ IDL.CSql(utente.getIDUTENTE(),1, MainFrm.QualibusDBObject.DBO())+") ");
     SQL.append("and   (ISNULL(D.DATA_APPROVAZIONE, "+ IDL.CSql(v_NULLDATE,3, MainFrm.QualibusDBObject.DBO())+") <> "+ IDL.CSql(v_NULLDATE,3, MainFrm.QualibusDBObject.DBO())+") ");
     SQL.append("and   (A.STATO = 'A') ");
     SQL.append("and   (ISNULL(D.DATA_CONSERVAZIONE, convert(datetime,round(convert(float,getdate()),0,1))) = convert(datetime,round(convert(float,getdate()),0,1))) ");
     SQL.append("and   (ISNULL(D.DATA_VALIDITA, convert(datetime,round(convert(float,getdate()),0,1))) >= convert(datetime,round(convert(float,getdate()),0,1))) ");

     IDCachedRowSet _rs1 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
     if (!_rs1.EOF())
       _rs1.MoveNext();
     {
       //direct RS Access
 
       Documento _doc1 = new Documento(MainFrm, IMDB);
       _doc1.LoadCollectionRS(v_DOCUMENTSTOB, _rs1, 0);
     } 



     // READ is true for each document of the first set that is missing from the second. Example:
     // first set {5, 7}, with a log row only for 7's file, gives a second set of {5}, so document
     // 5 gets READ false and document 7 gets READ true. The match is by IDDOCUMENTO, so repeated
     // rows for one document all get the same flag.
     ListIterator L2 = v_DOCUDISTOUSE.GetLoopCollection().listIterator();
     while (L2.hasNext())
     {
       Documento C2_DOCUDISTOUSE = (Documento) L2.next();

       
       IDVariant v_MATCHFOUND = new IDVariant(0, 1);

       
       ListIterator L3 = v_DOCUMENTSTOB.GetLoopCollection().listIterator();
       while (L3.hasNext())
       {
         Documento C3_DOCUMENTSTOB = (Documento) L3.next();

         if ( C2_DOCUDISTOUSE.getIDDOCUMENTO().equals(C3_DOCUMENTSTOB.getIDDOCUMENTO(), true) )            
         {
           v_MATCHFOUND = new IDVariant(-1L);
           break;
         }
       } // Loop
 
       // READ is set before SetOriginal, so SetOriginal runs with the computed flag already in
       // place.
       C2_DOCUDISTOUSE.setREAD(new IDVariant(! v_MATCHFOUND.booleanValue()));
       C2_DOCUDISTOUSE.SetOriginal();

     } // Loop
     

     return v_DOCUDISTOUSE;


   } catch (Exception _e) {
     MainFrm.ErrObj.ProcError("Documento", "getDocumentsToBeReadByUser", _e);
   }
   return null;
 }

 private IDVariant ExtractDocumentToFile(IDVariant Filepath, IDVariant referBaseIdDocFile)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     

     // The path is cleared first, so a failed call never hands back an older path. The return
     // value is a status: 4 no approved revision, 1 null extension, 2 DocFile load failure,
     // otherwise the code from GetPathOfDownloadableDOCFILE. GetDownloadbleFilePath turns 1 to 4
     // into messages.
     Filepath.set(new IDVariant(""));



     IDVariant v_DOWNLOAERROR = null;
     v_DOWNLOAERROR = new IDVariant(0L);
     
     IDVariant v_FILEEXTENSIO = new IDVariant(0, 5);
     IDVariant v_FILEBASENAME = new IDVariant(0, 5);
     
     Revision v_REVISION = null;
     v_REVISION = null;
     

     if (this == null)
     {
       return new IDVariant(3L);
     }

     
     // The false path is used, so a missing approved revision comes back as null and gives status
     // 4 before any file work.
     v_REVISION = this.GetLastRevisione(new IDVariant(0L));
     if (v_REVISION == null)
     {
       return new IDVariant(4L);
     }


     v_FILEEXTENSIO = this.GetDonwloadableFileExtension(referBaseIdDocFile);
     v_FILEBASENAME = this.GetDownloadableFileBaseName();

     // A null extension gives status 1, which GetDownloadbleFilePath reports as a paper document.
     if (IDL.IsNull(v_FILEEXTENSIO))
     {
       return new IDVariant(1L);
     }


    
     DocFile v_DOCFILES = null;
     v_DOCFILES = new DocFile(this.MainFrm, this.IMDB);

     // The same referBaseIdDocFile flag drives the extension and the file id, so both describe the
     // same file. The exception is a revision whose file comes from IDDOCTAGS, which takes
     // ESTENSIOFILE.
     v_DOCFILES.setIDDOCFILE(this.GetDonwloadableFileIdDocFile(referBaseIdDocFile));

     try
       {
         v_DOCFILES.LoadFromDB();}
     catch (Exception _ex)
       {
         return new IDVariant(2L);
       }
     IDVariant v_DOWNFILENAME = new IDVariant(0,5);
     // The DocFile builds the path from the extension and base name computed above and reports its
     // own status through v_DOWNLOAERROR. Filepath is filled only when that status is 0.
     v_DOWNFILENAME = v_DOCFILES.GetPathOfDownloadableDOCFILE(v_FILEEXTENSIO, v_FILEBASENAME, v_DOWNLOAERROR);
     
     if (v_DOWNLOAERROR.equals(new IDVariant(0L), true))
     {
       Filepath.set(new IDVariant(v_DOWNFILENAME));
     }
 

     return v_DOWNLOAERROR;
     
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "ExtractDocumentToFile", _e);
   }
   return new IDVariant();
 }

 public int WriteDocumentLog()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      IDVariant v_IDDOCFILE = null;
      // Passes false, so the logged file is the alternative or tags file when one exists. That
      // matches the file getDocumentsToBeReadByUser checks when it marks documents read.
      v_IDDOCFILE = this.GetDonwloadableFileIdDocFile(new IDVariant(0L));
      
      
      SQL = new StringBuffer();
      SQL.append("insert into SW9_DOCUMENT_LOG ");
      SQL.append("( ");
      SQL.append("  ID_FILE, ");
      SQL.append("  ID_UTENTE, ");
      SQL.append("  ID_ORIGINE, ");
      SQL.append("  PGM_NAME, ");
      SQL.append("  WIN_USER, ");
      SQL.append("  DB_USER, ");
      SQL.append("  COMPUTER_NAME, ");
      SQL.append("  ACCESS_DATE, ");
      SQL.append("  ACCESS_OP ");
      SQL.append(") ");
      SQL.append("values ");
      SQL.append("( ");
      SQL.append("  "+ IDL.CSql(v_IDDOCFILE,1, MainFrm.QualibusDBObject.DBO())+", ");
      SQL.append("  "+ IDL.CSql(this.MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE(),1, MainFrm.QualibusDBObject.DBO())+", ");
      SQL.append("  0, ");
      SQL.append("  "+ IDL.CSql(this.MainFrm.MainFrm.QAPPWEB.getNAME(),0, MainFrm.QualibusDBObject.DBO())+", ");
      // Windows user and computer name come from the IMDB user-parameter table, the program name
      // from the frame's application. ACCESS_DATE comes from the database server's GETDATE(), not
      // the application clock.
      SQL.append("  "+ IDL.CSql(this.IMDB.Value(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_WINUSEPARAME, 0),0, MainFrm.QualibusDBObject.DBO())+", ");
      SQL.append("  "+ IDL.CSql(this.MainFrm.MainFrm.LOGGEDUSER.getUSERNAME(),0, MainFrm.QualibusDBObject.DBO())+", ");
      SQL.append("  "+ IDL.CSql(this.IMDB.Value(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_COMPUTPARAME, 0),0, MainFrm.QualibusDBObject.DBO())+", ");
      SQL.append("  GETDATE(), ");
      SQL.append("  '-1' ");
      SQL.append(") ");
      this.MainFrm.QualibusDBObject.DBO().Execute(SQL);
      


      return 0;
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "WriteDocumentLog", _e);
   }
   return -1;
 }

 /*--------------------------------------------------------------------------------------------\
    |  GetDownloadbleFilePath                                                                     |
    |---------------------------------------------------------------------------------------------|
    |  INPUT                                                                                      |
    |   errorMessage As String: Messaggio di errore in caso di problema                           |
    |   downloadDocument As Boolean: .T. per scaricare subito il docuemntooltre a restituire path |
    |   referBaseIdDocFile As Boolean: .T. se il file di riferimento e' il file base della rev    |
    |---------------------------------------------------------------------------------------------|
    |  OUTPUT                                                                                     |
    |   as String: Path completo del file scaricabile                                             |
    \--------------------------------------------------------------------------------------------*/
 public IDVariant GetDownloadbleFilePath(IDVariant errorMessage, IDVariant downloadDocument, IDVariant referBaseIdDocFile)
 {
   // On status 0 the path is returned, and it is also sent through downloadFile at once when
   // downloadDocument is true. Any other status returns empty text together with a message.
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      IDVariant v_DOWNFILEPATH = new IDVariant(0,5);
      IDVariant v_DOWNLOAERROR = new IDVariant(0, 1);
      IDVariant v_ERRORMESSAGE = new IDVariant(0,5);
 

      v_DOWNLOAERROR = this.ExtractDocumentToFile(v_DOWNFILEPATH, referBaseIdDocFile);
      
      if (v_DOWNLOAERROR.equals(new IDVariant(0L), true))
      {
        errorMessage.set(new IDVariant(""));
        
        if(downloadDocument.booleanValue())
          this.MainFrm.OPENDOCUMANA.downloadFile( v_DOWNFILEPATH );
        
      } 
      else
      {
        v_DOWNFILEPATH = new IDVariant("");
        // Status 3 has a message here, but ExtractDocumentToFile can return it only from its this
        // == null check. Other non-zero codes come from DocFile and get the generic message.
        switch(v_DOWNLOAERROR.intValue())
        {
          case 1 :
                v_ERRORMESSAGE = new IDVariant("Documento cartaceo");
            break;
          case 2 :
                v_ERRORMESSAGE = new IDVariant("Problema con il contenuto del file");
            break;
          case 3 :
                v_ERRORMESSAGE = new IDVariant("Il documento che si sta cercando di scaricare non è inizializzato correttamente");
            break;
          case 4 :
                v_ERRORMESSAGE = new IDVariant("Il documento non ha revisioni approvate");
            break;
          default:
              v_ERRORMESSAGE = new IDVariant("Errore sconosciuto");
        }
          
      }
      // Runs on both branches and supersedes the empty message set on success. Example: status 4
      // yields 'Il documento non ha revisioni approvate, impossibile scaricare.'; success leaves
      // errorMessage empty.
      errorMessage.set((v_ERRORMESSAGE.compareTo(new IDVariant(""), true) != 0)  ?
                           IDL.Add(v_ERRORMESSAGE, new IDVariant(", impossibile scaricare.")) : new IDVariant("")
                          );

      return v_DOWNFILEPATH;
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "GetDownloadbleFilePath", _e);
   }
   return new IDVariant();
 }

 public int openInBrowser(IDVariant openInNewWindow, IDVariant errorMessage)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      IDVariant v_MESSAGE = new IDVariant(0,5);
      
      
      
      
      //Verifica permessi d'accesso specifici
      IDVariant v_USECANDOWDOC = null;
      // Active documents keep this true and go straight to the download. Only STATO 'O' lowers it
      // and asks for confirmation.
      v_USECANDOWDOC = new IDVariant(-1L);
      
      
      
      // Warning se il documento e' obsoleto
      
      
      
      
      if ( this.getSTATO().equals(new IDVariant("O"), true) )            
      {
        // An obsolete document needs the Pers2 privilege. Without it the message is shown as an
        // alert and nothing opens; with it a confirmation offering 'OK;ANNULLA' appears, and only
        // answer 1 continues.
        v_USECANDOWDOC = new IDVariant(0L);
        IDVariant v_USECANDOOBDO = null;
        v_USECANDOOBDO = new IDVariant(this.userCanDownloadObsoleteDocument(this.MainFrm.MainFrm.LOGGEDUSER, v_MESSAGE));

        
        if (! v_USECANDOOBDO.booleanValue() )
        {
          this.MainFrm.set_AlertMessage(v_MESSAGE);
        }
        else
        {
          if (v_USECANDOOBDO.booleanValue() )      
          {
            // Ask to user if he wants to continue
            IDVariant I = null;
            I = new IDVariant(this.MainFrm.MessageConfirmEx(v_MESSAGE, new IDVariant("OK;ANNULLA")));
            if (I.equals(new IDVariant(1L), true) )
            {
              v_USECANDOWDOC = new IDVariant(-1L);
            }
          }
        }
      }
      
      
      if (v_USECANDOWDOC.booleanValue())
      {
        IDVariant v_FILEPATH = null;
        // Fetches the path without an immediate download and with referBaseIdDocFile false. On
        // failure errorMessage is filled and the path is empty.
        v_FILEPATH = this.GetDownloadbleFilePath(errorMessage, new IDVariant(0L), new IDVariant(0L));
     
        // The redirect or download, and the log row, happen only when the path names an existing
        // file. The method returns 0 even when nothing was opened.
        if (  VBFiles.FileExists(v_FILEPATH) )
        {
          if (openInNewWindow.booleanValue())
          {
            this.MainFrm.set_RedirectTo(v_FILEPATH);
            this.MainFrm.set_RedirectNewWindow(new IDVariant(-1L).booleanValue());
            this.MainFrm.set_RedirectFeatures(new IDVariant(""));
          }
          else 
          {
            this.MainFrm.OPENDOCUMANA.downloadFile( v_FILEPATH );
          }
          this.WriteDocumentLog();
        }
      }
      
      return 0;
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "openInBrowser", _e);
   }
   return -1;
 }

 public boolean isValid()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     

     Revision v_DR = null;
     

     // True only when the last approved revision exists, its DATAVALIDITA (today if null) is today
     // or later, and STATO is 'A'. Example: validity yesterday gives false; null validity on an
     // active document gives true.
     v_DR = this.GetLastRevisione(new IDVariant(0L));
     if (v_DR == null)
       return new IDVariant(0L).booleanValue();
     
 
     IDVariant v_VALIDTODAY = null;
     
     v_VALIDTODAY = new IDVariant( IDL.NullValue(v_DR.getDATAVALIDITA(), IDL.Today()).compareTo(IDL.Today(), true) >= 0 );

     IDVariant v_ISACTIVE = null;
     v_ISACTIVE = new IDVariant( this.getSTATO().equals(new IDVariant("A"), true) );
     

 
     IDVariant v_RESULT = null;
     v_RESULT = new IDVariant( v_VALIDTODAY.booleanValue() && v_ISACTIVE.booleanValue() );

     
     return v_RESULT.booleanValue();
     
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "isValid", _e);
   }
   return false;
 }

 public boolean isVisibleTo(Utente user)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      
      IDVariant v_CANREAD = new IDVariant(0,5);
      IDVariant v_VPRIPERNGTPR = new IDVariant(0,5);
      
      // Reads column L of the DOC_PERMESSI row for this document's folder and the given user. Only
      // 'Y' grants visibility; with no matching row nothing is read from the database.
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.L as LETTUDOCPERM ");
      SQL.append("from ");
      SQL.append("  DOC_PERMESSI A ");
      SQL.append("where (A.ID_CARTELLA = "+ IDL.CSql(this.getIDCARTELLA(),1, MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (A.ID_UTENTE = "+ IDL.CSql(user.getIDUTENTE(),1, MainFrm.QualibusDBObject.DBO())+") ");
      IDCachedRowSet QV = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_CANREAD = QV.Get("LETTUDOCPERM",5);
      QV.Close();
      
      IDVariant v_PERS1IDOCUME = null;
      v_PERS1IDOCUME = new IDVariant( v_VPRIPERNGTPR.equals(new IDVariant("Y"), true) );

      
      IDVariant v_CANREADINFOL = null;
      v_CANREADINFOL = new IDVariant( v_CANREAD.equals(new IDVariant("Y"), true) );


      IDVariant v_VISIBLE = null;
      v_VISIBLE = new IDVariant( v_CANREADINFOL.booleanValue() || v_PERS1IDOCUME.booleanValue() );

      
      return v_VISIBLE.booleanValue();

   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "isVisibleTo", _e);
   }
   return false;
 }

 /*--------------------------------------------------------------------------------------------\
    |  create                                                                                     |
    |---------------------------------------------------------------------------------------------|
    |  INPUT                                                                                      |
    |   filePath As String                                                                        |
    |   descriptionOfDocumento As String                                                          |
    |   codDocumento As String                                                                    |
    |   documentType As DOCTIPIDOCUMENTO                                                          |
    |   idCartella As Long                                                                        |
    |   keepOriginalFile As Boolean                                                               |
    |---------------------------------------------------------------------------------------------|
    |  OUTPUT                                                                                     |
    |   Returns As Documento                                                                      |
    \--------------------------------------------------------------------------------------------*/
 public static Documento create(IDVariant filePath, IDVariant descriptionOfDocumento, IDVariant codDocumento, DOCTIPIDOCUMENTO documentType, IDVariant idCartella, IDVariant keepOriginalFile, MyWebEntryPoint MainFrm, IMDBObj IMDB)
 {
   // Builds an unsaved document in idCartella with the given type, description and code. It
   // creates its first revision from filePath through Revision.createRevision, with 1 in the
   // position where createACopy passes approve, and attaches it to REVISIONS. Nothing here saves
   // the document.
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     

     Documento v_DOCUMENT = null;
     v_DOCUMENT = new Documento(MainFrm, IMDB);
  

     v_DOCUMENT.Init();
      
     v_DOCUMENT.setIDTIPODOCUME(documentType.getIDTIPODOCUME());
     v_DOCUMENT.setDESCRDOCUMEN(new IDVariant(descriptionOfDocumento));
     v_DOCUMENT.setIDCARTELLA(new IDVariant(idCartella));
     v_DOCUMENT.setCODDOCUMENTO(new IDVariant(codDocumento));
     
     Revision v_DR = null;
     
     v_DR = Revision.createRevision(filePath, new IDVariant(0L), v_DOCUMENT, keepOriginalFile, new IDVariant(1L), MainFrm, IMDB);
     
     //Attacca la revisione
     v_DOCUMENT.REVISIONS.Add(v_DR);


     return v_DOCUMENT;
     
   } catch (Exception _e) {
     MainFrm.ErrObj.ProcError("Documento", "create", _e);
   }
   return null;
 }

 public Documento createACopy(Cartella cartella, IDVariant approve, IDVariant keepOriginalFile)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     

     // Copies type, code, description, MODELLO and NOTE into a new document. STATO, users, dates
     // and the key are not copied from this document.
     Documento v_DOCUMENT = null;
     v_DOCUMENT = new Documento(this.MainFrm, this.IMDB);

   

     v_DOCUMENT.Init();
      
      
     // With no cartella given, the copy stays in this document's own folder.
     if (cartella != null)
     {
       v_DOCUMENT.setIDCARTELLA(cartella.getIDCARTELLA());
     }
     else
     {
       v_DOCUMENT.setIDCARTELLA(new IDVariant(this.getIDCARTELLA()));
     }

     
     v_DOCUMENT.setIDTIPODOCUME(new IDVariant(this.getIDTIPODOCUME()));
     v_DOCUMENT.setCODDOCUMENTO( new IDVariant(this.getCODDOCUMENTO()));
     v_DOCUMENT.setDESCRDOCUMEN( new IDVariant(this.getDESCRDOCUMEN()));
     v_DOCUMENT.setMODELLO( new IDVariant(this.getMODELLO()));
     v_DOCUMENT.setNOTE( new IDVariant(this.getNOTE()));

     IDVariant v_ERRORMESSAGE = new IDVariant(0, 5);
     IDVariant v_FILEPATH = null;
 

     // The source file is this document's downloadable file (alternative or tags file preferred).
     // It is fetched without an immediate download.
     v_FILEPATH = this.GetDownloadbleFilePath(v_ERRORMESSAGE, new IDVariant(0L), new IDVariant(0L));
     // If that file cannot be produced, the message goes to DTTObj and null is returned before any
     // revision is created.
     if (v_ERRORMESSAGE.compareTo(new IDVariant(""), true) != 0) 
     {
       this.MainFrm.DTTObj.Add(v_ERRORMESSAGE.stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
       return null;
     }
     

     Revision v_DR = null;

     // Unlike create, the approve flag is the caller's own.
     v_DR = Revision.createRevision(v_FILEPATH, new IDVariant(0L), v_DOCUMENT, keepOriginalFile, approve, this.MainFrm, this.IMDB);
     

     //Aggiunge la revisione nella collection delle revisioni del documentop 
     v_DOCUMENT.REVISIONS.Add(v_DR);

     return v_DOCUMENT;      
     
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "createACopy", _e);
   }
   return null;
 }

 public boolean isModello()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {

     
     // True only for MODELLO 'Y'; an exception is reported and gives false.
     return this.getMODELLO().equals(new IDVariant("Y"), true);
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "isModello", _e);
   }
   return false;
 }

 public IDVariant PROTECTEDgetMainImagePropertyIndex()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     // Returns an empty variant, meaning no image property index; the second method below does the
     // same.
     return new IDVariant();
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "PROTECTEDgetMainImagePropertyIndex", _e);
   }
   return new IDVariant();
 }

 public IDVariant PROTECTEDgetSecondImagePropertyIndex()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
    
     return new IDVariant();
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "PROTECTEDgetSecondImagePropertyIndex", _e);
   }
   return new IDVariant();
 }

 private int SetDisplayIcon()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
    

     IDVariant v_ESTENSIONE = null;
     // The extension is lowercased once, so '.PDF' and '.pdf' pick the same icon and both print as
     // '.pdf'.
     v_ESTENSIONE = IDL.Lower(this.getESTENSIOFILE());

     // The word icon is also used when code plus description is empty or the extension is null.
     // These two early cases get no extension suffix.
     if ( IDL.Add(this.getCODDOCUMENTO(), this.getDESCRDOCUMEN()).equals(new IDVariant(""), true) )            
     {
       this.setICONADISPLAY(new IDVariant("{{icon-fa-file-word}}"));
     }
     else
     {
       if (IDL.IsNull(this.getESTENSIOFILE()))
       {
         this.setICONADISPLAY(new IDVariant("{{icon-fa-file-word}}"));
       }
       else
       {
         switch(1)
           {
             // Maps pdf to the pdf icon, .doc, .docx and .rtf to the word icon, .xls and .xlsx to
             // the excel icon, and anything else to the generic file icon.
             case 1 : if ( v_ESTENSIONE.equals(new IDVariant(".pdf")) )
             {
               this.setICONADISPLAY(new IDVariant("{{icon-fa-file-pdf}}"));
             }
             else if (v_ESTENSIONE.equals(new IDVariant(".doc")) )
             {
               this.setICONADISPLAY(new IDVariant("{{icon-fa-file-word}}"));

             }
             else if (v_ESTENSIONE.equals(new IDVariant(".docx")) )
             {
               this.setICONADISPLAY(new IDVariant("{{icon-fa-file-word}}"));
             }
             else if (v_ESTENSIONE.equals(new IDVariant(".xls")) )
             {
               this.setICONADISPLAY(new IDVariant("{{icon-fa-file-excel}}"));
             }
             else if (v_ESTENSIONE.equals(new IDVariant(".xlsx")) )
             {
               this.setICONADISPLAY(new IDVariant("{{icon-fa-file-excel}}"));
             }
             else if (v_ESTENSIONE.equals(new IDVariant(".rtf")) )
             {
               this.setICONADISPLAY(new IDVariant("{{icon-fa-file-word}}"));
             }
             else
             {
               this.setICONADISPLAY(new IDVariant("{{icon-fa-file}}"));
             }
             
             // Runs after the if-chain for every non-null extension, so each chosen icon gets a
             // space and the lowercase extension appended. Example: '.PDF' gives
             // '{{icon-fa-file-pdf}} .pdf'.
             this.setICONADISPLAY(IDL.FormatMessage(new IDVariant("|1 |2"), this.getICONADISPLAY(), v_ESTENSIONE));
         }
       }
     }


     
     
     return 0;
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "SetDisplayIcon", _e);
   }
   return -1;
 }

 public static Documento getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     
     Documento D = null;
     // Delegates to MainModule.retrieve with 12, the value getKordApp returns. A result of another
     // class makes the cast throw, so the error is reported and null is returned.
     D = (Documento) MainModule.retrieve(new IDVariant(12L), mainId, loadingMode, MainFrm, IMDB);
     return D;
     
   } catch (Exception _e) {
     MainFrm.ErrObj.ProcError("Documento", "getFromDB", _e);
   }
   return null;
 }

 public IDVariant getMainID()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     // Supplies the key that MainModule.retrieve is called with in getFromDB.
     return this.getIDDOCUMENTO();    

   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "getMainID", _e);
   }
   return new IDVariant();
 }

 public IDVariant getTypeID()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      
      return this.getIDTIPODOCUME();

      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "getTypeID", _e);
   }
   return new IDVariant();
 }

 public IDVariant getKordApp()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
    

     // Constant 12, the same value passed to retrieve and to the Pers1 and Pers2 privilege checks.
     return new IDVariant(12L);
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "getKordApp", _e);
   }
   return new IDVariant();
 }

 public IDVariant getDescription()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
    
     
     return this.getDESCRDOCUMEN();
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "getDescription", _e);
   }
   return new IDVariant();
 }

 /*------------------------------------------------------------------------------------------------\
     |  GetTotalLinksCount                                                                            |
     |------------------------------------------------------------------------------------------------|
     |  Returns the count of all the docuemnt that this document is referring to                      |
     \------------------------------------------------------------------------------------------------*/
 public IDVariant GetTotalLinksCount()
 {
   // Sums the rows of one UNION ALL query with one count per link kind. It counts DOC_COLLEGATI
   // rows on either side of the link and references from the ART, GCF, PRG, EVA, PER, CES, CIS and
   // FUN document tables. It also counts active custom-data values of field type 18 that point at
   // one of this document's revisions.
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     
     IDVariant v_DOCCOLLEGATI = new IDVariant(0, 1);
     IDVariant v_MODULELINKSC = new IDVariant(0, 1);
     
     
     IDVariant v_TOTALINKCOUN = null;
     v_TOTALINKCOUN = IDL.Add(v_DOCCOLLEGATI, v_MODULELINKSC);
     
     IDVariant v_SQL = null;
     // FormatMessage replaces every |1 with the document id, so all eleven selects filter on the
     // same document.
     v_SQL = IDL.FormatMessage(new IDVariant("SELECT count(*) as count FROM DOC_COLLEGATI DC INNER JOIN DOC_DOCUMENTI DD ON DD.ID_DOCUMENTO = DC.ID_DOCUMENTO where dc.id_documento = |1 UNION ALL SELECT count(*)  FROM DOC_COLLEGATI DC INNER JOIN DOC_DOCUMENTI DD ON DD.ID_DOCUMENTO = DC.ID_DOC where dc.id_doc = |1 UNION ALL SELECT count(*) FROM ART_DOCUMENTI AD INNER JOIN ART_ANAGRAFICA AA ON AA.ID_ARTICOLO = AD.ID_ARTICOLO INNER JOIN ART_TIPI_ARTICOLO ATA ON ATA.ID_TIPO_ARTICOLO = AA.ID_TIPO_ARTICOLO INNER JOIN DOC_DOCUMENTI DOC ON DOC.ID_DOCUMENTO = AD.ID_DOCUMENTO WHERE ad.ID_DOCUMENTO = |1 UNION ALL SELECT count(*) FROM GCF_DOCUMENTI GD INNER JOIN GCF_ANAGRAFICA GA ON GA.ID_CONTO = GD.ID_CONTO INNER JOIN GCF_TIPI_CONTO GTC ON GTC.ID_TIPI_CLIFOR = GA.ID_TIPO_CONTO INNER JOIN DOC_DOCUMENTI DOC ON DOC.ID_DOCUMENTO = GD.ID_DOCUMENTO WHERE gd.id_documento = |1 UNION ALL SELECT count(*) FROM PRG_DOCUMENTI PD INNER JOIN PRG_PROGETTI PP ON PP.ID_PROGETTO= PD.ID_PROGETTO INNER JOIN PRG_TIPI_PROGETTO PTP ON PTP.ID_TIPO_PROGETTO= PP.ID_TIPO_PROGETTO INNER JOIN DOC_DOCUMENTI DOC ON DOC.ID_DOCUMENTO = PD.ID_DOCUMENTO WHERE PD.ID_DOCUMENTO = |1 UNION ALL SELECT count(*) FROM EVA_DOCUMENTI ED INNER JOIN EVA_TESTATA_EVENTO ETE ON ETE.ID_EVENTO= ED.ID_EVENTO INNER JOIN DOC_DOCUMENTI DOC ON DOC.ID_DOCUMENTO = ED.ID_DOCUMENTO WHERE ed.ID_DOCUMENTO = |1 UNION ALL SELECT count(*) FROM PER_DOCUMENTI PD INNER JOIN PER_ANAGRAFICA PA ON PA.ID_DIPENDENTE = PD.ID_DIPENDENTE INNER JOIN V_UTENTI_DIPENDENTI VUD ON PA.ID_DIPENDENTE = VUD.ID_DIPENDENTE INNER JOIN PER_TIPI_ANAGR PTA ON PTA.ID_TIPO_ANAGR = PA.ID_TIPO_ANAGR INNER JOIN DOC_DOCUMENTI DOC ON DOC.ID_DOCUMENTO = PD.ID_DOCUMENTO WHERE pd.ID_DOCUMENTO = |1 UNION ALL SELECT count(*) FROM CES_DOCUMENTI CD INNER JOIN CES_ANAGRAFICA CA ON CA.ID_CESPITE = CD.ID_CESPITE INNER JOIN CES_TIPI_CESPITE CTC ON CTC.ID_TIPI_INFRSTR = CA.ID_TIPO_CESPITE INNER JOIN DOC_DOCUMENTI DOC ON DOC.ID_DOCUMENTO = CD.ID_DOCUMENTO WHERE CD.ID_DOCUMENTO = |1 UNION ALL SELECT count(*) FROM CIS_DOCUMENTI CD INNER JOIN CIT_ANAGRAFICA CA ON CA.ID_CITTADINI= CD.ID_CITTADINI INNER JOIN CIT_TIPI_ANAGR CTA ON CTA.ID_TIPO_ANAGR = CA.ID_TIPO_ANAGR INNER JOIN DOC_DOCUMENTI DOC ON DOC.ID_DOCUMENTO = CD.ID_DOCUMENTO WHERE CD.ID_DOCUMENTO = |1 UNION ALL SELECT count(*) FROM FUN_DOCUMENTI FD INNER JOIN MSQ_FUNZIONI MF ON MF.ID_FUNZIONE = FD.ID_FUNZIONE INNER JOIN DOC_DOCUMENTI DOC ON DOC.ID_DOCUMENTO = FD.ID_DOCUMENTO WHERE fd.ID_DOCUMENTO = |1 UNION ALL SELECT COUNT(*) from CDATA_MODULE_VALUES CMV INNER JOIN CDATA_FIELDS CF ON CMV.ID_CDATA_FLD = CF.ID_CDATA_FLD AND CF.CDATA_TYPE = 18 AND CF.ATTIVO = 'Y' INNER JOIN CDATA_SECTIONS CS ON CF.ID_CDATA_SEC = CS.ID_CDATA_SEC and CS.ATTIVO = 'Y' INNER JOIN DOC_REVISIONI DR ON DR.ID_REVISIONE = CMV.VALUE INNER JOIN DOC_DOCUMENTI DD ON DD.ID_DOCUMENTO = DR.ID_DOCUMENTO WHERE dd.ID_DOCUMENTO = |1"), this.getIDDOCUMENTO());
     
     IDCachedRowSet R = null;
     R = this.MainFrm.QualibusDBObject.DBO().OpenRS(v_SQL.stringValue());
     v_TOTALINKCOUN = new IDVariant(0L);
     // The column name 'count' comes from the first select of the union and applies to every row.
     // MoveFirst, then looping to EOF, adds every row; for example, rows 2, 1 and 0 total 3.
     R.MoveFirst();
     while (!R.EOF())
     {      
       // Each partial count is also passed to DTTObj.Add before being summed.
       this.MainFrm.DTTObj.Add(R.Get(new IDVariant("count").stringValue()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
       v_TOTALINKCOUN = IDL.Add(v_TOTALINKCOUN, IDL.ToInteger(R.Get(new IDVariant("count").stringValue())));
       R.MoveNext();
     }

     return v_TOTALINKCOUN;
     
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "GetTotalLinksCount", _e);
   }
   return new IDVariant();
 }

 /*------------------------------------------------------------------------------------------------\
     |  GetDocCollegatiCollection                                                                     |
     |------------------------------------------------------------------------------------------------|
     |  INPUT                                                                                         |
     |   directionType: direzione del collegamento (LINK_DIRECTION)                                   |
     |------------------------------------------------------------------------------------------------|
     |  Returns collection of VDOCCOLLEGATI                                                           |
     \------------------------------------------------------------------------------------------------*/
 public IDCollection GetDocCollegatiCollection(IDVariant directionType)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     

      
      IDCollection v_LINKEDDOCUME = new IDCollection();
      
      v_LINKEDDOCUME.Clear();
      v_LINKEDDOCUME.ClearSort();
       
      {
        VDOCCOLLEGATI _doc = new VDOCCOLLEGATI(this.MainFrm, this.IMDB);
        // LINK_DIRECTION is rendered as text (CSql type 0), while the document id is rendered as a
        // number (type 1).
        String _sql = "(LINK_DIRECTION = "+ IDL.CSql(directionType,0, MainFrm.QualibusDBObject.DBO())+") and (ID_MAIN_DOCUMENT = "+ IDL.CSql(this.getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO())+")";
        _doc.LoadCollectionBE(v_LINKEDDOCUME, false, 0, _sql);
      } 
      
      return v_LINKEDDOCUME;      
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "GetDocCollegatiCollection", _e);
   }
   return null;
 }

 /*------------------------------------------------------------------------------------------------\
     |  GetModuleDocumentLinksCollection                                                              |
     |------------------------------------------------------------------------------------------------|
     |  Returns collection of VMODULEDOCUMENTCOLLEGATI for this document                              |
     \------------------------------------------------------------------------------------------------*/
 public IDCollection GetModuleDocumentLinksCollection()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
      

      IDCollection v_LINKMODUDOCU = new IDCollection();
      
      v_LINKMODUDOCU.Clear();
      v_LINKMODUDOCU.ClearSort();
       
      {
        VMODULEDOCUMENTCOLLEGATI _doc = new VMODULEDOCUMENTCOLLEGATI(this.MainFrm, this.IMDB);
        // Loads every VMODULEDOCUMENTCOLLEGATI row for this document id, with no further filter.
        String _sql = "(ID_DOCUMENTO = "+ IDL.CSql(this.getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO())+")";
        _doc.LoadCollectionBE(v_LINKMODUDOCU, false, 0, _sql);
      } 
      
      return v_LINKMODUDOCU;      
      
      
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "GetModuleDocumentLinksCollection", _e);
   }
   return null;
 }

 public boolean extensionSupportedByNuovoDaTemplate(IDVariant errorMessage)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {


     
     IDVariant v_EXTENSSUPPOR = null;
     // Starts as supported and becomes unsupported only for '.doc', '.xls' or '.ppt' after
     // lowercasing.
     v_EXTENSSUPPOR = new IDVariant(-1L);


     IDVariant v_EXTEINLOWCAS = null;
     v_EXTEINLOWCAS = IDL.Lower(this.getESTENSIOFILE());
 

     
     switch(1)
       {
         case 1 : if ( v_EXTEINLOWCAS.equals(new IDVariant(".doc")) || v_EXTEINLOWCAS.equals(new IDVariant(".xls")) || v_EXTEINLOWCAS.equals(new IDVariant(".ppt")) )
         {
           v_EXTENSSUPPOR = new IDVariant(0L);
         }
         
     }
     
     

     // The message is cleared first and filled only for an unsupported extension. Example: '.XLS'
     // gives false with a message naming '.xls'; '.docx' gives true.
     errorMessage.set(new IDVariant(""));
     if (! v_EXTENSSUPPOR.booleanValue())
     {
         errorMessage.set(IDL.FormatMessage(new IDVariant("I file con estensione '|1' non sono utilizzabili con \"Nuovo da modello\"."), v_EXTEINLOWCAS));
     }

    return v_EXTENSSUPPOR.booleanValue();
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "extensionSupportedByNuovoDaTemplate", _e);
   }
   return false;
 }

 public static boolean documentExistsWithCode(IDVariant code, MyWebEntryPoint MainFrm, IMDBObj IMDB)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     

     
     IDVariant v_DOCEXIWIGICO = new IDVariant(0, 1);
     IDVariant v_VCOUNT = new IDVariant(0, 1);

     SQL = new StringBuffer();
     SQL.append("select ");
     SQL.append("  COUNT(A.ID_DOCUMENTO) as COUNTIDDOCUM ");
     SQL.append("from ");
     SQL.append("  DOC_DOCUMENTI A ");
     // Exact text match on COD_DOCUMENTO. Any count above 0 gives true, whatever STATO the
     // matching documents have.
     SQL.append("where (A.COD_DOCUMENTO = "+ IDL.CSql(code,0, MainFrm.QualibusDBObject.DBO())+") ");
     IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
     if (!QV.EOF())
       QV.MoveNext();
     if (!QV.EOF())
       v_VCOUNT = QV.Get("COUNTIDDOCUM",1);
     QV.Close();
       
     v_DOCEXIWIGICO = new IDVariant( v_VCOUNT.compareTo(new IDVariant(0L), true) > 0 );
     
      
     return v_DOCEXIWIGICO.booleanValue();
     
     
     
   } catch (Exception _e) {
     MainFrm.ErrObj.ProcError("Documento", "documentExistsWithCode", _e);
   }
   return false;
 }

 public int computeAdditionalProperties()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     
     // INMODIFICA and DISTRIBUTED each run one query, and DISTRIBUTOME may load REVISIONS. Each
     // flag is computed independently of the others.
     this.setINMODIFICA(new IDVariant(this.isRevisionInProgress()));

     this.setDISTRIBUTED(new IDVariant(this.isDocumentDistributed()));

     this.setDISTRIBUTOME(new IDVariant(this.isDistributedToLoggedInDipendente()));
     
     return 0;
     
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "computeAdditionalProperties", _e);
   }
   return -1;
 }

 public boolean isDocumentDistributed()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      
      IDVariant v_DISTRIBUTED = new IDVariant(0,5);
      
      
      
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  C.DISTRIBUITA as DISVDOCREVDI ");
      SQL.append("from ");
      SQL.append("  DOC_DOCUMENTI A, ");
      SQL.append("  DOC_REVISIONI B, ");
      SQL.append("  V_DOC_REVISIONI_DISTRIB C ");
      SQL.append("where A.ID_DOCUMENTO = B.ID_DOCUMENTO ");
      SQL.append("and   (A.ID_DOCUMENTO = "+ IDL.CSql(this.getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (B.ID_REVISIONE = C.ID_REVISIONE) ");
      // No order by is given, so when several revisions match, only the first row returned is
      // checked. 'Y' gives true; no row gives false.
      IDCachedRowSet QV = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_DISTRIBUTED = QV.Get("DISVDOCREVDI",5);
      QV.Close();
      
      
      
      IDVariant v_THISDOCISDIS = null;
      v_THISDOCISDIS = new IDVariant( v_DISTRIBUTED.equals(new IDVariant("Y"), true) );
      
      
      
      return v_THISDOCISDIS.booleanValue();
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "isDocumentDistributed", _e);
   }
   return false;
 }

 public boolean isRevisionInProgress()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      
      
      IDVariant v_COUNOTAPPREV = new IDVariant(0, 1);
      
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  COUNT(A.ID_REVISIONE) as COUNTIDREVIS ");
      SQL.append("from ");
      SQL.append("  DOC_REVISIONI A ");
      // True when at least one revision of this document has no approval date, whether or not
      // approved revisions also exist.
      SQL.append("where ((A.DATA_APPROVAZIONE IS NULL)) ");
      SQL.append("and   (A.ID_DOCUMENTO = "+ IDL.CSql(this.getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO())+") ");
      IDCachedRowSet QV = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_COUNOTAPPREV = QV.Get("COUNTIDREVIS",1);
      QV.Close();
      
      
      IDVariant v_INPROGRESS = null;
      
      v_INPROGRESS = new IDVariant( v_COUNOTAPPREV.compareTo(new IDVariant(0L), true) > 0 );
      
      return v_INPROGRESS.booleanValue();
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "isRevisionInProgress", _e);
   }
   return false;
 }

 public boolean isDistributedToLoggedInDipendente()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      IDVariant v_DISTRIBUTOME = null;
      v_DISTRIBUTOME = new IDVariant(0L);
      
      
      // REVISIONS is loaded at children level 0 only when not yet loaded. The loop stops at the
      // first revision that reports distribution to the logged-in employee; an empty collection
      // gives false.
      if (! this.REVISIONS.Loaded() )
      {
        this.LoadCollectionDirect(this.REVISIONS, new IDVariant(0L).intValue());
      }
      
      boolean TempExited3 = false; 
      
      
      ListIterator L3 = this.REVISIONS.GetLoopCollection().listIterator();
      while (L3.hasNext())
      {
        Revision C3_REVISIONS = (Revision) L3.next();
        
        v_DISTRIBUTOME = new IDVariant(C3_REVISIONS.IsRevDistributedToLoggedInDipendente());
        if (v_DISTRIBUTOME.booleanValue())
        {
          TempExited3 = true;
          break;
        }
      } // Loop
      if (TempExited3)
        return v_DISTRIBUTOME.booleanValue();
      return v_DISTRIBUTOME.booleanValue();
      
      
      
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "isDistributedToLoggedInDipendente", _e);
   }
   return false;
 }

 public static IDCollection searchDocumentsBasedOnPrivilege(Utente user, IDVariant searchTypes, IDVariant searchString, MyWebEntryPoint MainFrm, IMDBObj IMDB)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {


     IDCollection v_SEARCHRESULT = new IDCollection();
     
     IDVariant v_SEARMODEONLY = null;
     // searchTypes 'Template' limits the search to MODELLO 'Y' and 'SearchAll' covers every
     // document. In the SQL each flag must equal -1 for its branch of the mode test to pass.
     v_SEARMODEONLY = new IDVariant( searchTypes.equals(new IDVariant("Template"), true) );
     
     IDVariant v_SEARCALLDOCU = null;
     v_SEARCALLDOCU = new IDVariant( searchTypes.equals(new IDVariant("SearchAll"), true) );
     
     
     //set the max number of rows for the recordset
     MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(20L).intValue();
     
     // MaxRows 20 was set on the frame's shared DB object just before this load and stays set
     // afterwards.
     v_SEARCHRESULT.Clear();
     v_SEARCHRESULT.ClearSort();
      

     {
       Documento _doc = new Documento(MainFrm, IMDB);
       // The text test passes when the code or description contains searchString, or when
       // searchString is exactly '%'.
       String _sql = "((("+ IDL.CSql(v_SEARMODEONLY,1, MainFrm.QualibusDBObject.DBO())+" = -1 AND A.MODELLO = 'Y') OR ("+ IDL.CSql(v_SEARCALLDOCU,1, MainFrm.QualibusDBObject.DBO())+" = -1)) AND ((A.COD_DOCUMENTO LIKE '%' + "+ IDL.CSql(searchString,0, MainFrm.QualibusDBObject.DBO())+" + '%') OR (A.DESCR_DOCUMENTO LIKE '%' + "+ IDL.CSql(searchString,0, MainFrm.QualibusDBObject.DBO())+" + '%') OR ("+ IDL.CSql(searchString,0, MainFrm.QualibusDBObject.DBO())+" = '%')))";
       _doc.LoadCollectionBE(v_SEARCHRESULT, false, 0, _sql);
     } 
     

      

     IDCollection v_FILTSEARRESU = null;
     v_FILTSEARRESU = new IDCollection();
     
     
     ListIterator L2 = v_SEARCHRESULT.GetLoopCollection().listIterator();
     while (L2.hasNext())
     {
       Documento C2_SEARCHRESULT4 = (Documento) L2.next();
       
       // Each hit must pass isValid, and then either the user's Pers1 privilege for 12 or
       // isVisibleTo. Both checks run their own queries for every row.
       if (C2_SEARCHRESULT4.isValid())
       {
         
         if (user.hasSpecificPrivilege(new IDVariant(12L), new IDVariant("Pers1")))
         {
           v_FILTSEARRESU.Add(C2_SEARCHRESULT4);
         }
         else
         {
           if (C2_SEARCHRESULT4.isVisibleTo(user))
             v_FILTSEARRESU.Add(C2_SEARCHRESULT4);
         }
       }
     } // Loop
     
      return v_FILTSEARRESU;
      
   } catch (Exception _e) {
     MainFrm.ErrObj.ProcError("Documento", "searchDocumentsBasedOnPrivilege", _e);
   }
   return null;
 }

 public boolean userCanDownloadObsoleteDocument(Utente utente, IDVariant errorMessage)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {

      
     // Pers2 for 12 decides. Without it the message says the obsolete document cannot be opened
     // and false is returned; with it the message only warns and true is returned. errorMessage is
     // set in both cases.
     if (!utente.hasSpecificPrivilegeForKordApp(new IDVariant(12L), new IDVariant("Pers2")))
     {
       errorMessage.set(new IDVariant("il documento è OBSOLETO, non hai il privilegio per aprirlo"));
       return new IDVariant(0L).booleanValue();             
     }
     else
     {
       errorMessage.set(new IDVariant("Il documento che stai aprendo è OBSOLETO"));
       return new IDVariant(-1L).booleanValue();           
     }
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "userCanDownloadObsoleteDocument", _e);
   }
   return false;
 }

 public boolean isDownloadable()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      IDVariant v_ISDOWNLOADAB = new IDVariant(0, 1);


      // A found revision is cached in STORLASTREVI, so later calls skip the query. A miss is not
      // cached, so the query is repeated on each call until a revision appears.
      if (this.STORLASTREVI == null)
      {
        Revision R = null;
        R = this.GetLastRevisione(new IDVariant(0L));
        
        
        if (R != null)
        {
          this.STORLASTREVI = R;
        
        }
      }
      v_ISDOWNLOADAB = new IDVariant( (this.STORLASTREVI != null) );
      
      return v_ISDOWNLOADAB.booleanValue();      
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "isDownloadable", _e);
   }
   return false;
 }

 public IDVariant getFileSize(IDVariant idRevisione)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      IDVariant v_FILESIZINBYT = new IDVariant(0, 1);
      
      
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  C.FILE_SIZE as FILSIZDOCFIL ");
      SQL.append("from ");
      SQL.append("  DOC_REVISIONI A, ");
      SQL.append("  V_DOC_REVISIONI_VALIDE B, ");
      SQL.append("  DOC_FILES C ");
      SQL.append("where (A.ID_DOCUMENTO = "+ IDL.CSql(this.getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (B.ID_DOCUMENTO = A.ID_DOCUMENTO) ");
      // Uses the alternative file first, then the base file; the tags file is not considered here.
      // The size is returned only if idRevisione belongs to this document and
      // V_DOC_REVISIONI_VALIDE has a row for the document; otherwise the initial variant comes
      // back.
      SQL.append("and   (ISNULL(A.ID_FILE_ALT, A.ID_DOC_FILE) = C.ID_DOC_FILE) ");
      SQL.append("and   (A.ID_REVISIONE = "+ IDL.CSql(idRevisione,1, MainFrm.QualibusDBObject.DBO())+") ");
      IDCachedRowSet QV = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_FILESIZINBYT = QV.Get("FILSIZDOCFIL",1);
      QV.Close();
      
      return v_FILESIZINBYT;
      
      
      
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "getFileSize", _e);
   }
   return new IDVariant();
 }

 public IDCollection getApprovedRevisions()
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
      
      
      IDCollection v_APPROVREVISI = null;
      
      
      v_APPROVREVISI = new IDCollection();
      
      // Loads REVISIONS without forcing a reload and with children level 9999.
      this.loadDocumentRevisions(new IDVariant(0L), new IDVariant(9999L));
      
      
      
      
      
      ListIterator L2 = REVISIONS.GetLoopCollection().listIterator();
      while (L2.hasNext())
      {
        Revision C2_REVISIONS = (Revision) L2.next();


        // Only revisions with a non-null approval date are copied into the new collection;
        // REVISIONS itself stays complete.
        if (!IDL.IsNull(C2_REVISIONS.getDATAAPPROVAZ()))
          v_APPROVREVISI.Add(C2_REVISIONS, null, true, false);
 
      } // Loop
      
      return v_APPROVREVISI;
      
      
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "getApprovedRevisions", _e);
   }
   return null;
 }

 /*------------------------------------------------------------------------------------------------\
    |  loadDocumentRevisions                                                                         |
    |------------------------------------------------------------------------------------------------|
    |  INPUT                                                                                         |
    |  forceReloadFromDB As Boolean: .T. se deve forzare il ricaricamento della collec da DB          |
    |------------------------------------------------------------------------------------------------|
    |  Return Int                                                                                    |
    |------------------------------------------------------------------------------------------------|
    |  Returns: -1 se problema; altrimenti 0                                                         |
    \------------------------------------------------------------------------------------------------*/
 public int loadDocumentRevisions(IDVariant forceReloadFromDB, IDVariant childrenLevel)
 {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     
     
     // With forceReloadFromDB true, the Loaded flag is cleared before LoadCollectionDirect so the
     // rows are read again. Otherwise the load sees the current flag. Returns 0, or -1 after a
     // reported error.
     if (forceReloadFromDB.booleanValue())
     {
       this.REVISIONS.set_Loaded(new IDVariant(0L).booleanValue());
     }
     
     this.LoadCollectionDirect(this.REVISIONS, childrenLevel.intValue());
     
     
     
     return 0;
   } catch (Exception _e) {
     this.MainFrm.ErrObj.ProcError("Documento", "loadDocumentRevisions", _e);
   }
   return -1;
 }
}
