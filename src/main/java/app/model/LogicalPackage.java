package app.model;

/**
 * A package of the logical view: an item with an id that holds other items and a set of members.
 */
public class LogicalPackage extends LogicalContainer implements Commentable {

	private final UmlProject project;
	private String id = IdGenerator.newId();
	private Object[] members;

	public LogicalPackage(UmlProject project) {
		this.project = project;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/** The package's members; what they are is not known from the callers, so they are kept as given. */
	public Object[] getMembers() {
		return members;
	}

	public void setMembers(Object[] members) {
		this.members = members;
	}
}
