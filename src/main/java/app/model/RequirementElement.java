/*
 * Adapts RequirementBase to the member names its wrapper calls, so wrapper code keeps its own
 * vocabulary while the data stays in the base template. Each method here is a single forwarding
 * call to an inherited accessor, so it adds no state, checks or change events of its own. Null
 * handling, change recording and defaults are whatever the base accessor does. A renamed member
 * must keep its target, because the mapping follows position in the template, not meaning, and
 * names such as Owner or Position say nothing about the stored field.
 */
package app.model;

import java.util.Iterator;

/**
 * The "Requirement" model element, with the members its wrapper RequirementImpl calls under the
 * names it calls them, mapped onto the RequirementBase template by order: children by kind, the
 * relationship readers, tagged values as namespace, quality score as priority, quality reason as
 * title, comments as clients, voices as suppliers, references as contracts, transitFrom as alias,
 * the pm references as owner .. link and the pm strings and user id as hint .. position.
 */
public class RequirementElement extends RequirementBase {

	public RequirementElement(ElementType elementType) {
		super(elementType);
	}

	/**
	 * The four child readers pass the model kind string through unchanged; the index and name
	 * lookups are the base template's.
	 */
	public ModelNode2 getChildAt(String kind, int index) { return getChild(kind, index); }

	public Iterator iterateChildren(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getChildArray(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getChildByName(String kind, String name) { return findChild(kind, name); }

	/**
	 * Features, operations, connectors and ports are the from-side and to-side relationships and
	 * relationship ends; each group's count, array and iterator read the same base list.
	 */
	public int countFeatures() { return getFromRelationshipCount(); }

	public ChildItem[] getFeatureArray() { return getFromRelationships(); }

	public Iterator getFeatureIterator() { return iterateFromRelationships(); }

	public int countOperations() { return getToRelationshipCount(); }

	public ChildItem[] getOperationArray() { return getToRelationships(); }

	public Iterator getOperationIterator() { return iterateToRelationships(); }

	public int countConnectors() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getConnectorArray() { return getFromRelationshipEnds(); }

	public Iterator getConnectorIterator() { return iterateFromRelationshipEnds(); }

	public int countPorts() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] getPortArray() { return getToRelationshipEnds(); }

	public Iterator getPortIterator() { return iterateToRelationshipEnds(); }

	/**
	 * setNameText forwards to setName; no getter is mapped under this name.
	 */
	public void setNameText(String name) { setName(name); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public String getBaseType() { return getModelType(); }

	public TaggedValueList getTaggedValueContainer() { return getTaggedValues(); }

	/**
	 * The setter takes a tagged value list, while getNamespace below returns the repository, so a
	 * value set here is read back through getTaggedValueContainer.
	 */
	public void setNamespace(TaggedValueList value) { setTaggedValues(value); }

	public void setPriority(int value) { setQualityScore(value); }

	public int getPriority() { return getQualityScore(); }

	public void setTitleValue(String value) { setQualityReason(value); }

	public String getTitleValue() { return getQualityReason(); }

	public void setDocumentationText(String value) { setDocumentation(value); }

	public String getDocumentationText() { return getDocumentation(); }

	/**
	 * Forwards to the inherited boolean overload of getDocumentationText, which is not the
	 * no-argument getDocumentationText above.
	 */
	public String getDocumentationString(boolean defaultFirst) { return getDocumentationText(defaultFirst); }

	public VoiceList getSupplierList() { return getVoices(); }

	public ReferenceList getContractList() { return getReferences(); }

	public CommentList getClientList() { return getComments(); }

	public void setAlias(String value) { setTransitFrom(value); }

	public String getAlias() { return getTransitFrom(); }

	public void setOwner(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwner() { return getPmStatus(); }

	public void setContext(PmPriority value) { setPmPriority(value); }

	public PmPriority getContext() { return getPmPriority(); }

	public void setScope(PmVersion value) { setPmVersion(value); }

	public PmVersion getScope() { return getPmVersion(); }

	public void setResource(PmIteration value) { setPmIteration(value); }

	public PmIteration getResource() { return getPmIteration(); }

	public void setBinding(PmPhase value) { setPmPhase(value); }

	public PmPhase getBinding() { return getPmPhase(); }

	public void setLink(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getLink() { return getPmDiscipline(); }

	public void setHint(String value) { setPmAuthor(value); }

	public String getHint() { return getPmAuthor(); }

	/**
	 * Comment holds the pm creation date-time string.
	 */
	public void setComment(String value) { setPmCreateDateTime(value); }

	public String getComment() { return getPmCreateDateTime(); }

	/**
	 * Documentation value is the user ID, and position is the user ID's last numeric value;
	 * neither touches the documentation text.
	 */
	public void setDocumentationValue(String value) { setUserID(value); }

	public String getDocumentationValue() { return getUserID(); }

	public void setPosition(int value) { setUserIDLastNumericValue(value); }

	public int getPosition() { return getUserIDLastNumericValue(); }

	public ChangeTracker getNamespace() { return getRepository(); }
}
