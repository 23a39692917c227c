/*
 * Holds one activity row of an event template as a document stored in table EVA_TEMPL_ATTIVITA,
 * together with a collection of notification recipients, a checklist template and a multi-source
 * responsible helper. Static metadata, built once, describes every property by index. The typed
 * getters and setters, SetPropByIndex and the recipient query all address values through those
 * same index constants. Loading goes through AfterLoad, which fills the recipients, creates a
 * missing checklist, turns the stored numeric times into STARTTIME and ENDTIME and rebuilds the
 * helper. Ending a transaction goes through OnEndTrans, which converts the times back, keeps the
 * notification flags and day counts consistent and refreshes the checklist state. Most methods
 * dereference MainFrm, so SetMainFrm has to run before database, sequence or helper calls.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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
 * Extends the framework document base and implements IMultiSourceResponsible. Column values live
 * in the inherited aVars slots indexed by the MODEEVENDISP_ constants, while the collection and
 * helper objects live in the public fields below.
 */
public class ModelloEventoDisposizione extends IDDocument implements IMultiSourceResponsible
{
  /**
   * Application frame that supplies database access, DocHelper, error reporting and toolbox
   * objects; SetMainFrm sets it once and never replaces it afterwards.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * In-memory database object; SetMainFrm replaces it whenever a non-null one with a larger DBSize
   * is offered.
   */
  private IMDBObj IMDB;
  /**
   * Class-factory override set by SetClassName; while it is null the factory constructs this class
   * directly, otherwise it asks the application or a component to create the named document.
   */
  private static String ClassName=null;

  /**
   * Property indexes 1 to 29 are the table columns. Each constant is the slot used by
   * GetPropDirect/ChangePropDirect, by the metadata SetProp call and by the SetPropByIndex
   * dispatch, so all three must change together.
   */
  public static int MODEEVENDISP_IDTEMPLATTIV = 1;
  public static int MODEEVENDISP_IDTEMPLEVENT = 2;
  public static int MODEEVENDISP_IDTIPOATTIVI = 3;
  public static int MODEEVENDISP_NRORIGA = 4;
  public static int MODEEVENDISP_DESCRATTIVIT = 5;
  public static int MODEEVENDISP_GGDAINSEVENT = 6;
  public static int MODEEVENDISP_IDRESPATTIVI = 7;
  public static int MODEEVENDISP_ORARIOPREVIS = 8;
  public static int MODEEVENDISP_ORARIOFINE = 9;
  public static int MODEEVENDISP_ORE = 10;
  public static int MODEEVENDISP_STATOCKL = 11;
  public static int MODEEVENDISP_ISFUNCTION = 12;
  public static int MODEEVENDISP_NOTIFICA = 13;
  public static int MODEEVENDISP_IDPARETEMREM = 14;
  public static int MODEEVENDISP_NOTIFYRESPON = 15;
  public static int MODEEVENDISP_NOTIFYEXECUT = 16;
  public static int MODEEVENDISP_NOTIFYOTHERS = 17;
  public static int MODEEVENDISP_NOTIFYINADVA = 18;
  public static int MODEEVENDISP_NOTIADVADAYS = 19;
  public static int MODEEVENDISP_NOTIFYONEXEC = 20;
  public static int MODEEVENDISP_NOTIFYONCLOS = 21;
  public static int MODEEVENDISP_NOTIFYDELAYS = 22;
  public static int MODEEVENDISP_NOTIDELADAYS = 23;
  public static int MODEEVENDISP_DELAYDAYS = 24;
  public static int MODEEVENDISP_NOTIFINSUSER = 25;
  public static int MODEEVENDISP_NOTIDELACONT = 26;
  public static int MODEEVENDISP_NOTDELCONDAY = 27;
  public static int MODEEVENDISP_NOTIFPERREFE = 28;
  public static int MODEEVENDISP_NOTICLIFREFE = 29;
	

  /**
   * Index in the separate other-property space, where 1 is the recipient collection, 2 the
   * checklist template and 3 the responsible helper. It shares the value 1 with
   * MODEEVENDISP_IDTEMPLATTIV without clashing, because the two spaces are reached through
   * different calls.
   */
  public static int MODEEVENDISP_NTFRECIPIENT = 1;   

  /**
   * Indexes 30 to 32 are properties that the metadata defines without a DBCode: the start and end
   * times and the encoded responsible key. The encode/decode methods and the responsible handlers
   * keep them in step with the stored columns.
   */
  public static int MODEEVENDISP_STARTTIME = 30;
  public static int MODEEVENDISP_ENDTIME = 31;
  public static int MODEEVENDISP_MOEVDIEIFDIU = 32;
    
  /**
   * MAX_VARS equals the highest property index and sizes aVars together with BASE_VARS; SetNumProp
   * also reads it, so adding a property means raising it.
   */
  public static int MAX_VARS=32;
  public static int BASE_VARS=0;
  public static int BASE_COLLS=0;

  /**
   * Recipient rows of this activity, loaded in AfterLoad with the query that GetValueSource builds
   * and read by computeNotifyOthersText.
   */
  public IDCollection NTFRECIPIENT = new IDCollection();
  /**
   * Checklist template; it stays null until AfterLoad, getChecklist or
   * duplicateModelloEventoDisposizione creates it, so readers such as updateStatoCKL and AfterSave
   * test it for null.
   */
  public Checklist CHECKLTEMPLA = null;
  /**
   * Responsible helper. SetMainFrm builds one from the frame, while create,
   * AfterLoadMultiSourceResponsibleCreation and duplicateModelloEventoDisposizione replace it with
   * one bound to this document.
   */
  public MultiSourceResponsible MULTSOUREXEC = null;

  /**
   * Metadata shared by every instance, built lazily by the first GetDOMD_ModelloEventoDisposizione
   * call.
   */
  private static DOMDObj MDOModelloEventoDisposizione;
  
  /**
   * Leaves MainFrm unset and aVars unallocated; a caller using this constructor must call
   * SetMainFrm before reading or writing any property.
   */
  public ModelloEventoDisposizione()
  {
       
  }
  
  /**
   * Skips all setup when w is null, which happens when the class factory is called without a
   * frame.
   */
  public ModelloEventoDisposizione(MyWebEntryPoint w,IMDBObj imdb)
  {
    if (w != null)
      SetMainFrm(w,imdb);
  }
  
  /**
   * The body runs the first time a frame arrives, or when a bigger IMDB is offered. With an IMDB
   * of DBSize 10 already held, one of size 12 is taken, while one of size 8, or null, changes
   * nothing. aVars and MyMDOInit initialization happen only once, but MULTSOUREXEC is rebuilt and
   * the collections are rewired on every accepted call.
   */
  @Override
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    boolean IMDBChanged;
    IMDBChanged=(imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
    if (MainFrm==null || IMDBChanged)
    {
      // The frame is taken only once; a later call that brings a larger IMDB with a different
      // frame keeps the original frame.
      if (MainFrm==null)
        MainFrm=(MyWebEntryPoint)mainfrm;
      IMDB=(IMDBObj)imdb;      
      
      // Allocating only when aVars is null keeps the values already stored when SetMainFrm runs
      // again for a larger IMDB.
      if (aVars==null)
      {
        aVars=new IDVariant[MAX_VARS+BASE_VARS];
          
        MyMDOInit.Initialize(this);
      }
      
      MULTSOUREXEC = new MultiSourceResponsible(MainFrm,IMDB);
      
      // Provide link from collections to main frame
      DOMDObj MD=GetMD();
      // The metadata sets GetNumColl to 1, so this loop hands the frame and the IMDB to
      // NTFRECIPIENT through GetCollByIndex(1).
      for (int i=1;i<=MD.GetNumColl();i++)
      {
        IDCollection c=GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      
      MULTSOUREXEC.SetMainFrm(MainFrm,IMDB);
      
      // The base class is told last, after the collections and the helper already point at the new
      // frame.
      super.SetMainFrm(mainfrm,imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }
  
  /**
   * This accessor and the three that follow return null until MainFrm is set, so callers must
   * handle a missing frame.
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
  
  /**
   * Open picks the opened connection from DBO() over the one returned by GetDB(). Any exception,
   * including the one raised while MainFrm is still null, falls back to the base-class connection.
   */
  @Override
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
        return Open?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }
  
  /**
   * Each accessor pair below reads or writes the aVars slot named by its index constant through
   * GetPropDirect and ChangePropDirect, always passing false as the last argument; SetPropByIndex
   * routes generic writes to these setters.
   */
  public IDVariant getIDTEMPLATTIV()
  {
    return GetPropDirect(MODEEVENDISP_IDTEMPLATTIV);
  }
  
  public void setIDTEMPLATTIV(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_IDTEMPLATTIV,NewValue,false);
  }

  public IDVariant getIDTEMPLEVENT()
  {
    return GetPropDirect(MODEEVENDISP_IDTEMPLEVENT);
  }
  
  public void setIDTEMPLEVENT(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_IDTEMPLEVENT,NewValue,false);
  }

  public IDVariant getIDTIPOATTIVI()
  {
    return GetPropDirect(MODEEVENDISP_IDTIPOATTIVI);
  }
  
  public void setIDTIPOATTIVI(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_IDTIPOATTIVI,NewValue,false);
  }

  /**
   * NRORIGA is the 1-based position among the template's activities: create sets it to the row
   * count plus one, and moveUp/moveDown swap it with a neighbour.
   */
  public IDVariant getNRORIGA()
  {
    return GetPropDirect(MODEEVENDISP_NRORIGA);
  }
  
  public void setNRORIGA(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NRORIGA,NewValue,false);
  }

  public IDVariant getDESCRATTIVIT()
  {
    return GetPropDirect(MODEEVENDISP_DESCRATTIVIT);
  }
  
  public void setDESCRATTIVIT(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_DESCRATTIVIT,NewValue,false);
  }

  public IDVariant getGGDAINSEVENT()
  {
    return GetPropDirect(MODEEVENDISP_GGDAINSEVENT);
  }
  
  public void setGGDAINSEVENT(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_GGDAINSEVENT,NewValue,false);
  }

  /**
   * Together with ISFUNCTION, this value is decoded from MOEVDIEIFDIU by
   * UpdateResponsiblePropertiesEndTransactionHandler.
   */
  public IDVariant getIDRESPATTIVI()
  {
    return GetPropDirect(MODEEVENDISP_IDRESPATTIVI);
  }
  
  public void setIDRESPATTIVI(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_IDRESPATTIVI,NewValue,false);
  }

  public IDVariant getORARIOPREVIS()
  {
    return GetPropDirect(MODEEVENDISP_ORARIOPREVIS);
  }
  
  public void setORARIOPREVIS(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_ORARIOPREVIS,NewValue,false);
  }

  public IDVariant getORARIOFINE()
  {
    return GetPropDirect(MODEEVENDISP_ORARIOFINE);
  }
  
  public void setORARIOFINE(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_ORARIOFINE,NewValue,false);
  }

  /**
   * ORE is derived rather than entered: OnInit and encodeDateAndTimeProperties recompute it from
   * ORARIOFINE minus ORARIOPREVIS.
   */
  public IDVariant getORE()
  {
    return GetPropDirect(MODEEVENDISP_ORE);
  }
  
  public void setORE(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_ORE,NewValue,false);
  }

  /**
   * Holds 'A' or 'C' as the metadata domain allows; updateStatoCKL overwrites it from the
   * checklist item count at the end of every transaction.
   */
  public IDVariant getSTATOCKL()
  {
    return GetPropDirect(MODEEVENDISP_STATOCKL);
  }
  
  public void setSTATOCKL(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_STATOCKL,NewValue,false);
  }

  public IDVariant getISFUNCTION()
  {
    return GetPropDirect(MODEEVENDISP_ISFUNCTION);
  }
  
  public void setISFUNCTION(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_ISFUNCTION,NewValue,false);
  }

  public IDVariant getNOTIFICA()
  {
    return GetPropDirect(MODEEVENDISP_NOTIFICA);
  }
  
  public void setNOTIFICA(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIFICA,NewValue,false);
  }

  public IDVariant getIDPARETEMREM()
  {
    return GetPropDirect(MODEEVENDISP_IDPARETEMREM);
  }
  
  public void setIDPARETEMREM(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_IDPARETEMREM,NewValue,false);
  }

  public IDVariant getNOTIFYRESPON()
  {
    return GetPropDirect(MODEEVENDISP_NOTIFYRESPON);
  }
  
  public void setNOTIFYRESPON(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIFYRESPON,NewValue,false);
  }

  public IDVariant getNOTIFYEXECUT()
  {
    return GetPropDirect(MODEEVENDISP_NOTIFYEXECUT);
  }
  
  public void setNOTIFYEXECUT(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIFYEXECUT,NewValue,false);
  }

  /**
   * Free text of up to 200 characters; any non-empty value counts as a selected recipient in
   * isAnyNotificationRecipientSelected.
   */
  public IDVariant getNOTIFYOTHERS()
  {
    return GetPropDirect(MODEEVENDISP_NOTIFYOTHERS);
  }
  
  public void setNOTIFYOTHERS(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIFYOTHERS,NewValue,false);
  }

  /**
   * OnEndTrans ties this flag to NOTIADVADAYS: 'Y' sets the days to 1 and any other value sets
   * them to 0.
   */
  public IDVariant getNOTIFYINADVA()
  {
    return GetPropDirect(MODEEVENDISP_NOTIFYINADVA);
  }
  
  public void setNOTIFYINADVA(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIFYINADVA,NewValue,false);
  }

  public IDVariant getNOTIADVADAYS()
  {
    return GetPropDirect(MODEEVENDISP_NOTIADVADAYS);
  }
  
  public void setNOTIADVADAYS(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIADVADAYS,NewValue,false);
  }

  public IDVariant getNOTIFYONEXEC()
  {
    return GetPropDirect(MODEEVENDISP_NOTIFYONEXEC);
  }
  
  public void setNOTIFYONEXEC(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIFYONEXEC,NewValue,false);
  }

  public IDVariant getNOTIFYONCLOS()
  {
    return GetPropDirect(MODEEVENDISP_NOTIFYONCLOS);
  }
  
  public void setNOTIFYONCLOS(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIFYONCLOS,NewValue,false);
  }

  public IDVariant getNOTIFYDELAYS()
  {
    return GetPropDirect(MODEEVENDISP_NOTIFYDELAYS);
  }
  
  public void setNOTIFYDELAYS(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIFYDELAYS,NewValue,false);
  }

  public IDVariant getNOTIDELADAYS()
  {
    return GetPropDirect(MODEEVENDISP_NOTIDELADAYS);
  }
  
  public void setNOTIDELADAYS(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIDELADAYS,NewValue,false);
  }

  public IDVariant getDELAYDAYS()
  {
    return GetPropDirect(MODEEVENDISP_DELAYDAYS);
  }
  
  public void setDELAYDAYS(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_DELAYDAYS,NewValue,false);
  }

  public IDVariant getNOTIFINSUSER()
  {
    return GetPropDirect(MODEEVENDISP_NOTIFINSUSER);
  }
  
  public void setNOTIFINSUSER(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIFINSUSER,NewValue,false);
  }

  public IDVariant getNOTIDELACONT()
  {
    return GetPropDirect(MODEEVENDISP_NOTIDELACONT);
  }
  
  public void setNOTIDELACONT(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIDELACONT,NewValue,false);
  }

  public IDVariant getNOTDELCONDAY()
  {
    return GetPropDirect(MODEEVENDISP_NOTDELCONDAY);
  }
  
  public void setNOTDELCONDAY(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTDELCONDAY,NewValue,false);
  }

  public IDVariant getNOTIFPERREFE()
  {
    return GetPropDirect(MODEEVENDISP_NOTIFPERREFE);
  }
  
  public void setNOTIFPERREFE(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTIFPERREFE,NewValue,false);
  }

  public IDVariant getNOTICLIFREFE()
  {
    return GetPropDirect(MODEEVENDISP_NOTICLIFREFE);
  }
  
  public void setNOTICLIFREFE(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_NOTICLIFREFE,NewValue,false);
  }
  
  /**
   * STARTTIME and ENDTIME have no database column in the metadata. decodeDateAndTimeProperties
   * fills them from ORARIOPREVIS and ORARIOFINE, and encodeDateAndTimeProperties writes them back.
   */
  public IDVariant getSTARTTIME()
  {
    return GetPropDirect(MODEEVENDISP_STARTTIME);
  }

  public void setSTARTTIME(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_STARTTIME, NewValue, false);
  }

  public IDVariant getENDTIME()
  {
    return GetPropDirect(MODEEVENDISP_ENDTIME);
  }

  public void setENDTIME(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_ENDTIME, NewValue, false);
  }

  /**
   * Holds the key that MultiSourceResponsible.prepareDecodingKey produces; when it changes,
   * OnEndTrans decodes ISFUNCTION and IDRESPATTIVI from it.
   */
  public IDVariant getMOEVDIEIFDIU()
  {
    return GetPropDirect(MODEEVENDISP_MOEVDIEIFDIU);
  }

  public void setMOEVDIEIFDIU(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVENDISP_MOEVDIEIFDIU, NewValue, false);
  }

  /**
   * Registers nothing in the IMDB for this document.
   */
  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  /**
   * Builds the metadata once and caches it in the static field. The method is synchronized, so two
   * threads making the first call cannot both build it; every later call returns the same shared
   * object, which SetPropertyConcept also changes.
   */
  public static synchronized DOMDObj GetDOMD_ModelloEventoDisposizione()
  {
    if (MDOModelloEventoDisposizione!=null)
      return MDOModelloEventoDisposizione;

    MDOModelloEventoDisposizione = new DOMDObj();
    MDOModelloEventoDisposizione.ObjTag="ModelloEventoDisposizione";
		MDOModelloEventoDisposizione.ObjGUID="780FF0CC-B864-4E17-9E4B-0EB058D8BC11";
    MDOModelloEventoDisposizione.UIName="Modello Evento Disposizione";
    MDOModelloEventoDisposizione.Services=0;
		MDOModelloEventoDisposizione.BaseProps=0;
		MDOModelloEventoDisposizione.BaseOtherProps=0;
		MDOModelloEventoDisposizione.BaseColls=0;
    MDOModelloEventoDisposizione.DBCode="EVA_TEMPL_ATTIVITA";
    MDOModelloEventoDisposizione.DBSchema="QassenzeUnitTests..";
    MDOModelloEventoDisposizione.SequenceCode="EVA_TEMPL_ATTIVITA_$F";
    MDOModelloEventoDisposizione.DBType=256;
    // Validation queries. The first checks the primary key, and the other two check that the
    // referenced template header and activity type exist. Each ~~NAME~~ placeholder matches the
    // Name of a property defined below, so renaming a property's Name means updating these
    // strings.
    MDOModelloEventoDisposizione.AddQuery("7DB959DF-0348-404C-82BB-A2A60F2C489E","ModelloEventoDisposizioni_PK","select 1 from EVA_TEMPL_ATTIVITA where ID_TEMPL_ATTIVITA=~~IDTEMPLATTIVITA~~","~~!IDTEMPLATTIVITA~~=~~IDTEMPLATTIVITA~~",1);
    MDOModelloEventoDisposizione.AddQuery("BBA80181-031A-46EC-9721-E19A41FB02EA","ModelloEventoDisposizioni_FK_EVA_TEMPL_ATTIVITA01","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~","Modello Evento\u00a7~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3);
    MDOModelloEventoDisposizione.AddQuery("4F9E3B92-A76F-46FF-BE73-6A9DB4E7BAAB","ModelloEventoDisposizioni_FK_EVA_TEMPL_ATTIVITA02","select 1 from EVA_TIPI_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~","Tipo Disposizione\u00a7~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~",3);
    // SetNumProp follows MAX_VARS, so the property table reaches index 32; SetNumOtherProp(3)
    // matches the three cases of GetOtherPropByIndex.
    MDOModelloEventoDisposizione.SetNumProp(MAX_VARS);
    MDOModelloEventoDisposizione.SetNumOtherProp(3);

    // Each block creates one DOMDProp, registers it under its index and then fills in its fields
    // through the same reference.
    DOMDProp MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_IDTEMPLATTIV,MDP);
		MDP.Index=MODEEVENDISP_IDTEMPLATTIV;
		MDP.ObjTag="IDTEMPLATTIV";
		MDP.Name="IDTEMPLATTIVITA";
		MDP.UIName="ID TEMPL ATTIVITA";
		MDP.GUID="CB6965B6-1D33-4F93-8A06-AC60AFAA8D4F";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    MDP.DBCode="ID_TEMPL_ATTIVITA";
    // The primary-key column, which OnInit fills from a sequence.
    MDP.PK=true;
    MDP.Nullable=false;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_IDTEMPLEVENT,MDP);
		MDP.Index=MODEEVENDISP_IDTEMPLEVENT;
		MDP.ObjTag="IDTEMPLEVENT";
		MDP.Name="IDTEMPLATEEVENTO";
		MDP.UIName="ID TEMPLATE EVENTO";
		MDP.GUID="C198CB36-997C-4737-8D3C-68029BE7DCD9";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    // Links IDTEMPLATEEVENTO to the ModelloEvento document by mapping its
    // MODELLEVENTO_IDTEMPLEVENT property onto this one, under the foreign-key name also used by
    // the second validation query.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("ModelloEvento",1);
    MDP.LinkedDoc=DOC;
      DOC.SetName("FK_EVA_TEMPL_ATTIVITA01");
      DOC.SetLinkedProp(0,ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,MODEEVENDISP_IDTEMPLEVENT);
    MDP.DBCode="ID_TEMPLATE_EVENTO";
    MDP.FK=true;
    MDP.Nullable=false;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_IDTIPOATTIVI,MDP);
		MDP.Index=MODEEVENDISP_IDTIPOATTIVI;
		MDP.ObjTag="IDTIPOATTIVI";
		MDP.Name="IDTIPOATTIVITA";
		MDP.UIName="Tipo disposizione";
		MDP.GUID="85254766-1665-4B9E-82BE-8F84E5E304E0";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    // The same link pattern, pointing at TipoDisposizione for the activity type, which OnValidate
    // also requires to be greater than 0.
    DOC = new DOMDLinkedDoc("TipoDisposizione",1);
    MDP.LinkedDoc=DOC;
      DOC.SetName("FK_EVA_TEMPL_ATTIVITA02");
      DOC.SetLinkedProp(0,TipoDisposizione.TIPODISPOSIZ_IDTIPOATTIVI,MODEEVENDISP_IDTIPOATTIVI);
    MDP.DBCode="ID_TIPO_ATTIVITA";
    MDP.FK=true;
    MDP.Nullable=false;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NRORIGA,MDP);
		MDP.Index=MODEEVENDISP_NRORIGA;
		MDP.ObjTag="NRORIGA";
		MDP.Name="NRORIGA";
		MDP.UIName="NRO RIGA";
		MDP.GUID="B8A6A0D8-E1B9-4D35-8018-16980D649D8C";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    MDP.DBCode="NRO_RIGA";
    MDP.Nullable=false;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_DESCRATTIVIT,MDP);
		MDP.Index=MODEEVENDISP_DESCRATTIVIT;
		MDP.ObjTag="DESCRATTIVIT";
		MDP.Name="DESCRATTIVITA";
		MDP.UIName="Descrizione disposizione";
		MDP.GUID="40A4ABB2-965E-4542-966A-C156ED5A6985";
		MDP.Visible=true;
		MDP.DataType=9;
		// DescribeRow is set on this property only.
		MDP.MaxLength=1073741823;
		MDP.vScale=0;
    MDP.DBCode="DESCR_ATTIVITA";
    MDP.DescribeRow=true;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_GGDAINSEVENT,MDP);
		MDP.Index=MODEEVENDISP_GGDAINSEVENT;
		MDP.ObjTag="GGDAINSEVENT";
		MDP.Name="GGDAINSEVENTO";
		MDP.UIName="GG DA INS EVENTO";
		MDP.GUID="004D2EDE-4E8C-4CFA-B163-D2C54BFCF748";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    MDP.DBCode="GG_DA_INS_EVENTO";
    MDP.Nullable=false;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_IDRESPATTIVI,MDP);
		MDP.Index=MODEEVENDISP_IDRESPATTIVI;
		MDP.ObjTag="IDRESPATTIVI";
		MDP.Name="IDRESPATTIVITA";
		MDP.UIName="ID RESP ATTIVITA";
		MDP.GUID="E6A70A84-1306-459B-8867-B0F399EFE8F3";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    MDP.DBCode="ID_RESP_ATTIVITA";

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_ORARIOPREVIS,MDP);
		MDP.Index=MODEEVENDISP_ORARIOPREVIS;
		MDP.ObjTag="ORARIOPREVIS";
		MDP.Name="ORARIOPREVISTA";
		MDP.UIName="ORARIO PREVISTA";
		MDP.GUID="2E474066-05B5-464C-9334-926083958597";
		MDP.Visible=true;
		MDP.DataType=2;
		MDP.MaxLength=15;
		MDP.vScale=0;
    MDP.DBCode="ORARIO_PREVISTA";
    MDP.Nullable=false;
    // The properties marked HasDefault are exactly the ones InitDefaults assigns; keep the two
    // lists in step.
    MDP.HasDefault=true;
 
    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_ORARIOFINE,MDP);
		MDP.Index=MODEEVENDISP_ORARIOFINE;
		MDP.ObjTag="ORARIOFINE";
		MDP.Name="ORARIOFINE";
		MDP.UIName="ORARIO FINE";
		MDP.GUID="FF5017FA-893F-40D7-BC92-DE78994FA643";
		MDP.Visible=true;
		MDP.DataType=2;
		MDP.MaxLength=15;
		MDP.vScale=0;
    MDP.DBCode="ORARIO_FINE";
    MDP.Nullable=false;
    MDP.HasDefault=true;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_ORE,MDP);
		MDP.Index=MODEEVENDISP_ORE;
		MDP.ObjTag="ORE";
		MDP.Name="ORE";
		MDP.UIName="ORE";
		MDP.GUID="A2894E39-9202-441C-A329-AF2E3F95AA02";
		MDP.Visible=true;
		MDP.DataType=3;
		MDP.MaxLength=5;
		MDP.vScale=2;
    MDP.DBCode="ORE";
    MDP.Nullable=false;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_STATOCKL,MDP);
		MDP.Index=MODEEVENDISP_STATOCKL;
		MDP.ObjTag="STATOCKL";
		MDP.Name="STATOCKL";
		MDP.UIName="STATO CKL";
		MDP.GUID="05CA566D-960E-43B8-99EE-0C47D4AED62F";
		MDP.Visible=true;
		// The domain alternates label and stored code, so the column holds 'A' or 'C', the two
		// values that updateStatoCKL writes.
		MDP.Domain="\"Assente\",\"A\",\"Creata\",\"C\"";
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="STATO_CKL";
    MDP.Nullable=false;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_ISFUNCTION,MDP);
		MDP.Index=MODEEVENDISP_ISFUNCTION;
		MDP.ObjTag="ISFUNCTION";
		MDP.Name="ISFUNCTION";
		MDP.UIName="IS FUNCTION";
		MDP.GUID="7E7B34C7-E096-4D11-B139-295DABB91071";
		MDP.Visible=true;
		// Yes/no flags share the concept FLAGYNDEFANO and store 'Y' or 'N', the values compared
		// throughout the notification logic.
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="IS_FUNCTION";
    MDP.Nullable=false;
    MDP.HasDefault=true;
 
    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIFICA,MDP);
		MDP.Index=MODEEVENDISP_NOTIFICA;
		MDP.ObjTag="NOTIFICA";
		MDP.Name="NOTIFICA";
		MDP.UIName="NOTIFICA";
		MDP.GUID="1FDFCEF7-6C58-4891-9C20-76934DE4E4BB";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFICA";
    MDP.Nullable=false;
    MDP.HasDefault=true;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_IDPARETEMREM,MDP);
		MDP.Index=MODEEVENDISP_IDPARETEMREM;
		MDP.ObjTag="IDPARETEMREM";
		MDP.Name="IDPARENTTEMPLATEREMOTE";
		MDP.UIName="ID PARENT TEMPLATE REMOTE";
		MDP.GUID="C3C4D57C-AB91-49AC-9AC8-8B40327031C4";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    MDP.DBCode="ID_PARENT_TEMPLATE_REMOTE";

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIFYRESPON,MDP);
		MDP.Index=MODEEVENDISP_NOTIFYRESPON;
		MDP.ObjTag="NOTIFYRESPON";
		MDP.Name="NOTIFYRESPONSIBLE";
		MDP.UIName="NOTIFY RESPONSIBLE";
		MDP.GUID="896EE4EB-9E53-4BA3-9620-D2684392E50A";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_RESPONSIBLE";
    MDP.Nullable=false;
    MDP.HasDefault=true;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIFYEXECUT,MDP);
		MDP.Index=MODEEVENDISP_NOTIFYEXECUT;
		MDP.ObjTag="NOTIFYEXECUT";
		MDP.Name="NOTIFYEXECUTOR";
		MDP.UIName="NOTIFY EXECUTOR";
		MDP.GUID="0169AB46-066B-441C-99CB-29E01E0A273F";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_EXECUTOR";
    MDP.Nullable=false;
    MDP.HasDefault=true;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIFYOTHERS,MDP);
		MDP.Index=MODEEVENDISP_NOTIFYOTHERS;
		MDP.ObjTag="NOTIFYOTHERS";
		MDP.Name="NOTIFYOTHERS";
		MDP.UIName="NOTIFY OTHERS";
		MDP.GUID="1D1FF7E3-D2EF-4B7D-82B8-91D1B65EE8FD";
		MDP.Visible=true;
		MDP.DataType=5;
		// NOTIFYOTHERS has no domain and a length of 200, the same limit that
		// computeNotifyOthersText truncates to.
		MDP.MaxLength=200;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_OTHERS";

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIFYINADVA,MDP);
		MDP.Index=MODEEVENDISP_NOTIFYINADVA;
		MDP.ObjTag="NOTIFYINADVA";
		MDP.Name="NOTIFYINADVANCE";
		MDP.UIName="NOTIFY INADVANCE";
		MDP.GUID="39665229-EE19-4B43-B132-447FAE8C0989";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_INADVANCE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
 
    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIADVADAYS,MDP);
		MDP.Index=MODEEVENDISP_NOTIADVADAYS;
		MDP.ObjTag="NOTIADVADAYS";
		MDP.Name="NOTIFYADVANCEDAYS";
		MDP.UIName="NOTIFY ADVANCE DAYS";
		MDP.GUID="4AD06257-FDCA-49DC-B4A4-3D72E991F730";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_ADVANCE_DAYS";
    MDP.HasDefault=true;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIFYONEXEC,MDP);
		MDP.Index=MODEEVENDISP_NOTIFYONEXEC;
		MDP.ObjTag="NOTIFYONEXEC";
		MDP.Name="NOTIFYONEXECUTION";
		MDP.UIName="NOTIFY ONEXECUTION";
		MDP.GUID="63C976F2-0E2E-462B-B3CC-6E1593EC88BF";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_ONEXECUTION";
    MDP.Nullable=false;
    MDP.HasDefault=true;
 
    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIFYONCLOS,MDP);
		MDP.Index=MODEEVENDISP_NOTIFYONCLOS;
		MDP.ObjTag="NOTIFYONCLOS";
		MDP.Name="NOTIFYONCLOSE";
		MDP.UIName="NOTIFY ONCLOSE";
		MDP.GUID="64FD8FF2-3908-47DB-9FB2-5B5E8D6CBECD";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_ONCLOSE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
 
    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIFYDELAYS,MDP);
		MDP.Index=MODEEVENDISP_NOTIFYDELAYS;
		MDP.ObjTag="NOTIFYDELAYS";
		MDP.Name="NOTIFYDELAYS";
		MDP.UIName="NOTIFY DELAYS";
		MDP.GUID="523226F6-5275-4476-B697-197101881C09";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_DELAYS";
    MDP.Nullable=false;
    MDP.HasDefault=true;
 
    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIDELADAYS,MDP);
		MDP.Index=MODEEVENDISP_NOTIDELADAYS;
		MDP.ObjTag="NOTIDELADAYS";
		MDP.Name="NOTIFYDELAYSDAYS";
		MDP.UIName="NOTIFY DELAYS DAYS";
		MDP.GUID="520390C9-8B0D-49F4-9F0E-CDA192F0A770";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_DELAYS_DAYS";
    MDP.HasDefault=true;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_DELAYDAYS,MDP);
		MDP.Index=MODEEVENDISP_DELAYDAYS;
		MDP.ObjTag="DELAYDAYS";
		MDP.Name="DELAYDAYS";
		MDP.UIName="DELAY DAYS";
		MDP.GUID="263066D8-5182-43D1-A54A-BFD8943C6671";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    MDP.DBCode="DELAY_DAYS";
    MDP.HasDefault=true;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIFINSUSER,MDP);
		MDP.Index=MODEEVENDISP_NOTIFINSUSER;
		MDP.ObjTag="NOTIFINSUSER";
		MDP.Name="NOTIFYINSUSER";
		MDP.UIName="NOTIFY INS USER";
		MDP.GUID="D00288AB-978D-4B0F-82B7-218AE6111BE9";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_INS_USER";
    MDP.Nullable=false;
    MDP.HasDefault=true;
 
    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIDELACONT,MDP);
		MDP.Index=MODEEVENDISP_NOTIDELACONT;
		MDP.ObjTag="NOTIDELACONT";
		MDP.Name="NOTIFYDELAYSCONTINUE";
		MDP.UIName="NOTIFY DELAYS CONTINUE";
		MDP.GUID="0265DF60-FD99-4654-9A16-56DA147F2A96";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_DELAYS_CONTINUE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
 
    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTDELCONDAY,MDP);
		MDP.Index=MODEEVENDISP_NOTDELCONDAY;
		MDP.ObjTag="NOTDELCONDAY";
		MDP.Name="NOTIFYDELAYSCONTINUEDAYS";
		MDP.UIName="NOTIFY DELAYS CONTINUE DAYS";
		MDP.GUID="7E08337D-1E3B-41A4-B425-A02FD5279A34";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_DELAYS_CONTINUE_DAYS";
    MDP.HasDefault=true;

    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTIFPERREFE,MDP);
		MDP.Index=MODEEVENDISP_NOTIFPERREFE;
		MDP.ObjTag="NOTIFPERREFE";
		MDP.Name="NOTIFYPERREFERENCE";
		MDP.UIName="NOTIFY PER REFERENCE";
		MDP.GUID="FA7E5C61-F52A-43BB-BAF8-342EF3D1BE0B";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_PER_REFERENCE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
 
    MDP = new DOMDProp();    
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_NOTICLIFREFE,MDP);
		MDP.Index=MODEEVENDISP_NOTICLIFREFE;
		MDP.ObjTag="NOTICLIFREFE";
		MDP.Name="NOTIFYCLIFORREFERENCE";
		MDP.UIName="NOTIFY CLIFOR REFERENCE";
		MDP.GUID="B7754CC9-64DB-4B43-B6DF-5173A1AA4E64";
		MDP.Visible=true;
		MDP.Concept="FLAGYNDEFANO";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
    MDP.DBCode="NOTIFY_CLIFOR_REFERENCE";
    MDP.Nullable=false;
    MDP.HasDefault=true;

    MDP = new DOMDProp();
    // Other properties use their own index space through SetOtherProp; the recipient collection is
    // index 1 and its child type is Ntfrecipient.
    MDOModelloEventoDisposizione.SetOtherProp(MODEEVENDISP_NTFRECIPIENT,MDP);
    MDP.Index=MODEEVENDISP_NTFRECIPIENT;
		MDP.ObjTag="NTFRECIPIENT";
		MDP.Name="NTFRECIPIENTS";
		MDP.UIName="NTF RECIPIENTS";
		MDP.GUID="44631D68-9EC1-415E-A3B1-3C4DAE3D1DA0";
		MDP.Visible=true;
		MDP.DataType=13;
    MDP.DataTypeName="IDCollection";
    MDP.ChildrenName="Ntfrecipient";
		MDP.MaxLength=9;
		MDP.vScale=0;

    MDP = new DOMDProp();
    // Index 2, the checklist template, is written as a literal and must agree with case 2 of
    // GetOtherPropByIndex and SetOtherPropByIndex.
    MDOModelloEventoDisposizione.SetOtherProp(2,MDP);
    MDP.Index=2;
		MDP.ObjTag="CHECKLTEMPLA";
		MDP.Name="ChecklistTemplate";
		MDP.UIName="Checklist Template";
		MDP.GUID="36E391C6-57C5-4EFA-BC0A-B6193C2C2A20";
		MDP.Visible=true;
		MDP.DataType=13;
    MDP.DataTypeName="Checklist";
		MDP.MaxLength=9;
		MDP.vScale=0;

    MDP = new DOMDProp();
    // No DBCode and no Visible flag are set for STARTTIME, unlike the column properties above.
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_STARTTIME,MDP);
		MDP.Index=MODEEVENDISP_STARTTIME;
		MDP.ObjTag="STARTTIME";
		MDP.Name="StartTime";
		MDP.UIName="Dalle ore";
		MDP.GUID="FD7D3936-041F-45D5-836B-4E8B7D896B67";
		MDP.DataType=7;
		MDP.MaxLength=8;
		MDP.vScale=0;

    MDP = new DOMDProp();
    MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_ENDTIME,MDP);
		MDP.Index=MODEEVENDISP_ENDTIME;
		MDP.ObjTag="ENDTIME";
		MDP.Name="EndTime";
		MDP.UIName="Alle ore";
		MDP.GUID="752F6294-27DB-49D1-A48A-BEAD0F261A6C";
		MDP.DataType=7;
		MDP.MaxLength=8;
		MDP.vScale=0;

  MDP = new DOMDProp();
  // Index 3 is the responsible helper and matches case 3 of the other-property switches.
  MDOModelloEventoDisposizione.SetOtherProp(3,MDP);
  MDP.Index=3;
      MDP.ObjTag="MULTSOUREXEC";
      MDP.Name="MultiSourceExecutor";
      MDP.UIName="Multi Source Executor";
      MDP.GUID="3203A2CB-210A-4CA7-9C89-6DA16AD0C158";
      MDP.Visible=true;
      MDP.DataType=13;
  MDP.DataTypeName="MultiSourceResponsible";
      MDP.MaxLength=10;
      MDP.vScale=0;

  MDP = new DOMDProp();
  // The encoded responsible key also has no DBCode; its stored counterparts are ISFUNCTION and
  // IDRESPATTIVI.
  MDOModelloEventoDisposizione.SetProp(MODEEVENDISP_MOEVDIEIFDIU,MDP);
  MDP.Index=MODEEVENDISP_MOEVDIEIFDIU;
      MDP.ObjTag="MOEVDIEIFDIU";
      MDP.Name="ModelloEventoDisposizioniExecutorIDForDecodingInUI";
      MDP.UIName="Modello Evento Disposizioni Executor ID For Decoding In UI";
      MDP.GUID="BAB972FF-89EF-4F0E-9F41-06C8933D1FA4";
      MDP.Visible=true;
      MDP.DataType=5;
      MDP.MaxLength=50;
      MDP.vScale=0;

    // Collection definitions
    MDOModelloEventoDisposizione.SetNumColl(1);
    // The only collection, index 1, is the one reached by GetCollByIndex and by SetMainFrm's loop;
    // its Name and ChildrenName repeat those of other property 1.
    DOMDColl MDC = new DOMDColl();
    MDOModelloEventoDisposizione.SetColl(1,MDC);
    MDC.Index=1;
    MDC.Name="NTFRECIPIENTS";
    MDC.ChildrenName="Ntfrecipient";
    MDC.Visible=true;

    return MDOModelloEventoDisposizione;
  }
   
  /**
   * Passes the shared metadata and this document's frame to IOTConnector.InitMetadata on every
   * call before returning it.
   */
  @Override
  public DOMDObj GetMD()
  {
    DOMDObj md=GetDOMD_ModelloEventoDisposizione();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }
  /**
   * Looks up another class's metadata by name through MyMDOInit; any failure is printed to
   * standard error and yields null.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[ModelloEventoDisposizione.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }

  /**
   * Tries MyMDOInit first, and the frame's factory only when that returns null and a frame exists.
   * The result receives this document's frame and IMDB. If both sources return null, or any other
   * exception occurs, the exception is printed and the method returns null.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d=MyMDOInit.CreateDocument(ClassName);
      if (d==null && MainFrm!=null)
        d=MainFrm.CreateDocument(ClassName);
      
      d.SetMainFrm(MainFrm,IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[ModelloEventoDisposizione.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }
  
  /**
   * Assigns every property marked HasDefault: flags to 'N', day counts to 0 and times to 0.0. The
   * base class then adds its own defaults.
   */
  @Override
  public void InitDefaults()
  {
    setORARIOPREVIS(new IDVariant(0.0));
    setORARIOFINE(new IDVariant(0.0));
    setISFUNCTION(new IDVariant("N"));
    setNOTIFICA(new IDVariant("N"));
    setNOTIFYRESPON(new IDVariant("N"));
    setNOTIFYEXECUT(new IDVariant("N"));
    setNOTIFYINADVA(new IDVariant("N"));
    setNOTIADVADAYS(new IDVariant(0L));
    setNOTIFYONEXEC(new IDVariant("N"));
    setNOTIFYONCLOS(new IDVariant("N"));
    setNOTIFYDELAYS(new IDVariant("N"));
    setNOTIDELADAYS(new IDVariant(0L));
    setDELAYDAYS(new IDVariant(0L));
    setNOTIFINSUSER(new IDVariant("N"));
    setNOTIDELACONT(new IDVariant("N"));
    setNOTDELCONDAY(new IDVariant(0L));
    setNOTIFPERREFE(new IDVariant("N"));
    setNOTICLIFREFE(new IDVariant("N"));

    super.InitDefaults();
  }
  
  /**
   * Defaults come first, so MDOInit.Init works on a document whose HasDefault properties are
   * already set.
   */
  @Override
  public void Init() throws Exception
  {
    InitDefaults();
    
    MDOInit.Init(this);
  }
  
  /**
   * Sends a generic write to the matching typed setter for indexes 1 to 32; any other index falls
   * through to the base class. Object-valued properties such as NTFRECIPIENT are not reached here;
   * they go through SetOtherPropByIndex.
   */
  @Override
  public void SetPropByIndex(int Idx,IDVariant NewValue)
  {
    // Socket property setting routines
    if (Idx==MODEEVENDISP_IDTEMPLATTIV)
      setIDTEMPLATTIV(NewValue);
    else if (Idx==MODEEVENDISP_IDTEMPLEVENT)
      setIDTEMPLEVENT(NewValue);
    else if (Idx==MODEEVENDISP_IDTIPOATTIVI)
      setIDTIPOATTIVI(NewValue);
    else if (Idx==MODEEVENDISP_NRORIGA)
      setNRORIGA(NewValue);
    else if (Idx==MODEEVENDISP_DESCRATTIVIT)
      setDESCRATTIVIT(NewValue);
    else if (Idx==MODEEVENDISP_GGDAINSEVENT)
      setGGDAINSEVENT(NewValue);
    else if (Idx==MODEEVENDISP_IDRESPATTIVI)
      setIDRESPATTIVI(NewValue);
    else if (Idx==MODEEVENDISP_ORARIOPREVIS)
      setORARIOPREVIS(NewValue);
    else if (Idx==MODEEVENDISP_ORARIOFINE)
      setORARIOFINE(NewValue);
    else if (Idx==MODEEVENDISP_ORE)
      setORE(NewValue);
    else if (Idx==MODEEVENDISP_STATOCKL)
      setSTATOCKL(NewValue);
    else if (Idx==MODEEVENDISP_ISFUNCTION)
      setISFUNCTION(NewValue);
    else if (Idx==MODEEVENDISP_NOTIFICA)
      setNOTIFICA(NewValue);
    else if (Idx==MODEEVENDISP_IDPARETEMREM)
      setIDPARETEMREM(NewValue);
    else if (Idx==MODEEVENDISP_NOTIFYRESPON)
      setNOTIFYRESPON(NewValue);
    else if (Idx==MODEEVENDISP_NOTIFYEXECUT)
      setNOTIFYEXECUT(NewValue);
    else if (Idx==MODEEVENDISP_NOTIFYOTHERS)
      setNOTIFYOTHERS(NewValue);
    else if (Idx==MODEEVENDISP_NOTIFYINADVA)
      setNOTIFYINADVA(NewValue);
    else if (Idx==MODEEVENDISP_NOTIADVADAYS)
      setNOTIADVADAYS(NewValue);
    else if (Idx==MODEEVENDISP_NOTIFYONEXEC)
      setNOTIFYONEXEC(NewValue);
    else if (Idx==MODEEVENDISP_NOTIFYONCLOS)
      setNOTIFYONCLOS(NewValue);
    else if (Idx==MODEEVENDISP_NOTIFYDELAYS)
      setNOTIFYDELAYS(NewValue);
    else if (Idx==MODEEVENDISP_NOTIDELADAYS)
      setNOTIDELADAYS(NewValue);
    else if (Idx==MODEEVENDISP_DELAYDAYS)
      setDELAYDAYS(NewValue);
    else if (Idx==MODEEVENDISP_NOTIFINSUSER)
      setNOTIFINSUSER(NewValue);
    else if (Idx==MODEEVENDISP_NOTIDELACONT)
      setNOTIDELACONT(NewValue);
    else if (Idx==MODEEVENDISP_NOTDELCONDAY)
      setNOTDELCONDAY(NewValue);
    else if (Idx==MODEEVENDISP_NOTIFPERREFE)
      setNOTIFPERREFE(NewValue);
    else if (Idx==MODEEVENDISP_NOTICLIFREFE)
      setNOTICLIFREFE(NewValue);   
   
      else if (Idx == MODEEVENDISP_STARTTIME)
        setSTARTTIME(NewValue);
      else if (Idx == MODEEVENDISP_ENDTIME)
        setENDTIME(NewValue);
       else if (Idx == MODEEVENDISP_MOEVDIEIFDIU)
        setMOEVDIEIFDIU(NewValue);
      else
        super.SetPropByIndex(Idx,NewValue);
  }
  
  /**
   * Returns the three object-valued properties for indexes 1 to 3 and passes any other index to
   * the base class.
   */
  @Override
  public Object GetOtherPropByIndex(int Idx)
  {
    switch (Idx) {
      case 1:
              return NTFRECIPIENT;
      case 2:
        return CHECKLTEMPLA;
      case 3:
        return MULTSOUREXEC;
    }

    return super.GetOtherPropByIndex(Idx);
  }
  
  /**
   * Stores the field for indexes 1 to 3 with a cast, so a value of the wrong type throws
   * ClassCastException. Unlike the getter, it then calls the base class for every index, including
   * the three handled here.
   */
  @Override
  public void SetOtherPropByIndex(int Idx,Object NewValue)
  {
    switch (Idx)
    {
      case 1: NTFRECIPIENT=(IDCollection)NewValue; break;
      case 2:
        CHECKLTEMPLA = (Checklist)NewValue;
        break;
       case 3:
        MULTSOUREXEC = (MultiSourceResponsible) NewValue;
        break;
    }
    super.SetOtherPropByIndex(Idx,NewValue);
  }
  
  
  /**
   * Only index 1, offset by a BASE_COLLS of 0, maps to the recipient collection.
   */
  @Override
  public IDCollection GetCollByIndex(int Idx)
  {
    // Socket collection retrieval routines
    if (Idx==1+BASE_COLLS)
      return NTFRECIPIENT;

    return super.GetCollByIndex(Idx);
  }
  
  /**
   * Adds nothing to the master query for this document.
   */
  public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
  {
  }
  
  
  /**
   * Builds the load query for NTFRECIPIENT as six clause strings, lists the child property indexes
   * in the same order as the selected columns, and then joins the clauses. For any other
   * collection SqlText stays empty and the base class builds the query.
   */
  @Override
  public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
  {
    // Slots 0 to 5 hold select, from, where, group by, having and order by; a null slot 0 is what
    // sends other collections to the base class below.
    String[] SqlText=new String[6];
    
    if (Coll==NTFRECIPIENT)
    {
      StringBuffer SQL=new StringBuffer();
      
      //
      // SELECT clause
      //
      SQL.append("select ");
      // Each alias names a Ntfrecipient property tag. The column order here must match the
      // ColAssignment list further down, which has ten entries like this select list.
      SQL.append("  A.ID_RECIPIENT as IDRECIPNTFRE, ");
      SQL.append("  A.KORD_APP as KORDAPPNTFRE, ");
      SQL.append("  A.MAIN_ID as MAINIDNTFREC, ");
      SQL.append("  A.DETAIL_ID as DETAIIDNTFRE, ");
      SQL.append("  A.RECIPIENT_TYPE as RECITYPENTFR, ");
      SQL.append("  A.RECPIENT_VALUE as RECPVALUNTFR, ");
      SQL.append("  A.EMAIL as EMAILNTFRECI, ");
      SQL.append("  A.NOTES as NOTESNTFRECI, ");
      SQL.append("  A.IS_FUNCTION as ISFUNCTNTFRE, ");
      SQL.append("  A.SUB_RECPIENT_VALUE as SUBRECVALNTF ");
      
      SqlText[0]=SQL.toString();
      SQL=new StringBuffer();
      
      //
      // FROM clause
      //
      SQL.append("from ");
      SQL.append("  NTF_RECIPIENTS A ");
      
      SqlText[1]=SQL.toString();
      SQL=new StringBuffer();
      
      //
      // WHERE clause
      //
      SQL.append("where (A.KORD_APP = 15) ");
      // Limits the recipients to this activity: KORD_APP is fixed at 15, MAIN_ID must equal the
      // template event and DETAIL_ID this activity's id. Both ids are rendered into SQL by
      // IDL.CSql for the current connection.
      SQL.append("and   (A.MAIN_ID = "+ IDL.CSql(getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (A.DETAIL_ID = "+ IDL.CSql(getIDTEMPLATTIV(),1,MainFrm.QualibusDBObject.DBO())+") ");

      SqlText[2]=SQL.toString();
      SQL=new StringBuffer();
      
      //
      // GROUP BY clause
      //
     
      SqlText[3]=SQL.toString();
      // The group by, having and order by slots hold empty strings. They are not null, so the join
      // loop visits them, but they add no text.
      SQL=new StringBuffer();
      
      //
      // HAVING clause
      //
     
      SqlText[4]=SQL.toString();
      SQL=new StringBuffer();
      
      //
      // ORDER BY clause
      //
     
      SqlText[5]=SQL.toString();
      
      
      // Order matters: entry n receives the n-th selected column, so IDRECIPNTFRE feeds
      // NTFRECIPIENT_IDRECIPIENT and SUBRECVALNTF feeds NTFRECIPIENT_SUBRECPIVALU.
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_IDRECIPIENT));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_KORDAPP));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_MAINID));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_DETAILID));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECIPIENTYPE));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECPIENVALUE));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_EMAIL));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_NOTES));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_ISFUNCTION));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_SUBRECPIVALU));

      
        
    }
    
    // Compose the query strings
    if (SqlText[0]==null)
      super.GetValueSource(SQLStmt, ColAssignment, Coll,DummyDoc);
    else
    {
      // Concatenates the non-null clauses in order; every clause text ends in a space, so the
      // pieces run together without extra separators.
      StringBuffer SQL=new StringBuffer();
      for (int i=0;i<6;i++)
      {
        if (SqlText[i]!=null)
        {
          SQL.append(SqlText[i]);
          if (i==2) // Where appending additional constraints
          {
            // DummyDoc.OnSQLQuery is called with type 2 and the text built so far, and may return
            // extra conditions. These are joined with ' where ' when this query had no WHERE text,
            // otherwise with ' and '. For NTFRECIPIENT, an extra condition X gives '...
            // (A.DETAIL_ID = n) and X'.
            IDVariant AddWC=new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
            if (AddWC.stringValue().length()>0)
            {
              if (SqlText[i].length()==0)
                SQL.append(" where ");
              else
                SQL.append(" and ");
              SQL.append(AddWC);
            }
          }
        }
      }
      // The finished statement is handed back through SQLStmt rather than as a return value.
      SQLStmt.set(new IDVariant(SQL.toString()));
    }
  }
  
  
  public void InternalValidate(int Reason,IDVariant bError)
  {
    MDOInit.InternalValidate(this,Reason,bError);
  }
  
  /**
   * Supplies no database expression: every property index yields an empty string.
   */
  public String GetDBExpr(int PropIdx)
  {
    return "";
  }
  
  /**
   * Both shorter overloads end in the three-argument factory, with the missing arguments passed as
   * null.
   */
  public static ModelloEventoDisposizione CreateModelloEventoDisposizione()
  {
    return CreateModelloEventoDisposizione(null,null);
  }
  
  public static ModelloEventoDisposizione CreateModelloEventoDisposizione(Object mainfrm, Object imdb)
  {
    return CreateModelloEventoDisposizione(mainfrm,imdb,null); 
  }
  
  /**
   * Constructs the document directly while ClassName is null. Otherwise mainfrmCF stands in for a
   * null mainfrm, and the named class is created by the application, or by the component whose
   * namespace precedes the last dot. For 'Comp.Doc', component 'Comp' creates 'Doc'. An unknown
   * component logs a message plus the class name and leaves the result null, as does a missing
   * frame.
   */
  public static ModelloEventoDisposizione CreateModelloEventoDisposizione(Object mainfrm, Object imdb,Object mainfrmCF)
  {
    // Class factory
    ModelloEventoDisposizione newobj=null;
    
    if (ClassName==null)
       newobj=new ModelloEventoDisposizione((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
     else
    {
      if (mainfrm==null)
        mainfrm=mainfrmCF;
      if (mainfrm!=null)
      {
        IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
        
        if (ClassName.lastIndexOf('.')==-1)
          newobj=(ModelloEventoDisposizione)app.CreateDocument(ClassName);
        else
        {
          String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
          if (cmp!=null)
            newobj=(ModelloEventoDisposizione)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else
          {
            app.getDTTObj().AddMsg(1,"",191,"CreateModelloEventoDisposizione","Can't find component "+CompNameSpace+" while handling ModelloEventoDisposizione class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  /**
   * Sets the override for every later CreateModelloEventoDisposizione call; null restores direct
   * construction.
   */
  public static synchronized void SetClassName(String cn) 
  {
     ClassName=cn;
  }
    
  /**
   * Changes the concept of one property in the shared static metadata, so every instance sees the
   * change; the lock covers only that property's object.
   */
  public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
  {
    DOMDObj MD=GetDOMD_ModelloEventoDisposizione();
    DOMDProp MPR=MD.GetProp(PropIdx.intValue());
    synchronized (MPR)
    {
      MPR.Concept=Concept.stringValue();
    }
  }
  
  /**
   * OnShow may replace the form name taken from the metadata. An empty name means there is no
   * form, and null is returned instead of a WebForm.
   */
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD=GetMD();
    IDVariant ClassName=new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length()>0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
    return null;
  }
  
  public static boolean IsMyInstance(Object obj)
  {
  	return (obj instanceof ModelloEventoDisposizione);
  }
  
  /**
   * With FullName false, the package prefix is removed only when Glb.ClassWithPackage reports one:
   * 'ValleRio.ModelloEventoDisposizione' becomes 'ModelloEventoDisposizione'.
   */
  public static String GetClassName(boolean FullName)
  {
  	return FullName ? ModelloEventoDisposizione.class.getName() : Glb.ClassWithPackage(ModelloEventoDisposizione.class) ? ModelloEventoDisposizione.class.getName().substring(ModelloEventoDisposizione.class.getPackage().getName().length()+1) : ModelloEventoDisposizione.class.getName();
  }


  
	/**
	 * This hook and the next forward to the frame's DocHelper when one exists; MainFrm itself must
	 * already be set.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
	{
	    if (MainFrm.DocHelper!=null)
	      MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
	{
	    if (MainFrm.DocHelper!=null)
	      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
	}	

  /**
   * Fills in a new activity: a fresh id from sequence EVAN_ID_ATT_TEMPLATE, checklist state 'A', a
   * one-day offset and a 09:00 to 09:30 slot given as date-time values on 1899/12/30. ORARIOPREVIS
   * and ORARIOFINE take the TimeToFloat values rounded to three decimals, and ORE comes from their
   * difference through Tools.FloatTimeToHours. An exception is reported through ErrObj and keeps
   * whatever was already set.
   */
  public void OnInit() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant nextId = null;
      
      nextId = Sequence.getNextSequence(new IDVariant("EVAN_ID_ATT_TEMPLATE"), new IDVariant(-1L), MainFrm, IMDB);
      
      setIDTEMPLATTIV(new IDVariant(nextId));
      setSTATOCKL(new IDVariant("A"));
      setGGDAINSEVENT(new IDVariant(1L));
      
      setSTARTTIME(new IDVariant("1899/12/30 09:00:00", 3));
      setORARIOPREVIS(IDL.Round(Tools.TimeToFloat(getSTARTTIME(), MainFrm, IMDB), new IDVariant(3L)));
      setENDTIME(new IDVariant("1899/12/30 09:30:00", 3));
      setORARIOFINE(IDL.Round(Tools.TimeToFloat(getENDTIME(), MainFrm, IMDB), new IDVariant(3L)));
      IDVariant calculatedHours = null;
      calculatedHours = IDL.Sub(getORARIOFINE(), getORARIOPREVIS());
      setORE(Tools.FloatTimeToHours(calculatedHours,MainFrm, IMDB));
      setISFUNCTION(new IDVariant("N"));
      DevTools.ToBeReviewed(new IDVariant("this is a minimalsitic implementation because for Acme qapp there was thened to crate modelli evento programaticaly in tests, but ORE and checkilst would deserve more methods and less hardcoding"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "OnInit", e);
    }
  }

  /**
   * Completes a loaded row: loads the recipients only if they are not loaded yet, creates the
   * checklist if it is absent, decodes the numeric times into STARTTIME and ENDTIME, rebuilds the
   * responsible helper bound to this document and finally calls SetOriginal.
   */
  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (!NTFRECIPIENT.Loaded()) {
        // The index argument evaluates to 1, the collection index of NTFRECIPIENT itself.
        LoadCollectionDirect(NTFRECIPIENT, new IDVariant(1L).intValue());
      }
      
      // A checklist that is already present is kept rather than rebuilt.
      if (CHECKLTEMPLA == null)
        CHECKLTEMPLA = Checklist.factory(new IDVariant(1L), this, new IDVariant(0L), MainFrm, IMDB);
      computeAddittionalProperties();
      AfterLoadMultiSourceResponsibleCreation();
      SetOriginal();
     
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "AfterLoad", e);
    }
  }

  /**
   * Applies the end-of-transaction rules in a fixed order: responsible decoding, time encoding,
   * flag-to-days syncing, the two delay consistency rules and finally the checklist state. The
   * consistency rules run after the syncing, so their resets win. If NOTIDELACONT becomes 'Y'
   * while NOTIFYDELAYS is 'N', syncing first sets NOTDELCONDAY to 1, then the later rule puts
   * NOTIDELACONT back to 'N' and NOTDELCONDAY to 0.
   */
  public void OnEndTrans() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      // Decodes only a changed responsible key, and only when the helper has its MULSOURESINT
      // link; otherwise ISFUNCTION and IDRESPATTIVI stay as they are.
      if (WasModified(new IDVariant(MODEEVENDISP_MOEVDIEIFDIU).intValue()) && MULTSOUREXEC.MULSOURESINT != null)
        MULTSOUREXEC.MULSOURESINT.UpdateResponsiblePropertiesEndTransactionHandler();

      // A change to either time recomputes both stored floats and ORE.
      if (WasModified(new IDVariant(MODEEVENDISP_STARTTIME).intValue()) || WasModified(new IDVariant(MODEEVENDISP_ENDTIME).intValue())) {
        encodeDateAndTimeProperties();
      }
      
      // Each day count follows its flag whenever the flag was modified: 'Y' gives 1 and any other
      // value gives 0, so an earlier count such as 5 is replaced.
      if (WasModified(new IDVariant(MODEEVENDISP_NOTIFYINADVA).intValue())) {
        if (getNOTIFYINADVA().equals(new IDVariant("Y"), true))
          setNOTIADVADAYS(new IDVariant(1L));
        else
          setNOTIADVADAYS(new IDVariant(0L));

      }
      
      if (WasModified(new IDVariant(MODEEVENDISP_NOTIFYDELAYS).intValue())) {
        if (getNOTIFYDELAYS().equals(new IDVariant("Y"), true))
          setNOTIDELADAYS(new IDVariant(1L));
        else
          setNOTIDELADAYS(new IDVariant(0L));

      }
      
      if (WasModified(new IDVariant(MODEEVENDISP_NOTIDELACONT).intValue())) {
        if (getNOTIDELACONT().equals(new IDVariant("Y"), true))
          setNOTDELCONDAY(new IDVariant(1L));
        else
          setNOTDELCONDAY(new IDVariant(0L));

      }
      
      
      //If you uncheck NotifyDelays, NotifyDelaysContinue must be uncheck.
      if (WasModified(new IDVariant(MODEEVENDISP_NOTIFYDELAYS).intValue()) && (getNOTIFYDELAYS().equals(new IDVariant("N"), true))) {
        setNOTIDELACONT(new IDVariant("N"));
        setNOTDELCONDAY(new IDVariant(0L));
      }
            
      //If you check NotifyDelaysCont, NotifyDelays must be check.
      if (WasModified(new IDVariant(MODEEVENDISP_NOTIDELACONT).intValue()) && (getNOTIDELACONT().equals(new IDVariant("Y"), true))) {
        if (getNOTIFYDELAYS().equals(new IDVariant("N"), true)) {
          setNOTIDELACONT(new IDVariant("N"));
          setNOTDELCONDAY(new IDVariant(0L));
        }
      }
             
      updateStatoCKL();
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "OnEndTransaction", e);
    }
  }

  /**
   * Checks only rows that are not deleted. Each failed rule sets Error to -1 and attaches a
   * message, so one pass can report several messages.
   */
  public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (!Deleted()) {
        // The activity type must compare greater than 0, so a value of 0 fails.
        if (!(getIDTIPOATTIVI().compareTo(new IDVariant(0L), true) > 0)) {
          Error.set(new IDVariant(-1L));
          SetPropError(new IDVariant(MODEEVENDISP_IDTIPOATTIVI).intValue(), new IDVariant("è necessario impostare un valore").stringValue());
        }
        // An empty description fails with the same message, attached to its own property.
        if (getDESCRATTIVIT().equals(new IDVariant(""), true)) {
          Error.set(new IDVariant(-1L));
          SetPropError(new IDVariant(MODEEVENDISP_DESCRATTIVIT).intValue(), new IDVariant("è necessario impostare un valore").stringValue());
        }
        IDVariant errorMessage = new IDVariant(0, 5);
        IDVariant isValidRecipientAndType = null;
        isValidRecipientAndType = new IDVariant(validRecipientAndNotificationType(errorMessage));
        if (!isValidRecipientAndType.booleanValue()) {
          Error.set(new IDVariant(-1L));
          // The recipient/type mismatch message is attached at index 0, which no property of this
          // document uses.
          SetPropError(new IDVariant(0L).intValue(), errorMessage.stringValue());
        }

      }
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "OnValidate", e);
    }
  }

  /**
   * When a checklist template exists, logs its item count through DTTObj and saves it with
   * SaveToDB. Unlike the other handlers, a failure here is rethrown as a RuntimeException that
   * carries the original cause.
   */
  public void AfterSave(IDVariant Cancel) {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      if (CHECKLTEMPLA != null) {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("i checklist items sono |1"), new IDVariant(CHECKLTEMPLA.CHEINSITECOL.Count())).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
        CHECKLTEMPLA.SaveToDB();
      }
    } catch (Exception e) {
      throw new  java.lang.RuntimeException("AfterSave - "+e.getMessage(), e);
    }
  }

  /**
   * Builds a new activity for modelloEvento. Init applies the defaults, the parent id is copied,
   * and NRORIGA is the current number of activities plus one, so with three existing rows the new
   * one gets 4. The row is not added to modelloEvento.DISPOSMODELL here. On failure the error is
   * reported and null is returned.
   */
  public static ModelloEventoDisposizione create(ModelloEvento modelloEvento, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      ModelloEventoDisposizione med = null;

      med = new ModelloEventoDisposizione(MainFrm, IMDB);
      med.Init();
      med.setIDTEMPLEVENT(modelloEvento.getIDTEMPLEVENT());
      IDVariant existingDispositionCount = null;
      existingDispositionCount = new IDVariant(modelloEvento.DISPOSMODELL.Count());
      med.setNRORIGA(IDL.Add(existingDispositionCount, new IDVariant(1L)));
      // The helper receives the new document and the 'funzioneOrDipendente' source, so responsible
      // selection is bound to med.
      med.MULTSOUREXEC = MultiSourceResponsible.create(med, new IDVariant("funzioneOrDipendente"), MainFrm, IMDB);

      return med;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "create", e);
      return null;
    }
  }

  /**
   * Writes STARTTIME and ENDTIME back as floats through Tools.TimeToFloat, without rounding, and
   * sets ORE to (ORARIOFINE - ORARIOPREVIS) * 24. For stored values 0.375 and 0.5 that gives 0.125
   * * 24 = 3. Returns 0 on success and -1 after reporting an error.
   */
  private int encodeDateAndTimeProperties() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      setORARIOPREVIS(Tools.TimeToFloat(getSTARTTIME(), MainFrm, IMDB));
      setORARIOFINE(Tools.TimeToFloat(getENDTIME(), MainFrm, IMDB));

      setORE(new IDVariant(IDL.Mul(IDL.Sub(getORARIOFINE(), getORARIOPREVIS()), new IDVariant(24L)), 4));

      return 0;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "encodeDateAndTimeProperties", e);
      return -1;
    }
  }

  /**
   * The reverse of encoding: rebuilds STARTTIME and ENDTIME from the stored floats and leaves ORE
   * untouched.
   */
  public int decodeDateAndTimeProperties() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      setSTARTTIME(Tools.FloatToTime(getORARIOPREVIS(), MainFrm, IMDB));
      setENDTIME(Tools.FloatToTime(getORARIOFINE(), MainFrm, IMDB));
      return 0;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "decodeDateAndTimeProperties", e);
      return -1;
    }
  }
  
  /**
   * Swaps this row's NRORIGA with the row numbered one higher, then re-sorts the parent
   * collection. With rows 1 to 4 and this row at 2, the row at 3 becomes 2 and this row becomes 3.
   * The rows are found by number, so NRORIGA values must be consecutive and unique within the
   * collection; when two rows share a number, the last one met is used.
   */
  public int moveDown() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (canMoveDown()) {

        IDCollection disposizioni = null;
        disposizioni = ParentCollection();
        ModelloEventoDisposizione nextDisposizione = null;
        ModelloEventoDisposizione matchingDisposizione = null;
        ListIterator iterator = disposizioni.GetLoopCollection().listIterator();
        while (iterator.hasNext()) {
          ModelloEventoDisposizione disposizione = (ModelloEventoDisposizione) iterator.next();
          if (disposizione.getNRORIGA().equals(IDL.Add(getNRORIGA(), new IDVariant(1L)), true)) {
            nextDisposizione = disposizione;
          }
          if (disposizione.getNRORIGA().equals(getNRORIGA(), true)) {
            matchingDisposizione = disposizione;
          }
        }

        matchingDisposizione.setNRORIGA(IDL.Add(matchingDisposizione.getNRORIGA(), new IDVariant(1L)));
        nextDisposizione.setNRORIGA(IDL.Sub(nextDisposizione.getNRORIGA(), new IDVariant(1L)));

        sortByNroRiga();
      }

      return 0;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "moveDown", e);
      return -1;
    }
  }

  /**
   * Swaps with the row numbered one lower. At position 3 this row becomes 2 and the former row 2
   * becomes 3; at position 1 nothing changes.
   */
  public int moveUp() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (canMoveUp()) {
        IDCollection disposizioni = null;
        disposizioni = ParentCollection();
        ModelloEventoDisposizione previousDisposizione = null;
        ModelloEventoDisposizione matchingDisposizione = null;
        ListIterator iterator = disposizioni.GetLoopCollection().listIterator();
        while (iterator.hasNext()) {
          ModelloEventoDisposizione disposizione = (ModelloEventoDisposizione) iterator.next();
          if (disposizione.getNRORIGA().equals(IDL.Sub(getNRORIGA(), new IDVariant(1L)), true)) {
            previousDisposizione = disposizione;
          }
          if (disposizione.getNRORIGA().equals(getNRORIGA(), true)) {
            matchingDisposizione = disposizione;
          }
        }

        matchingDisposizione.setNRORIGA(IDL.Sub(matchingDisposizione.getNRORIGA(), new IDVariant(1L)));
        previousDisposizione.setNRORIGA(IDL.Add(previousDisposizione.getNRORIGA(), new IDVariant(1L)));

        sortByNroRiga();
      }
      return 0;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "moveUp", e);
      return -1;
    }
  }

  /**
   * True only when NRORIGA is greater than 1, the first position.
   */
  public boolean canMoveUp() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant canMove = null;

      canMove = new IDVariant(getNRORIGA().compareTo(new IDVariant(1L), true) > 0);

      return canMove.booleanValue();
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "canMoveUp", e);
      return false;
    }
  }

  /**
   * True when NRORIGA is below the parent collection's row count, so with 4 rows, positions 1 to 3
   * can move down. An exception, such as a missing parent collection, yields false.
   */
  public boolean canMoveDown() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDCollection disposizioni = null;
      disposizioni = ParentCollection();
      IDVariant canMove = null;

      canMove = new IDVariant(getNRORIGA().compareTo(new IDVariant(disposizioni.Count()), true) < 0);

      return canMove.booleanValue();
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "canMoveDown", e);
      return false;
    }
  }

  /**
   * Clears any earlier sort, sorts the parent collection on property index 4 (NRORIGA) and
   * re-enables sorting, so moved rows show in their new order.
   */
  public int sortByNroRiga() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDCollection disposizioni = null;
      disposizioni = ParentCollection();
      IDVariant nroRigaIndex = null;
      nroRigaIndex = new IDVariant(MODEEVENDISP_NRORIGA);
      disposizioni.ClearSort();
      disposizioni.SortBy(nroRigaIndex.intValue());
      disposizioni.EnableSort();
      return 0;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "sortByNroRiga", e);
      return -1;
    }
  }

  /**
   * A recipient counts as selected when any of the five recipient flags is 'Y' or NOTIFYOTHERS is
   * not empty.
   */
  public boolean isAnyNotificationRecipientSelected() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant anyRecipientSelected = null;
      anyRecipientSelected = new IDVariant(getNOTIFYRESPON().equals(new IDVariant("Y"), true) || getNOTIFYEXECUT().equals(new IDVariant("Y"), true) || getNOTIFINSUSER().equals(new IDVariant("Y"), true) || getNOTIFPERREFE().equals(new IDVariant("Y"), true) || getNOTICLIFREFE().equals(new IDVariant("Y"), true) || (getNOTIFYOTHERS().compareTo(new IDVariant(""), true) != 0));
      return anyRecipientSelected.booleanValue();
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "isAnyNotificationRecipientSelected", e);
      return false;
    }
  }

  /**
   * The three day-based types need their flag at 'Y' and a day count above 0; on-execution and
   * on-close need only the flag. For example, NOTIFYINADVA 'Y' with NOTIADVADAYS 0 does not count.
   */
  public boolean isAnyNotificationTypeSelected() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant anyTypeSelected = null;
      anyTypeSelected = new IDVariant((getNOTIFYINADVA().equals(new IDVariant("Y"), true) && getNOTIADVADAYS().compareTo(new IDVariant(0L), true) > 0) || (getNOTIFYDELAYS().equals(new IDVariant("Y"), true) && getNOTIDELADAYS().compareTo(new IDVariant(0L), true) > 0) || (getNOTIDELACONT().equals(new IDVariant("Y"), true) && getNOTDELCONDAY().compareTo(new IDVariant(0L), true) > 0) || (getNOTIFYONEXEC().equals(new IDVariant("Y"), true)) || (getNOTIFYONCLOS().equals(new IDVariant("Y"), true)));
      return anyTypeSelected.booleanValue();
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "isAnyNotificationTypeSelected", e);
      return false;
    }
  }

  /**
   * Valid when recipients and types are both selected or both absent; otherwise errorMessage
   * receives the reason and false is returned. The two conditions exclude each other, so at most
   * one message is set. errorMessage is cleared first, so a valid call leaves it empty.
   */
  public boolean validRecipientAndNotificationType(IDVariant errorMessage) {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant isValid = null;
      isValid = new IDVariant(-1L);
      errorMessage.set(new IDVariant(""));

      if ((isAnyNotificationRecipientSelected()) && (!(isAnyNotificationTypeSelected()))) {
        errorMessage.set(new IDVariant("Nessun tipo di notifica selezionato, mentre uno o più destinatari sono selezionati"));
      }
      if ((!isAnyNotificationRecipientSelected()) && (isAnyNotificationTypeSelected())) {
        errorMessage.set(new IDVariant("Nessun destinatario selezionato, mentre uno o più tipo di notifica sono selezionati"));
      }

      isValid = new IDVariant(errorMessage.equals(new IDVariant(""), true));

      return isValid.booleanValue();
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "validRecipientAndNotificationType", e);
      return false;
    }
  }

  /**
   * Loads nothing and returns 0.
   */
  public int load() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    TransCount = 0;
    return 0;
  }

  /**
   * Summarises the recipients by type. A 'P' entry is looked up as Personale and contributes the
   * full name; 'C' and 'O' entries contribute their email, and other types are ignored. Each
   * non-empty group becomes a labelled section, 'Personale', 'Contatti' or 'Altri', in that order,
   * joined with ', '. The result is cut to 200 characters, the NOTIFYOTHERS limit.
   */
  public IDVariant computeNotifyOthersText() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant personaleText = new IDVariant(0, 5);
      IDVariant contattiText = new IDVariant(0, 5);
      IDVariant altriText = new IDVariant(0, 5);
      IDCollection recipients = null;
      recipients = NTFRECIPIENT;

      ListIterator iterator = recipients.GetLoopCollection().listIterator();
      while (iterator.hasNext()) {
        Ntfrecipient recipient = (Ntfrecipient) iterator.next();
        if (recipient.getRECIPIENTYPE().equals(new IDVariant("P"), true)) {
          // This code fetches another document from the database
          Personale P = null;
          // Each 'P' recipient costs one database read; RECPIENVALUE is converted to an integer
          // id, and a person that is not found is skipped.
          P = Personale.getFromDB(IDL.ToInteger(recipient.getRECPIENVALUE()), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          if (P != null) {
            personaleText = SH.Concat(personaleText, P.getFULLNAME(), new IDVariant(","), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
          }
        }
        if (recipient.getRECIPIENTYPE().equals(new IDVariant("C"), true)) {
          contattiText = SH.Concat(contattiText, recipient.getEMAIL(), new IDVariant(","), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        }
        if (recipient.getRECIPIENTYPE().equals(new IDVariant("O"), true)) {
          altriText = SH.Concat(altriText, recipient.getEMAIL(), new IDVariant(","), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        }
      }

      IDVariant contattiMessage = new IDVariant(0, 5);
      IDVariant altriMessage = new IDVariant(0, 5);
      IDVariant notifyOthersText = new IDVariant(0, 5);
      // A section is added only when its list is non-empty, and the ', ' separator only when an
      // earlier section is already present.
      if (personaleText.compareTo(new IDVariant(""), true) != 0) {
        notifyOthersText = IDL.FormatMessage(new IDVariant("Personale (|1)"), personaleText);
      }
      if (contattiText.compareTo(new IDVariant(""), true) != 0) {
        contattiMessage = IDL.FormatMessage(new IDVariant("Contatti (|1)"), contattiText);
        if (notifyOthersText.equals(new IDVariant(""), true)) {
          notifyOthersText = new IDVariant(contattiMessage);
        } else {
          notifyOthersText = IDL.Add(IDL.Add(notifyOthersText, new IDVariant(", ")), contattiMessage);
        }
      }
      if (altriText.compareTo(new IDVariant(""), true) != 0) {
        altriMessage = IDL.FormatMessage(new IDVariant("Altri (|1)"), altriText);
        if (notifyOthersText.equals(new IDVariant(""), true)) {
          notifyOthersText = new IDVariant(altriMessage);
        } else {
          notifyOthersText = IDL.Add(IDL.Add(notifyOthersText, new IDVariant(", ")), altriMessage);
        }
      }
      // SubStr starts at position 1, so the first 200 characters are kept: a 230-character summary
      // loses its last 30.
      if (IDL.Length(notifyOthersText).compareTo(new IDVariant(200L), true) > 0) {
        notifyOthersText = IDL.SubStr(notifyOthersText, new IDVariant(1L), new IDVariant(200L));
      }

      return notifyOthersText;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "computeNotifyOthersText", e);
      return new IDVariant();
    }
  }

  /**
   * Derives the in-memory properties after loading, which here means decoding STARTTIME and
   * ENDTIME.
   */
  public int computeAddittionalProperties() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      decodeDateAndTimeProperties();
      return 0;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "computeAddittionalProperties", e);
      return -1;
    }

  }

  /**
   * Recomputes the state from scratch: 'A' by default, and 'C' only when a checklist exists, has
   * an item collection and that collection holds at least one item.
   */
  public int updateStatoCKL() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      setSTATOCKL(new IDVariant("A"));
      if ((CHECKLTEMPLA != null) && (CHECKLTEMPLA.CHEINSITECOL != null) && (new IDVariant(CHECKLTEMPLA.CHEINSITECOL.Count()).compareTo(new IDVariant(0L), true) > 0)) {
        setSTATOCKL(new IDVariant("C"));
      }
      return 0;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "updateStatoCKL", e);
      return -1;
    }
  }

  /**
   * Creates the checklist template on first use, logging a trace line, and returns the same object
   * on later calls; null comes back only when creation fails.
   */
  public Checklist getChecklist() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (CHECKLTEMPLA == null) {
        MainFrm.DTTObj.Add(new IDVariant("Checklist Factory...").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
        CHECKLTEMPLA = Checklist.factory(new IDVariant(1L), this, new IDVariant(0L), MainFrm, IMDB);
      }
      return CHECKLTEMPLA;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "getChecklist", e);
      return null;
    }
  }

  /**
   * Refreshes STATOCKL first so the class reflects the current item count: 'chkl-iconCreated' for
   * 'C', otherwise 'chkl-iconNotCreated'. The single-case switch always runs its one case.
   */
  public IDVariant GetChecklistCssClassForIcon() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      updateStatoCKL();
      IDVariant cssClass = null;

      cssClass = new IDVariant("chkl-iconNotCreated");
      switch (1) {
        case 1:
          if (getSTATOCKL().equals(new IDVariant("C"))) {
            cssClass = new IDVariant("chkl-iconCreated");
          }
          break;
      }

      return cssClass;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "GetChecklistCssClassForIcon", e);
      return new IDVariant();
    }
  }

  /**
   * Refreshes STATOCKL, then returns the '{{icon-fa-list}}' marker for the checklist icon.
   */
  public IDVariant GetChecklistTextIconForIcon() {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      updateStatoCKL();
      IDVariant icon = null;
      icon = new IDVariant("{{icon-fa-list}}");
      switch (1) {
        case 1:
          if (getSTATOCKL().equals(new IDVariant("C"))) {
            icon = new IDVariant("{{icon-fa-list}}");
          }
          break;
      }
      return icon;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "GetChecklistTextIconForIcon", e);
      return new IDVariant();
    }
  }

  /**
   * Turns this document into a copy of source. Init resets the defaults, then every column except
   * IDTEMPLATTIV, IDTEMPLEVENT and IDPARETEMREM is copied, including NRORIGA. The checklist is
   * rebuilt from source with its items removed, then refilled with new items that copy eight
   * fields of each source item. Returns 0, or -1 after reporting an error.
   */
  public int duplicateModelloEventoDisposizione(ModelloEventoDisposizione source) {
    StringBuffer ErrText = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      Init();
      setNRORIGA(source.getNRORIGA());
      setIDTIPOATTIVI(source.getIDTIPOATTIVI());
      setDESCRATTIVIT(source.getDESCRATTIVIT());
      setGGDAINSEVENT(source.getGGDAINSEVENT());
      setIDRESPATTIVI(source.getIDRESPATTIVI());
      setORARIOPREVIS(source.getORARIOPREVIS());
      setORARIOFINE(source.getORARIOFINE());
      setORE(source.getORE());
      setSTATOCKL(source.getSTATOCKL());
      setISFUNCTION(source.getISFUNCTION());
      setNOTIFICA(source.getNOTIFICA());
      setNOTIFYRESPON(source.getNOTIFYRESPON());
      setNOTIFYEXECUT(source.getNOTIFYEXECUT());
      setNOTIFYOTHERS(source.getNOTIFYOTHERS());
      setNOTIFYINADVA(source.getNOTIFYINADVA());
      setNOTIADVADAYS(source.getNOTIADVADAYS());
      setNOTIFYONEXEC(source.getNOTIFYONEXEC());
      setNOTIFYONCLOS(source.getNOTIFYONCLOS());
      setNOTIFYDELAYS(source.getNOTIFYDELAYS());
      setNOTIDELADAYS(source.getNOTIDELADAYS());
      setDELAYDAYS(source.getDELAYDAYS());
      setNOTIFINSUSER(source.getNOTIFINSUSER());
      setNOTIDELACONT(source.getNOTIDELACONT());
      setNOTDELCONDAY(source.getNOTDELCONDAY());
      setNOTIFPERREFE(source.getNOTIFPERREFE());
      setNOTICLIFREFE(source.getNOTICLIFREFE());
      CHECKLTEMPLA = new Checklist(MainFrm, IMDB);
      
      CHECKLTEMPLA = Checklist.factory(new IDVariant(1L), source, new IDVariant(0L), MainFrm, IMDB);
      
      //clear inherited items, all are new  
      CHECKLTEMPLA.CHEINSITECOL.Clear();
      
      // The start and end times are copied directly, alongside the stored floats and ORE copied
      // above, so both forms match source.
      setSTARTTIME(source.getSTARTTIME());
      setENDTIME(source.getENDTIME());
      // Its own MULTSOUREXEC, bound to this document as create builds it, so a responsible
      // chosen on the copy updates the copy.
      MULTSOUREXEC = MultiSourceResponsible.create(this, new IDVariant("funzioneOrDipendente"), MainFrm, IMDB);
      setMOEVDIEIFDIU(source.getMOEVDIEIFDIU());
      // Items are copied only when source has a checklist with at least one item; otherwise the
      // copy keeps an empty item collection.
      if ((source.CHECKLTEMPLA != null) && (source.CHECKLTEMPLA.CHEINSITECOL != null)
          && (new IDVariant(source.CHECKLTEMPLA.CHEINSITECOL.Count()).compareTo(new IDVariant(0L), true) > 0)) {
        IDCollection sourceItems = null;
        sourceItems = source.CHECKLTEMPLA.CHEINSITECOL;
        ChecklistItem checklistItem = null;
        ListIterator iterator = sourceItems.GetLoopCollection().listIterator();
        // The new item numbers start from this initial value and rise by one per copied item,
        // whatever the source items' own numbering.
        IDVariant nroRiga = new IDVariant(0, 1);
        while (iterator.hasNext()) {
          checklistItem = (ChecklistItem) iterator.next();

          ChecklistItem newChecklistItem = null;
          newChecklistItem = ChecklistItem.Factory(new IDVariant(1L), nroRiga, this, new IDVariant(0L), MainFrm, IMDB);

          ModelloEventoDisposizioneChecklistTemplateItem newItem = null;
          // Both the new and the source item are cast to the template item type. An item of
          // another type throws ClassCastException, which ends the copy with -1 and leaves the
          // items already added in place.
          newItem = (ModelloEventoDisposizioneChecklistTemplateItem) newChecklistItem;
          ModelloEventoDisposizioneChecklistTemplateItem sourceItem = null;
          sourceItem = (ModelloEventoDisposizioneChecklistTemplateItem) checklistItem;
          newItem.setRIFERIMENTI(sourceItem.getRIFERIMENTI());
          newItem.setDESCRDOMANDA(sourceItem.getDESCRDOMANDA());
          newItem.setIDCESPITE(sourceItem.getIDCESPITE());
          newItem.setIDPROGOPERAZ(sourceItem.getIDPROGOPERAZ());
          newItem.setIDSTEP(sourceItem.getIDSTEP());
          newItem.setMANDATORY(sourceItem.getMANDATORY());
          newItem.setIDCDATAFLD(sourceItem.getIDCDATAFLD());
          newItem.setNOTE(sourceItem.getNOTE());
          CHECKLTEMPLA.CHEINSITECOL.Add(newItem);

          nroRiga = IDL.Add(nroRiga, new IDVariant(1L));
        }
      }

      return 0;
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "duplicateModelloEventoDisposizione", e);
      return -1;
    }
  }

 /**
  * When the helper has its MULSOURESINT link, translates the responsible key back into columns.
  * MultiSourceResponsible.decodeKey splits a key that is neither empty nor null into ISFUNCTION
  * and IDRESPATTIVI; an empty or null key resets ISFUNCTION to 'N' and clears IDRESPATTIVI.
  * OnEndTrans calls the method of this name on MULSOURESINT when MOEVDIEIFDIU changed.
  */
 @Override
 public int UpdateResponsiblePropertiesEndTransactionHandler() {
   StringBuffer ErrText = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     TransCount = 0;
     if (MULTSOUREXEC.MULSOURESINT != null) {

       if ((getMOEVDIEIFDIU().compareTo(new IDVariant(), true) != 0) && (getMOEVDIEIFDIU().compareTo(new IDVariant(""), true) != 0)) {
         IDVariant isFunctionValue = null;
         isFunctionValue = new IDVariant();
         IDVariant idRespValue = null;
         idRespValue = new IDVariant();

         MultiSourceResponsible.decodeKey(getMOEVDIEIFDIU(), isFunctionValue, idRespValue, MainFrm, IMDB);

         setISFUNCTION(new IDVariant(isFunctionValue));
         setIDRESPATTIVI(new IDVariant(idRespValue));
       } else {
         setISFUNCTION(new IDVariant("N"));
         setIDRESPATTIVI(new IDVariant());
       }
     }

     return 0;
   } catch (Exception e) {
     MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "UpdateResponsiblePropertiesEndTransactionHandler", e);
     return -1;
   }
 }
 
 /**
  * The reverse of the decoding: prepareDecodingKey combines ISFUNCTION and IDRESPATTIVI with
  * source 'P' into a key, which is stored in MOEVDIEIFDIU and given to the helper as its id.
  */
 @Override 
 public int MultiSourceResponsibleCreationHandler() {
   StringBuffer ErrText = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     TransCount = 0;
       IDVariant computedId = null;

     computedId = MULTSOUREXEC.prepareDecodingKey(getISFUNCTION(), getIDRESPATTIVI(), new IDVariant("P"));
     
     // this will trigger end transaction handling of computing external properties
     setMOEVDIEIFDIU(new IDVariant(computedId));
     MULTSOUREXEC.setID(new IDVariant(computedId));

       return 0;
   } catch (Exception e) {
     MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "MultiSourceResponsibleCreationHandler", e);
     return -1;
   }
 }

 /**
  * After loading, replaces the helper built by SetMainFrm with one bound to this document and the
  * 'funzioneOrDipendente' source, in the same way create does.
  */
 @Override
 public int AfterLoadMultiSourceResponsibleCreation() {
   StringBuffer ErrText = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     TransCount = 0;
     MULTSOUREXEC = MultiSourceResponsible.create(this, new IDVariant("funzioneOrDipendente"), MainFrm, IMDB);

     return 0;
   } catch (Exception e) {
     MainFrm.ErrObj.ProcError("ModelloEventoDisposizione", "AfterLoadMultiSourceResponsibleCreation", e);
     return -1;
   }
 }


}
