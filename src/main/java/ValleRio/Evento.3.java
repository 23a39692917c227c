package ValleRio;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import java.util.LinkedList;

/**
 * Document class that exposes its properties, child collections and linked objects by numeric
 * index, and builds the query that loads PROMEMORIA1.
 */
public class Evento
  extends MainModule
  implements IMainModule {

  /**
   * MainFrm and IMDB are handed on to every document created through CreateDocument.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Property indices used by SetPropByIndex. They are public, static and not final, so reassigning
   * one at run time changes which setter that index reaches.
   */
  public static int EVENTO_IDEVENTO = 2;
  public static int EVENTO_NROEVENTO = 3;
  public static int EVENTO_IDCLASSE = 4;
  public static int EVENTO_IDAMBITO = 5;
  public static int EVENTO_IDTIPOLOGIA = 6;
  public static int EVENTO_IDSTATOEVENT = 7;
  public static int EVENTO_IDDIPAVVIO = 8;
  public static int EVENTO_IDUTENTEINS = 9;
  public static int EVENTO_IDUTENTERESP = 10;
  public static int EVENTO_IDUTENTCHIUS = 11;
  public static int EVENTO_DATACHIUSURA = 12;
  public static int EVENTO_DATAEVENTO = 13;
  public static int EVENTO_DESCREVENTO = 14;
  public static int EVENTO_COSTOFISSO = 15;
  public static int EVENTO_COSTOTOTALE = 16;
  public static int EVENTO_IDTEMPLEVENT = 17;
  public static int EVENTO_IDGRAVITA = 18;
  public static int EVENTO_DATACREAZION = 19;
  public static int EVENTO_PROFID = 20;
  public static int EVENTO_DESCRTITOLO = 21;
  public static int EVENTO_INSTRUCTIONS = 22;
  public static int EVENTO_PREVIONCALEN = 23;
  public static int EVENTO_WORKFLOWTYPE = 24;
  public static int EVENTO_DEPRECRIFERI = 25;
  public static int EVENTO_DEPRIDCONCL1 = 26;
  public static int EVENTO_DEPRIDCONFO1 = 27;
  public static int EVENTO_DEPRECATEDID = 28;
  public static int EVENTO_DEPREIDDIPEN = 29;
  public static int EVENTO_DEPREIDARTIC = 30;
  public static int EVENTO_DEPREQTAARTI = 31;
  public static int EVENTO_DEPREIDPROGE = 32;
  public static int EVENTO_DEPREIDCITTA = 33;
  public static int EVENTO_DEPRECALOTTO = 34;
  public static int EVENTO_DEPREIDFUNZI = 35;
  public static int EVENTO_DEPRIDCONCLI = 36;
  public static int EVENTO_DEPRIDCONFOR = 37;
  public static int EVENTO_DEPRCROSCOMP = 38;
  public static int EVENTO_DESCREVENTXT = 39;
  public static int EVENTO_DESCEVENHTML = 40;
  public static int EVENTO_DESCRIZIOTXT = 41;
  public static int EVENTO_DESCRCLASSE = 42;
  public static int EVENTO_UTENDESCRESP = 43;
  public static int EVENTO_DESCRAMBITO = 44;
  public static int EVENTO_DESCRTIPOLOG = 45;
  public static int EVENTO_IDFUNZIRESPO = 46;
  public static int EVENTO_RESPWIDGVISI = 47;
  public static int EVENTO_RESPWIDGREAD = 48;
  public static int EVENTO_ICON = 49;

  /**
   * Offset added to this class's collection indices; see GetCollByIndex for the resulting numbers.
   */
  public static int BASE_COLLS = 12;

  /**
   * The three child collections exist from construction, so GetCollByIndex returns null for 13 to
   * 15 only after SetOtherPropByIndex has stored null there.
   */
  public IDCollection EVENTICOSTI = new IDCollection();
  public IDCollection DISPOSIZIONI = new IDCollection();
  public IDCollection PROMEMORIA1 = new IDCollection();

  /**
   * These references start as null and are filled only through SetOtherPropByIndex or by code
   * outside this class.
   */
  private EventoCreationInput EVENCREAINPU = null;
  public ModelloEvento MODELLEVENTO = null;
  public Messaggio MESSAGRESPON = null;
  public Messaggio MESSAGGICC = null;
  private ClasseEvento CLASSEEVENTO = null;
  private EventoPublicInfo EVENPUBLINFO = null;

  /**
   * Builds this class's own metadata and lets IOTConnector add to it before returning it.
   */
  public DOMDObj GetMD  () {

    DOMDObj md = GetDOMD_Evento();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;

  }

  /**
   * Returns null instead of propagating when the metadata lookup fails; the exception is only
   * printed to standard error.
   */
  public DOMDObj GetMD  (String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println(
          "[Evento.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  /**
   * Creates a document of any class this module knows, falling back to the documents of MainFrm,
   * and binds it to the same MainFrm and IMDB as this object. Returns null on any failure.
   */
  public IDDocument CreateDocument (String ClassName) {
    try {
      //devo creare una classe di qualunque tipo documento che sia contenuto in questo modulo e inizializzarlo.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) {
        //tento di vedere se esiste nei documenti del frm
        d = MainFrm.CreateDocument(ClassName);
      }
      // If neither lookup produced a document, this throws NullPointerException and the catch
      // turns it into a null return. A null result therefore covers both an unknown class and a
      // failed creation.
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e) {
      System.err.println(
          "[Evento.CreateDocument] Exception while creating document: " + e);
      return null;
    }

  }

  /**
   * Both costs start at 0 and the three flag fields at "N". This class writes its defaults before
   * MainModule writes its own.
   */
  public void InitDefaults  () {

      // Default Values

    setCOSTOFISSO(new IDVariant(0L));

    setCOSTOTOTALE(new IDVariant(0L));

    setPREVIONCALEN(new IDVariant("N"));

    setWORKFLOWTYPE(new IDVariant("N"));

    setDEPRCROSCOMP(new IDVariant("N"));

    super.InitDefaults();

  }

  public void Init  () throws Exception {

    // Defaults come first, so MDOInit.Init runs on an object whose properties already hold their
    // starting values.
    InitDefaults();
    MDOInit.Init(this);

  }

  /**
   * Maps a property index to its setter. Comparisons run top to bottom and the first match wins,
   * so each EVENTO_ constant must stay distinct. Any index not listed falls through to MainModule.
   */
  public void SetPropByIndex  (int Idx, IDVariant NewValue) {

    if (Idx == EVENTO_IDEVENTO) {
      setIDEVENTO(NewValue);
    }
    else
      if (Idx == EVENTO_NROEVENTO) {
        setNROEVENTO(NewValue);
      }
      else
        if (Idx == EVENTO_IDCLASSE) {
          setIDCLASSE(NewValue);
        }
        else
          if (Idx == EVENTO_IDAMBITO) {
            setIDAMBITO(NewValue);
          }
          else
            if (Idx == EVENTO_IDTIPOLOGIA) {
              setIDTIPOLOGIA(NewValue);
            }
            else
              if (Idx == EVENTO_IDSTATOEVENT) {
                setIDSTATOEVENT(NewValue);
              }
              else
                if (Idx == EVENTO_IDDIPAVVIO) {
                  setIDDIPAVVIO(NewValue);
                }
                else
                  if (Idx == EVENTO_IDUTENTEINS) {
                    setIDUTENTEINS(NewValue);
                  }
                  else
                    if (Idx == EVENTO_IDUTENTERESP) {
                      setIDUTENTERESP(NewValue);
                    }
                    else
                      if (Idx == EVENTO_IDUTENTCHIUS) {
                        setIDUTENTCHIUS(NewValue);
                      }
                      else
                        if (Idx == EVENTO_DATACHIUSURA) {
                          setDATACHIUSURA(NewValue);
                        }
                        else
                          if (Idx == EVENTO_DATAEVENTO) {
                            setDATAEVENTO(NewValue);
                          }
                          else
                            if (Idx == EVENTO_DESCREVENTO) {
                              setDESCREVENTO(NewValue);
                            }
                            else
                              if (Idx == EVENTO_COSTOFISSO) {
                                setCOSTOFISSO(NewValue);
                              }
                              else
                                if (Idx == EVENTO_COSTOTOTALE) {
                                  setCOSTOTOTALE(NewValue);
                                }
                                else
                                  if (Idx == EVENTO_IDTEMPLEVENT) {
                                    setIDTEMPLEVENT(NewValue);
                                  }
                                  else
                                    if (Idx == EVENTO_IDGRAVITA) {
                                      setIDGRAVITA(NewValue);
                                    }
                                    else
                                      if (Idx == EVENTO_DATACREAZION) {
                                        setDATACREAZION(NewValue);
                                      }
                                      else
                                        if (Idx == EVENTO_PROFID) {
                                          setPROFID(NewValue);
                                        }
                                        else
                                          if (Idx == EVENTO_DESCRTITOLO) {
                                            setDESCRTITOLO(NewValue);
                                          }
                                          else
                                            if (Idx == EVENTO_INSTRUCTIONS) {
                                              setINSTRUCTIONS(NewValue);
                                            }
                                            else
                                              if (Idx == EVENTO_PREVIONCALEN) {
                                                setPREVIONCALEN(NewValue);
                                              }
                                              else
                                                if (Idx ==
                                                    EVENTO_WORKFLOWTYPE) {
                                                  setWORKFLOWTYPE(NewValue);
                                                }
                                                else
                                                  if (Idx ==
                                                      EVENTO_DEPRECRIFERI) {
                                                    setDEPRECRIFERI(NewValue);
                                                  }
                                                  else
                                                    if (Idx ==
                                                        EVENTO_DEPRIDCONCL1) {
                                                      setDEPRIDCONCL1(NewValue);
                                                    }
                                                    else
                                                      if (Idx ==
                                                          EVENTO_DEPRIDCONFO1) {
                                                        setDEPRIDCONFO1(
                                                            NewValue);
                                                      }
                                                      else
                                                        if (Idx ==
                                                            EVENTO_DEPRECATEDID) {
                                                          setDEPRECATEDID(
                                                              NewValue);
                                                        }
                                                        else
                                                          if (Idx ==
                                                              EVENTO_DEPREIDDIPEN) {
                                                            setDEPREIDDIPEN(
                                                                NewValue);
                                                          }
                                                          else
                                                            if (Idx ==
                                                                EVENTO_DEPREIDARTIC) {
                                                              setDEPREIDARTIC(
                                                                  NewValue);
                                                            }
                                                            else
                                                              if (Idx ==
                                                                  EVENTO_DEPREQTAARTI) {
                                                                setDEPREQTAARTI(
                                                                    NewValue);
                                                              }
                                                              else
                                                                if (Idx ==
                                                                    EVENTO_DEPREIDPROGE) {
                                                                  setDEPREIDPROGE(
                                                                      NewValue);
                                                                }
                                                                else
                                                                  if (Idx ==
                                                                      EVENTO_DEPREIDCITTA) {
                                                                    setDEPREIDCITTA(
                                                                        NewValue);
                                                                  }
                                                                  else
                                                                    if (Idx ==
                                                                        EVENTO_DEPRECALOTTO) {
                                                                      setDEPRECALOTTO(
                                                                          NewValue);
                                                                    }
                                                                    else
                                                                      if (Idx ==
                                                                          EVENTO_DEPREIDFUNZI) {
                                                                        setDEPREIDFUNZI(
                                                                            NewValue);
                                                                      }
                                                                      else
                                                                        if (Idx ==
                                                                            EVENTO_DEPRIDCONCLI) {
                                                                          setDEPRIDCONCLI(
                                                                              NewValue);
                                                                        }
                                                                        else
                                                                          if (Idx ==
                                                                              EVENTO_DEPRIDCONFOR) {
                                                                            setDEPRIDCONFOR(
                                                                                NewValue);
                                                                          }
                                                                          else
                                                                            if (Idx ==
                                                                                EVENTO_DEPRCROSCOMP) {
                                                                              setDEPRCROSCOMP(
                                                                                  NewValue);
                                                                            }
                                                                            else
                                                                              if (Idx ==
                                                                                  EVENTO_DESCREVENTXT) {
                                                                                setDESCREVENTXT(
                                                                                    NewValue);
                                                                              }
                                                                              else
                                                                                if (Idx ==
                                                                                    EVENTO_DESCEVENHTML) {
                                                                                  setDESCEVENHTML(
                                                                                      NewValue);
                                                                                }
                                                                                else
                                                                                  if (Idx ==
                                                                                      EVENTO_DESCRIZIOTXT) {
                                                                                    setDESCRIZIOTXT(
                                                                                        NewValue);
                                                                                  }
                                                                                  else
                                                                                    if (Idx ==
                                                                                        EVENTO_DESCRCLASSE) {
                                                                                      setDESCRCLASSE(
                                                                                          NewValue);
                                                                                    }
                                                                                    else
                                                                                      if (Idx ==
                                                                                          EVENTO_UTENDESCRESP) {
                                                                                        setUTENDESCRESP(
                                                                                            NewValue);
                                                                                      }
                                                                                      else
                                                                                        if (Idx ==
                                                                                            EVENTO_DESCRAMBITO) {
                                                                                          setDESCRAMBITO(
                                                                                              NewValue);
                                                                                        }
                                                                                        else
                                                                                          if (Idx ==
                                                                                              EVENTO_DESCRTIPOLOG) {
                                                                                            setDESCRTIPOLOG(
                                                                                                NewValue);
                                                                                          }
                                                                                          else
                                                                                            if (Idx ==
                                                                                                EVENTO_IDFUNZIRESPO) {
                                                                                              setIDFUNZIRESPO(
                                                                                                  NewValue);
                                                                                            }
                                                                                            else
                                                                                              if (Idx ==
                                                                                                  EVENTO_RESPWIDGVISI) {
                                                                                                setRESPWIDGVISI(
                                                                                                    NewValue);
                                                                                              }
                                                                                              else
                                                                                                if (Idx ==
                                                                                                    EVENTO_RESPWIDGREAD) {
                                                                                                  setRESPWIDGREAD(
                                                                                                      NewValue);
                                                                                                }
                                                                                                else
                                                                                                  if (Idx ==
                                                                                                      EVENTO_ICON) {
                                                                                                    setICON(NewValue);
                                                                                                  }
                                                                                                  else
                                                                                                    super.
                                                                                                        SetPropByIndex(
                                                                                                            Idx,
                                                                                                            NewValue);

  }

  public Object GetOtherPropByIndex  (int Idx) {

    // These literal indices are a separate numbering from the EVENTO_ property constants, even
    // where the numbers coincide: 19 here returns EVENTICOSTI, not DATACREAZION. The three private
    // references are reachable from outside only through this method and SetOtherPropByIndex.
    switch (Idx) {
      case 19 :
        return  EVENTICOSTI;
      case 20 :
        return  DISPOSIZIONI;
      case 21 :
        return  PROMEMORIA1;
      case 22 :
        return  EVENCREAINPU;
      case 23 :
        return  MODELLEVENTO;
      case 24 :
        return  MESSAGRESPON;
      case 25 :
        return  MESSAGGICC;
      case 26 :
        return  CLASSEEVENTO;
      case 27 :
        return  EVENPUBLINFO;
      default :
        return super.GetOtherPropByIndex(Idx);
    }

  }

  /**
   * Indices 19 to 27 repeat the literal numbers in GetOtherPropByIndex, and the two methods must
   * change together. Each cast throws ClassCastException if NewValue has the wrong type. A null
   * NewValue passes the cast and clears the field.
   */
  public void SetOtherPropByIndex  (int Idx, Object NewValue) {

    switch (Idx) {
      case 19:
        EVENTICOSTI = (IDCollection) NewValue;
        break;
      case 20:
        DISPOSIZIONI = (IDCollection) NewValue;
        break;
      case 21:
        PROMEMORIA1 = (IDCollection) NewValue;
        break;
      case 22:
        EVENCREAINPU = (EventoCreationInput) NewValue;
        break;
      case 23:
        MODELLEVENTO = (ModelloEvento) NewValue;
        break;
      case 24:
        MESSAGRESPON = (Messaggio) NewValue;
        break;
      case 25:
        MESSAGGICC = (Messaggio) NewValue;
        break;
      case 26:
        CLASSEEVENTO = (ClasseEvento) NewValue;
        break;
      case 27:
        EVENPUBLINFO = (EventoPublicInfo) NewValue;
        break;
    }

    // MainModule is called for every index, including the ones handled above, so it sees each of
    // these assignments too.
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  /**
   * Collection indices continue after BASE_COLLS. With BASE_COLLS = 12, EVENTICOSTI is 13,
   * DISPOSIZIONI is 14 and PROMEMORIA1 is 15. Any other index goes to MainModule.
   */
  public IDCollection GetCollByIndex (int Idx) {

    if (Idx == (1 + BASE_COLLS)) {
      return EVENTICOSTI;
    }
    else
      if (Idx == (2 + BASE_COLLS)) {
        return DISPOSIZIONI;
      }
      else
        if (Idx == (3 + BASE_COLLS)) {
          return PROMEMORIA1;
        }
        else
          return super.GetCollByIndex(Idx);

  }

  public void GetMasterQuery   (String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {

  }

  public void GetValueSource  (IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

    int i;
    String[] SqlText = new String[6];

    // Only the PROMEMORIA1 collection gets its query built here. The test compares references, so
    // it matches whatever object PROMEMORIA1 holds at the time, including one stored through
    // SetOtherPropByIndex(21, ...). Every other collection leaves SqlText[0] null and falls
    // through to MainModule.
    if (Coll == PROMEMORIA1) {

      StringBuffer SQL = new StringBuffer();
      // Each fragment ends with a space because the slots are joined with no separator. Dropping
      // the trailing space of one slot merges its last word with the first word of the next.
      SQL.append("select ");
      SQL.append("  A.ID_PROMEMORIA as IDPROMEMORIA, ");
      SQL.append("  A.OLD_ID as OLDIDPROMEMO, ");
      SQL.append("  A.KORD_APP as KORDAPPPROME, ");
      SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
      SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
      SQL.append("  A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, ");
      SQL.append("  A.ID_ITEM as IDITEMPROMEM, ");
      SQL.append("  A.RISERVATO as RISERVPROMEM, ");
      SQL.append("  A.ID_UTENTE_INS as IDUTENINSPRO, ");
      SQL.append("  A.DATA_INS as DATAINSPROME, ");
      SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTEULTMOPR, ");
      SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODPRO, ");
      SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTEPRO, ");
      SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASEPRO, ");
      SQL.append("  A.ASF_CF_ID_CONTATTO as CLIFIDCONPRO, ");
      SQL.append("  A.ASF_PV_ID_AMBITO as ASFPVIDAMBPR, ");
      SQL.append("  A.ASF_PV_ID_ARTICOLO as ASFPVIDARTPR, ");
      SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASFPVLUOEVPR, ");
      SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASFPVDESRIPR, ");
      SQL.append("  A.DESCR_PROMEMORIA as DESCRPROMEMO, ");
      SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATAINIZPROM, ");
      SQL.append("  A.ORARIO_INIZIO as ORARINIZPROM, ");
      SQL.append("  A.DATA_FINE_PROMEMORIA as DATAFINEPROM, ");
      SQL.append("  A.ORARIO_FINE as ORARFINEPROM, ");
      SQL.append("  A.ID_ESECUTORE as IDESECUPROME, ");
      SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENCHIPRO, ");
      SQL.append("  A.DATA_CHIUSURA as DATACHIUPROM, ");
      SQL.append("  A.NOTE_CHIUSURA as NOTECHIUPROM, ");
      SQL.append("  A.ESITO as ESITOPROMEMO, ");
      SQL.append("  A.EVENTTYPE_DISP as EVENDISPPROM, ");
      SQL.append("  A.OPTIONS_DISP as OPTIDISPPROM, ");
      SQL.append("  A.LABEL_COLOR as LABECOLOPROM, ");
      SQL.append("  A.STATE as STATEPROMEMO, ");
      SQL.append("  A.RESOURCE_ID as RESOUIDPROME, ");
      SQL.append("  A.ACTUAL_FINISH as ACTUFINIPROM, ");
      SQL.append("  A.ACTUAL_START as ACTUSTARPROM, ");
      SQL.append("  A.LOCATION as LOCATIPROMEM, ");
      SQL.append("  A.MESSAGE as MESSAGPROMEM, ");
      SQL.append("  A.PARENT_ID as PARENIDPROME, ");
      SQL.append("  A.RECCURENCE_INDEX as RECCINDEPROM, ");
      SQL.append("  A.RECCURENCE_INFO as RECCINFOPROM, ");
      SQL.append("  A.REMINDER_DATE as REMIDATEPROM, ");
      SQL.append("  A.REMINDER_MINS_BEFORE_START as REMMINBESTPR, ");
      SQL.append("  A.PROF_ID as PROFIDPROMEM ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  DIS_PROMEMORIA A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      // The event id is written into the statement through IDL.CSql with the database object of
      // MainFrm. MainFrm must therefore be set before this collection is loaded; a null MainFrm
      // throws here.
      SQL.append(
          "where (A.ID_ITEM = " +
          IDL.CSql(
          getIDEVENTO(),
          1,
          MainFrm.QualibusDBObject.DBO()) + ") ");
      // Both conditions must hold, so PROMEMORIA1 rows that share this ID_ITEM but have another
      // KORD_APP value are not loaded.
      SQL.append("and   (A.KORD_APP = 14) ");
      SqlText[2] = SQL.toString();
      // Slots 3 to 5 are set to empty strings rather than left null, so they take part in the loop
      // but add no text.
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();

      // ColAssignment is positional: the n-th entry names the Promemoria property that receives
      // the n-th selected column. This list and the select list must keep the same 44 entries in
      // the same order, so a new column has to be added in both places at the same position.
      ColAssignment.add(
          new Integer(Promemoria.PROMEMORIA_IDPROMEMORIA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OLDID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_KORDAPP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDTIPOPROMEM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDSTATOPROME));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROMEMGRUPPO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDITEM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RISERVATO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTEINS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENULTMOD));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAULTIMMOD));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDINTERFA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDFASE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_CLIFOIDCONTA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDAMBIT));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDARTIC));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVLUOGEVE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVDESCRIS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DESCRIPTION));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINIZPROM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOINIZIO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAFINEPROM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOFINE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDESECUTORE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTCHIUS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATACHIUSURA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_NOTECHIUSURA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ESITO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_EVENTTYPDISP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OPTIONSDISP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LABELCOLOR));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_STATE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RESOURCEID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALFINISH));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALSTART));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LOCATION));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_MESSAGE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PARENTID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCUREINDEX));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCURENINFO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMINDERDATE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMMINBEFSTA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROFID));

    }

    // A null first slot means no branch above handled Coll.
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();
    // The bound 6 matches the size of SqlText. Null slots are skipped; empty ones are appended as
    // nothing.
    for (i = 0; i < 6; i++) {
      if (SqlText[i] != null) {

        SQL.append(SqlText[i]);

        // Slot 2 is the where part. Once select, from and where are joined, the document gets a
        // chance to add conditions through OnSQLQuery, and the 2 tells it which slot is being
        // processed. Slots 3 to 5 are appended afterwards, so anything placed there comes after
        // the extra condition.
        if (i == 2) {
          // Passo l'sql fin qui (2) a OnSQLQuery per le condizioni aggiuntive
          IDVariant AddWC = new IDVariant();
          // DummyDoc is dereferenced here without a check, so callers loading PROMEMORIA1 must
          // pass a document.
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
                              new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            // If the where slot is empty, the extra condition opens its own where clause;
            // otherwise it is joined with and. For PROMEMORIA1 the where slot is never empty, so
            // this path always adds " and ".
            if (SqlText[i].length() == 0) {
              SQL.append(" where ");
            }
            else {
              SQL.append(" and ");
            }
            // The returned condition is appended as it is, with no parentheses added around it.
            SQL.append(AddWC);
          }
        } // if i

      }
    }

    SQLStmt.set(new IDVariant(SQL.toString()));

  }

}
