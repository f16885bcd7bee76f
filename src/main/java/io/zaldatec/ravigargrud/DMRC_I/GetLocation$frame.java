/*
 * Routes calls on the form's procedures to their bodies by the selector number each ModuleMethod
 * carries, with one apply/match pair per argument count: zero, one, two and four. A match method
 * may type-check the arguments, stores them in the CallContext value slots, and records the
 * procedure and the argument count in pc. It returns 0 on success or a negative code when a
 * checked argument has the wrong type. The apply methods cast the arguments and call either a
 * static lambda on GetLocation or a method of the form held in $main. Cast failures become
 * WrongType errors; other throwables are rethrown unchecked.
 */
package io.zaldatec.ravigargrud.DMRC_I;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches calls to the form's procedures by their selector number.
public class GetLocation$frame extends ModuleBody
{

    /**
     * Runs a zero-argument procedure and returns its result. Selectors 15 through 51 are handled
     * here; any other selector goes to ModuleBody. Cases that call a GetLocation.lambdaN method
     * are static and do not touch $main, while the named event cases go through the form instance.
     */
    public Object apply0(ModuleMethod modulemethod)
        throws Throwable
    {
        // The selector comes from the ModuleMethod object, so the same frame serves every
        // procedure; each number must map to exactly one body within this method.
        switch(modulemethod.selector)
        {
        default:
            // Unlisted selectors are left to ModuleBody, so a selector missing from this switch
            // does not silently return a value.
            return super.apply0(modulemethod);

        case 15: // '\017'
            return GetLocation.lambda2();

        case 16: // '\020'
            // $define returns nothing usable, so the call answers with Values.empty, the empty
            // multiple-value result, rather than null.
            $main.$define();
            return Values.empty;

        case 17: // '\021'
            return GetLocation.lambda3();

        case 18: // '\022'
            return GetLocation.lambda4();

        case 19: // '\023'
            return $main.GetLocation$BackPressed();

        case 20: // '\024'
            return $main.GetLocation$Initialize();

        case 21: // '\025'
            return GetLocation.lambda5();

        case 22: // '\026'
            return GetLocation.lambda6();

        case 23: // '\027'
            return GetLocation.lambda7();

        case 24: // '\030'
            return GetLocation.lambda8();

        case 25: // '\031'
            return GetLocation.lambda9();

        case 26: // '\032'
            return GetLocation.lambda10();

        case 27: // '\033'
            return GetLocation.lambda11();

        case 28: // '\034'
            return GetLocation.lambda12();

        case 29: // '\035'
            return GetLocation.lambda13();

        case 30: // '\036'
            return GetLocation.lambda14();

        case 31: // '\037'
            return GetLocation.lambda15();

        case 32: // ' '
            return GetLocation.lambda16();

        case 33: // '!'
            return GetLocation.lambda17();

        case 34: // '"'
            return GetLocation.lambda18();

        case 35: // '#'
            return GetLocation.lambda19();

        case 36: // '$'
            return GetLocation.lambda20();

        case 37: // '%'
            return GetLocation.lambda21();

        case 38: // '&'
            return GetLocation.lambda22();

        case 39: // '\''
            return $main.Button1$Click();

        case 40: // '('
            return GetLocation.lambda23();

        case 41: // ')'
            return GetLocation.lambda24();

        case 42: // '*'
            return GetLocation.lambda25();

        case 43: // '+'
            return GetLocation.lambda26();

        case 44: // ','
            return $main.AdMob_Banner1$AdLoaded();

        case 45: // '-'
            return GetLocation.lambda27();

        case 46: // '.'
            return GetLocation.lambda28();

        case 47: // '/'
            return GetLocation.lambda29();

        case 48: // '0'
            return GetLocation.lambda30();

        case 49: // '1'
            return $main.Clock1$Timer();

        case 50: // '2'
            return GetLocation.lambda31();

        case 51: // '3'
            return GetLocation.lambda32();
        }
    }

    /**
     * Accepts every zero-argument selector that apply0 handles without any type checks, since
     * there are no arguments to test. It returns 0 to signal a match.
     */
    public int match0(ModuleMethod modulemethod, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        default:
            return super.match0(modulemethod, callcontext);

        case 15: // '\017'
            // Storing the procedure and setting pc to the argument count (0 here, 1, 2 or 4 in the
            // other match methods) records which procedure and which arity the context will run
            // next.
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 16: // '\020'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 17: // '\021'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 18: // '\022'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 19: // '\023'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 20: // '\024'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 21: // '\025'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 22: // '\026'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 23: // '\027'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 24: // '\030'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 25: // '\031'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 26: // '\032'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 27: // '\033'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 28: // '\034'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 29: // '\035'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 30: // '\036'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 31: // '\037'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 32: // ' '
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 33: // '!'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 34: // '"'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 35: // '#'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 36: // '$'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 37: // '%'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 38: // '&'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 39: // '\''
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 40: // '('
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 41: // ')'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 42: // '*'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 43: // '+'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 44: // ','
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 45: // '-'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 46: // '.'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 47: // '/'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 48: // '0'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 49: // '1'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 50: // '2'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 51: // '3'
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;
        }
    }

    /**
     * Runs a one-argument procedure. Selector 3 also appears in apply2 with a second argument, so
     * the lookup procedure accepts one or two arguments and is dispatched by arity. The outer try
     * routes any throwable from the form's methods through rethrow, so checked exceptions escape
     * unchanged without a throws clause.
     */
    public Object apply1(ModuleMethod modulemethod, Object obj)
    {
        try
        {
            switch(modulemethod.selector)
            {
            default:
                return super.apply1(modulemethod, obj);

            case 3: // '\003'
                Symbol symbol;
                try
                {
                    // The explicit cast turns a wrong argument type into a WrongType error instead
                    // of a bare ClassCastException. The error names the procedure and the 1-based
                    // argument position.
                    symbol = (Symbol)obj;
                }
                catch(ClassCastException classcastexception)
                {
                    throw new WrongType(classcastexception, "lookup-in-form-environment", 1, obj);
                }
                return $main.lookupInFormEnvironment(symbol);

            case 10: // '\n'
                $main.addToFormDoAfterCreation(obj);
                return Values.empty;

            case 11: // '\013'
                $main.sendError(obj);
                return Values.empty;

            case 12: // '\f'
                $main.processException(obj);
                return Values.empty;

            case 1: // '\001'
                $main.androidLogForm(obj);
                return Values.empty;

            case 5: // '\005'
                Symbol symbol1;
                try
                {
                    symbol1 = (Symbol)obj;
                }
                catch(ClassCastException classcastexception1)
                {
                    throw new WrongType(classcastexception1, "is-bound-in-form-environment", 1, obj);
                }
                // The form method returns a Java boolean, so it is boxed into the shared
                // Boolean.TRUE or Boolean.FALSE constants for the caller.
                return $main.isBoundInFormEnvironment(symbol1) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        catch(Throwable throwable)
        {
            // WrongType errors thrown above also pass through here and come out as the same
            // object, since rethrow throws its argument as is.
            throw rethrow(throwable);
        }
    }

    /**
     * Checks the single argument for the selectors that need a type and stores it in value1.
     * Selectors 3 and 5 require a Symbol, selector 12 requires a GetLocation, and selectors 1, 10
     * and 11 accept any object.
     */
    public int match1(ModuleMethod modulemethod, Object obj, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        default:
            return super.match1(modulemethod, obj, callcontext);

        case 3: // '\003'
            // A mismatch returns a negative code without filling the context, so a failed match
            // leaves no partial state for this procedure.
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            // pc = 1 marks a one-argument call, matching value1 as the only slot filled.
            callcontext.pc = 1;
            return 0;

        case 11: // '\013'
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 12: // '\f'
            // This test is on the form class itself, not on Symbol as in the neighbouring cases.
            if(!(obj instanceof GetLocation))
                return -786431;
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 1: // '\001'
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 5: // '\005'
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 10: // '\n'
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;
        }
    }

    /**
     * Runs a two-argument procedure. Selectors 2, 3 and 6 cast their first argument to Symbol and
     * report failures as argument 1 of the named procedure. Selectors 7, 9 and 14 pass both
     * arguments through uncast.
     */
    public Object apply2(ModuleMethod modulemethod, Object obj, Object obj1)
    {
        try
        {
            switch(modulemethod.selector)
            {
            default:
                return super.apply2(modulemethod, obj, obj1);

            // Registration calls such as this one return Values.empty, while the lookups in cases
            // 3 and 14 return the found value.
            case 7: // '\007'
                $main.addToEvents(obj, obj1);
                return Values.empty;

            case 2: // '\002'
                Symbol symbol2;
                try
                {
                    symbol2 = (Symbol)obj;
                }
                catch(ClassCastException classcastexception2)
                {
                    throw new WrongType(classcastexception2, "add-to-form-environment", 1, obj);
                }
                $main.addToFormEnvironment(symbol2, obj1);
                return Values.empty;

            case 3: // '\003'
                Symbol symbol3;
                try
                {
                    symbol3 = (Symbol)obj;
                }
                catch(ClassCastException classcastexception3)
                {
                    throw new WrongType(classcastexception3, "lookup-in-form-environment", 1, obj);
                }
                // Same procedure as selector 3 in apply1, here with the extra second argument
                // passed straight to the form's two-argument overload.
                return $main.lookupInFormEnvironment(symbol3, obj1);

            case 6: // '\006'
                Symbol symbol1;
                try
                {
                    symbol1 = (Symbol)obj;
                }
                catch(ClassCastException classcastexception1)
                {
                    throw new WrongType(classcastexception1, "add-to-global-var-environment", 1, obj);
                }
                $main.addToGlobalVarEnvironment(symbol1, obj1);
                return Values.empty;

            case 9: // '\t'
                $main.addToGlobalVars(obj, obj1);
                return Values.empty;

            case 14: // '\016'
                return $main.lookupHandler(obj, obj1);
            }
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores both arguments in value1 and value2 and sets pc to 2. Only selectors 2, 3 and 6 check
     * a type, on the first argument alone.
     */
    public int match2(ModuleMethod modulemethod, Object obj, Object obj1, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        default:
            return super.match2(modulemethod, obj, obj1, callcontext);

        // The second argument is never type-tested here for any selector, matching apply2, which
        // never casts it.
        case 7: // '\007'
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 2: // '\002'
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 3: // '\003'
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 6: // '\006'
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 9: // '\t'
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 14: // '\016'
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;
        }
    }

    /**
     * Runs a four-argument procedure. Selector 8 forwards all four values uncast, while selector
     * 13 casts each one in turn and returns the form's boolean answer as a Boolean constant.
     */
    public Object apply4(ModuleMethod modulemethod, Object obj, Object obj1, Object obj2, Object obj3)
    {
        try
        {
            switch(modulemethod.selector)
            {
            default:
                return super.apply4(modulemethod, obj, obj1, obj2, obj3);

            case 8: // '\b'
                $main.addToComponents(obj, obj1, obj2, obj3);
                return Values.empty;

            // The casts run in argument order, so with two bad arguments only the first one is
            // reported. For example, a non-Component first argument and a non-String second
            // argument raise WrongType for position 1.
            case 13: // '\r'
                Component component;
                try
                {
                    component = (Component)obj;
                }
                catch(ClassCastException classcastexception)
                {
                    throw new WrongType(classcastexception, "dispatchEvent", 1, obj);
                }
                String s;
                try
                {
                    s = (String)obj1;
                }
                catch(ClassCastException classcastexception1)
                {
                    throw new WrongType(classcastexception1, "dispatchEvent", 2, obj1);
                }
                String s1;
                try
                {
                    s1 = (String)obj2;
                }
                catch(ClassCastException classcastexception2)
                {
                    throw new WrongType(classcastexception2, "dispatchEvent", 3, obj2);
                }
                Object aobj[];
                try
                {
                    aobj = (Object[])obj3;
                }
                catch(ClassCastException classcastexception3)
                {
                    throw new WrongType(classcastexception3, "dispatchEvent", 4, obj3);
                }
                // The four converted values are passed to the form's dispatchEvent, and its Java
                // boolean result is mapped to the shared Boolean constants.
                return $main.dispatchEvent(component, s, s1, aobj) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        catch(Throwable throwable)
        {
            // Routes any throwable from the casts or the form call through rethrow, so it reaches
            // the caller unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * For selector 13, checks the four arguments one by one and fills each value slot only after
     * its check passes. The failure codes step by one per argument position, -786431 for the first
     * through -786428 for the fourth, so the code tells which argument failed.
     */
    public int match4(ModuleMethod modulemethod, Object obj, Object obj1, Object obj2, Object obj3, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        default:
            return super.match4(modulemethod, obj, obj1, obj2, obj3, callcontext);

        case 8: // '\b'
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.value3 = obj2;
            callcontext.value4 = obj3;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;

        case 13: // '\r'
            // A failure at a later argument leaves the earlier value slots filled, but proc and pc
            // are not set until every check passes.
            if(!(obj instanceof GetLocation))
                return -786431;
            callcontext.value1 = obj;
            if(!(obj1 instanceof Component))
                return -786430;
            callcontext.value2 = obj1;
            if(!(obj2 instanceof String))
                return -786429;
            callcontext.value3 = obj2;
            if(!(obj3 instanceof String))
            {
                return -786428;
            } else
            {
                callcontext.value4 = obj3;
                callcontext.proc = modulemethod;
                // pc = 4 marks the four-argument form, after all four value slots hold the checked
                // arguments.
                callcontext.pc = 4;
                return 0;
            }
        }
    }

    /**
     * Form instance that the non-static cases call into. It is assigned outside this class, so it
     * must refer to a form before any such case runs; while it is null, those cases throw
     * NullPointerException, which rethrow passes on.
     */
    GetLocation $main;

    // Rethrows any throwable unchecked, so callers need not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        // T is inferred as RuntimeException at each call site, so the unchecked cast never fails
        // and the original throwable is thrown as is. The declared return type exists only so
        // callers can write throw rethrow(...) and end the catch branch.
        throw (T)throwable;
    }
}
