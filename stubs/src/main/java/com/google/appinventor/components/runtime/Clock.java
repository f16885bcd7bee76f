package com.google.appinventor.components.runtime;

import java.util.Timer;
import java.util.TimerTask;

// Stands in for App Inventor's Clock: while enabled, a Timer event every TimerInterval ms.
public class Clock implements Component
{

    private int timerInterval = 1000;
    private Timer timer;

    public Clock(ComponentContainer container)
    {
        container.$add(this);
    }

    public void TimerInterval(int interval)
    {
        timerInterval = interval;
    }

    public boolean TimerEnabled()
    {
        return timer != null;
    }

    public void TimerEnabled(boolean enabled)
    {
        if(enabled == (timer != null))
            return;
        if(enabled)
        {
            // Ticks run on this daemon thread; App Inventor's Clock fires them on the UI thread.
            timer = new Timer(true);
            timer.schedule(new TimerTask() {
                public void run()
                {
                    Timer();
                }
            }, timerInterval, timerInterval);
        } else
        {
            timer.cancel();
            timer = null;
        }
    }

    public void Timer()
    {
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
