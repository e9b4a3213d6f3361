/*
 * Describes the AnalysisComposition link class, built entirely in the constructor from literal
 * settings. It registers the superclass flags, two connection rules and a fixed list of attribute
 * and reference definitions. Nothing is computed here, and the attributes are added in the order
 * of the calls.
 */
package app.model;

/** 
 * Defines which objects a new AnalysisComposition instance 
 * should contain.
 */
public class AnalysisCompositionDefinition extends LinkClassDescriptor
{
    
    /** Creates a new instance of AnalysisCompositionDefinition */
    public AnalysisCompositionDefinition()
    {
        // The target class is Requirement2. Grouping is on while proxy and namespace creation are
        // off, and the empty arrays list no file extensions, containers or containees.
        super(/*target =*/ Requirement2.class, /*serializeRootName =*/
            "AnalysisComposition", /*isUserCreated =*/false, /*keep =*/0, /*fileExtensions =*/new
            String[] {  }, /*minContainers =*/0, /*sameContainers =*/false, /*containers =*/new
            String[] {  }, /*containees =*/new String[] {  }, /*createNamespace =*/false, /*Grouping
            =*/true, /*proxy =*/false, /*diagramCentric =*/false);
        
        
        
        setDisplayName(/*labelTemplate =*/"");

        // Both pair matchers start at role AnalysisModelNode; the first ends at AnalysisModelNode
        // and the second at AnalysisModelGroupNode. The two trailing arguments are null in each.
        addConnectionRule(new WildcardPairMatcher(/*isFragment =*/false, /*modelrole_a =*/
            "AnalysisModelNode", /*modelRole_z =*/"AnalysisModelNode",  null,  null));
        addConnectionRule(new WildcardPairMatcher(/*isFragment =*/false, /*modelrole_a =*/
            "AnalysisModelNode", /*modelRole_z =*/"AnalysisModelGroupNode",  null,  null));

    // Each definition pairs a property name with a numeric kind that is passed as is.
    // ReferenceDefinition entries also name the types of the referenced elements.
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

// This is the only entry beyond the list shared with BusinessRuleTaskDefinition.
addAttribute(new AttributeDefinition("analysisPropertyName", 14));


    }
}
