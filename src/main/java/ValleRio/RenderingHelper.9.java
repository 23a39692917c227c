package ValleRio;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

/**
 * Holds field properties as client-component JSON strings. CDATAMAPPING maps per-field keys to
 * their field info objects.
 */
public class RenderingHelper extends IDDocument
{

    private MyWebEntryPoint MainFrm;

    private IMDBObj IMDB;

    public IDMap CDATAMAPPING = new IDMap();

    /**
     * Builds the JSON string the client component reads for a custom field: type, value, enabled
     * flag and per-type extras such as options, mask, decimals or lookup settings.
     */
    public IDVariant prepareMultiTypeFieldCompatibleJsonString (DatoPersonalizzatoInfo cfi, IDVariant propertyValue, IDVariant decodedValue)
    {
        StringBuffer str = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
        {
            //setta il valore del field in modo compatibile col json del client-side component transformando il dato in IDMAP/IDMArray se necessario
            TransCount = 0;
            IDVariant v_MULTYPFICOST = null;
            v_MULTYPFICOST = new IDVariant();
            IDArray v_OPTIONSARRAY = null;
            v_OPTIONSARRAY = new IDArray();
            IDVariant v_DATATYPE = null;
            v_DATATYPE = cfi.getCustomDataType();
            IDMap v_JSONMAP = null;
            v_JSONMAP = new IDMap();
            IDVariant v_WIDGETMODE = null;
            v_WIDGETMODE = getClientComponentMode(cfi);
            v_JSONMAP.set_Value(new IDVariant("type"), v_WIDGETMODE);
            IDVariant v_STOMINANDMAX = new IDVariant(0, 1);
            IDVariant v_STORNORMWATE = new IDVariant(0, 1);

            //parse del cmb value prima di leggere le prop del dato personalizzato
            if (cfi.getDEPEONFIELID().compareTo(new IDVariant(0L),true) <= 0)
            {
                cfi.parseCmbValue();
            }

            //ogni tipo aggiunge al json le sue proprietà extra
            switch (v_DATATYPE.intValue())
            {
                case 1:
                    //FINT
                    v_STOMINANDMAX = new IDVariant(-1L);
                    break;
                // Case 2 has no break and falls into case 16, so both get min/max and the decimals
                // key.
                case 2:
                    //FFLOAT
                case 16:
                    v_STOMINANDMAX = new IDVariant(-1L);
                    IDVariant v_DECIMAPRECIS = null;
                    v_DECIMAPRECIS = cfi.getDECIMAPRECIS();
                    v_JSONMAP.set_Value(new IDVariant("decimals"), v_DECIMAPRECIS);
                    break;
                case 3:
                    //FBOOL
                    // NO EXTRA STUFF in json
                    break;
                case 4:
                    //FENUM
                    IDVariant v_COMBOTYPE = null;
                    v_COMBOTYPE = cfi.getCOMBOSTYLE();
                    IDArray v_COMBONAMES = null;
                    v_COMBONAMES = cfi.getComboElementNames();
                    IDVariant v_SEMISEPAITEM = new IDVariant(0, 5);
                    for (IDVariant I = new IDVariant(0,1); I.compareTo(new IDVariant(v_COMBONAMES.Size()),true) < 0; I = IDL.Add(I, new IDVariant(1L)))
                    {
                        IDVariant v_CURRENELEMEN = null;
                        v_CURRENELEMEN = v_COMBONAMES.get_Value(I);
                        v_SEMISEPAITEM = SH.Concat(v_SEMISEPAITEM, v_CURRENELEMEN, new IDVariant(";"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                        v_OPTIONSARRAY.add_Value(v_CURRENELEMEN);
                    }
                    v_JSONMAP.set_Object(new IDVariant("options"), v_OPTIONSARRAY);
                    if (v_COMBOTYPE.equals(new IDVariant("radiogroup"),true) || v_COMBOTYPE.equals(new IDVariant("checkgroup"),true))
                    {
                        IDVariant v_NUMBEOFCOLUM = null;
                        v_NUMBEOFCOLUM = cfi.getNUMBEOFCOLUM();
                        v_JSONMAP.set_Value(new IDVariant("columns"), v_NUMBEOFCOLUM);
                    }
                    // Checkgroup gets an array value just below, and any other style writes no
                    // value key here.
                    if (v_COMBOTYPE.equals(new IDVariant("radiogroup"),true) || v_COMBOTYPE.equals(new IDVariant("combobox"),true))
                    {
                        v_JSONMAP.set_Value(new IDVariant("value"), propertyValue);
                    }
                    else
                    {
                        if (v_COMBOTYPE.equals(new IDVariant("checkgroup"),true))
                        {
                            IDArray v_VALUESARRAY = null;
                            // A checkgroup value is stored as a ";"-separated string and sent as
                            // an array. extractActualValueAsStringFromMultiTypeFieldJsonValue
                            // joins it back with ";".
                            v_VALUESARRAY = SH.tokenizeToArray(propertyValue, new IDVariant(";"), new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                            v_JSONMAP.set_Object(new IDVariant("value"), v_VALUESARRAY);
                        }
                    }
                    break;
                case 5:
                    //FTEXT
                    v_STORNORMWATE = new IDVariant(-1L);
                    IDVariant v_MASK = null;
                    v_MASK = cfi.getTEXTFIELMASK();
                    if (v_MASK.compareTo(new IDVariant(""),true) != 0)
                    {
                        v_JSONMAP.set_Value(new IDVariant("mask"), v_MASK);
                        IDVariant v_SAVELITERALS = null;
                        v_SAVELITERALS = cfi.getMASKSAVELITE();
                        v_JSONMAP.set_Boolean(new IDVariant("saveLiterals"), v_SAVELITERALS.booleanValue());
                        IDVariant v_PLACEHOLCHAR = null;
                        v_PLACEHOLCHAR = cfi.getMASKPLACCHAR();
                        v_JSONMAP.set_Value(new IDVariant("placeholderChar"), v_PLACEHOLCHAR);
                    }
                    break;
                case 6:
                    //FMEMO
                    v_STORNORMWATE = new IDVariant(-1L);
                    IDVariant v_NUMBOFVISLIN = null;
                    v_NUMBOFVISLIN = cfi.getNUOFVILIINME();
                    v_JSONMAP.set_Value(new IDVariant("lines"), v_NUMBOFVISLIN);
                    //normalizza il carattere di newline in \n
                    propertyValue = IDL.Replace(propertyValue, Tools.getNewLineChar(MainFrm, IMDB), new IDVariant("\n"));
                    break;
                case 7:
                    //FDATE
                    v_JSONMAP.set_Value(new IDVariant("dateFormat"), new IDVariant("d/m/Y"));
                    v_JSONMAP.set_Value(new IDVariant("locale"), new IDVariant("it"));
                    v_JSONMAP.set_Value(new IDVariant("watermark"), new IDVariant("gg/mm/aaaa"));
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 17:
                case 18:
                    //tipi resi come lookup
                    v_STORNORMWATE = new IDVariant(-1L);
                    IDVariant v_SHOOPEBUINLO = null;
                    // The behavior parameter is converted to integer before being read as a
                    // boolean.
                    v_SHOOPEBUINLO = IDL.ToInteger(MainFrm.QAPCORRUNBEH.getBehaviorParameter(new IDVariant("show Open Button In Lookup Cdata")));
                    v_JSONMAP.set_Boolean(new IDVariant("showOpenBtn"), v_SHOOPEBUINLO.booleanValue());
                    //valore decodificato da mostrare
                    if (decodedValue.compareTo(new IDVariant(""), true) != 0)
                    {
                        v_JSONMAP.set_Value(new IDVariant("decodedValue"), decodedValue);
                    }
                    break;
                default:
                    // An unknown data type is only logged. The JSON is still built and returned,
                    // with whatever type getClientComponentMode produced.
                    MainFrm.DTTObj.Add(new IDVariant("DEFAULT SHOULD NEVER BE HIT MAKE SURE EACH CASE IS IMPLEMENTED ABOVE").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                    break;
            }
            
            
            IDVariant v_VALUEDATATYP = null;
            v_VALUEDATATYP = getJsonValueDataTypeGivenCdataType(v_DATATYPE, MainFrm, IMDB);
            // switch (1) with only a default is a single-pass block, so break leaves the value
            // chain early.
            switch (1)
            {
                default:
                    //il value viene scritto nel json col tipo richiesto; nel caso custom è già stato impostato sopra
                    if (v_VALUEDATATYP.equals(new IDVariant("integer")))
                    {
                        IDVariant v_INTVALUE = null;
                        // An empty input becomes an empty IDVariant rather than 0. Float does the
                        // same below, but boolean has no such guard.
                        v_INTVALUE = propertyValue.equals(new IDVariant(""), true) ? new IDVariant() : IDL.ToInteger(propertyValue);
                        v_JSONMAP.set_Value(new IDVariant("value"), v_INTVALUE);
                    }
                    else
                    {
                        if (v_VALUEDATATYP.equals(new IDVariant("boolean")))
                        {
                            IDVariant v_BOOLEANVALUE = null;
                            v_BOOLEANVALUE = IDL.ToInteger(propertyValue);
                            v_JSONMAP.set_Boolean(new IDVariant("value"), v_BOOLEANVALUE.booleanValue());
                        }
                        else
                        {
                            if (v_VALUEDATATYP.equals(new IDVariant("float")))
                            {
                                IDVariant v_FLOATVALUE = null;
                                v_FLOATVALUE = propertyValue.equals(new IDVariant(""), true) ? new IDVariant() : IDL.ToFloat(propertyValue);
                                v_JSONMAP.set_Value(new IDVariant("value"), v_FLOATVALUE);
                            }
                            else
                            {
                                if (v_VALUEDATATYP.equals(new IDVariant("string")))
                                {
                                    v_JSONMAP.set_Value(new IDVariant("value"), propertyValue);
                                }
                                else
                                {
                                    if (v_VALUEDATATYP.equals(new IDVariant("custom")))
                                    {
                                        MainFrm.DTTObj.Add(new IDVariant("value has been set already since it is not fixed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
                                        if (!v_JSONMAP.ContainsKey(new IDVariant("value")))
                                        {
                                            MainFrm.DTTObj.Add(new IDVariant("custom valuedatatype not set! this should not happen").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Only the int and float branches (1, 2, 16) turn this on.
                    if (v_STOMINANDMAX.booleanValue())
                    {
                        IDVariant v_MIN = null;
                        v_MIN = cfi.getMinValue();
                        IDVariant v_MAX = null;
                        v_MAX = cfi.getMaxValue();
                        IDVariant v_BOMIANMAARZE = null;
                        // Null counts as 0, so no bounds are written only when both ends are 0 or
                        // null. For example, min null and max 0 writes nothing, while min 0 and
                        // max 10 writes both keys.
                        v_BOMIANMAARZE = new IDVariant(IDL.NullValue(v_MIN, new IDVariant(0L)).equals(new IDVariant(0L),true) && IDL.NullValue(v_MAX, new IDVariant(0L)).equals(new IDVariant(0L),true));
                        if( !v_BOMIANMAARZE.booleanValue())
                        {
                           v_JSONMAP.set_Value(new IDVariant("min"), v_MIN);
                           v_JSONMAP.set_Value(new IDVariant("max"), v_MAX);
                        }
                    }

                    // Only text, memo and lookup types send the field's own watermark. Date keeps
                    // its fixed watermark set in its branch.
                    if (v_STORNORMWATE.booleanValue())
                    {
                        IDVariant v_WATERMARK = null;
                        v_WATERMARK = cfi.getWatermark();
                        v_JSONMAP.set_Value(new IDVariant("watermark"), v_WATERMARK);
                    }
                    
                    //abilitato solo se il campo non è readonly, l'owner non è bloccato e il tipo non è 16
                    IDVariant v_ENABLEDVALUE = new IDVariant(0,1);
                    IDVariant v_DISABLED = null;
                    v_DISABLED = new IDVariant((cfi.isReadOnly() || ownerIsLocked()));
                    IDVariant v_ENANEETOBESE = null;
                    // Type 16 is never enabled, even when the field is not read-only and the owner
                    // is not locked.
                    v_ENANEETOBESE = new IDVariant(!v_DISABLED.booleanValue() && v_DATATYPE.compareTo(new IDVariant(16L),true) != 0);
                    if (v_ENANEETOBESE.booleanValue())
                    {
                        v_ENABLEDVALUE = new IDVariant(-1L);
                    }
                    //se c'è il token per la UI decide il suo flag, e solo se il valore è vuoto
                    if (cfi.URLTOKEFORUI != null)
                    {
                        // The token check replaces the enabled flag computed above rather than
                        // combining with it. With a token present, a read-only field whose value
                        // is empty is enabled if the token flag is set, and a non-empty value is
                        // always disabled.
                        v_ENABLEDVALUE = new IDVariant(cfi.URLTOKEFORUI.getSBLOCAMPREAD().booleanValue() && propertyValue.equals(new IDVariant(""),true));
                    }

                    v_JSONMAP.set_Boolean(new IDVariant("enabled"), v_ENABLEDVALUE.booleanValue());
                    // On success the result is the stringified map. After an exception, ProcError
                    // is called and an empty IDVariant is returned instead.
                    v_MULTYPFICOST = new IDVariant(IDL.JSON_Stringify(v_JSONMAP));
                    break;
            }

            return v_MULTYPFICOST;
        }
        catch ( Exception _e)
        {
            MainFrm.ErrObj.ProcError("RenderingHelper","prepareMultiTypeFieldCompatibleJsonString", _e);
        }

        return new IDVariant();
    }

    /**
   * Ritorna il valore del dato in formato stringa,
   * estratto dal json del campo multitipo.
   */
  public static IDVariant extractActualValueAsStringFromMultiTypeFieldJsonValue (IDVariant dataType, IDVariant comboStyle, IDVariant propertyValue, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
  {
    StringBuffer str = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      //ritorna la rappresentazione utilizzata internamente del json del campo multitipo
      TransCount = 0;
      IDVariant v_ACTUALVALUE = new IDVariant(0, 5);
      IDMap v_JSONMAP = null;
      // Input that is not a JSON object fails the cast. The exception is passed to ProcError and
      // an empty IDVariant is returned.
      v_JSONMAP = (IDMap)IDL.JSON_Parse(propertyValue.stringValue());
      IDVariant v_JSONVALUDATA = null;
      v_JSONVALUDATA = getJsonValueDataTypeGivenCdataType(dataType, MainFrm, IMDB);
      switch (1)
      {
        default:
          if (v_JSONVALUDATA.equals(new IDVariant("string")))
          {
            v_ACTUALVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
          }
          else
          {
            if (v_JSONVALUDATA.equals(new IDVariant("integer")))
            {
              IDVariant v_INTVALUE = null;
              v_INTVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
              v_ACTUALVALUE = IDL.ToString(v_INTVALUE);
            }
            else
            {
              if (v_JSONVALUDATA.equals(new IDVariant("float")))
              {
                IDVariant v_FLOATVALUE = null;
                v_FLOATVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
                v_ACTUALVALUE = IDL.ToString(v_FLOATVALUE);
              }
              else
              {
                if (v_JSONVALUDATA.equals(new IDVariant("boolean")))
                {
                  IDVariant v_BOOLEANVALUE = null;
                  v_BOOLEANVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
                  v_ACTUALVALUE = IDL.ToString(v_BOOLEANVALUE);
                }
                else
                {
                  //nel tipo custom il valore dipende dallo stile della combo
                  if (v_JSONVALUDATA.equals(new IDVariant("custom")))
                  {
                    switch (1)
                    {
                      default:
                        // Combobox and radiogroup both hold a scalar value. Only checkgroup holds
                        // an array.
                        if (comboStyle.equals(new IDVariant("combobox")))
                        {
                          v_ACTUALVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
                          break;
                        }
                        else
                        {
                          if (comboStyle.equals(new IDVariant("radiogroup")))
                          {
                            v_ACTUALVALUE = v_JSONMAP.get_Value(new IDVariant("value"));
                            break;
                          }
                          else
                          {
                            if (comboStyle.equals(new IDVariant("checkgroup")))
                            {
                              IDArray v_CHECSELEVALU = null;
                              // A checkgroup value that is not a JSON array fails this cast inside
                              // the try.
                              v_CHECSELEVALU = (IDArray)v_JSONMAP.get_Object(new IDVariant("value"));
                              for (IDVariant I = new IDVariant(0,1); I.compareTo(new IDVariant(v_CHECSELEVALU.Size()),true) < 0; I = IDL.Add(I, new IDVariant(1L)))
                              {
                                IDVariant v_CURRENTVALUE = null;
                                v_CURRENTVALUE = v_CHECSELEVALU.get_Value(I);
                                //valori selezionati separati da ;
                                v_ACTUALVALUE = SH.Concat(v_ACTUALVALUE, v_CURRENTVALUE, new IDVariant(";"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                              }
                              break;
                            }
                            else
                            {
                              // An unrecognised combo style leaves the result at its initial
                              // value.
                              break;
                            }
                          }
                        }
                    }

                  }
                  else
                  {
                    // Types outside the known value types are only logged, and the initial value
                    // is returned.
                    MainFrm.DTTObj.Add(new IDVariant("UNHANDLED: THIS SHOULD NEVER OCCUR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                  }

                }

              }

            }

          }

          break;
      }

      return v_ACTUALVALUE;
    }
    catch ( Exception _e)
    {
      MainFrm.ErrObj.ProcError("RenderingHelper","extractActualValueAsStringFromMultiTypeFieldJsonValue", _e);
    }

    return new IDVariant();
  }

  public IDVariant getClientComponentMode (DatoPersonalizzatoInfo cfi)
  {
    StringBuffer str = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_CLIECOMPMODE = null;
      v_CLIECOMPMODE = new IDVariant();
      IDVariant v_DATATYPE = null;
      v_DATATYPE = cfi.getCustomDataType();
      //parse del cmb value prima di leggere le prop del dato personalizzato
      if (cfi.getDEPEONFIELID().compareTo(new IDVariant(0L),true) <= 0)
      {
        cfi.parseCmbValue();
      }

      // Must give the same mode for each type as the branches in
      // prepareMultiTypeFieldCompatibleJsonString, which pick their extra keys by the same type
      // numbers.
      switch (v_DATATYPE.intValue())
      {
        case 1:
          //FINT
          v_CLIECOMPMODE = new IDVariant("spinedit");
          break;
        case 2:
          //FFLOAT
          v_CLIECOMPMODE = new IDVariant("floatedit");
          break;
        case 16:
          v_CLIECOMPMODE = new IDVariant("floatedit");
          break;
        case 3:
          //FBOOL
          v_CLIECOMPMODE = new IDVariant("boolean");
          break;
        case 4:
          //FENUM che può essere combo/radio/checkbox
          IDVariant v_STYLE = null;
          v_STYLE = cfi.getCOMBOSTYLE();
          switch (1)
          {
            default:
              if (v_STYLE.equals(new IDVariant("combobox")))
              {
                v_CLIECOMPMODE = new IDVariant("combobox");
                break;
              }
              else
              {
                if (v_STYLE.equals(new IDVariant("radiogroup")))
                {
                  v_CLIECOMPMODE = new IDVariant("radio");
                  break;
                }
                else
                {
                  // Any other combo style leaves the mode empty.
                  if (v_STYLE.equals(new IDVariant("checkgroup")))
                  {
                    v_CLIECOMPMODE = new IDVariant("checkgroup");
                  }
                }
              }
          }

          break;
        case 5:
          //FTEXT (Dipende se ha la mask!)
          IDVariant v_MASK = null;
          v_MASK = cfi.getTEXTFIELMASK();
          // A text field with a mask becomes maskedit, and without one becomes plain text. The
          // same mask test decides whether mask keys are sent.
          if (v_MASK.compareTo(new IDVariant(""),true) != 0)
          {
            v_CLIECOMPMODE = new IDVariant("maskedit");
          }
          else
          {
            v_CLIECOMPMODE = new IDVariant("text");
          }

          break;
        case 6:
          //FMEMO
          v_CLIECOMPMODE = new IDVariant("memo");
          break;
        case 7:
          //FDATE
          v_CLIECOMPMODE = new IDVariant("date");
          break;
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 17:
        case 18:
          v_CLIECOMPMODE = new IDVariant("lookup");
          break;
        default:
          MainFrm.DTTObj.Add(new IDVariant("NOT SUPPORTED").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
          break;
      }

      return v_CLIECOMPMODE;
    }
    catch ( Exception _e)
    {
      MainFrm.ErrObj.ProcError("RenderingHelper","getClientComponentMode", _e);
    }

    return new IDVariant();
  }

  /**
   * Returns 0 once the property is set, and -1 if anything throws.
   */
  public int setPropertyClientComponentReady (IDVariant value, IDVariant propertyIndex, DatoPersonalizzatoInfo dpi)
  {
    StringBuffer str = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      //Calcola il decoded value e costruisci il JSON del valore da dare al client.
      TransCount = 0;
      IDVariant v_DECODEDVALUE = new IDVariant(0, 5);
      // Only module-type fields compute a decoded value. Others pass the initial value, which
      // suppresses the decodedValue key if it compares equal to "".
      if (dpi.isModuleType())
      {
        v_DECODEDVALUE = computePropertyValueForModuleType(dpi, value);
      }

      IDVariant v_COMPREADVALU = null;
      v_COMPREADVALU = prepareMultiTypeFieldCompatibleJsonString(dpi, value, v_DECODEDVALUE);
      // The property slot receives the JSON string, not the raw value.
      SetPropByIndex(propertyIndex.intValue(), v_COMPREADVALU);
      return 0;
    }
    catch ( Exception _e)
    {
      MainFrm.ErrObj.ProcError("RenderingHelper","setPropertyClientComponentReady", _e);
    }

    return -1;
  }

  /**
   * Returns null when any step throws. That includes a mapping entry that is not a
   * MainModuleDatoPersonalizzatoInfo, or a stored value that is not valid field JSON.
   */
  public MainModule tryRetrieveMainModuleSetInModuleTypeRenderingHelperProperty (IDVariant fieldIndex)
  {
    StringBuffer str = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      //ritorna il main module impostato nella property di tipo modulo, null se non si riesce a risolverlo
      TransCount = 0;
      IDVariant v_VALUE = null;
      v_VALUE = GetPropByIndex(fieldIndex.intValue());
      IDVariant v_KEY = null;
      // This key must match the one used when the field info was put into CDATAMAPPING for this
      // field index.
      v_KEY = IDL.FormatMessage(new IDVariant("VALUE|1"), fieldIndex);
      MainModuleDatoPersonalizzatoInfo v_DPI = null;
      v_DPI = (MainModuleDatoPersonalizzatoInfo)CDATAMAPPING.get_Object(v_KEY);
      v_VALUE = extractActualValueAsStringFromMultiTypeFieldJsonValue(v_DPI.getCustomDataType(), v_DPI.getCOMBOSTYLE(), v_VALUE, MainFrm, IMDB);
      IDVariant v_MAINID = null;
      // The extracted string is taken as the main record id.
      v_MAINID = IDL.ToInteger(v_VALUE);
      IDVariant v_ISCONTATTO = new IDVariant(0, 1);
      IDVariant v_KORDAPP = null;
      v_KORDAPP = v_DPI.getRelatedKordApp(v_ISCONTATTO);
      MainModule v_MM = null;
      v_MM = MainModule.retrieve(v_KORDAPP, v_MAINID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
      return v_MM;
    }
    catch ( Exception _e)
    {
      MainFrm.ErrObj.ProcError("RenderingHelper","tryRetrieveMainModuleSetInModuleTypeRenderingHelperProperty", _e);
    }

    return null;
  }

}
