package app.model;

/**
 * The keyed items of a brainstorm tag.
 */
public interface TagList {

	/** The items, or null when there are none. */
	ListItem[] toArray();
}
