package app.model;

/**
 * The "BPBusinessRuleTask" model element: a business rule task with its implementation, from
 * BusinessRule, as described by BusinessRuleTaskDefinition.
 */
public class BusinessRuleTask extends BusinessRule implements v.IBPBusinessRuleTask {

	public BusinessRuleTask(ElementType elementType) {
		super(elementType);
	}
}
