package app.model;

import java.util.Iterator;

/**
 * A menu object that has a mnemonic and contains other menu elements.
 * 
 */
public interface MenuNode extends ModelObject
{
    /** Identifies the property which represents the mnemonic for this object. */
    public static final String MNEMONIC = "mnemonic";

    /** Identifies the property which represents the contained menu elements. */
    public static final String MENU_ELEMENTS = "menuElements";

    /**
     * Sets the mnemonic for this menu item.
     */
    public void setMnemonic(String value);

    /**
     * Returns the mnemonic for this menu item.
     */
    public String getMnemonic();

    /**
     * Adds the specified menu element to this container.
     */
    public void addMenuElement(ModelObject mo);

    /**
     * Removes the specified menu element from this container.
     */
    public void removeMenuElement(ModelObject mo);

    /**
     * Returns the menu element at the specified index.
     */
    public ModelObject getMenuElement(int index);

    /**
     * Removes a menu element at the specified index.
     */
    public void removeMenuElementAt(int index);

    /**
     * Returns the number of menu elements in this container.
     */
    public int getMenuElementCount();

    /**
     * Returns an iterator over all menu elements in this container.
     */
    public Iterator getMenuElementIterator();

    /**
     * Returns an array of all menu elements contained in this container.
     */
    public ModelObject[] getMenuElements();
}
