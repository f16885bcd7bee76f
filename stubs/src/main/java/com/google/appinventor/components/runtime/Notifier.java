package com.google.appinventor.components.runtime;

// Stands in for App Inventor's Notifier: the alert the device would show is printed, and the last
// one kept.
public class Notifier
{

    public static volatile String lastAlert;

    public static void oneButtonAlert(Object activity, String message, String title, String buttonText)
    {
        lastAlert = message;
        System.out.println("[" + title + "] " + message + " [" + buttonText + "]");
    }
}
