/*
 * Registers the XSDAnnotation metaclass, backed by RdBackedElement with a list of seven related
 * metaclass names, and defines its attributes by name and numeric code. The attribute block from
 * stereotypes through userIDLastNumericValue matches XsdSimpleTypeMetaclass name for name and code
 * for code, and its names equal ExtendedElementInterface's property keys.
 */
package app.model;

public class XsdAnnotationMetaclass extends ClassDescriptor
{
    public XsdAnnotationMetaclass()
    {
        super(RdBackedElement.class, "XSDAnnotation", true, 0, 
            new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", 
                "XMLNamespaceAttribute", "ValueSpecification", "XSDAppinfo", 
                "XSDDocumentation"}, 1, false, new String[] {}, 
            new String[] {}, false, false, true, 
            false);
        setDisplayName("");
        
        addAttribute(new AttributeDefinition("import", 1));
        
        addAttribute(new AttributeDefinition("importLocation", 14));
            
        // stereotypes is the only reference here given null instead of a metaclass name array.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
                  
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
        // qualityScore and userIDLastNumericValue share code 5, and KeywordProxy exposes both as
        // int values.
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
        // documentation alone uses code 16; the other string properties use 14.
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
        addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        // All seven pm references use code 9 and each names exactly one metaclass.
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
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // xsdId, like import and importLocation, has no matching ExtendedElementInterface key.
        addAttribute(new AttributeDefinition("xsdId", 14));
    }
}
