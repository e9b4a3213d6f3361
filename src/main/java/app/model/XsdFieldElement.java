/*
 * Gives one inherited work-item record a second set of accessor names, and each method is a
 * one-line forward to an inherited getter, setter or child operation. The class keeps no fields of
 * its own. Several name pairs forward to the same inherited property, so they share one stored
 * value, and a write through either name is what the other reads back. There is no call order to
 * keep beyond construction.
 */
package app.model;

import java.util.Iterator;

/**
 * The "XSDField" model element, from AbstractWorkItem4, as described by XsdFieldDefinition.
 */
public class XsdFieldElement extends AbstractWorkItem4 implements v.IXSDField {

	/**
	 * The element type is passed unchanged to the superclass, which holds it.
	 */
	public XsdFieldElement(ElementType elementType) {
		super(elementType);
	}

	// The members below carry the template values under the names UmlElementWrapper calls, in the
	// template's order.
	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	/**
	 * The kind string filters the children, so only children of that kind are iterated.
	 */
	public Iterator iterateChildren(String kind) { return childIteratorOfType(kind); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	/**
	 * setDerived and setAbstract both write the import flag, so isDerived and isAbstract return
	 * the same value. For example, setAbstract(true) makes isDerived() return true.
	 */
	public void setDerived(boolean value) { setImport(value); }

	public boolean isDerived() { return isImport(); }

	public void setNamespaceLink(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getNamespaceLink() { return getTaggedValues(); }

	/**
	 * The rank is the quality score that setLowerBound also writes, so setLowerBound(3) followed
	 * by getRank() returns 3.
	 */
	public void setRank(int value) { setQualityScore(value); }

	public int getRank() { return getQualityScore(); }

	/**
	 * The alias is stored as the quality reason, the same property setDefaultValue writes, so
	 * getAlias returns whichever was set last.
	 */
	public void setAlias(String value) { setQualityReason(value); }

	public String getAlias() { return getQualityReason(); }

	public CommentList getCommentList() { return getComments(); }

	public VoiceList getReferenceList() { return getVoices(); }

	public ReferenceList getTaggedValueList() { return getReferences(); }

	/**
	 * Both formatReferences and getSpecifiedValue return the documentation text, and the flag
	 * selects the HTML form.
	 */
	public String formatReferences(boolean asHtml) { return getDocumentationText(asHtml); }

	/**
	 * setUri and setSummary share the transit-to value.
	 */
	public void setUri(String value) { setTransitTo(value); }

	public String getUri() { return getTransitTo(); }

	/**
	 * The description, source and target go into the inherited PM create time, PM last-modified
	 * and user id properties.
	 */
	public void setDescription(String value) { setPmCreateDateTime(value); }

	public String getDescription() { return getPmCreateDateTime(); }

	public void setSource(String value) { setPmLastModified(value); }

	public String getSource() { return getPmLastModified(); }

	public void setTarget(String value) { setUserId(value); }

	public String getTarget() { return getUserId(); }

	/**
	 * setOrdinal and setPriority share the user id's last numeric value, so setPriority(7) makes
	 * getOrdinal() return 7.
	 */
	public void setOrdinal(int value) { setUserIdLastNumericValue(value); }

	public int getOrdinal() { return getUserIdLastNumericValue(); }

	/**
	 * setMetaclass and setVersion share the xpath value.
	 */
	public void setMetaclass(String value) { setXpath(value); }

	public String getMetaclass() { return getXpath(); }

	// Under the names UmlElementWrapper5 calls (template order).

	public void attachNode(ModelNode2 child) { addChild(child); }

	/**
	 * Removal passes the node to the inherited removeChild, the counterpart of the addChild call
	 * made by attachNode.
	 */
	public void detachNode(ModelNode2 child) { removeChild(child); }

	public void setAbstract(boolean value) { setImport(value); }

	public boolean isAbstract() { return isImport(); }

	public void setVisibilityName(String value) { setImportLocation(value); }

	public String getVisibilityName() { return getImportLocation(); }

	/**
	 * The base type is the inherited model type, and this class gives it no setter.
	 */
	public String getBaseType() { return getModelType(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	public void setLowerBound(int value) { setQualityScore(value); }

	public int getLowerBound() { return getQualityScore(); }

	public void setDefaultValue(String value) { setQualityReason(value); }

	/**
	 * The qualified name is stored as the documentation value, while the namespace name uses the
	 * separate plain documentation property, so the two do not overwrite each other.
	 */
	public void setQualifiedName(String value) { setDocumentation(value); }

	public String getSpecifiedValue(boolean asHtml) { return getDocumentationText(asHtml); }

	public CommentList ownedComments() { return getComments(); }

	public void setNamespaceName(String value) { setDocumentationPlain(value); }

	public String getNamespaceName() { return getDocumentationPlain(); }

	public void setSummary(String value) { setTransitTo(value); }

	public String getSummary() { return getTransitTo(); }

	public VoiceList ownedRules() { return getVoices(); }

	public ReferenceList ownedOperations() { return getReferences(); }

	/**
	 * The type and each owner accessor below map to their own PM property, and no other name in
	 * this class shares that property.
	 */
	public void setType(PmStatus value) { setPmStatus(value); }

	public PmStatus getType() { return getPmStatus(); }

	public void setDefaultOwner(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getDefaultOwner() { return getPmDifficulty(); }

	public void setPackageOwner(PmVersion value) { setPmVersion(value); }

	public PmVersion getPackageOwner() { return getPmVersion(); }

	public void setClassifierOwner(PmIteration value) { setPmIteration(value); }

	public PmIteration getClassifierOwner() { return getPmIteration(); }

	public void setFeatureOwner(PmPhase value) { setPmPhase(value); }

	public PmPhase getFeatureOwner() { return getPmPhase(); }

	public void setRealizationOwner(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getRealizationOwner() { return getPmDiscipline(); }

	public void setVisibility(String value) { setPmAuthor(value); }

	public String getVisibility() { return getPmAuthor(); }

	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriority() { return getUserIdLastNumericValue(); }

	public void setVersion(String value) { setXpath(value); }

	public String getVersion() { return getXpath(); }

	/**
	 * getStereotypeContext and getStereotypeScope both return the repository's change tracker.
	 */
	public ChangeTracker getStereotypeContext() { return getRepository(); }

	public ChangeTracker getStereotypeScope() { return getRepository(); }
}
