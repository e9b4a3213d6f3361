package app.model;

import javax.swing.ImageIcon;

/**
 * Interface for a class implementing a method to retrieve icons from a data structure that maps the symbol displayed
 * in the user interface to an <code>ImageIcon</code> instance.
 */


public interface IconProvider
{

    /**
     * Returns the icon (if any) for the given name. An icon is a small graphic file that is used to graphically express
     * the given name.
     *
     * @param name The name will be mapped to an icon instance.
     */
    public ImageIcon getIcon(String name);
}
