package app.model;

/**
 * The loop variable input nodes an element holds.
 */
public class LoopVariablesInputSet extends ElementList3 {
	public LoopVariablesInputSet() {
	}

	public LoopVariablesInputSet(ElementList3 list) {
		super(list);
	}
}
