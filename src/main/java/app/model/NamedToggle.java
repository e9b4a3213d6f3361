/*
 * Pairs a fixed name with a mutable enabled flag that starts true; isDisabled just returns the
 * negation of that flag.
 */
package app.model;

/**
 * Holds a name and an enabled state.
 */
public class NamedToggle
{
    private String name;
    private boolean enabled = true;


    public NamedToggle(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public boolean isDisabled()
    {
        return !enabled;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
}
