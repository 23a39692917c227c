package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * A user record. PRIFORCURQAP holds this user's privilege for the running QApp.
 * loadPrivilegeForCurrentQapp must fill it before the has/can methods are called.
 */
public class Utente extends IDDocument implements IMainModule {
  // Local reference to mainform object
  private MyWebEntryPoint MainFrm;
  // Local reference to main database object
  private IMDBObj IMDB;

  // Memory objects
  public Privilegio PRIFORCURQAP = null;

  public IDCollection getModelliEventiBySearchString(IDVariant searchString) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDCollection v_RETRMODEEVEN = null;
      // The search is restricted to models visible to this user under the "Immissione" role value.
      // An exception returns null, not an empty collection.
      v_RETRMODEEVEN = ModelloEvento.getSearchedModelliBasedOnRoles(new IDVariant("Immissione"), this, searchString, MainFrm, IMDB);
      return v_RETRMODEEVEN;
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "getModelliEventiBySearchString", e);
      return null;
    }
  }

  /**
   * Only Evento and ModelloEvento modules have ambiti. For any other module this returns null, not
   * an empty recordset, so callers must expect null.
   */
  private IDCachedRowSet getVisibleAmbiti(MainModule mainModule, IDVariant searchString) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDCachedRowSet v_VISIAMBASREC = null;
      v_VISIAMBASREC = null;
      if (Evento.IsMyInstance(mainModule) || ModelloEvento.IsMyInstance(mainModule)) {
        IDVariant v_QUERYSTRING = null;
        // Null and "*" both become the empty string, which AmbitoEvento receives as the filter.
        // For example, null gives "", "*" gives "", and "ven" stays "ven".
        v_QUERYSTRING = IDL.NullValue(searchString, new IDVariant(""));
        if (v_QUERYSTRING.equals(new IDVariant("*"), true)) {
          v_QUERYSTRING = new IDVariant("");
        }
        IDVariant v_IDCLASSE = null;
        v_IDCLASSE = mainModule.getTypeID();
        v_VISIAMBASREC = AmbitoEvento.getVisibleAmbitiRecordset(v_IDCLASSE, this.getIDUTENTE(), v_QUERYSTRING, this.MainFrm, IMDB);
        return v_VISIAMBASREC;
      }
      return v_VISIAMBASREC;
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "getVisibleAmbiti", e);
      return null;
    }
  }

  public IDCachedRowSet getVisibileAmbitiAsRecordset(MainModule mainModule, IDVariant searchString) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDCachedRowSet v_VISIBLEAMBIT = null;
      v_VISIBLEAMBIT = getVisibleAmbiti(mainModule, searchString);
      return v_VISIBLEAMBIT;
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "getVisibileAmbitiAsRecordset", e);
      return null;
    }
  }

  /**
   * Builds one AmbitoEvento per visible row, in recordset order, with one GetAmbito lookup per
   * row. When getVisibleAmbiti returns null, MoveFirst throws and the catch returns null.
   */
  public IDCollection getVisibileAmbitiAsCollection(MainModule mainModule, IDVariant searchString) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDCollection v_VISIAMBICOLL = null;
      v_VISIAMBICOLL = new IDCollection();
      IDCachedRowSet v_VISIBLEAMBIT = null;
      v_VISIBLEAMBIT = getVisibleAmbiti(mainModule, searchString);
      v_VISIBLEAMBIT.MoveFirst();
      while (!v_VISIBLEAMBIT.EOF()) {
        IDVariant v_IDAMBITO = null;
        // IDAMBITO is read by column name and converted to an integer before the per-row lookup.
        v_IDAMBITO = IDL.ToInteger(v_VISIBLEAMBIT.Get(new IDVariant("IDAMBITO").stringValue()));
        AmbitoEvento v_AMBITO = null;
        v_AMBITO = AmbitoEvento.GetAmbito(v_IDAMBITO, this.MainFrm, IMDB);
        v_VISIAMBICOLL.Add(v_AMBITO);
        v_VISIBLEAMBIT.MoveNext();
      }
      return v_VISIAMBICOLL;
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "getVisibileAmbitiAsCollection", e);
      return null;
    }
  }

  /**
   * Reads the cached privilege for the current QApp. If PRIFORCURQAP is still null or the getter
   * throws, the error goes to ErrObj and the method returns false.
   */
  public boolean hasPers1OnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVPERS1().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasPers1OnCurrentQapp", e);
      return false;
    }
  }

  public boolean hasPers2OnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVPERS2().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasPers2OnCurrentQapp", e);
      return false;
    }
  }

  public boolean hasPers3OnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVPERS3().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasPers3OnCurrentQapp", e);
      return false;
    }
  }

  public boolean hasPers4OnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVPERS4().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasPers4OnCurrentQapp", e);
      return false;
    }
  }

  public boolean hasPers5OnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVPERS5().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasPers5OnCurrentQapp", e);
      return false;
    }
  }

  public boolean hasDatiPersOnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVDATIP().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasDatiPersOnCurrentQapp", e);
      return false;
    }
  }

  /**
   * Fills PRIFORCURQAP for the current user and QApp, once per session. Returns 0 when the
   * privilege is loaded, already loaded, skipped or fails to load, and -1 only when an unexpected
   * exception reaches the outer catch. qAppNotInserted is an output parameter.
   */
  public int loadPrivilegeForCurrentQapp(IDVariant qAppNotInserted) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      // A privilege that is already loaded is kept as is. Callers may reach this method more than
      // once during login, and only the first call hits the database.
      if (this.PRIFORCURQAP.Loaded()) {
        DevTools.ToBeReviewed(new IDVariant("in fact when starting a ValleRio session with ForwardCommand it is the only case in which we do not load privilege twice because handleCustompostLoginCOdeIfNeeded calls it, while in doLogin or processsLoginCommand we call the method plus handleCustomPostLoginCodeIfNeeeded calls it"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        this.MainFrm.DTTObj.Add(new IDVariant("no need to reload since method already called").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        return 0;
      }
      // The key fields are set before the QApp check, so PRIFORCURQAP carries the user and
      // application IDs even when nothing is loaded.
      this.PRIFORCURQAP.setIDUTENTE(new IDVariant(this.getIDUTENTE()));
      IDVariant v_IDAPP = null;
      v_IDAPP = MainFrm.findQAppID();
      this.PRIFORCURQAP.setIDAPPLICAZIO(new IDVariant(v_IDAPP));
      // An application ID of 0 means the QApp has no row yet. The caller is told through
      // qAppNotInserted and no load is attempted.
      qAppNotInserted.set(new IDVariant(v_IDAPP.equals(new IDVariant(0L), true)));
      if (qAppNotInserted.booleanValue()) {
        this.MainFrm.DTTObj.Add(new IDVariant("not loading privilege since QApp not yet inserted").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
      } else {
        try {
          // A load failure is only traced. The method still returns 0, and the has/can getters
          // then read whatever PRIFORCURQAP holds.
          this.PRIFORCURQAP.LoadFromDB(new IDVariant(0L).intValue());
        } catch (Exception e) {
          this.MainFrm.DTTObj.Add(new IDVariant("cannot load privilege").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        }
      }
      return ReturnStatus;
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "loadPrivilegeForCurrentQapp", e);
      return -1;
    }
  }

  /**
   * Same rule as the Pers getters: only "Y" grants, and any exception yields false.
   */
  public boolean canExecuteCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return this.PRIFORCURQAP.getPRIVEXECUTE().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "canExecuteCurrentQapp", e);
      return false;
    }
  }

  public boolean canInsertCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return this.PRIFORCURQAP.getPRIVINSERT().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "canInsertCurrentQapp", e);
      return false;
    }
  }

  /**
   * Resolves the application from kordApp and delegates. Any failure along the way, including in
   * the lookup, ends in false. This behaves the same as hasSpecificPrivilegeForKordApp.
   */
  public boolean hasSpecificPrivilege(IDVariant kordApp, IDVariant privilege) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDVariant v_SPECIFPRIVIL = new IDVariant(0, 1);
      NGTAPPLICAZIONI v_NGTAPPLICAZI = null;
      v_NGTAPPLICAZI = NGTAPPLICAZIONI.getFromKordApp(kordApp, this.MainFrm, this.IMDB);
      v_SPECIFPRIVIL = new IDVariant(hasSpecificPrivilegeForApplicazione(v_NGTAPPLICAZI, privilege));
      return v_SPECIFPRIVIL.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasSpecificPrivilege", e);
      return false;
    }
  }

  public boolean hasSpecificPrivilegeForApplicazione(NGTAPPLICAZIONI applicazione, IDVariant privilege) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDVariant v_SPECIFPRIVIL = null;
      v_SPECIFPRIVIL = new IDVariant(HasSpecificPrivilegeForIDApplicazione(applicazione.getIDAPPLICAZIO(), privilege));
      return v_SPECIFPRIVIL.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasSpecificPrivilegeForApplicazione", e);
      return false;
    }
  }

  /**
   * Loads a fresh Privilegio for this user and the given application on every call, with no
   * caching. The privilege name must equal one of the fixed names below exactly. Each flag counts
   * only when it is "Y".
   */
  public boolean HasSpecificPrivilegeForIDApplicazione(IDVariant idApplicazione, IDVariant privilege) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDVariant v_SPECIFPRIVIL = new IDVariant(0, 1);
      Privilegio P = null;
      P = new Privilegio(this.MainFrm, this.IMDB);
      P.setIDUTENTE(new IDVariant(this.getIDUTENTE()));
      P.setIDAPPLICAZIO(new IDVariant(idApplicazione));
      try {
        // A privilege record that cannot be loaded means the user does not have that privilege
        P.LoadFromDB();
      } catch (Exception e) {
        this.MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("utente.hasSpecificPrivilege is not able to load a privilege for ID_UTENTE '|1' and ID_APPLICAZIONE '|2'"), P.getIDUTENTE(), P.getIDAPPLICAZIO()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
        return new IDVariant(0L).booleanValue();
      }
      // switch(1) with only a default branch always runs its body. It serves only as a block
      // around the name chain.
      switch(1) {
        default: {
          if (privilege.equals(new IDVariant("Read"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVREAD().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Execute"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVEXECUTE().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Insert"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVINSERT().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Update"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVUPDATE().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Delete"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVDELETE().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Print"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPRINT().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Export"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVEXPORT().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Email"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVEMAIL().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Pers1"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPERS1().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Pers2"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPERS2().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Pers3"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPERS3().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Pers4"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPERS4().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Pers5"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPERS5().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("DatiP"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVDATIP().equals(new IDVariant("Y"), true));
          }
          return v_SPECIFPRIVIL.booleanValue();
        }
      }
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "HasSpecificPrivilegeForIDApplicazione", e);
      return false;
    }
  }

  public boolean hasSpecificPrivilegeForKordApp(IDVariant kordApp, IDVariant privilege) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      NGTAPPLICAZIONI v_NGTAPPLICAZI = null;
      v_NGTAPPLICAZI = NGTAPPLICAZIONI.getFromKordApp(kordApp, MainFrm, IMDB);
      IDVariant v_SPECIFPRIVIL = null;
      v_SPECIFPRIVIL = new IDVariant(hasSpecificPrivilegeForApplicazione(v_NGTAPPLICAZI, privilege));
      return v_SPECIFPRIVIL.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasSpecificPrivilegeForKordApp", e);
      return false;
    }
  }

  public boolean isAdministrator() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDVariant v_USERISADMINI = null;
      // A TIPOUTENTE of 2 marks an administrator. Every other value, and any exception, gives
      // false.
      v_USERISADMINI = new IDVariant(this.getTIPOUTENTE().equals(new IDVariant(2L), true));
      return v_USERISADMINI.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "isAdministrator", e);
      return false;
    }
  }

  /**
   * isPasswordCorrect checks the password stored in memory (typically after user gets
   * password from interface) through the checkCredentials method.
   *
   * @return true if password is correct, false if it is not or an exception occurred
   */
  public boolean isPasswordCorrect() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      // An empty password is only traced. The credential check still runs with it.
      if (IDL.Length(this.getPASSWORD()).equals(new IDVariant(0L), true)) {
        this.MainFrm.DTTObj.Add(new IDVariant("Impossible to check an empty password, set it before calling isPasswordCorrect").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      }
      IDVariant v_VALIDPASSWOR = null;
      // checkCredentials decides using the USERNAME and PASSWORD held in memory, not values passed
      // in by the caller.
      v_VALIDPASSWOR = new IDVariant(MainFrm.checkCredentials(getUSERNAME(), getPASSWORD(), new IDVariant(0L)));
      return v_VALIDPASSWOR.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "isPasswordCorrect", e);
      return false;
    }
  }

  /**
   * Order matters: confirmation match, then complexity, then the database change, and only after
   * that the local record update. A failure at any step returns false before later steps run.
   * errorMessage is filled only for the complexity failure; a mismatch is reported to the trace
   * alone.
   */
  public boolean SetNewPasswordInDatabase(IDVariant errorMessage) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      // The comparison is made before anything else, so a mismatched confirmation never reaches
      // the complexity check or the database.
      if (this.getNEWPASSWORD().compareTo(this.getCONFINEWPASS(), true) != 0) {
        this.MainFrm.DTTObj.Add(new IDVariant("New Password and Confirm New Password do not match").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return new IDVariant(0L).booleanValue();
      }
      IDVariant v_NEWPASISCOEN = null;
      v_NEWPASISCOEN = new IDVariant(newPasswordSatisfiesComplexiyCriteria());
      if (!v_NEWPASISCOEN.booleanValue()) {
        errorMessage.set(new IDVariant("La nuova password non soddisfa i criteri di complessità"));
        return new IDVariant(0L).booleanValue();
      }
      IDVariant v_SUCCESS = null;
      // -1 stands for true and 0 for false, as elsewhere in this class. Success is assumed, and
      // only an exception from Execute clears it.
      v_SUCCESS = new IDVariant(-1L);
      IDVariant v_CHANPASSSCRI = null;
      // Single quotes are doubled so the values stay inside their SQL string literals
      v_CHANPASSSCRI = IDL.FormatMessage(new IDVariant("EXEC sp_password '|1', '|2', '|3'"),
          new IDVariant(this.getPASSWORD().stringValue().replace("'", "''")),
          new IDVariant(this.getNEWPASSWORD().stringValue().replace("'", "''")),
          new IDVariant(this.getUSERNAME().stringValue().replace("'", "''")));
      try {
        this.MainFrm.DTTObj.Add(new IDVariant("Executing command: sp_password").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        // sp_password takes the old password, the new password and the login name, in that order.
        // PASSWORD must therefore hold the current password here.
        this.MainFrm.QualibusDBObject.DBO().Execute(v_CHANPASSSCRI.stringValue());
      } catch (Exception e) {
        v_SUCCESS = new IDVariant(0L);
      }
      // Password changed in the database: clear the forced change flag and save
      // without running validation
      if (v_SUCCESS.booleanValue()) {
        this.setFORCCHANPASS(new IDVariant("N"));
        this.setPASSCHANDATE(IDL.Now());
        this.skipValidation();
        // skipValidation comes right before SaveToDB so that the save writes only the cleared flag
        // and the change date.
        this.SaveToDB();
      }
      return v_SUCCESS.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "SetNewPasswordInDatabase", e);
      return false;
    }
  }

  /**
   * Returns true when the policy is off or the new password meets it. Any exception, including a
   * failing parameter query, returns false, so the password is rejected.
   */
  private boolean newPasswordSatisfiesComplexiyCriteria() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDVariant v_PASSISCOMENO = new IDVariant(0, 1);
      IDVariant v_APPLYPASSWOR = new IDVariant(0, 5);
      IDVariant v_MINIMUMPASSW = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.LUN_PWD_OBBL as LUNPWOBTAPA1, ");
      SQL.append("  A.LUN_PWD as LUNPWDTABPA1 ");
      SQL.append("from ");
      SQL.append("  TAB_PARAMETRI_1 A ");
      IDCachedRowSet QV = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF()) {
        QV.MoveNext();
      }
      if (!QV.EOF()) {
        v_APPLYPASSWOR = QV.Get("LUNPWOBTAPA1", 5);
        v_MINIMUMPASSW = QV.Get("LUNPWDTABPA1", 1);
      }
      QV.Close();
      // The policy applies only when LUN_PWD_OBBL is "Y". With a minimum of 8, "Abc12345" passes
      // (digit, lowercase, uppercase, length 8), while "abc12345" fails for lack of an uppercase
      // letter.
      if (v_APPLYPASSWOR.equals(new IDVariant("Y"), true)) {
        // RegEx check
        IDVariant v_ONEDIGIT = null;
        v_ONEDIGIT = new IDVariant(SH.RegExMatches(this.getNEWPASSWORD(), new IDVariant("(.*\\d.*)"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
        IDVariant v_ONELOWECASE = null;
        v_ONELOWECASE = new IDVariant(SH.RegExMatches(this.getNEWPASSWORD(), new IDVariant("(.*[a-z].*)"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
        IDVariant v_ONEUPPERCASE = null;
        v_ONEUPPERCASE = new IDVariant(SH.RegExMatches(this.getNEWPASSWORD(), new IDVariant("(.*[A-Z].*)"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
        IDVariant v_LENGTHISOK = null;
        // Length must be at least the configured minimum
        v_LENGTHISOK = new IDVariant(IDL.Length(this.getNEWPASSWORD()).compareTo(v_MINIMUMPASSW, true) >= 0);
        if (v_ONEDIGIT.booleanValue() && v_ONELOWECASE.booleanValue() && v_ONEUPPERCASE.booleanValue() && v_LENGTHISOK.booleanValue()) {
          v_PASSISCOMENO = new IDVariant(-1L);
        } else {
          v_PASSISCOMENO = new IDVariant(0L);
        }
      } else {
        // No complexity policy set, password comply
        v_PASSISCOMENO = new IDVariant(-1L);
      }
      return v_PASSISCOMENO.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "newPasswordSatisfiesComplexiyCriteria", e);
      return false;
    }
  }
  }
