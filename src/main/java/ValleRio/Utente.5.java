package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

public class Utente extends IDDocument implements IMainModule {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int UTENTE_USERNAME = 2;
  public Personale PERSONALE = null;
  private IDVariant SQSECRSCHABE = new IDVariant(0, 1);
  private OpzioniGeneraliUtente OPZIGENEUTEN = null;

  public boolean canViewItem(IDVariant kordapp, IDVariant mainID) {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_CANOPEMODITE = new IDVariant(0, 1);

      switch(kordapp.intValue()) {
        case 14:  {
          Evento E = null;
          E = Evento.getFromDB(mainID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);

          if((!(E == null)) && E.Loaded()) {
            IDVariant v_THARDILITOUS = null;
            v_THARDILITOUS = new IDVariant(Disposizione.thereAreDisposizioniLinkedToUser(E, this, MainFrm, IMDB));

            IDVariant v_USEHASCLVIRO = null;
            v_USEHASCLVIRO = new IDVariant(EventoClasseRole.userHasClassVisibilityRoles(E, this, MainFrm, IMDB));

            IDVariant v_USEHASAMBROL = null;
            v_USEHASAMBROL = new IDVariant(EventoAmbitoRole.userhasAmbitoVisibilityRole(E, this, MainFrm, IMDB));

            IDVariant v_USEISRESOFEV = null;
            v_USEISRESOFEV = new IDVariant(E.getIDUTENTERESP().equals(getIDUTENTE(), true));

            IDVariant v_EVEISINSBYUS = null;
            v_EVEISINSBYUS = new IDVariant(E.getIDUTENTEINS().equals(getIDUTENTE(), true));

            v_CANOPEMODITE = new IDVariant(((v_USEISRESOFEV.booleanValue() || v_EVEISINSBYUS.booleanValue()) || v_THARDILITOUS.booleanValue()) || (v_USEHASCLVIRO.booleanValue() && v_USEHASAMBROL.booleanValue()));
          }
        }
        break;
        case 22:  {
          AltreAnagrafiche v_AA = null;
          v_AA = AltreAnagrafiche.getFromDB(mainID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);

          if((!(v_AA == null)) && v_AA.Loaded()) {
            IDVariant v_USEHASOPEPRI = null;
            v_USEHASOPEPRI = new IDVariant(CESPERMESSI.userHasSpecificPriviledge(v_AA, this, new IDVariant("O"), MainFrm, IMDB));

            IDVariant v_USERISREFERE = null;
            v_USERISREFERE = new IDVariant(v_AA.getIDUTENTREFER().equals(getIDUTENTE(), true));

            Personale v_PERSONALE = null;
            v_PERSONALE = getLinkedPersonale();

            if((!(v_PERSONALE == null)) && v_PERSONALE.Loaded()) {
              IDVariant v_LINKEMPISRES = null;
              v_LINKEMPISRES = new IDVariant(v_PERSONALE.getIDDIPENDENTE().equals(v_AA.getIDRESPONSABI(), true));

              v_CANOPEMODITE = new IDVariant((v_USEHASOPEPRI.booleanValue() || v_USERISREFERE.booleanValue()) || v_LINKEMPISRES.booleanValue());
            }
          }
        }
        break;
        case 38:  {
          Progetto P = null;
          P = Progetto.getFromDB(mainID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);

          if((!(P == null)) && P.Loaded()) {
            IDVariant v_USERISINTERF = null;
            v_USERISINTERF = new IDVariant(PRGINTERFACCE.userIsInterfaceInProject(P, this, MainFrm, IMDB));

            IDVariant v_USERISRESPOS = null;
            v_USERISRESPOS = new IDVariant(P.getIDUTENTRESPO().equals(getIDUTENTE(), true));

            v_CANOPEMODITE = new IDVariant(v_USERISINTERF.booleanValue() || v_USERISRESPOS.booleanValue());
          }
        }
        break;
        default: 
          v_CANOPEMODITE = new IDVariant(-1L);
        break;
      }

      return v_CANOPEMODITE.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "canViewItem", ex);

      return false;
    }

  }

  public boolean canOpenItem(IDVariant kordapp, IDVariant mainID) {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_CANOPEMODITE = null;
      v_CANOPEMODITE = new IDVariant(-1L);

      IDVariant v_CANVMODUITEM = null;
      v_CANVMODUITEM = new IDVariant(canViewItem(kordapp, mainID));

      if(v_CANVMODUITEM.booleanValue()) {
        switch(kordapp.intValue()) {
          case 14:  {
            Evento E = null;
            E = Evento.getFromDB(mainID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);

            ClasseEvento v_CE = null;
            v_CE = ClasseEvento.get(E.getIDCLASSE(), MainFrm, IMDB);

            IDVariant v_RESTOPEONCLA = null;
            v_RESTOPEONCLA = new IDVariant(hasSpecificRoleOnEventoClasse(v_CE, new IDVariant("Restrict_open")));

            v_CANOPEMODITE = new IDVariant(!v_RESTOPEONCLA.booleanValue());
          }
          break;
          default: 
        }
      } else {
        v_CANOPEMODITE = new IDVariant(v_CANVMODUITEM);
      }

      return v_CANOPEMODITE.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "canOpenItem", ex);

      return false;
    }

  }

  public int updateAdditionalProperties() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      PERSONALE = getLinkedPersonale();

      if(!(PERSONALE == null)) {
        setINDIRIZEMAIL(PERSONALE.getEMAIL());
        setEMAILSECONDA(PERSONALE.getEMAILSECONDA());
      }

      return 0;

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "updateAdditionalProperties", ex);

      return -1;
    }

  }

  public static boolean userExists(IDVariant userName, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_USEREXISTS = new IDVariant(0, 1);

      Utente v_USER = null;
      v_USER = new Utente(MainFrm, IMDB);

      v_USER.setUSERNAME(new IDVariant(userName));

      try {
        v_USER.LoadFromDB();

        v_USEREXISTS = new IDVariant(-1L);
      } catch(Exception ex) {
        v_USEREXISTS = new IDVariant(0L);
      }

      return v_USEREXISTS.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "userExists", ex);

      return false;
    }

  }

  public boolean sqlServerUserCreationIsNeeded() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_USERPROPINDE = null;
      v_USERPROPINDE = new IDVariant(UTENTE_USERNAME);

      IDVariant v_ORIGINUSERNA = null;
      v_ORIGINUSERNA = GetPropOrigValue(v_USERPROPINDE.intValue());

      IDVariant v_CURRENUSERNA = null;
      v_CURRENUSERNA = GetPropByIndex(v_USERPROPINDE.intValue());

      IDVariant v_USEUSEHABEMO = null;
      v_USEUSEHABEMO = new IDVariant(v_ORIGINUSERNA.compareTo(v_CURRENUSERNA, true) != 0);

      return v_USEUSEHABEMO.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "sqlServerUserCreationIsNeeded", ex);

      return false;
    }

  }

  public IDVariant getSqlServerDropUserScript() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      return IDL.FormatMessage(new IDVariant("BEGIN TRY DROP USER [|1] END TRY BEGIN CATCH END CATCH"), bracketedName(getUSERNAME()));

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "getSqlServerDropUserScript", ex);

      return new IDVariant();
    }

  }

  public IDVariant getSqlServerCreateLoginScript() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      if(isLdapUser()) {
        return IDL.FormatMessage(new IDVariant("CREATE LOGIN [|1] FROM WINDOWS"), bracketedName(getUSERNAME()));
      } else {
        IDVariant v_DBNAME = null;
        v_DBNAME = Tools.getDatabaseName(MainFrm.QualibusDBObject, MainFrm, IMDB);

        return IDL.FormatMessage(new IDVariant("CREATE LOGIN [|1] WITH PASSWORD = '|2', DEFAULT_DATABASE = |3, CHECK_POLICY = OFF"), bracketedName(getUSERNAME()), quotedLiteral(getUSERNAME()), v_DBNAME);
      }

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "getSqlServerCreateLoginScript", ex);

      return new IDVariant();
    }

  }

  private int performSqlServerUserCreation() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_INUNITTESAPP = null;
      v_INUNITTESAPP = new IDVariant(IDL.Find(IDL.Lower(MainFrm.Caption()), new IDVariant("test")).compareTo(new IDVariant(0L), true) > 0);

      IDVariant v_DROPUSERSCRI = null;
      v_DROPUSERSCRI = getSqlServerDropUserScript();

      IDVariant v_DROPLOGISCRI = null;
      v_DROPLOGISCRI = getSqlServerDropLoginScript();

      IDVariant v_CREALOGISCRI = null;
      v_CREALOGISCRI = getSqlServerCreateLoginScript();

      IDVariant v_CREAUSERSCRI = null;
      v_CREAUSERSCRI = getSqlServerCreateUserScript();

      IDVariant v_GRASELSCTAPA = null;
      v_GRASELSCTAPA = GetSqlServerGrantAccessToTabParametriScript();

      IDVariant v_GRASELSCSWDB = null;
      v_GRASELSCSWDB = GetSqlServerGrantAccessToSW9DBScript();

      if(v_INUNITTESAPP.booleanValue()) {
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing DROP USER SCRIPT: "), v_DROPUSERSCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing DROP LOGIN SCRIPT: "), v_DROPLOGISCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing CREATE LOGIN SCRIPT: "), v_CREALOGISCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing CREATE USER SCRIPT: "), v_CREAUSERSCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing GRANT SELECT TP1 SCRIPT: "), v_GRASELSCTAPA).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing GRANT SELECT SW9 SCRIPT: "), v_GRASELSCSWDB).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        SQSECRSCHABE = new IDVariant(-1L);
      } else {
        try {
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_DROPUSERSCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_DROPUSERSCRI.stringValue());
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_DROPLOGISCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_DROPLOGISCRI.stringValue());
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_CREALOGISCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_CREALOGISCRI.stringValue());
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_CREAUSERSCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_CREAUSERSCRI.stringValue());
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_GRASELSCTAPA).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_GRASELSCTAPA.stringValue());
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_GRASELSCSWDB).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_GRASELSCSWDB.stringValue());
          SQSECRSCHABE = new IDVariant(-1L);
        } catch(Exception ex) {
          SQSECRSCHABE = new IDVariant(0L);
          MainFrm.DTTObj.Add(new IDVariant("Error occured in sql server creation scripts").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
          MainFrm.DTTObj.Add(new IDVariant(ex.getMessage()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        }
      }

      return 0;

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "performSqlServerUserCreation", ex);

      return -1;
    }

  }

  public boolean haveSqlServerCreationScriptsBeenExecuted() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_RETURNEVALUE = null;
      v_RETURNEVALUE = new IDVariant(SQSECRSCHABE);

      SQSECRSCHABE = new IDVariant(0L);

      return v_RETURNEVALUE.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "haveSqlServerCreationScriptsBeenExecuted", ex);

      return false;
    }

  }

  public IDVariant getSqlServerCreateUserScript() {

    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      return IDL.FormatMessage(new IDVariant("CREATE USER [|1] FOR LOGIN [|2]"), bracketedName(getUSERNAME()), bracketedName(getUSERNAME()));

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "getSqlServerCreateUserScript", ex);

      return new IDVariant();
    }

  }

  public IDVariant GetSqlServerGrantAccessToSW9DBScript() {

    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      return IDL.FormatMessage(new IDVariant("GRANT SELECT ON SW9_DB TO [|1]"), bracketedName(getUSERNAME()));

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "GetSqlServerGrantAccessToSW9DBScript", ex);

      return new IDVariant();
    }

  }

  public IDVariant getSqlServerResetPasswordScript() {

    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      if(isLdapUser()) {
        MainFrm.DTTObj.Add(new IDVariant("User is LDAP/Windows user, password reset cannot be executed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

        return new IDVariant("");
      } else {
        IDVariant v_DBNAME = null;
        v_DBNAME = Tools.getDatabaseName(MainFrm.QualibusDBObject, MainFrm, IMDB);

        return IDL.FormatMessage(new IDVariant("ALTER LOGIN [|1] WITH PASSWORD = '|2', DEFAULT_DATABASE = |3, CHECK_POLICY = OFF"), bracketedName(getUSERNAME()), quotedLiteral(IDL.Lower(getUSERNAME())), v_DBNAME);
      }

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "getSqlServerResetPasswordScript", ex);

      return new IDVariant();
    }

  }

  public boolean performSqlServerResetUserPassword(IDVariant avoidModifyingDatabase) {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_PASSCHANSUCC = new IDVariant(0, 1);

      IDVariant v_ALTUSEPASSCR = null;
      v_ALTUSEPASSCR = getSqlServerResetPasswordScript();

      try {
        if(!avoidModifyingDatabase.booleanValue()) {
          MainFrm.QualibusDBObject.DBO().Execute(v_ALTUSEPASSCR.stringValue());
        }

        setFORCCHANPASS(new IDVariant("Y"));

        if(!avoidModifyingDatabase.booleanValue()) {
          SaveToDB(new IDVariant(999L).intValue(), new IDVariant(0L).booleanValue());
        }

        v_PASSCHANSUCC = new IDVariant(-1L);
      } catch(Exception ex) {
        MainFrm.DTTObj.Add(new IDVariant("Error occured in sql server alter login password script").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      }

      return v_PASSCHANSUCC.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "performSqlServerResetUserPassword", ex);

      return false;
    }

  }

  public IDVariant getSqlServerDropLoginScript() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      return IDL.FormatMessage(new IDVariant("BEGIN TRY DROP LOGIN [|1] END TRY BEGIN CATCH END CATCH"), bracketedName(getUSERNAME()));

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "getSqlServerDropLoginScript", ex);

      return new IDVariant();
    }

  }

  public boolean isLdapUser() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_USERCONTSLAS = null;
      v_USERCONTSLAS = new IDVariant(IDL.Find(getUSERNAME(), new IDVariant("\\")).compareTo(new IDVariant(0L), true) > 0);

      return v_USERCONTSLAS.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "isLdapUser", ex);

      return false;
    }

  }

  public int initializeOpzioniGeneraliUtente() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      OPZIGENEUTEN = OpzioniGeneraliUtente.create(this, MainFrm, IMDB);

      return 0;

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "initializeOpzioniGeneraliUtente", ex);

      return -1;
    }

  }

  public int loadOpzioniGenerali() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      OPZIGENEUTEN = new OpzioniGeneraliUtente(MainFrm, IMDB);

      OPZIGENEUTEN.setIDUTENTE(new IDVariant(getIDUTENTE()));

      try {
        OPZIGENEUTEN.LoadFromDB();
      } catch(Exception ex) {
        MainFrm.DTTObj.Add(new IDVariant("imposssible to load OpzioniGeneraliUtente from DB").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

        OPZIGENEUTEN = null;
      }

      return 0;

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "loadOpzioniGenerali", ex);

      return -1;
    }

  }

  public IDVariant GetSqlServerGrantAccessToTabParametriScript() {

    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      return IDL.FormatMessage(new IDVariant("GRANT SELECT ON TAB_PARAMETRI_1 TO [|1]"), bracketedName(getUSERNAME()));

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "GetSqlServerGrantAccessToTabParametriScript", ex);

      return new IDVariant();
    }

  }

  private static IDVariant bracketedName(IDVariant name) {
    String s = name.stringValue();
    return new IDVariant(s == null ? "" : s.replace("]", "]]"));
  }

  private static IDVariant quotedLiteral(IDVariant value) {
    String s = value.stringValue();
    return new IDVariant(s == null ? "" : s.replace("'", "''"));
  }

}
