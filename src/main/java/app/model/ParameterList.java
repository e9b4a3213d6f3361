/*
 * Holds parameter nodes and offers ElementList3's get, size and getElements under node-named
 * methods.
 */
package app.model;

/**
 * The parameter nodes an element holds.
 */
public class ParameterList extends ElementList3 {
	public ParameterList() {
	}

	public ParameterList(ElementList3 list) {
		super(list);
	}

	public ModelNode2 nodeAt(int index) { return get(index); }

	public int nodeCount() { return size(); }

	public ModelNode2[] nodes() { return getElements(); }
}
