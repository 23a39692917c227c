/*
 * Maps a document name string either to a new document object or to that document's DOMDObj, using
 * two long chains of exact, case-sensitive String.equals tests. CreateDocument walks its chain and
 * returns a new instance of the matching class, or null when no name matches. GetMetaData walks a
 * chain of the same names in the same order and returns what the matching class's static GetDOMD_
 * method gives, or throws an Exception carrying ERR -100006 when no name matches. The two methods
 * share no state, and every call starts again from the first test. A null name fails with
 * NullPointerException on the first test of either method.
 */
package ValleRio;

import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;

import java.io.Serializable;

/**
 * Holds only static lookups and declares no fields of its own, so it keeps nothing between calls.
 * Because both methods are static, callers reach them through the class name and never need an
 * instance.
 */
public class MyMDOInit extends MDOInit implements Serializable {

	/**
	 * Passes null as the second argument to the two-argument overload, so for every name its
	 * result matches that overload's: a new instance for a listed name, null for an unlisted one,
	 * and a NullPointerException for a null name.
	 */
	public static IDDocument CreateDocument(String DOName) {
		return CreateDocument(DOName, null);
	}

	/**
	 * Returns a new object on every call, built with the no-argument constructor of the class
	 * paired with the name. Two calls with the same name therefore yield two distinct instances,
	 * and nothing is cached here. The tests run from top to bottom, and the first match returns at
	 * once. This method declares no checked exceptions, so a constructor here can only fail with
	 * an unchecked exception, and that exception reaches the caller unhandled.
	 */
	public static IDDocument CreateDocument(String DOName, Object mainfrmCF) {
		// First of 327 tests, so "VersionInfo" resolves after a single comparison. Because equals
		// is called on DOName, a null name throws NullPointerException right here instead of
		// falling through to the null return at the end.
		if (DOName.equals("VersionInfo")) return new VersionInfo();

		// Each branch tests and returns in one statement, so no later test runs once one succeeds.
		// If the same key were ever listed twice, only the upper branch could be reached.
		if (DOName.equals("AltreAnagrafiche")) return new AltreAnagrafiche();

		if (DOName.equals("ProgrammaIntervento")) return new ProgrammaIntervento();

		if (DOName.equals("CESPERMESSI")) return new CESPERMESSI();

		if (DOName.equals("Intervento")) return new Intervento();

		if (DOName.equals("Ubicazioni")) return new Ubicazioni();

		if (DOName.equals("TipoCespite")) return new TipoCespite();

		if (DOName.equals("UsoStrumento")) return new UsoStrumento();

		if (DOName.equals("MANTIPIOPERAZIONI")) return new MANTIPIOPERAZIONI();

		if (DOName.equals("QvmBackendManager")) return new QvmBackendManager();

		if (DOName.equals("ApiLog")) return new ApiLog();

		if (DOName.equals("SW9DB")) return new SW9DB();

		if (DOName.equals("NGTAPPLICAZIONI")) return new NGTAPPLICAZIONI();

		if (DOName.equals("LockHandler")) return new LockHandler();

		if (DOName.equals("PluginInterface")) return new PluginInterface();

		if (DOName.equals("Sequence")) return new Sequence();

		if (DOName.equals("OneWayUpgrader")) return new OneWayUpgrader();

		// String.equals needs the whole string to match, so the "OneWayUpgrader" test just above
		// cannot capture "OneWayUpgraderTestable": the strings differ, that test fails, and the
		// lookup goes on to this branch. The same holds wherever one key begins with another, such
		// as Checklist and ChecklistItem or Orgchart and OrgchartNode, so their relative order
		// does not matter.
		if (DOName.equals("OneWayUpgraderTestable")) return new OneWayUpgraderTestable();

		if (DOName.equals("OneWayUpgraderProgress")) return new OneWayUpgraderProgress();

		if (DOName.equals("OneWayUpgraderProgressTestable")) return new OneWayUpgraderProgressTestable();

		if (DOName.equals("Articolo")) return new Articolo();

		if (DOName.equals("TipoArticolo")) return new TipoArticolo();

		if (DOName.equals("ARTFAMIGLIE")) return new ARTFAMIGLIE();

		if (DOName.equals("CategoriaArticolo")) return new CategoriaArticolo();

		if (DOName.equals("UnitaDiMisura")) return new UnitaDiMisura();

		if (DOName.equals("ARTMARCHE")) return new ARTMARCHE();

		if (DOName.equals("CalendarManager")) return new CalendarManager();

		if (DOName.equals("AttivitaCalendar")) return new AttivitaCalendar();

		if (DOName.equals("DisposizioneCalendar")) return new DisposizioneCalendar();

		if (DOName.equals("MemoCalendar")) return new MemoCalendar();

		if (DOName.equals("PromemoriaCalendar")) return new PromemoriaCalendar();

		if (DOName.equals("CalendarImpegno")) return new CalendarImpegno();

		if (DOName.equals("DisposizioneCalendarPrivilegi")) return new DisposizioneCalendarPrivilegi();

		if (DOName.equals("Checklist")) return new Checklist();

		if (DOName.equals("ChecklistItem")) return new ChecklistItem();

		if (DOName.equals("WorkflowStepChecklistTemplate")) return new WorkflowStepChecklistTemplate();

		// Keys are matched by exact spelling. This key reads "Disposizone", while the item key
		// further down reads "Disposizione". Appending "Item" to this key gives
		// "ModelloEventoDisposizoneChecklistTemplateItem", which no test here matches, so that
		// derived name returns null.
		if (DOName.equals("ModelloEventoDisposizoneChecklistTemplate")) return new ModelloEventoDisposizoneChecklistTemplate();

		if (DOName.equals("ProgrammaInterventoChecklistTemplate")) return new ProgrammaInterventoChecklistTemplate();

		if (DOName.equals("ChecklistModuleTemplate")) return new ChecklistModuleTemplate();

		if (DOName.equals("InterventoChecklist")) return new InterventoChecklist();

		if (DOName.equals("EventoDisposizioneChecklist")) return new EventoDisposizioneChecklist();

		if (DOName.equals("ProgettoFaseChecklist")) return new ProgettoFaseChecklist();

		// Matched literally: only the exact string "WorkflowStepChecklstTemplateItem" reaches this
		// branch. Callers must pass it in that form, and it must stay identical in the GetMetaData
		// chain.
		if (DOName.equals("WorkflowStepChecklstTemplateItem")) return new WorkflowStepChecklstTemplateItem();

		if (DOName.equals("ModelloEventoDisposizioneChecklistTemplateItem")) return new ModelloEventoDisposizioneChecklistTemplateItem();

		if (DOName.equals("ProgrammaInterventoChecklistTemplateItem")) return new ProgrammaInterventoChecklistTemplateItem();

		if (DOName.equals("ChecklistModuleTemplateItem")) return new ChecklistModuleTemplateItem();

		if (DOName.equals("InterventoChecklistItem")) return new InterventoChecklistItem();

		if (DOName.equals("EventoDisposizioneChecklistItem")) return new EventoDisposizioneChecklistItem();

		if (DOName.equals("ProgettoFaseChecklistItem")) return new ProgettoFaseChecklistItem();

		if (DOName.equals("Clifor")) return new Clifor();

		if (DOName.equals("GCFCARATTERIZZAZIONI")) return new GCFCARATTERIZZAZIONI();

		if (DOName.equals("GCFTIPICARATT")) return new GCFTIPICARATT();

		if (DOName.equals("TipoClifor")) return new TipoClifor();

		if (DOName.equals("IndirizzoClifor")) return new IndirizzoClifor();

		if (DOName.equals("Contatto")) return new Contatto();

		if (DOName.equals("TipoIndirizzo")) return new TipoIndirizzo();

		if (DOName.equals("TipoCliforRole")) return new TipoCliforRole();

		if (DOName.equals("Collegamento")) return new Collegamento();

		if (DOName.equals("CollegamentoMainModule")) return new CollegamentoMainModule();

		if (DOName.equals("CollegamentoEvento")) return new CollegamentoEvento();

		if (DOName.equals("CollegamentoPersonale")) return new CollegamentoPersonale();

		if (DOName.equals("CollegamentoArticolo")) return new CollegamentoArticolo();

		if (DOName.equals("CollegamentoAltreAnagrafiche")) return new CollegamentoAltreAnagrafiche();

		if (DOName.equals("CollegamentoPrivati")) return new CollegamentoPrivati();

		if (DOName.equals("CollegamentoFunzione")) return new CollegamentoFunzione();

		if (DOName.equals("CollegamentoProgetto")) return new CollegamentoProgetto();

		if (DOName.equals("CollegamentoClifor")) return new CollegamentoClifor();

		if (DOName.equals("CollegamentoIntervento")) return new CollegamentoIntervento();

		if (DOName.equals("CollegamentoQappdata")) return new CollegamentoQappdata();

		if (DOName.equals("Cruscotto")) return new Cruscotto();

		if (DOName.equals("CMBValueParser")) return new CMBValueParser();

		if (DOName.equals("CustomDataValue")) return new CustomDataValue();

		// Related names have no fallback between them. Each typed variant below is its own key
		// with its own class, so "MainModuleCDBooleanValue" yields a MainModuleCDBooleanValue. A
		// variant name not listed here returns null rather than an instance of this class.
		if (DOName.equals("MainModuleCDValue")) return new MainModuleCDValue();

		if (DOName.equals("MainModuleCDBooleanValue")) return new MainModuleCDBooleanValue();

		if (DOName.equals("MainModuleCDComboValue")) return new MainModuleCDComboValue();

		if (DOName.equals("MainModuleCDFloatValue")) return new MainModuleCDFloatValue();

		if (DOName.equals("MainModuleCDIntegerValue")) return new MainModuleCDIntegerValue();

		if (DOName.equals("MainModuleCDMemoValue")) return new MainModuleCDMemoValue();

		if (DOName.equals("MainModuleCDTextValue")) return new MainModuleCDTextValue();

		if (DOName.equals("MainModuleCDDateValue")) return new MainModuleCDDateValue();

		if (DOName.equals("MainModuleCDModuleValue")) return new MainModuleCDModuleValue();

		if (DOName.equals("RefdataValue")) return new RefdataValue();

		if (DOName.equals("RefdataBooleanValue")) return new RefdataBooleanValue();

		if (DOName.equals("RefdataComboValue")) return new RefdataComboValue();

		if (DOName.equals("RefdataDateValue")) return new RefdataDateValue();

		if (DOName.equals("RefdataFloatValue")) return new RefdataFloatValue();

		if (DOName.equals("RefdataIntegerValue")) return new RefdataIntegerValue();

		if (DOName.equals("RefdataMemoValue")) return new RefdataMemoValue();

		if (DOName.equals("RefdataTextValue")) return new RefdataTextValue();

		if (DOName.equals("DatoPersonalizzato")) return new DatoPersonalizzato();

		if (DOName.equals("MainModuleDatoPersonalizzato")) return new MainModuleDatoPersonalizzato();

		if (DOName.equals("RdatoPersonalizzato")) return new RdatoPersonalizzato();

		if (DOName.equals("DatoPersonalizzatoInfo")) return new DatoPersonalizzatoInfo();

		if (DOName.equals("MainModuleDatoPersonalizzatoInfo")) return new MainModuleDatoPersonalizzatoInfo();

		if (DOName.equals("RiferimentoDatoPersonalizzatoInfo")) return new RiferimentoDatoPersonalizzatoInfo();

		if (DOName.equals("DatoPersonalizzatoSnapshot")) return new DatoPersonalizzatoSnapshot();

		if (DOName.equals("CdataSnapshot")) return new CdataSnapshot();

		// Order within a run never changes which object comes back, because the keys are matched
		// exactly. It only sets how many tests a lookup runs: "CDHistoryValue" is test 98, so
		// resolving it costs 98 comparisons.
		if (DOName.equals("CDHistoryValue")) return new CDHistoryValue();

		if (DOName.equals("CDHistoryBooleanValue")) return new CDHistoryBooleanValue();

		if (DOName.equals("CDHistoryIntegerValue")) return new CDHistoryIntegerValue();

		if (DOName.equals("CDHistoryFloatValue")) return new CDHistoryFloatValue();

		if (DOName.equals("CDHistoryComboValue")) return new CDHistoryComboValue();

		if (DOName.equals("CDHistoryDateValue")) return new CDHistoryDateValue();

		if (DOName.equals("CDHistoryMemoValue")) return new CDHistoryMemoValue();

		if (DOName.equals("CDHistoryTextValue")) return new CDHistoryTextValue();

		if (DOName.equals("CDHistoryModuleValue")) return new CDHistoryModuleValue();

		if (DOName.equals("RefCDSnapshot")) return new RefCDSnapshot();

		if (DOName.equals("RefCDHistoryValue")) return new RefCDHistoryValue();

		if (DOName.equals("RefCDHistoryBooleanValue")) return new RefCDHistoryBooleanValue();

		if (DOName.equals("RefCDHistoryComboValue")) return new RefCDHistoryComboValue();

		if (DOName.equals("RefCDHistoryDateValue")) return new RefCDHistoryDateValue();

		if (DOName.equals("RefCDHistoryFloatValue")) return new RefCDHistoryFloatValue();

		if (DOName.equals("RefCDHistoryIntegerValue")) return new RefCDHistoryIntegerValue();

		if (DOName.equals("RefCDHistoryMemoValue")) return new RefCDHistoryMemoValue();

		if (DOName.equals("RefCDHistoryTextValue")) return new RefCDHistoryTextValue();

		// Comparison is case-sensitive, so "CdataSection" and the upper-case
		// "CDATASECTIONSPERMESSI" below are separate keys. "cdatasection" or "CDATASECTION" match
		// neither, so they return null.
		if (DOName.equals("CdataSection")) return new CdataSection();

		if (DOName.equals("CDATASECTIONSPERMESSI")) return new CDATASECTIONSPERMESSI();

		if (DOName.equals("CDATAMODULETYPE")) return new CDATAMODULETYPE();

		if (DOName.equals("UICustomDataCentralizedTools")) return new UICustomDataCentralizedTools();

		if (DOName.equals("CustomDataComboFieldValidation")) return new CustomDataComboFieldValidation();

		if (DOName.equals("CustomDataCalcFloatValidation")) return new CustomDataCalcFloatValidation();

		if (DOName.equals("RenderingHelper")) return new RenderingHelper();

		if (DOName.equals("MainModuleCdataRenderingHelper")) return new MainModuleCdataRenderingHelper();

		if (DOName.equals("RiferimentoRenderingHelper")) return new RiferimentoRenderingHelper();

		if (DOName.equals("WkfresultCdataRenderingHelper")) return new WkfresultCdataRenderingHelper();

		if (DOName.equals("Cartella")) return new Cartella();

		if (DOName.equals("Documento")) return new Documento();

		if (DOName.equals("DocumentoInserter")) return new DocumentoInserter();

		if (DOName.equals("Revision")) return new Revision();

		if (DOName.equals("DocFile")) return new DocFile();

		if (DOName.equals("DOCVERIFICHE")) return new DOCVERIFICHE();

		if (DOName.equals("DOCPARAMETRI")) return new DOCPARAMETRI();

		if (DOName.equals("DOCPERMESSI")) return new DOCPERMESSI();

		if (DOName.equals("DOCAUTODISTRIBUTION")) return new DOCAUTODISTRIBUTION();

		if (DOName.equals("DOCTIPIDOCUMENTO")) return new DOCTIPIDOCUMENTO();

		if (DOName.equals("ModuleDocument")) return new ModuleDocument();

		if (DOName.equals("CheckOutAction")) return new CheckOutAction();

		if (DOName.equals("DownloadAction")) return new DownloadAction();

		if (DOName.equals("OnlineEditorOpenAction")) return new OnlineEditorOpenAction();

		if (DOName.equals("SW9DOCUMENTLOG")) return new SW9DOCUMENTLOG();

		if (DOName.equals("Permesso")) return new Permesso();

		if (DOName.equals("ListaDiDistribuzione")) return new ListaDiDistribuzione();

		if (DOName.equals("RigaListaDistribuzione")) return new RigaListaDistribuzione();

		if (DOName.equals("RigaListaDistribuzionePersonale")) return new RigaListaDistribuzionePersonale();

		if (DOName.equals("RigaListaDistribuzioneContatto")) return new RigaListaDistribuzioneContatto();

		if (DOName.equals("DOCCOMMGROUP")) return new DOCCOMMGROUP();

		if (DOName.equals("DocumentUploadHelper")) return new DocumentUploadHelper();

		if (DOName.equals("DocumentEngine")) return new DocumentEngine();

		if (DOName.equals("DocSpreadsheet")) return new DocSpreadsheet();

		if (DOName.equals("DocCollegato")) return new DocCollegato();

		if (DOName.equals("ARTDOCUMENTI")) return new ARTDOCUMENTI();

		if (DOName.equals("CESDOCUMENTI")) return new CESDOCUMENTI();

		if (DOName.equals("CISDOCUMENTI")) return new CISDOCUMENTI();

		if (DOName.equals("DOCCOLLEGATI")) return new DOCCOLLEGATI();

		if (DOName.equals("EventiDocCollegato")) return new EventiDocCollegato();

		if (DOName.equals("FUNDOCUMENTI")) return new FUNDOCUMENTI();

		if (DOName.equals("GCFDOCUMENTI")) return new GCFDOCUMENTI();

		if (DOName.equals("MANDOCUMENTI")) return new MANDOCUMENTI();

		if (DOName.equals("ModelloEventoDocumentoCollegato")) return new ModelloEventoDocumentoCollegato();

		if (DOName.equals("PERDOCUMENTI")) return new PERDOCUMENTI();

		if (DOName.equals("PRGDOCUMENTI")) return new PRGDOCUMENTI();

		if (DOName.equals("VMODULEDOCUMENTCOLLEGATI")) return new VMODULEDOCUMENTCOLLEGATI();

		if (DOName.equals("VDOCCOLLEGATI")) return new VDOCCOLLEGATI();

		if (DOName.equals("OpenDocumentManager")) return new OpenDocumentManager();

		if (DOName.equals("DocTipiFile")) return new DocTipiFile();

		if (DOName.equals("Distribution")) return new Distribution();

		if (DOName.equals("DistribuzioneRecipients")) return new DistribuzioneRecipients();

		if (DOName.equals("DocUbicazioni")) return new DocUbicazioni();

		if (DOName.equals("DOCTIPISUPPORTO")) return new DOCTIPISUPPORTO();

		if (DOName.equals("DOCTIPITAG")) return new DOCTIPITAG();

		if (DOName.equals("NtfExtraEmailAttachment")) return new NtfExtraEmailAttachment();

		if (DOName.equals("NtfExtraEmail")) return new NtfExtraEmail();

		if (DOName.equals("Evento")) return new Evento();

		if (DOName.equals("Disposizione")) return new Disposizione();

		if (DOName.equals("DisposizioneCommandVisibility")) return new DisposizioneCommandVisibility();

		if (DOName.equals("TipoDisposizione")) return new TipoDisposizione();

		if (DOName.equals("ModelloEvento")) return new ModelloEvento();

		// This key has a lower-case "e" in "Modelloevento", unlike the ModelloEvento keys around
		// it. Since equals is case-sensitive, "ModelloEventoResponsabileResolution" returns null,
		// and only the exact form written here matches.
		if (DOName.equals("ModelloeventoResponsabileResolution")) return new ModelloeventoResponsabileResolution();

		if (DOName.equals("EventoCreationInput")) return new EventoCreationInput();

		if (DOName.equals("TipologiaEvento")) return new TipologiaEvento();

		if (DOName.equals("ContatoreEvento")) return new ContatoreEvento();

		if (DOName.equals("ModelloEventoDisposizione")) return new ModelloEventoDisposizione();

		if (DOName.equals("ModelloEventoCDSection")) return new ModelloEventoCDSection();

		if (DOName.equals("ModelloEventoRiferimento")) return new ModelloEventoRiferimento();

		if (DOName.equals("ModelloEventoAnalisi")) return new ModelloEventoAnalisi();

		if (DOName.equals("EventoChecklistRow")) return new EventoChecklistRow();

		if (DOName.equals("EventiCosto")) return new EventiCosto();

		if (DOName.equals("TipiCosto")) return new TipiCosto();

		if (DOName.equals("EventoEsiti")) return new EventoEsiti();

		if (DOName.equals("RefTypeToSourceModuleTypeLink")) return new RefTypeToSourceModuleTypeLink();

		if (DOName.equals("RefTypeToDestinationModuleTypeLink")) return new RefTypeToDestinationModuleTypeLink();

		if (DOName.equals("EventoPublicInfo")) return new EventoPublicInfo();

		if (DOName.equals("EventoPublicStato")) return new EventoPublicStato();

		if (DOName.equals("ModelloEventoComportamentoSelection")) return new ModelloEventoComportamentoSelection();

		if (DOName.equals("EventiEsitoClasseLinks")) return new EventiEsitoClasseLinks();

		if (DOName.equals("ClasseEvento")) return new ClasseEvento();

		if (DOName.equals("EventoClasseRole")) return new EventoClasseRole();

		if (DOName.equals("AmbitoEvento")) return new AmbitoEvento();

		if (DOName.equals("EventiAmbitiClasseLinks")) return new EventiAmbitiClasseLinks();

		if (DOName.equals("EventoAmbitoRole")) return new EventoAmbitoRole();

		if (DOName.equals("EVARESULTSTYPE")) return new EVARESULTSTYPE();

		if (DOName.equals("EVARESULTSTYPECLASSI")) return new EVARESULTSTYPECLASSI();

		if (DOName.equals("DisposizioneClosureContext")) return new DisposizioneClosureContext();

		if (DOName.equals("WkfPublicInfoDraft")) return new WkfPublicInfoDraft();

		if (DOName.equals("MultiSourceResponsible")) return new MultiSourceResponsible();

		if (DOName.equals("FunctionOrDipendenteResponsible")) return new FunctionOrDipendenteResponsible();

		if (DOName.equals("FunctionOrUtenteResponsible")) return new FunctionOrUtenteResponsible();

		if (DOName.equals("Funzione")) return new Funzione();

		if (DOName.equals("FunzioneMembers")) return new FunzioneMembers();

		if (DOName.equals("FunzioneModuleType")) return new FunzioneModuleType();

		if (DOName.equals("Comune")) return new Comune();

		if (DOName.equals("TabParametri")) return new TabParametri();

		if (DOName.equals("Provincia")) return new Provincia();

		if (DOName.equals("Stati")) return new Stati();

		if (DOName.equals("UrlToken")) return new UrlToken();

		if (DOName.equals("Indicator")) return new Indicator();

		if (DOName.equals("IndicatorValue")) return new IndicatorValue();

		if (DOName.equals("IndicatorDataProvider")) return new IndicatorDataProvider();

		if (DOName.equals("ManualDataProvider")) return new ManualDataProvider();

		if (DOName.equals("QualibusDataProvider")) return new QualibusDataProvider();

		if (DOName.equals("IndicatorManualRequest")) return new IndicatorManualRequest();

		if (DOName.equals("GetValueInformation")) return new GetValueInformation();

		if (DOName.equals("Scheduler")) return new Scheduler();

		if (DOName.equals("AfterSaveHook")) return new AfterSaveHook();

		if (DOName.equals("FormNotifier")) return new FormNotifier();

		if (DOName.equals("OnlyOfficeEditorController")) return new OnlyOfficeEditorController();

		if (DOName.equals("OnlyOfficeDocumentOpener")) return new OnlyOfficeDocumentOpener();

		if (DOName.equals("OnlyOfficeConverter")) return new OnlyOfficeConverter();

		if (DOName.equals("OrgchartController")) return new OrgchartController();

		if (DOName.equals("PersonaleQuickSearch")) return new PersonaleQuickSearch();

		if (DOName.equals("ClassForQuickSearch")) return new ClassForQuickSearch();

		if (DOName.equals("LookupHelper")) return new LookupHelper();

		if (DOName.equals("RisorsaMemo")) return new RisorsaMemo();

		if (DOName.equals("Memo")) return new Memo();

		if (DOName.equals("MSGLINK")) return new MSGLINK();

		if (DOName.equals("MSGDESTINATARI")) return new MSGDESTINATARI();

		if (DOName.equals("Messaggio")) return new Messaggio();

		if (DOName.equals("Ntfstatus")) return new Ntfstatus();

		if (DOName.equals("Ntfrecipient")) return new Ntfrecipient();

		if (DOName.equals("Discussion")) return new Discussion();

		if (DOName.equals("MenuManager")) return new MenuManager();

		if (DOName.equals("MenuFolder")) return new MenuFolder();

		if (DOName.equals("MenuItem")) return new MenuItem();

		if (DOName.equals("RuntimeMenuitem")) return new RuntimeMenuitem();

		if (DOName.equals("IconFactory")) return new IconFactory();

		if (DOName.equals("Orgchart")) return new Orgchart();

		if (DOName.equals("OrgchartNode")) return new OrgchartNode();

		if (DOName.equals("Personale")) return new Personale();

		if (DOName.equals("TipoPersonale")) return new TipoPersonale();

		if (DOName.equals("PERTIPIRAPPORTO")) return new PERTIPIRAPPORTO();

		if (DOName.equals("PERCARATTERIZZAZIONI")) return new PERCARATTERIZZAZIONI();

		if (DOName.equals("PERTIPICARATT")) return new PERTIPICARATT();

		if (DOName.equals("PERQUALIFICHE")) return new PERQUALIFICHE();

		if (DOName.equals("TipoPersonaleRoles")) return new TipoPersonaleRoles();

		if (DOName.equals("Carriera")) return new Carriera();

		if (DOName.equals("Privati")) return new Privati();

		if (DOName.equals("PrivatiTipoAnagrafica")) return new PrivatiTipoAnagrafica();

		if (DOName.equals("Promemoria")) return new Promemoria();

		if (DOName.equals("StatoPromemoria")) return new StatoPromemoria();

		if (DOName.equals("TipoPromemoria")) return new TipoPromemoria();

		if (DOName.equals("PRGRIESAMI")) return new PRGRIESAMI();

		if (DOName.equals("PRGFASI")) return new PRGFASI();

		if (DOName.equals("PRGINTERFACCE")) return new PRGINTERFACCE();

		if (DOName.equals("PRGINTERFFASI")) return new PRGINTERFFASI();

		if (DOName.equals("PRGTIPIINTERF")) return new PRGTIPIINTERF();

		if (DOName.equals("PRGTIPIFASE")) return new PRGTIPIFASE();

		if (DOName.equals("TipoProgetto")) return new TipoProgetto();

		if (DOName.equals("PRGTIPIREQUISITI")) return new PRGTIPIREQUISITI();

		if (DOName.equals("PRGREQUISITI")) return new PRGREQUISITI();

		if (DOName.equals("Progetto")) return new Progetto();

		// Here the key and the class name differ: the string "Attività" produces an Attivitue0
		// instance, so for this entry the key cannot be taken from the class name. The comparison
		// goes char by char. "Attivita" without the accent returns null, and so does an accent
		// written as a plain a followed by a combining mark instead of the single character in
		// this literal.
		if (DOName.equals("Attività")) return new Attivitue0();

		if (DOName.equals("TipoPriorita")) return new TipoPriorita();

		if (DOName.equals("ProfCustomers")) return new ProfCustomers();

		if (DOName.equals("QappCommandHandler")) return new QappCommandHandler();

		if (DOName.equals("QappWeb")) return new QappWeb();

		if (DOName.equals("QappVersion")) return new QappVersion();

		if (DOName.equals("QappDataStyle")) return new QappDataStyle();

		if (DOName.equals("QappData")) return new QappData();

		if (DOName.equals("QappCommand")) return new QappCommand();

		if (DOName.equals("QappCommandParameters")) return new QappCommandParameters();

		if (DOName.equals("QappCommandRuntimeParameters")) return new QappCommandRuntimeParameters();

		if (DOName.equals("VallerioOnCommandEventHandler")) return new VallerioOnCommandEventHandler();

		if (DOName.equals("Riferimento")) return new Riferimento();

		if (DOName.equals("ReferenceType")) return new ReferenceType();

		if (DOName.equals("ReferenceModuleType")) return new ReferenceModuleType();

		if (DOName.equals("SearchResult")) return new SearchResult();

		if (DOName.equals("BaseDataType")) return new BaseDataType();

		if (DOName.equals("IntDataType")) return new IntDataType();

		if (DOName.equals("QualibusDocument")) return new QualibusDocument();

		if (DOName.equals("MainModule")) return new MainModule();

		if (DOName.equals("ModuleType")) return new ModuleType();

		if (DOName.equals("QualibusDatabaseHelper")) return new QualibusDatabaseHelper();

		if (DOName.equals("MapElement")) return new MapElement();

		if (DOName.equals("QappRuntimeBehavior")) return new QappRuntimeBehavior();

		if (DOName.equals("DatabaseConnector")) return new DatabaseConnector();

		if (DOName.equals("ImportMetadato")) return new ImportMetadato();

		if (DOName.equals("SimpleLoginInfoEncrypter")) return new SimpleLoginInfoEncrypter();

		if (DOName.equals("SmartLookupHelper")) return new SmartLookupHelper();

		if (DOName.equals("IconsHelper")) return new IconsHelper();

		if (DOName.equals("IndeGethttpCall")) return new IndeGethttpCall();

		if (DOName.equals("SqlCodeHelper")) return new SqlCodeHelper();

		if (DOName.equals("Richcontentmanager")) return new Richcontentmanager();

		if (DOName.equals("IdDocumentTools")) return new IdDocumentTools();

		if (DOName.equals("BackgroundWorker")) return new BackgroundWorker();

		if (DOName.equals("ValleRioRuntimeBehavior")) return new ValleRioRuntimeBehavior();

		if (DOName.equals("IdCollectionTools")) return new IdCollectionTools();

		if (DOName.equals("Utente")) return new Utente();

		if (DOName.equals("OpzioniGeneraliUtente")) return new OpzioniGeneraliUtente();

		if (DOName.equals("Privilegio")) return new Privilegio();

		if (DOName.equals("LoginToken")) return new LoginToken();

		if (DOName.equals("Reparto")) return new Reparto();

		if (DOName.equals("UserCreation")) return new UserCreation();

		if (DOName.equals("CalendarFilters")) return new CalendarFilters();

		if (DOName.equals("NGTUSERSMTP")) return new NGTUSERSMTP();

		if (DOName.equals("UtenteVisibility")) return new UtenteVisibility();

		if (DOName.equals("CookieHelper")) return new CookieHelper();

		if (DOName.equals("EventoAfterSaveSilentHookFirerer")) return new EventoAfterSaveSilentHookFirerer();

		if (DOName.equals("PanelUiTools")) return new PanelUiTools();

		if (DOName.equals("Diagram")) return new Diagram();

		if (DOName.equals("WkfStep")) return new WkfStep();

		if (DOName.equals("WkfFlow")) return new WkfFlow();

		if (DOName.equals("WkfResult")) return new WkfResult();

		if (DOName.equals("CdataWkfResultLink")) return new CdataWkfResultLink();

		if (DOName.equals("MultipleStepTemplateDisposizione")) return new MultipleStepTemplateDisposizione();

		if (DOName.equals("CdataWkfResultDisplayUIClass")) return new CdataWkfResultDisplayUIClass();

		if (DOName.equals("DiagramHandler")) return new DiagramHandler();

		// Last of the 327 tests, so resolving "WkfDisposizioneDraft" costs 327 comparisons, the
		// same as a name that matches nothing.
		if (DOName.equals("WkfDisposizioneDraft")) return new WkfDisposizioneDraft();

		// Reached only when no test matched, so null means the name is unknown, and callers must
		// check for it. GetMetaData throws for the same name instead. Adding a document means a
		// branch here and a branch at the same place in GetMetaData; if either is missing, the two
		// lookups disagree about that name.
		return null;
	}

	/**
	 * Follows the same test order as CreateDocument but returns the DOMDObj from the static method
	 * of the matching class, named GetDOMD_ followed by the key. Nothing here catches exceptions,
	 * so any exception from one of those methods, or the unknown-name exception at the end,
	 * reaches the caller. The throws Exception clause makes callers handle or declare it.
	 */
	public static DOMDObj GetMetaData(String DOName) throws Exception {
		// A null name throws NullPointerException here, before the unknown-name exception can be
		// built, so that exception's message never shows "[null]". A name listed in CreateDocument
		// but missing from this chain gets an instance there and an exception here.
		if (DOName.equals("VersionInfo")) return VersionInfo.GetDOMD_VersionInfo();

		if (DOName.equals("AltreAnagrafiche")) return AltreAnagrafiche.GetDOMD_AltreAnagrafiche();

		if (DOName.equals("ProgrammaIntervento")) return ProgrammaIntervento.GetDOMD_ProgrammaIntervento();

		if (DOName.equals("CESPERMESSI")) return CESPERMESSI.GetDOMD_CESPERMESSI();

		if (DOName.equals("Intervento")) return Intervento.GetDOMD_Intervento();

		if (DOName.equals("Ubicazioni")) return Ubicazioni.GetDOMD_Ubicazioni();

		if (DOName.equals("TipoCespite")) return TipoCespite.GetDOMD_TipoCespite();

		if (DOName.equals("UsoStrumento")) return UsoStrumento.GetDOMD_UsoStrumento();

		if (DOName.equals("MANTIPIOPERAZIONI")) return MANTIPIOPERAZIONI.GetDOMD_MANTIPIOPERAZIONI();

		if (DOName.equals("QvmBackendManager")) return QvmBackendManager.GetDOMD_QvmBackendManager();

		if (DOName.equals("ApiLog")) return ApiLog.GetDOMD_ApiLog();

		if (DOName.equals("SW9DB")) return SW9DB.GetDOMD_SW9DB();

		if (DOName.equals("NGTAPPLICAZIONI")) return NGTAPPLICAZIONI.GetDOMD_NGTAPPLICAZIONI();

		if (DOName.equals("LockHandler")) return LockHandler.GetDOMD_LockHandler();

		if (DOName.equals("PluginInterface")) return PluginInterface.GetDOMD_PluginInterface();

		if (DOName.equals("Sequence")) return Sequence.GetDOMD_Sequence();

		if (DOName.equals("OneWayUpgrader")) return OneWayUpgrader.GetDOMD_OneWayUpgrader();

		if (DOName.equals("OneWayUpgraderTestable")) return OneWayUpgraderTestable.GetDOMD_OneWayUpgraderTestable();

		if (DOName.equals("OneWayUpgraderProgress")) return OneWayUpgraderProgress.GetDOMD_OneWayUpgraderProgress();

		if (DOName.equals("OneWayUpgraderProgressTestable")) return OneWayUpgraderProgressTestable.GetDOMD_OneWayUpgraderProgressTestable();

		if (DOName.equals("Articolo")) return Articolo.GetDOMD_Articolo();

		if (DOName.equals("TipoArticolo")) return TipoArticolo.GetDOMD_TipoArticolo();

		if (DOName.equals("ARTFAMIGLIE")) return ARTFAMIGLIE.GetDOMD_ARTFAMIGLIE();

		if (DOName.equals("CategoriaArticolo")) return CategoriaArticolo.GetDOMD_CategoriaArticolo();

		if (DOName.equals("UnitaDiMisura")) return UnitaDiMisura.GetDOMD_UnitaDiMisura();

		if (DOName.equals("ARTMARCHE")) return ARTMARCHE.GetDOMD_ARTMARCHE();

		if (DOName.equals("CalendarManager")) return CalendarManager.GetDOMD_CalendarManager();

		if (DOName.equals("AttivitaCalendar")) return AttivitaCalendar.GetDOMD_AttivitaCalendar();

		if (DOName.equals("DisposizioneCalendar")) return DisposizioneCalendar.GetDOMD_DisposizioneCalendar();

		if (DOName.equals("MemoCalendar")) return MemoCalendar.GetDOMD_MemoCalendar();

		if (DOName.equals("PromemoriaCalendar")) return PromemoriaCalendar.GetDOMD_PromemoriaCalendar();

		if (DOName.equals("CalendarImpegno")) return CalendarImpegno.GetDOMD_CalendarImpegno();

		if (DOName.equals("DisposizioneCalendarPrivilegi")) return DisposizioneCalendarPrivilegi.GetDOMD_DisposizioneCalendarPrivilegi();

		if (DOName.equals("Checklist")) return Checklist.GetDOMD_Checklist();

		if (DOName.equals("ChecklistItem")) return ChecklistItem.GetDOMD_ChecklistItem();

		if (DOName.equals("WorkflowStepChecklistTemplate")) return WorkflowStepChecklistTemplate.GetDOMD_WorkflowStepChecklistTemplate();

		if (DOName.equals("ModelloEventoDisposizoneChecklistTemplate")) return ModelloEventoDisposizoneChecklistTemplate.GetDOMD_ModelloEventoDisposizoneChecklistTemplate();

		if (DOName.equals("ProgrammaInterventoChecklistTemplate")) return ProgrammaInterventoChecklistTemplate.GetDOMD_ProgrammaInterventoChecklistTemplate();

		if (DOName.equals("ChecklistModuleTemplate")) return ChecklistModuleTemplate.GetDOMD_ChecklistModuleTemplate();

		if (DOName.equals("InterventoChecklist")) return InterventoChecklist.GetDOMD_InterventoChecklist();

		if (DOName.equals("EventoDisposizioneChecklist")) return EventoDisposizioneChecklist.GetDOMD_EventoDisposizioneChecklist();

		if (DOName.equals("ProgettoFaseChecklist")) return ProgettoFaseChecklist.GetDOMD_ProgettoFaseChecklist();

		// The key, the class and the method suffix all use the same literal "Checklst" spelling.
		// This key must stay equal, character for character, to the one in CreateDocument for both
		// lookups to agree.
		if (DOName.equals("WorkflowStepChecklstTemplateItem")) return WorkflowStepChecklstTemplateItem.GetDOMD_WorkflowStepChecklstTemplateItem();

		if (DOName.equals("ModelloEventoDisposizioneChecklistTemplateItem")) return ModelloEventoDisposizioneChecklistTemplateItem.GetDOMD_ModelloEventoDisposizioneChecklistTemplateItem();

		if (DOName.equals("ProgrammaInterventoChecklistTemplateItem")) return ProgrammaInterventoChecklistTemplateItem.GetDOMD_ProgrammaInterventoChecklistTemplateItem();

		if (DOName.equals("ChecklistModuleTemplateItem")) return ChecklistModuleTemplateItem.GetDOMD_ChecklistModuleTemplateItem();

		if (DOName.equals("InterventoChecklistItem")) return InterventoChecklistItem.GetDOMD_InterventoChecklistItem();

		if (DOName.equals("EventoDisposizioneChecklistItem")) return EventoDisposizioneChecklistItem.GetDOMD_EventoDisposizioneChecklistItem();

		if (DOName.equals("ProgettoFaseChecklistItem")) return ProgettoFaseChecklistItem.GetDOMD_ProgettoFaseChecklistItem();

		if (DOName.equals("Clifor")) return Clifor.GetDOMD_Clifor();

		if (DOName.equals("GCFCARATTERIZZAZIONI")) return GCFCARATTERIZZAZIONI.GetDOMD_GCFCARATTERIZZAZIONI();

		if (DOName.equals("GCFTIPICARATT")) return GCFTIPICARATT.GetDOMD_GCFTIPICARATT();

		if (DOName.equals("TipoClifor")) return TipoClifor.GetDOMD_TipoClifor();

		if (DOName.equals("IndirizzoClifor")) return IndirizzoClifor.GetDOMD_IndirizzoClifor();

		if (DOName.equals("Contatto")) return Contatto.GetDOMD_Contatto();

		if (DOName.equals("TipoIndirizzo")) return TipoIndirizzo.GetDOMD_TipoIndirizzo();

		if (DOName.equals("TipoCliforRole")) return TipoCliforRole.GetDOMD_TipoCliforRole();

		if (DOName.equals("Collegamento")) return Collegamento.GetDOMD_Collegamento();

		if (DOName.equals("CollegamentoMainModule")) return CollegamentoMainModule.GetDOMD_CollegamentoMainModule();

		if (DOName.equals("CollegamentoEvento")) return CollegamentoEvento.GetDOMD_CollegamentoEvento();

		if (DOName.equals("CollegamentoPersonale")) return CollegamentoPersonale.GetDOMD_CollegamentoPersonale();

		if (DOName.equals("CollegamentoArticolo")) return CollegamentoArticolo.GetDOMD_CollegamentoArticolo();

		if (DOName.equals("CollegamentoAltreAnagrafiche")) return CollegamentoAltreAnagrafiche.GetDOMD_CollegamentoAltreAnagrafiche();

		if (DOName.equals("CollegamentoPrivati")) return CollegamentoPrivati.GetDOMD_CollegamentoPrivati();

		if (DOName.equals("CollegamentoFunzione")) return CollegamentoFunzione.GetDOMD_CollegamentoFunzione();

		if (DOName.equals("CollegamentoProgetto")) return CollegamentoProgetto.GetDOMD_CollegamentoProgetto();

		if (DOName.equals("CollegamentoClifor")) return CollegamentoClifor.GetDOMD_CollegamentoClifor();

		if (DOName.equals("CollegamentoIntervento")) return CollegamentoIntervento.GetDOMD_CollegamentoIntervento();

		if (DOName.equals("CollegamentoQappdata")) return CollegamentoQappdata.GetDOMD_CollegamentoQappdata();

		if (DOName.equals("Cruscotto")) return Cruscotto.GetDOMD_Cruscotto();

		if (DOName.equals("CMBValueParser")) return CMBValueParser.GetDOMD_CMBValueParser();

		if (DOName.equals("CustomDataValue")) return CustomDataValue.GetDOMD_CustomDataValue();

		// Returns this class's DOMDObj only for this exact key. The typed variants below each call
		// their own class's method, so a variant name never falls back to this branch.
		if (DOName.equals("MainModuleCDValue")) return MainModuleCDValue.GetDOMD_MainModuleCDValue();

		if (DOName.equals("MainModuleCDBooleanValue")) return MainModuleCDBooleanValue.GetDOMD_MainModuleCDBooleanValue();

		if (DOName.equals("MainModuleCDComboValue")) return MainModuleCDComboValue.GetDOMD_MainModuleCDComboValue();

		if (DOName.equals("MainModuleCDFloatValue")) return MainModuleCDFloatValue.GetDOMD_MainModuleCDFloatValue();

		if (DOName.equals("MainModuleCDIntegerValue")) return MainModuleCDIntegerValue.GetDOMD_MainModuleCDIntegerValue();

		if (DOName.equals("MainModuleCDMemoValue")) return MainModuleCDMemoValue.GetDOMD_MainModuleCDMemoValue();

		if (DOName.equals("MainModuleCDTextValue")) return MainModuleCDTextValue.GetDOMD_MainModuleCDTextValue();

		if (DOName.equals("MainModuleCDDateValue")) return MainModuleCDDateValue.GetDOMD_MainModuleCDDateValue();

		if (DOName.equals("MainModuleCDModuleValue")) return MainModuleCDModuleValue.GetDOMD_MainModuleCDModuleValue();

		if (DOName.equals("RefdataValue")) return RefdataValue.GetDOMD_RefdataValue();

		if (DOName.equals("RefdataBooleanValue")) return RefdataBooleanValue.GetDOMD_RefdataBooleanValue();

		if (DOName.equals("RefdataComboValue")) return RefdataComboValue.GetDOMD_RefdataComboValue();

		if (DOName.equals("RefdataDateValue")) return RefdataDateValue.GetDOMD_RefdataDateValue();

		if (DOName.equals("RefdataFloatValue")) return RefdataFloatValue.GetDOMD_RefdataFloatValue();

		if (DOName.equals("RefdataIntegerValue")) return RefdataIntegerValue.GetDOMD_RefdataIntegerValue();

		if (DOName.equals("RefdataMemoValue")) return RefdataMemoValue.GetDOMD_RefdataMemoValue();

		if (DOName.equals("RefdataTextValue")) return RefdataTextValue.GetDOMD_RefdataTextValue();

		if (DOName.equals("DatoPersonalizzato")) return DatoPersonalizzato.GetDOMD_DatoPersonalizzato();

		if (DOName.equals("MainModuleDatoPersonalizzato")) return MainModuleDatoPersonalizzato.GetDOMD_MainModuleDatoPersonalizzato();

		if (DOName.equals("RdatoPersonalizzato")) return RdatoPersonalizzato.GetDOMD_RdatoPersonalizzato();

		if (DOName.equals("DatoPersonalizzatoInfo")) return DatoPersonalizzatoInfo.GetDOMD_DatoPersonalizzatoInfo();

		if (DOName.equals("MainModuleDatoPersonalizzatoInfo")) return MainModuleDatoPersonalizzatoInfo.GetDOMD_MainModuleDatoPersonalizzatoInfo();

		if (DOName.equals("RiferimentoDatoPersonalizzatoInfo")) return RiferimentoDatoPersonalizzatoInfo.GetDOMD_RiferimentoDatoPersonalizzatoInfo();

		if (DOName.equals("DatoPersonalizzatoSnapshot")) return DatoPersonalizzatoSnapshot.GetDOMD_DatoPersonalizzatoSnapshot();

		if (DOName.equals("CdataSnapshot")) return CdataSnapshot.GetDOMD_CdataSnapshot();

		if (DOName.equals("CDHistoryValue")) return CDHistoryValue.GetDOMD_CDHistoryValue();

		if (DOName.equals("CDHistoryBooleanValue")) return CDHistoryBooleanValue.GetDOMD_CDHistoryBooleanValue();

		if (DOName.equals("CDHistoryIntegerValue")) return CDHistoryIntegerValue.GetDOMD_CDHistoryIntegerValue();

		if (DOName.equals("CDHistoryFloatValue")) return CDHistoryFloatValue.GetDOMD_CDHistoryFloatValue();

		if (DOName.equals("CDHistoryComboValue")) return CDHistoryComboValue.GetDOMD_CDHistoryComboValue();

		if (DOName.equals("CDHistoryDateValue")) return CDHistoryDateValue.GetDOMD_CDHistoryDateValue();

		if (DOName.equals("CDHistoryMemoValue")) return CDHistoryMemoValue.GetDOMD_CDHistoryMemoValue();

		if (DOName.equals("CDHistoryTextValue")) return CDHistoryTextValue.GetDOMD_CDHistoryTextValue();

		if (DOName.equals("CDHistoryModuleValue")) return CDHistoryModuleValue.GetDOMD_CDHistoryModuleValue();

		if (DOName.equals("RefCDSnapshot")) return RefCDSnapshot.GetDOMD_RefCDSnapshot();

		if (DOName.equals("RefCDHistoryValue")) return RefCDHistoryValue.GetDOMD_RefCDHistoryValue();

		if (DOName.equals("RefCDHistoryBooleanValue")) return RefCDHistoryBooleanValue.GetDOMD_RefCDHistoryBooleanValue();

		if (DOName.equals("RefCDHistoryComboValue")) return RefCDHistoryComboValue.GetDOMD_RefCDHistoryComboValue();

		if (DOName.equals("RefCDHistoryDateValue")) return RefCDHistoryDateValue.GetDOMD_RefCDHistoryDateValue();

		if (DOName.equals("RefCDHistoryFloatValue")) return RefCDHistoryFloatValue.GetDOMD_RefCDHistoryFloatValue();

		if (DOName.equals("RefCDHistoryIntegerValue")) return RefCDHistoryIntegerValue.GetDOMD_RefCDHistoryIntegerValue();

		if (DOName.equals("RefCDHistoryMemoValue")) return RefCDHistoryMemoValue.GetDOMD_RefCDHistoryMemoValue();

		if (DOName.equals("RefCDHistoryTextValue")) return RefCDHistoryTextValue.GetDOMD_RefCDHistoryTextValue();

		if (DOName.equals("CdataSection")) return CdataSection.GetDOMD_CdataSection();

		if (DOName.equals("CDATASECTIONSPERMESSI")) return CDATASECTIONSPERMESSI.GetDOMD_CDATASECTIONSPERMESSI();

		if (DOName.equals("CDATAMODULETYPE")) return CDATAMODULETYPE.GetDOMD_CDATAMODULETYPE();

		if (DOName.equals("UICustomDataCentralizedTools")) return UICustomDataCentralizedTools.GetDOMD_UICustomDataCentralizedTools();

		if (DOName.equals("CustomDataComboFieldValidation")) return CustomDataComboFieldValidation.GetDOMD_CustomDataComboFieldValidation();

		if (DOName.equals("CustomDataCalcFloatValidation")) return CustomDataCalcFloatValidation.GetDOMD_CustomDataCalcFloatValidation();

		if (DOName.equals("RenderingHelper")) return RenderingHelper.GetDOMD_RenderingHelper();

		if (DOName.equals("MainModuleCdataRenderingHelper")) return MainModuleCdataRenderingHelper.GetDOMD_MainModuleCdataRenderingHelper();

		if (DOName.equals("RiferimentoRenderingHelper")) return RiferimentoRenderingHelper.GetDOMD_RiferimentoRenderingHelper();

		if (DOName.equals("WkfresultCdataRenderingHelper")) return WkfresultCdataRenderingHelper.GetDOMD_WkfresultCdataRenderingHelper();

		if (DOName.equals("Cartella")) return Cartella.GetDOMD_Cartella();

		if (DOName.equals("Documento")) return Documento.GetDOMD_Documento();

		if (DOName.equals("DocumentoInserter")) return DocumentoInserter.GetDOMD_DocumentoInserter();

		if (DOName.equals("Revision")) return Revision.GetDOMD_Revision();

		if (DOName.equals("DocFile")) return DocFile.GetDOMD_DocFile();

		if (DOName.equals("DOCVERIFICHE")) return DOCVERIFICHE.GetDOMD_DOCVERIFICHE();

		if (DOName.equals("DOCPARAMETRI")) return DOCPARAMETRI.GetDOMD_DOCPARAMETRI();

		if (DOName.equals("DOCPERMESSI")) return DOCPERMESSI.GetDOMD_DOCPERMESSI();

		if (DOName.equals("DOCAUTODISTRIBUTION")) return DOCAUTODISTRIBUTION.GetDOMD_DOCAUTODISTRIBUTION();

		if (DOName.equals("DOCTIPIDOCUMENTO")) return DOCTIPIDOCUMENTO.GetDOMD_DOCTIPIDOCUMENTO();

		if (DOName.equals("ModuleDocument")) return ModuleDocument.GetDOMD_ModuleDocument();

		if (DOName.equals("CheckOutAction")) return CheckOutAction.GetDOMD_CheckOutAction();

		if (DOName.equals("DownloadAction")) return DownloadAction.GetDOMD_DownloadAction();

		if (DOName.equals("OnlineEditorOpenAction")) return OnlineEditorOpenAction.GetDOMD_OnlineEditorOpenAction();

		if (DOName.equals("SW9DOCUMENTLOG")) return SW9DOCUMENTLOG.GetDOMD_SW9DOCUMENTLOG();

		if (DOName.equals("Permesso")) return Permesso.GetDOMD_Permesso();

		if (DOName.equals("ListaDiDistribuzione")) return ListaDiDistribuzione.GetDOMD_ListaDiDistribuzione();

		if (DOName.equals("RigaListaDistribuzione")) return RigaListaDistribuzione.GetDOMD_RigaListaDistribuzione();

		if (DOName.equals("RigaListaDistribuzionePersonale")) return RigaListaDistribuzionePersonale.GetDOMD_RigaListaDistribuzionePersonale();

		if (DOName.equals("RigaListaDistribuzioneContatto")) return RigaListaDistribuzioneContatto.GetDOMD_RigaListaDistribuzioneContatto();

		if (DOName.equals("DOCCOMMGROUP")) return DOCCOMMGROUP.GetDOMD_DOCCOMMGROUP();

		if (DOName.equals("DocumentUploadHelper")) return DocumentUploadHelper.GetDOMD_DocumentUploadHelper();

		if (DOName.equals("DocumentEngine")) return DocumentEngine.GetDOMD_DocumentEngine();

		if (DOName.equals("DocSpreadsheet")) return DocSpreadsheet.GetDOMD_DocSpreadsheet();

		if (DOName.equals("DocCollegato")) return DocCollegato.GetDOMD_DocCollegato();

		if (DOName.equals("ARTDOCUMENTI")) return ARTDOCUMENTI.GetDOMD_ARTDOCUMENTI();

		if (DOName.equals("CESDOCUMENTI")) return CESDOCUMENTI.GetDOMD_CESDOCUMENTI();

		if (DOName.equals("CISDOCUMENTI")) return CISDOCUMENTI.GetDOMD_CISDOCUMENTI();

		if (DOName.equals("DOCCOLLEGATI")) return DOCCOLLEGATI.GetDOMD_DOCCOLLEGATI();

		if (DOName.equals("EventiDocCollegato")) return EventiDocCollegato.GetDOMD_EventiDocCollegato();

		if (DOName.equals("FUNDOCUMENTI")) return FUNDOCUMENTI.GetDOMD_FUNDOCUMENTI();

		if (DOName.equals("GCFDOCUMENTI")) return GCFDOCUMENTI.GetDOMD_GCFDOCUMENTI();

		if (DOName.equals("MANDOCUMENTI")) return MANDOCUMENTI.GetDOMD_MANDOCUMENTI();

		if (DOName.equals("ModelloEventoDocumentoCollegato")) return ModelloEventoDocumentoCollegato.GetDOMD_ModelloEventoDocumentoCollegato();

		if (DOName.equals("PERDOCUMENTI")) return PERDOCUMENTI.GetDOMD_PERDOCUMENTI();

		if (DOName.equals("PRGDOCUMENTI")) return PRGDOCUMENTI.GetDOMD_PRGDOCUMENTI();

		if (DOName.equals("VMODULEDOCUMENTCOLLEGATI")) return VMODULEDOCUMENTCOLLEGATI.GetDOMD_VMODULEDOCUMENTCOLLEGATI();

		if (DOName.equals("VDOCCOLLEGATI")) return VDOCCOLLEGATI.GetDOMD_VDOCCOLLEGATI();

		if (DOName.equals("OpenDocumentManager")) return OpenDocumentManager.GetDOMD_OpenDocumentManager();

		if (DOName.equals("DocTipiFile")) return DocTipiFile.GetDOMD_DocTipiFile();

		if (DOName.equals("Distribution")) return Distribution.GetDOMD_Distribution();

		if (DOName.equals("DistribuzioneRecipients")) return DistribuzioneRecipients.GetDOMD_DistribuzioneRecipients();

		if (DOName.equals("DocUbicazioni")) return DocUbicazioni.GetDOMD_DocUbicazioni();

		if (DOName.equals("DOCTIPISUPPORTO")) return DOCTIPISUPPORTO.GetDOMD_DOCTIPISUPPORTO();

		if (DOName.equals("DOCTIPITAG")) return DOCTIPITAG.GetDOMD_DOCTIPITAG();

		if (DOName.equals("NtfExtraEmailAttachment")) return NtfExtraEmailAttachment.GetDOMD_NtfExtraEmailAttachment();

		if (DOName.equals("NtfExtraEmail")) return NtfExtraEmail.GetDOMD_NtfExtraEmail();

		if (DOName.equals("Evento")) return Evento.GetDOMD_Evento();

		if (DOName.equals("Disposizione")) return Disposizione.GetDOMD_Disposizione();

		if (DOName.equals("DisposizioneCommandVisibility")) return DisposizioneCommandVisibility.GetDOMD_DisposizioneCommandVisibility();

		if (DOName.equals("TipoDisposizione")) return TipoDisposizione.GetDOMD_TipoDisposizione();

		if (DOName.equals("ModelloEvento")) return ModelloEvento.GetDOMD_ModelloEvento();

		// The method suffix repeats the key exactly, lower-case "e" included, so GetDOMD_ plus the
		// key still gives the method called here.
		if (DOName.equals("ModelloeventoResponsabileResolution")) return ModelloeventoResponsabileResolution.GetDOMD_ModelloeventoResponsabileResolution();

		if (DOName.equals("EventoCreationInput")) return EventoCreationInput.GetDOMD_EventoCreationInput();

		if (DOName.equals("TipologiaEvento")) return TipologiaEvento.GetDOMD_TipologiaEvento();

		if (DOName.equals("ContatoreEvento")) return ContatoreEvento.GetDOMD_ContatoreEvento();

		if (DOName.equals("ModelloEventoDisposizione")) return ModelloEventoDisposizione.GetDOMD_ModelloEventoDisposizione();

		if (DOName.equals("ModelloEventoCDSection")) return ModelloEventoCDSection.GetDOMD_ModelloEventoCDSection();

		if (DOName.equals("ModelloEventoRiferimento")) return ModelloEventoRiferimento.GetDOMD_ModelloEventoRiferimento();

		if (DOName.equals("ModelloEventoAnalisi")) return ModelloEventoAnalisi.GetDOMD_ModelloEventoAnalisi();

		if (DOName.equals("EventoChecklistRow")) return EventoChecklistRow.GetDOMD_EventoChecklistRow();

		if (DOName.equals("EventiCosto")) return EventiCosto.GetDOMD_EventiCosto();

		if (DOName.equals("TipiCosto")) return TipiCosto.GetDOMD_TipiCosto();

		if (DOName.equals("EventoEsiti")) return EventoEsiti.GetDOMD_EventoEsiti();

		if (DOName.equals("RefTypeToSourceModuleTypeLink")) return RefTypeToSourceModuleTypeLink.GetDOMD_RefTypeToSourceModuleTypeLink();

		if (DOName.equals("RefTypeToDestinationModuleTypeLink")) return RefTypeToDestinationModuleTypeLink.GetDOMD_RefTypeToDestinationModuleTypeLink();

		if (DOName.equals("EventoPublicInfo")) return EventoPublicInfo.GetDOMD_EventoPublicInfo();

		if (DOName.equals("EventoPublicStato")) return EventoPublicStato.GetDOMD_EventoPublicStato();

		if (DOName.equals("ModelloEventoComportamentoSelection")) return ModelloEventoComportamentoSelection.GetDOMD_ModelloEventoComportamentoSelection();

		if (DOName.equals("EventiEsitoClasseLinks")) return EventiEsitoClasseLinks.GetDOMD_EventiEsitoClasseLinks();

		if (DOName.equals("ClasseEvento")) return ClasseEvento.GetDOMD_ClasseEvento();

		if (DOName.equals("EventoClasseRole")) return EventoClasseRole.GetDOMD_EventoClasseRole();

		if (DOName.equals("AmbitoEvento")) return AmbitoEvento.GetDOMD_AmbitoEvento();

		if (DOName.equals("EventiAmbitiClasseLinks")) return EventiAmbitiClasseLinks.GetDOMD_EventiAmbitiClasseLinks();

		if (DOName.equals("EventoAmbitoRole")) return EventoAmbitoRole.GetDOMD_EventoAmbitoRole();

		if (DOName.equals("EVARESULTSTYPE")) return EVARESULTSTYPE.GetDOMD_EVARESULTSTYPE();

		if (DOName.equals("EVARESULTSTYPECLASSI")) return EVARESULTSTYPECLASSI.GetDOMD_EVARESULTSTYPECLASSI();

		if (DOName.equals("DisposizioneClosureContext")) return DisposizioneClosureContext.GetDOMD_DisposizioneClosureContext();

		if (DOName.equals("WkfPublicInfoDraft")) return WkfPublicInfoDraft.GetDOMD_WkfPublicInfoDraft();

		if (DOName.equals("MultiSourceResponsible")) return MultiSourceResponsible.GetDOMD_MultiSourceResponsible();

		if (DOName.equals("FunctionOrDipendenteResponsible")) return FunctionOrDipendenteResponsible.GetDOMD_FunctionOrDipendenteResponsible();

		if (DOName.equals("FunctionOrUtenteResponsible")) return FunctionOrUtenteResponsible.GetDOMD_FunctionOrUtenteResponsible();

		if (DOName.equals("Funzione")) return Funzione.GetDOMD_Funzione();

		if (DOName.equals("FunzioneMembers")) return FunzioneMembers.GetDOMD_FunzioneMembers();

		if (DOName.equals("FunzioneModuleType")) return FunzioneModuleType.GetDOMD_FunzioneModuleType();

		if (DOName.equals("Comune")) return Comune.GetDOMD_Comune();

		if (DOName.equals("TabParametri")) return TabParametri.GetDOMD_TabParametri();

		if (DOName.equals("Provincia")) return Provincia.GetDOMD_Provincia();

		if (DOName.equals("Stati")) return Stati.GetDOMD_Stati();

		if (DOName.equals("UrlToken")) return UrlToken.GetDOMD_UrlToken();

		if (DOName.equals("Indicator")) return Indicator.GetDOMD_Indicator();

		if (DOName.equals("IndicatorValue")) return IndicatorValue.GetDOMD_IndicatorValue();

		if (DOName.equals("IndicatorDataProvider")) return IndicatorDataProvider.GetDOMD_IndicatorDataProvider();

		if (DOName.equals("ManualDataProvider")) return ManualDataProvider.GetDOMD_ManualDataProvider();

		if (DOName.equals("QualibusDataProvider")) return QualibusDataProvider.GetDOMD_QualibusDataProvider();

		if (DOName.equals("IndicatorManualRequest")) return IndicatorManualRequest.GetDOMD_IndicatorManualRequest();

		if (DOName.equals("GetValueInformation")) return GetValueInformation.GetDOMD_GetValueInformation();

		if (DOName.equals("Scheduler")) return Scheduler.GetDOMD_Scheduler();

		if (DOName.equals("AfterSaveHook")) return AfterSaveHook.GetDOMD_AfterSaveHook();

		if (DOName.equals("FormNotifier")) return FormNotifier.GetDOMD_FormNotifier();

		if (DOName.equals("OnlyOfficeEditorController")) return OnlyOfficeEditorController.GetDOMD_OnlyOfficeEditorController();

		if (DOName.equals("OnlyOfficeDocumentOpener")) return OnlyOfficeDocumentOpener.GetDOMD_OnlyOfficeDocumentOpener();

		if (DOName.equals("OnlyOfficeConverter")) return OnlyOfficeConverter.GetDOMD_OnlyOfficeConverter();

		if (DOName.equals("OrgchartController")) return OrgchartController.GetDOMD_OrgchartController();

		if (DOName.equals("PersonaleQuickSearch")) return PersonaleQuickSearch.GetDOMD_PersonaleQuickSearch();

		if (DOName.equals("ClassForQuickSearch")) return ClassForQuickSearch.GetDOMD_ClassForQuickSearch();

		if (DOName.equals("LookupHelper")) return LookupHelper.GetDOMD_LookupHelper();

		if (DOName.equals("RisorsaMemo")) return RisorsaMemo.GetDOMD_RisorsaMemo();

		if (DOName.equals("Memo")) return Memo.GetDOMD_Memo();

		if (DOName.equals("MSGLINK")) return MSGLINK.GetDOMD_MSGLINK();

		if (DOName.equals("MSGDESTINATARI")) return MSGDESTINATARI.GetDOMD_MSGDESTINATARI();

		if (DOName.equals("Messaggio")) return Messaggio.GetDOMD_Messaggio();

		if (DOName.equals("Ntfstatus")) return Ntfstatus.GetDOMD_Ntfstatus();

		if (DOName.equals("Ntfrecipient")) return Ntfrecipient.GetDOMD_Ntfrecipient();

		if (DOName.equals("Discussion")) return Discussion.GetDOMD_Discussion();

		if (DOName.equals("MenuManager")) return MenuManager.GetDOMD_MenuManager();

		if (DOName.equals("MenuFolder")) return MenuFolder.GetDOMD_MenuFolder();

		if (DOName.equals("MenuItem")) return MenuItem.GetDOMD_MenuItem();

		if (DOName.equals("RuntimeMenuitem")) return RuntimeMenuitem.GetDOMD_RuntimeMenuitem();

		if (DOName.equals("IconFactory")) return IconFactory.GetDOMD_IconFactory();

		if (DOName.equals("Orgchart")) return Orgchart.GetDOMD_Orgchart();

		if (DOName.equals("OrgchartNode")) return OrgchartNode.GetDOMD_OrgchartNode();

		if (DOName.equals("Personale")) return Personale.GetDOMD_Personale();

		if (DOName.equals("TipoPersonale")) return TipoPersonale.GetDOMD_TipoPersonale();

		if (DOName.equals("PERTIPIRAPPORTO")) return PERTIPIRAPPORTO.GetDOMD_PERTIPIRAPPORTO();

		if (DOName.equals("PERCARATTERIZZAZIONI")) return PERCARATTERIZZAZIONI.GetDOMD_PERCARATTERIZZAZIONI();

		if (DOName.equals("PERTIPICARATT")) return PERTIPICARATT.GetDOMD_PERTIPICARATT();

		if (DOName.equals("PERQUALIFICHE")) return PERQUALIFICHE.GetDOMD_PERQUALIFICHE();

		if (DOName.equals("TipoPersonaleRoles")) return TipoPersonaleRoles.GetDOMD_TipoPersonaleRoles();

		if (DOName.equals("Carriera")) return Carriera.GetDOMD_Carriera();

		if (DOName.equals("Privati")) return Privati.GetDOMD_Privati();

		if (DOName.equals("PrivatiTipoAnagrafica")) return PrivatiTipoAnagrafica.GetDOMD_PrivatiTipoAnagrafica();

		if (DOName.equals("Promemoria")) return Promemoria.GetDOMD_Promemoria();

		if (DOName.equals("StatoPromemoria")) return StatoPromemoria.GetDOMD_StatoPromemoria();

		if (DOName.equals("TipoPromemoria")) return TipoPromemoria.GetDOMD_TipoPromemoria();

		if (DOName.equals("PRGRIESAMI")) return PRGRIESAMI.GetDOMD_PRGRIESAMI();

		if (DOName.equals("PRGFASI")) return PRGFASI.GetDOMD_PRGFASI();

		if (DOName.equals("PRGINTERFACCE")) return PRGINTERFACCE.GetDOMD_PRGINTERFACCE();

		if (DOName.equals("PRGINTERFFASI")) return PRGINTERFFASI.GetDOMD_PRGINTERFFASI();

		if (DOName.equals("PRGTIPIINTERF")) return PRGTIPIINTERF.GetDOMD_PRGTIPIINTERF();

		if (DOName.equals("PRGTIPIFASE")) return PRGTIPIFASE.GetDOMD_PRGTIPIFASE();

		if (DOName.equals("TipoProgetto")) return TipoProgetto.GetDOMD_TipoProgetto();

		if (DOName.equals("PRGTIPIREQUISITI")) return PRGTIPIREQUISITI.GetDOMD_PRGTIPIREQUISITI();

		if (DOName.equals("PRGREQUISITI")) return PRGREQUISITI.GetDOMD_PRGREQUISITI();

		if (DOName.equals("Progetto")) return Progetto.GetDOMD_Progetto();

		// The key and the method suffix use the accented "Attività", while the called class is
		// Attivitue0. Renaming any of these must keep the key identical to the one in
		// CreateDocument, or the two lookups part ways for this name.
		if (DOName.equals("Attività")) return Attivitue0.GetDOMD_Attività();

		if (DOName.equals("TipoPriorita")) return TipoPriorita.GetDOMD_TipoPriorita();

		if (DOName.equals("ProfCustomers")) return ProfCustomers.GetDOMD_ProfCustomers();

		if (DOName.equals("QappCommandHandler")) return QappCommandHandler.GetDOMD_QappCommandHandler();

		if (DOName.equals("QappWeb")) return QappWeb.GetDOMD_QappWeb();

		if (DOName.equals("QappVersion")) return QappVersion.GetDOMD_QappVersion();

		if (DOName.equals("QappDataStyle")) return QappDataStyle.GetDOMD_QappDataStyle();

		if (DOName.equals("QappData")) return QappData.GetDOMD_QappData();

		if (DOName.equals("QappCommand")) return QappCommand.GetDOMD_QappCommand();

		if (DOName.equals("QappCommandParameters")) return QappCommandParameters.GetDOMD_QappCommandParameters();

		if (DOName.equals("QappCommandRuntimeParameters")) return QappCommandRuntimeParameters.GetDOMD_QappCommandRuntimeParameters();

		if (DOName.equals("VallerioOnCommandEventHandler")) return VallerioOnCommandEventHandler.GetDOMD_VallerioOnCommandEventHandler();

		if (DOName.equals("Riferimento")) return Riferimento.GetDOMD_Riferimento();

		if (DOName.equals("ReferenceType")) return ReferenceType.GetDOMD_ReferenceType();

		if (DOName.equals("ReferenceModuleType")) return ReferenceModuleType.GetDOMD_ReferenceModuleType();

		if (DOName.equals("SearchResult")) return SearchResult.GetDOMD_SearchResult();

		if (DOName.equals("BaseDataType")) return BaseDataType.GetDOMD_BaseDataType();

		if (DOName.equals("IntDataType")) return IntDataType.GetDOMD_IntDataType();

		if (DOName.equals("QualibusDocument")) return QualibusDocument.GetDOMD_QualibusDocument();

		if (DOName.equals("MainModule")) return MainModule.GetDOMD_MainModule();

		if (DOName.equals("ModuleType")) return ModuleType.GetDOMD_ModuleType();

		if (DOName.equals("QualibusDatabaseHelper")) return QualibusDatabaseHelper.GetDOMD_QualibusDatabaseHelper();

		if (DOName.equals("MapElement")) return MapElement.GetDOMD_MapElement();

		if (DOName.equals("QappRuntimeBehavior")) return QappRuntimeBehavior.GetDOMD_QappRuntimeBehavior();

		if (DOName.equals("DatabaseConnector")) return DatabaseConnector.GetDOMD_DatabaseConnector();

		if (DOName.equals("ImportMetadato")) return ImportMetadato.GetDOMD_ImportMetadato();

		if (DOName.equals("SimpleLoginInfoEncrypter")) return SimpleLoginInfoEncrypter.GetDOMD_SimpleLoginInfoEncrypter();

		if (DOName.equals("SmartLookupHelper")) return SmartLookupHelper.GetDOMD_SmartLookupHelper();

		if (DOName.equals("IconsHelper")) return IconsHelper.GetDOMD_IconsHelper();

		if (DOName.equals("IndeGethttpCall")) return IndeGethttpCall.GetDOMD_IndeGethttpCall();

		if (DOName.equals("SqlCodeHelper")) return SqlCodeHelper.GetDOMD_SqlCodeHelper();

		if (DOName.equals("Richcontentmanager")) return Richcontentmanager.GetDOMD_Richcontentmanager();

		if (DOName.equals("IdDocumentTools")) return IdDocumentTools.GetDOMD_IdDocumentTools();

		if (DOName.equals("BackgroundWorker")) return BackgroundWorker.GetDOMD_BackgroundWorker();

		if (DOName.equals("ValleRioRuntimeBehavior")) return ValleRioRuntimeBehavior.GetDOMD_ValleRioRuntimeBehavior();

		if (DOName.equals("IdCollectionTools")) return IdCollectionTools.GetDOMD_IdCollectionTools();

		if (DOName.equals("Utente")) return Utente.GetDOMD_Utente();

		if (DOName.equals("OpzioniGeneraliUtente")) return OpzioniGeneraliUtente.GetDOMD_OpzioniGeneraliUtente();

		if (DOName.equals("Privilegio")) return Privilegio.GetDOMD_Privilegio();

		if (DOName.equals("LoginToken")) return LoginToken.GetDOMD_LoginToken();

		if (DOName.equals("Reparto")) return Reparto.GetDOMD_Reparto();

		if (DOName.equals("UserCreation")) return UserCreation.GetDOMD_UserCreation();

		if (DOName.equals("CalendarFilters")) return CalendarFilters.GetDOMD_CalendarFilters();

		if (DOName.equals("NGTUSERSMTP")) return NGTUSERSMTP.GetDOMD_NGTUSERSMTP();

		if (DOName.equals("UtenteVisibility")) return UtenteVisibility.GetDOMD_UtenteVisibility();

		if (DOName.equals("CookieHelper")) return CookieHelper.GetDOMD_CookieHelper();

		if (DOName.equals("EventoAfterSaveSilentHookFirerer")) return EventoAfterSaveSilentHookFirerer.GetDOMD_EventoAfterSaveSilentHookFirerer();

		if (DOName.equals("PanelUiTools")) return PanelUiTools.GetDOMD_PanelUiTools();

		if (DOName.equals("Diagram")) return Diagram.GetDOMD_Diagram();

		if (DOName.equals("WkfStep")) return WkfStep.GetDOMD_WkfStep();

		if (DOName.equals("WkfFlow")) return WkfFlow.GetDOMD_WkfFlow();

		if (DOName.equals("WkfResult")) return WkfResult.GetDOMD_WkfResult();

		if (DOName.equals("CdataWkfResultLink")) return CdataWkfResultLink.GetDOMD_CdataWkfResultLink();

		if (DOName.equals("MultipleStepTemplateDisposizione")) return MultipleStepTemplateDisposizione.GetDOMD_MultipleStepTemplateDisposizione();

		if (DOName.equals("CdataWkfResultDisplayUIClass")) return CdataWkfResultDisplayUIClass.GetDOMD_CdataWkfResultDisplayUIClass();

		if (DOName.equals("DiagramHandler")) return DiagramHandler.GetDOMD_DiagramHandler();

		// Last test, so a match here has already cost 327 comparisons, as has every unknown name
		// by the time it reaches the throw below.
		if (DOName.equals("WkfDisposizioneDraft")) return WkfDisposizioneDraft.GetDOMD_WkfDisposizioneDraft();

		// Reached only after all 327 tests fail. The message puts the name in brackets:
		// GetMetaData("Foo") throws an Exception whose message is "ERR -100006: [Foo] Class
		// unknown". The type is plain java.lang.Exception rather than a dedicated subclass, so the
		// message is what marks this case.
		throw new Exception("ERR -100006: [" + DOName + "] Class unknown");
	}

}
