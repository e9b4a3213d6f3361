/*
 * Declares the contract for a data-model element: string keys for its stored properties, small
 * integer codes for the values some of those properties take, and accessor groups for columns,
 * attributes, associations, classifiers, comments, constraints, relations and scalar settings. The
 * shared key values match those in ModelElement52, so both kinds of element use the same key
 * strings. Columns, comments, constraints and relations share one shape of add, remove, indexed
 * get, removeAt, count, raw Iterator and array getter.
 */
package app.model;

import java.util.Iterator;

public interface DataModelElement extends ModelObject {
    String TYPE = "type";

    /**
     * SYNC_TYPE is the key, and SYNC_TYPE_0 and SYNC_TYPE_1 are the only two values declared for
     * it.
     */
    String SYNC_TYPE = "syncType";

    int SYNC_TYPE_0 = 0;

    int SYNC_TYPE_1 = 1;

    String DATA_MODEL = "dataModel";

    int DATA_MODEL_0 = 0;

    int DATA_MODEL_1 = 1;

    int DATA_MODEL_2 = 2;

    String ORM_SYNC_STATE = "ormSyncState";

    /**
     * ORM_SYNC_STATE codes run from 1 to 4, and no constant is declared for 0, so code that
     * compares against these names has no named value for 0.
     */
    int ORM_SYNC_STATE_1 = 1;

    int ORM_SYNC_STATE_2 = 2;

    int ORM_SYNC_STATE_3 = 3;

    int ORM_SYNC_STATE_4 = 4;

    String DISCRIMINATOR = "discriminator";

    String VERSION_COLUMN = "versionColumn";

    String CLASS_MODEL = "classModel";

    String STEREOTYPES = "stereotypes";

    String TAGGED_VALUES = "taggedValues";

    String QUALITY_SCORE = "qualityScore";

    String QUALITY_REASON = "qualityReason";

    String COMMENTS = "comments";

    String DOCUMENTATION = "documentation";

    String VOICES = "voices";

    String REFERENCES = "references";

    String TRANSIT_FROM = "transitFrom";

    String TRANSIT_TO = "transitTo";

    String PM_STATUS = "pmStatus";

    String PM_DIFFICULTY = "pmDifficulty";

    String PM_PRIORITY = "pmPriority";

    String PM_VERSION = "pmVersion";

    String PM_ITERATION = "pmIteration";

    String PM_PHASE = "pmPhase";

    String PM_DISCIPLINE = "pmDiscipline";

    String PM_AUTHOR = "pmAuthor";

    String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    String PM_LAST_MODIFIED = "pmLastModified";

    /**
     * The key is "userID" with a capital ID, unlike the constant's name. ModelElement52.userId
     * holds the same string, so the two interfaces address one key only while both literals agree.
     */
    String USER_ID = "userID";

    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    String CREATE_STATEMENT = "createStatement";

    String INSERTABLE = "insertable";

    /**
     * The column group, typed as HibernateColumnMetadata, is the only group here that also offers
     * bulk set, a first item and by-name lookup.
     */
    void addColumn(HibernateColumnMetadata item);

    void removeColumn(HibernateColumnMetadata item);

    HibernateColumnMetadata getColumn(int index);

    void removeColumnAt(int index);

    void setColumns(HibernateColumnMetadata[] items);

    int getColumnCount();

    /**
     * Iterators in this interface are raw java.util.Iterator, so callers must cast each element to
     * the item type of its group.
     */
    Iterator columnIterator();

    HibernateColumnMetadata[] getColumns();

    HibernateColumnMetadata getFirstColumn();

    HibernateColumnMetadata getColumnByName(String name);

    /**
     * Attribute3 access is read-only through this interface: only count, array and iterator are
     * declared, just as for owned attributes, associations and parents.
     */
    int getAttributeCount();

    Attribute3[] getAttributes();

    Iterator attributeIterator();

    int getOwnedAttributeCount();

    Attribute3[] getOwnedAttributes();

    Iterator ownedAttributeIterator();

    int getAssociationCount();

    Association2[] getAssociations();

    Iterator associationIterator();

    int getParentCount();

    Association2[] getParents();

    Iterator parentIterator();

    void setPosition(int value);

    int getPosition();

    void setSize(int value);

    int getSize();

    void setLength(int value);

    int getLength();

    void setScale(int value);

    int getScale();

    /**
     * Primary and foreign keys are single HibernateColumnMetadata values set directly. They are
     * separate from the column list, and nothing in this interface ties them to it.
     */
    void setPrimaryKey(HibernateColumnMetadata value);

    HibernateColumnMetadata getPrimaryKey();

    void setForeignKey(HibernateColumnMetadata value);

    HibernateColumnMetadata getForeignKey();

    void setKeys(KeyDefinition value);

    KeyDefinition getKeys();

    void addAlias(String item);

    void removeAlias(String item);

    /**
     * Classifiers have both an object view and a name view: add and remove take a
     * ClassifierDescriptor, while hasClassifier, getClassifierNames and classifierNameIterator
     * work by name.
     */
    void addClassifier(ClassifierDescriptor item);

    void removeClassifier(ClassifierDescriptor item);

    boolean hasClassifier(String name);

    int getClassifierCount();

    String[] getClassifierNames();

    Iterator classifierNameIterator();

    Iterator classifierIterator();

    ClassifierDescriptor[] getClassifiers();

    /**
     * The attribute-name group is a second attribute view, separate from the Attribute3 one. It is
     * edited by String name, counted with getAttributeCount2 and iterated with attributeIterator2,
     * and getAttributes2 returns ClassifierDescriptor items rather than Attribute3.
     */
    void addAttributeName(String item);

    void removeAttributeName(String item);

    boolean hasAttribute(String name);

    int getAttributeCount2();

    String[] getAttributeNames();

    Iterator attributeNameIterator();

    Iterator attributeIterator2();

    ClassifierDescriptor[] getAttributes2();

    void setNamespace(Namespace2 value);

    Namespace2 getNamespace();

    void setPriority(int value);

    int getPriority();

    void setSummary(String value);

    String getSummary();

    void addComment(Comment item);

    void removeComment(Comment item);

    Comment getComment(int index);

    void removeCommentAt(int index);

    int getCommentCount();

    Iterator commentIterator();

    Comment[] getComments();

    void setDisplayName(String value);

    String getDisplayName();

    void setCaption(String value);

    String getCaption();

    String formatName(boolean eraser);

    void addConstraint(Constraint2 item);

    void removeConstraint(Constraint2 item);

    Constraint2 getConstraint(int index);

    void removeConstraintAt(int index);

    int getConstraintCount();

    Iterator constraintIterator();

    Constraint2[] getConstraints();

    void addRelation(Dependency item);

    void removeRelation(Dependency item);

    Dependency getRelation(int index);

    void removeRelationAt(int index);

    int getRelationCount();

    Iterator relationIterator();

    Dependency[] getRelations();

    void setHint(String value);

    String getHint();

    void setLocation(String value);

    String getLocation();

    void setClassifier(Classifier3 value);

    Classifier3 getClassifier();

    void setTemplate(Classifier2 value);

    Classifier2 getTemplate();

    void setFrame(ClassifierReference value);

    ClassifierReference getFrame();

    void setLayout(Behavior2 value);

    Behavior2 getLayout();

    void setStyle(Association4 value);

    Association4 getStyle();

    void setNotation(Operation2 value);

    Operation2 getNotation();

    void setCanvas(AssociationElement value);

    AssociationElement getCanvas();

    void setUuid(String value);

    String getUuid();

    void setUrl(String value);

    String getUrl();

    void setSource(String value);

    String getSource();

    void setTarget(String value);

    String getTarget();

    void setWeight(int value);

    int getWeight();

    void setVersion(String value);

    String getVersion();

    void setActive(boolean value);

    boolean isActive();
}
