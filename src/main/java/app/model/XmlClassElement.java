/*
 * Gives an element another set of method names, each a one-line call to an inherited member, with
 * no state of its own. A setter and getter of the same name share a value only where both reach
 * the same inherited pair, as setTag and getTag do through the UserId accessors. The
 * project-management values, PmDifficulty, PmPriority and the rest, travel the same way as typed
 * objects rather than strings.
 */
package app.model;

/**
 * An XML schema element with XML model and annotation children over the namespace-and-location
 * template, with its members under the names its wrapper XmlClassWrapper calls (template order).
 */
public class XmlClassElement extends ImportableElement10 {
	public XmlClassElement(ElementType type) {
		super(type);
	}

	public ModelNode2 findOwnedElement(String kind, String name) { return findChild(kind, name); }

	public ModelNode2 createOwnedElement(String kind) { return createChild(kind); }

	/**
	 * Reads the inherited imported flag.
	 */
	public boolean isBooleanProperty() { return isImported(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	public void setOrdinal(int value) { setQualityScore(value); }

	public void setAlias(String value) { setQualityReason(value); }

	public VoiceList getFeatures() { return getVoices(); }

	public ReferenceList getParameters() { return getReferences(); }

	/**
	 * Returns documentation text from resolveDocumentation with the flag passed unchanged, and
	 * does not touch the list that getParameters returns.
	 */
	public String formatReferences(boolean resolve) { return resolveDocumentation(resolve); }

	public void setDocumentationText(String value) { setDocumentationPlain(value); }

	public String getDocumentationText() { return getDocumentationPlain(); }

	public void setSourceText(String value) { setTransitTo(value); }

	public String getSourceText() { return getTransitTo(); }

	public void setBodyText(String value) { setPmAuthor(value); }

	public String getBodyText() { return getPmAuthor(); }

	public void setLanguage(String value) { setPmCreateDateTime(value); }

	public String getLanguage() { return getPmCreateDateTime(); }

	public void setDescription(String value) { setPmLastModified(value); }

	public String getDescription() { return getPmLastModified(); }

	public void setTag(String value) { setUserId(value); }

	public String getTag() { return getUserId(); }

	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriority() { return getUserIdLastNumericValue(); }

	/**
	 * The String argument selects the inherited setNamespace, not the PmStatus overload declared
	 * below, so setNote and getNote share the inherited namespace value.
	 */
	public void setNote(String value) { setNamespace(value); }

	public String getNote() { return getNamespace(); }

	/**
	 * Overloads setNamespace by parameter type: a PmStatus goes to setPmStatus, while calls with a
	 * String still reach the namespace value.
	 */
	public void setNamespace(PmStatus value) { setPmStatus(value); }

	public void setClassifier(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getClassifier() { return getPmDifficulty(); }

	public void setBehavior(PmPriority value) { setPmPriority(value); }

	public PmPriority getBehavior() { return getPmPriority(); }

	public void setAssociation(PmVersion value) { setPmVersion(value); }

	public PmVersion getAssociation() { return getPmVersion(); }

	public void setMultiplicity(PmIteration value) { setPmIteration(value); }

	public PmIteration getMultiplicity() { return getPmIteration(); }

	public void setDependency(PmPhase value) { setPmPhase(value); }

	public PmPhase getDependency() { return getPmPhase(); }

	public void setScope(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getScope() { return getPmDiscipline(); }
}
