package app.model;

import java.util.Iterator;

/**
 * Declares the contract that process model elements expose, together with shared string constants
 * for visibility values and attribute keys. Most members come in parallel groups over indexed
 * collections such as entries, rules, children, links and ports, with add, remove, get, count,
 * iterator and array forms. Other members are scalar accessor pairs and typed reference pairs,
 * where each setter accepts only its own wrapper interface.
 */
public interface ProcessElement9 extends ModelObject {
    /**
     * Shared literal fragments, kept here so that every implementation uses one spelling.
     */
    public static final String EMPTY = "";
    public static final String AMPERSAND = "&";
    public static final String ASTERISK = "*";
    public static final String ARRAY_BRACKETS = "[]";
    /**
     * UNSPECIFIED is a literal word and differs from the empty constant above it.
     */
    public static final String UNSPECIFIED = "Unspecified";
    /** Visibility constant for private */
    public static final String VISIBILITY_PRIVATE = "private";
    /** Visibility constant for protected */
    public static final String VISIBILITY_PROTECTED = "protected";
    /** Visibility constant for package */
    public static final String VISIBILITY_PACKAGE = "package";
    /** Visibility constant for protectedInternal */
    public static final String VISIBILITY_PROTECTED_INTERNAL = "protected internal";
    /** Visibility constant for internal */
    public static final String VISIBILITY_INTERNAL = "internal";
    /** Visibility constant for public */
    public static final String VISIBILITY_PUBLIC = "public";
    /** Property key for flow rate */
    public static final String FLOW_RATE = "flowRate";
    // attribute keys
    /** Attribute key for parameter */
    public static final String PARAMETER = "parameter";
    /** Reference key for input states */
    public static final String IN_STATES = "inStates";
    /** Attribute key for multiplicity upper bound */
    public static final String UPPER_BOUND = "upperBound";
    /** Attribute key for ordering */
    public static final String ORDERING_KIND = "orderingKind";
    /**
     * Four consecutive int codes from zero to three. Their meaning is not given here, so compare
     * against these constants rather than against literals.
     */
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    /** Attribute key for control type */
    public static final String CONTROL_TYPE = "controlType";
    /** Attribute key for type */
    public static final String TYPE = "type";
    /** Attribute key for type modifier */
    public static final String TYPE_MODIFIER = "typeModifier";
    /** Attribute key for the must isolate flag */
    public static final String MUST_ISOLATE = "mustIsolate";
    /** Attribute key for leaf */
    public static final String LEAF = "leaf";
    /** Attribute key for visibility */
    public static final String VISIBILITY = "visibility";
    /** Attribute key for the stereotypes collection */
    public static final String STEREOTYPES = "stereotypes";
    /** Attribute key for tagged values */
    public static final String TAGGED_VALUES = "taggedValues";
    /** Parameter key for quality score */
    public static final String QUALITY_SCORE = "qualityScore";
    /** Parameter key for quality reason */
    public static final String QUALITY_REASON = "qualityReason";
    /** Parameter key for comments */
    public static final String COMMENTS = "comments";
    /** Parameter key for documentation */
    public static final String DOCUMENTATION = "documentation";
    /** Parameter key for voices */
    public static final String VOICES = "voices";
    /** Parameter key for references */
    public static final String REFERENCES = "references";
    /** Parameter key for transit from */
    public static final String TRANSIT_FROM = "transitFrom";
    /** Parameter key for transit to */
    public static final String TRANSIT_TO = "transitTo";
    /** Parameter key for PM status */
    public static final String PM_STATUS = "pmStatus";
    /** Parameter key for PM difficulty */
    public static final String PM_DIFFICULTY = "pmDifficulty";
    /** Parameter key for PM priority */
    public static final String PM_PRIORITY = "pmPriority";
    /** Parameter key for PM version */
    public static final String PM_VERSION = "pmVersion";
    /** Parameter key for PM iteration */
    public static final String PM_ITERATION = "pmIteration";
    /** Parameter key for PM phase */
    public static final String PM_PHASE = "pmPhase";
    /** Parameter key for PM discipline */
    public static final String PM_DISCIPLINE = "pmDiscipline";
    /** Parameter key for PM author */
    public static final String PM_AUTHOR = "pmAuthor";
    /** Parameter key for PM creation date/time */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    /** Parameter key for last modified date/time */
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    /** Parameter key for user ID */
    public static final String USER_ID = "userID";
    /** Parameter key for user ID last numeric value */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /** String value for value */
	public static final String VALUE = "value";

    /**
     * The flow count stands alone: it has no matching array or iterator method.
     */
    public abstract int getFlowCount();

    /**
     * Attributes and operations are both returned as Attribute3 values, each with an array, an
     * iterator and a count.
     */
    public abstract Attribute3[] getAttributes();

    public abstract Iterator attributeIterator();

    public abstract int getAttributeCount();

    public abstract Attribute3[] getOperations();

    public abstract Iterator operationIterator();

    public abstract int getOperationCount();

    /**
     * Connectors have an array, an iterator and a count.
     */
    public abstract Association2[] getConnectors();

    public abstract Iterator connectorIterator();

    public abstract int getConnectorCount();

    /**
     * These ports are Association2 values. They are a separate group from the Dependency ports
     * further down, which use addPort, getPortArray and iteratePorts.
     */
    public abstract Association2[] getPorts();

    public abstract Iterator portIterator();

    /**
     * Parent, source and owner element are all typed as ModelObject, but only parent and source
     * have setters here.
     */
    public abstract void setParent(ModelObject p);

    public abstract ModelObject getParent();

    public abstract void setType(Parameter3 p);

    public abstract Parameter3 getType();

    /**
     * Entries form an indexed list that can be changed by value or by position, and read by index,
     * count, iterator or array.
     */
    public abstract void addEntry(ProcessEntry p);

    public abstract void removeEntry(ProcessEntry p);

    public abstract ProcessEntry getEntry(int index);

    public abstract void removeEntryAt(int index);

    public abstract int getEntryCount();

    public abstract Iterator entryIterator();

    public abstract ProcessEntry[] getEntries();
    
    public abstract void setName(String name);
    
    public abstract String getName();

    public abstract void setIndex(int newEntryIndex);

    public abstract int getIndex();

    public abstract void setActive(boolean b);

    public abstract boolean isActive();

    public abstract void setLabel(String newLabel);

    public abstract String getLabel();

    public abstract void setSource(ModelObject p);

    public abstract ModelObject getSource();

    public abstract String getDescription();

    public abstract ModelObject getOwnerElement();

    public abstract Object getPayload();

    public abstract void setTitle(String title);

    public abstract String getTitle();

    public abstract void setEnabled(boolean enable);

    public abstract boolean isEnabled();

    public abstract void setVisible(boolean b);

    public abstract boolean isVisible();

    public abstract void setCaption(String s);

    public abstract String getCaption();

    public abstract void setPrefix(String s);

    public abstract void setSuffix(String s);

    /**
     * Rules are added and removed as Stereotype values, while hasRule tests by a name string. The
     * names are also available as an array or an iterator, alongside the Stereotype iterator and
     * array.
     */
    public abstract void addRule(Stereotype stereotype);

    public abstract void removeRule(Stereotype stereotype);

    public abstract boolean hasRule(String s);

    public abstract int getRuleCount();

    public abstract String[] getRuleNames();

    public abstract Iterator ruleNameIterator();

    public abstract Iterator ruleIterator();

    public abstract Stereotype[] getRules();

    public abstract void setKeyword(String s);

    public abstract void setAlias(String s);

    /**
     * isKeyword answers for a given string, and the keyword is set through setKeyword.
     */
    public abstract boolean isKeyword(String s);

    public abstract int getOrder();

    /**
     * Tags are returned as names with their own iterator, while subtags come as Stereotype values
     * with a separate iterator.
     */
    public abstract String[] getTags();

    public abstract Iterator tagIterator();

    public abstract Iterator subtagIterator();

    public abstract Stereotype[] getSubtags();

    public abstract void setOwnerType(Namespace2 n);

    public abstract Namespace2 getOwnerType();

    public abstract void setLevel(int newEntityLevel);

    public abstract int getLevel();

    public abstract void setCode(String newEntityCode);

    public abstract String getCode();

    /**
     * Children are Comment values, the same type ModelElementWrapper25 uses for its child list.
     */
    public abstract void addChild(Comment pmSubpartition);

    public abstract void removeChild(Comment pmSubpartition);

    public abstract Comment getChild(int index);

    /**
     * Priority is written with setPriority(int) and read back with getPriorityValue, so the pair
     * does not share a name.
     */
    public abstract void setPriority(int newPriorityValue);

    public abstract int getPriorityValue();

    public abstract Iterator childIterator();

    public abstract Comment[] getChildren();

    public abstract void setNote(String newEntityNote);

    public abstract String getNote();

    public abstract void setSummary(String newEntitySummary);

    public abstract String getSummary();

    /**
     * The flag asks for the detailed form of the rendered text.
     */
    public abstract String getRenderedText(boolean getDetails);

    /**
     * Links here are typed Constraint, while the link methods in ModelElementWrapper25 take
     * Constraint2.
     */
    public abstract void addLink(Constraint eLink);

    public abstract void removeLink(Constraint eLink);

    public abstract Constraint getLink(int idx);

    /**
     * Sort order is read back through getSortOrderValue rather than a getter with a matching name.
     */
    public abstract void setSortOrder(int sort);

    public abstract int getSortOrderValue();

    public abstract Iterator linkIterator();

    public abstract Constraint[] getLinks();

    /**
     * These ports are Dependency values, with add, remove, indexed get, iterator and array access.
     */
    public abstract void addPort(Dependency p);

    public abstract void removePort(Dependency p);

    public abstract Dependency getPort(int index);

    public abstract void setDepth(int newActivitySortOrder);

    public abstract int getDepth();

    public abstract Iterator iteratePorts();

    public abstract Dependency[] getPortArray();

    /**
     * Status here is a plain String, unlike the Classifier3 status held by ModelElementWrapper25.
     */
    public abstract void setStatus(String newEntityStatus);

    public abstract String getStatus();

    public abstract void setRemark(String newEntityRemark);

    public abstract String getRemark();

    /**
     * The author is read back through getAuthorValue. Each of the people references below takes
     * its own wrapper interface type, so mixing them fails to compile.
     */
    public abstract void setAuthor(Comment2 newAuthor);

    public abstract Comment2 getAuthorValue();

    public abstract void setReviewer(Classifier2 newReviewer);

    public abstract Classifier2 getReviewer();

    public abstract void setApprover(ModelElementHolder newApprover);

    public abstract ModelElementHolder getApprover();

    public abstract void setCreator(Behavior2 newCreator);

    public abstract Behavior2 getCreator();

    public abstract void setUpdater(Association4 newUpdater);

    public abstract Association4 getUpdater();

    public abstract void setOwnerRef(Operation2 newOwnerRef);

    public abstract Operation2 getOwnerRef();

    public abstract void setContact(AssociationElement newContact);

    public abstract AssociationElement getContact();

    /**
     * Category is written with setCategory and read with getCategoryValue.
     */
    public abstract void setCategory(String newCategory);

	public abstract String getCategoryValue();

    public abstract void setSubcategory(String newSubcategory);

    public abstract String getSubcategory();

    public abstract void setLabelText(String newLabelText);

    public abstract String getLabelText();

    public abstract void setColor(String newColor);

    public abstract String getColor();

    public abstract void setWeight(int newLineDrawWeight);

    public abstract int getWeight();

    public abstract void setUrl(String newUrl);

    public abstract String getUrl();
    
}
