/*
 * Extends the XML model element with one more string property, visibility, which is kept, saved
 * and loaded like the metadata reference above it but without a listener. Everything else is
 * one-line forwarding to inherited children and project-management slots under yet another set of
 * names, several of them reaching the same slot. Some names overload the parent's with a different
 * parameter type, so which slot a call reaches depends on the static type of the argument.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * An XML model element ("XMLModelElement") with its members under the names its wrapper
 * UmlElementProxy calls, mapped by the template's order (ModelNodeHandle's slots). ModelElementProxy5's
 * names follow below, with its one String more than the template as the saved "visibility" slot.
 */
public class ModelPeer extends ModelNodeHandle {

	public static final String visibilityKey = "visibility";

	/**
	 * Null means unset, and an unset visibility is not saved.
	 */
	private String visibility = null;

	public ModelPeer(ElementType elementType) {
		super(elementType);
	}

	/**
	 * The child accessors take the model type as kind and reach the same inherited methods as the
	 * parent's nodeAt, countNodes, iterateNodes, nodes and findNode.
	 */
	public ModelNode2 getChildAt(String kind, int index) { return getChild(kind, index); }

	public int childCount(String kind) { return countChildren(kind); }

	public Iterator childIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getChildArray(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getChildNamed(String kind, String name) { return findChild(kind, name); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public PropertyDescriptor getValueHolder(String name) { return getProperty(name); }

	public String getBaseTypeName() { return getModelType(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getNamespaceLink() { return getTaggedValues(); }

	public void setOrder(int value) { setQualityScore(value); }

	public CommentList getRelationList() { return getComments(); }

	public void setDocumentationText(String value) { setDocumentation(value); }

	public String getDocumentationEx(boolean html) { return resolveDocumentation(html); }

	public VoiceList getDependencyList() { return getVoices(); }

	public ReferenceList getRealizationList() { return getReferences(); }

	public void setQualifiedName(String value) { setDocumentationPlain(value); }

	public void setDocumentationValue(String value) { setTransitTo(value); }

	public String getDocumentationValue() { return getTransitTo(); }

	/**
	 * Several setters share a target: setOwner and setTypeSpec both set the PM status, setType and
	 * setOwnerSpec the difficulty, and so on down to setAssociation and setSourceSpec for the
	 * discipline.
	 */
	public void setOwner(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwnerElement() { return getPmStatus(); }

	/**
	 * Overloads the parent's setType(PmStatus): a PmDifficulty argument sets the difficulty here,
	 * while a PmStatus argument sets the status there.
	 */
	public void setType(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getTypeElement() { return getPmDifficulty(); }

	public void setScope(PmPriority value) { setPmPriority(value); }

	public PmPriority getScopeElement() { return getPmPriority(); }

	public void setNamespace(PmVersion value) { setPmVersion(value); }

	public PmVersion getNamespaceElement() { return getPmVersion(); }

	public void setMultiplicity(PmIteration value) { setPmIteration(value); }

	public PmIteration getMultiplicityElement() { return getPmIteration(); }

	/**
	 * Likewise overloads the parent's setDefaultValue(PmDifficulty); this one sets the phase
	 * instead.
	 */
	public void setDefaultValue(PmPhase value) { setPmPhase(value); }

	public PmPhase getDefaultValueElement() { return getPmPhase(); }

	public void setAssociation(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getAssociationElement() { return getPmDiscipline(); }

	public void setComment(String value) { setPmAuthor(value); }

	public String getComment() { return getPmAuthor(); }

	/**
	 * Priority here is the inherited user-id numeric value, the same slot the parent's setStatus
	 * writes.
	 */
	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriority() { return getUserIdLastNumericValue(); }

	public void setFlagged(boolean value) { setImported(value); }

	public boolean isFlagged() { return isImported(); }

	public void setNotes(String value) { setImportLocation(value); }

	public String getNotes() { return getImportLocation(); }

	public ModelNode2 getElement(String kind, int index) { return getChild(kind, index); }

	public int getElementCount(String kind) { return countChildren(kind); }

	public Iterator getElementIterator(String kind) { return childIteratorOfType(kind); }

	public void addElements(ElementList3 children) { addChildren(children); }

	public ModelNode2 createElement(String kind) { return createChild(kind); }

	public CommentList getLinkedElementList() { return getComments(); }

	public VoiceList getOwnedItemList() { return getVoices(); }

	public ReferenceList getOwnedPartList() { return getReferences(); }

	public void setTypeSpec(PmStatus value) { setPmStatus(value); }

	public void setOwnerSpec(PmDifficulty value) { setPmDifficulty(value); }

	public void setMultiplicitySpec(PmPriority value) { setPmPriority(value); }

	public void setDefaultSpec(PmVersion value) { setPmVersion(value); }

	public void setStereotypeSpec(PmIteration value) { setPmIteration(value); }

	public void setParentSpec(PmPhase value) { setPmPhase(value); }

	public void setSourceSpec(PmDiscipline value) { setPmDiscipline(value); }

	public String getVisibility() {
		return visibility;
	}

	public void setVisibility(String newVisibility) {
		// Null-safe inequality: null to null and equal strings skip, while null to "x" or "x" to
		// null go ahead, so no event fires for an unchanged value.
		if (visibility == null ? newVisibility != null : !visibility.equals(newVisibility)) {
			String oldVisibility = visibility;
			visibility = newVisibility;
			commitChange();
			fireChange(visibilityKey, (Object) oldVisibility, (Object) newVisibility);
			registerChange();
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement xele = super.buildSaveStateInner(ctx);
		// Only a non-null visibility is written.
		if (visibility != null)
			writeString(xele, visibilityKey, visibility);
		return xele;
	}

	@Override
	protected void loadExtras(XmlElement xele, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
		super.loadExtras(xele, ctx, opts);
		// Read after the parent's extras, so metadata is loaded first; the current value is the
		// fallback argument, and the setter fires only if the value read differs.
		setVisibility(readString(xele, visibilityKey, visibility));
	}

	public ChangeTracker getStereotypeContext() { return getRepository(); }

	/**
	 * Builds a new Application2 over the stereotype list on each call.
	 */
	public Application2 getActions() { return new Application2(getStereotypes()); }

	/**
	 * Returns the same repository as getStereotypeContext.
	 */
	public ChangeTracker getContext() { return getRepository(); }
}
