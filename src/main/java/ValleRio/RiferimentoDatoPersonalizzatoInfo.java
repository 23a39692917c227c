/*
 * Holds one custom-data field definition tied to a reference type, stored as a row of
 * EVA_REFERENCE_CDATA with its name, data type, order, flags, numeric bounds and combo or formula
 * text. Values live in indexed slots read and written through GetPropDirect and ChangePropDirect.
 * A shared, lazily built metadata object maps each slot to its column, default, domain and key
 * checks. SetMainFrm must run before the object is used, since it allocates the value array and
 * supplies the frame, database handle and error objects the other methods call. Static helpers
 * create, load and sort these definitions, and the overrides answer the base type's questions from
 * the stored columns.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDLinkedDoc;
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

/**
 * Extends DatoPersonalizzatoInfo, whose ten base slots come first; this class adds twenty-one
 * column properties and two array properties on top of them.
 */
public class RiferimentoDatoPersonalizzatoInfo extends DatoPersonalizzatoInfo
{
  /**
   * Frame that supplies the doc helper, modified list, schema cache, database object and error
   * objects; SetMainFrm assigns it only while it is still null.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Database handle; SetMainFrm replaces it only with a non-null handle whose DBSize is larger
   * than the current one.
   */
  private IMDBObj IMDB;

  /**
   * Class-factory override shared by every caller: while null, the Create methods construct this
   * class directly, otherwise they ask the application or a component for the named document.
   */
  private static String ClassName=null;

  /**
   * Indices run from 11 to 31, that is BASE_VARS + 1 up to BASE_VARS + MAX_VARS, so they follow
   * the base class slots; each must equal the Index set for the same property in the metadata
   * built below.
   */
  public static int RIFDATPERINF_ID = 11;

  public static int RIFDATPERINF_IDTIPORIFERI = 12;

  public static int RIFDATPERINF_NOME = 13;

  public static int RIFDATPERINF_DATATYPE = 14;

  public static int RIFDATPERINF_SEQUENZA = 15;

  public static int RIFDATPERINF_ATTIVO = 16;

  public static int RIFDATPERINF_OBBLIGATORIO = 17;

  public static int RIFDATPERINF_MINVALUE = 18;

  public static int RIFDATPERINF_MAXVALUE = 19;

  public static int RIFDATPERINF_CMBVALUE = 20;

  public static int RIFDATPERINF_CHIUSURA = 21;

  public static int RIFDATPERINF_DEPIDPARTERE = 22;

  public static int RIFDATPERINF_WIDTH = 23;

  public static int RIFDATPERINF_SOLOLETTURA = 24;

  public static int RIFDATPERINF_NUMBOFCOLTOB = 25;

  public static int RIFDATPERINF_COMBSTYLTOBE = 26;

  public static int RIFDATPERINF_DEPONFIEIDTO = 27;

  public static int RIFDATPERINF_NUOFVILIMTBR = 28;

  public static int RIFDATPERINF_TEXFIEMASTOB = 29;

  public static int RIFDATPERINF_DECPRETOBERE = 30;

  public static int RIFDATPERINF_FLOFIEMASTOB = 31;


  /**
   * MAX_VARS counts the twenty-one properties declared here, and SetMainFrm sizes aVars as
   * MAX_VARS + BASE_VARS, which is 21 + 10 = 31 slots.
   */
  public static int MAX_VARS = 21;
  public static int BASE_VARS = 10;
  public static int BASE_COLLS = 0;

  /**
   * Exposed through GetOtherPropByIndex and SetOtherPropByIndex as other-property index 5; the
   * metadata sets the same index and describes it as an array of maps.
   */
  public IDArray ELEMENTOBERE = new IDArray();

  /**
   * Exposed as other-property index 6 through the same pair of methods.
   */
  public IDArray ELEMINDETOBE = new IDArray();

  /**
   * Every getter returns the value held in the slot named by its constant, and every setter hands
   * the new value to ChangePropDirect with false as the third argument.
   */
  public IDVariant getID()
          
  {
    return GetPropDirect(RIFDATPERINF_ID);
  }

  public void setID(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_ID,NewValue,false);
  }

  public IDVariant getIDTIPORIFERI()
          
  {
    return GetPropDirect(RIFDATPERINF_IDTIPORIFERI);
  }

  public void setIDTIPORIFERI(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_IDTIPORIFERI,NewValue,false);
  }

  public IDVariant getNOME()
          
  {
    return GetPropDirect(RIFDATPERINF_NOME);
  }

  public void setNOME(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_NOME,NewValue,false);
  }

  /**
   * Holds a code from the Datatype domain in the metadata, where 4 is labelled Combo and 16 Calc
   * (Float); isComboField, isCalcField and OnValidate compare against those codes.
   */
  public IDVariant getDATATYPE()
          
  {
    return GetPropDirect(RIFDATPERINF_DATATYPE);
  }

  public void setDATATYPE(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_DATATYPE,NewValue,false);
  }

  public IDVariant getSEQUENZA()
          
  {
    return GetPropDirect(RIFDATPERINF_SEQUENZA);
  }

  public void setSEQUENZA(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_SEQUENZA,NewValue,false);
  }

  public IDVariant getATTIVO()
          
  {
    return GetPropDirect(RIFDATPERINF_ATTIVO);
  }

  public void setATTIVO(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_ATTIVO,NewValue,false);
  }

  public IDVariant getOBBLIGATORIO()
          
  {
    return GetPropDirect(RIFDATPERINF_OBBLIGATORIO);
  }

  public void setOBBLIGATORIO(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_OBBLIGATORIO,NewValue,false);
  }

  public IDVariant getMINVALUE()
          
  {
    return GetPropDirect(RIFDATPERINF_MINVALUE);
  }

  public void setMINVALUE(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_MINVALUE,NewValue,false);
  }

  public IDVariant getMAXVALUE()
          
  {
    return GetPropDirect(RIFDATPERINF_MAXVALUE);
  }

  public void setMAXVALUE(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_MAXVALUE,NewValue,false);
  }

  /**
   * This one column carries both the combo configuration checked in OnValidate and the formula
   * text read and written by getFormulaAsString and setFormulaAsString.
   */
  public IDVariant getCMBVALUE()
          
  {
    return GetPropDirect(RIFDATPERINF_CMBVALUE);
  }

  public void setCMBVALUE(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_CMBVALUE,NewValue,false);
  }

  public IDVariant getCHIUSURA()
          
  {
    return GetPropDirect(RIFDATPERINF_CHIUSURA);
  }

  public void setCHIUSURA(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_CHIUSURA,NewValue,false);
  }

  public IDVariant getDEPIDPARTERE()
          
  {
    return GetPropDirect(RIFDATPERINF_DEPIDPARTERE);
  }

  public void setDEPIDPARTERE(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_DEPIDPARTERE,NewValue,false);
  }

  public IDVariant getWIDTH()
          
  {
    return GetPropDirect(RIFDATPERINF_WIDTH);
  }

  public void setWIDTH(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_WIDTH,NewValue,false);
  }

  public IDVariant getSOLOLETTURA()
          
  {
    return GetPropDirect(RIFDATPERINF_SOLOLETTURA);
  }

  public void setSOLOLETTURA(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_SOLOLETTURA,NewValue,false);
  }

  public IDVariant getNUMBOFCOLTOB()
          
  {
    return GetPropDirect(RIFDATPERINF_NUMBOFCOLTOB);
  }

  public void setNUMBOFCOLTOB(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_NUMBOFCOLTOB,NewValue,false);
  }

  public IDVariant getCOMBSTYLTOBE()
          
  {
    return GetPropDirect(RIFDATPERINF_COMBSTYLTOBE);
  }

  public void setCOMBSTYLTOBE(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_COMBSTYLTOBE,NewValue,false);
  }

  public IDVariant getDEPONFIEIDTO()
          
  {
    return GetPropDirect(RIFDATPERINF_DEPONFIEIDTO);
  }

  public void setDEPONFIEIDTO(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_DEPONFIEIDTO,NewValue,false);
  }

  public IDVariant getNUOFVILIMTBR()
          
  {
    return GetPropDirect(RIFDATPERINF_NUOFVILIMTBR);
  }

  public void setNUOFVILIMTBR(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_NUOFVILIMTBR,NewValue,false);
  }

  public IDVariant getTEXFIEMASTOB()
          
  {
    return GetPropDirect(RIFDATPERINF_TEXFIEMASTOB);
  }

  public void setTEXFIEMASTOB(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_TEXFIEMASTOB,NewValue,false);
  }

  public IDVariant getDECPRETOBERE()
          
  {
    return GetPropDirect(RIFDATPERINF_DECPRETOBERE);
  }

  public void setDECPRETOBERE(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_DECPRETOBERE,NewValue,false);
  }

  public IDVariant getFLOFIEMASTOB()
          
  {
    return GetPropDirect(RIFDATPERINF_FLOFIEMASTOB);
  }

  public void setFLOFIEMASTOB(IDVariant NewValue)
          
  {
    ChangePropDirect(RIFDATPERINF_FLOFIEMASTOB,NewValue,false);
  }

  public static void ImdbInit(IMDBObj IMDB)
          
  {
  }
  /// Constructor
  public RiferimentoDatoPersonalizzatoInfo()
          
  {
  }

  /// Constructor
  public RiferimentoDatoPersonalizzatoInfo(MyWebEntryPoint
   w,IMDBObj imdb)
          
  {
    // Without a frame SetMainFrm is not run here, so this class neither allocates aVars nor runs
    // MyMDOInit.Initialize at construction; a later SetMainFrm call does both.
    if(w != null)
         {
      SetMainFrm(w,imdb);
    }
  }

  @Override
  public void SetMainFrm(Object mainfrm,Object imdb)
          
  {
    // The handle counts as changed only when the new one is non-null and either none is held yet
    // or its DBSize is larger: with a current size of 3, a new size of 5 counts as changed, while
    // a new size of 3 does not.
    boolean IMDBChanged=imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // Once a frame is set and the handle has not changed, the whole call does nothing, including
    // the call to the superclass.
    if(MainFrm == null || IMDBChanged)
         {
      // The first frame set wins; later calls may swap the handle but keep the frame.
      if(MainFrm == null)
               MainFrm=(MyWebEntryPoint)mainfrm;
      IMDB=(IMDBObj) imdb;
      // Allocation and MyMDOInit.Initialize run only on the first pass, so values already set
      // survive later calls that only change the handle.
      if(aVars == null)
           {
        aVars=new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);      
      }
      DOMDObj MD=GetMD();
      // Collection indices start at 1 and run up to the count the metadata reports; each
      // collection gets the same frame and handle as this object.
      for(int i=1;i <= MD.GetNumColl();i++)
           {
        IDCollection c=GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // Runs after the local frame, handle and value array are in place, so the superclass sees
      // them set.
      super.SetMainFrm(mainfrm,imdb);
    }
  }

  @Override
  public Object GetMainFrm()
          
  {
    return MainFrm;
  }

  @Override
  public IDDocHelper GetDocHelper()
          
  {
    // This getter and the two below return null while no frame is set, so callers must check the
    // result.
    return MainFrm != null ? MainFrm.DocHelper : null;
  }

  @Override
  public Object GetIMDB()
          
  {
    return IMDB;
  }

  @Override
  public void RefreshUI()
          
  {
    // Without a frame the request is dropped; with one, only the frame's refresh flag is set.
    if(MainFrm != null)
         {
      MainFrm.set_RefreshUI(true);
    }
  }

  @Override
  public LinkedList GetModifiedList()
          
  {
    return MainFrm != null ? MainFrm.DOModifiedList : null;
  }

  @Override
  public HashMap GetSchemaCache()
          
  {
    return MainFrm != null ? MainFrm.SchemaCache : null;
  }

  @Override
  public IDConnection GetDBObj(boolean Open)
          
  {
    // Open true asks the frame's database object for DBO(), false for GetDB(); any exception,
    // including the NullPointerException thrown when no frame is set, falls back to the superclass
    // connection.
    try
        {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch(Exception e)
        { return super.GetDBObj(Open); }
  }

  
  /**
   * Shared metadata for every instance, built once by the synchronized getter below and returned
   * as is on later calls.
   */
  private static DOMDObj MDORiferimentoDatoPersonalizzatoInfo;

  /**
   * Synchronized so two threads asking at the same time cannot both build the metadata; the first
   * caller fills it and all later callers get that same object.
   */
  public static synchronized DOMDObj GetDOMD_RiferimentoDatoPersonalizzatoInfo()
          
  {
    if(MDORiferimentoDatoPersonalizzatoInfo != null)
          return MDORiferimentoDatoPersonalizzatoInfo;
    MDORiferimentoDatoPersonalizzatoInfo = new DOMDObj();
    MDORiferimentoDatoPersonalizzatoInfo.ObjTag = "RiferimentoDatoPersonalizzatoInfo";
    MDORiferimentoDatoPersonalizzatoInfo.ObjGUID = "51C4EEFE-8BF4-4468-A50D-A79B735AF134";
    MDORiferimentoDatoPersonalizzatoInfo.UIName = "Riferimento Dato Personalizzato Info";
    MDORiferimentoDatoPersonalizzatoInfo.Services = 0;
    MDORiferimentoDatoPersonalizzatoInfo.BaseProps = BASE_VARS;
    // BaseOtherProps is 10 - 6 = 4, so the two array properties declared below take the next
    // indices, 5 and 6, which are the cases GetOtherPropByIndex and SetOtherPropByIndex handle.
    MDORiferimentoDatoPersonalizzatoInfo.BaseOtherProps = BASE_VARS - 6;
    MDORiferimentoDatoPersonalizzatoInfo.BaseColls = BASE_COLLS;

    // If the parent metadata cannot be found the exception is dropped and BaseMD stays unset,
    // while the rest of this metadata is still built.
    try
          {
      MDORiferimentoDatoPersonalizzatoInfo.BaseMD = MyMDOInit.GetMetaData("DatoPersonalizzatoInfo");
    }
    catch(Exception e)
          { }

    MDORiferimentoDatoPersonalizzatoInfo.DBCode = "EVA_REFERENCE_CDATA";
    MDORiferimentoDatoPersonalizzatoInfo.DBSchema = "QassenzeUnitTests..";
    MDORiferimentoDatoPersonalizzatoInfo.SequenceCode = "EVA_REFERENCE_CDATA_$F";
    MDORiferimentoDatoPersonalizzatoInfo.DBType = 256;

    // Each query is a select 1 existence check whose ~~name~~ markers name properties of this row;
    // the first looks for a row with the same key, the second for the referenced reference type,
    // and the other seven for rows in the value tables that point at this ID.
    MDORiferimentoDatoPersonalizzatoInfo.AddQuery("842CBAD0-8E76-4ABA-A0B1-1E26D0CABECC","DatipersRiferimenti_PK","select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~ID~~","~~!ID~~=~~ID~~",1);
    MDORiferimentoDatoPersonalizzatoInfo.AddQuery("D7643C07-D9E2-4BDF-81C3-E2888E258DF6","DatipersRiferimenti_FKEVAREFERENCECDATAIDEVAREFERENCETYPES","select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~","Tipo Riferimento§~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",3);
    MDORiferimentoDatoPersonalizzatoInfo.AddQuery("06706ED8-AFE3-41FE-BC67-D6E9217057DB","ValoriDatipersRiferimentiBOOLEAN_FK_REFDATA_BOOLEAN_VALUES_ID_EVA_REF_CDATA","select 1 from REFDATA_BOOLEAN_VALUES where ID_EVA_REF_CDATA=~~ID~~","REFDATA BOOLEAN VALUES§~~!ID~~=~~ID~~",4);
    MDORiferimentoDatoPersonalizzatoInfo.AddQuery("AFB3DF02-3881-4ACF-B9DE-00ADAA05D117","ValoriDatipersRiferimentiCOMBO_FK_REFDATA_COMBO_VALUES_ID_EVA_REF_CDATA","select 1 from REFDATA_COMBO_VALUES where ID_EVA_REF_CDATA=~~ID~~","REFDATA COMBO VALUES§~~!ID~~=~~ID~~",4);
    MDORiferimentoDatoPersonalizzatoInfo.AddQuery("81593D02-858C-44ED-8BF6-ED4A870CBFD1","ValoriDatipersRiferimentiDATE_FK_REFDATA_DATE_VALUES_ID_EVA_REF_CDATA","select 1 from REFDATA_DATE_VALUES where ID_EVA_REF_CDATA=~~ID~~","REFDATA DATE VALUES§~~!ID~~=~~ID~~",4);
    MDORiferimentoDatoPersonalizzatoInfo.AddQuery("79D1BF59-4EA6-448A-96E6-770DAF6DFA9C","ValoriDatipersRiferimentiFLOAT_FK_REFDATA_FLOAT_VALUES_ID_EVA_REF_CDATA","select 1 from REFDATA_FLOAT_VALUES where ID_EVA_REF_CDATA=~~ID~~","REFDATA FLOAT VALUES§~~!ID~~=~~ID~~",4);
    MDORiferimentoDatoPersonalizzatoInfo.AddQuery("18CFB224-2E5F-4404-B4DB-25C628E4828D","ValoriDatipersRiferimentiINTEGER_FK_REFDATA_INTEGER_VALUES_ID_EVA_REF_CDATA","select 1 from REFDATA_INTEGER_VALUES where ID_EVA_REF_CDATA=~~ID~~","REFDATA INTEGER VALUES§~~!ID~~=~~ID~~",4);
    MDORiferimentoDatoPersonalizzatoInfo.AddQuery("7A1D7E15-611F-4468-B5BE-C2CF12705837","ValoriDatipersRiferimentiMEMO_FK_REFDATA_MEMO_VALUES_ID_EVA_REF_CDATA","select 1 from REFDATA_MEMO_VALUES where ID_EVA_REF_CDATA=~~ID~~","REFDATA MEMO VALUES§~~!ID~~=~~ID~~",4);
    MDORiferimentoDatoPersonalizzatoInfo.AddQuery("066B6AC5-42D9-478D-B62E-59C04DB13B73","ValoriDatipersRiferimentiTEXT_FK_REFDATA_TEXT_VALUES_ID_EVA_REF_CDATA","select 1 from REFDATA_TEXT_VALUES where ID_EVA_REF_CDATA=~~ID~~","REFDATA TEXT VALUES§~~!ID~~=~~ID~~",4);

    // These counts must match the slots filled below: twenty-one properties in slots 1 to 21 and
    // two other properties in slots 1 and 2.
    MDORiferimentoDatoPersonalizzatoInfo.SetNumProp(21);
    MDORiferimentoDatoPersonalizzatoInfo.SetNumOtherProp(2);

    // Slot n holds the property whose Index is BASE_VARS + n, for example slot 1 is index 11 (ID)
    // and slot 21 is index 31 (FLOFIEMASTOB), matching the constants at the top of the class.
    DOMDProp MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(1,MDP);
    MDP.Index = RIFDATPERINF_ID;
    MDP.ObjTag = "ID";
    MDP.Name = "ID";
    MDP.UIName = "ID";
    MDP.GUID = "97FBE115-6384-444F-8DCA-8831060341F3";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_EVA_REF_CDATA";
    // ID is the primary key, stored in ID_EVA_REF_CDATA, and is the value the first query above
    // checks.
    MDP.PK = true;
    MDP.Nullable = false;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(2,MDP);
    MDP.Index = RIFDATPERINF_IDTIPORIFERI;
    MDP.ObjTag = "IDTIPORIFERI";
    MDP.Name = "IDTipoRiferimento";
    MDP.UIName = "ID Tipo Riferimento";
    MDP.GUID = "293A3D18-9466-4480-AE2A-3CF73F518C27";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // The type ID links to the ReferenceType document, pairing its REFERENCTYPE_IDTIPORIFERI
    // property with this class's RIFDATPERINF_IDTIPORIFERI under the foreign-key name used by the
    // second query.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("ReferenceType",1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FKEVAREFERENCECDATAIDEVAREFERENCETYPES");
    DOC.SetLinkedProp(0,ReferenceType.REFERENCTYPE_IDTIPORIFERI,RIFDATPERINF_IDTIPORIFERI);
    MDP.DBCode = "ID_EVA_REFERENCE_TYPES";
    MDP.FK = true;
    MDP.Nullable = false;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(3,MDP);
    MDP.Index = RIFDATPERINF_NOME;
    MDP.ObjTag = "NOME";
    MDP.Name = "Nome";
    MDP.UIName = "Nome";
    MDP.GUID = "D39184CF-7B07-4F97-AC27-3AF57C86AF2E";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 256;
    MDP.vScale = 0;
    MDP.DBCode = "EVA_REF_CDATA_NAME";
    MDP.Nullable = false;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(4,MDP);
    MDP.Index = RIFDATPERINF_DATATYPE;
    MDP.ObjTag = "DATATYPE";
    MDP.Name = "Datatype";
    MDP.UIName = "Datatype";
    MDP.GUID = "CE9F0FBE-E621-4296-B5DE-D3830D33E1BC";
    MDP.Visible = true;
    // Domain strings list label and stored value in pairs, so the label Combo stores 4 and Calc
    // (Float) stores 16.
    MDP.Domain = "\"Integer\",\"1\",\"Float\",\"2\",\"Boolean\",\"3\",\"Combo\",\"4\",\"Text\",\"5\",\"Memo\",\"6\",\"Date\",\"7\",\"Calc (Float)\",\"16\"";
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "EVA_REF_CDATA_TYPE";
    MDP.Nullable = false;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(5,MDP);
    MDP.Index = RIFDATPERINF_SEQUENZA;
    MDP.ObjTag = "SEQUENZA";
    MDP.Name = "Sequenza";
    MDP.UIName = "Sequenza";
    MDP.GUID = "8997BE8A-7FEA-4043-9CD7-10A142EDC2F7";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "SEQUENZA";
    MDP.Nullable = false;
    // The properties marked HasDefault are given their starting values in InitDefaults.
    MDP.HasDefault = true;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(6,MDP);
    MDP.Index = RIFDATPERINF_ATTIVO;
    MDP.ObjTag = "ATTIVO";
    MDP.Name = "Attivo";
    MDP.UIName = "Attivo";
    MDP.GUID = "E270DA36-F0EE-4B33-8D55-D2D0FA536DC6";
    MDP.Visible = true;
    // Stored value is Y or N; the yes/no checks below compare against Y.
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ATTIVO";
    MDP.Nullable = false;
    MDP.HasDefault = true;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(7,MDP);
    MDP.Index = RIFDATPERINF_OBBLIGATORIO;
    MDP.ObjTag = "OBBLIGATORIO";
    MDP.Name = "Obbligatorio";
    MDP.UIName = "Obbligatorio";
    MDP.GUID = "584D7278-E18B-4805-81F8-19DDD280EE81";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "OBBLIGATORIO";
    MDP.Nullable = false;
    MDP.HasDefault = true;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(8,MDP);
    MDP.Index = RIFDATPERINF_MINVALUE;
    MDP.ObjTag = "MINVALUE";
    MDP.Name = "MINVALUE";
    MDP.UIName = "MIN VALUE";
    MDP.GUID = "0CC1C628-72D2-48DF-A4E7-D51DA09A1147";
    MDP.Visible = true;
    MDP.DataType = 3;
    MDP.MaxLength = 19;
    // Minimum and maximum are stored with four decimal places.
    MDP.vScale = 4;
    MDP.DBCode = "MIN_VALUE";


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(9,MDP);
    MDP.Index = RIFDATPERINF_MAXVALUE;
    MDP.ObjTag = "MAXVALUE";
    MDP.Name = "MAXVALUE";
    MDP.UIName = "MAX VALUE";
    MDP.GUID = "8605627A-FDD7-472A-B38A-1934BA57C886";
    MDP.Visible = true;
    MDP.DataType = 3;
    MDP.MaxLength = 19;
    MDP.vScale = 4;
    MDP.DBCode = "MAX_VALUE";


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(10,MDP);
    MDP.Index = RIFDATPERINF_CMBVALUE;
    MDP.ObjTag = "CMBVALUE";
    MDP.Name = "CMBVALUE";
    MDP.UIName = "CMB VALUE";
    MDP.GUID = "2B0CF65F-7248-4897-9C76-C72975E364B1";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "CMB_VALUE";


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(11,MDP);
    MDP.Index = RIFDATPERINF_CHIUSURA;
    MDP.ObjTag = "CHIUSURA";
    MDP.Name = "CHIUSURA";
    MDP.UIName = "Chiusura";
    // The description limits this flag's meaning to events; InitDefaults starts it at N.
    MDP.Description = "Obbligatorio in chiusura (vale solo per gli Eventi)";
    MDP.GUID = "22960996-2051-4776-ABEE-368207C09CC8";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "CHIUSURA";
    MDP.HasDefault = true;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(12,MDP);
    MDP.Index = RIFDATPERINF_DEPIDPARTERE;
    MDP.ObjTag = "DEPIDPARTERE";
    MDP.Name = "DEPRECATEDIDPARENTTEMPLATEREMOTE";
    MDP.UIName = "DEPRECATED ID PARENT TEMPLATE REMOTE";
    MDP.Description = "Deprecated";
    MDP.GUID = "7319DA48-8074-4039-B4A3-3C1FCE6EE9E0";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(13,MDP);
    MDP.Index = RIFDATPERINF_WIDTH;
    MDP.ObjTag = "WIDTH";
    MDP.Name = "WIDTH";
    MDP.UIName = "WIDTH";
    MDP.GUID = "9F676F5B-D843-4428-A00B-2F74536B68FE";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "WIDTH";
    MDP.Nullable = false;
    MDP.HasDefault = true;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(14,MDP);
    MDP.Index = RIFDATPERINF_SOLOLETTURA;
    MDP.ObjTag = "SOLOLETTURA";
    MDP.Name = "SOLOLETTURA";
    MDP.UIName = "SOLO LETTURA";
    MDP.GUID = "1427F812-0BE8-422D-B948-A6693D7EF06F";
    MDP.Visible = true;
    // The only property given a concept here; SetPropertyConcept can set the concept of any
    // property at run time.
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "SOLO_LETTURA";
    MDP.Nullable = false;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(15,MDP);
    MDP.Index = RIFDATPERINF_NUMBOFCOLTOB;
    MDP.ObjTag = "NUMBOFCOLTOB";
    MDP.Name = "NumberOfColumnsTOBEREMOVED";
    MDP.UIName = "Number Of Columns TOBEREMOVED";
    MDP.GUID = "C865EC22-48EA-40E5-9AA9-960060ECCA74";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    // Array properties are declared between ordinary properties but go into the separate
    // other-property slots, 1 and 2.
    MDORiferimentoDatoPersonalizzatoInfo.SetOtherProp(1,MDP);
    MDP.Index = 5;
    MDP.ObjTag = "ELEMENTOBERE";
    MDP.Name = "ElementsTOBEREMOVED";
    MDP.UIName = "Elements TOBEREMOVED";
    MDP.Description = "array of maps";
    MDP.GUID = "5CA1821E-0031-4259-900A-D91282F89A08";
    MDP.DataType = 13;
    MDP.DataTypeName = "IDArray";
    MDP.MaxLength = 10;
    MDP.vScale = 0;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(16,MDP);
    MDP.Index = RIFDATPERINF_COMBSTYLTOBE;
    MDP.ObjTag = "COMBSTYLTOBE";
    MDP.Name = "ComboStyleTOBEREMOVED";
    MDP.UIName = "Combo Style TOBEREMOVED";
    MDP.GUID = "849FDC18-51CA-4E7F-B724-7960E9DC9C67";
    MDP.Domain = "\"Combo box\",\"combobox\",\"Radio Group\",\"radiogroup\",\"Check Group\",\"checkgroup\"";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(17,MDP);
    MDP.Index = RIFDATPERINF_DEPONFIEIDTO;
    MDP.ObjTag = "DEPONFIEIDTO";
    MDP.Name = "DependsOnFieldIdTOBEREMOVED";
    MDP.UIName = "Depends On Field Id TOBEREMOVED";
    MDP.GUID = "FC380047-76DB-4DA4-9B8F-375742F299AA";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetOtherProp(2,MDP);
    MDP.Index = 6;
    MDP.ObjTag = "ELEMINDETOBE";
    MDP.Name = "ElementsIndexTOBEREMOVED";
    MDP.UIName = "Elements Index TOBEREMOVED";
    MDP.GUID = "1BD110FA-1BAE-448F-A111-22791C513711";
    MDP.DataType = 13;
    MDP.DataTypeName = "IDArray";
    MDP.MaxLength = 10;
    MDP.vScale = 0;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(18,MDP);
    MDP.Index = RIFDATPERINF_NUOFVILIMTBR;
    MDP.ObjTag = "NUOFVILIMTBR";
    MDP.Name = "NumberOfVisibleLinesInMemoTOBEREMOVED";
    MDP.UIName = "Number Of Visible Lines In Memo TO BE REMOVED";
    MDP.GUID = "A7D9CEF7-237D-4D75-9D3D-0FAD3B4FE985";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(19,MDP);
    MDP.Index = RIFDATPERINF_TEXFIEMASTOB;
    MDP.ObjTag = "TEXFIEMASTOB";
    MDP.Name = "TextFieldMaskTOBEREMOVED";
    MDP.UIName = "Text Field Mask TOBEREMOVED";
    MDP.GUID = "EEF31631-C8B4-4147-8410-CB844E4C9FFC";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(20,MDP);
    MDP.Index = RIFDATPERINF_DECPRETOBERE;
    MDP.ObjTag = "DECPRETOBERE";
    MDP.Name = "DecimalPrecisionTOBEREMOVED";
    MDP.UIName = "Decimal Precision TO BE REMOVED";
    MDP.GUID = "94DCAEBE-58EA-4059-B435-AD7F303DBFCE";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;


    MDP = new DOMDProp();
    MDORiferimentoDatoPersonalizzatoInfo.SetProp(21,MDP);
    MDP.Index = RIFDATPERINF_FLOFIEMASTOB;
    MDP.ObjTag = "FLOFIEMASTOB";
    MDP.Name = "FloatFieldMaskTOBEREMOVED";
    MDP.UIName = "Float Field Mask TOBEREMOVED";
    MDP.GUID = "D97DC08A-C91B-4BFA-83E5-5EE189A156D5";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;


    // No collections are declared for this document.
    MDORiferimentoDatoPersonalizzatoInfo.SetNumColl(0);

    return MDORiferimentoDatoPersonalizzatoInfo;
  }

  @Override
  public DOMDObj GetMD()
          
  {
    // Each call runs IOTConnector.InitMetadata on the shared metadata with this instance's frame
    // before returning it.
    DOMDObj md=GetDOMD_RiferimentoDatoPersonalizzatoInfo();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }

  @Override
  public DOMDObj GetMD(String ClassName)
          
  {
    DOMDObj MD;
    try
        {
      // Looks up metadata by class name in the registry; on failure the error is printed to
      // standard error and null is returned.
      MD=MyMDOInit.GetMetaData(ClassName);
    }
    catch(Exception e)
        {
      System.err.println("[RiferimentoDatoPersonalizzatoInfo.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
    return MD;
  }

  @Override
  public IDDocument CreateDocument(String ClassName)
          
  {
    IDDocument d;
    try
        {
      // Tries the registry first and falls back to the frame only when the registry returns null
      // and a frame exists.
      d=MyMDOInit.CreateDocument(ClassName);
      if(d == null && MainFrm != null)
        d=MainFrm.CreateDocument(ClassName);
      // If neither source produced a document, this call throws, so the catch below prints the
      // error and returns null; otherwise the new document shares this object's frame and handle.
      d.SetMainFrm(MainFrm,IMDB);
    }
    catch(Exception e)
        {
      System.err.println("[RiferimentoDatoPersonalizzatoInfo.CreateDocument] Exception while creating document: " + e);
      return null;
    }
    return d;
  }

  @Override
  public void InitDefaults()
          
  {
    // Sets the properties marked HasDefault, except SOLOLETTURA, which OnInit sets, before the
    // superclass applies its own defaults.
    setSEQUENZA(new IDVariant(1L));
    setATTIVO(new IDVariant("Y"));
    setOBBLIGATORIO(new IDVariant("N"));
    setCHIUSURA(new IDVariant("N"));
    setWIDTH(new IDVariant(0L));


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
public void SetPropByIndex(int Idx,IDVariant NewValue)

  {
    // Indices 11 to 31 go to the matching setter; any other index goes to the superclass.
    if(Idx == RIFDATPERINF_ID)
       { setID(NewValue); }
    else if(Idx == RIFDATPERINF_IDTIPORIFERI)
       { setIDTIPORIFERI(NewValue); }
    else if(Idx == RIFDATPERINF_NOME)
       { setNOME(NewValue); }
    else if(Idx == RIFDATPERINF_DATATYPE)
       { setDATATYPE(NewValue); }
    else if(Idx == RIFDATPERINF_SEQUENZA)
       { setSEQUENZA(NewValue); }
    else if(Idx == RIFDATPERINF_ATTIVO)
       { setATTIVO(NewValue); }
    else if(Idx == RIFDATPERINF_OBBLIGATORIO)
       { setOBBLIGATORIO(NewValue); }
    else if(Idx == RIFDATPERINF_MINVALUE)
       { setMINVALUE(NewValue); }
    else if(Idx == RIFDATPERINF_MAXVALUE)
       { setMAXVALUE(NewValue); }
    else if(Idx == RIFDATPERINF_CMBVALUE)
       { setCMBVALUE(NewValue); }
    else if(Idx == RIFDATPERINF_CHIUSURA)
       { setCHIUSURA(NewValue); }
    else if(Idx == RIFDATPERINF_DEPIDPARTERE)
       { setDEPIDPARTERE(NewValue); }
    else if(Idx == RIFDATPERINF_WIDTH)
       { setWIDTH(NewValue); }
    else if(Idx == RIFDATPERINF_SOLOLETTURA)
       { setSOLOLETTURA(NewValue); }
    else if(Idx == RIFDATPERINF_NUMBOFCOLTOB)
       { setNUMBOFCOLTOB(NewValue); }
    else if(Idx == RIFDATPERINF_COMBSTYLTOBE)
       { setCOMBSTYLTOBE(NewValue); }
    else if(Idx == RIFDATPERINF_DEPONFIEIDTO)
       { setDEPONFIEIDTO(NewValue); }
    else if(Idx == RIFDATPERINF_NUOFVILIMTBR)
       { setNUOFVILIMTBR(NewValue); }
    else if(Idx == RIFDATPERINF_TEXFIEMASTOB)
       { setTEXFIEMASTOB(NewValue); }
    else if(Idx == RIFDATPERINF_DECPRETOBERE)
       { setDECPRETOBERE(NewValue); }
    else if(Idx == RIFDATPERINF_FLOFIEMASTOB)
       { setFLOFIEMASTOB(NewValue); }
    else
       super.SetPropByIndex(Idx,NewValue);
  }

  @Override
  public Object GetOtherPropByIndex(int Idx)
          
  {
    // Indices 5 and 6 return the array fields; anything else is answered by the superclass.
    switch(Idx)
      {
     case 5:
       return ELEMENTOBERE;
     case 6:
       return ELEMINDETOBE;
    };
    return super.GetOtherPropByIndex(Idx);
  }

  @Override
  public void SetOtherPropByIndex(int Idx,Object NewValue)
          
  {
    switch(Idx)
      {
     case 5:
       // The value is cast to IDArray, so passing anything else for index 5 or 6 throws
       // ClassCastException.
       ELEMENTOBERE=(IDArray) NewValue;
       break;
     case 6:
       ELEMINDETOBE=(IDArray) NewValue;
       break;
    };
    // The superclass is called for every index, including 5 and 6 after the field has been stored.
    super.SetOtherPropByIndex(Idx,NewValue);
  }

  @Override
  public IDCollection GetCollByIndex(int Idx)
          
  {
    return super.GetCollByIndex(Idx);
  }

  @Override
  public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
          
  {
  }

  @Override
  public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
          
  {
    String SqlText[]=new String[6];
    if(SqlText[0] == null) { super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc); return; }
    StringBuffer SQL = new StringBuffer();
    for(int i=0;i < 6;i++)
         {
      if(SqlText[i] != null)
           {
        SQL.append(SqlText[i]);
        if(i == 2)
             {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
          if(AddWC.stringValue().length() > 0)
               {
            if(SqlText[i].length() == 0)
                 SQL.append(" where ");
            else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  @Override
  public void InternalValidate(int Reason,IDVariant bError)
          
  {
    // Validation is delegated to MDOInit, passing this object along with the reason and error
    // variant.
    MDOInit.InternalValidate(this,Reason,bError);
  }

  @Override
  public String GetDBExpr(int PropIdx)
          
  {
    return "";
  }

  public static RiferimentoDatoPersonalizzatoInfo
 CreateRiferimentoDatoPersonalizzatoInfo()
          
  {
    // Same as calling the full factory with no frame, no handle and no fallback frame.
    return CreateRiferimentoDatoPersonalizzatoInfo(null,null);
  }

  public static RiferimentoDatoPersonalizzatoInfo
 CreateRiferimentoDatoPersonalizzatoInfo(Object mainfrm,Object imdb)
          
  {
    return CreateRiferimentoDatoPersonalizzatoInfo(mainfrm,imdb,null);
  }

  public static RiferimentoDatoPersonalizzatoInfo
 CreateRiferimentoDatoPersonalizzatoInfo(Object mainfrm,Object imdb,Object mainfrmCF)
          
  {
    RiferimentoDatoPersonalizzatoInfo newobj=null;
    // Without a factory class name the frame and handle are cast to their concrete types and
    // passed to the constructor, which sets them up only when the frame is non-null.
    if(ClassName == null)
         {
      newobj=new RiferimentoDatoPersonalizzatoInfo((MyWebEntryPoint)mainfrm,(IMDBObj) imdb);
    }
    else
         {
      // mainfrmCF is consulted only when mainfrm is null; if both are null while a class name is
      // set, nothing is built and null is returned.
      if(mainfrm == null)
           mainfrm=mainfrmCF;
      if(mainfrm != null)
           {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the application itself; a dotted name is split at its
        // last dot, so "a.b.Cls" looks up component "a.b" and asks it for "Cls".
        if(ClassName.lastIndexOf('.') == -1)
             {
          newobj=(RiferimentoDatoPersonalizzatoInfo)app.CreateDocument(ClassName);
        }
        else
             {
          String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp != null)
               newobj=(RiferimentoDatoPersonalizzatoInfo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else
               {
            // When the component is missing, a message and the class name are added to the
            // application's DTT object and null is returned.
            app.getDTTObj().AddMsg(1,"",191,"CreateRiferimentoDatoPersonalizzatoInfo","Can't find component " + CompNameSpace + " while handling RiferimentoDatoPersonalizzatoInfo class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj;
  }

  public static synchronized void SetClassName(String cn)
          
  {
    // Changes the class used by every later factory call in this class.
    ClassName=cn;
  }

  public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
          
  {
    // Works on the shared metadata, so the new concept applies to every instance; the lock on the
    // property definition covers only this write.
    DOMDObj MD=GetDOMD_RiferimentoDatoPersonalizzatoInfo();
    DOMDProp MPR=MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
         {
      MPR.Concept=Concept.stringValue();
    }
  }

  @Override
  public WebForm Show(int OpenAs)
          
  {
    DOMDObj MD=GetMD();
    // OnShow may replace the form name; an empty name leaves no form to open and null is returned.
    IDVariant ClassName=new IDVariant(MD.FormName);
    OnShow(ClassName);
    if(ClassName.stringValue().length() > 0)
         {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj) GetIMDB(),ClassName.stringValue(),OpenAs,this);
    }
    return null;
  }

  public static boolean IsMyInstance(Object obj)
          
  {
    return obj instanceof RiferimentoDatoPersonalizzatoInfo;
  }

  /**
   * FullName true always gives the package-qualified name; otherwise the package prefix is dropped
   * only when Glb.ClassWithPackage reports one.
   */
  public static String GetClassName(boolean FullName)
          
  {
    // The short name drops the package and its dot, so
    // "ValleRio.RiferimentoDatoPersonalizzatoInfo" becomes "RiferimentoDatoPersonalizzatoInfo".
    return FullName ? RiferimentoDatoPersonalizzatoInfo.class.getName() : (Glb.ClassWithPackage(RiferimentoDatoPersonalizzatoInfo.class) ? RiferimentoDatoPersonalizzatoInfo.class.getName().substring(RiferimentoDatoPersonalizzatoInfo.class.getPackage().getName().length() + 1) : RiferimentoDatoPersonalizzatoInfo.class.getName());
  }

  @Override
  public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
          
  {
    super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
  }

  @Override
  public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName,DOMDProp PropertyDefinition)
          
  {
    super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
  }

  /**
   * Builds and initializes a new definition for the given reference type without saving it; any
   * exception is reported through MainFrm.ErrObj and null is returned.
   */
  public static RiferimentoDatoPersonalizzatoInfo
  create(ReferenceType refType,IDVariant name,IDVariant dataType,IDVariant mandatory, MyWebEntryPoint MainFrm, IMDBObj IMDB )
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  RiferimentoDatoPersonalizzatoInfo v_RI = null;
  v_RI = new RiferimentoDatoPersonalizzatoInfo(MainFrm,IMDB);
  // Init runs before the fields are set, so the values below replace any defaults it applied.
  v_RI.Init();
  v_RI.setIDTIPORIFERI(refType.getIDTIPORIFERI());
  v_RI.setNOME(new IDVariant(name));
  v_RI.setDATATYPE(new IDVariant(dataType));
  v_RI.setOBBLIGATORIO(new IDVariant(mandatory));
  
  return v_RI;

    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","create",_e);
      }
    return null;
 }


  /**
   * Loads a definition by primary key; load failures return null after queuing a message, and
   * other exceptions are reported through MainFrm.ErrObj and also return null.
   */
  public static RiferimentoDatoPersonalizzatoInfo
  get(IDVariant ID, MyWebEntryPoint MainFrm, IMDBObj IMDB )
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  RiferimentoDatoPersonalizzatoInfo v_RDI = null;
  v_RDI = new RiferimentoDatoPersonalizzatoInfo(MainFrm,IMDB);
  v_RDI.setID(new IDVariant(ID));
  try
    {
  // The load mode passed is 0.
  v_RDI.LoadFromDB(new IDVariant(0L).intValue());
    }
    catch ( Exception e3 )
      {
  // Loading failed: report it and return null
  v_RDI = null;
  // The message fills its |1 placeholder with the requested ID and goes to MainFrm.DTTObj instead
  // of the error handler, so the caller only sees a null result.
  MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load reference cdata Field information for ID: |1"),ID).stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
      }
  return v_RDI;

    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","get",_e);
      }
    return null;
 }



  @Override
  public IDVariant
 getUniqueCode()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // Prefixes the ID's text with RDI, so ID 42 gives RDI42.
  return IDL.Add(new IDVariant("RDI"),IDL.ToString(this.getID()));
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","getUniqueCode",_e);
      }
    return new IDVariant();
 }



  @Override
  public boolean
 isCalcField()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // Code 16 is the Calc (Float) entry of the Datatype domain; on an exception the error is
  // reported and false is returned.
  return this.getDATATYPE().equals(new IDVariant(16L),true);
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","isCalcField",_e);
      }
    return false;
 }



  @Override
public IDVariant
 getFormulaAsString()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // Formula text is kept in the same CMBVALUE column that holds combo configuration.
  return this.getCMBVALUE();
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","getFormulaAsString",_e);
      }
    return new IDVariant();
 }



  @Override
  public boolean
 isComboField()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // Code 4 is the Combo entry of the Datatype domain.
  return this.getDATATYPE().equals(new IDVariant(4L),true);
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","isComboField",_e);
      }
    return false;
 }



  @Override
public IDVariant
 getFieldID()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // The field ID is the primary key ID.
  return this.getID();
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","getFieldID",_e);
      }
    return new IDVariant();
 }



  @Override
public IDVariant
 getCustomDataType()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  return this.getDATATYPE();
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","getCustomDataType",_e);
      }
    return new IDVariant();
 }


  @Override
  public int
 setFormulaAsString(IDVariant formulaString)
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // Returns 0 after storing the text, or -1 once an exception has been reported.
  this.setCMBVALUE(new IDVariant(formulaString));
  return 0;
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","setFormulaAsString",_e);
      }
    return -1;
 }



  @Override
public int
 setCustomDataType(IDVariant dataType)
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
    TransCount = 0;
     // Returns 0 after storing the code, or -1 once an exception has been reported.
     this.setDATATYPE(new IDVariant(dataType));
    return 0;
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","setCustomDataType",_e);
      }
    return -1;
 }



  @Override
  public boolean
 isMandatory()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
    // True only when the flag equals Y; N or any other value counts as not mandatory.
    return this.getOBBLIGATORIO().equals(new IDVariant("Y"),true);
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","isMandatory",_e);
      }
    return false;
 }



  @Override
  public IDVariant
 getMinValue()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // Returns a new variant built from the stored minimum with 2 as the second constructor argument;
  // getMaxValue does the same for the maximum.
  return new IDVariant(this.getMINVALUE(),2);
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","getMinValue",_e);
      }
    return new IDVariant();
 }



  @Override
  public IDVariant
 getMaxValue()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  return new IDVariant(this.getMAXVALUE(),2);
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","getMaxValue",_e);
      }
    return new IDVariant();
 }


  @Override
  public IDVariant
 getCaption()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // The caption shown for the field is its stored name.
  return this.getNOME();
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","getCaption",_e);
      }
    return new IDVariant();
 }



  @Override
  public boolean
 isReadOnly()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
    // True only when SOLOLETTURA equals Y.
    return this.getSOLOLETTURA().equals(new IDVariant("Y"),true);
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","isReadOnly",_e);
      }
    return false;
 }



  /**
   * Returns the reference type's own DATIPERIFERI collection after sorting it, so the new order
   * also applies to that collection as held by refType; any exception is reported and null is
   * returned.
   */
  public static IDCollection
 getSequenzaBasedSortedCollection(ReferenceType refType,MyWebEntryPoint MainFrm,IMDBObj IMDB)
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // Loads the reference type's definitions first so the collection is filled before it is sorted.
  refType.loadRefCdataInfo();
  IDCollection v_REFCDS = null;
  v_REFCDS = refType.DATIPERIFERI;
  RiferimentoDatoPersonalizzatoInfo v_RDPI = null;
  // A throwaway instance is built only to look up the index of the SEQUENZA property by name.
  v_RDPI = new RiferimentoDatoPersonalizzatoInfo(MainFrm,IMDB);
  IDVariant v_SEQUPROPINDE = null;
  v_SEQUPROPINDE = new IDVariant(v_RDPI.GetPropertyIndex(new IDVariant("SEQUENZA").stringValue(),new IDVariant(-1L).booleanValue(),new IDVariant(-1L).booleanValue(),new IDVariant(-1L).booleanValue(),new IDVariant(-1L).booleanValue()
));
  // The sort key is set before sorting is enabled.
  v_REFCDS.SortBy(v_SEQUPROPINDE.intValue());
  v_REFCDS.EnableSort();
  return v_REFCDS;
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","getSequenzaBasedSortedCollection",_e);
      }
    return null;
 }




  public void
 OnInit()
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // A new ID is drawn from the EVAN_ID_REF_CDATA sequence, then the same defaults as InitDefaults
  // are set except CHIUSURA, and SOLOLETTURA starts at N.
  this.setID(Sequence.getNextSequence(new IDVariant("EVAN_ID_REF_CDATA"),new IDVariant(-1L),MainFrm,IMDB));
   this.setSEQUENZA(new IDVariant(1L));
   this.setATTIVO(new IDVariant("Y"));
  this.setOBBLIGATORIO(new IDVariant("N"));
  this.setWIDTH(new IDVariant(0L));
  this.setSOLOLETTURA(new IDVariant("N"));
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","OnInit",_e);
      }
  }



  public void
 OnDuplicate(IDDocument SourceDocument)
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // A duplicate gets a fresh ID from the same sequence, so it does not keep the source document's
  // primary key.
  this.setID(Sequence.getNextSequence(new IDVariant("EVAN_ID_REF_CDATA"),new IDVariant(-1L),MainFrm,IMDB));
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","OnDuplicate",_e);
      }
  }



  public void
 OnValidate(IDVariant Reason,IDVariant Error,IDVariant Skip)
          
 {
      StringBuffer LogMessage = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
    {
  
  TransCount = 0;
  // The combo configuration is checked only when the data type is Combo (4) and the document has
  // changes; other data types pass through untouched.
  if(this.getDATATYPE().equals(new IDVariant(4L),true) && this.Updated())
       {
    IDVariant v_ISVALID = null;
    v_ISVALID = new IDVariant(CustomDataComboFieldValidation.isValid(this.getCMBVALUE(),MainFrm,IMDB));
    if(!v_ISVALID.booleanValue())
         {
      ReferenceType v_RT = null;
      // The reference type is loaded only on failure, and only to put its name into the message.
      v_RT = ReferenceType.get(this.getIDTIPORIFERI(),MainFrm,IMDB);
      // The error is attached to CMBVALUE, with |1 replaced by the field's name and |2 by the
      // reference type's name.
      this.SetPropError(new IDVariant(RIFDATPERINF_CMBVALUE).intValue(),IDL.FormatMessage(new IDVariant("Configurazione errata del dato personalizzato combo |1 (|2)"),this.getNOME(),v_RT.getNAME()).stringValue());
      // Setting Error to -1 reports the failed validation to the caller.
      Error.set(new IDVariant(-1L));
    }
  }
    }
    catch (Exception _e)
      {
        MainFrm.ErrObj.ProcError("RiferimentoDatoPersonalizzatoInfo","OnValidate",_e);
      }
  }
}
