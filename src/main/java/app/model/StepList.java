package app.model;

/**
 * The step nodes an element holds.
 */
public class StepList extends ElementList3 {
	public StepList() {
	}

	public StepList(ElementList3 list) {
		super(list);
	}
}
