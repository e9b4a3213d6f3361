/*
 * WSDL binding operation model element built on ProjectElement28. The constructor passes the
 * element type up, and every other member is a one-line forward to an inherited call. Together
 * they expose children by kind, the import flag, tagged values, quality, comments, documentation,
 * voices, references, transitTo, project-management properties and the user id pair under other
 * names. A getter and setter of one name always share a property; for example, setCaption and
 * getCaption both reach pmAuthor.
 */
package app.model;

import java.util.Iterator;

/**
 * The WSDL binding operation model element ("WSDLBindingOperation": XML model, documentation and
 * input/output/fault children) over the import template, with its members under the names its
 * wrapper UmlModelCollection calls, mapped by the template's order.
 */
public class UmlModel extends ProjectElement28 {

	public UmlModel(ElementType elementType) {
		super(elementType);
	}

	public Iterator iterateChildren(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	/**
	 * addNewChild creates a child of the given kind through createChild and returns it.
	 */
	public ModelNode2 addNewChild(String kind) { return createChild(kind); }

	public void setFlag(boolean value) { setImported(value); }

	public boolean isFlag() { return isImported(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public void setNamespace(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getNamespace() { return getTaggedValues(); }

	/**
	 * index and qualifier write qualityScore and qualityReason; neither has a getter here.
	 */
	public void setIndex(int value) { setQualityScore(value); }

	public void setQualifier(String value) { setQualityReason(value); }

	public CommentList getProperties() { return getComments(); }

	public String describe(boolean asHtml) { return resolveDocumentation(asHtml); }

	public VoiceList getConnectors() { return getVoices(); }

	public ReferenceList getPorts() { return getReferences(); }

	/**
	 * alias is the plain documentation, while describe returns the documentation resolved with the
	 * asHtml flag.
	 */
	public void setAlias(String value) { setPlainDocumentation(value); }

	public String getAlias() { return getPlainDocumentation(); }

	/**
	 * summary holds transitTo; no transitFrom accessor is declared here.
	 */
	public void setSummary(String value) { setTransitTo(value); }

	public String getSummary() { return getTransitTo(); }

	public void setOwner(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwner() { return getPmStatus(); }

	public void setAnnotation(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getAnnotation() { return getPmDifficulty(); }

	public void setRange(PmPriority value) { setPmPriority(value); }

	public PmPriority getRange() { return getPmPriority(); }

	public void setScope(PmVersion value) { setPmVersion(value); }

	public PmVersion getScope() { return getPmVersion(); }

	public void setBinding(PmIteration value) { setPmIteration(value); }

	public PmIteration getBinding() { return getPmIteration(); }

	public void setTarget(PmPhase value) { setPmPhase(value); }

	public PmPhase getTarget() { return getPmPhase(); }

	public void setSource(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getSource() { return getPmDiscipline(); }

	public void setCaption(String value) { setPmAuthor(value); }

	public String getCaption() { return getPmAuthor(); }

	public void setTitle(String value) { setPmCreateDateTime(value); }

	public String getTitle() { return getPmCreateDateTime(); }

	public void setTag(String value) { setPmLastModified(value); }

	public String getTag() { return getPmLastModified(); }

	public void setComment(String value) { setUserId(value); }

	public String getComment() { return getUserId(); }

	/**
	 * priority is the int last numeric value of the user id, separate from the PmPriority kept
	 * under range.
	 */
	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriority() { return getUserIdLastNumericValue(); }

	public ChangeTracker getStereotypeOwner() { return getRepository(); }
}
