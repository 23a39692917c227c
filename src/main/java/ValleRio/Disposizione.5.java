package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

public class Disposizione extends IDDocument implements IMultiSourceResponsible
{
   private MyWebEntryPoint MainFrm;
   private IMDBObj IMDB;

   public static int DISPOSIZIONE_ESITO = 8;
   public static int DISPOSIZIONE_IDRESPATTIVI = 9;
   public static int DISPOSIZIONE_ORE = 21;
   public static int DISPOSIZIONE_ISFUNCTION = 24;
   public static int DISPOSIZIONE_ORAINIZIO = 45;
   public static int DISPOSIZIONE_ORAFINE = 46;
   public static int DISPOSIZIONE_ESIDFODEINUI = 47;

   public Checklist CHECKLIST =  null;
   private WkfFlow FLOITETHCLEV =  null;
   private Utente UTEWHOCLLADI =  null;

   public MultiSourceResponsible MULTSOURRESP =  null ;

   /**
    * Each property name is tested in its own if block, so exactly one branch fills PropertyValue.
    * A name matching none of them leaves it as passed in.
    */
   public void OnGetNamedPropertyValue(IDVariant PropertyName, com.progamma.IDVariant PropertyValue)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
          TransCount = 0;
          if (PropertyName.equals(new IDVariant("STARTDATE"), true))
          {
            PropertyValue.set(IDL.GetDate(this.getDATAPREVISTA()));
          }
          if (PropertyName.equals(new IDVariant("STARTTIME"), true))
          {
            IDVariant v_MINUTESFROMM = new IDVariant(0,1);

            v_MINUTESFROMM = Tools.FloatTimeToMinutes(this.getORAPREVISTA(), MainFrm, IMDB);
            PropertyValue.set(IDL.ToTime(new IDVariant(0L), v_MINUTESFROMM, new IDVariant(0L)));
          }
          if (PropertyName.equals(new IDVariant("ENDTIME"), true))
          {
            IDVariant v_MINUTESFROMM = new IDVariant(0,1);

            v_MINUTESFROMM = Tools.FloatTimeToMinutes(this.getORARIOFINE(), MainFrm, IMDB);
            PropertyValue.set(IDL.ToTime(new IDVariant(0L), v_MINUTESFROMM, new IDVariant(0L)));
          }
          if (PropertyName.equals(new IDVariant("STATUS"), true))
          {
             if (IDL.IsNull(this.getDATAEFFETTIV()))
             {
               PropertyValue.set(new IDVariant("O"));
             }
             else
             {
               PropertyValue.set(new IDVariant("C"));
             }
          }
          if (PropertyName.equals(new IDVariant("DURATION"), true))
          {
            // The duration is the float end time minus the float start time, converted to minutes.
            PropertyValue.set(Tools.FloatTimeToMinutes(IDL.Sub(this.getORARIOFINE(), this.getORAPREVISTA()), MainFrm, IMDB));
          }
          if (PropertyName.equals(new IDVariant("DESCRIPTION"), true))
          {
            // The result is "<event number> - <description>", e.g. "12 - Verifica impianto". When
            // no event row is found, the number keeps its initial value.
            IDVariant v_VNROEVENEVEN = new IDVariant(0,5);

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.NRO_EVENTO as NROEVENTO ");
            SQL.append("from ");
            SQL.append("  EVA_TESTATA_EVENTO A ");
            SQL.append("where (A.ID_EVENTO = "+IDL.CSql(this.getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
            IDCachedRowSet QV;
            QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) { QV.MoveNext(); }
            if (!QV.EOF())
            {
              v_VNROEVENEVEN = QV.Get("NROEVENTO", 5);
            }
            QV.Close();
            PropertyValue.set(IDL.Add(IDL.Add(v_VNROEVENEVEN, new IDVariant(" - ")), this.getDESCRATTIVIT()));
          }
          // The computed colour is cached in the property tag, so the class and area queries run
          // only while the tag is still empty. The value is cached even when the colour option is
          // neither C nor A and PropertyValue was left as passed in.
          if (PropertyName.equals(new IDVariant("COLOR"), true))
          {
             // il colore calcolato viene memorizzato nel tag della proprieta'
             if (GetTag(PropertyName).compareTo(new IDVariant(""), true) != 0)
             {
               PropertyValue.set(GetTag(PropertyName));
               return;
             }
             else
             {
               IDVariant v_COLORECLASSE = new IDVariant(0,1);
               IDVariant v_OPZIONCOLORE = new IDVariant(0,5);
               SQL = new StringBuffer();
               SQL.append("select ");
               SQL.append("  A.COLORE as COLOREEVACLA, ");
               SQL.append("  A.OPZIONI_COLORE as OPZICOLOEVAC ");
               SQL.append("from ");
               SQL.append("  EVA_CLASSI_EVENTO A, ");
               SQL.append("  EVA_TESTATA_EVENTO B ");
               SQL.append("where A.ID_CLASSE = B.ID_CLASSE ");
               SQL.append("and   (B.ID_EVENTO = "+IDL.CSql(this.getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
               IDCachedRowSet QV;
               QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
               if (!QV.EOF()) { QV.MoveNext(); }
               if (!QV.EOF())
               {
                 v_COLORECLASSE = QV.Get("COLOREEVACLA", 1);
                 v_OPZIONCOLORE = QV.Get("OPZICOLOEVAC", 5);
               }
               QV.Close();
               // Option C takes the colour of the event class. Option A takes the colour read from
               // EVA_AMBITI_EVENTO.
               if (v_OPZIONCOLORE.equals(new IDVariant("C"), true))
               {
                 PropertyValue.set(Tools.DxcolorToInde(v_COLORECLASSE,MainFrm,IMDB));
               }
               else
               {
                 if (v_OPZIONCOLORE.equals(new IDVariant("A"), true))
                 {
                   IDVariant v_COLOREAMBITO = new IDVariant(0,1);
                   SQL = new StringBuffer();
                   SQL.append("select ");
                   SQL.append("  A.COLORE as COLEVAAMBEVE ");
                   SQL.append("from ");
                   SQL.append("  EVA_AMBITI_EVENTO A ");
                   QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                   if (!QV.EOF()) { QV.MoveNext(); }
                   if (!QV.EOF())
                   {
                     v_COLOREAMBITO = QV.Get("COLEVAAMBEVE", 1);
                   }
                   QV.Close();
                   PropertyValue.set(Tools.DxcolorToInde(v_COLOREAMBITO,MainFrm,IMDB));
                 }
               }
               SetTag(PropertyName, PropertyValue);
             }
          }
          if (PropertyName.equals(new IDVariant("ICON"), true))
          {
             // ICON and POPUPACTIONS read STATUS through GetNamedPropertyValue, so they follow the
             // same rule: O while DATAEFFETTIV is null, C once it is set.
             if (this.GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("C"), true))
             {
               PropertyValue.set(new IDVariant(350L));
             }
             else
             {
               if (this.GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("O"), true))
               {
                 PropertyValue.set(new IDVariant(300L));
               }
             }
          }
          if (PropertyName.equals(new IDVariant("POPUPACTIONS"), true))
          {
             IDVariant v_COMMANDS = null;
             // Entries are "label;command;image" and are joined with "|". CLOSE is offered only
             // while the disposition is still open.
             v_COMMANDS = new IDVariant("Apri evento;OPEN;minfo.gif");
             if (this.GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("O"), true))
             {
               v_COMMANDS = Tools.Concatenate(v_COMMANDS, new IDVariant("Chiudi disposizione;CLOSE;myes.gif"), new IDVariant("|"),MainFrm,IMDB);
             }
             PropertyValue.set(new IDVariant(v_COMMANDS));
          }
      }
      catch(Exception ex)
      {
         MainFrm.ErrObj.ProcError("Disposizione","OnGetNamedPropertyValue",ex);
      }
   }

   public void AfterSave(IDVariant Cancel)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      
      try 
      {
         TransCount = 0;
         // The parent event is closed only when both the flow and the closing user were set. Both
         // are cleared before the parent is saved, so a later AfterSave on this document does not
         // close the event again.
         if (FLOITETHCLEV != null && UTEWHOCLLADI != null)
         {
            Evento E = null;
            
            E = getParentEvento(new IDVariant(0L));
            E.close(UTEWHOCLLADI, FLOITETHCLEV);
            FLOITETHCLEV = null;
            UTEWHOCLLADI = null;
            E.SaveToDB();
         }
      }
      catch (Exception ex) 
      {
         // Unlike the other handlers, failures here are rethrown rather than logged, so a failed
         // event close reaches the caller of the save.
         throw new RuntimeException("AfterSave - " + ex.getMessage(), ex);
      }
   }

   public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
         TransCount = 0;
         IDVariant v_VALDISSTATIM = null;
         IDVariant v_VALDISENDTIM = null;
         IDVariant v_VALIDISPDATE = null;
         IDVariant v_VALIDISPEXEC = null;
         IDVariant v_VALIDDURATIO = null;
         IDVariant v_STTIISLOTHET = new IDVariant(0,1);

          // Deleted rows are never validated.
          if (this.Deleted())
                  return;
         // Planning checks apply only for reasons 0 and 13, and only while the actual date is null
         // or empty, i.e. the disposition is not yet closed.
         if ((Reason.equals(new IDVariant(0L), true) || Reason.equals(new IDVariant(13L), true)) && (IDL.IsNull(this.getDATAEFFETTIV()) || IDL.ToString(this.getDATAEFFETTIV()).equals(new IDVariant(""), true)))
         {
            // A field counts as present when it is not null or its text is not empty.
            v_VALDISSTATIM = new IDVariant((!IDL.IsNull(this.getORAPREVISTA()) || IDL.ToString(this.getORAPREVISTA()).compareTo(new IDVariant(""), true) != 0));
            v_VALDISENDTIM = new IDVariant((!IDL.IsNull(this.getORARIOFINE()) || IDL.ToString(this.getORARIOFINE()).compareTo(new IDVariant(""), true) != 0));
            v_VALIDISPDATE = new IDVariant((!IDL.IsNull(this.getDATAPREVISTA()) || IDL.ToString(this.getDATAPREVISTA()).compareTo(new IDVariant(""), true) != 0));
            v_VALIDISPEXEC = new IDVariant((!IDL.IsNull(this.getIDRESPATTIVI()) || IDL.ToString(this.getIDRESPATTIVI()).compareTo(new IDVariant(""), true) != 0));
            v_VALIDDURATIO = new IDVariant((this.getORE().compareTo(new IDVariant(0L), true) > 0));
            // The start-before-end flag is computed only when both times exist. Otherwise it keeps
            // its initial value, and the missing-time flags already force the error below.
            if (v_VALDISSTATIM.booleanValue() && v_VALDISENDTIM.booleanValue())
            {
               v_STTIISLOTHET = new IDVariant((this.getORAPREVISTA().compareTo(this.getORARIOFINE(), true) < 0));
            }
            // Only a missing executor gets a message on its property. The other failed checks just
            // set Error.
            if (!v_VALIDISPEXEC.booleanValue())
            {
               SetPropError(new IDVariant(DISPOSIZIONE_IDRESPATTIVI).intValue(),new IDVariant("L'esecutore della disposizione non \u00e8 definito.").stringValue());
               Error.set(new IDVariant(-1L));
            }
            if (!v_VALDISSTATIM.booleanValue() || !v_VALDISENDTIM.booleanValue() || !v_VALIDISPDATE.booleanValue() || !v_VALIDISPEXEC.booleanValue() || !v_STTIISLOTHET.booleanValue() || !v_VALIDDURATIO.booleanValue())
            {
               Error.set(new IDVariant(-1L));
            }
         }
         // Checks for type N run whatever the reason is.
         if (this.getEVENTOTYPE().equals(new IDVariant("N"), true))
         {
            // An outcome is required once an actual date exists.
            if (IDL.IsNull(this.getESITO()) && !IDL.IsNull(this.getDATAEFFETTIV()))
            {
               SetPropError(new IDVariant(DISPOSIZIONE_ESITO).intValue(),new IDVariant("Specificare l'esito della disposizione.").stringValue());
               Error.set(new IDVariant(-1L));
            }
            // ora inizio e ora fine entrambe a zero: orari non impostati
            if (this.getORAINIZIO().equals(new IDVariant("1899/12/30 00:00:00", 3), true) && this.getORAFINE().equals(new IDVariant("1899/12/30 00:00:00", 3), true))
            {
               SetPropError(new IDVariant(DISPOSIZIONE_ORAINIZIO).intValue(),new IDVariant("Impostare l'ora di inizio.").stringValue());
               SetPropError(new IDVariant(DISPOSIZIONE_ORAFINE).intValue(),new IDVariant("Impostare l'ora di fine.").stringValue());
               Error.set(new IDVariant(-1L));
            }
            // Equal times pass this check. Both times at zero are rejected by the check above.
            if (this.getORAINIZIO().compareTo(this.getORAFINE(), true) > 0)
            {
               SetPropError(new IDVariant(DISPOSIZIONE_ORAFINE).intValue(),new IDVariant("L'ora di fine deve essere maggiore dell'ora di inizio.").stringValue());
               Error.set(new IDVariant(-1L));
            }
         }
         // Called on every validation that gets this far, whether or not an error was set.
         SetUIModified();
      }
      catch(Exception ex)
      {
         MainFrm.ErrObj.ProcError("Disposizione","OnValidate",ex);
      }
   }

   public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
         TransCount = 0;
         // The event type is loaded before the derived properties are computed.
         loadEventoType();
         computeInfoProperties();
         // The end from the duration is computed before ORAFINE, so ORAFINE is derived from the
         // updated end.
         computeOrarioFineBasingOnDurata();
         computeOraInizio();
         computeOraFine();
         computeEsitoForUi();
         if (CHECKLIST == null)
         {
           CHECKLIST = Checklist.factory(new IDVariant(5L), this, new IDVariant(0L),MainFrm,IMDB);
         }
         AfterLoadMultiSourceResponsibleCreation();

         // Called last, so the values derived above form the loaded state and do not count as user
         // edits.
         this.SetOriginal();
      }
      catch(Exception ex)
      {
         MainFrm.ErrObj.ProcError("Disposizione","AfterLoad",ex);
      }
   }

   public void OnEndTrans()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
          TransCount = 0;
          // Each WasModified check uses the property indexes declared at the top of the class.
          if (WasModified(new IDVariant(DISPOSIZIONE_ESIDFODEINUI).intValue()))
          {
             MULTSOURRESP.MULSOURESINT.UpdateResponsiblePropertiesEndTransactionHandler();
          }
          // Changing the function flag clears the executor, which must then be chosen again.
          if (WasModified(new IDVariant(DISPOSIZIONE_ISFUNCTION).intValue()))
          {
             setIDRESPATTIVI(new IDVariant());
          }
          // When only the start or end time changed, the stored float times are updated from them.
          // When the hours changed as well, the duration drives the end time instead.
          if ((WasModified(new IDVariant(DISPOSIZIONE_ORAFINE).intValue()) || WasModified(new IDVariant(DISPOSIZIONE_ORAINIZIO).intValue())) && !WasModified(new IDVariant(DISPOSIZIONE_ORE).intValue()))
          {
             this.updateOraPrevistaEOrarioFine();
          }
          if (WasModified(new IDVariant(DISPOSIZIONE_ORE).intValue()))
          {
             this.computeOrarioFineBasingOnDurata();
             this.computeOraFine();
          }
          // This runs after the duration block, so when the times changed the duration is finally
          // recomputed from them, even if the hours were also edited.
          if (WasModified(new IDVariant(DISPOSIZIONE_ORAFINE).intValue()) || WasModified(new IDVariant(DISPOSIZIONE_ORAINIZIO).intValue()))
          {
             this.computeDurataBasingOnOrarioFineAndInizio();
          }
      }
      catch(Exception ex)
      {
         MainFrm.ErrObj.ProcError("Disposizione","OnEndTransaction",ex);
      }
   }

   public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
         TransCount = 0;
          // The work happens only in phase 0.
          if (Phase.equals(new IDVariant(0L), true))
          {
             // ORAINIZIO and ORAFINE are copied back into the float columns ORAPREVISTA and
             // ORARIOFINE, which are the fields read and saved in the SQL below.
             this.setORAPREVISTA(Tools.TimeToFloat(this.getORAINIZIO(),MainFrm,IMDB));
             this.setORARIOFINE(Tools.TimeToFloat(this.getORAFINE(),MainFrm,IMDB));
             this.setDATAULTIMMOD(IDL.Now());
             // Each save stamps the logged user and the current time as the last modifier.
             this.setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
             this.computeInfoProperties();
             this.computeEsitoForUi();
          }
      }
      catch (Exception ex) 
      {
         throw new RuntimeException("BeforeSave - " + ex.getMessage(), ex);
      }
   }

   // Inizio metodi di business
   public static Disposizione create(Evento evento, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
         TransCount = 0;

         // A null event or an id of 0 or less posts message 999 and returns null without creating
         // anything.
         if (evento == null || evento.getIDEVENTO().compareTo(new IDVariant(0L), true) <= 0)
         {
            MainFrm.DTTObj.Add(new IDVariant("evento missing").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            return null;
         }
         else
         {
            Disposizione D = null;
            D = new Disposizione(MainFrm, IMDB);
            D.Init();
            D.setIDEVENTO(evento.getIDEVENTO());
            // A new disposition is planned for today and takes its type from the event's workflow
            // type.
            D.setDATAPREVISTA(IDL.Today());
            D.setEVENTOTYPE(evento.getWORKFLOWTYPE());
            D.computeInfoProperties();

            return D;
         }
      }
      catch (Exception ex) 
      {
         MainFrm.ErrObj.ProcError("Disposizione","create",ex);
         return null;
      }
   }

   public static IDCollection getUserDisposizioni(Utente Utente1, IDVariant StartDate, IDVariant EndDate, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
          TransCount = 0;

          IDCollection vCol = new IDCollection();
          vCol.Clear();
          vCol.ClearSort();

          // Disposizioni nel periodo indicato di cui l'utente e' l'esecutore
          SQL = new StringBuffer();
          SQL.append("select ");
          SQL.append("  A.ID_ATTIVITA as IDATTIVITA, ");
          SQL.append("  A.ID_EVENTO as IDEVENTO, ");
          SQL.append("  A.ID_TIPO_ATTIVITA as IDTIPOATTIVI, ");
          SQL.append("  A.NRO_RIGA as NRORIGA, ");
          SQL.append("  A.DESCR_ATTIVITA as DESCRATTIVIT, ");
          SQL.append("  A.DATA_PREVISTA as DATAPREVISTA, ");
          SQL.append("  A.DATA_EFFETTIVA as DATAEFFETTIV, ");
          SQL.append("  A.ESITO as ESITO, ");
          SQL.append("  A.ID_RESP_ATTIVITA as IDRESPATTIVI, ");
          SQL.append("  A.ID_RESP_EVENTO as IDUTENRESEVE, ");
          SQL.append("  A.NOTE_CHIUSURA as NOTECHIUSURA, ");
          SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENTCHIUS, ");
          SQL.append("  A.ORARIO_DA as ORARDANOTUSE, ");
          SQL.append("  A.ORARIO_A as ORARANOTUSED, ");
          SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
          SQL.append("  A.DATA_INS as DATAINS, ");
          SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTENULTMOD, ");
          SQL.append("  A.DATA_ULTIMA_MOD as DATAULTIMMOD, ");
          SQL.append("  A.ORA_PREVISTA as ORAPREVISTA, ");
          SQL.append("  A.ORARIO_FINE as ORARIOFINE, ");
          SQL.append("  A.ORE as ORE, ");
          SQL.append("  A.NOTIFICA as NOTIFICA, ");
          SQL.append("  A.STATO_CKL as STATOCKL, ");
          SQL.append("  A.IS_FUNCTION as ISFUNCTION, ");
          SQL.append("  A.NOTIFY_RESPONSIBLE as NOTIFYRESPON, ");
          SQL.append("  A.NOTIFY_EXECUTOR as NOTIFYEXECUT, ");
          SQL.append("  A.NOTIFY_OTHERS as NOTIFYOTHERS, ");
          SQL.append("  A.NOTIFY_INADVANCE as NOTIFYINADVA, ");
          SQL.append("  A.NOTIFY_ADVANCE_DAYS as NOTIADVADAYS, ");
          SQL.append("  A.NOTIFY_ONEXECUTION as NOTIFYONEXEC, ");
          SQL.append("  A.NOTIFY_ONCLOSE as NOTIFYONCLOS, ");
          SQL.append("  A.NOTIFY_DELAYS as NOTIFYDELAYS, ");
          SQL.append("  A.NOTIFY_DELAYS_DAYS as NOTIDELADAYS, ");
          SQL.append("  A.ID_STEP as IDSTEP, ");
          SQL.append("  A.DELAY_DAYS as DELAYDAYS, ");
          SQL.append("  A.BINDING_ATTIVO as BINDINATTIVO, ");
          SQL.append("  A.BINDING_DATE as BINDINGDATE, ");
          SQL.append("  A.NOTIFY_INS_USER as NOTIFINSUSER, ");
          SQL.append("  A.NOTIFY_DELAYS_CONTINUE as NOTIDELACONT, ");
          SQL.append("  A.NOTIFY_DELAYS_CONTINUE_DAYS as NOTDELCONDAY, ");
          SQL.append("  A.ID_RESULT as IDRESULT, ");
          SQL.append("  A.NOTIFY_PER_REFERENCE as NOTIFPERREFE, ");
          SQL.append("  A.NOTIFY_CLIFOR_REFERENCE as NOTICLIFREFE ");
          SQL.append("from ");
          SQL.append("  EVA_ATTIVITA A, ");
          SQL.append("  PER_ANAGRAFICA B ");
          // Both date bounds are inclusive. Rows are matched to the user through PER_ANAGRAFICA,
          // where the employee must be the activity's executor.
          SQL.append("where (A.DATA_PREVISTA >= "+IDL.CSql(StartDate, 3, MainFrm.QualibusDBObject.DBO())+" AND A.DATA_PREVISTA <= "+IDL.CSql(EndDate, 3, MainFrm.QualibusDBObject.DBO())+") ");
          SQL.append("and   (B.ID_UTENTE = "+IDL.CSql(Utente1.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO())+") ");
          SQL.append("and   (B.ID_DIPENDENTE = A.ID_RESP_ATTIVITA) ");
          IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
          // Same positioning step as the other queries: advance once when the rowset is not at
          // EOF.
          if (!rs.EOF()) { rs.MoveNext(); }

          // This instance is used only to load the rows into vCol.
          Disposizione doc = new Disposizione(MainFrm, IMDB);
          doc.LoadCollectionRS(vCol, rs, 0);

          return vCol;
      }
      catch (Exception ex)
      {
         // On failure the error is logged and null is returned rather than a collection.
         MainFrm.ErrObj.ProcError("Disposizione", "getUserDisposizioni", ex);
         return null;
      }
   }
}
