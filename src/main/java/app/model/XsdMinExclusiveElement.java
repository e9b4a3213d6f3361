/*
 * Exposes the properties inherited from ProjectElement30 under a second set of names. Each public
 * method forwards one call, with its argument unchanged, to an inherited getter or setter and
 * returns that result. The class holds no state of its own, so a name here and its inherited
 * counterpart reach the same stored value: for example, a value set through setWeight is what
 * getFixedValue returns. No checks are added, so null, empty or out-of-range input behaves exactly
 * as the inherited accessors define.
 */
package app.model;

/**
 * The XSD min exclusive facet ("XSDMinExclusive", ProjectElement30: fixed, xsdId and a value that
 * is a simple type or value specification), with its members under the names its wrapper
 * XmlModelElementAdapter calls (template order).
 */
public class XsdMinExclusiveElement extends ProjectElement30 implements v.IXSDMinExclusive {

	/**
	 * Passes the element type straight to ProjectElement30, since this class keeps no fields of
	 * its own to set up.
	 */
	public XsdMinExclusiveElement(ElementType elementType) {
		super(elementType);
	}

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public String getBaseType() { return getModelType(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * setKind and setVisibility write the inherited quality score and quality reason, and no
	 * getter for either is declared under these names.
	 */
	public void setKind(int value) { setQualityScore(value); }

	public void setVisibility(String value) { setQualityReason(value); }

	public CommentList getRelationshipList() { return getComments(); }

	public VoiceList getCommentList() { return getVoices(); }

	public ReferenceList getConstraintList() { return getReferences(); }

	/**
	 * Returns the inherited documentation text, with allowDerived passed through unchanged to
	 * getDocumentation.
	 */
	public String toDisplayString(boolean allowDerived) { return getDocumentation(allowDerived); }

	public void setSource(String value) { setDocumentationPlain(value); }

	public String getSource() { return getDocumentationPlain(); }

	public void setPackageName(String value) { setTransitTo(value); }

	public String getPackageName() { return getTransitTo(); }

	public void setType(PmStatus value) { setPmStatus(value); }

	public PmStatus getType() { return getPmStatus(); }

	public void setDefaultValue(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getDefaultValue() { return getPmDifficulty(); }

	public void setClassifier(PmPriority value) { setPmPriority(value); }

	public PmPriority getClassifier() { return getPmPriority(); }

	public void setParameter(PmVersion value) { setPmVersion(value); }

	public PmVersion getParameter() { return getPmVersion(); }

	public void setOperation(PmIteration value) { setPmIteration(value); }

	public PmIteration getOperation() { return getPmIteration(); }

	public void setTemplate(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getTemplate() { return getPmDiscipline(); }

	public void setSummary(String value) { setPmAuthor(value); }

	public String getSummary() { return getPmAuthor(); }

	public void setNote(String value) { setPmCreateDateTime(value); }

	public String getNote() { return getPmCreateDateTime(); }

	public void setRationale(String value) { setPmLastModified(value); }

	public String getRationale() { return getPmLastModified(); }

	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriority() { return getUserIdLastNumericValue(); }

	public void setWeight(int value) { setFixedValue(value); }

	public int getWeight() { return getFixedValue(); }

	public void setTitle(String value) { setXsdId(value); }

	public String getTitle() { return getXsdId(); }

	/**
	 * The value node is written through setValue and read back through getValueElement, while
	 * getOwnerValue below returns the repository rather than this node.
	 */
	public void setOwnerElement(ModelNode2 value) { setValue(value); }

	public ModelNode2 getOwnerNode() { return getValueElement(); }

	public ChangeTracker getOwnerValue() { return getRepository(); }
}
