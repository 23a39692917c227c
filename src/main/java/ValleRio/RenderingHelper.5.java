package ValleRio;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.util.HashMap;
import java.util.LinkedList;

public class RenderingHelper extends IDDocument {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * Property slot indices run consecutively from 223 to 263, one per getter/setter pair below.
	 * These fields are public and not final, so reassigning one moves the slot its accessors read
	 * and write.
	 */
	public static int RENDERHELPER_VALUE221 = 223; 
	public static int RENDERHELPER_VALUE222 = 224; 
	public static int RENDERHELPER_VALUE223 = 225; 
	public static int RENDERHELPER_VALUE224 = 226; 
	public static int RENDERHELPER_VALUE225 = 227; 
	public static int RENDERHELPER_VALUE226 = 228; 
	public static int RENDERHELPER_VALUE227 = 229; 
	public static int RENDERHELPER_VALUE228 = 230; 
	public static int RENDERHELPER_VALUE229 = 231; 
	public static int RENDERHELPER_VALUE230 = 232; 
	public static int RENDERHELPER_VALUE231 = 233; 
	public static int RENDERHELPER_VALUE232 = 234; 
	public static int RENDERHELPER_VALUE233 = 235; 
	public static int RENDERHELPER_VALUE234 = 236; 
	public static int RENDERHELPER_VALUE235 = 237; 
	public static int RENDERHELPER_VALUE236 = 238; 
	public static int RENDERHELPER_VALUE237 = 239; 
	public static int RENDERHELPER_VALUE238 = 240; 
	public static int RENDERHELPER_VALUE239 = 241; 
	public static int RENDERHELPER_VALUE240 = 242; 
	public static int RENDERHELPER_VALUE241 = 243; 
	public static int RENDERHELPER_VALUE242 = 244; 
	public static int RENDERHELPER_VALUE243 = 245; 
	public static int RENDERHELPER_VALUE244 = 246; 
	public static int RENDERHELPER_VALUE245 = 247; 
	public static int RENDERHELPER_VALUE246 = 248; 
	public static int RENDERHELPER_VALUE247 = 249; 
	public static int RENDERHELPER_VALUE248 = 250; 
	public static int RENDERHELPER_VALUE249 = 251; 
	public static int RENDERHELPER_VALUE250 = 252; 
	public static int RENDERHELPER_ISLISTHOST = 253; 
	public static int RENDERHELPER_RENDFIELCOUN = 254; 
	public static int RENDERHELPER_MAXFIELEFPOS = 255; 
	public static int RENDERHELPER_LAYOUTTYPE = 256; 
	public static int RENDERHELPER_CURREGROUPID = 257; 
	public static int RENDERHELPER_VERTICALGAP = 258; 
	public static int RENDERHELPER_HORIZONTAGAP = 259; 
	public static int RENDERHELPER_CURRLEFTPOSI = 260; 
	public static int RENDERHELPER_CURRETOPPOSI = 261; 
	public static int RENDERHELPER_FIELIMEXWHRE = 262; 
	public static int RENDERHELPER_OVSUFICOFOUT = 263; 
	/**
	 * MAX_VARS plus BASE_VARS sets the length of aVars when SetMainFrm first allocates it.
	 */
	public static int MAX_VARS = 263; 
	public static int BASE_VARS = 0; 
	public IDVariant getVALUE221() { return GetPropDirect(RENDERHELPER_VALUE221); }; 
	public void setVALUE221(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE221,NewValue, false); };  
	public IDVariant getVALUE222() { return GetPropDirect(RENDERHELPER_VALUE222); }; 
	public void setVALUE222(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE222,NewValue, false); };  
	public IDVariant getVALUE223() { return GetPropDirect(RENDERHELPER_VALUE223); }; 
	public void setVALUE223(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE223,NewValue, false); };  
	public IDVariant getVALUE224() { return GetPropDirect(RENDERHELPER_VALUE224); }; 
	public void setVALUE224(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE224,NewValue, false); };  
	public IDVariant getVALUE225() { return GetPropDirect(RENDERHELPER_VALUE225); }; 
	public void setVALUE225(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE225,NewValue, false); };  
	public IDVariant getVALUE226() { return GetPropDirect(RENDERHELPER_VALUE226); }; 
	public void setVALUE226(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE226,NewValue, false); };  
	public IDVariant getVALUE227() { return GetPropDirect(RENDERHELPER_VALUE227); }; 
	public void setVALUE227(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE227,NewValue, false); };  
	public IDVariant getVALUE228() { return GetPropDirect(RENDERHELPER_VALUE228); }; 
	public void setVALUE228(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE228,NewValue, false); };  
	public IDVariant getVALUE229() { return GetPropDirect(RENDERHELPER_VALUE229); }; 
	public void setVALUE229(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE229,NewValue, false); };  
	public IDVariant getVALUE230() { return GetPropDirect(RENDERHELPER_VALUE230); }; 
	public void setVALUE230(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE230,NewValue, false); };  
	public IDVariant getVALUE231() { return GetPropDirect(RENDERHELPER_VALUE231); }; 
	public void setVALUE231(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE231,NewValue, false); };  
	public IDVariant getVALUE232() { return GetPropDirect(RENDERHELPER_VALUE232); }; 
	public void setVALUE232(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE232,NewValue, false); };  
	public IDVariant getVALUE233() { return GetPropDirect(RENDERHELPER_VALUE233); }; 
	public void setVALUE233(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE233,NewValue, false); };  
	public IDVariant getVALUE234() { return GetPropDirect(RENDERHELPER_VALUE234); }; 
	public void setVALUE234(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE234,NewValue, false); };  
	public IDVariant getVALUE235() { return GetPropDirect(RENDERHELPER_VALUE235); }; 
	public void setVALUE235(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE235,NewValue, false); };  
	public IDVariant getVALUE236() { return GetPropDirect(RENDERHELPER_VALUE236); }; 
	public void setVALUE236(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE236,NewValue, false); };  
	public IDVariant getVALUE237() { return GetPropDirect(RENDERHELPER_VALUE237); }; 
	public void setVALUE237(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE237,NewValue, false); };  
	public IDVariant getVALUE238() { return GetPropDirect(RENDERHELPER_VALUE238); }; 
	public void setVALUE238(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE238,NewValue, false); };  
	public IDVariant getVALUE239() { return GetPropDirect(RENDERHELPER_VALUE239); }; 
	public void setVALUE239(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE239,NewValue, false); };  
	public IDVariant getVALUE240() { return GetPropDirect(RENDERHELPER_VALUE240); }; 
	public void setVALUE240(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE240,NewValue, false); };  
	public IDVariant getVALUE241() { return GetPropDirect(RENDERHELPER_VALUE241); }; 
	public void setVALUE241(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE241,NewValue, false); };  
	public IDVariant getVALUE242() { return GetPropDirect(RENDERHELPER_VALUE242); }; 
	public void setVALUE242(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE242,NewValue, false); };  
	public IDVariant getVALUE243() { return GetPropDirect(RENDERHELPER_VALUE243); }; 
	public void setVALUE243(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE243,NewValue, false); };  
	public IDVariant getVALUE244() { return GetPropDirect(RENDERHELPER_VALUE244); }; 
	public void setVALUE244(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE244,NewValue, false); };  
	public IDVariant getVALUE245() { return GetPropDirect(RENDERHELPER_VALUE245); }; 
	public void setVALUE245(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE245,NewValue, false); };  
	public IDVariant getVALUE246() { return GetPropDirect(RENDERHELPER_VALUE246); }; 
	public void setVALUE246(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE246,NewValue, false); };  
	public IDVariant getVALUE247() { return GetPropDirect(RENDERHELPER_VALUE247); }; 
	public void setVALUE247(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE247,NewValue, false); };  
	public IDVariant getVALUE248() { return GetPropDirect(RENDERHELPER_VALUE248); }; 
	public void setVALUE248(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE248,NewValue, false); };  
	public IDVariant getVALUE249() { return GetPropDirect(RENDERHELPER_VALUE249); }; 
	public void setVALUE249(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE249,NewValue, false); };  
	public IDVariant getVALUE250() { return GetPropDirect(RENDERHELPER_VALUE250); }; 
	public void setVALUE250(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VALUE250,NewValue, false); };  
	public IDVariant getISLISTHOST() { return GetPropDirect(RENDERHELPER_ISLISTHOST); }; 
	public void setISLISTHOST(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_ISLISTHOST,NewValue, false); };  
	public IDVariant getRENDFIELCOUN() { return GetPropDirect(RENDERHELPER_RENDFIELCOUN); }; 
	public void setRENDFIELCOUN(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_RENDFIELCOUN,NewValue, false); };  
	public IDVariant getMAXFIELEFPOS() { return GetPropDirect(RENDERHELPER_MAXFIELEFPOS); }; 
	public void setMAXFIELEFPOS(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_MAXFIELEFPOS,NewValue, false); };  
	public IDVariant getLAYOUTTYPE() { return GetPropDirect(RENDERHELPER_LAYOUTTYPE); }; 
	public void setLAYOUTTYPE(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_LAYOUTTYPE,NewValue, false); };  
	public IDVariant getCURREGROUPID() { return GetPropDirect(RENDERHELPER_CURREGROUPID); }; 
	public void setCURREGROUPID(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_CURREGROUPID,NewValue, false); };  
	public IDVariant getVERTICALGAP() { return GetPropDirect(RENDERHELPER_VERTICALGAP); }; 
	public void setVERTICALGAP(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_VERTICALGAP,NewValue, false); };  
	public IDVariant getHORIZONTAGAP() { return GetPropDirect(RENDERHELPER_HORIZONTAGAP); }; 
	public void setHORIZONTAGAP(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_HORIZONTAGAP,NewValue, false); };  
	public IDVariant getCURRLEFTPOSI() { return GetPropDirect(RENDERHELPER_CURRLEFTPOSI); }; 
	public void setCURRLEFTPOSI(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_CURRLEFTPOSI,NewValue, false); };  
	public IDVariant getCURRETOPPOSI() { return GetPropDirect(RENDERHELPER_CURRETOPPOSI); }; 
	public void setCURRETOPPOSI(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_CURRETOPPOSI,NewValue, false); };  
	public IDVariant getFIELIMEXWHRE() { return GetPropDirect(RENDERHELPER_FIELIMEXWHRE); }; 
	public void setFIELIMEXWHRE(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_FIELIMEXWHRE,NewValue, false); };  
	public IDVariant getOVSUFICOFOUT() { return GetPropDirect(RENDERHELPER_OVSUFICOFOUT); }; 
	public void setOVSUFICOFOUT(IDVariant NewValue) { ChangePropDirect(RENDERHELPER_OVSUFICOFOUT,NewValue, false); };  
    /**
     * Performs no IMDB setup for this type.
     */
    public static void ImdbInit(IMDBObj IMDB)
    {
    }
    /**
     * Binds nothing. Accessors that depend on the main frame return null, and RefreshUI does
     * nothing, until SetMainFrm is called.
     */
    public RenderingHelper()
    {
    }
    /**
     * With a null w nothing is bound. MainFrm and IMDB stay null until SetMainFrm is called
     * directly.
     */
    public RenderingHelper(MyWebEntryPoint w, IMDBObj imdb) { 
        if (w != null)
        {
            SetMainFrm(w, imdb);
        }
    }
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // IMDBChanged is true only when a non-null imdb is passed and either none is held yet or
        // the new one reports a larger DBSize. A null, smaller or equal-sized imdb never replaces
        // the current one, so a second call with the same objects does nothing.
        boolean IMDBChanged = (((imdb != null) && ((IMDB == null) || (((IMDBObj)(imdb)).DBSize() > IMDB.DBSize()))));
        // Work happens only on the first binding or when the IMDB grows. Otherwise the collections
        // and the base class keep their earlier binding.
        if ((MainFrm == null) || (IMDBChanged))
        {
            // The main frame is fixed by the first call. A later call that swaps in a larger IMDB
            // keeps the old MainFrm even if another mainfrm is passed.
            if (MainFrm == null)
            {
                MainFrm = (MyWebEntryPoint)(mainfrm);
            }
            IMDB = (IMDBObj)(imdb);
            // aVars is allocated and MyMDOInit.Initialize runs only once, however often the IMDB
            // is replaced afterwards. Initialize therefore sees the array already in place.
            if (aVars == null)
            {
                // With MAX_VARS 263 and BASE_VARS 0, the array has 263 slots.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are numbered from 1 through GetNumColl inclusive. Each one is rebound to
            // this document's MainFrm, which may differ from the mainfrm argument after the first
            // call.
            for(int i = 1; i<=MD.GetNumColl();i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is updated last, after every collection has the new main frame and
            // imdb, and only when this branch runs.
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    public Object GetMainFrm()
    {
        return MainFrm;
    }
    /**
     * Returns null while no main frame is bound.
     */
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null)
        {
            return MainFrm.DocHelper;
        }
        return null;
    }
    /**
     * Holds the most recently accepted IMDB, the largest by DBSize seen so far.
     */
    public Object GetIMDB()
    {
        return IMDB;
    }
    /**
     * Only sets the main frame's refresh flag. Without a bound main frame the call has no effect.
     */
    public void RefreshUI()        
    {
        if (MainFrm != null)
        {
            MainFrm.set_RefreshUI(true);
        }
    }
    /**
     * Returns the main frame's shared list rather than one owned by this document. It is null
     * while no main frame is bound.
     */
    public LinkedList GetModifiedList()
    {
        if (MainFrm !=null)
        {
            return MainFrm.DOModifiedList;
        }
        return null;
    }
    /**
     * Returns the schema cache held by the main frame, or null while none is bound.
     */
    public HashMap GetSchemaCache()
    {
        if (MainFrm !=null)
        {
            return MainFrm.SchemaCache;
        }
        return null;
    }
    @Override
    public IDConnection GetDBObj(boolean Open)
    {
        // Delegates straight to the base class with the same Open flag.
        return super.GetDBObj(Open);
    }
}
