/*
 * Exposes an attribute element under a second set of method names. Every public method is a
 * one-line forward to an inherited method, and the class adds no fields, checks or call order of
 * its own. Setters and getters belong together by the method they forward to, not by their own
 * names: setOrdering writes the quality score, setStatic writes the abstract flag, and getDiagram7
 * reads what setDiagram writes. Events, change tracking and lazy creation happen exactly as they
 * would if the target method were called directly.
 */
package app.model;

import java.util.Iterator;

/**
 * The "Attribute" model element as NodeWrapper reads and changes it: UmlAttribute's properties
 * under the wrapper's names, in the template's order, and its Port, Attribute and SysMLFlowPort
 * children.
 */
public class ModelElement4 extends UmlAttribute {

	public ModelElement4(ElementType type) {
		super(type);
	}

	/**
	 * addPort and removePort forward to the generic addChild and removeChild, so nothing here
	 * limits the child to a port.
	 */
	public void addPort(ModelNode2 child) { addChild(child); }

	public void removePort(ModelNode2 child) { removeChild(child); }

	public ModelNode2 getNodeAt(String kind, int index) { return getChild(kind, index); }

	public void setNodes(ElementList3 children) { setChildren(children); }

	public int countNodes(String kind) { return countChildren(kind); }

	public Iterator nodeIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getNodes(String kind) { return getChildArrayOfType(kind); }

	/**
	 * This forwards to createChild rather than to a lookup, so each call takes the child-creation
	 * path instead of reading an existing first child.
	 */
	public ModelNode2 getFirstNode(String kind) { return createChild(kind); }

	public ModelNode2 getNodeByName(String kind, String name) { return findChild(kind, name); }

	/**
	 * countAll and getChildItems both use the from-relationships, while countChildItems and
	 * getOwnedChildItems use the to-relationships. Keep each count paired with its own array if
	 * either side changes.
	 */
	public int countAll() { return getFromRelationshipCount(); }

	public ChildItem[] getChildItems() { return getFromRelationships(); }

	public int countChildItems() { return getToRelationshipCount(); }

	public ChildItem[] getOwnedChildItems() { return getToRelationships(); }

	public Iterator ownedChildIterator() { return iterateToRelationships(); }

	/**
	 * countLinks, getLinkArray and linkIterator use the from-relationship ends. countDiagrams,
	 * getDiagramArray and diagramIterator below use the to-relationship ends.
	 */
	public int countLinks() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getLinkArray() { return getFromRelationshipEnds(); }

	public Iterator linkIterator() { return iterateFromRelationshipEnds(); }

	public int countDiagrams() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] getDiagramArray() { return getToRelationshipEnds(); }

	public Iterator diagramIterator() { return iterateToRelationshipEnds(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	/** The repository the element's stereotypes are found in: its own. */
	public ChangeTracker getModelContext() { return getDirectRepository(); }

	/**
	 * This returns the element's model view array, the same subscriptions that are captured and
	 * restored when a node is re-registered with its change tracker.
	 */
	public Subscription[] getChangeRecords() { return getModelViewArray(); }

	public PropertyDescriptor findProperty(String name) { return getProperty(name); }

	public String getBaseType() { return getModelType(); }

	public void setOwnerLink(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getOwnerLink() { return getTaggedValues(); }

	public void setOrdering(int value) { setQualityScore(value); }

	public void setAlias(String value) { setQualityReason(value); }

	public CommentList getCommentList() { return getComments(); }

	public String formatValue(boolean html) { return resolveDocumentation(html); }

	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getDependencyList() { return getReferences(); }

	public void setSourceName(String value) { setTransitFrom(value); }

	public String getSourceName() { return getTransitFrom(); }

	public void setTargetName(String value) { setTransitTo(value); }

	public String getTargetName() { return getTransitTo(); }

	public void setNamespace(PmStatus value) { setPmStatus(value); }

	public PmStatus getNamespace() { return getPmStatus(); }

	public void setPackage(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getPackage() { return getPmDifficulty(); }

	public void setDiagram(PmPriority value) { setPmPriority(value); }

	/**
	 * This getter reads the priority that setDiagram writes.
	 */
	public PmPriority getDiagram7() { return getPmPriority(); }

	public void setModel(PmVersion value) { setPmVersion(value); }

	public PmVersion getModel() { return getPmVersion(); }

	public void setProfile(PmIteration value) { setPmIteration(value); }

	public PmIteration getProfile() { return getPmIteration(); }

	public void setRegion(PmPhase value) { setPmPhase(value); }

	public PmPhase getRegion() { return getPmPhase(); }

	public void setTransition(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getTransition() { return getPmDiscipline(); }

	public void setOwnerKind(String value) { setPmAuthor(value); }

	public String getOwnerKind() { return getPmAuthor(); }

	public void setHint(String value) { setPmCreateDateTime(value); }

	public String getHint() { return getPmCreateDateTime(); }

	public void setVersion(String value) { setPmLastModified(value); }

	public String getVersion() { return getPmLastModified(); }

	public void setUri(String value) { setUserID(value); }

	public String getUri() { return getUserID(); }

	public void setPriority(int value) { setUserIDLastNumericValue(value); }

	public int getPriority() { return getUserIDLastNumericValue(); }

	public ValueSlot getEventList() { return getInitialValues(); }

	public void setOperation(TemplateTypeBinding value) { setTemplateTypeBindInfo(value); }

	public TemplateTypeBinding getOperation() { return getTemplateTypeBindInfo(); }

	public void setEvent(EventBase value) { setClassifier(value); }

	public EventBase getEvent() { return getClassifier(); }

	/**
	 * setBody writes the initial value string and resolveName reads it back. setExpression and
	 * getExpression below handle the initial value as a node instead, through a separate pair of
	 * calls.
	 */
	public void setBody(String value) { setInitialValueString(value); }

	public String resolveName() { return getInitialValueString(); }

	public void setExpression(ModelNode2 value) { attachInitialValueRef(value); }

	public ModelNode2 getExpression() { return getInitialValue(); }

	/**
	 * setDefaultExpression and getDefaultExpression set and read the type node. getDefaultText and
	 * setDefaultValue read and write the type string, a separate representation of the type.
	 */
	public void setDefaultExpression(ModelNode2 value) { setType(value); }

	public ModelNode2 getDefaultExpression() { return getType(); }

	public String getDefaultText() { return getTypeString(); }

	public void setLanguage(String value) { setCodeSignature(value); }

	public String getLanguage() { return getCodeSignature(); }

	public void setDefaultValue(String value) { setTypeString(value); }

	/**
	 * These boolean pairs map one to one: static to abstract, active to derived, enabled to
	 * visible, hidden to derived union, reentrant to read-only and atomic to leaf.
	 */
	public void setStatic(boolean value) { setAbstract(value); }

	public boolean isStatic() { return isAbstract(); }

	public void setActive(boolean value) { setDerived(value); }

	public boolean isActive() { return isDerived(); }

	/**
	 * setSourceId and getSourceId store the multiplicity string.
	 */
	public void setSourceId(String value) { setMultiplicity(value); }

	public String getSourceId() { return getMultiplicity(); }

	/**
	 * The getter for this scope value is getIdentifierObject, not getIdentifier.
	 */
	public void setIdentifier(Identifier value) { setScope(value); }

	public Identifier getIdentifierObject() { return getScopeValue(); }

	public void setLifeline(OrmDetail value) { setOrmDetail(value); }

	public OrmDetail getLifeline() { return getOrmDetail(); }

	public void setMessage(JavaDetail value) { setJavaDetail(value); }

	public JavaDetail getMessage() { return getJavaDetail(); }

	public void setTrigger(EjbCodeDetail value) { setEjbCodeDetail(value); }

	public EjbCodeDetail getTrigger() { return getEjbCodeDetail(); }

	public void setAction(DotnetCodeDetail value) { setDotnetCodeDetail(value); }

	public DotnetCodeDetail getAction() { return getDotnetCodeDetail(); }

	/**
	 * setGuard and getGuard carry a MetadataTagElement through the ActionScript code detail slot.
	 */
	public void setGuard(MetadataTagElement value) { setActionScriptCodeDetail(value); }

	public MetadataTagElement getGuard() { return getActionScriptCodeDetail(); }

	public void setActivity(XsAttributeDetail value) { setXsDetail(value); }

	public XsAttributeDetail getActivity() { return getXsDetail(); }

	public void setParameter(CppDetail value) { setCppDetail(value); }

	public CppDetail getParameter() { return getCppDetail(); }

	public void setEnabled(boolean value) { setVisible(value); }

	public boolean isEnabled() { return isVisible(); }

	/**
	 * setWeight and getWeight store the aggregation kind as an int.
	 */
	public void setWeight(int value) { setAggregation(value); }

	public int getWeight() { return getAggregation(); }

	public void setHidden(boolean value) { setDerivedUnion(value); }

	public boolean isHidden() { return isDerivedUnion(); }

	public void setReentrant(boolean value) { setReadOnly(value); }

	public boolean isReentrant() { return isReadOnly(); }

	public void setAtomic(boolean value) { setLeaf(value); }

	public boolean isAtomic() { return isLeaf(); }

	/**
	 * This returns getRepository, whereas getModelContext above returns getDirectRepository. The
	 * two are separate calls, so a maintainer should not assume they yield the same tracker.
	 */
	public ChangeTracker getDefaultScope() { return getRepository(); }
}
