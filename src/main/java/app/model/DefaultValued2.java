/*
 * Declares a list of ModelElementHolder values. It supports add, remove by element or index, bulk
 * replace, count, iterator, array, lookup by key string, and first and last accessors. It also
 * declares a separate default-value setter.
 */
package app.model;

import java.util.Iterator;

public interface DefaultValued2 extends ModelObject {

  public static final String DEFAULT_VALUE = "defaultValue";
  
  void addValue(ModelElementHolder value);
  void removeValue(ModelElementHolder value);
  ModelElementHolder getValue(int index);
  void removeValueAt(int index);
  void setValues(ModelElementHolder[] members);
  int countValues();
  Iterator valueIterator();
  ModelElementHolder[] getValues();
  ModelElementHolder getFirstValue();
  ModelElementHolder findValue(String key);

  public void setDefaultValue(ModelElementHolder value);
  public ModelElementHolder getLastValue();
}
