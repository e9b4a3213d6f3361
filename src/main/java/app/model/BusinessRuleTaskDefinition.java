package app.model;

/** 
 * Defines which objects a new BPBusinessRuleTask instance 
 * should contain.
 */
public class BusinessRuleTaskDefinition extends ClassDescriptor
{
    
    /** Creates a new instance of BusinessRuleTaskDefinition */
    public BusinessRuleTaskDefinition()
    {
        // A proxy that needs at least one container. It is not a grouping and declares no
        // containers or containees.
        super(/*target =*/ BusinessRuleTask.class, /*serializeRootName =*/
            "BPBusinessRuleTask", /*isUserCreated =*/false, /*keep =*/0, /*fileExtensions =*/new
            String[] {  }, /*minContainers =*/1, /*sameContainers =*/false, /*containers =*/new
            String[] {  }, /*containees =*/new String[] {  }, /*createNamespace =*/false, /*Grouping
            =*/false, /*proxy =*/true, /*diagramCentric =*/false);
        
        
        
        // New instances are labelled "Rule".
        setLabelTemplate(/*labelTemplate =*/"Rule");

        
    // The definitions from qualityScore to userIDLastNumericValue use the same names, codes and
    // allowed types as in AnalysisCompositionDefinition.
    addDefinition(new AttributeDefinition("qualityScore", 5));

addDefinition(new AttributeDefinition("qualityReason", 14));

addDefinition(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));

addDefinition(new AttributeDefinition("documentation", 16));

addDefinition(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));

addDefinition(new ReferenceDefinition("references", 7, new String[] {"Reference"}));

addDefinition(new AttributeDefinition("transitFrom", 14));

addDefinition(new AttributeDefinition("transitTo", 14));

addDefinition(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));

addDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));

addDefinition(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));

addDefinition(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));

addDefinition(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));

addDefinition(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));

addDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));

addDefinition(new AttributeDefinition("pmAuthor", 14));

addDefinition(new AttributeDefinition("pmCreateDateTime", 14));

addDefinition(new AttributeDefinition("pmLastModified", 14));

addDefinition(new AttributeDefinition("userID", 14));

addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));

// The implementation may refer to any of three types, and only to these.
addDefinition(new ReferenceDefinition("implementation", 10, new String[] {"BPImplBusinessRule", "BPImplWebService", "BPImplOther"}));


    }
}
