/*
 * Exposes a WSDL fault element through a second set of accessor names. Each alias method forwards
 * one-to-one to an inherited getter or setter, so reads and writes through either name touch the
 * same stored value and get the inherited change handling. Beyond the aliases, the class keeps one
 * lazily built FaultCommandHandler per instance. It resolves its project, default target and
 * version from the inherited repository.
 */
package app.model;

import java.util.Iterator;

/**
 * The "WSDLFault" model element: a WSDL fault with its message, from WsdlFaultElement, as
 * described by WsdlFaultDefinition.
 */
public class WsdlFaultModel extends WsdlFaultElement implements v.IWSDLFault {

	/**
	 * Passes the element type straight to the inherited constructor; the command handler needs no
	 * setup here because it is built on demand.
	 */
	public WsdlFaultModel(ElementType elementType) {
		super(elementType);
	}

	// The members below carry the template values under the names NamedElementWrapper calls, in
	// the template's order.
	public Iterator iteratorChildren(String kind) { return childIteratorOfType(kind); }

	/**
	 * Reports the inherited model type rather than a value stored here.
	 */
	public String getBaseType() { return getModelType(); }

	/**
	 * This boolean pair reads and writes the inherited import flag, so setAbstract(true) followed
	 * by isAbstract() goes through setImport and isImport.
	 */
	public void setAbstract(boolean value) { setImport(value); }

	public boolean isAbstract() { return isImport(); }

	public String getElementName() { return getName(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * setVisibility stores an int in the quality score and setNamespaceName stores a string in the
	 * quality reason. Neither has a getter alias in this class, so those values read back only
	 * through the inherited getters.
	 */
	public void setVisibility(int value) { setQualityScore(value); }

	public void setNamespaceName(String value) { setQualityReason(value); }

	public CommentList getGeneralizationList() { return getComments(); }

	public VoiceList getPortList() { return getVoices(); }

	public ReferenceList getRelationshipList() { return getReferences(); }

	/**
	 * The boolean goes unchanged to the inherited documentation getter, which alone decides which
	 * form of the text comes back.
	 */
	public String getLabel(boolean processed) { return getDocumentation(processed); }

	public void setVisibilityName(String value) { setDocumentationPlain(value); }

	public String getVisibilityName() { return getDocumentationPlain(); }

	public void setLiteral(String value) { setTransitTo(value); }

	public String getLiteral() { return getTransitTo(); }

	public void setOwnerSlot(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwnerSlot() { return getPmStatus(); }

	public void setOwnerClassifier(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getOwnerClassifier() { return getPmDifficulty(); }

	public void setOwnerPackage(PmPriority value) { setPmPriority(value); }

	public PmPriority getOwnerPackage() { return getPmPriority(); }

	public void setOwnerState(PmVersion value) { setPmVersion(value); }

	public PmVersion getOwnerState() { return getPmVersion(); }

	public void setOwnerTransition(PmIteration value) { setPmIteration(value); }

	public PmIteration getOwnerTransition() { return getPmIteration(); }

	public void setOwnerActivity(PmPhase value) { setPmPhase(value); }

	public PmPhase getOwnerActivity() { return getPmPhase(); }

	public void setOwnerNode(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getOwnerNode() { return getPmDiscipline(); }

	public void setAlias(String value) { setPmAuthor(value); }

	public String getAlias() { return getPmAuthor(); }

	public void setDefaultValue(String value) { setPmCreateDateTime(value); }

	public String getDefaultValue() { return getPmCreateDateTime(); }

	public void setType(String value) { setPmLastModified(value); }

	public String getType() { return getPmLastModified(); }

	public void setMultiplicity(String value) { setUserID(value); }

	public String getMultiplicity() { return getUserID(); }

	public void setOrdering(int value) { setUserIDLastNumericValue(value); }

	public int getOrdering() { return getUserIDLastNumericValue(); }

	public void setOwnerStateMachine(WsdlMessage value) { setMessage(value); }

	public WsdlMessage getOwnerStateMachine() { return getMessage(); }

	/**
	 * Held per instance and created by the first getCommandHandler call. It is never reset, so
	 * every later call returns the same handler bound to this fault.
	 */
	private FaultCommandHandler commandHandler;

	/** The fault's command handler, made on first use. */
	public FaultCommandHandler getCommandHandler() {
		// The first call builds the handler with this fault as its owner; after that the cached
		// one is returned.
		if (commandHandler == null)
			commandHandler = new FaultCommandHandler(this);
		return commandHandler;
	}

	/** The project the fault's commands run in: the project of its repository. */
	public UmlProject getProjectContext() { return getRepository().getProject(); }

	/**
	 * getDefaultTarget and getVersion both return the repository itself, so callers of either get
	 * the same tracker object.
	 */
	public ChangeTracker getDefaultTarget() { return getRepository(); }

	public ChangeTracker getVersion() { return getRepository(); }
}
