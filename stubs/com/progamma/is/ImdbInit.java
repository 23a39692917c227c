/*
 * Replaces the framework's in-memory tables holder of a web session, com.progamma.is.ImdbInit.
 * Plain stand-in: it makes an empty in-memory database for the session; the application's
 * MyImdbInit (which extends it) defines the tables.
 */
package com.progamma.is;

import com.progamma.IMDBObj;

public class ImdbInit
{
    /** The session's in-memory database. */
    public IMDBObj IMDB;

    /** The session the tables belong to. */
    public WebEntryPoint MainFrm;

    public ImdbInit(WebEntryPoint MainFrm)
    {
        this.MainFrm = MainFrm;
        this.IMDB = new IMDBObj();
    }
}
