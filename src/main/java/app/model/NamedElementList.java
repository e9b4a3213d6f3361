/*
 * Keeps an ordered list of NamedItem objects with no duplicates and lets callers look items up by
 * position or by name. clearAll empties the list but keeps the removed items in snapshot, and
 * restoreSnapshot adds them back once and then drops the snapshot. A second clearAll before
 * restoring replaces the saved items with the current, already emptied, list.
 */
package app.model;

import java.util.Iterator;
import java.util.Vector;

class NamedElementList
  implements ItemContainer
{
  private Vector items = new Vector();
  /**
   * Items removed by the last clearAll; null after restoreSnapshot.
   */
  private NamedItem[] snapshot;

  public NamedElementList()
  {
  }

  public void addItem(NamedItem item)
  {
    // Null items and items already present by equals are ignored, so the list never holds
    // duplicates.
    if ((item != null) && (!this.items.contains(item)))
      this.items.add(item);
  }

  public void removeItem(NamedItem item)
  {
    if (item != null)
      this.items.remove(item);
  }

  public void removeItemForModel(KeyedElement element)
  {
    if (element != null) {
      // Removes the first item whose name equals the element's key; when nothing matches,
      // removeItem receives null and does nothing.
      removeItem(findByName(element.getKey()));
    }
  }

  public void clearAll() {
    NamedItem[] arr = toArray();
    this.snapshot = arr;
    int len = arr.length;
    for (int i = len - 1; i >= 0; i--)
      removeItem(arr[i]);
  }

  public void removeItemAt(int index)
  {
    removeItem(getItem(index));
  }

  public int size()
  {
    return this.items.size();
  }

  public NamedItem getItem(int index)
  {
    NamedItem item = null;
    // An out-of-range index is logged and yields null instead of throwing, so removeItemAt with a
    // bad index removes nothing.
    try {
      item = (NamedItem)this.items.get(index);
    }
    catch (Exception e) {
      Logger.error(e);
    }
    return item;
  }

  public Iterator iterator()
  {
    return this.items.iterator();
  }

  public NamedItem[] toArray()
  {
    NamedItem[] result = new NamedItem[this.items.size()];
    return (NamedItem[])this.items.toArray(result);
  }

  public int indexOf(NamedItem item) {
    return this.items.indexOf(item);
  }

  public boolean isEmpty() {
    return this.items.isEmpty();
  }

  public NamedItem findByName(String name) {
    NamedItem result = null;
    // Returns the first match in list order, or null for a null name or when nothing matches.
    if (name != null) {
      Iterator it = this.items.iterator();
      while (it.hasNext()) {
        NamedItem s = (NamedItem)it.next();
        if (name.equals(s.getName())) {
          result = s;
          break;
        }
      }
    }
    return result;
  }

  public void restoreSnapshot() {
    if (this.snapshot != null) {
      int len = this.snapshot.length;
      // Items go back in their original order through addItem, so any that were re-added in the
      // meantime are not doubled.
      for (int i = 0; i < len; i++)
        addItem(this.snapshot[i]);
      this.snapshot = null;
    }
  }
}
