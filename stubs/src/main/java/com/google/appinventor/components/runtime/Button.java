package com.google.appinventor.components.runtime;

// Stands in for App Inventor's Button: text like a Label's, and a Click when pressed.
public class Button extends Label
{

    public Button(ComponentContainer container)
    {
        super(container);
    }

    public void Click()
    {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
