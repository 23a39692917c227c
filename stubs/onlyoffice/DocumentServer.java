/*
 * Replaces the conversion service of the OnlyOffice document server, an outside server that can't
 * be had (ValleRio.OnlyOfficeConverter sends it the documents to convert).
 * Working replacement: converts between RTF, HTML and plain text with the JDK's own text kits
 * (javax.swing.text.rtf.RTFEditorKit, javax.swing.text.html.HTMLEditorKit). Bold, italic and
 * underline carry over between RTF and HTML; other formats are refused.
 */
package onlyoffice;

import java.awt.Font;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.rtf.RTFEditorKit;

public final class DocumentServer
{
    private DocumentServer()
    {
    }

    /**
     * Converts a document of type fileType ("rtf", "html" or "htm", "txt") to outputType (the
     * same set). Text comes and goes as UTF-8 bytes, RTF as the bytes of its 7-bit text.
     */
    public static byte[] convert(byte[] file, String fileType, String outputType) throws IOException
    {
        try
        {
            return write(read(file, fileType), outputType);
        }
        catch (BadLocationException e)
        {
            throw new IOException("conversion from " + fileType + " to " + outputType + " failed", e);
        }
    }

    private static StyledDocument read(byte[] file, String type) throws IOException, BadLocationException
    {
        Reader text = new InputStreamReader(new ByteArrayInputStream(file), StandardCharsets.UTF_8);
        switch (type)
        {
            case "rtf":
            {
                // input that is not RTF is read as plain text
                if (!new String(file, StandardCharsets.UTF_8).trim().startsWith("{\\rtf"))
                    return read(file, "txt");
                DefaultStyledDocument doc = new DefaultStyledDocument();
                new RTFEditorKit().read(text, doc, 0);
                return doc;
            }
            case "html":
            case "htm":
            {
                HTMLEditorKit kit = new HTMLEditorKit();
                HTMLDocument html = (HTMLDocument) kit.createDefaultDocument();
                html.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
                kit.read(text, html, 0);
                return styledCopy(html);
            }
            case "txt":
            {
                DefaultStyledDocument doc = new DefaultStyledDocument();
                doc.insertString(0, new String(file, StandardCharsets.UTF_8), null);
                return doc;
            }
            default:
                throw new IOException("unsupported input type: " + type);
        }
    }

    private static byte[] write(StyledDocument doc, String type) throws IOException, BadLocationException
    {
        switch (type)
        {
            case "rtf":
            {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                new RTFEditorKit().write(out, doc, 0, doc.getLength());
                return out.toByteArray();
            }
            case "html":
            case "htm":
            {
                StringWriter out = new StringWriter();
                new HTMLEditorKit().write(out, doc, 0, doc.getLength());
                return out.toString().getBytes(StandardCharsets.UTF_8);
            }
            case "txt":
                return doc.getText(0, doc.getLength()).getBytes(StandardCharsets.UTF_8);
            default:
                throw new IOException("unsupported output type: " + type);
        }
    }

    /**
     * The text of an HTML document with its bold, italic and underline as plain character
     * attributes, the form the RTF and HTML writers of a styled document understand.
     */
    private static StyledDocument styledCopy(HTMLDocument html) throws BadLocationException
    {
        DefaultStyledDocument doc = new DefaultStyledDocument();
        copyLeaves(html, html.getDefaultRootElement(), doc);
        // The document's head gives an empty first line, which is not part of the text.
        while (doc.getLength() > 0 && doc.getText(0, 1).equals("\n")) doc.remove(0, 1);
        return doc;
    }

    private static void copyLeaves(HTMLDocument html, Element e, DefaultStyledDocument doc) throws BadLocationException
    {
        if (!e.isLeaf())
        {
            for (int i = 0; i < e.getElementCount(); i++) copyLeaves(html, e.getElement(i), doc);
            return;
        }
        int start = e.getStartOffset(), end = Math.min(e.getEndOffset(), html.getLength());
        if (end <= start) return;
        AttributeSet a = e.getAttributes();
        Font font = html.getFont(a);
        SimpleAttributeSet s = new SimpleAttributeSet();
        StyleConstants.setBold(s, font.isBold());
        StyleConstants.setItalic(s, font.isItalic());
        Object decoration = a.getAttribute(CSS.Attribute.TEXT_DECORATION);
        StyleConstants.setUnderline(s, decoration != null && decoration.toString().contains("underline"));
        doc.insertString(doc.getLength(), html.getText(start, end - start), s);
    }
}
