/*
 * String names for a model's parts. The capitalised constants such as IRClass, IRPackage and
 * IROperation name element kinds. The lower-case constants name properties or their values. As
 * interface fields, they are all implicitly public, static and final.
 */
package app.model;

public interface IrNames {

  public String IR_MODEL = "IRModel";
  public String IR_ASSOCIATIONS = "IRAssociations";
  public String IR_TAGGED_VALUES = "IRTaggedValues";
  public String IR_ASSOCIATION = "IRAssociation";
  /**
   * Files, File, path and description sit together, naming a list of files and the fields of each
   * entry.
   */
  public String FILES = "Files";
  public String FILE = "File";
  public String PATH = "path";
  public String DESCRIPTION = "description";
  public String IR_TAGGED_VALUE = "IRTaggedValue";
  public String VALUE = "value";
  public String IR_DEPENDENCIES = "IRDependencies";
  public String IR_DEPENDENCY = "IRDependency";
  public String MULTIPLICITY = "multiplicity";
  public String TYPEDEF_DEFINITION = "typedefDefinition";
  public String TYPEDEF_TYPE_MODIFIER = "typedefTypeModifier";
  public String IR_PACKAGE = "IRPackage";
  public String NAME = "name";
  public String TEMPLATE_INFO = "templateInfo";
  public String IN = "in";
  public String OUT = "out";
  public String REF = "ref";
  public String INTERFACE = "interface";
  public String ENUM = "enum";
  public String ENUMERATION = "enumeration";
  /**
   * CONSTANT's value starts with a capital letter, unlike the lower-case value words around it, so
   * comparisons against it depend on case.
   */
  public String CONSTANT = "Constant";
  public String STRUCT = "struct";
  public String PRIVATE = "private";
  public String NONE = "none";
  public String PROTECTED = "protected";
  public String HAS_GETTER = "hasGetter";
  public String HAS_SETTER = "hasSetter";
  public String IR_PROPERTY = "IRProperty";
  public String COMMENT = "comment";
  public String INITIAL_VALUE = "initialValue";
  public String TYPE_MODIFIER = "typeModifier";
  public String PUBLIC = "public";
  public String INTERNAL = "internal";
  public String IR_STEREOTYPES = "IRStereotypes";
  public String IR_STEREOTYPE = "IRStereotype";
  public String IR_CLASS = "IRClass";
  public String ABSTRACT = "abstract";
  /**
   * VISIBILITY sits among private, none, protected, public and internal, which are declared nearby
   * as plain value strings.
   */
  public String VISIBILITY = "visibility";
  /**
   * METHOD_KIND is followed by function, constructor, destructor and operator, declared as plain
   * value strings.
   */
  public String METHOD_KIND = "methodKind";
  public String FUNCTION = "function";
  public String CONSTRUCTOR = "constructor";
  public String DESTRUCTOR = "destructor";
  public String OPERATOR = "operator";
  public String SUPER_INTERFACES = "SuperInterfaces";
  /**
   * TYPE is "Type" while TYPE_KEY further down is "type"; the two differ only in case and are
   * separate keys.
   */
  public String TYPE = "Type";
  public String SUPER_CLASSES = "SuperClasses";
  public String IR_OPERATION = "IROperation";
  public String IR_TEMPLATE_PARAMETER = "IRTemplateParameter";
  public String IR_ATTRIBUTE = "IRAttribute";
  public String ASSOCIATION_TYPE = "associationType";
  public String TYPE_KEY = "type";
  /**
   * Plain modifier words used as key or value strings; an interface declares only constants, so
   * nothing here checks how they are combined.
   */
  public String STATIC = "static";
  public String FINAL = "final";
  public String IR_PARAMETER = "IRParameter";
  public String DEFAULT_VALUE = "defaultValue";
  public String MUTABLE = "mutable";
  public String CONST = "const";
  public String RETURN_TYPE_CONST = "returnTypeConst";
  public String EXTRA_MODIFIER = "extraModifier";
  public String IMPLEMENTATION = "implementation";
}
