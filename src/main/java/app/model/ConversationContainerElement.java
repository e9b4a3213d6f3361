/*
 * Exposes ConversationContainer under the plugin interface's names through one-line delegation. No
 * accessor holds state of its own: each forwards to an inherited getter or setter. A value written
 * under either name is therefore read back under both.
 */
package app.model;

import java.util.Iterator;

/**
 * The "ConversationContainer" model element: holds a BPMN conversation diagram's sub-conversations,
 * call conversations, communications, links, pools, groups, associations and text annotations as
 * its children, with ConversationContainer's check list items and template properties. The one-line
 * accessors give these under the names its plugin wrapper (ElementWrapper38) calls, mapped by the
 * template's order.
 */
public class ConversationContainerElement extends ConversationContainer implements v.IConversationContainer {

	/**
	 * The element type is passed through unchanged, so one class serves whatever type the caller
	 * gives.
	 */
	public ConversationContainerElement(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Only children of the given kind are iterated; the kind string is the same key the typed
	 * child store uses.
	 */
	public Iterator childIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	public void setCheckListItemContainer(CheckListItemContainer value) { setCheckListItems(value); }

	public CheckListItemContainer getCheckListItemContainer() { return getCheckListItems(); }

	/**
	 * Subscriptions are the element's model views as an array; no other source is read.
	 */
	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public PropertyDescriptor getValueHolder(String key) { return getProperty(key); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public void setTaggedValueList(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getTaggedValueList() { return getTaggedValues(); }

	/**
	 * The value is stored as the quality score, so it is read back by getQualityScore; this class
	 * has no getKind.
	 */
	public void setKind(int value) { setQualityScore(value); }

	public CommentList getItemList() { return getComments(); }

	/** The documentation this element keeps (ConversationContainer's), not ModelElement's own field. */
	@Override
	public String getDocumentation() { return getHtmlDocumentation(); }

	public String getText(boolean rich) { return getHtmlDocumentation(rich); }

	public VoiceList getSlotList() { return getVoices(); }

	public ReferenceList getTagList() { return getReferences(); }

	public void setAltDocumentation(String value) { setDocumentationPlain(value); }

	public String getAltDocumentation() { return getDocumentationPlain(); }

	/**
	 * The qualified name is kept in the transit-to field, so setTransitTo and setQualifiedName
	 * overwrite each other.
	 */
	public void setQualifiedName(String value) { setTransitTo(value); }

	public String getQualifiedName() { return getTransitTo(); }

	public void setPmIteration(PmIteration value) { setIteration(value); }

	public PmIteration getPmIteration() { return getIteration(); }

	public void setPmPhase(PmPhase value) { setPhase(value); }

	public PmPhase getPmPhase() { return getPhase(); }

	public void setPmDiscipline(PmDiscipline value) { setDiscipline(value); }

	public PmDiscipline getPmDiscipline() { return getDiscipline(); }

	/**
	 * The next pairs each store into the field their delegate names: visibility text into the
	 * author, specification text into the create date-time, language text into last-modified and
	 * source text into the user id.
	 */
	public void setVisibilityText(String value) { setPmAuthor(value); }

	public String getVisibilityText() { return getPmAuthor(); }

	public void setSpecificationText(String value) { setCreateDateTime(value); }

	public String getSpecificationText() { return getCreateDateTime(); }

	public void setLanguageText(String value) { setLastModified(value); }

	public String getLanguageText() { return getLastModified(); }

	public void setSourceText(String value) { setUserId(value); }

	public String getSourceText() { return getUserId(); }

	/**
	 * Priority shares the user id's last numeric value, so setting either changes the other.
	 */
	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriority() { return getUserIdLastNumericValue(); }
}
