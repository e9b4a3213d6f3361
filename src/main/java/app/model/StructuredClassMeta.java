package app.model;

/**
 * Metadata for the "StructuredClass" kind: it registers every property definition that instances
 * of this kind carry.
 */
public class StructuredClassMeta extends ClassDescriptor
{

  public StructuredClassMeta()
  {
    // The arguments are positional, so inserting or moving one shifts the meaning of every later
    // one.
    super(UmlClass.class, "StructuredClass", true, 2, new String[]{"Operation","Port","Attribute","Class"}, 0, true, new String[]{"StateDiagram","ActivityDiagram"}, new String[]{"StateDiagram","ActivityDiagram"}, false, true, false, false );
    // The meta name is "Class", although the kind string passed above is "StructuredClass".
    setMetaName("Class");
    // Each definition pairs a property name with a numeric kind code. Reference definitions also
    // list the accepted element kinds by name.
    addDefinition(new ReferenceDefinition("ormQualifiers",7,new String[]{"ORMQualifier"}));
    addDefinition(new AttributeDefinition("codeSignature",15));
    addDefinition(new AttributeDefinition("active",1));
    addDefinition(new AttributeDefinition("businessKeyMutable",1));
    addDefinition(new ReferenceDefinition("javaDetail",10,new String[]{"JavaClassCodeDetail"}));
    addDefinition(new ReferenceDefinition("ormDetail",10,new String[]{"ORMClassDetail"}));
    addDefinition(new ReferenceDefinition("dotnetCodeDetail",10,new String[]{"DotNetClassCodeDetail"}));
    addDefinition(new ReferenceDefinition("actionScriptCodeDetail",10,new String[]{"ActionScriptClassCodeDetail"}));
    addDefinition(new ReferenceDefinition("ejbCodeDetail",10,new String[]{"EJBClassCodeDetail"}));
    addDefinition(new ReferenceDefinition("xsDetail",10,new String[]{"XSClassDetail"}));
    addDefinition(new ReferenceDefinition("templateParameters",7,new String[]{"TemplateParameter"}));
    addDefinition(new AttributeDefinition("connectToCodeModel",5));
    addDefinition(new AttributeDefinition("businessModel",1));
    addDefinition(new EnumPropertyDef("visibility",18,Visibility.VALUES));
    addDefinition(new AttributeDefinition("abstract",1));
    addDefinition(new AttributeDefinition("leaf",1));
    addDefinition(new AttributeDefinition("root",1));
    // Unlike the other references, "stereotypes" passes null in place of a list of accepted kinds.
    addDefinition(new ReferenceDefinition("stereotypes",8,null));
    addDefinition(new ReferenceDefinition("taggedValues",10,new String[]{"TaggedValueContainer"}));
    addDefinition(new AttributeDefinition("qualityScore",5));
    addDefinition(new AttributeDefinition("qualityReason",14));
    addDefinition(new ReferenceDefinition("comments",7,new String[]{"Comment"}));
    addDefinition(new AttributeDefinition("documentation",16));
    addDefinition(new ReferenceDefinition("voices",7,new String[]{"Voice"}));
    addDefinition(new ReferenceDefinition("references",7,new String[]{"Reference"}));
    addDefinition(new AttributeDefinition("transitFrom",14));
    addDefinition(new AttributeDefinition("transitTo",14));
    addDefinition(new ReferenceDefinition("pmStatus",9,new String[]{"PMStatus"}));
    addDefinition(new ReferenceDefinition("pmDifficulty",9,new String[]{"PMDifficulty"}));
    addDefinition(new ReferenceDefinition("pmPriority",9,new String[]{"PMPriority"}));
    addDefinition(new ReferenceDefinition("pmVersion",9,new String[]{"PMVersion"}));
    addDefinition(new ReferenceDefinition("pmIteration",9,new String[]{"PMIteration"}));
    addDefinition(new ReferenceDefinition("pmPhase",9,new String[]{"PMPhase"}));
    addDefinition(new ReferenceDefinition("pmDiscipline",9,new String[]{"PMDiscipline"}));
    addDefinition(new AttributeDefinition("pmAuthor",14));
    addDefinition(new AttributeDefinition("pmCreateDateTime",14));
    addDefinition(new AttributeDefinition("pmLastModified",14));
    addDefinition(new AttributeDefinition("userID",14));
    addDefinition(new AttributeDefinition("userIDLastNumericValue",5));
  }
}
