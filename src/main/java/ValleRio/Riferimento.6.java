package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

/**
 * A reference document whose named properties are computed on demand from the database and kept in
 * NAMEDPROPERT.
 */
public class Riferimento extends IDDocument implements IDatoPersonalizzatoOwner
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	
	
	/**
	 * Holds resolved values keyed by property name, filled by OnGetNamedPropertyValue.
	 */
	public IDMap NAMEDPROPERT = new IDMap();
	
	// Resolves a named property (reference name, description or a REFCDATA custom-data value)
	// and caches the result in NAMEDPROPERT
	public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
	{
		// Local variables definition
		StringBuffer SQL = new StringBuffer();
		IDCachedRowSet QV;
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		// Any failure in the queries below is passed to MainFrm.ErrObj and not rethrown. Nothing
		// is cached then, and PropertyValue keeps whatever was set before the failure.
		try
		{
			TransCount = 0;

			// A cached entry equal to an empty IDVariant counts as missing, so a property that
			// resolved to an empty value is queried again on every call.
			if (NAMEDPROPERT.get_Value(PropertyName).compareTo(new IDVariant(), true) != 0)
			{
				PropertyValue.set(NAMEDPROPERT.get_Value(PropertyName));
				return ;
			}
			// REF_NAME is the description of the reference type, looked up by getIDTIPORIFERI().
			if (PropertyName.equals(new IDVariant("REF_NAME"), true))
			{
				IDVariant v_REFNAME = new IDVariant(0, 5);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.REF_DESCRIPTION as REFDESTIPRIF ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCE_TYPES A ");
				// The id goes through IDL.CSql with the current connection, not raw string
				// concatenation, so the literal is formatted for that database.
				SQL.append("where (A.ID_EVA_REFERENCE_TYPES = "+IDL.CSql(getIDTIPORIFERI(),1,MainFrm.QualibusDBObject.DBO())+") ");

				QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				// The cursor is advanced once before the read. If no row follows, the variable
				// keeps its initial value and that value is what gets returned.
				if(!QV.EOF() )
					QV.MoveNext();
				if(!QV.EOF())
				{
					v_REFNAME = QV.Get("REFDESTIPRIF", 5);
				}
				QV.Close();

				PropertyValue.set(new IDVariant(v_REFNAME));
			}
			if (PropertyName.equals(new IDVariant("DESCRIPTION"), true))
			{
				IDVariant v_VSOUKORTIPRI = new IDVariant(0, 1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.KORD_APP as SOUKORTIPRIF ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCE_TYPES A ");
				SQL.append("where (A.ID_EVA_REFERENCE_TYPES = "+IDL.CSql(getIDTIPORIFERI(),1,MainFrm.QualibusDBObject.DBO())+") ");				
				QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

				if(!QV.EOF() )
					QV.MoveNext();
				if(!QV.EOF())
				{
					v_VSOUKORTIPRI = QV.Get("SOUKORTIPRIF", 1);
				}
				QV.Close();
				// KORD_APP decides which table getIDFORALL() points into. If the reference type
				// row is missing, the initial value is switched on instead.
				switch (v_VSOUKORTIPRI.intValue())
				{
					case 4:
						{ //...........> A.ART_ANAGRAFICA <...
							IDVariant v_VCODARTICOLO = new IDVariant(0, 5);
							IDVariant v_VDESCRARTICO = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COD_ARTICOLO as CODARTARTANA, ");
							SQL.append("  A.DESCR_ARTICOLO as DESARTARTANA ");
							SQL.append("from ");
							SQL.append("  ART_ANAGRAFICA A ");
							SQL.append("where (A.ID_ARTICOLO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCODARTICOLO = QV.Get("CODARTARTANA", 5);
								v_VDESCRARTICO = QV.Get("DESARTARTANA", 5);
							}
							QV.Close();
							// Code and description are joined with " - ".
							PropertyValue.set(Tools.Concatenate(v_VCODARTICOLO, v_VDESCRARTICO, new IDVariant(" - "), MainFrm, IMDB));
							break;
						}
					case 5:
						{ //...........> A.GCF_ANAGRAFICA <...
							IDVariant v_VRAGSOCGCFAN = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.RAGIONE_SOCIALE as RAGSOCGCFANA ");
							SQL.append("from ");
							SQL.append("  GCF_ANAGRAFICA A ");
							SQL.append("where (A.ID_CONTO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VRAGSOCGCFAN = QV.Get("RAGSOCGCFANA", 5);
							}
							QV.Close();
							PropertyValue.set(new IDVariant(v_VRAGSOCGCFAN));
							break;
						}
					case 6:
						{ //...........> A.MSQ_FUNZIONI <...
							IDVariant v_VCODFUNZIONE = new IDVariant(0, 5);
							IDVariant v_VDESCRFUNZIO = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COD_FUNZIONE as CODFUNZIONE, ");
							SQL.append("  A.DESCR_FUNZIONE as DESCRFUNZION ");
							SQL.append("from ");
							SQL.append("  MSQ_FUNZIONI A ");
							SQL.append("where (A.ID_FUNZIONE = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCODFUNZIONE = QV.Get("CODFUNZIONE", 5);
								v_VDESCRFUNZIO = QV.Get("DESCRFUNZION", 5);
							}
							QV.Close();
							PropertyValue.set(Tools.Concatenate(v_VCODFUNZIONE, v_VDESCRFUNZIO, new IDVariant(" - "), MainFrm, IMDB));
							break;
						}
					case 7:
						{ //...........> A.PER_ANAGRAFICA <...
							IDVariant v_VCOGNOMEMPLO = new IDVariant(0, 5);
							IDVariant v_VNOMEEMPLOYE = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COGNOME as COGNOMEMPLOY, ");
							SQL.append("  A.NOME as NOMEEMPLOYEE ");
							SQL.append("from ");
							SQL.append("  PER_ANAGRAFICA A ");
							SQL.append("where (A.ID_DIPENDENTE = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCOGNOMEMPLO = QV.Get("COGNOMEMPLOY", 5);
								v_VNOMEEMPLOYE = QV.Get("NOMEEMPLOYEE", 5);
							}
							QV.Close();
							// Surname first, then first name, separated by a single space.
							PropertyValue.set(Tools.Concatenate(v_VCOGNOMEMPLO, v_VNOMEEMPLOYE, new IDVariant(" "), MainFrm, IMDB));
							break;
						}
					case 14:
						{ //...........> A.EVA_TESTATA_EVENTO <...
							IDVariant v_VNROEVENTO = new IDVariant(0, 5);
							IDVariant v_VDESCRTITOLO = new IDVariant(0, 5);
							IDVariant v_VIDEVENTO = new IDVariant(0, 1);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.ID_EVENTO as IDEVENTO, ");
							SQL.append("  A.NRO_EVENTO as NROEVENTO, ");
							SQL.append("  A.DESCR_TITOLO as DESCTITOEVEN ");
							SQL.append("from ");
							SQL.append("  EVA_TESTATA_EVENTO A ");
							SQL.append("where (A.ID_EVENTO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VIDEVENTO = QV.Get("IDEVENTO", 1);
								v_VNROEVENTO = QV.Get("NROEVENTO", 5);
								v_VDESCRTITOLO = QV.Get("DESCTITOEVEN", 5);
							}
							QV.Close();
							// The numeric event id is turned into text and joined to the event
							// number with " - ". The title is appended with a second " - " only
							// when it is not empty.
							PropertyValue.set(Tools.Concatenate(IDL.ToString(v_VIDEVENTO), v_VNROEVENTO, new IDVariant(" - "), MainFrm, IMDB));
							// An empty title would otherwise add a trailing separator.
							if(v_VDESCRTITOLO.compareTo(new IDVariant(""),true)!=0)
							{
								PropertyValue.set(Tools.Concatenate(PropertyValue, v_VDESCRTITOLO, new IDVariant(" - "), MainFrm, IMDB));
							}
							break;
						}
					case 22:
						{ //...........> A.CES_ANAGRAFICA <...
							IDVariant v_VCODECESPITE = new IDVariant(0, 5);
							IDVariant v_VDESCRICESPI = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COD_CESPITE as CODECESPITE, ");
							SQL.append("  A.DESCR_CESPITE as DESCRICESPIT ");
							SQL.append("from ");
							SQL.append("  CES_ANAGRAFICA A ");
							SQL.append("where (A.ID_CESPITE = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCODECESPITE = QV.Get("CODECESPITE", 5);
								v_VDESCRICESPI = QV.Get("DESCRICESPIT", 5);
							}
							QV.Close();
							PropertyValue.set(Tools.Concatenate(v_VCODECESPITE, v_VDESCRICESPI, new IDVariant(" - "), MainFrm, IMDB));
							break;
						}
					case 38:
						{ //...........> A.PRG_PROGETTI <...
							IDVariant v_VCODPROGETTO = new IDVariant(0, 5);
							IDVariant v_VDESCRPROGET = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COD_PROGETTO as CODPROGETTO, ");
							SQL.append("  A.DESCR_PROGETTO as DESCRPROGETT ");
							SQL.append("from ");
							SQL.append("  PRG_PROGETTI A ");
							SQL.append("where (A.ID_PROGETTO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCODPROGETTO = QV.Get("CODPROGETTO", 5);
								v_VDESCRPROGET = QV.Get("DESCRPROGETT", 5);
							}
							QV.Close();
							PropertyValue.set(Tools.Concatenate(v_VCODPROGETTO, v_VDESCRPROGET, new IDVariant(" - "), MainFrm, IMDB));
							break;
						}
					case 46:
						{ //...........> A.CIT_ANAGRAFICA <...
							IDVariant v_VCOGNOME = new IDVariant(0, 5);
							IDVariant v_VNOME = new IDVariant(0, 5);
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.COGNOME as COGNOCITANAG, ");
							SQL.append("  A.NOME as NOMECITANAGR ");
							SQL.append("from ");
							SQL.append("  CIT_ANAGRAFICA A ");
							SQL.append("where (A.ID_CITTADINI = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VCOGNOME = QV.Get("COGNOCITANAG", 5);
								v_VNOME = QV.Get("NOMECITANAGR", 5);
							}
							QV.Close();
							// Same ordering as for employees: surname, a space, then first name.
							PropertyValue.set(Tools.Concatenate(v_VCOGNOME, v_VNOME, new IDVariant(" "), MainFrm, IMDB));
							break;
						}
					default:
						// Codes without a case get this fixed text. Since it is cached, later
						// calls keep returning it for this instance.
						PropertyValue.set(new IDVariant("Riferimento Description To Be Done"));
						break;
				}
			}else if (IDL.Find(PropertyName, new IDVariant("REFCDATA"), new IDVariant(0L)).compareTo(new IDVariant(0L), true) > 0)
			{
				IDVariant S = null;  // STRING
				// Takes two characters from position 9, right after the eight characters of
				// "REFCDATA". For "REFCDATA07" this gives "07", which becomes index 7. This holds
				// only when the name starts with that prefix, and it allows at most two digits.
				S = IDL.SubStr(PropertyName, new IDVariant(9L), new IDVariant(2L));
				IDVariant v_INDOFRUNTIPR = null; // INTEGER
				v_INDOFRUNTIPR = IDL.ToInteger(S);
				IDMap v_IDM = null;
				// Maps a custom-data index to an array describing that field for this reference
				// type.
				v_IDM = GetInfoCdataRef(getIDTIPORIFERI(), MainFrm, IMDB);
				if (! v_IDM.ContainsKey(v_INDOFRUNTIPR) )
				{
					// If the index has no custom-data definition for this reference type, the
					// method returns without touching PropertyValue and without caching. The next
					// call therefore repeats the lookup.
					return ;
				}
				IDArray v_IDA = null;
				v_IDA = (IDArray) v_IDM.get_Object(v_INDOFRUNTIPR) ;
				IDVariant v_CURREFCDFIID = null;
				// Element 0 of the definition array holds the custom-data field id that keys every
				// REFDATA_* query below.
				v_CURREFCDFIID = v_IDA.get_Value(new IDVariant(0L));
				IDVariant v_VREFCDATA1 = new IDVariant(0, 1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.EVA_REF_CDATA_TYPE as DATAREFECDAT ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCE_CDATA A ");
				SQL.append("where (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
				QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if(!QV.EOF() )
					QV.MoveNext();
				if(!QV.EOF())
					{
					v_VREFCDATA1 = QV.Get("DATAREFECDAT", 1);
					}
				QV.Close();
				// The stored data type picks the value table. Types 2 and 16 share the float
				// table. Any other type leaves PropertyValue as the caller passed it, and that
				// value is still cached.
				switch (v_VREFCDATA1.intValue())
				{
					case 1://REF_INTEGER
						{ //.....> A.REFDATA_INTEGER_VALUES <...
							IDVariant v_VREFCDATAVAL = null; // VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFINTVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_INTEGER_VALUES A ");
							// Custom-data values are keyed by both the reference id and the field
							// id, so each reference has its own value per field.
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");                        
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+ IDL.CSql(v_CURREFCDFIID, 1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFINTVAL", 1);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
					case 2: //REF_FLOAT
					case 16:
						{ //.....> A.REFDATA_FLOAT_VALUES <...
							IDVariant v_VREFCDATAVAL = null; //VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFFLOVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_FLOAT_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFFLOVAL", 4);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
					case 3://REF_BOOLEAN
						{ //...........> A.REFDATA_BOOLEAN_VALUES <...
							IDVariant v_VREFCDATVALU = null; //VARIANT
							v_VREFCDATVALU = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							// The database 'Y' is turned into -1 and every other stored value into
							// 0. When no row exists at all, the result stays an empty IDVariant,
							// not 0.
							SQL.append("  CASE WHEN A.VALUE = 'Y' THEN -1 ELSE 0 END as IFVAREBOVYTF ");
							SQL.append("from ");
							SQL.append("  REFDATA_BOOLEAN_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATVALU = QV.Get("IFVAREBOVYTF", 1);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATVALU);
							break;
						}
					case 4://REF_COMBO
						{ //...........> A.REFDATA_COMBO_VALUES <...
							IDVariant v_VREFCDATAVAL = null; //VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFFLOVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_COMBO_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID, 1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFFLOVAL", 5);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
					case 5://REF_TEXT_VALUE
						{ //.....> A.REFDATA_TEXT_VALUES <...
							IDVariant v_VREFCDATAVAL = null; //VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFFLOVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_TEXT_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID, 1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFFLOVAL", 5);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
					case 6://REF_MEMO_VALUE
						{ //............> A.REFDATA_MEMO_VALUES <...
							IDVariant v_VREFCDATAVAL = null; //VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFFLOVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_MEMO_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID, 1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFFLOVAL", 5);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
					case 7: //REF_DATE
						{ //...........> A.REFDATA_DATE_VALUES <...
							IDVariant v_VREFCDATAVAL = null; //VARIANT
							v_VREFCDATAVAL = new IDVariant();
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.VALUE as VALREFFLOVAL ");
							SQL.append("from ");
							SQL.append("  REFDATA_DATE_VALUES A ");
							SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
							SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID, 1,MainFrm.QualibusDBObject.DBO())+") ");
							QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if(!QV.EOF() )
								QV.MoveNext();
							if(!QV.EOF())
							{
								v_VREFCDATAVAL = QV.Get("VALREFFLOVAL", 3);
							}
							QV.Close();
							PropertyValue.set(v_VREFCDATAVAL);
							break;
						}
				}
			}
			// Every branch that gets this far is cached under the property name, including the
			// placeholder description and a custom-data value whose row was missing. Later calls
			// return the cached value without querying, unless it equals an empty value.
			NAMEDPROPERT.set_Value(PropertyName, PropertyValue);
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Riferimento","OnGetNamedPropertyValue",_e);
		}
		return ;
	}
	
}
