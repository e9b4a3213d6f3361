/*
 * Rule element that adds the v.IBPRuleTrigger type and no members.
 */
package app.model;

public class ElementWrapper28 extends RuleElement implements v.IBPRuleTrigger {

	public ElementWrapper28(ElementType elementType) {
		super(elementType);
	}
}
