/*
 * Shared constants for ORM model data: five groups of small integer codes, plus string constants
 * naming ORM model types, property keys, display labels and collection-type words. Each integer
 * group restarts at 0, so a bare number means something only together with the group it was taken
 * from.
 */
package app.model;

public interface ORMConstants
{
    /**
     * Codes A to C run from 0 to 2. D starts a new group at 0, so values from different groups can
     * be equal without being related.
     */
    public static final int ORM_INT_A = 0;
    public static final int ORM_INT_B = 1;
    public static final int ORM_INT_C = 2;
    /**
     * D and E form a two-value group, 0 and 1.
     */
    public static final int ORM_INT_D = 0;
    public static final int ORM_INT_E = 1;
    /**
     * F to H repeat the 0 to 2 range of A to C.
     */
    public static final int ORM_INT_F = 0;
    public static final int ORM_INT_G = 1;
    public static final int ORM_INT_H = 2;
    public static final int ORM_INT_I = 0;
    public static final int ORM_INT_J = 1;
    public static final int ORM_INT_K = 2;
    public static final int ORM_INT_L = 3;
    public static final int ORM_INT_M = 4;
    public static final int ORM_INT_N = 0;
    public static final int ORM_INT_O = 1;
    public static final int ORM_INT_P = 2;
    public static final int ORM_INT_Q = 3;
    public static final int ORM_INT_R = 4;
    /**
     * Constants ending in Name hold model type names. spResultSetName and spResultName contain a
     * space, unlike the other type names.
     */
    public static final String ormQualifierName = "ORMQualifier";
    public static final String spResultSetName = "SP ResultSet";
    /**
     * Constants ending in Key hold property names in lower camel case, and the constant name can
     * differ from the value, as with businessKeyKey, whose value is businessKey.
     */
    public static final String collectionTypeKey = "collectionType";
    public static final String unspecifiedValue = "Unspecified";
    public static final String cacheKey = "cache";
    /**
     * The five collection words Set, Array, Bag, List and Map follow collectionTypeKey and
     * unspecifiedValue as plain capitalised strings.
     */
    public static final String setTypeName = "Set";
    public static final String arrayTypeName = "Array";
    public static final String bagTypeName = "Bag";
    public static final String listTypeName = "List";
    public static final String mapTypeName = "Map";
    public static final String columnModelKey = "columnModel";
    public static final String persistableKey = "persistable";
    public static final String ormAssociationDetailName = "ORMAssociationDetail";
    public static final String ormAssoOrderByName = "ORMAssoOrderBy";
    public static final String ormTypeDefName = "ORMTypeDef";
    public static final String compositeAssociationDbColumnName = "CompositeAssociationDBColumn";
    public static final String compositeDbTableDbColumnName = "CompositeDBTableDBColumn";
    public static final String compositeDbTableForeignKeyName = "CompositeDBTableForeignKey";
    public static final String ormOperationDetailName = "ORMOperationDetail";
    public static final String attributesKey = "attributes";
    public static final String ormQualifiersKey = "ormQualifiers";
    public static final String readOnlyKey = "readOnly";
    public static final String ormDetailKey = "ormDetail";
    public static final String ormPersistableClassName = "ORMPersistableClass";
    public static final String abstractPersistableClassName = "AbstractPersistableClass";
    public static final String ormUserTypeClassName = "ORMUserTypeClass";
    public static final String ormParameterizedTypeClassName = "ORMParameterizedTypeClass";
    public static final String ormComponentClassName = "ORMComponentClass";
    public static final String foreignKeyModelKey = "foreignKeyModel";
    public static final String ormClassDetailName = "ORMClassDetail";
    public static final String ormNamedQueryName = "ORMNamedQuery";
    public static final String queryKey = "query";
    public static final String namedQueriesKey = "namedQueries";
    public static final String discriminatorValueKey = "discriminatorValue";
    public static final String ormAttributeDetailName = "ORMAttributeDetail";
    public static final String lazyKey = "lazy";
    public static final String tableModelKey = "tableModel";
    public static final String ormAssociationEndDetailName = "ORMAssociationEndDetail";
    public static final String spResultName = "SP Result";
    /**
     * Constants ending in Label hold spaced, readable texts that are kept apart from the type
     * names they resemble. For example, ormPersistableLabel is ORM Persistable, while
     * ormPersistableClassName is ORMPersistableClass.
     */
    public static final String storedProceduresLabel = "Stored Procedures";
    public static final String ormPersistableLabel = "ORM Persistable";
    public static final String ormParameterizedTypeLabel = "ORM Parameterized Type";
    public static final String ormAbstractPersistableLabel = "ORM Abstract Persistable";
    public static final String ormComponentLabel = "ORM Component";
    public static final String ormUserTypeLabel = "ORM User Type";
    public static final String ormIdGeneratorLabel = "ORM ID Generator";
    public static final String ormImplementationLabel = "ORM Implementation";
    /**
     * These three values end in upper-case SQL, unlike the lower-case Sql in their constant names.
     */
    public static final String insertSqlKey = "insertSQL";
    public static final String updateSqlKey = "updateSQL";
    public static final String deleteSqlKey = "deleteSQL";
    public static final String businessKeyKey = "businessKey";
    public static final String syncTypeKey = "syncType";
    public static final String inheritanceStrategyKey = "inheritanceStrategy";
    public static final String fromLazyInitializationOptionsKey = "fromLazyInitializationOptions";
    public static final String toLazyInitializationOptionsKey = "toLazyInitializationOptions";
    public static final String referenceKey = "reference";
}
