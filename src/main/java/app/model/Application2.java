package app.model;

/**
 * What the stereotype tasks of an element's wrapper apply stereotypes through: it adds them to
 * the element's stereotype list, as nodes or by name found through a context (see
 * StereotypeList.trackerOf). An element hands out one under each name its tasks ask for
 * (getApplication, getController, getItemCommands, getActions, getViewHandler, getEditor).
 */
public class Application2 {
	private final StereotypeList stereotypes;

	public Application2(StereotypeList stereotypes) {
		this.stereotypes = stereotypes;
	}

	public void applyStereotype(String name, Object context) { stereotypes.add(name, context); }

	public void applyStereotype(ModelNode2 stereotype) { stereotypes.add(stereotype); }

	public void openView(String name, Object context) { stereotypes.add(name, context); }

	public void execute(String name, Object context) { stereotypes.add(name, context); }

	public void remove(ModelNode2 stereotype) { stereotypes.add(stereotype); }

	/** Takes the stereotype off the element. */
	public void removeItem(ModelNode2 stereotype) { stereotypes.remove(stereotype); }

	public void select(ModelNode2 stereotype) { stereotypes.add(stereotype); }

	public void selectByName(String name, Object context) { stereotypes.add(name, context); }

	public void perform(String name, Object context) { stereotypes.add(name, context); }

	public void setValue(String name, Object context) { stereotypes.add(name, context); }
}
