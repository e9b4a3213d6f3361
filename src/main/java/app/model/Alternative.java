package app.model;

/**
 * An alternative or exception flow of a step: its conditions and its steps.
 */
public interface Alternative extends ModelNode2 {

	ConditionList getConditions();

	StepList getSteps();
}
