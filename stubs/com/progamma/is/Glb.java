/*
 * Replaces the framework's global helpers com.progamma.is.Glb.
 * Working replacement, own code written from the project's callers.
 */
package com.progamma.is;

public class Glb
{
    /**
     * True when the class lives in a named package, so that its short name is its full name less
     * the package and the dot ("ValleRio.TipiCosto" gives "TipiCosto").
     */
    public static boolean ClassWithPackage(Class<?> c)
    {
        return c.getPackage() != null && c.getPackage().getName().length() > 0;
    }
}
