/*
 * Shared string and int constants for model kind names, property keys and type-text symbols,
 * inherited together with ModelPropertyKeys by any implementing type. As compile-time constants
 * they are copied into the classes that use them, so changing a value means recompiling those
 * classes.
 */
package app.model;

public interface UmlTypeNames extends ModelPropertyKeys
{
    /**
     * naryTypeName and naryKey hold the same value, as do qualifierKind and qualifierKey. Code
     * that compares values cannot tell which of the pair was used.
     */
    public static final String naryTypeName = "NARY";
    public static final String templateTypeBindInfoClassName = "TemplateTypeBindInfo";
    /**
     * This value equals the "arguments" attribute name registered in SubActivityDescriptor.
     */
    public static final String argumentsKey = "arguments";
    public static final String templateTypeBindInfoKey = "templateTypeBindInfo";
    public static final String bindedTypeKey = "bindedType";
    public static final String accessKind = "Access";
    public static final String enumerationKind = "Enumeration";
    public static final String qualifierKind = "Qualifier";
    public static final String defaultDiagramIdKey = "defaultDiagramId";
    public static final String detailsKey = "details";
    public static final String templateTypeBindDetailsKind = "TemplateTypeBindDetails";
    public static final String wildcardKey = "wildcard";
    public static final String primitiveKind = "Primitive";
    public static final String importKind = "Import";
    public static final String interfaceClassKind = "InterfaceClass";
    public static final String dataTypeKind = "DataType";
    public static final String mergeKind = "Merge";
    public static final String typeModifierKey = "typeModifier";
    public static final String attributesKey = "attributes";
    public static final String referenceSymbol = "&";
    public static final String wildcardSymbol = "*";
    public static final String arraySuffix = "[]";
    /**
     * associationClassKind and associationClassTag share one value. So do the Kind and Tag pairs
     * for abstraction, binding dependency and permission.
     */
    public static final String associationClassKind = "AssociationClass";
    public static final String associationClassTag = "AssociationClass";
    public static final String delegateMethodKey = "delegateMethod";
    public static final String codeSignatureKey = "codeSignature";
    public static final String rolenameKind = "Rolename";
    public static final String qualifierKey = "Qualifier";
    public static final String naryKey = "NARY";
    public static final String abstractionKind = "Abstraction";
    public static final String mappingKey = "mapping";
    public static final String bindingDependencyKind = "BindingDependency";
    public static final String permissionKind = "Permission";
    public static final String abstractionTag = "Abstraction";
    public static final String refineKind = "Refine";
    public static final String deriveKind = "Derive";
    public static final String traceKind = "Trace";
    public static final String bindingDependencyTag = "BindingDependency";
    public static final String permissionTag = "Permission";
    public static final String instantiationKind = "Instantiation";
    public static final String substitutionKind = "Substitution";
    public static final String containmentKind = "Containment";
    public static final String classLinkKind = "ClassLink";
    public static final String templateParametersKey = "templateParameters";
    public static final String referencedAttributeKey = "referencedAttribute";
    public static final String noModelImplementsTextKey = "noModelImplementsText";
    public static final String noModelExtendsTextKey = "noModelExtendsText";
    public static final String templateParameterKind = "TemplateParameter";
    public static final String typeInfoKind = "TypeInfo";
    public static final String typesKey = "types";
    public static final String connectToCodeModelKey = "connectToCodeModel";
    /**
     * The kind and mode constants overlap in value, with kindOne and modeOne both 1, so a kind
     * cannot be told from a mode by its number alone.
     */
    public static final int kindOne = 1;
    public static final int kindTwo = 2;
    public static final int kindThree = 3;
    public static final int kindFour = 4;
    public static final int kindZero = 0;
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final int modeThree = 3;
    public static final String interfaceKeyword = "interface";
    public static final String primaryKeyKind = "PK";
}
