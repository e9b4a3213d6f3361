/*
 * Holds a name, a one-character symbol code and an optional owner. setSymbol reports actual
 * changes to the owner through itemChanged, and the name cannot change after construction.
 */
package app.model;

public class EditableItem {
  /**
   * SYMBOL_0 through SYMBOL_14 name the char codes 0 to 14.
   */
  public static final char SYMBOL_0 = 0;
  public static final char SYMBOL_1 = 1;
  public static final char SYMBOL_2 = 2;
  public static final char SYMBOL_3 = 3;
  public static final char SYMBOL_4 = 4;
  public static final char SYMBOL_5 = 5;
  public static final char SYMBOL_6 = 6;
  public static final char SYMBOL_7 = 7;
  public static final char SYMBOL_8 = 8;
  public static final char SYMBOL_9 = 9;
  public static final char SYMBOL_10 = 10;
  public static final char SYMBOL_11 = 11;
  public static final char SYMBOL_12 = 12;
  public static final char SYMBOL_13 = 13;
  public static final char SYMBOL_14 = 14;

  private ItemOwner owner;
  private String name;
  private char symbol;

  /**
   * Public callers get a null owner; only package code can attach one.
   */
  public EditableItem(String name, char symbol) {
    init(null, name, symbol);
  }

  EditableItem(ItemOwner node, String name, char symbol) {
    init(node, name, symbol);
  }

  /**
   * A new item's symbol field starts at char 0, so the setSymbol call here notifies the owner only
   * for a nonzero symbol; SYMBOL_0 fires nothing.
   */
  private void init(ItemOwner node, String name, char symbol) {
    setOwner(node);
    setName(name);
    setSymbol(symbol);
  }

  void setOwner(ItemOwner node) {
    this.owner = node;
  }

  public ItemOwner getOwner() {
    return owner;
  }

  private void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setSymbol(char symbol) {
    if (this.symbol != symbol) {
      this.symbol = symbol;
      notifyOwner();
    }
  }

  public char getSymbol() {
    return symbol;
  }

  private void notifyOwner() {
    ItemOwner node = getOwner();
    if (node != null) {
      node.itemChanged(this);
    }
  }
}
