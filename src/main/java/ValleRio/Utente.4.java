package ValleRio;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * User document with static lookups and permission checks. Every method reports exceptions through
 * MainFrm.ErrObj.ProcError and then returns a fallback (null, false, an empty IDVariant or -1)
 * instead of throwing, so callers must check for those values.
 */
public class Utente extends IDDocument implements IMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Dipendente collegato a questo utente, se gia' caricato
     */
    public Personale PERSONALE = null; 
    
    /**
     * Genera il contenuto di un file ICS (Integrated Calendar Standard)
     * includendo tutti gli eventi all'interno del range specificato
     * @param[in] startDate Data di inizio
     * @param[in] endDate di Fine
     * @param[in] utente Utente di cui generare il calendario
     * @return Valore di ritorno
     */
    public static IDVariant generateIcsContent(IDVariant startDate, 
                                               IDVariant endDate,
                                               Utente utente,
                                               MyWebEntryPoint MainFrm, 
                                               IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{   
            
            TransCount = 0;
            
            IDVariant v_USER= null;
            v_USER = utente.getUSERNAME();
            IDVariant v_HEADER= null;
            // The calendar name is the user's USERNAME. The VTIMEZONE block defines Europe/Rome
            // with a change to +0100 on the last Sunday of October and to +0200 on the last Sunday
            // of March. The TZID in every DTSTART and DTEND must match this block's TZID.
            v_HEADER = IDL.Add(IDL.Add(new IDVariant("BEGIN:VCALENDAR\nVERSION:2.0\nPRODID:-//Example Vendor/Qualibus\nX-WR-CALNAME:"), v_USER), new IDVariant("\nX-PUBLISHED-TTL:PT1M\nREFRESH-INTERVAL;VALUE=DURATION:P1M\nCALSCALE:GREGORIAN\nBEGIN:VTIMEZONE\nTZID:Europe/Rome\nBEGIN:STANDARD\nDTSTART:16011005T030000\nRRULE:FREQ=YEARLY;BYDAY=-1SU;BYMONTH=10\nTZOFFSETFROM:+0200\nTZOFFSETTO:+0100\nEND:STANDARD\nBEGIN:DAYLIGHT\nDTSTART:16010305T020000\nRRULE:FREQ=YEARLY;BYDAY=-1SU;BYMONTH=3\nTZOFFSETFROM:+0100\nTZOFFSETTO:+0200\nEND:DAYLIGHT\nEND:VTIMEZONE\n"));
            IDVariant v_FOOTER= null;
            v_FOOTER = new IDVariant("END:VCALENDAR\n");
            IDCollection v_RES= null;
            v_RES = utente.GetCalendar(startDate, endDate);
            // Collects the VEVENT blocks in collection order. With no events in the range, the
            // result is just the header followed by the footer.
            IDVariant v_EVENTICALEND= new IDVariant(0,5);
            ListIterator iterator = v_RES.GetLoopCollection().listIterator();
            while( iterator.hasNext() )
            {
                IDDocument result = (IDDocument)iterator.next();
                IDVariant v_DTSTAMP= null;
                v_DTSTAMP = IDL.ToString(IDL.Now());
                // DTSTAMP is taken from the current time, once per event. The mask joins to
                // "yyyymmddThhnnssZ": eight date digits, a literal T, six time digits and a
                // trailing Z. Since mm is the month in this mask, nn stands for the minutes.
                v_DTSTAMP = IDL.Format(v_DTSTAMP, IDL.Add(IDL.Add(IDL.Add(new IDVariant("yyyymmdd"), new IDVariant("T")), new IDVariant("hhnnss")), new IDVariant("Z")), MainFrm);
                IDVariant v_UID= null;
                v_UID = result.GetDNA();
                // The UID comes from the document's DNA. Double quotes and commas have special
                // meaning in iCalendar values (quotes delimit parameter values, commas separate
                // multiple values), so they are replaced before the UID is written.
                v_UID = IDL.Replace(v_UID, new IDVariant("\""), new IDVariant("_"));
                v_UID = IDL.Replace(v_UID, new IDVariant(","), new IDVariant("@"));
                IDVariant v_STRSTARTDATE= null;
                v_STRSTARTDATE = IDL.ToString(result.GetNamedPropertyValue(new IDVariant("STARTDATE").stringValue()));
                v_STRSTARTDATE = IDL.Format(v_STRSTARTDATE, new IDVariant("yyyymmdd"), MainFrm);
                IDVariant v_STRSTARTTIME= null;
                v_STRSTARTTIME = IDL.ToString(result.GetNamedPropertyValue(new IDVariant("STARTTIME").stringValue()));
                v_STRSTARTTIME = IDL.Format(v_STRSTARTTIME, new IDVariant("hhnnss"), MainFrm);
                IDVariant v_DTSTART= null;
                v_DTSTART = IDL.Add(IDL.Add(v_STRSTARTDATE, new IDVariant("T")), v_STRSTARTTIME);
                IDVariant v_STRENDDATE= null;
                // The end date is always the start date; only the time is moved. This assumes each
                // event ends on the day it starts.
                v_STRENDDATE = new IDVariant(v_STRSTARTDATE);
                IDVariant v_ENDTIME= null;
                // Adds DURATION, counted in minutes ("n"), to STARTTIME. For example, STARTTIME
                // 09:30 with DURATION 90 gives 11:00, written as 110000.
                v_ENDTIME = IDL.DateAdd(new IDVariant("n"), result.GetNamedPropertyValue(new IDVariant("DURATION").stringValue()), result.GetNamedPropertyValue(new IDVariant("STARTTIME").stringValue()));
                IDVariant v_STRENDTIME= null;
                v_STRENDTIME = IDL.ToString(v_ENDTIME);
                v_STRENDTIME = IDL.Format(v_STRENDTIME, new IDVariant("hhnnss"), MainFrm);
                IDVariant v_DTEND= null;
                v_DTEND = IDL.Add(IDL.Add(v_STRENDDATE, new IDVariant("T")), v_STRENDTIME);
                IDVariant v_SUMMARY= null;
                v_SUMMARY = result.GetNamedPropertyValue(new IDVariant("DESCRIPTION").stringValue());
                IDVariant v_CRLF= new IDVariant(0,5);
                IDVariant v_EVENTO= null;
                // SUMMARY takes DESCRIPTION exactly as stored, and lines end with a bare newline.
                v_EVENTO = IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(new IDVariant("BEGIN:VEVENT\nDTSTAMP:"), v_DTSTAMP), new IDVariant("\nUID:")), v_UID), new IDVariant("\nDTSTART;TZID=Europe/Rome:")), v_DTSTART), new IDVariant("\nDTEND;TZID=Europe/Rome:")), v_DTEND), new IDVariant("\nSUMMARY:")), v_SUMMARY), new IDVariant("\nEND:VEVENT\n"));
                v_EVENTICALEND = IDL.Add(v_EVENTICALEND, v_EVENTO);
            };
            IDVariant v_CALENDCOMPLE= null;
            v_CALENDCOMPLE = IDL.Add(IDL.Add(v_HEADER, v_EVENTICALEND), v_FOOTER);            
    
            return v_CALENDCOMPLE;
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "generateIcsContent", e);
        }
        // Reached only after an exception has been reported; the caller gets an empty IDVariant
        // instead of calendar text.
        return new IDVariant();
    }

    /**
     * Questa funzione crea una nuova istanza di utente oppure NULL se non riesce.
     * @param[in] reparto Il reparto
     * @param[in] code Il codice utente
     * @param[in] descr La descrizione
     * @param[in] tipo Il tipo
     */
    public static Utente create(Reparto reparto, IDVariant code, IDVariant descr, IDVariant tipo, MyWebEntryPoint MainFrm, IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{ 
            TransCount = 0;
            
            Utente v_UTENTE= null;
            v_UTENTE = new Utente(MainFrm, IMDB);
            // Init runs before the setters, so the values set below are the last ones written.
            v_UTENTE.Init();
            v_UTENTE.setUSERNAME((new IDVariant(code)));
            v_UTENTE.setDESCRUTENTE(new IDVariant(descr));
            v_UTENTE.setTIPOUTENTE(new IDVariant(tipo));
            // A null reparto throws here; the error is reported and null is returned.
            v_UTENTE.setIDREPARTO(reparto.getIDREPARTO());
    
            return v_UTENTE;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "create", e);
        }
        
        return null;
    }
    
    /**
     * Ottiene utente dato l'Id Utente
     * @param[in] IdUtente Id utente
     * @return Utente
     */
    public static Utente get(IDVariant IdUtente, MyWebEntryPoint MainFrm, IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{
            TransCount = 0;
                    
            Utente v_UTENTE= null;
            v_UTENTE = new Utente(MainFrm, IMDB);
    
            v_UTENTE.setIDUTENTE((new IDVariant(IdUtente)));
            
            try
            {
                // A failed load is not reported through ProcError. It only turns the result into
                // null, so callers must check for null.
                v_UTENTE.LoadFromDB(); 
            } catch (Exception exception) { 
                
                v_UTENTE = null;
            }
    
            return v_UTENTE;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "get", e);
        }
    
        return null;
    }
    
    /**
     * Ottiene il dipendente collegato a questo utente.
     * @return Il personale
     */
    public Personale getLinkedPersonale(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            Personale v_RETRIEPERSON= null;
            v_RETRIEPERSON = null;
    
            // The cached PERSONALE is used only when its IDDIPENDENTE is above 0. Otherwise every
            // call repeats the lookup, and the result is not stored back into PERSONALE.
            if((PERSONALE != null) &&
                (PERSONALE.getIDDIPENDENTE().compareTo(new IDVariant(0L), true) > 0))
            {   
                v_RETRIEPERSON = PERSONALE;
    
            }else{
                v_RETRIEPERSON = Personale.getPersonaleLinkedToUtente(this, MainFrm, IMDB);
    
            }
            return v_RETRIEPERSON;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "getLinkedPersonale", e);
        }
        
        return null;
    }
    
    /**
     * Lookup function that finds the Utente ID whose code or description matches the given one,
     * ignoring case and spaces.
     * @param[in] description descrizione dell'utente
     * @return ID utente
     */
    public IDVariant IDfromDescription(IDVariant description){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{
            TransCount = 0;
                    
            IDVariant v_CLEANDESCRIP= null;
            // The input is upper-cased and stripped of spaces, the same way the SQL treats
            // COD_UTENTE and DESCR_UTENTE. For example, "mario rossi" and "MARIO ROSSI" both
            // become "MARIOROSSI".
            v_CLEANDESCRIP = IDL.Replace(IDL.Upper(description), new IDVariant(" "), new IDVariant(""));
    
            // MaxRows is set on the shared database object before OpenRS, limiting this query to
            // one row. When both code and description match different users, which ID comes back
            // depends on the database's row order.
            MainFrm.QualibusDBObject.DB.MaxRows = (int) new IDVariant(1L).intValue();
            IDVariant v_MATCHINGID= (new IDVariant(0, 1));
            SQL= new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_UTENTE as IDUTENTE ");
            SQL.append("from ");
            SQL.append("  NGT_UTENTI A ");
            SQL.append("where ((REPLACE(UPPER(A.COD_UTENTE), ' ', '') = ").append(IDL.CSql(v_CLEANDESCRIP,0, MainFrm.QualibusDBObject.DBO())).append(") OR (REPLACE(UPPER(A.DESCR_UTENTE), ' ', '') = ").append(IDL.CSql(v_CLEANDESCRIP,0, MainFrm.QualibusDBObject.DBO())).append(")) ");
            IDCachedRowSet QV= MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The rowset is advanced once before the value is read. With no match, QV is at EOF
            // and the initial v_MATCHINGID is returned.
            if(!(QV.EOF())) QV.MoveNext();
            if(!(QV.EOF()))
            {
                v_MATCHINGID = (QV.Get("IDUTENTE",1));
            }
            QV.Close();				    
            return v_MATCHINGID; 
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "IDfromDescription", e);
        }
        
        return new IDVariant();
    }
    
    /**
     * Ritorna vero se questo e' l'utente anonimo.
     * @return Booleano
     */
    public boolean isAnonymous(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{    
            TransCount = 0;
            
            TabParametri v_TP= null;
            v_TP = TabParametri.getInstance(MainFrm, IMDB);
            
            IDVariant v_USEISTHEANON= null;
            // Compares this user's IDUTENTE with the anonymous user ID held in TabParametri.
            v_USEISTHEANON = new IDVariant(v_TP.getIDUTENTANONY().equals(getIDUTENTE(), true));
    
            return v_USEISTHEANON.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "isAnonymous", e);
        }
        
        return false;
    }
    
    /**
     * Helper function that sets the "skip onValidate" tag on a Document.
     * @return 0 unless there is an error in which case -1.
     */
    public int skipValidation(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            // Tags the document with SkipValidation. Returns 0 on success and -1 only if SetTag
            // throws.
            SetTag(new IDVariant("SkipValidation"), (new IDVariant(-1L)));
            return  0;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "skipValidation", e);
        }
        
        return -1;
    }
    
    /**
     * Torna vero se l'utente puo creare ua evento a partire dal modello specificato.
     * @param[in] modello Il modello
     * @return Vero o falso
     */
    public boolean canCreateEventoFromModello(ModelloEvento modello){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            IDVariant v_USECANCREEVE= (new IDVariant(0, 1));
            // Without a model, or with an IDTEMPLEVENT of 0 or less, the answer stays false. An
            // exception from the class lookup is reported and also yields false.
            if(modello != null &&	modello.getIDTEMPLEVENT().compareTo(new IDVariant(0L), true) > 0)
            {   //Found model
                IDVariant v_IDCLASSE= null;
                v_IDCLASSE = modello.getIDCLASSE();
                ClasseEvento v_CLASSEEVENTO= null;
                v_CLASSEEVENTO = ClasseEvento.get(v_IDCLASSE, MainFrm, IMDB);
                v_USECANCREEVE = new IDVariant(v_CLASSEEVENTO.canUserCreateEvento(this));
    
            }
            return v_USECANCREEVE.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "canCreateEventoFromModello", e);
        }
        
        return false;
    }
    
    /**
     * Static function to retrieve an instance of the anonymous Utente.
     */
    public static Utente retrieveAnonymousUser(MyWebEntryPoint MainFrm, IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{    
            TransCount = 0;
            
            TabParametri v_TP= null;
            v_TP = TabParametri.getInstance(MainFrm, IMDB);
            
            Utente U= null;
            U = null;
            
            // Returns null when the anonymous user's row cannot be loaded, because Utente.get
            // swallows the load error.
            U = Utente.get(v_TP.getIDUTENTANONY(), MainFrm, IMDB);
    
            return U;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "retrieveAnonymousUser", e);
        }
        
        return null;
    }
    
    /**
     * Questo metodo e' un controllo centrale per stabilire se l'utente attualmenten loggato e' l'utente anonimo.
     */
    public static boolean isAnonymousUtenteLoggedIn(MyWebEntryPoint MainFrm, IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{  
            TransCount = 0;
            
            IDVariant v_ANOUSEISLOIN= null;
            v_ANOUSEISLOIN =new IDVariant(0L);
    
            Utente U= null;
            U = retrieveAnonymousUser(MainFrm, IMDB);
    
            // When the anonymous user cannot be loaded, the answer is false rather than an error.
            if(U != null)
            {
                // Compares the logged-in user's IDUTENTE with the anonymous user's IDUTENTE.
                v_ANOUSEISLOIN = new IDVariant(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE().equals(U.getIDUTENTE(), true));
    
            }
             return v_ANOUSEISLOIN.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "isAnonymousUtenteLoggedIn", e);
        }
        
        return false;
    }
    
    /**
     * Ottiene la descrizione del reparto di appartenenza
     * @return La descrizione del reparto di questo utente
     */
    public IDVariant getDescrReparto(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            IDVariant v_REPARTODESCR= (new IDVariant(0, 5));
            Reparto v_REPARTO= null;
            v_REPARTO = getReparto();
            // getReparto returns null when the department cannot be loaded. This call then throws,
            // the error is reported, and an empty IDVariant is returned.
            v_REPARTODESCR = v_REPARTO.getDESCRREPARTO();
    
            return v_REPARTODESCR;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "getDescrReparto", e);
        }
        
        return new IDVariant();
    }
    
    /**
     * Ottiene l'oggetto reparto di appartenenza
     * @return L'oggetto reparto di questo utente
     */
    public Reparto getReparto(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            Reparto v_REPARTO= null;
            //create instance of right class.
            v_REPARTO = new Reparto(MainFrm, IMDB);
            v_REPARTO.setIDREPARTO(new IDVariant(getIDREPARTO()));
            try
            {
                v_REPARTO.LoadFromDB(); 
            } catch (Exception exception) { 
                
                // On a load failure, null is returned and a message with the department ID is
                // added to DTTObj instead of going through ProcError.
                v_REPARTO = null;
                 // error in retrieving data.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load reporto for ID: |1"), getIDREPARTO()).stringValue(),
                                    (int) new IDVariant(999L).intValue(), 
                                    (int) new IDVariant(2L).intValue());
            }
    
            return v_REPARTO;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "getReparto", e);
        }
        
        return null;
    }
    
    /**
     * Ottiene se un utente puo vedere l'evento dato il suo id classe evento
     * @param[in] IdClasse l'idClasse 
     * @return Vero o falso
     */
    public boolean canSeeSCMEvento(IDVariant IdClasse){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            ClasseEvento v_CE= null;
            //Get classeEvento
            v_CE = ClasseEvento.get(IdClasse, MainFrm, IMDB);
            
            IDVariant v_USHAANROONCL= null;
            // hasAnyOneRoleOnEventoClasse returns false when the role row cannot be loaded.
            // Visibility then depends only on the "Pers1" privilege.
            v_USHAANROONCL = new IDVariant(hasAnyOneRoleOnEventoClasse(v_CE));
    
            IDVariant v_USEISPERINEV= null;
            v_USEISPERINEV = new IDVariant(hasSpecificPrivilege(new IDVariant(14L), new IDVariant("Pers1")));
    
            IDVariant v_USERHASVISIB= null;
            v_USERHASVISIB = new IDVariant(v_USHAANROONCL.booleanValue() || v_USEISPERINEV.booleanValue());
    
            
            IDVariant v_USEHASEXEPRI= null;
            v_USEHASEXEPRI = new IDVariant(hasSpecificPrivilege(new IDVariant(14L), new IDVariant("Execute")));
    
            IDVariant v_USISNORETOOP= null;
            // Compares the Restrict_open result with 0, so this check passes only when that role
            // is not granted on the class.
            v_USISNORETOOP = new IDVariant(new IDVariant(hasSpecificRoleOnEventoClasse(v_CE, new IDVariant("Restrict_open"))).equals(new IDVariant(0L), true));
    
            IDVariant v_USECANSEESCM= null;
            // The user sees the event only if all three hold: privilege 14 "Execute", no
            // Restrict_open role, and visibility through some role on the class or through
            // privilege 14 "Pers1".
            v_USECANSEESCM = new IDVariant(v_USEHASEXEPRI.booleanValue() && v_USISNORETOOP.booleanValue() && v_USERHASVISIB.booleanValue());
    
            return v_USECANSEESCM.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "canSeeSCMEvento", e);
        }
        
        return false;
    }
    
    /**
     * Ottiene se l'utente ha un specifico ruolo nel evento dato la sua classe.Ruoli possibili sono:<br>
* Immissione, Analisi, Delete, Costi, Chiusura, Messagio, Visibilita, Restrict_open, Documenti.
     * @param[in] classeEvento La classe evento da verificare
     * @param[in] classeRole Il ruolo dell'utente
     * @return Vero o falso
     */
    public boolean hasSpecificRoleOnEventoClasse(ClasseEvento classeEvento, IDVariant classeRole){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{    
            TransCount = 0;
            
            IDVariant v_USEHASSPEROL= new IDVariant(0, 1);
            EventoClasseRole v_EVENTOROLES= null;
            
            //create instance of right class.
            v_EVENTOROLES = new EventoClasseRole(MainFrm, IMDB);
    
            //set needed key values.
            v_EVENTOROLES.setIDUTENTE(new IDVariant(getIDUTENTE()));
            v_EVENTOROLES.setIDCLASSE(classeEvento.getIDCLASSE());
            try
            {
                v_EVENTOROLES.LoadFromDB(); 
                    // The do/while(false) acts as a switch on the role name. The first match
                    // breaks out, and a name matching no branch leaves the result false.
                    do
                    {
                        if(classeRole.equals(new IDVariant("Immissione")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getIMMISSIONE().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Analisi")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getANALISI().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Delete")))
                        {
                            // The "Delete" role is read from the DISPOSIZIONI flag.
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getDISPOSIZIONI().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Costi")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getCOSTI().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Chiusura")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getCHIUSURA().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        // Callers must pass "Messagio" with this exact spelling; it maps to the
                        // MESSAGGIO flag.
                        if(classeRole.equals(new IDVariant("Messagio")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getMESSAGGIO().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Visibilita")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getVISIBILITA().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Documenti")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getDOCUMENTI().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Restrict_open")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getRESTRICTOPEN().equals(new IDVariant("Y"), true));
                            break;
                        }
                    }
                    while(false);
            } catch (Exception exception) { 
                
                // When roles cannot be loaded, a message is added to DTTObj and the result stays
                // false.
                v_EVENTOROLES = null;
                 // error in retrieving data.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The evento roles for user: |1, classe: |2"), getDESCRUTENTE(), classeEvento.getDESCRCLASSE()).stringValue(),
                                    (int) new IDVariant(999L).intValue(), 
                                    (int) new IDVariant(2L).intValue());
            }
    
            return v_USEHASSPEROL.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "hasSpecificRoleOnEventoClasse", e);
        }
        
        return false;
    }
    
    /**
     * Ottiene se l'utente ha un sostanziale ruolo nel evento dato la sua classe.
     * @param[in] classeEvento La classe dell'evento da verificare
     * @return Vero o falso
     */
    public boolean hasAnyOneRoleOnEventoClasse(ClasseEvento classeEvento){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{    
            TransCount = 0;
            
            IDVariant v_USEHASANYROL= new IDVariant(0, 1);
            EventoClasseRole v_EVENTOROLES= null;
            
            //create instance of right class.
            v_EVENTOROLES = new EventoClasseRole(MainFrm, IMDB);
    
            //set needed key values.
            v_EVENTOROLES.setIDUTENTE(new IDVariant(getIDUTENTE()));
            v_EVENTOROLES.setIDCLASSE(classeEvento.getIDCLASSE());
            try
            {
                v_EVENTOROLES.LoadFromDB(); 
                // A flag counts only when it equals "Y". RESTRICTOPEN is not among these flags, so
                // it never counts as a role here.
                v_USEHASANYROL= new IDVariant(v_EVENTOROLES.getIMMISSIONE().equals(new IDVariant("Y"), true) || 
                                                v_EVENTOROLES.getANALISI().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getDISPOSIZIONI().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getCOSTI().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getCHIUSURA().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getMESSAGGIO().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getVISIBILITA().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getDOCUMENTI().equals(new IDVariant("Y"), true));
            } catch (Exception exception) { 
                
                v_EVENTOROLES = null;
                 // error in retrieving data.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The evento roles for user: |1, classe: |2"), getDESCRUTENTE(), classeEvento.getDESCRCLASSE()).stringValue(),
                                    (int) new IDVariant(999L).intValue(), 
                                    (int) new IDVariant(2L).intValue());
            }
    
            return v_USEHASANYROL.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "hasAnyOneRoleOnEventoClasse", e);
        }
        
        return false;
    }
}
