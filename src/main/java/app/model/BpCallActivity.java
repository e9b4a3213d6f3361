/*
 * Adapts a call activity element to the plugin-side interface. Each accessor forwards to one
 * inherited getter or setter, and the class holds no state of its own. Method names often differ
 * from the property they reach, so read the delegated call rather than the name before changing a
 * caller.
 */
package app.model;

import java.util.Iterator;

/**
 * The "BPCallActivity" model element: a business process activity that calls a task or sub-process
 * (its calledElement), with CallElement's check list items and template properties. The one-line
 * accessors give these under the names its plugin wrapper (ClassifierElementWrapper) calls, mapped
 * by the template's order.
 */
public class BpCallActivity extends CallElement implements v.IBPCallActivity {

	/**
	 * The element type goes straight to CallElement, and nothing else is set up here.
	 */
	public BpCallActivity(ElementType elementType) {
		super(elementType);
	}

	/**
	 * From-relationships appear as comments and to-relationships as attributes. From-relationship
	 * ends appear as elements, and to-relationship ends as connector ends.
	 */
	public int getCommentCount() { return getFromRelationshipCount(); }

	public Iterator getCommentIterator() { return iterateFromRelationships(); }

	public int getAttributeCount() { return getToRelationshipCount(); }

	public ChildItem[] getAttributes() { return getToRelationships(); }

	public Iterator getAttributeIterator() { return iterateToRelationships(); }

	public int getElementCount() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getConnectorEnds() { return getFromRelationshipEnds(); }

	public Iterator getElementIterator() { return iterateFromRelationshipEnds(); }

	public int getConnectorEndCount() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] getConnectorEndArray() { return getToRelationshipEnds(); }

	public Iterator getConnectorEndIterator() { return iterateToRelationshipEnds(); }

	/**
	 * Check list items, tagged values, quality score and quality reason are exposed as
	 * abstraction, namespace, visibility and alias name.
	 */
	public void setAbstraction(CheckListItemContainer value) { setCheckListItems(value); }

	public CheckListItemContainer getAbstraction() { return getCheckListItems(); }

	public Subscription[] getChangeRecords() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public void setNamespace(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getNamespace() { return getTaggedValues(); }

	public void setVisibility(int value) { setQualityScore(value); }

	public int getVisibility() { return getQualityScore(); }

	public void setAliasName(String value) { setQualityReason(value); }

	public String getAliasName() { return getQualityReason(); }

	public CommentList getCommentList() { return getComments(); }

	/**
	 * The flag is passed unchanged to getDocumentationText.
	 */
	public String getSignature(boolean format) { return getDocumentationText(format); }

	public VoiceList getReferenceList() { return getVoices(); }

	public ReferenceList getTransitFromList() { return getReferences(); }

	public void setTransitToName(String value) { setDocumentationPlain(value); }

	public String getTransitToName() { return getDocumentationPlain(); }

	public void setTransitFromName(String value) { setTransitTo(value); }

	public String getTransitFromName() { return getTransitTo(); }

	/**
	 * The suffix is the stored userIDLastNumericValue, passed through with no range check.
	 */
	public void setUserIdNumericSuffix(int value) { setUserIDLastNumericValue(value); }

	public int getUserIdNumericSuffix() { return getUserIDLastNumericValue(); }

	/**
	 * The called element is exposed here as the element property.
	 */
	public void setElement(ModelNode2 value) { setCalledElement(value); }

	public ModelNode2 getElement() { return getCalledElement(); }

	/**
	 * This returns the same list as getStereotypeList, from the same getter.
	 */
	public StereotypeList getItemList() { return getStereotypes(); }

	public void setPmVersion(PmPriority value) { setPmPriority(value); }
}
