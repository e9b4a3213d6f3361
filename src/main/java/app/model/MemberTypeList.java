package app.model;

/**
 * The member type nodes an element holds.
 */
public class MemberTypeList extends ElementList3 {
	public MemberTypeList() {
	}

	public MemberTypeList(ElementList3 list) {
		super(list);
	}
}
