/*
 * Subclasses the property alias element and re-exposes its inherited accessors under a second set
 * of names. Each method is a one-line forward to a base-class method, and the class keeps no state
 * of its own. Many names differ from what they forward to: setAuthor writes the quality reason,
 * setVersion the transit-to value, getAssignee returns the message type and getPhaseName the
 * query. A value written under either name is read back under the other, because both reach the
 * same inherited storage.
 */
package app.model;

import java.util.Iterator;

/**
 * The "BPWSPropertyAlias" model element: a property alias with its message type, part and query,
 * from BpwsPropertyAlias, as described by BPWSPropertyAliasDefinition.
 */
public class BpwsPropertyAliasModel extends BpwsPropertyAlias implements v.IBPWSPropertyAlias {

	/**
	 * The element type goes straight to the base constructor; this class has no fields of its own
	 * to set.
	 */
	public BpwsPropertyAliasModel(ElementType elementType) {
		super(elementType);
	}

	// The members below give the template's slots under the names the wrapper ProjectItemAdapter
	// calls (template order).

	public void addNode(ModelNode2 child) { addChild(child); }

	public void removeNode(ModelNode2 child) { removeChild(child); }

	public ModelNode2 nodeAt(String kind, int index) { return getChild(kind, index); }

	public void addNodes(ElementList3 children) { addChildren(children); }

	public int countNodes(String kind) { return countChildren(kind); }

	public Iterator nodeIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] nodeArray(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 firstNode(String kind) { return getFirstChild(kind); }

	public ModelNode2 findNode(String kind, String name) { return findChild(kind, name); }

	/**
	 * setImported and isImported below work on the same inherited import flag, so a value set here
	 * is the value read there.
	 */
	public void setImported(boolean value) { setImport(value); }

	public boolean isImported() { return isImport(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public String getBaseType() { return getModelType(); }

	/**
	 * The diagram pair works on the tagged-value list, not on a diagram.
	 */
	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * Writes the quality reason; no getter in this class reads it back.
	 */
	public void setAuthor(String value) { setQualityReason(value); }

	public void setTransitFrom2(String value) { setTransitFrom(value); }

	public String resolveDocumentation(boolean html) { return getDocumentationText(html); }

	public CommentList getAttachments() { return getComments(); }

	public VoiceList getAnnotations() { return getVoices(); }

	public ReferenceList getParts() { return getReferences(); }

	/**
	 * The iteration pair stores and returns the plain documentation text.
	 */
	public void setIteration(String value) { setDocumentationPlain(value); }

	public String getIteration() { return getDocumentationPlain(); }

	/**
	 * The version pair stores and returns the transit-to value.
	 */
	public void setVersion(String value) { setTransitTo(value); }

	public String getVersion() { return getTransitTo(); }

	public void setKind(PmPriority value) { setPmPriority(value); }

	/**
	 * The status value holds a PmVersion and the priority value a PmIteration, each read back by
	 * its getter.
	 */
	public void setStatusValue(PmVersion value) { setPmVersion(value); }

	public PmVersion getStatusValue() { return getPmVersion(); }

	public void setPriorityValue(PmIteration value) { setPmIteration(value); }

	public PmIteration getPriorityValue() { return getPmIteration(); }

	public void setDifficultyValue(PmPhase value) { setPmPhase(value); }

	public PmPhase getDifficultyValue() { return getPmPhase(); }

	public void setSchedule(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getSchedule() { return getPmDiscipline(); }

	public void setDiscipline(String value) { setPmAuthor(value); }

	public String getDiscipline() { return getPmAuthor(); }

	public void setCreateTime(String value) { setPmCreateDateTime(value); }

	public String getCreateTime() { return getPmCreateDateTime(); }

	public void setLastModified(String value) { setPmLastModified(value); }

	public String getLastModified() { return getPmLastModified(); }

	/**
	 * The percent is kept as the user id's last numeric value.
	 */
	public void setPercent(int value) { setUserIdLastNumericValue(value); }

	public int getPercent() { return getUserIdLastNumericValue(); }

	/**
	 * The owner is the property name element.
	 */
	public void setOwner(ModelElement35 value) { setPropertyName(value); }

	public ModelElement35 getOwner() { return getPropertyName(); }

	/**
	 * The assignee is the message type, the reviewer the part and the approver the schema element.
	 */
	public void setAssignee(WsdlMessage value) { setMessageType(value); }

	public WsdlMessage getAssignee() { return getMessageType(); }

	public void setReviewer(WsdlPart value) { setPart(value); }

	public WsdlPart getReviewer() { return getPart(); }

	public void setApprover(AbstractSchemaElement value) { setElement(value); }

	public AbstractSchemaElement getApprover() { return getElement(); }

	/**
	 * The phase name is the query string.
	 */
	public void setPhaseName(String value) { setQuery(value); }

	public String getPhaseName() { return getQuery(); }

	/**
	 * Returns the repository, typed as a ChangeTracker.
	 */
	public ChangeTracker getDefaultOwner() { return getRepository(); }
}
