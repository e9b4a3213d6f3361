/*
 * Actor model element built on AbstractActor2. The constructor passes the element type up, and the
 * remaining one-line members give the inherited relationship readers and properties the names the
 * v.IActor interface declares. No member adds state or logic; each forwards to exactly one
 * inherited call. A getter and setter of the same name therefore read and write the same property:
 * setColor and getColor both reach complexity, and setVisible and isVisible both reach
 * businessModel.
 */
package app.model;

/**
 * The actor element with goals, complexity and font size (the AbstractActor2 layout that
 * ProjectLoader2's actor-goal conversion expects).
 */
public class UmlActor extends AbstractActor2 implements v.IActor {

	public UmlActor(ElementType elementType) {
		super(elementType);
	}

	// The members below are the names the plugin wrapper ModelElementWrapper21 calls: the
	// relationship readers of ModelElement35 and the properties of AbstractActor2, matched in
	// order within each type.
	public int getCommentCount() { return getFromRelationshipCount(); }
	public java.util.Iterator commentIterator() { return iterateFromRelationships(); }
	/**
	 * The reverse members read the to-side relationships and ends, and the plain ones read the
	 * from-side.
	 */
	public int getReverseCommentCount() { return getToRelationshipCount(); }
	public ChildItem[] getReverseComments() { return getToRelationships(); }
	public java.util.Iterator reverseCommentIterator() { return iterateToRelationships(); }
	public int getAssociationCount() { return getFromRelationshipEndCount(); }
	public ConnectorEnd[] getAssociations() { return getFromRelationshipEnds(); }
	public java.util.Iterator associationIterator() { return iterateFromRelationshipEnds(); }
	public int getReverseAssociationCount() { return getToRelationshipEndCount(); }
	public ConnectorEnd[] getReverseAssociations() { return getToRelationshipEnds(); }
	public java.util.Iterator reverseAssociationIterator() { return iterateToRelationshipEnds(); }
	public StereotypeList getStereotypeList() { return getStereotypes(); }
	/**
	 * setAlias writes qualityReason and has no getter here, as with setDepth for qualityScore.
	 */
	public void setAlias(String value) { setQualityReason(value); }
	public void setKeyword(String value) { setTransitFrom(value); }
	public String getKeyword() { return getTransitFrom(); }
	public void setTitle(String value) { setPmAuthor(value); }
	public String getTitle() { return getPmAuthor(); }
	public void setSubtitle(String value) { setPmCreateDateTime(value); }
	public String getSubtitle() { return getPmCreateDateTime(); }
	public void setCaption(String value) { setPmLastModified(value); }
	public String getCaption() { return getPmLastModified(); }
	public void setShortName(String value) { setUserId(value); }
	public String getShortName() { return getUserId(); }
	/**
	 * Color and font are stored as strings in complexity and goals; getGoalList below returns the
	 * separate goals2 list instead.
	 */
	public void setColor(String value) { setComplexity(value); }
	public String getColor() { return getComplexity(); }
	public void setFont(String value) { setGoals(value); }
	public String getFont() { return getGoals(); }
	public CommentList getConnectionList() { return getComments(); }
	public String getFormattedDocumentation(boolean resolve) { return resolveDocumentation(resolve); }
	public VoiceList getPropertyList() { return getVoices(); }
	public ReferenceList getFeatureList() { return getReferences(); }
	public void setQualityLevel(TaggedValueList value) { setTaggedValues(value); }
	public TaggedValueList getQualityLevel() { return getTaggedValues(); }
	public void setDepth(int value) { setQualityScore(value); }
	public Goals2List getGoalList() { return getGoals2(); }
	/**
	 * width and position are int properties: the last numeric value of the user id and the font
	 * size.
	 */
	public void setWidth(int value) { setUserIdLastNumericValue(value); }
	public int getWidth() { return getUserIdLastNumericValue(); }
	public void setPosition(int value) { setFontSize(value); }
	public int getPosition() { return getFontSize(); }
	/**
	 * visible reaches the inherited business model flag.
	 */
	public void setVisible(boolean value) { setBusinessModel(value); }
	public boolean isVisible() { return isBusinessModel(); }
}
