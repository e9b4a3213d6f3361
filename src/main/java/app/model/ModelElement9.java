/*
 * Declares the contract for an element that holds many typed member groups plus scalar properties.
 * Groups 1 to 25 share one shape: add or remove by object, read or remove by index, replace from
 * an array, count, iterate, return as an array, and fetch a single member or one by name. Later
 * groups declare fewer of these operations, and some offer only reads. The interface ends with
 * visibility values and property key strings. The same key strings reappear as literal attribute
 * names in TextFieldMetadata, so they form a vocabulary shared by elements and their descriptors.
 */
package app.model;

import java.util.Iterator;

/**
 * Extends ModelObject, so implementors must meet that contract too; the only state here is the
 * constants at the end.
 */
public  interface ModelElement9 extends ModelObject
{

	/**
	 * Group 1 holds ActivityPartition members, and its ten methods set the pattern that groups 2
	 * through 25 repeat with their own element types.
	 */
	void addGroup1(ActivityPartition aPartition);
	void removeGroup1(ActivityPartition aPartition);
	/**
	 * The interface gives no bounds rule for indexed access; what an index outside the current
	 * count does is left to implementations.
	 */
	ActivityPartition getGroup1At(int aIndex);
	/**
	 * Removal by position sits beside removal by object, so an entry known only by its index can
	 * still be dropped.
	 */
	void removeGroup1At(int aIndex);
	/**
	 * Takes the whole group as one array; the interface does not say how this combines with
	 * members added one at a time, so check the implementing class before mixing the two.
	 */
	void setGroup1(ActivityPartition[] aPartition);
	int countGroup1();
	/**
	 * Returns a raw Iterator, so each element comes back typed as Object and the caller must cast
	 * it to ActivityPartition; the compiler cannot check that cast.
	 */
	Iterator iteratorGroup1();
	/**
	 * Array form of the group, typed as ActivityPartition[] so callers need no cast.
	 */
	ActivityPartition[] arrayGroup1();

	/**
	 * Single-member accessor beside the indexed ones; which member it returns, and the result for
	 * an empty group, are up to the implementation.
	 */
	ActivityPartition getGroup1();
	/**
	 * Looks a member up by name; the interface leaves open what happens with duplicate names, a
	 * missing name or a null argument.
	 */
	ActivityPartition getGroup1ByName(String aName);
	void addGroup2(ExtendedModelElement5 anExtendedModelElement5);
	void removeGroup2(ExtendedModelElement5 anExtendedModelElement5);
	ExtendedModelElement5 getGroup2At(int aIndex);
	void removeGroup2At(int aIndex);
	void setGroup2(ExtendedModelElement5[] anExtendedModelElement5);
	int countGroup2();
	Iterator iteratorGroup2();
	ExtendedModelElement5[] arrayGroup2();

	ExtendedModelElement5 getGroup2();
	ExtendedModelElement5 getGroup2ByName(String aName);
	void addGroup3(ConditionalNode aConditionalNode);
	void removeGroup3(ConditionalNode aConditionalNode);
	ConditionalNode getGroup3At(int aIndex);
	void removeGroup3At(int aIndex);
	void setGroup3(ConditionalNode[] aConditionalNode);
	int countGroup3();
	Iterator iteratorGroup3();
	ConditionalNode[] arrayGroup3();

	ConditionalNode getGroup3();
	ConditionalNode getGroup3ByName(String aName);
	void addGroup4(ModelElement16 aModelElement16);
	void removeGroup4(ModelElement16 aModelElement16);
	ModelElement16 getGroup4At(int aIndex);
	void removeGroup4At(int aIndex);
	void setGroup4(ModelElement16[] aModelElement16);
	int countGroup4();
	Iterator iteratorGroup4();
	ModelElement16[] arrayGroup4();

	ModelElement16 getGroup4();
	ModelElement16 getGroup4ByName(String aName);
	void addGroup5(SequenceNode aSequenceNode);
	void removeGroup5(SequenceNode aSequenceNode);
	SequenceNode getGroup5At(int aIndex);
	void removeGroup5At(int aIndex);
	void setGroup5(SequenceNode[] aSequenceNode);
	int countGroup5();
	Iterator iteratorGroup5();
	SequenceNode[] arrayGroup5();

	SequenceNode getGroup5();
	SequenceNode getGroup5ByName(String aName);
	/**
	 * Group 6 holds ModelElement9 itself, so elements of this type can contain others of the same
	 * type, and code that walks groups recursively must be ready for that nesting.
	 */
	void addGroup6(ModelElement9 aModelElement9);
	void removeGroup6(ModelElement9 aModelElement9);
	ModelElement9 getGroup6At(int aIndex);
	void removeGroup6At(int aIndex);
	void setGroup6(ModelElement9[] aModelElement9);
	int countGroup6();
	Iterator iteratorGroup6();
	ModelElement9[] arrayGroup6();

	ModelElement9 getGroup6();
	ModelElement9 getGroup6ByName(String aName);
	void addGroup7(ActivityAction anActivityAction);
	void removeGroup7(ActivityAction anActivityAction);
	ActivityAction getGroup7At(int aIndex);
	void removeGroup7At(int aIndex);
	void setGroup7(ActivityAction[] anActivityAction);
	int countGroup7();
	Iterator iteratorGroup7();
	ActivityAction[] arrayGroup7();

	ActivityAction getGroup7();
	ActivityAction getGroup7ByName(String aName);
	void addGroup8(ActivityFinalNode anActivityFinalNode);
	void removeGroup8(ActivityFinalNode anActivityFinalNode);
	ActivityFinalNode getGroup8At(int aIndex);
	void removeGroup8At(int aIndex);
	void setGroup8(ActivityFinalNode[] anActivityFinalNode);
	int countGroup8();
	Iterator iteratorGroup8();
	ActivityFinalNode[] arrayGroup8();

	ActivityFinalNode getGroup8();
	ActivityFinalNode getGroup8ByName(String aName);
	void addGroup9(DecisionNode aDecisionNode);
	void removeGroup9(DecisionNode aDecisionNode);
	DecisionNode getGroup9At(int aIndex);
	void removeGroup9At(int aIndex);
	void setGroup9(DecisionNode[] aDecisionNode);
	int countGroup9();
	Iterator iteratorGroup9();
	DecisionNode[] arrayGroup9();

	DecisionNode getGroup9();
	DecisionNode getGroup9ByName(String aName);
	void addGroup10(SignalResultProperties aSignalResultProperties);
	void removeGroup10(SignalResultProperties aSignalResultProperties);
	SignalResultProperties getGroup10At(int aIndex);
	void removeGroup10At(int aIndex);
	void setGroup10(SignalResultProperties[] aSignalResultProperties);
	int countGroup10();
	Iterator iteratorGroup10();
	SignalResultProperties[] arrayGroup10();

	SignalResultProperties getGroup10();
	SignalResultProperties getGroup10ByName(String aName);
	void addGroup11(Element2 anElement2);
	void removeGroup11(Element2 anElement2);
	Element2 getGroup11At(int aIndex);
	void removeGroup11At(int aIndex);
	void setGroup11(Element2[] anElement2);
	int countGroup11();
	Iterator iteratorGroup11();
	Element2[] arrayGroup11();

	Element2 getGroup11();
	Element2 getGroup11ByName(String aName);
	void addGroup12(ForkNode aForkNode);
	void removeGroup12(ForkNode aForkNode);
	ForkNode getGroup12At(int aIndex);
	void removeGroup12At(int aIndex);
	void setGroup12(ForkNode[] aForkNode);
	int countGroup12();
	Iterator iteratorGroup12();
	ForkNode[] arrayGroup12();

	ForkNode getGroup12();
	ForkNode getGroup12ByName(String aName);
	void addGroup13(ElementProperties11 anElementProperties11);
	void removeGroup13(ElementProperties11 anElementProperties11);
	ElementProperties11 getGroup13At(int aIndex);
	void removeGroup13At(int aIndex);
	void setGroup13(ElementProperties11[] anElementProperties11);
	int countGroup13();
	Iterator iteratorGroup13();
	ElementProperties11[] arrayGroup13();

	ElementProperties11 getGroup13();
	ElementProperties11 getGroup13ByName(String aName);
	void addGroup14(FlowFinalNode aFlowFinalNode);
	void removeGroup14(FlowFinalNode aFlowFinalNode);
	FlowFinalNode getGroup14At(int aIndex);
	void removeGroup14At(int aIndex);
	void setGroup14(FlowFinalNode[] aFlowFinalNode);
	int countGroup14();
	Iterator iteratorGroup14();
	FlowFinalNode[] arrayGroup14();

	FlowFinalNode getGroup14();
	FlowFinalNode getGroup14ByName(String aName);
	void addGroup15(ModelElementProperties2 aModelElementProperties2);
	void removeGroup15(ModelElementProperties2 aModelElementProperties2);
	ModelElementProperties2 getGroup15At(int aIndex);
	void removeGroup15At(int aIndex);
	void setGroup15(ModelElementProperties2[] aModelElementProperties2);
	int countGroup15();
	Iterator iteratorGroup15();
	ModelElementProperties2[] arrayGroup15();

	ModelElementProperties2 getGroup15();
	ModelElementProperties2 getGroup15ByName(String aName);
	void addGroup16(ExpansionRegion anExpansionRegion);
	void removeGroup16(ExpansionRegion anExpansionRegion);
	ExpansionRegion getGroup16At(int aIndex);
	void removeGroup16At(int aIndex);
	void setGroup16(ExpansionRegion[] anExpansionRegion);
	int countGroup16();
	Iterator iteratorGroup16();
	ExpansionRegion[] arrayGroup16();

	ExpansionRegion getGroup16();
	ExpansionRegion getGroup16ByName(String aName);
	void addGroup17(AcceptEventAction anAcceptEventAction);
	void removeGroup17(AcceptEventAction anAcceptEventAction);
	AcceptEventAction getGroup17At(int aIndex);
	void removeGroup17At(int aIndex);
	void setGroup17(AcceptEventAction[] anAcceptEventAction);
	int countGroup17();
	Iterator iteratorGroup17();
	AcceptEventAction[] arrayGroup17();

	AcceptEventAction getGroup17();
	AcceptEventAction getGroup17ByName(String aName);
	void addGroup18(ElementProperties2 anElementProperties2);
	void removeGroup18(ElementProperties2 anElementProperties2);
	ElementProperties2 getGroup18At(int aIndex);
	void removeGroup18At(int aIndex);
	void setGroup18(ElementProperties2[] anElementProperties2);
	int countGroup18();
	Iterator iteratorGroup18();
	ElementProperties2[] arrayGroup18();

	ElementProperties2 getGroup18();
	ElementProperties2 getGroup18ByName(String aName);
	void addGroup19(CentralBufferNode aCentralBufferNode);
	void removeGroup19(CentralBufferNode aCentralBufferNode);
	CentralBufferNode getGroup19At(int aIndex);
	void removeGroup19At(int aIndex);
	void setGroup19(CentralBufferNode[] aCentralBufferNode);
	int countGroup19();
	Iterator iteratorGroup19();
	CentralBufferNode[] arrayGroup19();

	CentralBufferNode getGroup19();
	CentralBufferNode getGroup19ByName(String aName);
	void addGroup20(DataStoreNode aDataStoreNode);
	void removeGroup20(DataStoreNode aDataStoreNode);
	DataStoreNode getGroup20At(int aIndex);
	void removeGroup20At(int aIndex);
	void setGroup20(DataStoreNode[] aDataStoreNode);
	int countGroup20();
	Iterator iteratorGroup20();
	DataStoreNode[] arrayGroup20();

	DataStoreNode getGroup20();
	DataStoreNode getGroup20ByName(String aName);
	void addGroup21(Note aNote);
	void removeGroup21(Note aNote);
	Note getGroup21At(int aIndex);
	void removeGroup21At(int aIndex);
	void setGroup21(Note[] aNote);
	int countGroup21();
	Iterator iteratorGroup21();
	Note[] arrayGroup21();

	Note getGroup21();
	Note getGroup21ByName(String aName);
	void addGroup22(ActivityEdgeConnector anActivityEdgeConnector);
	void removeGroup22(ActivityEdgeConnector anActivityEdgeConnector);
	ActivityEdgeConnector getGroup22At(int aIndex);
	void removeGroup22At(int aIndex);
	void setGroup22(ActivityEdgeConnector[] anActivityEdgeConnector);
	int countGroup22();
	Iterator iteratorGroup22();
	ActivityEdgeConnector[] arrayGroup22();

	ActivityEdgeConnector getGroup22();
	ActivityEdgeConnector getGroup22ByName(String aName);
	void addGroup23(InputPin anInputPin);
	void removeGroup23(InputPin anInputPin);
	InputPin getGroup23At(int aIndex);
	void removeGroup23At(int aIndex);
	void setGroup23(InputPin[] anInputPin);
	int countGroup23();
	Iterator iteratorGroup23();
	InputPin[] arrayGroup23();

	InputPin getGroup23();
	InputPin getGroup23ByName(String aName);
	void addGroup24(ModelVocabulary aModelVocabulary);
	void removeGroup24(ModelVocabulary aModelVocabulary);
	ModelVocabulary getGroup24At(int aIndex);
	void removeGroup24At(int aIndex);
	void setGroup24(ModelVocabulary[] aModelVocabulary);
	int countGroup24();
	Iterator iteratorGroup24();
	ModelVocabulary[] arrayGroup24();

	ModelVocabulary getGroup24();
	ModelVocabulary getGroup24ByName(String aName);
	void addGroup25(ProcessElement9 aProcessElement9);
	void removeGroup25(ProcessElement9 aProcessElement9);
	ProcessElement9 getGroup25At(int aIndex);
	void removeGroup25At(int aIndex);
	void setGroup25(ProcessElement9[] aProcessElement9);
	int countGroup25();
	Iterator iteratorGroup25();
	ProcessElement9[] arrayGroup25();

	ProcessElement9 getGroup25();
	ProcessElement9 getGroup25ByName(String aName);
	/**
	 * These comment accessors work in Attribute3, while group 31 holds Comment objects, so do not
	 * assume the two report the same members.
	 */
	int getCommentCount2();
	Attribute3[] getComments3();
	Iterator getCommentIterator3();
	/**
	 * Groups 28 to 30 declare only count, array and iterator, so this interface gives no way to
	 * change their contents.
	 */
	int countGroup28();
	Attribute3[] arrayGroup28();
	Iterator iteratorGroup28();
	/**
	 * Groups 29 and 30 both carry Association2 members and are told apart only by their number.
	 */
	int countGroup29();
	Association2[] arrayGroup29();
	Iterator iteratorGroup29();
	int countGroup30();
	Association2[] arrayGroup30();
	Iterator iteratorGroup30();
	/**
	 * Two independent boolean properties, each a setter paired with an is-getter.
	 */
	void setFlagA(boolean aFlag);
	boolean isFlagA();
	void setFlagB(boolean aFlag);
	boolean isFlagB();
	void setTextA(String aText);
	String getTextA();
	/**
	 * Effects are plain strings added and removed one value at a time; no indexed access is
	 * declared for them.
	 */
	void addEffect(String aValue);
	void removeEffect(String aValue);
	/**
	 * Related elements are ClassifierDescriptor objects, added and removed singly; the read side
	 * is an iterator and an array further down.
	 */
	void addRelatedElement(ClassifierDescriptor aRelatedElement);
	void removeRelatedElement(ClassifierDescriptor aRelatedElement);
	boolean hasEffect(String aValue);
	int getEffectCount();
	/**
	 * Tags are exposed only as names and an iterator; this interface declares no way to add or
	 * remove them.
	 */
	String[] tagNames();
	Iterator tagIterator();
	Iterator getRelatedElementIterator();
	ClassifierDescriptor[] getRelatedElements();
	/**
	 * Labels are written through two single-value setters but read in several forms: a test for
	 * one value, a count, name strings, two iterators and a descriptor array.
	 */
	void setLabelA(String aValue);
	void setLabelB(String aValue);
	boolean hasLabel(String aValue);
	int countLabels();
	String[] labelNames();
	Iterator labelIterator();
	Iterator labelNameIterator();
	/**
	 * Unlike labelNames, this returns ClassifierDescriptor objects rather than strings.
	 */
	ClassifierDescriptor[] labelArray();
	void setDiagram(Namespace2 aDiagram);
	Namespace2 getDiagram();
	/**
	 * The final on the parameter is not part of the contract, so implementing methods may declare
	 * the parameter without it.
	 */
	void setRankA(final int aRank);
	int getQualityScore();
	void setTitle(String aTitle);
	String getQualityReason();
	/**
	 * Group 31 holds Comment objects and, like groups 32 and 33, has no array setter, single
	 * getter or name lookup.
	 */
	void addGroup31(Comment aComment);
	void removeGroup31(Comment aComment);
	Comment getGroup31At(int aIndex);
	void removeGroup31At(int aIndex);
	int countGroup31();
	Iterator iteratorGroup31();
	Comment[] arrayGroup31();
	void setDocumentation(String aDocumentation);
	String getDocumentation();
	void setTransitFrom2(String aTransitFrom);
	String getTransitFrom();
	/**
	 * Turns a boolean into text; the wording is chosen by the implementation, so compare against
	 * what that same implementation produces.
	 */
	String formatFlag(boolean aFlag);
	void addGroup32(Constraint2 aConstraint);
	void removeGroup32(Constraint2 aConstraint);
	Constraint2 getGroup32At(int aIndex);
	void removeGroup32At(int aIndex);
	int countGroup32();
	Iterator iteratorGroup32();
	Constraint2[] arrayGroup32();
	void addGroup33(Dependency aDependency);
	void removeGroup33(Dependency aDependency);
	Dependency getGroup33At(int aIndex);
	void removeGroup33At(int aIndex);
	int countGroup33();
	Iterator iteratorGroup33();
	Dependency[] arrayGroup33();
	/**
	 * Names A and B here, and C to F after the slots, are separate string properties; nothing in
	 * the interface links them.
	 */
	void setNameA(String aName);
	String getNameA();
	void setNameB(String aName);
	String getNameB();
	/**
	 * Slots 34 to 40 each hold one object of a fixed type through a setter and getter, a single
	 * value rather than a group.
	 */
	void setSlot34(Classifier3 aClassifier);
	Classifier3 getSlot34();
	void setSlot35(Classifier2 anOperation);
	Classifier2 getSlot35();
	void setSlot36(ModelElementHolder anAssignmentTarget);
	ModelElementHolder getSlot36();
	void setSlot37(Behavior2 aBehavior);
	Behavior2 getSlot37();
	void setSlot38(Association4 anAssociation);
	Association4 getSlot38();
	void setSlot39(Operation2 aLocalContext);
	Operation2 getSlot39();
	void setSlot40(AssociationElement aScope);
	AssociationElement getSlot40();
	void setNameC(String aName);
	String getNameC();
	void setNameD(String aName);
	String getNameD();
	void setNameE(String aName);
	String getNameE();
	void setNameF(String aName);
	String getNameF();
	/**
	 * An int property of the element, separate from the positions used by the getGroupNAt methods.
	 */
	void setIndex(int index);
	int getIndex();

	/**
	 * Group 26 takes ActivityPartition2, a different type from the ActivityPartition members of
	 * group 1. The public modifier is implicit on interface methods and changes nothing.
	 */
	public void addGroup26(ActivityPartition2 aPartition);
	public void removeGroup26(ActivityPartition2 aPartition);
	public ActivityPartition2 getGroup26At(int aIndex);
	public void removeGroup26At(int aIndex);
	public int countGroup26();
	public Iterator iteratorGroup26();
	public ActivityPartition2[] arrayGroup26();
	
	/**
	 * Fields in an interface are implicitly public static final. VISIBILITY_UNSPECIFIED is the
	 * only value here that starts with a capital letter, so case-sensitive string matches must use
	 * it exactly.
	 */
	public static final String VISIBILITY_UNSPECIFIED = "Unspecified";
	public static final String VISIBILITY_PRIVATE = "private";
	public static final String VISIBILITY_PROTECTED = "protected";
	public static final String VISIBILITY_PACKAGE = "package";
	/**
	 * This value contains a space, so splitting visibility text on whitespace would break it into
	 * two words.
	 */
	public static final String VISIBILITY_PROTECTED_INTERNAL = "protected internal";
	public static final String VISIBILITY_INTERNAL = "internal";
	public static final String VISIBILITY_PUBLIC = "public";
	public static final String MUST_ISOLATE_KEY = "mustIsolate";
	public static final String LEAF_KEY = "leaf";
	public static final String VISIBILITY_KEY = "visibility";
	public static final String STEREOTYPES_KEY = "stereotypes";
	public static final String TAGGED_VALUES_KEY = "taggedValues";
	/**
	 * From here to USER_ID_LAST_NUMERIC_VALUE_KEY, the values match, in the same order, the
	 * attribute names that TextFieldMetadata registers as literals. Changing a key's value here
	 * does not update that metadata.
	 */
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	public static final String COMMENTS_KEY = "comments";
	public static final String DOCUMENTATION_KEY = "documentation";
	public static final String VOICES_KEY = "voices";
	public static final String REFERENCES_KEY = "references";
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	public static final String TRANSIT_TO_KEY = "transitTo";
	public static final String PM_STATUS_KEY = "pmStatus";
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	public static final String PM_PRIORITY_KEY = "pmPriority";
	public static final String PM_VERSION_KEY = "pmVersion";
	public static final String PM_ITERATION_KEY = "pmIteration";
	public static final String PM_PHASE_KEY = "pmPhase";
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	/**
	 * Like MUST_ISOLATE_KEY through TAGGED_VALUES_KEY, this key has no attribute registered under
	 * its name in TextFieldMetadata.
	 */
	public static final String VARIABLES_KEY = "variables";
}
