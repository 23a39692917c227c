package ValleRio;
import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

/**
 * Document class whose properties can be written by numeric index through SetPropByIndex; each
 * index constant below picks exactly one setter there.
 */
public class RenderingHelper extends IDDocument {
    /**
     * Index constants start at 1 and match their suffix, so RENDERHELPER_VALUE42 is 42. They are
     * public static but not final, so any code can reassign them. SetPropByIndex reads their
     * current values on every call, so a reassignment silently reroutes later writes. Because they
     * are not constant expressions they cannot be switch case labels, which is why dispatch below
     * compares them one at a time.
     */
    public static int RENDERHELPER_VALUE1 = 1;
    public static int RENDERHELPER_VALUE2 = 2;
    public static int RENDERHELPER_VALUE3 = 3;
    public static int RENDERHELPER_VALUE4 = 4;
    public static int RENDERHELPER_VALUE5 = 5;
    public static int RENDERHELPER_VALUE6 = 6;
    public static int RENDERHELPER_VALUE7 = 7;
    public static int RENDERHELPER_VALUE8 = 8;
    public static int RENDERHELPER_VALUE9 = 9;
    public static int RENDERHELPER_VALUE10 = 10;
    public static int RENDERHELPER_VALUE11 = 11;
    public static int RENDERHELPER_VALUE12 = 12;
    public static int RENDERHELPER_VALUE13 = 13;
    public static int RENDERHELPER_VALUE14 = 14;
    public static int RENDERHELPER_VALUE15 = 15;
    public static int RENDERHELPER_VALUE16 = 16;
    public static int RENDERHELPER_VALUE17 = 17;
    public static int RENDERHELPER_VALUE18 = 18;
    public static int RENDERHELPER_VALUE19 = 19;
    public static int RENDERHELPER_VALUE20 = 20;
    public static int RENDERHELPER_VALUE21 = 21;
    public static int RENDERHELPER_VALUE22 = 22;
    public static int RENDERHELPER_VALUE23 = 23;
    public static int RENDERHELPER_VALUE24 = 24;
    public static int RENDERHELPER_VALUE25 = 25;
    public static int RENDERHELPER_VALUE26 = 26;
    public static int RENDERHELPER_VALUE27 = 27;
    public static int RENDERHELPER_VALUE28 = 28;
    public static int RENDERHELPER_VALUE29 = 29;
    public static int RENDERHELPER_VALUE30 = 30;
    public static int RENDERHELPER_VALUE31 = 31;
    public static int RENDERHELPER_VALUE32 = 32;
    public static int RENDERHELPER_VALUE33 = 33;
    public static int RENDERHELPER_VALUE34 = 34;
    public static int RENDERHELPER_VALUE35 = 35;
    public static int RENDERHELPER_VALUE36 = 36;
    public static int RENDERHELPER_VALUE37 = 37;
    public static int RENDERHELPER_VALUE38 = 38;
    public static int RENDERHELPER_VALUE39 = 39;
    public static int RENDERHELPER_VALUE40 = 40;
    public static int RENDERHELPER_VALUE41 = 41;
    public static int RENDERHELPER_VALUE42 = 42;
    public static int RENDERHELPER_VALUE43 = 43;
    public static int RENDERHELPER_VALUE44 = 44;
    public static int RENDERHELPER_VALUE45 = 45;
    public static int RENDERHELPER_VALUE46 = 46;
    public static int RENDERHELPER_VALUE47 = 47;
    public static int RENDERHELPER_VALUE48 = 48;
    public static int RENDERHELPER_VALUE49 = 49;
    public static int RENDERHELPER_VALUE50 = 50;
    public static int RENDERHELPER_VALUE51 = 51;
    public static int RENDERHELPER_VALUE52 = 52;
    public static int RENDERHELPER_VALUE53 = 53;
    public static int RENDERHELPER_VALUE54 = 54;
    public static int RENDERHELPER_VALUE55 = 55;
    public static int RENDERHELPER_VALUE56 = 56;
    public static int RENDERHELPER_VALUE57 = 57;
    public static int RENDERHELPER_VALUE58 = 58;
    public static int RENDERHELPER_VALUE59 = 59;
    public static int RENDERHELPER_VALUE60 = 60;
    public static int RENDERHELPER_VALUE61 = 61;
    public static int RENDERHELPER_VALUE62 = 62;
    public static int RENDERHELPER_VALUE63 = 63;
    public static int RENDERHELPER_VALUE64 = 64;
    public static int RENDERHELPER_VALUE65 = 65;
    public static int RENDERHELPER_VALUE66 = 66;
    public static int RENDERHELPER_VALUE67 = 67;
    public static int RENDERHELPER_VALUE68 = 68;
    public static int RENDERHELPER_VALUE69 = 69;
    public static int RENDERHELPER_VALUE70 = 70;
    public static int RENDERHELPER_VALUE71 = 71;
    public static int RENDERHELPER_VALUE72 = 72;
    public static int RENDERHELPER_VALUE73 = 73;
    public static int RENDERHELPER_VALUE74 = 74;
    public static int RENDERHELPER_VALUE75 = 75;
    public static int RENDERHELPER_VALUE76 = 76;
    public static int RENDERHELPER_VALUE77 = 77;
    public static int RENDERHELPER_VALUE78 = 78;
    public static int RENDERHELPER_VALUE79 = 79;
    public static int RENDERHELPER_VALUE80 = 80;
    public static int RENDERHELPER_VALUE81 = 81;
    public static int RENDERHELPER_VALUE82 = 82;
    /**
     * Any new index must differ from every other index tested in SetPropByIndex. A duplicate is
     * taken by whichever branch comes first, and the later setter never runs. An index equal to
     * one the superclass handles is also caught here and never reaches super.
     */
    public static int RENDERHELPER_VALUE83 = 83;
    /**
     * Writes NewValue into the property selected by Idx. Branches are tested top to bottom and at
     * most one setter runs. An Idx that equals none of the tested constants is passed unchanged to
     * the superclass, so unknown indexes are not rejected here. NewValue is forwarded as given,
     * with no null or type check at this level. Example: Idx 42 fails 41 comparisons and then
     * calls setVALUE42. An index matched by no branch walks the whole chain before falling
     * through.
     */
    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        // First match wins. Branch order only changes the result when two constants hold the same
        // value.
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
            // HEADER1 and HEADER2 are tested between VALUE100 and VALUE101. That position matters
            // only if one of them shares a value with another index, in which case the earlier
            // branch wins.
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
            // The remaining branches follow the same first-match rule as the numbered ones above.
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
            // This is the last explicit branch; any Idx not matched by now goes to IDDocument's
            // SetPropByIndex.
            setOVSUFICOFOUT(NewValue);
        }
        else super.SetPropByIndex(Idx, NewValue);
    }
}
