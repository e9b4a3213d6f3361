/*
 * Holds a container element's typed children and a set of plain values under the method names its
 * plugin wrapper calls. Child methods (add, remove, get, count, iterate, find by name) pass
 * straight to the typed child store of ModelElement35, so this class keeps no child state of its
 * own. The value methods only read and write fields of this class, with no checks or copies, so a
 * value is returned exactly as last set.
 */
package app.model;

import java.util.Iterator;

/**
 * A plain element holding its children: the records container of an entity (EntityModel
 * "records", type "EntityRecordContainer", children "EntityRecord") and the instance class of
 * "XSDChoice" (XsdChoiceMetaclass) and "BMMAssessmentCategoryContainer".
 */
public class ModelContainer2 extends ModelElement35 implements v.IXSDChoice, v.IBMMAssessmentCategoryContainer {

	/**
	 * Starts at -1, so getQualityScore gives -1 until setElementCount stores a value;
	 * setElementCount is the only writer.
	 */
	private int qualityScore = -1;
	/**
	 * Written only by setVersion and read back by getQualityReason.
	 */
	private String qualityReason;
	/**
	 * Final and created once: getCommentList returns this same live list, so callers change
	 * comments in it directly and no setter replaces it; the reference, transit-from and property
	 * lists work the same way.
	 */
	private final ElementList3 commentList = new ElementList3();
	/**
	 * Returned by getDocumentation and also by formatReferences, whatever flag that method is
	 * given.
	 */
	private String documentation;
	/**
	 * Set through setTransitFrom2; the list of transit sources is kept apart in transitFromList.
	 */
	private String transitFrom;
	private final ElementList3 referenceList = new ElementList3();
	private final ElementList3 transitFromList = new ElementList3();
	private String transitTo;
	private String pmStatus;
	/**
	 * The pm fields down to pmAuthor hold element nodes, not text; each setter stores the node as
	 * given and its getter returns that same node, or null if it was never set.
	 */
	private ModelNode2 pmDifficulty;
	private ModelNode2 pmPriority;
	private ModelNode2 pmVersion;
	private ModelNode2 pmIteration;
	private ModelNode2 pmPhase;
	private ModelNode2 pmDiscipline;
	private ModelNode2 pmAuthor;
	private String pmLastModified;
	/**
	 * The user id fields are independent: setting one leaves the others untouched, and the two int
	 * suffixes start at 0.
	 */
	private String userId;
	private String userIdLastNumericValue;
	private String userIdNumeric;
	private int userIdNumericSuffix;
	private int userIdLastNumericSuffix;
	private final ElementList3 propertyList = new ElementList3();

	/**
	 * The element type goes to ModelElement35; this class adds no setup beyond its field
	 * initialisers.
	 */
	public ModelContainer2(ElementType elementType) {
		super(elementType);
	}

	// The members below are the names the plugin wrapper ElementWrapper6 calls: the typed child
	// store of ModelElement35, and the values it gives the container, kept here under those names.
	public void addElement(ModelNode2 child) { addChild(child); }
	public void removeElement(ModelNode2 child) { removeChild(child); }
	/**
	 * The index counts only among children of modelType, as getChild of ModelElement35 reads it.
	 */
	public ModelNode2 getElement(String modelType, int index) { return getChild(modelType, index); }
	public void setElements(ElementList3 list) { setChildren(list); }
	public int getElementCount(String modelType) { return countChildren(modelType); }
	public Iterator getElementIterator(String modelType) { return childIteratorOfType(modelType); }
	public ModelNode2[] getElements(String modelType) { return getChildArrayOfType(modelType); }
	public ModelNode2 getLastElement(String modelType) { return getLastChild(modelType); }
	/**
	 * Searches by both modelType and name through findChild; the result for no match is whatever
	 * findChild gives.
	 */
	public ModelNode2 getElementByName(String modelType, String name) { return findChild(modelType, name); }
	/**
	 * Stores the value in qualityScore, so getQualityScore returns it afterwards; the child store
	 * is not touched.
	 */
	public void setElementCount(int value) { qualityScore = value; }
	public int getQualityScore() { return qualityScore; }
	/**
	 * Stores the value in qualityReason, read back through getQualityReason.
	 */
	public void setVersion(String value) { qualityReason = value; }
	public String getQualityReason() { return qualityReason; }
	public ElementList3 getCommentList() { return commentList; }
	public void setDocumentation(String value) { documentation = value; }
	public String getDocumentation() { return documentation; }
	public void setTransitFrom2(String value) { transitFrom = value; }
	public String getTransitFrom() { return transitFrom; }
	/**
	 * Returns the stored documentation; the formatted flag does not change the result.
	 */
	public String formatReferences(boolean formatted) { return documentation; }
	public ElementList3 getReferenceList() { return referenceList; }
	public ElementList3 getTransitFromList() { return transitFromList; }
	public void setTransitTo(String value) { transitTo = value; }
	public String getTransitTo() { return transitTo; }
	public void setPmStatus(String value) { pmStatus = value; }
	public String getPmStatus() { return pmStatus; }
	public void setPmDifficulty(ModelNode2 value) { pmDifficulty = value; }
	public ModelNode2 getPmDifficulty() { return pmDifficulty; }
	public void setPmPriority(ModelNode2 value) { pmPriority = value; }
	public ModelNode2 getPmPriority() { return pmPriority; }
	public void setPmVersion(ModelNode2 value) { pmVersion = value; }
	public ModelNode2 getPmVersion() { return pmVersion; }
	public void setPmIteration(ModelNode2 value) { pmIteration = value; }
	public ModelNode2 getPmIteration() { return pmIteration; }
	public void setPmPhase(ModelNode2 value) { pmPhase = value; }
	public ModelNode2 getPmPhase() { return pmPhase; }
	public void setPmDiscipline(ModelNode2 value) { pmDiscipline = value; }
	public ModelNode2 getPmDiscipline() { return pmDiscipline; }
	public void setPmAuthor(ModelNode2 value) { pmAuthor = value; }
	public ModelNode2 getPmAuthor() { return pmAuthor; }
	public void setPmLastModified(String value) { pmLastModified = value; }
	public String getPmLastModified() { return pmLastModified; }
	public void setUserId(String value) { userId = value; }
	public String getUserId() { return userId; }
	public void setUserIdLastNumericValue(String value) { userIdLastNumericValue = value; }
	public String getUserIdLastNumericValue() { return userIdLastNumericValue; }
	public void setUserIdNumeric(String value) { userIdNumeric = value; }
	public String getUserIdNumeric() { return userIdNumeric; }
	public void setUserIdNumericSuffix(int value) { userIdNumericSuffix = value; }
	public int getUserIdNumericSuffix() { return userIdNumericSuffix; }
	public void setUserIdLastNumericSuffix(int value) { userIdLastNumericSuffix = value; }
	public int getUserIdLastNumericSuffix() { return userIdLastNumericSuffix; }
	public ElementList3 getPropertyList() { return propertyList; }
}
