/*
 * Gives a password field model element's inherited properties under the names its plugin wrapper
 * calls. Every member forwards to one inherited method, so the class keeps no state, and a value
 * set under either name is read back under both. Relationships come in four groups, each offered
 * as a count, an array and an iterator over the same collection.
 */
package app.model;

import java.util.Iterator;

/**
 * The "UIPasswordField" model element: a password field of a user interface design, with its text
 * and echo character and PasswordFieldProperties' template properties. The one-line accessors give
 * these under the names its plugin wrapper (ElementWrapper15) calls, mapped by the template's
 * order.
 */
public class UIPasswordField extends PasswordFieldProperties implements v.IUIPasswordField {

	public UIPasswordField(ElementType type) {
		super(type);
	}

	/**
	 * Attributes are the from-relationships and operations are the to-relationships.
	 */
	public int getAttributeCount() { return getFromRelationshipCount(); }

	public ChildItem[] getAttributes() { return getFromRelationships(); }

	public Iterator attributeIterator() { return iterateFromRelationships(); }

	public int getOperationCount() { return getToRelationshipCount(); }

	public ChildItem[] getOperations() { return getToRelationships(); }

	public Iterator operationIterator() { return iterateToRelationships(); }

	/**
	 * Associations are the from-relationship ends and connector ends are the to-relationship ends.
	 */
	public int getAssociationCount() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getAssociations() { return getFromRelationshipEnds(); }

	public Iterator associationIterator() { return iterateFromRelationshipEnds(); }

	public int getConnectorEndCount() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] getConnectorEnds() { return getToRelationshipEnds(); }

	public Iterator connectorEndIterator() { return iterateToRelationshipEnds(); }

	/**
	 * Rank is the quality score; tag value is the quality reason.
	 */
	public void setRank(int value) { setQualityScore(value); }

	public int getRank() { return getQualityScore(); }

	public void setTagValue(String value) { setQualityReason(value); }

	public String getTagValue() { return getQualityReason(); }

	/** The documentation this element keeps (PasswordFieldProperties' HTML text). */
	@Override
	public void setDocumentation(String value) { setDocumentationHtml(value); }

	/** The documentation this element keeps (PasswordFieldProperties' HTML text). */
	@Override
	public String getDocumentation() { return getDocumentationHtml(); }

	/**
	 * Summary is the plain-text documentation, kept beside the HTML text behind
	 * get/setDocumentation.
	 */
	public void setSummary(String value) { setDocumentationPlain(value); }

	public String getSummary() { return getDocumentationPlain(); }

	/**
	 * Passes its flag on to getDocumentation(boolean), not to the no-argument getter above.
	 */
	public String getDescriptionText(boolean html) { return getDocumentation(html); }

	/**
	 * Constraints are the voices and dependencies are the references.
	 */
	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getDependencyList() { return getReferences(); }

	/**
	 * Category and tag are the transit-from and transit-to strings.
	 */
	public void setCategory(String value) { setTransitFrom(value); }

	public String getCategory() { return getTransitFrom(); }

	public void setTag(String value) { setTransitTo(value); }

	public String getTag() { return getTransitTo(); }

	/**
	 * The status set here is read back through getPmStatus, since no getOwner is declared.
	 */
	public void setOwner(PmStatus value) { setPmStatus(value); }

	/**
	 * The remaining pm references keep their pm types: source is difficulty, target priority,
	 * context version, role iteration, action phase and group discipline.
	 */
	public void setSource(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getSource() { return getPmDifficulty(); }

	public void setTarget(PmPriority value) { setPmPriority(value); }

	public PmPriority getTarget() { return getPmPriority(); }

	public void setContext(PmVersion value) { setPmVersion(value); }

	public PmVersion getContext() { return getPmVersion(); }

	public void setRole(PmIteration value) { setPmIteration(value); }

	public PmIteration getRole() { return getPmIteration(); }

	public void setAction(PmPhase value) { setPmPhase(value); }

	public PmPhase getAction() { return getPmPhase(); }

	public void setGroup(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getGroup() { return getPmDiscipline(); }

	/**
	 * Status, priority, version and label texts are the author, create date-time, last-modified
	 * and user id strings.
	 */
	public void setStatusText(String value) { setPmAuthor(value); }

	public String getStatusText() { return getPmAuthor(); }

	public void setPriorityText(String value) { setPmCreateDateTime(value); }

	public String getPriorityText() { return getPmCreateDateTime(); }

	public void setVersionText(String value) { setPmLastModified(value); }

	public String getVersionText() { return getPmLastModified(); }

	public void setLabelText(String value) { setUserId(value); }

	public String getLabelText() { return getUserId(); }

	/**
	 * The counter is the user id's last numeric value.
	 */
	public void setCounter(int value) { setUserIdLastNumericValue(value); }

	public int getCounter() { return getUserIdLastNumericValue(); }

	/**
	 * Location and note texts are the field's own text and its echo character. The echo character
	 * travels as a String.
	 */
	public void setLocationText(String value) { setText(value); }

	public String getLocationText() { return getText(); }

	public void setNoteText(String value) { setEchoChar(value); }

	public String getNoteText() { return getEchoChar(); }
}
