package com.google.appinventor.components.runtime;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// Stands in for App Inventor's EventDispatcher: hands a component's event to the screens that
// registered for it. Concurrent, as a Clock fires from its own thread.
public class EventDispatcher
{

    private static final ConcurrentHashMap<String, List<Object[]>> registrations = new ConcurrentHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatchDelegate, String componentName, String eventName)
    {
        registrations.computeIfAbsent(eventName, s -> new CopyOnWriteArrayList<>()).add(new Object[] {dispatchDelegate, componentName});
    }

    public static boolean dispatchEvent(Component component, String eventName, Object... args)
    {
        boolean handled = false;
        for(Object aobj[] : registrations.getOrDefault(eventName, List.of()))
            handled |= ((HandlesEventDispatching)aobj[0]).dispatchEvent(component, (String)aobj[1], eventName, args);
        return handled;
    }
}
