package com.google.appinventor.components.runtime.util;

// Stands in for App Inventor's RetValManager, the companion's error channel: errors go to
// standard error.
public class RetValManager
{

    public static void sendError(String error)
    {
        System.err.println(error);
    }
}
