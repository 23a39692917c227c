/*
 * Reads and switches three backend options (proxy, tunnel, updates) and fetches a connection
 * report, all by sending fixed text commands through QvmBackendManager.executeCommand and reading
 * the text that comes back. Each per-option method maps the reply to a numeric code: 1 when the
 * reply is the option's "enabled" text, 2 when it is the "disabled" text, 0 for an empty or any
 * other reply. getQvmStatus sends one "status" command and searches its reply for all six phrases
 * to fill a map of the same codes. The static methods take the entry point and IMDB as parameters
 * and do not read the instance fields.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDObject;

public class QvmOptionsManager extends IDObject  {


/**
 * Set only by SetMainFrm; the static methods below use their own parameter of the same name, not
 * this field.
 */
private MyWebEntryPoint MainFrm;

private IMDBObj IMDB;
public static void ImdbInit(final IMDBObj IMDB)
{
}

public QvmOptionsManager()
{
}

public QvmOptionsManager(final Object mainfrm,final Object imdb)
{
SetMainFrm(mainfrm,imdb);
}
/**
 * Both arguments are cast before the base class sees them, so an object of the wrong type throws
 * ClassCastException and super.SetMainFrm is never reached.
 */
public void SetMainFrm(final Object mainfrm,final Object imdb)
{
MainFrm = (MyWebEntryPoint)mainfrm;
IMDB = (IMDBObj)imdb;
super.SetMainFrm(mainfrm,imdb);
}
/**
 * Returns the state the backend reports after "proxy enable", not whether the command succeeded: a
 * reply of "proxy disabled" gives 2 even though enabling was asked for.
 */
public static IDVariant proxyEnable(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDVariant v_RESPONSE = null;
// The reply is compared as a whole value, so extra text such as "proxy enabled\n" matches neither
// phrase and falls through to 0.
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("proxy enable"),MainFrm,IMDB);
// An empty reply is checked first and reported as 0, the same code as an unrecognised reply, so
// callers cannot tell the two apart.
if ( ( v_RESPONSE.equals(new IDVariant() ,true ) ) ) 
{
return new IDVariant(0L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("proxy enabled") ,true ) ) ) 
{
return new IDVariant(1L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("proxy disabled") ,true ) ) ) 
{
return new IDVariant(2L);
}
else 
{
// Any other reply text, for example an error message from the backend, also yields 0.
return new IDVariant(0L);
}
}
}
} catch (Exception _e) {
// On any exception the error is passed to the entry point's error object and an empty IDVariant is
// returned, which is distinct from the numeric 0 code.
MainFrm.ErrObj.ProcError("QvmOptionsManager","proxyEnable",_e);
return new IDVariant();
}
}
/**
 * Same reply mapping as proxyEnable; after a successful disable the expected result is 2.
 */
public static IDVariant proxyDisable(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDVariant v_RESPONSE = null;
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("proxy disable"),MainFrm,IMDB);
if ( ( v_RESPONSE.equals(new IDVariant() ,true ) ) ) 
{
return new IDVariant(0L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("proxy enabled") ,true ) ) ) 
{
return new IDVariant(1L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("proxy disabled") ,true ) ) ) 
{
return new IDVariant(2L);
}
else 
{
return new IDVariant(0L);
}
}
}
} catch (Exception _e) {
MainFrm.ErrObj.ProcError("QvmOptionsManager","proxyDisable",_e);
return new IDVariant();
}
}
/**
 * Sends "proxy read", which only queries the state; codes are 1 enabled, 2 disabled, 0 empty or
 * unknown.
 */
public static IDVariant proxyStatus(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDVariant v_RESPONSE = null;
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("proxy read"),MainFrm,IMDB);
if ( ( v_RESPONSE.equals(new IDVariant() ,true ) ) ) 
{
return new IDVariant(0L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("proxy enabled") ,true ) ) ) 
{
return new IDVariant(1L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("proxy disabled") ,true ) ) ) 
{
return new IDVariant(2L);
}
else 
{
return new IDVariant(0L);
}
}
}
} catch (Exception _e) {
MainFrm.ErrObj.ProcError("QvmOptionsManager","proxyStatus",_e);
return new IDVariant();
}
}
/**
 * Same pattern as proxyEnable, matching the "tunnel enabled" and "tunnel disabled" replies
 * instead.
 */
public static IDVariant tunnelEnable(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDVariant v_RESPONSE = null;
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("tunnel enable"),MainFrm,IMDB);
if ( ( v_RESPONSE.equals(new IDVariant() ,true ) ) ) 
{
return new IDVariant(0L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("tunnel enabled") ,true ) ) ) 
{
return new IDVariant(1L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("tunnel disabled") ,true ) ) ) 
{
return new IDVariant(2L);
}
else 
{
return new IDVariant(0L);
}
}
}
} catch (Exception _e) {
MainFrm.ErrObj.ProcError("QvmOptionsManager","tunnelEnable",_e);
return new IDVariant();
}
}
/**
 * Same mapping as tunnelEnable; the expected result after disabling is 2.
 */
public static IDVariant tunnelDisable(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDVariant v_RESPONSE = null;
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("tunnel disable"),MainFrm,IMDB);
if ( ( v_RESPONSE.equals(new IDVariant() ,true ) ) ) 
{
return new IDVariant(0L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("tunnel enabled") ,true ) ) ) 
{
return new IDVariant(1L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("tunnel disabled") ,true ) ) ) 
{
return new IDVariant(2L);
}
else 
{
return new IDVariant(0L);
}
}
}
} catch (Exception _e) {
MainFrm.ErrObj.ProcError("QvmOptionsManager","tunnelDisable",_e);
return new IDVariant();
}
}
/**
 * Read-only query of the tunnel state with the same 0, 1, 2 codes.
 */
public static IDVariant tunnelStatus(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDVariant v_RESPONSE = null;
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("tunnel read"),MainFrm,IMDB);
if ( ( v_RESPONSE.equals(new IDVariant() ,true ) ) ) 
{
return new IDVariant(0L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("tunnel enabled") ,true ) ) ) 
{
return new IDVariant(1L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("tunnel disabled") ,true ) ) ) 
{
return new IDVariant(2L);
}
else 
{
return new IDVariant(0L);
}
}
}
} catch (Exception _e) {
MainFrm.ErrObj.ProcError("QvmOptionsManager","tunnelStatus",_e);
return new IDVariant();
}
}
/**
 * Same pattern as proxyEnable for the updates option, matching "updates enabled" and "updates
 * disabled".
 */
public static IDVariant updatesEnable(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDVariant v_RESPONSE = null;
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("updates enable"),MainFrm,IMDB);
if ( ( v_RESPONSE.equals(new IDVariant() ,true ) ) ) 
{
return new IDVariant(0L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("updates enabled") ,true ) ) ) 
{
return new IDVariant(1L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("updates disabled") ,true ) ) ) 
{
return new IDVariant(2L);
}
else 
{
return new IDVariant(0L);
}
}
}
} catch (Exception _e) {
MainFrm.ErrObj.ProcError("QvmOptionsManager","updatesEnable",_e);
return new IDVariant();
}
}
/**
 * Same mapping as updatesEnable; the expected result after disabling is 2.
 */
public static IDVariant updatesDisable(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDVariant v_RESPONSE = null;
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("updates disable"),MainFrm,IMDB);
if ( ( v_RESPONSE.equals(new IDVariant() ,true ) ) ) 
{
return new IDVariant(0L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("updates enabled") ,true ) ) ) 
{
return new IDVariant(1L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("updates disabled") ,true ) ) ) 
{
return new IDVariant(2L);
}
else 
{
return new IDVariant(0L);
}
}
}
} catch (Exception _e) {
MainFrm.ErrObj.ProcError("QvmOptionsManager","updatesDisable",_e);
return new IDVariant();
}
}
/**
 * Read-only query of the updates state with the same 0, 1, 2 codes.
 */
public static IDVariant updatesStatus(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDVariant v_RESPONSE = null;
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("updates read"),MainFrm,IMDB);
if ( ( v_RESPONSE.equals(new IDVariant() ,true ) ) ) 
{
return new IDVariant(0L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("updates enabled") ,true ) ) ) 
{
return new IDVariant(1L);
}
else 
{
if ( ( v_RESPONSE.equals(new IDVariant("updates disabled") ,true ) ) ) 
{
return new IDVariant(2L);
}
else 
{
return new IDVariant(0L);
}
}
}
} catch (Exception _e) {
MainFrm.ErrObj.ProcError("QvmOptionsManager","updatesStatus",_e);
return new IDVariant();
}
}
/**
 * Unlike the per-option methods, one "status" reply is searched for substrings, so several options
 * are decoded from a single backend call.
 */
public static IDMap getQvmStatus(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDMap v_IDM = null;
// Every key starts at 0, so an option whose phrases are absent from the reply still appears in the
// map with the "unknown" code.
v_IDM = new IDMap();
v_IDM.set_Value(new IDVariant("proxy"),new IDVariant(0L));
v_IDM.set_Value(new IDVariant("tunnel"),new IDVariant(0L));
v_IDM.set_Value(new IDVariant("updates"),new IDVariant(0L));
IDVariant v_RESPONSE = null;
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("status"),MainFrm,IMDB);
// A phrase counts as found only when IDL.Find returns a value greater than 0; the old entry is
// removed before the new code is stored under the same key.
if ( ( IDL.Find(v_RESPONSE,new IDVariant("proxy enabled")).compareTo(new IDVariant(0L),true )  > 0 ) ) 
{
v_IDM.Remove(new IDVariant("proxy"));
v_IDM.set_Value(new IDVariant("proxy"),new IDVariant(1L));
}
// The "disabled" test runs after the "enabled" test, so if a reply held both phrases for one
// option, 2 would be the final value.
if ( ( IDL.Find(v_RESPONSE,new IDVariant("proxy disabled")).compareTo(new IDVariant(0L),true )  > 0 ) ) 
{
v_IDM.Remove(new IDVariant("proxy"));
v_IDM.set_Value(new IDVariant("proxy"),new IDVariant(2L));
}
if ( ( IDL.Find(v_RESPONSE,new IDVariant("tunnel enabled")).compareTo(new IDVariant(0L),true )  > 0 ) ) 
{
v_IDM.Remove(new IDVariant("tunnel"));
v_IDM.set_Value(new IDVariant("tunnel"),new IDVariant(1L));
}
if ( ( IDL.Find(v_RESPONSE,new IDVariant("tunnel disabled")).compareTo(new IDVariant(0L),true )  > 0 ) ) 
{
v_IDM.Remove(new IDVariant("tunnel"));
v_IDM.set_Value(new IDVariant("tunnel"),new IDVariant(2L));
}
if ( ( IDL.Find(v_RESPONSE,new IDVariant("updates enabled")).compareTo(new IDVariant(0L),true )  > 0 ) ) 
{
v_IDM.Remove(new IDVariant("updates"));
v_IDM.set_Value(new IDVariant("updates"),new IDVariant(1L));
}
if ( ( IDL.Find(v_RESPONSE,new IDVariant("updates disabled")).compareTo(new IDVariant(0L),true )  > 0 ) ) 
{
v_IDM.Remove(new IDVariant("updates"));
v_IDM.set_Value(new IDVariant("updates"),new IDVariant(2L));
}
// Example: a reply containing "proxy enabled" and "tunnel disabled" but nothing about updates
// gives proxy=1, tunnel=2, updates=0.
return v_IDM;
} catch (Exception _e) {
MainFrm.ErrObj.ProcError("QvmOptionsManager","getQvmStatus",_e);
// Unlike the other methods, failure here returns null rather than an empty value, so callers must
// check for null before reading keys.
return null;
}
}
/**
 * Turns the backend's plain-text connection list into an HTML fragment for display.
 */
public static IDVariant getQvmConnections(final MyWebEntryPoint MainFrm, final IMDBObj IMDB)
{
StringBuffer s = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
try {
TransCount = 0;
IDVariant v_RESPONSE = null;
v_RESPONSE = QvmBackendManager.executeCommand(new IDVariant("connections"),MainFrm,IMDB);
// Entries separated by " | " are split onto separate lines; this runs before the OK/FAILED markup
// is added, so the spaces that markup inserts are not affected.
v_RESPONSE = IDL.Replace(v_RESPONSE,new IDVariant(" | "),new IDVariant("<br/>"));
// The match includes the leading space, so "OK" only gets green markup when preceded by a space,
// and the replacement keeps that space; for example "db OK" becomes "db " followed by a bold
// dark-green OK span.
v_RESPONSE = IDL.Replace(v_RESPONSE,new IDVariant(" OK"),new IDVariant(" <span style=\"color: darkgreen;font-weight: bold;\">OK</span>"));
// Same treatment for " FAILED", shown in bold dark red.
v_RESPONSE = IDL.Replace(v_RESPONSE,new IDVariant(" FAILED"),new IDVariant(" <span style=\"color: darkred;font-weight: bold;\">FAILED</span>"));
return v_RESPONSE;
} catch (Exception _e) {
MainFrm.ErrObj.ProcError("QvmOptionsManager","getQvmConnections",_e);
// On failure the error is reported and an empty value is returned instead of a partial fragment.
return new IDVariant();
}
}
}
