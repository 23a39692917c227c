/*
 * Keeps up to 250 custom data field values, two headers and eleven layout and state values as
 * indexed document properties, and converts each value to and from the JSON that a client-side
 * multi-type field component reads. factory picks the helper for a layout.
 * updateRenderingHelperProperty then places a field on PANEL, records its info in CDATAMAPPING
 * under "VALUE<n>" and stores that field's JSON in property VALUE<n>. When a transaction ends,
 * OnEndTrans passes the first modified mapped property to updateDatoPersonalizzatoInOwner, which
 * decodes the JSON and writes the plain value to OWNER. Property metadata is built once and shared
 * by every instance.
 */
package ValleRio;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.is.IDPanel;
import com.progamma.IDConnection;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import java.util.HashMap;
import java.util.LinkedList;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import NESToolbox.DevTools;
import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IWebEntryPoint;
import com.progamma.is.Glb;
import java.util.ListIterator;
import NESToolbox.SH;

/**
 * As an IDDocument subclass, its indexed properties are read and written through the inherited
 * GetPropDirect and ChangePropDirect. The framework reaches them generically through
 * SetPropByIndex, GetOtherPropByIndex and the metadata returned by GetMD. Several methods here,
 * such as getFieldPanelIndex, supportedFieldsCount and ownerIsLocked, only write an ABSTRACT trace
 * entry and return a neutral value. In this class they therefore give the layout code fixed
 * results: panel index 0, field count 0 and an unlocked owner.
 */
public class RenderingHelper extends IDDocument{

    /**
     * Set by the first SetMainFrm call and never replaced afterwards. Methods here take DocHelper,
     * DTTObj, ErrObj, NESToolboxObject and QAPCORRUNBEH from it. Their catch blocks report through
     * MainFrm.ErrObj, so even error reporting needs a main frame to be present.
     */
    private        MyWebEntryPoint MainFrm;
    /**
     * Set on the first SetMainFrm call. Afterwards it is replaced only by a non-null database
     * object whose DBSize is larger than the one currently held. It is passed on to the documents
     * and helpers this class creates, and to the static helpers that take MainFrm and IMDB.
     */
    private        IMDBObj         IMDB;

    /**
     * Null by default, which makes CreateRenderingHelper construct this class directly.
     * SetClassName replaces it with a class name, optionally prefixed by a component namespace and
     * a dot, and the factory then asks the application or that component to create the document
     * instead.
     */
    static private String          ClassName= null;




    /**
     * Indices 1 to 100 hold VALUE1 to VALUE100, and each index equals the number in the name.
     * GetDOMD_RenderingHelper registers every property at the same index as its constant, and
     * SetPropByIndex tests against these constants. Renumbering a constant therefore means
     * changing the metadata block and the dispatch chain as well.
     */
    static public int RENDERHELPER_VALUE1=1;
    static public int RENDERHELPER_VALUE2=2;
    static public int RENDERHELPER_VALUE3=3;
    static public int RENDERHELPER_VALUE4=4;
    static public int RENDERHELPER_VALUE5=5;
    static public int RENDERHELPER_VALUE6=6;
    static public int RENDERHELPER_VALUE7=7;
    static public int RENDERHELPER_VALUE8=8;
    static public int RENDERHELPER_VALUE9=9;
    static public int RENDERHELPER_VALUE10=10;
    static public int RENDERHELPER_VALUE11=11;
    static public int RENDERHELPER_VALUE12=12;
    static public int RENDERHELPER_VALUE13=13;
    static public int RENDERHELPER_VALUE14=14;
    static public int RENDERHELPER_VALUE15=15;
    static public int RENDERHELPER_VALUE16=16;
    static public int RENDERHELPER_VALUE17=17;
    static public int RENDERHELPER_VALUE18=18;
    static public int RENDERHELPER_VALUE19=19;
    static public int RENDERHELPER_VALUE20=20;
    static public int RENDERHELPER_VALUE21=21;
    static public int RENDERHELPER_VALUE22=22;
    static public int RENDERHELPER_VALUE23=23;
    static public int RENDERHELPER_VALUE24=24;
    static public int RENDERHELPER_VALUE25=25;
    static public int RENDERHELPER_VALUE26=26;
    static public int RENDERHELPER_VALUE27=27;
    static public int RENDERHELPER_VALUE28=28;
    static public int RENDERHELPER_VALUE29=29;
    static public int RENDERHELPER_VALUE30=30;
    static public int RENDERHELPER_VALUE31=31;
    static public int RENDERHELPER_VALUE32=32;
    static public int RENDERHELPER_VALUE33=33;
    static public int RENDERHELPER_VALUE34=34;
    static public int RENDERHELPER_VALUE35=35;
    static public int RENDERHELPER_VALUE36=36;
    static public int RENDERHELPER_VALUE37=37;
    static public int RENDERHELPER_VALUE38=38;
    static public int RENDERHELPER_VALUE39=39;
    static public int RENDERHELPER_VALUE40=40;
    static public int RENDERHELPER_VALUE41=41;
    static public int RENDERHELPER_VALUE42=42;
    static public int RENDERHELPER_VALUE43=43;
    static public int RENDERHELPER_VALUE44=44;
    static public int RENDERHELPER_VALUE45=45;
    static public int RENDERHELPER_VALUE46=46;
    static public int RENDERHELPER_VALUE47=47;
    static public int RENDERHELPER_VALUE48=48;
    static public int RENDERHELPER_VALUE49=49;
    static public int RENDERHELPER_VALUE50=50;
    static public int RENDERHELPER_VALUE51=51;
    static public int RENDERHELPER_VALUE52=52;
    static public int RENDERHELPER_VALUE53=53;
    static public int RENDERHELPER_VALUE54=54;
    static public int RENDERHELPER_VALUE55=55;
    static public int RENDERHELPER_VALUE56=56;
    static public int RENDERHELPER_VALUE57=57;
    static public int RENDERHELPER_VALUE58=58;
    static public int RENDERHELPER_VALUE59=59;
    static public int RENDERHELPER_VALUE60=60;
    static public int RENDERHELPER_VALUE61=61;
    static public int RENDERHELPER_VALUE62=62;
    static public int RENDERHELPER_VALUE63=63;
    static public int RENDERHELPER_VALUE64=64;
    static public int RENDERHELPER_VALUE65=65;
    static public int RENDERHELPER_VALUE66=66;
    static public int RENDERHELPER_VALUE67=67;
    static public int RENDERHELPER_VALUE68=68;
    static public int RENDERHELPER_VALUE69=69;
    static public int RENDERHELPER_VALUE70=70;
    static public int RENDERHELPER_VALUE71=71;
    static public int RENDERHELPER_VALUE72=72;
    static public int RENDERHELPER_VALUE73=73;
    static public int RENDERHELPER_VALUE74=74;
    static public int RENDERHELPER_VALUE75=75;
    static public int RENDERHELPER_VALUE76=76;
    static public int RENDERHELPER_VALUE77=77;
    static public int RENDERHELPER_VALUE78=78;
    static public int RENDERHELPER_VALUE79=79;
    static public int RENDERHELPER_VALUE80=80;
    static public int RENDERHELPER_VALUE81=81;
    static public int RENDERHELPER_VALUE82=82;
    static public int RENDERHELPER_VALUE83=83;
    static public int RENDERHELPER_VALUE84=84;
    static public int RENDERHELPER_VALUE85=85;
    static public int RENDERHELPER_VALUE86=86;
	/**
	 * 87 is the highest index of this run. With 20 as the lowest and no gaps, the range
	 * holds 68 properties, each in its own slot.
	 */
    static public int RENDERHELPER_VALUE87=87;
	// static members
    static public int RENDERHELPER_VALUE88=88;
    static public int RENDERHELPER_VALUE89=89;
    static public int RENDERHELPER_VALUE90=90;
    static public int RENDERHELPER_VALUE91=91;
    static public int RENDERHELPER_VALUE92=92;
    static public int RENDERHELPER_VALUE93=93;
    static public int RENDERHELPER_VALUE94=94;
    static public int RENDERHELPER_VALUE95=95;
    static public int RENDERHELPER_VALUE96=96;
    static public int RENDERHELPER_VALUE97=97;
    static public int RENDERHELPER_VALUE98=98;
    static public int RENDERHELPER_VALUE99=99;
    static public int RENDERHELPER_VALUE100=100;
    /**
     * The two headers take indices 101 and 102 inside the run of values. From here on, a value
     * property's index is its number plus 2.
     */
    static public int RENDERHELPER_HEADER1=101;
    static public int RENDERHELPER_HEADER2=102;

    /**
     * VALUE101 is index 103, and the last one, VALUE250, is index 252. Code that turns a field
     * number into an index should go by property name through GetPropertyIndex, as
     * updateRenderingHelperProperty and
     * tryRetrieveMainModuleSetInModuleTypeRenderingHelperProperty do. For example, field 120 is
     * "VALUE120", which resolves to index 122.
     */
    static public int RENDERHELPER_VALUE101=103;
    static public int RENDERHELPER_VALUE102=104;
    static public int RENDERHELPER_VALUE103=105;
    static public int RENDERHELPER_VALUE104=106;
    static public int RENDERHELPER_VALUE105=107;
    static public int RENDERHELPER_VALUE106=108;
    static public int RENDERHELPER_VALUE107=109;
    static public int RENDERHELPER_VALUE108=110;
    static public int RENDERHELPER_VALUE109=111;
    static public int RENDERHELPER_VALUE110=112;
    static public int RENDERHELPER_VALUE111=113;
    static public int RENDERHELPER_VALUE112=114;
    static public int RENDERHELPER_VALUE113=115;
    static public int RENDERHELPER_VALUE114=116;
    static public int RENDERHELPER_VALUE115=117;
    static public int RENDERHELPER_VALUE116=118;
    static public int RENDERHELPER_VALUE117=119;
    static public int RENDERHELPER_VALUE118=120;
    static public int RENDERHELPER_VALUE119=121;
    static public int RENDERHELPER_VALUE120=122;
    static public int RENDERHELPER_VALUE121=123;
    static public int RENDERHELPER_VALUE122=124;
    static public int RENDERHELPER_VALUE123=125;
    static public int RENDERHELPER_VALUE124=126;
    static public int RENDERHELPER_VALUE125=127;
    static public int RENDERHELPER_VALUE126=128;
    static public int RENDERHELPER_VALUE127=129;
    static public int RENDERHELPER_VALUE128=130;
    static public int RENDERHELPER_VALUE129=131;
    static public int RENDERHELPER_VALUE130=132;
    static public int RENDERHELPER_VALUE131=133;
    static public int RENDERHELPER_VALUE132=134;
    static public int RENDERHELPER_VALUE133=135;
    static public int RENDERHELPER_VALUE134=136;
    static public int RENDERHELPER_VALUE135=137;
    static public int RENDERHELPER_VALUE136=138;
    static public int RENDERHELPER_VALUE137=139;
    static public int RENDERHELPER_VALUE138=140;
    static public int RENDERHELPER_VALUE139=141;
    static public int RENDERHELPER_VALUE140=142;
    static public int RENDERHELPER_VALUE141=143;
    static public int RENDERHELPER_VALUE142=144;
    static public int RENDERHELPER_VALUE143=145;
    static public int RENDERHELPER_VALUE144=146;
    static public int RENDERHELPER_VALUE145=147;
    static public int RENDERHELPER_VALUE146=148;
    static public int RENDERHELPER_VALUE147=149;
    static public int RENDERHELPER_VALUE148=150;
    static public int RENDERHELPER_VALUE149=151;
    static public int RENDERHELPER_VALUE150=152;
    static public int RENDERHELPER_VALUE151=153;
    static public int RENDERHELPER_VALUE152=154;
    static public int RENDERHELPER_VALUE153=155;
    static public int RENDERHELPER_VALUE154=156;
    static public int RENDERHELPER_VALUE155=157;
    static public int RENDERHELPER_VALUE156=158;
    static public int RENDERHELPER_VALUE157=159;
    static public int RENDERHELPER_VALUE158=160;
    static public int RENDERHELPER_VALUE159=161;
    static public int RENDERHELPER_VALUE160=162;
    static public int RENDERHELPER_VALUE161=163;
    static public int RENDERHELPER_VALUE162=164;
    static public int RENDERHELPER_VALUE163=165;
    static public int RENDERHELPER_VALUE164=166;
    static public int RENDERHELPER_VALUE165=167;
    static public int RENDERHELPER_VALUE166=168;
    static public int RENDERHELPER_VALUE167=169;
    static public int RENDERHELPER_VALUE168=170;
    static public int RENDERHELPER_VALUE169=171;
    static public int RENDERHELPER_VALUE170=172;
    static public int RENDERHELPER_VALUE171=173;
    static public int RENDERHELPER_VALUE172=174;
    static public int RENDERHELPER_VALUE173=175;
    static public int RENDERHELPER_VALUE174=176;
    static public int RENDERHELPER_VALUE175=177;
    static public int RENDERHELPER_VALUE176=178;
    static public int RENDERHELPER_VALUE177=179;
    static public int RENDERHELPER_VALUE178=180;
    static public int RENDERHELPER_VALUE179=181;
    static public int RENDERHELPER_VALUE180=182;
    static public int RENDERHELPER_VALUE181=183;
    static public int RENDERHELPER_VALUE182=184;
    static public int RENDERHELPER_VALUE183=185;
    static public int RENDERHELPER_VALUE184=186;
    static public int RENDERHELPER_VALUE185=187;
    static public int RENDERHELPER_VALUE186=188;
    static public int RENDERHELPER_VALUE187=189;
    static public int RENDERHELPER_VALUE188=190;
    static public int RENDERHELPER_VALUE189=191;
    static public int RENDERHELPER_VALUE190=192;
    static public int RENDERHELPER_VALUE191=193;
    static public int RENDERHELPER_VALUE192=194;
    static public int RENDERHELPER_VALUE193=195;
    static public int RENDERHELPER_VALUE194=196;
    static public int RENDERHELPER_VALUE195=197;
    static public int RENDERHELPER_VALUE196=198;
    static public int RENDERHELPER_VALUE197=199;
    static public int RENDERHELPER_VALUE198=200;
    static public int RENDERHELPER_VALUE199=201;
    static public int RENDERHELPER_VALUE200=202;
    static public int RENDERHELPER_VALUE201=203;
    static public int RENDERHELPER_VALUE202=204;
    static public int RENDERHELPER_VALUE203=205;
    static public int RENDERHELPER_VALUE204=206;
    static public int RENDERHELPER_VALUE205=207;
    static public int RENDERHELPER_VALUE206=208;
    static public int RENDERHELPER_VALUE207=209;
    static public int RENDERHELPER_VALUE208=210;
    static public int RENDERHELPER_VALUE209=211;
    static public int RENDERHELPER_VALUE210=212;
    static public int RENDERHELPER_VALUE211=213;
    static public int RENDERHELPER_VALUE212=214;
    static public int RENDERHELPER_VALUE213=215;
    static public int RENDERHELPER_VALUE214=216;
    static public int RENDERHELPER_VALUE215=217;
    static public int RENDERHELPER_VALUE216=218;
    static public int RENDERHELPER_VALUE217=219;
    static public int RENDERHELPER_VALUE218=220;
    static public int RENDERHELPER_VALUE219=221;
    static public int RENDERHELPER_VALUE220=222;
    static public int RENDERHELPER_VALUE221=223;
    static public int RENDERHELPER_VALUE222=224;
    static public int RENDERHELPER_VALUE223=225;
    static public int RENDERHELPER_VALUE224=226;
    static public int RENDERHELPER_VALUE225=227;
    static public int RENDERHELPER_VALUE226=228;
    static public int RENDERHELPER_VALUE227=229;
    static public int RENDERHELPER_VALUE228=230;
    static public int RENDERHELPER_VALUE229=231;
    static public int RENDERHELPER_VALUE230=232;
    static public int RENDERHELPER_VALUE231=233;
    static public int RENDERHELPER_VALUE232=234;
    static public int RENDERHELPER_VALUE233=235;
    static public int RENDERHELPER_VALUE234=236;
    static public int RENDERHELPER_VALUE235=237;
    static public int RENDERHELPER_VALUE236=238;
    static public int RENDERHELPER_VALUE237=239;
    static public int RENDERHELPER_VALUE238=240;
    static public int RENDERHELPER_VALUE239=241;
    static public int RENDERHELPER_VALUE240=242;
    static public int RENDERHELPER_VALUE241=243;
    static public int RENDERHELPER_VALUE242=244;
    static public int RENDERHELPER_VALUE243=245;
    static public int RENDERHELPER_VALUE244=246;
    static public int RENDERHELPER_VALUE245=247;
    static public int RENDERHELPER_VALUE246=248;
    static public int RENDERHELPER_VALUE247=249;
    static public int RENDERHELPER_VALUE248=250;
    static public int RENDERHELPER_VALUE249=251;
    static public int RENDERHELPER_VALUE250=252;
    
    /**
     * The layout and state properties follow the values at indices 253 to 263. In the metadata,
     * ISLISTHOST and FIELIMEXWHRE share one data type and the other nine share another.
     * MAXFIELEFPOS, LAYOUTTYPE and CURREGROUPID are grouped under "Current Field", and the four
     * gap and position values under "Positioning".
     */
    static public int RENDERHELPER_ISLISTHOST    =253;
    static public int RENDERHELPER_RENDFIELCOUN  =254;
    static public int RENDERHELPER_MAXFIELEFPOS  =255;
    /**
     * updateRenderingHelperProperty compares this value with 1. When it equals 1, each field gets
     * a fixed rectangle 2000 wide; otherwise the field's width is computed and CURRLEFTPOSI is
     * moved along instead.
     */
    static public int RENDERHELPER_LAYOUTTYPE    =256;
    /**
     * Passed as the last argument of PANEL.SetFieldPage for every field that
     * updateRenderingHelperProperty places, so fields placed while it holds one value all get that
     * same value.
     */
    static public int RENDERHELPER_CURREGROUPID  =257;
    static public int RENDERHELPER_VERTICALGAP   =258;
    static public int RENDERHELPER_HORIZONTAGAP  =259;
    /**
     * Advanced by HORIZONTAGAP plus the computed field width for each field placed when LAYOUTTYPE
     * is not 1. For example, starting at 0 with a gap of 30 and a text field 300 wide, it becomes
     * 330, then 660 after a second such field.
     */
    static public int RENDERHELPER_CURRLEFTPOSI  =260;
    static public int RENDERHELPER_CURRETOPPOSI  =261;
    static public int RENDERHELPER_FIELIMEXWHRE  =262;
    static public int RENDERHELPER_OVSUFICOFOUT  =263;




    /**
     * Equal to the highest property index, 263. SetMainFrm sizes the property array as MAX_VARS +
     * BASE_VARS, so adding a property means raising this value together with SetNumProp in
     * GetDOMD_RenderingHelper.
     */
    static public int     MAX_VARS                =263;
    /**
     * Both bases are 0 because this class declares its properties from the first index and has no
     * collections. The metadata's BaseProps and BaseColls are set to 0 to match.
     */
    static public int     BASE_VARS               =0;
    static public int     BASE_COLLS              =0;



                  /**
                   * Every instance builds its own IDMap here, so entries added to one document's
                   * mapping are not seen by another.
                   */
  // PROPERTIES

  // Maps property name to the custom data field info it renders.
                  public IDMap CDATAMAPPING         = new IDMap();
                  /**
                   * OWNER and PANEL start as null. Code that reads them must allow for null until
                   * something assigns them.
                   */
  // The owner of the custom data to be rendered.
                  public IDatoPersonalizzatoOwner OWNER               =   null;
  // The panel to be rendered.
                  public IDPanel PANEL               =   null;

    /**
     * Shared by every instance of the class. Only GetDOMD_RenderingHelper assigns it.
     */
    static    private DOMDObj   MDORenderingHelper;


    //********************************************************************************************
    //                 DOM Accessors
    //********************************************************************************************


    public IDVariant getVALUE1() {return(GetPropDirect(RENDERHELPER_VALUE1));}
    /**
     * Every VALUE, HEADER and state accessor below follows one pattern. The getter returns
     * GetPropDirect for its constant, and the setter calls ChangePropDirect with the constant, the
     * new value and false. SetPropByIndex sends index-based writes to these setters, so a change
     * made by index goes through the same path as a named setter call.
     */
    public void setVALUE1(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE1, value, false);}
    public IDVariant getVALUE2() {return(GetPropDirect(RENDERHELPER_VALUE2));}
    public void setVALUE2(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE2, value, false);}
    public IDVariant getVALUE3() {return(GetPropDirect(RENDERHELPER_VALUE3));}
    public void setVALUE3(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE3, value, false);}
    public IDVariant getVALUE4() {return(GetPropDirect(RENDERHELPER_VALUE4));}
    public void setVALUE4(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE4, value, false);}
    public IDVariant getVALUE5() {return(GetPropDirect(RENDERHELPER_VALUE5));}
    public void setVALUE5(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE5, value, false);}
    public IDVariant getVALUE6() {return(GetPropDirect(RENDERHELPER_VALUE6));}
    public void setVALUE6(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE6, value, false);}
    public IDVariant getVALUE7() {return(GetPropDirect(RENDERHELPER_VALUE7));}
    public void setVALUE7(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE7, value, false);}
    public IDVariant getVALUE8() {return(GetPropDirect(RENDERHELPER_VALUE8));}
    public void setVALUE8(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE8, value, false);}
    public IDVariant getVALUE9() {return(GetPropDirect(RENDERHELPER_VALUE9));}
    public void setVALUE9(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE9, value, false);}
    public IDVariant getVALUE10() {return(GetPropDirect(RENDERHELPER_VALUE10));}
    public void setVALUE10(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE10, value, false);}
    public IDVariant getVALUE11() {return(GetPropDirect(RENDERHELPER_VALUE11));}
    public void setVALUE11(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE11, value, false);}
    public IDVariant getVALUE12() {return(GetPropDirect(RENDERHELPER_VALUE12));}
    public void setVALUE12(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE12, value, false);}
    public IDVariant getVALUE13() {return(GetPropDirect(RENDERHELPER_VALUE13));}
    public void setVALUE13(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE13, value, false);}
    public IDVariant getVALUE14() {return(GetPropDirect(RENDERHELPER_VALUE14));}
    public void setVALUE14(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE14, value, false);}
    public IDVariant getVALUE15() {return(GetPropDirect(RENDERHELPER_VALUE15));}
    public void setVALUE15(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE15, value, false);}
    public IDVariant getVALUE16() {return(GetPropDirect(RENDERHELPER_VALUE16));}
    public void setVALUE16(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE16, value, false);}
    public IDVariant getVALUE17() {return(GetPropDirect(RENDERHELPER_VALUE17));}
    public void setVALUE17(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE17, value, false);}
    public IDVariant getVALUE18() {return(GetPropDirect(RENDERHELPER_VALUE18));}
    public void setVALUE18(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE18, value, false);}
    public IDVariant getVALUE19() {return(GetPropDirect(RENDERHELPER_VALUE19));}
    public void setVALUE19(IDVariant value) {ChangePropDirect(RENDERHELPER_VALUE19, value, false);}
    public IDVariant getVALUE20() {return(GetPropDirect(RENDERHELPER_VALUE20));}



	public void setVALUE20( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE20, NewValue, false );
	}

	public IDVariant getVALUE21()
	{
		return GetPropDirect( RENDERHELPER_VALUE21 );
	}
	public void setVALUE21( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE21, NewValue, false );
	}

	public IDVariant getVALUE22()
	{
		return GetPropDirect( RENDERHELPER_VALUE22 );
	}
	public void setVALUE22( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE22, NewValue, false );
	}

	public IDVariant getVALUE23()
	{
		return GetPropDirect( RENDERHELPER_VALUE23 );
	}
	public void setVALUE23( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE23, NewValue, false );
	}

	public IDVariant getVALUE24()
	{
		return GetPropDirect( RENDERHELPER_VALUE24 );
	}
	public void setVALUE24( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE24, NewValue, false );
	}

	public IDVariant getVALUE25()
	{
		return GetPropDirect( RENDERHELPER_VALUE25 );
	}
	public void setVALUE25( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE25, NewValue, false );
	}

	public IDVariant getVALUE26()
	{
		return GetPropDirect( RENDERHELPER_VALUE26 );
	}
	public void setVALUE26( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE26, NewValue, false );
	}

	public IDVariant getVALUE27()
	{
		return GetPropDirect( RENDERHELPER_VALUE27 );
	}
	public void setVALUE27( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE27, NewValue, false );
	}

	public IDVariant getVALUE28()
	{
		return GetPropDirect( RENDERHELPER_VALUE28 );
	}
	public void setVALUE28( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE28, NewValue, false );
	}

	public IDVariant getVALUE29()
	{
		return GetPropDirect( RENDERHELPER_VALUE29 );
	}
	public void setVALUE29( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE29, NewValue, false );
	}

	public IDVariant getVALUE30()
	{
		return GetPropDirect( RENDERHELPER_VALUE30 );
	}
	public void setVALUE30( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE30, NewValue, false );
	}

	public IDVariant getVALUE31()
	{
		return GetPropDirect( RENDERHELPER_VALUE31 );
	}
	public void setVALUE31( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE31, NewValue, false );
	}

	public IDVariant getVALUE32()
	{
		return GetPropDirect( RENDERHELPER_VALUE32 );
	}
	public void setVALUE32( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE32, NewValue, false );
	}

	public IDVariant getVALUE33()
	{
		return GetPropDirect( RENDERHELPER_VALUE33 );
	}
	public void setVALUE33( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE33, NewValue, false );
	}

	public IDVariant getVALUE34()
	{
		return GetPropDirect( RENDERHELPER_VALUE34 );
	}
	public void setVALUE34( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE34, NewValue, false );
	}

	public IDVariant getVALUE35()
	{
		return GetPropDirect( RENDERHELPER_VALUE35 );
	}
	public void setVALUE35( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE35, NewValue, false );
	}

	public IDVariant getVALUE36()
	{
		return GetPropDirect( RENDERHELPER_VALUE36 );
	}
	public void setVALUE36( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE36, NewValue, false );
	}

	public IDVariant getVALUE37()
	{
		return GetPropDirect( RENDERHELPER_VALUE37 );
	}
	public void setVALUE37( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE37, NewValue, false );
	}

	public IDVariant getVALUE38()
	{
		return GetPropDirect( RENDERHELPER_VALUE38 );
	}
	public void setVALUE38( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE38, NewValue, false );
	}

	public IDVariant getVALUE39()
	{
		return GetPropDirect( RENDERHELPER_VALUE39 );
	}
	public void setVALUE39( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE39, NewValue, false );
	}

	public IDVariant getVALUE40()
	{
		return GetPropDirect( RENDERHELPER_VALUE40 );
	}
	public void setVALUE40( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE40, NewValue, false );
	}

	public IDVariant getVALUE41()
	{
		return GetPropDirect( RENDERHELPER_VALUE41 );
	}
	public void setVALUE41( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE41, NewValue, false );
	}

	public IDVariant getVALUE42()
	{
		return GetPropDirect( RENDERHELPER_VALUE42 );
	}
	public void setVALUE42( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE42, NewValue, false );
	}

	public IDVariant getVALUE43()
	{
		return GetPropDirect( RENDERHELPER_VALUE43 );
	}
	public void setVALUE43( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE43, NewValue, false );
	}

	public IDVariant getVALUE44()
	{
		return GetPropDirect( RENDERHELPER_VALUE44 );
	}
	public void setVALUE44( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE44, NewValue, false );
	}

	public IDVariant getVALUE45()
	{
		return GetPropDirect( RENDERHELPER_VALUE45 );
	}
	public void setVALUE45( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE45, NewValue, false );
	}

	public IDVariant getVALUE46()
	{
		return GetPropDirect( RENDERHELPER_VALUE46 );
	}
	public void setVALUE46( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE46, NewValue, false );
	}

	public IDVariant getVALUE47()
	{
		return GetPropDirect( RENDERHELPER_VALUE47 );
	}
	public void setVALUE47( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE47, NewValue, false );
	}

	public IDVariant getVALUE48()
	{
		return GetPropDirect( RENDERHELPER_VALUE48 );
	}
	public void setVALUE48( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE48, NewValue, false );
	}

	public IDVariant getVALUE49()
	{
		return GetPropDirect( RENDERHELPER_VALUE49 );
	}
	public void setVALUE49( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE49, NewValue, false );
	}

	public IDVariant getVALUE50()
	{
		return GetPropDirect( RENDERHELPER_VALUE50 );
	}
	public void setVALUE50( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE50, NewValue, false );
	}

	public IDVariant getVALUE51()
	{
		return GetPropDirect( RENDERHELPER_VALUE51 );
	}
	public void setVALUE51( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE51, NewValue, false );
	}

	public IDVariant getVALUE52()
	{
		return GetPropDirect( RENDERHELPER_VALUE52 );
	}
	public void setVALUE52( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE52, NewValue, false );
	}

	public IDVariant getVALUE53()
	{
		return GetPropDirect( RENDERHELPER_VALUE53 );
	}
	public void setVALUE53( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE53, NewValue, false );
	}

	public IDVariant getVALUE54()
	{
		return GetPropDirect( RENDERHELPER_VALUE54 );
	}
	public void setVALUE54( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE54, NewValue, false );
	}

	public IDVariant getVALUE55()
	{
		return GetPropDirect( RENDERHELPER_VALUE55 );
	}
	public void setVALUE55( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE55, NewValue, false );
	}

	public IDVariant getVALUE56()
	{
		return GetPropDirect( RENDERHELPER_VALUE56 );
	}
	public void setVALUE56( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE56, NewValue, false );
	}

	public IDVariant getVALUE57()
	{
		return GetPropDirect( RENDERHELPER_VALUE57 );
	}
	public void setVALUE57( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE57, NewValue, false );
	}

	public IDVariant getVALUE58()
	{
		return GetPropDirect( RENDERHELPER_VALUE58 );
	}
	public void setVALUE58( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE58, NewValue, false );
	}

	public IDVariant getVALUE59()
	{
		return GetPropDirect( RENDERHELPER_VALUE59 );
	}
	public void setVALUE59( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE59, NewValue, false );
	}

	public IDVariant getVALUE60()
	{
		return GetPropDirect( RENDERHELPER_VALUE60 );
	}
	public void setVALUE60( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE60, NewValue, false );
	}

	public IDVariant getVALUE61()
	{
		return GetPropDirect( RENDERHELPER_VALUE61 );
	}
	public void setVALUE61( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE61, NewValue, false );
	}

	public IDVariant getVALUE62()
	{
		return GetPropDirect( RENDERHELPER_VALUE62 );
	}
	public void setVALUE62( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE62, NewValue, false );
	}

	public IDVariant getVALUE63()
	{
		return GetPropDirect( RENDERHELPER_VALUE63 );
	}
	public void setVALUE63( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE63, NewValue, false );
	}

	public IDVariant getVALUE64()
	{
		return GetPropDirect( RENDERHELPER_VALUE64 );
	}
	public void setVALUE64( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE64, NewValue, false );
	}

	public IDVariant getVALUE65()
	{
		return GetPropDirect( RENDERHELPER_VALUE65 );
	}
	public void setVALUE65( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE65, NewValue, false );
	}

	public IDVariant getVALUE66()
	{
		return GetPropDirect( RENDERHELPER_VALUE66 );
	}
	public void setVALUE66( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE66, NewValue, false );
	}

	public IDVariant getVALUE67()
	{
		return GetPropDirect( RENDERHELPER_VALUE67 );
	}
	public void setVALUE67( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE67, NewValue, false );
	}

	public IDVariant getVALUE68()
	{
		return GetPropDirect( RENDERHELPER_VALUE68 );
	}
	public void setVALUE68( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE68, NewValue, false );
	}

	public IDVariant getVALUE69()
	{
		return GetPropDirect( RENDERHELPER_VALUE69 );
	}
	public void setVALUE69( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE69, NewValue, false );
	}

	public IDVariant getVALUE70()
	{
		return GetPropDirect( RENDERHELPER_VALUE70 );
	}
	public void setVALUE70( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE70, NewValue, false );
	}

	public IDVariant getVALUE71()
	{
		return GetPropDirect( RENDERHELPER_VALUE71 );
	}
	public void setVALUE71( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE71, NewValue, false );
	}

	public IDVariant getVALUE72()
	{
		return GetPropDirect( RENDERHELPER_VALUE72 );
	}
	public void setVALUE72( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE72, NewValue, false );
	}

	public IDVariant getVALUE73()
	{
		return GetPropDirect( RENDERHELPER_VALUE73 );
	}
	public void setVALUE73( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE73, NewValue, false );
	}

	public IDVariant getVALUE74()
	{
		return GetPropDirect( RENDERHELPER_VALUE74 );
	}
	public void setVALUE74( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE74, NewValue, false );
	}

	public IDVariant getVALUE75()
	{
		return GetPropDirect( RENDERHELPER_VALUE75 );
	}
	public void setVALUE75( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE75, NewValue, false );
	}

	public IDVariant getVALUE76()
	{
		return GetPropDirect( RENDERHELPER_VALUE76 );
	}
	public void setVALUE76( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE76, NewValue, false );
	}

	public IDVariant getVALUE77()
	{
		return GetPropDirect( RENDERHELPER_VALUE77 );
	}
	public void setVALUE77( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE77, NewValue, false );
	}

	public IDVariant getVALUE78()
	{
		return GetPropDirect( RENDERHELPER_VALUE78 );
	}
	public void setVALUE78( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE78, NewValue, false );
	}

	public IDVariant getVALUE79()
	{
		return GetPropDirect( RENDERHELPER_VALUE79 );
	}
	public void setVALUE79( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE79, NewValue, false );
	}

	public IDVariant getVALUE80()
	{
		return GetPropDirect( RENDERHELPER_VALUE80 );
	}
	public void setVALUE80( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE80, NewValue, false );
	}

	public IDVariant getVALUE81()
	{
		return GetPropDirect( RENDERHELPER_VALUE81 );
	}
	public void setVALUE81( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE81, NewValue, false );
	}

	public IDVariant getVALUE82()
	{
		return GetPropDirect( RENDERHELPER_VALUE82 );
	}
	public void setVALUE82( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE82, NewValue, false );
	}

	public IDVariant getVALUE83()
	{
		return GetPropDirect( RENDERHELPER_VALUE83 );
	}
	public void setVALUE83( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE83, NewValue, false );
	}

	public IDVariant getVALUE84()
	{
		return GetPropDirect( RENDERHELPER_VALUE84 );
	}
	public void setVALUE84( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE84, NewValue, false );
	}

	public IDVariant getVALUE85()
	{
		return GetPropDirect( RENDERHELPER_VALUE85 );
	}
	public void setVALUE85( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE85, NewValue, false );
	}

	public IDVariant getVALUE86()
	{
		return GetPropDirect( RENDERHELPER_VALUE86 );
	}
	public void setVALUE86( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE86, NewValue, false );
	}

	public IDVariant getVALUE87()
	{
		return GetPropDirect( RENDERHELPER_VALUE87 );
	}
	public void setVALUE87( IDVariant NewValue )
	{
		ChangePropDirect( RENDERHELPER_VALUE87, NewValue, false );
	}

/***********************************************************************
		Class RenderingHelper
***********************************************************************/


    //Methods for property 88 VALUE88

    public IDVariant getVALUE88( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE88 ) );

    }


    public void setVALUE88(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE88, NewValue, false );
    }

    //Methods for property 89 VALUE89

    public IDVariant getVALUE89( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE89 ) );

    }


    public void setVALUE89(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE89, NewValue, false );
    }

    //Methods for property 90 VALUE90

    public IDVariant getVALUE90( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE90 ) );

    }


    public void setVALUE90(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE90, NewValue, false );
    }

    //Methods for property 91 VALUE91

    public IDVariant getVALUE91( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE91 ) );

    }


    public void setVALUE91(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE91, NewValue, false );
    }

    //Methods for property 92 VALUE92

    public IDVariant getVALUE92( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE92 ) );

    }


    public void setVALUE92(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE92, NewValue, false );
    }

    //Methods for property 93 VALUE93

    public IDVariant getVALUE93( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE93 ) );

    }


    public void setVALUE93(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE93, NewValue, false );
    }

    //Methods for property 94 VALUE94

    public IDVariant getVALUE94( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE94 ) );

    }


    public void setVALUE94(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE94, NewValue, false );
    }

    //Methods for property 95 VALUE95

    public IDVariant getVALUE95( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE95 ) );

    }


    public void setVALUE95(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE95, NewValue, false );
    }

    //Methods for property 96 VALUE96

    public IDVariant getVALUE96( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE96 ) );

    }


    public void setVALUE96(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE96, NewValue, false );
    }

    //Methods for property 97 VALUE97

    public IDVariant getVALUE97( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE97 ) );

    }


    public void setVALUE97(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE97, NewValue, false );
    }

    //Methods for property 98 VALUE98

    public IDVariant getVALUE98( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE98 ) );

    }


    public void setVALUE98(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE98, NewValue, false );
    }

    //Methods for property 99 VALUE99

    public IDVariant getVALUE99( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE99 ) );

    }


    public void setVALUE99(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE99, NewValue, false );
    }

    //Methods for property 100 VALUE100

    public IDVariant getVALUE100( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE100 ) );

    }


    public void setVALUE100(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE100, NewValue, false );
    }

    //Methods for property 101 HEADER1

    public IDVariant getHEADER1( )
    {

        // HEADER1 is index 101, between VALUE100 and VALUE101. addCdataFieldInfoToMap only builds
        // keys of the form "VALUE" plus a number, so no CDATAMAPPING key ever names a header.
        // OnEndTrans and updateDatoPersonalizzatoInOwner therefore never treat a header as a
        // field.
        return ( this.GetPropDirect( RENDERHELPER_HEADER1 ) );

    }


    public void setHEADER1(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_HEADER1, NewValue, false );
    }

    //Methods for property 102 HEADER2

    public IDVariant getHEADER2( )
    {

        return ( this.GetPropDirect( RENDERHELPER_HEADER2 ) );

    }


    public void setHEADER2(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_HEADER2, NewValue, false );
    }

    //Methods for property 103 VALUE101

    public IDVariant getVALUE101( )
    {

        // VALUE101 reads index 103, not 101; the two headers shift every later value by 2.
        return ( this.GetPropDirect( RENDERHELPER_VALUE101 ) );

    }


    public void setVALUE101(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE101, NewValue, false );
    }

    //Methods for property 104 VALUE102

    public IDVariant getVALUE102( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE102 ) );

    }


    public void setVALUE102(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE102, NewValue, false );
    }

    //Methods for property 105 VALUE103

    public IDVariant getVALUE103( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE103 ) );

    }


    public void setVALUE103(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE103, NewValue, false );
    }

    //Methods for property 106 VALUE104

    public IDVariant getVALUE104( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE104 ) );

    }


    public void setVALUE104(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE104, NewValue, false );
    }

    //Methods for property 107 VALUE105

    public IDVariant getVALUE105( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE105 ) );

    }


    public void setVALUE105(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE105, NewValue, false );
    }

    //Methods for property 108 VALUE106

    public IDVariant getVALUE106( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE106 ) );

    }


    public void setVALUE106(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE106, NewValue, false );
    }

    //Methods for property 109 VALUE107

    public IDVariant getVALUE107( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE107 ) );

    }


    public void setVALUE107(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE107, NewValue, false );
    }

    //Methods for property 110 VALUE108

    public IDVariant getVALUE108( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE108 ) );

    }


    public void setVALUE108(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE108, NewValue, false );
    }

    //Methods for property 111 VALUE109

    public IDVariant getVALUE109( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE109 ) );

    }


    public void setVALUE109(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE109, NewValue, false );
    }

    //Methods for property 112 VALUE110

    public IDVariant getVALUE110( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE110 ) );

    }


    public void setVALUE110(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE110, NewValue, false );
    }

    //Methods for property 113 VALUE111

    public IDVariant getVALUE111( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE111 ) );

    }


    public void setVALUE111(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE111, NewValue, false );
    }

    //Methods for property 114 VALUE112

    public IDVariant getVALUE112( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE112 ) );

    }


    public void setVALUE112(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE112, NewValue, false );
    }

    //Methods for property 115 VALUE113

    public IDVariant getVALUE113( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE113 ) );

    }


    public void setVALUE113(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE113, NewValue, false );
    }

    //Methods for property 116 VALUE114

    public IDVariant getVALUE114( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE114 ) );

    }


    public void setVALUE114(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE114, NewValue, false );
    }

    //Methods for property 117 VALUE115

    public IDVariant getVALUE115( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE115 ) );

    }


    public void setVALUE115(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE115, NewValue, false );
    }

    //Methods for property 118 VALUE116

    public IDVariant getVALUE116( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE116 ) );

    }


    public void setVALUE116(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE116, NewValue, false );
    }

    //Methods for property 119 VALUE117

    public IDVariant getVALUE117( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE117 ) );

    }


    public void setVALUE117(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE117, NewValue, false );
    }

    //Methods for property 120 VALUE118

    public IDVariant getVALUE118( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE118 ) );

    }


    public void setVALUE118(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE118, NewValue, false );
    }

    //Methods for property 121 VALUE119

    public IDVariant getVALUE119( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE119 ) );

    }


    public void setVALUE119(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE119, NewValue, false );
    }

    //Methods for property 122 VALUE120

    public IDVariant getVALUE120( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE120 ) );

    }


    public void setVALUE120(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE120, NewValue, false );
    }

    //Methods for property 123 VALUE121

    public IDVariant getVALUE121( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE121 ) );

    }


    public void setVALUE121(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE121, NewValue, false );
    }

    //Methods for property 124 VALUE122

    public IDVariant getVALUE122( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE122 ) );

    }


    public void setVALUE122(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE122, NewValue, false );
    }

    //Methods for property 125 VALUE123

    public IDVariant getVALUE123( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE123 ) );

    }


    public void setVALUE123(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE123, NewValue, false );
    }

    //Methods for property 126 VALUE124

    public IDVariant getVALUE124( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE124 ) );

    }


    public void setVALUE124(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE124, NewValue, false );
    }

    //Methods for property 127 VALUE125

    public IDVariant getVALUE125( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE125 ) );

    }


    public void setVALUE125(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE125, NewValue, false );
    }

    //Methods for property 128 VALUE126

    public IDVariant getVALUE126( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE126 ) );

    }


    public void setVALUE126(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE126, NewValue, false );
    }

    //Methods for property 129 VALUE127

    public IDVariant getVALUE127( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE127 ) );

    }


    public void setVALUE127(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE127, NewValue, false );
    }

    //Methods for property 130 VALUE128

    public IDVariant getVALUE128( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE128 ) );

    }


    public void setVALUE128(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE128, NewValue, false );
    }

    //Methods for property 131 VALUE129

    public IDVariant getVALUE129( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE129 ) );

    }


    public void setVALUE129(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE129, NewValue, false );
    }

    //Methods for property 132 VALUE130

    public IDVariant getVALUE130( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE130 ) );

    }


    public void setVALUE130(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE130, NewValue, false );
    }

    //Methods for property 133 VALUE131

    public IDVariant getVALUE131( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE131 ) );

    }


    public void setVALUE131(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE131, NewValue, false );
    }

    //Methods for property 134 VALUE132

    public IDVariant getVALUE132( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE132 ) );

    }


    public void setVALUE132(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE132, NewValue, false );
    }

    //Methods for property 135 VALUE133

    public IDVariant getVALUE133( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE133 ) );

    }


    public void setVALUE133(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE133, NewValue, false );
    }

    //Methods for property 136 VALUE134

    public IDVariant getVALUE134( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE134 ) );

    }


    public void setVALUE134(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE134, NewValue, false );
    }

    //Methods for property 137 VALUE135

    public IDVariant getVALUE135( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE135 ) );

    }


    public void setVALUE135(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE135, NewValue, false );
    }

    //Methods for property 138 VALUE136

    public IDVariant getVALUE136( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE136 ) );

    }


    public void setVALUE136(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE136, NewValue, false );
    }

    //Methods for property 139 VALUE137

    public IDVariant getVALUE137( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE137 ) );

    }


    public void setVALUE137(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE137, NewValue, false );
    }

    //Methods for property 140 VALUE138

    public IDVariant getVALUE138( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE138 ) );

    }


    public void setVALUE138(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE138, NewValue, false );
    }

    //Methods for property 141 VALUE139

    public IDVariant getVALUE139( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE139 ) );

    }


    public void setVALUE139(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE139, NewValue, false );
    }

    //Methods for property 142 VALUE140

    public IDVariant getVALUE140( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE140 ) );

    }


    public void setVALUE140(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE140, NewValue, false );
    }

    //Methods for property 143 VALUE141

    public IDVariant getVALUE141( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE141 ) );

    }


    public void setVALUE141(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE141, NewValue, false );
    }

    //Methods for property 144 VALUE142

    public IDVariant getVALUE142( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE142 ) );

    }


    public void setVALUE142(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE142, NewValue, false );
    }

    //Methods for property 145 VALUE143

    public IDVariant getVALUE143( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE143 ) );

    }


    public void setVALUE143(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE143, NewValue, false );
    }

    //Methods for property 146 VALUE144

    public IDVariant getVALUE144( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE144 ) );

    }


    public void setVALUE144(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE144, NewValue, false );
    }

    //Methods for property 147 VALUE145

    public IDVariant getVALUE145( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE145 ) );

    }


    public void setVALUE145(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE145, NewValue, false );
    }

    //Methods for property 148 VALUE146

    public IDVariant getVALUE146( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE146 ) );

    }


    public void setVALUE146(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE146, NewValue, false );
    }

    //Methods for property 149 VALUE147

    public IDVariant getVALUE147( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE147 ) );

    }


    public void setVALUE147(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE147, NewValue, false );
    }

    //Methods for property 150 VALUE148

    public IDVariant getVALUE148( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE148 ) );

    }


    public void setVALUE148(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE148, NewValue, false );
    }

    //Methods for property 151 VALUE149

    public IDVariant getVALUE149( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE149 ) );

    }


    public void setVALUE149(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE149, NewValue, false );
    }

    //Methods for property 152 VALUE150

    public IDVariant getVALUE150( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE150 ) );

    }


    public void setVALUE150(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE150, NewValue, false );
    }

    //Methods for property 153 VALUE151

    public IDVariant getVALUE151( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE151 ) );

    }


    public void setVALUE151(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE151, NewValue, false );
    }

    //Methods for property 154 VALUE152

    public IDVariant getVALUE152( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE152 ) );

    }


    public void setVALUE152(IDVariant NewValue )
    {

 this.ChangePropDirect( RENDERHELPER_VALUE152, NewValue, false );
    }

    //Methods for property 155 VALUE153

    public IDVariant getVALUE153( )
    {

        return ( this.GetPropDirect( RENDERHELPER_VALUE153 ) );

    }


	public void setVALUE153(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE153, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE154()
  {
    return GetPropDirect(RENDERHELPER_VALUE154);
  }
	public void setVALUE154(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE154, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE155()
  {
    return GetPropDirect(RENDERHELPER_VALUE155);
  }
	public void setVALUE155(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE155, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE156()
  {
    return GetPropDirect(RENDERHELPER_VALUE156);
  }
	public void setVALUE156(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE156, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE157()
  {
    return GetPropDirect(RENDERHELPER_VALUE157);
  }
	public void setVALUE157(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE157, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE158()
  {
    return GetPropDirect(RENDERHELPER_VALUE158);
  }
	public void setVALUE158(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE158, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE159()
  {
    return GetPropDirect(RENDERHELPER_VALUE159);
  }
	public void setVALUE159(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE159, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE160()
  {
    return GetPropDirect(RENDERHELPER_VALUE160);
  }
	public void setVALUE160(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE160, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE161()
  {
    return GetPropDirect(RENDERHELPER_VALUE161);
  }
	public void setVALUE161(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE161, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE162()
  {
    return GetPropDirect(RENDERHELPER_VALUE162);
  }
	public void setVALUE162(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE162, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE163()
  {
    return GetPropDirect(RENDERHELPER_VALUE163);
  }
	public void setVALUE163(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE163, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE164()
  {
    return GetPropDirect(RENDERHELPER_VALUE164);
  }
	public void setVALUE164(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE164, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE165()
  {
    return GetPropDirect(RENDERHELPER_VALUE165);
  }
	public void setVALUE165(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE165, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE166()
  {
    return GetPropDirect(RENDERHELPER_VALUE166);
  }
	public void setVALUE166(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE166, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE167()
  {
    return GetPropDirect(RENDERHELPER_VALUE167);
  }
	public void setVALUE167(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE167, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE168()
  {
    return GetPropDirect(RENDERHELPER_VALUE168);
  }
	public void setVALUE168(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE168, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE169()
  {
    return GetPropDirect(RENDERHELPER_VALUE169);
  }
	public void setVALUE169(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE169, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE170()
  {
    return GetPropDirect(RENDERHELPER_VALUE170);
  }
	public void setVALUE170(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE170, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE171()
  {
    return GetPropDirect(RENDERHELPER_VALUE171);
  }
	public void setVALUE171(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE171, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE172()
  {
    return GetPropDirect(RENDERHELPER_VALUE172);
  }
	public void setVALUE172(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE172, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE173()
  {
    return GetPropDirect(RENDERHELPER_VALUE173);
  }
	public void setVALUE173(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE173, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE174()
  {
    return GetPropDirect(RENDERHELPER_VALUE174);
  }
	public void setVALUE174(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE174, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE175()
  {
    return GetPropDirect(RENDERHELPER_VALUE175);
  }
	public void setVALUE175(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE175, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE176()
  {
    return GetPropDirect(RENDERHELPER_VALUE176);
  }
	public void setVALUE176(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE176, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE177()
  {
    return GetPropDirect(RENDERHELPER_VALUE177);
  }
	public void setVALUE177(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE177, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE178()
  {
    return GetPropDirect(RENDERHELPER_VALUE178);
  }
	public void setVALUE178(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE178, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE179()
  {
    return GetPropDirect(RENDERHELPER_VALUE179);
  }
	public void setVALUE179(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE179, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE180()
  {
    return GetPropDirect(RENDERHELPER_VALUE180);
  }
	public void setVALUE180(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE180, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE181()
  {
    return GetPropDirect(RENDERHELPER_VALUE181);
  }
	public void setVALUE181(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE181, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE182()
  {
    return GetPropDirect(RENDERHELPER_VALUE182);
  }
	public void setVALUE182(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE182, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE183()
  {
    return GetPropDirect(RENDERHELPER_VALUE183);
  }
	public void setVALUE183(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE183, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE184()
  {
    return GetPropDirect(RENDERHELPER_VALUE184);
  }
	public void setVALUE184(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE184, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE185()
  {
    return GetPropDirect(RENDERHELPER_VALUE185);
  }
	public void setVALUE185(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE185, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE186()
  {
    return GetPropDirect(RENDERHELPER_VALUE186);
  }
	public void setVALUE186(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE186, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE187()
  {
    return GetPropDirect(RENDERHELPER_VALUE187);
  }
	public void setVALUE187(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE187, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE188()
  {
    return GetPropDirect(RENDERHELPER_VALUE188);
  }
	public void setVALUE188(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE188, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE189()
  {
    return GetPropDirect(RENDERHELPER_VALUE189);
  }
	public void setVALUE189(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE189, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE190()
  {
    return GetPropDirect(RENDERHELPER_VALUE190);
  }
	public void setVALUE190(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE190, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE191()
  {
    return GetPropDirect(RENDERHELPER_VALUE191);
  }
	public void setVALUE191(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE191, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE192()
  {
    return GetPropDirect(RENDERHELPER_VALUE192);
  }
	public void setVALUE192(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE192, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE193()
  {
    return GetPropDirect(RENDERHELPER_VALUE193);
  }
	public void setVALUE193(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE193, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE194()
  {
    return GetPropDirect(RENDERHELPER_VALUE194);
  }
	public void setVALUE194(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE194, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE195()
  {
    return GetPropDirect(RENDERHELPER_VALUE195);
  }
	public void setVALUE195(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE195, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE196()
  {
    return GetPropDirect(RENDERHELPER_VALUE196);
  }
	public void setVALUE196(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE196, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE197()
  {
    return GetPropDirect(RENDERHELPER_VALUE197);
  }
	public void setVALUE197(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE197, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE198()
  {
    return GetPropDirect(RENDERHELPER_VALUE198);
  }
	public void setVALUE198(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE198, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE199()
  {
    return GetPropDirect(RENDERHELPER_VALUE199);
  }
	public void setVALUE199(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE199, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE200()
  {
    return GetPropDirect(RENDERHELPER_VALUE200);
  }
	public void setVALUE200(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE200, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE201()
  {
    return GetPropDirect(RENDERHELPER_VALUE201);
  }
	public void setVALUE201(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE201, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE202()
  {
    return GetPropDirect(RENDERHELPER_VALUE202);
  }
	public void setVALUE202(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE202, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE203()
  {
    return GetPropDirect(RENDERHELPER_VALUE203);
  }
	public void setVALUE203(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE203, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE204()
  {
    return GetPropDirect(RENDERHELPER_VALUE204);
  }
	public void setVALUE204(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE204, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE205()
  {
    return GetPropDirect(RENDERHELPER_VALUE205);
  }
	public void setVALUE205(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE205, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE206()
  {
    return GetPropDirect(RENDERHELPER_VALUE206);
  }
	public void setVALUE206(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE206, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE207()
  {
    return GetPropDirect(RENDERHELPER_VALUE207);
  }
	public void setVALUE207(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE207, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE208()
  {
    return GetPropDirect(RENDERHELPER_VALUE208);
  }
	public void setVALUE208(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE208, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE209()
  {
    return GetPropDirect(RENDERHELPER_VALUE209);
  }
	public void setVALUE209(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE209, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE210()
  {
    return GetPropDirect(RENDERHELPER_VALUE210);
  }
	public void setVALUE210(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE210, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE211()
  {
    return GetPropDirect(RENDERHELPER_VALUE211);
  }
	public void setVALUE211(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE211, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE212()
  {
    return GetPropDirect(RENDERHELPER_VALUE212);
  }
	public void setVALUE212(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE212, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE213()
  {
    return GetPropDirect(RENDERHELPER_VALUE213);
  }
	public void setVALUE213(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE213, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE214()
  {
    return GetPropDirect(RENDERHELPER_VALUE214);
  }
	public void setVALUE214(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE214, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE215()
  {
    return GetPropDirect(RENDERHELPER_VALUE215);
  }
	public void setVALUE215(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE215, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE216()
  {
    return GetPropDirect(RENDERHELPER_VALUE216);
  }
	public void setVALUE216(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE216, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE217()
  {
    return GetPropDirect(RENDERHELPER_VALUE217);
  }
	public void setVALUE217(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE217, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE218()
  {
    return GetPropDirect(RENDERHELPER_VALUE218);
  }
	public void setVALUE218(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE218, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE219()
  {
    return GetPropDirect(RENDERHELPER_VALUE219);
  }
	public void setVALUE219(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE219, NewValue, false);
	}
  public com.progamma.IDVariant getVALUE220()
  {
    return GetPropDirect(RENDERHELPER_VALUE220);
  }
	public void setVALUE220(com.progamma.IDVariant NewValue)
	{
		this.ChangePropDirect(RENDERHELPER_VALUE220, NewValue, false);
	}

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
     * Static hook with an empty body, so this class puts nothing into the in-memory database at
     * start-up.
     */
    public static void ImdbInit(IMDBObj IMDB)
    {
    }
    /**
     * Leaves MainFrm, IMDB and the property array unset. Here aVars is created only inside
     * SetMainFrm, so a helper built this way needs SetMainFrm before its properties are used.
     */
    public RenderingHelper()
    {
    }
    /**
     * Calls SetMainFrm only when the main frame is non-null. new RenderingHelper(null, imdb)
     * therefore ignores imdb as well and leaves the object as bare as the default constructor
     * does.
     */
    public RenderingHelper(MyWebEntryPoint w, IMDBObj imdb) { 
        if (w != null)
        {
            SetMainFrm(w, imdb);
        }
    }
    /**
     * Attaches the helper to a main frame and database object. It does work only on the first
     * attachment or when a larger database object arrives, and otherwise returns without touching
     * anything.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // IMDBChanged is true only for a non-null imdb, and only when no database object is held
        // yet or the new one's DBSize is larger. Example: while holding DBSize 3, a call with
        // DBSize 5 replaces IMDB. Once MainFrm is set, a call with DBSize 3 or with null changes
        // nothing.
        boolean IMDBChanged = (((imdb != null) && ((IMDB == null) || (((IMDBObj)(imdb)).DBSize() > IMDB.DBSize()))));
        if ((MainFrm == null) || (IMDBChanged))
        {
            // MainFrm is assigned only while it is still null. A later call with a different main
            // frame and a larger database object therefore updates IMDB but keeps the first frame.
            if (MainFrm == null)
            {
                MainFrm = (MyWebEntryPoint)(mainfrm);
            }
            // On the very first call this line runs whatever imdb is, so IMDB may be set to null
            // here. Later calls reach it only with a larger non-null object.
            IMDB = (IMDBObj)(imdb);
            // The property array and the MyMDOInit initialization happen once per instance, on the
            // first call that passes the outer test. Later calls keep the existing array and the
            // values in it.
            if (aVars == null)
            {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Passes the frame and database object on to every collection of the document.
            // GetDOMD_RenderingHelper declares zero collections, so for this class the loop body
            // does not run.
            DOMDObj MD = GetMD();
            for(int i = 1; i<=MD.GetNumColl();i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is told only after the local fields, the array and the collections
            // are ready, and only when the outer test passed.
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    /**
     * Returned as a plain Object. GetMD passes it to IOTConnector.InitMetadata, and Show casts it
     * to WebEntryPoint.
     */
    public Object GetMainFrm()
    {
        return MainFrm;
    }
    /**
     * Returns null until a main frame is set. AfterSQLQuery and OnGetNamedPropertyDefinition read
     * MainFrm.DocHelper directly instead of going through this method.
     */
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null)
        {
            return MainFrm.DocHelper;
        }
        return null;
    }
    public Object GetIMDB()
    {
        return IMDB;
    }
    /**
     * Only sets the main frame's refresh flag; nothing is redrawn here. Without a main frame the
     * call does nothing.
     */
    public void RefreshUI()        
    {
        if (MainFrm != null)
        {
            MainFrm.set_RefreshUI(true);
        }
    }
    /**
     * Returns the main frame's own list, so every document attached to that frame shares it.
     * Returns null without a main frame.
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
     * Like GetModifiedList: hands out the main frame's shared schema cache, or null when no frame
     * is attached.
     */
    public HashMap GetSchemaCache()
    {
        if (MainFrm !=null)
        {
            return MainFrm.SchemaCache;
        }
        return null;
    }
    /**
     * Passes Open straight to the base class and adds nothing to the connection lookup.
     */
    @Override
    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }


    /**
     * Builds the class metadata on the first call and returns the same DOMDObj on every later
     * call, for all instances. Because the method is synchronized, two threads asking at the same
     * moment cannot both build it.
     */
    public static synchronized DOMDObj GetDOMD_RenderingHelper() {
        if (MDORenderingHelper != null)
            return MDORenderingHelper;

        // The cached field is assigned before the properties are filled in. Other callers of this
        // method still wait on the method lock, so none of them gets the half-built object through
        // this method.
        MDORenderingHelper = new DOMDObj();
        MDORenderingHelper.ObjTag = "RenderingHelper";
        MDORenderingHelper.ObjGUID = "F1929846-864A-4BFC-88F3-F532FCCB9301";
        MDORenderingHelper.UIName = "Rendering Helper";
        MDORenderingHelper.Services = 0;
        MDORenderingHelper.BaseProps = 0;
        MDORenderingHelper.BaseOtherProps = 0;
        MDORenderingHelper.BaseColls = 0;
        // SetNumProp(263) must match MAX_VARS and the highest SetProp index below.
        // SetNumOtherProp(3) matches the three SetOtherProp entries and the three cases in
        // GetOtherPropByIndex and SetOtherPropByIndex.
        MDORenderingHelper.SetNumProp(263);
        MDORenderingHelper.SetNumOtherProp(3);

        // Property List
        DOMDProp MDP;

        // Property 1
        MDP = new DOMDProp();
        // Each block creates a DOMDProp, registers it and only then fills it in. This works
        // because the metadata keeps a reference to the same object, so fields set after SetProp
        // are still seen.
        MDORenderingHelper.SetProp(1, MDP);
        MDP.Index = 1;
        // ObjTag is the name that updateDatoPersonalizzatoInOwner and OnEndTrans look up in
        // CDATAMAPPING. "VALUE1" here is the key that addCdataFieldInfoToMap builds for field
        // index 1.
        MDP.ObjTag = "VALUE1";
        MDP.Name = "Value1";
        MDP.UIName = "Value 1";
        MDP.GUID = "3C3080C2-0B18-4229-B789-129F0BBE29D2";
        // Properties 1 to 252 all use this same DataType and MaxLength. The value properties hold
        // the JSON text built by prepareMultiTypeFieldCompatibleJsonString rather than a bare
        // value.
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 2
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "VALUE2";
        MDP.Name = "Value2";
        MDP.UIName = "Value 2";
        MDP.GUID = "D18C57E3-552A-4230-BE0F-C6EA4819B2CF";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 3
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "VALUE3";
        MDP.Name = "Value3";
        MDP.UIName = "Value 3";
        MDP.GUID = "C0BA2E2F-56A0-42E5-A725-8E4F1008202F";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 4
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "VALUE4";
        MDP.Name = "Value4";
        MDP.UIName = "Value 4";
        MDP.GUID = "5064FF40-821C-4AD9-ADEF-79D5F7BA120E";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 5
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "VALUE5";
        MDP.Name = "Value5";
        MDP.UIName = "Value 5";
        MDP.GUID = "C9D3FC4E-73CC-4BC2-A84F-3B477D571136";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 6
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "VALUE6";
        MDP.Name = "Value6";
        MDP.UIName = "Value 6";
        MDP.GUID = "7C0E80A9-EA61-456E-8217-BD2A0B6AEFAF";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 7
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(7, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "VALUE7";
        MDP.Name = "Value7";
        MDP.UIName = "Value 7";
        MDP.GUID = "0A36EA7C-334D-4E7C-BE75-7FC28BF27DA5";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 8
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(8, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "VALUE8";
        MDP.Name = "Value8";
        MDP.UIName = "Value 8";
        MDP.GUID = "6943678F-7950-41F5-A32E-DE1241706958";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 9
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(9, MDP);
        MDP.Index = 9;
        MDP.ObjTag = "VALUE9";
        MDP.Name = "Value9";
        MDP.UIName = "Value 9";
        MDP.GUID = "6C70C3F9-723B-466D-900E-F29018D61D5E";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 10
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(10, MDP);
        MDP.Index = 10;
        MDP.ObjTag = "VALUE10";
        MDP.Name = "Value10";
        MDP.UIName = "Value 10";
        MDP.GUID = "57878228-C3AA-43CA-B5E0-FE64B3A9D832";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 11
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(11, MDP);
        MDP.Index = 11;
        MDP.ObjTag = "VALUE11";
        MDP.Name = "Value11";
        MDP.UIName = "Value 11";
        MDP.GUID = "35CD2C90-240C-4119-9B02-69B2C5675680";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 12
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(12, MDP);
        MDP.Index = 12;
        MDP.ObjTag = "VALUE12";
        MDP.Name = "Value12";
        MDP.UIName = "Value 12";
        MDP.GUID = "1BE9AAC2-D130-444A-9F09-7C5AA6CCF23F";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 13
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(13, MDP);
        MDP.Index = 13;
        MDP.ObjTag = "VALUE13";
        MDP.Name = "Value13";
        MDP.UIName = "Value 13";
        MDP.GUID = "767DC473-7071-436B-8391-C9E64C885513";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 14
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(14, MDP);
        MDP.Index = 14;
        MDP.ObjTag = "VALUE14";
        MDP.Name = "Value14";
        MDP.UIName = "Value 14";
        MDP.GUID = "AD8BD45E-700F-4CFA-95F4-0B92CFA507DF";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 15
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(15, MDP);
        MDP.Index = 15;
        MDP.ObjTag = "VALUE15";
        MDP.Name = "Value15";
        MDP.UIName = "Value 15";
        MDP.GUID = "33B4D5E3-1D7C-48DF-9DCE-52252E40C3F6";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 16
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(16, MDP);
        MDP.Index = 16;
        MDP.ObjTag = "VALUE16";
        MDP.Name = "Value16";
        MDP.UIName = "Value 16";
        MDP.GUID = "8F9FB780-D6EE-4AA4-9560-023E103C6D9D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 17
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(17, MDP);
        MDP.Index = 17;
        MDP.ObjTag = "VALUE17";
        MDP.Name = "Value17";
        MDP.UIName = "Value 17";
        MDP.GUID = "81418E52-D5A7-4E5E-9643-40762186F364";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 18
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(18, MDP);
        MDP.Index = 18;
        MDP.ObjTag = "VALUE18";
        MDP.Name = "Value18";
        MDP.UIName = "Value 18";
        MDP.GUID = "A6ADCA13-8C4A-478C-B89E-E46F43179CB5";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 19
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(19, MDP);
        MDP.Index = 19;
        MDP.ObjTag = "VALUE19";
        MDP.Name = "Value19";
        MDP.UIName = "Value 19";
        MDP.GUID = "0BC5A4DE-A742-4A10-A365-8CAE96E89C24";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 20
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(20, MDP);
        MDP.Index = 20;
        MDP.ObjTag = "VALUE20";
        MDP.Name = "Value20";
        MDP.UIName = "Value 20";
        MDP.GUID = "30C56E2F-BE04-48FF-81E8-033DF0AA482C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 21
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(21, MDP);
        MDP.Index = 21;
        MDP.ObjTag = "VALUE21";
        MDP.Name = "Value21";
        MDP.UIName = "Value 21";
        MDP.GUID = "90DFE4B4-69FD-48B7-B3C0-7DA483AD1F01";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 22
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(22, MDP);
        MDP.Index = 22;
        MDP.ObjTag = "VALUE22";
        MDP.Name = "Value22";
        MDP.UIName = "Value 22";
        MDP.GUID = "4AB8DF6F-ED44-4F08-898C-ADD5F3333B65";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 23
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(23, MDP);
        MDP.Index = 23;
        MDP.ObjTag = "VALUE23";
        MDP.Name = "Value23";
        MDP.UIName = "Value 23";
        MDP.GUID = "110750B6-68CA-4ECF-93E8-0281DC6DD86D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 24
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(24, MDP);
        MDP.Index = 24;
        MDP.ObjTag = "VALUE24";
        MDP.Name = "Value24";
        MDP.UIName = "Value 24";
        MDP.GUID = "46DC00A9-9EF4-440C-B1E2-3B6872577B02";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 25
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(25, MDP);
        MDP.Index = 25;
        MDP.ObjTag = "VALUE25";
        MDP.Name = "Value25";
        MDP.UIName = "Value 25";
        MDP.GUID = "F60574EC-1187-4769-BA28-068C41C35463";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 26
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(26, MDP);
        MDP.Index = 26;
        MDP.ObjTag = "VALUE26";
        MDP.Name = "Value26";
        MDP.UIName = "Value 26";
        MDP.GUID = "637B07E9-6061-4FC6-B885-3A4CFCAD90A8";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 27
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(27, MDP);
        MDP.Index = 27;
        MDP.ObjTag = "VALUE27";
        MDP.Name = "Value27";
        MDP.UIName = "Value 27";
        MDP.GUID = "34406840-ED63-4E9C-BC90-B900FA68189C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 28
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(28, MDP);
        MDP.Index = 28;
        MDP.ObjTag = "VALUE28";
        MDP.Name = "Value28";
        MDP.UIName = "Value 28";
        MDP.GUID = "6BAC7BFF-0159-4290-9244-BE1E863DFE74";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 29
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(29, MDP);
        MDP.Index = 29;
        MDP.ObjTag = "VALUE29";
        MDP.Name = "Value29";
        MDP.UIName = "Value 29";
        MDP.GUID = "7D7DB5D7-3496-4E4E-8125-1A28582DBF78";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 30
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(30, MDP);
        MDP.Index = 30;
        MDP.ObjTag = "VALUE30";
        MDP.Name = "Value30";
        MDP.UIName = "Value 30";
        MDP.GUID = "324E90D5-93FF-47B4-B863-2AEFF91178FA";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 31
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(31, MDP);
        MDP.Index = 31;
        MDP.ObjTag = "VALUE31";
        MDP.Name = "Value31";
        MDP.UIName = "Value 31";
        MDP.GUID = "5DAC266B-FF4C-4B95-B191-A6C6E7AAE5EA";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 32
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(32, MDP);
        MDP.Index = 32;
        MDP.ObjTag = "VALUE32";
        MDP.Name = "Value32";
        MDP.UIName = "Value 32";
        MDP.GUID = "4A3144A3-DE5B-4AB5-9D9E-8A5EEDB7F745";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 33
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(33, MDP);
        MDP.Index = 33;
        MDP.ObjTag = "VALUE33";
        MDP.Name = "Value33";
        MDP.UIName = "Value 33";
        MDP.GUID = "4214D1ED-5744-4CCA-8F7C-942D4D60C0C8";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 34
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(34, MDP);
        MDP.Index = 34;
        MDP.ObjTag = "VALUE34";
        MDP.Name = "Value34";
        MDP.UIName = "Value 34";
        MDP.GUID = "9AAAE4FA-B223-4CC9-854E-FA30361916C4";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 35
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(35, MDP);
        MDP.Index = 35;
        MDP.ObjTag = "VALUE35";
        MDP.Name = "Value35";
        MDP.UIName = "Value 35";
        MDP.GUID = "0957F5DB-C0F4-4E51-9430-98C20DDE31C1";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 36
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(36, MDP);
        MDP.Index = 36;
        MDP.ObjTag = "VALUE36";
        MDP.Name = "Value36";
        MDP.UIName = "Value 36";
        MDP.GUID = "D687E724-1D35-443A-970F-190640296760";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 37
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(37, MDP);
        MDP.Index = 37;
        MDP.ObjTag = "VALUE37";
        MDP.Name = "Value37";
        MDP.UIName = "Value 37";
        MDP.GUID = "2325CA3B-EFB5-4C7A-9E5F-6134A1C1FD37";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 38
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(38, MDP);
        MDP.Index = 38;
        MDP.ObjTag = "VALUE38";
        MDP.Name = "Value38";
        MDP.UIName = "Value 38";
        MDP.GUID = "41785765-B3DF-4342-BA02-08E71E21F228";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 39
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(39, MDP);
        MDP.Index = 39;
        MDP.ObjTag = "VALUE39";
        MDP.Name = "Value39";
        MDP.UIName = "Value 39";
        MDP.GUID = "18A6B9E4-12C9-4643-B318-0632FE3EA8AD";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 40
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(40, MDP);
        MDP.Index = 40;
        MDP.ObjTag = "VALUE40";
        MDP.Name = "Value40";
        MDP.UIName = "Value 40";
        MDP.GUID = "BB068037-D23B-48FB-9D67-7FC5665978DA";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 41
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(41, MDP);
        MDP.Index = 41;
        MDP.ObjTag = "VALUE41";
        MDP.Name = "Value41";
        MDP.UIName = "Value 41";
        MDP.GUID = "D5A53422-CBA9-49D8-ACE5-8421E5F26D34";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 42
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(42, MDP);
        MDP.Index = 42;
        MDP.ObjTag = "VALUE42";
        MDP.Name = "Value42";
        MDP.UIName = "Value 42";
        MDP.GUID = "D2DC3D0A-8718-4C7B-A7D2-33DD74CB6A40";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 43
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(43, MDP);
        MDP.Index = 43;
        MDP.ObjTag = "VALUE43";
        MDP.Name = "Value43";
        MDP.UIName = "Value 43";
        MDP.GUID = "2E62E100-5B3E-423F-94D4-BBF30B4112E6";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 44
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(44, MDP);
        MDP.Index = 44;
        MDP.ObjTag = "VALUE44";
        MDP.Name = "Value44";
        MDP.UIName = "Value 44";
        MDP.GUID = "7E5492CE-F72C-4F93-8A41-A04AF7EF734C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 45
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(45, MDP);
        MDP.Index = 45;
        MDP.ObjTag = "VALUE45";
        MDP.Name = "Value45";
        MDP.UIName = "Value 45";
        MDP.GUID = "02175203-82E5-4481-B4E1-0ECAFFFD800C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 46
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(46, MDP);
        MDP.Index = 46;
        MDP.ObjTag = "VALUE46";
        MDP.Name = "Value46";
        MDP.UIName = "Value 46";
        MDP.GUID = "B2C5E0ED-CD7A-4321-9538-EC1201E33F8C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 47
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(47, MDP);
        MDP.Index = 47;
        MDP.ObjTag = "VALUE47";
        MDP.Name = "Value47";
        MDP.UIName = "Value 47";
        MDP.GUID = "D9665AB4-2384-4525-8BFE-D75A46E92148";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 48
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(48, MDP);
        MDP.Index = 48;
        MDP.ObjTag = "VALUE48";
        MDP.Name = "Value48";
        MDP.UIName = "Value 48";
        MDP.GUID = "A9F8CB4D-1D29-4F09-9D21-5689A278B822";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 49
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(49, MDP);
        MDP.Index = 49;
        MDP.ObjTag = "VALUE49";
        MDP.Name = "Value49";
        MDP.UIName = "Value 49";
        MDP.GUID = "ABA979BF-6AE8-4274-8068-220D7EC8E625";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 50
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(50, MDP);
        MDP.Index = 50;
        MDP.ObjTag = "VALUE50";
        MDP.Name = "Value50";
        MDP.UIName = "Value 50";
        MDP.GUID = "C559805D-46FD-481B-9E36-65FEA3A677A4";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 51
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(51, MDP);
        MDP.Index = 51;
        MDP.ObjTag = "VALUE51";
        MDP.Name = "Value51";
        MDP.UIName = "Value 51";
        MDP.GUID = "644B5E77-B2B5-4038-8922-088BF0451D2D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 52
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(52, MDP);
        MDP.Index = 52;
        MDP.ObjTag = "VALUE52";
        MDP.Name = "Value52";
        MDP.UIName = "Value 52";
        MDP.GUID = "E5BC10F2-DD17-4130-9487-8660F544C6F2";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 53
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(53, MDP);
        MDP.Index = 53;
        MDP.ObjTag = "VALUE53";
        MDP.Name = "Value53";
        MDP.UIName = "Value 53";
        MDP.GUID = "E8B473BA-8ED5-4137-8077-6803F346B17D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 54
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(54, MDP);
        MDP.Index = 54;
        MDP.ObjTag = "VALUE54";
        MDP.Name = "Value54";
        MDP.UIName = "Value 54";
        MDP.GUID = "4EFF23CC-7B91-4905-A0FF-A046987A8EFF";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 55
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(55, MDP);
        MDP.Index = 55;
        MDP.ObjTag = "VALUE55";
        MDP.Name = "Value55";
        MDP.UIName = "Value 55";
        MDP.GUID = "BD7DEE70-A5D3-4170-A7F9-15CAA63CA301";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 56
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(56, MDP);
        MDP.Index = 56;
        MDP.ObjTag = "VALUE56";
        MDP.Name = "Value56";
        MDP.UIName = "Value 56";
        MDP.GUID = "423EFD75-2035-4668-B6BD-8A5867586A6A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 57
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(57, MDP);
        MDP.Index = 57;
        MDP.ObjTag = "VALUE57";
        MDP.Name = "Value57";
        MDP.UIName = "Value 57";
        MDP.GUID = "0E8CEC85-7785-4548-8B9E-E1752D37B875";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 58
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(58, MDP);
        MDP.Index = 58;
        MDP.ObjTag = "VALUE58";
        MDP.Name = "Value58";
        MDP.UIName = "Value 58";
        MDP.GUID = "36AFFC1D-0B64-4D0A-81D9-312C58D12060";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 59
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(59, MDP);
        MDP.Index = 59;
        MDP.ObjTag = "VALUE59";
        MDP.Name = "Value59";
        MDP.UIName = "Value 59";
        MDP.GUID = "A12B1BDF-EE12-4140-A086-83EF0C4681C8";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 60
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(60, MDP);
        MDP.Index = 60;
        MDP.ObjTag = "VALUE60";
        MDP.Name = "Value60";
        MDP.UIName = "Value 60";
        MDP.GUID = "144B9C3E-1F63-46EA-9BA4-EF4DB5416034";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 61
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(61, MDP);
        MDP.Index = 61;
        MDP.ObjTag = "VALUE61";
        MDP.Name = "Value61";
        MDP.UIName = "Value 61";
        MDP.GUID = "3275BDB9-D540-4AB7-B04A-EA701A9C7B01";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 62
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(62, MDP);
        MDP.Index = 62;
        MDP.ObjTag = "VALUE62";
        MDP.Name = "Value62";
        MDP.UIName = "Value 62";
        MDP.GUID = "D3BBA63B-A32D-4FD5-AE6E-CCADB6793BB7";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 63
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(63, MDP);
        MDP.Index = 63;
        MDP.ObjTag = "VALUE63";
        MDP.Name = "Value63";
        MDP.UIName = "Value 63";
        MDP.GUID = "6063D8E1-B747-4A0B-91F2-6930974AD795";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 64
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(64, MDP);
        MDP.Index = 64;
        MDP.ObjTag = "VALUE64";
        MDP.Name = "Value64";
        MDP.UIName = "Value 64";
        MDP.GUID = "E53E61D2-B683-49D2-8B69-B94D9605B070";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 65
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(65, MDP);
        MDP.Index = 65;
        MDP.ObjTag = "VALUE65";
        MDP.Name = "Value65";
        MDP.UIName = "Value 65";
        MDP.GUID = "C4AB93BC-269B-4A7C-918A-03BEE450AD68";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 66
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(66, MDP);
        MDP.Index = 66;
        MDP.ObjTag = "VALUE66";
        MDP.Name = "Value66";
        MDP.UIName = "Value 66";
        MDP.GUID = "924DAFBD-8D14-4F5D-AF6B-F227C6FC972F";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 67
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(67, MDP);
        MDP.Index = 67;
        MDP.ObjTag = "VALUE67";
        MDP.Name = "Value67";
        MDP.UIName = "Value 67";
        MDP.GUID = "528B1B17-A491-45C9-A5F0-96FE7AA53629";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 68
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(68, MDP);
        MDP.Index = 68;
        MDP.ObjTag = "VALUE68";
        MDP.Name = "Value68";
        MDP.UIName = "Value 68";
        MDP.GUID = "0479C39B-EB06-4B9F-8BD3-7D58AE2743A5";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 69
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(69, MDP);
        MDP.Index = 69;
        MDP.ObjTag = "VALUE69";
        MDP.Name = "Value69";
        MDP.UIName = "Value 69";
        MDP.GUID = "98BC8C5F-8188-486D-B873-38F2EAE39C5F";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 70
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(70, MDP);
        MDP.Index = 70;
        MDP.ObjTag = "VALUE70";
        MDP.Name = "Value70";
        MDP.UIName = "Value 70";
        MDP.GUID = "AE28DCC4-526B-461C-8A21-7FEDA9AB735B";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 71
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(71, MDP);
        MDP.Index = 71;
        MDP.ObjTag = "VALUE71";
        MDP.Name = "Value71";
        MDP.UIName = "Value 71";
        MDP.GUID = "F16A8F52-6007-4E0A-9789-BBF9E5C20A3A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 72
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(72, MDP);
        MDP.Index = 72;
        MDP.ObjTag = "VALUE72";
        MDP.Name = "Value72";
        MDP.UIName = "Value 72";
        MDP.GUID = "798DED0D-5D38-42E3-BCE9-C3CDC7E8C4EE";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 73
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(73, MDP);
        MDP.Index = 73;
        MDP.ObjTag = "VALUE73";
        MDP.Name = "Value73";
        MDP.UIName = "Value 73";
        MDP.GUID = "1DA5D437-D8A7-44FB-8DC7-C82BE8E043F4";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 74
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(74, MDP);
        MDP.Index = 74;
        MDP.ObjTag = "VALUE74";
        MDP.Name = "Value74";
        MDP.UIName = "Value 74";
        MDP.GUID = "AC652A02-C0E6-4D4E-9271-F4A969D92851";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 75
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(75, MDP);
        MDP.Index = 75;
        MDP.ObjTag = "VALUE75";
        MDP.Name = "Value75";
        MDP.UIName = "Value 75";
        MDP.GUID = "69BC5F39-F772-457D-9704-EBBD26A1DC8C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 76
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(76, MDP);
        MDP.Index = 76;
        MDP.ObjTag = "VALUE76";
        MDP.Name = "Value76";
        MDP.UIName = "Value 76";
        MDP.GUID = "0B79A63C-BA17-4EDF-B414-819751A0DB1A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 77
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(77, MDP);
        MDP.Index = 77;
        MDP.ObjTag = "VALUE77";
        MDP.Name = "Value77";
        MDP.UIName = "Value 77";
        MDP.GUID = "0D3452B5-3112-4F78-BCCE-002E95F96E2E";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 78
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(78, MDP);
        MDP.Index = 78;
        MDP.ObjTag = "VALUE78";
        MDP.Name = "Value78";
        MDP.UIName = "Value 78";
        MDP.GUID = "35553BF9-1968-44E1-AB30-FB36DE41F4A4";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 79
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(79, MDP);
        MDP.Index = 79;
        MDP.ObjTag = "VALUE79";
        MDP.Name = "Value79";
        MDP.UIName = "Value 79";
        MDP.GUID = "F589C46A-DDF1-47E1-A63C-92D7BA4CC9EC";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 80
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(80, MDP);
        MDP.Index = 80;
        MDP.ObjTag = "VALUE80";
        MDP.Name = "Value80";
        MDP.UIName = "Value 80";
        MDP.GUID = "774BE73F-4BFF-4710-BE92-B09ED8164EA4";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 81
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(81, MDP);
        MDP.Index = 81;
        MDP.ObjTag = "VALUE81";
        MDP.Name = "Value81";
        MDP.UIName = "Value 81";
        MDP.GUID = "4091FDCC-1069-43D6-BF50-6C4190D14847";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 82
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(82, MDP);
        MDP.Index = 82;
        MDP.ObjTag = "VALUE82";
        MDP.Name = "Value82";
        MDP.UIName = "Value 82";
        MDP.GUID = "E17681E1-7C26-46EB-8A14-4C4065DA7EAA";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 83
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(83, MDP);
        MDP.Index = 83;
        MDP.ObjTag = "VALUE83";
        MDP.Name = "Value83";
        MDP.UIName = "Value 83";
        MDP.GUID = "053CAF22-5D33-4F88-88BA-8360AE66B523";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 84
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(84, MDP);
        MDP.Index = 84;
        MDP.ObjTag = "VALUE84";
        MDP.Name = "Value84";
        MDP.UIName = "Value 84";
        MDP.GUID = "B8B8BA58-F953-4310-A516-82EDD910F41F";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 85
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(85, MDP);
        MDP.Index = 85;
        MDP.ObjTag = "VALUE85";
        MDP.Name = "Value85";
        MDP.UIName = "Value 85";
        MDP.GUID = "EDCEC98F-666F-435F-82D6-7A7C8D7AD974";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 86
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(86, MDP);
        MDP.Index = 86;
        MDP.ObjTag = "VALUE86";
        MDP.Name = "Value86";
        MDP.UIName = "Value 86";
        MDP.GUID = "332CF25A-9662-497F-9CCF-DB887D0EF964";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 87
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(87, MDP);
        MDP.Index = 87;
        MDP.ObjTag = "VALUE87";
        MDP.Name = "Value87";
        MDP.UIName = "Value 87";
        MDP.GUID = "D7D01E70-4EC5-47C6-AF14-0EE20D60A76E";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 88
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(88, MDP);
        MDP.Index = 88;
        MDP.ObjTag = "VALUE88";
        MDP.Name = "Value88";
        MDP.UIName = "Value 88";
        MDP.GUID = "BB16FFFE-C557-48EF-BA60-DCF2CFB9765D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 89
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(89, MDP);
        MDP.Index = 89;
        MDP.ObjTag = "VALUE89";
        MDP.Name = "Value89";
        MDP.UIName = "Value 89";
        MDP.GUID = "94CAB846-8A43-4C15-B34B-E3E46350A149";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 90
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(90, MDP);
        MDP.Index = 90;
        MDP.ObjTag = "VALUE90";
        MDP.Name = "Value90";
        MDP.UIName = "Value 90";
        MDP.GUID = "E20A2D57-0F9E-4596-95AC-855A7AF2A575";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 91
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(91, MDP);
        MDP.Index = 91;
        MDP.ObjTag = "VALUE91";
        MDP.Name = "Value91";
        MDP.UIName = "Value 91";
        MDP.GUID = "B63B902E-4DD0-46BD-B4A5-524999182535";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 92
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(92, MDP);
        MDP.Index = 92;
        MDP.ObjTag = "VALUE92";
        MDP.Name = "Value92";
        MDP.UIName = "Value 92";
        MDP.GUID = "01EEFEFB-5B54-4A8A-AB27-20694B8A9313";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 93
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(93, MDP);
        MDP.Index = 93;
        MDP.ObjTag = "VALUE93";
        MDP.Name = "Value93";
        MDP.UIName = "Value 93";
        MDP.GUID = "5254A025-015A-45BF-BDD4-A204680D1772";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 94
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(94, MDP);
        MDP.Index = 94;
        MDP.ObjTag = "VALUE94";
        MDP.Name = "Value94";
        MDP.UIName = "Value 94";
        MDP.GUID = "B9CD560A-043D-4F14-B67E-9EB0F25671D5";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 95
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(95, MDP);
        MDP.Index = 95;
        MDP.ObjTag = "VALUE95";
        MDP.Name = "Value95";
        MDP.UIName = "Value 95";
        MDP.GUID = "8B114BFA-E052-4FB5-AC31-89343EB23425";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 96
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(96, MDP);
        MDP.Index = 96;
        MDP.ObjTag = "VALUE96";
        MDP.Name = "Value96";
        MDP.UIName = "Value 96";
        MDP.GUID = "A60205C9-6635-40F2-8FA8-0D68F59E3E9B";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 97
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(97, MDP);
        MDP.Index = 97;
        MDP.ObjTag = "VALUE97";
        MDP.Name = "Value97";
        MDP.UIName = "Value 97";
        MDP.GUID = "9E9E5548-BD4B-40A3-910E-5A96AC0E91D7";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 98
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(98, MDP);
        MDP.Index = 98;
        MDP.ObjTag = "VALUE98";
        MDP.Name = "Value98";
        MDP.UIName = "Value 98";
        MDP.GUID = "60151E5D-5179-473E-956A-780432DA107C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 99
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(99, MDP);
        MDP.Index = 99;
        MDP.ObjTag = "VALUE99";
        MDP.Name = "Value99";
        MDP.UIName = "Value 99";
        MDP.GUID = "032BD2A9-052E-4CB6-9530-6876930B1912";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 100
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(100, MDP);
        MDP.Index = 100;
        MDP.ObjTag = "VALUE100";
        MDP.Name = "Value100";
        MDP.UIName = "Value 100";
        MDP.GUID = "69A03257-8196-470F-B2FD-205835D285C2";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 101
        MDP = new DOMDProp();
        // Index 101 keeps the ObjTag HEADER1, so a lookup by "VALUE101" lands on index 103, not
        // here.
        MDORenderingHelper.SetProp(101, MDP);
        MDP.Index = 101;
        MDP.ObjTag = "HEADER1";
        MDP.Name = "Header1";
        MDP.UIName = "Header 1";
        MDP.GUID = "9027FD9D-82BF-4148-A876-06592211C8CB";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 102
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(102, MDP);
        MDP.Index = 102;
        MDP.ObjTag = "HEADER2";
        MDP.Name = "Header2";
        MDP.UIName = "Header 2";
        MDP.GUID = "E66198EE-0AD7-4DA9-ACCE-67B7778D7EAA";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 103
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(103, MDP);
        MDP.Index = 103;
        // From here on, the number in the ObjTag and the index differ by two: "VALUE101" is at
        // 103, and the block for "VALUE250" is at 252.
        MDP.ObjTag = "VALUE101";
        MDP.Name = "Value101";
        MDP.UIName = "Value 101";
        MDP.GUID = "CA5BF186-24B2-4EC5-8EBF-4BA471FFEC4A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 104
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(104, MDP);
        MDP.Index = 104;
        MDP.ObjTag = "VALUE102";
        MDP.Name = "Value102";
        MDP.UIName = "Value 102";
        MDP.GUID = "AC6E7D28-F0BC-4E65-863B-69047DFBFC74";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 105
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(105, MDP);
        MDP.Index = 105;
        MDP.ObjTag = "VALUE103";
        MDP.Name = "Value103";
        MDP.UIName = "Value 103";
        MDP.GUID = "361F5E90-E499-4036-B99C-5F1C6327C946";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 106
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(106, MDP);
        MDP.Index = 106;
        MDP.ObjTag = "VALUE104";
        MDP.Name = "Value104";
        MDP.UIName = "Value 104";
        MDP.GUID = "67BED709-9805-43C9-B5A0-7D105ADC44D7";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 107
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(107, MDP);
        MDP.Index = 107;
        MDP.ObjTag = "VALUE105";
        MDP.Name = "Value105";
        MDP.UIName = "Value 105";
        MDP.GUID = "82A42826-539D-46CF-B208-28C6BE462349";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 108
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(108, MDP);
        MDP.Index = 108;
        MDP.ObjTag = "VALUE106";
        MDP.Name = "Value106";
        MDP.UIName = "Value 106";
        MDP.GUID = "7EB8CA1C-EE25-48EF-91FD-B43D3D034BCF";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 109
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(109, MDP);
        MDP.Index = 109;
        MDP.ObjTag = "VALUE107";
        MDP.Name = "Value107";
        MDP.UIName = "Value 107";
        MDP.GUID = "1F3A536B-4F62-4961-9C76-98E96ED7688B";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 110
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(110, MDP);
        MDP.Index = 110;
        MDP.ObjTag = "VALUE108";
        MDP.Name = "Value108";
        MDP.UIName = "Value 108";
        MDP.GUID = "15EDAC53-EAA8-44D2-BF02-E1441794687D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 111
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(111, MDP);
        MDP.Index = 111;
        MDP.ObjTag = "VALUE109";
        MDP.Name = "Value109";
        MDP.UIName = "Value 109";
        MDP.GUID = "2B48E325-F593-40A0-A237-C499F15A9A06";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 112
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(112, MDP);
        MDP.Index = 112;
        MDP.ObjTag = "VALUE110";
        MDP.Name = "Value110";
        MDP.UIName = "Value 110";
        MDP.GUID = "E747F335-A64D-4196-8532-FAA47026AA9B";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 113
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(113, MDP);
        MDP.Index = 113;
        MDP.ObjTag = "VALUE111";
        MDP.Name = "Value111";
        MDP.UIName = "Value 111";
        MDP.GUID = "3EF3EACF-43A6-404B-91C3-45DB6BDD90C0";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 114
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(114, MDP);
        MDP.Index = 114;
        MDP.ObjTag = "VALUE112";
        MDP.Name = "Value112";
        MDP.UIName = "Value 112";
        MDP.GUID = "A8F86763-9798-49F3-9FC9-415F3A239ECF";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 115
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(115, MDP);
        MDP.Index = 115;
        MDP.ObjTag = "VALUE113";
        MDP.Name = "Value113";
        MDP.UIName = "Value 113";
        MDP.GUID = "A3C266EF-7D87-4B12-97FA-08B5917FD465";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 116
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(116, MDP);
        MDP.Index = 116;
        MDP.ObjTag = "VALUE114";
        MDP.Name = "Value114";
        MDP.UIName = "Value 114";
        MDP.GUID = "B66C0789-969E-460D-9B06-85E62810544E";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 117
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(117, MDP);
        MDP.Index = 117;
        MDP.ObjTag = "VALUE115";
        MDP.Name = "Value115";
        MDP.UIName = "Value 115";
        MDP.GUID = "52DFFFA0-69AB-4E86-9F48-155BE58EF72D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 118
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(118, MDP);
        MDP.Index = 118;
        MDP.ObjTag = "VALUE116";
        MDP.Name = "Value116";
        MDP.UIName = "Value 116";
        MDP.GUID = "6B13CF6E-8877-4ECE-8209-D4A3B97909F0";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 119
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(119, MDP);
        MDP.Index = 119;
        MDP.ObjTag = "VALUE117";
        MDP.Name = "Value117";
        MDP.UIName = "Value 117";
        MDP.GUID = "058B967C-B99F-422E-8850-D400DD97BECD";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 120
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(120, MDP);
        MDP.Index = 120;
        MDP.ObjTag = "VALUE118";
        MDP.Name = "Value118";
        MDP.UIName = "Value 118";
        MDP.GUID = "3D55BC6E-6B5B-41F2-BD86-078B67686C4D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 121
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(121, MDP);
        MDP.Index = 121;
        MDP.ObjTag = "VALUE119";
        MDP.Name = "Value119";
        MDP.UIName = "Value 119";
        MDP.GUID = "2AE00D1C-F62A-48FC-88DA-62225D71F792";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 122
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(122, MDP);
        MDP.Index = 122;
        MDP.ObjTag = "VALUE120";
        MDP.Name = "Value120";
        MDP.UIName = "Value 120";
        MDP.GUID = "B45F6DC9-5604-4B2E-8BC2-3DD1F66329CA";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 123
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(123, MDP);
        MDP.Index = 123;
        MDP.ObjTag = "VALUE121";
        MDP.Name = "Value121";
        MDP.UIName = "Value 121";
        MDP.GUID = "0ED7F028-2D01-4EDC-B237-2B39329CD71F";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 124
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(124, MDP);
        MDP.Index = 124;
        MDP.ObjTag = "VALUE122";
        MDP.Name = "Value122";
        MDP.UIName = "Value 122";
        MDP.GUID = "DD24CAB6-B4C6-49FB-977C-5B38E2EA7E2A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 125
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(125, MDP);
        MDP.Index = 125;
        MDP.ObjTag = "VALUE123";
        MDP.Name = "Value123";
        MDP.UIName = "Value 123";
        MDP.GUID = "3A55F9A1-CCE3-4E60-A6EE-D3F49127B1DE";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 126
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(126, MDP);
        MDP.Index = 126;
        MDP.ObjTag = "VALUE124";
        MDP.Name = "Value124";
        MDP.UIName = "Value 124";
        MDP.GUID = "B3D639D4-AEC8-47E0-A495-F7F483396AB1";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 127
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(127, MDP);
        MDP.Index = 127;
        MDP.ObjTag = "VALUE125";
        MDP.Name = "Value125";
        MDP.UIName = "Value 125";
        MDP.GUID = "CFDC6CCA-CA27-430A-A7FA-65578500B8F5";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 128
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(128, MDP);
        MDP.Index = 128;
        MDP.ObjTag = "VALUE126";
        MDP.Name = "Value126";
        MDP.UIName = "Value 126";
        MDP.GUID = "E921ECC7-C396-4FD1-801E-B084D1FF2F62";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 129
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(129, MDP);
        MDP.Index = 129;
        MDP.ObjTag = "VALUE127";
        MDP.Name = "Value127";
        MDP.UIName = "Value 127";
        MDP.GUID = "929EEE54-B1F7-441A-B5D1-30274BB7BFE4";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 130
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(130, MDP);
        MDP.Index = 130;
        MDP.ObjTag = "VALUE128";
        MDP.Name = "Value128";
        MDP.UIName = "Value 128";
        MDP.GUID = "428DD43E-4D86-4B4B-93E0-AFFECCF2B983";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 131
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(131, MDP);
        MDP.Index = 131;
        MDP.ObjTag = "VALUE129";
        MDP.Name = "Value129";
        MDP.UIName = "Value 129";
        MDP.GUID = "21B05F62-BEE5-4E34-88FA-A5764B0F557A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 132
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(132, MDP);
        MDP.Index = 132;
        MDP.ObjTag = "VALUE130";
        MDP.Name = "Value130";
        MDP.UIName = "Value 130";
        MDP.GUID = "7C97C325-94D2-4D37-A3DA-9EF160395F7E";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 133
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(133, MDP);
        MDP.Index = 133;
        MDP.ObjTag = "VALUE131";
        MDP.Name = "Value131";
        MDP.UIName = "Value 131";
        MDP.GUID = "8DB6EA55-9EE1-4CFD-86C3-6DF5D2F1F734";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 134
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(134, MDP);
        MDP.Index = 134;
        MDP.ObjTag = "VALUE132";
        MDP.Name = "Value132";
        MDP.UIName = "Value 132";
        MDP.GUID = "38889DFA-F24F-4DF1-A6C0-F655617CF6C8";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 135
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(135, MDP);
        MDP.Index = 135;
        MDP.ObjTag = "VALUE133";
        MDP.Name = "Value133";
        MDP.UIName = "Value 133";
        MDP.GUID = "7F898082-1E7B-4F23-AC72-DF4AFC178CE6";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 136
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(136, MDP);
        MDP.Index = 136;
        MDP.ObjTag = "VALUE134";
        MDP.Name = "Value134";
        MDP.UIName = "Value 134";
        MDP.GUID = "4F62D846-98B2-4AED-8712-574A5EE1552B";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 137
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(137, MDP);
        MDP.Index = 137;
        MDP.ObjTag = "VALUE135";
        MDP.Name = "Value135";
        MDP.UIName = "Value 135";
        MDP.GUID = "7EE0A9F5-0CF7-429A-9D73-6DC727C66863";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 138
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(138, MDP);
        MDP.Index = 138;
        MDP.ObjTag = "VALUE136";
        MDP.Name = "Value136";
        MDP.UIName = "Value 136";
        MDP.GUID = "520E9928-8A24-499E-A72E-D002F700E137";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 139
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(139, MDP);
        MDP.Index = 139;
        MDP.ObjTag = "VALUE137";
        MDP.Name = "Value137";
        MDP.UIName = "Value 137";
        MDP.GUID = "4BC44C6F-AF6A-427C-B6E0-73B6EB5684C1";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 140
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(140, MDP);
        MDP.Index = 140;
        MDP.ObjTag = "VALUE138";
        MDP.Name = "Value138";
        MDP.UIName = "Value 138";
        MDP.GUID = "B87A7051-304F-4CAE-9B4F-8BEA57B71748";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 141
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(141, MDP);
        MDP.Index = 141;
        MDP.ObjTag = "VALUE139";
        MDP.Name = "Value139";
        MDP.UIName = "Value 139";
        MDP.GUID = "E3DBE098-9555-4099-BE33-AF013B2ABB57";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 142
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(142, MDP);
        MDP.Index = 142;
        MDP.ObjTag = "VALUE140";
        MDP.Name = "Value140";
        MDP.UIName = "Value 140";
        MDP.GUID = "2F7EEB2F-6E54-40A6-BAD1-33F3BF448763";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 143
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(143, MDP);
        MDP.Index = 143;
        MDP.ObjTag = "VALUE141";
        MDP.Name = "Value141";
        MDP.UIName = "Value 141";
        MDP.GUID = "D762A971-C1EA-4CED-9ABF-EDA15F3B5C25";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 144
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(144, MDP);
        MDP.Index = 144;
        MDP.ObjTag = "VALUE142";
        MDP.Name = "Value142";
        MDP.UIName = "Value 142";
        MDP.GUID = "7A958B7D-48BC-49BD-97EC-34F6439D81CD";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 145
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(145, MDP);
        MDP.Index = 145;
        MDP.ObjTag = "VALUE143";
        MDP.Name = "Value143";
        MDP.UIName = "Value 143";
        MDP.GUID = "27AFFBE2-149E-43FB-A17A-B25BD384A4D3";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 146
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(146, MDP);
        MDP.Index = 146;
        MDP.ObjTag = "VALUE144";
        MDP.Name = "Value144";
        MDP.UIName = "Value 144";
        MDP.GUID = "F47166FC-1CD8-4537-B6D1-F3AAB58C23F8";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 147
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(147, MDP);
        MDP.Index = 147;
        MDP.ObjTag = "VALUE145";
        MDP.Name = "Value145";
        MDP.UIName = "Value 145";
        MDP.GUID = "AFC5A823-3D63-4760-97DF-EA7C741AE3B7";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 148
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(148, MDP);
        MDP.Index = 148;
        MDP.ObjTag = "VALUE146";
        MDP.Name = "Value146";
        MDP.UIName = "Value 146";
        MDP.GUID = "5D33FDD2-5DBD-4315-A5ED-84EF6EEF52A7";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 149
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(149, MDP);
        MDP.Index = 149;
        MDP.ObjTag = "VALUE147";
        MDP.Name = "Value147";
        MDP.UIName = "Value 147";
        MDP.GUID = "A86F4780-56B8-46E1-94EB-12C4E3675B1C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 150
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(150, MDP);
        MDP.Index = 150;
        MDP.ObjTag = "VALUE148";
        MDP.Name = "Value148";
        MDP.UIName = "Value 148";
        MDP.GUID = "23A3D54C-907E-45AA-B006-CABE2FE7B6F6";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 151
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(151, MDP);
        MDP.Index = 151;
        MDP.ObjTag = "VALUE149";
        MDP.Name = "Value149";
        MDP.UIName = "Value 149";
        MDP.GUID = "B9BE4274-DCCA-4D7C-B5B8-2B711F78867C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 152
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(152, MDP);
        MDP.Index = 152;
        MDP.ObjTag = "VALUE150";
        MDP.Name = "Value150";
        MDP.UIName = "Value 150";
        MDP.GUID = "1E95A6E3-1D95-42DF-8140-98A38706EB98";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 153
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(153, MDP);
        MDP.Index = 153;
        MDP.ObjTag = "VALUE151";
        MDP.Name = "Value151";
        MDP.UIName = "Value 151";
        MDP.GUID = "10FECD5F-74DD-44BA-A445-D7D07B983693";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 154
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(154, MDP);
        MDP.Index = 154;
        MDP.ObjTag = "VALUE152";
        MDP.Name = "Value152";
        MDP.UIName = "Value 152";
        MDP.GUID = "6D30A821-984F-4FD7-AAB6-1A39A8C2022D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 155
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(155, MDP);
        MDP.Index = 155;
        MDP.ObjTag = "VALUE153";
        MDP.Name = "Value153";
        MDP.UIName = "Value 153";
        MDP.GUID = "B1FF721D-79FE-4B5E-9B0B-DB4F17139426";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 156
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(156, MDP);
        MDP.Index = 156;
        MDP.ObjTag = "VALUE154";
        MDP.Name = "Value154";
        MDP.UIName = "Value 154";
        MDP.GUID = "DAB810E1-F649-4C81-8C9E-979F1F01B1C3";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 157
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(157, MDP);
        MDP.Index = 157;
        MDP.ObjTag = "VALUE155";
        MDP.Name = "Value155";
        MDP.UIName = "Value 155";
        MDP.GUID = "7A8920EA-7DEB-4333-8F43-5A1CD41ABA85";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 158
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(158, MDP);
        MDP.Index = 158;
        MDP.ObjTag = "VALUE156";
        MDP.Name = "Value156";
        MDP.UIName = "Value 156";
        MDP.GUID = "11791B49-14B6-4050-BE30-4682BC658AE9";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 159
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(159, MDP);
        MDP.Index = 159;
        MDP.ObjTag = "VALUE157";
        MDP.Name = "Value157";
        MDP.UIName = "Value 157";
        MDP.GUID = "8A13B533-66C2-464C-9D67-69581EAFE8B7";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 160
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(160, MDP);
        MDP.Index = 160;
        MDP.ObjTag = "VALUE158";
        MDP.Name = "Value158";
        MDP.UIName = "Value 158";
        MDP.GUID = "459BD5AE-8BA6-4501-9252-287C44823002";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 161
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(161, MDP);
        MDP.Index = 161;
        MDP.ObjTag = "VALUE159";
        MDP.Name = "Value159";
        MDP.UIName = "Value 159";
        MDP.GUID = "9733E361-F1AD-49EC-971C-656FDCBD26B9";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 162
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(162, MDP);
        MDP.Index = 162;
        MDP.ObjTag = "VALUE160";
        MDP.Name = "Value160";
        MDP.UIName = "Value 160";
        MDP.GUID = "D561F38E-DE61-451B-AEEE-C7552D51F808";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 163
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(163, MDP);
        MDP.Index = 163;
        MDP.ObjTag = "VALUE161";
        MDP.Name = "Value161";
        MDP.UIName = "Value 161";
        MDP.GUID = "AF8A7F84-9454-4887-8C7A-BAE1E8CD742A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 164
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(164, MDP);
        MDP.Index = 164;
        MDP.ObjTag = "VALUE162";
        MDP.Name = "Value162";
        MDP.UIName = "Value 162";
        MDP.GUID = "DB82C472-FA00-4923-9D2A-0A56DECFB624";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 165
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(165, MDP);
        MDP.Index = 165;
        MDP.ObjTag = "VALUE163";
        MDP.Name = "Value163";
        MDP.UIName = "Value 163";
        MDP.GUID = "F1B684F3-1681-48CB-B821-69A540A1900A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 166
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(166, MDP);
        MDP.Index = 166;
        MDP.ObjTag = "VALUE164";
        MDP.Name = "Value164";
        MDP.UIName = "Value 164";
        MDP.GUID = "F13B4620-C22C-4EBF-9139-571C27DD5311";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 167
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(167, MDP);
        MDP.Index = 167;
        MDP.ObjTag = "VALUE165";
        MDP.Name = "Value165";
        MDP.UIName = "Value 165";
        MDP.GUID = "76879C1B-A7F2-4372-A0E3-177AF1A800AC";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 168
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(168, MDP);
        MDP.Index = 168;
        MDP.ObjTag = "VALUE166";
        MDP.Name = "Value166";
        MDP.UIName = "Value 166";
        MDP.GUID = "8B5ACA58-D408-4A30-9C20-24FC9F53AA96";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 169
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(169, MDP);
        MDP.Index = 169;
        MDP.ObjTag = "VALUE167";
        MDP.Name = "Value167";
        MDP.UIName = "Value 167";
        MDP.GUID = "F361AACA-9511-4E3D-B83E-E923E26A1B53";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 170
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(170, MDP);
        MDP.Index = 170;
        MDP.ObjTag = "VALUE168";
        MDP.Name = "Value168";
        MDP.UIName = "Value 168";
        MDP.GUID = "C53AF67A-8D36-4CC4-A6BE-ED8F7761BC1F";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 171
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(171, MDP);
        MDP.Index = 171;
        MDP.ObjTag = "VALUE169";
        MDP.Name = "Value169";
        MDP.UIName = "Value 169";
        MDP.GUID = "AE1087D2-09DE-4ED8-AC49-DA050A833181";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 172
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(172, MDP);
        MDP.Index = 172;
        MDP.ObjTag = "VALUE170";
        MDP.Name = "Value170";
        MDP.UIName = "Value 170";
        MDP.GUID = "87841F3C-7D1A-4639-B866-7DC2C2F36AAC";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 173
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(173, MDP);
        MDP.Index = 173;
        MDP.ObjTag = "VALUE171";
        MDP.Name = "Value171";
        MDP.UIName = "Value 171";
        MDP.GUID = "66812C77-3797-4EE2-B76A-4C15F36EBEC3";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 174
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(174, MDP);
        MDP.Index = 174;
        MDP.ObjTag = "VALUE172";
        MDP.Name = "Value172";
        MDP.UIName = "Value 172";
        MDP.GUID = "753304D4-15A9-42D9-BD81-DAE2ACC61B34";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 175
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(175, MDP);
        MDP.Index = 175;
        MDP.ObjTag = "VALUE173";
        MDP.Name = "Value173";
        MDP.UIName = "Value 173";
        MDP.GUID = "1E7B62DA-F425-4DF2-8A28-9295EDEBE64E";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 176
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(176, MDP);
        MDP.Index = 176;
        MDP.ObjTag = "VALUE174";
        MDP.Name = "Value174";
        MDP.UIName = "Value 174";
        MDP.GUID = "33942E23-FD65-4721-8471-AE8F8CEA40BE";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 177
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(177, MDP);
        MDP.Index = 177;
        MDP.ObjTag = "VALUE175";
        MDP.Name = "Value175";
        MDP.UIName = "Value 175";
        MDP.GUID = "D8552B28-7574-4734-995F-A0D1A23AC35C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 178
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(178, MDP);
        MDP.Index = 178;
        MDP.ObjTag = "VALUE176";
        MDP.Name = "Value176";
        MDP.UIName = "Value 176";
        MDP.GUID = "AB964207-8FE9-49D1-AF7D-DC4187F70195";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 179
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(179, MDP);
        MDP.Index = 179;
        MDP.ObjTag = "VALUE177";
        MDP.Name = "Value177";
        MDP.UIName = "Value 177";
        MDP.GUID = "7B05CB50-487F-49B9-A486-C730CACFBA47";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 180
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(180, MDP);
        MDP.Index = 180;
        MDP.ObjTag = "VALUE178";
        MDP.Name = "Value178";
        MDP.UIName = "Value 178";
        MDP.GUID = "F7DC161E-ED2D-40A6-8E07-AF334EA87553";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 181
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(181, MDP);
        MDP.Index = 181;
        MDP.ObjTag = "VALUE179";
        MDP.Name = "Value179";
        MDP.UIName = "Value 179";
        MDP.GUID = "275BE846-CE2E-4D69-8196-33E3FC7462E1";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 182
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(182, MDP);
        MDP.Index = 182;
        MDP.ObjTag = "VALUE180";
        MDP.Name = "Value180";
        MDP.UIName = "Value 180";
        MDP.GUID = "66DFD2CE-1CD4-4A8F-B375-AFD45AEBF6D6";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 183
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(183, MDP);
        MDP.Index = 183;
        MDP.ObjTag = "VALUE181";
        MDP.Name = "Value181";
        MDP.UIName = "Value 181";
        MDP.GUID = "F8DC44BF-24D0-487F-9B97-966BA38A902E";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 184
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(184, MDP);
        MDP.Index = 184;
        MDP.ObjTag = "VALUE182";
        MDP.Name = "Value182";
        MDP.UIName = "Value 182";
        MDP.GUID = "567F2DDC-BE1C-4590-9FB0-41509DFDFAC2";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 185
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(185, MDP);
        MDP.Index = 185;
        MDP.ObjTag = "VALUE183";
        MDP.Name = "Value183";
        MDP.UIName = "Value 183";
        MDP.GUID = "258DD922-BC77-42DD-923A-2742D76FDC00";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 186
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(186, MDP);
        MDP.Index = 186;
        MDP.ObjTag = "VALUE184";
        MDP.Name = "Value184";
        MDP.UIName = "Value 184";
        MDP.GUID = "FA6F1EB6-CB04-4472-9472-B88E3AC29B15";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 187
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(187, MDP);
        MDP.Index = 187;
        MDP.ObjTag = "VALUE185";
        MDP.Name = "Value185";
        MDP.UIName = "Value 185";
        MDP.GUID = "6F71E87A-073D-4483-A050-47BE1A2623A1";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 188
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(188, MDP);
        MDP.Index = 188;
        MDP.ObjTag = "VALUE186";
        MDP.Name = "Value186";
        MDP.UIName = "Value 186";
        MDP.GUID = "F8A8B901-C803-436F-ADDC-D9F7C0FAF3E5";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 189
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(189, MDP);
        MDP.Index = 189;
        MDP.ObjTag = "VALUE187";
        MDP.Name = "Value187";
        MDP.UIName = "Value 187";
        MDP.GUID = "2BC75B60-8B2A-4169-B8FF-A2092CAACB6B";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 190
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(190, MDP);
        MDP.Index = 190;
        MDP.ObjTag = "VALUE188";
        MDP.Name = "Value188";
        MDP.UIName = "Value 188";
        MDP.GUID = "83E3B7AE-91DE-4355-BE2F-90C9B31E7BBB";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 191
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(191, MDP);
        MDP.Index = 191;
        MDP.ObjTag = "VALUE189";
        MDP.Name = "Value189";
        MDP.UIName = "Value 189";
        MDP.GUID = "5D6E21E6-F40E-462B-ADAD-5BC0AF34E467";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 192
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(192, MDP);
        MDP.Index = 192;
        MDP.ObjTag = "VALUE190";
        MDP.Name = "Value190";
        MDP.UIName = "Value 190";
        MDP.GUID = "E1247541-65B2-4716-B2D0-9A9B5421F441";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 193
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(193, MDP);
        MDP.Index = 193;
        MDP.ObjTag = "VALUE191";
        MDP.Name = "Value191";
        MDP.UIName = "Value 191";
        MDP.GUID = "55256EA3-0CE2-4D4E-91CA-5CE23714B13A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 194
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(194, MDP);
        MDP.Index = 194;
        MDP.ObjTag = "VALUE192";
        MDP.Name = "Value192";
        MDP.UIName = "Value 192";
        MDP.GUID = "437D97F4-47CB-4E89-ACC1-90C6D30D297E";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 195
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(195, MDP);
        MDP.Index = 195;
        MDP.ObjTag = "VALUE193";
        MDP.Name = "Value193";
        MDP.UIName = "Value 193";
        MDP.GUID = "A306AC3C-6CE0-4F54-9904-C6E7D1E425D4";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 196
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(196, MDP);
        MDP.Index = 196;
        MDP.ObjTag = "VALUE194";
        MDP.Name = "Value194";
        MDP.UIName = "Value 194";
        MDP.GUID = "7E34DB87-D56C-4488-B2DD-F64BC80D4C53";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 197
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(197, MDP);
        MDP.Index = 197;
        MDP.ObjTag = "VALUE195";
        MDP.Name = "Value195";
        MDP.UIName = "Value 195";
        MDP.GUID = "9C9E3306-3868-4453-B469-B5851E90A039";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 198
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(198, MDP);
        MDP.Index = 198;
        MDP.ObjTag = "VALUE196";
        MDP.Name = "Value196";
        MDP.UIName = "Value 196";
        MDP.GUID = "1D85D5B1-D850-4E11-89F2-AF064D643DFC";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 199
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(199, MDP);
        MDP.Index = 199;
        MDP.ObjTag = "VALUE197";
        MDP.Name = "Value197";
        MDP.UIName = "Value 197";
        MDP.GUID = "4A8B43DF-3E18-4529-AD2E-247358507CBE";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 200
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(200, MDP);
        MDP.Index = 200;
        MDP.ObjTag = "VALUE198";
        MDP.Name = "Value198";
        MDP.UIName = "Value 198";
        MDP.GUID = "8345D0D3-6E23-4987-AF64-D7DB9A0EB6C8";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 201
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(201, MDP);
        MDP.Index = 201;
        MDP.ObjTag = "VALUE199";
        MDP.Name = "Value199";
        MDP.UIName = "Value 199";
        MDP.GUID = "0C853BC5-7A62-43FC-9182-BF6C7F3E20A3";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 202
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(202, MDP);
        MDP.Index = 202;
        MDP.ObjTag = "VALUE200";
        MDP.Name = "Value200";
        MDP.UIName = "Value 200";
        MDP.GUID = "66EC7680-F1B5-4CEF-8362-7B1EB2386FC2";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 203
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(203, MDP);
        MDP.Index = 203;
        MDP.ObjTag = "VALUE201";
        MDP.Name = "Value201";
        MDP.UIName = "Value 201";
        MDP.GUID = "78BB437A-7374-47EB-9305-F1A299C64872";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 204
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(204, MDP);
        MDP.Index = 204;
        MDP.ObjTag = "VALUE202";
        MDP.Name = "Value202";
        MDP.UIName = "Value 202";
        MDP.GUID = "59A4D5AF-EF71-427A-B623-70CA323BD9D2";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 205
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(205, MDP);
        MDP.Index = 205;
        MDP.ObjTag = "VALUE203";
        MDP.Name = "Value203";
        MDP.UIName = "Value 203";
        MDP.GUID = "75E360A4-5DFB-4815-8FFF-EEF4D12D915C";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 206
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(206, MDP);
        MDP.Index = 206;
        MDP.ObjTag = "VALUE204";
        MDP.Name = "Value204";
        MDP.UIName = "Value 204";
        MDP.GUID = "A514A2F2-A172-4710-B62A-7336B275A5F5";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 207
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(207, MDP);
        MDP.Index = 207;
        MDP.ObjTag = "VALUE205";
        MDP.Name = "Value205";
        MDP.UIName = "Value 205";
        MDP.GUID = "61AFF5A3-BF3F-4C41-8BDA-47CD9E81E6CE";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 208
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(208, MDP);
        MDP.Index = 208;
        MDP.ObjTag = "VALUE206";
        MDP.Name = "Value206";
        MDP.UIName = "Value 206";
        MDP.GUID = "F0537D99-CCD1-48C7-BAD9-9049953C85CB";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 209
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(209, MDP);
        MDP.Index = 209;
        MDP.ObjTag = "VALUE207";
        MDP.Name = "Value207";
        MDP.UIName = "Value 207";
        MDP.GUID = "58666B52-52D9-4B07-A24C-4885D8532A90";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 210
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(210, MDP);
        MDP.Index = 210;
        MDP.ObjTag = "VALUE208";
        MDP.Name = "Value208";
        MDP.UIName = "Value 208";
        MDP.GUID = "9BD87F26-FDD2-474F-9297-1C2EDE633B01";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 211
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(211, MDP);
        MDP.Index = 211;
        MDP.ObjTag = "VALUE209";
        MDP.Name = "Value209";
        MDP.UIName = "Value 209";
        MDP.GUID = "DBC8597E-5AC7-444B-BA73-AA2740E79574";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 212
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(212, MDP);
        MDP.Index = 212;
        MDP.ObjTag = "VALUE210";
        MDP.Name = "Value210";
        MDP.UIName = "Value 210";
        MDP.GUID = "BCBD30E0-D767-4915-A68B-A4E58FA1E29B";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 213
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(213, MDP);
        MDP.Index = 213;
        MDP.ObjTag = "VALUE211";
        MDP.Name = "Value211";
        MDP.UIName = "Value 211";
        MDP.GUID = "582D1B77-C351-4678-9E89-64564BD80574";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 214
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(214, MDP);
        MDP.Index = 214;
        MDP.ObjTag = "VALUE212";
        MDP.Name = "Value212";
        MDP.UIName = "Value 212";
        MDP.GUID = "9CFD4946-9F02-421D-BCFC-6BA362267B53";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 215
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(215, MDP);
        MDP.Index = 215;
        MDP.ObjTag = "VALUE213";
        MDP.Name = "Value213";
        MDP.UIName = "Value 213";
        MDP.GUID = "2C030505-30DE-404A-B16E-3D768AD509DE";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 216
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(216, MDP);
        MDP.Index = 216;
        MDP.ObjTag = "VALUE214";
        MDP.Name = "Value214";
        MDP.UIName = "Value 214";
        MDP.GUID = "69D78EFB-77EB-412E-B856-A0C8075BFC33";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 217
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(217, MDP);
        MDP.Index = 217;
        MDP.ObjTag = "VALUE215";
        MDP.Name = "Value215";
        MDP.UIName = "Value 215";
        MDP.GUID = "777B60A8-FCED-4FE7-9ABE-CA8E8554FA10";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 218
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(218, MDP);
        MDP.Index = 218;
        MDP.ObjTag = "VALUE216";
        MDP.Name = "Value216";
        MDP.UIName = "Value 216";
        MDP.GUID = "472ABE1A-F545-4355-9B48-8F366F224505";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 219
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(219, MDP);
        MDP.Index = 219;
        MDP.ObjTag = "VALUE217";
        MDP.Name = "Value217";
        MDP.UIName = "Value 217";
        MDP.GUID = "21966AB5-1DB5-4DA8-B936-DE3A148DC837";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 220
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(220, MDP);
        MDP.Index = 220;
        MDP.ObjTag = "VALUE218";
        MDP.Name = "Value218";
        MDP.UIName = "Value 218";
        MDP.GUID = "4C60372F-0FE6-4106-BD3F-3FA4F245058F";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 221
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(221, MDP);
        MDP.Index = 221;
        MDP.ObjTag = "VALUE219";
        MDP.Name = "Value219";
        MDP.UIName = "Value 219";
        MDP.GUID = "3C9AC25D-B660-4F13-80C7-3E2861A53068";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 222
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(222, MDP);
        MDP.Index = 222;
        MDP.ObjTag = "VALUE220";
        MDP.Name = "Value220";
        MDP.UIName = "Value 220";
        MDP.GUID = "190AC669-5364-45CC-9B26-614E2648A10B";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 223
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(223, MDP);
        MDP.Index = 223;
        MDP.ObjTag = "VALUE221";
        MDP.Name = "Value221";
        MDP.UIName = "Value 221";
        MDP.GUID = "21DEC546-81A8-44FA-AEB0-A9A8CD281A96";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 224
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(224, MDP);
        MDP.Index = 224;
        MDP.ObjTag = "VALUE222";
        MDP.Name = "Value222";
        MDP.UIName = "Value 222";
        MDP.GUID = "E2F0FEF3-C79F-4484-83FB-D2A44CCA06B7";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 225
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(225, MDP);
        MDP.Index = 225;
        MDP.ObjTag = "VALUE223";
        MDP.Name = "Value223";
        MDP.UIName = "Value 223";
        MDP.GUID = "C29C425A-3134-4A55-B580-3904BA75D093";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 226
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(226, MDP);
        MDP.Index = 226;
        MDP.ObjTag = "VALUE224";
        MDP.Name = "Value224";
        MDP.UIName = "Value 224";
        MDP.GUID = "D665BDC6-925D-4832-95FF-F9704D5BF3F0";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 227
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(227, MDP);
        MDP.Index = 227;
        MDP.ObjTag = "VALUE225";
        MDP.Name = "Value225";
        MDP.UIName = "Value 225";
        MDP.GUID = "2D7E9D5F-BA43-41E1-A935-3E68183CEA24";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 228
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(228, MDP);
        MDP.Index = 228;
        MDP.ObjTag = "VALUE226";
        MDP.Name = "Value226";
        MDP.UIName = "Value 226";
        MDP.GUID = "AAA34141-0537-4BC6-AF0B-8A5D304D83F1";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 229
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(229, MDP);
        MDP.Index = 229;
        MDP.ObjTag = "VALUE227";
        MDP.Name = "Value227";
        MDP.UIName = "Value 227";
        MDP.GUID = "74B58F92-D6E9-4B33-B280-6F5F16C2E6E6";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 230
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(230, MDP);
        MDP.Index = 230;
        MDP.ObjTag = "VALUE228";
        MDP.Name = "Value228";
        MDP.UIName = "Value 228";
        MDP.GUID = "43A6A2F0-AD43-42A9-AB5D-A27D77A9AA8D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 231
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(231, MDP);
        MDP.Index = 231;
        MDP.ObjTag = "VALUE229";
        MDP.Name = "Value229";
        MDP.UIName = "Value 229";
        MDP.GUID = "94CE082F-1553-488A-BBEA-9B260256EC5F";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 232
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(232, MDP);
        MDP.Index = 232;
        MDP.ObjTag = "VALUE230";
        MDP.Name = "Value230";
        MDP.UIName = "Value 230";
        MDP.GUID = "DE68BB55-F569-48DF-BF9C-EE388CB355C8";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 233
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(233, MDP);
        MDP.Index = 233;
        MDP.ObjTag = "VALUE231";
        MDP.Name = "Value231";
        MDP.UIName = "Value 231";
        MDP.GUID = "0FDF9361-E823-4E91-9499-D04855BC5CA8";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 234
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(234, MDP);
        MDP.Index = 234;
        MDP.ObjTag = "VALUE232";
        MDP.Name = "Value232";
        MDP.UIName = "Value 232";
        MDP.GUID = "5C228CEA-448A-4767-9F2B-4D67585B361A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 235
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(235, MDP);
        MDP.Index = 235;
        MDP.ObjTag = "VALUE233";
        MDP.Name = "Value233";
        MDP.UIName = "Value 233";
        MDP.GUID = "8AED151B-CD17-4ABB-8E19-FFED230DE9A7";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 236
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(236, MDP);
        MDP.Index = 236;
        MDP.ObjTag = "VALUE234";
        MDP.Name = "Value234";
        MDP.UIName = "Value 234";
        MDP.GUID = "8D00CA7C-850F-4DA4-8088-0E0492D2CA6E";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 237
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(237, MDP);
        MDP.Index = 237;
        MDP.ObjTag = "VALUE235";
        MDP.Name = "Value235";
        MDP.UIName = "Value 235";
        MDP.GUID = "BBB8BE54-CA22-4005-ACE4-8FC38C4884B2";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 238
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(238, MDP);
        MDP.Index = 238;
        MDP.ObjTag = "VALUE236";
        MDP.Name = "Value236";
        MDP.UIName = "Value 236";
        MDP.GUID = "08E1AF63-3873-41AF-BFE0-F6C3C2293FDA";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 239
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(239, MDP);
        MDP.Index = 239;
        MDP.ObjTag = "VALUE237";
        MDP.Name = "Value237";
        MDP.UIName = "Value 237";
        MDP.GUID = "9F8471F8-EF94-4019-AAA8-980BEFE72AD5";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 240
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(240, MDP);
        MDP.Index = 240;
        MDP.ObjTag = "VALUE238";
        MDP.Name = "Value238";
        MDP.UIName = "Value 238";
        MDP.GUID = "257B8264-E339-44A6-B212-D68842651A30";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 241
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(241, MDP);
        MDP.Index = 241;
        MDP.ObjTag = "VALUE239";
        MDP.Name = "Value239";
        MDP.UIName = "Value 239";
        MDP.GUID = "A0B735B3-F9FD-4726-BB51-75B5C9D96B02";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 242
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(242, MDP);
        MDP.Index = 242;
        MDP.ObjTag = "VALUE240";
        MDP.Name = "Value240";
        MDP.UIName = "Value 240";
        MDP.GUID = "039A8F50-4D87-4CD0-80E8-CDA82BD3A910";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 243
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(243, MDP);
        MDP.Index = 243;
        MDP.ObjTag = "VALUE241";
        MDP.Name = "Value241";
        MDP.UIName = "Value 241";
        MDP.GUID = "F3EF73A8-02FA-45D2-B006-E25A4C117872";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 244
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(244, MDP);
        MDP.Index = 244;
        MDP.ObjTag = "VALUE242";
        MDP.Name = "Value242";
        MDP.UIName = "Value 242";
        MDP.GUID = "0FF0B334-1523-41DD-AA90-488AB00FBB35";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 245
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(245, MDP);
        MDP.Index = 245;
        MDP.ObjTag = "VALUE243";
        MDP.Name = "Value243";
        MDP.UIName = "Value 243";
        MDP.GUID = "B4EA604C-543A-4306-82BE-655774729318";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 246
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(246, MDP);
        MDP.Index = 246;
        MDP.ObjTag = "VALUE244";
        MDP.Name = "Value244";
        MDP.UIName = "Value 244";
        MDP.GUID = "5E0BF882-9B65-4BB9-9E0A-F745DAB9C2A4";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 247
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(247, MDP);
        MDP.Index = 247;
        MDP.ObjTag = "VALUE245";
        MDP.Name = "Value245";
        MDP.UIName = "Value 245";
        MDP.GUID = "57B793A4-5CE8-4959-A5BD-032EC7BE5A61";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 248
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(248, MDP);
        MDP.Index = 248;
        MDP.ObjTag = "VALUE246";
        MDP.Name = "Value246";
        MDP.UIName = "Value 246";
        MDP.GUID = "8FC4C9C6-73D2-4B12-9CE7-75C93B3DFC6D";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 249
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(249, MDP);
        MDP.Index = 249;
        MDP.ObjTag = "VALUE247";
        MDP.Name = "Value247";
        MDP.UIName = "Value 247";
        MDP.GUID = "0014B41D-B584-4F3F-B94B-B3FCD7576D16";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 250
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(250, MDP);
        MDP.Index = 250;
        MDP.ObjTag = "VALUE248";
        MDP.Name = "Value248";
        MDP.UIName = "Value 248";
        MDP.GUID = "D2D0E948-7D02-4160-8DA9-75D30642043A";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 251
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(251, MDP);
        MDP.Index = 251;
        MDP.ObjTag = "VALUE249";
        MDP.Name = "Value249";
        MDP.UIName = "Value 249";
        MDP.GUID = "B489AAD9-8A62-4848-ADEC-E1A183C1B63B";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Property 252
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(252, MDP);
        MDP.Index = 252;
        // Last value property: VALUE250 at index 252. Field numbers above 250 have no property to
        // land on.
        MDP.ObjTag = "VALUE250";
        MDP.Name = "Value250";
        MDP.UIName = "Value 250";
        MDP.GUID = "8F0D6B67-B596-4D5A-B092-31A59AB77ECC";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Other Property 1
        MDP = new DOMDProp();
        // Other properties are kept apart from the indexed ones and are reached through
        // GetOtherPropByIndex and SetOtherPropByIndex. Those methods' case numbers 1 to 3 match
        // these indices: mapping, owner, panel.
        MDORenderingHelper.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "CDATAMAPPING";
        MDP.Name = "CdataMapping";
        MDP.UIName = "Cdata Mapping";
        MDP.Description = "maps VALUEN to the matching CdataFieldInfo object";
        MDP.GUID = "81FE4FF8-B0C4-40D5-B445-5D9AE5D2278D";
        // DataTypeName records the Java type of each object slot: IDMap here, and
        // IDatoPersonalizzatoOwner and IDPanel below. These match the casts in
        // SetOtherPropByIndex.
        MDP.DataType = 13;
        MDP.DataTypeName = "IDMap";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Other Property 2
        MDP = new DOMDProp();
        MDORenderingHelper.SetOtherProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "OWNER";
        MDP.Name = "Owner";
        MDP.UIName = "Owner";
        MDP.GUID = "AB843287-0A99-4E0B-9212-2B61A8FD9228";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDatoPersonalizzatoOwner";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Other Property 3
        MDP = new DOMDProp();
        MDORenderingHelper.SetOtherProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "PANEL";
        MDP.Name = "Panel";
        MDP.UIName = "Panel";
        MDP.GUID = "B4AC48FE-8922-4541-B2F5-0F159090E730";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDPanel";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Property 253
        MDP = new DOMDProp();
        // Index 253 starts the state block. These properties are registered after the three other
        // properties, but their indices continue straight on from 252.
        MDORenderingHelper.SetProp(253, MDP);
        MDP.Index = 253;
        MDP.ObjTag = "ISLISTHOST";
        MDP.Name = "IsListHost";
        MDP.UIName = "Is List Host";
        MDP.GUID = "0BFB6DCC-AB8F-4913-92D6-0EF566FE1368";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 254
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(254, MDP);
        MDP.Index = 254;
        MDP.ObjTag = "RENDFIELCOUN";
        MDP.Name = "RenderedFieldsCount";
        MDP.UIName = "Rendered Fields Count";
        MDP.GUID = "CAE0469C-29A5-41E2-BF63-E218F579490E";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 255
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(255, MDP);
        MDP.Index = 255;
        MDP.ObjTag = "MAXFIELEFPOS";
        MDP.Name = "MaxFieldsLeftPosition";
        MDP.UIName = "Max Fields Left Position";
        MDP.GUID = "3F535DE9-2736-43F9-9090-D81EEA33D39C";
        MDP.Group = "Current Field";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 256
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(256, MDP);
        MDP.Index = 256;
        MDP.ObjTag = "LAYOUTTYPE";
        MDP.Name = "LayoutType";
        MDP.UIName = "Layout Type";
        MDP.GUID = "B87668DD-EE00-43DC-BEC7-E0AD1D5A9EA4";
        MDP.Group = "Current Field";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 257
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(257, MDP);
        MDP.Index = 257;
        MDP.ObjTag = "CURREGROUPID";
        MDP.Name = "CurrentGroupId";
        MDP.UIName = "Current Group Id";
        MDP.GUID = "6F7CA982-846B-4E79-8A21-1C2B0C7D341D";
        MDP.Group = "Current Field";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 258
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(258, MDP);
        MDP.Index = 258;
        MDP.ObjTag = "VERTICALGAP";
        MDP.Name = "VerticalGap";
        MDP.UIName = "Vertical Gap";
        MDP.GUID = "613DB9E1-99EF-4FE0-9E5A-350D28E3970B";
        MDP.Group = "Positioning";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 259
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(259, MDP);
        MDP.Index = 259;
        MDP.ObjTag = "HORIZONTAGAP";
        MDP.Name = "HorizontalGap";
        MDP.UIName = "Horizontal Gap";
        MDP.GUID = "DB5D6535-5580-472C-A93F-615C7533DEB2";
        MDP.Group = "Positioning";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 260
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(260, MDP);
        MDP.Index = 260;
        MDP.ObjTag = "CURRLEFTPOSI";
        MDP.Name = "CurrentLeftPosition";
        MDP.UIName = "Current Left Position";
        MDP.GUID = "FC968940-7B01-4DDE-A19A-8D161B686519";
        MDP.Group = "Positioning";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 261
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(261, MDP);
        MDP.Index = 261;
        MDP.ObjTag = "CURRETOPPOSI";
        MDP.Name = "CurrentTopPosition";
        MDP.UIName = "Current Top Position";
        MDP.GUID = "6D70974C-50A8-4B0C-A81C-3D87C20A08FA";
        MDP.Group = "Positioning";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 262
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(262, MDP);
        MDP.Index = 262;
        MDP.ObjTag = "FIELIMEXWHRE";
        MDP.Name = "FieldLimitExceededWhileRendering";
        MDP.UIName = "Field Limit Exceeded While Rendering";
        MDP.GUID = "CDA7D863-96F6-463D-8982-E9BED4423FBA";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 263
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(263, MDP);
        MDP.Index = 263;
        MDP.ObjTag = "OVSUFICOFOUT";
        MDP.Name = "OverrideSupportedFieldsCountForUnitTest";
        MDP.UIName = "Override Supported Fields Count For Unit Test";
        MDP.Description = "0 means \"not forced\" \u2014 production behavior unchanged";
        MDP.GUID = "AB036EA2-B507-49D6-9FD1-FF1F19EDAFFE";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        // No Collection for the class
        MDORenderingHelper.SetNumColl(0);

        // Every later call returns this same object. Anything that edits it, such as
        // SetPropertyConcept, changes the metadata seen by every RenderingHelper.
        return MDORenderingHelper;
    }

    /**
     * Returns the shared metadata after passing it, together with the current main frame, to
     * IOTConnector.InitMetadata.
     */
    @Override
    public DOMDObj GetMD() {
        DOMDObj domd = GetDOMD_RenderingHelper();
        // InitMetadata runs on every call even though the object is built once. It receives
        // whatever GetMainFrm returns, which is null before SetMainFrm has run.
        IOTConnector.InitMetadata(GetMainFrm(), domd);
        return domd;
    }

    /**
     * Looks up metadata for any class name through MyMDOInit rather than returning this class's
     * own metadata.
     */
    public DOMDObj GetMD(String ClassName)
    {
        DOMDObj Rep = null;
        try
        {
            // An exception from the lookup is printed to standard error and the method returns
            // null, so callers must handle a null result.
            Rep = MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[RenderingHelper.GetMD] Exception while computing MetaData: " + e);
        }
        return Rep;
    }

    /**
     * Creates a document of the named class and attaches it to this helper's main frame and
     * database object. It tries the local MyMDOInit registry first and the main frame second.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        IDDocument doc = null;
        try
        {
            // When MyMDOInit does not know the class it returns null, and the next step asks the
            // main frame.
            doc = MyMDOInit.CreateDocument(ClassName);

            // Fall back to the main frame when the class is not known locally
            if (doc == null && MainFrm != null)
            {
                // Used only when a main frame is attached; without one, doc stays as MyMDOInit
                // returned it.
                doc = MainFrm.CreateDocument(ClassName);
            }

            // Whichever source produced the document, it is given this helper's MainFrm and IMDB,
            // so the new document shares them.
            doc.SetMainFrm(MainFrm, IMDB);
        }
        catch (Exception e)
        {
            // Any exception, including one from the attach step, is printed to standard error, and
            // the method returns doc as it stood at that moment.
            System.err.println("[RenderingHelper.CreateDocument] Exception while creating document: " + e);
        }

        return doc;
    }

    /**
     * Adds nothing to the base defaults; Init calls it first.
     */
    @Override
    public void InitDefaults() {
        super.InitDefaults();
    }

    /**
     * Sets the defaults before MDOInit.Init runs, so MDOInit sees the default values already in
     * place.
     */
    @Override
    public void Init() throws Exception {
        InitDefaults();
        // MDOInit.Init may throw, and the exception is passed on to the caller because this method
        // declares it.
        MDOInit.Init(this);
    }

    /**
     * Walks a chain of equality tests in index order. A write to VALUE250 (index 252) is matched
     * on the 252nd test, and one to OVSUFICOFOUT on the 263rd. An index that no test matches, such
     * as 0 or anything above 263, goes to the base class.
     */
    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == RENDERHELPER_VALUE1) {
            setVALUE1(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE2) {
            setVALUE2(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE3) {
            setVALUE3(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE4) {
            setVALUE4(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE5) {
            setVALUE5(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE6) {
            setVALUE6(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE7) {
            setVALUE7(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE8) {
            setVALUE8(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE9) {
            setVALUE9(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE10) {
            setVALUE10(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE11) {
            setVALUE11(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE12) {
            setVALUE12(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE13) {
            setVALUE13(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE14) {
            setVALUE14(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE15) {
            setVALUE15(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE16) {
            setVALUE16(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE17) {
            setVALUE17(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE18) {
            setVALUE18(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE19) {
            setVALUE19(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE20) {
            setVALUE20(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE21) {
            setVALUE21(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE22) {
            setVALUE22(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE23) {
            setVALUE23(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE24) {
            setVALUE24(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE25) {
            setVALUE25(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE26) {
            setVALUE26(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE27) {
            setVALUE27(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE28) {
            setVALUE28(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE29) {
            setVALUE29(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE30) {
            setVALUE30(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE31) {
            setVALUE31(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE32) {
            setVALUE32(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE33) {
            setVALUE33(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE34) {
            setVALUE34(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE35) {
            setVALUE35(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE36) {
            setVALUE36(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE37) {
            setVALUE37(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE38) {
            setVALUE38(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE39) {
            setVALUE39(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE40) {
            setVALUE40(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE41) {
            setVALUE41(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE42) {
            setVALUE42(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE43) {
            setVALUE43(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE44) {
            setVALUE44(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE45) {
            setVALUE45(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE46) {
            setVALUE46(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE47) {
            setVALUE47(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE48) {
            setVALUE48(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE49) {
            setVALUE49(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE50) {
            setVALUE50(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE51) {
            setVALUE51(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE52) {
            setVALUE52(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE53) {
            setVALUE53(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE54) {
            setVALUE54(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE55) {
            setVALUE55(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE56) {
            setVALUE56(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE57) {
            setVALUE57(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE58) {
            setVALUE58(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE59) {
            setVALUE59(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE60) {
            setVALUE60(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE61) {
            setVALUE61(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE62) {
            setVALUE62(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE63) {
            setVALUE63(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE64) {
            setVALUE64(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE65) {
            setVALUE65(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE66) {
            setVALUE66(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE67) {
            setVALUE67(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE68) {
            setVALUE68(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE69) {
            setVALUE69(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE70) {
            setVALUE70(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE71) {
            setVALUE71(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE72) {
            setVALUE72(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE73) {
            setVALUE73(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE74) {
            setVALUE74(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE75) {
            setVALUE75(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE76) {
            setVALUE76(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE77) {
            setVALUE77(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE78) {
            setVALUE78(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE79) {
            setVALUE79(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE80) {
            setVALUE80(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE81) {
            setVALUE81(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE82) {
            setVALUE82(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE83) {
            setVALUE83(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE84) {
            setVALUE84(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE85) {
            setVALUE85(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE86) {
            setVALUE86(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE87) {
            setVALUE87(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE88) {
            setVALUE88(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE89) {
            setVALUE89(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE90) {
            setVALUE90(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE91) {
            setVALUE91(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE92) {
            setVALUE92(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE93) {
            setVALUE93(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE94) {
            setVALUE94(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE95) {
            setVALUE95(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE96) {
            setVALUE96(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE97) {
            setVALUE97(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE98) {
            setVALUE98(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE99) {
            setVALUE99(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE100) {
            setVALUE100(NewValue);
        }
        else
        if (Idx == RENDERHELPER_HEADER1) {
            // Indices 101 and 102 are the headers, so the value tests pick up again at 103 with
            // VALUE101.
            setHEADER1(NewValue);
        }
        else
        if (Idx == RENDERHELPER_HEADER2) {
            setHEADER2(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE101) {
            setVALUE101(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE102) {
            setVALUE102(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE103) {
            setVALUE103(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE104) {
            setVALUE104(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE105) {
            setVALUE105(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE106) {
            setVALUE106(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE107) {
            setVALUE107(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE108) {
            setVALUE108(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE109) {
            setVALUE109(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE110) {
            setVALUE110(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE111) {
            setVALUE111(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE112) {
            setVALUE112(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE113) {
            setVALUE113(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE114) {
            setVALUE114(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE115) {
            setVALUE115(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE116) {
            setVALUE116(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE117) {
            setVALUE117(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE118) {
            setVALUE118(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE119) {
            setVALUE119(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE120) {
            setVALUE120(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE121) {
            setVALUE121(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE122) {
            setVALUE122(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE123) {
            setVALUE123(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE124) {
            setVALUE124(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE125) {
            setVALUE125(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE126) {
            setVALUE126(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE127) {
            setVALUE127(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE128) {
            setVALUE128(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE129) {
            setVALUE129(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE130) {
            setVALUE130(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE131) {
            setVALUE131(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE132) {
            setVALUE132(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE133) {
            setVALUE133(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE134) {
            setVALUE134(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE135) {
            setVALUE135(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE136) {
            setVALUE136(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE137) {
            setVALUE137(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE138) {
            setVALUE138(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE139) {
            setVALUE139(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE140) {
            setVALUE140(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE141) {
            setVALUE141(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE142) {
            setVALUE142(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE143) {
            setVALUE143(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE144) {
            setVALUE144(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE145) {
            setVALUE145(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE146) {
            setVALUE146(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE147) {
            setVALUE147(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE148) {
            setVALUE148(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE149) {
            setVALUE149(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE150) {
            setVALUE150(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE151) {
            setVALUE151(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE152) {
            setVALUE152(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE153) {
            setVALUE153(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE154) {
            setVALUE154(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE155) {
            setVALUE155(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE156) {
            setVALUE156(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE157) {
            setVALUE157(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE158) {
            setVALUE158(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE159) {
            setVALUE159(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE160) {
            setVALUE160(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE161) {
            setVALUE161(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE162) {
            setVALUE162(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE163) {
            setVALUE163(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE164) {
            setVALUE164(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE165) {
            setVALUE165(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE166) {
            setVALUE166(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE167) {
            setVALUE167(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE168) {
            setVALUE168(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE169) {
            setVALUE169(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE170) {
            setVALUE170(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE171) {
            setVALUE171(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE172) {
            setVALUE172(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE173) {
            setVALUE173(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE174) {
            setVALUE174(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE175) {
            setVALUE175(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE176) {
            setVALUE176(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE177) {
            setVALUE177(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE178) {
            setVALUE178(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE179) {
            setVALUE179(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE180) {
            setVALUE180(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE181) {
            setVALUE181(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE182) {
            setVALUE182(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE183) {
            setVALUE183(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE184) {
            setVALUE184(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE185) {
            setVALUE185(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE186) {
            setVALUE186(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE187) {
            setVALUE187(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE188) {
            setVALUE188(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE189) {
            setVALUE189(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE190) {
            setVALUE190(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE191) {
            setVALUE191(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE192) {
            setVALUE192(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE193) {
            setVALUE193(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE194) {
            setVALUE194(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE195) {
            setVALUE195(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE196) {
            setVALUE196(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE197) {
            setVALUE197(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE198) {
            setVALUE198(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE199) {
            setVALUE199(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE200) {
            setVALUE200(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE201) {
            setVALUE201(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE202) {
            setVALUE202(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE203) {
            setVALUE203(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE204) {
            setVALUE204(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE205) {
            setVALUE205(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE206) {
            setVALUE206(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE207) {
            setVALUE207(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE208) {
            setVALUE208(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE209) {
            setVALUE209(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE210) {
            setVALUE210(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE211) {
            setVALUE211(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE212) {
            setVALUE212(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE213) {
            setVALUE213(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE214) {
            setVALUE214(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE215) {
            setVALUE215(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE216) {
            setVALUE216(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE217) {
            setVALUE217(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE218) {
            setVALUE218(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE219) {
            setVALUE219(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE220) {
            setVALUE220(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE221) {
            setVALUE221(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE222) {
            setVALUE222(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE223) {
            setVALUE223(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE224) {
            setVALUE224(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE225) {
            setVALUE225(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE226) {
            setVALUE226(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE227) {
            setVALUE227(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE228) {
            setVALUE228(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE229) {
            setVALUE229(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE230) {
            setVALUE230(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE231) {
            setVALUE231(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE232) {
            setVALUE232(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE233) {
            setVALUE233(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE234) {
            setVALUE234(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE235) {
            setVALUE235(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE236) {
            setVALUE236(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE237) {
            setVALUE237(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE238) {
            setVALUE238(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE239) {
            setVALUE239(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE240) {
            setVALUE240(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE241) {
            setVALUE241(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE242) {
            setVALUE242(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE243) {
            setVALUE243(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE244) {
            setVALUE244(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE245) {
            setVALUE245(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE246) {
            setVALUE246(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE247) {
            setVALUE247(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE248) {
            setVALUE248(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE249) {
            setVALUE249(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VALUE250) {
            setVALUE250(NewValue);
        }
        else
        if (Idx == RENDERHELPER_ISLISTHOST) {
            setISLISTHOST(NewValue);
        }
        else
        if (Idx == RENDERHELPER_RENDFIELCOUN) {
            setRENDFIELCOUN(NewValue);
        }
        else
        if (Idx == RENDERHELPER_MAXFIELEFPOS) {
            setMAXFIELEFPOS(NewValue);
        }
        else
        if (Idx == RENDERHELPER_LAYOUTTYPE) {
            setLAYOUTTYPE(NewValue);
        }
        else
        if (Idx == RENDERHELPER_CURREGROUPID) {
            setCURREGROUPID(NewValue);
        }
        else
        if (Idx == RENDERHELPER_VERTICALGAP) {
            setVERTICALGAP(NewValue);
        }
        else
        if (Idx == RENDERHELPER_HORIZONTAGAP) {
            setHORIZONTAGAP(NewValue);
        }
        else
        if (Idx == RENDERHELPER_CURRLEFTPOSI) {
            setCURRLEFTPOSI(NewValue);
        }
        else
        if (Idx == RENDERHELPER_CURRETOPPOSI) {
            setCURRETOPPOSI(NewValue);
        }
        else
        if (Idx == RENDERHELPER_FIELIMEXWHRE) {
            setFIELIMEXWHRE(NewValue);
        }
        else
        if (Idx == RENDERHELPER_OVSUFICOFOUT) {
            // OVSUFICOFOUT, index 263, is the last index this class knows; any index not matched
            // above goes to the base class next.
            setOVSUFICOFOUT(NewValue);
        }
        else super.SetPropByIndex(Idx, NewValue);
    }

	/**
	 * The three cases return the live field objects, not copies, so changes made through the
	 * returned map or panel affect this helper.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		switch(Idx)
		{
			case 1: return CDATAMAPPING;
			case 2: return OWNER;
			case 3: return PANEL;
			// Indices other than 1 to 3 are left to the base class.
			default: return super.GetOtherPropByIndex(Idx);
		}
	}
	/**
	 * Casts without any check, so an object of the wrong type throws ClassCastException to the
	 * caller before anything else happens.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch(Idx)
		{
			case 1:
				CDATAMAPPING = (IDMap) NewValue;
				break;
			case 2:
				OWNER = (IDatoPersonalizzatoOwner) NewValue;
				break;
			case 3:
				PANEL = (com.progamma.is.IDPanel) NewValue;
				break;
		}
		// Runs for every index, including 1 to 3 after the local field has been set, so the base
		// class sees each assignment too.
		super.SetOtherPropByIndex(Idx,
			NewValue);
	}
	/**
	 * Only delegates. With zero collections declared in the metadata, no index is specific to this
	 * class.
	 */
	public IDCollection GetCollByIndex(int Idx)
	{

		return super.GetCollByIndex(Idx);
	}
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		//Nessuna query di default
	}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if(SqlText[0] == null)
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		else
		{
			StringBuffer SQL = new StringBuffer();
			for(int i = 0; i < 6; i++)
			{
				 if(SqlText[i] != null)
				 {
					 SQL.append(SqlText[i]);
					 if(i == 2)
					 {
						 IDVariant AddWC = new IDVariant();
						 DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						 if(AddWC.stringValue().length() > 0)
						 {
							 if(SqlText[i].length() == 0)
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
	/**
	 * Hands validation to MDOInit together with the reason and the error flag variant, which
	 * MDOInit may set. This class adds no checks of its own.
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		IDDocument ThisObj = this;

		MDOInit.InternalValidate(ThisObj, Reason, bError);
	}
	
	
	
	
	/**
	 * No property maps to a database expression; every index gets an empty string.
	 */
	public String GetDBExpr(int PropIdx) {
		return "";
	}
	
	/**
	 * Same as calling the three-argument factory with all nulls. With no ClassName set, that gives
	 * a helper with no main frame.
	 */
	public static RenderingHelper CreateRenderingHelper()
	{
		return CreateRenderingHelper(null, null);
	}
	
	/**
	 * Passes null as the fallback main frame, so with a ClassName set this overload needs mainfrm
	 * itself to be non-null to create anything.
	 */
	public static RenderingHelper CreateRenderingHelper(Object mainfrm, Object imdb)
	{
		return CreateRenderingHelper(mainfrm, imdb, null);
	}
	
	/**
	 * Creates a RenderingHelper either directly or, when SetClassName has named a class, through
	 * the application's document factory. The named class must be a RenderingHelper subclass, or
	 * the cast throws.
	 */
	public static RenderingHelper CreateRenderingHelper(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		RenderingHelper newobj = null;

		// With no class name configured, the constructor is used, and it calls SetMainFrm only if
		// mainfrm is non-null.
		if(ClassName == null)
		{
			newobj = new RenderingHelper((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else
		{
			// mainfrmCF is used only when mainfrm is null. If both are null, nothing is created
			// and the method returns null.
			if(mainfrm == null) mainfrm = mainfrmCF;
			if(mainfrm != null)
			{
				// The main frame must implement IWebEntryPoint; GetApplication gives the object
				// that owns document creation.
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				
				// A name without a dot is created by the application itself.
				if(ClassName.lastIndexOf('.') == -1)
				{
					newobj = (RenderingHelper)app.CreateDocument(ClassName);
				}
				else
				{
					// For "Comp.Sub.MyHelper", the namespace is "Comp.Sub" and the class passed to
					// that component is "MyHelper", split at the last dot.
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp != null)
					{
						newobj = (RenderingHelper)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else
					{
						// When no component matches the namespace, a message and the ClassName
						// parameter are logged through the application's DTTObj, and the method
						// returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateRenderingHelper", "Can't find component " + CompNameSpace + " while handling RenderingHelper class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		
		return newobj;
	}
	
	/**
	 * Synchronized because ClassName is static. The new name affects every later
	 * CreateRenderingHelper call in the process, not one instance.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	/**
	 * Sets Concept on one property of the shared metadata, so all instances see the change. For
	 * example, PropIdx 254 changes RENDFIELCOUN's entry. An index outside 1 to 263 depends on how
	 * DOMDObj.GetProp handles it.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_RenderingHelper();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	
		// Locks on the property object itself, so concurrent calls for the same property do not
		// interleave, while calls for different properties do not block each other.
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}	
	}

	/**
	 * Opens the form named in the metadata's FormName, after OnShow has had the chance to change
	 * the name.
	 */
	public com.progamma.is.WebForm Show(int OpenAs)
	{
		com.progamma.is.WebForm	foundForm;
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
	
		// OnShow receives the name as a variant and may replace it. The test below reads the value
		// after OnShow has run.
		OnShow(ClassName);
	
		// An empty name means no form: nothing is opened and null is returned. Otherwise
		// WebForm.NewInstance gets this document as the form's data.
		if(ClassName.stringValue().length() > 0)
			foundForm = com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			foundForm = null;
	
		return foundForm;
	}
	
	/**
	 * True for this class and for any subclass, such as the helpers that factory returns.
	 */
	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof RenderingHelper);
	}
	
	/**
	 * With FullName true this gives "ValleRio.RenderingHelper". Otherwise, when
	 * Glb.ClassWithPackage reports a package, the package prefix and its dot are removed, giving
	 * "RenderingHelper"; if not, the full name is returned.
	 */
	public static String GetClassName(boolean FullName)
	{
		return FullName ? RenderingHelper.class.getName() : Glb.ClassWithPackage(RenderingHelper.class) ? 
			RenderingHelper.class.getName().substring(RenderingHelper.class.getPackage().getName().length() + 1) : RenderingHelper.class.getName();
	}
	
	/**
	 * Forwards the query result to the main frame's DocHelper when one is set, passing this
	 * document as the source.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery,
		IDVariant Type,
		IDCachedRowSet RecordSet,
		IDVariant Error)
	{
		if(MainFrm.DocHelper != null)
		{
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery,
				Type,
				RecordSet,
				Error);
		}
	}
	/**
	 * Forwards the named property lookup to the main frame's DocHelper when one is set.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
		DOMDProp PropertyDefinition)
	{
		if(MainFrm.DocHelper != null)
		{
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName,
				PropertyDefinition);
		}
	}
	/**
	 * Chooses a concrete helper from the layout name. "Form Layout" and "WkfResult Layout" need
	 * owner to be a MainModule, because it is cast to one. Any other layout name returns null.
	 */
	public static RenderingHelper factory(IDVariant layoutType, IDDocument owner, IDPanel panel, IDVariant verticalGap, IDVariant horizontalGap, IDVariant MaxFieldLeftPosition, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			RenderingHelper v_RH = null;
			finito: do
			{
				// Compares against a new IDVariant of the exact text, so the layout name must
				// match this spelling and case.
				if(layoutType.equals(new IDVariant("Form Layout")))
				{
					// The form helper receives the gaps and left limit as given, together with the
					// main frame and database object.
					v_RH = MainModuleCdataRenderingHelper.Create((MainModule) owner, panel, verticalGap,
																												horizontalGap,
						                                           MaxFieldLeftPosition, MainFrm, IMDB);
					break finito;
				}
				else if(layoutType.equals(new IDVariant("WkfResult Layout")))
				{
					// Same arguments as the form case, passed to the WkfResult helper.
					v_RH = WkfresultCdataRenderingHelper.Create((MainModule) owner, panel, verticalGap, horizontalGap, MaxFieldLeftPosition, MainFrm, IMDB);
					break finito;
				}
				else if(layoutType.equals(new IDVariant("List Layout")))
				{
					// The list host takes owner as a plain IDDocument, so no MainModule cast
					// happens here. There is no break, but the do-while(false) ends after one pass
					// anyway.
					v_RH = RiferimentoRenderingHelper.createListHost(owner, panel, verticalGap, horizontalGap, MaxFieldLeftPosition, MainFrm, IMDB);
				}
			}
			while(false); // breakable block
			// Null when the layout name matched none of the three cases.
			return v_RH;
		}
		catch(Exception _e)
		{
			// A failed cast or creation is reported under "factory", and null is returned.
			MainFrm.ErrObj.ProcError("RenderingHelper", "factory" , _e);
			return null;
		}

	}
	/**
	 * Stores the owner and makes it the document parent. Returns 0 on success and -1 when anything
	 * throws.
	 */
	public int setOwner(IDatoPersonalizzatoOwner owner)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			// OWNER is assigned before the cast below, so it keeps the new owner even when the
			// cast fails and -1 is returned.
			OWNER = owner;
			// The owner must also be an IDDocument; otherwise ClassCastException reaches the catch
			// block.
			set_Parent((IDDocument)owner);
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "setOwner" , _e);
			return -1;
		}

	}
	/**
	 * Returns OWNER as an IDDocument: null when no owner is set, and null after an error report
	 * when the owner is not an IDDocument.
	 */
	public IDDocument getOwner()
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			// The cast happens inside the try block, so a ClassCastException is reported under
			// "getOwner" instead of reaching the caller.
			return (IDDocument)OWNER;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "getOwner" , _e);
			return null;
		}

	}
	/**
	 * Finds the owner's DatoPersonalizzato whose info has the same field ID as info, scanning in
	 * collection order and returning the first match. Returns null when nothing matches, and also
	 * when OWNER or info is null, because the exception is caught and reported.
	 */
	public DatoPersonalizzato getMatchingDatoPersonalizzatoInOwner(DatoPersonalizzatoInfo info)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			DatoPersonalizzato v_MATCDATOPERS = null;
			IDCollection v_COLL = null;
			finito: do
			{
				// The owner supplies the collection; every element is cast to DatoPersonalizzato.
				v_COLL = OWNER.GetDatoPersonalizzatoCollection();
				C2: do
				{
					// The outer C2 block and inner for(;;) each run once per element; the label
					// break finito leaves both loops as soon as a match is found.
					for(ListIterator L2 =
						v_COLL.GetLoopCollection().listIterator();L2.hasNext();)
					{
						@SuppressWarnings("unused")
						final
						DatoPersonalizzato C2_COLL1 = (DatoPersonalizzato)L2.next();
						// Runs exactly once: it either breaks out to finito on a match or hits the
						// plain break below and moves on to the next element.
						for(;;)
						{
							DatoPersonalizzatoInfo v_DPI = null;
							v_DPI = C2_COLL1.getCustomDataInfo();
							// Field IDs are compared with equals(..., true), the comparison flag
							// this file uses for IDVariant compares. An element whose info is null
							// throws, and the method then returns null.
							if(info.getFieldID().equals(v_DPI.getFieldID() , true))
							{
								v_MATCDATOPERS = C2_COLL1;
								break finito;
							}
							break;
						}
					}
				}
				while(false);
			}
			while(false); // breakable block
			// Null when the collection was empty or no element matched.
			return v_MATCDATOPERS;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "getMatchingDatoPersonalizzatoInOwner" , _e);
			return null;
		}

	}
	/**
	 * Searches CDATAMAPPING for the info with cdInfo's field ID and returns the index of the
	 * property mapped to it. For example, a field stored under "VALUE5" gives 5.
	 */
	public IDVariant getIndexOfField(DatoPersonalizzatoInfo cdInfo)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			IDVariant v_FOUNDINDEX = null;
			// -1 stays the answer when the key list is empty or no info matches.
			v_FOUNDINDEX = new IDVariant(-1L);
			IDVariant v_KEYFOUND = new IDVariant(0, 5);
			IDVariant I;
			IDArray v_IDA = null;
			// Keys are visited in the order GetKeys returns them, and the first key whose info
			// matches wins.
			v_IDA = CDATAMAPPING.GetKeys();
			for(I = new IDVariant(0, 1);(I.compareTo(new IDVariant(v_IDA.Size())
				, true) < 0);I=IDL.Add( I, new IDVariant(1L)))
			{
				IDVariant v_CURRENTKEY = null;
				v_CURRENTKEY = v_IDA.get_Value(I);
				DatoPersonalizzatoInfo v_CFI = null;
				v_CFI = (DatoPersonalizzatoInfo) CDATAMAPPING.get_Object(v_CURRENTKEY);
				// A key mapped to a null info would throw here; the exception is reported and an
				// empty IDVariant is returned instead of -1.
				if(v_CFI.getFieldID().equals(cdInfo.getFieldID(), true))
				{
					v_KEYFOUND = new IDVariant(v_CURRENTKEY);
					break;
				}
			}
			// Keys have the form "VALUE<n>", as built in addCdataFieldInfoToMap; the result is the
			// index of the property of that name (callers set and mark that property), which is n
			// up to 100 and n + 2 above (HEADER1 and HEADER2 are 101 and 102). When no key
			// matched, the result stays -1.
			if(v_KEYFOUND.compareTo(new IDVariant("") , true) != 0)
			{
				v_FOUNDINDEX = new IDVariant(GetPropertyIndex(v_KEYFOUND.stringValue(), true, true, true, true));
			}
			return v_FOUNDINDEX;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "getIndexOfField" , _e);
			return new IDVariant();
		}

	}
	/**
	 * Writes the value shown by one property back into the owner's custom data. Returns 0 when
	 * done or when there is nothing to write, and -1 on any error.
	 */
	public int updateDatoPersonalizzatoInOwner(IDVariant PropertyIndex)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			IDVariant v_PROPERTVALUE = null;
			// Reads the property's JSON text by index; PropertyIndex is the index, not the field
			// number (VALUE120 is index 122).
			v_PROPERTVALUE = GetPropByIndex(PropertyIndex.intValue());
			// Writes the raw property text into the DTTObj trace before anything else.
			MainFrm.DTTObj.Add(IDL.Add(new IDVariant("property Value: "), v_PROPERTVALUE).stringValue(), new IDVariant(11111L).intValue()
				, new IDVariant(3L).intValue());
			// An empty property means nothing was rendered for it; the owner is left unchanged and
			// 0 is returned.
			if(v_PROPERTVALUE.equals(new IDVariant("") , true))
				return 0;
			DatoPersonalizzatoInfo v_CFI = null;
			// The mapping must already hold the key for this property, its name ("VALUE<n>"). If it
			// does not, v_CFI is null, the following call throws, and the method logs the error
			// and returns -1.
			v_CFI = (DatoPersonalizzatoInfo)CDATAMAPPING.get_Object(new IDVariant(GetMD().GetProp(PropertyIndex.intValue()).ObjTag));
			IDVariant v_VALUETOBESET = new IDVariant(0, 5);
			// Turns the JSON back into the plain string the owner stores. For a spinedit field
			// whose property holds a JSON object with value 42, this gives "42".
			v_VALUETOBESET = extractActualValueAsStringFromMultiTypeFieldJsonValue(v_CFI.getCustomDataType(), v_CFI.getCOMBOSTYLE(), 
				v_PROPERTVALUE, MainFrm, IMDB);
			// With no owner the decoded value is dropped, but the matching step below still runs
			// and reports its own error because OWNER is null.
			if(OWNER != null)
				OWNER.SetCustomData(v_VALUETOBESET, v_CFI);
			DatoPersonalizzato v_DP = null;
			// Observers are notified only when the owner holds a DatoPersonalizzato with the same
			// field ID.
			v_DP = getMatchingDatoPersonalizzatoInOwner(v_CFI);
			if(v_DP != null)
				v_DP.notifyUiResponsibleAboutUpdatedObsevers();
			return 0;
		}
		catch(Exception _e)
		{
			// Errors, including a missing mapping entry, are reported under this method's name,
			// and -1 is returned.
			MainFrm.ErrObj.ProcError("RenderingHelper", "updateDatoPersonalizzatoInOwner" , _e);
			return -1;
		}
		

	}
	/**
	 * Records cfi as the info behind property "VALUE<fieldIndex>" and renames that property's UI
	 * label to cfi's caption. Returns 0, or -1 when either step throws.
	 */
	public int addCdataFieldInfoToMap(IDVariant fieldIndex, DatoPersonalizzatoInfo  cfi)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			IDVariant v_PROPERTYCODE = null;
			// The map key is the field index formatted into "VALUE|1", the name of the property that
			// shows the field, which getIndexOfField and updateDatoPersonalizzatoInOwner go by.
			// Changing this format breaks both.
			v_PROPERTYCODE = IDL.FormatMessage( new IDVariant("VALUE|1"), fieldIndex);
			finito: do
			{
				// The UI name is updated first. If this call throws, the mapping is not stored and
				// the method returns -1.
				IdDocumentTools.updatePropertyUiNameOnSpecificDocument(this, fieldIndex, cfi.getCaption(), MainFrm, IMDB);
				DevTools.ToBeReviewed(new IDVariant("updating UI name should be a task of base rendering helper"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				
				// Stores cfi under the formatted key; for fieldIndex 7 the key is "VALUE7".
				CDATAMAPPING.set_Object(v_PROPERTYCODE, cfi);
			}
			while(false); // breakable block
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "addCdataFieldInfoToMap" , _e);
			return -1;
		}

	}
	/**
	 * Places one custom data field on PANEL, records its info, and stores the JSON for
	 * currentValue in property VALUE<fieldIndex>. A null cfi is skipped without error and 0 is
	 * returned.
	 */
	public int updateRenderingHelperProperty(DatoPersonalizzatoInfo cfi, IDVariant fieldIndex, IDVariant currentValue)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			finito: do
			{
				// Leaving through break finito skips the panel, mapping and value steps but still
				// returns 0.
				if(cfi == null)
					break finito;
				//codice per aggiornare la fase UI
				
				IDVariant v_PANELINDEX = null;
				// The panel slot comes from getFieldPanelIndex. In this class that always returns
				// 0, so every field would be laid out on slot 0.
				v_PANELINDEX = getFieldPanelIndex(fieldIndex);
				IDVariant v_CAPTION = null;
				v_CAPTION = cfi.getCaption();
				// Mandatory fields get " *" after their caption, so "Importo" becomes "Importo *".
				if(cfi.isMandatory())
					v_CAPTION = IDL.Add(v_CAPTION, new IDVariant(" *"));
				// With no panel, the layout calls are skipped, but the field is still mapped and
				// its value stored.
				if(PANEL != null)
				{
					// Sets the caption built above as the header text of the panel slot.
					PANEL.set_Header(2,
																			v_PANELINDEX.intValue(),
						                                                     v_CAPTION.stringValue());
					// Calls SetFlags on the slot with the flag set and mask 2.
					PANEL.SetFlags(2,
																			v_PANELINDEX.intValue(),
						                                                   (new IDVariant(-1L)).booleanValue() ? 2 : 0
							            , 2);
					// Assigns the slot to the page given by CURREGROUPID, so the caller must set
					// CURREGROUPID before placing the fields of a group.
					PANEL.SetFieldPage(v_PANELINDEX.intValue(),
						                   new IDVariant(-1L).intValue(),
																	getCURREGROUPID()
					                                               .intValue());
					IDVariant v_FIELDWIDTH = null;
					IDVariant v_FIELDHEIGHT = null;
					// The height is computed for both layouts, but only the LAYOUTTYPE 1 branch
					// below uses it.
					v_FIELDHEIGHT = ComputeFieldHeight(cfi);
					// LAYOUTTYPE 1 gets a fixed rectangle 2000 wide, with the computed height. Any
					// other layout only moves CURRLEFTPOSI along and sets no rectangle here.
					if(getLAYOUTTYPE().equals(new IDVariant(1L), true))
					{
						IDVariant v_FORCEWIDTH = null;
						v_FORCEWIDTH = new IDVariant(2000L);
						PANEL.SetRect(2,
																			v_PANELINDEX.intValue(),
							                                              new IDVariant(1L).intValue(),
							                                                   new IDVariant(0L).intValue(),
							                                                   new IDVariant(0L).intValue(),
																                v_FORCEWIDTH.intValue(),
																v_FIELDHEIGHT.intValue(),
								            new IDVariant(3L).intValue(), new IDVariant(1L).intValue());
					}
					else
					{
						// The list-layout argument is passed as set. Enum fields not shown as a
						// combobox are therefore sized from their element count, for example 4
						// elements give 450.
						v_FIELDWIDTH = ComputeFieldWidth(cfi, new IDVariant(-1L), getMAXFIELEFPOS());
						// Advances the running left position by the gap plus this field's width;
						// the next field starts from the new value.
						setCURRLEFTPOSI( IDL.Add( IDL.Add(getCURRLEFTPOSI(), getHORIZONTAGAP()), v_FIELDWIDTH));
					}
					// Sets header size 20 twice, once for mode 1 and once for mode 0, so both
					// header variants of the slot get the same size.
					PANEL.SetHeaderSize(2,
						                                                v_PANELINDEX.intValue(),
						                                                 new IDVariant(1L).intValue(),
						                                                new IDVariant(20L).intValue());
					PANEL.SetHeaderSize(2,
						                                                v_PANELINDEX.intValue(),
						                                                 new IDVariant(0L).intValue(),
						                                                new IDVariant(20L).intValue());

					// Gives the field the style class "extraVerticalMargin".
					PANEL.set_FldClassName(v_PANELINDEX.intValue(), new IDVariant("extraVerticalMargin").stringValue());
					// The tooltip is cfi's hint text.
					PANEL.set_ToolTip(2,
																		  v_PANELINDEX.intValue(),
						                                              cfi.getHintText()
					                                               .stringValue());
					
					// Activates the field only after all of its settings are in place.
					PANEL.SetFieldActive(v_PANELINDEX.intValue(),
						                 true);
					// The panel layout is recalculated once per placed field, after all of that
					// field's changes.
					PANEL.CalcLayout();
				}
				
				// The mapping is stored before the value, so later lookups by key, such as
				// updateDatoPersonalizzatoInOwner, find the info for this property. The return
				// code is not checked.
				addCdataFieldInfoToMap(fieldIndex, cfi);
				
				IDVariant v_PROPERTVALUE = new IDVariant(currentValue);
				
				// Resolves "VALUE<fieldIndex>" to its property index by name, so field 120 lands
				// on index 122.
				IDVariant v_PROPERTINDEX = new IDVariant(GetPropertyIndex(IDL.FormatMessage( new IDVariant("VALUE|1")
					                              , fieldIndex).stringValue(), (new IDVariant(
						-1L)).booleanValue(), (new IDVariant(-1L)).booleanValue(), (new IDVariant(-1L))
						.booleanValue(), (new IDVariant(-1L)).booleanValue()));
				// Builds the client JSON for currentValue and stores it in the property through
				// SetPropByIndex.
				setPropertyClientComponentReady(v_PROPERTVALUE, v_PROPERTINDEX, cfi);
			}
			while(false); // breakable block
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "updateRenderingHelperProperty" , _e);
			return -1;
		}

	}
	/**
	 * Ignores all four arguments, writes an ABSTRACT trace entry and returns 0.
	 */
	public int setModuleFieldValue(IDVariant index, IDVariant ModuleID, IDVariant ModuleDescription, DatoPersonalizzatoInfo  datoPersonalizzatoInfo)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
				                                new IDVariant(1L)
				                               .intValue());
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "setModuleFieldValue" , _e);
			return -1;
		}

	}
	/**
	 * Writes an ABSTRACT trace entry and returns an empty IDVariant.
	 * setPropertyClientComponentReady therefore gets no decoded value from this class for
	 * module-type fields.
	 */
	public IDVariant computePropertyValueForModuleType(DatoPersonalizzatoInfo cfi, IDVariant currentCFIValue)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
				                                new IDVariant(1L)
				                               .intValue());
			return new IDVariant();
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "computePropertyValueForModuleType" , _e);
			return new IDVariant();
		}

	}
	/**
	 * Returns the owner's own info for the same field ID, which may carry more settings than
	 * cfiToBeSearched. Returns null when the owner has no such field.
	 */
	public DatoPersonalizzatoInfo retrieveOwnerCdataFieldInfoAlreadyWithAddtionalProperties(DatoPersonalizzatoInfo cfiToBeSearched)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			DatoPersonalizzatoInfo v_LIMAMOCDFIIN = null;
			DatoPersonalizzato v_DPFOUND = null;
			// Matching is by field ID only, through getMatchingDatoPersonalizzatoInOwner.
			v_DPFOUND = getMatchingDatoPersonalizzatoInOwner(cfiToBeSearched);
			if(v_DPFOUND != null)
			{
				v_LIMAMOCDFIIN = v_DPFOUND.getCustomDataInfo();
			}
			return v_LIMAMOCDFIIN;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "retrieveOwnerCdataFieldInfoAlreadyWithAddtionalProperties" , _e);
			return null;
		}

	}


    /**
     * Builds the JSON object for one field: "type" from getClientComponentMode, extra keys for the
     * data type, "value" typed by getJsonValueDataTypeGivenCdataType, optional "min", "max" and
     * "watermark", and "enabled". Returns the object as a JSON string, or an empty IDVariant after
     * an error.
     */
    public IDVariant prepareMultiTypeFieldCompatibleJsonString (DatoPersonalizzatoInfo cfi, IDVariant propertyValue, IDVariant decodedValue)
    {
        StringBuffer str = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
        {
            //setta il valore del field in modo compatibile col json del client-side component transformando il dato in IDMAP/IDMArray se necessario
            TransCount = 0;
            IDVariant v_MULTYPFICOST = null;
            v_MULTYPFICOST = new IDVariant();
            IDArray v_OPTIONSARRAY = null;
            v_OPTIONSARRAY = new IDArray();
            IDVariant v_DATATYPE = null;
            v_DATATYPE = cfi.getCustomDataType();
            IDMap v_JSONMAP = null;
            v_JSONMAP = new IDMap();
            IDVariant v_WIDGETMODE = null;
            // The component mode is written first under "type", for example "spinedit" for type 1.
            v_WIDGETMODE = getClientComponentMode(cfi);
            v_JSONMAP.set_Value(new IDVariant("type"), v_WIDGETMODE);
            IDVariant v_STOMINANDMAX = new IDVariant(0, 1);
            IDVariant v_STORNORMWATE = new IDVariant(0, 1);

            //parse del cmb value prima di leggere le prop del dato personalizzato
            if (cfi.getDEPEONFIELID().compareTo(new IDVariant(0L),true) <= 0)
            {
                // Runs only when DEPEONFIELID is 0 or lower, so that the combo settings read below
                // are filled in. A field that depends on another field is not parsed here.
                cfi.parseCmbValue();
            }

            //ogni tipo aggiunge al json le sue proprietà extra
            switch (v_DATATYPE.intValue())
            {
                // v_STOMINANDMAX is set to -1 and later read with booleanValue to decide whether
                // min and max are written.
                case 1:
                    //FINT
                    v_STOMINANDMAX = new IDVariant(-1L);
                    break;
                // Type 2 falls through to type 16. Both get min and max and a "decimals" key taken
                // from DECIMAPRECIS.
                case 2:
                    //FFLOAT
                case 16:
                    v_STOMINANDMAX = new IDVariant(-1L);
                    IDVariant v_DECIMAPRECIS = null;
                    v_DECIMAPRECIS = cfi.getDECIMAPRECIS();
                    v_JSONMAP.set_Value(new IDVariant("decimals"), v_DECIMAPRECIS);
                    break;
                case 3:
                    //FBOOL
                    // NO EXTRA STUFF in json
                    break;
                // For this type the JSON value is written in this case, because
                // getJsonValueDataTypeGivenCdataType returns "custom" and the later value step
                // writes nothing for it.
                case 4:
                    //FENUM
                    IDVariant v_COMBOTYPE = null;
                    v_COMBOTYPE = cfi.getCOMBOSTYLE();
                    IDArray v_COMBONAMES = null;
                    v_COMBONAMES = cfi.getComboElementNames();
                    IDVariant v_SEMISEPAITEM = new IDVariant(0, 5);
                    // Each element name goes into the options array in order. The names are also
                    // joined with ";" into a local string that nothing in this method reads.
                    for (IDVariant I = new IDVariant(0,1); I.compareTo(new IDVariant(v_COMBONAMES.Size()),true) < 0; I = IDL.Add(I, new IDVariant(1L)))
                    {
                        IDVariant v_CURRENELEMEN = null;
                        v_CURRENELEMEN = v_COMBONAMES.get_Value(I);
                        v_SEMISEPAITEM = SH.Concat(v_SEMISEPAITEM, v_CURRENELEMEN, new IDVariant(";"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                        v_OPTIONSARRAY.add_Value(v_CURRENELEMEN);
                    }
                    // The options array is stored as an object, so it is written as a JSON array.
                    v_JSONMAP.set_Object(new IDVariant("options"), v_OPTIONSARRAY);
                    // Only radio and check groups get a "columns" key, taken from NUMBEOFCOLUM.
                    if (v_COMBOTYPE.equals(new IDVariant("radiogroup"),true) || v_COMBOTYPE.equals(new IDVariant("checkgroup"),true))
                    {
                        IDVariant v_NUMBEOFCOLUM = null;
                        v_NUMBEOFCOLUM = cfi.getNUMBEOFCOLUM();
                        v_JSONMAP.set_Value(new IDVariant("columns"), v_NUMBEOFCOLUM);
                    }
                    // Combobox and radiogroup keep the raw property value as "value".
                    if (v_COMBOTYPE.equals(new IDVariant("radiogroup"),true) || v_COMBOTYPE.equals(new IDVariant("combobox"),true))
                    {
                        v_JSONMAP.set_Value(new IDVariant("value"), propertyValue);
                    }
                    else
                    {
                        // A checkgroup value "A;C" is split on ";" into the array ["A","C"]. Any
                        // other style sets no value, and the custom check later logs that.
                        if (v_COMBOTYPE.equals(new IDVariant("checkgroup"),true))
                        {
                            IDArray v_VALUESARRAY = null;
                            v_VALUESARRAY = SH.tokenizeToArray(propertyValue, new IDVariant(";"), new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                            v_JSONMAP.set_Object(new IDVariant("value"), v_VALUESARRAY);
                        }
                    }
                    break;
                // Text fields turn on the watermark flag. The mask keys below are added only when
                // a mask is set.
                case 5:
                    //FTEXT
                    v_STORNORMWATE = new IDVariant(-1L);
                    IDVariant v_MASK = null;
                    v_MASK = cfi.getTEXTFIELMASK();
                    // With a mask, "mask", "saveLiterals" and "placeholderChar" are written;
                    // without one, none of the three appear.
                    if (v_MASK.compareTo(new IDVariant(""),true) != 0)
                    {
                        v_JSONMAP.set_Value(new IDVariant("mask"), v_MASK);
                        IDVariant v_SAVELITERALS = null;
                        v_SAVELITERALS = cfi.getMASKSAVELITE();
                        v_JSONMAP.set_Boolean(new IDVariant("saveLiterals"), v_SAVELITERALS.booleanValue());
                        IDVariant v_PLACEHOLCHAR = null;
                        v_PLACEHOLCHAR = cfi.getMASKPLACCHAR();
                        v_JSONMAP.set_Value(new IDVariant("placeholderChar"), v_PLACEHOLCHAR);
                    }
                    break;
                // Memo fields get "lines" from NUOFVILIINME and the watermark flag, and line
                // breaks are normalised before the value is written.
                case 6:
                    //FMEMO
                    v_STORNORMWATE = new IDVariant(-1L);
                    IDVariant v_NUMBOFVISLIN = null;
                    v_NUMBOFVISLIN = cfi.getNUOFVILIINME();
                    v_JSONMAP.set_Value(new IDVariant("lines"), v_NUMBOFVISLIN);
                    //normalizza il carattere di newline in \n
                    propertyValue = IDL.Replace(propertyValue, Tools.getNewLineChar(MainFrm, IMDB), new IDVariant("\n"));
                    // Every line break from Tools.getNewLineChar has now been replaced with "\n"
                    // in the value written below.
                    break;
                // Dates use a fixed format, locale and watermark text. The watermark flag is not
                // set for this case, so cfi's own watermark never overwrites this one.
                case 7:
                    //FDATE
                    v_JSONMAP.set_Value(new IDVariant("dateFormat"), new IDVariant("d/m/Y"));
                    v_JSONMAP.set_Value(new IDVariant("locale"), new IDVariant("it"));
                    v_JSONMAP.set_Value(new IDVariant("watermark"), new IDVariant("gg/mm/aaaa"));
                    break;
                // These types are shown as lookups: they get "showOpenBtn" from a behaviour
                // parameter and, when present, the decoded text to display.
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 17:
                case 18:
                    //tipi resi come lookup
                    v_STORNORMWATE = new IDVariant(-1L);
                    IDVariant v_SHOOPEBUINLO = null;
                    // The parameter is read from QAPCORRUNBEH each time a JSON string is built, so
                    // changing it affects fields built afterwards.
                    v_SHOOPEBUINLO = IDL.ToInteger(MainFrm.QAPCORRUNBEH.getBehaviorParameter(new IDVariant("show Open Button In Lookup Cdata")));
                    v_JSONMAP.set_Boolean(new IDVariant("showOpenBtn"), v_SHOOPEBUINLO.booleanValue());
                    //valore decodificato da mostrare
                    if (decodedValue.compareTo(new IDVariant(""), true) != 0)
                    {
                        // The "decodedValue" key is omitted when the decoded text is empty.
                        v_JSONMAP.set_Value(new IDVariant("decodedValue"), decodedValue);
                    }
                    break;
                // Any type not listed writes a trace entry and gets no extra keys. The value step
                // below then depends on what getJsonValueDataTypeGivenCdataType returns for it.
                default:
                    MainFrm.DTTObj.Add(new IDVariant("DEFAULT SHOULD NEVER BE HIT MAKE SURE EACH CASE IS IMPLEMENTED ABOVE").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                    break;
            }
            
            
            IDVariant v_VALUEDATATYP = null;
            // This step and extractActualValueAsStringFromMultiTypeFieldJsonValue use the same
            // type table, so a value written here as integer is read back as integer.
            v_VALUEDATATYP = getJsonValueDataTypeGivenCdataType(v_DATATYPE, MainFrm, IMDB);
            // switch (1) with only a default branch runs its body once; the break at its end
            // leaves it.
            switch (1)
            {
                default:
                    //il value viene scritto nel json col tipo richiesto; nel caso custom è già stato impostato sopra
                    if (v_VALUEDATATYP.equals(new IDVariant("integer")))
                    {
                        // An empty string becomes an empty IDVariant rather than 0, so "" stays
                        // empty while "42" becomes the number 42.
                        IDVariant v_INTVALUE = null;
                        v_INTVALUE = propertyValue.equals(new IDVariant(""), true) ? new IDVariant() : IDL.ToInteger(propertyValue);
                        v_JSONMAP.set_Value(new IDVariant("value"), v_INTVALUE);
                    }
                    else
                    {
                        if (v_VALUEDATATYP.equals(new IDVariant("boolean")))
                        {
                            IDVariant v_BOOLEANVALUE = null;
                            // The value is converted to an integer and then to a boolean.
                            v_BOOLEANVALUE = IDL.ToInteger(propertyValue);
                            v_JSONMAP.set_Boolean(new IDVariant("value"), v_BOOLEANVALUE.booleanValue());
                        }
                        else
                        {
                            if (v_VALUEDATATYP.equals(new IDVariant("float")))
                            {
                                IDVariant v_FLOATVALUE = null;
                                // As for integers, "" stays empty and anything else is converted
                                // with IDL.ToFloat.
                                v_FLOATVALUE = propertyValue.equals(new IDVariant(""), true) ? new IDVariant() : IDL.ToFloat(propertyValue);
                                v_JSONMAP.set_Value(new IDVariant("value"), v_FLOATVALUE);
                            }
                            else
                            {
                                if (v_VALUEDATATYP.equals(new IDVariant("string")))
                                {
                                    // Text, memo and date values are written unchanged; a memo has
                                    // already had its line breaks normalised.
                                    v_JSONMAP.set_Value(new IDVariant("value"), propertyValue);
                                }
                                else
                                {
                                    if (v_VALUEDATATYP.equals(new IDVariant("custom")))
                                    {
                                        // For the custom type, the value was written in the type 4
                                        // case above.
                                        MainFrm.DTTObj.Add(new IDVariant("value has been set already since it is not fixed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
                                        // Reached when the combo style is none of combobox,
                                        // radiogroup and checkgroup, which write no value above.
                                        if (!v_JSONMAP.ContainsKey(new IDVariant("value")))
                                        {
                                            MainFrm.DTTObj.Add(new IDVariant("custom valuedatatype not set! this should not happen").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Min and max are written only when both are set and not both zero. Null
                    // counts as 0, so min null with max 10 writes both keys, while min 0 with max
                    // 0 writes neither.
                    if (v_STOMINANDMAX.booleanValue())
                    {
                        IDVariant v_MIN = null;
                        v_MIN = cfi.getMinValue();
                        IDVariant v_MAX = null;
                        v_MAX = cfi.getMaxValue();
                        IDVariant v_BOMIANMAARZE = null;
                        // True only when min and max both equal 0 after nulls are turned into 0.
                        v_BOMIANMAARZE = new IDVariant(IDL.NullValue(v_MIN, new IDVariant(0L)).equals(new IDVariant(0L),true) && IDL.NullValue(v_MAX, new IDVariant(0L)).equals(new IDVariant(0L),true));
                        if( !v_BOMIANMAARZE.booleanValue())
                        {
                           v_JSONMAP.set_Value(new IDVariant("min"), v_MIN);
                           v_JSONMAP.set_Value(new IDVariant("max"), v_MAX);
                        }
                    }

                    // Text, memo and lookup types write cfi's watermark, even an empty one.
                    if (v_STORNORMWATE.booleanValue())
                    {
                        IDVariant v_WATERMARK = null;
                        v_WATERMARK = cfi.getWatermark();
                        v_JSONMAP.set_Value(new IDVariant("watermark"), v_WATERMARK);
                    }
                    
                    //abilitato solo se il campo non è readonly, l'owner non è bloccato e il tipo non è 16
                    IDVariant v_ENABLEDVALUE = new IDVariant(0,1);
                    // Starts as not enabled. It becomes enabled only when the field is not
                    // read-only, the owner is not locked and the type is not 16.
                    IDVariant v_DISABLED = null;
                    v_DISABLED = new IDVariant((cfi.isReadOnly() || ownerIsLocked()));
                    IDVariant v_ENANEETOBESE = null;
                    // Type 16 is never enabled by this rule, whatever its read-only setting.
                    v_ENANEETOBESE = new IDVariant(!v_DISABLED.booleanValue() && v_DATATYPE.compareTo(new IDVariant(16L),true) != 0);
                    if (v_ENANEETOBESE.booleanValue())
                    {
                        v_ENABLEDVALUE = new IDVariant(-1L);
                    }
                    //se c'è il token per la UI decide il suo flag, e solo se il valore è vuoto
                    if (cfi.URLTOKEFORUI != null)
                    {
                        // When a UI token is attached, it alone decides: enabled only if the
                        // token's SBLOCAMPREAD flag is set and the value is empty. This holds even
                        // for a read-only field.
                        v_ENABLEDVALUE = new IDVariant(cfi.URLTOKEFORUI.getSBLOCAMPREAD().booleanValue() && propertyValue.equals(new IDVariant(""),true));
                    }

                    // "enabled" is always written, so the client never has to assume a default.
                    v_JSONMAP.set_Boolean(new IDVariant("enabled"), v_ENABLEDVALUE.booleanValue());
                    // The whole map becomes one JSON string, which the caller stores as the
                    // property value.
                    v_MULTYPFICOST = new IDVariant(IDL.JSON_Stringify(v_JSONMAP));
                    break;
            }

            return v_MULTYPFICOST;
        }
        catch ( Exception _e)
        {
            // After an error, the fall-through below returns an empty IDVariant instead of partial
            // JSON.
            MainFrm.ErrObj.ProcError("RenderingHelper","prepareMultiTypeFieldCompatibleJsonString", _e);
        }

        return new IDVariant();
    }

    /**
   * Ritorna il valore del dato in formato stringa,
   * estratto dal json del campo multitipo.
   */
  public static IDVariant extractActualValueAsStringFromMultiTypeFieldJsonValue (IDVariant dataType, IDVariant comboStyle, IDVariant propertyValue, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
  {
    StringBuffer str = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      //ritorna la rappresentazione utilizzata internamente del json del campo multitipo
      TransCount = 0;
      // Reverses prepareMultiTypeFieldCompatibleJsonString: it reads the "value" key of the field
      // JSON and returns it as the plain string the owner stores. Starts empty, so an unhandled
      // combo style returns empty.
      IDVariant v_ACTUALVALUE = new IDVariant(0, 5);
      IDMap v_JSONMAP = null;
      // propertyValue must be JSON text for an object. Anything else fails here or in the cast,
      // and the error is reported with an empty result.
      v_JSONMAP = (IDMap)IDL.JSON_Parse(propertyValue.stringValue());
      IDVariant v_JSONVALUDATA = null;
      // Uses the same type table as the builder, so the read matches how the value was written.
      v_JSONVALUDATA = getJsonValueDataTypeGivenCdataType(dataType, MainFrm, IMDB);
      switch (1)
      {
        default:
          // Text, memo and date values come back unchanged.
          if (v_JSONVALUDATA.equals(new IDVariant("string")))
          {
            v_ACTUALVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
          }
          else
          {
            // Numbers and booleans are turned back into strings, so a stored value 42 comes back
            // as "42".
            if (v_JSONVALUDATA.equals(new IDVariant("integer")))
            {
              IDVariant v_INTVALUE = null;
              v_INTVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
              v_ACTUALVALUE = IDL.ToString(v_INTVALUE);
            }
            else
            {
              if (v_JSONVALUDATA.equals(new IDVariant("float")))
              {
                IDVariant v_FLOATVALUE = null;
                v_FLOATVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
                v_ACTUALVALUE = IDL.ToString(v_FLOATVALUE);
              }
              else
              {
                if (v_JSONVALUDATA.equals(new IDVariant("boolean")))
                {
                  IDVariant v_BOOLEANVALUE = null;
                  v_BOOLEANVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
                  v_ACTUALVALUE = IDL.ToString(v_BOOLEANVALUE);
                }
                else
                {
                  //nel tipo custom il valore dipende dallo stile della combo
                  if (v_JSONVALUDATA.equals(new IDVariant("custom")))
                  {
                    // switch (1) runs its default branch once, and each break leaves the style
                    // test.
                    switch (1)
                    {
                      default:
                        // Combobox and radiogroup keep a single value, returned as is.
                        if (comboStyle.equals(new IDVariant("combobox")))
                        {
                          v_ACTUALVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
                          break;
                        }
                        else
                        {
                          if (comboStyle.equals(new IDVariant("radiogroup")))
                          {
                            v_ACTUALVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
                            break;
                          }
                          else
                          {
                            if (comboStyle.equals(new IDVariant("checkgroup")))
                            {
                              // A checkgroup stores an array, so the value is read as an object
                              // and cast to IDArray.
                              IDArray v_CHECSELEVALU = null;
                              v_CHECSELEVALU = (IDArray)v_JSONMAP.get_Object(new IDVariant("value"));
                              // Joins the selected values with ";" through SH.Concat, mirroring
                              // the split made when the JSON was built, so ["A","C"] is read back
                              // as the two values joined by ";".
                              for (IDVariant I = new IDVariant(0,1); I.compareTo(new IDVariant(v_CHECSELEVALU.Size()),true) < 0; I = IDL.Add(I, new IDVariant(1L)))
                              {
                                IDVariant v_CURRENTVALUE = null;
                                v_CURRENTVALUE = v_CHECSELEVALU.get_Value(I);
                                //valori selezionati separati da ;
                                v_ACTUALVALUE = SH.Concat(v_ACTUALVALUE, v_CURRENTVALUE, new IDVariant(";"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                              }
                              break;
                            }
                            else
                            {
                              // Any other combo style leaves the result empty.
                              break;
                            }
                          }
                        }
                    }

                  }
                  else
                  {
                    // Reached only for a data type missing from the type table; a trace entry is
                    // written and the result stays empty.
                    MainFrm.DTTObj.Add(new IDVariant("UNHANDLED: THIS SHOULD NEVER OCCUR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                  }

                }

              }

            }

          }

          break;
      }

      // The empty starting value is returned when no branch set a result.
      return v_ACTUALVALUE;
    }
    catch ( Exception _e)
    {
      // Because the method is static, it reports through the MainFrm passed in, which must
      // therefore be non-null.
      MainFrm.ErrObj.ProcError("RenderingHelper","extractActualValueAsStringFromMultiTypeFieldJsonValue", _e);
    }

    return new IDVariant();
  }

  /**
   * Maps a field's data type, and for enums its combo style, to the component mode written under
   * "type". Returns an empty IDVariant for anything unmapped.
   */
  public IDVariant getClientComponentMode (DatoPersonalizzatoInfo cfi)
  {
    StringBuffer str = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_CLIECOMPMODE = null;
      v_CLIECOMPMODE = new IDVariant();
      IDVariant v_DATATYPE = null;
      v_DATATYPE = cfi.getCustomDataType();
      //parse del cmb value prima di leggere le prop del dato personalizzato
      if (cfi.getDEPEONFIELID().compareTo(new IDVariant(0L),true) <= 0)
      {
        // Parses the combo settings before reading COMBOSTYLE, under the same condition used in
        // prepareMultiTypeFieldCompatibleJsonString.
        cfi.parseCmbValue();
      }

      // Types 1, 2 and 16 map to "spinedit", "floatedit" and "floatedit", type 3 to "boolean",
      // type 6 to "memo" and type 7 to "date".
      switch (v_DATATYPE.intValue())
      {
        case 1:
          //FINT
          v_CLIECOMPMODE = new IDVariant("spinedit");
          break;
        case 2:
          //FFLOAT
          v_CLIECOMPMODE = new IDVariant("floatedit");
          break;
        case 16:
          v_CLIECOMPMODE = new IDVariant("floatedit");
          break;
        case 3:
          //FBOOL
          v_CLIECOMPMODE = new IDVariant("boolean");
          break;
        case 4:
          //FENUM che può essere combo/radio/checkbox
          IDVariant v_STYLE = null;
          v_STYLE = cfi.getCOMBOSTYLE();
          switch (1)
          {
            default:
              // The mode names do not all match the style names: style "radiogroup" becomes mode
              // "radio", while "combobox" and "checkgroup" keep their names.
              if (v_STYLE.equals(new IDVariant("combobox")))
              {
                v_CLIECOMPMODE = new IDVariant("combobox");
                break;
              }
              else
              {
                // Any other style leaves the mode empty, with no trace entry.
                if (v_STYLE.equals(new IDVariant("radiogroup")))
                {
                  v_CLIECOMPMODE = new IDVariant("radio");
                  break;
                }
                else
                {
                  if (v_STYLE.equals(new IDVariant("checkgroup")))
                  {
                    v_CLIECOMPMODE = new IDVariant("checkgroup");
                  }
                }
              }
          }

          break;
        case 5:
          //FTEXT (Dipende se ha la mask!)
          IDVariant v_MASK = null;
          v_MASK = cfi.getTEXTFIELMASK();
          // A text field with any mask becomes "maskedit"; an empty mask gives "text".
          if (v_MASK.compareTo(new IDVariant(""),true) != 0)
          {
            v_CLIECOMPMODE = new IDVariant("maskedit");
          }
          else
          {
            v_CLIECOMPMODE = new IDVariant("text");
          }

          break;
        case 6:
          //FMEMO
          v_CLIECOMPMODE = new IDVariant("memo");
          break;
        case 7:
          //FDATE
          v_CLIECOMPMODE = new IDVariant("date");
          break;
        // These types are all shown with the "lookup" component, the same set that gets
        // "showOpenBtn" in the JSON builder.
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 17:
        case 18:
          v_CLIECOMPMODE = new IDVariant("lookup");
          break;
        // Types outside the table write "NOT SUPPORTED" to the trace and return an empty mode.
        default:
          MainFrm.DTTObj.Add(new IDVariant("NOT SUPPORTED").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
          break;
      }

      // The result goes into the JSON "type" key unchanged.
      return v_CLIECOMPMODE;
    }
    catch ( Exception _e)
    {
      MainFrm.ErrObj.ProcError("RenderingHelper","getClientComponentMode", _e);
    }

    return new IDVariant();
  }

  /**
   * Turns a plain value into the client JSON and stores it in the property at propertyIndex.
   * Returns 0 on success and -1 after any error.
   */
  public int setPropertyClientComponentReady (IDVariant value, IDVariant propertyIndex, DatoPersonalizzatoInfo dpi)
  {
    StringBuffer str = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      //Calcola il decoded value e costruisci il JSON del valore da dare al client.
      TransCount = 0;
      // The decoded text stays empty for every field that is not module type.
      IDVariant v_DECODEDVALUE = new IDVariant(0, 5);
      // For module-type fields the decoded text comes from computePropertyValueForModuleType; in
      // this class that returns an empty IDVariant.
      if (dpi.isModuleType())
      {
        v_DECODEDVALUE = computePropertyValueForModuleType(dpi, value);
      }

      IDVariant v_COMPREADVALU = null;
      // The JSON builder receives the plain value, the field info and the decoded text.
      v_COMPREADVALU = prepareMultiTypeFieldCompatibleJsonString(dpi, value, v_DECODEDVALUE);
      // The write goes through SetPropByIndex, so it takes the same setter path as any other
      // property change.
      SetPropByIndex(propertyIndex.intValue(), v_COMPREADVALU);
      return 0;
    }
    catch ( Exception _e)
    {
      MainFrm.ErrObj.ProcError("RenderingHelper","setPropertyClientComponentReady", _e);
    }

    return -1;
  }

  /**
   * Reads the JSON stored for field fieldIndex, decodes the main module id and loads that
   * MainModule. Returns null on any failure, including a field whose info is not a
   * MainModuleDatoPersonalizzatoInfo.
   */
  public MainModule tryRetrieveMainModuleSetInModuleTypeRenderingHelperProperty (IDVariant fieldIndex)
  {
    StringBuffer str = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      //ritorna il main module impostato nella property di tipo modulo, null se non si riesce a risolverlo
      TransCount = 0;
      IDVariant v_VALUE = null;
      // The property is found by name, so field 120 is read from index 122.
      v_VALUE = GetPropByIndex(GetPropertyIndex(IDL.FormatMessage(new IDVariant("VALUE|1"), fieldIndex).stringValue(), true, true, true, true));
      IDVariant v_KEY = null;
      v_KEY = IDL.FormatMessage(new IDVariant("VALUE|1"), fieldIndex);
      MainModuleDatoPersonalizzatoInfo v_DPI = null;
      // The mapping must hold a MainModuleDatoPersonalizzatoInfo under "VALUE<fieldIndex>"; any
      // other info type fails the cast and the method returns null.
      v_DPI = (MainModuleDatoPersonalizzatoInfo)CDATAMAPPING.get_Object(v_KEY);
      // Decodes the stored JSON into the plain id text.
      v_VALUE = extractActualValueAsStringFromMultiTypeFieldJsonValue(v_DPI.getCustomDataType(), v_DPI.getCOMBOSTYLE(), v_VALUE, MainFrm, IMDB);
      IDVariant v_MAINID = null;
      // The id text becomes an integer, so "15" gives 15.
      v_MAINID = IDL.ToInteger(v_VALUE);
      IDVariant v_ISCONTATTO = new IDVariant(0, 1);
      IDVariant v_KORDAPP = null;
      // v_ISCONTATTO starts unset and is passed to getRelatedKordApp along with the info.
      v_KORDAPP = v_DPI.getRelatedKordApp(v_ISCONTATTO);
      MainModule v_MM = null;
      // Loads the module with the "normalZeroLevels" mode, using the app code and id found above.
      v_MM = MainModule.retrieve(v_KORDAPP, v_MAINID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
      return v_MM;
    }
    catch ( Exception _e)
    {
      // Errors are reported under this method's name, and null is returned by the fall-through.
      MainFrm.ErrObj.ProcError("RenderingHelper","tryRetrieveMainModuleSetInModuleTypeRenderingHelperProperty", _e);
    }

    return null;
  }


  /**
   * method: static - getJsonValueDataTypeGivenCdataType
   */
  private static IDVariant getJsonValueDataTypeGivenCdataType(IDVariant cdataType, MyWebEntryPoint MainFrm,
      IMDBObj IMDB) {
    StringBuffer TRACE512655 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      // Maps a custom data type to the JSON value kind shared by the builder and the extractor. It
      // starts empty, so a type outside the table gives an empty kind after the trace entry.
      IDVariant v_DATTYPINJSVA = new IDVariant(0, 5);

      // Type 1 gives "integer".
      switch (cdataType.intValue()) {

        case 1:
          v_DATTYPINJSVA = new IDVariant("integer");
          break;
        // Types 2 and 16 are both stored as "float".
        case 2:
        case 16:
          v_DATTYPINJSVA = new IDVariant("float");
          break;
        case 3:
          v_DATTYPINJSVA = new IDVariant("boolean");
          break;
        // Type 4 is "custom" because its value depends on the combo style.
        case 4:
          v_DATTYPINJSVA = new IDVariant("custom");
          break;
        // Text, memo and date values are stored as "string".
        case 5:
        case 6:
        case 7:
          v_DATTYPINJSVA = new IDVariant("string");
          break;
        // The lookup types store their value as an "integer".
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 17:
        case 18:
          v_DATTYPINJSVA = new IDVariant("integer");
          break;

        // An unmapped type writes a trace entry and returns the empty kind.
        default:
          MainFrm.DTTObj.Add(new IDVariant("CASE NOT HANDLED: THIS SHOULD NOT OCCUR").stringValue(), new IDVariant(999L).intValue(),
              new IDVariant(1L).intValue());
          break;
      }

      return v_DATTYPINJSVA;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "getJsonValueDataTypeGivenCdataType",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: renderGroup
   */
  public int renderGroup(IDVariant sectionName) {
    StringBuffer TRACE512656 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // Ignores sectionName, writes an ABSTRACT trace entry and returns 0.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
          new IDVariant(1L).intValue());

      return (0);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "renderGroup",
          _e);
      return (-1);
    }
  }

  /**
   * method: prepareAndRender
   */
  public int prepareAndRender(IDVariant renderMandatoryOnly, IDVariant extraParams, IDVariant idResult) {
    StringBuffer TRACE512657 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // Ignores all three arguments, writes an ABSTRACT trace entry and returns 0 without
      // rendering anything.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
          new IDVariant(1L).intValue());

      return (0);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "prepareAndRender",
          _e);
      return (-1);
    }
  }

  /**
   * method: populateCollectionToBeShownAtPanel
   */
  public IDCollection populateCollectionToBeShownAtPanel(IDCollection references, ReferenceType rt) {
    StringBuffer TRACE512658 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDCollection v_COLL = null;
      // A new collection is built on each call, so an empty references collection returns an empty
      // one.
      v_COLL = new IDCollection();

      // Every element must be a Riferimento, because each one is cast to that type below.
      ListIterator L2 = references.GetLoopCollection().listIterator();
      while (L2.hasNext()) {
        Object C2_REFERENCES = L2.next();

        RiferimentoRenderingHelper v_RRH = null;
        // Each reference gets its own helper on this helper's PANEL, with gaps of 30 and 30 and a
        // left limit of 1500.
        v_RRH = RiferimentoRenderingHelper.create((Riferimento) C2_REFERENCES, PANEL, new IDVariant(30L),
            new IDVariant(30L), new IDVariant(1500L), MainFrm, IMDB);

        ((Riferimento) C2_REFERENCES).REFERENCTYPE = rt;

        ((Riferimento) C2_REFERENCES).SetRenderingHelper(v_RRH);

        // The new helper is added to the result, and the reference also keeps it through
        // SetRenderingHelper and the rt type set just before.
        v_COLL.Add(v_RRH);
      }

      // The collection holds the helpers in reference order.
      return (v_COLL);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "populateCollectionToBeShownAtPanel",
          _e);
      // After an error, null is returned, not the partly filled collection.
      return null;
    }
  }

  /**
   * method: SetFormProperties
   */
  public int SetFormProperties(IDPanel panel, IDVariant layout) {
    StringBuffer TRACE512659 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // PANEL is set before the layout call, so it is replaced even if set_Layout throws.
      PANEL = panel;
      // The layout value is copied into a new IDVariant and sent as an int.
      panel.set_Layout(new IDVariant(layout).intValue());

      return (0);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "SetFormProperties",
          _e);
      return (-1);
    }
  }

  /**
   * method: initializePropertiesFromMapping
   */
  public int initializePropertiesFromMapping() {
    StringBuffer TRACE512660 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDArray v_KEYS = null;
      // Stores a JSON value for every mapped field, in GetKeys order, from the owner's current
      // data.
      v_KEYS = CDATAMAPPING.GetKeys();
      for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_KEYS.Size()), true) < 0; I = IDL.Add(I,
          new IDVariant(1L))) {
        IDVariant v_PROPERTYNAME = null;
        v_PROPERTYNAME = v_KEYS.get_Value(I);

        DatoPersonalizzatoInfo v_CFI = null;
        v_CFI = (DatoPersonalizzatoInfo) CDATAMAPPING.get_Object(v_PROPERTYNAME);

        DatoPersonalizzatoInfo v_OWNERCFI = null;
        // Prefers the owner's own info for the field, which may carry more settings than the info
        // in the mapping.
        v_OWNERCFI = retrieveOwnerCdataFieldInfoAlreadyWithAddtionalProperties(v_CFI);

        IDVariant v_VALUE = new IDVariant(0, 5);

        // The value comes from the owner's matching DatoPersonalizzato. Without one, it stays
        // empty.
        if (v_OWNERCFI != null) {
          DatoPersonalizzato v_DP = null;
          v_DP = getMatchingDatoPersonalizzatoInOwner(v_OWNERCFI);
          if (v_DP != null) {
            v_VALUE = v_DP.getValueAsString();
          }
        }
        IDVariant v_PROPERTINDEX = null;
        // The mapping key is the property name, so "VALUE120" resolves to index 122.
        v_PROPERTINDEX = new IDVariant(GetPropertyIndex(v_PROPERTYNAME.stringValue(), new IDVariant(-1L).booleanValue(),
            new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue()));
        // With owner info, the owner's value is written using that info.
        if (v_OWNERCFI != null) {
          setPropertyClientComponentReady(v_VALUE, v_PROPERTINDEX, v_OWNERCFI);
        } else {
          // Without owner info, the field gets empty JSON built from the mapping's own info.
          setPropertyClientComponentReady(new IDVariant(""), v_PROPERTINDEX, v_CFI);
        }
      }

      return (0);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "initializePropertiesFromMapping",
          _e);
      return (-1);
    }
  }

  /**
   * method: ComputeFieldHeight
   */
  public IDVariant ComputeFieldHeight(DatoPersonalizzatoInfo cfi) {
    StringBuffer TRACE512661 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDVariant v_FIELDHEIGHT = null;
      // 70 is the starting height and the result for most types.
      v_FIELDHEIGHT = new IDVariant(70L);

      // Writes a trace entry naming the field caption.
      MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Computing height for Customdata |1"), cfi.getCaption()).stringValue(),
          new IDVariant(666666L).intValue(), new IDVariant(2L).intValue());

      // Memo fields: with NUOFVILIINME lines, the height is 20 per line plus 50. Three lines give
      // 110. With no lines set, the height stays 70.
      if (cfi.getCustomDataType().equals(new IDVariant(6L), true)) {
        if (cfi.getNUOFVILIINME().compareTo(new IDVariant(0L), true) > 0) {
          // One line gives 70, and four give 130.
          v_FIELDHEIGHT = IDL.Add(IDL.Mul(new IDVariant(20L), cfi.getNUOFVILIINME()), new IDVariant(
              50L));
        }
        // Any memo height of 50 or less becomes 110. With the formula above this cannot happen for
        // a positive line count.
        if (v_FIELDHEIGHT.compareTo(new IDVariant(50L), true) <= 0) {
          v_FIELDHEIGHT = new IDVariant(110L);
        }
      } else if (cfi.getCustomDataType().equals(new IDVariant(4L), true)
          && cfi.getCOMBOSTYLE().compareTo(new IDVariant("combobox"), true) != 0) {
        // Enum fields not shown as a combobox get 40 per row of elements.
        IDArray v_ELEMEINRADIO = null;
        v_ELEMEINRADIO = cfi.getElements();

        IDVariant v_LENGTH = null;
        v_LENGTH = new IDVariant(v_ELEMEINRADIO.Size());

        IDVariant v_NOOFROWS = null;
        // Rows are the element count divided by NUMBEOFCOLUM, rounded up below: 5 elements in 2
        // columns give 2.5, so 3 rows.
        v_NOOFROWS = IDL.Div(IDL.ToFloat(v_LENGTH), cfi.getNUMBEOFCOLUM());

        // Rounded up with IDL.Ceil, so any fraction adds a row.
        v_NOOFROWS = new IDVariant(IDL.Ceil(v_NOOFROWS), 2);

        // 3 rows give 120.
        v_FIELDHEIGHT = new IDVariant(IDL.Mul(v_NOOFROWS, new IDVariant(40L)), 1);

        IDVariant v_FIMIHEFOROCG = null;
        v_FIMIHEFOROCG = new IDVariant(95L);
        // More than one row is raised to at least 95: 2 rows give 80, which becomes 95.
        if (v_NOOFROWS.compareTo(new IDVariant(1L), true) > 0) {
          if (v_FIELDHEIGHT.compareTo(v_FIMIHEFOROCG, true) < 0) {
            v_FIELDHEIGHT = new IDVariant(v_FIMIHEFOROCG);
          }
        } else if (v_NOOFROWS.equals(new IDVariant(1L), true)) {
          // Exactly one row gets 55. With no elements, 0 rows gives height 0.
          v_FIELDHEIGHT = new IDVariant(55L);
        }
      } else {

        // Every other type, including combobox enums, gets 70.
        switch (cfi.getCustomDataType().intValue()) {

          case 6:
            v_FIELDHEIGHT = new IDVariant(110L);
            break;

          default:
            v_FIELDHEIGHT = new IDVariant(70L);
            break;
        }
      }

      return (v_FIELDHEIGHT);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "ComputeFieldHeight",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: ComputeFieldWidth
   */
  public IDVariant ComputeFieldWidth(DatoPersonalizzatoInfo cfi, IDVariant isListLayout, IDVariant maxFieldsLeftPosition) {
    StringBuffer TRACE512662 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDVariant v_FIELDWIDTH = null;

      // 220 is the width kept for types not listed below.
      v_FIELDWIDTH = new IDVariant(220L);

      DevTools.ToBeReviewed(
          new IDVariant("Review this code for width computaton when data type is Combo"),
          MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

      // Writes a trace entry naming the field caption.
      MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Computing width for Field: |1"), cfi.getCaption()).stringValue(),
          new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

      // Enum fields shown as radio or check groups take their width from the layout.
      if (cfi.getCustomDataType().equals(new IDVariant(4L), true)
          && cfi.getCOMBOSTYLE().compareTo(new IDVariant("combobox"), true) != 0) {
        if (isListLayout.booleanValue()) {
          IDArray v_IDA = null;
          v_IDA = cfi.getComboElementNames();

          // An empty element list is parsed once and read again before counting.
          if (new IDVariant(v_IDA.Size()).equals(new IDVariant(0L), true)) {
            cfi.parseCmbValue();
            v_IDA = cfi.getComboElementNames();
          }

          // List layout: 100 per element plus 50, so 4 elements give 450.
          v_FIELDWIDTH = IDL.Add(IDL.Mul(new IDVariant(v_IDA.Size()), new IDVariant(100L)),
              new IDVariant(50L));
        } else {
          // Other layouts: the left limit minus 50, so 1500 gives 1450.
          v_FIELDWIDTH = IDL.Sub(maxFieldsLeftPosition, new IDVariant(50L));
        }
      } else if (cfi.getCustomDataType().equals(new IDVariant(4L), true)
          && cfi.getCOMBOSTYLE().equals(new IDVariant("combobox"), true)) {

        // Combobox enums are sized from their longest non-empty element name.
        IDVariant v_MAXLENGTH = new IDVariant(0, 1);

        IDArray v_IDA = null;
        v_IDA = cfi.getComboElementNames();
        for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_IDA.Size()), true) < 0; I = IDL.Add(I,
            new IDVariant(1L))) {
          IDVariant v_NAME = null;
          v_NAME = v_IDA.get_Value(I);

          IDVariant v_CURREELLENGT = null;
          v_CURREELLENGT = IDL.Length(v_NAME);

          // Empty and null names are skipped, so they never set the longest length.
          if ((v_NAME.compareTo(new IDVariant(""), true) != 0)
              && (v_NAME.compareTo(new IDVariant(), true) != 0)
              && (v_CURREELLENGT.compareTo(v_MAXLENGTH, true) > 0)) {
            v_MAXLENGTH = new IDVariant(v_CURREELLENGT);
          }
        }
        // 10 per character plus 50: a longest name of 20 characters gives 250.
        v_FIELDWIDTH = IDL.Add(IDL.Mul(v_MAXLENGTH, new IDVariant(10L)), new IDVariant(50L));

        // Anything under 200 becomes 300, so a longest name of 12 characters (170) gives 300.
        if (v_FIELDWIDTH.compareTo(new IDVariant(200L), true) < 0) {
          v_FIELDWIDTH = new IDVariant(300L);
        }
      } else

      {

        // Widths by type: 220 for types 1 and 2, 200 for types 3, 7 and 16, and 300 for types 5
        // and 6.
        switch (cfi.getCustomDataType().intValue()) {

          case 1:
            v_FIELDWIDTH = new IDVariant(220L);
            break;

          case 2:
            v_FIELDWIDTH = new IDVariant(220L);
            break;

          case 3:
            v_FIELDWIDTH = new IDVariant(200L);
            break;

          case 4:
            v_FIELDWIDTH = new IDVariant(300L);
            break;

          case 5:
            v_FIELDWIDTH = new IDVariant(300L);
            break;

          case 6:
            v_FIELDWIDTH = new IDVariant(300L);
            break;

          case 7:
            v_FIELDWIDTH = new IDVariant(200L);
            break;

          case 16:
            v_FIELDWIDTH = new IDVariant(200L);
            break;

          // Lookup types and any other type keep the starting width of 220.
          default:
            break;
        }
      }

      return (v_FIELDWIDTH);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "ComputeFieldWidth",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: getFieldPanelIndex
   */
  public IDVariant getFieldPanelIndex(IDVariant fieldCount) {
    StringBuffer TRACE512664 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // Writes an ABSTRACT trace entry and returns 0 whatever fieldCount is.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
          new IDVariant(1L).intValue());

      return (new IDVariant(0L));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "getFieldPanelIndex",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: getRenderedDatoPersonalizzatoCollection
   */
  public IDCollection getRenderedDatoPersonalizzatoCollection() {
    StringBuffer TRACE512665 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDCollection v_RENDEREDDPS1 = null;
      // A new collection on each call. It holds the owner's DatoPersonalizzato objects that back
      // mapped fields, each at most once.
      v_RENDEREDDPS1 = new IDCollection();

      // A null mapping gives an empty collection instead of an error.
      if (CDATAMAPPING == null) {

        return v_RENDEREDDPS1;
      }

      IDArray v_KEYS = null;
      v_KEYS = CDATAMAPPING.GetKeys();

      // Writes the number of mapped keys to the trace.
      MainFrm.DTTObj.Add(new IDVariant(v_KEYS.Size()).stringValue(), new IDVariant(777L).intValue(),
          new IDVariant(2L).intValue());

      for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_KEYS.Size()), true) < 0; I = IDL.Add(I,
          new IDVariant(1L))) {
        IDVariant v_PROPERTYNAME = null;
        v_PROPERTYNAME = v_KEYS.get_Value(I);

        DatoPersonalizzatoInfo v_INFO = null;
        // Keys mapped to null are skipped.
        v_INFO = (DatoPersonalizzatoInfo) CDATAMAPPING.get_Object(v_PROPERTYNAME);

        if (v_INFO != null) {
          DatoPersonalizzato v_DP = null;
          v_DP = getMatchingDatoPersonalizzatoInOwner(v_INFO);
          if (v_DP != null) {
            IDVariant v_ALREADYADDED = new IDVariant(0, 1);

            // Checks by object identity, so a DatoPersonalizzato reached from two keys with the
            // same field ID is added once.
            ListIterator L7 = v_RENDEREDDPS1.GetLoopCollection().listIterator();
            while (L7.hasNext()) {
              DatoPersonalizzato C7_RENDEREDDPS = (DatoPersonalizzato) L7.next();

              if (C7_RENDEREDDPS == v_DP) {
                v_ALREADYADDED = new IDVariant(-1L);
                break;
              }
            }

            if (!v_ALREADYADDED.booleanValue()) {
              // Added in key order. The duplicate check rescans the growing collection for each
              // key.
              v_RENDEREDDPS1.Add(v_DP, null, true, false);
            }
          }
        }
      }

      return (v_RENDEREDDPS1);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "getRenderedDatoPersonalizzatoCollection",
          _e);
      return null;
    }
  }

  /**
   * method: ValidateRenderedDatiPers
   */
  public boolean ValidateRenderedDatiPers() {
    StringBuffer TRACE512666 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDVariant v_VALID = null;
      // v_VALID only holds the last Validate result; the answer is carried by v_ALLCUSDATPAS.
      v_VALID = new IDVariant(-1L);

      IDVariant v_ALLCUSDATPAS = null;
      v_ALLCUSDATPAS = new IDVariant(-1L);

      // With no owner, nothing is validated and the result is true. The same holds when no mapped
      // field matches the owner.
      if (OWNER != null) {
        IDCollection v_RENDEREDDPS1 = null;
        v_RENDEREDDPS1 = getRenderedDatoPersonalizzatoCollection();

        ListIterator L3 = v_RENDEREDDPS1.GetLoopCollection().listIterator();
        while (L3.hasNext()) {
          DatoPersonalizzato C3_RENDEREDDPS = (DatoPersonalizzato) L3.next();

          // Stops at the first DatoPersonalizzato that fails Validate, so fields after it are not
          // validated.
          v_VALID = new IDVariant(C3_RENDEREDDPS.Validate());
          if (!v_VALID.booleanValue()) {
            v_ALLCUSDATPAS = new IDVariant(0L);
            break;
          }
        }
      }

      // True only when every rendered field passed.
      return (v_ALLCUSDATPAS.booleanValue());
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "ValidateRenderedDatiPers",
          _e);
      return false;
    }
  }

  /**
   * method: supportedFieldsCount
   */
  public IDVariant supportedFieldsCount() {
    StringBuffer TRACE512667 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // Writes an ABSTRACT trace entry and returns 0, so composeFieldLimitExceedWarningMessage
      // shows 0 as the limit.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
          new IDVariant(1L).intValue());

      return (new IDVariant(0L));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "supportedFieldsCount",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: composeFieldLimitExceedWarningMessage
   */
  public IDVariant composeFieldLimitExceedWarningMessage() {
    StringBuffer TRACE512668 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDVariant v_MESSAGE = null;
      // Puts the supportedFieldsCount result into the |1 slot of an HTML message built with <br>
      // and <b> tags.
      v_MESSAGE = IDL.FormatMessage(
          new IDVariant(
              "Attenzione!<br>Alcuni campi dei dati personalizzati non vengono visualizzati perch\u00e9 \u00e8 stato superato \"<br> \"il numero massimo consentito (<b>|1</b>).<br><br> Contattare l'amministratore di sistema per rivedere la configurazione dei campi."),
          supportedFieldsCount());
      return (v_MESSAGE);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "composeFieldLimitExceedWarningMessage",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: ownerIsLocked
   */
  public boolean ownerIsLocked() {
    StringBuffer TRACE512669 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // Writes an ABSTRACT trace entry and returns the boolean of 0.
      // prepareMultiTypeFieldCompatibleJsonString reads this to decide "enabled".
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
          new IDVariant(1L).intValue());

      return (new IDVariant(0L).booleanValue());
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "ownerIsLocked",
          _e);
      return false;
    }
  }

  /**
   * method: OnEndTrans
   */
  public void OnEndTrans() {
    StringBuffer TRACE512670 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      DOMDObj v_IDDS = null;
      // Property numbers come from the metadata, so the scan covers indices 1 to 263 inclusive.
      v_IDDS = GetMD();

      IDVariant v_EDITFIELINDE = new IDVariant(0, 1);
      IDVariant I = new IDVariant(0, 1);
      // Pushes the first modified property that shows a custom data field (one named in
      // CDATAMAPPING, not HEADER1 or HEADER2) back to the owner
      for (I = new IDVariant(1L); I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) <= 0; I = IDL.Add(I,
          new IDVariant(1L))) {
        // WasModified is checked first, then the ObjTag is looked up in CDATAMAPPING. Indices 253
        // to 263 and the headers are never keys there.
        if (WasModified(I.intValue()) && CDATAMAPPING.ContainsKey(new IDVariant(v_IDDS.GetProp(I.intValue()).ObjTag))) {
          v_EDITFIELINDE = new IDVariant(I);
          // Only the lowest modified mapped index is written back. Other modified fields stay
          // unsent after this transaction ends.
          updateDatoPersonalizzatoInOwner(v_EDITFIELINDE);
          return;
        }
      }
      return;
    } catch (Exception _e) {
      // Errors are reported under the name "OnEndTransaction", not the method's own name.
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "OnEndTransaction",
          _e);
    }
  }
}
