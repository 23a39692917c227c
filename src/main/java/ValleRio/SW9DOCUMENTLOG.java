/*
 * Declares the columns of SW9_DOCUMENT_LOG as nine properties: three numeric ids (file, user,
 * origin), four texts of up to 50 characters (program, Windows user, database user, computer), the
 * access date and a short operation code. GetDOMD_SW9DOCUMENTLOG fills these fields once under the
 * class lock and caches the result. No property is marked as a key, none is marked non-nullable,
 * and no key-existence query is registered.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Metadata of a SW9_DOCUMENT_LOG row: one access to a stored file by a user
 * (Documento.WriteDocumentLog writes them). Named only by the registries.
 */
public class SW9DOCUMENTLOG extends IDDocument {

    public SW9DOCUMENTLOG() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDOSW9DOCUMENTLOG = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_SW9DOCUMENTLOG() {
        // Only the first call builds the metadata; concurrent first callers wait on the class
        // lock.
        if (MDOSW9DOCUMENTLOG != null) {
            return MDOSW9DOCUMENTLOG;
        }
        MDOSW9DOCUMENTLOG = new DOMDObj();
        MDOSW9DOCUMENTLOG.ObjTag = "SW9DOCUMENTLOG";
        MDOSW9DOCUMENTLOG.ObjGUID = "E8CD6019-291B-54A6-B772-C80CF2606EEA";
        MDOSW9DOCUMENTLOG.UIName = "SW9 DOCUMENT LOG";
        MDOSW9DOCUMENTLOG.Services = 0;
        MDOSW9DOCUMENTLOG.BaseProps = 0;
        MDOSW9DOCUMENTLOG.BaseOtherProps = 0;
        MDOSW9DOCUMENTLOG.BaseColls = 0;
        MDOSW9DOCUMENTLOG.DBCode = "SW9_DOCUMENT_LOG";
        MDOSW9DOCUMENTLOG.DBSchema = "QassenzeUnitTests..";
        MDOSW9DOCUMENTLOG.SequenceCode = "SW9_DOCUMENT_LOG_$F";
        MDOSW9DOCUMENTLOG.DBType = 256;
        // The count must be set before SetProp fills slots 1 to 9, and each Index below repeats
        // its slot number.
        MDOSW9DOCUMENTLOG.SetNumProp(9);
        MDOSW9DOCUMENTLOG.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOSW9DOCUMENTLOG.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDFILE";
        MDP.Name = "IDFILE";
        MDP.UIName = "ID FILE";
        MDP.GUID = "F5D5071E-160A-56D8-B7D9-45DA6FEE4C82";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Holds the accessed file's id; unlike the key properties of the other tables, it is not
        // marked PK.
        MDP.DBCode = "ID_FILE";

        MDP = new DOMDProp();
        MDOSW9DOCUMENTLOG.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "A76AB233-009D-5B96-8E36-E7CE4B132ADD";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Holds the id of the user who accessed the file, with the same type and length as the
        // other two ids.
        MDP.DBCode = "ID_UTENTE";

        MDP = new DOMDProp();
        MDOSW9DOCUMENTLOG.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDORIGINE";
        MDP.Name = "IDORIGINE";
        MDP.UIName = "ID ORIGINE";
        MDP.GUID = "49907759-4AF5-56DE-BD71-E0DC79407867";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ORIGINE";

        MDP = new DOMDProp();
        MDOSW9DOCUMENTLOG.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "PGMNAME";
        MDP.Name = "PGMNAME";
        MDP.UIName = "PGM NAME";
        MDP.GUID = "8090364C-6358-5538-8A1D-DA929544D463";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        // The four text columns share DataType 5 and a maximum length of 50.
        MDP.DBCode = "PGM_NAME";

        MDP = new DOMDProp();
        MDOSW9DOCUMENTLOG.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "WINUSER";
        MDP.Name = "WINUSER";
        MDP.UIName = "WIN USER";
        MDP.GUID = "B3C913CE-CDBA-50EA-A93D-4AB0DB6581CE";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "WIN_USER";

        MDP = new DOMDProp();
        MDOSW9DOCUMENTLOG.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "DBUSER";
        MDP.Name = "DBUSER";
        MDP.UIName = "DB USER";
        MDP.GUID = "1DBBD894-61B0-5A1C-AB0D-FABE003C5339";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DB_USER";

        MDP = new DOMDProp();
        MDOSW9DOCUMENTLOG.SetProp(7, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "COMPUTERNAME";
        MDP.Name = "COMPUTERNAME";
        MDP.UIName = "COMPUTER NAME";
        MDP.GUID = "7A4CCCEA-58F7-5ACA-8E0E-26FBBF26C8F4";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "COMPUTER_NAME";

        MDP = new DOMDProp();
        MDOSW9DOCUMENTLOG.SetProp(8, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "ACCESSDATE";
        MDP.Name = "ACCESSDATE";
        MDP.UIName = "ACCESS DATE";
        MDP.GUID = "684A5998-7C4A-5F31-868C-50152DB01910";
        MDP.Visible = true;
        // The only property with DataType 8 and a maximum length of 14.
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "ACCESS_DATE";

        MDP = new DOMDProp();
        MDOSW9DOCUMENTLOG.SetProp(9, MDP);
        MDP.Index = 9;
        MDP.ObjTag = "ACCESSOP";
        MDP.Name = "ACCESSOP";
        MDP.UIName = "ACCESS OP";
        MDP.GUID = "F3A04CD9-4FFF-5CB2-9759-34100E79C9FF";
        MDP.Visible = true;
        // Same text type as the names, but limited to 10 characters.
        MDP.DataType = 5;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ACCESS_OP";

        // No collections, so this document has no child rows.
        MDOSW9DOCUMENTLOG.SetNumColl(0);
        return MDOSW9DOCUMENTLOG;
    }
}
