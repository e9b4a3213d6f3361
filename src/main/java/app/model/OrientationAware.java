package app.model;

/**
 * The interface implemented by the objects whose orientation can be specified by the application
 * user.
 * 
 */
public interface OrientationAware
{
    /** Represents a horizontal orientation. */
    public static final int HORIZONTAL = 0;

    /** Represents a vertical orientation. */
    public static final int VERTICAL = 1;

    /** A string identifying a property in this library. */
    public static final String ORIENTATION = "orientation";

    /**
     * Gets the orientation of this object.
     */
    public int getOrientation();

    /**
     * Sets the orientation of this object.
     */
    public void setOrientation(int value);
}
