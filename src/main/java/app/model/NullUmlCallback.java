/*
 * Implements ElementNaming with no-op behavior: setters and put methods discard their input, most
 * lookups return null, and only the context and the two constructor strings are kept and handed
 * back.
 */
package app.model;

class NullUmlCallback implements ElementNaming
{
    final ProjectLoader2 owner;
    private String name;
    private ChangeTracker context;
    private String kind;

    /**
     * Stores the owning loader, the change tracker and two strings; no method writes them
     * afterwards.
     */
    NullUmlCallback(ProjectLoader2 outer, ChangeTracker context, String name, String kind)
    {
        owner = outer;
        this.context = context;
        this.name = name;
        this.kind = kind;
    }

    /**
     * Nothing is cached, so reset has nothing to clear.
     */
    public void reset()
    {
    }

    public void putKind(String prefix, String kind)
    {
    }

    public ChangeTracker getContext()
    {
        return context;
    }

    public String getKindFor(String prefix)
    {
        return null;
    }

    public void putLabel(String shortName, String longName)
    {
    }

    public String getLabel()
    {
        return null;
    }

    public void setLabel(String label)
    {
    }

    public void setDisplayName(String displayName)
    {
    }

    public String getKind()
    {
        return name;
    }

    public String getDisplayName()
    {
        return kind;
    }

    public void putDisplayName(String shortName, String longName, String displayName)
    {
    }

    public String formatLabel(boolean flag)
    {
        return null;
    }

    public String getDisplayNameFor(String prefix)
    {
        return null;
    }
}
