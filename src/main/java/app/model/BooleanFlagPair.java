/*
 * Mutable holder for two independent boolean flags, same and inverse, both false until set.
 */
package app.model;

public class BooleanFlagPair
{
    private boolean inverse;
    private boolean same;

    public boolean isSame()
    {
        return same;
    }

    public void setSame(boolean same)
    {
        this.same = same;
    }

    public boolean isInverse()
    {
        return inverse;
    }

    public void setInverse(boolean inverse)
    {
        this.inverse = inverse;
    }
}
