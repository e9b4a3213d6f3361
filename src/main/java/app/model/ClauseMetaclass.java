/*
 * Builds the descriptor for the Clause type. It passes the Java class, the name "Clause" and fixed
 * settings to ClassDescriptor, sets the display name, and then registers the type's attributes and
 * references in a fixed sequence. Each AttributeDefinition gives a name and a numeric kind code.
 * Each ReferenceDefinition also gives the names of the types it may point to. A shared block runs
 * from stereotypes to userIDLastNumericValue, followed by the links between clauses and the
 * activity references.
 */
package app.model;

public class ClauseMetaclass extends ClassDescriptor
{

    public ClauseMetaclass()
    {
        // Only the class and the type name stand out here. The booleans, numbers and empty arrays
        // are positional settings whose meaning is fixed by ClassDescriptor's constructor, so
        // their order has to be kept when editing.
        super(Clause.class, "Clause", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, false, false);
        setDisplayName("Clause");
        // stereotypes passes null where the other references pass a list of target type names.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {
            "TaggedValueContainer"
        }));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] {
            "Comment"
        }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] {
            "Voice"
        }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] {
            "Reference"
        }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {
            "PMStatus"
        }));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {
            "PMDifficulty"
        }));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {
            "PMPriority"
        }));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {
            "PMVersion"
        }));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {
            "PMIteration"
        }));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {
            "PMPhase"
        }));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {
            "PMDiscipline"
        }));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // predecessorClauses and successorClauses both point back to Clause, so clauses can be
        // chained to one another in either direction.
        addAttribute(new ReferenceDefinition("predecessorClauses", 7, new String[] {
            "Clause"
        }));
        addAttribute(new ReferenceDefinition("successorClauses", 7, new String[] {
            "Clause"
        }));
        // test and body each get their own array holding the same 24 activity node and pin type
        // names. A change to one list has to be repeated in the other to keep them alike.
        addAttribute(new ReferenceDefinition("test", 6, new String[] {
            "ExpansionRegion", "LoopNode", "SequenceNode", "ConditionalNode", "StructuredActivityNode", "ActivityAction", "ActivityFinalNode", "DecisionNode", "CentralBufferNode", "ActivityParameterNode", 
            "DataStoreNode", "InputPin", "ValuePin", "OutputPin", "InitialNode", "MergeNode", "ForkNode", "JoinNode", "FlowFinalNode", "AcceptEventAction", 
            "SendSignalAction", "ObjectNode", "ExpansionNode", "ActivityEdgeConnector"
        }));
        addAttribute(new ReferenceDefinition("body", 6, new String[] {
            "ExpansionRegion", "LoopNode", "SequenceNode", "ConditionalNode", "StructuredActivityNode", "ActivityAction", "ActivityFinalNode", "DecisionNode", "CentralBufferNode", "ActivityParameterNode", 
            "DataStoreNode", "InputPin", "ValuePin", "OutputPin", "InitialNode", "MergeNode", "ForkNode", "JoinNode", "FlowFinalNode", "AcceptEventAction", 
            "SendSignalAction", "ObjectNode", "ExpansionNode", "ActivityEdgeConnector"
        }));
        // bodyOutput and decider both accept only OutputPin, but under different kind codes (6 and
        // 9).
        addAttribute(new ReferenceDefinition("bodyOutput", 6, new String[] {
            "OutputPin"
        }));
        addAttribute(new ReferenceDefinition("decider", 9, new String[] {
            "OutputPin"
        }));
    }
}
