package app.model;

/**
 * A step recorded in the user session just before a tagged value is removed from its list, so a
 * replay can repeat it.
 */
public class BeforeTaggedValueRemove {

	private final TaggedValue value;

	public BeforeTaggedValueRemove(TaggedValue value) {
		this.value = value;
	}
}
