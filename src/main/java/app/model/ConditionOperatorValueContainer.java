/*
 * Class descriptor for ConditionOperatorValue, registered under a fixed internal name with an
 * empty display name and one "values" reference to StringValue.
 */
package app.model;

public class ConditionOperatorValueContainer extends ClassDescriptor {
	public ConditionOperatorValueContainer() {
		super(ConditionOperatorValue.class, "DMConditionOperatorValueContainer",
				false, 0, new  String[0],
				 0, false, new String[0], new String[0],
				false, false, true, false);
		setDisplayName("");
		addAttribute(new ReferenceDefinition("values", 7, new String[] {
				"StringValue" }));
	}
}
