package com.google.appinventor.components.runtime;

// Stands in for App Inventor's ComponentContainer: what a component is made in.
public interface ComponentContainer
{

    void $add(Component component);
}
