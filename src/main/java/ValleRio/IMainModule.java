package ValleRio;

import com.progamma.IDVariant;

/**
 * A module record seen from outside its class (MainModule and its modules, Utente): its id, type,
 * kordApp code and description, and the id of the record a description names (used to resolve
 * imported descriptions, QualibusDocument.loadFromMap).
 */
public interface IMainModule {

    IDVariant getMainID();

    IDVariant getTypeID();

    IDVariant getKordApp();

    IDVariant getDescription();

    IDVariant IDfromDescription(IDVariant description);
}
