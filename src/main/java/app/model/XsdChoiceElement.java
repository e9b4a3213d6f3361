/*
 * Exposes an XSD choice group under the member names its wrapper calls, each method forwarding in
 * one line to an inherited member of ProjectModelElement6, with no state of its own. Some
 * properties are forwarded in one direction only. For example, quality score can be set through
 * setOrdinal, and maximum occurrences through setSize, but neither can be read back here.
 */
package app.model;

/**
 * The XSD choice model group ("XSDChoice", ProjectModelElement6: the import template with xsdId,
 * maxOccurs and minOccurs), with its members under the names its wrapper ModelWrapper3 calls
 * (template order).
 */
public class XsdChoiceElement extends ProjectModelElement6 implements v.IXSDChoice {

	public XsdChoiceElement(ElementType type) {
		super(type);
	}

	public void setAbstract(boolean value) { setImported(value); }

	public boolean isAbstract() { return isImported(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	public void setOrdinal(int value) { setQualityScore(value); }

	/**
	 * Each call wraps the comments in a new ElementHolderView, so two calls return different
	 * objects. The constraint and operation lists do the same with voices and references.
	 */
	public ElementHolderView getFacetList() { return new ElementHolderView(getComments()); }

	/**
	 * The html flag is passed to getDocumentationText as it is.
	 */
	public String getStringValue(boolean html) { return getDocumentationText(html); }

	public ElementHolderView getConstraintList() { return new ElementHolderView(getVoices()); }

	public ElementHolderView getOperationList() { return new ElementHolderView(getReferences()); }

	public void setNote(String value) { setTransitFrom(value); }

	public String getNote() { return getTransitFrom(); }

	public void setSummary(String value) { setTransitTo(value); }

	public String getSummary() { return getTransitTo(); }

	public void setPackage(PmStatus value) { setPmStatus(value); }

	public PmStatus getPackage() { return getPmStatus(); }

	public void setNamespace(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getNamespace() { return getPmDifficulty(); }

	public void setClassifier(PmPriority value) { setPmPriority(value); }

	public PmPriority getClassifier() { return getPmPriority(); }

	public void setType(PmVersion value) { setPmVersion(value); }

	public PmVersion getType() { return getPmVersion(); }

	public void setSource(PmPhase value) { setPmPhase(value); }

	public PmPhase getSource() { return getPmPhase(); }

	public void setDefault(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getDefault() { return getPmDiscipline(); }

	public void setVisibility(String value) { setPmAuthor(value); }

	public String getVisibility() { return getPmAuthor(); }

	/**
	 * Only a setter is forwarded for the create date time.
	 */
	public void setKind(String value) { setPmCreateDateTime(value); }

	public void setRole(String value) { setPmLastModified(value); }

	public String getRole() { return getPmLastModified(); }

	/**
	 * Prefix carries the user ID through setUserId and getUserId.
	 */
	public void setPrefix(String value) { setUserId(value); }

	public String getPrefix() { return getUserId(); }

	public void setLength(int value) { setUserIdLastNumericValue(value); }

	public int getLength() { return getUserIdLastNumericValue(); }

	public void setQualifier(String value) { setXsdId(value); }

	public String getQualifier() { return getXsdId(); }

	/**
	 * Maximum occurrences can be set but not read here, while minimum occurrences use setCapacity
	 * and getCapacity.
	 */
	public void setSize(int value) { setMaxOccurs(value); }

	public void setCapacity(int value) { setMinOccurs(value); }

	public int getCapacity() { return getMinOccurs(); }

	/**
	 * Returns the inherited repository as a ChangeTracker.
	 */
	public ChangeTracker getProject() { return getRepository(); }
}
