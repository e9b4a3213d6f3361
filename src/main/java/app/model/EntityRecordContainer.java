package app.model;

import java.util.Iterator;

/**
 * The "EntityRecordContainer" model element: the records of an entity (its "EntityRecord"
 * children), with PropertyRecord's template properties, font size and column list. The one-line
 * accessors give these under the names ElementWrapper6 calls, mapped by the template's order;
 * ElementWrapper6 wraps ModelContainer2 (the records' class in EntityModel), so no wrapper is
 * listed for this class.
 */
public class EntityRecordContainer extends PropertyRecord implements v.IEntityRecordContainer {

	public EntityRecordContainer(ElementType elementType) {
		super(elementType);
	}

	public ModelNode2 getElement(String kind, int index) { return getChild(kind, index); }

	public int getElementCount(String kind) { return countChildren(kind); }

	public Iterator getElementIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2 getLastElement(String kind) { return getLastChild(kind); }

	public void setElementCount(int value) { setQualityScore(value); }

	public void setVersion(String value) { setQualityReason(value); }

	public CommentList getCommentList() { return getComments(); }

	public void setTransitFrom2(String value) { setDocumentationPlain(value); }

	public String formatReferences(boolean formatted) { return getDocumentationText(formatted); }

	public VoiceList getReferenceList() { return getVoices(); }

	public ReferenceList getTransitFromList() { return getReferences(); }

	public void setUserIdNumeric(String value) { setUserId(value); }

	public String getUserIdNumeric() { return getUserId(); }

	public void setUserIdNumericSuffix(int value) { setUserIdLastNumericValue(value); }

	public int getUserIdNumericSuffix() { return getUserIdLastNumericValue(); }

	public void setUserIdLastNumericSuffix(int value) { setFontSize(value); }

	public int getUserIdLastNumericSuffix() { return getFontSize(); }

	public ColumnList getPropertyList() { return getColumn(); }
}
