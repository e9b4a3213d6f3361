/*
 * Contract for an element's naming data: display name, kind and label for the element itself,
 * lookups of each by name, puts that register them by text, label formatting and reset.
 */
package app.model;

public interface ElementNaming {

    public ChangeTracker getContext();

    public String getDisplayName();

    public String getDisplayNameFor(String name);

    public String getKind();

    public String getKindFor(String name);

    public String getLabel();

    public String formatLabel(boolean internal_delimiter);

    public void setLabel(String label);

    public void setDisplayName(String displayName);

    public void putKind(String text, String kind);

    public void putLabel(String text, String label);

    public void reset();

    public void putDisplayName(String text, String name, String displayName);

}
