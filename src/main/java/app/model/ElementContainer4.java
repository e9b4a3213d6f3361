/*
 * Gives the v.IXSDRedefine interface access to state that ProjectElement already keeps. Each
 * method below makes one call to an inherited ProjectElement method, so this class adds no fields
 * of its own. The interface names often differ from what they reach, so go by the forwarded call,
 * not by the name. Per-type child queries take a modelType string and pass it through unchanged.
 */
package app.model;

import java.util.Iterator;

/**
 * The XML schema redefine element ("XSDRedefine"): the ProjectElement properties with its xsdId and
 * schema location, holding the redefined simple types, complex types, groups and attribute groups
 * as children. The accessors below give the template's properties under the names its plugin
 * wrapper (ModelElementOwnerWrapper) calls.
 */
public class ElementContainer4 extends ProjectElement implements v.IXSDRedefine {

	/**
	 * The element type passes straight to ProjectElement.
	 */
	public ElementContainer4(ElementType type) {
		super(type);
	}

	/**
	 * Adds the nodes one addChild call at a time, in list order. A list with no elements adds
	 * nothing, and a null list throws before any child is added.
	 */
	public void addChildren(ElementList3 list) {
		ModelNode2[] nodes = list.getElements();
		for (int i = 0; i < nodes.length; i++) {
			addChild(nodes[i]);
		}
	}

	/**
	 * Forwards to childIteratorOfType, so the iterator covers only children of the given model
	 * type.
	 */
	public Iterator childIterator(String modelType) { return childIteratorOfType(modelType); }

	public ModelNode2 getChildByName(String modelType, String name) { return findChild(modelType, name); }

	public int getChildCount(String modelType) { return countChildren(modelType); }

	public ModelNode2[] getChildren(String modelType) { return getChildArrayOfType(modelType); }

	/**
	 * The default child is whatever getFirstChild returns for that model type.
	 */
	public ModelNode2 getDefaultChild(String modelType) { return getFirstChild(modelType); }

	/**
	 * This value flag is the import flag; hasFlag reads it back through isImport.
	 */
	public void setValueFlag(boolean value) { setImport(value); }

	public boolean hasFlag() { return isImport(); }

	public void setNamespace(TaggedValueList values) { setTaggedValues(values); }

	public TaggedValueList getNamespace() { return getTaggedValues(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public PropertyDescriptor getValueHolder(String key) { return getProperty(key); }

	/**
	 * The position index is the quality score, and getPositionIndex reads it through
	 * getQualityScore.
	 */
	public void setPositionIndex(int value) { setQualityScore(value); }

	public int getPositionIndex() { return getQualityScore(); }

	public void setTextValue(String value) { setQualityReason(value); }

	public String getTextValue() { return getQualityReason(); }

	public CommentList getConstraintList() { return getComments(); }

	/**
	 * Visibility is the plain documentation text. getDisplayName returns the HTML documentation,
	 * formatted with or without hyperlinks as its flag asks.
	 */
	public void setVisibility(String value) { setDocumentationPlain(value); }

	public String getVisibility() { return getDocumentationPlain(); }

	public String getDisplayName(boolean hyperlink) { return getDocumentationHtml(hyperlink); }

	public VoiceList getPropertyList() { return getVoices(); }

	public ReferenceList getOperationList() { return getReferences(); }

	/**
	 * Description and summary text are the transit-from and transit-to values.
	 */
	public void setDescriptionText(String value) { setTransitFrom(value); }

	public String getDescriptionText() { return getTransitFrom(); }

	public void setSummaryText(String value) { setTransitTo(value); }

	public String getSummaryText() { return getTransitTo(); }

	/**
	 * From here to getSourceElement, each name forwards to a Pm property: status, difficulty,
	 * priority, version, iteration, phase and discipline.
	 */
	public void setBaseClassifier(PmStatus value) { setPmStatus(value); }

	public PmStatus getBaseClassifier() { return getPmStatus(); }

	public void setDefaultValue(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getDefaultValue() { return getPmDifficulty(); }

	public void setTypeReference(PmPriority value) { setPmPriority(value); }

	public PmPriority getTypeReference() { return getPmPriority(); }

	public void setOwningPackage(PmVersion value) { setPmVersion(value); }

	public PmVersion getOwningPackage() { return getPmVersion(); }

	public void setNamespaceRef(PmIteration value) { setPmIteration(value); }

	public PmIteration getNamespaceRef() { return getPmIteration(); }

	public void setMetaModel(PmPhase value) { setPmPhase(value); }

	public PmPhase getMetaModel() { return getPmPhase(); }

	public void setSourceElement(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getSourceElement() { return getPmDiscipline(); }

	/**
	 * Label, tag and comment text are the Pm author, creation date-time and last-modified strings.
	 */
	public void setLabelText(String value) { setPmAuthor(value); }

	public String getLabelText() { return getPmAuthor(); }

	public void setTagText(String value) { setPmCreateDateTime(value); }

	public String getTagText() { return getPmCreateDateTime(); }

	public void setCommentText(String value) { setPmLastModified(value); }

	public String getCommentText() { return getPmLastModified(); }

	public void setPrefixText(String value) { setUserId(value); }

	public String getPrefixText() { return getUserId(); }

	/**
	 * The kind index is the last numeric value of the user id.
	 */
	public void setKindIndex(int value) { setUserIdLastNumericValue(value); }

	public int getKindIndex() { return getUserIdLastNumericValue(); }

	/**
	 * Owner name is the xsdId, and owner id is the schema location.
	 */
	public void setOwnerName(String value) { setXsdId(value); }

	public String getOwnerName() { return getXsdId(); }

	public void setOwnerId(String value) { setSchemaLocation(value); }

	public String getOwnerId() { return getSchemaLocation(); }

	/**
	 * The model context is the element's repository.
	 */
	public ChangeTracker getModelContext() { return getRepository(); }
}
