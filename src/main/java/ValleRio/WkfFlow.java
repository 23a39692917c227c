/*
 * Models one flow record that links two workflow steps under an event template, and stores it in
 * the WKF_FLOW table through the framework's document base class. A single lazily built metadata
 * object maps the nineteen indexed properties to table columns, foreign-key checks and linked
 * documents, and the indexed accessors, validation and persistence read from it. A caller first
 * binds the document to a main form and an IMDB with SetMainFrm or a factory, then uses create to
 * build a new flow or get to load an existing one. OnInit, OnEndTrans and OnValidate hook into the
 * framework's lifecycle to assign the key, keep dependent fields consistent and report errors
 * queued in ERRORS.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

/**
 * Each property value lives in the inherited aVars slot whose index equals the matching WKFFLOW_
 * constant, so those constants, the metadata indices and the SetPropByIndex dispatch must stay
 * aligned.
 */
public class WkfFlow extends IDDocument
{

    /**
     * Set once by SetMainFrm and then kept; it supplies the doc helper, modified list, schema
     * cache, database object and error objects used throughout the class.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced by SetMainFrm whenever a non-null IMDB with a larger DBSize is offered, so the
     * document ends up on the largest IMDB seen.
     */
    private IMDBObj IMDB;

    /**
     * ClassName stays null unless SetClassName is called; while it is null the CreateWkfFlow
     * factory builds this class directly. The index constants start at 1 and run without gaps,
     * matching the SetProp calls in GetDOMD_WkfFlow.
     */
    private static String ClassName = null;public static int WKFFLOW_IDFLOW = 1;
    public static int WKFFLOW_IDTEMPLEVENT = 2;
    public static int WKFFLOW_IDEVENTO = 3;
    public static int WKFFLOW_IDSTEP = 4;
    public static int WKFFLOW_IDRESULT = 5;
    public static int WKFFLOW_IDNEXTSTEP = 6;
    public static int WKFFLOW_DELAYDAYS = 7;
    public static int WKFFLOW_IDGRAVITA = 8;
    public static int WKFFLOW_SEQUENCE = 9;
    public static int WKFFLOW_ISSTART = 10;
    public static int WKFFLOW_ISSTOP = 11;
    public static int WKFFLOW_ISDATEEDITAB = 12;
    public static int WKFFLOW_DATECALCTYPE = 13;
    public static int WKFFLOW_CLOSRESUTYPE = 14;
    public static int WKFFLOW_IDEVENPUBSTA = 15;
    public static int WKFFLOW_PUBSTASELTYP = 16;
    public static int WKFFLOW_POINTS = 17;
    public static int WKFFLOW_FROMPOININTE = 18;
    public static int WKFFLOW_TOPOINTINTEX = 19;
 
    /**
     * Sizes the aVars array (MAX_VARS + BASE_VARS = 19 slots) and the metadata property count, so
     * it must equal the highest property index.
     */
    public static int MAX_VARS = 19;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Maps a property index key to an error message; OnValidate turns each entry into a property
     * error and fails validation.
     */
    public IDMap ERRORS = new IDMap();
 /**
  * Exposed to the framework as other property 2; create fills it with the template the flow
  * belongs to.
  */
 public ModelloEvento MODELLEVENTO = null;

    /**
     * Each getter and setter reads or writes the slot at its constant index; the false argument is
     * passed unchanged to ChangePropDirect for every property.
     */
    public IDVariant getIDFLOW()
    {
        return GetPropDirect(WKFFLOW_IDFLOW);
    }
    public void setIDFLOW( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_IDFLOW, NewValue, false);
    }
    public IDVariant getIDTEMPLEVENT()
    {
        return GetPropDirect(WKFFLOW_IDTEMPLEVENT);
    }
    public void setIDTEMPLEVENT( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_IDTEMPLEVENT, NewValue, false);
    }
    public IDVariant getIDEVENTO()
    {
        return GetPropDirect(WKFFLOW_IDEVENTO);
    }
    public void setIDEVENTO( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_IDEVENTO, NewValue, false);
    }
    public IDVariant getIDSTEP()
    {
        return GetPropDirect(WKFFLOW_IDSTEP);
    }
    public void setIDSTEP( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_IDSTEP, NewValue, false);
    }
    public IDVariant getIDRESULT()
    {
        return GetPropDirect(WKFFLOW_IDRESULT);
    }
    public void setIDRESULT( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_IDRESULT, NewValue, false);
    }
    public IDVariant getIDNEXTSTEP()
    {
        return GetPropDirect(WKFFLOW_IDNEXTSTEP);
    }
    public void setIDNEXTSTEP( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_IDNEXTSTEP, NewValue, false);
    }
    public IDVariant getDELAYDAYS()
    {
        return GetPropDirect(WKFFLOW_DELAYDAYS);
    }
    public void setDELAYDAYS( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_DELAYDAYS, NewValue, false);
    }
    public IDVariant getIDGRAVITA()
    {
        return GetPropDirect(WKFFLOW_IDGRAVITA);
    }
    public void setIDGRAVITA( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_IDGRAVITA, NewValue, false);
    }
    public IDVariant getSEQUENCE()
    {
        return GetPropDirect(WKFFLOW_SEQUENCE);
    }
    public void setSEQUENCE( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_SEQUENCE, NewValue, false);
    }
    public IDVariant getISSTART()
    {
        return GetPropDirect(WKFFLOW_ISSTART);
    }
    public void setISSTART( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_ISSTART, NewValue, false);
    }
    public IDVariant getISSTOP()
    {
        return GetPropDirect(WKFFLOW_ISSTOP);
    }
    public void setISSTOP( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_ISSTOP, NewValue, false);
    }
    public IDVariant getISDATEEDITAB()
    {
        return GetPropDirect(WKFFLOW_ISDATEEDITAB);
    }
    public void setISDATEEDITAB( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_ISDATEEDITAB, NewValue, false);
    }
    public IDVariant getDATECALCTYPE()
    {
        return GetPropDirect(WKFFLOW_DATECALCTYPE);
    }
    public void setDATECALCTYPE( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_DATECALCTYPE, NewValue, false);
    }
    public IDVariant getCLOSRESUTYPE()
    {
        return GetPropDirect(WKFFLOW_CLOSRESUTYPE);
    }
    public void setCLOSRESUTYPE( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_CLOSRESUTYPE, NewValue, false);
    }
    public IDVariant getIDEVENPUBSTA()
    {
        return GetPropDirect(WKFFLOW_IDEVENPUBSTA);
    }
    public void setIDEVENPUBSTA( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_IDEVENPUBSTA, NewValue, false);
    }
    public IDVariant getPUBSTASELTYP()
    {
        return GetPropDirect(WKFFLOW_PUBSTASELTYP);
    }
    public void setPUBSTASELTYP( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_PUBSTASELTYP, NewValue, false);
    }
    public IDVariant getPOINTS()
    {
        return GetPropDirect(WKFFLOW_POINTS);
    }
    public void setPOINTS( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_POINTS, NewValue, false);
    }
    public IDVariant getFROMPOININTE()
    {
        return GetPropDirect(WKFFLOW_FROMPOININTE);
    }
    public void setFROMPOININTE( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_FROMPOININTE, NewValue, false);
    }
    public IDVariant getTOPOINTINTEX()
    {
        return GetPropDirect(WKFFLOW_TOPOINTINTEX);
    }
    public void setTOPOINTINTEX( IDVariant NewValue )
    {
        ChangePropDirect(WKFFLOW_TOPOINTINTEX, NewValue, false);
    }
 

    public static void ImdbInit(IMDBObj IMDB)
    {
    }

    public WkfFlow()
    {
        super();
    }

    /**
     * A null entry point leaves the document unbound and without its aVars array until SetMainFrm
     * is called later.
     */
    public WkfFlow(MyWebEntryPoint w, IMDBObj imdb)
    {
       if (w != null) {
           SetMainFrm(w, imdb);
       }
    }

    /**
     * Binds the document to its entry point and IMDB, allocating the property slots on first use
     * and pushing the binding to every collection and to the base class.
     */
    public void SetMainFrm( Object mainfrm, Object imdb )
    {
        // Example: with a current IMDB of DBSize 10, an offered IMDB of size 12 sets IMDBChanged,
        // while one of size 8 is ignored once MainFrm is set.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
        if (MainFrm == null || IMDBChanged)
        {
            // The main form is assigned only on the first bound call; later calls can replace the
            // IMDB but keep the original main form.
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // The slot array and MyMDOInit.Initialize run only once, so rebinding to a larger IMDB
            // keeps the current property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // propagate the main form and IMDB to the collections
            int i;
            DOMDObj MD = GetMD();
            // The metadata declares zero collections, so this loop does no work for this class and
            // only matters if collections are added.
            for (i = 1; i <= MD.GetNumColl(); i++){
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // Runs only when the binding actually changed, so the base class sees the same main
            // form and IMDB as this class.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() { return (Object)MainFrm; }

    /**
     * These accessors all return null while the document is unbound, so callers must expect null
     * before SetMainFrm.
     */
    public IDDocHelper GetDocHelper()
    {
        if (MainFrm != null) return MainFrm.DocHelper;
        else return null;
    }

    public Object GetIMDB() { return (Object)IMDB; }

    public void RefreshUI()
    {
        if (MainFrm != null) MainFrm.set_RefreshUI( true);
    }

    public LinkedList GetModifiedList()
    {
        if (MainFrm != null) return MainFrm.DOModifiedList;
        else return null;
    }

    public HashMap GetSchemaCache()
    {
        if (MainFrm != null) return MainFrm.SchemaCache;
        else return null;
    }
    
	/**
	 * Open picks DBO() and otherwise GetDB() from the main form's database object; any exception,
	 * including an unbound MainFrm, falls back to the base class connection.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm
					.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

    /**
     * Shared by every instance and built once; changes made to it, as in SetPropertyConcept,
     * affect all WkfFlow documents.
     */
    static private DOMDObj MDOWkfFlow = null; // singleton

   /**
    * Synchronized so that concurrent first callers cannot build two definitions; after the first
    * call it returns the cached object unchanged.
    */
   public static synchronized DOMDObj GetDOMD_WkfFlow()
    {
        if (MDOWkfFlow != null) return MDOWkfFlow;
        MDOWkfFlow = new DOMDObj();
        MDOWkfFlow.ObjTag = "WkfFlow";
        MDOWkfFlow.ObjGUID = "D89C1432-DEC3-444B-AF9C-F73438DE4749";
        MDOWkfFlow.UIName = "Wkf Flow";
        MDOWkfFlow.Services = 0;
        MDOWkfFlow.BaseProps = BASE_VARS;
        MDOWkfFlow.BaseOtherProps = 0;
        MDOWkfFlow.BaseColls = BASE_COLLS;
        MDOWkfFlow.DBCode = "WKF_FLOW";
        MDOWkfFlow.DBSchema = "QassenzeUnitTests..";
        MDOWkfFlow.SequenceCode ="WKF_FLOW_$F";
        MDOWkfFlow.DBType = 256;
    
        // The first query checks the primary key on ID_FLOW; the others check that each foreign
        // key value exists in its referenced table, with the ~~NAME~~ markers naming properties to
        // substitute.
        MDOWkfFlow.AddQuery("76BB92C6-F3D9-4ECF-AB9D-4A3A5A727ADA", "WKFFLOW_PK", "select 1 from WKF_FLOW where ID_FLOW=~~IDFLOW~~", "~~!IDFLOW~~=~~IDFLOW~~", 1);
        MDOWkfFlow.AddQuery("9043196D-56B0-43FE-B555-C610D7EDD309", "WKFFLOW_FK_WKF_FLOW_EVA_GRAVITA_EVENTO", "select 1 from EVA_GRAVITA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~", "Evento Esito§~~!IDGRAVITA~~=~~IDGRAVITA~~", 3);
        MDOWkfFlow.AddQuery("C2BAB31A-A971-48D7-8950-CCB102A75EE2", "WKFFLOW_FK_WKF_FLOW_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 3);
        MDOWkfFlow.AddQuery("74657A39-A1DB-469C-86AB-9382B445C3B6", "WKFFLOW_FK_WKF_FLOW_EVA_TESTATA_EVENTO", "select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~", "Evento§~~!IDEVENTO~~=~~IDEVENTO~~", 3);
    	MDOWkfFlow.AddQuery("3AD38AE9-A741-4706-95EE-23CD3E303E31", "WKFFLOW_FK_WKF_FLOW_EVA_PUBLIC_STATUSES", "select 1 from dbo.EVA_PUBLIC_STATUSES where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~", "Evento Public Stato§~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~", 3);
    	 
        // Nineteen table-backed properties plus two instance variables, ERRORS and MODELLEVENTO,
        // which GetOtherPropByIndex serves by the same indices 1 and 2.
        MDOWkfFlow.SetNumProp(MAX_VARS);
        MDOWkfFlow.SetNumOtherProp(2); //ERRORS + MODELLEVENTO 
        // ---------- Proprietà di WkfFlow
        DOMDProp MDP = new DOMDProp();
        // The key property: marked PK and not nullable, and filled by OnInit from a sequence
        // rather than by the caller.
        MDOWkfFlow.SetProp(1, MDP);MDP.Index = 1; MDP.ObjTag = "IDFLOW"; MDP.Name = "IDFLOW"; MDP.UIName = "ID FLOW"; MDP.GUID = "EAAEEEF6-024E-40D6-B944-74BB0C849409";MDP.Visible = true;    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FLOW"; MDP.PK = true; MDP.Nullable = false ;
 
        MDP = new DOMDProp();
        // Foreign-key properties attach a DOMDLinkedDoc that pairs the linked document's property
        // index with this document's index, so a template record can be reached from the flow.
        MDOWkfFlow.SetProp(2, MDP);MDP.Index = 2; MDP.ObjTag = "IDTEMPLEVENT"; MDP.Name = "IDTEMPLATEEVENTO"; MDP.UIName = "Modello Evento"; MDP.GUID = "759DF447-6C73-4108-99B1-85D043C57975";MDP.Visible = true;    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ;    DOMDLinkedDoc DOC = new DOMDLinkedDoc ("ModelloEvento", 1);
                DOC.SetName("FK_WKF_FLOW_EVA_TEMPL_TESTATA");
                DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, WKFFLOW_IDTEMPLEVENT );
MDP.LinkedDoc = DOC; MDP.DBCode = "ID_TEMPLATE_EVENTO"; MDP.FK = true ;
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(3, MDP);MDP.Index = 3; MDP.ObjTag = "IDEVENTO"; MDP.Name = "IDEVENTO"; MDP.UIName = "Evento"; MDP.GUID = "6480DA97-6F1F-4F70-95CC-86C033EFF1C5";MDP.Visible = true;    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ;    DOC = new DOMDLinkedDoc ("CollegamentoEvento", 1);
                DOC.SetName("FK_WKF_FLOW_EVA_TESTATA_EVENTO");
                DOC.SetLinkedProp(0, CollegamentoEvento.COLLEGEVENTO_IDEVENTO, WKFFLOW_IDEVENTO );
MDP.LinkedDoc = DOC; MDP.DBCode = "ID_EVENTO"; MDP.FK = true ;
 
        MDP = new DOMDProp();
        // The previous step, result and next step columns carry no linked document, so no
        // foreign-key query checks them here.
        MDOWkfFlow.SetProp(4, MDP);MDP.Index = 4; MDP.ObjTag = "IDSTEP"; MDP.Name = "IDSTEP"; MDP.UIName = "Step Precedente"; MDP.GUID = "58C1A31F-C9BB-4D2A-B599-5FA89FFE3A08";MDP.Visible = true;    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ; ;    ;MDP.DBCode = "ID_STEP";
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(5, MDP);MDP.Index = 5; MDP.ObjTag = "IDRESULT"; MDP.Name = "IDRESULT"; MDP.UIName = "Esito"; MDP.GUID = "14FCFF5D-C5F4-4C95-807E-F8A1F1222154";MDP.Visible = true;    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ; ;    ;MDP.DBCode = "ID_RESULT";
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(6, MDP);MDP.Index = 6; MDP.ObjTag = "IDNEXTSTEP"; MDP.Name = "IDNEXTSTEP"; MDP.UIName = "Step Successivo"; MDP.GUID = "31BB931B-CEBF-45ED-BBB7-C2A1F8BA6A31";MDP.Visible = true;    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ; ;    ;MDP.DBCode = "ID_NEXT_STEP";
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(7, MDP);MDP.Index = 7; MDP.ObjTag = "DELAYDAYS"; MDP.Name = "DELAYDAYS"; MDP.UIName = "Giorni di Ritardo"; MDP.GUID = "ABECA29A-1868-43B3-8301-1DA1431AA892";MDP.Visible = true;    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ; ;    ;MDP.DBCode = "DELAY_DAYS";
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(8, MDP);MDP.Index = 8; MDP.ObjTag = "IDGRAVITA"; MDP.Name = "IDGRAVITA"; MDP.UIName = "Esito Evento"; MDP.GUID = "A4720030-1756-4942-87DA-0C38036B5565";MDP.Visible = true;    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ;    DOC = new DOMDLinkedDoc ("EventoEsiti", 1);
                DOC.SetName("FK_WKF_FLOW_EVA_GRAVITA_EVENTO");
                DOC.SetLinkedProp(0, EventoEsiti.EVENTOESITI_IDGRAVITA, WKFFLOW_IDGRAVITA );
MDP.LinkedDoc = DOC; MDP.DBCode = "ID_GRAVITA"; MDP.FK = true ;
 
        MDP = new DOMDProp();
        // SEQUENCE, ISSTART, ISSTOP, DATECALCTYPE and CLOSRESUTYPE are not nullable and have
        // defaults, which InitDefaults supplies.
        MDOWkfFlow.SetProp(9, MDP);MDP.Index = 9; MDP.ObjTag = "SEQUENCE"; MDP.Name = "SEQUENCE"; MDP.UIName = "SEQUENCE"; MDP.GUID = "DAEDC416-1568-4B19-8F81-7CD857321C30";MDP.Visible = true;    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ; ;    ;MDP.DBCode = "SEQUENCE"; MDP.Nullable = false; MDP.HasDefault = true;
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(10, MDP);MDP.Index = 10; MDP.ObjTag = "ISSTART"; MDP.Name = "ISSTART"; MDP.UIName = "IS START"; MDP.GUID = "16F18E51-8CFF-4D34-89C4-E8AB08427DD5";MDP.Visible = true;    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; ; ;    ;MDP.DBCode = "IS_START"; MDP.Nullable = false; MDP.HasDefault = true;
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(11, MDP);MDP.Index = 11; MDP.ObjTag = "ISSTOP"; MDP.Name = "ISSTOP"; MDP.UIName = "IS STOP"; MDP.GUID = "704C620A-32EB-4838-B02B-4F70F0649993";MDP.Visible = true;    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; ; ;    ;MDP.DBCode = "IS_STOP"; MDP.Nullable = false; MDP.HasDefault = true;
 
        MDP = new DOMDProp();
        // Value lists are pairs of shown label and stored value, so this yes/no column stores "Y"
        // or "N".
        MDOWkfFlow.SetProp(12, MDP);MDP.Index = 12; MDP.ObjTag = "ISDATEEDITAB"; MDP.Name = "ISDATEEDITABLE"; MDP.UIName = "IS DATE EDITABLE"; MDP.GUID = "071FD62C-98E4-4DBC-AAF5-CAEE032D1A19";MDP.Visible = true;    MDP.Concept = "YESNODOMAIN"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";MDP.DataType = 5; MDP.MaxLength = 1; MDP.vScale = 0; ; ;    ;MDP.DBCode = "IS_DATE_EDITABLE"; MDP.Nullable = false;
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(13, MDP);MDP.Index = 13; MDP.ObjTag = "DATECALCTYPE"; MDP.Name = "DATECALCULATIONTYPE"; MDP.UIName = "DATE CALCULATION TYPE"; MDP.GUID = "843B2256-48EF-42C7-92B4-E4C3DDA38AC6";MDP.Visible = true;     MDP.Domain = "\"Da data esecuzione\",\"0\",\"Da data prevista\",\"1\"";MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ; ;    ;MDP.DBCode = "DATE_CALCULATION_TYPE"; MDP.Nullable = false; MDP.HasDefault = true;
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(14, MDP);MDP.Index = 14; MDP.ObjTag = "CLOSRESUTYPE"; MDP.Name = "CLOSURERESULTTYPE"; MDP.UIName = "CLOSURE RESULT TYPE"; MDP.GUID = "61FB8B5F-7D33-4816-9446-6D8C246EA872";MDP.Visible = true;     MDP.Domain = "\"Richiedi\",\"0\",\"Imposta specifico\",\"1\"";MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ; ;    ;MDP.DBCode = "CLOSURE_RESULT_TYPE"; MDP.Nullable = false; MDP.HasDefault = true;
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(15, MDP);MDP.Index = 15; MDP.ObjTag = "IDEVENPUBSTA"; MDP.Name = "IdEventoPublicStato"; MDP.UIName = "Id Evento Public Stato"; MDP.GUID = "D48D6090-3BAD-4DA1-BE36-2F0FD1265BAF";MDP.Visible = true;    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; ;    DOC = new DOMDLinkedDoc ("EventoPublicStato", 1);
                DOC.SetName("FK_WKF_FLOW_EVA_PUBLIC_STATUSES");
                DOC.SetLinkedProp(0, EventoPublicStato.EVENPUBLSTAT_IDEVENPUBSTA, WKFFLOW_IDEVENPUBSTA );
MDP.LinkedDoc = DOC; MDP.DBCode = "ID_EVA_PUBLIC_STATUS"; MDP.FK = true ;
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(16, MDP);MDP.Index = 16; MDP.ObjTag = "PUBSTASELTYP"; MDP.Name = "PUBLICSTATUSSELECTIONTYPE"; MDP.UIName = "PUBLIC STATUS SELECTION TYPE"; MDP.GUID = "BF7B2735-70F0-4E89-BEB7-ED304CC359F1";MDP.Visible = true;     MDP.Domain = "\"Richiedi\",\"0\",\"Imposta specifico\",\"1\"";MDP.DataType = 1; MDP.MaxLength = 9; MDP.vScale = 0; ; ;    ;MDP.DBCode = "PUBLIC_STATUS_SELECTION_TYPE"; MDP.Nullable = false;
 
        MDP = new DOMDProp();
        // The diagram properties have no Visible flag set and hold layout data rather than
        // workflow rules.
        MDOWkfFlow.SetProp(17, MDP);MDP.Index = 17; MDP.ObjTag = "POINTS"; MDP.Name = "POINTS"; MDP.UIName = "Points"; MDP.Description = "Array of X and Y to draw the flow position in the Diagram"; MDP.GUID = "54BDBCC8-2AA0-4E7A-81E4-7A00F991CF21";MDP.DataType = 9; MDP.MaxLength = 10000; MDP.vScale = 0; ; ;    ;MDP.DBCode = "POINTS";
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(18, MDP);MDP.Index = 18; MDP.ObjTag = "FROMPOININTE"; MDP.Name = "FROMPOINTINTEX"; MDP.UIName = "From point index"; MDP.Description = "The position in the from step where the flow starts(Top, right, left, botton)"; MDP.GUID = "D97EE4EA-9915-477E-A31C-9C834B7566AC";MDP.DataType = 1; MDP.MaxLength = 50; MDP.vScale = 0; ; ;    ;MDP.DBCode = "FROM_POINT_INDEX";
 
        MDP = new DOMDProp();
        MDOWkfFlow.SetProp(19, MDP);MDP.Index = 19; MDP.ObjTag = "TOPOINTINTEX"; MDP.Name = "TOPOINTINTEX"; MDP.UIName = "To point index"; MDP.Description = "The position in the to step where the flow connects(Top, right, left, botton)"; MDP.GUID = "F9C3266F-3909-4E1D-89CA-529E16FA616A";MDP.DataType = 1; MDP.MaxLength = 50; MDP.vScale = 0; ; ;    ;MDP.DBCode = "TO_POINT_INDEX";
    
        // ---------- Variabili d'istanza di WkfFlow

    	MDP = new DOMDProp();
        // Other properties are typed by DataTypeName and kept as Java fields rather than in aVars;
        // their order must match the switch cases in the other-property accessors.
        MDOWkfFlow.SetOtherProp(1, MDP);MDP.Index = 1; MDP.ObjTag = "ERRORS"; MDP.Name = "Errors"; MDP.UIName = "Errors"; MDP.GUID = "5976D309-3A3F-4F2C-A5B9-5DDAF91D77D7";MDP.DataType = 13; MDP.DataTypeName = "IDMap"; MDP.MaxLength = 10; MDP.vScale = 0; ;    MDP = new DOMDProp();
        MDOWkfFlow.SetOtherProp(2, MDP);MDP.Index = 2; MDP.ObjTag = "MODELLEVENTO"; MDP.Name = "ModelloEvento"; MDP.UIName = "Modello Evento"; MDP.GUID = "C5CB44EA-4731-438D-BC6B-6B4B5F17017E";MDP.DataType = 13; MDP.DataTypeName = "ModelloEvento"; MDP.MaxLength = 10; MDP.vScale = 0; ;  
     
        // ---------- Collezioni di WkfFlow

        MDOWkfFlow.SetNumColl(0);
           
        return MDOWkfFlow;
    }

    /**
     * Fetches the shared definition and lets IOTConnector adjust it for the current main form on
     * every call.
     */
    public DOMDObj GetMD()
    {
    	DOMDObj md = GetDOMD_WkfFlow();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Looks up metadata for another class by name; any failure is logged to standard error and
     * yields null.
     */
    public DOMDObj GetMD( String ClassName )
    {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch(Exception e) {
            System.err.println("[WkfFlow.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * Tries MyMDOInit first and then the main form, then binds the new document to this document's
     * main form and IMDB; exceptions are logged and yield null.
     */
    public IDDocument CreateDocument( String ClassName )
    {
        try {    
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) // fall back to the main form
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch(Exception e) {
            System.err.println("[WkfFlow.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets defaults for the not-nullable columns before the base class applies its own defaults;
     * OnInit later sets a different CLOSRESUTYPE value.
     */
    public void InitDefaults()
    {
       setSEQUENCE(new IDVariant( 1L ));
       setISSTART(new IDVariant("N"));
       setISSTOP(new IDVariant("N"));
       setDATECALCTYPE(new IDVariant( 0L ));
       setCLOSRESUTYPE(new IDVariant( 1L ));
       super.InitDefaults();
    }

    /**
     * Defaults are applied before MDOInit.Init so that the initialization step sees a fully
     * defaulted record.
     */
    public void Init() throws Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }
    
    /**
     * Index-based writes go through the typed setters; an index outside 1 to 19 is handed to the
     * base class.
     */
    public void SetPropByIndex( int Idx, IDVariant NewValue )
    {
        if (Idx == WKFFLOW_IDFLOW) { setIDFLOW( NewValue ); return; }
if (Idx == WKFFLOW_IDTEMPLEVENT) { setIDTEMPLEVENT( NewValue ); return; }
if (Idx == WKFFLOW_IDEVENTO) { setIDEVENTO( NewValue ); return; }
if (Idx == WKFFLOW_IDSTEP) { setIDSTEP( NewValue ); return; }
if (Idx == WKFFLOW_IDRESULT) { setIDRESULT( NewValue ); return; }
if (Idx == WKFFLOW_IDNEXTSTEP) { setIDNEXTSTEP( NewValue ); return; }
if (Idx == WKFFLOW_DELAYDAYS) { setDELAYDAYS( NewValue ); return; }
if (Idx == WKFFLOW_IDGRAVITA) { setIDGRAVITA( NewValue ); return; }
if (Idx == WKFFLOW_SEQUENCE) { setSEQUENCE( NewValue ); return; }
if (Idx == WKFFLOW_ISSTART) { setISSTART( NewValue ); return; }
if (Idx == WKFFLOW_ISSTOP) { setISSTOP( NewValue ); return; }
if (Idx == WKFFLOW_ISDATEEDITAB) { setISDATEEDITAB( NewValue ); return; }
if (Idx == WKFFLOW_DATECALCTYPE) { setDATECALCTYPE( NewValue ); return; }
if (Idx == WKFFLOW_CLOSRESUTYPE) { setCLOSRESUTYPE( NewValue ); return; }
if (Idx == WKFFLOW_IDEVENPUBSTA) { setIDEVENPUBSTA( NewValue ); return; }
if (Idx == WKFFLOW_PUBSTASELTYP) { setPUBSTASELTYP( NewValue ); return; }
if (Idx == WKFFLOW_POINTS) { setPOINTS( NewValue ); return; }
if (Idx == WKFFLOW_FROMPOININTE) { setFROMPOININTE( NewValue ); return; }
if (Idx == WKFFLOW_TOPOINTINTEX) { setTOPOINTINTEX( NewValue ); return; };
        super.SetPropByIndex(Idx, NewValue);
    }

    /**
     * Index 1 returns ERRORS and 2 returns MODELLEVENTO; other indices go to the base class.
     */
    public Object GetOtherPropByIndex( int Idx )
    {
        switch (Idx) {
            case 1: return ERRORS;
case 2: return MODELLEVENTO;
        }
        return super.GetOtherPropByIndex(Idx);
    }

    /**
     * The value is cast to the field's type, so a wrong object raises ClassCastException; the base
     * class is called after every assignment, including unknown indices.
     */
    public void SetOtherPropByIndex( int Idx, Object NewValue )
    {
        switch (Idx) {
            case 1: ERRORS = (IDMap)NewValue; break;
case 2: MODELLEVENTO = (ModelloEvento)NewValue; break;
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex( int Idx )
    {
        return super.GetCollByIndex(Idx);
    }

    public void GetMasterQuery( String SqlText[], IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
    {
    }

    public void GetValueSource( IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        String SqlText[] = new String[6];
        if (SqlText[0] == null) { super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc); return; }
        StringBuffer SQL = new StringBuffer();
        for (int i = 0 ; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) { // Where clause
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant( 2L ), AddWC);

                    if (AddWC.stringValue().length() > 0) {
                        if (SqlText[i].length() == 0) SQL.append(" where "); else SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));
    }
    
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    /**
     * No property has a database expression, so every index yields an empty string.
     */
    public String GetDBExpr(int PropIdx) {
        switch (PropIdx) {
            default: return "";
        }
    }

    /**
     * Both short overloads pass null for the missing arguments down to the three-argument factory.
     */
    public static WkfFlow CreateWkfFlow()
    {
       return CreateWkfFlow(null, null);
    }
    
    public static WkfFlow CreateWkfFlow(Object mainfrm, Object imdb)
    {
       return CreateWkfFlow(mainfrm, imdb, null);
    }

    // Factory to allow subclassing and dynamic loading
    public static WkfFlow CreateWkfFlow(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        WkfFlow newobj = null;
        if (ClassName == null) { // no class set: create this class directly
           newobj = new WkfFlow((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        } else { // create the configured class through the application or its component
           // The component entry point is used only when no main form is given.
           if (mainfrm == null) mainfrm = mainfrmCF;
           if (mainfrm != null) {
              IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
              // A name without a dot is created by the application itself; otherwise the part
              // before the last dot names a component, e.g. "Comp.MyFlow" yields component "Comp"
              // and document "MyFlow".
              if (ClassName.lastIndexOf('.') == -1) {
                 newobj = (WkfFlow)app.CreateDocument(ClassName);
              } else {
                 String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                 WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                 if (cmp != null) newobj = (WkfFlow)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                 else {
                    // When the component is missing, a message with the class name is logged and
                    // null is returned.
                    app.getDTTObj().AddMsg(1, "", 191, "CreateWkfFlow", "Can't find component " + CompNameSpace + " while handling WkfFlow class factory");
				    app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                 }
              }
           }
        }
        return newobj;
    }
    
    /**
     * Affects every later factory call in the process, since ClassName is static.
     */
    public static synchronized void SetClassName( String cn )
    {
       ClassName = cn;
    }
    
    /**
     * Changes the concept on the shared definition, so the change is seen by all instances;
     * locking the property object keeps concurrent writers from interleaving.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
       DOMDObj MD = GetDOMD_WkfFlow(); // get the singleton definition
       DOMDProp MPR = MD.GetProp(PropIdx.intValue());
       synchronized(MPR) {
          MPR.Concept = Concept.stringValue();
       }
    }

    /**
     * The form class comes from the metadata's FormName; an empty name after OnShow means no form
     * is opened and null is returned.
     */
    public WebForm Show(int OpenAs) {
       DOMDObj MD = GetMD();
       IDVariant ClassName = new IDVariant(MD.FormName);
       this.OnShow(ClassName); // lets OnShow change the form class name
       if (ClassName.stringValue().length() > 0)
          return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
       else
          return null;
    }

    /**
     * Also true for subclasses created through the class factory.
     */
    public static boolean IsMyInstance(Object obj)
    {
       return (obj instanceof WkfFlow);
    }
    
    public static String GetClassName(boolean FullName)
    {
       // Without FullName, the package prefix and dot are cut when Glb reports one, so
       // "ValleRio.WkfFlow" becomes "WkfFlow".
       return FullName ? WkfFlow.class.getName() : (Glb.ClassWithPackage(WkfFlow.class) ? WkfFlow.class.getName().substring(WkfFlow.class.getPackage().getName().length() + 1) : WkfFlow.class.getName());
    }

    /**
     * Both hooks read MainFrm.DocHelper directly, so they require a bound document and do nothing
     * when no helper is set.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
    
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }
    
    

/**
 * Builds an unsaved flow from step to nextStep under the template, optionally with a result; it
 * returns null and reports through the main form when a step is missing or any step throws.
 */
public static WkfFlow create(ModelloEvento modello, WkfStep step, WkfStep nextStep, WkfResult result, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
{
 StringBuffer ErrDesc = new StringBuffer();
 int TransCount = 0;
 int ReturnStatus= 0;
try {
 TransCount= 0;
 // Either endpoint missing stops creation with an error message before any document is made.
 if(((step == null ||
nextStep == null))) {
MainFrm.DTTObj.Add(new IDVariant("Flow can't be created with if a step is null").stringValue(),
		   new IDVariant( 999L ).intValue(),
		   new IDVariant( 1L ).intValue());
 return null;
}
WkfFlow v_WKFFLOW = null;
v_WKFFLOW= new WkfFlow(MainFrm, IMDB);
// Init runs before the field assignments so that defaults cannot overwrite the values set below.
v_WKFFLOW.Init();
// A null template throws here; the outer catch reports it through ProcError and returns null.
v_WKFFLOW.setIDTEMPLEVENT(modello.getIDTEMPLEVENT());
v_WKFFLOW.setIDSTEP(step.getIDSTEP());
// The next step's own IDSTEP becomes this flow's IDNEXTSTEP, linking the two step records.
v_WKFFLOW.setIDNEXTSTEP(nextStep.getIDSTEP());
v_WKFFLOW.MODELLEVENTO = modello;
// Without a result IDRESULT stays empty, so the flow applies regardless of outcome as far as this
// record shows.
if(result != null) {
v_WKFFLOW.setIDRESULT(result.getIDRESULT());
};
// Start and stop flags are copied from the endpoint steps; otherwise the "N" defaults from
// InitDefaults remain.
if(step.isStartStep()) {
v_WKFFLOW.setISSTART(new IDVariant("Y"));
};
if(nextStep.isStopStep()) {
v_WKFFLOW.setISSTOP(new IDVariant("Y"));
};
return v_WKFFLOW;
}
catch(Exception _e) {
 MainFrm.ErrObj.ProcError(new IDVariant("WkfFlow").stringValue(),new IDVariant("create").stringValue(),_e);

return null;
}
}

/**
 * Loads a flow by key; a failed load adds a message and returns null rather than a half-filled
 * document.
 */
public static WkfFlow get(IDVariant idFlow, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
{
 StringBuffer ErrDesc = new StringBuffer();
 int TransCount = 0;
 int ReturnStatus= 0;
try {
 TransCount= 0;
WkfFlow v_FLOW = null;
v_FLOW= new WkfFlow(MainFrm, IMDB);
// The key is copied into a new IDVariant, so later changes to idFlow do not reach the document.
v_FLOW.setIDFLOW(new IDVariant(idFlow));
try {
v_FLOW.LoadFromDB();
}
catch(Exception e) {
MainFrm.DTTObj.Add(new IDVariant("flow not retrieved").stringValue(),
		   new IDVariant( 999L ).intValue(),
		   new IDVariant( 2L ).intValue());
 // Clearing the reference makes callers tell a missing flow apart only by the null result.
 v_FLOW = null;
}
return v_FLOW;
}
catch(Exception _e) {
 MainFrm.ErrObj.ProcError(new IDVariant("WkfFlow").stringValue(),new IDVariant("get").stringValue(),_e);

return null;
}
}

/**
 * Assigns a new key from the named sequence and resets the rule fields; errors are reported
 * through ProcError and the method returns normally.
 */
public void OnInit() 
{
 StringBuffer ErrDesc = new StringBuffer();
 int TransCount = 0;
 int ReturnStatus= 0;
try {
 TransCount= 0;
// The key comes from Sequence.getNextSequence with the sequence name and -1 as arguments.
setIDFLOW((Sequence.getNextSequence(new IDVariant( "WKFN_ID_FLOW" ),new IDVariant( -1L ),MainFrm, IMDB)));
setSEQUENCE(new IDVariant( 1L ));
setISDATEEDITAB(new IDVariant("Y"));
setDATECALCTYPE(new IDVariant( 0L ));
setPUBSTASELTYP(new IDVariant( 0L ));
// This sets CLOSRESUTYPE to 0, whereas InitDefaults sets 1, so the value depends on whether OnInit
// runs after the defaults.
setCLOSRESUTYPE(new IDVariant( 0L ));
}
catch(Exception _e) {
  MainFrm.ErrObj.ProcError(new IDVariant("WkfFlow").stringValue(),new IDVariant("OnInit").stringValue(),_e);

}
return ;
 }

/**
 * Keeps dependent fields consistent at the end of a transaction; each rule acts only when the
 * driving property was modified.
 */
public void OnEndTrans() 
{
 StringBuffer ErrDesc = new StringBuffer();
 int TransCount = 0;
 int ReturnStatus= 0;
try {
 TransCount= 0;
// When the public status selection is switched to 0, the chosen public status is cleared to an
// empty value.
if(WasModified(new IDVariant(WKFFLOW_PUBSTASELTYP).intValue()) && getPUBSTASELTYP().equals(new IDVariant( 0L ),true)) {
setIDEVENPUBSTA(new IDVariant());
};
// Likewise, switching the closure result type to 0 clears the specific result severity.
if(WasModified(new IDVariant(WKFFLOW_CLOSRESUTYPE).intValue()) && getCLOSRESUTYPE().equals(new IDVariant( 0L ),true)) {
setIDGRAVITA(new IDVariant());
};
// Negative delays are clamped, e.g. a DELAYDAYS changed to -3 becomes 0; values of 0 or more are
// kept.
if(WasModified(new IDVariant(WKFFLOW_DELAYDAYS).intValue()) && getDELAYDAYS().compareTo(new IDVariant( 0L ),true) < 0) {
setDELAYDAYS(new IDVariant( 0L ));
};
}
catch(Exception _e) {
 MainFrm.ErrObj.ProcError(new IDVariant("WkfFlow").stringValue(),new IDVariant("OnEndTransaction").stringValue(),_e);

}
return ;
 }

/**
 * Turns every queued entry in ERRORS into a property error; an empty map leaves Error unchanged
 * and validation passes.
 */
public void OnValidate(IDVariant Reason,IDVariant Error, IDVariant Skip) 
{
 StringBuffer ErrDesc = new StringBuffer();
 int TransCount = 0;
 int ReturnStatus= 0;
try {
 TransCount= 0;
 SetUIModified();
 IDArray v_KEYS = null;
 // The keys are copied into an array once, so the loop walks a fixed snapshot of the map.
 v_KEYS= ERRORS.GetKeys();
// The counter runs from 0 while it is below the key count, one step per key.
for(IDVariant I = new IDVariant( 0, 1 );I.compareTo(new IDVariant(v_KEYS.Size()),true) < 0; I=IDL.Add(I, new IDVariant( 1L ))){
IDVariant v_KEY = null;
v_KEY= v_KEYS.get_Value(I);
 IDVariant v_VALUE = null;
 v_VALUE= ERRORS.get_Value(v_KEY);
 // Any single queued error marks the whole validation as failed with -1.
 Error.set(new IDVariant( -1L ));
 // The key is read as a property index, so ERRORS keys must be the WKFFLOW_ index values for the
 // message to land on the right field.
 SetPropError(v_KEY.intValue(),v_VALUE.stringValue());
 SetUIModified();
}
}
catch(Exception _e) {
 MainFrm.ErrObj.ProcError(new IDVariant("WkfFlow").stringValue(),new IDVariant("OnValidate").stringValue(),_e);

}
return ;
 }
}
