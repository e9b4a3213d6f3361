/*
 * Gives a combo box model element's inherited properties under a second set of names. Each
 * one-line member only forwards to one inherited getter or setter, so the class holds no state of
 * its own, and a value set under one name is read back under its pair. The constructor passes the
 * element type straight to AbstractWorkItem.
 */
package app.model;

/**
 * The "UIComboBox" model element: a combo box of a UI container, from AbstractWorkItem (its items
 * and selected item).
 */
public class UIComboBox extends AbstractWorkItem implements v.IUIComboBox {

	public UIComboBox(ElementType elementType) {
		super(elementType);
	}

	// The members below are the names the plugin wrapper ModelElementAdapter10 calls: the
	// relationship readers of ModelElement35 and the properties of AbstractWorkItem.
	public int fromRelationshipCount() { return getFromRelationshipCount(); }
	public int countToRelationships() { return getToRelationshipCount(); }
	/**
	 * Names don't follow the forwarded property. This one returns the from-relationship end count,
	 * and the next returns the to-relationship end count.
	 */
	public int toRelationshipCount() { return getFromRelationshipEndCount(); }
	public int countToRelationshipEnds() { return getToRelationshipEndCount(); }
	public void setAlias(String value) { setQualityReason(value); }
	public String getAlias() { return getQualityReason(); }
	/**
	 * setOrdinal and getFeatureCount share one value, the quality score. A score set by setOrdinal
	 * is what getFeatureCount returns.
	 */
	public void setOrdinal(int value) { setQualityScore(value); }
	public int getFeatureCount() { return getQualityScore(); }
	/**
	 * getDocumentation gives the resolved documentation. getFormattedDocumentation passes its flag
	 * on to getDocumentationText.
	 */
	public String getDocumentation() { return getDocumentationResolved(); }
	public String getFormattedDocumentation(boolean resolved) { return getDocumentationText(resolved); }
	/**
	 * The four collection getters return the element's comment, voice, reference and item lists.
	 */
	public CommentList getRelationCollection() { return getComments(); }
	public VoiceList getOwnedCollection() { return getVoiceList(); }
	public ReferenceList getTypeCollection() { return getReferenceList(); }
	public CategoryList getPortCollection() { return getItemList(); }
	/**
	 * Title, note, remark and summary are the author, create date-time, last-modified and user id
	 * strings, in that order.
	 */
	public void setTitle(String value) { setPmAuthor(value); }
	public String getTitle() { return getPmAuthor(); }
	public void setNote(String value) { setPmCreateDateTime(value); }
	public String getNote() { return getPmCreateDateTime(); }
	public void setRemark(String value) { setPmLastModified(value); }
	public String getRemark() { return getPmLastModified(); }
	public void setSummary(String value) { setUserId(value); }
	public String getSummary() { return getUserId(); }
	/**
	 * The int value is the user id's last numeric value.
	 */
	public void setIntValue(int value) { setUserIdLastNumericValue(value); }
	public int getIntValue() { return getUserIdLastNumericValue(); }
	/**
	 * Extra is the combo box's own selected item, carried as a String.
	 */
	public void setExtra(String value) { setSelectedItem(value); }
	public String getExtra() { return getSelectedItem(); }
	/**
	 * The seven pm reference pairs each keep their pm type. For example, setHolder takes and
	 * getHolder returns a PmPriority.
	 */
	public void setClassifier(PmStatus value) { setPmStatus(value); }
	public PmStatus getClassifier() { return getPmStatus(); }
	public void setTypedClassifier(PmDifficulty value) { setPmDifficulty(value); }
	public PmDifficulty getTypedClassifier() { return getPmDifficulty(); }
	public void setHolder(PmPriority value) { setPmPriority(value); }
	public PmPriority getHolder() { return getPmPriority(); }
	public void setBehavior(PmVersion value) { setPmVersion(value); }
	public PmVersion getBehavior() { return getPmVersion(); }
	public void setAssociation(PmIteration value) { setPmIteration(value); }
	public PmIteration getAssociation() { return getPmIteration(); }
	public void setOperation(PmPhase value) { setPmPhase(value); }
	public PmPhase getOperation() { return getPmPhase(); }
	public void setAssociationElement(PmDiscipline value) { setPmDiscipline(value); }
	public PmDiscipline getAssociationElement() { return getPmDiscipline(); }
}
