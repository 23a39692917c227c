package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.LinkedList;

public class Riferimento extends IDDocument implements IDatoPersonalizzatoOwner {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Property indices handled by SetPropByIndex; any other index goes to the base class.
	 */
	public static int RIFERIMENTO_IDRIFERIMENT	=	1;
	public static int RIFERIMENTO_IDTIPORIFERI	=	2;
	public static int RIFERIMENTO_IDEVENTO	=	3;
	public static int RIFERIMENTO_IDFORALL	=	4;
	public static int RIFERIMENTO_IDCONTATTO	=	5;
	public static int RIFERIMENTO_ISMODELLO	=	6;
	public static int RIFERIMENTO_VALUE1	=	7;
	public static int RIFERIMENTO_VALUE2	=	8;
	public static int RIFERIMENTO_VALUE3	=	9;
	public static int RIFERIMENTO_VALUE4	=	10;
	public static int RIFERIMENTO_VALUE5	=	11;
	public static int RIFERIMENTO_VALUE6	=	12;
	public static int RIFERIMENTO_VALUE7	=	13;
	public static int RIFERIMENTO_VALUE8	=	14;
	public static int RIFERIMENTO_VALUE9	=	15;
	public static int RIFERIMENTO_VALUE10	=	16;
	public static int RIFERIMENTO_VALUE11	=	17;
	public static int RIFERIMENTO_VALUE12	=	18;
	public static int RIFERIMENTO_VALUE13	=	19;
	public static int RIFERIMENTO_VALUE14	=	20;
	public static int RIFERIMENTO_VALUE15	=	21;
	public static int RIFERIMENTO_VALUE16	=	22;
	public static int RIFERIMENTO_VALUE17	=	23;
	public static int RIFERIMENTO_VALUE18	=	24;
	public static int RIFERIMENTO_VALUE19	=	25;
	public static int RIFERIMENTO_VALUE20	=	26;
	public static int RIFERIMENTO_VALUE21	=	27;
	public static int RIFERIMENTO_VALUE22	=	28;
	public static int RIFERIMENTO_VALUE23	=	29;
	public static int RIFERIMENTO_VALUE24	=	30;
	public static int RIFERIMENTO_VALUE25	=	31;
	public static int RIFERIMENTO_VALUE26	=	32;
	public static int RIFERIMENTO_VALUE27	=	33;
	public static int RIFERIMENTO_VALUE28	=	34;
	public static int RIFERIMENTO_VALUE29	=	35;
	public static int RIFERIMENTO_VALUE30	=	36;
	public static int RIFERIMENTO_VALUE31	=	37;
	public static int RIFERIMENTO_VALUE32	=	38;
	public static int RIFERIMENTO_ADDIMODUVALU	=	39;
	public static int RIFERIMENTO_DESTINDESCRI	=	40;
	public static int BASE_COLLS = 0;

	private MainModule DESTINATION = null;
	public IDMap NAMEDPROPERT = new IDMap();
	public IDCollection RDATIPERSONA = new IDCollection();
	private IDVariant REFECDISMODI = new IDVariant(0, 1);
	private IDCollection REFCDSNAPSHO = new IDCollection();
	public IDMap RDATAIMAPPIN = new IDMap();

	private RiferimentoRenderingHelper RIFERENDHELP = null;
	public ReferenceType REFERENCTYPE = null;

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_Riferimento();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
            System.err.println ("[" + "Riferimento" + ".GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// Falls back to the entry point when the local factory returns null. If both fail,
			// SetMainFrm throws on null, which is caught below and returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if(d == null && MainFrm != null)
			{
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{
            System.err.println ("[" + "Riferimento" + ".CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	public void InitDefaults() 
	{
		// ISMODELLO defaults to "N" before the base defaults are applied.
		setISMODELLO(new IDVariant("N"));



		super.InitDefaults();
	}
	public void Init() throws Exception
	{
		// Defaults are set before MDOInit.Init, so the init step sees them already in place.
		InitDefaults();
		MDOInit.Init(this);
	}

	public void SetPropByIndex(int Idx,IDVariant NewValue)
	{
		if (Idx == RIFERIMENTO_IDRIFERIMENT)
			setIDRIFERIMENT(NewValue);
		else if (Idx == RIFERIMENTO_IDTIPORIFERI)
			setIDTIPORIFERI(NewValue);
		else if (Idx == RIFERIMENTO_IDEVENTO)
			setIDEVENTO(NewValue);
		else if (Idx == RIFERIMENTO_IDFORALL)
			setIDFORALL(NewValue);
		else if (Idx == RIFERIMENTO_IDCONTATTO)
			setIDCONTATTO(NewValue);
		else if (Idx == RIFERIMENTO_ISMODELLO)
			setISMODELLO(NewValue);
		else if (Idx == RIFERIMENTO_VALUE1)
			setVALUE1(NewValue);
		else if (Idx == RIFERIMENTO_VALUE2)
			setVALUE2(NewValue);
		else if (Idx == RIFERIMENTO_VALUE3)
			setVALUE3(NewValue);
		else if (Idx == RIFERIMENTO_VALUE4)
			setVALUE4(NewValue);
		else if (Idx == RIFERIMENTO_VALUE5)
			setVALUE5(NewValue);
		else if (Idx == RIFERIMENTO_VALUE6)
			setVALUE6(NewValue);
		else if (Idx == RIFERIMENTO_VALUE7)
			setVALUE7(NewValue);
		else if (Idx == RIFERIMENTO_VALUE8)
			setVALUE8(NewValue);
		else if (Idx == RIFERIMENTO_VALUE9)
			setVALUE9(NewValue);
		else if (Idx == RIFERIMENTO_VALUE10)
			setVALUE10(NewValue);
		else if (Idx == RIFERIMENTO_VALUE11)
			setVALUE11(NewValue);
		else if (Idx == RIFERIMENTO_VALUE12)
			setVALUE12(NewValue);
		else if (Idx == RIFERIMENTO_VALUE13)
			setVALUE13(NewValue);
		else if (Idx == RIFERIMENTO_VALUE14)
			setVALUE14(NewValue);
		else if (Idx == RIFERIMENTO_VALUE15)
			setVALUE15(NewValue);
		else if (Idx == RIFERIMENTO_VALUE16)
			setVALUE16(NewValue);
		else if (Idx == RIFERIMENTO_VALUE17)
			setVALUE17(NewValue);
		else if (Idx == RIFERIMENTO_VALUE18)
			setVALUE18(NewValue);
		else if (Idx == RIFERIMENTO_VALUE19)
			setVALUE19(NewValue);
		else if (Idx == RIFERIMENTO_VALUE20)
			setVALUE20(NewValue);
		else if (Idx == RIFERIMENTO_VALUE21)
			setVALUE21(NewValue);
		else if (Idx == RIFERIMENTO_VALUE22)
			setVALUE22(NewValue);
		else if (Idx == RIFERIMENTO_VALUE23)
			setVALUE23(NewValue);
		else if (Idx == RIFERIMENTO_VALUE24)
			setVALUE24(NewValue);
		else if (Idx == RIFERIMENTO_VALUE25)
			setVALUE25(NewValue);
		else if (Idx == RIFERIMENTO_VALUE26)
			setVALUE26(NewValue);
		else if (Idx == RIFERIMENTO_VALUE27)
			setVALUE27(NewValue);
		else if (Idx == RIFERIMENTO_VALUE28)
			setVALUE28(NewValue);
		else if (Idx == RIFERIMENTO_VALUE29)
			setVALUE29(NewValue);
		else if (Idx == RIFERIMENTO_VALUE30)
			setVALUE30(NewValue);
		else if (Idx == RIFERIMENTO_VALUE31)
			setVALUE31(NewValue);
		else if (Idx == RIFERIMENTO_VALUE32)
			setVALUE32(NewValue);
		else if (Idx == RIFERIMENTO_ADDIMODUVALU)
			setADDIMODUVALU(NewValue);
		else if (Idx == RIFERIMENTO_DESTINDESCRI)
			setDESTINDESCRI(NewValue);
		else super.SetPropByIndex(Idx,NewValue);
	}


	public Object GetOtherPropByIndex(int Idx)
	{
		switch(Idx)
		{
			case 1:
				return DESTINATION;
			case 2:
				return NAMEDPROPERT;
			case 3:
				return RDATIPERSONA;
			case 4:
				return REFECDISMODI;
			case 5:
				return REFCDSNAPSHO;
			case 6:
				return RDATAIMAPPIN;
			case 7:
				return RIFERENDHELP;
			case 8:
				return REFERENCTYPE;
		}
		return super.GetOtherPropByIndex(Idx);
	}
	public void SetOtherPropByIndex(int Idx,Object NewValue)
	{
		switch(Idx)
		{
			case 1:
				DESTINATION = (MainModule) NewValue;
				break;
			case 2:
				NAMEDPROPERT = (IDMap) NewValue;
				break;
			case 3:
				RDATIPERSONA = (IDCollection) NewValue;
				break;
			case 4:
				// Stores a copy, so later changes to the caller's variant do not reach this field.
				REFECDISMODI = new IDVariant((IDVariant) NewValue);
				break;
			case 5:
				REFCDSNAPSHO = (IDCollection) NewValue;
				break;
			case 6:
				RDATAIMAPPIN = (IDMap) NewValue;
				break;
			case 7:
				RIFERENDHELP = (RiferimentoRenderingHelper) NewValue;
				break;
			case 8:
				REFERENCTYPE = (ReferenceType) NewValue;
				break;
		}
		// The base class is called for every index, including the ones handled above.
		super.SetOtherPropByIndex(Idx,NewValue);
	}


	public IDCollection GetCollByIndex(int Idx)
	{
		// Collection indices are offset by BASE_COLLS: 1 is RDATIPERSONA, 2 is REFCDSNAPSHO.
		if (Idx == 1+BASE_COLLS)
			return RDATIPERSONA;
		if (Idx == 2+BASE_COLLS)
			return REFCDSNAPSHO;
		return super.GetCollByIndex(Idx);
	}

	
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{

	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[]	SqlText;
		// The query is kept as six fragments (select, from, where, then three more), joined in
		// order below. Only the REFCDSNAPSHO collection fills them; for any other collection
		// SqlText[0] stays null and the base class builds the query.
		SqlText = new String[6];
		StringBuffer 					SQL = null;

		if (Coll == REFCDSNAPSHO)
		{

			SQL = new StringBuffer();
			SQL.append("select "); 
			SQL.append("  A.ID_REFCDATA_HIST_LIST as IDREFCHISLIS, ");
			SQL.append("  A.ID_EVA_REFERENCES as IDEVREREHILI, ");
			SQL.append("  A.DATA_REVISIONE as DATREVREHILI, ");
			SQL.append("  A.ID_UTENTE as IDUTEREFHILI, ");
			SQL.append("  A.ISMODELLO as ISMREFHISLIS ");
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer(); 
			SQL.append("from "); 
			SQL.append("  dbo.REFCDATA_HIST_LIST A ");
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer(); 
			SQL.append("where (A.ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(), 1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer(); 
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer(); 
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer(); 
			SqlText[5] = SQL.toString();
			// ColAssignment must list target properties in the same order as the select columns
			// above, one entry per column.
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_IDEVAREFEREN));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_TIMESTAMP));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_IDUTENTE));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_ISMODELLO));
		}
		if(SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		}
		else
		{
			SQL = new StringBuffer();
			for (int I = 0; I < 6; I++)
			{
				if (SqlText[I] != null)
				{
					SQL.append(SqlText[I]);
					if (I == 2)
					{
						IDVariant AddWC = new IDVariant();
						// Once the where fragment is appended, the document may return an extra
						// condition (query type 2) in AddWC. It is joined with "where" if the
						// where fragment is empty, otherwise with "and".
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length() > 0)
						{
							if(SqlText[I].length()==0)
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


	public void InternalValidate(int Reason,IDVariant bError)
	{
		MDOInit.InternalValidate(this,Reason, bError);
	}


	public String GetDBExpr(int PropIdx)
	{
		// No property has a database expression; every index yields an empty string.
		return "";
	}

	

	public static Riferimento CreateRiferimento()
	{
		return CreateRiferimento(null, null);
	}
	public static Riferimento CreateRiferimento(Object mainfrm, Object imdb)
	{
		return CreateRiferimento(mainfrm, imdb, null);
	}

	/**
	 * With no ClassName set the class is built directly. Otherwise the factory goes through the
	 * application, using mainfrmCF when mainfrm is null. If both are null the result is null.
	 */
	public static Riferimento CreateRiferimento(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		Riferimento newobj = null;
		if(ClassName == null)
			newobj = new Riferimento((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else
		{
			if(mainfrm==null)
				mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A dotted name is split at the last dot: "Comp.MyRif" asks component "Comp" for
				// document "MyRif". A missing component is logged and null is returned.
				if ( ClassName.lastIndexOf('.') == -1)
				{
					newobj = (Riferimento) app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj = (Riferimento) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						app.getDTTObj().AddMsg(1, "", 191, "CreateRiferimento", "Can't find component " + CompNameSpace + " while handling Riferimento class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	private static String ClassName = null;
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_Riferimento();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locks on the property metadata so concurrent writers to Concept do not interleave.
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();

		IDVariant ClassName=new IDVariant(MD.FormName);
		// OnShow may change the form name; an empty name means no form is opened and null is
		// returned.
		OnShow(ClassName);
		if(ClassName.stringValue().length() > 0)
		{
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		else
		{
			return null;
		}
	}
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof Riferimento;
	}
	public static String GetClassName(boolean FullName)
	{
		// Without FullName, the package prefix is removed when Glb.ClassWithPackage reports one,
		// giving "Riferimento" instead of "ValleRio.Riferimento".
		return(FullName ? Riferimento.class.getName() :
			Glb.ClassWithPackage(Riferimento.class) ?
				Riferimento.class.getName().substring(Riferimento.class.getPackage().getName().length() + 1) :
			Riferimento.class.getName());
	}
    public void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        // The query result is forwarded only when a DocHelper is set.
        if(MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }

	// Returns the data type of the custom data at position CDataIndex for the given reference type
	private IDVariant GetDataType(IDVariant IdRefType,IDVariant CDataIndex)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; int ReturnStatus = 0;

		try
		{

			TransCount = 0;
			IDVariant v_REFCDATATYPE = new IDVariant(0,1);
			IDCachedRowSet v_DATIRIFERIME = new IDCachedRowSet();
			SQL = new StringBuffer(); 
			SQL.append("select "); 
			SQL.append("  A.EVA_REF_CDATA_TYPE as DataTypeCdataRef, ");
			SQL.append("  A.SEQUENZA as SEQUENZA, ");
			SQL.append("  A.EVA_REF_CDATA_NAME as EVA_REF_CDATA_NAME ");
			SQL.append("from "); 
			// Unlike GetInfoCdataRef there is no ATTIVO filter, so inactive custom data also count
			// toward the position.
			SQL.append("  EVA_REFERENCE_CDATA A ");
			SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(IdRefType, 1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("order by "); 
			SQL.append("  A.SEQUENZA, ");
			SQL.append("  A.EVA_REF_CDATA_NAME ");
			v_DATIRIFERIME = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!v_DATIRIFERIME.EOF())
				v_DATIRIFERIME.MoveNext();
			v_DATIRIFERIME.MoveFirst();
			IDVariant I = new IDVariant(0,1); 
			// CDataIndex is 1-based: the cursor starts on the first row and moves CDataIndex-1
			// times, so index 3 reads the third row in SEQUENZA, name order. If there are fewer
			// rows, an empty IDVariant is returned.
			while (I.compareTo(IDL.Sub(CDataIndex, new IDVariant(1L)),true) < 0)
			{
				v_DATIRIFERIME.MoveNext();
				if (v_DATIRIFERIME.EOF())
					break;
				I = IDL.Add(I, new IDVariant(1L));
			}
			if (v_DATIRIFERIME.EOF())
			{
				v_REFCDATATYPE = new  IDVariant();
				return v_REFCDATATYPE;
			}
			v_REFCDATATYPE = v_DATIRIFERIME.Get(new IDVariant("DataTypeCdataRef").stringValue());



			return v_REFCDATATYPE;
			
		}
		catch( Exception _e )
		{
			// Any failure is reported through ErrObj and yields an empty IDVariant rather than an
			// exception.
			MainFrm.ErrObj.ProcError( "Riferimento" , "GetDataType" , _e );
			return new IDVariant();

		}
	}


	/**
	 * Builds a map of the active custom data for a reference type, keyed 1, 2, 3... in SEQUENZA,
	 * name order. Each value is an IDArray holding [0] ID, [1] DESCR, [2] DATATYPE, [3]
	 * COMBOVALUE. No rows give an empty map; an exception gives null.
	 */
	public static IDMap GetInfoCdataRef(IDVariant IdTipoRiferimento,MyWebEntryPoint MainFrm,IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; int ReturnStatus = 0;

		try
		{

			TransCount = 0;
			IDMap v_MAPINFCDAREF = null;
			v_MAPINFCDAREF = new IDMap();
			IDVariant I = new IDVariant(0,1); 
			SQL = new StringBuffer(); 
			SQL.append("select "); 
			SQL.append("  A.ID_EVA_REF_CDATA as ID, ");
			SQL.append("  A.EVA_REF_CDATA_NAME as DESCR, ");
			SQL.append("  A.SEQUENZA as SEQ, ");
			SQL.append("  A.EVA_REF_CDATA_TYPE as DATATYPE, ");
			SQL.append("  A.CMB_VALUE as COMBOVALUE ");
			SQL.append("from "); 
			SQL.append("  EVA_REFERENCE_CDATA A ");
			SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(IdTipoRiferimento, 1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.ATTIVO = 'Y') "); 
			SQL.append("order by "); 
			SQL.append("  A.SEQUENZA, ");
			SQL.append("  A.EVA_REF_CDATA_NAME ");
			IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!C2.EOF())
				C2.MoveNext();
			while (!C2.EOF())
			{
				// Key is incremented before storing, so the first row is key 1, not 0.
				I = IDL.Add(I, new IDVariant(1L));
				IDArray v_IDA = null;
				v_IDA = new IDArray();
				v_IDA.set_Value(new IDVariant(0L), C2.Get("ID"));
				v_IDA.set_Value(new IDVariant(1L), C2.Get("DESCR"));
				v_IDA.set_Value(new IDVariant(2L), C2.Get("DATATYPE"));
				v_IDA.set_Value(new IDVariant(3L), C2.Get("COMBOVALUE"));
				v_MAPINFCDAREF.set_Object(I,(Object)v_IDA);
				C2.MoveNext();
			}
			C2.Close();
			return v_MAPINFCDAREF;

		}
		catch( Exception _e )
		{
			MainFrm.ErrObj.ProcError( "Riferimento" , "GetInfoCdataRef" , _e );
			return null;

		}
	}


}
