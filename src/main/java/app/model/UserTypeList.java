package app.model;

/**
 * The column user type nodes an element holds.
 */
public class UserTypeList extends ElementList3 {
	public UserTypeList() {
	}

	public UserTypeList(ElementList3 list) {
		super(list);
	}
}
