/*
 * Declares what an owner of a custom-data collection must offer: reading and replacing that
 * collection, attaching custom data and a rendering helper document, and saving history or
 * deleting the data it owns.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

public interface IDatoPersonalizzatoOwner {

    public IDCollection GetNonInitializedDatoPersonalizzatoCollection();
    public IDCollection GetDatoPersonalizzatoCollection();
    public int SetDatoPersonalizzatoCollection(IDCollection pColl);

    public abstract int SetCustomData(final IDVariant Prg, final IDDocument CustomDataDoc);
    public abstract int SetRenderingHelper(final IDDocument RenderingHelperDoc);
    public abstract IDDocument GetRenderingHelper();
    public boolean CustomdataHistoryToBeSaved();
    public int SaveCustomDataHistory();
    public int DeleteOwnedDatoPersonalizzatoData();
}
