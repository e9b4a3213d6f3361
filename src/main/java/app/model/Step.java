package app.model;

/**
 * A step of a flow: it holds sub steps, conditions and alternatives.
 */
public interface Step extends ModelNode2 {

	StepList getSubSteps();

	ConditionList getConditions();

	AlternativeList getAlternatives();

	AlternativeList getExceptions();
}
