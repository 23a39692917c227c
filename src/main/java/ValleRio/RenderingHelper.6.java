package ValleRio;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

/**
 * Document class whose property layout is described by one shared static DOMDObj. The main list
 * has 263 slots: 250 Value slots and Header1/Header2 in slots 1..252, then eleven state properties
 * in 253..263. There are also three object-typed other-properties and no collections.
 */
public class RenderingHelper extends IDDocument {

    /**
     * Passed, together with IMDB, to every document built by CreateDocument. It is also the
     * fallback factory when MyMDOInit returns no document for a class name.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    /**
     * Shared by every instance of the class. In the code shown, only GetDOMD_RenderingHelper
     * assigns it.
     */
    private static DOMDObj MDORenderingHelper;

    /**
     * Builds the metadata on the first call and caches it. Being static synchronized, the null
     * check and the whole population below run under one class-wide lock. A second caller
     * therefore waits for the first to finish and then receives the cached object, rather than
     * building a second one. Every caller gets the same instance, so a change any caller makes to
     * it is seen by all.
     */
    public static synchronized DOMDObj GetDOMD_RenderingHelper() {
        // After the first call the field is set, so every later call returns here and the
        // population below runs only once.
        if (MDORenderingHelper != null)
            return MDORenderingHelper;

        // The field is assigned before the object is filled. Other callers of this method cannot
        // see the half-filled object because they wait on the same lock.
        MDORenderingHelper = new DOMDObj();
        MDORenderingHelper.ObjTag = "RenderingHelper";
        MDORenderingHelper.ObjGUID = "F1929846-864A-4BFC-88F3-F532FCCB9301";
        MDORenderingHelper.UIName = "Rendering Helper";
        MDORenderingHelper.Services = 0;
        MDORenderingHelper.BaseProps = 0;
        MDORenderingHelper.BaseOtherProps = 0;
        MDORenderingHelper.BaseColls = 0;
        // This must match the highest SetProp index used below. 100 Value slots + 2 headers + 150
        // more Value slots + 11 state properties = 263. Adding or removing an entry means changing
        // this count as well.
        MDORenderingHelper.SetNumProp(263);
        // Three other-properties follow, at other-indices 1..3. That list is numbered on its own,
        // starting from 1, separately from the main slots.
        MDORenderingHelper.SetNumOtherProp(3);

        // Property List
        DOMDProp MDP;

        // Property 1
        MDP = new DOMDProp();
        // Every entry follows the same pattern: a new DOMDProp is passed to SetProp with a slot
        // number, and its Index is set to that same number. Keep the two equal when editing or
        // copying a block.
        MDORenderingHelper.SetProp(1, MDP);
        MDP.Index = 1;
        // ObjTag is the upper-case form of Name, and UIName puts a space before the number. The
        // same scheme runs through every Value and Header entry.
        MDP.ObjTag = "VALUE1";
        MDP.Name = "Value1";
        MDP.UIName = "Value 1";
        // Each GUID in this method differs from every other. A block copied to add a property
        // needs a new one.
        MDP.GUID = "3C3080C2-0B18-4229-B789-129F0BBE29D2";
        // DataType 5, MaxLength 100000000 and vScale 0 are identical across all 252 Value and
        // Header slots. A change to one of them has to be repeated across the whole range to keep
        // it uniform.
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
        // Value100 is the last slot whose Value number equals its index.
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
        // Header1 and Header2 take slots 101 and 102, between Value100 and Value101. They share
        // the type and length of the Value slots.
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
        // From here on, the slot index runs two ahead of the Value number: index = N + 2. So
        // Value101 is at 103, Value150 at 152 and Value250 at 252. Any code that turns a Value
        // number above 100 into a slot index must add this offset.
        MDORenderingHelper.SetProp(103, MDP);
        MDP.Index = 103;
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
        // Value250 at index 252 is the last Value slot. The state properties continue the main
        // list at 253.
        MDORenderingHelper.SetProp(252, MDP);
        MDP.Index = 252;
        MDP.ObjTag = "VALUE250";
        MDP.Name = "Value250";
        MDP.UIName = "Value 250";
        MDP.GUID = "8F0D6B67-B596-4D5A-B092-31A59AB77ECC";
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;
        // Other Property 1
        MDP = new DOMDProp();
        // Other-properties are numbered only by the SetOtherProp argument and this Index. Their
        // place in the source, between slots 252 and 253, does not number them in the main list.
        MDORenderingHelper.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "CDATAMAPPING";
        MDP.Name = "CdataMapping";
        MDP.UIName = "Cdata Mapping";
        MDP.Description = "maps VALUEN to the matching CdataFieldInfo object";
        MDP.GUID = "81FE4FF8-B0C4-40D5-B445-5D9AE5D2278D";
        // All three other-properties use DataType 13 with a DataTypeName naming the held type.
        // Their MaxLength is 10, not the large limit used by the Value slots.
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
        // Although it follows the other-properties in the source, this entry continues the main
        // list directly after slot 252. It uses DataType 11, as does
        // FieldLimitExceededWhileRendering at 262.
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
        // Every ObjTag in this method is at most twelve characters long. Longer names are
        // shortened by abbreviating each word, for example RenderedFieldsCount to RENDFIELCOUN, so
        // a new tag should stay within that length.
        MDP.ObjTag = "RENDFIELCOUN";
        MDP.Name = "RenderedFieldsCount";
        MDP.UIName = "Rendered Fields Count";
        MDP.GUID = "CAE0469C-29A5-41E2-BF63-E218F579490E";
        // This and the other DataType 1 entries from 254 to 261, plus 263, all use MaxLength 9 and
        // vScale 0.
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
        // Group labels only gather properties together. MaxFieldsLeftPosition, LayoutType and
        // CurrentGroupId are in "Current Field", while the two gaps and two current positions are
        // in "Positioning". Every other property here has no Group.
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
        // VerticalGap, HorizontalGap, CurrentLeftPosition and CurrentTopPosition form the
        // "Positioning" group, all with DataType 1 and MaxLength 9.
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
        // Same DataType 11 and MaxLength 9 as IsListHost at 253.
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Property 263
        MDP = new DOMDProp();
        MDORenderingHelper.SetProp(263, MDP);
        // Slot 263 is the last main property and the reason SetNumProp is 263. A new property
        // would take 264 and require that count to change.
        MDP.Index = 263;
        MDP.ObjTag = "OVSUFICOFOUT";
        MDP.Name = "OverrideSupportedFieldsCountForUnitTest";
        MDP.UIName = "Override Supported Fields Count For Unit Test";
        // The description treats 0 as the "not forced" value, so only a nonzero value here changes
        // the supported field count.
        MDP.Description = "0 means \"not forced\" \u2014 production behavior unchanged";
        MDP.GUID = "AB036EA2-B507-49D6-9FD1-FF1F19EDAFFE";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        // No Collection for the class
        MDORenderingHelper.SetNumColl(0);

        // By now SetNumColl(0) has completed the object. This same instance is returned on every
        // later call.
        return MDORenderingHelper;
    }

    @Override
    public DOMDObj GetMD() {
        // Returns the shared object, not a per-instance copy.
        DOMDObj domd = GetDOMD_RenderingHelper();
        // InitMetadata runs on the shared object every time GetMD is called, not only when it is
        // first built. GetMainFrm is not declared here, and the private MainFrm field is read only
        // in CreateDocument.
        IOTConnector.InitMetadata(GetMainFrm(), domd);
        return domd;
    }

    /**
     * Looks up metadata for any class by name through MyMDOInit. It never throws: an exception is
     * printed to standard error and null is returned. Callers therefore cannot tell a failure from
     * a lookup that simply returned null.
     */
    public DOMDObj GetMD(String ClassName)
    {
        DOMDObj Rep = null;
        try
        {
            // Rep stays null if this call throws, which makes null the result in that case.
            Rep = MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[RenderingHelper.GetMD] Exception while computing MetaData: " + e);
        }
        return Rep;
    }

    /**
     * Builds a document by class name: first through MyMDOInit, then through MainFrm when that
     * gives null and MainFrm is set. The document is handed MainFrm and IMDB before being
     * returned. No exception reaches the caller.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        IDDocument doc = null;
        try
        {
            // A null result here is not an error. It is what sends the lookup to MainFrm below.
            doc = MyMDOInit.CreateDocument(ClassName);

            // Fall back to the main frame when the class is not known locally
            if (doc == null && MainFrm != null)
            {
                doc = MainFrm.CreateDocument(ClassName);
            }

            // If neither source produced a document, doc is null and this call throws
            // NullPointerException. The catch turns that into a logged message and a null return.
            // If SetMainFrm fails on a real document, that document is still returned, even though
            // this call did not complete.
            doc.SetMainFrm(MainFrm, IMDB);
        }
        catch (Exception e)
        {
            // Only the exception text is printed, not a stack trace. The caller sees either null
            // or the document as it stood when the exception occurred.
            System.err.println("[RenderingHelper.CreateDocument] Exception while creating document: " + e);
        }

        return doc;
    }

    @Override
    public void InitDefaults() {
        // No defaults beyond the inherited ones.
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults run before MDOInit.Init. Reversing the order would let InitDefaults overwrite
        // whatever MDOInit.Init sets.
        InitDefaults();
        MDOInit.Init(this);
    }
}
