/*
 * Replaces the framework's in-memory tables of a service host, com.progamma.svc.ImdbInit.
 * Plain stand-in for a host that can't be had: there is no service host here, so only the field
 * MyImdbInit.AppendTo reads exists.
 */
package com.progamma.svc;

import com.progamma.IMDBObj;

public class ImdbInit
{
    public IMDBObj IMDB;
}
