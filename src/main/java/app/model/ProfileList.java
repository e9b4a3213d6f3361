package app.model;

/**
 * The simulation profile nodes an element holds.
 */
public class ProfileList extends ElementList3 {
	public ProfileList() {
	}

	public ProfileList(ElementList3 list) {
		super(list);
	}
}
