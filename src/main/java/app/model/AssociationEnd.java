package app.model;

/**
 * The association end element, created for the model type "AssociationEnd"; its association is
 * the relationship it is an end of.
 */
public class AssociationEnd extends AssociationEndBase implements v.IAssociationEnd {
	public AssociationEnd(ElementType elementType) {
		super(elementType);
	}

	/** The association this end belongs to (its parent), or null. */
	public Association getAssociation() {
		return getParent() instanceof Association ? (Association) getParent() : null;
	}

	// The names the end's plugin facade (AssociationEndFacade) reaches its lists by.

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public CommentList getTaggedValueList() { return getComments(); }

	public VoiceList getMultiplicityDetailList() { return getVoices(); }

	public ReferenceList getQualifierList() { return getReferences(); }

	public ChangeTracker getContext() { return getRepository(); }
}
