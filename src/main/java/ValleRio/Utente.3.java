package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.LinkedList;
import java.util.ListIterator;

public class Utente extends IDDocument implements IMainModule
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  // Class used by the class factory; null means this class
  private static String ClassName = null;

  //Definition of Property indexes
  public static int UTENTE_IDUTENTE = 1;
  public static int UTENTE_USERNAME = 2;
  public static int UTENTE_DESCRUTENTE = 3;
  public static int UTENTE_TIPOUTENTE = 4;
  public static int UTENTE_DESIGNREPORT = 5;
  public static int UTENTE_IDREPARTO = 6;
  public static int UTENTE_ATTIVO = 7;
  public static int UTENTE_SHAREDABSOLU = 8;
  public static int UTENTE_PROFID = 9;
  public static int UTENTE_CANLOGIN = 10;
  public static int UTENTE_ISPROFADMIN = 11;
  public static int UTENTE_EMAILNOTIFIC = 12;
  public static int UTENTE_TEMPLATES = 13;
  public static int UTENTE_CANLOGINTAGA = 14;
  public static int UTENTE_LIGHTLOGIN = 15;
  public static int UTENTE_FORCCHANPASS = 16;
  public static int UTENTE_PASSCHANDATE = 17;
  public static int UTENTE_ISNESUTENTE = 18;
  public static int UTENTE_PASSWORD = 19;
  public static int UTENTE_NEWPASSWORD = 20;
  public static int UTENTE_CONFINEWPASS = 21;
  public static int UTENTE_SELECTED = 22;
  public static int UTENTE_INDIRIZEMAIL = 23;
  public static int UTENTE_EMAILSECONDA = 24;
  public static int BASE_COLLS = 0;

  //Starting of section for Other Properties (Not in DB)
  public Privilegio PRIFORCURQAP = null;
  public Personale PERSONALE = null;
  private IDVariant SQSECRSCHABE = new IDVariant(0, 1);
  public NGTUSERSMTP SMTPSETTING = null;
  public IDCollection CALENDFILTER = new IDCollection();
  private OpzioniGeneraliUtente OPZIGENEUTEN = null;

  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Utente();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      // Errors are only logged to stderr; the caller receives null.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[Utente.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }

  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      // Falls back to the main frame's factory only when one is set; if both yield null, the
      // SetMainFrm call below throws, the catch logs it and null is returned.
      if (d == null && MainFrm != null)
      	d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[Utente.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }

  public void InitDefaults()
  {
    setATTIVO(new IDVariant("Y"));
    setPROFID(new IDVariant(0L));
    setCANLOGIN(new IDVariant("N"));
    setISPROFADMIN(new IDVariant("N"));
    setEMAILNOTIFIC(new IDVariant("N"));
    setTEMPLATES(new IDVariant("Y"));
    setCANLOGINTAGA(new IDVariant("N"));
    setLIGHTLOGIN(new IDVariant("N"));
    setFORCCHANPASS(new IDVariant("Y"));
    setPASSCHANDATE(new IDVariant("1999/12/31 02:00:00", 3));
    setISNESUTENTE(new IDVariant("N"));
    // Local defaults are set first, then the base class applies its own.
    super.InitDefaults();
  }

  public void Init() throws Exception
  {
    // Defaults are set before MDOInit.Init runs on this document.
    InitDefaults();
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Indexes are the 1-based UTENTE_ constants; unmatched ones are handed to the base class.
    if (Idx == UTENTE_IDUTENTE) setIDUTENTE(NewValue);
    else if (Idx == UTENTE_USERNAME) setUSERNAME(NewValue);
    else if (Idx == UTENTE_DESCRUTENTE) setDESCRUTENTE(NewValue);
    else if (Idx == UTENTE_TIPOUTENTE) setTIPOUTENTE(NewValue);
    else if (Idx == UTENTE_DESIGNREPORT) setDESIGNREPORT(NewValue);
    else if (Idx == UTENTE_IDREPARTO) setIDREPARTO(NewValue);
    else if (Idx == UTENTE_ATTIVO) setATTIVO(NewValue);
    else if (Idx == UTENTE_SHAREDABSOLU) setSHAREDABSOLU(NewValue);
    else if (Idx == UTENTE_PROFID) setPROFID(NewValue);
    else if (Idx == UTENTE_CANLOGIN) setCANLOGIN(NewValue);
    else if (Idx == UTENTE_ISPROFADMIN) setISPROFADMIN(NewValue);
    else if (Idx == UTENTE_EMAILNOTIFIC) setEMAILNOTIFIC(NewValue);
    else if (Idx == UTENTE_TEMPLATES) setTEMPLATES(NewValue);
    else if (Idx == UTENTE_CANLOGINTAGA) setCANLOGINTAGA(NewValue);
    else if (Idx == UTENTE_LIGHTLOGIN) setLIGHTLOGIN(NewValue);
    else if (Idx == UTENTE_FORCCHANPASS) setFORCCHANPASS(NewValue);
    else if (Idx == UTENTE_PASSCHANDATE) setPASSCHANDATE(NewValue);
    else if (Idx == UTENTE_ISNESUTENTE) setISNESUTENTE(NewValue);
    else if (Idx == UTENTE_PASSWORD) setPASSWORD(NewValue);
    else if (Idx == UTENTE_NEWPASSWORD) setNEWPASSWORD(NewValue);
    else if (Idx == UTENTE_CONFINEWPASS) setCONFINEWPASS(NewValue);
    else if (Idx == UTENTE_SELECTED) setSELECTED(NewValue);
    else if (Idx == UTENTE_INDIRIZEMAIL) setINDIRIZEMAIL(NewValue);
    else if (Idx == UTENTE_EMAILSECONDA) setEMAILSECONDA(NewValue);
    else super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx)
  {
    // Indexes 1 to 6 follow the order of the non-DB fields declared above; any other index goes to
    // the base class.
    switch (Idx)
    {
      case 1: return PRIFORCURQAP;
      case 2: return PERSONALE;
      case 3: return SQSECRSCHABE;
      case 4: return SMTPSETTING;
      case 5: return CALENDFILTER;
      case 6: return OPZIGENEUTEN;
      default: return super.GetOtherPropByIndex(Idx);
    }
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    switch (Idx)
    {
      case 1: PRIFORCURQAP = (Privilegio)NewValue; break;
      case 2: PERSONALE = (Personale)NewValue; break;
      // Stores a new IDVariant built from the argument rather than the caller's object itself.
      case 3: SQSECRSCHABE = new IDVariant((IDVariant)NewValue); break;
      case 4: SMTPSETTING = (NGTUSERSMTP)NewValue; break;
      case 5: CALENDFILTER = (IDCollection)NewValue; break;
      case 6: OPZIGENEUTEN = (OpzioniGeneraliUtente)NewValue; break;
    }
    // The base class is called for every index, including the six handled here, so base-side
    // handling still runs after the field is set.
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx)
  {
    // The only collection here is the calendar filter, at position 1 after BASE_COLLS.
    if (Idx == 1 + BASE_COLLS)
    	return CALENDFILTER;
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String sqlText[] = new String[6];
    int i;

    // The array is created empty just above, so this test always passes and the call goes to the
    // base class; the assembly loop below only runs once slots 0 to 5 hold SQL fragments.
    if (sqlText[0] == null)
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer sql = new StringBuffer();
    for (i = 0; i < 6; i++)
    {
      if (sqlText[i] != null)
      {
        sql.append(sqlText[i]);
        // Slot 2 carries the where clause: the text built so far goes to OnSQLQuery with type 2,
        // and any extra condition it returns is joined with " where " when slot 2 is empty, or
        // with " and " otherwise.
        if (i == 2)
        {
          IDVariant addWhere = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(sql.toString()), new IDVariant(2L), addWhere);
          if (addWhere.stringValue().length() > 0)
          {
            if (sqlText[i].length() == 0)
            	sql.append(" where ");
            else
            	sql.append(" and ");
            sql.append(addWhere);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(sql.toString()));
  }

  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx)
  {
    // No property has a database expression; an empty string is returned for every index.
    return "";
  }

  public static Utente CreateUtente()
  {
    return CreateUtente(null, null);
  }

  public static Utente CreateUtente(Object MainFrm, Object IMDB)
  {
    return CreateUtente(MainFrm, IMDB, null);
  }

  public static Utente CreateUtente(Object MainFrm, Object IMDB, Object OldMainFrm)
  {
    Utente newobj = null;
    // With no class name registered, a plain Utente is constructed directly; otherwise creation
    // goes through the application's document factory.
    if (ClassName == null)
      newobj = new Utente((MyWebEntryPoint) MainFrm, (IMDBObj) IMDB);
    else
    {
      // A null frame falls back to OldMainFrm; if both are null the factory path creates nothing
      // and null is returned.
      if (MainFrm == null)
        MainFrm = OldMainFrm;
      if (MainFrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint) MainFrm).GetApplication();

        // A name with no dot is built by the application itself; for "A.B.Doc" the component for
        // namespace "A.B" is looked up and asked for document "Doc".
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (Utente) app.CreateDocument(ClassName);
        else
        {
          String compNameSpace = ClassName.substring(0,
              ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(compNameSpace);
          if (cmp != null)
            newobj = (Utente) cmp.CreateDocument(ClassName.
              substring(ClassName.lastIndexOf('.') + 1));
          else
          {
            // An unknown component namespace is reported on the debug object and the method
            // returns null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateUtente",
                "Can't find component " + compNameSpace +
                " while handling Utente class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  public synchronized static void SetClassName(String cn)
  {
    ClassName = cn;
  }

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_Utente();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    // The metadata object comes from GetDOMD_Utente, so the new concept applies to every Utente,
    // not just one instance.
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may replace the form name; an empty name means no form is opened and null is
    // returned.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
    	return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    return null;
  }

  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof Utente;
  }

  public static String GetClassName(boolean FullName)
  {
    // With FullName false and a package present, the package prefix and its dot are cut, so
    // "ValleRio.Utente" becomes "Utente".
    return (FullName) ?
        Utente.class.getName() :
          ((Glb.ClassWithPackage(Utente.class)) ?
            Utente.class.getName().substring(Utente.class.getPackage().getName().length() + 1) :
              Utente.class.getName());
  }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    // DocHelper is optional; without it this hook does nothing.
    if (MainFrm.DocHelper != null)
    	MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

  public IDCollection GetCalendar(IDVariant startDate, IDVariant endDate)
  {
	IDCollection result; // Return value.
	IDCollection memos;
	ListIterator iter;
	Memo memo;
	IDCollection disposizioni;
	ListIterator iter2;
	Disposizione disposizione;
	IDCollection attivita;
	ListIterator iter3;
	Attivitue0 attivitue;
	IDCollection interventi;
	ListIterator iter4;
	Intervento intervento;
	IDCollection programmi;
	ListIterator iter5;
	ProgrammaIntervento programma;
	IDCollection promemoria;
	Personale linkedPersonale;
	ListIterator iter6;
	Promemoria promemoriaItem;
	IDArray plugins;
	IDArray calendarParams;
	IDVariant index;
	PluginInterface pluginInterface;
	IDArray pluginResult;
	IDCollection pluginCollection;
	ListIterator iter7;
	IDDocument pluginDoc;

	StringBuffer where_017 = new StringBuffer();
	int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      result = null;
      result = new IDCollection();

      // Items are merged in a fixed order: memos, dispositions, activities, interventions,
      // intervention programs, reminders, then plugin items.
      memos = null;
      memos = Memo.GetUserMemo(this, startDate, endDate, MainFrm, IMDB);
      for (iter = memos.GetLoopCollection().listIterator(); iter.hasNext(); )
      {
        memo = (Memo)iter.next();
        result.Add(memo, null, true, false);
      }

      disposizioni = null;
      disposizioni = Disposizione.getUserDisposizioni(this, startDate, endDate, MainFrm, IMDB);
      for (iter2 = disposizioni.GetLoopCollection().listIterator(); iter2.hasNext(); )
      {
        disposizione = (Disposizione)iter2.next();
        result.Add(disposizione, null, true, false);
      }

      attivita = null;
      attivita = Attivitue0.getUserAttività(this, startDate, endDate, MainFrm, IMDB);
      for (iter3 = attivita.GetLoopCollection().listIterator(); iter3.hasNext(); )
      {
        attivitue = (Attivitue0)iter3.next();
        result.Add(attivitue, null, true, false);
      }

      interventi = null;
      interventi = Intervento.getUserInterventi(this, startDate, endDate, MainFrm, IMDB);
      for (iter4 = interventi.GetLoopCollection().listIterator(); iter4.hasNext(); )
      {
        intervento = (Intervento)iter4.next();
        result.Add(intervento, null, true, false);
      }

      programmi = null;
      programmi = ProgrammaIntervento.getUserProgrammaIntervento(this, startDate, endDate, MainFrm, IMDB);
      for (iter5 = programmi.GetLoopCollection().listIterator(); iter5.hasNext(); )
      {
        programma = (ProgrammaIntervento)iter5.next();
        result.Add(programma, null, true, false);
      }

      promemoria = null;
      promemoria = new IDCollection();
      linkedPersonale = null;
      linkedPersonale = getLinkedPersonale();
      // Employee reminders are added only when the user has linked staff; otherwise this source
      // adds nothing.
      if (linkedPersonale != null)
      {
        promemoria = Promemoria.GetEmployeePromemoria(linkedPersonale, startDate, endDate, MainFrm, IMDB);
        for (iter6 = promemoria.GetLoopCollection().listIterator(); iter6.hasNext(); )
        {
          promemoriaItem = (Promemoria)iter6.next();
          result.Add(promemoriaItem, null, true, false);
        }
      }

      // Add the calendar items supplied by the plugins
      plugins = null;
      plugins = MainFrm.PLUGININTERF.GetPluginsNames();
      calendarParams = null;
      calendarParams = new IDArray();
      calendarParams.add_Object(this);
      calendarParams.add_Value(startDate);
      calendarParams.add_Value(endDate);
      // Walks plugin positions 0 to Size-1; each plugin gets the same parameter array: this user,
      // start date, end date.
      for (index = new IDVariant(0, 1); index.compareTo(new IDVariant(plugins.Size()), true) < 0; index = IDL.Add(index, new IDVariant(1L)))
      {
        pluginInterface = null;
        pluginInterface = MainFrm.PLUGININTERF.GetPluginInterface(plugins.get_Value(index));
        if (pluginInterface != null)
        {
          pluginResult = null;
          pluginResult = pluginInterface.SendCommand(new IDVariant("getCalendar"), MainFrm.MainFrm.PLUGININTERF, calendarParams, plugins.get_Value(index));
          // Only the first element of a non-empty plugin reply is read, and it must be an
          // IDCollection of documents.
          if (pluginResult != null && (new IDVariant(pluginResult.Size())).compareTo(new IDVariant(0L), true) > 0)
          {
            pluginCollection = null;
            pluginCollection = (IDCollection)pluginResult.get_Object(new IDVariant(0L));
            for (iter7 = pluginCollection.GetLoopCollection().listIterator(); iter7.hasNext(); )
            {
              pluginDoc = (IDDocument)iter7.next();
              result.Add(pluginDoc, null, true, false);
            }
          }
        }
      }

      // Generating result collection
      result.set_Loaded((new IDVariant(-1L)).booleanValue());
      return result;
    }
    catch (Exception e)
    {
      // Leaving code of get function: GetCalendar
      MainFrm.ErrObj.ProcError("Utente", "GetCalendar", e);
    }
    return null;
  }

} // End Class
