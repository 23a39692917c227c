/*
 * Maps one row of NTF_EXTRA_EMAILS onto a framework document with eight indexed properties, plus
 * two extra properties: an optional attachment document and a private array of CC addresses. A
 * caller builds an email with create, queues CC addresses with addCCRecipient, then calls send,
 * which settles the from address, merges the queued CC addresses into RECIPIENTCC and saves the
 * row. The save hooks keep the attachment in step with the email: BeforeSave deletes it along with
 * a deleted email, and AfterSave copies the email's ID into it and saves it. The metadata is built
 * once and shared by all instances. SetMainFrm wires the main form and the IMDB into the document
 * before its properties are used.
 */
package ValleRio;

import NESToolbox.EmailTools;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

public class NtfExtraEmail extends IDDocument 
{
	/**
	 * Assigned only by the first SetMainFrm call that gets past its guard; later calls never
	 * replace it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced whenever SetMainFrm receives an IMDB whose DBSize is larger than the current one.
	 */
	private IMDBObj IMDB;
	/**
	 * Class-factory name; while it is null, CreateNtfExtraEmail calls the constructor directly.
	 */
	private static String ClassName = null;
	/**
	 * Property indexes run from 1 to 8 and must match the SetProp indexes in GetDOMD_NtfExtraEmail
	 * and the branches of SetPropByIndex.
	 */
	public static int NTFEXTRAEMAI_IDEXTRAEMAIL=1;     //    1    ID EXTRA EMAIL
	public static int NTFEXTRAEMAI_RECIPIENTTO=2;      //    2    RECIPIENT TO
	public static int NTFEXTRAEMAI_RECIPIENTCC=3;      //    3    RECIPIENT CC
	public static int NTFEXTRAEMAI_EMAILSUBJECT=4;     //    4    EMAIL SUBJECT
	public static int NTFEXTRAEMAI_EMAILBODY=5;        //    5    EMAIL BODY
	public static int NTFEXTRAEMAI_SENDINGTIME=6;      //    6    SENDING TIME
	public static int NTFEXTRAEMAI_EMAILSTATUS=7;      //    7    EMAIL STATUS
	public static int NTFEXTRAEMAI_FROMADDRESS=8;      //    8    FROM ADDRESS
	// Max number of properties, sequential numbering required
	public static int MAX_VARS = 8;
	
	// Index of base document property, sequential numbering required
	public static int BASE_VARS = 0;
	
	// Index of base document collection, sequential numbering required
	public static int BASE_COLLS = 0;

	
		/**
		 * Other property 1. It holds at most one attachment, which is saved or deleted through the
		 * AfterSave and BeforeSave hooks rather than by callers.
		 */
		public NtfExtraEmailAttachment NTFEXTEMAATT = null;
		/**
		 * Other property 2, marked private in the metadata. It buffers the validated CC addresses,
		 * which reach the RECIPIENTCC column only when send calls prepareCCRecipients.
		 */
		private IDArray CCRECIPIENTS = new IDArray();
	// The accessors
	public IDVariant getIDEXTRAEMAIL()
	{
	    // Each getter and setter pair reads or writes the slot at its property constant;
	    // SetPropByIndex routes index-based writes to these setters.
	    return GetPropDirect(NTFEXTRAEMAI_IDEXTRAEMAIL);
	}
	public void setIDEXTRAEMAIL(IDVariant NewValue)
	{
	    ChangePropDirect(NTFEXTRAEMAI_IDEXTRAEMAIL,NewValue,false);
	}
	public IDVariant getRECIPIENTTO()
	{
	    return GetPropDirect(NTFEXTRAEMAI_RECIPIENTTO);
	}
	public void setRECIPIENTTO(IDVariant NewValue)
	{
	    ChangePropDirect(NTFEXTRAEMAI_RECIPIENTTO,NewValue,false);
	}
	public IDVariant getRECIPIENTCC()
	{
	    return GetPropDirect(NTFEXTRAEMAI_RECIPIENTCC);
	}
	public void setRECIPIENTCC(IDVariant NewValue)
	{
	    ChangePropDirect(NTFEXTRAEMAI_RECIPIENTCC,NewValue,false);
	}
	public IDVariant getEMAILSUBJECT()
	{
	    return GetPropDirect(NTFEXTRAEMAI_EMAILSUBJECT);
	}
	public void setEMAILSUBJECT(IDVariant NewValue)
	{
	    ChangePropDirect(NTFEXTRAEMAI_EMAILSUBJECT,NewValue,false);
	}
	public IDVariant getEMAILBODY()
	{
	    return GetPropDirect(NTFEXTRAEMAI_EMAILBODY);
	}
	public void setEMAILBODY(IDVariant NewValue)
	{
	    ChangePropDirect(NTFEXTRAEMAI_EMAILBODY,NewValue,false);
	}
	public IDVariant getSENDINGTIME()
	{
	    return GetPropDirect(NTFEXTRAEMAI_SENDINGTIME);
	}
	public void setSENDINGTIME(IDVariant NewValue)
	{
	    ChangePropDirect(NTFEXTRAEMAI_SENDINGTIME,NewValue,false);
	}
	public IDVariant getEMAILSTATUS()
	{
	    return GetPropDirect(NTFEXTRAEMAI_EMAILSTATUS);
	}
	public void setEMAILSTATUS(IDVariant NewValue)
	{
	    ChangePropDirect(NTFEXTRAEMAI_EMAILSTATUS,NewValue,false);
	}
	public IDVariant getFROMADDRESS()
	{
	    return GetPropDirect(NTFEXTRAEMAI_FROMADDRESS);
	}
	public void setFROMADDRESS(IDVariant NewValue)
	{
	    ChangePropDirect(NTFEXTRAEMAI_FROMADDRESS,NewValue,false);
	}
	/**
	 * Has no body, so this document registers nothing with the IMDB.
	 */
	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	// Constructor
	public NtfExtraEmail() 
	{
	}
	
	/**
	 * With a null entry point nothing is wired here, and aVars is not allocated by this
	 * constructor; SetMainFrm must run before the properties are used.
	 */
	public NtfExtraEmail(MyWebEntryPoint w, IMDBObj imdb) 
	{
		//set's the main form which do have all references
		if (w != null){
			SetMainFrm(w, imdb);
		}
	}

	@Override
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Example: with a current IMDB of DBSize 3, a new one of size 5 gives true, one of size 3
		// gives false, and a null imdb always gives false.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		// When neither condition holds the call does nothing at all, including the super call.
		if ((MainFrm == null) || (IMDBChanged)) {
			//set's the main form which do have all references
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			
			// The property array is allocated only once, so a later IMDB switch keeps the current
			// property values.
			if (aVars == null){
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1. The metadata declares zero collections, so this
			// loop has no iterations for this class.
			for(int i=1;i<=MD.GetNumColl();i++){
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is told only after the local fields are set, so any code it runs sees
			// the new main form and IMDB.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}
	
	public IDDocHelper GetDocHelper() 
	{
		// Like the other accessors below, this returns null when no main form is set.
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}
	
	public Object GetIMDB()
	{
		return IMDB;
	}

	public void RefreshUI() 
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}
	
	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	
	@Override
	public IDConnection GetDBObj(boolean Open)
	{
		try{
			// Open true returns the opened connection from DBO(); false returns GetDB(). Any
			// exception, including one from a missing main form, falls back to the base
			// implementation.
			return (Open?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB());
		}
		catch(Exception e){
			return super.GetDBObj(Open);
		}
	}
	/**
	 * Shared by every instance; built on the first call to GetDOMD_NtfExtraEmail and never
	 * rebuilt.
	 */
	private static DOMDObj MDONtfExtraEmail;
	/**
	 * Synchronized so that concurrent first calls build one metadata object. The first query names
	 * the primary key; the other three select rows in tables that refer to ID_EXTRA_EMAIL.
	 */
	public static synchronized DOMDObj GetDOMD_NtfExtraEmail()
	{
		if (MDONtfExtraEmail != null)
			return MDONtfExtraEmail;
		MDONtfExtraEmail = new DOMDObj();
		MDONtfExtraEmail.ObjTag="NtfExtraEmail";
		MDONtfExtraEmail.ObjGUID="D586C033-9E30-4F71-A5A9-6CAAFF9B6894";
		MDONtfExtraEmail.UIName="Ntf Extra Email";
		MDONtfExtraEmail.Services=0;
		MDONtfExtraEmail.BaseProps=0;
		MDONtfExtraEmail.BaseOtherProps=0;
		MDONtfExtraEmail.BaseColls=0;
		MDONtfExtraEmail.DBCode="NTF_EXTRA_EMAILS";
		MDONtfExtraEmail.DBSchema="QassenzeUnitTests..";
		MDONtfExtraEmail.SequenceCode="NTF_EXTRA_EMAILS_ID_EXTRA_EMAIL";
		MDONtfExtraEmail.DBType=256;
		MDONtfExtraEmail.AddQuery("D85CD75F-C33F-4705-B38A-342F71166274", "NTFEXTRAEMAILS_PK", "select 1 from NTF_EXTRA_EMAILS where ID_EXTRA_EMAIL=~~IDEXTRAEMAIL~~", "~~!IDEXTRAEMAIL~~=~~IDEXTRAEMAIL~~", 1);
		MDONtfExtraEmail.AddQuery("EB4A0ED0-767A-4612-9293-DD0D53A1580F", "NTFEMAILFAILURES_FK_NTF_EMAIL_FAILURES_NTF_EXTRA_EMAILS", "select 1 from NTF_EMAIL_FAILURES where ID_EXTRA_EMAIL=~~IDEXTRAEMAIL~~", "NTF EMAIL FAILURES\u00a7~~!IDEXTRAEMAIL~~=~~IDEXTRAEMAIL~~", 4);
		MDONtfExtraEmail.AddQuery("4562A86F-CAE0-452B-AA3C-67BEC59FEDFB", "NTFEXTRAEMAILATTACHMENTS_FK_NTF_EXTRA_EMAIL_ATTACHMENTS_NTF_EXTRA_EMAILS", "select 1 from NTF_EXTRA_EMAIL_ATTACHMENTS where ID_EXTRA_EMAIL=~~IDEXTRAEMAIL~~", "NTF EXTRA EMAIL ATTACHMENTS\u00a7~~!IDEXTRAEMAIL~~=~~IDEXTRAEMAIL~~", 4);
		MDONtfExtraEmail.AddQuery("7B388289-3678-4042-8827-0E94E0BFE726", "NTFMSGFAILURES_FK_NTF_MSG_FAILURES_NTF_EXTRA_EMAILS", "select 1 from NTF_MSG_FAILURES where ID_EXTRA_EMAIL=~~IDEXTRAEMAIL~~", "NTF MSG FAILURES\u00A7~~!IDEXTRAEMAIL~~=~~IDEXTRAEMAIL~~", 4);
		// Eight plain properties match the NTFEXTRAEMAI constants, and the two other properties
		// match cases 1 and 2 of GetOtherPropByIndex.
		MDONtfExtraEmail.SetNumProp(8);
		MDONtfExtraEmail.SetNumOtherProp(2);
		DOMDProp MDP;
		MDP= new DOMDProp();
		MDONtfExtraEmail.SetProp(1, MDP);
		MDP.Index=1;
		MDP.ObjTag="IDEXTRAEMAIL";
		MDP.Name="IDEXTRAEMAIL";
		MDP.UIName="ID EXTRA EMAIL";
		MDP.GUID="B6093726-57A4-48E0-9F34-31E2CBC8E3CF";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="ID_EXTRA_EMAIL";
		MDP.PK=true;
		MDP.Nullable=false;
		// The ID is the non-nullable primary key and is marked as a counter, paired with the
		// sequence named in SequenceCode.
		MDP.Counter=true;
		MDP= new DOMDProp();
		MDONtfExtraEmail.SetProp(2, MDP);
		MDP.Index=2;
		MDP.ObjTag="RECIPIENTTO";
		MDP.Name="RECIPIENTTO";
		MDP.UIName="RECIPIENT TO";
		MDP.GUID="75166108-C431-4CB3-A773-42AD576EAB12";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=256;
		MDP.vScale=0;
		MDP.DBCode="RECIPIENT_TO";
		MDP= new DOMDProp();
		MDONtfExtraEmail.SetProp(3, MDP);
		MDP.Index=3;
		MDP.ObjTag="RECIPIENTCC";
		MDP.Name="RECIPIENTCC";
		MDP.UIName="RECIPIENT CC";
		MDP.GUID="91AC9810-D932-4EA0-AB91-F528F3D033B1";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=256;
		MDP.vScale=0;
		MDP.DBCode="RECIPIENT_CC";
		MDP= new DOMDProp();
		MDONtfExtraEmail.SetProp(4, MDP);
		MDP.Index=4;
		MDP.ObjTag="EMAILSUBJECT";
		MDP.Name="EMAILSUBJECT";
		MDP.UIName="EMAIL SUBJECT";
		MDP.GUID="50B8A686-B830-4EC9-ACC7-B2020F40F4FF";
		MDP.Visible=true;
		MDP.DataType=9;
		MDP.MaxLength=0x3fffffff;
		MDP.vScale=0;
		MDP.DBCode="EMAIL_SUBJECT";
		MDP= new DOMDProp();
		MDONtfExtraEmail.SetProp(5, MDP);
		MDP.Index=5;
		MDP.ObjTag="EMAILBODY";
		MDP.Name="EMAILBODY";
		MDP.UIName="EMAIL BODY";
		MDP.GUID="EB2170C6-EF21-4DCB-A410-DCE33C9529FB";
		MDP.Visible=true;
		MDP.DataType=9;
		MDP.MaxLength=0x3fffffff;
		MDP.vScale=0;
		MDP.DBCode="EMAIL_BODY";
		MDP= new DOMDProp();
		MDONtfExtraEmail.SetProp(6, MDP);
		MDP.Index=6;
		MDP.ObjTag="SENDINGTIME";
		MDP.Name="SENDINGTIME";
		MDP.UIName="SENDING TIME";
		MDP.GUID="C910F056-A89C-4FF0-ABB1-061802FABDC5";
		MDP.Visible=true;
		MDP.DataType=8;
		MDP.MaxLength=14;
		MDP.vScale=0;
		MDP.DBCode="SENDING_TIME";
		MDP= new DOMDProp();
		MDONtfExtraEmail.SetProp(7, MDP);
		MDP.Index=7;
		MDP.ObjTag="EMAILSTATUS";
		MDP.Name="EMAILSTATUS";
		MDP.UIName="EMAIL STATUS";
		MDP.GUID="B4F5D686-BD00-4133-BBD6-DA85D512F748";
		MDP.Visible=true;
		// Domain of label and value pairs: "To Be Sent" is 1, "Sent" is 3 and the third label is
		// 5. OnInit sets the value 1.
		MDP.Domain="\"To Be Sent\",\"1\",\"Sent\",\"3\",\"Remoevd from queue\",\"5\"";
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="EMAIL_STATUS";
		MDP= new DOMDProp();
		MDONtfExtraEmail.SetProp(8, MDP);
		MDP.Index=8;
		MDP.ObjTag="FROMADDRESS";
		MDP.Name="FROMADDRESS";
		MDP.UIName="FROM ADDRESS";
		MDP.GUID="4ACCEC66-5E85-4E4D-AB33-24BA457B9E24";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=256;
		MDP.vScale=0;
		MDP.DBCode="FROM_ADDRESS";
		MDP= new DOMDProp();
		MDONtfExtraEmail.SetOtherProp(1, MDP);
		MDP.Index=1;
		MDP.ObjTag="NTFEXTEMAATT";
		MDP.Name="NtfExtraEmailAttachment";
		MDP.UIName="Ntf Extra Email Attachment";
		MDP.GUID="24B32D07-5340-483F-AE35-AE08E8B16EBD";
		MDP.Visible=true;
		MDP.DataType=13;
		MDP.DataTypeName="NtfExtraEmailAttachment";
		MDP.MaxLength=9;
		MDP.vScale=0;
		MDP= new DOMDProp();
		MDONtfExtraEmail.SetOtherProp(2, MDP);
		MDP.Index=2;
		MDP.ObjTag="CCRECIPIENTS";
		MDP.Name="CcRecipients";
		MDP.UIName="Cc Recipients";
		MDP.GUID="4C38B6D0-C496-4C05-9C21-2BA5178782B8";
		MDP.DataType=13;
		MDP.DataTypeName="IDArray";
		MDP.MaxLength=10;
		MDP.vScale=0;
		// Unlike the other properties, this one is private and is not set visible.
		MDP.Private=true;
		// Zero collections, which is why the collection loop in SetMainFrm does nothing for this
		// class.
		MDONtfExtraEmail.SetNumColl(0);

		return MDONtfExtraEmail;
	}

	// Return the MetaData Class for this document
	@Override
	public DOMDObj GetMD()
	{
		// InitMetadata is passed the shared metadata object on every call, not only on the first.
		DOMDObj md = GetDOMD_NtfExtraEmail();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	// Return the MetaData Class for any class defined under this component
	public DOMDObj GetMD(String ClassName)
	{
		try{
			// Any lookup failure is printed to stderr and turns into a null return.
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch(Exception e){
			System.err.println("[NtfExtraEmail.GetMD] Exception while computing MetaData: "+e);
		}
		return null;
	}

	// Create a document for any class defined under this component
	public IDDocument CreateDocument(String ClassName)
	{
		try{
			// The component's own factory is tried first and the main form's factory second. If
			// both give null, the SetMainFrm call throws, and the method prints the error and
			// returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);

			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);

			d.SetMainFrm(MainFrm, IMDB);

			return d;
		}
		catch(Exception e){
			System.err.println("[NtfExtraEmail.CreateDocument] Exception while creating document: "+e);
		}	
		return null;
	}
	@Override
	public void InitDefaults() 
	{
		super.InitDefaults();
	}
	@Override
	public void Init() throws Exception
	{
		// Defaults are applied before MDOInit.Init runs.
		InitDefaults();
		MDOInit.Init(this);
	}

	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Indexes outside 1 to 8 are passed on to the base class unchanged.
		if(Idx==NTFEXTRAEMAI_IDEXTRAEMAIL){
			setIDEXTRAEMAIL(NewValue);
		}
		else if(Idx==NTFEXTRAEMAI_RECIPIENTTO){
			setRECIPIENTTO(NewValue);
		}
		else if(Idx==NTFEXTRAEMAI_RECIPIENTCC){
			setRECIPIENTCC(NewValue);
		}
		else if(Idx==NTFEXTRAEMAI_EMAILSUBJECT){
			setEMAILSUBJECT(NewValue);
		}
		else if(Idx==NTFEXTRAEMAI_EMAILBODY){
			setEMAILBODY(NewValue);
		}
		else if(Idx==NTFEXTRAEMAI_SENDINGTIME){
			setSENDINGTIME(NewValue);
		}
		else if(Idx==NTFEXTRAEMAI_EMAILSTATUS){
			setEMAILSTATUS(NewValue);
		}
		else if(Idx==NTFEXTRAEMAI_FROMADDRESS){
			setFROMADDRESS(NewValue);
		}
		else
			super.SetPropByIndex(Idx,NewValue);
	}
	@Override
	public Object GetOtherPropByIndex(int Idx)
	{
		// Index 1 is the attachment and index 2 the CC array, as declared by SetOtherProp; any
		// other index goes to the base class.
		switch(Idx) {
			case 1: return NTFEXTEMAATT;
			case 2: return CCRECIPIENTS;
		}
		return super.GetOtherPropByIndex(Idx);
	}
	@Override
	public void SetOtherPropByIndex(int Idx,Object NewValue)
	{
		switch(Idx) {
		// The casts throw ClassCastException for a value of the wrong type. For a valid value, the
		// base class is also given the same value after the local field is set.
		case 1: NTFEXTEMAATT =(NtfExtraEmailAttachment)NewValue;
			break;
		case 2: CCRECIPIENTS =(IDArray)NewValue;
			break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	@Override
	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}
	/**
	 * Has no body, so it contributes no master query for this document.
	 */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)		{

		}
	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText= new String[6];
		// SqlText is a newly allocated array whose slots are all null, so this branch is taken and
		// the base class builds the statement.
		if (SqlText[0]==null){
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for(int i=0;i<6;i++){
			if (SqlText[i] != null){
				SQL.append(SqlText[i]);
				if (i == 2){
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0){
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
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Returns an empty expression for every property index.
	 */
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}
	public static NtfExtraEmail CreateNtfExtraEmail()
	{
		return CreateNtfExtraEmail(null, null);
	}
	public static NtfExtraEmail CreateNtfExtraEmail(Object mainfrm, Object imdb)
	{
		return CreateNtfExtraEmail(mainfrm, imdb, null);
	}
	/**
	 * A null ClassName builds the document directly. A name without a dot goes to the
	 * application's factory. A dotted name is split at the last dot, so "Comp.Mail" asks component
	 * "Comp" for document "Mail". A missing component logs message 191 and returns null, and so
	 * does a call with no main form at all.
	 */
	public static NtfExtraEmail CreateNtfExtraEmail(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		NtfExtraEmail newobj = null;
		if (ClassName == null)
			newobj = new NtfExtraEmail((MyWebEntryPoint) mainfrm, (IMDBObj)imdb);
		else{
			//Without a main form, fall back to the one passed by the class factory
			if (mainfrm==null)
				mainfrm = mainfrmCF;

			if (mainfrm != null){
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1){
					//Handle global Class Factory
					newobj = (NtfExtraEmail)app.CreateDocument(ClassName);
				}
				else{     //Handle component Class Factory
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (NtfExtraEmail)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else{
						app.getDTTObj().AddMsg(1, "", 191, "CreateNtfExtraEmail", "Can't find component "+CompNameSpace+" while handling NtfExtraEmail class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}

		return newobj;
	}
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	/**
	 * Writes Concept on the shared metadata, so the change applies to every instance. The lock is
	 * on the single property object.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_NtfExtraEmail();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR){
			MPR.Concept = Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs)
	{
			// OnShow may replace the form name. An empty name means no form is opened and null is
			// returned.
			DOMDObj MD = GetMD();
			IDVariant ClassName = new IDVariant(MD.FormName);
			OnShow(ClassName);
			if (ClassName.stringValue().length() > 0)
				return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
			return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof NtfExtraEmail);
	}
	
	public static String GetClassName(boolean FullName)
	{
		// For a short name with a package, the prefix and the dot are removed, so
		// "ValleRio.NtfExtraEmail" becomes "NtfExtraEmail".
		return FullName ? NtfExtraEmail.class.getName() : Glb.ClassWithPackage(NtfExtraEmail.class) ? NtfExtraEmail.class.getName().substring(NtfExtraEmail.class.getPackage().getName().length()+1) : NtfExtraEmail.class.getName();
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// Forwards to DocHelper when one is set; MainFrm itself must be non-null here.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
	
		/**
		 * The inputs are copied into new IDVariants, so later changes to the caller's variants do
		 * not reach the email. Any exception, including a null fromAddress, is reported through
		 * ErrObj and yields null.
		 */
		public static NtfExtraEmail create(IDVariant toRecipient, IDVariant subject, IDVariant plainTxtBody, DocFile docFileAttachment, IDVariant fromAddress, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
			StringBuffer _syscall = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;
			try {
				TransCount = 0;
				NtfExtraEmail E =  null;	 
				E = new NtfExtraEmail(MainFrm, IMDB);
				// Init runs first, so the values set below are applied after the defaults and
				// OnInit's status.
				E.Init();
				E.setRECIPIENTTO(new IDVariant(toRecipient));
				E.setEMAILSUBJECT(new IDVariant(subject));
				E.setEMAILBODY(new IDVariant(plainTxtBody));
				// an empty fromAddress leaves FROMADDRESS unset
				if (fromAddress.compareTo(new IDVariant(""), true) != 0) 
					{
					E.setFROMADDRESS(new IDVariant(fromAddress));
				}
				// attach the file
				if (docFileAttachment != null) 
					{
					NtfExtraEmailAttachment v_EA =  null;	 
					v_EA = NtfExtraEmailAttachment.Create(E, docFileAttachment, MainFrm, IMDB);
					// At this point the email has no saved ID yet; AfterSave copies the ID again
					// once the save has assigned it.
					v_EA.setIDEXTRAEMAIL(E.getIDEXTRAEMAIL());
					E.NTFEXTEMAATT = v_EA;
				}
				return E;
			} 
			catch (java.lang.Exception _e) {
				MainFrm.ErrObj.ProcError("NtfExtraEmail","create", _e);
				return null;
			}
			
		}
	
		public int addCCRecipient(IDVariant emailAddress) {
			StringBuffer _syscall = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;
			try {
				TransCount = 0;
				IDVariant v_VALIEMAIFOUN =  null;	 
				v_VALIEMAIFOUN = new IDVariant(0, 1);
				IDVariant v_NOTVALEMAADD =  null;	 
				v_NOTVALEMAADD = new IDVariant(0, 5);
				IDArray v_EMAILARRAY =  null;	 
				v_EMAILARRAY = SH.tokenizeToArray(emailAddress, 
					new IDVariant(";"), 
					new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				// add each address, stopping at the first invalid one
				{
					IDVariant v_IDX =  null;	 
					v_IDX = new IDVariant(0, 1);
					while (v_IDX.compareTo(new IDVariant(v_EMAILARRAY.Size()), true) < 0) 
					{
						IDVariant v_CURREMAIADDR =  null;	 
						v_CURREMAIADDR = v_EMAILARRAY.get_Value(v_IDX);
						{
							IDVariant v_CURREMAIVALI =  null;	 
							v_CURREMAIVALI = new IDVariant(EmailTools.CheckEmailIsValid(v_CURREMAIADDR, MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
							if (!v_CURREMAIVALI.booleanValue()) 
								{
								v_VALIEMAIFOUN =  new IDVariant(0L); 
								v_NOTVALEMAADD =  new IDVariant(v_CURREMAIADDR); 
								break;
							}
						}
						// The flag is set to -1 after every valid address, so it is false after
						// the loop only when a break left it at 0.
						v_VALIEMAIFOUN =  new IDVariant(-1L); 
						this.CCRECIPIENTS.add_Value(v_CURREMAIADDR);
						v_IDX =  IDL.Add(v_IDX, new IDVariant(1L));
					}
				}
				if (!v_VALIEMAIFOUN.booleanValue()) 
					{
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("'|1' is not a valid email address"), 
						v_NOTVALEMAADD).stringValue(), 
						new IDVariant(999L).intValue(), 
						new IDVariant(2L).intValue());
				}
				return 0;
			} 
			catch (java.lang.Exception _e) {
				MainFrm.ErrObj.ProcError("NtfExtraEmail","addCCRecipient", _e);
				return -1;
			}
			
		}
	
		/**
		 * Folds CCRECIPIENTS into the RECIPIENTCC column without adding duplicates. It returns 0,
		 * or -1 after reporting an exception.
		 */
		private int prepareCCRecipients() {
			StringBuffer _syscall = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;
			try {
				TransCount = 0;
				// generate the string of cc addresses from the array
				{
					IDVariant I =  null;	 
					I = new IDVariant(0, 1);
					// Example: RECIPIENTCC "a@x;b@x" becomes ";a@x;b@x;", which contains ";b@x;"
					// so b@x is skipped. The surrounding separators stop "x" from matching inside
					// "a@x", and duplicates within the array are added only once.
					while (I.compareTo(new IDVariant(CCRECIPIENTS.Size()), true) < 0) 
					{
						// RECIPIENTCC is appended to, not rebuilt. Any value already in it is
						// kept, and each array entry not already present is added with the ";" separator.
						if (!(";" + getRECIPIENTCC().stringValue() + ";").contains(";" + this.CCRECIPIENTS.get_Value(I).stringValue() + ";"))
							this.setRECIPIENTCC(SH.Concat(getRECIPIENTCC(), 
								this.CCRECIPIENTS.get_Value(I), 
								new IDVariant(";"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
						I =  IDL.Add(I, new IDVariant(1L));
					}
				}
				return 0;
			} 
			catch (java.lang.Exception _e) {
				MainFrm.ErrObj.ProcError("NtfExtraEmail","prepareCCRecipients", _e);
				return -1;
			}
			
		}
	
		/**
		 * The from address is replaced only when the given value is non-empty and valid; an
		 * invalid one is ignored silently and the current value is kept. The steps then run in
		 * order: warn if the address is still empty, merge the CC addresses, save. Returns 0, or
		 * -1 after ErrObj reports an exception.
		 */
		public int send(IDVariant fromAddress) {
			StringBuffer _syscall = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;
			try {
				TransCount = 0;
				if (fromAddress.compareTo(new IDVariant(""), true) != 0 && EmailTools.CheckEmailIsValid(fromAddress, MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)) 
					{
					this.setFROMADDRESS(new IDVariant(fromAddress));
				}
				warnForEmptyFromAddress();
				prepareCCRecipients();
				// The save comes last so that FROMADDRESS and RECIPIENTCC hold their final values
				// when written.
				this.SaveToDB();
				return 0;
			} 
			catch (java.lang.Exception _e) {
				MainFrm.ErrObj.ProcError("NtfExtraEmail","send", _e);
				return -1;
			}
			
		}
	
		private int warnForEmptyFromAddress() {
			StringBuffer _syscall = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;
			try {
				TransCount = 0;
				// Only queues warning 999 for the user; the email is still saved without a from
				// address.
				if (this.getFROMADDRESS().equals(new IDVariant(""), true)) 
					{
					MainFrm.DTTObj.Add(new IDVariant("not setting fromAddress will cause MailSender use the fromAddress defined in MailSender settings").stringValue(), 
						new IDVariant(999L).intValue(), 
						new IDVariant(2L).intValue());
				}
				return 0;
			} 
			catch (java.lang.Exception _e) {
				MainFrm.ErrObj.ProcError("NtfExtraEmail","warnForEmptyFromAddress", _e);
				return -1;
			}
			
		}
		
		public void OnInit() {
			StringBuffer _syscall = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;
			try {
				TransCount = 0;
				// Every new email starts with status 1, the "To Be Sent" entry of the EMAILSTATUS
				// domain.
				this.setEMAILSTATUS(new IDVariant(1L));
			} 
			catch (java.lang.Exception _e) {
				MainFrm.ErrObj.ProcError("NtfExtraEmail","OnInit", _e);
			}
			
		}
		
		public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
			StringBuffer _syscall = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;
			try {
				TransCount = 0;
				// a deleted email takes its attachment with it
				if (Phase.equals(new IDVariant(0L), true) && this.Deleted() && this.NTFEXTEMAATT != null) 
					{
					this.NTFEXTEMAATT.set_Deleted(new IDVariant(-1L).booleanValue());
					this.NTFEXTEMAATT.SaveToDB();
				}
			} 
			catch (java.lang.Exception _e) {
					throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
			}
			
		}
		
		public void AfterSave(IDVariant Cancel) {
			StringBuffer _syscall = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;
			try {
				TransCount = 0;
				// A deleted email has no row for the attachment to refer to, so nothing more is
				// done.
				if (this.Deleted()) 
					{
					return;
				}
				if (this.NTFEXTEMAATT != null) 
					{
					// Copies the email's ID, now assigned by the save, into the attachment before
					// saving it with argument 0. Errors are rethrown, as in BeforeSave.
					this.NTFEXTEMAATT.setIDEXTRAEMAIL(new IDVariant(getIDEXTRAEMAIL()));
					this.NTFEXTEMAATT.SaveToDB(new IDVariant(0L).intValue());
				}
			} 
			catch (java.lang.Exception _e) {
					throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
			}
			
		}
		
}
