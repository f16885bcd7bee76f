package com.google.appinventor.components.runtime;

// Stands in for App Inventor's AdMobBanner. There is no ad network here, so LoadAd reports an ad
// loaded at once.
public class AdMobBanner implements Component
{

    private boolean visible = true;

    public AdMobBanner(ComponentContainer container)
    {
        container.$add(this);
    }

    public boolean Visible()
    {
        return visible;
    }

    public void Visible(boolean visible)
    {
        this.visible = visible;
    }

    public void LoadAd()
    {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }
}
