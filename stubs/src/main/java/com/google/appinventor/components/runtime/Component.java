package com.google.appinventor.components.runtime;

// Stands in for App Inventor's Component: anything on a screen that can raise events.
public interface Component
{
}
