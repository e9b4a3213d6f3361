package app.model;

import java.util.Iterator;

/**
 * Typed view over ElementList: each method delegates to the base and casts results to ModelItem.
 */
public class ElementList6 extends ElementList {

	public ElementList6() {
	}

	public ElementList6(ElementList elementlist) {
		super(elementlist);
	}

	public boolean contains(ModelItem item) {
		return super.containsElement(item);
	}

	public boolean containsAtIndex(ModelItem item, int i) {
		return super.containsElementAt(item, i);
	}

	public ModelItem getElementAt(int i) {
		return (ModelItem) super.elementAt(i);
	}

	public ModelItem getElementByName(String s) {
		return (ModelItem) super.findElementByName(s);
	}

	public ModelItem getElementByKey(String s) {
		return (ModelItem) super.findElementByKey(s);
	}

	public int indexOf(ModelItem item) {
		return super.indexOfElement(item);
	}

	public boolean insertAt(ModelItem item, int i) {
		return super.insertElementAt(item, i);
	}

	/**
	 * Copies into a new ModelItem array. System.arraycopy throws ArrayStoreException if an element
	 * is not a ModelItem, and a null array from the base stays null.
	 */
	public ModelItem[] toArray() {
		ModelNode2 aobj[] = super.toElementArray();
		if (aobj != null) {
			ModelItem aitem[] = new ModelItem[aobj.length];
			System.arraycopy(aobj, 0, aitem, 0, aobj.length);
			return aitem;
		} else {
			return null;
		}
	}

	public Iterator iterator() {
		return super.elementIterator();
	}

}
