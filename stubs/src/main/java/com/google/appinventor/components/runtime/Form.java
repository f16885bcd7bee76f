package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

// Stands in for App Inventor's Form, a screen, with no Android under it: the host reads its
// components, in the order they were made, and whether it is finished.
public abstract class Form implements Component, ComponentContainer, HandlesEventDispatching
{

    public final List<Component> components = new ArrayList<>();
    // True inside the App Inventor companion, the live-testing host; false in a built app.
    public boolean companion;
    public boolean finished;
    private String title = "";

    public abstract void $define();

    public void onCreate()
    {
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public void onBackPressed()
    {
        if(!EventDispatcher.dispatchEvent(this, "BackPressed"))
            finish();
    }

    public void finish()
    {
        finished = true;
    }

    public void $add(Component component)
    {
        components.add(component);
    }

    public String Title()
    {
        return title;
    }

    public void Title(String title)
    {
        this.title = title;
    }
}
