package com.google.appinventor.components.runtime;

// Stands in for App Inventor's HandlesEventDispatching: a screen that runs its components' events.
public interface HandlesEventDispatching
{

    boolean dispatchEvent(Component component, String componentName, String eventName, Object args[]);
}
