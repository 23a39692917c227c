/*
 * Maps rows of table EVA_DOMANDE_EVENTO that carry an ID_TESTATA_OP to a document object with 14
 * indexed properties, built on ChecklistItem. A single static metadata object describes those
 * properties, their columns, key flags, linked documents and check queries, and every instance
 * reads it through GetMD. An instance must be bound to an entry point and an IMDB through
 * SetMainFrm before it can reach the database, helpers or other documents. GetMasterQuery and
 * GetDBExpr turn property indexes into SQL. New rows get -1 as IDDOMANDA in OnInit and take a real
 * id from a sequence in BeforeSave. createInstance builds an item for an owning Intervento and
 * numbers its row after the existing items.
 */
package ValleRio;

import com.progamma.IDL;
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

import java.util.HashMap;
import java.util.LinkedList;

public class InterventoChecklistItem extends ChecklistItem 
{
	/**
	 * Entry point and in-memory database this document is bound to; both stay null until
	 * SetMainFrm runs with a non-null frame.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	
	/**
	 * Class-factory override read by CreateInterventoChecklistItem; while null the factory builds
	 * this class directly.
	 */
	private static String ClassName = null;
	/**
	 * Property indexes run from 1 to 14 and must equal the Index and slot given to each DOMDProp
	 * in GetDOMD_InterventoChecklistItem, because getters, setters, SetPropByIndex and GetDBExpr
	 * all dispatch on them.
	 */
	public static int INTECHECITEM_IDDOMANDA = 1;
	public static int INTECHECITEM_IDEVENTO = 2;
	public static int INTECHECITEM_IDATTIVITA = 3;
	public static int INTECHECITEM_NRORIGA = 4;
	public static int INTECHECITEM_RIFERIMENTI = 5;
	public static int INTECHECITEM_DESCRDOMANDA = 6;
	public static int INTECHECITEM_IDEVARESUTYP = 7;
	public static int INTECHECITEM_NOTE = 8;
	public static int INTECHECITEM_IDEVENTCHILD = 9;
	public static int INTECHECITEM_IDCESPITE = 10;
	public static int INTECHECITEM_IDTESTATAOP = 11;
	public static int INTECHECITEM_IDMANRESUTYP = 12;
	public static int INTECHECITEM_MANDATORY = 13;
	public static int INTECHECITEM_IDCDATAFLD = 14;
	/**
	 * MAX_VARS plus BASE_VARS sets the length of aVars: 14 + 0 = 14 slots.
	 */
	public static int MAX_VARS = 14;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Each getter and setter pair reads or writes the property slot picked by its INTECHECITEM_
	 * constant.
	 */
	public IDVariant getIDDOMANDA()
	{
		return GetPropDirect(INTECHECITEM_IDDOMANDA);
	}

	public void setIDDOMANDA(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_IDDOMANDA,NewValue,false);
	}

	public IDVariant getIDEVENTO()
	{
		return GetPropDirect(INTECHECITEM_IDEVENTO);
	}

	public void setIDEVENTO(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_IDEVENTO,NewValue,false);
	}

	public IDVariant getIDATTIVITA()
	{
		return GetPropDirect(INTECHECITEM_IDATTIVITA);
	}

	public void setIDATTIVITA(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_IDATTIVITA,NewValue,false);
	}

	public IDVariant getNRORIGA()
	{
		return GetPropDirect(INTECHECITEM_NRORIGA);
	}

	public void setNRORIGA(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_NRORIGA,NewValue,false);
	}

	public IDVariant getRIFERIMENTI()
	{
		return GetPropDirect(INTECHECITEM_RIFERIMENTI);
	}

	public void setRIFERIMENTI(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_RIFERIMENTI,NewValue,false);
	}

	public IDVariant getDESCRDOMANDA()
	{
		return GetPropDirect(INTECHECITEM_DESCRDOMANDA);
	}

	public void setDESCRDOMANDA(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_DESCRDOMANDA,NewValue,false);
	}

	public IDVariant getIDEVARESUTYP()
	{
		return GetPropDirect(INTECHECITEM_IDEVARESUTYP);
	}

	public void setIDEVARESUTYP(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_IDEVARESUTYP,NewValue,false);
	}

	public IDVariant getNOTE()
	{
		return GetPropDirect(INTECHECITEM_NOTE);
	}

	public void setNOTE(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_NOTE,NewValue,false);
	}

	public IDVariant getIDEVENTCHILD()
	{
		return GetPropDirect(INTECHECITEM_IDEVENTCHILD);
	}

	public void setIDEVENTCHILD(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_IDEVENTCHILD,NewValue,false);
	}

	public IDVariant getIDCESPITE()
	{
		return GetPropDirect(INTECHECITEM_IDCESPITE);
	}

	public void setIDCESPITE(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_IDCESPITE,NewValue,false);
	}

	public IDVariant getIDTESTATAOP()
	{
		return GetPropDirect(INTECHECITEM_IDTESTATAOP);
	}

	public void setIDTESTATAOP(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_IDTESTATAOP,NewValue,false);
	}

	public IDVariant getIDMANRESUTYP()
	{
		return GetPropDirect(INTECHECITEM_IDMANRESUTYP);
	}

	public void setIDMANRESUTYP(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_IDMANRESUTYP,NewValue,false);
	}

	public IDVariant getMANDATORY()
	{
		return GetPropDirect(INTECHECITEM_MANDATORY);
	}

	public void setMANDATORY(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_MANDATORY,NewValue,false);
	}

	public IDVariant getIDCDATAFLD()
	{
		return GetPropDirect(INTECHECITEM_IDCDATAFLD);
	}

	public void setIDCDATAFLD(IDVariant NewValue)
	{
		ChangePropDirect(INTECHECITEM_IDCDATAFLD,NewValue,false);
	}
	
	/**
	 * Does nothing for this class.
	 */
	public static void ImdbInit(IMDBObj IMDB)
	{
	};

	/**
	 * Leaves MainFrm and IMDB unset; SetMainFrm must be called before the document touches the
	 * database or its helpers.
	 */
	public InterventoChecklistItem()
	{
	};

	/**
	 * A null frame skips SetMainFrm entirely, so aVars is not allocated here in that case.
	 */
	public InterventoChecklistItem(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) this.SetMainFrm(w, imdb);
	};

	/**
	 * Binds the frame once and takes a new IMDB only when it is non-null and either none is set
	 * yet or the new one reports a larger DBSize. For example, with a bound IMDB of size 5,
	 * passing one of size 3 changes nothing, while size 8 rebinds it. On the first call the IMDB
	 * field takes the passed value even when it is null.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		boolean IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// Property storage is allocated lazily on the first binding and filled by
			// MyMDOInit.Initialize, so later rebinds keep the current values.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1; each one gets the same frame and IMDB as this
			// document. The metadata built below declares no collections of its own.
			for (int i=1;i<=MD.GetNumColl();i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is bound last, after this class's fields and collections are in
			// place.
			super.SetMainFrm (mainfrm, imdb);
		}
	};

	public Object GetMainFrm()
	{
		return MainFrm;
	};

	/**
	 * Returns null while no frame is bound, as do GetModifiedList and GetSchemaCache.
	 */
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	};

	public Object GetIMDB()
	{
		return IMDB;
	};

	/**
	 * Only raises the frame's refresh flag; without a frame the call is ignored.
	 */
	public void RefreshUI()
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	};

	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	};

	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	};

	/**
	 * Open chooses between the DBO and GetDB accessors of the frame's database object. Any
	 * exception, including a missing frame, falls back to the base class connection.
	 */
	public com.progamma.IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		}
		catch (Exception e1)
		{
			return super.GetDBObj(Open);
		}
	};
	
	/**
	 * Builds the shared metadata on first use and caches it in MDOInterventoChecklistItem. The
	 * method is synchronized so two threads cannot both build it. Every instance and
	 * SetPropertyConcept work on the same object.
	 */
	public synchronized static DOMDObj GetDOMD_InterventoChecklistItem()
	{
		if (MDOInterventoChecklistItem != null)
			return MDOInterventoChecklistItem;
		else
		{
			MDOInterventoChecklistItem = new DOMDObj();
			MDOInterventoChecklistItem.ObjTag = "InterventoChecklistItem";
			MDOInterventoChecklistItem.ObjGUID = "C5637DD9-36CB-4FD9-99FA-E15DFEAD734D";
			MDOInterventoChecklistItem.UIName = "Intervento Checklist Item";
			MDOInterventoChecklistItem.Services = 0;
			MDOInterventoChecklistItem.BaseProps = 0;
			MDOInterventoChecklistItem.BaseOtherProps = 0;
			MDOInterventoChecklistItem.BaseColls = 0;
			try
			{
				// If the ChecklistItem metadata cannot be loaded, the exception is dropped and
				// BaseMD stays unset.
				MDOInterventoChecklistItem.BaseMD = MyMDOInit.GetMetaData("ChecklistItem");
			}
			catch (Exception e1)
			{
			}
			MDOInterventoChecklistItem.DBCode = "EVA_DOMANDE_EVENTO";
			MDOInterventoChecklistItem.DBSchema = "QassenzeUnitTests..";
			MDOInterventoChecklistItem.SequenceCode = "EVA_DOMANDE_EVENTO_$F";
			MDOInterventoChecklistItem.DBType = 256;
			// Eight check queries follow: the first, with type 1, tests the primary key, and the
			// seven with type 3 test each foreign key against its parent table. The ~~NAME~~
			// placeholders use the property Name, which for properties 7 and 12 is longer than the
			// ObjTag.
			MDOInterventoChecklistItem.AddQuery("1002464C-4E6D-4EA8-AC32-48F5A293DC3C", "EventoDomande_PK", "select 1 from EVA_DOMANDE_EVENTO where ID_DOMANDA=~~IDDOMANDA~~", "~~!IDDOMANDA~~=~~IDDOMANDA~~", 1);
			MDOInterventoChecklistItem.AddQuery("BFAE9FBB-2940-4041-8E85-3CA71E926EDC", "EventoDomande_FK_EVA_DOMANDE_EVENTO_CDATA_FIELDS", "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~", "Main Module Cdata Field Info§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
			MDOInterventoChecklistItem.AddQuery("B757623E-7520-49D8-AFFE-42A8C0664022", "EventoDomande_FK_EVA_DOMANDE_EVENTO_CES_ANAGRAFICA", "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDCESPITE~~", "Cespite§~~!IDCESPITE~~=~~IDCESPITE~~", 3);
			MDOInterventoChecklistItem.AddQuery("FBFAA0B3-2025-4DC6-902C-383172FF4AA6", "EventoDomande_FK_EVA_DOMANDE_EVENTO_MAN_RESULTS_TYPE", "select 1 from MAN_RESULTS_TYPE where ID_MAN_RESULTS_TYPE=~~IDMANRESULTSTYPE~~", "MAN RESULTS TYPE§~~!IDMANRESULTSTYPE~~=~~IDMANRESULTSTYPE~~", 3);
			MDOInterventoChecklistItem.AddQuery("7834BE45-E2D7-472F-B5B1-542025E3DCFD", "EventoDomande_FK_EVA_DOMANDE_EVENTO_MAN_TESTATA_OPERAZIONI", "select 1 from MAN_TESTATA_OPERAZIONI where ID_TESTATA_OP=~~IDTESTATAOP~~", "Intervento§~~!IDTESTATAOP~~=~~IDTESTATAOP~~", 3);
			MDOInterventoChecklistItem.AddQuery("BFDF4DBA-1F91-4C6B-988B-71C9CABCE667", "EventoDomande_FK_EVA_DOMANDE_EVENTO01", "select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~", "Evento§~~!IDEVENTO~~=~~IDEVENTO~~", 3);
			MDOInterventoChecklistItem.AddQuery("CE4C2622-6FA3-49FA-89D5-53FE4257D6DF", "EventoDomande_FK_EVA_DOMANDE_EVENTO02", "select 1 from EVA_ATTIVITA where ID_ATTIVITA=~~IDATTIVITA~~", "Disposizione§~~!IDATTIVITA~~=~~IDATTIVITA~~", 3);
			MDOInterventoChecklistItem.AddQuery("2321C01B-8CB8-436B-BD03-4DE997581B5C", "EventoDomande_FK_EVA_DOMANDE_EVENTO03", "select 1 from EVA_RESULTS_TYPE where ID_EVA_RESULTS_TYPE=~~IDEVARESULTSTYPE~~", "EVA RESULTS TYPE§~~!IDEVARESULTSTYPE~~=~~IDEVARESULTSTYPE~~", 3);
			// Fourteen properties and no other properties; each SetProp slot number below must
			// match the Index set on the same DOMDProp.
			MDOInterventoChecklistItem.SetNumProp (14);
			MDOInterventoChecklistItem.SetNumOtherProp (0);
			DOMDProp MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (1, MDP);
			MDP.Index = 1;
			MDP.ObjTag = "IDDOMANDA";
			MDP.Name = "IDDOMANDA";
			MDP.UIName = "ID DOMANDA";
			MDP.GUID = "949295D5-7933-469F-95B6-5FEF63F4EE03";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_DOMANDA";
			// IDDOMANDA is the non-nullable primary key. It holds -1 until BeforeSave replaces it
			// with a sequence value.
			MDP.PK = true;
			MDP.Nullable = false;
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (2, MDP);
			MDP.Index = 2;
			MDP.ObjTag = "IDEVENTO";
			MDP.Name = "IDEVENTO";
			MDP.UIName = "ID EVENTO";
			MDP.GUID = "F3293DF3-E1F4-4AF3-97FD-DE1E51AA4A58";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			// Links property 2 to the CollegamentoEvento document by pairing that document's
			// IDEVENTO index with this document's IDEVENTO index at link position 0. The other
			// linked documents below follow the same pattern.
			DOMDLinkedDoc DOC = new DOMDLinkedDoc("CollegamentoEvento", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_EVA_DOMANDE_EVENTO01");
			DOC.SetLinkedProp(0, CollegamentoEvento.COLLEGEVENTO_IDEVENTO, InterventoChecklistItem.INTECHECITEM_IDEVENTO);
			MDP.DBCode = "ID_EVENTO";
			MDP.FK = true;
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (3, MDP);
			MDP.Index = 3;
			MDP.ObjTag = "IDATTIVITA";
			MDP.Name = "IDATTIVITA";
			MDP.UIName = "ID ATTIVITA";
			MDP.GUID = "B56B96F5-302E-48EB-8163-6FE22DADE38C";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			DOC = new DOMDLinkedDoc("Disposizione", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_EVA_DOMANDE_EVENTO02");
			DOC.SetLinkedProp(0, Disposizione.DISPOSIZIONE_IDATTIVITA, InterventoChecklistItem.INTECHECITEM_IDATTIVITA);
			MDP.DBCode = "ID_ATTIVITA";
			MDP.FK = true;
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (4, MDP);
			MDP.Index = 4;
			MDP.ObjTag = "NRORIGA";
			MDP.Name = "NRORIGA";
			MDP.UIName = "NRO RIGA";
			MDP.GUID = "598DAA7D-17CC-4343-BDFC-C6E1DED1F461";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "NRO_RIGA";
			// NRORIGA cannot be null, and createInstance always sets it.
			MDP.Nullable = false;
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (5, MDP);
			MDP.Index = 5;
			MDP.ObjTag = "RIFERIMENTI";
			MDP.Name = "RIFERIMENTI";
			MDP.UIName = "RIFERIMENTI";
			MDP.GUID = "D6A7F9EF-FAC1-49FF-8811-2AFD4AAC9CB7";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 256;
			MDP.vScale = 0;
			MDP.DBCode = "RIFERIMENTI";
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (6, MDP);
			MDP.Index = 6;
			MDP.ObjTag = "DESCRDOMANDA";
			MDP.Name = "DESCRDOMANDA";
			MDP.UIName = "DESCR DOMANDA";
			MDP.GUID = "F1121F20-D86B-4C32-B9AC-096B3B1D1971";
			MDP.Visible = true;
			MDP.DataType = 9;
			MDP.MaxLength = 1073741823;
			MDP.vScale = 0;
			MDP.DBCode = "DESCR_DOMANDA";
			MDP.Nullable = false;
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (7, MDP);
			MDP.Index = 7;
			MDP.ObjTag = "IDEVARESUTYP";
			MDP.Name = "IDEVARESULTSTYPE";
			MDP.UIName = "ID EVA RESULTS TYPE";
			MDP.GUID = "5DA6BE28-C10A-4841-BDD0-1229520336C0";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			DOC = new DOMDLinkedDoc("EVARESULTSTYPE", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_EVA_DOMANDE_EVENTO03");
			DOC.SetLinkedProp(0, EVARESULTSTYPE.EVARESULTYPE_IDEVARESUTYP, InterventoChecklistItem.INTECHECITEM_IDEVARESUTYP);
			MDP.DBCode = "ID_EVA_RESULTS_TYPE";
			MDP.FK = true;
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (8, MDP);
			MDP.Index = 8;
			MDP.ObjTag = "NOTE";
			MDP.Name = "NOTE";
			MDP.UIName = "NOTE";
			MDP.GUID = "F341B36A-91A6-4B54-8C5B-85C8C488C17C";
			MDP.Visible = true;
			MDP.DataType = 9;
			MDP.MaxLength = 1073741823;
			MDP.vScale = 0;
			MDP.DBCode = "NOTE";
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (9, MDP);
			MDP.Index = 9;
			MDP.ObjTag = "IDEVENTCHILD";
			MDP.Name = "IDEVENTOCHILD";
			MDP.UIName = "ID EVENTO CHILD";
			MDP.GUID = "1B3E7031-A3D6-4C15-B138-F4C9F00DDE76";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_EVENTO_CHILD";
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (10, MDP);
			MDP.Index = 10;
			MDP.ObjTag = "IDCESPITE";
			MDP.Name = "IDCESPITE";
			MDP.UIName = "ID CESPITE";
			MDP.GUID = "B1CD9B60-3452-4045-A8E2-AFE14C20CB7B";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			DOC = new DOMDLinkedDoc("AltreAnagrafiche", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_EVA_DOMANDE_EVENTO_CES_ANAGRAFICA");
			DOC.SetLinkedProp(0, AltreAnagrafiche.ALTREANAGRAF_ID, InterventoChecklistItem.INTECHECITEM_IDCESPITE);
			MDP.DBCode = "ID_CESPITE";
			MDP.FK = true;
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (11, MDP);
			MDP.Index = 11;
			MDP.ObjTag = "IDTESTATAOP";
			MDP.Name = "IDTESTATAOP";
			MDP.UIName = "ID TESTATA OP";
			MDP.GUID = "EDA4F68D-28CE-44D8-BCFE-EA8FF5613202";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			DOC = new DOMDLinkedDoc("Intervento", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_EVA_DOMANDE_EVENTO_MAN_TESTATA_OPERAZIONI");
			DOC.SetLinkedProp(0, Intervento.INTERVENTO_IDTESTATAOP, InterventoChecklistItem.INTECHECITEM_IDTESTATAOP);
			MDP.DBCode = "ID_TESTATA_OP";
			MDP.FK = true;
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (12, MDP);
			MDP.Index = 12;
			MDP.ObjTag = "IDMANRESUTYP";
			MDP.Name = "IDMANRESULTSTYPE";
			MDP.UIName = "ID MAN RESULTS TYPE";
			MDP.GUID = "C5BBEC02-01B3-4412-BB63-FE5F6046D94A";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_MAN_RESULTS_TYPE";
			MDP.FK = true;
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (13, MDP);
			MDP.Index = 13;
			MDP.ObjTag = "MANDATORY";
			MDP.Name = "MANDATORY";
			MDP.UIName = "MANDATORY";
			MDP.GUID = "10B3E2DC-89F6-41D8-A78E-4B3CECAB03CE";
			MDP.Visible = true;
			MDP.DataType = 12;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "MANDATORY";
			MDP.Nullable = false;
			// MANDATORY has a default, and InitDefaults supplies it as "N".
			MDP.HasDefault = true;
			MDP = new DOMDProp();
			MDOInterventoChecklistItem.SetProp (14, MDP);
			MDP.Index = 14;
			MDP.ObjTag = "IDCDATAFLD";
			MDP.Name = "IDCDATAFLD";
			MDP.UIName = "ID CDATA FLD";
			MDP.GUID = "D96F9F64-F4FA-48B8-A875-A8AB1C5ADE56";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_EVA_DOMANDE_EVENTO_CDATA_FIELDS");
			DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, InterventoChecklistItem.INTECHECITEM_IDCDATAFLD);
			MDP.DBCode = "ID_CDATA_FLD";
			MDP.FK = true;
			// No collections are declared, so the loop in SetMainFrm finds none coming from this
			// metadata.
			MDOInterventoChecklistItem.SetNumColl (0);
			return MDOInterventoChecklistItem;
		}
	};

	/**
	 * Returns the shared metadata after IOTConnector.InitMetadata runs on it with the current
	 * frame, on every call.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_InterventoChecklistItem();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	};

	/**
	 * Looks up metadata for another class name. On failure it logs to standard error and returns
	 * null.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e1)
		{
			System.err.println("[InterventoChecklistItem.GetMD] Exception while computing MetaData: "+e1);
		}
		return null;
	};

	/**
	 * Asks MyMDOInit first and the frame second, then binds the new document to this document's
	 * frame and IMDB. Any exception is logged to standard error and gives null.
	 */
	public com.progamma.doc.IDDocument CreateDocument(String ClassName)
	{
		try
		{
			com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e1)
		{
			System.err.println("[InterventoChecklistItem.CreateDocument] Exception while creating document: "+e1);
		}
		return null;
	};

	/**
	 * MANDATORY is set to "N" before the base class applies its own defaults.
	 */
	public void InitDefaults()
	{
		this.setMANDATORY(new IDVariant("N"));
		super.InitDefaults();
	};

	/**
	 * Defaults go first so that MDOInit.Init works on a document whose defaults are already in
	 * place.
	 */
	public void Init() throws Exception 
	{
		this.InitDefaults();
		MDOInit.Init(this);
	};

	/**
	 * Indexes 1 to 14 go to the matching setter; any other index is passed to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == InterventoChecklistItem.INTECHECITEM_IDDOMANDA)
			this.setIDDOMANDA(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_IDEVENTO)
			this.setIDEVENTO(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_IDATTIVITA)
			this.setIDATTIVITA(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_NRORIGA)
			this.setNRORIGA(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_RIFERIMENTI)
			this.setRIFERIMENTI(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_DESCRDOMANDA)
			this.setDESCRDOMANDA(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_IDEVARESUTYP)
			this.setIDEVARESUTYP(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_NOTE)
			this.setNOTE(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_IDEVENTCHILD)
			this.setIDEVENTCHILD(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_IDCESPITE)
			this.setIDCESPITE(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_IDTESTATAOP)
			this.setIDTESTATAOP(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_IDMANRESUTYP)
			this.setIDMANRESUTYP(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_MANDATORY)
			this.setMANDATORY(NewValue);
		else if (Idx == InterventoChecklistItem.INTECHECITEM_IDCDATAFLD)
			this.setIDCDATAFLD(NewValue);
		else
		{
			super.SetPropByIndex (Idx, NewValue);
		}
	};

	/**
	 * The metadata declares no other properties, so these accessors and the collection lookup go
	 * straight to the base class.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex (Idx);
	};

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex (Idx, NewValue);
	};

	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex (Idx);
	};

	/**
	 * Fills six SQL parts: select list, from clause, where clause, and three parts left empty.
	 * SqlText therefore needs at least six slots.
	 */
	public void GetMasterQuery(String[] SqlText,com.progamma.IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		// The aliases in the select list are given in the same order as the ColAssignment entries
		// added below. The nth column maps to the nth property index, so a column added to one
		// list needs a matching entry in the other.
		StringBuffer SQL = new StringBuffer();
		SQL.append("select ");
		SQL.append("  A.ID_DOMANDA as IDDOMEVEDORE, ");
		SQL.append("  A.ID_EVENTO as IDEVENDOMREC, ");
		SQL.append("  A.ID_ATTIVITA as IDATTEVEDORE, ");
		SQL.append("  A.NRO_RIGA as NRORIGEVDORE, ");
		SQL.append("  A.RIFERIMENTI as RIFEVEDOMREC, ");
		SQL.append("  A.DESCR_DOMANDA as DESDOMEVDORE, ");
		SQL.append("  A.ID_EVA_RESULTS_TYPE as IDEVRETYEVDR, ");
		SQL.append("  A.NOTE as NOTEVEDOMREC, ");
		SQL.append("  A.ID_EVENTO_CHILD as IDEVECHIDORE, ");
		SQL.append("  A.ID_CESPITE as IDCESEVEDORE, ");
		SQL.append("  A.ID_TESTATA_OP as IDTEOPEVDORE, ");
		SQL.append("  A.ID_MAN_RESULTS_TYPE as IDMARETYEVDR, ");
		SQL.append("  A.MANDATORY as MANEVEDOMREC, ");
		SQL.append("  A.ID_CDATA_FLD as IDCDFLEVDORE ");
		SqlText[0] = SQL.toString();
		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  EVA_DOMANDE_EVENTO A ");
		SqlText[1] = SQL.toString();
		SQL = new StringBuffer();
		// Only rows tied to an operation header are loaded, which separates these items from other
		// rows of EVA_DOMANDE_EVENTO.
		SQL.append("where (NOT ((A.ID_TESTATA_OP IS NULL))) ");
		SqlText[2] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();
		// Alias "A" must agree with the table alias in the from clause and with the column
		// expressions returned by GetDBExpr.
		MasterTableAlias.set(new IDVariant("A"));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_IDDOMANDA));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_IDEVENTO));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_IDATTIVITA));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_NRORIGA));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_RIFERIMENTI));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_DESCRDOMANDA));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_IDEVARESUTYP));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_NOTE));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_IDEVENTCHILD));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_IDCESPITE));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_IDTESTATAOP));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_IDMANRESUTYP));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_MANDATORY));
		ColAssignment.add(new Integer(InterventoChecklistItem.INTECHECITEM_IDCDATAFLD));
	};

	public void GetValueSource(com.progamma.IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if (SqlText[0] == null)
		{
			super.GetValueSource (SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		else
		{
			StringBuffer SQL = new StringBuffer();
			for (int i=0; i < 6; i++)
			{
				if (SqlText[i] != null)
				{
					SQL.append(SqlText[i]);
					if (i == 2)
					{
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length() > 0)
						{
							if (SqlText[i].length() == 0)
							{
							SQL.append(" where ");
							}
							else
							{
							SQL.append(" and ");
							}
						SQL.append(AddWC);
						}
					}
				}
			}
			SQLStmt.set(new IDVariant(SQL.toString()));
		}
	};

	/**
	 * Validation of every property is done by MDOInit using this document's metadata.
	 */
	public void InternalValidate(int Reason,IDVariant bError)
	{
		MDOInit.InternalValidate(this,Reason,bError);
	};

	/**
	 * Returns the column qualified with alias A, for example INTECHECITEM_NOTE gives "A.NOTE".
	 * Unknown indexes return an empty string without asking the base class.
	 */
	public String GetDBExpr(int PropIdx)
	{
		if (PropIdx == InterventoChecklistItem.INTECHECITEM_IDDOMANDA)
			return "A.ID_DOMANDA";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_IDEVENTO)
			return "A.ID_EVENTO";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_IDATTIVITA)
			return "A.ID_ATTIVITA";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_NRORIGA)
			return "A.NRO_RIGA";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_RIFERIMENTI)
			return "A.RIFERIMENTI";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_DESCRDOMANDA)
			return "A.DESCR_DOMANDA";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_IDEVARESUTYP)
			return "A.ID_EVA_RESULTS_TYPE";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_NOTE)
			return "A.NOTE";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_IDEVENTCHILD)
			return "A.ID_EVENTO_CHILD";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_IDCESPITE)
			return "A.ID_CESPITE";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_IDTESTATAOP)
			return "A.ID_TESTATA_OP";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_IDMANRESUTYP)
			return "A.ID_MAN_RESULTS_TYPE";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_MANDATORY)
			return "A.MANDATORY";
		else if (PropIdx == InterventoChecklistItem.INTECHECITEM_IDCDATAFLD)
			return "A.ID_CDATA_FLD";
		return "";
	};

	/**
	 * Factory entry point without a frame; when no ClassName override is set, it returns an
	 * unbound instance.
	 */
	public static InterventoChecklistItem CreateInterventoChecklistItem()
	{
		return CreateInterventoChecklistItem(null, null);
	};

	public static InterventoChecklistItem CreateInterventoChecklistItem(Object mainfrm, Object imdb)
	{
		return CreateInterventoChecklistItem(mainfrm, imdb, null);
	};

	/**
	 * With no ClassName override it constructs this class directly. Otherwise it uses mainfrm, or
	 * mainfrmCF when mainfrm is null, to reach the application. If both are null, the result is
	 * null.
	 */
	public static InterventoChecklistItem CreateInterventoChecklistItem(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		InterventoChecklistItem newobj = null;
		if (InterventoChecklistItem.ClassName == null)
		{
			newobj = new InterventoChecklistItem((MyWebEntryPoint)mainfrm, (com.progamma.IMDBObj)imdb);
		}
		else
		{
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself. A dotted name is
				// split at the last dot: "Comp.Item" asks component "Comp" to create "Item".
				if (InterventoChecklistItem.ClassName.lastIndexOf('.') == -1)
				{
					newobj = (InterventoChecklistItem)app.CreateDocument(InterventoChecklistItem.ClassName);
				}
				else
				{
					String CompNameSpace = InterventoChecklistItem.ClassName.substring(0, InterventoChecklistItem.ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (InterventoChecklistItem)cmp.CreateDocument(InterventoChecklistItem.ClassName.substring(InterventoChecklistItem.ClassName.lastIndexOf('.') + 1));
					else
					{
						// An unknown component is reported through the application's message
						// object together with the class name, and the factory returns null.
						app.getDTTObj().AddMsg(1,"",191,"CreateInterventoChecklistItem","Can't find component " + CompNameSpace + " while handling InterventoChecklistItem class factory");
						app.getDTTObj().AddParameter("","","ClassName",InterventoChecklistItem.ClassName);
					}
				}
			}
		}
		return newobj;
	};

	/**
	 * Synchronized so the override is written under the class lock, like the metadata builder.
	 */
	synchronized public static void SetClassName(String cn)
	{
		ClassName = cn;
	};

	/**
	 * Changes the Concept of a property in the shared metadata, so every instance sees it. The
	 * lock is taken on that property object.
	 */
	public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept)
	{
		com.progamma.doc.DOMDObj MD = InterventoChecklistItem.GetDOMD_InterventoChecklistItem();
		com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	};

	/**
	 * OnShow may replace the form name taken from the metadata. An empty name opens no form and
	 * returns null.
	 */
	public com.progamma.is.WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (com.progamma.IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	};

	/**
	 * Also true for subclasses, because the check uses instanceof.
	 */
	public static boolean IsMyInstance(Object obj)
	{
		if (obj instanceof InterventoChecklistItem)
			return true;
		else
			return false;
	};

	/**
	 * Without FullName, the package prefix is stripped when the class has one. For example,
	 * "ValleRio.InterventoChecklistItem" becomes "InterventoChecklistItem".
	 */
	public static String GetClassName(boolean FullName)
	{
		return FullName ? InterventoChecklistItem.class.getName() : (com.progamma.is.Glb.ClassWithPackage(InterventoChecklistItem.class) ? InterventoChecklistItem.class.getName().substring(InterventoChecklistItem.class.getPackage().getName().length() + 1) : InterventoChecklistItem.class.getName());
	};

	/**
	 * Hooks below add nothing and only pass the call to the base class.
	 */
	public void AfterSQLQuery(com.progamma.IDVariant SQLQuery, com.progamma.IDVariant Type, com.progamma.IDCachedRowSet RecordSet, com.progamma.IDVariant Error)
	{
		super.AfterSQLQuery (SQLQuery, Type, RecordSet, Error);
	};

	public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition)
	{
		super.OnGetNamedPropertyDefinition (PropertyName, PropertyDefinition);
	};

	/**
	 * A failure is reported through the frame's error object rather than thrown.
	 */
	public void OnInit()
	{
		try
		{
			this.setIDDOMANDA(new IDVariant(-1L)); // -1: the id comes from the sequence in BeforeSave
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("InterventoChecklistItem", "OnInit", _e);
		}
	}

	/**
	 * Only an inserted row that still holds -1 draws a new id from sequence
	 * EVAN_ID_DOMANDA_EVENTO. Rows read from the database and ids set by hand are left as they
	 * are.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		try
		{
			if ( (Inserted()) && getIDDOMANDA().equals(new IDVariant(-1L), true) )
			{
				this.setIDDOMANDA(Sequence.getNextSequence(new IDVariant("EVAN_ID_DOMANDA_EVENTO"), new IDVariant(-1L), MainFrm, IMDB));
			}
		}
		catch (Exception _e)
		{
			// Any failure, including one from the sequence, is rethrown unchecked with "BeforeSave
			// - " before the original message, and the cause is kept.
			throw new RuntimeException("BeforeSave - "+_e.getMessage(), _e);
		}
	}
	
	/**
	 * Builds an initialized item for the given Intervento. It copies the owner's IDTESTATAOP and
	 * numbers the row after the current item count: with 3 items the new NRORIGA is 4. On failure
	 * it reports through MainFrm.ErrObj and returns null.
	 */
	public static InterventoChecklistItem createInstance(Intervento owner, IDVariant itemCollectionCount, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		InterventoChecklistItem v_ICI = null;
		StringBuffer lh_MSGBUFF = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			v_ICI = new InterventoChecklistItem(MainFrm, IMDB);
			// Init runs before the owner's values are copied, so defaults and OnInit cannot
			// overwrite IDTESTATAOP or NRORIGA.
			v_ICI.Init();
			v_ICI.setIDTESTATAOP(owner.getIDTESTATAOP());
			v_ICI.setNRORIGA(IDL.Add(itemCollectionCount, new IDVariant(1L)));
			return v_ICI;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("InterventoChecklistItem","createInstance", _e);
			return null;
		}
	}
	
	/**
	 * Returns the property index of NRORIGA, which is 4, wrapped in an IDVariant, not the row
	 * number itself.
	 */
	public IDVariant IndexOfNroRiga() {
		return new IDVariant(INTECHECITEM_NRORIGA);
	}
	
	/**
	 * Cache filled once by GetDOMD_InterventoChecklistItem and shared by all instances.
	 */
	private static DOMDObj MDOInterventoChecklistItem;
}
