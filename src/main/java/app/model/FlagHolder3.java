package app.model;

/**
 * Holder for a boolean flag
 */
public class FlagHolder3 
{
    /**
     * Starts as false. The accessors are plain, unsynchronised reads and writes.
     */
    private boolean flag;
    /**
     * Getter
     * 
     * @return the current value
     */
    public boolean getFlag()
    {
        return flag;
    }

    /**
     * Setter
     * 
     * @param flag the new value to set
     */
    public void setFlag(boolean flag)
    {
        this.flag = flag;
    }

}
