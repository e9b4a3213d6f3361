package app.model;

import java.util.Iterator;

/**
 * The "XSDField" model element, from AbstractWorkItem4, as described by XsdFieldDefinition.
 */
public class XsdFieldElement extends AbstractWorkItem4 implements v.IXSDField {

	public XsdFieldElement(ElementType elementType) {
		super(elementType);
	}

	// The members below carry the template values under the names UmlElementWrapper calls, in the
	// template's order.
	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	public Iterator iterateChildren(String kind) { return childIteratorOfType(kind); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public void setDerived(boolean value) { setImport(value); }

	public boolean isDerived() { return isImport(); }

	public void setNamespaceLink(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getNamespaceLink() { return getTaggedValues(); }

	public void setRank(int value) { setQualityScore(value); }

	public int getRank() { return getQualityScore(); }

	public void setAlias(String value) { setQualityReason(value); }

	public String getAlias() { return getQualityReason(); }

	public CommentList getCommentList() { return getComments(); }

	public VoiceList getReferenceList() { return getVoices(); }

	public ReferenceList getTaggedValueList() { return getReferences(); }

	public String formatReferences(boolean asHtml) { return getDocumentationText(asHtml); }

	public void setUri(String value) { setTransitTo(value); }

	public String getUri() { return getTransitTo(); }

	public void setDescription(String value) { setPmCreateDateTime(value); }

	public String getDescription() { return getPmCreateDateTime(); }

	public void setSource(String value) { setPmLastModified(value); }

	public String getSource() { return getPmLastModified(); }

	public void setTarget(String value) { setUserId(value); }

	public String getTarget() { return getUserId(); }

	public void setOrdinal(int value) { setUserIdLastNumericValue(value); }

	public int getOrdinal() { return getUserIdLastNumericValue(); }

	public void setMetaclass(String value) { setXpath(value); }

	public String getMetaclass() { return getXpath(); }
}
