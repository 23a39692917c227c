/*
 * Wraps a document class with no properties or collections of its own and adds static helpers that
 * convert rich text between HTML, plain text and RTF through the document converter. Each instance
 * must be bound to a main frame and in-memory database through SetMainFrm before its collections,
 * helpers or SQL callbacks can use them. Metadata is built once into a static cache and shared by
 * every instance. The static factory either constructs the class directly or, once a class name is
 * registered, asks the application or a named component to create it.
 */
package ValleRio;

import NESToolbox.SH;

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

@SuppressWarnings("serial")
public class Richcontentmanager extends IDDocument {

	// Reference to the MainFrm object.
	private MyWebEntryPoint MainFrm;

	// Databse object reference.
	private IMDBObj IMDB;

	/**
	 * Class-factory name set by SetClassName; while null, CreateRichcontentmanager constructs this
	 * class directly.
	 */
	static private String ClassName = null;
   static public int   MAX_VARS = 0;
   static public int   BASE_VARS = 0;
   static public int   BASE_COLLS = 0;

	public static void ImdbInit(IMDBObj IMDB) {
	}

	public Richcontentmanager() {
		super();
	}

	public Richcontentmanager(MyWebEntryPoint w, IMDBObj imdb) {
		super();

		if (w != null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {

		// Rebinding is needed when a database is passed and none is stored yet, or the new one
		// reports a larger size (for example 5 against a stored 3).
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb)
				.DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged) {
			// The main frame is kept from the first call only; later calls can only replace the
			// database.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;

			IMDB = (IMDBObj) imdb;

			// Variable storage is allocated and initialised once, on the first binding, so a
			// rebinding keeps existing values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			DOMDObj MD = GetMD();
			// Collections are indexed from 1 to GetNumColl inclusive, and each one gets the same
			// frame and database as the document.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm((IWebEntryPoint)MainFrm);
				c.set_imdb(imdb);
			}

			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm!=null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList() {
		if (MainFrm!=null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

   public IDConnection GetDBObj(boolean Open)
   {
 	  return super.GetDBObj(Open);
   }

/**
 * Shared metadata cache, filled on the first call of the method below.
 */
static private DOMDObj MDORichcontentmanager = null;
/**
 * Synchronized so that concurrent first calls build and publish a single metadata object.
 */
synchronized static public DOMDObj GetDOMD_Richcontentmanager()
{
 if (MDORichcontentmanager != null)
   return MDORichcontentmanager;

 DOMDObj MD = new DOMDObj();
 MD.ObjTag = "Richcontentmanager";
 MD.ObjGUID  = "666E30F5-F679-4AB1-B489-821D09684332";
 MD.UIName = "Richcontentmanager";
 MD.Services = 0;
 MD.BaseProps = 0;
 MD.BaseOtherProps = 0;
 MD.BaseColls = 0;
 MD.SetNumProp(0);
 MD.SetNumOtherProp(0);
 MD.SetNumColl(0);

 MDORichcontentmanager = MD;
 return MD;
}

public DOMDObj GetMD()
{
 // The cached metadata is reused, but InitMetadata runs again with the current main frame on every
 // call.
 DOMDObj md = GetDOMD_Richcontentmanager();
 IOTConnector.InitMetadata(GetMainFrm(), md);
 return (md);
}

public DOMDObj GetMD(String ClassName) {
	try {
		return (MyMDOInit.GetMetaData(ClassName));
	} catch (Exception e) {
		System.err.println("[Richcontentmanager.GetMD] Exception while computing MetaData: " + e);
		return (null);
	}
}

   public IDDocument CreateDocument(String ClassName)
   {
	   try {
		   // The local initializer is tried first and the main frame only when that yields null;
		   // if both yield null, d.SetMainFrm throws, and the handler logs it and returns null.
		   IDDocument d = MyMDOInit.CreateDocument(ClassName);
		   if (d == null && MainFrm != null)
			   d = MainFrm.CreateDocument(ClassName);

		   d.SetMainFrm(MainFrm, IMDB);
		   return (d);
	   }
	   catch (Exception e) {
		   System.err.println("[Richcontentmanager.CreateDocument] Exception while creating document: " + e);
		   return (null);
	   }
   }

   public void InitDefaults() {
		super.InitDefaults();
	   }

   public void Init() throws Exception
   {
 	  InitDefaults();
 	  com.progamma.doc.MDOInit.Init(this);
   }


   public void SetPropByIndex(int Idx, IDVariant NewValue)
   {
 	super.SetPropByIndex(Idx, NewValue);
   }

   public Object GetOtherPropByIndex(int Idx)
   {
 	  return super.GetOtherPropByIndex(Idx);
   }

   public void SetOtherPropByIndex(int Idx, Object NewValue)
   {
 	  super.SetOtherPropByIndex(Idx, NewValue);
   }


   public IDCollection GetCollByIndex(int Idx)
   {
 	  return super.GetCollByIndex(Idx);
   }

	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}    // End of GetMasterQuery(...) procedure.

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String SqlText[] = new String[6];

		// The segments are concatenated in order; after the third (index 2) the dummy document's
		// OnSQLQuery may return extra conditions, joined with " where " when that segment is empty
		// and " and " otherwise.
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		}
		else {
			StringBuffer SQL = new StringBuffer();

			for (int i = 0; i < 6; i++) {
				if (SqlText[i] != null) {
					SQL.append(SqlText[i]);
					if (i == 2) {
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length() > 0) {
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

   public void InternalValidate(int Reason, IDVariant bError)
   {
 	  MDOInit.InternalValidate(this, Reason, bError);
   }

	public String GetDBExpr(int PropIdx) {
		return ("");
	}

	static public Richcontentmanager CreateRichcontentmanager() {
		return CreateRichcontentmanager(null, null);
	}

	static public Richcontentmanager CreateRichcontentmanager(Object mainfrm, Object imdb) {
		return (CreateRichcontentmanager(mainfrm, imdb, null));
	}

	/**
	 * mainfrmCF is used only when mainfrm is null; with both null and a class name registered, the
	 * result is null.
	 */
	static public Richcontentmanager CreateRichcontentmanager(Object mainfrm, Object imdb, Object mainfrmCF) {
		Richcontentmanager newobj = null;
		if (ClassName == null)
			newobj = new Richcontentmanager((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			if (mainfrm == null)
				mainfrm = mainfrmCF;

			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name with no dot is created by the application; otherwise it splits at the
				// last dot, so "A.B.Doc" gives the namespace "A.B" and the document "Doc".
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (Richcontentmanager) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (Richcontentmanager) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else {
						// A missing component is reported as a message with the class name
						// attached, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateRichcontentmanager", "Can't find component " + CompNameSpace + " while handling Richcontentmanager class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}

		return newobj;
	}

	static synchronized public void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Writes go to the shared static metadata, so the change applies to every instance; the lock
	 * on the property serializes concurrent writers.
	 */
	static public void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_Richcontentmanager();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);

		// OnShow may change the form name; an empty name means no form is opened and null is
		// returned.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return (WebForm.NewInstance(((WebEntryPoint) GetMainFrm()), ((IMDBObj) GetIMDB()), ClassName.stringValue(), OpenAs, this));
		} else {
			return null;
		}
	}

	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof Richcontentmanager);
	}

	public static String GetClassName(boolean FullName) {
		// The short name drops the package and its dot, e.g. "ValleRio.Richcontentmanager" gives
		// "Richcontentmanager".
		return (FullName ? Richcontentmanager.class.getName() :
			Glb.ClassWithPackage(Richcontentmanager.class) ? Richcontentmanager.class.getName().substring(Richcontentmanager.class.getPackage().getName().length() + 1) : Richcontentmanager.class.getName());
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		// MainFrm is dereferenced without a check, so the document must be bound before any SQL
		// query runs.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

    	/**
    	 * Same precondition as AfterSQLQuery: MainFrm must already be set.
    	 */
    	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}


public static IDVariant HtmlToText (IDVariant htmlText , MyWebEntryPoint MainFrm, IMDBObj IMDB)
{StringBuffer _ss = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0; // Calculate if the html has an <html> tag already
IDVariant v_INPSTRCOHTTA = null;
// Find gives a position greater than zero when "html>" occurs anywhere, so a closing tag alone
// also counts; "<p>x</p>" gives 0 and gets wrapped.
v_INPSTRCOHTTA = new IDVariant((IDL.Find(htmlText, new IDVariant("html>")).compareTo(new IDVariant(0L),true))>0);

if (!(v_INPSTRCOHTTA.booleanValue())) { //Add basic body structure
// The |1 placeholder takes the input, so "<p>x</p>" becomes "<html><body><p>x</p></body></html>".
htmlText = IDL.FormatMessage(new IDVariant("<html><body>|1</body></html>"),htmlText);
}
IDVariant v_RESULT = null;
v_RESULT = OnlyOfficeConverter.ConvertToDocumentType(htmlText,new IDVariant("html"),new IDVariant("txt"),new IDVariant(0L),MainFrm,IMDB);
// Whitespace is trimmed from both ends before any null characters are stripped.
v_RESULT = IDL.Trim(v_RESULT,true, true);
// Remove null characters
v_RESULT = IDL.Replace(v_RESULT,IDL.CHR(new IDVariant(0L)),new IDVariant(""));
return v_RESULT;

}
catch (Exception _e) { MainFrm.ErrObj.ProcError("Richcontentmanager", "HtmlToText", _e);
return new IDVariant();
}

}


public static IDVariant HtmlToRtf(IDVariant htmlText, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{StringBuffer _ss = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0; // Homogenize html before transforming
IDVariant v_FORMATTEHTML = null;
// Unlike HtmlToText, the wrapper is added on every call, even when the input already has html
// tags.
v_FORMATTEHTML = IDL.FormatMessage(new IDVariant("<html><body>|1</body></html>"),htmlText);
//Convert htmlText to rtf
IDVariant v_CONVERTETEXT = null;
v_CONVERTETEXT = OnlyOfficeConverter.ConvertToDocumentType(v_FORMATTEHTML,new IDVariant("html"),new IDVariant("rtf"),new IDVariant(0L),MainFrm,IMDB);
//Decode the Base64 result of the conversion
IDVariant v_DECODEDRTF = null;
// The converter's RTF output arrives Base64-encoded, so it is decoded to plain RTF text before the
// markers are handled.
v_DECODEDRTF = new IDVariant(IDL.Base64Decode(v_CONVERTETEXT.stringValue()));
// Generate a start indicator for the rtf code
IDVariant v_STARTISTRING = null;
// The backslashes are Java escapes, so the marker is the literal text {\rtf1\ as found at the
// start of RTF content.
v_STARTISTRING = new IDVariant("{\\rtf1\\");
//Replace the start string with a char that's not gonna be on string for the sake of the next steps
v_DECODEDRTF = IDL.Replace(v_DECODEDRTF,v_STARTISTRING,new IDVariant("£"));
// Keep only the text after the delimiter char
v_DECODEDRTF = SH.rightUpToDelimiter(v_DECODEDRTF,new IDVariant("£"),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
//Replace the char with the original pattern
v_DECODEDRTF = IDL.Add(v_STARTISTRING,IDL.Replace(v_DECODEDRTF,new IDVariant("£"),v_STARTISTRING));
return v_DECODEDRTF;

}
catch (Exception _e) {MainFrm.ErrObj.ProcError("Richcontentmanager", "HtmlToRtf", _e);
return new IDVariant();
}

}



public static IDVariant RtfToHtml(IDVariant rtf, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{StringBuffer _ss = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
//Convert from rtf to html
IDVariant v_RESULT = null;
// The converter's result is returned as is, with no Base64 decoding, unlike in HtmlToRtf.
v_RESULT = OnlyOfficeConverter.ConvertToDocumentType(rtf,new IDVariant("rtf"),new IDVariant("html"),new IDVariant(0L),MainFrm,IMDB);
return v_RESULT;

}
catch (Exception _e) { MainFrm.ErrObj.ProcError("Richcontentmanager", "RtfToHtml", _e);
return new IDVariant();
}

}

}
