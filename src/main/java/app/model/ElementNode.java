/*
 * Gives the XSD min-inclusive facet the accessor names its plugin interface calls, almost all of
 * them one-line delegations to ModelItemBase2 members. The owned-element calls go to the inherited
 * child list. The remaining getters and setters read and write stored properties whose names
 * differ from the interface names. No fields are declared here, so every value lives in the
 * inherited element, and changing a mapping changes what plugins see.
 */
package app.model;

import java.util.Iterator;

/**
 * The "XSDMinInclusive" schema facet: the ModelItemBase2 properties (fixed, xsdId, value). The
 * accessors below give the template's properties under the names its plugin proxy
 * (ModelElementProxy3) calls.
 */
public class ElementNode extends ModelItemBase2 implements v.IXSDMinInclusive {

	/**
	 * The element type is handed to ModelItemBase2 unchanged; construction adds nothing else.
	 */
	public ElementNode(ElementType type) {
		super(type);
	}

	public void addOwnedElement(ModelNode2 child) { addChild(child); }

	public void removeOwnedElement(ModelNode2 child) { removeChild(child); }

	/**
	 * Adds the list's nodes in array order, one addChild call each, so they reach the child list
	 * in that order.
	 */
	public void addOwnedElements(ElementList3 list) {
		ModelNode2[] nodes = list.getElements();
		for (int i = 0; i < nodes.length; i++) {
			addChild(nodes[i]);
		}
	}

	/**
	 * These five read the child list through the base's type-keyed accessors, passing the model
	 * type, and the index or name where given, unchanged.
	 */
	public ModelNode2 getOwnedElement(String modelType, int index) { return getChild(modelType, index); }

	public int countOwnedElements(String modelType) { return countChildren(modelType); }

	public Iterator iterateOwnedElements(String modelType) { return childIteratorOfType(modelType); }

	public ModelNode2[] getOwnedElementArray(String modelType) { return getChildArrayOfType(modelType); }

	public ModelNode2 getFirstOwnedElement(String modelType) { return getFirstChild(modelType); }

	public ModelNode2 getOwnedElementByName(String modelType, String name) { return findChild(modelType, name); }

	/**
	 * The flag pair reads and writes the imported state, and the element-name pair the import
	 * location, not the element's name.
	 */
	public void setFlag(boolean value) { setImported(value); }

	public boolean isFlagSet() { return isImported(); }

	public void setElementName(String value) { setImportLocation(value); }

	public String getElementName() { return getImportLocation(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public Subscription[] getPresentations() { return getModelViewArray(); }

	public void setNamespace(TaggedValueList values) { setTaggedValues(values); }

	public TaggedValueList getNamespace() { return getTaggedValues(); }

	/**
	 * Visibility maps to the quality score and alias to the quality reason, so these read and set
	 * quality values.
	 */
	public void setVisibility(int value) { setQualityScore(value); }

	public int getVisibility() { return getQualityScore(); }

	public void setAlias(String value) { setQualityReason(value); }

	public String getAlias() { return getQualityReason(); }

	public String getDocumentationFormatted(boolean preferHtml) { return resolveDocumentation(preferHtml); }

	public VoiceList getConstraints() { return getVoices(); }

	public ReferenceList getParameters() { return getReferences(); }

	/**
	 * Comment and source store the transit-from and transit-to strings.
	 */
	public void setComment(String value) { setTransitFrom(value); }

	public String getComment() { return getTransitFrom(); }

	public void setSource(String value) { setTransitTo(value); }

	public String getSource() { return getTransitTo(); }

	/**
	 * The owning-* pairs hold the project-management values typed by the Pm classes (status,
	 * difficulty, priority, version, iteration, phase, discipline), not owner elements.
	 */
	public void setOwningPackage(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwningPackage() { return getPmStatus(); }

	public void setOwningClass(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getOwningClass() { return getPmDifficulty(); }

	public void setOwningAssociation(PmPriority value) { setPmPriority(value); }

	public PmPriority getOwningAssociation() { return getPmPriority(); }

	public void setOwningOperation(PmVersion value) { setPmVersion(value); }

	public PmVersion getOwningOperation() { return getPmVersion(); }

	public void setOwningTemplate(PmIteration value) { setPmIteration(value); }

	public PmIteration getOwningTemplate() { return getPmIteration(); }

	public void setOwningInterface(PmPhase value) { setPmPhase(value); }

	public PmPhase getOwningInterface() { return getPmPhase(); }

	public void setOwningState(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getOwningState() { return getPmDiscipline(); }

	/**
	 * Body, language and default value hold the author, creation date-time and last-modified
	 * strings.
	 */
	public void setBody(String value) { setPmAuthor(value); }

	public String getBody() { return getPmAuthor(); }

	public void setLanguage(String value) { setPmCreateDateTime(value); }

	public String getLanguage() { return getPmCreateDateTime(); }

	public void setDefaultValue(String value) { setPmLastModified(value); }

	public String getDefaultValue() { return getPmLastModified(); }

	/**
	 * Keyword is the user id, and the lower bound is getUserIdLastNumericValue.
	 */
	public void setKeyword(String value) { setUserId(value); }

	public String getKeyword() { return getUserId(); }

	public void setLowerBound(int value) { setUserIdLastNumericValue(value); }

	public int getLowerBound() { return getUserIdLastNumericValue(); }

	/**
	 * Upper bound and specification hold the facet's fixed value and xsdId, two of the properties
	 * named in the class comment.
	 */
	public void setUpperBound(int value) { setFixedValue(value); }

	public int getUpperBound() { return getFixedValue(); }

	public void setSpecification(String value) { setXsdId(value); }

	public String getSpecification() { return getXsdId(); }

	/**
	 * The owner pair sets and returns the value item, not the parent in the child tree.
	 */
	public void setOwner(ModelNode2 value) { setValueItem(value); }

	public ModelNode2 getOwner() { return getValueItem(); }

	/**
	 * The model context is the element's repository, the ChangeTracker that records its changes.
	 */
	public ChangeTracker getModelContext() { return getRepository(); }
}
