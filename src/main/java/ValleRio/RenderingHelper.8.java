package ValleRio;

import NESToolbox.DevTools;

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
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.IDPanel;
import java.util.LinkedList;
import java.util.ListIterator;

public class RenderingHelper extends IDDocument
{
	private MyWebEntryPoint				MainFrm;
	private IMDBObj						IMDB;
	private static String				ClassName = null;
	public IDMap                        CDATAMAPPING             = new IDMap();
	public IDatoPersonalizzatoOwner			OWNER = null;
	public com.progamma.is.IDPanel			PANEL = null;
	/**
	 * Indexes 1 to 3 map to CDATAMAPPING, OWNER and PANEL, and all other indexes go to the base
	 * document.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		switch(Idx)
		{
			case 1: return CDATAMAPPING;
			case 2: return OWNER;
			case 3: return PANEL;
			default: return super.GetOtherPropByIndex(Idx);
		}
	}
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
		// The base class is also called for indexes 1 to 3, after the local field is set.
		super.SetOtherPropByIndex(Idx,
			NewValue);
	}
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
	public void InternalValidate(int Reason, IDVariant bError)
	{
		IDDocument ThisObj = this;

		MDOInit.InternalValidate(ThisObj, Reason, bError);
	}
	
	
	
	
	public String GetDBExpr(int PropIdx) {
		return "";
	}
	
	public static RenderingHelper CreateRenderingHelper()
	{
		return CreateRenderingHelper(null, null);
	}
	
	public static RenderingHelper CreateRenderingHelper(Object mainfrm, Object imdb)
	{
		return CreateRenderingHelper(mainfrm, imdb, null);
	}
	
	public static RenderingHelper CreateRenderingHelper(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		RenderingHelper newobj = null;

		// With no class name registered, this class is built directly. Otherwise the registered
		// document is created through the application, and the result is null when no entry point
		// is available.
		if(ClassName == null)
		{
			newobj = new RenderingHelper((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else
		{
			// The second entry point is used only when the first is null.
			if(mainfrm == null) mainfrm = mainfrmCF;
			if(mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				
				if(ClassName.lastIndexOf('.') == -1)
				{
					newobj = (RenderingHelper)app.CreateDocument(ClassName);
				}
				else
				{
					// A name with a dot is split at its last dot into component namespace and
					// document name. For example, "Comp.Helper" creates "Helper" in component
					// "Comp".
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp != null)
					{
						newobj = (RenderingHelper)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else
					{
						// A missing component is logged with the class name, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateRenderingHelper", "Can't find component " + CompNameSpace + " while handling RenderingHelper class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		
		return newobj;
	}
	
	/**
	 * This changes which class every later CreateRenderingHelper call builds.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_RenderingHelper();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	
		// Property metadata is shared through the class descriptor, so the write is locked on the
		// property object.
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}	
	}

	public com.progamma.is.WebForm Show(int OpenAs)
	{
		com.progamma.is.WebForm	foundForm;
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
	
		// OnShow may replace the form name, and an empty name yields no form.
		OnShow(ClassName);
	
		if(ClassName.stringValue().length() > 0)
			foundForm = com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			foundForm = null;
	
		return foundForm;
	}
	
	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof RenderingHelper);
	}
	
	public static String GetClassName(boolean FullName)
	{
		// The package prefix and its dot are stripped only when Glb.ClassWithPackage reports that
		// the class has a package.
		return FullName ? RenderingHelper.class.getName() : Glb.ClassWithPackage(RenderingHelper.class) ? 
			RenderingHelper.class.getName().substring(RenderingHelper.class.getPackage().getName().length() + 1) : RenderingHelper.class.getName();
	}
	
	public void AfterSQLQuery(IDVariant SQLQuery,
		IDVariant Type,
		IDCachedRowSet RecordSet,
		IDVariant Error)
	{
		// Query results are forwarded only when a document helper is installed.
		if(MainFrm.DocHelper != null)
		{
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery,
				Type,
				RecordSet,
				Error);
		}
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
		DOMDProp PropertyDefinition)
	{
		if(MainFrm.DocHelper != null)
		{
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName,
				PropertyDefinition);
		}
	}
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
				// Layout names must match exactly. "List Layout" falls through to the end of the
				// block, and any other name returns null.
				if(layoutType.equals(new IDVariant("Form Layout")))
				{
					// The owner is cast to MainModule for both form layouts. Any other owner
					// throws, and the error is logged with null returned.
					v_RH = MainModuleCdataRenderingHelper.Create((MainModule) owner, panel, verticalGap,
																												horizontalGap,
						                                           MaxFieldLeftPosition, MainFrm, IMDB);
					break finito;
				}
				else if(layoutType.equals(new IDVariant("WkfResult Layout")))
				{
					v_RH = WkfresultCdataRenderingHelper.Create((MainModule) owner, panel, verticalGap, horizontalGap, MaxFieldLeftPosition, MainFrm, IMDB);
					break finito;
				}
				else if(layoutType.equals(new IDVariant("List Layout")))
				{
					v_RH = RiferimentoRenderingHelper.createListHost(owner, panel, verticalGap, horizontalGap, MaxFieldLeftPosition, MainFrm, IMDB);
				}
			}
			while(false); // breakable block
			return v_RH;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "factory" , _e);
			return null;
		}

	}
	public int setOwner(IDatoPersonalizzatoOwner owner)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			OWNER = owner;
			// OWNER is assigned before the cast. If the owner is not an IDDocument, OWNER stays
			// set while the parent does not, and -1 is returned.
			set_Parent((IDDocument)owner);
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "setOwner" , _e);
			return -1;
		}

	}
	public IDDocument getOwner()
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			return (IDDocument)OWNER;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "getOwner" , _e);
			return null;
		}

	}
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
				// A null OWNER throws here, and the error is logged with null returned. The first
				// info whose field ID matches wins.
				v_COLL = OWNER.GetDatoPersonalizzatoCollection();
				C2: do
				{
					for(ListIterator L2 =
						v_COLL.GetLoopCollection().listIterator();L2.hasNext();)
					{
						@SuppressWarnings("unused")
						final
						DatoPersonalizzato C2_COLL1 = (DatoPersonalizzato)L2.next();
						for(;;)
						{
							DatoPersonalizzatoInfo v_DPI = null;
							v_DPI = C2_COLL1.getCustomDataInfo();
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
			return v_MATCDATOPERS;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "getMatchingDatoPersonalizzatoInOwner" , _e);
			return null;
		}

	}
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
			v_FOUNDINDEX = new IDVariant(-1L);
			IDVariant v_KEYFOUND = new IDVariant(0, 5);
			IDVariant I;
			IDArray v_IDA = null;
			v_IDA = CDATAMAPPING.GetKeys();
			// This is a linear scan over all mapping keys and stops at the first matching field
			// ID.
			for(I = new IDVariant(0, 1);(I.compareTo(new IDVariant(v_IDA.Size())
				, true) < 0);I=IDL.Add( I, new IDVariant(1L)))
			{
				IDVariant v_CURRENTKEY = null;
				v_CURRENTKEY = v_IDA.get_Value(I);
				DatoPersonalizzatoInfo v_CFI = null;
				v_CFI = (DatoPersonalizzatoInfo) CDATAMAPPING.get_Object(v_CURRENTKEY);
				if(v_CFI.getFieldID().equals(cdInfo.getFieldID(), true))
				{
					v_KEYFOUND = new IDVariant(v_CURRENTKEY);
					break;
				}
			}
			// Keys have the form "VALUE<n>", as built in addCdataFieldInfoToMap, so stripping
			// "VALUE" gives the field index back. For example, key "VALUE3" gives 3. When no key
			// matched, the result stays -1.
			if(v_KEYFOUND.compareTo(new IDVariant("") , true) != 0)
			{
				v_FOUNDINDEX = IDL.ToInteger(IDL.Replace(v_KEYFOUND, new
					IDVariant("VALUE"), new IDVariant("")));
			}
			return v_FOUNDINDEX;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "getIndexOfField" , _e);
			// On an exception this returns an empty variant, not -1, so callers cannot rely on -1
			// alone.
			return new IDVariant();
		}

	}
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
			v_PROPERTVALUE = GetPropByIndex(PropertyIndex.intValue());
			// This writes the raw property value to the debug trace.
			MainFrm.DTTObj.Add(IDL.Add(new IDVariant("property Value: "), v_PROPERTVALUE).stringValue(), new IDVariant(11111L).intValue()
				, new IDVariant(3L).intValue());
			// An empty property value returns 0 without touching the owner or notifying anyone.
			if(v_PROPERTVALUE.equals(new IDVariant("") , true))
				return 0;
			DatoPersonalizzatoInfo v_CFI = null;
			// The mapping must already hold the key for this property index. If it does not, v_CFI
			// is null, the following call throws, and the method logs the error and returns -1.
			v_CFI = (DatoPersonalizzatoInfo)CDATAMAPPING.get_Object(IDL.FormatMessage( new IDVariant("VALUE|1"), PropertyIndex));
			IDVariant v_VALUETOBESET = new IDVariant(0, 5);
			v_VALUETOBESET = extractActualValueAsStringFromMultiTypeFieldJsonValue(v_CFI.getCustomDataType(), v_CFI.getCOMBOSTYLE(), 
				v_PROPERTVALUE, MainFrm, IMDB);
			// The owner receives the new value before matching observers are notified, so the
			// notification reads the updated data.
			if(OWNER != null)
				OWNER.SetCustomData(v_VALUETOBESET, v_CFI);
			DatoPersonalizzato v_DP = null;
			v_DP = getMatchingDatoPersonalizzatoInOwner(v_CFI);
			if(v_DP != null)
				v_DP.notifyUiResponsibleAboutUpdatedObsevers();
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("RenderingHelper", "updateDatoPersonalizzatoInOwner" , _e);
			return -1;
		}
		

	}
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
			// The map key is the field index formatted into "VALUE|1", which is the same key that
			// getIndexOfField parses and updateDatoPersonalizzatoInOwner looks up. Changing this
			// format breaks both.
			v_PROPERTYCODE = IDL.FormatMessage( new IDVariant("VALUE|1"), fieldIndex);
			finito: do
			{
				IdDocumentTools.updatePropertyUiNameOnSpecificDocument(this, fieldIndex, cfi.getCaption(), MainFrm, IMDB);
				DevTools.ToBeReviewed(new IDVariant("updating UI name should be a task of base rendering helper"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				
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
				// A null field info returns 0 and changes nothing.
				if(cfi == null)
					break finito;
				//codice per aggiornare la fase UI
				
				IDVariant v_PANELINDEX = null;
				v_PANELINDEX = getFieldPanelIndex(fieldIndex);
				IDVariant v_CAPTION = null;
				v_CAPTION = cfi.getCaption();
				// Mandatory fields get " *" appended to their header caption.
				if(cfi.isMandatory())
					v_CAPTION = IDL.Add(v_CAPTION, new IDVariant(" *"));
				if(PANEL != null)
				{
					PANEL.set_Header(2,
																			v_PANELINDEX.intValue(),
						                                                     v_CAPTION.stringValue());
					PANEL.SetFlags(2,
																			v_PANELINDEX.intValue(),
						                                                   (new IDVariant(-1L)).booleanValue() ? 2 : 0
							            , 2);
					PANEL.SetFieldPage(v_PANELINDEX.intValue(),
						                   new IDVariant(-1L).intValue(),
																	getCURREGROUPID()
					                                               .intValue());
					IDVariant v_FIELDWIDTH = null;
					IDVariant v_FIELDHEIGHT = null;
					v_FIELDHEIGHT = ComputeFieldHeight(cfi);
					// Layout type 1 gives every field a fixed width of 2000 and does not advance
					// the left position.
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
						v_FIELDWIDTH = ComputeFieldWidth(cfi, new IDVariant(-1L), getMAXFIELEFPOS());
						// Outside layout type 1, each field moves the current left position by gap
						// plus width. For example, left 100, gap 10 and width 200 give 310 for the
						// next field.
						setCURRLEFTPOSI( IDL.Add( IDL.Add(getCURRLEFTPOSI(), getHORIZONTAGAP()), v_FIELDWIDTH));
					}
					PANEL.SetHeaderSize(2,
						                                                v_PANELINDEX.intValue(),
						                                                 new IDVariant(1L).intValue(),
						                                                new IDVariant(20L).intValue());
					PANEL.SetHeaderSize(2,
						                                                v_PANELINDEX.intValue(),
						                                                 new IDVariant(0L).intValue(),
						                                                new IDVariant(20L).intValue());

					PANEL.set_FldClassName(v_PANELINDEX.intValue(), new IDVariant("extraVerticalMargin").stringValue());
					PANEL.set_ToolTip(2,
																		  v_PANELINDEX.intValue(),
						                                              cfi.getHintText()
					                                               .stringValue());
					
					PANEL.SetFieldActive(v_PANELINDEX.intValue(),
						                 true);
					// Layout is recalculated only after header, flags, page, size, tooltip and
					// active state are all set.
					PANEL.CalcLayout();
				}
				
				// This runs even when PANEL is null, so the field is mapped and its UI name
				// updated regardless of the panel.
				addCdataFieldInfoToMap(fieldIndex, cfi);
				
				IDVariant v_PROPERTVALUE = new IDVariant(currentValue);
				
				IDVariant v_PROPERTINDEX = new IDVariant(GetPropertyIndex(IDL.FormatMessage( new IDVariant("VALUE|1")
					                              , fieldIndex).stringValue(), (new IDVariant(
						-1L)).booleanValue(), (new IDVariant(-1L)).booleanValue(), (new IDVariant(-1L))
						.booleanValue(), (new IDVariant(-1L)).booleanValue()));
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
	public int setModuleFieldValue(IDVariant index, IDVariant ModuleID, IDVariant ModuleDescription, DatoPersonalizzatoInfo  datoPersonalizzatoInfo)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			// Beyond a debug message this does nothing and always returns 0.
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
	public IDVariant computePropertyValueForModuleType(DatoPersonalizzatoInfo cfi, IDVariant currentCFIValue)
	{

		@SuppressWarnings("unused")
		StringBuffer callbackResult = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try
		{
			TransCount = 0;
			// Beyond a debug message this always returns an empty variant.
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
			// This returns the owner's own info for the matching field, or null when the owner has
			// none.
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
}
