package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Document for one reference between an event record and a destination record. Custom data values
 * live in RDATIPERSONA, and snapshots taken in this instance are kept in REFCDSNAPSHO.
 */
public class Riferimento extends IDDocument implements IDatoPersonalizzatoOwner
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  private MainModule DESTINATION = null;

  /**
   * Edited values keyed by name. A key "K" is written by saveNamedProperties only when a matching
   * "O_K" key is also present.
   */
  public IDMap NAMEDPROPERT = new IDMap();

  public IDCollection RDATIPERSONA = new IDCollection();

  // set when the custom data changed and a new snapshot is needed
  private IDVariant REFECDISMODI = new IDVariant(0, 1);
  /**
   * Holds every snapshot built by createAndSaveCdataSnapshots, including ones that were never
   * written to the database.
   */
  private IDCollection REFCDSNAPSHO = new IDCollection();

  public static Riferimento create(IDVariant idRefType, IDVariant IdSource, IDVariant IdDestination, IDVariant IsModello, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      Riferimento R = null;
      R = new Riferimento(MainFrm, IMDB);
      // Takes the ID from the shared EVAN_ID_EVA_REFERENCES sequence, the same one
      // createNewFromPanel reads directly.
      R.setIDRIFERIMENT(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_REFERENCES"), new IDVariant(-1L), MainFrm, IMDB));
      R.setIDEVENTO(new IDVariant(IdSource));
      R.setIDTIPORIFERI(new IDVariant(idRefType));
      R.setIDFORALL(new IDVariant(IdDestination));
      R.setISMODELLO(new IDVariant(IsModello));
      // mark that is a new istance
      R.set_Inserted(new IDVariant(-1L).booleanValue());
      // Runs before the description is read, so the description is built after the module value is
      // filled in.
      R.computeAdditionalModuleValue();
      R.setDESTINDESCRI(R.getDestinationDescription());

      return R;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "create", ex);
      return null;
    }
  }

  /**
   * Loads the destination lazily. A failed or unknown lookup leaves DESTINATION null, so the next
   * call queries again.
   */
  public MainModule GetDestination()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;

      if (DESTINATION == null)
      {
        // load the current DESTINATION object
        computeDestination();
      }

      return DESTINATION;

    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "GetDestination", ex);
      return null;
    }
  }

  public int computeDestination()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      ReferenceType v_RT = new ReferenceType(MainFrm, IMDB);
      
      // A null type is treated as 0, so only positive type IDs are looked up.
      if (IDL.NullValue(this.getIDTIPORIFERI(), new IDVariant(0L)).compareTo((new IDVariant(0L)), true) > 0)
      {
        v_RT.setIDTIPORIFERI(new IDVariant(this.getIDTIPORIFERI()));
        try 
        {
          v_RT.LoadFromDB();
          IDVariant v_KORDAPPDESTI = null;
          v_KORDAPPDESTI = v_RT.getSOURCEKORDAP();
          // The destination kind comes from the reference type's SOURCEKORDAP. This matches
          // CheckKordApp, which pairs the destination object with SOURCEKORDAP. Unlisted codes
          // leave DESTINATION as it was.
          switch (v_KORDAPPDESTI.intValue())
          {
            case 4 :
            {
              // Articolo
              Articolo A = Articolo.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = A;
              break;
            }

            case 5 :
            {
              // Clifor
              Clifor v_CF = Clifor.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = v_CF;
              break;
            }

            case 6 :
            {
              // Funzione
              Funzione F = Funzione.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = F;
              break;
            }

            case 7 :
            {
              // Personale
              Personale P = Personale.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = P;
              // Personnel is the only kind that also fills ADDIMODUVALU, using the personnel type
              // description.
              TipoPersonale v_TP = TipoPersonale.get(P.getIDTIPOANAGR(), MainFrm, IMDB);
              this.setADDIMODUVALU(v_TP.getDESCTIPOANAG());
              break;
            }

            case 14 :
            {
              // Evento
              Evento E = Evento.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = E;
              break;
            }

            case 22 :
            {
              // AltreAnagrafiche
              AltreAnagrafiche C = AltreAnagrafiche.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = C;
              break;
            }

            case 38 :
            {
              // Progetto
              Progetto P = Progetto.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = P;
              break;
            }

            case 46 :
            {
              // Privati
              Privati P = Privati.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);
              DESTINATION = P;
              break;
            }

            default :
              break;
          }

        } 
        catch (Exception e) 
        {

        }

      }
      else
      {
        // The user is only informed here. No exception is raised and the method still returns 0.
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("cannot retrieve destination because IDTipoRiferimento has not a good value (|1)"), this.getIDTIPORIFERI()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        DESTINATION = null;
      }

      return 0;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "computeDestination", ex);
      return -1;
    }
  }

  /**
   * When the check fails, an empty Riferimento with no ID is returned, not null. Null comes back
   * only when an exception is thrown.
   */
  public static Riferimento CreateRiferimento(MainModule Origin, MainModule Destination, ReferenceType RefType, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      Riferimento v_NEWRIF = new Riferimento(MainFrm, IMDB);
      
      if (CheckKordApp(Origin, Destination, RefType, MainFrm, IMDB))
      {
        // we have a valid combination
        v_NEWRIF.Init();
        v_NEWRIF.setIDRIFERIMENT(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_REFERENCES"), new IDVariant(-1L), MainFrm, IMDB));

        IDVariant v_INIDSOURCE = Origin.getMainID();
        IDVariant v_INIDDESTINAT = Destination.getMainID();

        v_NEWRIF.setIDEVENTO(new IDVariant(v_INIDSOURCE));
        v_NEWRIF.setIDFORALL(new IDVariant(v_INIDDESTINAT));
        // valorizzo il tipo
        v_NEWRIF.setIDTIPORIFERI(RefType.getIDTIPORIFERI());
        v_NEWRIF.setISMODELLO(new IDVariant("N"));
        // mark that is a new istance
        v_NEWRIF.set_Inserted(new IDVariant(-1L).booleanValue());
      }

      return v_NEWRIF;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "CreateRiferimento", ex);
      return null;
    }
  }

  /**
   * The check is crossed: the source object must match the type's DESTINKORDAP and the destination
   * object must match SOURCEKORDAP. Any null argument gives false.
   */
  private static boolean CheckKordApp(MainModule SourceObj, MainModule DestinationObj, ReferenceType refType, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_RESULT = new IDVariant(0, 1);
      
      if (SourceObj != null && DestinationObj != null && refType != null)
      {
        // check the correctness of the two objects and the tipo riferimento
        IDVariant v_INSOUOBJKOAP = SourceObj.getKordApp();
        IDVariant v_INDESOBJKOAP = DestinationObj.getKordApp();
        IDVariant v_REFSOUKORAPP = refType.getDESTINKORDAP();
        IDVariant v_REFDESKORAPP = refType.getSOURCEKORDAP();
        
        if (v_INSOUOBJKOAP.equals(v_REFSOUKORAPP, true) && v_INDESOBJKOAP.equals(v_REFDESKORAPP, true))
          {
            // combination narrowed to ORGAPP-> DESKORAPP is allowed
            v_RESULT = new IDVariant(-1L);
          }
      }

      return v_RESULT.booleanValue();
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "CheckKordApp", ex);
      return false;
    }
  }

  /**
   * IDFORALL is not set here, so the destination stays unset until something else assigns it.
   */
  public static Riferimento createNewFromPanel(IDVariant IdSource, IDVariant idRefType, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      Riferimento R = new Riferimento(MainFrm, IMDB);
      IDVariant v_VLAST = new IDVariant(0, 1);
      IDCachedRowSet QV;

      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.LAST_ID as LASTIDSEQUEN ");
      SQL.append("from ");
      SQL.append("  SW9_SEQUENCES A ");
      SQL.append("where (A.SEQ_NAME = 'EVAN_ID_EVA_REFERENCES') ");
      // The sequence row is only read, not advanced. The new ID is LAST_ID + 1, so with LAST_ID =
      // 120 this reference gets 121.
      QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // The cursor is advanced once before reading, and Get runs only if that left it on a row.
      // This pattern repeats in saveNamedProperties.
      if (!(QV.EOF()))
        { QV.MoveNext(); }

      if (!(QV.EOF()))
        { v_VLAST = QV.Get("LASTIDSEQUEN", 1); }

      QV.Close();

      R.setIDRIFERIMENT(IDL.Add(v_VLAST, new IDVariant(1L)));
      R.setIDEVENTO(new IDVariant(IdSource));
      R.setIDTIPORIFERI(new IDVariant(idRefType));
      R.setISMODELLO(new IDVariant("N"));
      // The value -1 converts to true, which marks this as a new instance, as in create.
      R.set_Inserted(new IDVariant(-1L).booleanValue());

      return R;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "createNewFromPanel", ex);
      return null;
    }
  }

  /**
   * Only UPDATE statements are issued. A value with no existing row in its REFDATA_* table changes
   * nothing. The method returns 0 even when no keys exist.
   */
  public int saveNamedProperties()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;

      IDArray v_ARRAYKEYS = NAMEDPROPERT.GetKeys();

      if (new IDVariant(v_ARRAYKEYS.Size()).compareTo(new IDVariant(0L), true) > 0)
      {
        IDVariant v_NEWVALUE;
        IDVariant S;
        IDVariant v_INDOFRUNTIPR;
        IDMap v_IDM;
        IDArray v_IDA;
        IDVariant v_CURREFCDFIID;
        IDVariant v_VREFCDATATYP;
        IDCachedRowSet QV;
        for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_ARRAYKEYS.Size()), true) < 0; I = (IDL.Add(I, new IDVariant(1L))))
        {
          IDVariant v_KEY = v_ARRAYKEYS.get_Value(I);
          // Keys starting with "O_" are only used as markers and are never saved themselves.
          if ( ! (IDL.Left(v_KEY, new IDVariant(2L)).equals((new IDVariant("O_")), true)))
          {
            // only keys that have a matching "O_" entry are saved
            if (NAMEDPROPERT.ContainsKey(IDL.Add(new IDVariant("O_"), v_KEY)))
            {
              // get the new value from collection
              v_NEWVALUE = NAMEDPROPERT.get_Value(v_KEY);

              // Two characters starting at position 9 of the key select the entry in the custom
              // data map. For example, "03" there selects entry 3.
              S = IDL.SubStr(v_KEY, new IDVariant(9L), new IDVariant(2L));
              v_INDOFRUNTIPR = IDL.ToInteger(S);
              // The map is fetched again for every key. Element 0 of the selected array is the
              // custom data field ID.
              v_IDM = GetInfoCdataRef(this.getIDTIPORIFERI(), MainFrm, IMDB);
              v_IDA = (IDArray)v_IDM.get_Object(v_INDOFRUNTIPR);
              v_CURREFCDFIID = v_IDA.get_Value(new IDVariant(0L));
              v_VREFCDATATYP = new IDVariant(0, 1);

              SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.EVA_REF_CDATA_TYPE as DATAREFECDAT ");
              SQL.append("from ");
              SQL.append("  EVA_REFERENCE_CDATA A ");
              SQL.append("where (A.ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
              QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
              if ( ! (QV.EOF()))
                { QV.MoveNext(); }

              if ( ! (QV.EOF()))
                { v_VREFCDATATYP = QV.Get("DATAREFECDAT", 1); }

              QV.Close();

              // Type codes follow the case comments: 1 integer, 2 and 16 float, 4 combo, 5 text, 6
              // memo, 7 date. An unknown type, or no matching row, writes nothing.
              switch (v_VREFCDATATYP.intValue())
              {
                case 1 :
                {
                  // integer

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_INTEGER_VALUES set ");
                  // The value is sent as a string literal and converted on the server with T-SQL
                  // CONVERT, so it must be in a form the server can parse.
                  SQL.append("  VALUE = CONVERT(int, " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);
                  break;
                }

                case 2 :
                case 16 :
                {
                  // float
                  // numeration

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_FLOAT_VALUES set ");
                  SQL.append("  VALUE = CONVERT (float, " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);
                  break;
                }

                case 4 :
                {
                  // combo

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_COMBO_VALUES set ");
                  SQL.append("  VALUE = " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + " ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);

                  break;
                }

                case 5 :
                {
                  // testo

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_TEXT_VALUES set ");
                  SQL.append("  VALUE = " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + " ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);

                  break;
                }

                case 6 :
                {
                  // memo

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_MEMO_VALUES set ");
                  SQL.append("  VALUE = " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + " ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);

                  break;
                }

                case 7 :
                {
                  // data

                  SQL = new StringBuffer();
                  SQL.append("update REFDATA_DATE_VALUES set ");
                  SQL.append("  VALUE = CONVERT(datetime, " + IDL.CSql(v_NEWVALUE, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(this.getIDRIFERIMENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                  MainFrm.QualibusDBObject.DBO().Execute(SQL);

                  break;
                }

                default :
                  break;
              }

            }

          }
        }
      }

      return 0;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "saveNamedProperties", ex);
      return -1;
    }
  }

  private RefCDSnapshot CreateRefCDsnapshot()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      RefCDSnapshot v_REFCDSNAPSHO = new RefCDSnapshot(MainFrm, IMDB);
      v_REFCDSNAPSHO.Init();
      v_REFCDSNAPSHO.setIDEVAREFEREN(new IDVariant(this.getIDRIFERIMENT()));
      v_REFCDSNAPSHO.setTIMESTAMP(IDL.Now());
      
      if (MainFrm.MainFrm.LOGGEDUSER != null)
      {
        // get the logged user key
        v_REFCDSNAPSHO.setIDUTENTE(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
      }
      
      // ISMODELLO is "Y" only when the parent document is a ModelloEvento instance.
      IDVariant v_ISMODEVEPAIN = new IDVariant(ModelloEvento.IsMyInstance(this.Parent()));
      v_REFCDSNAPSHO.setISMODELLO((v_ISMODEVEPAIN.booleanValue() ? new IDVariant("Y") : new IDVariant("N")));

      return v_REFCDSNAPSHO;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "CreateRefCDsnapshot", ex);
      return null;
    }
  }

  /**
   * Does nothing unless REFECDISMODI is set. When skipSaveToDb is true, the snapshot is still
   * added to REFCDSNAPSHO and the flag is still cleared.
   */
  public int createAndSaveCdataSnapshots(IDVariant skipSaveToDb)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      RefCDSnapshot v_REFCDSNAP = null;

      v_REFCDSNAP = null;
      
      if (this.REFECDISMODI.booleanValue())
      {
        v_REFCDSNAP = this.CreateRefCDsnapshot();
        v_REFCDSNAP = (RefCDSnapshot)DatoPersonalizzatoSnapshot.factory(this, MainFrm, IMDB);
        // Copies every current custom data value into the snapshot.
        ListIterator L3 = (this.RDATIPERSONA.GetLoopCollection()).listIterator();
        while (L3.hasNext())
        {
          DatoPersonalizzato C3_RDATIPERSONA = (DatoPersonalizzato)L3.next();
          v_REFCDSNAP.setValue(C3_RDATIPERSONA);
        }
        
        if (!skipSaveToDb.booleanValue())
        {
          v_REFCDSNAP.SaveToDB(new IDVariant(1L).intValue());
        }
        
        this.REFCDSNAPSHO.Add(v_REFCDSNAP);
        // The flag is cleared only after everything above has succeeded. After an exception it
        // stays set, so the next call tries again.
        this.REFECDISMODI = new IDVariant(0L);
      }

      return 0;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "createAndSaveCdataSnapshots", ex);
      return -1;
    }
  }

  public int loadRDatiPersonalizzati()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // A non-empty collection counts as already loaded. An empty one is loaded again on every
      // call.
      if (new IDVariant(RDATIPERSONA.Count()).compareTo(new IDVariant(0L), true) > 0)
      {
        // dovrei già esserci

        // quindi grat is
        return 0;
      }

      DatoPersonalizzato.initializeCollection(this, MainFrm, IMDB);

      return 0;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "loadRDatiPersonalizzati", ex);
      return -1;
    }
  }

  /**
   * Returns the value of the entry whose info ID matches refDI. If none matches, the initial value
   * is returned, and an empty variant is returned on an exception.
   */
  public IDVariant getRDatoPersonalizzato(RiferimentoDatoPersonalizzatoInfo refDI)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_RESULT = new IDVariant(0, 5);
      IDVariant v_COURDAPERLOA = new IDVariant(RDATIPERSONA.Count());
      // load the collection if it is still empty
      if (v_COURDAPERLOA.equals(new IDVariant(0L), true))
      {
        this.loadRDatiPersonalizzati();
      }

      IDCollection v_COLLRDATPERS79 = RDATIPERSONA;
      IDVariant v_FILTEREFDIID = refDI.getID();
      ListIterator L3 = (v_COLLRDATPERS79.GetLoopCollection()).listIterator();
      while (L3.hasNext())
      {
        // Every element must be an RdatoPersonalizzato. Any other type throws here and the empty
        // variant is returned.
        RdatoPersonalizzato C3_COLLRDATPERS78 = (RdatoPersonalizzato)L3.next();
        RiferimentoDatoPersonalizzatoInfo v_RI = (RiferimentoDatoPersonalizzatoInfo)C3_COLLRDATPERS78.getCustomDataInfo();
        // There is no break, so when IDs repeat, the last matching entry wins.
        if (v_RI.getID().equals(v_FILTEREFDIID, true))
        {
          // correct one get his value
          v_RESULT = C3_COLLRDATPERS78.getValueAsString();
        }

      }

      return v_RESULT;
    }
    catch (Exception ex)
    {
      MainFrm.ErrObj.ProcError("Riferimento", "getRDatoPersonalizzato", ex);
      return new IDVariant();
    }
  }

}
