package app.model;

/**
 * The participant association nodes an element holds.
 */
public class ParticipantAssociationList extends ElementList3 {
	public ParticipantAssociationList() {
	}

	public ParticipantAssociationList(ElementList3 list) {
		super(list);
	}
}
