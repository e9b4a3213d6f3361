package app.model;

/**
 * The use case flows (AbstractStep: steps and extensions) an element holds.
 */
public class FlowList extends ElementList3 {

	/**
	 * Returns null, not an empty array, when the list is empty; a node that is not an
	 * AbstractStep throws ArrayStoreException.
	 */
	public AbstractStep[] toArray() {
		ModelNode2[] elements = getElements();
		if (elements == null)
			return null;
		AbstractStep[] array = new AbstractStep[elements.length];
		System.arraycopy(elements, 0, array, 0, elements.length);
		return array;
	}
}
