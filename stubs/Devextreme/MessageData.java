/*
 * Replaces the Devextreme library's message class Devextreme.MessageData (the data sent to the
 * browser's diagram). Plain stand-in: it carries the message's CONTENT map.
 */
package Devextreme;

import com.progamma.IDMap;

public class MessageData
{
    public IDMap CONTENT = new IDMap();

    public MessageData(Object mainFrm, Object imdb)
    {
    }
}
