package app.model;

/**
 * The "DMConditionOperatorValueContainer" model element: the values of a decision-model condition operator, from ValuesPropertyModel, as described by ConditionOperatorValueContainer.
 */
public class ConditionOperatorValue extends ValuesPropertyModel implements v.IDMConditionOperatorValueContainer {

	public ConditionOperatorValue(ElementType elementType) {
		super(elementType);
	}
}
