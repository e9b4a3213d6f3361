/*
 * Describes the model kind "StructuredClass" for the metadata layer. The super call passes its
 * Java class, the kind name, three arrays of kind names and a set of numbers and flags. The body
 * then sets the display name and registers one definition per attribute, in the order shown.
 */
package app.model;

public class StructuredClassMeta extends ClassDescriptor
{

  public StructuredClassMeta()
  {
    // The first array is {"Operation","Port","Attribute","Class"}, and the next two are both
    // {"StateDiagram","ActivityDiagram"}. The numbers and booleans go to ClassDescriptor as given.
    super(UmlClass.class, "StructuredClass", true, 2, new String[]{"Operation","Port","Attribute","Class"}, 0, true, new String[]{"StateDiagram","ActivityDiagram"}, new String[]{"StateDiagram","ActivityDiagram"}, false, true, false, false );
    setDisplayName("Class");
    // Reference definitions take a name, a number and an array of target kind names. Plain
    // attribute definitions take only a name and a number.
    addAttribute(new ReferenceDefinition("ormQualifiers",7,new String[]{"ORMQualifier"}));
    addAttribute(new AttributeDefinition("codeSignature",15));
    addAttribute(new AttributeDefinition("active",1));
    addAttribute(new AttributeDefinition("businessKeyMutable",1));
    addAttribute(new ReferenceDefinition("javaDetail",10,new String[]{"JavaClassCodeDetail"}));
    addAttribute(new ReferenceDefinition("ormDetail",10,new String[]{"ORMClassDetail"}));
    addAttribute(new ReferenceDefinition("dotnetCodeDetail",10,new String[]{"DotNetClassCodeDetail"}));
    addAttribute(new ReferenceDefinition("actionScriptCodeDetail",10,new String[]{"ActionScriptClassCodeDetail"}));
    addAttribute(new ReferenceDefinition("ejbCodeDetail",10,new String[]{"EJBClassCodeDetail"}));
    addAttribute(new ReferenceDefinition("xsDetail",10,new String[]{"XSClassDetail"}));
    addAttribute(new ReferenceDefinition("templateParameters",7,new String[]{"TemplateParameter"}));
    addAttribute(new AttributeDefinition("connectToCodeModel",5));
    addAttribute(new AttributeDefinition("businessModel",1));
    // The visibility property is an enumeration whose allowed values come from Visibility.VALUES,
    // not from a list of kind names.
    addAttribute(new EnumPropertyDef("visibility",18,Visibility.VALUES));
    addAttribute(new AttributeDefinition("abstract",1));
    addAttribute(new AttributeDefinition("leaf",1));
    addAttribute(new AttributeDefinition("root",1));
    // stereotypes is the only reference definition here that gets null instead of an array of
    // target kind names.
    addAttribute(new ReferenceDefinition("stereotypes",8,null));
    addAttribute(new ReferenceDefinition("taggedValues",10,new String[]{"TaggedValueContainer"}));
    addAttribute(new AttributeDefinition("qualityScore",5));
    addAttribute(new AttributeDefinition("qualityReason",14));
    addAttribute(new ReferenceDefinition("comments",7,new String[]{"Comment"}));
    addAttribute(new AttributeDefinition("documentation",16));
    addAttribute(new ReferenceDefinition("voices",7,new String[]{"Voice"}));
    addAttribute(new ReferenceDefinition("references",7,new String[]{"Reference"}));
    addAttribute(new AttributeDefinition("transitFrom",14));
    addAttribute(new AttributeDefinition("transitTo",14));
    addAttribute(new ReferenceDefinition("pmStatus",9,new String[]{"PMStatus"}));
    addAttribute(new ReferenceDefinition("pmDifficulty",9,new String[]{"PMDifficulty"}));
    addAttribute(new ReferenceDefinition("pmPriority",9,new String[]{"PMPriority"}));
    addAttribute(new ReferenceDefinition("pmVersion",9,new String[]{"PMVersion"}));
    addAttribute(new ReferenceDefinition("pmIteration",9,new String[]{"PMIteration"}));
    addAttribute(new ReferenceDefinition("pmPhase",9,new String[]{"PMPhase"}));
    addAttribute(new ReferenceDefinition("pmDiscipline",9,new String[]{"PMDiscipline"}));
    addAttribute(new AttributeDefinition("pmAuthor",14));
    addAttribute(new AttributeDefinition("pmCreateDateTime",14));
    addAttribute(new AttributeDefinition("pmLastModified",14));
    addAttribute(new AttributeDefinition("userID",14));
    addAttribute(new AttributeDefinition("userIDLastNumericValue",5));
  }
}
