package app.model;

/**
 * This class holds an ordinate position value and a secondary
 * position data associated with that ordinate.
 *
 *
 */
public class PositionPair
{
    private double primary;
    private double secondary;
    /**
     * Marks whether tertiary counts. setSecondary clears it without erasing tertiary, so the stale
     * tertiary is ignored from then on.
     */
    private boolean usesThird;
    private double tertiary;

    /**
     * Constructor.
     * @param n1
     * @param n2
     */
    public PositionPair( double n1, double n2)
    {
        // tertiary stays 0.0 and is not used.
        this.primary = n1;
        this.secondary = n2;
        usesThird = false;
    }

    /**
     * Constructor.
     * @param n1
     * @param n2
     * @param n3
     */
    public PositionPair( double n1, double n2, double n3)
    {
        this.primary = n1;
        this.secondary = n2;
        this.tertiary = n3;
        usesThird = true;
    }

    /**
     * Sets the value of secondary.
     * @param secondary The value to assign secondary.
     */
    public void setSecondary( double secondary)
    {
        this.secondary = secondary;
        usesThird = false;
    }

    /**
     * Sets the value of secondary and tertiary.
     * @param secondary The value to assign secondary.
     */
    public void setSecondaryAndTertiary( double secondary, double tertiary)
    {
        this.secondary = secondary;
        this.tertiary = tertiary;
        usesThird = true;
    }

    /**
     * Return the secondary value.
     * @return Returns the secondary.
     */
    public double getSecondary()
    {
        return secondary;
    }

    /**
     * Return the secondary value.
     * @return Returns the secondary.
     */
    public double getSecondaryValue()
    {
        return secondary;
    }

    /**
     * Return the effective value which would be tertiary if set.
     * @return Returns the tertiary if set or the secondary otherwise.
     */
    public double getEffectiveValue()
    {
        // For (1, 2, 3) this gives 3.0. After setSecondary(5) it gives 5.0.
        return usesThird ? tertiary : secondary;
    }

    /**
     * <p>Return whether or not this position pair has an associated
     * position value.</p>
     *
     * @return whether or not the position pair has the
     * position value
     */
    public boolean isThreeValued()
    {
        return usesThird;
    }

    /**
     * Sets the value of primary.
     * @param primary The value to assign primary.
     */
    public void setPrimary( double primary)
    {
        this.primary = primary;
    }

    /**
     * Return the primary value.
     * @return Returns the primary.
     */
    public double getPrimary()
    {
        return primary;
    }

    /**
     * Override toString to return the persistent form of data.
     */
    @Override
    public String toString()
    {
        String s;
        if( usesThird)
        {
            s = String.valueOf( primary) + plusSign + secondary +
                minusSign + tertiary;
        }
        else
        {
            s = String.valueOf( primary) + replacementChar + secondary;
        }
        return s;
    }

    /**
     * The replacement char. This is the character used in persistence
     * to separate the two numbers.
     */
    public final static String replacementChar = "\uFFFD";

    /**
     * The plus sign. This is the character used in persistence
     * to separate the primary and secondary numbers.
     */
    public final static String plusSign = "+";

    /**
     * The minus sign. This is the character used in persistence
     * to separate the secondary and tertiary numbers.
     */
    public final static String minusSign = "-";

}
