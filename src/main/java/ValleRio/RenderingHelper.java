package ValleRio;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.is.IDPanel;

/**
 * Document class whose properties are kept by the IDDocument base and reached by integer index
 * through GetPropDirect and ChangePropDirect. The static constants below are those indices, so
 * renumbering one changes which stored property its accessors touch.
 */
public class RenderingHelper extends IDDocument{

    private        MyWebEntryPoint MainFrm;
    private        IMDBObj         IMDB;

    /**
     * ClassName is static and starts as null. Every instance shares it, and it reads as null until
     * something assigns it.
     */
    static private String          ClassName= null;




    /**
     * Property indices start at 1, and up to VALUE100 each VALUEn equals n, so VALUE1 is 1 and
     * VALUE100 is 100. Every name in this list must map to a distinct number, because the
     * accessors reach a property only through this index.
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
    static public int RENDERHELPER_VALUE87=87;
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
     * The two header indices sit between VALUE100 and VALUE101. From this point on, the VALUE
     * numbers stop matching their indices.
     */
    static public int RENDERHELPER_HEADER1=101;
    static public int RENDERHELPER_HEADER2=102;

    /**
     * From here on, each VALUEn index is n+2, because HEADER1 and HEADER2 took 101 and 102. For
     * example, VALUE101 is 103 and VALUE250 is 252. Code that works out an index from a VALUE
     * number must add 2 above 100 and nothing up to 100.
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
     * These eleven indices follow straight after VALUE250 (252) and run without gaps from 253 to
     * 263. They share one index space with the VALUE and HEADER slots. A repeated number here
     * would make two names read and write the same property.
     */
    static public int RENDERHELPER_ISLISTHOST    =253;
    static public int RENDERHELPER_RENDFIELCOUN  =254;
    static public int RENDERHELPER_MAXFIELEFPOS  =255;
    static public int RENDERHELPER_LAYOUTTYPE    =256;
    static public int RENDERHELPER_CURREGROUPID  =257;
    static public int RENDERHELPER_VERTICALGAP   =258;
    static public int RENDERHELPER_HORIZONTAGAP  =259;
    static public int RENDERHELPER_CURRLEFTPOSI  =260;
    static public int RENDERHELPER_CURRETOPPOSI  =261;
    static public int RENDERHELPER_FIELIMEXWHRE  =262;
    static public int RENDERHELPER_OVSUFICOFOUT  =263;




    /**
     * MAX_VARS equals the highest property index, 263, which RENDERHELPER_OVSUFICOFOUT also holds.
     * Indices run from 1 to 263 with no number used twice, so MAX_VARS is both the last valid
     * index and the number of properties. A new index past 263 needs MAX_VARS raised to match.
     */
    static public int     MAX_VARS                =263;
    static public int     BASE_VARS               =0;
    static public int     BASE_COLLS              =0;



                  /**
                   * Every instance builds its own IDMap here, so entries added to one document's
                   * mapping are not seen by another.
                   */
                  public IDMap CDATAMAPPING         = new IDMap();
                  /**
                   * OWNER and PANEL start as null. Code that reads them must allow for null until
                   * something assigns them.
                   */
                  public IDatoPersonalizzatoOwner OWNER               =   null;
                  public IDPanel PANEL               =   null;

    /**
     * This DOMDObj is static, so all RenderingHelper instances share one object instead of each
     * document holding its own.
     */
    static    private DOMDObj   MDORenderingHelper;


    //********************************************************************************************
    //                 DOM Accessors
    //********************************************************************************************


    public IDVariant getVALUE1() {return(GetPropDirect(RENDERHELPER_VALUE1));}
    /**
     * Each setter writes through ChangePropDirect with the same index its getter reads, and every
     * setter passes false as the third argument. A new accessor pair must use one constant for
     * both halves and keep that flag, so it behaves like the rest.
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

}
