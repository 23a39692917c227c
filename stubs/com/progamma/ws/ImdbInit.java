/*
 * Replaces the framework's in-memory tables of a web-service host, com.progamma.ws.ImdbInit.
 * Plain stand-in for a host that can't be had: there is no web-service host here, so only the
 * field MyImdbInit.AppendTo reads exists.
 */
package com.progamma.ws;

import com.progamma.IMDBObj;

public class ImdbInit
{
    public IMDBObj IMDB;
}
