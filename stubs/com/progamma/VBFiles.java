/*
 * Replaces the framework's file helper com.progamma.VBFiles.
 * Working replacement, own code written from the project's callers.
 */
package com.progamma;

public class VBFiles
{
    /** True when the path names an existing file. */
    public static boolean FileExists(IDVariant path)
    {
        return path != null && !path.isNull() && new java.io.File(path.stringValue()).isFile();
    }
}
