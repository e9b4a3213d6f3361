package app.model;

import java.util.Iterator;

/**
 * The "Frame" model element of an interaction (type "sd" by default): its lifelines, lanes, nested
 * frames, occurrences, actors, combined fragments, gates and notes are its children, and the gates
 * are also kept in the AbstractFrame gate list. The one-line accessors give the template's
 * properties under the names its plugin facade (InteractionFacade) calls, mapped by the template's
 * order.
 */
public class UmlElement4 extends AbstractFrame implements v.IFrame {

	public UmlElement4(ElementType elementType) {
		super(elementType);
	}

	public Iterator childIterator(String kind) { return childIteratorOfType(kind); }

	public int getChildCount(String kind) { return countChildren(kind); }

	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	/** Where the stereotypes named for the frame are looked up: its repository. */
	public ChangeTracker getDefaultTarget() { return getModelRoot(); }

	public void setTaggedValueList(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getTaggedValueList() { return getTaggedValues(); }

	public void setDepth(int value) { setQualityScore(value); }

	public void setTitle(String value) { setQualityReason(value); }

	public CommentList getCommentList() { return getComments(); }

	public String getText(boolean asHtml) { return getDocumentation(asHtml); }

	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getDependencyList() { return getReferences(); }

	public void setHint(String value) { setTransitTo(value); }

	public String getHint() { return getTransitTo(); }

	public void setStatus(PmStatus value) { setPmStatus(value); }

	public PmStatus getStatus() { return getPmStatus(); }

	public void setDifficulty(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getDifficulty() { return getPmDifficulty(); }

	public void setPriority(PmPriority value) { setPmPriority(value); }

	public PmPriority getPriority() { return getPmPriority(); }

	public void setVersion(PmVersion value) { setPmVersion(value); }

	public PmVersion getVersion() { return getPmVersion(); }

	public void setIteration(PmIteration value) { setPmIteration(value); }

	public PmIteration getIteration() { return getPmIteration(); }

	public void setPhase(PmPhase value) { setPmPhase(value); }

	public PmPhase getPhase() { return getPmPhase(); }

	public void setDiscipline(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getDiscipline() { return getPmDiscipline(); }

	public void setColor(String value) { setPmAuthor(value); }

	public String getColor() { return getPmAuthor(); }

	public void setFillColor(String value) { setPmCreateDateTime(value); }

	public String getFillColor() { return getPmCreateDateTime(); }

	public void setLineColor(String value) { setPmLastModified(value); }

	public String getLineColor() { return getPmLastModified(); }

	public void setTextColor(String value) { setUserId(value); }

	public String getTextColor() { return getUserId(); }

	public void setLineWidth(int value) { setUserIdLastNumericValue(value); }

	public int getLineWidth() { return getUserIdLastNumericValue(); }

	public void setOpacity(int value) { setBaseY(value); }

	public int getOpacity() { return getBaseY(); }

	public void setUuid(String value) { setType(value); }

	public String getUuid() { return getType(); }

	public GateList getGateList() { return getGates(); }

	/**
	 * What its facade's menu tasks open a stereotype in: the frame itself, which applies the
	 * stereotype to itself.
	 */
	public UmlElement4 getNavigator() { return this; }

	/** The tracker stereotype names are looked up in: the frame's repository. */
	public ChangeTracker getContext() { return getRepository(); }

	/** Applies the stereotype node to the frame (once). */
	public void open(ModelNode2 stereotype) {
		if (stereotype != null && !getStereotypeList().contains(stereotype))
			getStereotypeList().add(stereotype);
	}

	/** Applies the context's stereotype of the name; a name the context lacks adds nothing. */
	public void open(String name, ChangeTracker context) {
		open(context != null ? context.findElement(StereotypeListImpl.STEREOTYPE_TYPE, name) : null);
	}

	public ChangeTracker getProject() { return getRepository(); }
}
