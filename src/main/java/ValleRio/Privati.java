/*
 * Describes the Privati document for the framework. A static metadata object is built on first use
 * and shared; it maps four properties to columns of CIT_ANAGRAFICA on top of the MainModule
 * metadata, and GetMD hands it out after IOTConnector.InitMetadata prepares it for the session.
 * SetMainFrm binds a session and IMDB and, the first time it runs, allocates the value array the
 * accessors read. The MainModule overrides take the id, type and description from those values and
 * report kordApp 46, the same code that getFromDB passes to MainModule.retrieve.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * A private person (CIT_ANAGRAFICA), main module of kordApp 46: surname, name and type.
 */
public class Privati extends MainModule {

    /**
     * Session and in-memory database of this document, set by SetMainFrm and returned by the
     * GetMainFrm and GetIMDB overrides; MainFrm also reaches ErrObj when a description or load
     * fails.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Value indices start at 2 because one slot belongs to MainModule (BaseProps 1, BASE_VARS 1);
     * MAX_VARS + BASE_VARS gives 4 + 1 = 5 slots.
     */
    public static int PRIVATI_IDCITTADINI = 2;
    public static int PRIVATI_COGNOME = 3;
    public static int PRIVATI_NOME = 4;
    public static int PRIVATI_IDTIPOANAGR = 5;

    public static int MAX_VARS = 4;
    public static int BASE_VARS = 1;
    public static int BASE_COLLS = 12;

    public void setIDCITTADINI(IDVariant NewValue) {
        ChangePropDirect(PRIVATI_IDCITTADINI, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Privati() {
        super();
    }

    /**
     * With a null session nothing is bound, and the document waits for a later SetMainFrm call.
     */
    public Privati(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the document to its session and in-memory database; the value slots are allocated
     * once, and a larger IMDB replaces a smaller one.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Trace: a first call with session W and an IMDB of size 10 sets both; a later call with
        // size 5 changes nothing; one with size 20 swaps the IMDB but keeps W, since MainFrm is
        // only taken while still null.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated only once, so rebinding to a larger IMDB keeps the property values already
            // held.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Each collection counted by the metadata gets the same session and IMDB as the
            // document.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    private static DOMDObj MDOPrivati = null;

    /**
     * Built once under the class lock and shared; the field is set before the settings, so only a
     * reentrant call from the same thread could see it partly filled.
     */
    public static synchronized DOMDObj GetDOMD_Privati() {
        if (MDOPrivati != null) {
            return MDOPrivati;
        }
        DOMDObj MD = new DOMDObj();
        MDOPrivati = MD;
        MD.ObjTag = "Privati";
        MD.ObjGUID = "51115D09-6A93-5111-9176-DBF42EB098D2";
        MD.UIName = "Privati";
        MD.Services = 0;
        MD.BaseProps = 1;
        MD.BaseOtherProps = 18;
        MD.BaseColls = 12;
        // If the MainModule metadata can't be had, the error is dropped and the object is built
        // without a BaseMD.
        try {
            MD.BaseMD = MyMDOInit.GetMetaData("MainModule");
        } catch (Exception e) {
        }
        MD.DBCode = "CIT_ANAGRAFICA";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "CIT_ANAGRAFICA_$F";
        MD.DBType = 256;
        // Primary-key query: checks that a CIT_ANAGRAFICA row with this ID_CITTADINI exists; the
        // ~~IDCITTADINI~~ marker names the IDCITTADINI property.
        MD.AddQuery("E969E563-4606-5EFD-A3A2-E94276A90C6F", "CITANAGRAFICA_PK", "select 1 from CIT_ANAGRAFICA where ID_CITTADINI=~~IDCITTADINI~~", "~~!IDCITTADINI~~=~~IDCITTADINI~~", 1);
        MD.SetNumProp(4);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        // SetProp positions run 1 to 4 while each Index is one higher, after MainModule's slot:
        // position 3 holds NOME with Index 4.
        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = PRIVATI_IDCITTADINI;
        MDP.ObjTag = "IDCITTADINI";
        MDP.Name = "IDCITTADINI";
        MDP.UIName = "ID CITTADINI";
        MDP.GUID = "8C6EF2DA-4BB4-5B85-9474-4F7E6632B59B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CITTADINI";
        // ID_CITTADINI is the only key column and may not be null.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = PRIVATI_COGNOME;
        MDP.ObjTag = "COGNOME";
        MDP.Name = "COGNOME";
        MDP.UIName = "Cognome";
        MDP.GUID = "DCA1308D-3E3F-5AB4-BD78-22CA21C2E516";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "COGNOME";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = PRIVATI_NOME;
        MDP.ObjTag = "NOME";
        MDP.Name = "NOME";
        MDP.UIName = "Nome";
        MDP.GUID = "B7402F73-2A36-5CCA-A8AD-BEFE5D81BE77";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "NOME";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = PRIVATI_IDTIPOANAGR;
        MDP.ObjTag = "IDTIPOANAGR";
        MDP.Name = "IDTIPOANAGR";
        MDP.UIName = "ID TIPO ANAGR";
        MDP.GUID = "C0AE15A3-01EA-516A-9A41-6CF226EEF8F7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_ANAGR";

        MD.SetNumColl(0);
        return MDOPrivati;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Privati();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * "ValleRio.Privati" with FullName; otherwise the name without its package when
     * Glb.ClassWithPackage says the class has one.
     */
    public static String GetClassName(boolean FullName) {
        // Without FullName, the package length plus one for the dot is cut: "ValleRio" is 8
        // characters, so substring(9) leaves "Privati".
        return FullName ? Privati.class.getName()
                : (Glb.ClassWithPackage(Privati.class) ? Privati.class.getName().substring(Privati.class.getPackage().getName().length() + 1) : Privati.class.getName());
    }

    /**
     * The key of the Privati, the module's main id.
     */
    @Override
    public IDVariant getMainID() {
        return GetPropDirect(PRIVATI_IDCITTADINI);
    }

    @Override
    public IDVariant getTypeID() {
        // The type id is the value stored for ID_TIPO_ANAGR.
        return GetPropDirect(PRIVATI_IDTIPOANAGR);
    }

    @Override
    public IDVariant getKordApp() {
        return new IDVariant(46L);
    }

    @Override
    public IDVariant getDescription() {
        try {
            // Surname first, then name, joined by a single space; on an exception the error is
            // reported and an empty IDVariant is returned.
            return Tools.Concatenate(GetPropDirect(PRIVATI_COGNOME), GetPropDirect(PRIVATI_NOME), new IDVariant(" "), MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Privati", "getDescription", e);
            return new IDVariant();
        }
    }

    /**
     * The Privati of that id loaded as loadingMode says ("quickLoad", "normalZeroLevels", else all
     * levels), through MainModule.retrieve with kordApp 46; null when it can't be loaded.
     */
    public static Privati getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // A result of another type fails the cast, and like any other exception it is reported
            // through ErrObj and turned into null.
            return (Privati) MainModule.retrieve(new IDVariant(46L), mainId, loadingMode, MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Privati", "getFromDB", e);
            return null;
        }
    }
}
