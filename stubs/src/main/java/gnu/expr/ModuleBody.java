package gnu.expr;

import gnu.mapping.CallContext;

// Stands in for Kawa 1.x's ModuleBody: a compiled module's dispatch by selector. These defaults
// answer the selectors that a module does not know for that many arguments.
public abstract class ModuleBody
{

    // Negative, as every Kawa no-match code is.
    static final int NO_MATCH = -1;

    public Object apply0(ModuleMethod modulemethod)
        throws Throwable
    {
        throw noMatch(modulemethod, 0);
    }

    public Object apply1(ModuleMethod modulemethod, Object obj)
    {
        throw noMatch(modulemethod, 1);
    }

    public Object apply2(ModuleMethod modulemethod, Object obj, Object obj1)
    {
        throw noMatch(modulemethod, 2);
    }

    public Object apply4(ModuleMethod modulemethod, Object obj, Object obj1, Object obj2, Object obj3)
    {
        throw noMatch(modulemethod, 4);
    }

    public int match0(ModuleMethod modulemethod, CallContext callcontext)
    {
        return NO_MATCH;
    }

    public int match1(ModuleMethod modulemethod, Object obj, CallContext callcontext)
    {
        return NO_MATCH;
    }

    public int match2(ModuleMethod modulemethod, Object obj, Object obj1, CallContext callcontext)
    {
        return NO_MATCH;
    }

    public int match4(ModuleMethod modulemethod, Object obj, Object obj1, Object obj2, Object obj3, CallContext callcontext)
    {
        return NO_MATCH;
    }

    static RuntimeException noMatch(ModuleMethod modulemethod, int args)
    {
        return new IllegalArgumentException("procedure " + modulemethod.name + " has no form with " + args + " arguments");
    }
}
