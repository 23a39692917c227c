/*
 * Calls the static helpers in Tools, UIParameters and PanelUiTools from sessions started by
 * TestSession, each test on its own fresh database. Worked numbers pin down the day-fraction
 * conversions, text joining, file-name cleaning, icon lookup, extension detection from stored
 * bytes, connection-string parsing, HTML to RTF and panel and exit handling. Each test that calls
 * several helpers ends by checking the session's error list is empty, since helpers record
 * problems there.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDBObject;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.is.IDPanel;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The helpers (Tools, UIParameters, PanelUiTools), each from a started session. */
class ToolsJobsTest
{
    /**
     * These overloads wrap text or a number in an IDVariant to keep the helper calls short.
     */
    private static IDVariant v(String t) { return new IDVariant(t); }

    private static IDVariant v(long n) { return new IDVariant(n); }

    @Test
    void textArrayAndTimeHelpers()
    {
        MyWebEntryPoint s = TestSession.start();
        // 18:00 is three quarters of a day, so the float form is 18 / 24 = 0.75.
        IDVariant six = IDL.ToTime(v(18), v(0), v(0));
        assertEquals(0.75, Tools.TimeToFloat(six, s, s.IMDB).doubleValue(), 1e-12);
        // 0.3 of a day is 0.3 × 24 = 7.2 hours, which is 7 hours and 0.2 × 60 = 12 minutes.
        IDVariant t = Tools.FloatToTime(new IDVariant(0.3), s, s.IMDB);
        assertEquals(List.of(7, 12), List.of(IDL.Hour(t).intValue(), IDL.Minute(t).intValue()));
        // Half a day is 0.5 × 1440 = 720 minutes.
        assertEquals(720, Tools.FloatTimeToMinutes(new IDVariant(0.5), s, s.IMDB).intValue());
        // 0.26 × 24 = 6.24 hours.
        assertEquals(6.24, Tools.FloatTimeToHours(new IDVariant(0.26), s, s.IMDB).doubleValue(), 1e-12);
        // The separator is added only when both parts are non-empty; with one empty part the other
        // comes back alone.
        assertEquals(List.of("a-b", "a", "b"), List.of(Tools.Concatenate(v("a"), v("b"), v("-"), s, s.IMDB).stringValue(),
            Tools.Concatenate(v("a"), v(""), v("-"), s, s.IMDB).stringValue(), Tools.Concatenate(v(""), v("b"), v("-"), s, s.IMDB).stringValue()));
        IDArray a = new IDArray();
        a.add_Value(v("x"));
        a.add_Value(v("y"));
        a.add_Value(v("z"));
        assertEquals("x, y, z", Tools.ArrayToString(a, v(", "), s, s.IMDB).stringValue());
        // The first append to an empty text adds no leading break; the second joins with a br tag.
        assertEquals("uno<br/>due", Tools.AppendMessageToNewLine(Tools.AppendMessageToNewLine(v(""), v("uno"), s, s.IMDB), v("due"), s, s.IMDB).stringValue());
        // The colon, slash and question mark are dropped and the accented letter is flattened,
        // while the space and dot stay.
        assertEquals("Citta ab.txt", Tools.RemoveBadFileNameChars(v("Città: a/b?.txt"), s, s.IMDB).stringValue());
        // The extension may come with or without its dot and in any case; an extension with no
        // entry, such as zip, gets the generic file icon.
        assertEquals("{{icon-fa-file-pdf}} .pdf", Tools.computeHtmlIcon(v("pdf"), s, s.IMDB).stringValue());
        assertEquals("{{icon-fa-file-word}} .docx", Tools.computeHtmlIcon(v(".DOCX"), s, s.IMDB).stringValue());
        assertEquals("{{icon-fa-file}} .zip", Tools.computeHtmlIcon(v("zip"), s, s.IMDB).stringValue());
        assertEquals("#FF0000", Tools.DxcolorToInde(v(255), s, s.IMDB).stringValue());
        IDCachedRowSet rs = new IDCachedRowSet();
        // The helper returns 0 and appends one row holding the two values in columns 1 and 2.
        assertEquals(0, Tools.addRowToRecordset(rs, v("1"), v("uno"), s, s.IMDB));
        // The cursor is moved to the added row before its columns are read.
        rs.MoveFirst();
        assertEquals(List.of(1, "1", "uno"), List.of(rs.RecordCount(), rs.Get(1).stringValue(), rs.Get(2).stringValue()));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void iconOfAnExtensionWithBlanksAndCapitalsBeforeItsDot()
    {
        MyWebEntryPoint s = TestSession.start();
        // Blanks around the extension are trimmed and case is folded before the lookup.
        assertEquals("{{icon-fa-file-pdf}} .pdf", Tools.computeHtmlIcon(v(" .PDF "), s, s.IMDB).stringValue());
    }

    @Test
    void databaseHelpers()
    {
        MyWebEntryPoint s = TestSession.start();
        // Three rows whose FOTO columns start with different byte sequences; the helper reads the
        // stored bytes to name the file type.
        TestSession.sql(s, "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, PROF_ID, FOTO) values (10, 1, 0, X'89504E470D0A'), (11, 1, 0, X'FFD8FFE0'), (12, 1, 0, X'25504446')");
        assertEquals("png", Tools.extractFileExtension(s.QualibusDBObject, v("PER_ANAGRAFICA"), v("FOTO"), v("ID_DIPENDENTE"), v("10"), s, s.IMDB).stringValue());
        // A byte sequence the helper does not recognise gives "???".
        assertEquals("???", Tools.extractFileExtension(s.QualibusDBObject, v("PER_ANAGRAFICA"), v("FOTO"), v("ID_DIPENDENTE"), v("12"), s, s.IMDB).stringValue());
        assertEquals("jpg", Tools.extractFileExtension(s.QualibusDBObject, v("PER_ANAGRAFICA"), v("FOTO"), v("ID_DIPENDENTE"), v("11"), s, s.IMDB).stringValue());
        // The name is read from the Initial Catalog part of the connection string; the H2 URL of
        // the session has none, so the result is empty.
        assertEquals("Sales", Tools.getDatabaseName(new IDBObject("jdbc:sqlserver://db;Initial Catalog=Sales;user=x"), s, s.IMDB).stringValue());
        assertEquals("", Tools.getDatabaseName(s.QualibusDBObject, s, s.IMDB).stringValue());
        assertEquals(List.of(14, 7, 0), List.of(Tools.getKordappForClassname(v("Evento"), s, s.IMDB).intValue(),
            Tools.getKordappForClassname(v("Personale"), s, s.IMDB).intValue(), Tools.getKordappForClassname(v("Utente"), s, s.IMDB).intValue()));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void htmlToRtf()
    {
        MyWebEntryPoint s = TestSession.start();
        String rtf = Tools.HtmlToRtf(v("x <p>ciao <b>mondo</b></p>"), s, s.IMDB).stringValue();
        assertTrue(rtf.startsWith("{\\rtf1") && rtf.contains("ciao \\b mondo"), rtf);
        assertEquals("", Tools.HtmlToRtf(v(""), s, s.IMDB).stringValue());
        // An unclosed tag gives an empty result rather than partial RTF, as does empty input.
        assertEquals("", Tools.HtmlToRtf(v("testo <b>"), s, s.IMDB).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void screenAndSessionHelpers()
    {
        MyWebEntryPoint s = TestSession.start();
        assertEquals("dd/mm/yyyy", UIParameters.getDateFormat(s, s.IMDB).stringValue());
        assertEquals(0, UIParameters.performUiCustomizationWithJavascript(s, s.IMDB));
        IDPanel panel = new IDPanel();
        // With no rows the selection stays on row 2; with 5 rows the last row is row 5, so
        // numbering starts at 1.
        panel.set_SelectedRow(2);
        panel.set_NumRows(0);
        assertEquals(0, PanelUiTools.moveToLastRow(panel, s, s.IMDB));
        assertEquals(2, panel.SelectedRow());
        panel.set_NumRows(5);
        assertEquals(0, PanelUiTools.moveToLastRow(panel, s, s.IMDB));
        assertEquals(5, panel.SelectedRow());
        // performExit marks the session as exited and queues two replies, a client script and the
        // exit to the given address.
        assertEquals(0, Tools.performExit(v("https://example.com/logout"), s, s.IMDB));
        assertTrue(s.Exited());
        assertTrue(s.Replies().containsAll(List.of("client script: *attachHomeLink();", "exit: https://example.com/logout")), s.Replies().toString());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
}
