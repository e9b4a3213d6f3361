package app.model;

/**
 * The actor goal nodes an element holds.
 */
public class Goals2List extends ElementList3 {
	public Goals2List() {
	}

	public Goals2List(ElementList3 list) {
		super(list);
	}
}
