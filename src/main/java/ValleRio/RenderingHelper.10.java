package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.is.IDPanel;
import java.util.ListIterator;

/**
 * Renders the custom data fields named in CDATAMAPPING onto PANEL and reads their values from
 * OWNER. Methods that fail report through ErrObj and return -1, false, null or an empty variant,
 * not throwing.
 */
public class RenderingHelper extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  // PROPERTIES

  // Maps property name to the custom data field info it renders.
  public IDMap CDATAMAPPING = new IDMap();

  // The owner of the custom data to be rendered.
  public IDatoPersonalizzatoOwner OWNER = null;

  // The panel to be rendered.
  public IDPanel PANEL = null;

  /**
   * method: static - getJsonValueDataTypeGivenCdataType
   */
  private static IDVariant getJsonValueDataTypeGivenCdataType(IDVariant cdataType, MyWebEntryPoint MainFrm,
      IMDBObj IMDB) {
    StringBuffer TRACE512655 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_DATTYPINJSVA = new IDVariant(0, 5);

      // Codes 2 and 16 map to "float", 4 maps to "custom", 5 to 7 map to "string", and 1, 8 to 15,
      // 17 and 18 map to "integer".
      switch (cdataType.intValue()) {

        case 1:
          v_DATTYPINJSVA = new IDVariant("integer");
          break;
        case 2:
        case 16:
          v_DATTYPINJSVA = new IDVariant("float");
          break;
        case 3:
          v_DATTYPINJSVA = new IDVariant("boolean");
          break;
        case 4:
          v_DATTYPINJSVA = new IDVariant("custom");
          break;
        case 5:
        case 6:
        case 7:
          v_DATTYPINJSVA = new IDVariant("string");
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
          v_DATTYPINJSVA = new IDVariant("integer");
          break;

        // Unknown codes are logged, and the variable's initial value is returned unchanged.
        default:
          MainFrm.DTTObj.Add(new IDVariant("CASE NOT HANDLED: THIS SHOULD NOT OCCUR").stringValue(), new IDVariant(999L).intValue(),
              new IDVariant(1L).intValue());
          break;
      }

      return v_DATTYPINJSVA;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "getJsonValueDataTypeGivenCdataType",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: renderGroup
   */
  public int renderGroup(IDVariant sectionName) {
    StringBuffer TRACE512656 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // This implementation only logs the "ABSTRACT" marker and returns 0.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
          new IDVariant(1L).intValue());

      return (0);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "renderGroup",
          _e);
      return (-1);
    }
  }

  /**
   * method: prepareAndRender
   */
  public int prepareAndRender(IDVariant renderMandatoryOnly, IDVariant extraParams, IDVariant idResult) {
    StringBuffer TRACE512657 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // This implementation only logs the "ABSTRACT" marker and returns 0.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
          new IDVariant(1L).intValue());

      return (0);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "prepareAndRender",
          _e);
      return (-1);
    }
  }

  /**
   * method: populateCollectionToBeShownAtPanel
   */
  public IDCollection populateCollectionToBeShownAtPanel(IDCollection references, ReferenceType rt) {
    StringBuffer TRACE512658 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDCollection v_COLL = null;
      v_COLL = new IDCollection();

      ListIterator L2 = references.GetLoopCollection().listIterator();
      while (L2.hasNext()) {
        // Every element is cast to Riferimento. Any other element type throws, and the method then
        // returns null.
        Object C2_REFERENCES = L2.next();

        RiferimentoRenderingHelper v_RRH = null;
        // The panel stored by SetFormProperties is passed. If that method has not run, PANEL is
        // null here.
        v_RRH = RiferimentoRenderingHelper.create((Riferimento) C2_REFERENCES, PANEL, new IDVariant(30L),
            new IDVariant(30L), new IDVariant(1500L), MainFrm, IMDB);

        ((Riferimento) C2_REFERENCES).REFERENCTYPE = rt;

        ((Riferimento) C2_REFERENCES).SetRenderingHelper(v_RRH);

        v_COLL.Add(v_RRH);
      }

      return (v_COLL);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "populateCollectionToBeShownAtPanel",
          _e);
      return null;
    }
  }

  /**
   * method: SetFormProperties
   */
  public int SetFormProperties(IDPanel panel, IDVariant layout) {
    StringBuffer TRACE512659 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // PANEL is assigned before the layout is applied, so it stays set even if set_Layout throws.
      PANEL = panel;
      panel.set_Layout(new IDVariant(layout).intValue());

      return (0);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "SetFormProperties",
          _e);
      return (-1);
    }
  }

  /**
   * method: initializePropertiesFromMapping
   */
  public int initializePropertiesFromMapping() {
    StringBuffer TRACE512660 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDArray v_KEYS = null;
      // For each mapped property, the owner's field info is preferred. When the owner has that
      // info, its value is used as a string. If no matching item is found, the initial value of
      // the variable is passed.
      v_KEYS = CDATAMAPPING.GetKeys();
      for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_KEYS.Size()), true) < 0; I = IDL.Add(I,
          new IDVariant(1L))) {
        IDVariant v_PROPERTYNAME = null;
        v_PROPERTYNAME = ((IDVariant) v_KEYS.get_Value(I));

        DatoPersonalizzatoInfo v_CFI = null;
        v_CFI = (DatoPersonalizzatoInfo) CDATAMAPPING.get_Object(v_PROPERTYNAME);

        DatoPersonalizzatoInfo v_OWNERCFI = null;
        v_OWNERCFI = retrieveOwnerCdataFieldInfoAlreadyWithAddtionalProperties(v_CFI);

        IDVariant v_VALUE = new IDVariant(0, 5);

        if (v_OWNERCFI != null) {
          DatoPersonalizzato v_DP = null;
          v_DP = getMatchingDatoPersonalizzatoInOwner(v_OWNERCFI);
          if (v_DP != null) {
            v_VALUE = v_DP.getValueAsString();
          }
        }
        IDVariant v_PROPERTINDEX = null;
        // The property index is looked up by name, with -1 passed for all four flags.
        v_PROPERTINDEX = new IDVariant(GetPropertyIndex(v_PROPERTYNAME.stringValue(), new IDVariant(-1L).booleanValue(),
            new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue()));
        if (v_OWNERCFI != null) {
          setPropertyClientComponentReady(v_VALUE, v_PROPERTINDEX, v_OWNERCFI);
        } else {
          setPropertyClientComponentReady(new IDVariant(""), v_PROPERTINDEX, v_CFI);
        }
      }

      return (0);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "initializePropertiesFromMapping",
          _e);
      return (-1);
    }
  }

  /**
   * method: ComputeFieldHeight
   */
  public IDVariant ComputeFieldHeight(DatoPersonalizzatoInfo cfi) {
    StringBuffer TRACE512661 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDVariant v_FIELDHEIGHT = null;
      // Types not matched below keep 70.
      v_FIELDHEIGHT = new IDVariant(70L);

      MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Computing height for Customdata |1"), cfi.getCaption()).stringValue(),
          new IDVariant(666666L).intValue(), new IDVariant(2L).intValue());

      // For type 6 the height is 20 per visible line plus 50, so 3 lines give 110. With a count of
      // 0 or less the starting 70 is kept. Any result of 50 or less becomes 110.
      if (cfi.getCustomDataType().equals(new IDVariant(6L), true)) {
        if (cfi.getNUOFVILIINME().compareTo(new IDVariant(0L), true) > 0) {
          v_FIELDHEIGHT = IDL.Add(IDL.Mul(new IDVariant(20L), cfi.getNUOFVILIINME()), new IDVariant(
              50L));
        }
        if (v_FIELDHEIGHT.compareTo(new IDVariant(50L), true) <= 0) {
          v_FIELDHEIGHT = new IDVariant(110L);
        }
      } else if (cfi.getCustomDataType().equals(new IDVariant(4L), true)
          && cfi.getCOMBOSTYLE().compareTo(new IDVariant("combobox"), true) != 0) {
        IDArray v_ELEMEINRADIO = null;
        v_ELEMEINRADIO = cfi.getElements();

        IDVariant v_LENGTH = null;
        v_LENGTH = new IDVariant(v_ELEMEINRADIO.Size());

        IDVariant v_NOOFROWS = null;
        // For type 4 without the "combobox" style, rows are the element count over the column
        // count, rounded up. For example, 5 elements in 2 columns give 2.5, so 3 rows and a height
        // of 120.
        v_NOOFROWS = IDL.Div(IDL.ToFloat(v_LENGTH), cfi.getNUMBEOFCOLUM());

        v_NOOFROWS = new IDVariant(IDL.Ceil(v_NOOFROWS), 2);

        v_FIELDHEIGHT = new IDVariant(IDL.Mul(v_NOOFROWS, new IDVariant(40L)), 1);

        IDVariant v_FIMIHEFOROCG = null;
        v_FIMIHEFOROCG = new IDVariant(95L);
        // More than one row keeps at least 95, and exactly one row is fixed at 55. With no
        // elements the row count is 0, so the height stays 0.
        if (v_NOOFROWS.compareTo(new IDVariant(1L), true) > 0) {
          if (v_FIELDHEIGHT.compareTo(v_FIMIHEFOROCG, true) < 0) {
            v_FIELDHEIGHT = new IDVariant(v_FIMIHEFOROCG);
          }
        } else if (v_NOOFROWS.equals(new IDVariant(1L), true)) {
          v_FIELDHEIGHT = new IDVariant(55L);
        }
      } else {

        switch (cfi.getCustomDataType().intValue()) {

          case 6:
            v_FIELDHEIGHT = new IDVariant(110L);
            break;

          default:
            v_FIELDHEIGHT = new IDVariant(70L);
            break;
        }
      }

      return (v_FIELDHEIGHT);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "ComputeFieldHeight",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: ComputeFieldWidth
   */
  public IDVariant ComputeFieldWidth(DatoPersonalizzatoInfo cfi, IDVariant isListLayout, IDVariant maxFieldsLeftPosition) {
    StringBuffer TRACE512662 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDVariant v_FIELDWIDTH = null;

      v_FIELDWIDTH = new IDVariant(220L);

      DevTools.ToBeReviewed(
          new IDVariant("Review this code for width computaton when data type is Combo"),
          MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

      MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Computing width for Field: |1"), cfi.getCaption()).stringValue(),
          new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

      if (cfi.getCustomDataType().equals(new IDVariant(4L), true)
          && cfi.getCOMBOSTYLE().compareTo(new IDVariant("combobox"), true) != 0) {
        if (isListLayout.booleanValue()) {
          IDArray v_IDA = null;
          v_IDA = cfi.getComboElementNames();

          // If no names have been read yet, parseCmbValue is called and the names are read again.
          // Without it the width would be only 50.
          if (new IDVariant(v_IDA.Size()).equals(new IDVariant(0L), true)) {
            cfi.parseCmbValue();
            v_IDA = cfi.getComboElementNames();
          }

          // Each option gets 100 plus a margin of 50, so 3 options give 350.
          v_FIELDWIDTH = IDL.Add(IDL.Mul(new IDVariant(v_IDA.Size()), new IDVariant(100L)),
              new IDVariant(50L));
        } else {
          // Outside list layout, the width is the caller's left-position limit minus 50.
          v_FIELDWIDTH = IDL.Sub(maxFieldsLeftPosition, new IDVariant(50L));
        }
      } else if (cfi.getCustomDataType().equals(new IDVariant(4L), true)
          && cfi.getCOMBOSTYLE().equals(new IDVariant("combobox"), true)) {

        IDVariant v_MAXLENGTH = new IDVariant(0, 1);

        IDArray v_IDA = null;
        v_IDA = cfi.getComboElementNames();
        for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_IDA.Size()), true) < 0; I = IDL.Add(I,
            new IDVariant(1L))) {
          IDVariant v_NAME = null;
          v_NAME = ((IDVariant) v_IDA.get_Value(I));

          IDVariant v_CURREELLENGT = null;
          v_CURREELLENGT = IDL.Length(v_NAME);

          // Empty and null names are skipped, so only real option names set the longest length.
          if ((v_NAME.compareTo(new IDVariant(""), true) != 0)
              && (v_NAME.compareTo(new IDVariant(), true) != 0)
              && (v_CURREELLENGT.compareTo(v_MAXLENGTH, true) > 0)) {
            v_MAXLENGTH = new IDVariant(v_CURREELLENGT);
          }
        }
        // Each character of the longest name gets 10 plus 50. A result under 200 jumps to 300, so
        // 12 characters give 170, which becomes 300, while 20 give 250.
        v_FIELDWIDTH = IDL.Add(IDL.Mul(v_MAXLENGTH, new IDVariant(10L)), new IDVariant(50L));

        if (v_FIELDWIDTH.compareTo(new IDVariant(200L), true) < 0) {
          v_FIELDWIDTH = new IDVariant(300L);
        }
      } else

      {

        switch (cfi.getCustomDataType().intValue()) {

          case 1:
            v_FIELDWIDTH = new IDVariant(220L);
            break;

          case 2:
            v_FIELDWIDTH = new IDVariant(220L);
            break;

          case 3:
            v_FIELDWIDTH = new IDVariant(200L);
            break;

          case 4:
            v_FIELDWIDTH = new IDVariant(300L);
            break;

          case 5:
            v_FIELDWIDTH = new IDVariant(300L);
            break;

          case 6:
            v_FIELDWIDTH = new IDVariant(300L);
            break;

          case 7:
            v_FIELDWIDTH = new IDVariant(200L);
            break;

          case 16:
            v_FIELDWIDTH = new IDVariant(200L);
            break;

          // Types not listed keep the starting width of 220.
          default:
            break;
        }
      }

      return (v_FIELDWIDTH);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "ComputeFieldWidth",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: getFieldPanelIndex
   */
  public IDVariant getFieldPanelIndex(IDVariant fieldCount) {
    StringBuffer TRACE512664 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // This implementation only logs the "ABSTRACT" marker and returns 0.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
          new IDVariant(1L).intValue());

      return (new IDVariant(0L));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "getFieldPanelIndex",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: getRenderedDatoPersonalizzatoCollection
   */
  public IDCollection getRenderedDatoPersonalizzatoCollection() {
    StringBuffer TRACE512665 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDCollection v_RENDEREDDPS1 = null;
      v_RENDEREDDPS1 = new IDCollection();

      // A null mapping yields an empty collection, not null.
      if (CDATAMAPPING == null) {

        return v_RENDEREDDPS1;
      }

      IDArray v_KEYS = null;
      v_KEYS = CDATAMAPPING.GetKeys();

      MainFrm.DTTObj.Add(new IDVariant(v_KEYS.Size()).stringValue(), new IDVariant(777L).intValue(),
          new IDVariant(2L).intValue());

      for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_KEYS.Size()), true) < 0; I = IDL.Add(I,
          new IDVariant(1L))) {
        IDVariant v_PROPERTYNAME = null;
        v_PROPERTYNAME = ((IDVariant) v_KEYS.get_Value(I));

        DatoPersonalizzatoInfo v_INFO = null;
        v_INFO = (DatoPersonalizzatoInfo) CDATAMAPPING.get_Object(v_PROPERTYNAME);

        if (v_INFO != null) {
          DatoPersonalizzato v_DP = null;
          v_DP = getMatchingDatoPersonalizzatoInOwner(v_INFO);
          if (v_DP != null) {
            IDVariant v_ALREADYADDED = new IDVariant(0, 1);

            ListIterator L7 = v_RENDEREDDPS1.GetLoopCollection().listIterator();
            while (L7.hasNext()) {
              DatoPersonalizzato C7_RENDEREDDPS = (DatoPersonalizzato) L7.next();

              // Several property names can map to the same item, so items are compared by
              // reference and each is added only once. The result keeps the order of first
              // appearance in the mapping keys.
              if (C7_RENDEREDDPS == v_DP) {
                v_ALREADYADDED = new IDVariant(-1L);
                break;
              }
            }

            if (!v_ALREADYADDED.booleanValue()) {
              v_RENDEREDDPS1.Add(v_DP, null, true, false);
            }
          }
        }
      }

      return (v_RENDEREDDPS1);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "getRenderedDatoPersonalizzatoCollection",
          _e);
      return null;
    }
  }

  /**
   * method: ValidateRenderedDatiPers
   */
  public boolean ValidateRenderedDatiPers() {
    StringBuffer TRACE512666 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDVariant v_VALID = null;
      v_VALID = new IDVariant(-1L);

      IDVariant v_ALLCUSDATPAS = null;
      v_ALLCUSDATPAS = new IDVariant(-1L);

      // With a null OWNER, or when nothing is rendered, the result stays true (-1). Checking stops
      // at the first item whose Validate fails.
      if (OWNER != null) {
        IDCollection v_RENDEREDDPS1 = null;
        v_RENDEREDDPS1 = getRenderedDatoPersonalizzatoCollection();

        ListIterator L3 = v_RENDEREDDPS1.GetLoopCollection().listIterator();
        while (L3.hasNext()) {
          DatoPersonalizzato C3_RENDEREDDPS = (DatoPersonalizzato) L3.next();

          v_VALID = new IDVariant(C3_RENDEREDDPS.Validate());
          if (!v_VALID.booleanValue()) {
            v_ALLCUSDATPAS = new IDVariant(0L);
            break;
          }
        }
      }

      return (v_ALLCUSDATPAS.booleanValue());
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "ValidateRenderedDatiPers",
          _e);
      return false;
    }
  }

  /**
   * method: supportedFieldsCount
   */
  public IDVariant supportedFieldsCount() {
    StringBuffer TRACE512667 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // This implementation only logs the "ABSTRACT" marker and returns 0.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
          new IDVariant(1L).intValue());

      return (new IDVariant(0L));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "supportedFieldsCount",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: composeFieldLimitExceedWarningMessage
   */
  public IDVariant composeFieldLimitExceedWarningMessage() {
    StringBuffer TRACE512668 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDVariant v_MESSAGE = null;
      // |1 is replaced by supportedFieldsCount(), which returns 0 in this class. The text carries
      // HTML markup for display.
      v_MESSAGE = IDL.FormatMessage(
          new IDVariant(
              "Attenzione!<br>Alcuni campi dei dati personalizzati non vengono visualizzati perch\u00e9 \u00e8 stato superato \"<br> \"il numero massimo consentito (<b>|1</b>).<br><br> Contattare l'amministratore di sistema per rivedere la configurazione dei campi."),
          supportedFieldsCount());
      return (v_MESSAGE);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "composeFieldLimitExceedWarningMessage",
          _e);
      return new IDVariant();
    }
  }

  /**
   * method: ownerIsLocked
   */
  public boolean ownerIsLocked() {
    StringBuffer TRACE512669 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // This implementation only logs the "ABSTRACT" marker and returns false.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(),
          new IDVariant(1L).intValue());

      return (new IDVariant(0L).booleanValue());
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "ownerIsLocked",
          _e);
      return false;
    }
  }

  /**
   * method: OnEndTrans
   */
  public void OnEndTrans() {
    StringBuffer TRACE512670 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      DOMDObj v_IDDS = null;
      v_IDDS = GetMD();

      IDVariant v_EDITFIELINDE = new IDVariant(0, 1);
      IDVariant I = new IDVariant(0, 1);
      // Pushes the first modified property back to the owner
      for (I = new IDVariant(1L); I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) <= 0; I = IDL.Add(I,
          new IDVariant(1L))) {
        if (WasModified(I.intValue())) {
          v_EDITFIELINDE = new IDVariant(I);
          updateDatoPersonalizzatoInOwner(v_EDITFIELINDE);
          return;
        }
      }
      return;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(
          "RenderingHelper",
          "OnEndTransaction",
          _e);
    }
  }
}
