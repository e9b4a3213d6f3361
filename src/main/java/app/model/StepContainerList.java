package app.model;

/**
 * The step container nodes an element holds.
 */
public class StepContainerList extends ElementList3 {
	public StepContainerList() {
	}

	public StepContainerList(ElementList3 list) {
		super(list);
	}
}
