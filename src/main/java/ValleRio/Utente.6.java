package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Document for a user, with SMTP settings and calendar filters attached. Its methods report errors
 * through MainFrm.ErrObj and return a sentinel (-1, false or null) instead of throwing.
 */
public class Utente extends IDDocument implements IMainModule{
    
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    
    public NGTUSERSMTP SMTPSETTING=null;
    /**
     * Filled on first use by deleteAllCalendarFilters when not already loaded.
     */
    public IDCollection CALENDFILTER=new IDCollection();
    
    private OpzioniGeneraliUtente OPZIGENEUTEN=null;

    
    /**
     * Returns the held options object as is, without loading it; the result is null until the
     * field is assigned.
     */
    public OpzioniGeneraliUtente getOpzioniGenerali(){
        // -------------------------------------------------------------------------------
        // Ritorna l'oggetto degli Opzioni Generali Utente del Utente 
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            return this.OPZIGENEUTEN;
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","getOpzioniGenerali",ex);
            return null;
        }
    };
    

    
    private int deleteAllCalendarFilters(){
        // -------------------------------------------------------------------------------
        // elimina le impostazioni di schedulazione della notifiche calendario
        // -------------------------------------------------------------------------------
            
        StringBuffer SQL=new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try{

            // Start Transactional Code
            CalendarFilters C3_CALENDFILTER=null;
            // The collection is loaded only when it has not been loaded yet, so filters already in
            // memory are the ones marked and saved.
            if(!this.CALENDFILTER.Loaded()){
                this.LoadCollectionDirect(this.CALENDFILTER);
            };
            ListIterator L3 = this.CALENDFILTER.GetLoopCollection().listIterator();
            while(L3.hasNext()) {
                C3_CALENDFILTER = (CalendarFilters)L3.next();
                // -1 is the true value used throughout this class, so this marks the filter as
                // deleted.
                C3_CALENDFILTER.set_Deleted(new IDVariant(-1L).booleanValue());
                // Each filter is saved on its own, so an exception partway leaves the earlier
                // filters already deleted and the method returns -1.
                C3_CALENDFILTER.SaveToDB();
            };
            // End Transactional Code
            
            return 0; // OK
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","deleteAllCalendarFilters",ex);
            return (-1);
        }
    };
    
    

    
    
    
    public int loadSMTPSettings(){
        // -------------------------------------------------------------------------------
        // Carica le impostazioni SMTP dell'utente; se non presenti le inizializza
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            //Start Transactional Code
                this.SMTPSETTING.setIDUTENTE(new IDVariant(this.getIDUTENTE()));

                // A failure while loading, for example when no row exists for the user, falls back
                // to Init, so this path still returns 0; only a failure outside it, such as
                // SMTPSETTING still being null, returns -1.
                try{
                    this.SMTPSETTING.LoadFromDB();
                }catch(Exception ex2){
                    this.SMTPSETTING.Init();
                }
            // End Transactional Code
            
            return 0;
            
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","loadSMTPSettings",ex);
            return -1;
        }
    };
    
    
    

    
    private boolean UsernameIsValid(){
        // -------------------------------------------------------------------------------
        // permette di verificare che il nome utente inserito sia in un formato valido.
        // gli utenti LDAP sono sempre accettati.
        // per gli altri si ammette una stringa fatta da una front part (primo carattere deve essere
        // una lettera, seguita da lettere, cifre o simboli -_ ) e una eventuale seconda parte (stessa 
        // regola di prima). Le due porzioni sono separate da un punto.
        // N.B. Non esegue la SAVE
        // -------------------------------------------------------------------------------
   
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            IDVariant v_RESULT=new IDVariant(0,1);
            IDVariant v_WINDOWSUSER=null;
            // LDAP users skip the format check and are always reported valid.
            v_WINDOWSUSER=new IDVariant(this.isLdapUser());
            if(!v_WINDOWSUSER.booleanValue()){
                IDVariant v_REGEX=null;
                // At most one dot is allowed, and each part must start with a letter:
                // "mario.rossi" and "a-b_c" match, while "1abc", "mario." and "a.b.c" do not, and
                // neither does an empty name.
                v_REGEX=new IDVariant("^[a-zA-Z][a-zA-Z0-9_-]*(?:\\.[a-zA-Z][a-zA-Z0-9_-]*)?$");
                IDVariant v_REGEXMATCHES=null;
                v_REGEXMATCHES=new IDVariant(SH.RegExMatches(this.getUSERNAME(),v_REGEX,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB));
                v_RESULT=new IDVariant(v_REGEXMATCHES);
            }else{
                v_RESULT=new IDVariant(-1L);
            };

            return v_RESULT.booleanValue();
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","UsernameIsValid",ex);
            // An error during the check counts as an invalid username.
            return false;
        }
    };
    
    

    
    public boolean isDeletable(){
        // -------------------------------------------------------------------------------
        // Report true se il documento è cancellabile
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Code
            TransCount=0;
            IDVariant v_USERISDELETA=new IDVariant(0,1);
            DevTools.ToBeReviewed(new IDVariant("this huge query approach is effective but quite difficult to read and maintain, hopefully in the future we can have a class based approach, but for now his oes the job"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
            // conta tutti i riferimenti all'utente nelle altre tabelle; |1 viene sostituito con l'ID utente
            IDVariant v_QUERYSTRING=null;
            // UNION ALL keeps every per-table count, even when two tables return the same number;
            // a plain UNION would merge equal counts, so 3 + 3 + 0 would sum to 3 instead of 6.
            // Any new table or column that refers to a user must be added here, or a referenced
            // user would be reported as deletable.
            v_QUERYSTRING=new IDVariant("select sum(tmp.cts) from( " +
                    "select count(*) cts from NGT_USER_SMTP where ID_UTENTE = |1 " +
                    "union all " +
                    "select count(*) cts from CDATA_HIST_LIST WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from CDATA_SECTIONS_PERMESSI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from CES_ANAGRAFICA WHERE ID_REFERENTE =|1 " +
                    " union all select count(*) cts from CES_PERMESSI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from CRU_PERMESSI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from CRU_RECIPIENTS WHERE ID_USER_TO_SHOW_DATA =|1 " +
                    " union all select count(*) cts from DIS_PROMEMORIA WHERE ID_UTENTE_CHIUSURA =|1" +
                    " union all select count(*) cts from DIS_PROMEMORIA WHERE ID_UTENTE_INS =|1" +
                    " union all select count(*) cts from DIS_PROMEMORIA WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from DOC_ALTRI_FILE WHERE ID_CREATORE =|1 " +
                    " union all select count(*) cts from DOC_ALTRI_FILE WHERE ID_UTENTE_ESTR =|1 " +
                    " union all select count(*) cts from DOC_ALTRI_FILE WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from DOC_DISTRIBUZIONE WHERE ID_DISTRIBUTORE =|1 " +
                    " union all select count(*) cts from DOC_DOCUMENTI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from DOC_DOCUMENTI WHERE ID_UTENTE_OBS =|1 " +
                    " union all select count(*) cts from DOC_EXTERNAL WHERE ID_CREATORE =|1 " +
                    " union all select count(*) cts from DOC_EXTERNAL WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from DOC_PERMESSI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_APPROVATORE =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_REDATTORE =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_UTENTE_ESTR =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_UTENTE_FILE_ALT =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_VERIFICATORE =|1 " +
                    " union all select count(*) cts from DOC_SPREADSHEETS WHERE ID_CREATORE =|1 " +
                    " union all select count(*) cts from DOC_SPREADSHEETS WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from DOC_VERIFICHE WHERE ID_VERIFICATORE =|1 " +
                    " union all select count(*) cts from EVA_ATTIVITA WHERE ID_RESP_EVENTO =|1 " +
                    " union all select count(*) cts from EVA_ATTIVITA WHERE ID_UTENTE_CHIUSURA =|1 " +
                    " union all select count(*) cts from EVA_ATTIVITA WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from EVA_ATTIVITA WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from EVA_COSTI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from EVA_COSTI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from EVA_RIGHE_EVENTO WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from EVA_RIGHE_EVENTO WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from EVA_RUOLI_AMBITO WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from EVA_RUOLI_EVENTO WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from EVA_TESTATA_EVENTO WHERE ID_UTENTE_CHIUS =|1 " +
                    " union all select count(*) cts from EVA_TESTATA_EVENTO WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from EVA_TESTATA_EVENTO WHERE ID_UTENTE_RESP =|1 " +
                    " union all select count(*) cts from EVA_TIPOLOGIE_EVENTO WHERE ID_RESPONSABILE =|1 " +
                    " union all select count(*) cts from GCF_TIPI_RUOLI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MAN_COSTI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from MAN_COSTI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from MAN_PRG_OPERAZIONI WHERE ID_RESPONSABILE =|1 " +
                    " union all select count(*) cts from MAN_PRG_OPERAZIONI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from MAN_PRG_OPERAZIONI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from MAN_TESTATA_OPERAZIONI WHERE ID_UTENTE_CHIUSURA =|1 " +
                    " union all select count(*) cts from MAN_TESTATA_OPERAZIONI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from MAN_TESTATA_OPERAZIONI WHERE ID_UTENTE_RESPONSABILE =|1 " +
                    " union all select count(*) cts from MAN_UM_REGISTRAZIONI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from MAN_UM_REGISTRAZIONI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from MEM_RESOURCES WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MSG_DESTINATARI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MSG_DISC_NOTIFICATION WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MSG_DISC_NOTIFICATION WHERE ID_UTENTE_SENT =|1 " +
                    " union all select count(*) cts from MSG_DISCUSSION WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MSG_MESSAGGI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MSG_POLL_DATA WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_FAVOURITE_FILTER WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_FILTER WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_GRIDSETTING WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_LINKS WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_LOCKS WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_TOKENS WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from PER_ANAGRAFICA WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from PER_TIPI_RUOLI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from PRG_ATTIVITA WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from PRG_ATTIVITA WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from PRG_COSTI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from PRG_COSTI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from PRG_PROGETTI WHERE ID_RESPONSABILE =|1 " +
                    " union all select count(*) cts from PRG_RICAVI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from PRG_RICAVI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from PRO_SHARED_EXTERNAL WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from QRY_FILTRI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from QRY_PERMESSI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from REFCDATA_HIST_LIST WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from SSI_INDICATORI WHERE ID_RESP_RILIEVO =|1 " +
                    " union all select count(*) cts from SSI_REGISTRAZIONI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from SSI_TRAGUARDI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from SSI_TRAGUARDI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from SSI_TRAGUARDI WHERE ID_VALUTATORE =|1 " +
                    " union all select count(*) cts from SW9_DATA_LOG WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from TAB_PARAMETRI_1 WHERE ID_UTENTE_ANONYMOUS =|1 " +
                    " union all select count(*) cts from TAB_PARAMETRI_1 WHERE ID_UTENTE_BACHECA =|1 " +
                    " union all select count(*) cts from VFO_TESTATA_VAL WHERE ID_UTENTE_CHIUSURA =|1 " +
                    " union all select count(*) cts from VFO_TESTATA_VAL WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from VFO_TIPOLOGIE WHERE ID_RESPONSABILE =|1" +
                        ")tmp");
            IDVariant v_FORMQUERTEXT=null;
            // Every |1 placeholder in the query text is replaced with this user's IDUTENTE before
            // the query is opened.
            v_FORMQUERTEXT=IDL.FormatMessage(v_QUERYSTRING,this.getIDUTENTE());
            IDCachedRowSet R=null;
            try{
                R=MainFrm.QualibusDBObject.DBO().OpenRS(v_FORMQUERTEXT.stringValue());
                R.MoveFirst();
                IDVariant v_COUOFIDUTEFK=null;
                // Column 1 is the single sum produced by the outer select.
                v_COUOFIDUTEFK=IDL.ToInteger(R.Get(new IDVariant(1L).intValue()));
                // The user is deletable only when the summed count is exactly zero; saved SMTP
                // settings, locks or tokens alone are enough to block deletion.
                v_USERISDELETA=new IDVariant(v_COUOFIDUTEFK.equals(new IDVariant(0L),true));

            }catch(Exception ex2){
                // Any failure opening or reading the count query makes the user not deletable
                // rather than deletable.
                v_USERISDELETA=new IDVariant(0L);
            };
            // End Code
            
            return v_USERISDELETA.booleanValue();
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","isDeletable",ex);
            return false;
        }
    };


    
    public boolean shouldPasswordBeChanged(){
        // -------------------------------------------------------------------------------
        // controlla se l'utente deve forzatamente cambiare la password.
        // N.B. Non esegue la SAVE
        // -------------------------------------------------------------------------------
   
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Code
            IDVariant v_ISLDAPUSER=null;
            v_ISLDAPUSER=new IDVariant(this.isLdapUser());
            IDVariant v_FORCCHANPASS=null;
            // Only the flag value "Y" forces a change; any other value returns false.
            v_FORCCHANPASS=new IDVariant(this.getFORCCHANPASS().equals(new IDVariant("Y"),true));
    
            // Compute
            IDVariant v_SHOUPASBECHA=null;
            // LDAP users are never forced to change their password, whatever the flag says.
            v_SHOUPASBECHA=new IDVariant(((!v_ISLDAPUSER.booleanValue())&&v_FORCCHANPASS.booleanValue()));
            // End Code
            
            return v_SHOUPASBECHA.booleanValue();
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","shouldPasswordBeChanged",ex);
            return false;
        }
    };
    

    
    /**
     * Each returned Utente has only IDUTENTE set, so any other field must be loaded before it is
     * read. Null means the query failed, while an empty collection means there are no users.
     */
    public static IDCollection getCollectionOfAllUtentiWithIDUtenteOnly(MyWebEntryPoint MainFrm, IMDBObj IMDB ){
        // -------------------------------------------------------------------------------
        // Ritorna l'elenco degli utenti caricati con la sola chiave (IDUTENTE).
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount= 0;
        int ReturnStatus=0;
        
        try{

            // Start Transactional Code
            IDCollection v_ALLUTENTI=null;
            v_ALLUTENTI=new IDCollection();

            SQL=new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_UTENTE as IDUTENTE ");
            SQL.append("from ");
            SQL.append("  NGT_UTENTI A ");
            IDCachedRowSet C2=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if(!C2.EOF()) C2.MoveNext();
            while(!C2.EOF()){
                Utente U=null;
                U=new Utente(MainFrm, IMDB);
                U.setIDUTENTE(new IDVariant(C2.Get("IDUTENTE")));
                v_ALLUTENTI.Add(U);
                C2.MoveNext();
            };
            C2.Close();
            
            // End Transactional Code    
            return v_ALLUTENTI;
        }catch(Exception ex){
            MainFrm.ErrObj.ProcError("Utente", "getCollectionOfAllUtentiWithIDUtenteOnly", ex);
            return null;
        }
    };
    
    

    public IDCollection getPersonaleUtenteCanSee(IDVariant queryString, IDVariant loadingMode){
        // -------------------------------------------------------------------------------
        // Rende una collection di personale su cui si sono permessi
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Code
            TransCount=0;
            IDVariant v_SEARCHPATTER=null;
            // The search text is wrapped as %text%, so "ros" becomes "%ros%" and matches names
            // containing it; an empty query becomes "%%" and matches every non-null name.
            v_SEARCHPATTER=IDL.Add(IDL.Add(new IDVariant("%"),queryString),new IDVariant("%"));
            IDVariant v_ISPERSINPERS=null;
            // Permessi Permette di VEDERE gli anagrafici se si presenta il privilegio :
            // Se possiede VEDE
            v_ISPERSINPERS=new IDVariant(this.hasSpecificPrivilege(new IDVariant(7L),new IDVariant("Pers1")));
    
            // Compute
            IDCollection v_VISIBLPERSON=null;
            // Returns null when the query or a per-row load fails, and an empty collection when
            // nothing matches.
            v_VISIBLPERSON=new IDCollection();
    
            // SQL Definition <opzionale>
            SQL=new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_DIPENDENTE as RECIDDIPENDE, ");
            SQL.append("  A.NOME as RECNOME, ");
            SQL.append("  A.COGNOME as RECCOGNOME ");
            SQL.append("from ");
            SQL.append("  PER_ANAGRAFICA A ");
            // The pattern goes through CSql, so the search text is quoted as a SQL string instead
            // of being pasted in raw.
            SQL.append("where ((A.NOME LIKE "+IDL.CSql(v_SEARCHPATTER,0,MainFrm.QualibusDBObject.DBO())+") OR (A.COGNOME LIKE "+IDL.CSql(v_SEARCHPATTER,0,MainFrm.QualibusDBObject.DBO())+")) ");
            // Rows with STATO '2' are always excluded, even for a user who holds the privilege.
            SQL.append("and   (A.STATO <> '2') ");
            // The privilege flag is written into the SQL and compared with -1, the true value, so
            // holding the privilege shows every matching person; without it, a person is shown
            // only when the user has a PER_TIPI_RUOLI row with VISUALIZZA = 'Y' for that person's
            // ID_TIPO_ANAGR.
            SQL.append("and   ("+IDL.CSql(v_ISPERSINPERS,1,MainFrm.QualibusDBObject.DBO())+" = -1 OR EXISTS(");
            SQL.append("( ");
            // Inside EXISTS only the presence of a row matters, so TOP 1 does not change the
            // result.
            SQL.append("select top 1 ");
            SQL.append("  B.ID_TIPO_ANAGR ");
            SQL.append("from ");
            SQL.append("  PER_TIPI_RUOLI B ");
            SQL.append("where (B.ID_UTENTE = "+IDL.CSql(this.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (B.VISUALIZZA = 'Y') ");
            SQL.append("and   (B.ID_TIPO_ANAGR = A.ID_TIPO_ANAGR) ");
            SQL.append("))) ");

            IDCachedRowSet C2=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if(!C2.EOF()) C2.MoveNext();
            while(!C2.EOF()){
                Personale P=null;
                P=null;
                // In lookupMode each person is built from the three selected columns with no
                // further reads; any other mode loads each person through getFromDB, one more
                // database read per row.
                if(loadingMode.equals(new IDVariant("lookupMode"),true)){
                    P=new Personale(MainFrm, IMDB);
                    P.setIDDIPENDENTE(new IDVariant(C2.Get("RECIDDIPENDE")));
                    P.setNOME(new IDVariant(C2.Get("RECNOME")));
                    P.setCOGNOME(new IDVariant(C2.Get("RECCOGNOME")));
                    P.computeFullName();
                }else{
                    P=Personale.getFromDB(C2.Get("RECIDDIPENDE"),new IDVariant("normalZeroLevels"),MainFrm, IMDB);
                };
                v_VISIBLPERSON.Add(P);
                C2.MoveNext();
            };
            C2.Close();
            // End Code
            
            return v_VISIBLPERSON;
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","getPersonaleUtenteCanSee",ex);
            return null;
        }
    };



    public IDCollection getFunzioniUtenteCanSee(IDVariant queryString){
        // -------------------------------------------------------------------------------
        // Rende una collection di funzioni su cui si sono permessi
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Code
            TransCount=0;
            IDVariant v_SEARCHPATTER=null;
            v_SEARCHPATTER=IDL.Add(IDL.Add(new IDVariant("%"),queryString),new IDVariant("%"));
            // Compute
            IDCollection v_VISIBLFUNZIO= new IDCollection();
            v_VISIBLFUNZIO.Clear();
            v_VISIBLFUNZIO.ClearSort();
            // This instance is used only to run the collection load into v_VISIBLFUNZIO.
            Funzione f=new Funzione(this.MainFrm, this.IMDB);
            
            // The only filters are the search text on description or code and ATTIVA = 'Y'; no
            // per-user condition is applied here.
            String sqlFilter = "((MSQ_FUNZIONI.DESCR_FUNZIONE LIKE "+IDL.CSql(v_SEARCHPATTER, 0, MainFrm.QualibusDBObject.DBO())+") "
                    + "OR (MSQ_FUNZIONI.COD_FUNZIONE LIKE "+IDL.CSql(v_SEARCHPATTER,0,MainFrm.QualibusDBObject.DBO())+")) "
                    + "and (MSQ_FUNZIONI.ATTIVA = 'Y')";
            f.LoadCollectionBE(v_VISIBLFUNZIO, false, 0, sqlFilter);
            
            // End Code
            
            return v_VISIBLFUNZIO;
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","getFunzioniUtenteCanSee",ex);
            return null;
        }
    };
    


    public IDCollection getUsersUtenteCanSee(IDVariant queryString){
        // -------------------------------------------------------------------------------
        // Rende una collection di altri utenti su cui ci sono permessi
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Code
            TransCount=0;
            IDVariant v_SEARCHPATTER=null;
            v_SEARCHPATTER=IDL.Add(IDL.Add(new IDVariant("%"),queryString),new IDVariant("%"));
            IDCollection v_VISIBLEUESRS=new IDCollection();
            v_VISIBLEUESRS.Clear();
            v_VISIBLEUESRS.ClearSort();
            
            // A fresh Utente serves only as the loader, leaving this instance's own data
            // untouched.
            Utente utenteDoc=new Utente(this.MainFrm, this.IMDB);
             
            // Column names are unqualified, so they resolve against the user table that
            // LoadCollectionBE reads; the current user is included too when matching.
            String sqlFilter = "((COD_UTENTE LIKE "+IDL.CSql(v_SEARCHPATTER, 0, MainFrm.QualibusDBObject.DBO())+") "
                    + "OR (DESCR_UTENTE LIKE "+IDL.CSql(v_SEARCHPATTER,0,MainFrm.QualibusDBObject.DBO())+")) "
                    + "and (ATTIVO = 'Y')";
            utenteDoc.LoadCollectionBE(v_VISIBLEUESRS, false, 0, sqlFilter);
            
            // End Code
            
            return v_VISIBLEUESRS;
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","getUsersUtenteCanSee",ex);
            return null;
        }
    };
    
    

}
