package ValleRio;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import java.util.LinkedList;

/**
 * Main module document
 */
public class MainModule extends QualibusDocument
  implements IMainModule, IDatoPersonalizzatoOwner {

    /**
     * Collection indexes in GetCollByIndex are offset by this value, so with 1 the first
     * collection here answers to index 2. It is static and not final: changing it moves every
     * index in all instances at once.
     */
    public static int BASE_COLLS = 1;
    private IDVariant CDATAISMODIF = new IDVariant(0, 1);
    public IDCollection CDATASNAPSHO = new IDCollection();
    public IDCollection DATIPERSONAL = new IDCollection();
    public IDCollection RIFERIMENTI = new IDCollection();
    public IDCollection MODULEDOCUME = new IDCollection();
    public DocSpreadsheet DOCSPREADSHE = null;
    public IDCollection PROMEMORIA = new IDCollection();
    private IDCollection QAPPCOMMANDS = new IDCollection();
    public IDCollection COLLEGRIFERI = new IDCollection();
    public IDCollection COLLQAPPDAT1 = new IDCollection();
    public IDCollection COLLCUSTDATA = new IDCollection();
    public IDCollection COLLEGDISCUS = new IDCollection();
    public IDMap COLLRIFETYPE = new IDMap();
    public IDMap COLCUSDATKOR = new IDMap();
    public IDMap COLLQAPPDATA = new IDMap();
    private MainModuleCdataRenderingHelper MAIMODCDREHE = null;
    public IDCollection DOCCOLLEGAT1 = new IDCollection();

    /**
     * Sets property using its index 
     * @param Idx property index
     * @param NewValue New property value
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
      // Property indexes 2 to 18 map to fields of this class. Any other index changes nothing here
      // and is only passed to the superclass.
      switch(Idx) {
        // A new IDVariant is built from the incoming one instead of keeping the caller's
        // reference. Every other case stores the given object as it is.
        case 2: CDATAISMODIF = new IDVariant((IDVariant)NewValue); break;
        case 3: CDATASNAPSHO = (IDCollection)NewValue; break;
        case 4: DATIPERSONAL = (IDCollection)NewValue; break;
        case 5: RIFERIMENTI = (IDCollection)NewValue; break;
        case 6: MODULEDOCUME = (IDCollection)NewValue; break;
        // This document and the two helper objects at 17 stay null until set through this method.
        // They are not collections, so GetCollByIndex never returns them.
        case 7: DOCSPREADSHE = (DocSpreadsheet)NewValue; break;
        case 8: PROMEMORIA = (IDCollection)NewValue; break;
        case 9: QAPPCOMMANDS = (IDCollection)NewValue; break;
        case 10: COLLEGRIFERI = (IDCollection)NewValue; break;
        case 11: COLLQAPPDAT1 = (IDCollection)NewValue; break;
        case 12: COLLCUSTDATA = (IDCollection)NewValue; break;
        case 13: COLLEGDISCUS = (IDCollection)NewValue; break;
        case 14: COLLRIFETYPE = (IDMap)NewValue; break;
        case 15: COLCUSDATKOR = (IDMap)NewValue; break;
        case 16: COLLQAPPDATA = (IDMap)NewValue; break;
        case 17: MAIMODCDREHE = (MainModuleCdataRenderingHelper)NewValue; break;
        case 18: DOCCOLLEGAT1 = (IDCollection)NewValue; break;
      }
      // Runs for every index, including those just handled above, so the superclass also sees each
      // assignment.
      super.SetOtherPropByIndex(Idx, NewValue);
    }

    /**
     * Returns collection by index
     */
    public IDCollection GetCollByIndex(int Idx) {
      // With BASE_COLLS at 1 these are indexes 2 to 12. The order here is not the property order:
      // DOCCOLLEGAT1 is property 18 but collection 12. The three IDMap fields have no collection
      // index.
      if (Idx == 1 + BASE_COLLS) return CDATASNAPSHO;
      if (Idx == 2 + BASE_COLLS) return DATIPERSONAL;
      if (Idx == 3 + BASE_COLLS) return RIFERIMENTI;
      if (Idx == 4 + BASE_COLLS) return MODULEDOCUME;
      if (Idx == 5 + BASE_COLLS) return PROMEMORIA;
      if (Idx == 6 + BASE_COLLS) return QAPPCOMMANDS;
      if (Idx == 7 + BASE_COLLS) return COLLEGRIFERI;
      if (Idx == 8 + BASE_COLLS) return COLLQAPPDAT1;
      if (Idx == 9 + BASE_COLLS) return COLLCUSTDATA;
      if (Idx == 10 + BASE_COLLS) return COLLEGDISCUS;
      if (Idx == 11 + BASE_COLLS) return DOCCOLLEGAT1;
      // Indexes outside 2 to 12 come from the superclass. Nothing in this method returns null for
      // them.
      return super.GetCollByIndex(Idx);
    }

    /**
     * Changes SQL select string and column position in the query
     * @param SqlText Strings containing SQL statement parts
     * @param MasterTableAlias Variable containing master table alias
     * @param ColAssignment List [ColIdx(int)...] containing property idx for each column
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
      // Leaves the master query exactly as the superclass builds it.
      super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }

    /**
     * Specifies subquery used to read collection detail
     * @param SQLStmt Variable containing entire SQL select statement
     * @param ColAssignment List [ColIdx(int)...] in which you have to add property idx for each column you add
     * @param Coll Collection to read
     * @param DummyDoc Document notified of the query
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
      StringBuffer SQL;
      // parts: 0 fields, 1 from, 2 where, 3..5 further clauses
      String[] SqlText = new String[6];
      // Collections are matched by reference against the current field values. A collection stored
      // through SetOtherPropByIndex is matched from then on, and any other instance falls back to
      // the superclass query.
      if((Coll == RIFERIMENTI)) {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_EVA_REFERENCES as IDRIFERIMENT, ");
        SQL.append("  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
        SQL.append("  A.ID_EVENTO as IDEVENTRIFER, ");
        SQL.append("  A.ID_FOR_ALL as IDFORALLRIFE, ");
        SQL.append("  A.ID_CONTATTO as IDCONTARIFER, ");
        SQL.append("  A.IS_MODELLO as ISMODELRIFER ");
        // Each fragment ends with a space, and the last column has no comma. Without this, parts
        // joined with no separator would fuse, for example "ISMODELRIFER" and "from".
        SqlText[0] = SQL.toString();
        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  EVA_REFERENCES A ");
        SqlText[1] = SQL.toString();
        SQL = new StringBuffer();
        // Parts 2 to 5 are set to empty strings, not left null. The loop below therefore still
        // reaches part 2 and offers the extra condition even though there is no where clause.
        SqlText[2] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();
        // One entry per selected column, in the same order as the select list: 6 here, 25 for
        // MODULEDOCUME, 44 for PROMEMORIA. Adding, removing or reordering a column without
        // changing this list assigns values to the wrong properties.
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDRIFERIMENT));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDTIPORIFERI));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDEVENTO));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDFORALL));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDCONTATTO));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_ISMODELLO));
      }
      // Same layout as above, reading DOC_ALTRI_FILE into ModuleDocument properties.
      if((Coll == MODULEDOCUME)) {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_FILE as IDFILEMODDOC, ");
        SQL.append("  A.ID_ORIGINE as IDORIGMODDOC, ");
        SQL.append("  A.ID_EVENTO as IDEVENMODDOC, ");
        SQL.append("  A.ID_CONTO as IDCONTMODDOC, ");
        SQL.append("  A.ID_DIPENDENTE as IDDIPEMODDOC, ");
        SQL.append("  A.ESTENSIONE_FILE as ESTFILMODDOC, ");
        SQL.append("  A.ID_CREATORE as IDUTECREMODO, ");
        SQL.append("  A.DATA_CREAZIONE as DATCREMODDOC, ");
        SQL.append("  A.DESCRIZIONE as DESCMODUDOCU, ");
        SQL.append("  A.ID_UTENTE_ESTR as IDUTEESTMODO, ");
        SQL.append("  A.COMPUTER_NAME as COMNAMMODDOC, ");
        SQL.append("  A.DATA_ESTRAZIONE as DATESTMODDOC, ");
        SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTULMOMODO, ");
        SQL.append("  A.DATA_ULTIMA_MOD as DATULTMOMODO, ");
        SQL.append("  A.ID_ARTICOLO as IDARTIMODDOC, ");
        SQL.append("  A.ID_CESPITE as IDCESPMODDOC, ");
        SQL.append("  A.ID_PROGETTO as IDPROGMODDOC, ");
        SQL.append("  A.RAGGRUPPA as RAGGMODUDOCU, ");
        SQL.append("  A.ID_CITTADINI as IDCITTMODDOC, ");
        SQL.append("  A.ID_TESTATA_OP as IDTESOPMODDO, ");
        SQL.append("  A.ID_FUNZIONE as IDFUNZMODDOC, ");
        SQL.append("  A.ID_DOC_FILE as IDDOCFILMODO, ");
        SQL.append("  A.TAGAPPSYNC as TAGAMODUDOCU, ");
        SQL.append("  A.CHECKEDOUTFILE as CHECMODUDOCU, ");
        SQL.append("  A.ID_DOC_COMM_GROUP as IDDOCOGRMODO ");
        SqlText[0] = SQL.toString();
        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  DOC_ALTRI_FILE A ");
        SqlText[1] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[2] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDFILE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDORIGINE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDEVENTO));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCONTO));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDIPENDENTE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_ESTENSIOFILE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENTCREAT));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATACREAZION));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DESCRIZIONE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENTEESTR));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_COMPUTERNAME));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATAESTRAZIO));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENULTMOD));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATAULTIMMOD));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDARTICOLO));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCESPITE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDPROGETTO));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_RAGGRUPPA));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCITTADINI));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDTESTATAOP));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDFUNZIONE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDOCFILE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_TAGAPPSYNC));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_CHECKEDOUTFI));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDOCCOMMGRO));
      }
      // Same layout as above, reading DIS_PROMEMORIA into Promemoria properties.
      if((Coll == PROMEMORIA)) {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_PROMEMORIA as IDPROMEMORIA, ");
        SQL.append("  A.KORD_APP as KORDAPPPROME, ");
        SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
        SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
        SQL.append("  A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, ");
        SQL.append("  A.ID_ITEM as IDITEMPROMEM, ");
        SQL.append("  A.ID_UTENTE_INS as IDUTENINSPRO, ");
        SQL.append("  A.DATA_INS as DATAINSPROME, ");
        SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTEULTMOPR, ");
        SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODPRO, ");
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
        SQL.append("  A.PROF_ID as PROFIDPROMEM, ");
        SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTEPRO, ");
        SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASEPRO, ");
        SQL.append("  A.ASF_CF_ID_CONTATTO as CLIFIDCONPRO, ");
        SQL.append("  A.ASF_PV_ID_AMBITO as ASFPVIDAMBPR, ");
        SQL.append("  A.ASF_PV_ID_ARTICOLO as ASFPVIDARTPR, ");
        SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASFPVLUOEVPR, ");
        SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASFPVDESRIPR, ");
        SQL.append("  A.RISERVATO as RISERVPROMEM, ");
        SQL.append("  A.OLD_ID as OLDIDPROMEMO ");
        SqlText[0] = SQL.toString();
        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  DIS_PROMEMORIA A ");
        SqlText[1] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[2] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDPROMEMORIA));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_KORDAPP));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDTIPOPROMEM));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDSTATOPROME));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROMEMGRUPPO));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDITEM));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTEINS));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINS));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENULTMOD));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAULTIMMOD));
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
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDINTERFA));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDFASE));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_CLIFOIDCONTA));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDAMBIT));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDARTIC));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVLUOGEVE));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVDESCRIS));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RISERVATO));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OLDID));
      }

      //Check if subquery was not specified

      if(SqlText[0] == null)
        super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      else {
        // The parts are joined in order 0 to 5 with no separator added between them. Each part
        // must bring its own spacing.
        SQL = new StringBuffer();
        for(int i = 0; i < 6; i++)
          if(SqlText[i] != null) {
            SQL.append(SqlText[i]);
            // The hook runs only after the where part has been appended. It receives the fields,
            // from and where text built so far, not the later clauses.
            if(i == 2) {
              IDVariant AddWC = new IDVariant();
              DummyDoc.OnSQLQuery(
                new IDVariant(SQL.toString()),
                new IDVariant(2L),
                AddWC
              );
              // An empty AddWC adds nothing, and the query stays as built.
              if(AddWC.stringValue().length() > 0) {
                // An empty where part gets " where ", otherwise the condition is joined with " and
                // ". For example, AddWC "X = 1" gives "...from  DOC_ALTRI_FILE A  where X = 1".
                if(SqlText[i].length() == 0)
                  SQL.append(" where ");
                else
                  SQL.append(" and ");
                SQL.append(AddWC);
              }
            }
          }
        // The result is written into SQLStmt, not returned. When SqlText[0] is null, SQLStmt is
        // left to the superclass.
        SQLStmt.set(new IDVariant(SQL.toString()));
      }
    }

    /**
     * Validates document. Performs integrity checks on document data
     * @param Reason Information on validation purpose (save/refresh)
     * @param bError Return value - true if not valid
     */
    public void InternalValidate(int Reason, IDVariant bError) {
      // All integrity checks are delegated to MDOInit for this document. The result comes back
      // through bError, not a return value.
      MDOInit.InternalValidate(this, Reason, bError);
    }

    /**
     * Returns DB expression associated with a property
     * @param PropIdx Index of property
     */
    public String GetDBExpr(int PropIdx) {
      // Every property uses the superclass expression; this class adds none.
      return super.GetDBExpr(PropIdx);
    }

    /**
     * Creates the document
     */
    public static MainModule CreateMainModule() {
      // Passes null for both the frame and the second argument.
      return CreateMainModule(null, null);
    }

    /**
     * Creates the document
     * @param mainfrm MDI frame
     */
    public static MainModule CreateMainModule(Object mainfrm, Object imdb) {
      // Passes null as the third argument to the three-argument overload.
      return CreateMainModule(mainfrm, imdb, null);
    }
  }
