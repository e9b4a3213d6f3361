package app.model;

import javax.swing.Icon;

/**
 * The interface implemented by objects that can be displayed with a name, a tooltip, a description
 * and an icon.
 * 
 */
public interface DisplayItem
{
    /**
     * Returns a string which represents the object in the display.
     */
    public String getName();

    /**
     * Returns the tooltip for the object.
     */
    public String getTooltip();

    /**
     * Returns the description for the object.
     */
    public String getDescription();

    /**
     * Returns the icon which represents the object in the display.
     */
    public Icon getIcon();
}
