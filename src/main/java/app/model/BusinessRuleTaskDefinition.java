/*
 * Describes the BPBusinessRuleTask class for BusinessRuleTask, built entirely in the constructor
 * from literal settings, the label template Rule and a list of attribute and reference
 * definitions. No connection rules are added. The attributes match those of
 * AnalysisCompositionDefinition up to userIDLastNumericValue and then end with an implementation
 * reference.
 */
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
        // Here minContainers is 1 and proxy is true while grouping is off. The empty arrays still
        // list no containers or containees.
        super(/*target =*/ BusinessRuleTask.class, /*serializeRootName =*/
            "BPBusinessRuleTask", /*isUserCreated =*/false, /*keep =*/0, /*fileExtensions =*/new
            String[] {  }, /*minContainers =*/1, /*sameContainers =*/false, /*containers =*/new
            String[] {  }, /*containees =*/new String[] {  }, /*createNamespace =*/false, /*Grouping
            =*/false, /*proxy =*/true, /*diagramCentric =*/false);
        
        
        
        setDisplayName(/*labelTemplate =*/"Rule");

        
    addAttribute(new AttributeDefinition("qualityScore", 5));

addAttribute(new AttributeDefinition("qualityReason", 14));

addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));

addAttribute(new AttributeDefinition("documentation", 16));

addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));

addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));

addAttribute(new AttributeDefinition("transitFrom", 14));

addAttribute(new AttributeDefinition("transitTo", 14));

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

// This is the only reference with three type names, and its numeric kind differs from the other
// references.
addAttribute(new ReferenceDefinition("implementation", 10, new String[] {"BPImplBusinessRule", "BPImplWebService", "BPImplOther"}));


    }
}
