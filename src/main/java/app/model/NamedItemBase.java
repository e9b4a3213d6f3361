/*
 * An abstract symbol item that requires subclasses to supply getting and setting of the name.
 */
package app.model;

public abstract class NamedItemBase extends SymbolItem {
  public NamedItemBase(String name, char type, ModelObject image) {
    super(name, type, image);
  }

  public abstract void setName(String name);

  public abstract String getName();
}
