package gnu.expr;

// Stands in for Kawa 1.x's ModuleMethod: a procedure that its module runs by selector number.
public class ModuleMethod
{

    public final ModuleBody module;
    public final int selector;
    public final Object name;

    // numArgs (min | max << 12) is not kept: the module's match methods check the arguments.
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
    {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object apply0()
        throws Throwable
    {
        return module.apply0(this);
    }

    public Object apply1(Object obj)
    {
        return module.apply1(this, obj);
    }

    public Object apply2(Object obj, Object obj1)
    {
        return module.apply2(this, obj, obj1);
    }

    public Object apply4(Object obj, Object obj1, Object obj2, Object obj3)
    {
        return module.apply4(this, obj, obj1, obj2, obj3);
    }

    // An event handler is called with however many arguments its event has.
    public Object applyN(Object aobj[])
        throws Throwable
    {
        switch(aobj.length)
        {
        case 0:
            return apply0();

        case 1:
            return apply1(aobj[0]);

        case 2:
            return apply2(aobj[0], aobj[1]);

        case 4:
            return apply4(aobj[0], aobj[1], aobj[2], aobj[3]);

        default:
            throw ModuleBody.noMatch(this, aobj.length);
        }
    }
}
