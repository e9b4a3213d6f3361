package app.model;

/**
 * The deepest element found in memory for an address path, and the position of its id in the
 * path.
 */
class LookupResult {
	final ModelNode2 element;
	final int index;

	LookupResult(ModelNode2 element, int index) {
		this.element = element;
		this.index = index;
	}
}
