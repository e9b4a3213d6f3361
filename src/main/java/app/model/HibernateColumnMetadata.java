/*
 * Declares the contract for a column-like model element. It combines the shared element members
 * (attributes, stereotypes, tags, comments, behaviors, features and linked objects) with database
 * column settings such as column name, default value, type, identity seed and increment,
 * nullability, uniqueness, primary key, index, length, scale and foreign key constraints. String
 * constants name the property keys, and int constants give small code sets for option, generation
 * and sync values. Alias properties and foreign key constraints are ordered collections built on
 * the same add, remove, get, position, count, iterate and array pattern.
 */
package app.model;

import java.util.Iterator;

public interface HibernateColumnMetadata extends ModelObject {
    /**
     * The ten strings from INCREMENT to GUID are value constants without the _KEY suffix. Each
     * equals its lower-case name, except that uuid.hex and uuid.string use a dot where the
     * constant name has an underscore.
     */
    String INCREMENT = "increment";

    String IDENTITY = "identity";

    String SEQUENCE = "sequence";

    String HILO = "hilo";

    String SEQHILO = "seqhilo";

    String UUID_HEX = "uuid.hex";

    String UUID_STRING = "uuid.string";

    String NATIVE = "native";

    String ASSIGNED = "assigned";

    String GUID = "guid";

    /**
     * The keys from STEREOTYPES_KEY to USER_ID_LAST_NUMERIC_VALUE_KEY repeat, string for string,
     * the shared keys in ExtendedModelElement9 and ModelElement63.
     */
    String STEREOTYPES_KEY = "stereotypes";

    String TAGGED_VALUES_KEY = "taggedValues";

    String QUALITY_SCORE_KEY = "qualityScore";

    String QUALITY_REASON_KEY = "qualityReason";

    String COMMENTS_KEY = "comments";

    String DOCUMENTATION_KEY = "documentation";

    String VOICES_KEY = "voices";

    String REFERENCES_KEY = "references";

    String TRANSIT_FROM_KEY = "transitFrom";

    String TRANSIT_TO_KEY = "transitTo";

    String PM_STATUS_KEY = "pmStatus";

    String PM_DIFFICULTY_KEY = "pmDifficulty";

    String PM_PRIORITY_KEY = "pmPriority";

    String PM_VERSION_KEY = "pmVersion";

    String PM_ITERATION_KEY = "pmIteration";

    String PM_PHASE_KEY = "pmPhase";

    String PM_DISCIPLINE_KEY = "pmDiscipline";

    String PM_AUTHOR_KEY = "pmAuthor";

    String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    String PM_LAST_MODIFIED_KEY = "pmLastModified";

    String USER_ID_KEY = "userID";

    String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * The column keys start here. They drop the _KEY suffix, and DDL_CLAUSES is the only one whose
     * value keeps capitals, as DDLClauses.
     */
    String DB_COLUMN_NAME = "dbColumnName";

    String DEFAULT_VALUE = "defaultValue";

    String FOREIGN_KEY_NAME_PATTERN = "foreignKeyNamePattern";

    String TYPE = "type";

    String IDENTITY_SEED = "identitySeed";

    String IDENTITY_INCREMENT = "identityIncrement";

    String NULLABLE = "nullable";

    String UNIQUE = "unique";

    String PRIMARY_KEY = "primaryKey";

    String INDEX = "index";

    String TYPE_NAME = "typeName";

    String CHECK_CONSTRAINT = "checkConstraint";

    String LENGTH = "length";

    String SCALE = "scale";

    String DDL_CLAUSES = "DDLClauses";

    String ID_GENERATOR = "idGenerator";

    String FOREIGN_KEY_CONSTRAINTS = "foreignKeyConstraints";

    String USER_TYPES = "userTypes";

    /**
     * ID_GENERATOR_KEY is idGeneratorKey, a different string from ID_GENERATOR's idGenerator, so
     * the two cannot be used in place of each other.
     */
    String ID_GENERATOR_KEY = "idGeneratorKey";

    String SYNC_TYPE = "syncType";

    /**
     * OPTION_NONE and OPTION_SET are the ints 0 and 1. No member here is typed to take them.
     */
    int OPTION_NONE = 0;

    int OPTION_SET = 1;

    String ATTRIBUTE_MODEL = "attributeModel";

    String GENERATED = "generated";

    /**
     * The four GENERATED_ codes run from 0 to 3, and numerically GENERATED_ALWAYS equals
     * GENERATED_ON_INSERT plus GENERATED_ON_UPDATE.
     */
    int GENERATED_NEVER = 0;

    int GENERATED_ON_INSERT = 1;

    int GENERATED_ON_UPDATE = 2;

    int GENERATED_ALWAYS = 3;

    String SYNC_TO_ATTRIBUTE = "syncToAttribute";

    /**
     * SYNC_DISABLED and SYNC_ENABLED are 0 and 1 and sit beside the SYNC_TO_ATTRIBUTE key. Because
     * getSyncMode returns a plain int, the signature does not keep values within that range.
     */
    int SYNC_DISABLED = 0;

    int SYNC_ENABLED = 1;

    int getAttributeCount();

    Attribute3[] getAttributeArray();

    Iterator iterateAttributes();

    int getPropertyCount();

    Attribute3[] getPropertyArray();

    Iterator iterateProperties();

    int getConnectorCount();

    Association2[] getConnectorArray();

    Iterator iterateConnectors();

    int getMatchCount();

    Association2[] getMatchArray();

    Iterator iterateMatches();

    String getName();

    void setAlias(String alias);

    void setDisplayName(String displayName);

    void addStereotype(ClassifierDescriptor newObject);

    void removeStereotype(ClassifierDescriptor object);

    boolean hasStereotype(String name);

    int getStereotypeCount();

    String[] getStereotypeNames();

    Iterator iterateStereotypes();

    Iterator iterateTags();

    ClassifierDescriptor[] getStereotypeArray();

    void setNamespace(String namespace);

    void setFullName(String fullName);

    boolean hasTag(String name);

    int getTagCount();

    String[] getTagNames();

    Iterator iterateTagNames();

    Iterator iterateTagValues();

    ClassifierDescriptor[] getTagArray();

    void setNamespaceOwner(Namespace2 namespaceOwner);

    Namespace2 getNamespaceOwner();

    void setQualityScore(int qualityScore);

    int getQualityScore();

    void setUrl(String url);

    String getUrl();

    void addComment(Comment newObject);

    void removeComment(Comment old);

    Comment getComment(int pos);

    void setCommentPosition(int position);

    int getCommentCount();

    Iterator iterateComments();

    Comment[] getComments();

    void setQualityReason(String qualityReason);

    String getQualityReason();

    void setDocumentation(String documentation);

    String getDocumentation();

    String getDocumentationText(boolean isSyntax);

    void addBehavior(Constraint2 newObject);

    void removeBehavior(Constraint2 old);

    Constraint2 getBehavior(int pos);

    void setBehaviorPosition(int position);

    int getBehaviorCount();

    Iterator iterateBehaviors();

    Constraint2[] getBehaviors();

    void addFeature(Dependency newObject);

    void removeFeature(Dependency old);

    Dependency getFeature(int pos);

    void setFeaturePosition(int position);

    int getFeatureCount();

    Iterator iterateFeatures();

    Dependency[] getFeatures();

    /**
     * The column settings begin here. Most are string pairs. Ordinal, length, scale,
     * referenceIndex, depth and size are ints, and nullable, unique, primaryKey and indexed are
     * booleans.
     */
    void setDbColumnName(String dbColumnName);

    String getDbColumnName();

    void setDefaultValue(String defaultValue);

    String getDefaultValue();

    void setOwnerClassifier(Classifier3 ownerClassifier);

    Classifier3 getOwnerClassifier();

    void setClassifier(Classifier2 classifier);

    Classifier2 getClassifier();

    void setModel(ModelElementHolder model);

    ModelElementHolder getModel();

    void setProfile(Behavior2 profile);

    Behavior2 getProfile();

    void setBase(Association4 base);

    Association4 getBase();

    void setContext(Operation2 context);

    Operation2 getContext();

    void setScope(AssociationElement scope);

    AssociationElement getScope();

    void setForeignKeyNamePattern(String foreignKeyNamePattern);

    String getForeignKeyNamePattern();

    void setType(String type);

    String getType();

    void setIdentitySeed(String identitySeed);

    String getIdentitySeed();

    void setIdentityIncrement(String identityIncrement);

    String getIdentityIncrement();

    void setPosition(int orientation);

    int getPosition();

    void setCheckConstraint(String checkConstraint);

    String getCheckConstraint();

    void setUniqueName(String uniqueName);

    String getUniqueName();

    void setIndexName(String indexName);

    String getIndexName();

    void setOrdinal(int ordinal);

    int getOrdinal();

    /**
     * Generator and sync modes are plain ints. The GENERATED_ and SYNC_ constants give named
     * values in matching ranges, but the signatures do not restrict callers to them.
     */
    void setGeneratorMode(int generatorMode);

    int getGeneratorMode();

    void setSyncMode(int syncMode);

    int getSyncMode();

    void setNullable(boolean isNullable);

    boolean isNullable();

    void setUnique(boolean isUnique);

    boolean isUnique();

    void setPrimaryKey(boolean isPrimaryKey);

    boolean isPrimaryKey();

    void setIndexed(boolean isIndexed);

    boolean isIndexed();

    void setTypeName(String typeName);

    String getTypeName();

    void setDdlClauses(String ddlClauses);

    String getDdlClauses();

    void setLength(int length);

    int getLength();

    void setScale(int scale);

    int getScale();

    /**
     * Foreign key constraints appear twice: once as a single string through this pair, and once as
     * a ForeignKeyConstraint collection further down, under differently named members.
     */
    void setForeignKeyConstraints(String foreignKeyConstraints);

    String getForeignKeyConstraints();

    void setUserTypes(String userTypes);

    String getUserTypes();

    /**
     * Alias properties form an ordered collection of AliasPropertyModel objects, and
     * setAliasPosition takes only an int.
     */
    void addAliasProperty(AliasPropertyModel aliasProperty);

    void removeAliasProperty(AliasPropertyModel old);

    AliasPropertyModel getAliasProperty(int pos);

    void setAliasPosition(int position);

    int getAliasPropertyCount();

    Iterator iterateAliasProperties();

    AliasPropertyModel[] getAliasPropertyArray();

    void addForeignKeyConstraint(ForeignKeyConstraint foreignKeyConstraint);

    void removeForeignKeyConstraint(ForeignKeyConstraint old);

    ForeignKeyConstraint getForeignKeyConstraint(int pos);

    void setForeignKeyPosition(int position);

    int getForeignKeyConstraintCount();

    Iterator iterateForeignKeyConstraints();

    ForeignKeyConstraint[] getForeignKeyConstraintArray();

    void setIdentityName(String idPropertyName);

    String getIdentityName();

    void setReferenceIndex(int referenceIndex);

    int getReferenceIndex();

    /**
     * This is the only member typed to ModelPropertyNames.
     */
    void setPropertyNames(ModelPropertyNames modelPropertyNames);

    ModelPropertyNames getPropertyNames();

    void setDepth(int depth);

    int getDepth();

    void setSize(int size);

    int getSize();
}
