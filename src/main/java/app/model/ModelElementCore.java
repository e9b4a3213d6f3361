/*
 * Renames inherited AbstractCall accessors: every public method forwards straight to one inherited
 * getter or setter, and the class keeps no state of its own. A value set here is read back by its
 * paired method only because both forward to the same inherited property. For example,
 * setSourceName and getSourceName both go through transitFrom, so changing one side of a pair
 * without the other breaks that round trip.
 */
package app.model;

/**
 * A call ("Call"): the AbstractCall properties with the operation it calls (by reference or by
 * name), its target, arguments, called element and accessed attribute. The accessors below give
 * the template's properties under the names its plugin wrapper (ModelElementWrapper3) calls.
 */
public class ModelElementCore extends AbstractCall {

	/**
	 * The element type passes unchanged to AbstractCall, which holds every stored value.
	 */
	public ModelElementCore(ElementType elementType) {
		super(elementType);
	}

	/**
	 * No getter here pairs with this setter; the value goes into the inherited script property.
	 */
	public void setAlias(String value) { setScript(value); }

	public void setVisible(boolean value) { setIteration(value); }

	public boolean isVisible() { return isIteration(); }

	public void setDescription(String value) { setQualityReason(value); }

	/**
	 * The richText flag passes straight to resolveDocumentation, so the text comes from the
	 * documentation property rather than from a name.
	 */
	public String getNameFormatted(boolean richText) { return resolveDocumentation(richText); }

	/**
	 * Returns the list getVoices gives; whether edits to it change the element depends on
	 * AbstractCall.
	 */
	public VoiceList getConstraints() { return getVoices(); }

	public ReferenceList getDependencies() { return getReferences(); }

	public void setSourceName(String value) { setTransitFrom(value); }

	public String getSourceName() { return getTransitFrom(); }

	public void setTargetName(String value) { setTransitTo(value); }

	public String getTargetName() { return getTransitTo(); }

	public void setNamespace(PmStatus value) { setPmStatus(value); }

	public PmStatus getNamespace() { return getPmStatus(); }

	public void setPackage(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getPackage() { return getPmDifficulty(); }

	public void setModel(PmVersion value) { setPmVersion(value); }

	public PmVersion getModel() { return getPmVersion(); }

	public void setProfile(PmIteration value) { setPmIteration(value); }

	public PmIteration getProfile() { return getPmIteration(); }

	public void setRegion(PmPhase value) { setPmPhase(value); }

	public PmPhase getRegion() { return getPmPhase(); }

	public void setTransition(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getTransition() { return getPmDiscipline(); }

	public void setUri(String value) { setPmAuthor(value); }

	public String getUri() { return getPmAuthor(); }

	public void setVersion(String value) { setPmCreateDateTime(value); }

	public String getVersion() { return getPmCreateDateTime(); }

	public void setHint(String value) { setPmLastModified(value); }

	public String getHint() { return getPmLastModified(); }

	public void setLanguage(String value) { setUserId(value); }

	public String getLanguage() { return getUserId(); }

	/**
	 * Ordering is kept in the user id's last numeric value, so it shares that property with
	 * nothing else set here.
	 */
	public void setOrdering(int value) { setUserIdLastNumericValue(value); }

	public int getOrdering() { return getUserIdLastNumericValue(); }

	public void setOperationName(String value) { setTextReferenceString(value); }

	public String getOperationName() { return getTextReferenceString(); }

	public void setBody(String value) { setTarget(value); }

	public String getBody() { return getTarget(); }

	public CategoryList getValues() { return getArguments(); }

	/**
	 * Model object and called operation are the same inherited property.
	 */
	public void setModelObject(ModelNode2 value) { setOperation(value); }

	public ModelNode2 getModelObject() { return getOperation(); }

	/**
	 * Flags are the operation type; the int passes through unchanged.
	 */
	public void setFlags(int value) { setOperationType(value); }

	public int getFlags() { return getOperationType(); }
}
