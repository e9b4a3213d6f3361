/*
 * Renames the inherited child-store and property accessors of AbstractPmElement2, so that every
 * public method is a one-line forward with its arguments and return value passed unchanged. Child
 * lookups and counts are keyed by a model type string. All calls on this object read and write
 * state held by the superclass. Nothing here validates input, so null, an unknown model type or an
 * out-of-range index behaves as the inherited methods define.
 */
package app.model;

/**
 * The "XSDMinLength" model element: an XSD minimum length facet, from AbstractPmElement2, as described by XsdMinLengthDescriptor.
 */
public class XsdMinLengthElement extends AbstractPmElement2 implements v.IXSDMinLength {

	/**
	 * Only forwards the element type to the superclass.
	 */
	public XsdMinLengthElement(ElementType elementType) {
		super(elementType);
	}

	// The members below are the names the plugin wrapper ModelElementWrapper14 calls: the typed
	// child store of ModelElement35 and the properties of AbstractPmElement2.
	public void addElement(ModelNode2 child) { addChild(child); }
	public void removeElement(ModelNode2 child) { removeChild(child); }
	/**
	 * getElement, getElementCount, getElementIterator, getElements, getSingleElement and
	 * findElement all take the model type name first and leave the filtering by type to the
	 * inherited child methods.
	 */
	public ModelNode2 getElement(String modelType, int index) { return getChild(modelType, index); }
	public void setElements(ElementList3 list) { setChildren(list); }
	public int getElementCount(String modelType) { return countChildren(modelType); }
	public java.util.Iterator getElementIterator(String modelType) { return childIteratorOfType(modelType); }
	public ModelNode2[] getElements(String modelType) { return getChildArrayOfType(modelType); }
	public ModelNode2 getSingleElement(String modelType) { return getFirstChild(modelType); }
	public ModelNode2 findElement(String modelType, String name) { return findChild(modelType, name); }
	public void setSetting(boolean value) { setImported(value); }
	public boolean isSetting() { return isImported(); }
	public StereotypeList getStereotypeList() { return getStereotypes(); }
	public void setOwner(TaggedValueList value) { setTaggedValues(value); }
	public TaggedValueList getOwner() { return getTaggedValues(); }
	public CommentList getCommentList() { return getComments(); }
	public String formatReferences(boolean resolve) { return resolveDocumentation(resolve); }
	public VoiceList getReferenceList() { return getVoices(); }
	public ReferenceList getTransitFromList() { return getReferences(); }
	public void setPmStatusValue(String value) { setTransitTo(value); }
	public String getPmStatusValue() { return getTransitTo(); }
	public void setUserIdSuffix(String value) { setUserID(value); }
	public String getUserIdSuffix() { return getUserID(); }
	public void setCoveredLifeLines(String value) { setXsdId(value); }
	public String getCoveredLifeLines() { return getXsdId(); }
	public void setUserIdNumericSuffix(int value) { setUserIdLastNumericValue(value); }
	public int getUserIdNumericSuffix() { return getUserIdLastNumericValue(); }
	public void setUserIdCounter(int value) { setFixed(value); }
	public int getUserIdCounter() { return getFixed(); }
	/**
	 * setUserIdDigits writes through setValue, but getUserIdDigits reads through getIntValue, so
	 * each direction uses a differently named inherited accessor.
	 */
	public void setUserIdDigits(int value) { setValue(value); }
	public int getUserIdDigits() { return getIntValue(); }

	public ChangeTracker getProject() { return getRepository(); }
}
