/*
 * Model element for text fields, built on TextFieldItem. The constructor only passes the element
 * type up, and each other member is a one-line forward to a single inherited relationship reader
 * or property, under the name the v.IUITextField interface declares. No member keeps state of its
 * own, so all reads and writes reach TextFieldItem. An interface name and the property it reaches
 * can differ: setNote writes transitFrom, setOwner writes the PM status and setKey writes the
 * text.
 */
package app.model;

/**
 * The "UITextField" model element, from TextFieldItem, as described by TextFieldMetadata.
 */
public class UITextField extends TextFieldItem implements v.IUITextField {

	/**
	 * Nothing beyond the element type is set up here; the class declares no fields.
	 */
	public UITextField(ElementType elementType) {
		super(elementType);
	}

	// The members below are the names the plugin wrapper ModelWrapper2 calls: the relationship
	// readers of ModelElement35 and the properties of TextFieldItem.
	public int getCommentCount2() { return getFromRelationshipCount(); }
	/**
	 * getComments3 and getCommentIterator3 read the from-side relationships, while getOutputs and
	 * getVoiceIterator read the to-side ones.
	 */
	public ChildItem[] getComments3() { return getFromRelationships(); }
	public java.util.Iterator getCommentIterator3() { return iterateFromRelationships(); }
	public ChildItem[] getOutputs() { return getToRelationships(); }
	public java.util.Iterator getVoiceIterator() { return iterateToRelationships(); }
	/**
	 * Relationship ends come back as ConnectorEnd arrays rather than ChildItem arrays: params are
	 * the from-side ends and results the to-side ends.
	 */
	public int getOperandCount() { return getFromRelationshipEndCount(); }
	public ConnectorEnd[] getParams() { return getFromRelationshipEnds(); }
	public int getVoiceCount() { return getToRelationshipEndCount(); }
	public ConnectorEnd[] getResults() { return getToRelationshipEnds(); }
	public java.util.Iterator getFragmentIterator() { return iterateToRelationshipEnds(); }
	/**
	 * setSortIndex writes qualityScore; no matching getter is declared here.
	 */
	public void setSortIndex(int value) { setQualityScore(value); }
	public CommentList getItems() { return getComments(); }
	public String getDocumentation() { return getDocumentationHtml(); }
	/**
	 * setTransitFrom2 stores plain documentation, while getTransitFrom2 returns the PM status; the
	 * two share a stem but reach different properties.
	 */
	public void setTransitFrom2(String value) { setDocumentationPlain(value); }
	public String getTextFor(boolean html) { return renderDocumentation(html); }
	public VoiceList getChildList() { return getVoices(); }
	public ReferenceList getEntryList() { return getReferences(); }
	public void setNote(String value) { setTransitFrom(value); }
	public String getNote() { return getTransitFrom(); }
	public void setHint(String value) { setTransitTo(value); }
	public void setOwner(PmStatus value) { setPmStatus(value); }
	public PmStatus getTransitFrom2() { return getPmStatus(); }
	public void setSource(PmPriority value) { setPmPriority(value); }
	public void setTarget(PmVersion value) { setPmVersion(value); }
	public void setType(PmIteration value) { setPmIteration(value); }
	public PmIteration getQualityReason3() { return getPmIteration(); }
	public void setScope(PmPhase value) { setPmPhase(value); }
	public PmPhase getDocumentation5() { return getPmPhase(); }
	public void setVisibility(PmDiscipline value) { setPmDiscipline(value); }
	public void setSignature(String value) { setPmAuthor(value); }
	public void setPackageName(String value) { setPmCreateDateTime(value); }
	/**
	 * getPmPhaseName returns the pmCreateDateTime string, which is the value that setPackageName
	 * writes.
	 */
	public String getPmPhaseName() { return getPmCreateDateTime(); }
	public void setAlias12(String value) { setPmLastModified(value); }
	public void setLink(String value) { setUserId(value); }
	public void setFlags(int value) { setUserIdLastNumericValue(value); }
	public int getFlags() { return getUserIdLastNumericValue(); }
	public void setKey(String value) { setText(value); }
}
