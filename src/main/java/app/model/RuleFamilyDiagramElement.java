package app.model;

/**
 * The display settings of a rule family diagram that its writer stores.
 */
public interface RuleFamilyDiagramElement
{
	boolean getRulePattern();

	boolean getShowConditions();

	boolean getShowSubConditions();
}
