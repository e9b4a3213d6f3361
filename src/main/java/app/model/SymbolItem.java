package app.model;

/**
 * An item shown in a symbol list: the name it was made with, its one-character type and its image.
 */
public abstract class SymbolItem {
  protected final String initialName;
  protected final char type;
  protected final ModelObject image;

  public SymbolItem(String name, char type, ModelObject image) {
    this.initialName = name;
    this.type = type;
    this.image = image;
  }
}
