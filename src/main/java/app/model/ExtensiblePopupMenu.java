package app.model;

import javax.swing.JPopupMenu;

/**
 * An extensible JPopupMenu.
 */
public class ExtensiblePopupMenu extends JPopupMenu {
  /**
   * Shared by every menu; read each time an item or separator is added, so changing it leaves
   * items already added as they are.
   */
  private static MenuItemFactory factory;
  
  /**
   * Sets the global factory that will be used to create
   * the menu items.
   * @param menuFactory a factory for menu items.
   */
  public static void setFactory(MenuItemFactory menuFactory) {
    factory = menuFactory;
  }
  
  /**
   * Constructs an ExtensiblePopupMenu.
   */
  public ExtensiblePopupMenu() {
  }
  
  /** Ends the current group of items and starts a new group. */
  @Override
  public void addSeparator() {
    if (factory != null) {
      // Without a factory, the plain Swing separator is used.
      add(factory.createSeparator());
    } else {
      super.addSeparator();
    }
  }
  
  /** Adds an item made by the factory for the given name; without a factory, adds a separator. */
  public void addMenuItem(String name) {
    if (factory != null) {
      add(factory.createItem(name));
    } else {
      super.addSeparator();
    }
  }
  
  /** Constructs an ExtensiblePopupMenu. */
  public ExtensiblePopupMenu(String label) {
    super(label);
  }
}
