package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDObject;

public class UIParameters extends IDObject
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	public static void ImdbInit(IMDBObj IMDB)
	{

	}
	// Class specific functions
	// This is the default constructor
	public UIParameters(){
	}
	// This is the overloaded constructor
	// If w == null the object can be fired by using the SetMainFrm method 
	public UIParameters(Object w, Object imdb)
	{
		// Unlike the other class, this runs even when w is null, and stores nulls.
		SetMainFrm(w, imdb);
	}
	// This method is called by process when explicitly referenced, or by the overloaded constructor, or by the collections if they need to invoke base class events
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Each call overwrites both fields.
		MainFrm = (MyWebEntryPoint)mainfrm;
		IMDB = (IMDBObj)imdb;
		super.SetMainFrm(mainfrm, imdb);
	}
	public static int performUiCustomizationWithJavascript(MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer __mxsyn__tmpsb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus=0;
		try {
			TransCount=0;
			// Returns 0 once the script is queued, or -1 after logging an exception.
			MainFrm.ExecuteOnClient(new IDVariant("*attachHomeLink();").stringValue());
			return ReturnStatus;
		} catch (Exception ex) { 
			MainFrm.ErrObj.ProcError("UIParameters", "performUiCustomizationWithJavascript", ex);
			return -1;
		}
		
	}
	public static IDVariant getDateFormat(MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer __mxsyn__tmpsb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus=0;
		try {
			TransCount=0;
			// This call runs on every request, before the format is returned.
			DevTools.ToBeReviewed(new IDVariant("this should be a user preference, for now it is hardcoded here toa void to write constants in the code"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			// Fixed day/month/year order; on failure, an empty IDVariant is returned instead.
			return new IDVariant("dd/mm/yyyy");
		} catch (Exception ex) { 
			MainFrm.ErrObj.ProcError("UIParameters", "getDateFormat", ex);
			return new IDVariant();
		}
		
	}
}
