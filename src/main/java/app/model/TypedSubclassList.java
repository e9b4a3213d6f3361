/*
 * List of TestCase elements built on ElementList3; each method forwards to a base method and casts
 * results back to TestCase. Forwarding pairs: addAt to insert, insertAt to moveTo and getByKey to
 * find.
 */
package app.model;

import java.util.Iterator;

/**
 * List of {@link TestCase} elements.
 */
public class TypedSubclassList extends ElementList3 {

  /**
   * Construct an empty list.
   */
  public TypedSubclassList() {
    super();
  }

  /**
   * Construct a list with the specified contents.
   * @param contents The initial contents of the list.
   */
  public TypedSubclassList(ElementList3 contents) {
    super(contents);
  }

  public boolean add(TestCase value) {
		return super.add(value);
	}

	public boolean addAt(TestCase value, int index) {
		return super.insert(value, index);
	}

	public TestCase getAt(int index) {
		return (TestCase)super.get(index);
	}

	public TestCase getByName(String value) {
		return (TestCase)super.getByName(value);
	}

	public TestCase getByKey(String value) {
		return (TestCase)super.find(value);
	}

	public int indexOf(TestCase value) {
		return super.indexOf(value);
	}

	public boolean insertAt(TestCase value, int index) {
		return super.moveTo(value, index);
	}

	public TestCase[] toArray() {

    // Copies base elements into a same-length TestCase array; an element that is not a TestCase
    // makes arraycopy throw ArrayStoreException.
    ModelNode2[] baseItems = getElements();

    if (null != baseItems) {
      TestCase[] items = new TestCase[baseItems.length];
      System.arraycopy(baseItems, 0, items, 0, baseItems.length);
      return items;
     }

     // Null from getElements yields null, not an empty array.
     return null;
  }

	public Iterator iterator() {
		return super.iterator();

	}
}
