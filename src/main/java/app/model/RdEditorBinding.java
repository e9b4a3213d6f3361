/*
 * Exposes generic element features inherited from ProjectElement28 under the member names that the
 * WSDL documentation interface uses. Each method forwards to exactly one inherited call and adds
 * no logic of its own. The names do not match what they reach. setAbstract sets the imported flag,
 * the title is the plain documentation, and project-management fields appear as context,
 * classifier and similar names. Keep every getter paired with the setter of the same inherited
 * property when changing a mapping.
 */
package app.model;

import java.util.Iterator;

/**
 * The WSDL documentation element ("WSDLDocumentation"): XML model children over the import template,
 * with its members under the names its wrapper UmlElementWrapper2 calls (template order).
 */
public class RdEditorBinding extends ProjectElement28 implements v.IWSDLDocumentation {
	public RdEditorBinding(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Child methods forward to the inherited child operations; kind selects the children that a
	 * lookup, count or iteration considers.
	 */
	public void addElement(ModelNode2 child) { addChild(child); }

	public void removeElement(ModelNode2 child) { removeChild(child); }

	public ModelNode2 getElementAt(String kind, int index) { return getChild(kind, index); }

	public void setElements(ElementList3 list) { setChildren(list); }

	public int countElements(String kind) { return countChildren(kind); }

	public Iterator elementIteratorOf(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getElementArray(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getSingleElement(String kind) { return getFirstChild(kind); }

	public ModelNode2 findElementByName(String kind, String name) { return findChild(kind, name); }

	/**
	 * The abstract flag is the inherited imported flag, so isAbstract and isImported read the same
	 * value.
	 */
	public void setAbstract(boolean value) { setImported(value); }

	public boolean isAbstract() { return isImported(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	/**
	 * Diagram here is the tagged-value list; setDiagram replaces it through setTaggedValues.
	 */
	public void setDiagram(TaggedValueList taggedValues) { setTaggedValues(taggedValues); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * setOrder writes the quality score, and no getter here reads it back.
	 */
	public void setOrder(int score) { setQualityScore(score); }

	public CommentList getCommentList() { return getComments(); }

	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getDependencyList() { return getReferences(); }

	/**
	 * asHtml is passed unchanged to resolveDocumentation.
	 */
	public String formatValue(boolean asHtml) { return resolveDocumentation(asHtml); }

	/**
	 * Title and plain documentation are one value.
	 */
	public void setTitle(String value) { setPlainDocumentation(value); }

	public String getTitle() { return getPlainDocumentation(); }

	/**
	 * Summary maps to transitTo only; transitFrom has no member here.
	 */
	public void setSummary(String value) { setTransitTo(value); }

	public String getSummary() { return getTransitTo(); }

	/**
	 * The next seven pairs each wrap one project-management property: context is status,
	 * classifier difficulty, association priority, namespace version, supplier iteration, client
	 * phase and feature discipline.
	 */
	public void setContext(PmStatus value) { setPmStatus(value); }

	public PmStatus getContext() { return getPmStatus(); }

	public void setClassifier(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getClassifier() { return getPmDifficulty(); }

	public void setAssociation(PmPriority value) { setPmPriority(value); }

	public PmPriority getAssociation() { return getPmPriority(); }

	public void setNamespace(PmVersion value) { setPmVersion(value); }

	public PmVersion getNamespace() { return getPmVersion(); }

	public void setSupplier(PmIteration value) { setPmIteration(value); }

	public PmIteration getSupplier() { return getPmIteration(); }

	public void setClient(PmPhase value) { setPmPhase(value); }

	public PmPhase getClient() { return getPmPhase(); }

	public void setFeature(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getFeature() { return getPmDiscipline(); }

	/**
	 * Signature, body and language are the pm author, creation date-time and last-modified texts,
	 * in that order.
	 */
	public void setSignature(String value) { setPmAuthor(value); }

	public String getSignature() { return getPmAuthor(); }

	public void setBody(String value) { setPmCreateDateTime(value); }

	public String getBody() { return getPmCreateDateTime(); }

	public void setLanguage(String value) { setPmLastModified(value); }

	public String getLanguage() { return getPmLastModified(); }

	/**
	 * Expression is the user ID, and rank is its last numeric value.
	 */
	public void setExpression(String value) { setUserId(value); }

	public String getExpression() { return getUserId(); }

	public void setRank(int value) { setUserIdLastNumericValue(value); }

	public int getRank() { return getUserIdLastNumericValue(); }

	/**
	 * The stereotype context is whatever getRepository returns.
	 */
	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
