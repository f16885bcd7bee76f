/*
 * Exercises GetLocation against the stub runtime: opening in built and companion modes, the
 * Button1 tap and Clock1 ticks that fill the labels, the back key, the frame's argument matching
 * and the form environment's lookups. Most tests open a screen through open, whose onCreate runs
 * $define and the Initialize event; two tests skip onCreate because argument matching and lookups
 * need no components.
 */
package io.zaldatec.ravigargrud.DMRC_I;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Notifier;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;

public class GetLocationTest
{

    private static GetLocation open(boolean companion)
    {
        GetLocation screen = new GetLocation();
        // Set before onCreate because thunk reads it while $define queues the property thunks.
        screen.companion = companion;
        screen.onCreate();
        return screen;
    }

    private static void assertOpened(GetLocation screen)
    {
        assertEquals("Get Location", screen.Title());
        // Ten labels, plus Button1, StatusLabel, the banner, the sensor and the clock, each added
        // by its stub constructor.
        assertEquals(15, screen.components.size());
        assertEquals("Latitude", screen.Label1.Text());
        assertEquals("-", screen.SpeedLabel.Text());
        assertEquals("Get Location", screen.Button1.Text());
        assertEquals("Tap Get Location", screen.StatusLabel.Text());
        assertFalse(screen.Clock1.TimerEnabled());
        // The banner's thunk hides it, then Initialize loads the ad and the stub banner raises
        // AdLoaded at once, so it ends visible.
        assertTrue("banner shown once the ad loaded", screen.AdMob_Banner1.Visible());
    }

    @Test
    public void opensTheScreen()
    {
        assertOpened(open(false));
    }

    @Test
    public void companionCopiesSetTheSameProperties()
    {
        assertOpened(open(true));
    }

    @Test
    public void tapStartsPolling()
    {
        GetLocation screen = open(false);
        screen.Button1.Click();
        assertEquals("Getting location...", screen.StatusLabel.Text());
        assertTrue(screen.Clock1.TimerEnabled());
    }

    @Test
    public void tickWaitsForAFixThenShowsIt()
    {
        GetLocation screen = open(false);
        screen.Button1.Click();
        // Ticks are raised by hand instead of waiting out the interval; with no fix yet the value
        // labels keep their dashes and the clock stays on.
        screen.Clock1.Timer();
        assertEquals("Waiting for GPS signal...", screen.StatusLabel.Text());
        assertEquals("-", screen.LatitudeLabel.Text());
        assertTrue(screen.Clock1.TimerEnabled());
        // Altitude 216 and accuracy 5 arrive as doubles, hence 216.0 and 5.0 below.
        screen.LocationSensor1.onLocationChanged(28.6139, 77.209, 216, 5, 1.5);
        screen.Clock1.Timer();
        assertEquals("28.6139", screen.LatitudeLabel.Text());
        assertEquals("77.209", screen.LongitudeLabel.Text());
        assertEquals("216.0", screen.AltitudeLabel.Text());
        assertEquals("5.0", screen.AccuracyLabel.Text());
        assertEquals("1.5", screen.SpeedLabel.Text());
        assertEquals("Location found", screen.StatusLabel.Text());
        assertFalse(screen.Clock1.TimerEnabled());
    }

    @Test
    public void backClosesTheScreen()
    {
        GetLocation screen = open(false);
        screen.onBackPressed();
        assertTrue(screen.finished);
    }

    @Test
    public void zeroArgumentSelectorsMatchAndRun()
        throws Throwable
    {
        GetLocation screen = open(false);
        // Selector 15 is the after-creation thunk; clearing the title and applying it again shows
        // that it sets the title.
        ModuleMethod modulemethod = new ModuleMethod(screen.frame, 15, null, 0);
        CallContext callcontext = new CallContext();
        // Zero means matched, and the context then holds the method as proc.
        assertEquals(0, screen.frame.match0(modulemethod, callcontext));
        assertSame(modulemethod, callcontext.proc);
        screen.Title("");
        modulemethod.apply0();
        assertEquals("Get Location", screen.Title());
        // send-error needs one argument, so a zero-argument match fails with a negative code.
        assertTrue(screen.frame.match0(screen.send$Mnerror, callcontext) < 0);
    }

    @Test
    public void symbolArgumentsAreChecked()
    {
        GetLocation screen = new GetLocation();
        CallContext callcontext = new CallContext();
        // -786431 is Kawa's bad-type code, -786432, plus the 1-based position of the rejected
        // argument, here the first, which is not a Symbol.
        assertEquals(-786431, screen.frame.match1(screen.lookup$Mnin$Mnform$Mnenvironment, "x", callcontext));
        assertEquals(-786431, screen.frame.match1(screen.is$Mnbound$Mnin$Mnform$Mnenvironment, null, callcontext));
        assertEquals(-786431, screen.frame.match2(screen.add$Mnto$Mnform$Mnenvironment, "x", 1, callcontext));
        assertEquals(-786431, screen.frame.match2(screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment, "x", 1, callcontext));
        assertEquals(0, screen.frame.match2(screen.add$Mnto$Mnform$Mnenvironment, Symbol.valueOf("x"), 1, callcontext));
        // pc records the argument count of the successful match.
        assertEquals(2, callcontext.pc);
        try
        {
            screen.lookup$Mnin$Mnform$Mnenvironment.apply1("x");
        }
        catch(WrongType wrongtype)
        {
            assertTrue(wrongtype.getMessage().contains("argument 1 to lookup-in-form-environment"));
            return;
        }
        throw new AssertionError("no WrongType");
    }

    @Test
    public void lookupFallsBackToTheDefaultThenFalse()
    {
        GetLocation screen = new GetLocation();
        Symbol symbol = Symbol.valueOf("Station");
        assertSame(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol));
        // An unbound symbol gives Boolean.FALSE with one argument and the caller's default with
        // two.
        assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol, "none"));
        screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol, "Rajiv Chowk");
        assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol));
        assertEquals("Rajiv Chowk", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol, "none"));
    }

    @Test
    public void dispatchEventMatchCodesCountUpByPosition()
    {
        GetLocation screen = open(false);
        CallContext callcontext = new CallContext();
        // The code grows by one with the rejected argument's position, from the screen in first
        // place to the fourth argument.
        assertEquals(-786431, screen.frame.match4(screen.dispatchEvent, screen.Button1, "Button1", "Click", "", callcontext));
        assertEquals(-786430, screen.frame.match4(screen.dispatchEvent, screen, "Button1", "Click", "", callcontext));
        assertEquals(-786429, screen.frame.match4(screen.dispatchEvent, screen, screen.Button1, 1, "", callcontext));
        assertEquals(-786428, screen.frame.match4(screen.dispatchEvent, screen, screen.Button1, "Click", 1, callcontext));
        assertEquals(0, screen.frame.match4(screen.dispatchEvent, screen, screen.Button1, "Click", "", callcontext));
        assertEquals(4, callcontext.pc);
    }

    @Test
    public void defineBindsQueuedGlobalVariables()
    {
        GetLocation screen = new GetLocation();
        // The anonymous body returns Yellow for any selector, so that is the value $define binds
        // under Line.
        screen.add$Mnto$Mnglobal$Mnvars.apply2(Symbol.valueOf("Line"), new ModuleMethod(new ModuleBody() {
            public Object apply0(ModuleMethod modulemethod)
            {
                return "Yellow";
            }
        }, 0, "Line", 0));
        screen.onCreate();
        assertEquals("Yellow", screen.global$Mnvar$Mnenvironment.get(Symbol.valueOf("Line")));
    }

    @Test
    public void dispatchEventIgnoresAComponentBoundUnderAnotherName()
    {
        GetLocation screen = open(false);
        // Button1 is bound under its own name, not Clock1, so the identity check refuses it and
        // the Timer handler never runs.
        assertSame(Boolean.FALSE, screen.dispatchEvent.apply4(screen.Button1, "Clock1", "Timer", new Object[0]));
        assertEquals("Tap Get Location", screen.StatusLabel.Text());
    }

    @Test
    public void failingHandlerEndsInAnAlert()
    {
        GetLocation screen = open(false);
        // Rebinding Button1$Click replaces the real handler with selector 99; the test expects the
        // failure's message to name it and the event to count as unhandled.
        screen.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("Button1$Click"), new ModuleMethod(screen.frame, 99, "broken-click", 0));
        assertSame(Boolean.FALSE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]));
        assertTrue(Notifier.lastAlert.contains("broken-click"));
    }
}
