/*
 * Registers the XSDSimpleType metaclass, backed by ModelElementRef with nine related metaclass
 * names, among them XSDAnnotation, XSDRestriction, XSDList and XSDUnion. Its attributes repeat
 * XsdAnnotationMetaclass's list with the same codes and add a final reference before xsdId.
 */
package app.model;

public class XsdSimpleTypeMetaclass extends ClassDescriptor
{
    public XsdSimpleTypeMetaclass()
    {
        super(ModelElementRef.class, "XSDSimpleType", true, 0, 
            new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", 
                "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation", 
                "XSDRestriction", "XSDList", "XSDUnion"}, 1, 
            false, new String[] {}, new String[] {}, false, 
            false, true, false);
        setDisplayName("");
        
        addAttribute(new AttributeDefinition("import", 1));
        
        addAttribute(new AttributeDefinition("importLocation", 14));
            
        // stereotypes passes null instead of a metaclass name array, unlike every other reference
        // here.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
                  
        // taggedValues uses code 10 while comments, voices and references use 7, as in
        // XsdAnnotationMetaclass.
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
        // documentation is the only attribute with code 16.
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
        addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        // Each pm reference uses code 9 and names one PM metaclass.
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        // userIDLastNumericValue uses code 5, shared with qualityScore; KeywordProxy handles both
        // as int.
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // final is the one attribute absent from XsdAnnotationMetaclass; it references
        // ValueSpecification with code 6, a code no other attribute here uses.
        addAttribute(new ReferenceDefinition("final", 6, new String[] {"ValueSpecification"}));
        addAttribute(new AttributeDefinition("xsdId", 14));
    }
}
