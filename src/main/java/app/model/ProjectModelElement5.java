/*
 * Gives a CRC attribute element the accessor names of its plugin interface, each a one-line
 * forward to an inherited reader or property of the work item. The class keeps no fields: counts
 * and iterators come from the element's relationships and relationship ends, and each setter
 * writes the inherited property its paired getter reads.
 */
package app.model;

/**
 * The "CRCAttribute" model element: an attribute of a CRC card, from WorkItem20, as described by CrcAttributeDescriptor.
 */
public class ProjectModelElement5 extends WorkItem20 implements v.ICRCAttribute {

	/**
	 * The element type goes unchanged to the work item.
	 */
	public ProjectModelElement5(ElementType elementType) {
		super(elementType);
	}

	// The members below are the names the plugin wrapper ModelElementWrapper15 calls: the
	// relationship readers of ModelElement35 and the properties of WorkItem20.
	public int voiceCount() { return getFromRelationshipCount(); }
	public java.util.Iterator voiceIterator() { return iterateFromRelationships(); }
	public int referenceCount() { return getToRelationshipCount(); }
	public java.util.Iterator referenceIterator() { return iterateToRelationships(); }
	/**
	 * Tagged values and comments read relationship ends, while voices and references read
	 * relationships themselves.
	 */
	public int taggedValueCount() { return getFromRelationshipEndCount(); }
	public java.util.Iterator taggedValueIterator() { return iterateFromRelationshipEnds(); }
	public int commentCount() { return getToRelationshipEndCount(); }
	public java.util.Iterator commentIterator() { return iterateToRelationshipEnds(); }
	/**
	 * The attribute list is the element's comment list.
	 */
	public CommentList getAttributeList() { return getComments(); }
	public String getDocumentation() { return getDocumentationHtml(); }
	/**
	 * Both documentation readers return HTML; formatStatus passes its flag to the overload, while
	 * getDocumentation uses the form without one.
	 */
	public String formatStatus(boolean rich) { return getDocumentationHtml(rich); }
	public VoiceList getOperationList() { return getVoices(); }
	public ReferenceList getParameterList() { return getReferences(); }
	/**
	 * A value set through setPackage is stored as the PM status and comes back from getPackage.
	 */
	public void setPackage(PmStatus value) { setPmStatus(value); }
	public PmStatus getPackage() { return getPmStatus(); }
	public void setAssociation(PmDifficulty value) { setPmDifficulty(value); }
	public PmDifficulty getAssociation() { return getPmDifficulty(); }
	public void setGeneralization(PmPriority value) { setPmPriority(value); }
	public PmPriority getGeneralization() { return getPmPriority(); }
	public void setDependency(PmVersion value) { setPmVersion(value); }
	public PmVersion getDependency() { return getPmVersion(); }
	public void setRealization(PmIteration value) { setPmIteration(value); }
	public PmIteration getRealization() { return getPmIteration(); }
	public void setUsage(PmPhase value) { setPmPhase(value); }
	public PmPhase getUsage() { return getPmPhase(); }
	public void setOwner(PmDiscipline value) { setPmDiscipline(value); }
	public PmDiscipline getOwner() { return getPmDiscipline(); }
	public void setConclusionReason(String value) { setPmLastModified(value); }
	public String getConclusionReason() { return getPmLastModified(); }
	/**
	 * The rule family is stored as the element's user id, so writing either changes what the other
	 * returns.
	 */
	public void setRuleFamily(String value) { setUserID(value); }
	public String getRuleFamily() { return getUserID(); }
}
