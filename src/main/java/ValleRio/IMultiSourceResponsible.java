package ValleRio;

/**
 * A document whose responsible comes from several sources (employee, function, user): its
 * MultiSourceResponsible calls back when the responsible is made, after the document's load to
 * make it from the stored responsible, and at the end of the transaction to copy the chosen
 * responsible into the document's own properties.
 */
public interface IMultiSourceResponsible {

    int MultiSourceResponsibleCreationHandler();

    int AfterLoadMultiSourceResponsibleCreation();

    int UpdateResponsiblePropertiesEndTransactionHandler();
}
