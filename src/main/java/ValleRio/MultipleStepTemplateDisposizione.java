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

public class MultipleStepTemplateDisposizione extends IDDocument {

   private MyWebEntryPoint MainFrm;
   private IMDBObj IMDB;
   /**
    * While this is null, the factory methods construct this class directly; SetClassName makes
    * them create the named class instead.
    */
   private static String ClassName=null;

// Properties
   public static int MULSTETEMDIS_IDMULSTETEDI=1; 
   public static int MULSTETEMDIS_IDTEMPLEVENT=2; 
   public static int MULSTETEMDIS_IDSTEP=3; 
   public static int MULSTETEMDIS_SEQ=4; 
   public static int MULSTETEMDIS_DELAYDAYS=5; 
   public static int MULSTETEMDIS_IDEXECUDIPEN=6; 
   public static int MULSTETEMDIS_ISFUNCTION=7; 
   public static int MULSTETEMDIS_STARTTIME=8; 
   public static int MULSTETEMDIS_ENDTIME=9; 
   public static int MULSTETEMDIS_DESCRIPTION=10; 
   public static int MULSTETEMDIS_TIMESTARTIME=11; 
   public static int MULSTETEMDIS_TIMEENDTIME=12; 

   /**
    * Equals the number of properties declared in the metadata. The value array has
    * MAX_VARS+BASE_VARS slots, indexed by the MULSTETEMDIS_ constants.
    */
   public static int MAX_VARS=12;
   public static int BASE_VARS=0;
   public static int BASE_COLLS=0;

  /**
   * This property represent the value  of <b>Identificativo Multi step</b>.
   * 
   * <p>
   * This  property is mapped to database field <b>ID_EVA_TEMPL_STEP_ATTIVITA</b>  in table<b> dbo.EVA_TEMPL_STEP_ATTIVITA</b>.
   * <ul>
   * <li>This property is not nullable.
   * <li>This property is primary key.</ul>
   * </p>
   * 
   * @return The value of the property as IDVariant
   */
   public IDVariant getIDMULSTETEDI(){return GetPropDirect(MULSTETEMDIS_IDMULSTETEDI);}
   public void setIDMULSTETEDI(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_IDMULSTETEDI,NewValue,false);}

  /**
   * The value of this property represent the  <b>Identificativo Modello di evento</b> contained in the <b>Modello Evento </b>  linked object.
   * 
   * <p>
   * This  property is mapped to database field <b>ID_TEMPLATE_EVENTO</b>  in table<b> dbo.EVA_TEMPL_STEP_ATTIVITA</b>.
   * <ul>
   * <li>This property is not nullable.
   * <li>This property is a foreign key.</ul>
   * </p>
   * 
   * @return The value of the property as IDVariant
   *
   * @see ModelloEvento
   * @see MULSTETEMDIS_IDTEMPLEVENT
   */
   public IDVariant getIDTEMPLEVENT(){return GetPropDirect(MULSTETEMDIS_IDTEMPLEVENT);}
   public void setIDTEMPLEVENT(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_IDTEMPLEVENT,NewValue,false);}

  /**
   * This property represent the value  of <b>Identificativo Step</b>.
   * 
   * <p>
   * This  property is mapped to database field <b>ID_STEP</b>  in table<b> dbo.EVA_TEMPL_STEP_ATTIVITA</b>.
   * <ul>
   * <li>This property is not nullable.
   * <li>This property is a foreign key.</ul>
   * </p>
   * 
   * @return The value of the property as IDVariant
   *
   * @see WkfStep
   * @see MULSTETEMDIS_IDSTEP
   */
   public IDVariant getIDSTEP(){return GetPropDirect(MULSTETEMDIS_IDSTEP);}
   public void setIDSTEP(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_IDSTEP,NewValue,false);}

  /**
   * This property represent the value  of <b>Sequenza Step Template</b>.
   * 
   * <p>
   * This  property is mapped to database field <b>SEQ</b>  in table<b> dbo.EVA_TEMPL_STEP_ATTIVITA</b>.
   * <ul>
   * <li>This property is not nullable.
   * </ul>
   * </p>
   * 
   * @return The value of the property as IDVariant
   */
   public IDVariant getSEQ(){return GetPropDirect(MULSTETEMDIS_SEQ);}
   public void setSEQ(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_SEQ,NewValue,false);}

  /**
   * This property represent the value  of <b>Numero di giorni di ritardo rispetto all'inizio effettivo del modello evento</b>.
   * 
   * <p>
   * This  property is mapped to database field <b>DELAY_DAYS</b>  in table<b> dbo.EVA_TEMPL_STEP_ATTIVITA</b>.
   * <ul>
   * <li>This property is not nullable.
   * </ul>
   * </p>
   * 
   * @return The value of the property as IDVariant
   */
   public IDVariant getDELAYDAYS(){return GetPropDirect(MULSTETEMDIS_DELAYDAYS);}
   public void setDELAYDAYS(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_DELAYDAYS,NewValue,false);}

  /**
   * The value of this property represent the  <b>Identificativo esecutore</b> contained in the <b>Collegamento Personale </b>  linked object.
   * 
   * <p>
   * This  property is mapped to database field <b>ID_EXECUTOR_DIPENDENTE</b>  in table<b> dbo.EVA_TEMPL_STEP_ATTIVITA</b>.
   * <ul>
   * <li>This property is a foreign key.</ul>
   * </p>
   * 
   * @return The value of the property as IDVariant
   *
   * @see CollegamentoPersonale
   * @see MULSTETEMDIS_IDEXECUDIPEN
   */
   public IDVariant getIDEXECUDIPEN(){return GetPropDirect(MULSTETEMDIS_IDEXECUDIPEN);}
   public void setIDEXECUDIPEN(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_IDEXECUDIPEN,NewValue,false);}

  /**
   * This property represent the value  of <b>Funzione</b>.
   * 
   * <p>
   * This  property is mapped to database field <b>IS_FUNCTION</b>  in table<b> dbo.EVA_TEMPL_STEP_ATTIVITA</b>.
   * <ul>
   * <li>This property is not nullable.
   * </ul>
   * </p>
   * 
   * @return The value of the property as IDVariant
   */
   public IDVariant getISFUNCTION(){return GetPropDirect(MULSTETEMDIS_ISFUNCTION);}
   public void setISFUNCTION(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_ISFUNCTION,NewValue,false);}

  /**
   * This property represent the value  of <b>Ora Inizio</b>.
   * 
   * <p>
   * This  property is mapped to database field <b>START_TIME</b>  in table<b> dbo.EVA_TEMPL_STEP_ATTIVITA</b>.
   * <ul>
   * <li>This property is not nullable.
   * </ul>
   * </p>
   * 
   * @return The value of the property as IDVariant
   */
   public IDVariant getSTARTTIME(){return GetPropDirect(MULSTETEMDIS_STARTTIME);}
   public void setSTARTTIME(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_STARTTIME,NewValue,false);}

  /**
   * This property represent the value  of <b>Ora fine</b>.
   * 
   * <p>
   * This  property is mapped to database field <b>END_TIME</b>  in table<b> dbo.EVA_TEMPL_STEP_ATTIVITA</b>.
   * <ul>
   * <li>This property is not nullable.
   * </ul>
   * </p>
   * 
   * @return The value of the property as IDVariant
   */
   public IDVariant getENDTIME(){return GetPropDirect(MULSTETEMDIS_ENDTIME);}
   public void setENDTIME(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_ENDTIME,NewValue,false);}

  /**
   * This property represent the value  of <b>Description</b>.
   * 
   * <p>
   * This  property is mapped to database field <b>DESCRIPTION</b>  in table<b> dbo.EVA_TEMPL_STEP_ATTIVITA</b>.
   * <ul>
   * </ul>
   * </p>
   * 
   * @return The value of the property as IDVariant
   */
   public IDVariant getDESCRIPTION(){return GetPropDirect(MULSTETEMDIS_DESCRIPTION);}
   public void setDESCRIPTION(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_DESCRIPTION,NewValue,false);}

  /**
   * This property holds the start time as a time value, computed from STARTTIME.
   * 
   * <p>
   * This property  is NOT mapped to database.
   * </p>
   * 
   * @return The value of the property as IDVariant
   *
   * @see MULSTETEMDIS_TIMESTARTIME
   */
   public IDVariant getTIMESTARTIME(){return GetPropDirect(MULSTETEMDIS_TIMESTARTIME);}
   public void setTIMESTARTIME(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_TIMESTARTIME,NewValue,false);}

  /**
   * This property holds the end time as a time value, computed from ENDTIME.
   * 
   * <p>
   * This property  is NOT mapped to database.
   * </p>
   * 
   * @return The value of the property as IDVariant
   *
   * @see MULSTETEMDIS_TIMEENDTIME
   */
   public IDVariant getTIMEENDTIME(){return GetPropDirect(MULSTETEMDIS_TIMEENDTIME);}
   public void setTIMEENDTIME(IDVariant NewValue){ChangePropDirect(MULSTETEMDIS_TIMEENDTIME,NewValue,false);}

   public static void ImdbInit(IMDBObj IMDB)
   { 
   }
   public MultipleStepTemplateDisposizione()
   {
   }
   public MultipleStepTemplateDisposizione(MyWebEntryPoint w, IMDBObj imdb)
   {
      // With a null entry point nothing is set up, and the value array stays unallocated until
      // SetMainFrm is called.
      if(w!=null)
         SetMainFrm(w,imdb);
   }

   /**
   * This function is responsible to set the reference to the generated application allowing access to all logics and components.
   * This method invokes super.setMainfrm to initialise base IDDocument.
   * 
   * 
   * @param mainfrm var containing the MyWebEntryPoint reference
   * @param imdb var containing IMDBObj reference.
   */
   public void SetMainFrm(Object mainfrm,Object imdb)
   {
      boolean IMDBChanged=false;

      // The database object counts as changed only when a non-null one is given and either none is
      // held yet or the new one reports a larger DBSize. An equal or smaller one is ignored.
      if(imdb!=null && (IMDB==null  || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()))
         IMDBChanged=true;
      if(MainFrm==null || IMDBChanged)
      {
         // MainFrm is kept from the first call that sets it. Later calls can replace IMDB but
         // never MainFrm.
         if(MainFrm==null)
            MainFrm=(MyWebEntryPoint) mainfrm ;
         IMDB=(IMDBObj) imdb;
         // The value array is allocated and initialised only once, with MAX_VARS+BASE_VARS = 12
         // slots, so property values survive repeated calls.
         if(aVars==null)
         {
            aVars=new IDVariant[MAX_VARS+BASE_VARS];
            MyMDOInit.Initialize(this);
         }
         DOMDObj MD=GetMD();
         // Collections are numbered from 1. This class declares none (SetNumColl(0)), so the loop
         // body never runs here.
         for(int i=1;i<=MD.GetNumColl();i++)
         {
            IDCollection c=GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
         }
         // Reached only when MainFrm was unset or IMDB changed; a repeat call with the same
         // objects does nothing.
         super.SetMainFrm(mainfrm,imdb);
      }
   }

   public Object GetMainFrm()
   {
      return MainFrm;
   }

   public IDDocHelper GetDocHelper()
   {
      if(MainFrm!=null)
         return MainFrm.DocHelper;
      return null;
   }

   public Object GetIMDB()
   {
      return IMDB;
   }

   public void RefreshUI()
   {
       if (MainFrm!=null)
           MainFrm.set_RefreshUI(true);
   }


   public LinkedList GetModifiedList()
   {
       if(MainFrm!=null)
           return MainFrm.DOModifiedList;
       return null;
   }


   public HashMap GetSchemaCache()
   {
       if(MainFrm!=null)
           return MainFrm.SchemaCache;
       return null;
   }


   public IDConnection GetDBObj(boolean Open)
   {
        try
        {
         // Any exception, including one caused by an unset MainFrm, falls back to the base class
         // connection.
         return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
        }
        catch (Exception e)
        {
            return super.GetDBObj(Open);
        }
   }                  


   private static DOMDObj MDOMultipleStepTemplateDisposizione;
   /**
   * This function returns the <b>MultipleStepTemplateDisposizione</b> MD, building it on the first call.
   *
   * 
   * @return MDOMultipleStepTemplateDisposizione, the DOMDObj.
   */
   public synchronized static DOMDObj GetDOMD_MultipleStepTemplateDisposizione() 
   {
      // The metadata is built once and shared by every instance. The method is synchronized so
      // that concurrent first calls cannot build two copies.
      if(MDOMultipleStepTemplateDisposizione!=null)
        return MDOMultipleStepTemplateDisposizione;
      MDOMultipleStepTemplateDisposizione=new DOMDObj();
      MDOMultipleStepTemplateDisposizione.ObjTag="MultipleStepTemplateDisposizione";
      MDOMultipleStepTemplateDisposizione.ObjGUID="F4A72CEC-6379-4AE6-AFF3-E6F2097C2555";
      MDOMultipleStepTemplateDisposizione.UIName="Multiple Step Template Disposizione";
      MDOMultipleStepTemplateDisposizione.Services=0;
      MDOMultipleStepTemplateDisposizione.BaseProps=0;
      MDOMultipleStepTemplateDisposizione.BaseOtherProps=0;
      MDOMultipleStepTemplateDisposizione.BaseColls=0;
      MDOMultipleStepTemplateDisposizione.DBCode="dbo.EVA_TEMPL_STEP_ATTIVITA";
      MDOMultipleStepTemplateDisposizione.DBSchema="QassenzeUnitTests.";
      MDOMultipleStepTemplateDisposizione.SequenceCode="EVA_TEMPL_STEP_ATTIVITA_$F";
      MDOMultipleStepTemplateDisposizione.DBType=256;
      // Placeholders between ~~ use the property Name values assigned below
      // (IDMultipleStepTemplateDisposizione, IDTEMPLATEEVENTO, IDEXECUTORDIPENDENTE, IDSTEP), not
      // the ObjTag values, so renaming a Name breaks these queries.
      MDOMultipleStepTemplateDisposizione.AddQuery("9EDE888B-2575-4626-A2F5-BD9121F85F0A","MultipleStepTemplateDisposizioni_PK","select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_EVA_TEMPL_STEP_ATTIVITA=~~IDMultipleStepTemplateDisposizione~~","~~!IDMultipleStepTemplateDisposizione~~=~~IDMultipleStepTemplateDisposizione~~",1);
      MDOMultipleStepTemplateDisposizione.AddQuery("B6E20E4A-FED7-4A16-B8E6-DA7B0C368537","MultipleStepTemplateDisposizioni_FK_EVA_TEMPL_STEP_ATTIVITA_EVA_TEMPL_TESTATA","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~","Modello Evento\u00a7~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3);
      MDOMultipleStepTemplateDisposizione.AddQuery("3F9B26A1-6C78-4E31-837B-1300C1BAF2AC","MultipleStepTemplateDisposizioni_FK_EVA_TEMPL_STEP_ATTIVITA_PER_ANAGRAFICA","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDEXECUTORDIPENDENTE~~","Employee\u00a7~~!IDEXECUTORDIPENDENTE~~=~~IDEXECUTORDIPENDENTE~~",3);
      MDOMultipleStepTemplateDisposizione.AddQuery("6EBD926D-70EB-4AB4-AA85-5C6CE1FDC238","MultipleStepTemplateDisposizioni_FK_EVA_TEMPL_STEP_ATTIVITA_WKF_STEPS","select 1 from WKF_STEPS where ID_STEP=~~IDSTEP~~","Wkf Step\u00a7~~!IDSTEP~~=~~IDSTEP~~",3);
      // Must equal MAX_VARS and the highest MULSTETEMDIS_ index, because each SetProp slot below
      // is addressed by those constants.
      MDOMultipleStepTemplateDisposizione.SetNumProp(12);
      MDOMultipleStepTemplateDisposizione.SetNumOtherProp(0);
      DOMDProp MDP;
      DOMDLinkedDoc DOC;
      MDP=new DOMDProp();
      // For every property the slot number, MDP.Index and the matching MULSTETEMDIS_ constant must
      // agree.
      MDOMultipleStepTemplateDisposizione.SetProp(1,MDP);
      MDP.Index=1;
      MDP.ObjTag="IDMULSTETEDI";
      MDP.Name="IDMultipleStepTemplateDisposizione";
      MDP.UIName="ID Multiple Step Template Disposizione";
      MDP.GUID="8F03FCC4-1FF5-45ED-B684-2F236B38EBAE";
      MDP.Visible=true;
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      MDP.DBCode="ID_EVA_TEMPL_STEP_ATTIVITA";
      MDP.PK=true;
      MDP.Nullable=false;
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(2,MDP);
      MDP.Index=2;
      MDP.ObjTag="IDTEMPLEVENT";
      MDP.Name="IDTEMPLATEEVENTO";
      MDP.UIName="ID TEMPLATE EVENTO";
      MDP.GUID="A4E61CE9-169F-4CE3-96FB-4BE8B6D578C6";
      MDP.Visible=true;
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      DOC=new DOMDLinkedDoc("ModelloEvento",1);
      MDP.LinkedDoc=DOC;
      DOC.SetName("FK_EVA_TEMPL_STEP_ATTIVITA_EVA_TEMPL_TESTATA");
      // Links ModelloEvento's IDTEMPLEVENT to this document's IDTEMPLEVENT; the other two links
      // below follow the same pattern.
      DOC.SetLinkedProp(0,ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,MULSTETEMDIS_IDTEMPLEVENT);
      MDP.DBCode="ID_TEMPLATE_EVENTO";
      MDP.FK=true;
      MDP.Nullable=false;
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(3,MDP);
      MDP.Index=3;
      MDP.ObjTag="IDSTEP";
      MDP.Name="IDSTEP";
      MDP.UIName="ID STEP";
      MDP.GUID="13260AAD-9798-4647-83B1-1211B6F880BB";
      MDP.Visible=true;
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      DOC=new DOMDLinkedDoc("WkfStep",1);
      MDP.LinkedDoc=DOC;
      DOC.SetName("FK_EVA_TEMPL_STEP_ATTIVITA_WKF_STEPS");
      DOC.SetLinkedProp(0,WkfStep.WKFSTEP_IDSTEP,MULSTETEMDIS_IDSTEP);
      MDP.DBCode="ID_STEP";
      MDP.FK=true;
      MDP.Nullable=false;
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(4,MDP);
      MDP.Index=4;
      MDP.ObjTag="SEQ";
      MDP.Name="SEQ";
      MDP.UIName="SEQ";
      MDP.GUID="517C9E26-BF1C-4754-8B27-92D7EAA7DB68";
      MDP.Visible=true;
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      MDP.DBCode="SEQ";
      MDP.Nullable=false;
      // HasDefault here, and on DELAYDAYS and ISFUNCTION, matches the values set in InitDefaults.
      MDP.HasDefault=true;
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(5,MDP);
      MDP.Index=5;
      MDP.ObjTag="DELAYDAYS";
      MDP.Name="DELAYDAYS";
      MDP.UIName="DELAY DAYS";
      MDP.GUID="F5FDAC44-8EEC-4B21-8B18-4807CCD7347A";
      MDP.Visible=true;
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      MDP.DBCode="DELAY_DAYS";
      MDP.Nullable=false;
      MDP.HasDefault=true;
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(6,MDP);
      MDP.Index=6;
      MDP.ObjTag="IDEXECUDIPEN";
      MDP.Name="IDEXECUTORDIPENDENTE";
      MDP.UIName="ID EXECUTOR DIPENDENTE";
      MDP.GUID="53D2A818-3F88-44F1-BD63-883F8694CC8B";
      MDP.Visible=true;
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      DOC=new DOMDLinkedDoc("CollegamentoPersonale",1);
      MDP.LinkedDoc=DOC;
      DOC.SetName("FK_EVA_TEMPL_STEP_ATTIVITA_PER_ANAGRAFICA");
      DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,MULSTETEMDIS_IDEXECUDIPEN);
      MDP.DBCode="ID_EXECUTOR_DIPENDENTE";
      MDP.FK=true;
      // No Nullable=false is set here, so the executor reference is the only foreign key that may
      // be empty.
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(7,MDP);
      MDP.Index=7;
      MDP.ObjTag="ISFUNCTION";
      MDP.Name="ISFUNCTION";
      MDP.UIName="IS FUNCTION";
      MDP.GUID="BDC7318B-7042-481B-98EC-6E66662FC3A5";
      MDP.Visible=true;
      MDP.DataType=12;
      MDP.MaxLength=1;
      MDP.vScale=0;
      MDP.DBCode="IS_FUNCTION";
      MDP.Nullable=false;
      MDP.HasDefault=true;
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(8,MDP);
      MDP.Index=8;
      MDP.ObjTag="STARTTIME";
      MDP.Name="STARTTIME";
      MDP.UIName="START TIME";
      MDP.GUID="B05BFDF5-1A15-4860-8C5C-BED040E3B28B";
      MDP.Visible=true;
      MDP.DataType=2;
      MDP.MaxLength=15;
      MDP.vScale=0;
      MDP.DBCode="START_TIME";
      MDP.Nullable=false;
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(9,MDP);
      MDP.Index=9;
      MDP.ObjTag="ENDTIME";
      MDP.Name="ENDTIME";
      MDP.UIName="END TIME";
      MDP.GUID="2A3A9030-C5FD-464B-8925-608CAA9051FF";
      MDP.Visible=true;
      MDP.DataType=2;
      MDP.MaxLength=15;
      MDP.vScale=0;
      MDP.DBCode="END_TIME";
      MDP.Nullable=false;
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(10,MDP);
      MDP.Index=10;
      MDP.ObjTag="DESCRIPTION";
      MDP.Name="DESCRIPTION";
      MDP.UIName="DESCRIPTION";
      MDP.GUID="CEE94BFB-E432-4A65-AB96-7E2CA2809742";
      MDP.Visible=true;
      MDP.DataType=9;
      MDP.MaxLength=1073741823;
      MDP.vScale=0;
      MDP.DBCode="DESCRIPTION";
      // TIMESTARTIME and TIMEENDTIME get no DBCode, so they are never read from or written to the
      // table. They are filled by ComputeAdditionalProperties and written back into STARTTIME and
      // ENDTIME in BeforeSave.
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(11,MDP);
      MDP.Index=11;
      MDP.ObjTag="TIMESTARTIME";
      MDP.Name="TimeStartTime";
      MDP.UIName="Ora Inizio";
      MDP.GUID="3D152E3B-EB0C-40D5-B356-AB085C121677";
      MDP.Visible=true;
      MDP.DataType=7;
      MDP.MaxLength=8;
      MDP.vScale=0;
      MDP=new DOMDProp();
      MDOMultipleStepTemplateDisposizione.SetProp(12,MDP);
      MDP.Index=12;
      MDP.ObjTag="TIMEENDTIME";
      MDP.Name="TimeEndTime";
      MDP.UIName="Ora fine";
      MDP.GUID="B77AAAFB-EF00-498D-8CC6-838BC49E3EB3";
      MDP.Visible=true;
      MDP.DataType=7;
      MDP.MaxLength=8;
      MDP.vScale=0;
      MDOMultipleStepTemplateDisposizione.SetNumColl(0);
      return MDOMultipleStepTemplateDisposizione;
   }


   /**
   * This function returns the MD for the current document.
   *
   * 
   * @return Returns an instance of DOMDObj.
   */
   public DOMDObj GetMD() 
   {
      DOMDObj md=GetDOMD_MultipleStepTemplateDisposizione();
      // Runs on every call, not only when the shared metadata is first built.
      IOTConnector.InitMetadata(GetMainFrm(),md);
      return md;
   }

  /**
   * This function returns the MD of the given class.
   *
   * @param ClassName String containing the class name.
   * @return Returns an instance of DOMDObj.
    */
   public DOMDObj GetMD(String ClassName)
   {
      try
      {
         // Logs and returns null when the metadata cannot be obtained.
         return MyMDOInit.GetMetaData(ClassName);
      }
      catch(Exception e)
      {
         System.err.println("[MultipleStepTemplateDisposizione.GetMD] Exception while computing MetaData: "+e);
         return null;
      }
   }

   /**
   * This function creates a new instance of generated document class: MainFrm.CreateDocument is invoked on failure.
   * SetMainFrm method is invoked in order to set MainFrm and IMDB on the new instance.
   * 
   * A first try call is done on MyMDOInit.CreateDocument  and if null result is returned the CreateDocument is then invoked.
   * 
   * @param ClassName String containing the class name.
   * @return Returns an instance of IDDocument.
    */
   public IDDocument CreateDocument(String ClassName)
   {
      try
      {
         IDDocument d=MyMDOInit.CreateDocument(ClassName);
         // If neither source returns a document, the SetMainFrm call fails and the catch returns
         // null, so callers must handle null.
         if(d==null) if(MainFrm!=null)  d=MainFrm.CreateDocument(ClassName);
         d.SetMainFrm(MainFrm,IMDB);
         return d;
      }
      catch(Exception e)
      {
         System.err.println("[MultipleStepTemplateDisposizione.CreateDocument] Exception while creating document: "+e);
         return null;
      }
   }





   public void InitDefaults()
   { 
      setSEQ(new IDVariant(1L));
      setDELAYDAYS(new IDVariant(0L));
      setISFUNCTION(new IDVariant("N"));
      // Class defaults are set before the base ones. These three values match the HasDefault
      // properties in the metadata.
      super.InitDefaults();
   }

  /**
   * This function initialise the new document instance.
   *
   * @throws Exception on errors.
   */
   public void Init() throws Exception
   {
      InitDefaults();
      MDOInit.Init(this);
   }

  /**
   * This function set a property by index.
   *
   * @param Idx Integer the property index, NewValue IDVariant the new value to set.
   */
   public void SetPropByIndex(int Idx,IDVariant NewValue)
   { 
      // Indices outside 1 to 12 are passed on to the base class.
      if(Idx==MULSTETEMDIS_IDMULSTETEDI)
         setIDMULSTETEDI(NewValue);
      else if(Idx==MULSTETEMDIS_IDTEMPLEVENT)
         setIDTEMPLEVENT(NewValue);
      else if(Idx==MULSTETEMDIS_IDSTEP)
         setIDSTEP(NewValue);
      else if(Idx==MULSTETEMDIS_SEQ)
         setSEQ(NewValue);
      else if(Idx==MULSTETEMDIS_DELAYDAYS)
         setDELAYDAYS(NewValue);
      else if(Idx==MULSTETEMDIS_IDEXECUDIPEN)
         setIDEXECUDIPEN(NewValue);
      else if(Idx==MULSTETEMDIS_ISFUNCTION)
         setISFUNCTION(NewValue);
      else if(Idx==MULSTETEMDIS_STARTTIME)
         setSTARTTIME(NewValue);
      else if(Idx==MULSTETEMDIS_ENDTIME)
         setENDTIME(NewValue);
      else if(Idx==MULSTETEMDIS_DESCRIPTION)
         setDESCRIPTION(NewValue);
      else if(Idx==MULSTETEMDIS_TIMESTARTIME)
         setTIMESTARTIME(NewValue);
      else if(Idx==MULSTETEMDIS_TIMEENDTIME)
         setTIMEENDTIME(NewValue);
      else
      super.SetPropByIndex(Idx,NewValue);
   }

  /**
   * This function returns a property by index.
   *
   * @param Idx Integer the property index.
   */
   public Object GetOtherPropByIndex(int Idx)
   { 
      return super.GetOtherPropByIndex(Idx);
   }

  /**
   * This function set a property by index.
   *
   * @param Idx Integer the property index, NewValue Object the new value to set.
   */
   public void SetOtherPropByIndex(int Idx,Object NewValue)
   { 
      super.SetOtherPropByIndex(Idx,NewValue);
   }

  /**
   * This function returns a collection by index.
   *
   * @param Idx Integer the collection index.
   */
   public IDCollection GetCollByIndex(int Idx)
   {
      return super.GetCollByIndex(Idx);
   }

   public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
   {
   }

   public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
   {
      String[] SqlText;
      SqlText=new String[6];
      if(SqlText[0]==null)
      {
         super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
         return;
      }
      StringBuffer SQL=new StringBuffer();
      for(int i=0;i<6;i++)
      {
         if(SqlText[i]!=null)
         {
            SQL.append(SqlText[i]);
            if(i==2)
            {
               IDVariant AddWC=new IDVariant();
               DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
               if (AddWC.stringValue().length()>0)
               {
                  if (SqlText[i].length()==0)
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


   public void InternalValidate(int Reason,IDVariant bError)
   {
      MDOInit.InternalValidate(this,Reason,bError);
   }


   /**
    * Returns an empty expression for every property index.
    */
   public String GetDBExpr(int PropIdx)
   {
      return "";
   }



   public static MultipleStepTemplateDisposizione CreateMultipleStepTemplateDisposizione()
   {
      return CreateMultipleStepTemplateDisposizione(null,null);
   }
   public static MultipleStepTemplateDisposizione CreateMultipleStepTemplateDisposizione(Object mainfrm,Object imdb)
   {
      return CreateMultipleStepTemplateDisposizione(mainfrm,imdb,null);
   }
   public static MultipleStepTemplateDisposizione CreateMultipleStepTemplateDisposizione(Object mainfrm,Object imdb,Object mainfrmCF)
   {
      MultipleStepTemplateDisposizione newobj=null;
      WebEntryPoint cmp;
      // With no class name registered, the document is constructed directly. Otherwise the
      // registered class is created through the application, and null is returned when no entry
      // point is given.
      if(ClassName==null)
      {
        newobj=new MultipleStepTemplateDisposizione((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
      }
      else
      {
         IWebEntryPoint app;
         // mainfrmCF is used only as a fallback when mainfrm is null.
         if(mainfrm==null)
            mainfrm=mainfrmCF;
         if(mainfrm!=null)
         {
            app=((IWebEntryPoint)mainfrm).GetApplication();
            if (ClassName.lastIndexOf('.')==-1)
               newobj=(MultipleStepTemplateDisposizione)app.CreateDocument(ClassName);
            else
            {
               // For a ClassName of "a.b.Doc", the component namespace is "a.b" and the document
               // created in it is "Doc".
               String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
               cmp=app.GetCompFromNameSpace(CompNameSpace);

               if(cmp!=null)
                  newobj=(MultipleStepTemplateDisposizione)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
               else
               {
                  // A missing component is reported through the application's message object, and
                  // the factory returns null.
                  app.getDTTObj().AddMsg(1,"",191,"CreateMultipleStepTemplateDisposizione","Can't find component "+CompNameSpace+" while handling MultipleStepTemplateDisposizione class factory");
                  app.getDTTObj().AddParameter("","","ClassName",ClassName);
               }
            }   
         }
      }
      return newobj;
   }

   public static synchronized void SetClassName(String cn)
   {
      // Changes which class every later factory call creates, for all callers.
      ClassName=cn;
   }

  /**
   * This function sets the concept of the property at the given index.
   *
   * @param PropIdx IDVariant the property index, Concept IDVariant new value for the concept.
   */
   public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
   {
      DOMDObj MD=GetDOMD_MultipleStepTemplateDisposizione();
      // PropIdx must be one of the MULSTETEMDIS_ indices, from 1 to 12.
      DOMDProp MPR=MD.GetProp(PropIdx.intValue());
      Object synTd=MPR;
      // The metadata is shared by all instances, so the concept change is visible everywhere. The
      // lock is held on the property object itself.
      synchronized(synTd)
      {
         MPR.Concept=Concept.stringValue();
      }
   }

  /**
   * This function opens the form linked to the document
   * @param OpenAs Integer containing a set of FormPrintOpenAs.
   * @return an instance of class <b>WebForm</b> to handle the electronic form of the document.
    */
   public WebForm Show(int OpenAs)
   {
      DOMDObj MD=GetMD();
      IDVariant ClassName=new IDVariant(MD.FormName);

      // OnShow may change the form name. An empty name means no form is opened and null is
      // returned.
      OnShow(ClassName);
      if (ClassName.stringValue().length()>0)
         return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
      return null;
   }

   public static boolean IsMyInstance(Object obj)
   {
      return (obj instanceof MultipleStepTemplateDisposizione);
   }

   public static String GetClassName(boolean FullName)
   {
      return (FullName ?
               MultipleStepTemplateDisposizione.class.getName() :
               (Glb.ClassWithPackage(MultipleStepTemplateDisposizione.class) ?
                  MultipleStepTemplateDisposizione.class.getName().substring(MultipleStepTemplateDisposizione.class.getPackage().getName().length()+1) :
                      MultipleStepTemplateDisposizione.class.getName()));
   }



   public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
   {
      // MainFrm must already be set; only DocHelper is checked for null.
      if(MainFrm.DocHelper!=null)
         MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
   }


   public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
   {
      // MainFrm must already be set; only DocHelper is checked for null.
      if(MainFrm.DocHelper!=null)
         MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
   }
   
   
   public void OnInit() 
   {
      StringBuffer wh=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;

      IDVariant v_NINEAM = null;
      IDVariant v_TENAM = null;
      try
      {
         TransCount=0 ;

         // take the id from the sequence
         setIDMULSTETEDI(Sequence.getNextSequence(new IDVariant("EVAN_ID_MULTI_STEPS"), new IDVariant(-1L), MainFrm, IMDB));
         // Repeats the InitDefaults values, so the two places must be changed together.
         setSEQ(new IDVariant(1L));
         setDELAYDAYS(new IDVariant(0L));
         setISFUNCTION(new IDVariant("N"));

         // The description starts empty, so OnValidate rejects the document until one is entered.
         setDESCRIPTION(new IDVariant(""));

         v_NINEAM =null;
         v_NINEAM = new IDVariant("1899/12/30 09:00:00",3);
         // TIMESTARTIME and TIMEENDTIME follow from these through ComputeAdditionalProperties
         // below, since BeforeSave saves STARTTIME and ENDTIME from them.
         setSTARTTIME(Tools.TimeToFloat(v_NINEAM, MainFrm, IMDB));

         v_TENAM =null;
         v_TENAM = new IDVariant("1899/12/30 10:00:00",3);
         setENDTIME(Tools.TimeToFloat(v_TENAM, MainFrm, IMDB));
         ComputeAdditionalProperties();
      }
      catch(Exception _e)
      {
         // Errors are reported through ErrObj and not thrown, so initialisation can finish with
         // some properties unset.
         MainFrm.ErrObj.ProcError("MultipleStepTemplateDisposizione","OnInit",_e);
      }

   }
   public void OnValidate(IDVariant Reason,IDVariant Error,IDVariant Skip) 
   {
      StringBuffer wh=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
         TransCount=0 ;

         // Deleted documents skip every check.
         if (!(Deleted()))
         {
            if (IDL.IsNull(getSTARTTIME()))
            {
               // Each failed check sets Error to -1 and attaches its message to its own property.
               // The checks keep running, so several messages can be reported at once.
               Error.set(new IDVariant(-1L));
               SetPropError(new IDVariant(MULSTETEMDIS_STARTTIME).intValue(),new IDVariant("L'ora di inizio deve essere impostata. ").stringValue());
            }
            if (IDL.IsNull(getENDTIME()))
            {
               Error.set(new IDVariant(-1L));
               SetPropError(new IDVariant(MULSTETEMDIS_ENDTIME).intValue(),new IDVariant("L'ora di fine deve essere impostata. ").stringValue());
            }

            // The end must be strictly later than the start; equal start and end times are
            // rejected as well.
            if (IDL.Sub(getENDTIME(), getSTARTTIME()).compareTo(new IDVariant(0L), true)<=0)
            {
               Error.set(new IDVariant(-1L));
               SetPropError(new IDVariant(MULSTETEMDIS_ENDTIME).intValue(),new IDVariant("L'ora di fine deve essere maggiore rispetto all'ora di inizio. ").stringValue());
            }

            if (IDL.Length(getDESCRIPTION()).equals(new IDVariant(0L), true))
            {
               Error.set(new IDVariant(-1L));
               SetPropError(new IDVariant(MULSTETEMDIS_DESCRIPTION).intValue(),new IDVariant("E' obbligatorio inserire una descrizione. ").stringValue());
            }
         }
         // Runs whether or not a check failed.
         SetUIModified();
      }
      catch(Exception _e)
      {
         MainFrm.ErrObj.ProcError("MultipleStepTemplateDisposizione","OnValidate",_e);
      }
   }

   public void OnEndTrans() 
   {
      StringBuffer wh=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
         TransCount=0 ;

         if (IsModified(MULSTETEMDIS_SEQ))
         {
            // A SEQ of 0 or less becomes 1, so -3 becomes 1; positive values are kept.
            if (getSEQ().compareTo(new IDVariant(0L), true)<=0)
               setSEQ(new IDVariant(1L));
         }

         if (IsModified(MULSTETEMDIS_DELAYDAYS))
         {
            // Only negative delays are reset, so -2 becomes 0; zero is allowed.
            if (getDELAYDAYS().compareTo(new IDVariant(0L), true)<0)
               setDELAYDAYS(new IDVariant(0L));
         }
      }
      catch(Exception _e)
      {
         MainFrm.ErrObj.ProcError("MultipleStepTemplateDisposizione","OnEndTransaction",_e);
      }
   }

   public void BeforeSave(IDVariant Skip,IDVariant Cancel,IDVariant Phase) 
   {
      StringBuffer wh=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
         TransCount=0 ;
         // At save time the time-typed properties win. STARTTIME and ENDTIME are recomputed from
         // them, so a direct change to STARTTIME or ENDTIME made after ComputeAdditionalProperties
         // is lost unless the matching time property is updated too.
         setSTARTTIME(Tools.TimeToFloat(getTIMESTARTIME(), MainFrm, IMDB));
         setENDTIME(Tools.TimeToFloat(getTIMEENDTIME(), MainFrm, IMDB));

      }
      catch(Exception _e)
      {
         // Unlike the other handlers in this class, a failure here is rethrown inside a
         // RuntimeException, so the save stops instead of only being logged.
         throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
      }

   }

   public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) 
   {
      StringBuffer wh=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
         TransCount=0 ;
         ComputeAdditionalProperties();

         // Runs after ComputeAdditionalProperties, so the derived time values are already in place
         // when SetOriginal is called.
         SetOriginal();

      }
      catch(Exception _e)
      {
         MainFrm.ErrObj.ProcError("MultipleStepTemplateDisposizione","AfterLoad",_e);
      }


   }

   public static MultipleStepTemplateDisposizione create(ModelloEvento modelloEvento, WkfStep step, IDVariant skipErrorForUT, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
      StringBuffer wh=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;

      MultipleStepTemplateDisposizione v_MESD= null;

      try
      {
         TransCount=0 ;
         // Rejects a missing model or step, and any id that is 0 or negative. skipErrorForUT must
         // not be null, since its value is read whenever this branch is taken.
         if(modelloEvento==null || step==null || modelloEvento.getIDTEMPLEVENT().compareTo(new IDVariant(0L), true)<=0 || step.getIDSTEP().compareTo(new IDVariant(0L), true)<=0)
         {
            // When skipErrorForUT is true the rejection is silent, and only the null return
            // signals it.
            if(!skipErrorForUT.booleanValue()) 
            {
               MainFrm.DTTObj.Add(new IDVariant("Modello evento or step not valid").stringValue(), new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
            }
            return null;      
         }

         v_MESD =null;
         v_MESD= new MultipleStepTemplateDisposizione(MainFrm, IMDB);
         // Init sets the defaults before the ids and times are copied in below.
         v_MESD.Init();

         v_MESD.setIDTEMPLEVENT(modelloEvento.getIDTEMPLEVENT());
         v_MESD.setIDSTEP(step.getIDSTEP());

         // These numbers are stored as given; the time properties are derived from them by
         // ComputeAdditionalProperties below.
         v_MESD.setSTARTTIME(new IDVariant(0.3750));
         v_MESD.setENDTIME(new IDVariant(0.4160));

         // This call must come after the two set calls above. BeforeSave rebuilds STARTTIME and
         // ENDTIME from TIMESTARTIME and TIMEENDTIME, so without it the save would overwrite the
         // numbers set here with whatever the time properties held.
         v_MESD.ComputeAdditionalProperties();
         return v_MESD;

      }
      catch(Exception _e)
      {
         MainFrm.ErrObj.ProcError("MultipleStepTemplateDisposizione","create",_e);
         // Any failure is logged and yields null.
         return null;
      }
   }

   public int ComputeAdditionalProperties()
   {
      StringBuffer wh=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
         TransCount=0 ;


         setTIMESTARTIME(Tools.FloatToTime(getSTARTTIME(), MainFrm, IMDB));
         setTIMEENDTIME(Tools.FloatToTime(getENDTIME(), MainFrm, IMDB));

         // Returns 0 on success and -1 when a conversion fails; the failure is logged, not thrown.
         return 0;
      }
      catch(Exception _e)
      { 
         MainFrm.ErrObj.ProcError("MultipleStepTemplateDisposizione","ComputeAdditionalProperties",_e);
         return -1;
      }
   }

   private int markAsOrginal(IDVariant propertyIndex)
   {
      StringBuffer wh=new StringBuffer();
      IDVariant F;
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
         TransCount=0 ;
         F=null;
         // Copies the current value into the original-value slot of the same property, so the
         // property no longer differs from its original. Returns 0, or -1 after logging.
         F=GetPropByIndex(propertyIndex.intValue());
         SetPropOrigValue(propertyIndex.intValue(), F);
         return 0;
      }
      catch(Exception _e)
      {
         MainFrm.ErrObj.ProcError("MultipleStepTemplateDisposizione","markAsOrginal",_e);
         return -1;
      }
   }

} //End of class
