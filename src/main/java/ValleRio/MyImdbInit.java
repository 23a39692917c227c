/*
 * Builds the in-memory database schema for the application's tables, and lets that schema be
 * merged into another ImdbInit's database while the IMDBDef index constants keep pointing at the
 * right slots. The constructor sizes the IMDB and sets up three tables itself. It then hands the
 * same IMDB to each class's ImdbInit in turn, and finishes with the temporary recordset width and
 * a version. AppendTo copies these tables into a destination IMDB, records the offset once in the
 * static IMDB_OFFSET, and adds it to every table and query index constant through
 * ShiftStaticConst. Each shift adds to the constants' current values, so serialization carries the
 * offset, and readObject removes any offset already applied before applying the stored one.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.Glb;
import com.progamma.is.ImdbInit;
import com.progamma.is.WebEntryPoint;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Serializable so that the offset shift can travel with an instance: defaultWriteObject covers the
 * instance state, and writeObject appends the static offset and IMDBObj.FilledTo.
 */
public final class MyImdbInit extends ImdbInit implements Serializable
{
  /**
   * Static, so it is shared by every instance in the class loader. The value -1 means the IMDBDef
   * constants have not been shifted. Within this class, only AppendTo and readObject assign it.
   */
  public   static int IMDB_OFFSET = -1;
  /**
   * MainFrm is not declared here but is used later by AppendTo and ShiftStaticConst, through
   * IMDBOffset() and its class.
   */
  public MyImdbInit(WebEntryPoint MainFrm)
  {
    super(MainFrm);
    // The size is set before any table is configured, so the table indices used afterwards address
    // an IMDB of 68 slots plus the entry point's offset, e.g. 68 when IMDBOffset() returns 0.
    IMDB.set_DBSize(68+MainFrm.IMDBOffset());


    // These three tables are set up directly in this class rather than by another one; each call
    // defines its table's field count, code and field parameters.
    Init_TBL_RUNTIMEFILTE();
    Init_TBL_COLORIMODULI();
    Init_TBL_TBLUSERPARAM();
    // Each class from here on receives the same IMDB object and adds its own definitions to it;
    // none of these calls is given the entry point or an offset.
    ChangePasswordForm.ImdbInit(IMDB);
    VersionInfo.ImdbInit(IMDB);
    AltreAnagrafiche.ImdbInit(IMDB);
    ProgrammaIntervento.ImdbInit(IMDB);
    CESPERMESSI.ImdbInit(IMDB);
    Intervento.ImdbInit(IMDB);
    Ubicazioni.ImdbInit(IMDB);
    TipoCespite.ImdbInit(IMDB);
    UsoStrumento.ImdbInit(IMDB);
    MANTIPIOPERAZIONI.ImdbInit(IMDB);
    QvmBackendManager.ImdbInit(IMDB);
    ApiLog.ImdbInit(IMDB);
    SW9DB.ImdbInit(IMDB);
    NGTAPPLICAZIONI.ImdbInit(IMDB);
    LockHandler.ImdbInit(IMDB);
    PluginInterface.ImdbInit(IMDB);
    Sequence.ImdbInit(IMDB);
    EndSessionForm.ImdbInit(IMDB);
    OneWayUpgrader.ImdbInit(IMDB);
    OneWayUpgraderTestable.ImdbInit(IMDB);
    OneWayUpgraderProgress.ImdbInit(IMDB);
    OneWayUpgraderProgressTestable.ImdbInit(IMDB);
    Articolo.ImdbInit(IMDB);
    TipoArticolo.ImdbInit(IMDB);
    ARTFAMIGLIE.ImdbInit(IMDB);
    CategoriaArticolo.ImdbInit(IMDB);
    UnitaDiMisura.ImdbInit(IMDB);
    ARTMARCHE.ImdbInit(IMDB);
    CalendarManager.ImdbInit(IMDB);
    AttivitaCalendar.ImdbInit(IMDB);
    DisposizioneCalendar.ImdbInit(IMDB);
    MemoCalendar.ImdbInit(IMDB);
    PromemoriaCalendar.ImdbInit(IMDB);
    CalendarImpegno.ImdbInit(IMDB);
    DisposizioneCalendarPrivilegi.ImdbInit(IMDB);
    Checklist.ImdbInit(IMDB);
    ChecklistItem.ImdbInit(IMDB);
    WorkflowStepChecklistTemplate.ImdbInit(IMDB);
    ModelloEventoDisposizoneChecklistTemplate.ImdbInit(IMDB);
    ProgrammaInterventoChecklistTemplate.ImdbInit(IMDB);
    ChecklistModuleTemplate.ImdbInit(IMDB);
    InterventoChecklist.ImdbInit(IMDB);
    EventoDisposizioneChecklist.ImdbInit(IMDB);
    ProgettoFaseChecklist.ImdbInit(IMDB);
    WorkflowStepChecklstTemplateItem.ImdbInit(IMDB);
    ModelloEventoDisposizioneChecklistTemplateItem.ImdbInit(IMDB);
    ProgrammaInterventoChecklistTemplateItem.ImdbInit(IMDB);
    ChecklistModuleTemplateItem.ImdbInit(IMDB);
    InterventoChecklistItem.ImdbInit(IMDB);
    EventoDisposizioneChecklistItem.ImdbInit(IMDB);
    ProgettoFaseChecklistItem.ImdbInit(IMDB);
    Clifor.ImdbInit(IMDB);
    GCFCARATTERIZZAZIONI.ImdbInit(IMDB);
    GCFTIPICARATT.ImdbInit(IMDB);
    TipoClifor.ImdbInit(IMDB);
    IndirizzoClifor.ImdbInit(IMDB);
    Contatto.ImdbInit(IMDB);
    TipoIndirizzo.ImdbInit(IMDB);
    TipoCliforRole.ImdbInit(IMDB);
    Collegamento.ImdbInit(IMDB);
    CollegamentoMainModule.ImdbInit(IMDB);
    CollegamentoEvento.ImdbInit(IMDB);
    CollegamentoPersonale.ImdbInit(IMDB);
    CollegamentoArticolo.ImdbInit(IMDB);
    CollegamentoAltreAnagrafiche.ImdbInit(IMDB);
    CollegamentoPrivati.ImdbInit(IMDB);
    CollegamentoFunzione.ImdbInit(IMDB);
    CollegamentoProgetto.ImdbInit(IMDB);
    CollegamentoClifor.ImdbInit(IMDB);
    CollegamentoIntervento.ImdbInit(IMDB);
    CollegamentoQappdata.ImdbInit(IMDB);
    Cruscotto.ImdbInit(IMDB);
    CMBValueParser.ImdbInit(IMDB);
    CustomDataValue.ImdbInit(IMDB);
    MainModuleCDValue.ImdbInit(IMDB);
    MainModuleCDBooleanValue.ImdbInit(IMDB);
    MainModuleCDComboValue.ImdbInit(IMDB);
    MainModuleCDFloatValue.ImdbInit(IMDB);
    MainModuleCDIntegerValue.ImdbInit(IMDB);
    MainModuleCDMemoValue.ImdbInit(IMDB);
    MainModuleCDTextValue.ImdbInit(IMDB);
    MainModuleCDDateValue.ImdbInit(IMDB);
    MainModuleCDModuleValue.ImdbInit(IMDB);
    RefdataValue.ImdbInit(IMDB);
    RefdataBooleanValue.ImdbInit(IMDB);
    RefdataComboValue.ImdbInit(IMDB);
    RefdataDateValue.ImdbInit(IMDB);
    RefdataFloatValue.ImdbInit(IMDB);
    RefdataIntegerValue.ImdbInit(IMDB);
    RefdataMemoValue.ImdbInit(IMDB);
    RefdataTextValue.ImdbInit(IMDB);
    DatoPersonalizzato.ImdbInit(IMDB);
    MainModuleDatoPersonalizzato.ImdbInit(IMDB);
    RdatoPersonalizzato.ImdbInit(IMDB);
    DatoPersonalizzatoInfo.ImdbInit(IMDB);
    MainModuleDatoPersonalizzatoInfo.ImdbInit(IMDB);
    RiferimentoDatoPersonalizzatoInfo.ImdbInit(IMDB);
    DatoPersonalizzatoSnapshot.ImdbInit(IMDB);
    CdataSnapshot.ImdbInit(IMDB);
    CDHistoryValue.ImdbInit(IMDB);
    CDHistoryBooleanValue.ImdbInit(IMDB);
    CDHistoryIntegerValue.ImdbInit(IMDB);
    CDHistoryFloatValue.ImdbInit(IMDB);
    CDHistoryComboValue.ImdbInit(IMDB);
    CDHistoryDateValue.ImdbInit(IMDB);
    CDHistoryMemoValue.ImdbInit(IMDB);
    CDHistoryTextValue.ImdbInit(IMDB);
    CDHistoryModuleValue.ImdbInit(IMDB);
    RefCDSnapshot.ImdbInit(IMDB);
    RefCDHistoryValue.ImdbInit(IMDB);
    RefCDHistoryBooleanValue.ImdbInit(IMDB);
    RefCDHistoryComboValue.ImdbInit(IMDB);
    RefCDHistoryDateValue.ImdbInit(IMDB);
    RefCDHistoryFloatValue.ImdbInit(IMDB);
    RefCDHistoryIntegerValue.ImdbInit(IMDB);
    RefCDHistoryMemoValue.ImdbInit(IMDB);
    RefCDHistoryTextValue.ImdbInit(IMDB);
    CdataSection.ImdbInit(IMDB);
    CDATASECTIONSPERMESSI.ImdbInit(IMDB);
    CDATAMODULETYPE.ImdbInit(IMDB);
    UICustomDataCentralizedTools.ImdbInit(IMDB);
    CustomDataComboFieldValidation.ImdbInit(IMDB);
    CustomDataCalcFloatValidation.ImdbInit(IMDB);
    RenderingHelper.ImdbInit(IMDB);
    MainModuleCdataRenderingHelper.ImdbInit(IMDB);
    RiferimentoRenderingHelper.ImdbInit(IMDB);
    WkfresultCdataRenderingHelper.ImdbInit(IMDB);
    Cartella.ImdbInit(IMDB);
    Documento.ImdbInit(IMDB);
    DocumentoInserter.ImdbInit(IMDB);
    Revision.ImdbInit(IMDB);
    DocFile.ImdbInit(IMDB);
    DOCVERIFICHE.ImdbInit(IMDB);
    DOCPARAMETRI.ImdbInit(IMDB);
    DOCPERMESSI.ImdbInit(IMDB);
    DOCAUTODISTRIBUTION.ImdbInit(IMDB);
    DOCTIPIDOCUMENTO.ImdbInit(IMDB);
    ModuleDocument.ImdbInit(IMDB);
    CheckOutAction.ImdbInit(IMDB);
    DownloadAction.ImdbInit(IMDB);
    OnlineEditorOpenAction.ImdbInit(IMDB);
    SW9DOCUMENTLOG.ImdbInit(IMDB);
    Permesso.ImdbInit(IMDB);
    ListaDiDistribuzione.ImdbInit(IMDB);
    RigaListaDistribuzione.ImdbInit(IMDB);
    RigaListaDistribuzionePersonale.ImdbInit(IMDB);
    RigaListaDistribuzioneContatto.ImdbInit(IMDB);
    DOCCOMMGROUP.ImdbInit(IMDB);
    DocumentUploadHelper.ImdbInit(IMDB);
    DocumentEngine.ImdbInit(IMDB);
    DocSpreadsheet.ImdbInit(IMDB);
    DocCollegato.ImdbInit(IMDB);
    ARTDOCUMENTI.ImdbInit(IMDB);
    CESDOCUMENTI.ImdbInit(IMDB);
    CISDOCUMENTI.ImdbInit(IMDB);
    DOCCOLLEGATI.ImdbInit(IMDB);
    EventiDocCollegato.ImdbInit(IMDB);
    FUNDOCUMENTI.ImdbInit(IMDB);
    GCFDOCUMENTI.ImdbInit(IMDB);
    MANDOCUMENTI.ImdbInit(IMDB);
    ModelloEventoDocumentoCollegato.ImdbInit(IMDB);
    PERDOCUMENTI.ImdbInit(IMDB);
    PRGDOCUMENTI.ImdbInit(IMDB);
    VMODULEDOCUMENTCOLLEGATI.ImdbInit(IMDB);
    VDOCCOLLEGATI.ImdbInit(IMDB);
    OpenDocumentManager.ImdbInit(IMDB);
    DocTipiFile.ImdbInit(IMDB);
    Distribution.ImdbInit(IMDB);
    DistribuzioneRecipients.ImdbInit(IMDB);
    DocUbicazioni.ImdbInit(IMDB);
    DOCTIPISUPPORTO.ImdbInit(IMDB);
    DOCTIPITAG.ImdbInit(IMDB);
    NtfExtraEmailAttachment.ImdbInit(IMDB);
    NtfExtraEmail.ImdbInit(IMDB);
    Evento.ImdbInit(IMDB);
    Disposizione.ImdbInit(IMDB);
    DisposizioneCommandVisibility.ImdbInit(IMDB);
    TipoDisposizione.ImdbInit(IMDB);
    ModelloEvento.ImdbInit(IMDB);
    ModelloeventoResponsabileResolution.ImdbInit(IMDB);
    EventoCreationInput.ImdbInit(IMDB);
    TipologiaEvento.ImdbInit(IMDB);
    ContatoreEvento.ImdbInit(IMDB);
    ModelloEventoDisposizione.ImdbInit(IMDB);
    ModelloEventoCDSection.ImdbInit(IMDB);
    ModelloEventoRiferimento.ImdbInit(IMDB);
    ModelloEventoAnalisi.ImdbInit(IMDB);
    EventoChecklistRow.ImdbInit(IMDB);
    EventiCosto.ImdbInit(IMDB);
    TipiCosto.ImdbInit(IMDB);
    EventoEsiti.ImdbInit(IMDB);
    RefTypeToSourceModuleTypeLink.ImdbInit(IMDB);
    RefTypeToDestinationModuleTypeLink.ImdbInit(IMDB);
    EventoPublicInfo.ImdbInit(IMDB);
    EventoPublicStato.ImdbInit(IMDB);
    ModelloEventoComportamentoSelection.ImdbInit(IMDB);
    EventiEsitoClasseLinks.ImdbInit(IMDB);
    ClasseEvento.ImdbInit(IMDB);
    EventoClasseRole.ImdbInit(IMDB);
    AmbitoEvento.ImdbInit(IMDB);
    EventiAmbitiClasseLinks.ImdbInit(IMDB);
    EventoAmbitoRole.ImdbInit(IMDB);
    EVARESULTSTYPE.ImdbInit(IMDB);
    EVARESULTSTYPECLASSI.ImdbInit(IMDB);
    DisposizioneClosureContext.ImdbInit(IMDB);
    WkfPublicInfoDraft.ImdbInit(IMDB);
    MultiSourceResponsible.ImdbInit(IMDB);
    FunctionOrDipendenteResponsible.ImdbInit(IMDB);
    FunctionOrUtenteResponsible.ImdbInit(IMDB);
    Funzione.ImdbInit(IMDB);
    FunzioneMembers.ImdbInit(IMDB);
    FunzioneModuleType.ImdbInit(IMDB);
    Comune.ImdbInit(IMDB);
    TabParametri.ImdbInit(IMDB);
    Provincia.ImdbInit(IMDB);
    Stati.ImdbInit(IMDB);
    UrlToken.ImdbInit(IMDB);
    Indicator.ImdbInit(IMDB);
    IndicatorValue.ImdbInit(IMDB);
    IndicatorDataProvider.ImdbInit(IMDB);
    ManualDataProvider.ImdbInit(IMDB);
    QualibusDataProvider.ImdbInit(IMDB);
    IndicatorManualRequest.ImdbInit(IMDB);
    GetValueInformation.ImdbInit(IMDB);
    Scheduler.ImdbInit(IMDB);
    QualibusDataProviderForm.ImdbInit(IMDB);
    ManualDataProviderForm.ImdbInit(IMDB);
    ManualValueInsertionForm.ImdbInit(IMDB);
    SchedulerForm.ImdbInit(IMDB);
    AfterSaveHook.ImdbInit(IMDB);
    FormNotifier.ImdbInit(IMDB);
    OnlyOfficeEditorController.ImdbInit(IMDB);
    OnlyOfficeDocumentOpener.ImdbInit(IMDB);
    OnlyOfficeConverter.ImdbInit(IMDB);
    OrgchartController.ImdbInit(IMDB);
    CliforContactsHandler.ImdbInit(IMDB);
    PersonaleQuickSearch.ImdbInit(IMDB);
    ClassForQuickSearch.ImdbInit(IMDB);
    SearchFilterIMDBInteractions.ImdbInit(IMDB);
    LookupHelper.ImdbInit(IMDB);
    RisorsaMemo.ImdbInit(IMDB);
    Memo.ImdbInit(IMDB);
    MSGLINK.ImdbInit(IMDB);
    MSGDESTINATARI.ImdbInit(IMDB);
    Messaggio.ImdbInit(IMDB);
    Ntfstatus.ImdbInit(IMDB);
    Ntfrecipient.ImdbInit(IMDB);
    Discussion.ImdbInit(IMDB);
    MenuManager.ImdbInit(IMDB);
    MenuFolder.ImdbInit(IMDB);
    MenuItem.ImdbInit(IMDB);
    RuntimeMenuitem.ImdbInit(IMDB);
    IconFactory.ImdbInit(IMDB);
    Orgchart.ImdbInit(IMDB);
    OrgchartNode.ImdbInit(IMDB);
    Personale.ImdbInit(IMDB);
    TipoPersonale.ImdbInit(IMDB);
    PERTIPIRAPPORTO.ImdbInit(IMDB);
    PERCARATTERIZZAZIONI.ImdbInit(IMDB);
    PERTIPICARATT.ImdbInit(IMDB);
    PERQUALIFICHE.ImdbInit(IMDB);
    TipoPersonaleRoles.ImdbInit(IMDB);
    Carriera.ImdbInit(IMDB);
    Privati.ImdbInit(IMDB);
    PrivatiTipoAnagrafica.ImdbInit(IMDB);
    Promemoria.ImdbInit(IMDB);
    StatoPromemoria.ImdbInit(IMDB);
    TipoPromemoria.ImdbInit(IMDB);
    PRGRIESAMI.ImdbInit(IMDB);
    PRGFASI.ImdbInit(IMDB);
    PRGINTERFACCE.ImdbInit(IMDB);
    PRGINTERFFASI.ImdbInit(IMDB);
    PRGTIPIINTERF.ImdbInit(IMDB);
    PRGTIPIFASE.ImdbInit(IMDB);
    TipoProgetto.ImdbInit(IMDB);
    PRGTIPIREQUISITI.ImdbInit(IMDB);
    PRGREQUISITI.ImdbInit(IMDB);
    Progetto.ImdbInit(IMDB);
    Attivitue0.ImdbInit(IMDB);
    TipoPriorita.ImdbInit(IMDB);
    ProfCustomers.ImdbInit(IMDB);
    QappCommandHandler.ImdbInit(IMDB);
    QappWeb.ImdbInit(IMDB);
    QappVersion.ImdbInit(IMDB);
    QappDataStyle.ImdbInit(IMDB);
    QappData.ImdbInit(IMDB);
    QappCommand.ImdbInit(IMDB);
    QappCommandParameters.ImdbInit(IMDB);
    QappCommandRuntimeParameters.ImdbInit(IMDB);
    VallerioOnCommandEventHandler.ImdbInit(IMDB);
    Riferimento.ImdbInit(IMDB);
    ReferenceType.ImdbInit(IMDB);
    ReferenceModuleType.ImdbInit(IMDB);
    SearchResult.ImdbInit(IMDB);
    BaseDataType.ImdbInit(IMDB);
    IntDataType.ImdbInit(IMDB);
    QualibusDocument.ImdbInit(IMDB);
    MainModule.ImdbInit(IMDB);
    ModuleType.ImdbInit(IMDB);
    Tools.ImdbInit(IMDB);
    QualibusDatabaseHelper.ImdbInit(IMDB);
    MapElement.ImdbInit(IMDB);
    QappRuntimeBehavior.ImdbInit(IMDB);
    DatabaseConnector.ImdbInit(IMDB);
    ImportMetadato.ImdbInit(IMDB);
    SimpleLoginInfoEncrypter.ImdbInit(IMDB);
    SmartLookupHelper.ImdbInit(IMDB);
    DOEventsImplementationHelper.ImdbInit(IMDB);
    IconsHelper.ImdbInit(IMDB);
    IndeGethttpCall.ImdbInit(IMDB);
    SqlCodeHelper.ImdbInit(IMDB);
    Richcontentmanager.ImdbInit(IMDB);
    IdDocumentTools.ImdbInit(IMDB);
    BackgroundWorker.ImdbInit(IMDB);
    ValleRioRuntimeBehavior.ImdbInit(IMDB);
    IdCollectionTools.ImdbInit(IMDB);
    Utente.ImdbInit(IMDB);
    OpzioniGeneraliUtente.ImdbInit(IMDB);
    Privilegio.ImdbInit(IMDB);
    LoginToken.ImdbInit(IMDB);
    Reparto.ImdbInit(IMDB);
    UserCreation.ImdbInit(IMDB);
    CalendarFilters.ImdbInit(IMDB);
    NGTUSERSMTP.ImdbInit(IMDB);
    UtenteVisibility.ImdbInit(IMDB);
    CookieHelper.ImdbInit(IMDB);
    EventoAfterSaveSilentHookFirerer.ImdbInit(IMDB);
    UIParameters.ImdbInit(IMDB);
    PanelUiTools.ImdbInit(IMDB);
    Diagram.ImdbInit(IMDB);
    WkfStep.ImdbInit(IMDB);
    WkfFlow.ImdbInit(IMDB);
    WkfResult.ImdbInit(IMDB);
    CdataWkfResultLink.ImdbInit(IMDB);
    MultipleStepTemplateDisposizione.ImdbInit(IMDB);
    CdataWkfResultDisplayUIClass.ImdbInit(IMDB);
    DiagramHandler.ImdbInit(IMDB);
    WkfDisposizioneDraft.ImdbInit(IMDB);
    CheckCredentialsForm.ImdbInit(IMDB);
    EditSettingsForm.ImdbInit(IMDB);
    MobileLoginForm.ImdbInit(IMDB);
    UploadDocument.ImdbInit(IMDB);
    OOEditorContainer.ImdbInit(IMDB);
    WaitingOoResult.ImdbInit(IMDB);
    ProgettiLookup.ImdbInit(IMDB);
    PersonaleLookup.ImdbInit(IMDB);
    FunzioniLookup.ImdbInit(IMDB);
    EventiLookup.ImdbInit(IMDB);
    ArticoliLookup.ImdbInit(IMDB);
    PrivatiLookup.ImdbInit(IMDB);
    AltreAnagraficheLookup.ImdbInit(IMDB);
    ClientiFornitoriLookup.ImdbInit(IMDB);
    DocumentiLookup.ImdbInit(IMDB);
    ContattiLookup.ImdbInit(IMDB);
    InterventoLookup.ImdbInit(IMDB);
    QvmManagementForm.ImdbInit(IMDB);
    QvmOptionsManager.ImdbInit(IMDB);

    // TMP_RECORDSET is given its field count only after every class has run; ShiftStaticConst also
    // moves the TMP_RECORDSET constant, so this index travels with the table indices when the IMDB
    // is appended.
    IMDB.set_TblNumField(IMDBDef1.TMP_RECORDSET, 15);
    IMDB.set_Version(1212135785);
    // Called once all tables and the version are set, so it comes after everything the constructor
    // defined.
    IMDB.ResetAllModified(-1);
  }

  /**
   * Merges this instance's tables into the IMDB held by Dst, and from then on uses that
   * destination as its own IMDB.
   */
  public void  AppendTo(Object Dst)
  {
    IMDBObj dstIMDB = null;

    // The three instanceof tests are independent rather than else-if; each one takes the IMDB
    // field of its own ImdbInit type from a different package.
    if (Dst instanceof ImdbInit)
      dstIMDB=((ImdbInit)Dst).IMDB;
    if (Dst instanceof com.progamma.svc.ImdbInit)
      dstIMDB=((com.progamma.svc.ImdbInit)Dst).IMDB;
    if (Dst instanceof com.progamma.ws.ImdbInit)
      dstIMDB=((com.progamma.ws.ImdbInit)Dst).IMDB;

    // Computed before AppendTables, so it reflects the destination's extent before this append:
    // the larger of its declared size and IMDBObj.FilledTo. Example: DBSize 40 and FilledTo 30
    // give 40, so a TBL_ constant of 5 later becomes 45.
    int ownSize = Math.max(dstIMDB.DBSize(), IMDBObj.FilledTo);
    // The copy uses the entry point's IMDBOffset(), while the static constants are shifted
    // separately below by ownSize.
    dstIMDB.AppendTables(IMDB, MainFrm.IMDBOffset());
    // Only the first append sets the offset and shifts the constants; a second shift would add the
    // offset again, because ShiftStaticConst adds to whatever value each constant currently holds.
    if (IMDB_OFFSET == -1)
    {
      IMDB_OFFSET = ownSize;
      ShiftStaticConst(MainFrm);
    }
    // From here on IMDB refers to the destination, so later uses of this instance's IMDB act on
    // the merged database.
    IMDB = dstIMDB;
  }

  /**
   * Adds IMDB_OFFSET to the index constants of IMDBDef1, IMDBDef2 and so on, and does nothing
   * while the offset is -1. Each call adds again, so the shift accumulates; a negative offset
   * subtracts, which readObject relies on.
   */
  public static void ShiftStaticConst(WebEntryPoint MainFrm)
  {
    if (IMDB_OFFSET != -1)
    {
      // IMDBDef classes are looked up in MainFrm's package when Glb.ClassWithPackage returns true
      // for its class, otherwise by bare name; e.g. a frame in package ValleRio yields
      // ValleRio.IMDBDef1.
      String packagePrefix =(Glb.ClassWithPackage(MainFrm.getClass()) ? MainFrm.getClass().getPackage().getName()+"." : "");
      // Numbering starts at 1 and must be contiguous: the first missing IMDBDef class ends the
      // scan, so a gap hides every later class, and 999 is the highest number tried.
      for (int i=1; i <1000; i++)
      {
        try
        {
          // getFields returns public fields only, so non-public constants in an IMDBDef class are
          // never shifted.
          Field [] props = Class.forName(packagePrefix+"IMDBDef"+i).getFields();

          // Shift every table and query index constant by the current offset
          for(int j = 0; j < props.length; j++)
          {
            Field field=props[j];
            // Only these prefixes and TMP_RECORDSET are shifted; FLD_ constants keep their values,
            // since they are always passed together with a table index rather than addressing the
            // IMDB on their own.
            if ((field.getName().startsWith("PQRY_"))
            || (field.getName().startsWith("QRY_"))
            || (field.getName().startsWith("TBL_"))
            || (field.getName().equals("TMP_RECORDSET")))
              field.setInt(null, field.getInt(null)+IMDB_OFFSET);
          }
        }
        catch (ClassNotFoundException e)
        {
         // A missing class is the normal way the scan ends.
         break;
        }
        catch(Exception e)
        {
          // Any other failure while reading or writing a class's fields is printed to standard
          // error. The scan then moves on to the next IMDBDef class, leaving that class's
          // remaining fields unshifted.
          e.printStackTrace(System.err);
        }
      }
    }
  }

  /**
   * Brings the static shift in this JVM in line with the stream. Example: constants currently
   * shifted by 40 and a stream offset of 52 go from base+40 to base, then to base+52, and
   * IMDB_OFFSET ends as 52.
   */
  private void readObject(ObjectInputStream in) throws Exception
  {
    // Instance fields come first in the stream, because writeObject writes them before the two
    // ints.
    in.defaultReadObject();
    // Undo the shift already applied before applying the serialized offset
    if (IMDB_OFFSET != -1)
    {
      // Negating the offset makes ShiftStaticConst subtract it instead of adding it.
      IMDB_OFFSET = -IMDB_OFFSET;
      ShiftStaticConst(MainFrm);
    }
    // Read in the same order writeObject wrote them: the offset first, then FilledTo.
    IMDB_OFFSET = in.readInt();
    // FilledTo is static on IMDBObj, so this value replaces the one seen by every IMDBObj in the
    // JVM.
    IMDBObj.FilledTo = in.readInt();

    // If the stream carried -1 because no append had happened when it was written, this call does
    // nothing and the constants stay unshifted.
    ShiftStaticConst(MainFrm);
  }

  /**
   * Static fields are not part of default serialization, so the offset and FilledTo are written
   * explicitly after the instance state, in the order readObject expects.
   */
  private void writeObject(ObjectOutputStream out) throws Exception
  {
    out.defaultWriteObject();
    out.writeInt(IMDB_OFFSET);
    out.writeInt(IMDBObj.FilledTo);
  }

  /**
   * Defines TBL_RUNTIMEFILTE: the count passed to set_TblNumField matches the four fields given
   * codes and parameters below.
   */
  private void Init_TBL_RUNTIMEFILTE()
  {
    IMDB.set_TblNumField(IMDBDef1.TBL_RUNTIMEFILTE, 4);
    IMDB.set_TblCode(IMDBDef1.TBL_RUNTIMEFILTE, "TBL_RUNTIMEFILTE");
    IMDB.set_FldCode(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_COSELIOTIRTF, "COSELIOTIRTF");
    IMDB.SetFldParams(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_COSELIOTIRTF, 9, 10000, 0);
    IMDB.set_FldCode(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_SHMUSERUTIFI, "SHMUSERUTIFI");
    IMDB.SetFldParams(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_SHMUSERUTIFI, 1, 9, 0);
    IMDB.set_FldCode(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_COSLOITBERTF, "COSLOITBERTF");
    IMDB.SetFldParams(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_COSLOITBERTF, 9, 10000, 0);
    IMDB.set_FldCode(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_COSELIOAIRTF, "COSELIOAIRTF");
    IMDB.SetFldParams(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_COSELIOAIRTF, 9, 10000, 0);
    // Like Init_TBL_TBLUSERPARAM, this method ends with TblAddNew on its table;
    // Init_TBL_COLORIMODULI does not.
    IMDB.TblAddNew(IMDBDef1.TBL_RUNTIMEFILTE, 0);
  }

  /**
   * Defines TBL_COLORIMODULI with two fields that share the same SetFldParams values; it is the
   * only one of the three local tables without a TblAddNew call.
   */
  private void Init_TBL_COLORIMODULI()
  {
    IMDB.set_TblNumField(IMDBDef1.TBL_COLORIMODULI, 2);
    IMDB.set_TblCode(IMDBDef1.TBL_COLORIMODULI, "TBL_COLORIMODULI");
    IMDB.set_FldCode(IMDBDef1.TBL_COLORIMODULI, IMDBDef1.FLD_COLORIMODULI_KORDNOMEOGGE, "KORDNOMEOGGE");
    IMDB.SetFldParams(IMDBDef1.TBL_COLORIMODULI, IMDBDef1.FLD_COLORIMODULI_KORDNOMEOGGE, 1, 9, 0);
    IMDB.set_FldCode(IMDBDef1.TBL_COLORIMODULI, IMDBDef1.FLD_COLORIMODULI_COLONOMEOGGE, "COLONOMEOGGE");
    IMDB.SetFldParams(IMDBDef1.TBL_COLORIMODULI, IMDBDef1.FLD_COLORIMODULI_COLONOMEOGGE, 1, 9, 0);
  }

  /**
   * Defines TBL_TBLUSERPARAM with four fields, all given the same SetFldParams values.
   */
  private void Init_TBL_TBLUSERPARAM()
  {
    IMDB.set_TblNumField(IMDBDef1.TBL_TBLUSERPARAM, 4);
    IMDB.set_TblCode(IMDBDef1.TBL_TBLUSERPARAM, "TBL_TBLUSERPARAM");
    IMDB.set_FldCode(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_CODUTEPARAME, "CODUTEPARAME");
    IMDB.SetFldParams(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_CODUTEPARAME, 5, 50, 0);
    IMDB.set_FldCode(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_IPPARAMETRO, "IPPARAMETRO");
    IMDB.SetFldParams(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_IPPARAMETRO, 5, 50, 0);
    IMDB.set_FldCode(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_WINUSEPARAME, "WINUSEPARAME");
    IMDB.SetFldParams(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_WINUSEPARAME, 5, 50, 0);
    IMDB.set_FldCode(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_COMPUTPARAME, "COMPUTPARAME");
    IMDB.SetFldParams(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_COMPUTPARAME, 5, 50, 0);
    IMDB.TblAddNew(IMDBDef1.TBL_TBLUSERPARAM, 0);
  }
};
