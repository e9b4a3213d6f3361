/*
 * Pairs a Hashtable for lookup with a list of keys in first-insertion order, so iteration and
 * indexOf follow that order.
 */
package app.model;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

class OrderedTable
{
  public OrderedTable(int initialCapacity, float loadFactor)
  {
    this(new Hashtable(initialCapacity, loadFactor));
  }

  public OrderedTable()
  {
    this(new Hashtable());
  }

  private OrderedTable(Hashtable map)
  {
    this.map = map;
    keys = new ArrayList();
  }

  public void put(Object key, Object value)
  {
    // Only new keys are appended: put("a",1), put("b",2), put("a",3) leaves order [a, b], and
    // get("a") returns 3.
    if (!map.containsKey(key))
    {
      keys.add(key);
    }
    map.put(key, value);
  }

  public void remove(Object key)
  {
    keys.remove(key);
    map.remove(key);
  }

  public int indexOf(Object key)
  {
    return keys.indexOf(key);
  }

  public Object get(Object key)
  {
    return map.get(key);
  }

  public int size()
  {
    return map.size();
  }

  public Iterator iterator()
  {
    return keys.iterator();
  }

  /**
   * Every key must be a String, or toArray throws ArrayStoreException.
   */
  public String[] toKeyArray()
  {
    String[] result = new String[keys.size()];
    keys.toArray(result);
    return result;
  }

  private final Hashtable map;
  final List keys;
}
