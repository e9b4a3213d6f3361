package app.model;

/**
 * Metaclass for "XSDAnnotation", implemented by RdBackedElement. Its properties match
 * XsdSimpleTypeMetaclass except that there is no "final" reference.
 */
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
        setPrefix("");
        
        addProperty(new AttributeDefinition("import", 1));
        
        addProperty(new AttributeDefinition("importLocation", 14));
            
        // Stereotypes are the only reference declared with no list of allowed types.
        addProperty(new ReferenceDefinition("stereotypes", 8, null));
                  
        addProperty(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
        // Names must stay in step with the *_PROPERTY constants of the element interfaces.
        addProperty(new AttributeDefinition("qualityScore", 5));
        addProperty(new AttributeDefinition("qualityReason", 14));
        addProperty(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
        addProperty(new AttributeDefinition("documentation", 16));
        addProperty(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
        addProperty(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
        addProperty(new AttributeDefinition("transitFrom", 14));
        addProperty(new AttributeDefinition("transitTo", 14));
        addProperty(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
        addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
        addProperty(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
        addProperty(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
        addProperty(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
        addProperty(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
        addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
        addProperty(new AttributeDefinition("pmAuthor", 14));
        addProperty(new AttributeDefinition("pmCreateDateTime", 14));
        addProperty(new AttributeDefinition("pmLastModified", 14));
        addProperty(new AttributeDefinition("userID", 14));
        addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
        // "xsdId" closes the list here, as it does in XsdSimpleTypeMetaclass.
        addProperty(new AttributeDefinition("xsdId", 14));
    }
}
