package ValleRio;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Document mapped to table EVA_ATTIVITA. Its fields, key, foreign-key checks and collections are
 * all declared in the descriptor built by GetDOMD_Disposizione.
 */
public class Disposizione
   extends IDDocument
   implements IMultiSourceResponsible
{
    // Property indexes (see document descriptor)
    public static int DISPOSIZIONE_IDEVENTO = 2;
    /**
     * These indexes, together with DISPOSIZIONE_IDEVENTO above, must equal the slot passed to
     * SetProp for the same property. SetLinkedProp pairs each one with the linked document's key.
     * For example, DISPOSIZIONE_IDSTEP is 34 and IDSTEP is registered with SetProp(34, MDP). If a
     * property is renumbered and its constant is not updated, its foreign key links to the wrong
     * field.
     */
    public static int DISPOSIZIONE_IDTIPOATTIVI = 3;
    public static int DISPOSIZIONE_IDUTENRESEVE = 10;
    public static int DISPOSIZIONE_IDUTENTCHIUS = 12;
    public static int DISPOSIZIONE_IDUTENTEINS = 15;
    public static int DISPOSIZIONE_IDUTENULTMOD = 17;
    public static int DISPOSIZIONE_IDSTEP = 34;
    public static int DISPOSIZIONE_IDRESULT = 41;

    /**
     * The descriptor of the Disposizione class, 
     * initialised upon first use.
     */
    private static DOMDObj MDODisposizione = null;
    
    /**
     * Obtain the descriptor of the Disposizione class, building and caching it
     * with its queries, properties, other properties and collections on first use.
     * @return the descriptor
     */
    public static synchronized DOMDObj GetDOMD_Disposizione()
    {
        // After the first call, the descriptor built then is returned unchanged. The method is
        // synchronized, so concurrent first calls wait and then find the field already set instead
        // of building a second copy.
        if (MDODisposizione != null)
            return MDODisposizione;        
        MDODisposizione = new DOMDObj();
        MDODisposizione.ObjTag = "Disposizione";
        MDODisposizione.ObjGUID = "F547969D-6D71-4C02-9F27-0AACD849B646";
        MDODisposizione.UIName = "Disposizione";
        MDODisposizione.Services = 0;
        MDODisposizione.BaseProps = 0;
        MDODisposizione.BaseOtherProps = 0;
        MDODisposizione.BaseColls = 0;
        MDODisposizione.DBCode = "EVA_ATTIVITA";
        MDODisposizione.DBSchema = "QassenzeUnitTests..";
        MDODisposizione.SequenceCode = "EVA_ATTIVITA_$F";
        MDODisposizione.DBType = 256;
        // Queries
        MDODisposizione.AddQuery("2863F033-5875-4E83-9672-4C55589F0F91", "Disposizioni_PK", "select 1 from EVA_ATTIVITA where ID_ATTIVITA=~~IDATTIVITA~~", "~~!IDATTIVITA~~=~~IDATTIVITA~~", 1);
        MDODisposizione.AddQuery("43368D15-7B13-438E-8231-80C41C39EDBB", "Disposizioni_FK_EVA_ATT_UT_INS", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~", "Utente\u00a7~~!IDUTENTEINS~~=~~IDUTENTEINS~~", 3);
        // Each foreign-key query name ends with the name that DOC.SetName gives to the linked
        // document on the property it checks. For example, Disposizioni_FK_EVA_ATT_UT_MOD pairs
        // with FK_EVA_ATT_UT_MOD on IDUTENTEULTMOD. Rename both together.
        MDODisposizione.AddQuery("287564B2-3B2E-4175-BEEE-462FCE58EF75", "Disposizioni_FK_EVA_ATT_UT_MOD", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~", "Utente\u00a7~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~", 3);
        MDODisposizione.AddQuery("6B579430-D306-43E8-95D1-B2C085CBC54F", "Disposizioni_FK_EVA_ATTIVITA_WKF_STEPS", "select 1 from WKF_STEPS where ID_STEP=~~IDSTEP~~", "Wkf Step\u00a7~~!IDSTEP~~=~~IDSTEP~~", 3);
        MDODisposizione.AddQuery("00191628-A35B-4B1D-857E-53EBC7543E77", "Disposizioni_FKEVAATTIVITA01", "select 1 from EVA_TIPI_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~", "Tipo Disposizione\u00a7~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~", 3);
        MDODisposizione.AddQuery("C333DDD5-40E8-47BA-A35E-25D22C9289A8", "Disposizioni_FK_EVA_ATTIVITA03", "select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~", "Evento\u00a7~~!IDEVENTO~~=~~IDEVENTO~~", 3);
        MDODisposizione.AddQuery("D9DBE8F8-B514-401E-ABFD-CA56B6DBCB97", "Disposizioni_FK_EVA_ATTIVITA05", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESPEVENTO~~", "Utente\u00a7~~!IDUTENTERESPEVENTO~~=~~IDUTENTERESPEVENTO~~", 3);
        MDODisposizione.AddQuery("ACDE9EAB-4F11-4CB1-8380-D220D38BC666", "Disposizioni_FK_EVA_ATTIVITA06", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUSURA~~", "Utente\u00a7~~!IDUTENTECHIUSURA~~=~~IDUTENTECHIUSURA~~", 3);
        MDODisposizione.AddQuery("464E7A69-0C46-4191-AFF6-084008C051EC", "Disposizioni_FK_EVA_ATTIVITA_WKF_RESULTS", "select 1 from WKF_RESULTS where ID_RESULT=~~IDRESULT~~", "Wkf Result\u00a7~~!IDRESULT~~=~~IDRESULT~~", 3);
        // Props
        MDODisposizione.SetNumProp(50);
        MDODisposizione.SetNumOtherProp(6);
        // MDP is reused for every block. Each block allocates a new DOMDProp, registers it in its
        // slot, then sets fields on that same reference.
        DOMDProp MDP = new DOMDProp();
        MDODisposizione.SetProp(1, MDP);        
        // Index repeats the slot given to SetProp just above. Every property in this descriptor
        // keeps the two equal.
        MDP.Index = 1;
        MDP.ObjTag = "IDATTIVITA";
        MDP.Name = "IDATTIVITA";
        MDP.UIName = "ID ATTIVITA";
        MDP.GUID = "DAE7B6B8-2CA3-4522-88FD-735F841846A6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ATTIVITA";
        // This is the only property marked PK. The Disposizioni_PK query tests ID_ATTIVITA against
        // it through ~~IDATTIVITA~~.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(2, MDP);        
        MDP.Index = 2;
        MDP.ObjTag = "IDEVENTO";
        MDP.Name = "IDEVENTO";
        MDP.UIName = "Evento";
        MDP.GUID = "93C476CA-0319-4970-9800-42D5A2D6D655";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Slot 0 of this link pairs CollegamentoEvento.COLLEGEVENTO_IDEVENTO with
        // DISPOSIZIONE_IDEVENTO. The name set on the link is the suffix of the
        // Disposizioni_FK_EVA_ATTIVITA03 query.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc("CollegamentoEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATTIVITA03");
        DOC.SetLinkedProp(0, CollegamentoEvento.COLLEGEVENTO_IDEVENTO, DISPOSIZIONE_IDEVENTO);
        MDP.DBCode = "ID_EVENTO";
        // FK marks this column for the matching existence check. Unlike IDTIPOATTIVITA below,
        // IDEVENTO does not set Nullable to false.
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(3, MDP);        
        MDP.Index = 3;
        // Every ObjTag in this descriptor is at most 12 characters, while Name keeps the full
        // form. Here IDTIPOATTIVITA becomes IDTIPOATTIVI. Queries refer to the Name.
        MDP.ObjTag = "IDTIPOATTIVI";
        MDP.Name = "IDTIPOATTIVITA";
        MDP.UIName = "Tipo";
        MDP.GUID = "F3F58A66-C515-4471-A4CF-A6E51824741D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("TipoDisposizione", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FKEVAATTIVITA01");
        DOC.SetLinkedProp(0, TipoDisposizione.TIPODISPOSIZ_IDTIPOATTIVI, DISPOSIZIONE_IDTIPOATTIVI);
        MDP.DBCode = "ID_TIPO_ATTIVITA";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(4, MDP);        
        MDP.Index = 4;
        MDP.ObjTag = "NRORIGA";
        MDP.Name = "NRORIGA";
        MDP.UIName = "Nro Riga";
        MDP.GUID = "2F2B1D57-3C86-4D1E-93BB-60C2FA93462C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "NRO_RIGA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(5, MDP);        
        MDP.Index = 5;
        MDP.ObjTag = "DESCRATTIVIT";
        MDP.Name = "DESCRATTIVITA";
        MDP.UIName = "Descrizione Attivit\u00e0";
        MDP.GUID = "26D16F9E-988D-4381-8D94-38A83F628B93";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_ATTIVITA";
        MDP.Nullable = false;
        // Only this property sets DescribeRow, so the activity description is the one field marked
        // to describe a row.
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(6, MDP);        
        MDP.Index = 6;
        MDP.ObjTag = "DATAPREVISTA";
        MDP.Name = "DATAPREVISTA";
        MDP.UIName = "Data Prevista";
        MDP.GUID = "B6DB9245-8ADF-4A0B-9ED7-8DF0DA16137E";
        MDP.Visible = true;
        MDP.DataType = 6;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_PREVISTA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(7, MDP);        
        MDP.Index = 7;
        MDP.ObjTag = "DATAEFFETTIV";
        MDP.Name = "DATAEFFETTIVA";
        MDP.UIName = "Data Effettiva";
        MDP.GUID = "B6CD7832-38CD-4637-A169-D7BCD245CB1A";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_EFFETTIVA";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(8, MDP);        
        MDP.Index = 8;
        MDP.ObjTag = "ESITO";
        MDP.Name = "ESITO";
        MDP.UIName = "Esito";
        MDP.GUID = "3542331C-2333-4809-9A1F-4AAA830D5E49";
        MDP.Visible = true;
        // Domain lists a label and its stored value in pairs, so "Positivo" stores Y and
        // "Negativo" stores N. The one-character values fit MaxLength 1.
        MDP.Domain = "\"Positivo\",\"Y\",\"Negativo\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ESITO";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(9, MDP);        
        MDP.Index = 9;
        MDP.ObjTag = "IDRESPATTIVI";
        MDP.Name = "IDRESPATTIVITA";
        MDP.UIName = "Esecutore";
        MDP.GUID = "40C987B7-83ED-4413-B430-D04284E10E25";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_RESP_ATTIVITA";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(10, MDP);        
        MDP.Index = 10;
        MDP.ObjTag = "IDUTENRESEVE";
        MDP.Name = "IDUTENTERESPEVENTO";
        MDP.UIName = "ID UTENTE RESP EVENTO";
        MDP.GUID = "0F59AFFF-8C27-4C21-A7AB-D31829518211";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATTIVITA05");
        // Properties 10, 12, 15 and 17 all link to Utente through Utente.UTENTE_IDUTENTE. Only
        // this document's index in the last argument and the link name tell them apart.
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENRESEVE);
        // The column is ID_RESP_EVENTO, but the foreign-key query placeholder uses the Name
        // IDUTENTERESPEVENTO.
        MDP.DBCode = "ID_RESP_EVENTO";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(11, MDP);        
        MDP.Index = 11;
        MDP.ObjTag = "NOTECHIUSURA";
        MDP.Name = "NOTECHIUSURA";
        MDP.UIName = "Note di Chiusura";
        MDP.GUID = "77A9C506-C13C-42AA-9E26-8A37823CF952";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 3000;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE_CHIUSURA";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(12, MDP);        
        MDP.Index = 12;
        MDP.ObjTag = "IDUTENTCHIUS";
        MDP.Name = "IDUTENTECHIUSURA";
        MDP.UIName = "Utente Chiusura Attivit\u00e0";
        MDP.GUID = "05D838B2-EBBC-46AE-BB50-6E995AC88F93";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATTIVITA06");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENTCHIUS);
        MDP.DBCode = "ID_UTENTE_CHIUSURA";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(13, MDP);        
        MDP.Index = 13;
        // Despite its name, this property is still mapped to ORARIO_DA, non-nullable and flagged
        // HasDefault. Property 14 is the same for ORARIO_A.
        MDP.ObjTag = "ORARDANOTUSE";
        MDP.Name = "ORARIODANOTUSED";
        MDP.UIName = "ORARIO DA NOT USED";
        MDP.GUID = "86630517-845F-4340-BC03-2C320C793E29";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORARIO_DA";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(14, MDP);        
        MDP.Index = 14;
        MDP.ObjTag = "ORARANOTUSED";
        MDP.Name = "ORARIOANOTUSED";
        MDP.UIName = "ORARIO A NOT USED";
        MDP.GUID = "51724FD7-50F4-49AB-A9BB-97EDC92EF908";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORARIO_A";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(15, MDP);        
        MDP.Index = 15;
        MDP.ObjTag = "IDUTENTEINS";
        MDP.Name = "IDUTENTEINS";
        MDP.UIName = "Utente Inserimento";
        MDP.GUID = "19ED99DF-B8BF-47F8-95B9-D00CA8988127";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATT_UT_INS");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENTEINS);
        MDP.DBCode = "ID_UTENTE_INS";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(16, MDP);        
        MDP.Index = 16;
        MDP.ObjTag = "DATAINS";
        MDP.Name = "DATAINS";
        MDP.UIName = "Data Inserimento";
        MDP.GUID = "DDE769AE-5F56-41D2-A269-CF5E9CD627D2";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_INS";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(17, MDP);        
        MDP.Index = 17;
        MDP.ObjTag = "IDUTENULTMOD";
        MDP.Name = "IDUTENTEULTMOD";
        MDP.UIName = "Utente Ultima Modifica";
        MDP.GUID = "8F488E0A-3447-4326-9503-F15544C8B1A1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATT_UT_MOD");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENULTMOD);
        MDP.DBCode = "ID_UTENTE_ULT_MOD";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(18, MDP);        
        MDP.Index = 18;
        MDP.ObjTag = "DATAULTIMMOD";
        MDP.Name = "DATAULTIMAMOD";
        MDP.UIName = "Data Ultima Modifica";
        MDP.GUID = "1BBF439E-2299-430A-BE72-BDA288AEB381";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_ULTIMA_MOD";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(19, MDP);        
        MDP.Index = 19;
        MDP.ObjTag = "ORAPREVISTA";
        MDP.Name = "ORAPREVISTA";
        MDP.UIName = "Ora Prevista";
        MDP.GUID = "3DAA0E98-89FD-4B02-91B7-41F75F1F193F";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORA_PREVISTA";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(20, MDP);        
        MDP.Index = 20;
        MDP.ObjTag = "ORARIOFINE";
        MDP.Name = "ORARIOFINE";
        MDP.UIName = "Ora Fine";
        MDP.GUID = "CF42D7E3-FFC0-43B4-9277-164E26076ABE";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORARIO_FINE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(21, MDP);        
        MDP.Index = 21;
        MDP.ObjTag = "ORE";
        MDP.Name = "ORE";
        MDP.UIName = "Ore";
        MDP.GUID = "AE8BD335-2F64-4454-A008-1D9C492ECBDA";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 5;
        // ORE is the only property with a non-zero vScale.
        MDP.vScale = 2;
        MDP.DBCode = "ORE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(22, MDP);        
        MDP.Index = 22;
        MDP.ObjTag = "NOTIFICA";
        MDP.Name = "NOTIFICA";
        MDP.UIName = "Notifica ai Rif. Personale";
        MDP.GUID = "C9A106B2-AF15-4468-B9E1-865A89822E40";
        MDP.Visible = true;
        // This uses the same Sì to Y and No to N pairing as ESITO. NOTIFICA leaves Nullable unset,
        // while most other notify flags set it to false.
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFICA";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(23, MDP);        
        MDP.Index = 23;
        MDP.ObjTag = "STATOCKL";
        MDP.Name = "STATOCKL";
        MDP.UIName = "STATO CKL";
        MDP.GUID = "88A5A075-7B7E-4948-851D-8C313DFF8CD8";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "STATO_CKL";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(24, MDP);        
        MDP.Index = 24;
        MDP.ObjTag = "ISFUNCTION";
        MDP.Name = "ISFUNCTION";
        MDP.UIName = "IS FUNCTION";
        MDP.GUID = "C7806AEF-43F9-47CB-A99F-BEBFF9D4158C";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "IS_FUNCTION";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(25, MDP);        
        MDP.Index = 25;
        MDP.ObjTag = "NOTIFYRESPON";
        MDP.Name = "NOTIFYRESPONSIBLE";
        MDP.UIName = "NOTIFY RESPONSIBLE";
        MDP.GUID = "E43BAFF1-014D-470F-97C4-BB37C7A1ED16";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_RESPONSIBLE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(26, MDP);        
        MDP.Index = 26;
        MDP.ObjTag = "NOTIFYEXECUT";
        MDP.Name = "NOTIFYEXECUTOR";
        MDP.UIName = "NOTIFY EXECUTOR";
        MDP.GUID = "DFB6C01C-4913-4451-B049-039128BC6133";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_EXECUTOR";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(27, MDP);        
        MDP.Index = 27;
        MDP.ObjTag = "NOTIFYOTHERS";
        MDP.Name = "NOTIFYOTHERS";
        MDP.UIName = "NOTIFY OTHERS";
        MDP.GUID = "A5247D49-DD87-442B-B150-A0E0D2A26B4E";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_OTHERS";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(28, MDP);        
        MDP.Index = 28;
        MDP.ObjTag = "NOTIFYINADVA";
        MDP.Name = "NOTIFYINADVANCE";
        MDP.UIName = "NOTIFY INADVANCE";
        MDP.GUID = "F01BF8A1-D19D-4941-94A9-1158BA26F1CA";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_INADVANCE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(29, MDP);        
        MDP.Index = 29;
        MDP.ObjTag = "NOTIADVADAYS";
        MDP.Name = "NOTIFYADVANCEDAYS";
        MDP.UIName = "NOTIFY ADVANCE DAYS";
        MDP.GUID = "51E2224A-6F77-434B-8DEB-93634581CA17";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_ADVANCE_DAYS";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(30, MDP);        
        MDP.Index = 30;
        MDP.ObjTag = "NOTIFYONEXEC";
        MDP.Name = "NOTIFYONEXECUTION";
        MDP.UIName = "NOTIFY ONEXECUTION";
        MDP.GUID = "D4F4C9BB-0835-444E-BA92-913C42593BAB";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_ONEXECUTION";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(31, MDP);        
        MDP.Index = 31;
        MDP.ObjTag = "NOTIFYONCLOS";
        MDP.Name = "NOTIFYONCLOSE";
        MDP.UIName = "NOTIFY ONCLOSE";
        MDP.GUID = "AC51199E-3729-474A-AF60-9173CF383ED7";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_ONCLOSE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(32, MDP);        
        MDP.Index = 32;
        MDP.ObjTag = "NOTIFYDELAYS";
        MDP.Name = "NOTIFYDELAYS";
        MDP.UIName = "NOTIFY DELAYS";
        MDP.GUID = "C9DA7E18-D5E7-4AF6-85CC-DA9D260C3C62";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_DELAYS";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(33, MDP);        
        MDP.Index = 33;
        MDP.ObjTag = "NOTIDELADAYS";
        MDP.Name = "NOTIFYDELAYSDAYS";
        MDP.UIName = "NOTIFY DELAYS DAYS";
        MDP.GUID = "3FD35979-5996-4835-AB3B-29DE09E010F9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_DELAYS_DAYS";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(34, MDP);        
        MDP.Index = 34;
        MDP.ObjTag = "IDSTEP";
        MDP.Name = "IDSTEP";
        MDP.UIName = "Step";
        MDP.GUID = "8B715809-EAC9-4C4C-9122-B43660863521";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("WkfStep", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATTIVITA_WKF_STEPS");
        DOC.SetLinkedProp(0, WkfStep.WKFSTEP_IDSTEP, DISPOSIZIONE_IDSTEP);
        MDP.DBCode = "ID_STEP";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(35, MDP);        
        MDP.Index = 35;
        MDP.ObjTag = "DELAYDAYS";
        MDP.Name = "DELAYDAYS";
        MDP.UIName = "DELAY DAYS";
        MDP.GUID = "85C16727-83BE-49A8-9873-F1DB9186DD80";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DELAY_DAYS";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(36, MDP);        
        MDP.Index = 36;
        MDP.ObjTag = "BINDINATTIVO";
        MDP.Name = "BINDINGATTIVO";
        MDP.UIName = "BINDING ATTIVO";
        MDP.GUID = "4BF24291-CB3C-4B48-87FF-319356CBCC78";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "BINDING_ATTIVO";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(37, MDP);        
        MDP.Index = 37;
        MDP.ObjTag = "BINDINGDATE";
        MDP.Name = "BINDINGDATE";
        MDP.UIName = "BINDING DATE";
        MDP.GUID = "4FBB6863-64A8-4F65-91AA-F32776D7D8BA";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "BINDING_DATE";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(38, MDP);        
        MDP.Index = 38;
        MDP.ObjTag = "NOTIFINSUSER";
        MDP.Name = "NOTIFYINSUSER";
        MDP.UIName = "NOTIFY INS USER";
        MDP.GUID = "B2E8132E-D29D-481A-8C46-398A1DA4E264";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_INS_USER";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(39, MDP);        
        MDP.Index = 39;
        MDP.ObjTag = "NOTIDELACONT";
        MDP.Name = "NOTIFYDELAYSCONTINUE";
        MDP.UIName = "NOTIFY DELAYS CONTINUE";
        MDP.GUID = "94216EE7-49D3-4718-B047-DF3F0CE7C827";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_DELAYS_CONTINUE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(40, MDP);        
        MDP.Index = 40;
        MDP.ObjTag = "NOTDELCONDAY";
        MDP.Name = "NOTIFYDELAYSCONTINUEDAYS";
        MDP.UIName = "NOTIFY DELAYS CONTINUE DAYS";
        MDP.GUID = "F1147C44-3B4C-49EF-9F59-2F1C5DEEEBDF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_DELAYS_CONTINUE_DAYS";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(41, MDP);        
        MDP.Index = 41;
        MDP.ObjTag = "IDRESULT";
        MDP.Name = "IDRESULT";
        MDP.UIName = "ID RESULT";
        MDP.GUID = "9B0E128F-FF9A-4B8D-B1A8-5C79165E3E84";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("WkfResult", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATTIVITA_WKF_RESULTS");
        DOC.SetLinkedProp(0, WkfResult.WKFRESULT_IDRESULT, DISPOSIZIONE_IDRESULT);
        MDP.DBCode = "ID_RESULT";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(42, MDP);        
        MDP.Index = 42;
        MDP.ObjTag = "NOTIFPERREFE";
        MDP.Name = "NOTIFYPERREFERENCE";
        MDP.UIName = "NOTIFY PER REFERENCE";
        MDP.GUID = "DF8BB3AD-C708-44E3-8D42-863FC50D4B3B";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_PER_REFERENCE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(43, MDP);        
        MDP.Index = 43;
        MDP.ObjTag = "NOTICLIFREFE";
        MDP.Name = "NOTIFYCLIFORREFERENCE";
        MDP.UIName = "NOTIFY CLIFOR REFERENCE";
        MDP.GUID = "DE1080F6-28C9-4C43-83A4-F85F17D097D7";
        MDP.Visible = true;
        MDP.Concept = "FLAGYNDEFANO";
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_CLIFOR_REFERENCE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        // Other properties have their own index space, so SetOtherProp(1) is a different slot from
        // SetProp(1). Like every DataType 13 entry here, this one names its type in DataTypeName
        // (here Checklist) and sets no DBCode.
        MDODisposizione.SetOtherProp(1, MDP);        
        MDP.Index = 1;
        MDP.ObjTag = "CHECKLIST";
        MDP.Name = "Checklist";
        MDP.UIName = "Checklist";
        MDP.GUID = "23D1C8B9-9278-47AD-BB94-02CFC61E8A07";
        MDP.Group = "Properties";
        MDP.DataType = 13;
        MDP.DataTypeName = "Checklist";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetOtherProp(2, MDP);        
        MDP.Index = 2;
        MDP.ObjTag = "FLOITETHCLEV";
        MDP.Name = "FlowItemThatClosesEvento";
        MDP.UIName = "Flow Item That Closes Evento";
        MDP.GUID = "0B17232A-57F5-4C61-BC98-0961950EEB49";
        MDP.Group = "Properties";
        MDP.DataType = 13;
        MDP.DataTypeName = "WkfFlow";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Marked Private, like other property 3 below. Checklist and the collection entries are
        // not.
        MDP.Private = true;

        MDP = new DOMDProp();
        MDODisposizione.SetOtherProp(3, MDP);        
        MDP.Index = 3;
        MDP.ObjTag = "UTEWHOCLLADI";
        MDP.Name = "UtenteWhoClosedLastDisposizione";
        MDP.UIName = "Utente Who Closed Last Disposizione";
        MDP.GUID = "2CB299FC-FE9A-4319-844C-6BBD5E21AD71";
        MDP.Group = "Properties";
        MDP.DataType = 13;
        MDP.DataTypeName = "Utente";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.Private = true;

        // Properties 44 to 50 set a Group and no DBCode, so none is tied to an EVA_ATTIVITA
        // column. Their SetProp indexes continue from 43, even though other properties 1 to 3 come
        // between them in the code. EventoType is also the only one of them not made Visible.
        MDP = new DOMDProp();
        MDODisposizione.SetProp(44, MDP);        
        MDP.Index = 44;
        MDP.ObjTag = "EVENTOTYPE";
        MDP.Name = "EventoType";
        MDP.UIName = "Evento Type";
        MDP.GUID = "957B115F-1EA3-4D46-BF87-D0A44DF3C4D1";
        // Label and value pairs: "Normale" stores N and "Workflow" stores C.
        MDP.Domain = "\"Normale\",\"N\",\"Workflow\",\"C\"";
        MDP.Group = "Properties";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(45, MDP);        
        MDP.Index = 45;
        MDP.ObjTag = "ORAINIZIO";
        MDP.Name = "OraInizio";
        MDP.UIName = "Ora Inizio";
        MDP.GUID = "5D3F325C-E7DE-4315-99A0-1EB0CAE49603";
        MDP.Visible = true;
        // OraInizio and OraFine form the Time group. Unlike ORAPREVISTA and ORARIOFINE, they use
        // DataType 7 with MaxLength 9 and have no column.
        MDP.Group = "Time";
        MDP.DataType = 7;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(46, MDP);        
        MDP.Index = 46;
        MDP.ObjTag = "ORAFINE";
        MDP.Name = "OraFine";
        MDP.UIName = "Ora Fine";
        MDP.GUID = "4B1D0344-2E26-407E-ADBA-C7971773F004";
        MDP.Visible = true;
        MDP.Group = "Time";
        MDP.DataType = 7;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(47, MDP);        
        MDP.Index = 47;
        MDP.ObjTag = "ESIDFODEINUI";
        MDP.Name = "EsecutoreIDForDecodingInUI";
        MDP.UIName = "Esecutore ID For Decoding In UI";
        MDP.GUID = "94BC5962-AF78-4F61-AD95-CC5415A3E334";
        MDP.Group = "Properties";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetOtherProp(4, MDP);        
        MDP.Index = 4;
        MDP.ObjTag = "MULTSOURRESP";
        MDP.Name = "MultiSourceResponsible";
        MDP.UIName = "Multi Source Responsible";
        MDP.GUID = "CD02E71B-6B4E-499A-BE5F-97C28DE7D09A";
        MDP.Group = "Properties";
        MDP.DataType = 13;
        MDP.DataTypeName = "MultiSourceResponsible";
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(48, MDP);        
        MDP.Index = 48;
        MDP.ObjTag = "INSERTIOINFO";
        MDP.Name = "InsertionInfo";
        MDP.UIName = "Inserito da";
        MDP.GUID = "C3CA41BB-1FA7-405C-B406-DB1A6764BD7F";
        MDP.Visible = true;
        MDP.Group = "Properties";
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetProp(49, MDP);        
        MDP.Index = 49;
        MDP.ObjTag = "UPDATIONINFO";
        MDP.Name = "UpdationInfo";
        MDP.UIName = "Ultima modifica";
        MDP.GUID = "C9ACD9A4-B0AA-40A4-94A6-0279CDDA6A66";
        MDP.Visible = true;
        MDP.Group = "Properties";
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetProp(50, MDP);        
        MDP.Index = 50;
        MDP.ObjTag = "ESITOFORUI";
        MDP.Name = "EsitoForUI";
        MDP.UIName = "Esito";
        MDP.GUID = "4EAE5FD4-3129-48C2-8555-2F189962B116";
        MDP.Visible = true;
        MDP.Group = "Properties";
        MDP.DataType = 5;
        MDP.MaxLength = 128;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        // Other properties 5 and 6 mirror collections 1 and 2, declared at the end. Name and
        // ChildrenName must agree within each pair: NTFRECIPIENTS with Ntfrecipient, and NextFlows
        // with WkfFlow.
        MDODisposizione.SetOtherProp(5, MDP);        
        MDP.Index = 5;
        MDP.ObjTag = "NTFRECIPIENT";
        MDP.Name = "NTFRECIPIENTS";
        MDP.UIName = "NTF RECIPIENTS";
        MDP.GUID = "CECEDDD4-2907-484F-861C-4891704D7E46";
        MDP.Visible = true;
        MDP.Group = "Collections";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "Ntfrecipient";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetOtherProp(6, MDP);        
        MDP.Index = 6;
        MDP.ObjTag = "NEXTFLOWS";
        MDP.Name = "NextFlows";
        MDP.UIName = "Next Flows";
        MDP.GUID = "626B505C-548E-4AA1-A84B-E2388730F826";
        // Transient is set both here and on collection 2, so NextFlows is marked non-persistent in
        // both places.
        MDP.Transient = true;
        MDP.Visible = true;
        MDP.Group = "Collections";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "WkfFlow";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        
        // Two collections, matching SetColl(1) and SetColl(2). The count is set before the slots
        // are filled, just as SetNumProp comes before SetProp, so adding a collection means
        // raising it.
        MDODisposizione.SetNumColl(2);        
        DOMDColl MDC = new DOMDColl();
        MDODisposizione.SetColl(1, MDC);        
        MDC.Index = 1;
        MDC.Name = "NTFRECIPIENTS";
        MDC.ChildrenName = "Ntfrecipient";
        MDC.Visible = true;
        MDC = new DOMDColl();
        MDODisposizione.SetColl(2, MDC);        
        MDC.Index = 2;
        MDC.Name = "NextFlows";
        MDC.ChildrenName = "WkfFlow";
        MDC.Transient = true;
        MDC.Visible = true;

        return MDODisposizione;
    }
    
} // End Class
