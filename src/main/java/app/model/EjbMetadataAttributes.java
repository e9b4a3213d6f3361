/*
 * Declares the EJB-related metadata a model object carries: string keys naming each property, int
 * codes for the properties that hold one of several numbered values, and a get/set pair for every
 * key. Key strings follow the accessor names with a lower-case first letter, as COLUMN_NAME is
 * "columnName" for setColumnName and getColumnName. The interface extends ModelObject and holds
 * only constants; implementations keep the values.
 */
package app.model;

public interface EjbMetadataAttributes extends ModelObject {
    public static final String ENTITY_BEAN_PK_REF_ATTRIBUTE_ID = "entityBeanPKRefAttributeId";

    public static final String COLUMN_NAME = "columnName";

    /**
     * Boolean flags start here; each has an isX getter and a setX taking boolean, such as
     * isIncludeInPrimaryKey.
     */
    public static final String INCLUDE_IN_PRIMARY_KEY = "includeInPrimaryKey";

    public static final String CONTAINER_MANAGED_PERSISTENCE_FIELD = "containerManagedPersistenceField";

    public static final String PROVIDE_PROPERTY_GETTER_METHOD_IN_BEAN_CLASS = "providePropertyGetterMethodInBeanClass";

    public static final String PROVIDE_PROPERTY_SETTER_METHOD_IN_BEAN_CLASS = "providePropertySetterMethodInBeanClass";

    /**
     * Eight expose and exclude keys cover each combination of getter or setter with remote or
     * local interface; the exclude setter pair lists local before remote.
     */
    public static final String EXPOSE_GETTER_METHOD_IN_REMOTE_INTERFACE = "exposeGetterMethodInRemoteInterface";

    public static final String EXPOSE_GETTER_METHOD_IN_LOCAL_INTERFACE = "exposeGetterMethodInLocalInterface";

    public static final String EXPOSE_SETTER_METHOD_IN_REMOTE_INTERFACE = "exposeSetterMethodInRemoteInterface";

    public static final String EXPOSE_SETTER_METHOD_IN_LOCAL_INTERFACE = "exposeSetterMethodInLocalInterface";

    public static final String EXCLUDE_GETTER_METHOD_FROM_MODULE_IN_REMOTE_INTERFACE = "excludeGetterMethodFromModuleInRemoteInterface";

    public static final String EXCLUDE_GETTER_METHOD_FROM_MODULE_IN_LOCAL_INTERFACE = "excludeGetterMethodFromModuleInLocalInterface";

    public static final String EXCLUDE_SETTER_METHOD_FROM_MODULE_IN_LOCAL_INTERFACE = "excludeSetterMethodFromModuleInLocalInterface";

    public static final String EXCLUDE_SETTER_METHOD_FROM_MODULE_IN_REMOTE_INTERFACE = "excludeSetterMethodFromModuleInRemoteInterface";

    /**
     * The constant name abbreviates TX, but the key string and its accessors spell out
     * TransactionAttribute.
     */
    public static final String GETTER_METHOD_TX_ATTRIBUTE_IN_LOCAL_INTERFACE = "getterMethodTransactionAttributeInLocalInterface";

    /**
     * Seven codes for the local getter transaction attribute, numbered 0 through 6; each
     * constant's value equals its suffix.
     */
    public static final int GETTER_LOCAL_TX_0 = 0;

    public static final int GETTER_LOCAL_TX_1 = 1;

    public static final int GETTER_LOCAL_TX_2 = 2;

    public static final int GETTER_LOCAL_TX_3 = 3;

    public static final int GETTER_LOCAL_TX_4 = 4;

    public static final int GETTER_LOCAL_TX_5 = 5;

    public static final int GETTER_LOCAL_TX_6 = 6;

    public static final String GETTER_METHOD_TX_ATTRIBUTE_IN_REMOTE_INTERFACE = "getterMethodTransactionAttributeInRemoteInterface";

    /**
     * The remote getter, local setter and remote setter keys each get their own seven codes with
     * the same 0 to 6 values.
     */
    public static final int GETTER_REMOTE_TX_0 = 0;

    public static final int GETTER_REMOTE_TX_1 = 1;

    public static final int GETTER_REMOTE_TX_2 = 2;

    public static final int GETTER_REMOTE_TX_3 = 3;

    public static final int GETTER_REMOTE_TX_4 = 4;

    public static final int GETTER_REMOTE_TX_5 = 5;

    public static final int GETTER_REMOTE_TX_6 = 6;

    public static final String SETTER_METHOD_TX_ATTRIBUTE_IN_LOCAL_INTERFACE = "setterMethodTransactionAttributeInLocalInterface";

    public static final int SETTER_LOCAL_TX_0 = 0;

    public static final int SETTER_LOCAL_TX_1 = 1;

    public static final int SETTER_LOCAL_TX_2 = 2;

    public static final int SETTER_LOCAL_TX_3 = 3;

    public static final int SETTER_LOCAL_TX_4 = 4;

    public static final int SETTER_LOCAL_TX_5 = 5;

    public static final int SETTER_LOCAL_TX_6 = 6;

    /**
     * Last of the four transaction keys; SETTER_REMOTE_TX_0 to SETTER_REMOTE_TX_6 follow with the
     * same values as the other groups.
     */
    public static final String SETTER_METHOD_TX_ATTRIBUTE_IN_REMOTE_INTERFACE = "setterMethodTransactionAttributeInRemoteInterface";

    public static final int SETTER_REMOTE_TX_0 = 0;

    public static final int SETTER_REMOTE_TX_1 = 1;

    public static final int SETTER_REMOTE_TX_2 = 2;

    public static final int SETTER_REMOTE_TX_3 = 3;

    public static final int SETTER_REMOTE_TX_4 = 4;

    public static final int SETTER_REMOTE_TX_5 = 5;

    public static final int SETTER_REMOTE_TX_6 = 6;

    /**
     * injectionType is an int property with five codes, 0 through 4, read and written by
     * getInjectionType and setInjectionType.
     */
    public static final String INJECTION_TYPE = "injectionType";

    public static final int INJECTION_TYPE_0 = 0;

    public static final int INJECTION_TYPE_1 = 1;

    public static final int INJECTION_TYPE_2 = 2;

    public static final int INJECTION_TYPE_3 = 3;

    public static final int INJECTION_TYPE_4 = 4;

    /**
     * Environment entry name, value and description are plain strings with no code constants.
     */
    public static final String ENV_ENTRY_NAME = "envEntryName";

    public static final String ENV_ENTRY_VALUE = "envEntryValue";

    public static final String ENV_ENTRY_DESC = "envEntryDesc";

    /**
     * Resource reference keys: name, type, description and JNDI name are strings, while the auth
     * type is an int with codes 0 and 1.
     */
    public static final String RES_REF_NAME = "resRefName";

    public static final String RES_REF_TYPE = "resRefType";

    public static final String RES_REF_AUTH_TYPE = "resRefAuthType";

    public static final int RES_REF_AUTH_TYPE_0 = 0;

    public static final int RES_REF_AUTH_TYPE_1 = 1;

    public static final String RES_REF_DESC = "resRefDesc";

    public static final String RES_REF_JNDI_NAME = "resRefJndiName";

    /**
     * Persistence reference name and unit name are strings; the persistence context type is an int
     * with codes 0 and 1.
     */
    public static final String PERSISTENCE_REF_NAME = "persistenceRefName";

    public static final String PERSISTENCE_REF_UNIT_NAME = "persistenceRefUnitName";

    public static final String PERSISTENCE_CTX_TYPE = "persistenceCtxType";

    public static final int PERSISTENCE_CTX_TYPE_0 = 0;

    public static final int PERSISTENCE_CTX_TYPE_1 = 1;

    /**
     * Accessors follow the key order, except that columnName comes before
     * entityBeanPKRefAttributeId, the reverse of the constants above.
     */
    void setColumnName(String value);

    String getColumnName();

    void setEntityBeanPkRefAttributeId(String value);

    String getEntityBeanPkRefAttributeId();

    /**
     * Boolean properties read through an is prefix, unlike the get prefix on the string and int
     * properties.
     */
    void setIncludeInPrimaryKey(boolean value);

    boolean isIncludeInPrimaryKey();

    void setContainerManagedPersistenceField(boolean value);

    boolean isContainerManagedPersistenceField();

    void setProvidePropertyGetterMethodInBeanClass(boolean value);

    boolean isProvidePropertyGetterMethodInBeanClass();

    void setProvidePropertySetterMethodInBeanClass(boolean value);

    boolean isProvidePropertySetterMethodInBeanClass();

    void setExposeGetterMethodInRemoteInterface(boolean value);

    boolean isExposeGetterMethodInRemoteInterface();

    void setExposeGetterMethodInLocalInterface(boolean value);

    boolean isExposeGetterMethodInLocalInterface();

    void setExposeSetterMethodInRemoteInterface(boolean value);

    boolean isExposeSetterMethodInRemoteInterface();

    void setExposeSetterMethodInLocalInterface(boolean value);

    boolean isExposeSetterMethodInLocalInterface();

    void setExcludeGetterMethodFromModuleInRemoteInterface(boolean value);

    boolean isExcludeGetterMethodFromModuleInRemoteInterface();

    void setExcludeGetterMethodFromModuleInLocalInterface(boolean value);

    boolean isExcludeGetterMethodFromModuleInLocalInterface();

    void setExcludeSetterMethodFromModuleInLocalInterface(boolean value);

    boolean isExcludeSetterMethodFromModuleInLocalInterface();

    void setExcludeSetterMethodFromModuleInRemoteInterface(boolean value);

    boolean isExcludeSetterMethodFromModuleInRemoteInterface();

    /**
     * The four transaction attribute accessors take and return plain ints; the matching TX
     * constants name the values 0 to 6.
     */
    void setGetterMethodTransactionAttributeInLocalInterface(int value);

    int getGetterMethodTransactionAttributeInLocalInterface();

    void setGetterMethodTransactionAttributeInRemoteInterface(int value);

    int getGetterMethodTransactionAttributeInRemoteInterface();

    void setSetterMethodTransactionAttributeInLocalInterface(int value);

    int getSetterMethodTransactionAttributeInLocalInterface();

    void setSetterMethodTransactionAttributeInRemoteInterface(int value);

    int getSetterMethodTransactionAttributeInRemoteInterface();

    /**
     * INJECTION_TYPE_0 to INJECTION_TYPE_4 name the values for this int pair.
     */
    void setInjectionType(int value);

    int getInjectionType();

    void setEnvEntryName(String value);

    String getEnvEntryName();

    void setEnvEntryValue(String value);

    String getEnvEntryValue();

    void setEnvEntryDesc(String value);

    String getEnvEntryDesc();

    void setResRefName(String value);

    String getResRefName();

    void setResRefType(String value);

    String getResRefType();

    /**
     * RES_REF_AUTH_TYPE_0 and RES_REF_AUTH_TYPE_1 name the values for this int pair.
     */
    void setResRefAuthType(int value);

    int getResRefAuthType();

    void setResRefDesc(String value);

    String getResRefDesc();

    void setResRefJndiName(String value);

    String getResRefJndiName();

    void setPersistenceRefName(String value);

    String getPersistenceRefName();

    void setPersistenceRefUnitName(String value);

    String getPersistenceRefUnitName();

    /**
     * The last int pair, whose values PERSISTENCE_CTX_TYPE_0 and PERSISTENCE_CTX_TYPE_1 name.
     */
    void setPersistenceCtxType(int value);

    int getPersistenceCtxType();
}
