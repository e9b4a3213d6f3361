/*
 * Adds no members of its own; the constructor only passes the element type on to Compensation.
 */
package app.model;

public class CalloutBase extends Compensation implements v.IBPCompensationTrigger {

	public CalloutBase(ElementType elementType) {
		super(elementType);
	}
}
