/*
 * Presents a model element through the timing-frame interface by renaming only. Each accessor
 * forwards to one inherited method, and the class keeps no state of its own. So every read and
 * write lands directly in the element's own fields, and the two views of the element stay the same
 * data.
 */
package app.model;

import java.util.Iterator;

/**
 * The model node of a timing frame ("TimingFrame"): its lifelines, time units and time messages are
 * its children ("LifeLine", "TimeUnit", "TimeMessage"). The one-line accessors give the template's
 * properties under the names its plugin proxy (InteractionProxy) calls, mapped by the template's
 * order.
 */
public class InteractionNode extends ModelElement implements v.ITimingFrame {

	public InteractionNode(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Kind names a child type such as "LifeLine", "TimeUnit" or "TimeMessage"; counting, iterating
	 * and the array all filter by it.
	 */
	public int getChildCount(String kind) { return countChildren(kind); }

	public Iterator iterateChildren(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public void setTaggedValueList(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getTaggedValueList() { return getTaggedValues(); }

	/**
	 * Flags are stored as the element's quality score, so setting one changes the other.
	 */
	public void setFlags(int value) { setQualityScore(value); }

	public CommentList getConstraintList() { return getComments(); }

	public String getQualifiedText(boolean resolveDocLinks) { return getDocumentation(resolveDocLinks); }

	public VoiceList getPortList() { return getVoices(); }

	public ReferenceList getConnectorList() { return getReferences(); }

	/**
	 * Keyword and alias live in the transitFrom and transitTo fields; a write through either name
	 * is seen through the other.
	 */
	public void setKeyword(String value) { setTransitFrom(value); }

	public String getKeyword() { return getTransitFrom(); }

	public void setAlias(String value) { setTransitTo(value); }

	public String getAlias() { return getTransitTo(); }

	/**
	 * Visibility, status, uri, version and ordinal map in order onto pmAuthor, pmCreateDateTime,
	 * pmLastModified, userID and userIDLastNumericValue.
	 */
	public void setVisibility(String value) { setPmAuthor(value); }

	public String getVisibility() { return getPmAuthor(); }

	public void setStatus(String value) { setPmCreateDateTime(value); }

	public String getStatus() { return getPmCreateDateTime(); }

	public void setUri(String value) { setPmLastModified(value); }

	public String getUri() { return getPmLastModified(); }

	public void setVersion(String value) { setUserID(value); }

	public String getVersion() { return getUserID(); }

	public void setOrdinal(int value) { setUserIDLastNumericValue(value); }

	public int getOrdinal() { return getUserIDLastNumericValue(); }

	public ChangeTracker getContext() { return getRepository(); }
}
