/*
 * Supplies framework metadata for a document that has no properties, no collections and no
 * database table. The constructor only calls the base class, and ImdbInit does nothing. The static
 * getter builds one DOMDObj on its first call and returns that same object on every later call.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Metadata of the document upload helper. Named only by the registries.
 */
public class DocumentUploadHelper extends IDDocument {

    public DocumentUploadHelper() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDODocumentUploadHelper = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DocumentUploadHelper() {
        // Once the cached object exists it is returned unchanged. Because the method is
        // synchronized, two first callers cannot each build a copy.
        if (MDODocumentUploadHelper != null) {
            return MDODocumentUploadHelper;
        }
        MDODocumentUploadHelper = new DOMDObj();
        MDODocumentUploadHelper.ObjTag = "DocumentUploadHelper";
        MDODocumentUploadHelper.ObjGUID = "3D8381FF-27A8-5660-AEDD-3E4D38264051";
        MDODocumentUploadHelper.UIName = "Document Upload Helper";
        MDODocumentUploadHelper.Services = 0;
        MDODocumentUploadHelper.BaseProps = 0;
        MDODocumentUploadHelper.BaseOtherProps = 0;
        MDODocumentUploadHelper.BaseColls = 0;
        MDODocumentUploadHelper.SetNumProp(0);
        MDODocumentUploadHelper.SetNumOtherProp(0);

        MDODocumentUploadHelper.SetNumColl(0);
        return MDODocumentUploadHelper;
    }
}
