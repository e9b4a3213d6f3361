/*
 * A BPWS partner link type element that exposes its inherited template values through the accessor
 * names a wrapper calls. Each member after the constructor is a one-line forward to an inherited
 * accessor of a different name, so reading or writing through one name reads or writes the value
 * behind the other. The class stores no state of its own.
 */
package app.model;

/**
 * A BPWS partner link type (model type "BPWSPartnerLinkType", BpwsPartnerLinkTypeDefinition); its
 * roles are its "BPWSRole" children. Its template values come from AbstractModelElement14.
 */
public class PartnerLinkTypeElement extends AbstractModelElement14 implements v.IBPWSPartnerLinkType
{
	public PartnerLinkTypeElement(ElementType type)
	{
		super(type);
	}

	// The members below carry the template values under the names UmlElementWrapper11 calls, in
	// the template's order.
	public void setAbstract(boolean value) { setImport(value); }

	/**
	 * isAbstract and setAbstract carry the import flag.
	 */
	public boolean isAbstract() { return isImport(); }

	/**
	 * getDiagram and setDiagram carry the tagged value list.
	 */
	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * The upper bound is the quality score.
	 */
	public void setUpperBound(int value) { setQualityScore(value); }

	public int getUpperBound() { return getQualityScore(); }

	/**
	 * The three list getters return the comment, voice and reference lists.
	 */
	public CommentList getPropertyElementList() { return getComments(); }

	public VoiceList getOperationElementList() { return getVoices(); }

	public ReferenceList getAssociationElementList() { return getReferences(); }

	/**
	 * The rich-text flag is passed straight to getDocumentationText.
	 */
	public String getFormatted(boolean richText) { return getDocumentationText(richText); }

	/**
	 * Visibility is the plain documentation text, and the default value is the transitTo text.
	 */
	public void setVisibility(String value) { setDocumentationPlain(value); }

	public String getVisibility() { return getDocumentationPlain(); }

	public void setDefaultValue(String value) { setTransitTo(value); }

	public String getDefaultValue() { return getTransitTo(); }

	/**
	 * Namespace through realization each map to one project management value: status, difficulty,
	 * priority, version, iteration, phase and discipline.
	 */
	public void setNamespace(PmStatus value) { setPmStatus(value); }

	public PmStatus getNamespace() { return getPmStatus(); }

	public void setPackage(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getPackage() { return getPmDifficulty(); }

	public void setClassifier(PmPriority value) { setPmPriority(value); }

	public PmPriority getClassifier() { return getPmPriority(); }

	public void setGeneralization(PmVersion value) { setPmVersion(value); }

	public PmVersion getGeneralization() { return getPmVersion(); }

	public void setConstraint(PmIteration value) { setPmIteration(value); }

	public PmIteration getConstraint() { return getPmIteration(); }

	public void setDependency(PmPhase value) { setPmPhase(value); }

	public PmPhase getDependency() { return getPmPhase(); }

	public void setRealization(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getRealization() { return getPmDiscipline(); }

	/**
	 * Alias, caption and label carry the author, creation time and last-modified strings.
	 */
	public void setAlias(String value) { setPmAuthor(value); }

	public String getAlias() { return getPmAuthor(); }

	public void setCaption(String value) { setPmCreateDateTime(value); }

	public String getCaption() { return getPmCreateDateTime(); }

	public void setLabel(String value) { setPmLastModified(value); }

	public String getLabel() { return getPmLastModified(); }

	/**
	 * Note and lower bound carry the user id and its last numeric value.
	 */
	public void setNote(String value) { setUserId(value); }

	public String getNote() { return getUserId(); }

	public void setLowerBound(int value) { setUserIdLastNumericValue(value); }

	public int getLowerBound() { return getUserIdLastNumericValue(); }

	/**
	 * The element's repository is returned as its change tracker.
	 */
	public ChangeTracker getContext() { return getRepository(); }
}
