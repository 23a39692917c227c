/*
 * Gives integer positions to a set of tables and queries and to the columns inside each one, so
 * code can name a position instead of writing a bare number. Table and query indices share one
 * sequence running from 0 through 67 with no gaps. Tables (TMP_ and TBL_) take 0 to 17, and
 * queries (PQRY_, QRY_ and the _RS entries) take 18 to 67. Column indices (FLD_, PQSL_, QSL_)
 * restart at 0 under each table or query and rise by one in declaration order. Every member is a
 * public static int that is not final, so it is read without an instance, cannot be used as a
 * switch case label, and any assignment to it changes the value every reader sees.
 */
package ValleRio;

public class IMDBDef1
{
  /**
   * Slot 0 of the shared table and query sequence. Unlike the TBL_ entries that follow, it has no
   * column constants of its own.
   */
  static public int TMP_RECORDSET                                                      = 0;
  /**
   * First table index. Tables then take the consecutive values 1 to 17, so anything indexed by
   * table number needs 18 slots for tables alone.
   */
  static public int TBL_RUNTIMEFILTE                                                   = 1;
  /**
   * Column indices under this table run from 0 to 3. The same small numbers recur under every
   * other table, so a column index means something only when paired with the table or query it is
   * prefixed with.
   */
  static public int FLD_RUNTIMEFILTE_COSELIOTIRTF                                      = 0;
  static public int FLD_RUNTIMEFILTE_SHMUSERUTIFI                                      = 1;
  static public int FLD_RUNTIMEFILTE_COSLOITBERTF                                      = 2;
  static public int FLD_RUNTIMEFILTE_COSELIOAIRTF                                      = 3;
  /**
   * Two columns: KORDNOMEOGGE at 0 and COLONOMEOGGE at 1. The suffix COLONOMEOGGE appears again in
   * QSL_QAPCORSEINVA, but there it sits at index 0, so the two positions differ.
   */
  static public int TBL_COLORIMODULI                                                   = 2;
  static public int FLD_COLORIMODULI_KORDNOMEOGGE                                      = 0;
  static public int FLD_COLORIMODULI_COLONOMEOGGE                                      = 1;
  /**
   * Four columns at 0 to 3. A new column appended here takes 4, and the earlier positions stay
   * where they are.
   */
  static public int TBL_TBLUSERPARAM                                                   = 3;
  static public int FLD_TBLUSERPARAM_CODUTEPARAME                                      = 0;
  static public int FLD_TBLUSERPARAM_IPPARAMETRO                                       = 1;
  static public int FLD_TBLUSERPARAM_WINUSEPARAME                                      = 2;
  static public int FLD_TBLUSERPARAM_COMPUTPARAME                                      = 3;
  /**
   * Both columns share suffix and position with the PQSL_CHECCREDPAN1 constants below
   * (USECHECREPAN at 0, PASCHECREPAN at 1). The same index therefore picks the same-named column
   * in either.
   */
  static public int TBL_CHECCREDPANE                                                   = 4;
  static public int FLD_CHECCREDPANE_USECHECREPAN                                      = 0;
  static public int FLD_CHECCREDPANE_PASCHECREPAN                                      = 1;
  /**
   * Single-column table. Its column and PQSL_JSONSETTING1_JSONSETTINGS both sit at index 0.
   */
  static public int TBL_JSONSETTINGS                                                   = 5;
  static public int FLD_JSONSETTINGS_JSONSETTINGS                                      = 0;
  /**
   * Same column layout as PQRY_LOGINPANEL1 further down: UTELOGPANFIE at 0, PASLOGPANFIE at 1.
   */
  static public int TBL_LOGINPANEL                                                     = 6;
  static public int FLD_LOGINPANEL_UTELOGPANFIE                                        = 0;
  static public int FLD_LOGINPANEL_PASLOGPANFIE                                        = 1;
  /**
   * Starts a run of single-column tables valued 7 to 16, each with SEASTRNEWPAN at index 0. The
   * name suffixes (10 to 17, then 19 and 21) do not equal the values, so index by the constant and
   * not by the number in its name.
   */
  static public int TBL_RICERCA10                                                      = 7;
  static public int FLD_RICERCA10_SEASTRNEWPAN                                         = 0;
  static public int TBL_RICERCA11                                                      = 8;
  static public int FLD_RICERCA11_SEASTRNEWPAN                                         = 0;
  static public int TBL_RICERCA12                                                      = 9;
  static public int FLD_RICERCA12_SEASTRNEWPAN                                         = 0;
  static public int TBL_RICERCA13                                                      = 10;
  static public int FLD_RICERCA13_SEASTRNEWPAN                                         = 0;
  static public int TBL_RICERCA14                                                      = 11;
  static public int FLD_RICERCA14_SEASTRNEWPAN                                         = 0;
  static public int TBL_RICERCA15                                                      = 12;
  static public int FLD_RICERCA15_SEASTRNEWPAN                                         = 0;
  static public int TBL_RICERCA16                                                      = 13;
  static public int FLD_RICERCA16_SEASTRNEWPAN                                         = 0;
  static public int TBL_RICERCA17                                                      = 14;
  static public int FLD_RICERCA17_SEASTRNEWPAN                                         = 0;
  static public int TBL_RICERCA19                                                      = 15;
  static public int FLD_RICERCA19_SEASTRNEWPAN                                         = 0;
  static public int TBL_RICERCA21                                                      = 16;
  static public int FLD_RICERCA21_SEASTRNEWPAN                                         = 0;
  /**
   * Last table, value 17. Because every value is written out by hand, a new table given 18 would
   * collide with PQRY_UTENTE1. Either renumber every later entry or append after 67.
   */
  static public int TBL_RICERCA                                                        = 17;
  static public int FLD_RICERCA_SEASTRNEWPAN                                           = 0;
  /**
   * First query in the shared sequence, directly after the tables.
   */
  static public int PQRY_UTENTE1                                                       = 18;
  /**
   * Four columns for this query, 0 to 3. They restart at 0 rather than continuing from the table
   * columns.
   */
  static public int PQSL_UTENTE1_IDUTENTE                                              = 0;
  static public int PQSL_UTENTE1_PASSWORD                                              = 1;
  static public int PQSL_UTENTE1_NEWPASSWORD                                           = 2;
  static public int PQSL_UTENTE1_CONFINEWPASS                                          = 3;
  /**
   * Declares no column indices. PQRY_MASTERQUERY2, PQRY_MASTERQUERY and PQRY_MASTERQUERY1 are the
   * same, and these four are the only queries here without PQSL_ entries.
   */
  static public int PQRY_MASTERQUERY3                                                  = 19;
  /**
   * Three columns, 0 to 2.
   */
  static public int PQRY_QUALDATAPROV                                                  = 20;
  static public int PQSL_QUALDATAPROV_IDINDIDATPRO                                     = 0;
  static public int PQSL_QUALDATAPROV_IDINDICATOR                                      = 1;
  static public int PQSL_QUALDATAPROV_QUERY                                            = 2;
  static public int PQRY_INDIMANUREQU                                                  = 21;
  static public int PQSL_INDIMANUREQU_CLOSEREQUEST                                     = 0;
  static public int PQSL_INDIMANUREQU_IDREQUEST                                        = 1;
  static public int PQSL_INDIMANUREQU_DESCRIPTION                                      = 2;
  static public int PQSL_INDIMANUREQU_COMPLETED                                        = 3;
  /**
   * Six columns, 0 to 5.
   */
  static public int PQRY_INDICATVALUE                                                  = 22;
  static public int PQSL_INDICATVALUE_IDINDICVALUE                                     = 0;
  static public int PQSL_INDICATVALUE_IDINDICATOR                                      = 1;
  static public int PQSL_INDICATVALUE_VALUE                                            = 2;
  static public int PQSL_INDICATVALUE_RANGEFROM                                        = 3;
  static public int PQSL_INDICATVALUE_RANGETO                                          = 4;
  static public int PQSL_INDICATVALUE_CREATIONDATE                                     = 5;
  static public int PQRY_MASTERQUERY2                                                  = 23;
  /**
   * Seven columns, 0 to 6.
   */
  static public int PQRY_SCHEDULER                                                     = 24;
  static public int PQSL_SCHEDULER_IDSCHEDULER                                         = 0;
  static public int PQSL_SCHEDULER_IDINDICATOR                                         = 1;
  static public int PQSL_SCHEDULER_STARTDATE                                           = 2;
  static public int PQSL_SCHEDULER_NEXSCHEXEDAT                                        = 3;
  static public int PQSL_SCHEDULER_FREQUENCE                                           = 4;
  static public int PQSL_SCHEDULER_UMFREQUENCE                                         = 5;
  static public int PQSL_SCHEDULER_ATTIVO                                              = 6;
  /**
   * The only entry that uses the QRY_ and QSL_ prefixes instead of PQRY_ and PQSL_. It still takes
   * the next number in the shared sequence, 25.
   */
  static public int QRY_QAPCORSEINVA                                                   = 25;
  static public int QSL_QAPCORSEINVA_COLONOMEOGGE                                      = 0;
  /**
   * First query paired with an _RS constant. In every such pair the _RS value is the query value
   * plus one (here 26 and 27), and the column constants come after the _RS line.
   */
  static public int PQRY_CHECCREDPAN1                                                  = 26;
  /**
   * Uses its own slot, 27, so the next query starts at 28. Every later PQRY_ with an _RS partner
   * likewise takes two consecutive numbers.
   */
  static public int PQRY_CHECCREDPAN1_RS                                               = 27;
  /**
   * Column positions restart at 0 after the _RS line and match FLD_CHECCREDPANE_USECHECREPAN and
   * FLD_CHECCREDPANE_PASCHECREPAN.
   */
  static public int PQSL_CHECCREDPAN1_USECHECREPAN                                     = 0;
  static public int PQSL_CHECCREDPAN1_PASCHECREPAN                                     = 1;
  /**
   * Pair 28 and 29. Its one column lines up with FLD_JSONSETTINGS_JSONSETTINGS at 0.
   */
  static public int PQRY_JSONSETTING1                                                  = 28;
  static public int PQRY_JSONSETTING1_RS                                               = 29;
  static public int PQSL_JSONSETTING1_JSONSETTINGS                                     = 0;
  /**
   * Pair 30 and 31. Its columns match TBL_LOGINPANEL position for position.
   */
  static public int PQRY_LOGINPANEL1                                                   = 30;
  static public int PQRY_LOGINPANEL1_RS                                                = 31;
  static public int PQSL_LOGINPANEL1_UTELOGPANFIE                                      = 0;
  static public int PQSL_LOGINPANEL1_PASLOGPANFIE                                      = 1;
  /**
   * Two columns, BLOBDATA at 0 and DESCRIPTION at 1. There is no _RS partner, so the next query
   * takes 33 directly.
   */
  static public int PQRY_UPLOAD                                                        = 32;
  static public int PQSL_UPLOAD_BLOBDATA                                               = 0;
  static public int PQSL_UPLOAD_DESCRIPTION                                            = 1;
  static public int PQRY_MASTERQUERY                                                   = 33;
  /**
   * Five columns, 0 to 4. From here the queries alternate: a multi-column query without _RS, then
   * a RICERCA query with an _RS partner. Each cycle uses three numbers, and eleven cycles starting
   * at 34 reach 34 + 3 × 11 = 67.
   */
  static public int PQRY_PROGETTI                                                      = 34;
  static public int PQSL_PROGETTI_IDPROGETTO                                           = 0;
  static public int PQSL_PROGETTI_CODPROGETTO                                          = 1;
  static public int PQSL_PROGETTI_DESCRPROGETT                                         = 2;
  static public int PQSL_PROGETTI_DATAFINEPROG                                         = 3;
  static public int PQSL_PROGETTI_STATO                                                = 4;
  /**
   * Pair 35 and 36. Its single SEASTRNEWPAN column is at 0, the same position as in the
   * TBL_RICERCA tables.
   */
  static public int PQRY_RICERCA2                                                      = 35;
  static public int PQRY_RICERCA2_RS                                                   = 36;
  static public int PQSL_RICERCA2_SEASTRNEWPAN                                         = 0;
  /**
   * Seven columns, 0 to 6. As with every multi-column query in this run, the next value (38)
   * belongs to a RICERCA query.
   */
  static public int PQRY_PERSONALE                                                     = 37;
  static public int PQSL_PERSONALE_IDDIPENEMPLO                                        = 0;
  static public int PQSL_PERSONALE_NROMATRIEMPL                                        = 1;
  static public int PQSL_PERSONALE_COGNOME                                             = 2;
  static public int PQSL_PERSONALE_NOME                                                = 3;
  static public int PQSL_PERSONALE_EMAILEMPLOYE                                        = 4;
  static public int PQSL_PERSONALE_IDTIPOANAEMP                                        = 5;
  static public int PQSL_PERSONALE_STATOEMPLOYE                                        = 6;
  static public int PQRY_RICERCA3                                                      = 38;
  static public int PQRY_RICERCA3_RS                                                   = 39;
  static public int PQSL_RICERCA3_SEASTRNEWPAN                                         = 0;
  /**
   * Four columns, 0 to 3, at value 40, one step after the RICERCA3 pair at 38 and 39.
   */
  static public int PQRY_FUNZIONI                                                      = 40;
  static public int PQSL_FUNZIONI_IDFUNZIONE                                           = 0;
  static public int PQSL_FUNZIONI_CODFUNZIONE                                          = 1;
  static public int PQSL_FUNZIONI_DESCRFUNZION                                         = 2;
  static public int PQSL_FUNZIONI_ATTIVAFUNZIO                                         = 3;
  static public int PQRY_RICERCA4                                                      = 41;
  static public int PQRY_RICERCA4_RS                                                   = 42;
  static public int PQSL_RICERCA4_SEASTRNEWPAN                                         = 0;
  /**
   * Four columns, 0 to 3.
   */
  static public int PQRY_EVENTI                                                        = 43;
  static public int PQSL_EVENTI_IDEVENTO                                               = 0;
  static public int PQSL_EVENTI_NROEVENTO                                              = 1;
  static public int PQSL_EVENTI_DESCTITOEVEN                                           = 2;
  static public int PQSL_EVENTI_IDSTATOEVENT                                           = 3;
  static public int PQRY_RICERCA5                                                      = 44;
  static public int PQRY_RICERCA5_RS                                                   = 45;
  static public int PQSL_RICERCA5_SEASTRNEWPAN                                         = 0;
  /**
   * Four columns, 0 to 3, at value 46.
   */
  static public int PQRY_ARTICOLI                                                      = 46;
  static public int PQSL_ARTICOLI_IDARTIARTANA                                         = 0;
  static public int PQSL_ARTICOLI_CODARTARTANA                                         = 1;
  static public int PQSL_ARTICOLI_DESARTARTANA                                         = 2;
  static public int PQSL_ARTICOLI_STATOARTANAG                                         = 3;
  /**
   * Valued 47 and 48. Its suffix 20 is out of step with its neighbours RICERCA5 and RICERCA7, and
   * the assigned value, not the name, fixes its position.
   */
  static public int PQRY_RICERCA20                                                     = 47;
  static public int PQRY_RICERCA20_RS                                                  = 48;
  static public int PQSL_RICERCA20_SEASTRNEWPAN                                        = 0;
  /**
   * Five columns, 0 to 4.
   */
  static public int PQRY_PRIVATI                                                       = 49;
  static public int PQSL_PRIVATI_IDCITTCITANA                                          = 0;
  static public int PQSL_PRIVATI_CODICCITANAG                                          = 1;
  static public int PQSL_PRIVATI_COGNOCITANAG                                          = 2;
  static public int PQSL_PRIVATI_NOME                                                  = 3;
  static public int PQSL_PRIVATI_STATOCITANAG                                          = 4;
  static public int PQRY_RICERCA7                                                      = 50;
  static public int PQRY_RICERCA7_RS                                                   = 51;
  static public int PQSL_RICERCA7_SEASTRNEWPAN                                         = 0;
  /**
   * Five columns, 0 to 4, at value 52.
   */
  static public int PQRY_ALTREANAGRAF                                                  = 52;
  static public int PQSL_ALTREANAGRAF_IDCESPITE                                        = 0;
  static public int PQSL_ALTREANAGRAF_CODECESPITE                                      = 1;
  static public int PQSL_ALTREANAGRAF_DESCRICESPIT                                     = 2;
  static public int PQSL_ALTREANAGRAF_IDTIPOCESPIT                                     = 3;
  static public int PQSL_ALTREANAGRAF_IDSTATOCESPI                                     = 4;
  static public int PQRY_RICERCA8                                                      = 53;
  static public int PQRY_RICERCA8_RS                                                   = 54;
  static public int PQSL_RICERCA8_SEASTRNEWPAN                                         = 0;
  /**
   * Four columns, 0 to 3, at value 55.
   */
  static public int PQRY_CLIENTFORNIT                                                  = 55;
  static public int PQSL_CLIENTFORNIT_IDCONTGCFANA                                     = 0;
  static public int PQSL_CLIENTFORNIT_CODCONGCFANA                                     = 1;
  static public int PQSL_CLIENTFORNIT_RAGSOCGCFANA                                     = 2;
  static public int PQSL_CLIENTFORNIT_STACONGCFANA                                     = 3;
  static public int PQRY_RICERCA9                                                      = 56;
  static public int PQRY_RICERCA9_RS                                                   = 57;
  static public int PQSL_RICERCA9_SEASTRNEWPAN                                         = 0;
  /**
   * Eight columns, 0 to 7, at value 58.
   */
  static public int PQRY_DOCDOCUMENTI                                                  = 58;
  static public int PQSL_DOCDOCUMENTI_IDDOVDOREVAD                                     = 0;
  static public int PQSL_DOCDOCUMENTI_IDREVDOREVAD                                     = 1;
  static public int PQSL_DOCDOCUMENTI_NRREVDOREVAD                                     = 2;
  static public int PQSL_DOCDOCUMENTI_CODDOCUMDODO                                     = 3;
  static public int PQSL_DOCDOCUMENTI_DESDOCUMDODO                                     = 4;
  static public int PQSL_DOCDOCUMENTI_ESFIVDOREVAD                                     = 5;
  static public int PQSL_DOCDOCUMENTI_CARTFULLPATH                                     = 6;
  static public int PQSL_DOCDOCUMENTI_STADOCDOCDOC                                     = 7;
  /**
   * Pair 59 and 60, with the same single column at 0 as the other RICERCA queries.
   */
  static public int PQRY_RICERCA18                                                     = 59;
  static public int PQRY_RICERCA18_RS                                                  = 60;
  static public int PQSL_RICERCA18_SEASTRNEWPAN                                        = 0;
  /**
   * Six columns, 0 to 5, at value 61.
   */
  static public int PQRY_GCFCONTATTI                                                   = 61;
  static public int PQSL_GCFCONTATTI_IDCONTGCFCON                                      = 0;
  static public int PQSL_GCFCONTATTI_COGNOGCFCONT                                      = 1;
  static public int PQSL_GCFCONTATTI_NOME                                              = 2;
  static public int PQSL_GCFCONTATTI_RAGSOCGCANCO                                      = 3;
  static public int PQSL_GCFCONTATTI_EMAILGCFCONT                                      = 4;
  static public int PQSL_GCFCONTATTI_ATTIVGCFCONT                                      = 5;
  /**
   * Pair 62 and 63.
   */
  static public int PQRY_RICERCA22                                                     = 62;
  static public int PQRY_RICERCA22_RS                                                  = 63;
  static public int PQSL_RICERCA22_SEASTRNEWPAN                                        = 0;
  /**
   * Largest column set in the file: fifteen entries from 0 to 14. Anything holding one value per
   * column of this query needs room for index 14.
   */
  static public int PQRY_INTERVENTI                                                    = 64;
  static public int PQSL_INTERVENTI_IDTESOPINTRE                                       = 0;
  static public int PQSL_INTERVENTI_DATA                                               = 1;
  static public int PQSL_INTERVENTI_TITOLO                                             = 2;
  static public int PQSL_INTERVENTI_STATINTE1REC                                       = 3;
  static public int PQSL_INTERVENTI_CODECESPRECO                                       = 4;
  static public int PQSL_INTERVENTI_DESCCESPRECO                                       = 5;
  static public int PQSL_INTERVENTI_DETIESMATEOR                                       = 6;
  static public int PQSL_INTERVENTI_IDPROOPEINRE                                       = 7;
  static public int PQSL_INTERVENTI_STATINTERECO                                       = 8;
  static public int PQSL_INTERVENTI_DATAINTERECO                                       = 9;
  static public int PQSL_INTERVENTI_DATCHIINTREC                                       = 10;
  static public int PQSL_INTERVENTI_IDTIPESIINRE                                       = 11;
  static public int PQSL_INTERVENTI_DATINIEFINRE                                       = 12;
  static public int PQSL_INTERVENTI_DATFINPRINRE                                       = 13;
  static public int PQSL_INTERVENTI_DESTITOPINRE                                       = 14;
  /**
   * Last _RS pair, 65 and 66.
   */
  static public int PQRY_RICERCA6                                                      = 65;
  static public int PQRY_RICERCA6_RS                                                   = 66;
  static public int PQSL_RICERCA6_SEASTRNEWPAN                                         = 0;
  /**
   * Highest value, 67, and one of the four queries with no column constants. Every table and query
   * index from 0 to 67 is taken exactly once, so a structure sized by them needs 68 slots, and the
   * next new table or query would take 68.
   */
  static public int PQRY_MASTERQUERY1                                                  = 67;
}
