/*
 * Describes the EJBAssociationEndCodeDetail element type, backed by EjbCodeDetail, with an empty
 * display name. It registers a typed attribute list: cascadeDelete, cmrFieldType and ejbRef; five
 * ejbRef name and description fields; eight flags that expose or exclude getter and setter methods
 * for local and remote interfaces; and four transaction attributes for those methods.
 */
package app.model;

public class EjbAssociationEndDescriptor extends ClassDescriptor
{
  public EjbAssociationEndDescriptor()
  {
    // The two empty String arrays pass no type names, unlike RdTableCellDescriptor, which passes
    // nine.
    super(EjbCodeDetail.class, "EJBAssociationEndCodeDetail", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);

    setDisplayName("");
    // The second argument is a type code. Attributes of the same kind share a code: every expose
    // and exclude flag uses 1, like cascadeDelete and ejbRef; the ejbRef text fields use 14; the
    // four transaction attributes use 5.
    addAttribute(new AttributeDefinition("cascadeDelete", 1));
    addAttribute(new AttributeDefinition("cmrFieldType", 18));
    addAttribute(new AttributeDefinition("ejbRef", 1));
    addAttribute(new AttributeDefinition("ejbRefDesc", 14));
    addAttribute(new AttributeDefinition("ejbRefName", 14));
    addAttribute(new AttributeDefinition("ejbRefBusinessInterface", 14));
    addAttribute(new AttributeDefinition("ejbRefBeanName", 14));
    addAttribute(new AttributeDefinition("ejbRefMappedName", 14));
    addAttribute(new AttributeDefinition("exposeGetterMethodInRemoteInterface", 1));
    addAttribute(new AttributeDefinition("exposeGetterMethodInLocalInterface", 1));
    addAttribute(new AttributeDefinition("exposeSetterMethodInRemoteInterface", 1));
    addAttribute(new AttributeDefinition("exposeSetterMethodInLocalInterface", 1));
    addAttribute(new AttributeDefinition("excludeGetterMethodFromModuleInRemoteInterface", 1));
    addAttribute(new AttributeDefinition("excludeGetterMethodFromModuleInLocalInterface", 1));
    addAttribute(new AttributeDefinition("excludeSetterMethodFromModuleInLocalInterface", 1));
    addAttribute(new AttributeDefinition("excludeSetterMethodFromModuleInRemoteInterface", 1));
    addAttribute(new AttributeDefinition("getterMethodTransactionAttributeInLocalInterface", 5));
    addAttribute(new AttributeDefinition("getterMethodTransactionAttributeInRemoteInterface", 5));
    addAttribute(new AttributeDefinition("setterMethodTransactionAttributeInLocalInterface", 5));
    addAttribute(new AttributeDefinition("setterMethodTransactionAttributeInRemoteInterface", 5));
  }
}
