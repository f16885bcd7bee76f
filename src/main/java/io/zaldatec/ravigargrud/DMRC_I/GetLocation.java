/*
 * Builds and runs one App Inventor screen that reads a GPS fix on demand. $define queues
 * component, handler and event records, then creates the components by reflection into the public
 * fields, registers the events and runs the property thunks. The screen's own name, every
 * component name and each handler name of the form Component$Event live in form$Mnenvironment,
 * which dispatchEvent and lookupHandler read. A tap on Button1 starts Clock1, and each tick polls
 * LocationSensor1 until it has a fix, fills the five value labels and stops the clock. The static
 * lambdas reach components through the static GetLocation field, so $define must assign it and
 * every field before any thunk runs.
 */
package io.zaldatec.ravigargrud.DMRC_I;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.LocationSensor;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.util.RetValManager;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

// The GetLocation screen: once Button1 is tapped, it shows the phone's GPS fix. Its procedures
// run through GetLocation$frame by selector.
public class GetLocation extends Form
{

    // The static lambdas reach the screen through this field.
    public static GetLocation GetLocation;

    /**
     * Each component field is filled by name through getField in $define, so it must stay public
     * and be spelled exactly as the symbol queued for it in add-to-components.
     */
    public Label Label1;
    public Label LatitudeLabel;
    public Label Label2;
    public Label LongitudeLabel;
    public Label Label3;
    public Label AltitudeLabel;
    public Label Label4;
    public Label AccuracyLabel;
    public Label Label5;
    public Label SpeedLabel;
    public Button Button1;
    public Label StatusLabel;
    public AdMobBanner AdMob_Banner1;
    public LocationSensor LocationSensor1;
    public Clock Clock1;

    /**
     * Holds the screen under GetLocation, each component under its own name and each handler under
     * Component$Event; dispatchEvent compares identity against it and lookupHandler reads handlers
     * from it.
     */
    public final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
    /**
     * Filled in $define from global$Mnvars$Mnto$Mncreate; binding the same symbol again replaces
     * the earlier value.
     */
    public final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
    final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>();
    /**
     * Each record is container symbol, component class, field name symbol and property thunk,
     * indexed 0 to 3 by the loops in $define; list order is creation order and thunk order.
     */
    final ArrayList<Object[]> components$Mnto$Mncreate = new ArrayList<>();
    final ArrayList<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
    /**
     * Zero-argument ModuleMethods that run after every component exists but before the property
     * thunks.
     */
    final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

    /**
     * Declared before the ModuleMethod fields because Java runs field initializers in textual
     * order; placed below them, each ModuleMethod would be built with a null frame.
     */
    final GetLocation$frame frame = new GetLocation$frame();
    /**
     * The last argument is Kawa's packed arity, maximum shifted left 12 bits over the minimum, so
     * 4097 takes one argument, 8193 one or two, 8194 two and 16388 four.
     */
    public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form", 4097);
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment", 8194);
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment", 8193);
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment", 4097);
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment", 8194);
    public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events", 8194);
    public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components", 16388);
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars", 8194);
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation", 4097);
    public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 11, "send-error", 4097);
    public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent", 16388);
    public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler", 8194);
    public final ModuleMethod $define = new ModuleMethod(frame, 16, "$define", 0);

    public GetLocation()
    {
        // Field initializers, frame included, have already run here; this links the frame back to
        // the screen before any ModuleMethod is applied.
        frame.$main = this;
    }

    public void androidLogForm(Object obj)
    {
        System.err.println(obj);
    }

    public void addToFormEnvironment(Symbol symbol, Object obj)
    {
        form$Mnenvironment.put(symbol, obj);
    }

    public Object lookupInFormEnvironment(Symbol symbol)
    {
        // Boolean.FALSE is the not-found value, so an unbound symbol and one bound to FALSE look
        // alike unless isBoundInFormEnvironment is asked.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol symbol, Object obj)
    {
        // The default comes back only when the symbol is absent; a symbol bound to null still
        // yields null.
        return form$Mnenvironment.getOrDefault(symbol, obj);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol)
    {
        return form$Mnenvironment.containsKey(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object obj)
    {
        global$Mnvar$Mnenvironment.put(symbol, obj);
    }

    public void addToEvents(Object obj, Object obj1)
    {
        events$Mnto$Mnregister.add(new Object[] {obj, obj1});
    }

    public void addToComponents(Object obj, Object obj1, Object obj2, Object obj3)
    {
        components$Mnto$Mncreate.add(new Object[] {obj, obj1, obj2, obj3});
    }

    public void addToGlobalVars(Object obj, Object obj1)
    {
        global$Mnvars$Mnto$Mncreate.add(new Object[] {obj, obj1});
    }

    public void addToFormDoAfterCreation(Object obj)
    {
        form$Mndo$Mnafter$Mncreation.add(obj);
    }

    public void sendError(Object obj)
    {
        // String.valueOf turns a null argument into the text null rather than throwing.
        RetValManager.sendError(String.valueOf(obj));
    }

    public void processException(Object obj)
    {
        // The argument must be a Throwable; its message, null if it has none, becomes the alert
        // text.
        Notifier.oneButtonAlert(this, ((Throwable)obj).getMessage(), "Error", "OK");
    }

    // Runs the handler of an event of a component that this screen binds under that name.
    public boolean dispatchEvent(Component component, String s, String s1, Object aobj[])
    {
        // An unbound name gives Boolean.FALSE, which is never a component, so every other name or
        // screen registered for the same event returns false here; a Clock1 Timer tick arrives
        // with name Clock1, bound to that very Clock, and passes.
        if(lookup$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf(s)) != component)
            return false;
        try
        {
            ((ModuleMethod)lookup$Mnhandler.apply2(s, s1)).applyN(aobj);
            return true;
        }
        catch(Throwable throwable)
        {
            // Any failure, in the lookup or inside the handler, ends in the alert and counts as
            // not handled.
            process$Mnexception.apply1(throwable);
            return false;
        }
    }

    public Object lookupHandler(Object obj, Object obj1)
    {
        // Joins the names with $ exactly as handler does when binding, so Button1 and Click give
        // Button1$Click.
        return lookup$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf(obj + "$" + obj1));
    }

    public void $define()
    {
        // Set first because every property thunk reaches components through this static field.
        GetLocation = this;
        try
        {
            Symbol symbol = Symbol.valueOf("GetLocation");
            // Bound before the component loop, which looks up each record's container symbol,
            // always GetLocation here, to pass to the constructor.
            add$Mnto$Mnform$Mnenvironment.apply2(symbol, this);
            add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1(new ModuleMethod(frame, 15, null, 0));
            // Nothing is built yet; the order of these calls becomes both the creation order and
            // the order of the property thunks.
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("Label1"), thunk(18));
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("LatitudeLabel"), thunk(22));
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("Label2"), thunk(24));
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("LongitudeLabel"), thunk(26));
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("Label3"), thunk(28));
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("AltitudeLabel"), thunk(30));
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("Label4"), thunk(32));
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("AccuracyLabel"), thunk(34));
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("Label5"), thunk(36));
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("SpeedLabel"), thunk(38));
            add$Mnto$Mncomponents.apply4(symbol, Button.class, Symbol.valueOf("Button1"), thunk(41));
            add$Mnto$Mncomponents.apply4(symbol, Label.class, Symbol.valueOf("StatusLabel"), thunk(43));
            add$Mnto$Mncomponents.apply4(symbol, AdMobBanner.class, Symbol.valueOf("AdMob_Banner1"), thunk(46));
            add$Mnto$Mncomponents.apply4(symbol, LocationSensor.class, Symbol.valueOf("LocationSensor1"), thunk(48));
            add$Mnto$Mncomponents.apply4(symbol, Clock.class, Symbol.valueOf("Clock1"), thunk(51));
            // Handler selectors are used unchanged in companion and built app alike, unlike the
            // property thunks.
            handler("GetLocation", "Initialize", 20);
            handler("AdMob_Banner1", "AdLoaded", 44);
            handler("Button1", "Click", 39);
            handler("Clock1", "Timer", 49);
            handler("GetLocation", "BackPressed", 19);
            // $define queues no global variables itself, so this only binds ones queued before it
            // runs, each to the value its thunk returns.
            for(Object aobj[] : global$Mnvars$Mnto$Mncreate)
                add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(aobj[0], ((ModuleMethod)aobj[1]).apply0());
            for(Object aobj1[] : components$Mnto$Mncreate)
            {
                // A class without a public ComponentContainer constructor throws here and stops
                // the rest of $define.
                Object obj = ((Class<?>)aobj1[1]).getConstructor(ComponentContainer.class).newInstance(lookup$Mnin$Mnform$Mnenvironment.apply1(aobj1[0]));
                // getField sees only public fields; a name that matches no field throws
                // NoSuchFieldException into the catch below.
                GetLocation.class.getField(aobj1[2].toString()).set(this, obj);
                add$Mnto$Mnform$Mnenvironment.apply2(aobj1[2], obj);
            }
            // Registration follows creation, so no event is delegated to this screen while a
            // component field is still null.
            for(Object aobj2[] : events$Mnto$Mnregister)
                EventDispatcher.registerEventForDelegation(this, aobj2[0].toString(), aobj2[1].toString());
            for(Object obj1 : form$Mndo$Mnafter$Mncreation)
                ((ModuleMethod)obj1).apply0();
            // Property thunks run last, in creation order, since each lambda dereferences a field
            // through the static GetLocation.
            for(Object aobj3[] : components$Mnto$Mncreate)
                ((ModuleMethod)aobj3[3]).apply0();
        }
        catch(Throwable throwable)
        {
            // A failure abandons every remaining step, so components queued after a failing one
            // are never created.
            process$Mnexception.apply1(throwable);
        }
    }

    // The built app's copy of a property thunk; the companion's copy has the selector before it.
    private ModuleMethod thunk(int selector)
    {
        // Property thunks come in pairs with the companion's copy one selector below, so thunk(18)
        // gives 17 when companion is set and 18 otherwise; companion must be set before $define
        // runs.
        return new ModuleMethod(frame, companion ? selector - 1 : selector, null, 0);
    }

    // Binds a handler under Component$Event and queues its event.
    private void handler(String s, String s1, int selector)
    {
        // The same Component$Event text names both the symbol and the ModuleMethod and must match
        // what lookupHandler builds.
        add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf(s + "$" + s1), new ModuleMethod(frame, selector, s + "$" + s1, 0));
        // Queued as symbols; $define turns them into strings when it registers them with
        // EventDispatcher.
        add$Mnto$Mnevents.apply2(Symbol.valueOf(s), Symbol.valueOf(s1));
    }

    public Object GetLocation$Initialize()
    {
        // The banner's property thunk hides it; it stays hidden until AdLoaded makes it visible.
        AdMob_Banner1.LoadAd();
        return Values.empty;
    }

    public Object AdMob_Banner1$AdLoaded()
    {
        AdMob_Banner1.Visible(true);
        return Values.empty;
    }

    public Object Button1$Click()
    {
        StatusLabel.Text("Getting location...");
        // Polls at the 1000 ms interval set by Clock1's property thunk; the Timer handler stops it
        // once a fix is shown.
        Clock1.TimerEnabled(true);
        return Values.empty;
    }

    // Polls the sensor until it has a fix, then shows it and stops the clock.
    public Object Clock1$Timer()
    {
        // Without a fix, a tick only updates the status and leaves the clock running.
        if(LocationSensor1.HasLongitudeLatitude())
        {
            // String.valueOf of a double always shows a fraction, so latitude 28.6139 shows as
            // 28.6139 and altitude 216 as 216.0.
            LatitudeLabel.Text(String.valueOf(LocationSensor1.Latitude()));
            LongitudeLabel.Text(String.valueOf(LocationSensor1.Longitude()));
            AltitudeLabel.Text(String.valueOf(LocationSensor1.Altitude()));
            AccuracyLabel.Text(String.valueOf(LocationSensor1.Accuracy()));
            SpeedLabel.Text(String.valueOf(LocationSensor1.Speed()));
            StatusLabel.Text("Location found");
            // Ends polling; another Button1 tap starts it again.
            Clock1.TimerEnabled(false);
        } else
        {
            StatusLabel.Text("Waiting for GPS signal...");
        }
        return Values.empty;
    }

    public Object GetLocation$BackPressed()
    {
        // Returning normally makes dispatchEvent report the event as handled.
        finish();
        return Values.empty;
    }

    static Object lambda2()
    {
        GetLocation.Title("Get Location");
        return Values.empty;
    }

    // Each component's property thunk comes twice, as App Inventor compiles it: the companion's
    // copy first, then the built app's.

    static Object lambda3()
    {
        // The companion's copy delegates to the built app's copy below, so both paths set the same
        // property.
        return lambda4();
    }

    static Object lambda4()
    {
        GetLocation.Label1.Text("Latitude");
        return Values.empty;
    }

    static Object lambda5()
    {
        return lambda6();
    }

    static Object lambda6()
    {
        GetLocation.LatitudeLabel.Text("-");
        return Values.empty;
    }

    static Object lambda7()
    {
        return lambda8();
    }

    static Object lambda8()
    {
        GetLocation.Label2.Text("Longitude");
        return Values.empty;
    }

    static Object lambda9()
    {
        return lambda10();
    }

    static Object lambda10()
    {
        GetLocation.LongitudeLabel.Text("-");
        return Values.empty;
    }

    static Object lambda11()
    {
        return lambda12();
    }

    static Object lambda12()
    {
        GetLocation.Label3.Text("Altitude");
        return Values.empty;
    }

    static Object lambda13()
    {
        return lambda14();
    }

    static Object lambda14()
    {
        GetLocation.AltitudeLabel.Text("-");
        return Values.empty;
    }

    static Object lambda15()
    {
        return lambda16();
    }

    static Object lambda16()
    {
        GetLocation.Label4.Text("Accuracy");
        return Values.empty;
    }

    static Object lambda17()
    {
        return lambda18();
    }

    static Object lambda18()
    {
        GetLocation.AccuracyLabel.Text("-");
        return Values.empty;
    }

    static Object lambda19()
    {
        return lambda20();
    }

    static Object lambda20()
    {
        GetLocation.Label5.Text("Speed");
        return Values.empty;
    }

    static Object lambda21()
    {
        return lambda22();
    }

    static Object lambda22()
    {
        GetLocation.SpeedLabel.Text("-");
        return Values.empty;
    }

    static Object lambda23()
    {
        return lambda24();
    }

    static Object lambda24()
    {
        GetLocation.Button1.Text("Get Location");
        return Values.empty;
    }

    static Object lambda25()
    {
        return lambda26();
    }

    static Object lambda26()
    {
        GetLocation.StatusLabel.Text("Tap Get Location");
        return Values.empty;
    }

    static Object lambda27()
    {
        return lambda28();
    }

    static Object lambda28()
    {
        GetLocation.AdMob_Banner1.Visible(false);
        return Values.empty;
    }

    static Object lambda29()
    {
        return lambda30();
    }

    static Object lambda30()
    {
        GetLocation.LocationSensor1.Enabled(true);
        return Values.empty;
    }

    static Object lambda31()
    {
        return lambda32();
    }

    static Object lambda32()
    {
        // The interval is set now, but the timer stays off until Button1 is tapped.
        GetLocation.Clock1.TimerInterval(1000);
        GetLocation.Clock1.TimerEnabled(false);
        return Values.empty;
    }
}
