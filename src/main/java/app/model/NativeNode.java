/*
 * Each wrapper-named accessor forwards in one call to an inherited accessor, and the class has no
 * fields, so a value set under one name reads back through its paired getter, as setTitle and
 * getTitle both reach the author property.
 */
package app.model;

import java.util.Iterator;

/**
 * The "UIPanel" model element: a panel of a user interface design, holding buttons, fields,
 * lists, nested panels and the other widgets as its children, with AbstractRequirement's template
 * properties. The one-line accessors give these under the names its plugin wrapper
 * (ContainerWrapper) calls, mapped by the template's order.
 */
public class NativeNode extends AbstractRequirement implements v.IUIPanel {

	public NativeNode(ElementType elementType) {
		super(elementType);
	}

	/**
	 * The kind string decides which children these lookups see; findChildByName then picks among
	 * them by name.
	 */
	public ModelNode2[] childArray(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getChildAt(String kind, int index) { return getChild(kind, index); }

	public Iterator iterateChildren(String kind) { return childIteratorOfType(kind); }

	public ModelNode2 firstChild(String kind) { return getFirstChild(kind); }

	public ModelNode2 findChildByName(String kind, String name) { return findChild(kind, name); }

	/**
	 * Comments come from the from-relationships, while the three note accessors below read the
	 * to-relationships, so the two counts come from opposite directions.
	 */
	public Iterator iterateComments() { return iterateFromRelationships(); }

	public int getNoteCount() { return getToRelationshipCount(); }

	public ChildItem[] getNoteArray() { return getToRelationships(); }

	public Iterator iterateNotes() { return iterateToRelationships(); }

	/**
	 * Diagrams are the from-relationship ends and views the to-relationship ends; each trio gives
	 * count, array and iterator of one list.
	 */
	public int getDiagramCount() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getDiagramArray() { return getFromRelationshipEnds(); }

	public Iterator getDiagramIterator() { return iterateFromRelationshipEnds(); }

	public int getViewCount() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] getViewArray() { return getToRelationshipEnds(); }

	public Iterator getViewIterator() { return iterateToRelationshipEnds(); }

	/**
	 * Sequence number and quality score are one value; the label text and quality reason below
	 * pair up the same way.
	 */
	public void setSequenceNumber(int value) { setQualityScore(value); }

	public int getQualityScoreValue() { return getQualityScore(); }

	public void setLabelText(String value) { setQualityReason(value); }

	public String getQualityReasonText() { return getQualityReason(); }

	public CommentList getRelationshipList() { return getComments(); }

	/**
	 * This returns the rendered documentation and formatLabel renders it with or without HTML,
	 * whereas the alias accessors below use the plain documentation text.
	 */
	public String getDocumentation() { return getRenderedDocumentation(); }

	public String formatLabel(boolean html) { return renderDocumentation(html); }

	public VoiceList getPartitionList() { return getVoices(); }

	public ReferenceList getSwimlaneList() { return getReferences(); }

	public void setAlias(String value) { setDocumentationPlain(value); }

	public String getAlias() { return getDocumentationPlain(); }

	public void setNamespace(String value) { setTransitTo(value); }

	public String getNamespace() { return getTransitTo(); }

	public void setContainer(PmStatus value) { setPmStatus(value); }

	public PmStatus getContainer() { return getPmStatus(); }

	/**
	 * No getter in this class reads the difficulty back under a wrapper name.
	 */
	public void setParent(PmDifficulty value) { setPmDifficulty(value); }

	public void setSource(PmPriority value) { setPmPriority(value); }

	public PmPriority getSource() { return getPmPriority(); }

	public void setTarget(PmVersion value) { setPmVersion(value); }

	public PmVersion getTarget() { return getPmVersion(); }

	public void setContext(PmIteration value) { setPmIteration(value); }

	public PmIteration getContext() { return getPmIteration(); }

	public void setProfile(PmPhase value) { setPmPhase(value); }

	public PmPhase getProfile() { return getPmPhase(); }

	public void setModel(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getModel() { return getPmDiscipline(); }

	public void setTitle(String value) { setPmAuthor(value); }

	public String getTitle() { return getPmAuthor(); }

	public void setSubtitle(String value) { setPmCreateDateTime(value); }

	public String getSubtitle() { return getPmCreateDateTime(); }

	public void setTag(String value) { setPmLastModified(value); }

	public String getTag() { return getPmLastModified(); }

	/**
	 * Summary and rank share the user ID: summary is its text, rank its last numeric value.
	 */
	public void setSummary(String value) { setUserID(value); }

	public String getSummary() { return getUserID(); }

	public void setRank(int value) { setUserIDLastNumericValue(value); }

	public int getRank() { return getUserIDLastNumericValue(); }
}
