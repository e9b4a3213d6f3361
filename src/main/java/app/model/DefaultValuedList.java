/*
 * Declares a list of AssociationElement items. It supports add, remove by element or index, bulk
 * replace, count, iterator, array, lookup by key string, and first and last accessors. It also
 * declares a setter for a default item.
 */
package app.model;

import java.util.Iterator;

public interface DefaultValuedList extends ModelObject {

  public static final String DEFAULT_VALUE = "defaultValue";
  
  void addItem(AssociationElement item);
  void removeItem(AssociationElement item);
  AssociationElement getItem(int index);
  void removeItemAt(int index);
  void setItems(AssociationElement[] members);
  int itemCount();
  Iterator itemIterator();
  AssociationElement[] getItems();
  AssociationElement getFirstItem();
  AssociationElement findItem(String key);

  void setDefaultItem(AssociationElement defaultItem);
  AssociationElement getLastItem();
}
