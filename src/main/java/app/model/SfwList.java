package app.model;

/**
 * The string value nodes an element holds.
 */
public class SfwList extends ElementList3 {
	public SfwList() {
	}

	public SfwList(ElementList3 list) {
		super(list);
	}

	/** Adds the tracker's element of the name; nothing when the tracker has none. */
	public void attachTo(String name, ChangeTracker tracker) {
		add(tracker.findElementByName(name));
	}
}
