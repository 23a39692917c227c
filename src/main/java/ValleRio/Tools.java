/*
 * Static helpers called with the application's web entry point: they clean file names, convert
 * between day fractions, times, hours and minutes, validate separated number lists, build error
 * text from documents, and handle arrays and recordsets. Some touch the database: reading the file
 * type of a stored image, finding the database name in a connection string, and renaming a data
 * style through a temporary style row. Each static method takes MyWebEntryPoint and IMDBObj as
 * trailing parameters and reaches the database objects, the NESToolbox helpers (SH, Misc) and the
 * trace object through MainFrm. Each wraps its body in try/catch, reports any exception through
 * MainFrm.ErrObj.ProcError with the class and method name, and returns a fallback: an empty
 * IDVariant, false, null or -1.
 */
package ValleRio;

import NESToolbox.Misc;
import NESToolbox.SH;

import com.progamma.Collection;
import com.progamma.IDArray;
import com.progamma.IDBObject;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.StringTokenizer;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IDObject;

import java.util.ListIterator;

/**
 * Instances hold the entry point and in-memory database bound by SetMainFrm; the static helpers do
 * not read these fields and use the references passed as their own arguments instead.
 */
public class Tools extends IDObject
{
	/**
	 * Bound by SetMainFrm through a cast, so it is null until SetMainFrm or the two-argument
	 * constructor has run.
	 */
	private MyWebEntryPoint MainFrm = null;
	private IMDBObj IMDB = null;
    
    public static void ImdbInit(IMDBObj IMDB)
    {
    }

//*****************************************************************************
//************************************************************* CLASS CONSTRUCT
//*****************************************************************************
    public Tools()
    {
        super();
    }

    /**
     * Binds both references at construction by delegating to SetMainFrm, so the casts there apply:
     * an object of the wrong type throws ClassCastException here.
     */
    public Tools(Object w, Object imdb)
    {
        SetMainFrm(w, imdb);
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
    	// The fields are cast and stored before the base class receives the same objects; a wrong
    	// type fails on these casts before super.SetMainFrm is reached.
    	MainFrm = (MyWebEntryPoint)mainfrm;
		IMDB = (IMDBObj)imdb;
        super.SetMainFrm(mainfrm, imdb);
    }

//*****************************************************************************
//*************************************************************** LIBERY PUBLIC
//*****************************************************************************
    public static IDVariant RemoveBadFileNameChars(IDVariant InputStr, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_OUTPUTSTR = new IDVariant(0, 5);

			// Local variables declaration
			IDVariant I = new IDVariant(0, 1);


			// Each replacement runs on the previous result, removing characters that are invalid
			// in file names and mapping accented vowels to plain letters. Example: "Città/Perù?"
			// loses "/", then à→a, ù→u, then "?" is dropped, giving "CittaPeru". The accented
			// mappings must stay ahead of the loop below, because its range 123–255 covers these
			// letters (à has code 224) and would delete them instead of mapping them.
			v_OUTPUTSTR = IDL.Replace(InputStr, new IDVariant("/"), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("<"), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant(">"), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("à"), new IDVariant("a"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("è"), new IDVariant("e"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("é"), new IDVariant("e"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("ì"), new IDVariant("i"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("ò"), new IDVariant("o"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("ù"), new IDVariant("u"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("À"), new IDVariant("A"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("Á"), new IDVariant("A"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("È"), new IDVariant("E"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("É"), new IDVariant("E"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("Ì"), new IDVariant("I"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("Í"), new IDVariant("I"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("Ò"), new IDVariant("O"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("Ó"), new IDVariant("O"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("Ù"), new IDVariant("U"));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("Ú"), new IDVariant("U"));
			// CHR(34) is the double quote character, which is removed.
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, IDL.CHR(new IDVariant(34L)), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, IDL.CHR(new IDVariant(34L)), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant(":"), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("?"), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("*"), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("\\"), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("|"), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("#"), new IDVariant(""));
			// The trademark sign lies above code 255, outside the loop's range below, so it needs
			// its own replacement.
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, new IDVariant("™"), new IDVariant(""));
			// Line feed and carriage return are removed, so a multi-line input becomes a
			// single-line name.
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, IDL.CHR(new IDVariant(10L)), new IDVariant(""));
			v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, IDL.CHR(new IDVariant(13L)), new IDVariant(""));
			// The loop removes every character with a code from 123 through 255 inclusive, which
			// is 133 Replace calls. This strips {, |, }, ~ and all higher Latin-1 characters that
			// the mappings above did not handle, so ñ (241) is deleted rather than turned into n.
			// ASCII letters, digits, spaces and any punctuation not removed above are kept.
			I = new IDVariant(123L);
			for (I=I; ((I.compareTo(new IDVariant(255L), true) <= 0)); I = IDL.Add(I, new IDVariant(1L)))
			{
				v_OUTPUTSTR = IDL.Replace(v_OUTPUTSTR, IDL.CHR(I), new IDVariant(""));
			}
			

			return(v_OUTPUTSTR);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "RemoveBadFileNameChars", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant DxcolorToInde(IDVariant DXColor, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_INDECOLOR = null;


			// The conversion is done by Misc.dxColorToInde. It is given the toolbox's own MainFrm
			// and IMDB from NESToolboxObject, not this method's parameters, so NESToolboxObject
			// must be set or the call ends in ProcError and an empty result.
			v_INDECOLOR = Misc.dxColorToInde(DXColor, MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			

			return(v_INDECOLOR);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "DxcolorToInde", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant FloatTimeToMinutes(IDVariant floatValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_MINUTES = new IDVariant(0, 1);


			// The input is a fraction of a day. It is multiplied by 60 and by 24 (1440 minutes per
			// day), rounded to 0 decimals and typed as an integer. Examples: 0.5 gives 720 and 0.3
			// gives 432. Values of 1 or more are not wrapped, so 1.25 gives 1800.
			v_MINUTES = new IDVariant(IDL.Round(IDL.Mul(IDL.Mul(floatValue, new IDVariant(60L)), new IDVariant(24L)), new IDVariant(0L)), 1);
			

			return(v_MINUTES);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "FloatTimeToMinutes", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant FloatTimeToHours(IDVariant floatValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_HOURS = new IDVariant(0, 4);


			// Day fraction times 24, rounded to two decimals: 0.35 gives 8.4 and 0.5 gives 12.
			v_HOURS = new IDVariant(IDL.Round(IDL.Mul(floatValue, new IDVariant(24L)), new IDVariant(2L)), 4);
			

			return(v_HOURS);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "FloatTimeToHours", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant Concatenate(IDVariant FirstString, IDVariant SecondString, IDVariant Separator, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_CONCATSTRING = new IDVariant(0, 5);

			// The separator is added only when both strings are not empty
			if ((FirstString.equals(new IDVariant(""), true))) {
			// The first string is empty, so the result is the second string alone, or "" when both
			// are empty. The separator is never added in this branch.
			if ((SecondString.equals(new IDVariant(""), true))) {
			v_CONCATSTRING = new IDVariant("");
			}
			else {
			v_CONCATSTRING = new IDVariant(SecondString);
			}
			}
			else if ((SecondString.equals(new IDVariant(""), true))) {
			// Only the first string has content, so it is copied without a separator.
			v_CONCATSTRING = new IDVariant(FirstString);
			}
			else {
			// Both strings are non-empty. Example: "a", "b" with separator "; " gives "a; b".
			v_CONCATSTRING = IDL.Add(IDL.Add(FirstString, Separator), SecondString);
			}
			

			return(v_CONCATSTRING);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "Concatenate", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant TimeToMinutes(IDVariant TimeValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_RESULT = new IDVariant(0, 1);

			// Local variables declaration
			IDVariant v_HOURS = new IDVariant(0, 1);
			IDVariant v_MINUTES = new IDVariant(0, 1);


			// Minutes since midnight come only from the hour and minute parts, so seconds are
			// dropped. Example: 14:35:50 gives 14*60+35 = 875.
			v_HOURS = IDL.Hour(TimeValue);
			v_MINUTES = IDL.Minute(TimeValue);
			v_RESULT = IDL.Add(IDL.Mul(v_HOURS, new IDVariant(60L)), v_MINUTES);
			

			return(v_RESULT);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "TimeToMinutes", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant TimeToFloat(IDVariant Time, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_RESULT = null;


			// Converts a time to a fraction of a day as (hour + minute/60) / 24, the reverse of
			// FloatToTime; seconds are ignored. Example: 18:00 gives 0.75, and 06:30 gives 6.5/24
			// ≈ 0.2708.
			v_RESULT = IDL.Div(IDL.Add(IDL.Hour(Time), IDL.Div(IDL.Minute(Time), new IDVariant(60.0))), new IDVariant(24.0));
			

			return(v_RESULT);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "TimeToFloat", _e);
		return(new IDVariant());
		}
	}
    public static boolean ValidCharSeparatedListOfPositiveIntegers(IDVariant charSeparatedList, IDVariant separator, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			// Dobbiamo validare la lista come CSV, formato INTEGER, valore positivo
			IDVariant v_ONLPOSINTFOU = null;

			// Local variables declaration
			IDVariant v_LASTCHAINFIL = null;
			StringTokenizer v_ST = null;
			IDVariant v_CURRENELEMEN = null;
			IDVariant v_ELEMEISANUMB = null;
			IDVariant v_ELEMISANINTE = new IDVariant(0, 1);
			IDVariant v_ELEMEISAPOSI = new IDVariant(0, 1);
			IDVariant v_ELEMEASINTEG = null;
			IDVariant v_ELEMEASFLOAT = null;


			// A list ending in the separator is rejected before tokenizing. Example: "1,2," with
			// "," returns false at once.
			v_LASTCHAINFIL = IDL.Right(charSeparatedList, new IDVariant(1L));
			if ((v_LASTCHAINFIL.equals(separator, true))) {
			return(new IDVariant(0L).booleanValue());
			}
			v_ST = new StringTokenizer();
			v_ST.setString(charSeparatedList, separator);
			// The flag starts at -1 (true). The first failing token sets it to 0 and breaks the
			// loop, so the scan stops at the first bad element. If the tokenizer yields no tokens,
			// the result stays true.
			v_ONLPOSINTFOU = new IDVariant(-1L);
			while(v_ST.hasNext())
			{
			v_CURRENELEMEN = v_ST.next();
			v_ELEMEISANUMB = new IDVariant(IDL.IsNumber(v_CURRENELEMEN));
			// Both flags are reset for each token so a previous token's result cannot carry over.
			v_ELEMISANINTE = new IDVariant(0, 1);
			v_ELEMEISAPOSI = new IDVariant(0, 1);
			if (v_ELEMEISANUMB.booleanValue()) {
			// A token is integral when its integer and float readings compare equal. "3" passes.
			// For "2.5", whatever ToInteger yields differs from 2.5, so it fails. The sign test
			// uses >= 0, so "0" is accepted and "-4" is rejected.
			v_ELEMEASINTEG = IDL.ToInteger(v_CURRENELEMEN);
			v_ELEMEASFLOAT = IDL.ToFloat(v_CURRENELEMEN);
			v_ELEMISANINTE = new IDVariant(v_ELEMEASINTEG.equals(v_ELEMEASFLOAT, true));
			v_ELEMEISAPOSI = new IDVariant(((v_ELEMEASINTEG.compareTo(new IDVariant(0L), true) >= 0) && v_ELEMISANINTE.booleanValue()));
			}
			// The then-branch is empty on purpose; only the else-branch acts, by marking failure
			// and stopping the scan.
			if ((v_ELEMEISAPOSI.booleanValue() && v_ELEMEISANUMB.booleanValue())) {
			}
			else {
			v_ONLPOSINTFOU = new IDVariant(0L);
			break;
			}
			}
			

			return(v_ONLPOSINTFOU.booleanValue());
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "ValidCharSeparatedListOfPositiveIntegers", _e);
		// An exception also returns false, so callers cannot tell a failure from an invalid list.
		return(false);
		}
	}
    public static IDVariant FloatToTime(IDVariant value, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant T = null;

			// Local variables declaration
			IDVariant v_HOURS = null;
			IDVariant v_MINUTES = null;


			// Whole hours are floor(value*24). The remaining fraction of an hour times 60, rounded
			// to 2 decimals and typed as an integer, gives the minutes. Example: 0.3 → 7.2 hours →
			// 7 h and 0.2*60 = 12 min → 07:12, with seconds set to 0.
			v_HOURS = IDL.Floor(IDL.Mul(value, new IDVariant(24L)));
			v_MINUTES = new IDVariant(IDL.Round(IDL.Mul(IDL.Sub(IDL.Mul(value, new IDVariant(24L)), v_HOURS), new IDVariant(60L)), new IDVariant(2L)), 1);
			T = IDL.ToTime(v_HOURS, v_MINUTES, new IDVariant(0L));
			

			return(T);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "FloatToTime", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant getNewLineChar(MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Returns carriage return followed by line feed as one two-character string.
			// RemoveBadFileNameChars strips both of these characters.
			return(IDL.Add(IDL.CHR(new IDVariant(13L)),  IDL.CHR(new IDVariant(10L))));
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "getNewLineChar", _e);
		return(new IDVariant());
		}
	}
    public static int RenameDataStyle(IDVariant oldStyleId, IDVariant newStyleId, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Local variables declaration
			IDCachedRowSet QV = null;
			IDVariant v_FIRSIDAPPFOU = new IDVariant(0, 1);


			// Limits the fetch to one row; the query is ordered by ID_APPLICAZIONE, so that row
			// holds the lowest application ID.
			MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_APPLICAZIONE as NGTAPPLIDAPP ");
			SQL.append("from ");
			SQL.append("  NGT_APPLICAZIONI A ");
			SQL.append("order by ");
			SQL.append("  A.ID_APPLICAZIONE ");
			QV =  MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// Advances once when not at the end, then reads the ID only if still not at the end.
			// If nothing is read, v_FIRSIDAPPFOU keeps its initial value and that is what the
			// insert below uses.
			if (!(QV.EOF())) {
			QV.MoveNext();
			}
			if (!(QV.EOF())) {
			v_FIRSIDAPPFOU = QV.Get("NGTAPPLIDAPP", 1);
			}
			QV.Close();
			// Creiamo in modo fakey uno stile dove spostare tutti i dati temporaneamente
			MainFrm.QualibusDBObject.DBO().Execute("set identity_insert dbo.NGT_QAPPS_STYLES on");
			SQL = new StringBuffer();
			SQL.append("insert into dbo.NGT_QAPPS_STYLES ");
			SQL.append("( ");
			SQL.append("  ID_QAPP_STYLE, ");
			SQL.append("  ICON_QUALIBUS, ");
			SQL.append("  ICON_QMOBILE, ");
			SQL.append("  STYLE_ID, ");
			SQL.append("  COLOR, ");
			SQL.append("  ID_APPLICAZIONE, ");
			SQL.append("  SEQ ");
			SQL.append(") ");
			SQL.append("values ");
			SQL.append("( ");
			SQL.append("  999999, ");
			SQL.append("  NULL, ");
			SQL.append("  NULL, ");
			SQL.append("  'TEMP', ");
			SQL.append("  0, ");
			SQL.append("  " + IDL.CSql(v_FIRSIDAPPFOU, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
			SQL.append("  1 ");
			SQL.append(") ");
			// The finally block turns IDENTITY_INSERT off even when the insert throws. SQL Server
			// allows it on for only one table per session, so leaving it on would block the same
			// setting on other tables.
			try
			{
			MainFrm.QualibusDBObject.DBO().Execute(SQL);
			}
			finally
			{
			MainFrm.QualibusDBObject.DBO().Execute("set identity_insert dbo.NGT_QAPPS_STYLES off");
			}
			// Data rows are moved onto the temporary 'TEMP' style first. The style row can then be
			// renamed while no data row carries the old id. Afterwards the parked rows are moved
			// to the new id and the temporary style is deleted. Each step is a separate Execute,
			// so an exception at any step skips all later ones, including the final delete of the
			// 'TEMP' row.
			SQL = new StringBuffer();
			SQL.append("update dbo.NGT_QAPPS_DATA set ");
			SQL.append("  STYLE_ID = 'TEMP' ");
			SQL.append("where (STYLE_ID = " + IDL.CSql(oldStyleId, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
			MainFrm.QualibusDBObject.DBO().Execute(SQL);
			SQL = new StringBuffer();
			SQL.append("update dbo.NGT_QAPPS_STYLES set ");
			SQL.append("  STYLE_ID = " + IDL.CSql(newStyleId, 0, MainFrm.QualibusDBObject.DBO()) + " ");
			SQL.append("where (STYLE_ID = " + IDL.CSql(oldStyleId, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
			MainFrm.QualibusDBObject.DBO().Execute(SQL);
			SQL = new StringBuffer();
			SQL.append("update dbo.NGT_QAPPS_DATA set ");
			SQL.append("  STYLE_ID = " + IDL.CSql(newStyleId, 0, MainFrm.QualibusDBObject.DBO()) + " ");
			// Any data rows that already carried 'TEMP' before the call are also moved to
			// newStyleId here, and the delete below removes every style row whose STYLE_ID is
			// 'TEMP'.
			SQL.append("where (STYLE_ID = 'TEMP') ");
			MainFrm.QualibusDBObject.DBO().Execute(SQL);
			SQL = new StringBuffer();
			SQL.append("delete from dbo.NGT_QAPPS_STYLES ");
			SQL.append("where (STYLE_ID = 'TEMP') ");
			MainFrm.QualibusDBObject.DBO().Execute(SQL);
			QV = null;
			

			// Returns 0 after all statements ran, and -1 from the catch when any of them throws.
			return(0);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "RenameDataStyle", _e);
		return(-1);
		}
	}
    public static IDVariant getKordappForClassname(IDVariant classname, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_KORDAPP = new IDVariant(0, 1);


			// Maps the class names of known document classes, each taken from GetClassName(false),
			// to fixed numbers. For example, the Clifor class name gives 5. A name matching none
			// of the branches returns the initial integer-typed value of v_KORDAPP.
			if ((classname.equals(new IDVariant(Personale.GetClassName(new IDVariant(0L).booleanValue()))))) {
			v_KORDAPP = new IDVariant(7L);
			}
			else if ((classname.equals(new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue()))))) {
			v_KORDAPP = new IDVariant(5L);
			}
			else if ((classname.equals(new IDVariant(Progetto.GetClassName(new IDVariant(0L).booleanValue()))))) {
			v_KORDAPP = new IDVariant(38L);
			}
			else if ((classname.equals(new IDVariant(Evento.GetClassName(new IDVariant(0L).booleanValue()))))) {
			v_KORDAPP = new IDVariant(14L);
			}
			else if ((classname.equals(new IDVariant(Privati.GetClassName(new IDVariant(0L).booleanValue()))))) {
			v_KORDAPP = new IDVariant(46L);
			}
			else if ((classname.equals(new IDVariant(Funzione.GetClassName(new IDVariant(0L).booleanValue()))))) {
			v_KORDAPP = new IDVariant(6L);
			}
			else if ((classname.equals(new IDVariant(Articolo.GetClassName(new IDVariant(0L).booleanValue()))))) {
			v_KORDAPP = new IDVariant(4L);
			}
			else if ((classname.equals(new IDVariant(AltreAnagrafiche.GetClassName(new IDVariant(0L).booleanValue()))))) {
			v_KORDAPP = new IDVariant(22L);
			}
			

			return(v_KORDAPP);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "getKordappForClassname", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant getErrorString(IDDocument document, IDVariant addHtmlFormatting, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Input parameters initialization
			// document: the document to be checked
			// addHtmlFormatting: if true, format the string in html to be shown in web applications
			// Output parameters initialization
			IDVariant v_RETRIEVERROR = null;

			// Local variables declaration
			DOMDObj v_IDDS = null;
			IDVariant v_PROPERTCOUNT = null;
			IDVariant J = new IDVariant(0, 1);
			DOMDProp v_IDPD = null;
			IDVariant v_NAME = null;
			IDVariant v_ERROR = null;
			IDVariant v_CURRENTERROR = null;


			// Walks the document's metadata properties from 1 to GetNumProp inclusive, because
			// both GetProp and GetPropError are indexed from 1. Only properties with a non-empty
			// error text contribute, each labelled with its UIName.
			v_IDDS = document.GetMD();
			v_PROPERTCOUNT = new IDVariant(v_IDDS.GetNumProp());
			// The result starts as an empty IDVariant, so a document with no property errors
			// returns it unchanged.
			v_RETRIEVERROR = new IDVariant();
			for (J=new IDVariant(1L); ((J.compareTo(v_PROPERTCOUNT, true) <= 0)); J = IDL.Add(J, new IDVariant(1L)))
			{
			v_IDPD = v_IDDS.GetProp(J.intValue());
			v_NAME = new IDVariant(v_IDPD.UIName);
			v_ERROR = new IDVariant(document.GetPropError(J.intValue()));
			if ((v_ERROR.compareTo(new IDVariant(""), true) != 0)) {
			v_CURRENTERROR = new IDVariant();
			if ((addHtmlFormatting.booleanValue())) {
			// The HTML form looks like "<br>&emsp;&emsp;<b>Name</b> - required", so each entry
			// starts on its own line. The plain form is "Name - required". Entries are joined with
			// ";".
			v_CURRENTERROR = IDL.FormatMessage(new IDVariant("<br>&emsp;&emsp;<b>|1</b> - |2"), v_NAME, v_ERROR);
			}
			else {
			v_CURRENTERROR = IDL.FormatMessage(new IDVariant("|1 - |2"), v_NAME, v_ERROR);
			}
			v_RETRIEVERROR = SH.Concat(v_RETRIEVERROR, v_CURRENTERROR, new IDVariant(";"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			}
			}
			J = null;

			return(v_RETRIEVERROR);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "getErrorString", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant extractFileExtension(IDBObject IDDatabase, IDVariant tableName, IDVariant imageFieldName, IDVariant primaryKeyFieldName, IDVariant primaryKeyAsString, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_EXTENSION = null;

			// Local variables declaration
			IDBObject v_IDD = null;
			IDVariant v_RUNTIMESQL = null;
			IDVariant v_DATABASETYPE = null;
			IDCachedRowSet R = null;


			// The database type is read from MainFrm.QualibusDBObject, but the query below runs on
			// the IDDatabase parameter. The two must be the same kind of database for the
			// generated SQL to fit.
			v_IDD = MainFrm.QualibusDBObject;
			v_RUNTIMESQL = new IDVariant("");
			v_DATABASETYPE = new IDVariant(v_IDD.DBaseType());
			// The file type is detected from the first two bytes of the image
			if ((v_DATABASETYPE.equals(new IDVariant(256L), true))) {
			v_RUNTIMESQL = new IDVariant("select CASE ");
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("WHEN SUBSTRING(|1, 1, 2) = 0x8950 THEN 'png'"), imageFieldName));
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("WHEN SUBSTRING(|1, 1, 2) = 0x4749 THEN 'gif'"), imageFieldName));
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("WHEN SUBSTRING(|1, 1, 2) = 0xFFD8 THEN 'jpg'"), imageFieldName));
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("WHEN SUBSTRING(|1, 1, 2) = 0x424D THEN 'bmp'"), imageFieldName));
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, new IDVariant("ELSE '???' END "));
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("FROM |1 "), tableName));
			}
			else if ((v_DATABASETYPE.equals(new IDVariant(16384L), true))) {
			v_RUNTIMESQL = new IDVariant("select CASE ");
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("WHEN SUBSTRING(|1, 1, 2) = 0x8950 THEN 'png'"), imageFieldName));
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("WHEN SUBSTRING(|1, 1, 2) = 0x4749 THEN 'gif'"), imageFieldName));
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("WHEN SUBSTRING(|1, 1, 2) = 0xFFD8 THEN 'jpg'"), imageFieldName));
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("WHEN SUBSTRING(|1, 1, 2) = 0x424D THEN 'bmp'"), imageFieldName));
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, new IDVariant("ELSE '???' END "));
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("FROM |1 "), tableName));
			// TO DO WITH POSTGRES
			MainFrm.DTTObj.Add((new IDVariant("NEVER DONE IN POSTGRES THIS IS A PURE PLACEHOLDER FOR THE FUTURE!!!")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(1L)).intValue());
			}
			// The WHERE clause is added only when both the key field name and the key value are
			// non-empty. Otherwise the query covers the whole table, and the extension of
			// whichever row MoveFirst lands on is returned.
			if ((primaryKeyFieldName.compareTo(new IDVariant(""), true) != 0 && primaryKeyAsString.compareTo(new IDVariant(""), true) != 0)) {
			// Quotes in the key value are doubled so it stays a single SQL string literal
			v_RUNTIMESQL = IDL.Add(v_RUNTIMESQL, IDL.FormatMessage(new IDVariant("WHERE |1 = '|2'"), primaryKeyFieldName, IDL.Replace(primaryKeyAsString, new IDVariant("'"), new IDVariant("''"))));
			}
			R = IDDatabase.DBO().OpenRS(v_RUNTIMESQL.stringValue());
			R.MoveFirst();
			// Reads column 1 of the current row, the CASE result.
			v_EXTENSION = R.Get(new IDVariant(1L).intValue());
			

			return(v_EXTENSION);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "extractFileExtension", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant getDatabaseName(IDBObject IDDatabase, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_DBNAME = new IDVariant(0, 5);

			// Local variables declaration
			IDVariant v_CONNECSTRING = null;
			IDVariant v_DBNAMEPREFIX = null;
			IDArray v_IDA = null;
			IDVariant I = new IDVariant(0, 1);
			IDVariant v_IDAVALUE = null;
			IDVariant v_LEFTVALUE = null;


			v_CONNECSTRING = new IDVariant(IDDatabase.DefaultConnStr());
			v_DBNAMEPREFIX = new IDVariant("Initial Catalog");
			v_DBNAMEPREFIX = new IDVariant("databaseName");

			// Splits the connection string on ";". Example: "Data Source=srv;Initial
			// Catalog=Sales;" gives three entries, the last one empty because of the trailing
			// separator.
			v_IDA = SH.tokenizeToArray(v_CONNECSTRING, new IDVariant(";"), new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			
			// The database name is the value of the "Initial Catalog" or "databaseName" key
			for (I=new IDVariant(0, 1); ((I.compareTo(new IDVariant(v_IDA.Size()), true) < 0)); I = IDL.Add(I, new IDVariant(1L)))
			{
			v_IDAVALUE = v_IDA.get_Value(I);
			// Empty entries, such as the one after a trailing ";", are skipped.
			if ((v_IDAVALUE.compareTo(new IDVariant(""), true) != 0)) {
			// The key is the text left of "=" and the value is the text right of it. A later
			// matching entry overwrites an earlier one, so the last "Initial Catalog" or
			// "databaseName" wins. In the example above the result is "Sales". With no match,
			// v_DBNAME keeps its initial value.
			v_LEFTVALUE = SH.leftUpToDelimiter(v_IDAVALUE, new IDVariant("="), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			if ((v_LEFTVALUE.equals(new IDVariant("Initial Catalog"), true) || v_LEFTVALUE.equals(new IDVariant("databaseName"), true))) {
			v_DBNAME = SH.rightUpToDelimiter(v_IDAVALUE, new IDVariant("="), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			}
			}
			}
			I = null;
			

			return(v_DBNAME);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "getDatabaseName", _e);
		return(new IDVariant());
		}
	}
    public static boolean isInError(IDCollection collection, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Input parameters initialization
			// collection: the collection to be checked
			// Output parameters initialization
			IDVariant v_ANYERRORFOUN = new IDVariant(0, 1);

			// Local variables declaration
			IDDocument C2_COLLECTION = null;


			
			// Each item of the loop collection is cast to IDDocument, and the scan stops at the
			// first one whose HasErrors(false) is true. An empty collection returns false.
			ListIterator L2 = collection.GetLoopCollection().listIterator();
			while (L2.hasNext())
			{
			C2_COLLECTION = (IDDocument)L2.next();
			if ((C2_COLLECTION.HasErrors(false))) {
			v_ANYERRORFOUN = new IDVariant(-1L);
			break;
			}
			}
			

			return(v_ANYERRORFOUN.booleanValue());
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "isInError", _e);
		// An exception also returns false, which reads the same as "no errors found".
		return(false);
		}
	}
    public static boolean stringContainsChar(IDVariant inputString, IDVariant character, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Input parameters initialization
			// character deve essere una lettera in stringa, ad esempio "," o "@"
			// Output parameters initialization
			IDVariant v_CHARCONINSTR = null;


			// The length check only writes a trace message and does not stop the method. A longer
			// value is searched as a substring, so ("a,b", ",b") returns true.
			if ((IDL.Length(character).compareTo(new IDVariant(1L), true) != 0)) {
			MainFrm.DTTObj.Add((new IDVariant("char must be 1 in length")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(1L)).intValue());
			}
			// Find returns a positive position when the text occurs, so any position above 0
			// counts as found.
			v_CHARCONINSTR = new IDVariant(((IDL.Find(inputString, character)).compareTo(new IDVariant(0L), true) > 0));
			

			return(v_CHARCONINSTR.booleanValue());
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "stringContainsChar", _e);
		return(false);
		}
	}
    public static IDVariant HtmlToRtf(IDVariant origin, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_RESULT = new IDVariant(0, 5);

			// Local variables declaration
			IDVariant v_POSITION = null;
			IDVariant v_NOSTARSPASTR = null;
			IDVariant v_BASE64RTF = null;
			IDVariant v_DECODEDRTF = null;


			// Empty input returns "" before any conversion is attempted.
			if ((IDL.Length(origin).equals(new IDVariant(0L), true))) {
			return(new IDVariant(""));
			}
			// Skip anything before the first tag
			v_POSITION = IDL.Find(origin, new IDVariant("<"), new IDVariant(0L));
			v_NOSTARSPASTR = IDL.SubStr(origin, v_POSITION);
			// Only text longer than 5 characters after the first tag is converted. Shorter text,
			// such as "<b>", returns the initial empty string-typed result.
			if ((IDL.Length(v_NOSTARSPASTR).compareTo(new IDVariant(5L), true) > 0)) {
			// The converter returns the RTF as base64; it is decoded and trimmed on both sides
			// before the prefix check.
			v_BASE64RTF = OnlyOfficeConverter.ConvertToDocumentType(v_NOSTARSPASTR, new IDVariant("html"), new IDVariant("rtf"), new IDVariant(0L), MainFrm, IMDB);
			v_DECODEDRTF = IDL.Trim(new IDVariant(IDL.Base64Decode(v_BASE64RTF.stringValue())), true, true);
			// Drop a leading "blobrtf" prefix from the converted document
			if ((IDL.Lower(IDL.Left(v_DECODEDRTF, new IDVariant(7L))).equals(new IDVariant("blobrtf"), true))) {
			// The check lowers the first 7 characters, so "BlobRTF" matches too. Example:
			// "blobrtf{\rtf1...}" becomes "{\rtf1...}".
			v_RESULT = SH.removeLeftChars(v_DECODEDRTF, new IDVariant(7L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			}
			else {
			v_RESULT = new IDVariant(v_DECODEDRTF);
			}
			}
			

			return(v_RESULT);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "HtmlToRtf", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant AppendMessageToNewLine(IDVariant message, IDVariant toBeAdded, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Input parameters initialization
			// message ma però deve essere Html


			if ((message.compareTo(new IDVariant(""), true) != 0)) {
			// "<br/>" goes only between messages. "" plus "x" gives "x", and "a" plus "b" gives
			// "a<br/>b". An empty toBeAdded still appends the break, giving "a<br/>".
			message = IDL.Add(message, new IDVariant("<br/>"));
			}
			message = IDL.Add(message, toBeAdded);
			

			return(message);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "AppendMessageToNewLine", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant getAlternativeForDttErrorInUnitTests(IDVariant DTTMesssageTypeForUnitTests, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Input parameters initialization
			// DTTMesssageTypeForUnitTests è la tipologia di DTT che si vogliono vedere durante le chiamate alle apps, 
			// Output parameters initialization
			IDVariant v_DTTMESSAGE = null;

			// Local variables declaration
			IDVariant v_INUNITTESAPP = null;


			v_DTTMESSAGE = new IDVariant();
			// A plain substring test on the lowercased window caption: any caption containing
			// "unit" uses the caller's message type, and all others get type 1. Because it is a
			// substring match, a caption such as "Community" also matches.
			v_INUNITTESAPP = new IDVariant((IDL.Find(IDL.Lower(MainFrm.Caption()), new IDVariant("unit"))).compareTo(new IDVariant(0L), true) > 0);
			if ((v_INUNITTESAPP.booleanValue())) {
			v_DTTMESSAGE = new IDVariant(DTTMesssageTypeForUnitTests);
			}
			else {
			v_DTTMESSAGE = new IDVariant(1L);
			}
			

			return(v_DTTMESSAGE);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "getAlternativeForDttErrorInUnitTests", _e);
		return(new IDVariant());
		}
	}
    public static IDArray mergeArrays(IDArray first, IDArray second, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDArray v_RESULT = null;

			// Local variables declaration
			IDVariant I = new IDVariant(0, 1);
			IDVariant v_DT = null;
			IDVariant v_I1 = new IDVariant(0, 1);


			// Null handling comes first. Both null gives a new empty array. When only one is null,
			// the other array object itself is returned, not a copy, so changes to the result
			// affect that argument.
			v_RESULT = new IDArray();
			if (first == null && second == null) {
			return(v_RESULT);
			}
			else if (first == null) {
			return(second);
			}
			else if (second == null) {
			return(first);
			}
			// Fill v_RESULT with the first array
			for (I=new IDVariant(0, 1); ((I.compareTo(new IDVariant(first.Size()), true) < 0)); I = IDL.Add(I, new IDVariant(1L)))
			{
			v_DT = first.GetDataType(I);
			switch(v_DT.intValue())
			{
			case 13:
			v_RESULT.add_Object(first.get_Object(I));
			break;
			default:
			v_RESULT.add_Value(first.get_Value(I));
			break;
			}
			}
			I = null;
			// Fill v_RESULT with the second array
			for (v_I1=new IDVariant(0, 1); ((v_I1.compareTo(new IDVariant(second.Size()), true) < 0)); v_I1 = IDL.Add(v_I1, new IDVariant(1L)))
			{
			v_DT = second.GetDataType(v_I1);
			switch(v_DT.intValue())
			{
			case 13:
			v_RESULT.add_Object(second.get_Object(v_I1));
			break;
			default:
			v_RESULT.add_Value(second.get_Value(v_I1));
			break;
			}
			}
			v_I1 = null;
			

			return(v_RESULT);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "mergeArrays", _e);
		// Returns null on failure, so callers must check for null as well as handle an empty
		// array.
		return(null);
		}
	}
    public static IDVariant ArrayToString(IDArray inputArray, IDVariant separator, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_RESULT = new IDVariant(0, 5);

			// Local variables declaration
			IDVariant I = new IDVariant(0, 1);


			for (I=new IDVariant(0, 1); ((I.compareTo(new IDVariant(inputArray.Size()), true) < 0)); I = IDL.Add(I, new IDVariant(1L)))
			{
			v_RESULT = IDL.Add(v_RESULT, inputArray.get_Value(I));
			// The separator follows every element except the last. Example: ["a", "b", "c"] with
			// "," gives "a,b,c". An empty array returns the initial empty string-typed value.
			if ((I.compareTo(IDL.Sub(new IDVariant(inputArray.Size()), new IDVariant(1L)), true) < 0)) {
			v_RESULT = IDL.Add(v_RESULT, separator);
			}
			}
			I = null;
			

			return(v_RESULT);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "ArrayToString", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant AddNewLineToLongStrings(IDVariant stringToModify, IDVariant lineMinimalLenght, IDVariant newLineString, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDVariant v_RESULT = new IDVariant(0, 5);

			// Local variables declaration
			IDVariant v_PARTSTARTPOS = new IDVariant(0, 1);
			IDVariant v_CURSOR = new IDVariant(0, 1);
			IDVariant v_PARTLENGHT = null;
			IDVariant v_CHAR = null;
			IDVariant v_TOADD = new IDVariant(0, 5);


			// A string no longer than the minimal length is returned as is, before any trimming.
			if ((IDL.Length(stringToModify).compareTo(lineMinimalLenght, true) <= 0)) {
			return(stringToModify);
			}
			// A minimal length below 1 is raised to 1.
			if ((lineMinimalLenght.compareTo(new IDVariant(1L), true) < 0)) {
			lineMinimalLenght = new IDVariant(1L);
			}
			// The string is trimmed with the flags false, true before scanning, unlike the
			// two-sided trims used elsewhere in this class.
			stringToModify = IDL.Trim(stringToModify, false, true);
			// A line is broken at the first space once it reaches the minimal length
			for (v_CURSOR=new IDVariant(0, 1); ((v_CURSOR.compareTo(IDL.Length(stringToModify), true) < 0)); v_CURSOR = IDL.Add(v_CURSOR, new IDVariant(1L)))
			{
			v_PARTLENGHT = new IDVariant(0, 1);
			v_CHAR = IDL.SubStr(stringToModify, v_CURSOR, new IDVariant(1L));
			// Breaks happen only at spaces, so a word longer than the minimal length is never
			// split. The part from the current start to this space is emitted once it reaches the
			// minimal length, and the next part starts after the space. Example, counting
			// positions from 0 as the cursor does, with minimal length 5 and newLineString "|":
			// "hello world foo bar" gives "hello|world|foo bar", because the part "foo" is only 3
			// characters long.
			if ((v_CHAR.equals(new IDVariant(" "), true))) {
			v_PARTLENGHT = IDL.Sub(v_CURSOR, v_PARTSTARTPOS);
			if ((v_PARTLENGHT.compareTo(lineMinimalLenght, true) >= 0)) {
			v_TOADD = IDL.Trim(IDL.SubStr(stringToModify, v_PARTSTARTPOS, v_PARTLENGHT), true, true);
			// newLineString is added only when the result already has content, so the output never
			// starts with a break.
			v_RESULT = IDL.Add(IDL.Add(v_RESULT, (IDL.Length(v_RESULT)).equals(new IDVariant(0L)) ? new IDVariant("") : newLineString), v_TOADD);
			v_PARTSTARTPOS = IDL.Add(v_CURSOR, new IDVariant(1L));
			}
			}
			}
			// Whatever follows the last break point, including any part shorter than the minimal
			// length, is appended as the final line.
			v_TOADD = IDL.SubStr(stringToModify, v_PARTSTARTPOS, IDL.Length(stringToModify));
			v_RESULT = IDL.Add(IDL.Add(v_RESULT, (IDL.Length(v_RESULT)).equals(new IDVariant(0L)) ? new IDVariant("") : newLineString), v_TOADD);
			

			return(v_RESULT);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "AddNewLineToLongStrings", _e);
		return(new IDVariant());
		}
	}
    public static IDVariant computeHtmlIcon(IDVariant fileExtension, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Local variables declaration
			IDVariant v_ESTENSIONE = null;
			IDVariant v_ICONA = new IDVariant(0, 5);
			IDVariant v_ICONHTML = null;


			// The extension is lowercased and trimmed. When the character SubStr returns at
			// position 1 is not a dot, a dot is prefixed, so "PDF" becomes ".pdf".
			v_ESTENSIONE = IDL.Trim(IDL.Lower(fileExtension), true, true);
			if ((IDL.SubStr(v_ESTENSIONE, new IDVariant(1L), new IDVariant(1L)).compareTo(new IDVariant("."), true) != 0)) {
			v_ESTENSIONE = IDL.Add(new IDVariant("."), v_ESTENSIONE);
			}
			if ((v_ESTENSIONE.equals(new IDVariant(".pdf")))) {
			v_ICONA = new IDVariant("{{icon-fa-file-pdf}}");
			}
			else if ((v_ESTENSIONE.equals(new IDVariant(".doc")))) {
			v_ICONA = new IDVariant("{{icon-fa-file-word}}");
			}
			else if ((v_ESTENSIONE.equals(new IDVariant(".docx")))) {
			v_ICONA = new IDVariant("{{icon-fa-file-word}}");
			}
			else if ((v_ESTENSIONE.equals(new IDVariant(".xls")))) {
			v_ICONA = new IDVariant("{{icon-fa-file-excel}}");
			}
			else if ((v_ESTENSIONE.equals(new IDVariant(".xlsx")))) {
			v_ICONA = new IDVariant("{{icon-fa-file-excel}}");
			}
			else if ((v_ESTENSIONE.equals(new IDVariant(".rtf")))) {
			v_ICONA = new IDVariant("{{icon-fa-file-word}}");
			}
			else {
			v_ICONA = new IDVariant("{{icon-fa-file}}");
			}
			// The result is the icon placeholder, a space and the extension. Example: "docx" gives
			// "{{icon-fa-file-word}} .docx". An unlisted extension gets "{{icon-fa-file}}".
			v_ICONHTML = IDL.FormatMessage(new IDVariant("|1 |2"), v_ICONA, v_ESTENSIONE);
			

			return(v_ICONHTML);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "computeHtmlIcon", _e);
		return(new IDVariant());
		}
	}
    public static IDArray SingleStringToArray(IDVariant stringValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// Output parameters initialization
			IDArray v_IDA = null;


			// Wraps the given value as the single element of a new array.
			v_IDA = new IDArray();
			v_IDA.add_Value(stringValue);
			

			return(v_IDA);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "SingleStringToArray", _e);
		return(null);
		}
	}
    public static int performExit(IDVariant logoutURl, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;


			// Hands the logout URL as a string to ExitApp; the method returns 0 once that call
			// returns, and -1 if it throws.
			MainFrm.ExitApp((logoutURl).stringValue());
			

			return(0);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "performExit", _e);
		return(-1);
		}
	}
    public static int addRowToRecordset(IDCachedRowSet rs, IDVariant firstColumn, IDVariant secondColumn, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
		// Temp variable declaration
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			// Standard code
			TransCount = 0;
			// ritorna 0 nel caso di successo e -1 in caso di fallimento
			// Local variables declaration
			Collection C = null;


			// Both values are converted to strings and added in order, first then second, as one
			// row through the collection's native form.
			C = new Collection();
			C.Add((firstColumn).stringValue());
			C.Add((secondColumn).stringValue());
			rs.AddRow(C.GetNative());
			

			return(0);
		}
       catch(Exception _e)
		{
		MainFrm.ErrObj.ProcError("Tools", "addRowToRecordset", _e);
		return(-1);
		}
	}
}
