package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.LinkedList;

public class Disposizione extends IDDocument implements IMultiSourceResponsible 
{
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    private static String ClassName = null;
    public static int DISPOSIZIONE_IDATTIVITA = 1;
    public static int DISPOSIZIONE_IDEVENTO = 2;
    public static int DISPOSIZIONE_IDTIPOATTIVI = 3;
    public static int DISPOSIZIONE_NRORIGA = 4;
    public static int DISPOSIZIONE_DESCRATTIVIT = 5;
    public static int DISPOSIZIONE_DATAPREVISTA = 6;
    public static int DISPOSIZIONE_DATAEFFETTIV = 7;
    public static int DISPOSIZIONE_ESITO = 8;
    public static int DISPOSIZIONE_IDRESPATTIVI = 9;
    public static int DISPOSIZIONE_IDUTENRESEVE = 10;
    public static int DISPOSIZIONE_NOTECHIUSURA = 11;
    public static int DISPOSIZIONE_IDUTENTCHIUS = 12;
    public static int DISPOSIZIONE_ORARDANOTUSE = 13;
    public static int DISPOSIZIONE_ORARANOTUSED = 14;
    public static int DISPOSIZIONE_IDUTENTEINS = 15;
    public static int DISPOSIZIONE_DATAINS = 16;
    public static int DISPOSIZIONE_IDUTENULTMOD = 17;
    public static int DISPOSIZIONE_DATAULTIMMOD = 18;
    public static int DISPOSIZIONE_ORAPREVISTA = 19;
    public static int DISPOSIZIONE_ORARIOFINE = 20;
    public static int DISPOSIZIONE_ORE = 21;
    public static int DISPOSIZIONE_NOTIFICA = 22;
    public static int DISPOSIZIONE_STATOCKL = 23;
    public static int DISPOSIZIONE_ISFUNCTION = 24;
    public static int DISPOSIZIONE_NOTIFYRESPON = 25;
    public static int DISPOSIZIONE_NOTIFYEXECUT = 26;
    public static int DISPOSIZIONE_NOTIFYOTHERS = 27;
    public static int DISPOSIZIONE_NOTIFYINADVA = 28;
    public static int DISPOSIZIONE_NOTIADVADAYS = 29;
    public static int DISPOSIZIONE_NOTIFYONEXEC = 30;
    public static int DISPOSIZIONE_NOTIFYONCLOS = 31;
    public static int DISPOSIZIONE_NOTIFYDELAYS = 32;
    public static int DISPOSIZIONE_NOTIDELADAYS = 33;
    public static int DISPOSIZIONE_IDSTEP = 34;
    public static int DISPOSIZIONE_DELAYDAYS = 35;
    public static int DISPOSIZIONE_BINDINATTIVO = 36;
    public static int DISPOSIZIONE_BINDINGDATE = 37;
    public static int DISPOSIZIONE_NOTIFINSUSER = 38;
    public static int DISPOSIZIONE_NOTIDELACONT = 39;
    public static int DISPOSIZIONE_NOTDELCONDAY = 40;
    public static int DISPOSIZIONE_IDRESULT = 41;
    public static int DISPOSIZIONE_NOTIFPERREFE = 42;
    public static int DISPOSIZIONE_NOTICLIFREFE = 43;
	/**
	 * GetValueSource compares collections by reference, so these fields must keep the same
	 * instances that are passed back as Coll.
	 */
	public IDCollection NTFRECIPIENT = new IDCollection();
	public IDCollection NEXTFLOWS = new IDCollection();

	/**
	 * Builds the child query for NTFRECIPIENT or NEXTFLOWS by matching Coll by reference. SqlText
	 * holds six clause slots that are joined in order, and only slots 0 to 2 get text here. Any
	 * other collection leaves slot 0 null and is handled by the base class.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String SqlText[] = new String[6];

		if (Coll == NTFRECIPIENT) {
			StringBuffer SQL = new StringBuffer();

			SQL.append("select ");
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
			SqlText[0] = SQL.toString();

			SQL = new StringBuffer();
			SQL.append("from ");
			SQL.append("  NTF_RECIPIENTS A ");
			SqlText[1] = SQL.toString();

			SQL = new StringBuffer();
			SQL.append("where (A.KORD_APP = 14) ");
			// Limits recipients to the current activity and event. Values pass through IDL.CSql
			// for the DBO database rather than being concatenated raw.
			SQL.append("and   (A.DETAIL_ID = " + IDL.CSql(getIDATTIVITA(), 0x01, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.MAIN_ID = " + IDL.CSql(getIDEVENTO(), 0x01, MainFrm.QualibusDBObject.DBO()) + ") ");
			SqlText[2] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();

			// This order must match the select list above column for column, because each alias is
			// mapped to the property at the same position.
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

		if (Coll == NEXTFLOWS) {
			StringBuffer SQL = new StringBuffer();

			SQL.append("select ");
			SQL.append("  A.ID_FLOW as IDFLOWWKFFLO, ");
			SQL.append("  A.ID_TEMPLATE_EVENTO as IDTEMEVEWKFL, ");
			SQL.append("  A.ID_EVENTO as IDEVENWKFFLO, ");
			SQL.append("  A.ID_STEP as IDSTEPWKFFLO, ");
			SQL.append("  A.ID_RESULT as IDRESUWKFFLO, ");
			SQL.append("  A.ID_NEXT_STEP as IDNEXSTEWKFL, ");
			SQL.append("  A.DELAY_DAYS as DELDAYWKFFLO, ");
			SQL.append("  A.ID_GRAVITA as IDGRAVWKFFLO, ");
			SQL.append("  A.SEQUENCE as SEQUEWKFFLOW, ");
			SQL.append("  A.IS_START as ISSTARWKFFLO, ");
			SQL.append("  A.IS_STOP as ISSTOPWKFFLO, ");
			SQL.append("  A.IS_DATE_EDITABLE as ISDATEDIWKFL, ");
			SQL.append("  A.DATE_CALCULATION_TYPE as DATCALTYWKFL, ");
			SQL.append("  A.CLOSURE_RESULT_TYPE as CLORESTYWKFL, ");
			SQL.append("  A.ID_EVA_PUBLIC_STATUS as IDEVPUSTWKFL, ");
			SQL.append("  A.PUBLIC_STATUS_SELECTION_TYPE as PUSTSETYWKFL ");
			SqlText[0] = SQL.toString();

			SQL = new StringBuffer();
			SQL.append("from ");
			SQL.append("  WKF_FLOW A ");
			SqlText[1] = SQL.toString();

			SQL = new StringBuffer();
			// Loads only the flows that leave this record's current step.
			SQL.append("where (A.ID_STEP = " + IDL.CSql(getIDSTEP(), 0x01, MainFrm.QualibusDBObject.DBO()) + ") ");
			SqlText[2] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();

			// Same positional rule as the recipient query: one entry per selected column, in
			// select order.
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDFLOW));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDTEMPLEVENT));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDEVENTO));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDSTEP));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDRESULT));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDNEXTSTEP));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_DELAYDAYS));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDGRAVITA));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_SEQUENCE));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_ISSTART));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_ISSTOP));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_ISDATEEDITAB));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_DATECALCTYPE));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_CLOSRESUTYPE));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDEVENPUBSTA));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_PUBSTASELTYP));
		}

		// Slot 0 is still null only when Coll matched neither collection, so the base
		// implementation builds the statement.
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		} else {
			StringBuffer SQL = new StringBuffer();

			for (int i = 0; (i < 6); i++) {
				if (SqlText[i] != null) {
					SQL.append(SqlText[i]);

					// The hook is called after the where slot is appended, so it sees select, from
					// and where text, and it can return an extra condition in AddWC.
					if (i==2) { // This is the 'where' statement
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length()>0) {
							// An empty where slot needs the keyword itself. Both collections above
							// always fill slot 2, so for them the extra condition is joined with "
							// and ".
							if (SqlText[i].length()==0)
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

   public void InternalValidate(int Reason, IDVariant Result) {
		MDOInit.InternalValidate(this, Reason, Result);
	}

	/**
	 * Maps a DISPOSIZIONE_* property index to its column on alias A. Some property names differ
	 * from their column, for example IDUTENRESEVE maps to ID_RESP_EVENTO. An unknown index yields
	 * an empty string.
	 */
	public String GetDBExpr(int PropIdx) {
		if (PropIdx == DISPOSIZIONE_IDATTIVITA) return "A.ID_ATTIVITA";
		if (PropIdx == DISPOSIZIONE_IDEVENTO) return "A.ID_EVENTO";
		if (PropIdx == DISPOSIZIONE_IDTIPOATTIVI) return "A.ID_TIPO_ATTIVITA";
		if (PropIdx == DISPOSIZIONE_NRORIGA) return "A.NRO_RIGA";
		if (PropIdx == DISPOSIZIONE_DESCRATTIVIT) return "A.DESCR_ATTIVITA";
		if (PropIdx == DISPOSIZIONE_DATAPREVISTA) return "A.DATA_PREVISTA";
		if (PropIdx == DISPOSIZIONE_DATAEFFETTIV) return "A.DATA_EFFETTIVA";
		if (PropIdx == DISPOSIZIONE_ESITO) return "A.ESITO";
		if (PropIdx == DISPOSIZIONE_IDRESPATTIVI) return "A.ID_RESP_ATTIVITA";
		if (PropIdx == DISPOSIZIONE_IDUTENRESEVE) return "A.ID_RESP_EVENTO";
		if (PropIdx == DISPOSIZIONE_NOTECHIUSURA) return "A.NOTE_CHIUSURA";
		if (PropIdx == DISPOSIZIONE_IDUTENTCHIUS) return "A.ID_UTENTE_CHIUSURA";
		if (PropIdx == DISPOSIZIONE_ORARDANOTUSE) return "A.ORARIO_DA";
		if (PropIdx == DISPOSIZIONE_ORARANOTUSED) return "A.ORARIO_A";
		if (PropIdx == DISPOSIZIONE_IDUTENTEINS) return "A.ID_UTENTE_INS";
		if (PropIdx == DISPOSIZIONE_DATAINS) return "A.DATA_INS";
		if (PropIdx == DISPOSIZIONE_IDUTENULTMOD) return "A.ID_UTENTE_ULT_MOD";
		if (PropIdx == DISPOSIZIONE_DATAULTIMMOD) return "A.DATA_ULTIMA_MOD";
		if (PropIdx == DISPOSIZIONE_ORAPREVISTA) return "A.ORA_PREVISTA";
		if (PropIdx == DISPOSIZIONE_ORARIOFINE) return "A.ORARIO_FINE";
		if (PropIdx == DISPOSIZIONE_ORE) return "A.ORE";
		if (PropIdx == DISPOSIZIONE_NOTIFICA) return "A.NOTIFICA";
		if (PropIdx == DISPOSIZIONE_STATOCKL) return "A.STATO_CKL";
		if (PropIdx == DISPOSIZIONE_ISFUNCTION) return "A.IS_FUNCTION";
		if (PropIdx == DISPOSIZIONE_NOTIFYRESPON) return "A.NOTIFY_RESPONSIBLE";
		if (PropIdx == DISPOSIZIONE_NOTIFYEXECUT) return "A.NOTIFY_EXECUTOR";
		if (PropIdx == DISPOSIZIONE_NOTIFYOTHERS) return "A.NOTIFY_OTHERS";
		if (PropIdx == DISPOSIZIONE_NOTIFYINADVA) return "A.NOTIFY_INADVANCE";
		if (PropIdx == DISPOSIZIONE_NOTIADVADAYS) return "A.NOTIFY_ADVANCE_DAYS";
		if (PropIdx == DISPOSIZIONE_NOTIFYONEXEC) return "A.NOTIFY_ONEXECUTION";
		if (PropIdx == DISPOSIZIONE_NOTIFYONCLOS) return "A.NOTIFY_ONCLOSE";
		if (PropIdx == DISPOSIZIONE_NOTIFYDELAYS) return "A.NOTIFY_DELAYS";
		if (PropIdx == DISPOSIZIONE_NOTIDELADAYS) return "A.NOTIFY_DELAYS_DAYS";
		if (PropIdx == DISPOSIZIONE_IDSTEP) return "A.ID_STEP";
		if (PropIdx == DISPOSIZIONE_DELAYDAYS) return "A.DELAY_DAYS";
		if (PropIdx == DISPOSIZIONE_BINDINATTIVO) return "A.BINDING_ATTIVO";
		if (PropIdx == DISPOSIZIONE_BINDINGDATE) return "A.BINDING_DATE";
		if (PropIdx == DISPOSIZIONE_NOTIFINSUSER) return "A.NOTIFY_INS_USER";
		if (PropIdx == DISPOSIZIONE_NOTIDELACONT) return "A.NOTIFY_DELAYS_CONTINUE";
		if (PropIdx == DISPOSIZIONE_NOTDELCONDAY) return "A.NOTIFY_DELAYS_CONTINUE_DAYS";
		if (PropIdx == DISPOSIZIONE_IDRESULT) return "A.ID_RESULT";
		if (PropIdx == DISPOSIZIONE_NOTIFPERREFE) return "A.NOTIFY_PER_REFERENCE";
		if (PropIdx == DISPOSIZIONE_NOTICLIFREFE) return "A.NOTIFY_CLIFOR_REFERENCE";

		return "";
	}

    public static Disposizione CreateDisposizione() {
        return CreateDisposizione(null, null);
    }

    public static Disposizione CreateDisposizione(Object mainfrm, Object imdb) {
        return CreateDisposizione(mainfrm, imdb, null);
    }

    /**
     * With no class name set, the document is built directly. Otherwise it goes through the
     * application's factory, which needs a main frame: mainfrmCF is used only when mainfrm is
     * null, and if both are null the method returns null.
     */
    public static Disposizione CreateDisposizione(Object mainfrm, Object imdb, Object mainfrmCF) {
        Disposizione newobj = null;

        if (ClassName == null) {
            newobj = new Disposizione((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        } else {
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // An undotted name is a document of the application itself.
                if (ClassName.lastIndexOf('.') == -1) 
                    newobj = (Disposizione)app.CreateDocument(ClassName);
                else {
                    // For "Comp.Doc", the text before the last dot ("Comp") selects the component
                    // and "Doc" is the document created in it.
                    String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp!=null) {
                        newobj = (Disposizione)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    }
                    else {
                        // A missing component is logged with the class name, and null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateDisposizione","Can't find component " + CompNameSpace + " while handling Disposizione class factory");
                        app.getDTTObj().AddParameter("","", "ClassName", ClassName);
                    }
                }
            }   
        }

        return newobj;
    }
    
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }


	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD;
		DOMDProp MPR;

		MD = GetDOMD_Disposizione();
		MPR = MD.GetProp(PropIdx.intValue());
		// Locks the property definition while Concept is written, so concurrent writers do not
		// interleave.
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD;
      	IDVariant ClassName = new IDVariant();
      
      MD = GetMD();
      ClassName.set(new IDVariant(MD.FormName));
      // OnShow may replace or clear the form name. An empty name opens nothing and returns null.
      OnShow(ClassName);
      if (ClassName.stringValue().length()>0)
         return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs, this); 
      else
         return null;
   }

   public static boolean IsMyInstance(Object obj){
		return obj instanceof Disposizione;
	} 

  
     /**
      * With FullName false and packaged class names enabled, the package prefix and its dot are
      * cut off, so "ValleRio.Disposizione" becomes "Disposizione".
      */
     public static String GetClassName(boolean FullName){
		return FullName ? Disposizione.class.getName(): 
             Glb.ClassWithPackage(Disposizione.class)? Disposizione.class.getName().substring(Disposizione.class.getPackage().getName().length()+1): Disposizione.class.getName();
                           }

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		// Without a DocHelper, these notifications are silently ignored.
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

	/**
	 * Fills defaults for a new record: a fresh ID from the EVAN_ID_ATTIVITA sequence, a 9:00 to
	 * 10:00 slot stored both as floats and as times, row 1, stamps for the logged user, and
	 * STATOCKL "N".
	 */
	public void OnInit() {
		new StringBuffer();
		int TransCount, ReturnStatus;

		TransCount=ReturnStatus=0;

      try {
         TransCount=0;
         setIDATTIVITA(Sequence.getNextSequence(new IDVariant("EVAN_ID_ATTIVITA"), new IDVariant(-1L), MainFrm, IMDB));
         // ORAPREVISTA and ORARIOFINE hold the float form of the same times that ORAINIZIO and
         // ORAFINE hold as time values. Change both pairs together.
         setORAPREVISTA(Tools.TimeToFloat(IDL.ToTime(new IDVariant(9L), new IDVariant(0L), new IDVariant(0L)), MainFrm, IMDB));
         setORARIOFINE(Tools.TimeToFloat(IDL.ToTime(new IDVariant(10L), new IDVariant(0L), new IDVariant(0L)), MainFrm, IMDB));
         setORE(new IDVariant(1,4));
         setORAINIZIO(IDL.ToTime(new IDVariant(9L), new IDVariant(0L), new IDVariant(0L)));
         setORAFINE(IDL.ToTime(new IDVariant(10L), new IDVariant(0L), new IDVariant(0L)));
         setNRORIGA(new IDVariant(1L));
         setDATAINS(IDL.Now());
         setDATAULTIMMOD(IDL.Now());
         setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
         setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
         setSTATOCKL(new IDVariant("N"));
         // This runs last, so it sees every default assigned above.
         AfterLoadMultiSourceResponsibleCreation();
      }
      catch(Exception _e) {
         MainFrm.ErrObj.ProcError("Disposizione", "OnInit", _e);
      }
   }
}
