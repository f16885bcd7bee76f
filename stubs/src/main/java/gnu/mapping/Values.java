package gnu.mapping;

// Stands in for Kawa 1.x's Values: only the empty multiple value, Scheme's "no value".
public final class Values
{

    public static final Values empty = new Values();

    private Values()
    {
    }
}
