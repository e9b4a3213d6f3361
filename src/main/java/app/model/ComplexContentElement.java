/*
 * Gives an XSD complex content element a second set of member names, each a one-line forward to an
 * inherited member. They cover child management by kind, stereotypes, tagged values,
 * documentation, the comment, voice and reference lists, the project-management fields and several
 * text and number fields. Many names differ from what they forward to, so the called member, not
 * the name, gives the meaning. Only isModified adds logic of its own.
 */
package app.model;

import java.util.Iterator;

/**
 * The XSD complex content element ("XSDComplexContent"): its XML model, annotation, restriction and
 * extension children over the complex-content template, with its members under the names its
 * wrapper XmlModelWrapper4 calls (template order).
 */
public class ComplexContentElement extends AbstractModelElement4 implements v.IXSDComplexContent {
	public ComplexContentElement(ElementType type) {
		super(type);
	}

	public void addNode(ModelNode2 child) { addChild(child); }

	public void removeNode(ModelNode2 child) { removeChild(child); }

	public ModelNode2 getNodeAt(String kind, int index) { return getChild(kind, index); }

	public void setNodes(ElementList3 list) { setChildren(list); }

	public int countNodes(String kind) { return countChildren(kind); }

	public Iterator iterateNodes(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getNodes(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 firstNode(String kind) { return getFirstChild(kind); }

	public ModelNode2 findNodeByName(String kind, String name) { return findChild(kind, name); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public String getBaseTypeName() { return getModelType(); }

	public void setFlag(boolean value) { setImport(value); }

	public boolean isFlagSet() { return isImport(); }

	public String getName38() { return getName(); }

	public void setTaggedValueList(TaggedValueList value) { setTaggedValues(value); }

	/**
	 * Returns the tagged values, the same list that setTaggedValueList sets.
	 */
	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * Writes the quality score.
	 */
	public void setMultiplicity(int value) { setQualityScore(value); }

	/**
	 * The three list getters hand back the comments, voices and references lists, in that order.
	 */
	public CommentList getConstraintNodes() { return getComments(); }

	public VoiceList getPropertyNodes() { return getVoices(); }

	public ReferenceList getOperationNodes() { return getReferences(); }

	/**
	 * Returns the documentation, with the flag passed on as its boolean argument.
	 */
	public String getStereotypeDisplay(boolean formatting) { return getDocumentation(formatting); }

	/**
	 * Each pair from here through getClassifier reads and writes one project-management field:
	 * status, difficulty, priority, version, iteration, phase and discipline.
	 */
	public void setOwner(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwner() { return getPmStatus(); }

	public void setNamespace(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getNamespace() { return getPmDifficulty(); }

	public void setType(PmPriority value) { setPmPriority(value); }

	public PmPriority getType() { return getPmPriority(); }

	public void setDefaultValue(PmVersion value) { setPmVersion(value); }

	public PmVersion getDefaultValue() { return getPmVersion(); }

	public void setOwnedValue(PmIteration value) { setPmIteration(value); }

	public PmIteration getOwnedValue() { return getPmIteration(); }

	public void setSpecification(PmPhase value) { setPmPhase(value); }

	public PmPhase getSpecification() { return getPmPhase(); }

	public void setClassifier(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getClassifier() { return getPmDiscipline(); }

	/**
	 * The string pairs below forward to the plain documentation, transit target, author, create
	 * date time, last modified, user id and, for setBody, the xsd id.
	 */
	public void setSource(String value) { setDocumentationPlain(value); }

	public String getSource() { return getDocumentationPlain(); }

	public void setVisibility(String value) { setTransitTo(value); }

	public String getVisibility() { return getTransitTo(); }

	public void setPackageName(String value) { setPmAuthor(value); }

	public String getPackageName() { return getPmAuthor(); }

	public void setAlias(String value) { setPmCreateDateTime(value); }

	public String getAlias() { return getPmCreateDateTime(); }

	public void setKeyword(String value) { setPmLastModified(value); }

	public String getKeyword() { return getPmLastModified(); }

	public void setTarget(String value) { setUserID(value); }

	public String getTarget() { return getUserID(); }

	/**
	 * Reads and writes the user id's last numeric value.
	 */
	public void setPriority(int value) { setUserIDLastNumericValue(value); }

	public int getPriority() { return getUserIDLastNumericValue(); }

	public void setBody(String value) { setXsdId(value); }

	public String getBody() { return getXsdId(); }

	public ChangeTracker getProject() { return getRepository(); }

	/**
	 * An element without a repository counts as unmodified; otherwise the repository answers for
	 * this element.
	 */
	public boolean isModified() { return getRepository() != null && getRepository().isModified(this); }
}
