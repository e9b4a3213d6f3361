/*
 * Holds two model nodes as a fixed pair, read back through getFirst and getSecond.
 */
package app.model;

public class ElementPair {
	private ModelNode2 first;
	private ModelNode2 second;
	public ElementPair(ModelNode2 e1, ModelNode2 e2) {
		first = e1;
		second = e2;
	}
	public ModelNode2 getSecond() {
		return second;
	}
	public ModelNode2 getFirst() {
		return first;
	}
}
