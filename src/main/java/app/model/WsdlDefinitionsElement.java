/*
 * Fits the inherited definitions element to the v.IWSDLDefinitions interface and keeps no state of
 * its own. Every method after the constructor is one call to an inherited method under another
 * name. Through these calls it reaches children, stereotypes, tagged values, documentation,
 * project management values, user ID, diagram id, target namespace and repository. What happens on
 * null, an unknown kind or a repeated value is therefore up to the inherited method.
 */
package app.model;

import java.util.Iterator;

/**
 * The WSDL definitions element ("WSDLDefinitions"): its WSDL, BPWS and XML model children over the
 * definitions template, with its members under the names its wrapper UmlElementWrapper6 calls
 * (template order).
 */
public class WsdlDefinitionsElement extends Definitions implements v.IWSDLDefinitions {
	public WsdlDefinitionsElement(ElementType type) {
		super(type);
	}

	public void add(ModelNode2 child) { addChild(child); }

	public void remove(ModelNode2 child) { removeChild(child); }

	/**
	 * The kind and index are passed unchanged to getChild, and the other child lookups below
	 * likewise pass their kind through.
	 */
	public ModelNode2 getAt(String kind, int index) { return getChild(kind, index); }

	public void setAll(ElementList3 list) { setChildren(list); }

	public int count(String kind) { return countChildren(kind); }

	public Iterator iterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getArray(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getFirst(String kind) { return getFirstChild(kind); }

	public ModelNode2 getByName(String kind, String name) { return findChild(kind, name); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public PropertyDescriptor getValueHolder(String name) { return getProperty(name); }

	public String getBaseType() { return getModelType(); }

	/**
	 * setFlag and isFlag write and read the inherited import flag.
	 */
	public void setFlag(boolean value) { setImport(value); }

	public boolean isFlag() { return isImport(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * setVisibility stores the quality score and setQualifiedName the quality reason; neither has
	 * a matching getter here.
	 */
	public void setVisibility(int value) { setQualityScore(value); }

	public void setQualifiedName(String value) { setQualityReason(value); }

	/**
	 * constraints, operations and parameters return the comments, voices and references lists in
	 * that order.
	 */
	public CommentList constraints() { return getComments(); }

	public VoiceList operations() { return getVoices(); }

	public ReferenceList parameters() { return getReferences(); }

	public void setTransitFrom2(String value) { setTransitFrom(value); }

	/**
	 * The plain flag goes to getDocumentationText unchanged, while the default value pair below
	 * maps to the plain documentation.
	 */
	public String getDescription(boolean plain) { return getDocumentationText(plain); }

	public void setDefaultValue(String value) { setPlainDocumentation(value); }

	public String getDefaultValue() { return getPlainDocumentation(); }

	/**
	 * The multiplicity pair maps to transitTo; transitFrom is set only through setTransitFrom2.
	 */
	public void setMultiplicity(String value) { setTransitTo(value); }

	public String getMultiplicity() { return getTransitTo(); }

	/**
	 * The seven owner pairs map, in order, to status, difficulty, priority, version, iteration,
	 * phase and discipline.
	 */
	public void setOwnerAttribute(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwnerAttribute() { return getPmStatus(); }

	public void setOwnerType(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getOwnerType() { return getPmDifficulty(); }

	public void setOwnerPackage(PmPriority value) { setPmPriority(value); }

	public PmPriority getOwnerPackage() { return getPmPriority(); }

	public void setOwnerClassifier(PmVersion value) { setPmVersion(value); }

	public PmVersion getOwnerClassifier() { return getPmVersion(); }

	public void setOwnerAssociation(PmIteration value) { setPmIteration(value); }

	public PmIteration getOwnerAssociation() { return getPmIteration(); }

	public void setOwnerModel(PmPhase value) { setPmPhase(value); }

	public PmPhase getOwnerModel() { return getPmPhase(); }

	public void setOwnerNamespaceElement(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getOwnerNamespaceElement() { return getPmDiscipline(); }

	/**
	 * Title, subtitle and caption map to author, creation time and last modified.
	 */
	public void setTitle(String value) { setPmAuthor(value); }

	public String getTitle() { return getPmAuthor(); }

	public void setSubtitle(String value) { setPmCreateDateTime(value); }

	public String getSubtitle() { return getPmCreateDateTime(); }

	public void setCaption(String value) { setPmLastModified(value); }

	public String getCaption() { return getPmLastModified(); }

	/**
	 * Comment maps to the user ID and priority to its last numeric value.
	 */
	public void setComment(String value) { setUserID(value); }

	public String getComment() { return getUserID(); }

	public void setPriority(int value) { setUserIDLastNumericValue(value); }

	public int getPriority() { return getUserIDLastNumericValue(); }

	/**
	 * Keyword maps to the diagram id and tag to the target namespace.
	 */
	public void setKeyword(String value) { setDiagramId(value); }

	public String getKeyword() { return getDiagramId(); }

	public void setTag(String value) { setTargetNamespace(value); }

	public String getTag() { return getTargetNamespace(); }

	/**
	 * Returns the inherited repository, a ChangeTracker, not a flag.
	 */
	public ChangeTracker getStereotypeFlag() { return getRepository(); }
}
