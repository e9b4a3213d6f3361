/*
 * Gives the XSD max-inclusive facet element to its plugin wrapper by forwarding each wrapper-named
 * call to an inherited accessor of ImportableElement11 or its bases. No method keeps state of its
 * own: child calls go to the typed child store, and value calls pair a setter and getter on the
 * same inherited property, so a value written under one name reads back under its partner, for
 * example setOrderValue then getOrderValue through setFixed and getFixed.
 */
package app.model;

import java.util.Iterator;

/**
 * The "XSDMaxInclusive" schema facet: the ImportableElement11 properties (fixed, xsdId, value). The
 * accessors below give the template's properties under the names its plugin wrapper
 * (ModelElementWrapper11) calls.
 */
public class ModelContainer4 extends ImportableElement11 implements v.IXSDMaxInclusive {

	/**
	 * The element type goes to ImportableElement11 unchanged.
	 */
	public ModelContainer4(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Adds the list's nodes one by one in array order through addChild; an empty list adds
	 * nothing, and a node already present is treated as addChild treats it.
	 */
	public void addChildren(ElementList3 list) {
		ModelNode2[] nodes = list.getElements();
		for (int i = 0; i < nodes.length; i++) {
			addChild(nodes[i]);
		}
	}

	public int getChildCount(String modelType) { return countChildren(modelType); }

	public Iterator iterateChildren(String modelType) { return childIteratorOfType(modelType); }

	public ModelNode2[] getChildren(String modelType) { return getChildArrayOfType(modelType); }

	/**
	 * The default child is the first child of modelType, as getFirstChild gives it.
	 */
	public ModelNode2 getDefaultChild(String modelType) { return getFirstChild(modelType); }

	public ModelNode2 getChildNamed(String modelType, String name) { return findChild(modelType, name); }

	/**
	 * The flag is the imported state, so isFlagSet returns what setImported last stored.
	 */
	public void setFlagValue(boolean value) { setImported(value); }

	public boolean isFlagSet() { return isImported(); }

	/**
	 * The name value is the import location, not the element's name.
	 */
	public void setNameValue(String value) { setImportLocation(value); }

	public String getNameValue() { return getImportLocation(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public void setDiagram(TaggedValueList values) { setTaggedValues(values); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * Only setters are forwarded for the index and label; they land in the quality score and
	 * quality reason, with no getter under these names.
	 */
	public void setIndexValue(int value) { setQualityScore(value); }

	public void setLabel(String value) { setQualityReason(value); }

	public CommentList getOwnedItemList() { return getComments(); }

	public String formatFlag(boolean resolved) { return resolveDocumentation(resolved); }

	public VoiceList getRelatedItemList() { return getVoices(); }

	public ReferenceList getLinkedItemList() { return getReferences(); }

	public void setAlias(String value) { setTransitTo(value); }

	public String getAlias() { return getTransitTo(); }

	/**
	 * The reference pairs from here to getTypeReference carry the pm values (status, difficulty,
	 * priority, version, iteration, phase, discipline), each typed by its own class.
	 */
	public void setOwnerReference(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwnerReference() { return getPmStatus(); }

	public void setSourceReference(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getSourceReference() { return getPmDifficulty(); }

	public void setTargetReference(PmPriority value) { setPmPriority(value); }

	public PmPriority getTargetReference() { return getPmPriority(); }

	public void setClientReference(PmVersion value) { setPmVersion(value); }

	public PmVersion getClientReference() { return getPmVersion(); }

	public void setSupplierReference(PmIteration value) { setPmIteration(value); }

	public PmIteration getSupplierReference() { return getPmIteration(); }

	public void setContextReference(PmPhase value) { setPmPhase(value); }

	public PmPhase getContextReference() { return getPmPhase(); }

	public void setTypeReference(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getTypeReference() { return getPmDiscipline(); }

	/**
	 * The visibility name is the pm creation date-time, and the keyword text below is the
	 * last-modified value.
	 */
	public void setVisibilityName(String value) { setPmCreateDateTime(value); }

	public String getVisibilityName() { return getPmCreateDateTime(); }

	public void setKeywordText(String value) { setPmLastModified(value); }

	public String getKeywordText() { return getPmLastModified(); }

	public void setBodyText(String value) { setUserId(value); }

	public String getBodyText() { return getUserId(); }

	/**
	 * The priority value is the user id last numeric value, handled as an int.
	 */
	public void setPriorityValue(int value) { setUserIdLastNumericValue(value); }

	public int getPriorityValue() { return getUserIdLastNumericValue(); }

	public void setOrderValue(int value) { setFixed(value); }

	public int getOrderValue() { return getFixed(); }

	public void setStereotypeText(String value) { setXsdId(value); }

	public String getStereotypeText() { return getXsdId(); }

	public void setDefaultValue(ModelNode2 value) { setValue(value); }

	public ModelNode2 getDefaultValue() { return getValueElement(); }

	/**
	 * Returns the repository the element belongs to, typed as its change tracker.
	 */
	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
