package com.google.appinventor.components.runtime;

// Stands in for App Inventor's LocationSensor over the phone's GPS: the device reports each fix
// through onLocationChanged, and the readings are those of the last fix.
public class LocationSensor implements Component
{

    private boolean enabled = true;
    private boolean hasFix;
    private double latitude, longitude, altitude, accuracy, speed;

    public LocationSensor(ComponentContainer container)
    {
        container.$add(this);
    }

    public void Enabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void onLocationChanged(double latitude, double longitude, double altitude, double accuracy, double speed)
    {
        if(!enabled)
            return;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.speed = speed;
        hasFix = true;
    }

    public boolean HasLongitudeLatitude()
    {
        return hasFix;
    }

    public double Latitude()
    {
        return latitude;
    }

    public double Longitude()
    {
        return longitude;
    }

    public double Altitude()
    {
        return altitude;
    }

    public double Accuracy()
    {
        return accuracy;
    }

    public double Speed()
    {
        return speed;
    }
}
