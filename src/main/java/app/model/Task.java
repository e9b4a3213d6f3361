/*
 * Declares fixed key strings and the accessor contract for a model object. For each collection it
 * pairs add and remove, an indexed get and removeAt, a count, an iterator and an array getter.
 * Some collections also have a whole-array setter, an owner getter and a lookup by name. Other
 * groups are read-only views or single typed references with setter and getter pairs.
 */
package app.model;

import java.util.Iterator;

public interface Task extends ModelObject {

	public static final String STEREOTYPES=
		"stereotypes";

	public static final String TAGGED_VALUES=
		"taggedValues";

	public static final String QUALITY_SCORE=
		"qualityScore";

	public static final String QUALITY_REASON=
		"qualityReason";

	public static final String COMMENTS=
		"comments";

	public static final String DOCUMENTATION=
	"documentation";

	public static final String VOICES=
		"voices";

	public static final String REFERENCES=
		"references";

	public static final String TRANSIT_FROM=
		"transitFrom";

	public static final String TRANSIT_TO=
		"transitTo";

	public static final String PM_STATUS=
		"pmStatus";

	public static final String PM_DIFFICULTY=
		"pmDifficulty";

	public static final String PM_PRIORITY=
		"pmPriority";

	public static final String PM_VERSION=
		"pmVersion";

	public static final String PM_ITERATION=
		"pmIteration";

	public static final String PM_PHASE=
		"pmPhase";

	public static final String PM_DISCIPLINE=
		"pmDiscipline";

	public static final String PM_AUTHOR=
		"pmAuthor";

	public static final String PM_CREATE_DATE_TIME=
		"pmCreateDateTime";

	public static final String PM_LAST_MODIFIED=
		"pmLastModified";

	/**
	 * The constant name USER_ID maps to the mixed-case string userID, so code comparing keys must
	 * match that exact case.
	 */
	public static final String  USER_ID=
		"userID";

	/**
	 * The value spells ID in capitals inside a camel-case string, in the same way as USER_ID.
	 */
	public static final String USER_ID_LAST_NUMERIC_VALUE=
		"userIDLastNumericValue";

	/**
	 * Stereotype members take and return Task itself, so a stereotype is modelled as another Task.
	 */
	public void addStereotype(Task element);

	public void removeStereotype(Task element);

	/**
	 * The int parameter is named element but serves as an index, as in the other indexed getters
	 * below.
	 */
	public Task        getStereotype(int element);

	public void removeStereotypeAt(int index);

	public void setStereotypes(Task[] items);

	public int        getStereotypeCount();

	public Iterator   getStereotypeIterator();

	public Task[] getStereotypes();

	/**
	 * Stereotypes, tagged values and attribute items each declare an owner getter returning the
	 * element type and a lookup by name. What a missing name yields is left to implementations.
	 */
	public Task getStereotypeOwner();

	public Task getStereotypeByName(String name);

	public void addTaggedValue(TaggedValue element);

	public void removeTaggedValue(TaggedValue element);

	public TaggedValue        getTaggedValue(int element);

	public void removeTaggedValueAt(int index);

	public void setTaggedValues(TaggedValue[] items);

	public int        getTaggedValueCount();

	public Iterator   getTaggedValueIterator();

	public TaggedValue[] getTaggedValues();

	public TaggedValue getTaggedValueOwner();

	public TaggedValue getTaggedValueByName(String name);


	/**
	 * AttributeItem members repeat the stereotype pattern for that type.
	 */
	public void addAttributeItem(AttributeItem element);

	public void removeAttributeItem(AttributeItem element);

	public AttributeItem        getAttributeItem(int element);

	public void removeAttributeItemAt(int index);

	public void setAttributeItems(AttributeItem[] items);

	public int        getAttributeItemCount();

	public Iterator   getAttributeItemIterator();

	public AttributeItem[] getAttributeItems();

	public AttributeItem getAttributeItemOwner();

	public AttributeItem getAttributeItemByName(String name);

	/**
	 * Attributes, operations, associations and connector ends each offer only a count, an array
	 * and an iterator. Operations are typed as Attribute3 and connector ends as Association2.
	 */
	public int       getAttributeCount();

	public Attribute3[] getAttributes();

	public Iterator  getAttributeIterator();

	public int       getOperationCount();

	public Attribute3[] getOperations();

	public Iterator  getOperationIterator();

	public int 	     getAssociationCount();

	public Association2[] getAssociations();

	public Iterator   getAssociationIterator();

	public int        getConnectorEndCount();

	public Association2[] getConnectorEnds();

	public Iterator   getConnectorEndIterator();

	/**
	 * Keywords are plain strings, managed alongside ClassifierDescriptor objects through separate
	 * add and remove calls.
	 */
	public void addKeyword(String name);

	public void removeKeyword(String name);

	public void addDescriptor(ClassifierDescriptor descriptor);

	public void removeDescriptor(ClassifierDescriptor descriptor);

	public boolean    hasKeyword(String name);

	public int        getKeywordCount();

	public String[]   getKeywords();

	public Iterator   getKeywordIterator();

	public Iterator   getDescriptorIterator();

	public ClassifierDescriptor[] getDescriptors();

	public void setKeywordValue(String value);

	/**
	 * setLabel pairs with has, count, array and iterator accessors, but no removal method is
	 * declared here.
	 */
	public void setLabel(String name);

	public boolean    hasLabel(String name);

	public int        getLabelCount();

	public String[]   getLabels();

	public Iterator   getLabelIterator();

	public Iterator   getDescriptorNameIterator();

	public ClassifierDescriptor[] getDescriptorsList();

	public void setNamespace(Namespace2 value);

	public Namespace2 getNamespace();

	public void setRank(int value);

	public int getRank();

	public void setAnnotation(String value);

	public String getAnnotation();

	/**
	 * The comment, constraint and dependency groups offer add, remove, indexed get, removeAt,
	 * count, iterator and array accessors, but no whole-array setter.
	 */
	public void addComment(Comment element);

	public void removeComment(Comment element);

	public Comment        getComment(int element);

	public void removeCommentAt(int index);

	public int        getCommentCount();

	public Iterator   getCommentIterator();

	public Comment[]  getComments();

	public void setNote(String value);

	public String getNote();

	public void setSummary(String value);

	public String getSummary();

	public String getDescriptionText(boolean multiLine);

	public void addConstraint(Constraint2 element);

	public void removeConstraint(Constraint2 element);

	public Constraint2        getConstraint(int element);

	public void removeConstraintAt(int index);

	public int        getConstraintCount();

	public Iterator   getConstraintIterator();

	public Constraint2[]     getConstraints();

	public void addDependency(Dependency element);

	public void removeDependency(Dependency element);

	public Dependency        getDependency(int element);

	public void removeDependencyAt(int index);

	public int               getDependencyCount();

	public Iterator          getDependencyIterator();

	public Dependency[]      getDependencies();

	public void setCategory(String name);

	public String getCategory();

	public void setTag(String value);

	public String getTag();

	/**
	 * Each single reference from here down to setGroup is declared as a setter and getter pair of
	 * one interface type.
	 */
	public void setOwner(Classifier3 value);

	public Classifier3 getOwner();

	public void setSource(Classifier2 value);

	public Classifier2 getSource();

	public void setTarget(ModelElementHolder value);

	public ModelElementHolder getTarget();

	public void setContext(Behavior2 value);

	public Behavior2 getContext();

	public void setRole(Association4 value);

	public Association4 getRole();

	public void setAction(Operation2 value);

	public Operation2 getAction();

	public void setGroup(AssociationElement value);

	public AssociationElement getGroup();

	/**
	 * The text properties and the counter close the contract, and the interface sets no limits on
	 * their values.
	 */
	public void setStatusText(String value);

	public String getStatusText();

	public void setPriorityText(String value);

	public String getPriorityText();

	public void setVersionText(String value);

	public String getVersionText();

	public void setLabelText(String value);

	public String getLabelText();

	public void setCounter(int value);

	public int getCounter();

}
