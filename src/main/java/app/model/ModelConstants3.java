package app.model;

import java.util.Iterator;

// Interface access:
//   all: ModelObject
//
// Interface specifying keys used to access a ModelObject's
// properties, and accessors for them.
//
public interface ModelConstants3 extends ModelObject {
    /// Key for the elementId property.
    static String ELEMENT_ID_KEY = "elementId";

    /// Key for the value property.
    static String VALUE_KEY = "value";

    /// Key for the qualityScore property.
    static String QUALITY_SCORE_KEY = "qualityScore";

    /// Key for the qualityReason property.
    static String QUALITY_REASON_KEY = "qualityReason";

    /// Key for the comments property.
    static String COMMENTS_KEY = "comments";

    /// Key for the documentation property.
    static String DOCUMENTATION_KEY = "documentation";

    /// Key for the voices property.
    static String VOICES_KEY = "voices";

    /// Key for the references property.
    static String REFERENCES_KEY = "references";

    /// Key for the transitFrom property.
    static String TRANSIT_FROM_KEY = "transitFrom";

    /// Key for the transitTo property.
    static String TRANSIT_TO_KEY = "transitTo";

    /// Key for the pmStatus property.
    static String PM_STATUS_KEY = "pmStatus";

    /// Key for the pmDifficulty property.
    static String PM_DIFFICULTY_KEY = "pmDifficulty";

    /// Key for the pmPriority property.
    static String PM_PRIORITY_KEY = "pmPriority";

    /// Key for the pmVersion property.
    static String PM_VERSION_KEY = "pmVersion";

    /// Key for the pmIteration property.
    static String PM_ITERATION_KEY = "pmIteration";

    /// Key for the pmPhase property.
    static String PM_PHASE_KEY = "pmPhase";

    /// Key for the pmDiscipline property.
    static String PM_DISCIPLINE_KEY = "pmDiscipline";

    /// Key for the pmAuthor property.
    static String PM_AUTHOR_KEY = "pmAuthor";

    /// Key for the pmCreateDateTime property.
    static String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    /// Key for the pmLastModified property.
    static String PM_LAST_MODIFIED_KEY = "pmLastModified";

    /// Key for the userID property.
    static String USER_ID_KEY = "userID";

    /// Key for the userIDLastNumericValue property.
    static String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /// Key for the dataType property.
    static String DATA_TYPE_KEY = "dataType";

    /// Constant with no type of kind.
    public static int KIND_NONE = 0;

    /// Constant representing the first of four element kinds.
    public static int KIND_ONE = 1;

    /// Constant representing the second of four element kinds.
    public static int KIND_TWO = 2;

    /// Constant representing the third of four element kinds.
    public static int KIND_THREE = 3;

    /// Constant representing the forth of four element kinds.
    public static int KIND_FOUR = 4;

    /// Key for the requiredField property.
    static String REQUIRED_FIELD_KEY = "requiredField";

    /// The number of steps of this element.
    public int getStepCount();

    /// The attributes of this element as an array.
    public Attribute3[] getAttributes();

    /// Iterates through the attributes belonging to this element.
    public Iterator attributeIterator();

    /// The number of attributes of this element.
    public int getAttributeCount();

    /// The attribute array of this element.
    public Attribute3[] getAttributeArray();

    /// Iterates through the attribute array of this element.
    public Iterator attributeArrayIterator();

    /// The number of events of this element.
    public int getEventCount();

    /// The events of this element as an array.
    public Association2[] getEvents();

    /// Iterates through the events belonging to this element.
    public Iterator eventIterator();

    /// The number of entries in the event array of this element.
    public int getEventArrayCount();

    /// The event array of this element.
    public Association2[] getEventArray();

    /// Iterates through the event array of this element.
    public Iterator eventArrayIterator();

    /**
     * Tags are added and removed by string. This interface declares no tag count or tag iterator.
     */
    public void addTag(String m);

    public String getSource();

    public void removeTag(String tagName);

    public String getTarget();

    public void setRevision(int revision);

    public int getRevision();

    public void setTarget(String tagName);

    public String getSummary();

    /**
     * Associations, constraints and dependencies below share one shape: add and remove by element,
     * get and remove by index, a count, an iterator and an array.
     */
    public void addAssociation(Comment comment);

    public void removeAssociation(Comment comment);

    public Comment getAssociation(int index);

    public void removeAssociationAt(int index);

    public int getAssociationCount();

    public Iterator associationIterator();

    public Comment[] getAssociations();

    public void setHeading(String s);

    public String getHeading();

    public void setFooter(String s);

    public String getFooter();

    public String formatName(boolean includeStereo);

    public void addConstraint(Constraint2 constraint);

    public void removeConstraint(Constraint2 constraint);

    public Constraint2 getConstraint(int index);

    public void removeConstraintAt(int index);

    public int getConstraintCount();

    public Iterator constraintIterator();

    public Constraint2[] getConstraints();

    public void addDependency(Dependency dependency);

    public void removeDependency(Dependency dependency);

    public Dependency getDependency(int index);

    public void removeDependencyAt(int index);

    public int getDependencyCount();

    public Iterator dependencyIterator();

    public Dependency[] getDependencies();

    public void setName(String name);

    public String getName();

    public void setDescription(String s);

    public String getDescription();

    /**
     * Each Pm property has a setter and a getter typed by a model interface. The PM_*_KEY
     * constants above name the same properties.
     */
    public void setPmStatus(Classifier3 status);

    public Classifier3 getPmStatus();

    public void setPmDifficulty(Classifier2 difficulty);

    public Classifier2 getPmDifficulty();

    public void setPmPriority(ModelElementHolder priority);

    public ModelElementHolder getPmPriority();

    public void setPmVersion(Behavior2 version);

    public Behavior2 getPmVersion();

    public void setPmIteration(Association4 iteration);

    public Association4 getPmIteration();

    public void setPmPhase(Operation2 phase);

    public Operation2 getPmPhase();

    public void setPmDiscipline(AssociationElement discipline);

    public AssociationElement getPmDiscipline();

    /**
     * Uuid, url, version and location are strings with paired setters and getters. Priority and
     * sequence below are ints.
     */
    public void setUuid(String uuid);

    public String getUuid();

    public void setUrl(String url);

    public String getUrl();

    public void setVersion(String version);

    public String getVersion();

    public void setLocation(String location);

    public String getLocation();

    public void setPriority(int priority);

    public int getPriority();

    public void setSequence(int sequence);

    public int getSequence();

    /**
     * The enabled flag has a boolean setter and an is-getter.
     */
    public void setEnabled(boolean guardFlag);

    public boolean isEnabled();
}
