package ValleRio;

/**
 * Application constants: the ids of the forms that MyWebEntryPoint.GetForm opens (FRM_) and of the
 * visual styles that panels give to groups and fields (VIS_). Each form id stands for the form
 * class named beside it.
 */
public class MyGlb
{
  public static final int FRM_ALTRANAGLOOK = 1;   // AltreAnagraficheLookup
  public static final int FRM_ARTICOLOOKUP = 2;   // ArticoliLookup
  public static final int FRM_CLIEFORNLOOK = 3;   // ClientiFornitoriLookup
  public static final int FRM_CONTATLOOKUP = 4;   // ContattiLookup
  public static final int FRM_DOCUMELOOKUP = 5;   // DocumentiLookup
  public static final int FRM_EDITSETTFORM = 6;   // EditSettingsForm
  public static final int FRM_EVENTILOOKUP = 7;   // EventiLookup
  public static final int FRM_FUNZIOLOOKUP = 8;   // FunzioniLookup
  public static final int FRM_INTERVLOOKUP = 9;   // InterventoLookup
  public static final int FRM_PERSONLOOKUP = 10;  // PersonaleLookup
  public static final int FRM_PRIVATLOOKUP = 11;  // PrivatiLookup
  public static final int FRM_PROGETLOOKUP = 12;  // ProgettiLookup

  /** Style of a custom-data field whose value failed validation. */
  public static final int VIS_CUSDATNORSTA = 1;
  /** Style of a custom-data group. */
  public static final int VIS_CUSTDATASTYL = 2;
}
