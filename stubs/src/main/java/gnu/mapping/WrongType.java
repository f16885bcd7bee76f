package gnu.mapping;

// Stands in for Kawa 1.x's WrongType: an argument of the wrong type, named by procedure and position.
public class WrongType extends RuntimeException
{

    public WrongType(ClassCastException classcastexception, String procname, int argNo, Object argValue)
    {
        super("argument " + argNo + " to " + procname + " has the wrong type: " + argValue, classcastexception);
    }
}
