package ValleRio;
import NESToolbox.Misc;
import NESToolbox.SH;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.ListIterator;

/**
 * Every method below catches its own exceptions, reports them through MainFrm.ErrObj.ProcError and
 * returns a fallback value, such as -1, null, false or an empty IDVariant, instead of throwing.
 */
public class Evento extends MainModule implements IMainModule {
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    @Override
    public void InternalValidate(int Reason,IDVariant bError){
        MDOInit.InternalValidate(this, Reason,bError);
    }

    @Override
    public String GetDBExpr(int PropIdx) {
        return "";
    }

    /**
     * When set, CreateEvento builds the document named here instead of a plain Evento. A dotted
     * name is resolved through a component namespace.
     */
    private static String ClassName=null;

    // Elenco property
    public static int EVENTO_NROEVENTO  = 3;  //Comment="Numero evento"
    /**
     * These indexes are the property positions passed to SetPropOrigValue and addImportMetadato,
     * so they must match the document's property order.
     */
    public static int EVENTO_IDCLASSE  = 4;  //Comment="Id classe evento"
    public static int EVENTO_IDAMBITO  = 5;  //Comment="ID ambito evento"
    public static int EVENTO_IDTIPOLOGIA  = 6;  //Comment="Id tipologia evento"
    public static int EVENTO_IDSTATOEVENT  = 7;  //Comment="Id stato evento"
    public static int EVENTO_IDDIPAVVIO  = 8;  //Comment="Dipendente che ha avviato l'evento"
    public static int EVENTO_IDUTENTEINS  = 9;  //Comment="Id dell'utente che ha inserito l'evento"
    public static int EVENTO_IDUTENTERESP  = 10;  //Comment="ID dell'utente responsabile dell'evento"
    public static int EVENTO_DATAEVENTO  = 13;  //Comment="Data evento"
    public static int EVENTO_COSTOFISSO  = 15;  //Comment="Rappresenta il costo fisso" 
    public static int EVENTO_COSTOTOTALE  = 16;  //Comment="Rappresenta il costo totale"
    public static int EVENTO_IDTEMPLEVENT  = 17;  //Comment="ID del template dell'evento"
    public static int EVENTO_DESCRTITOLO  = 21;  //Comment="Titolo dell'evento"
    public static int EVENTO_DESCREVENTXT  = 39;  //Comment="Testo della descrizione dell'evento"
    public static int EVENTO_DESCRIZIOTXT  = 41;  //Comment="Testo della descrizione come testo semplice"

    /**
     * Filled on demand by getNextDisposizione when it is not yet loaded.
     */
    public IDCollection DISPOSIZIONI=new IDCollection();
    /**
     * Loaded on demand by getMandatoryRefTypes when it is null.
     */
    public ModelloEvento MODELLEVENTO=null;
    /**
     * Cache filled by getClasseEvento on first use.
     */
    private ClasseEvento CLASSEEVENTO=null;

    public static Evento CreateEvento(){
      return CreateEvento(null,null);
    }

    public static Evento CreateEvento(Object mainfrm, Object imdb){
      return CreateEvento(mainfrm, imdb,null);
    }
    /**
     * Class factory. With no ClassName set, a plain Evento is built from the given frame and IMDB.
     * With ClassName set, the document comes from the application's CreateDocument. If both
     * mainfrm and mainfrmCF are null in that case, the result is null.
     */
    public static Evento CreateEvento(Object mainfrm, Object imdb, Object mainfrmCF){
      Evento newobj=null;

      if (ClassName==null)
        newobj=new Evento((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
      else{
        // mainfrmCF is used only on the factory path, and only when mainfrm is null.
        if (mainfrm==null) mainfrm=mainfrmCF;

        if (mainfrm!=null){
          IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();

          if (ClassName.lastIndexOf('.')==-1)
            newobj=(Evento)app.CreateDocument(ClassName);
          else{
            // Everything before the last dot names the component, and the rest is the document
            // name. For example, "Comp.Sub.Evento" gives namespace "Comp.Sub" and document
            // "Evento".
            String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
            WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);

            if(cmp!=null){
              newobj=(Evento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
            }else{
              // An unknown component is only logged, through AddMsg plus the ClassName parameter.
              // No exception is thrown, and the method returns null.
              app.getDTTObj().AddMsg(1,"",191,"CreateEvento","Can't find component "+CompNameSpace+" while handling Evento class factory");
              app.getDTTObj().AddParameter("","","ClassName",ClassName);
            }
          }
        }
      }

      return newobj;
    }

    public static synchronized void SetClassName(String cn){
      ClassName=cn;
    }

    public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept){
      DOMDObj MD=GetDOMD_Evento();
      DOMDProp MPR=MD.GetProp(PropIdx.intValue());
      // The property descriptor comes from the class-wide metadata returned by GetDOMD_Evento, so
      // the Concept write is done while holding that descriptor's lock.
      synchronized(MPR) {
          MPR.Concept=Concept.stringValue();
      }
    }

    @Override
    public WebForm Show(int OpenAs){
      DOMDObj MD=GetMD();
      // OnShow may replace the form name. An empty name after OnShow means no form is opened, and
      // the method returns null.
      IDVariant ClassName=new IDVariant(MD.FormName);
      OnShow(ClassName);
      if (ClassName.stringValue().length()>0){
        return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
      }else return null;
    }

    /**
     * True for Evento and for any subclass. Null gives false.
     */
    public static boolean IsMyInstance(Object obj){
      return (obj instanceof Evento);
    }

    public static String GetClassName(boolean FullName){
      // With FullName false and Glb.ClassWithPackage true, the package prefix and its dot are cut
      // off. For example, "ValleRio.Evento" has a package length of 8, so the substring starts at
      // 9 and gives "Evento".
      return (FullName? Evento.class.getName() :
             (Glb.ClassWithPackage(Evento.class) ? Evento.class.getName().substring(Evento.class.getPackage().getName().length()+1) :
                         (Evento.class.getName())));
    }

    @Override
    public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error){
      super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);

    }

    @Override
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
      super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
    }

/**
 * Returns the plain text of the description, filled on demand. When DESCRIZIOTXT is not empty it
 * is returned as is. When it is empty, the rich text in DESCREVENTO is converted and stored in
 * DESCRIZIOTXT. If the conversion yields an empty string, the conversion runs again on every call.
 * On any exception the error goes to ErrObj and an empty IDVariant is returned.
 */
public IDVariant getDescrizioneTXT(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

           /*----------------------------------
             |If DESCRIZIOTXT
             ---------------------------------*/
           if(getDESCRIZIOTXT().compareTo(new IDVariant(""), true)!=0)  {

             /*----------------------------------
               |Return DESCRIZIOTXT
               ---------------------------------*/
             return getDESCRIZIOTXT();
           }

           //E SE DESCRIZIONET == ""
           //ALLORA CONVERTO L'RTF in TESTO
           /*----------------------------------
             |Declare v_DESCRIZIONET
             ---------------------------------*/
           IDVariant v_DESCRIZIONET=null;

           /*----------------------------------
             |Let v_DESCRIZIONET=SH.RtfToText(DESCREVENTO,MainFrm.NESToolboxObject,MainFrm.NESToolboxObject)
             ---------------------------------*/
           v_DESCRIZIONET= SH.RtfToText(getDESCREVENTO(),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

           /*----------------------------------
             |Set DESCRIZIOTXT=v_DESCRIZIONET
             ---------------------------------*/
           SetPropOrigValue(EVENTO_DESCRIZIOTXT, v_DESCRIZIONET);
           // SetPropOrigValue runs first, so the original value and the current value both hold
           // the converted text and the property does not look changed from its loaded value.
           setDESCRIZIOTXT(new IDVariant(v_DESCRIZIONET));
           // set_Updated(false) clears the updated flag, so filling the text cache does not by
           // itself count as a change to the event.
           set_Updated( (new IDVariant(0L)).booleanValue());

           /*----------------------------------
             |Return DESCRIZIOTXT
             ---------------------------------*/
           return getDESCRIZIOTXT();

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getDescrizioneTXT",_e);
          }

          return (new IDVariant());
    }

/**
 * Adds a DocCollegato of type 14 for this event and the given document revision to DOCCOLLEGAT1.
 * No duplicate check is done here; DocumentLinkAlreadyExists performs that test. Returns 0 on
 * success, or -1 after an error is reported to ErrObj.
 */
@Override
public int AddDocCollegati(Documento Document,IDVariant IdRevision){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

           //COSTRUISCO IL DOC COLLEGATO E LO AGGIUNGO
           // AI DOCUMENTI COLLEGATI
           /*----------------------------------
             |Declare v_DC
             ---------------------------------*/
           DocCollegato v_DC=null;

           /*----------------------------------
             |Set v_DC=DocCollegato.create(14,IDEVENTO,DOCUMENTO.IDDOCUMENTO,IdRevision,DOCUMENTO.NOTE,MainFrm,IMDB)
             ---------------------------------*/
           v_DC= DocCollegato.create(new IDVariant(14L),getIDEVENTO(),
Document.getIDDOCUMENTO(),IdRevision,Document.getNOTE(),MainFrm,
                 IMDB);

           //AGGIUNGO IL DOCUMENTO CORRENTE
           //AI DOCUMENTI COLLEGATI
           /*----------------------------------
             |Add v_DC to DOCCOLLEGAT1
             ---------------------------------*/
           DOCCOLLEGAT1.Add(v_DC);

           return 0;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","AddDocCollegati",_e);
          }

          return -1;
    }

/**
 * Tells whether a DocCollegato with the same IDDOCUMENTO is already linked. The revision is not
 * compared. The loop stops at the first match. An empty DOCCOLLEGAT1 gives false, and so does an
 * error.
 */
@Override
public boolean DocumentLinkAlreadyExists(Documento document){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

           //CHECK DI ESISTENZA DEL LINK
           /*----------------------------------
             |Declare v_SAMDOCLIALEX
             ---------------------------------*/
           IDVariant v_SAMDOCLIALEX=new IDVariant(0, 1);

           /*----------------------------------
             |For EACH iLINK In DOCCOLLEGAT1
             ---------------------------------*/
           ListIterator iterator=DOCCOLLEGAT1.GetLoopCollection().listIterator();
           while (iterator.hasNext()){
             DocCollegato iLINK =(DocCollegato)iterator.next();

             /*----------------------------------
               |If iLINK.IDDOCUMENTO=document.IDDOCUMENTO
               ---------------------------------*/
             if (iLINK.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(),true)){
               // -1 is the true value of this variant, so booleanValue() returns true.
               v_SAMDOCLIALEX=new IDVariant(-1L);
               break;
             }
           }

           //UN DOCUMENTO COLLEGATO CON L'EVENTO GIA' ESISTE
           return v_SAMDOCLIALEX.booleanValue();

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","DocumentLinkAlreadyExists",_e);
          }

          return false;
    }

/**
 * Returns the workflow step of the open disposizione. This works only for WORKFLOWTYPE "C". Any
 * other type raises an exception, which the outer catch reports through ErrObj before returning
 * null. A locked event, an event with no open disposizione, or a step that fails to load all give
 * null without reporting an error.
 */
public WkfStep getCurrentWorkflowStep(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

          /*----------------------------------
             |If not WORKFLOWTYPE="C" then
             ---------------------------------*/
          if (getWORKFLOWTYPE().compareTo(new IDVariant("C"), true)!=0)  {
            //QUESTO EVENTO NON E' UN WORKFLOW, TORNO
            //UN ERRORE

            IDVariant v_ERRORDETAIL=null;
            /*----------------------------------
              |Let v_ERRORDETAIL=FormatMessage("ID_EVENTO: |1",IDEVENTO)
              ---------------------------------*/
            v_ERRORDETAIL=IDL.FormatMessage(new IDVariant("ID_EVENTO: |1"),getIDEVENTO());

            /*----------------------------------
              |Raise Error "You cannot get the Step on a non Workflow evento - "+v_ERRORDETAIL
              ---------------------------------*/
            if (new IDVariant(-1L).booleanValue())
              throw new Exception(new IDVariant(0L).stringValue()+ " - " +IDL.Add(new IDVariant("You cannot get the Step on a non Workflow evento - "),v_ERRORDETAIL));
            return null;
          }

          /*----------------------------------
             |If IsLocked() Then
             ---------------------------------*/
          if (isLocked() )  {
            //EVENTO CHIUSO, TORNO  NOTHING
            return null;
          }

          /*----------------------------------
            |Declare v_NONCLOSEDISP
            ---------------------------------*/
          Disposizione v_NONCLOSEDISP=null;

          /*----------------------------------
            |Let v_NONCLOSEDISP=getNonClosedWorkflowDisposizione()
            ---------------------------------*/
          v_NONCLOSEDISP= getNonClosedWorkflowDisposizione();

          /*----------------------------------
            |Let v_WS=New WkfStep
            ---------------------------------*/
          WkfStep v_WS=null;
          // The step object is built before it is known whether an open disposizione exists. It is
          // dropped when none exists.
          v_WS=new WkfStep(MainFrm,IMDB);

          /*----------------------------------
            |If v_NONCLOSEDISP<>Nothing Then
            ---------------------------------*/
          if (v_NONCLOSEDISP!=null)  {

            /*----------------------------------
              |Declare v_IDSTEP
              ---------------------------------*/
            IDVariant v_IDSTEP=null;

            /*----------------------------------
              |Let v_IDSTEP=v_NONCLOSEDISP.IDSTEP
              ---------------------------------*/
            v_IDSTEP=v_NONCLOSEDISP.getIDSTEP();

            /*----------------------------------
              |Let v_WS.IDSTEP=v_IDSTEP
              ---------------------------------*/
            v_WS.setIDSTEP(new IDVariant(v_IDSTEP));

            // A LoadFromDB failure is swallowed on purpose. The step becomes null and the error is
            // not sent to ErrObj.
            try {

             /*----------------------------------
               |Call v_WS.LoadFromDB()
               ---------------------------------*/
             v_WS.LoadFromDB();

            } catch (Exception e) {
             /*----------------------------------
               |Let v_WS=Nothing
               ---------------------------------*/
             v_WS=null;
            }
          }else{

            /*----------------------------------
              |Let v_WS=Nothing
              ---------------------------------*/
            v_WS=null;
          }
          /*----------------------------------
            |Return v_WS
            ---------------------------------*/
          return v_WS;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getCurrentWorkflowStep",_e);
          }

          return null;
    }

/**
 * Closes the event with the gravity taken from the closure flow. A null closureFlow ends in the
 * catch, and the method returns -1.
 */
public int close(Utente utenteChiusura,WkfFlow closureFlow){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

           /*----------------------------------
             |Call setEventoAsClosed(utenteChiusura,closureFlow.IDGRAVITA)
             ---------------------------------*/
           setEventoAsClosed(utenteChiusura,closureFlow.getIDGRAVITA());

           return 0;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","close",_e);
          }

          return -1;
    }

/**
 * Returns the next disposizione still to be handled. DISPOSIZIONI is loaded on first use. For
 * workflows other than "C", this is the first disposizione by NRORIGA whose ESITO is empty. For
 * "C", it is the open workflow disposizione. Gives null when every disposizione already has an
 * outcome.
 */
public Disposizione getNextDisposizione(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

          //SE NON ESISTE LA PROSSIMA DISPOSIZIONE
          //TORNO NOTHING
          /*----------------------------------
            |Declare v_NEXTDISPOSIZ
            ---------------------------------*/
          Disposizione v_NEXTDISPOSIZ=null;

          /*----------------------------------
            |If not DISPOSIZIONI.Loaded() then
            ---------------------------------*/
          if (!DISPOSIZIONI.Loaded())  {
            //CARICO LE DISPOSIZIONI
            /*----------------------------------
              |Call LoadCollectionDirect(DISPOSIZIONI)
              ---------------------------------*/
            LoadCollectionDirect(DISPOSIZIONI);
          }

          //NON USO QUESTO PER I WKF "C"
          /*----------------------------------
            |If not WORKFLOWTYPE.Equals(new IDVariant("C"), true) then
            ---------------------------------*/
          if (!getWORKFLOWTYPE().equals(new IDVariant("C"), true) )  {
            //ORDINO LE DISPOSIZIONI PER NRORIGA
            // QUINDI TORNO LA PRIMA DISPOSIZIONE SENZA ESITO
            DISPOSIZIONI.ClearSort();
            // ClearSort drops earlier sort keys, so NRORIGA is the only key. Without the sort,
            // "first without outcome" would follow load order.
            DISPOSIZIONI.SortBy(Disposizione.DISPOSIZIONE_NRORIGA);
            DISPOSIZIONI.EnableSort();

            /*----------------------------------
              |For EACH i IN DISPOSIZIONI
              ---------------------------------*/
            ListIterator iterator=DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()){
              Disposizione i =(Disposizione)iterator.next();

              /*----------------------------------
                |IF IsEmpty(i.ESITO) Then
                ---------------------------------*/
              if (i.getESITO().equals(new IDVariant(), true) )  {
                v_NEXTDISPOSIZ=i;
                break;
              }
            }
          }else{

            //TORNO LA DISPOSIZIONE APERTA PER QUESTO EVENTO
            //SE ESISTE
            v_NEXTDISPOSIZ= getNonClosedWorkflowDisposizione();
          }

          /*----------------------------------
            |Return v_NEXTDISPOSIZ
            ---------------------------------*/
          return v_NEXTDISPOSIZ;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getNextDisposizione",_e);
          }

          return null;
    }

/**
 * Picks the colour according to OPZIONCOLORE of the linked ClasseEvento. "C" takes the class
 * colour, and "A" takes the colour of the linked AmbitoEvento. Any other option keeps the initial
 * value. The colour is returned in dx form only when returnDxColor is true. Otherwise it goes
 * through Misc.dxColorToInde. A missing linked document raises an exception, and the result is
 * then an empty IDVariant.
 */
public IDVariant getDxColor(IDVariant returnDxColor){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

           /*----------------------------------
             |Declare v_COMPUTECOLOR
             ---------------------------------*/
           IDVariant v_COMPUTECOLOR=new IDVariant(0, 1);

           /*----------------------------------
             |Declare v_CE
             ---------------------------------*/
           ClasseEvento v_CE=null;

           /*----------------------------------
             |Set v_CE=GetLinkedDocument(False,ClasseEvento.GetClassName(False))
             ---------------------------------*/
           v_CE=(ClasseEvento)GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant(ClasseEvento.GetClassName(new IDVariant(0L).booleanValue())).stringValue());

          /*----------------------------------
             |Select case v_CE.OPZIONCOLORE
             ---------------------------------*/
          do /*pseudo loop*/  {

           /*----------------------------------
             |case "C"
             ---------------------------------*/
           if (v_CE.getOPZIONCOLORE().equals(new IDVariant("C")) )  {
             /*----------------------------------
               |Let v_COMPUTECOLOR=v_CE.COLORE
               ---------------------------------*/
             v_COMPUTECOLOR=v_CE.getCOLORE();
           }else{
             /*----------------------------------
               |case "A"
               ---------------------------------*/
             if (v_CE.getOPZIONCOLORE().equals(new IDVariant("A")) )  {

               /*----------------------------------
                 |Declare v_AE
                 ---------------------------------*/
               AmbitoEvento v_AE=null;

               /*----------------------------------
                 |Let v_AE=GetLinkedDocument(False,AmbitoEvento.GetClassName(False))
                 ---------------------------------*/
               v_AE=(AmbitoEvento)GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant(AmbitoEvento.GetClassName(new IDVariant(0L).booleanValue())).stringValue());

               /*----------------------------------
                 |Let v_COMPUTECOLOR=v_AE.COLORE
                 ---------------------------------*/
               v_COMPUTECOLOR=v_AE.getCOLORE();
             }
           }

           // The do/while(false) runs once. It stands in for a select-case, and break leaves it
           // after the first matching case.
           break;} while (false);

          /*----------------------------------
            |If not returnDxColor Then
            ---------------------------------*/
          if (!returnDxColor.booleanValue() )  {
            //CONVERTE IL COLORE DX
            /*----------------------------------
              |Let v_COMPUTECOLOR=Misc.dxColorToInde(v_COMPUTECOLOR,MainFrm.NESToolboxObject,MainFrm.NESToolboxObject)
              ---------------------------------*/
            v_COMPUTECOLOR=Misc.dxColorToInde(v_COMPUTECOLOR,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
          }

          /*----------------------------------
            |return v_COMPUTECOLOR
            ---------------------------------*/
          return v_COMPUTECOLOR;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getDxColor",_e);
          }

          return (new IDVariant());
    }

/**
 * Looks up the event counter by class, ambito, tipologia and the year of DATAEVENTO. Two events
 * with the same class, ambito and tipologia share a counter only when their dates fall in the same
 * year. Gives null after an error.
 */
public ContatoreEvento getContatore(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

           /*----------------------------------
             |Declare v_CE
             ---------------------------------*/
           ClasseEvento v_CE=null;

           /*----------------------------------
             |Let v_CE=CLASSEEVENTO
             ---------------------------------*/
           v_CE=getClasseEvento();

           //ESTRAGGO L'ANNO DALLA DATA
           /*----------------------------------
             |Declare v_EVENTOYEAR
             ---------------------------------*/
           IDVariant v_EVENTOYEAR=null;

           /*----------------------------------
             |Let v_EVENTOYEAR=Year(DATAEVENTO)
             ---------------------------------*/
           v_EVENTOYEAR=IDL.Year(getDATAEVENTO());

           /*----------------------------------
            |COSTRUISCO CON I PARAMETRI RICERCATI
            |Declare v_CONFORCUREVE
            ---------------------------------*/
           ContatoreEvento v_CONFORCUREVE=null;

           /*----------------------------------
             |Set v_CONFORCUREVE=ContatoreEvento.retrieve(v_CE,IDAMBITO,IDTIPOLOGIA,v_EVENTOYEAR,MainFrm,IMDB)
             ---------------------------------*/
           v_CONFORCUREVE=ContatoreEvento.retrieve(v_CE,getIDAMBITO(),getIDTIPOLOGIA(),v_EVENTOYEAR,MainFrm,IMDB);

           /*----------------------------------
             |Return v_CONFORCUREVE
             ---------------------------------*/
           return v_CONFORCUREVE;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getContatore",_e);
          }

          return null;
    }

/**
 * ClasseEvento is loaded from the database once per instance, using the IDCLASSE it has at that
 * moment. A later change of IDCLASSE is not reflected in the cached object.
 */
public ClasseEvento getClasseEvento(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

           /*----------------------------------
             |If CLASSEEVENTO Is Nothing
             ---------------------------------*/
           if (CLASSEEVENTO==null  )  {
             /*----------------------------------
               |Let CLASSEEVENTO=New ClasseEvento(MainFrm,IMDB)
               ---------------------------------*/
             CLASSEEVENTO=new ClasseEvento(MainFrm,IMDB);
             /*----------------------------------
               |Let CLASSEEVENTO.IDCLASSE=IDCLASSE
               ---------------------------------*/
             CLASSEEVENTO.setIDCLASSE(new IDVariant(getIDCLASSE()));
             /*----------------------------------
               |Call CLASSEEVENTO.LoadFromDB(0)
               ---------------------------------*/
             CLASSEEVENTO.LoadFromDB(new IDVariant(0L /* False */).intValue());
           }
           /*----------------------------------
             |Return ClasseEvento ,CLASSEEVENTO
             ---------------------------------*/
           return CLASSEEVENTO;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getClasseEvento",_e);
          }

          return null;
    }

/**
 * Registers the import metadata keys, each mapped to a property index of this document. The same
 * property can appear under more than one key. DATAEVENTO is used for both "data" and
 * "data_inizio_evento", and IDDIPAVVIO for both the starting employee and the default disposizione
 * executor. Returns 0, or -1 after an error.
 */
@Override
public int computeStandardImportMetadata(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

           //costruisco sulla base dell'oggetto corrente

           /*----------------------------------
             |Call addImportMetadato(new IDVariant("titolo"),EVENTO_DESCRTITOLO,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("titolo"),new IDVariant(EVENTO_DESCRTITOLO),new IDVariant(-1L),null,new IDVariant(""),
               null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("data"),EVENTO_DATAEVENTO,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
             ---------------------------------*/
           super.addImportMetadato(new IDVariant("data"),new IDVariant(EVENTO_DATAEVENTO),new IDVariant(-1L),null,new IDVariant(""),
               null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("stato"),EVENTO_IDSTATOEVENT,new IDVariant(-1),Nothing,new IDVariant(),IDMap.FromEnum(New IDVariant() {1, 2, 3, 8, 9}, New IDVariant() {"Immesso", "In analisi", "In attuazione", "Attuato", "Chiuso"}))
             ---------------------------------*/
           super.addImportMetadato(new IDVariant("stato"),new IDVariant(EVENTO_IDSTATOEVENT),new IDVariant(-1L),null,new IDVariant(),
               IDMap.FromEnum(new IDVariant[]{new IDVariant(1L),new IDVariant(2L),new IDVariant(3L),new IDVariant(8L),new IDVariant(9L)},
                     new IDVariant[]{new IDVariant("Immesso"),new IDVariant("In analisi"),new IDVariant("In attuazione"),
                         new IDVariant("Attuato"),new IDVariant("Chiuso")}));
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("descrizione"),EVENTO_DESCREVENTXT,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("descrizione"),new IDVariant(EVENTO_DESCREVENTXT),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_utente"),EVENTO_IDUTENTEINS,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_utente"),new IDVariant(EVENTO_IDUTENTEINS),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_dipendente_avvio"),EVENTO_IDDIPAVVIO,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
             ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_dipendente_avvio"),new IDVariant(EVENTO_IDDIPAVVIO),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_dipendente_default_esecutore_disposizione"),EVENTO_IDDIPAVVIO,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
             ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_dipendente_default_esecutore_disposizione"),new IDVariant(EVENTO_IDDIPAVVIO),
               new IDVariant(-1L),null,new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_utente_responsabile"),EVENTO_IDUTENTERESP,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_utente_responsabile"),new IDVariant(EVENTO_IDUTENTERESP),new IDVariant(-1L),
null,
new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_modello_evento"),EVENTO_IDTEMPLEVENT,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_modello_evento"),new IDVariant(EVENTO_IDTEMPLEVENT),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_ambito"),EVENTO_IDAMBITO,new IDVariant(0),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_ambito"),new IDVariant(EVENTO_IDAMBITO),new IDVariant(0L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("data_inizio_evento"),EVENTO_DATAEVENTO,new IDVariant(0),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("data_inizio_evento"),new IDVariant(EVENTO_DATAEVENTO),new IDVariant(0L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_tipologia_evento"),EVENTO_IDTIPOLOGIA,new IDVariant(0),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_tipologia_evento"),new IDVariant(EVENTO_IDTIPOLOGIA),new IDVariant(0L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("nro_evento"),EVENTO_NROEVENTO,new IDVariant(0),Nothing,new IDVariant(""),Nothing)
             ---------------------------------*/
           super.addImportMetadato(new IDVariant("nro_evento"),new IDVariant(EVENTO_NROEVENTO),new IDVariant(0L),null,new IDVariant(""),
               null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("costo_fisso"),EVENTO_COSTOFISSO,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("costo_fisso"),new IDVariant(EVENTO_COSTOFISSO),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("costo_totale"),EVENTO_COSTOTOTALE,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("costo_totale"),new IDVariant(EVENTO_COSTOTOTALE),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_classe_evento"),EVENTO_IDCLASSE,new IDVariant(0),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_classe_evento"),new IDVariant(EVENTO_IDCLASSE),new IDVariant(0L),null,
               new IDVariant(""),null);
           return 0;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","computeStandardImportMetadata",_e);
          }

          return -1;
    }

/**
 * Returns the reference types whose ModelloEventoRiferimento has MANDATORROWS greater than 0.
 * MODELLEVENTO and its references are loaded only when they are not yet present. A type that
 * ReferenceType.get cannot find is skipped. No mandatory rows gives an empty collection. Errors
 * give null.
 */
public IDCollection getMandatoryRefTypes(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

           /*----------------------------------
             |Declare v_MANDREFETYPE
             ---------------------------------*/
           IDCollection v_MANDREFETYPE=null;

           //TIPI RIFERIMENTI OBBLIGATORI
           /*----------------------------------
             |Set v_MANDREFETYPE=new IDCollection()
             ---------------------------------*/
           v_MANDREFETYPE=new IDCollection();

           //CARICO MODELLO EVENTO SE SERVE
           /*----------------------------------
             |If MODELLEVENTO Is Nothing Then
             ---------------------------------*/
           if (MODELLEVENTO==null)  {
             /*----------------------------------
               |Call loadModelloEvento()
             ---------------------------------*/
             loadModelloEvento();
           }

           //CARICO LE REFERENZIATE SE SERVE
           /*----------------------------------
             |If not MODELLEVENTO.MODEEVENRIFE.Loaded() then
             ---------------------------------*/
           if (!MODELLEVENTO.MODEEVENRIFE.Loaded())  {
             /*----------------------------------
               |Call MODELLEVENTO.loadModelloEventoRiferimenti(1)
             ---------------------------------*/
             MODELLEVENTO.loadModelloEventoRiferimenti(new IDVariant(1L));
           }

           /*----------------------------------
             |For EACH iMODEEVENRIF In MODELLEVENTO.MODEEVENRIFE
             ---------------------------------*/
           ListIterator iterator=MODELLEVENTO.MODEEVENRIFE.GetLoopCollection().listIterator();
           while (iterator.hasNext()){
             ModelloEventoRiferimento iMODEEVENRIF =(ModelloEventoRiferimento)iterator.next();

             /*----------------------------------
               |If iMODEEVENRIF.MANDATORROWS>0 Then
               ---------------------------------*/
             if (iMODEEVENRIF.getMANDATORROWS().compareTo(new IDVariant(0L), true)>0 )  {
               /*----------------------------------
                 |Declare v_RT
                 ---------------------------------*/
               ReferenceType v_RT=null;

               /*----------------------------------
                 |Set v_RT=ReferenceType.get(iMODEEVENRIF.IDTIPORIFERI,MainFrm,IMDB)
                 ---------------------------------*/
               v_RT=ReferenceType.get(iMODEEVENRIF.getIDTIPORIFERI(),MainFrm,IMDB);
               /*----------------------------------
                 |If v_RT<>Nothing then
                 ---------------------------------*/
               if (v_RT!=null)  {
                 /*----------------------------------
                   |Call v_MANDREFETYPE.Add(v_RT)
                   ---------------------------------*/
                 v_MANDREFETYPE.Add(v_RT);
               }
             }
           }
           return v_MANDREFETYPE;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getMandatoryRefTypes",_e);
          }

          return null;
    }

/**
 * Builds a new event from an EventoCreationInput. The ToDate(1899,12,30) value is the "no date
 * given" sentinel and is replaced by Today(). Any other startDate is kept. Gives null after an
 * error is reported.
 */
public static Evento create(IDVariant idUser,IDVariant idDipendenteAvvio,IDVariant idDipendenteOfDefaultDisposizioneExecutor,
IDVariant idModelloEvento,IDVariant startDate,IDVariant idAmbito,
IDVariant idTipologia,IDVariant idUtenteResponsabile,MyWebEntryPoint MainFrm,IMDBObj IMDB){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          try {

           TransCount=0;

           /*----------------------------------
             |Declare v_ECI
             ---------------------------------*/
           EventoCreationInput v_ECI=null;

           /*----------------------------------
             |Set v_ECI=New EventoCreationInput()
             ---------------------------------*/
           v_ECI=new EventoCreationInput(MainFrm,IMDB);
           /*----------------------------------
             |Set v_ECI.IDUSER=idUser
             ---------------------------------*/
           v_ECI.setIDUSER(new IDVariant(idUser));
           /*----------------------------------
             |Set v_ECI.IDDIPENAVVIO=idDipendenteAvvio
             ---------------------------------*/
           v_ECI.setIDDIPENAVVIO(new IDVariant(idDipendenteAvvio));
           /*----------------------------------
             |Set v_ECI.DEFIDEXEOFDI=idDipendenteOfDefaultDisposizioneExecutor
             ---------------------------------*/
           v_ECI.setDEFIDEXEOFDI(new IDVariant(idDipendenteOfDefaultDisposizioneExecutor));
           /*----------------------------------
             |Set v_ECI.IDMODELEVENT=idModelloEvento
             ---------------------------------*/
           v_ECI.setIDMODELEVENT(new IDVariant(idModelloEvento));
           /*----------------------------------
             |Set v_ECI.IDAMBITO=idAmbito
             ---------------------------------*/
           v_ECI.setIDAMBITO(new IDVariant(idAmbito));
           /*----------------------------------
             |Set v_ECI.IDTIPOLOGIA=idTipologia
             ---------------------------------*/
           v_ECI.setIDTIPOLOGIA(new IDVariant(idTipologia));
           /*----------------------------------
             |Set v_ECI.IDUTENTRESPO=idUtenteResponsabile
             ---------------------------------*/
           v_ECI.setIDUTENTRESPO(new IDVariant(idUtenteResponsabile));

           //se null metto defaul 30/12/1899 poi mettero oggi
           /*----------------------------------
             |If not startDate =ToDate(1899, 12, 30) Then
             ---------------------------------*/
           if (startDate.compareTo(IDL.ToDate(new IDVariant(1899L),new IDVariant(12L),new IDVariant(30L)), true)!=0 )  {
             /*----------------------------------
               |Set v_ECI.STARTDATE=startDate
               ---------------------------------*/
             v_ECI.setSTARTDATE(new IDVariant(startDate));
           }else{
             /*----------------------------------
               |Set v_ECI.STARTDATE=Today()
               ---------------------------------*/
             v_ECI.setSTARTDATE(IDL.Today());
           }
           /*----------------------------------
             |Declare E
             ---------------------------------*/
           Evento E=null;

           /*----------------------------------
             |Set E=New Evento(MainFrm,IMDB)
             ---------------------------------*/
           E=new Evento(MainFrm,IMDB);
           /*----------------------------------
            |INIT
            |Call E.SetObjTag("eci",v_ECI)
            ---------------------------------*/
           E.SetObjTag(new IDVariant("eci"),v_ECI);
           /*----------------------------------
             |Call E.Init()
             ---------------------------------*/
           E.Init();
           /*----------------------------------
             |Return E
             ---------------------------------*/
           return E;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","create",_e);
          }

          return null;
    }
}
