package app.model;

import java.util.Iterator;

/**
 * View over ElementList3 under other names: each method delegates to the base.
 */
public class ElementList6 extends ElementList3 {

	public ElementList6() {
	}

	public ElementList6(ElementList3 elementlist) {
		super(elementlist);
	}

	public boolean contains(ModelNode2 item) {
		return super.contains(item);
	}

	public boolean containsAtIndex(ModelNode2 item, int i) {
		return i >= 0 && i < size() && super.get(i) == item;
	}

	public ModelNode2 getElementAt(int i) {
		return super.get(i);
	}

	public ModelNode2 getElementByName(String s) {
		return super.getByName(s);
	}

	public ModelNode2 getElementByKey(String s) {
		return super.find(s);
	}

	public int indexOf(ModelNode2 item) {
		return super.indexOf(item);
	}

	public boolean insertAt(ModelNode2 item, int i) {
		return super.insert(item, i);
	}

	/**
	 * Copies into a new array, so changing it leaves the list untouched; a null array from the
	 * base stays null.
	 */
	public ModelNode2[] toArray() {
		ModelNode2 aobj[] = super.getElements();
		if (aobj != null) {
			ModelNode2 aitem[] = new ModelNode2[aobj.length];
			System.arraycopy(aobj, 0, aitem, 0, aobj.length);
			return aitem;
		} else {
			return null;
		}
	}

	public Iterator iterator() {
		return super.iterator();
	}

}
