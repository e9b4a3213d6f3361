/*
 * Presents a WSDL message element under alternative accessor names, each forwarding unchanged to
 * an inherited getter or setter. Paired aliases stay consistent with each other; for example,
 * setMessageName then getMessageName go through setImportLocation and getImportLocation. The class
 * holds no state of its own, and getProject hands back the inherited repository as its change
 * tracker.
 */
package app.model;

/**
 * A WSDL message (model type "WSDLMessage"). Faults, property aliases and message references point
 * at one through their message properties; its parts are its "WSDLPart" children.
 */
public class WsdlMessage extends WorkItem
{
	/**
	 * Hands the element type to the inherited constructor and adds nothing else.
	 */
	public WsdlMessage(ElementType type)
	{
		super(type);
	}

	// The members below carry the template values under the names UmlElementWrapper4 calls, in
	// the template's order.
	public void setAbstract(boolean value) { setImported(value); }

	public boolean isAbstract() { return isImported(); }

	public void setMessageName(String value) { setImportLocation(value); }

	public String getMessageName() { return getImportLocation(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * The three list getters return the inherited comment, voice and reference lists. Whether an
	 * absent list is created on read is decided by those inherited getters.
	 */
	public CommentList getConstraintList() { return getComments(); }

	public VoiceList getOperationList() { return getVoices(); }

	public ReferenceList getPropertyList() { return getReferences(); }

	/**
	 * The stripHtml argument goes unchanged to getDocumentationText; no stripping or formatting
	 * happens in this method itself.
	 */
	public String formatName(boolean stripHtml) { return getDocumentationText(stripHtml); }

	/**
	 * This pair maps to the inherited plain documentation text rather than to a separate field.
	 */
	public void setVisibility(String value) { setPlainDocumentation(value); }

	public String getVisibility() { return getPlainDocumentation(); }

	public void setDefaultValue(String value) { setTransitTo(value); }

	public String getDefaultValue() { return getTransitTo(); }

	public void setNamespace(PmStatus value) { setPmStatus(value); }

	public PmStatus getNamespace() { return getPmStatus(); }

	public void setClassifier(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getClassifier() { return getPmDifficulty(); }

	public void setType(PmPriority value) { setPmPriority(value); }

	public PmPriority getType() { return getPmPriority(); }

	public void setPackage(PmVersion value) { setPmVersion(value); }

	public PmVersion getPackage() { return getPmVersion(); }

	public void setOwningClass(PmIteration value) { setPmIteration(value); }

	public PmIteration getOwningClass() { return getPmIteration(); }

	public void setSource(PmPhase value) { setPmPhase(value); }

	public PmPhase getSource() { return getPmPhase(); }

	public void setTarget(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getTarget() { return getPmDiscipline(); }

	public void setLowerBound(String value) { setPmAuthor(value); }

	public String getLowerBound() { return getPmAuthor(); }

	public void setUpperBound(String value) { setPmCreateDateTime(value); }

	public String getUpperBound() { return getPmCreateDateTime(); }

	public void setMultiplicity(String value) { setPmLastModified(value); }

	public String getMultiplicity() { return getPmLastModified(); }

	public void setTag(String value) { setUserId(value); }

	public String getTag() { return getUserId(); }

	/**
	 * setPosition and getPosition are the only int alias pair here, mapped to the inherited user
	 * id numeric value.
	 */
	public void setPosition(int value) { setUserIdLastNumericValue(value); }

	public int getPosition() { return getUserIdLastNumericValue(); }

	public ChangeTracker getProject() { return getRepository(); }
}
