/*
 * Exposes a text box element through the ElementNaming interface: the label is the box's text, the
 * kind is its identifier plus "_text", and the change tracker comes from the diagram's project.
 * The put methods ignore their arguments and only tell the owner which property to update, and the
 * display-name and per-key lookups return null.
 */
package app.model;

class TextElementAdapter
    implements ElementNaming
{
    final TextBoxElement owner;

    TextElementAdapter(TextBoxElement owner)
    {
        super();
        this.owner = owner;
    }

    public void setLabel(String label)
    {
        owner.setText(label);
    }

    public void setDisplayName(String displayName)
    {
        owner.setDisplayName(displayName);
    }

    public String getLabel()
    {
        return owner.getText();
    }

    public ChangeTracker getContext()
    {
        return owner.getDiagram().getProject().getChangeTracker();
    }

    public String getKind()
    {
        // For example, identifier "T1" gives the kind "T1_text".
        StringBuffer sb = new StringBuffer(owner.getIdentifier());
        sb.append("_text");
        return sb.toString();
    }

    /**
     * fullFormat has no effect; the owner's formatted text is always returned.
     */
    public String formatLabel(boolean fullFormat)
    {
        return owner.getFormattedText();
    }

    public void putLabel(String key, String value)
    {
        owner.updateProperty("htmlText");
    }

    public void putKind(String key, String value)
    {
        owner.updateProperty("plainText");
    }

    public void reset()
    {
        owner.resetText();
    }

    public void putDisplayName(String key, String value, String extra)
    {
    }

    public String getKindFor(String key)
    {
        return null;
    }

    public String getDisplayNameFor(String key)
    {
        return null;
    }

    public String getDisplayName()
    {
        return null;
    }

}
