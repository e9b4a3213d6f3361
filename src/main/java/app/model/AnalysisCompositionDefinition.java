package app.model;

/** 
 * Defines which objects a new AnalysisComposition instance 
 * should contain.
 */
public class AnalysisCompositionDefinition extends ModelContext
{
    
    /** Creates a new instance of AnalysisCompositionDefinition */
    public AnalysisCompositionDefinition()
    {
        // A grouping with no containers and a minimum of zero, not a proxy. It declares no
        // containers or containees of its own.
        super(/*target =*/ AnalysisComposition.class, /*serializeRootName =*/
            "AnalysisComposition", /*isUserCreated =*/false, /*keep =*/0, /*fileExtensions =*/new
            String[] {  }, /*minContainers =*/0, /*sameContainers =*/false, /*containers =*/new
            String[] {  }, /*containees =*/new String[] {  }, /*createNamespace =*/false, /*Grouping
            =*/true, /*proxy =*/false, /*diagramCentric =*/false);
        
        
        
        // The label template is empty.
        setLabelTemplate(/*labelTemplate =*/"");

        // Two node pairings are accepted: node to node, and node to group node.
        addPairMatcher(new WildcardPairMatcher(/*isFragment =*/false, /*modelrole_a =*/
            "AnalysisModelNode", /*modelRole_z =*/"AnalysisModelNode",  null,  null));
        addPairMatcher(new WildcardPairMatcher(/*isFragment =*/false, /*modelrole_a =*/
            "AnalysisModelNode", /*modelRole_z =*/"AnalysisModelGroupNode",  null,  null));

    // The definitions from qualityScore to userIDLastNumericValue use the same names, codes and
    // allowed types as in BusinessRuleTaskDefinition.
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

// This is the only definition here that BusinessRuleTaskDefinition lacks.
addDefinition(new AttributeDefinition("analysisPropertyName", 14));


    }
}
