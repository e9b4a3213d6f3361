package app.model;

/**
 * The class descriptor
 */
public class BpSubProcessMetaclass extends ClassDescriptor
{
    /**
     * Construct the object, fill in attribute definitions
     */
    public BpSubProcessMetaclass()      
    {
        // The first array lists element type names; the two later arrays are empty. The remaining
        // arguments are passed unchanged to ClassDescriptor.
        super
        (
            BPSubProcess.class, "BPSubProcess", true, 0, 
            new String[]
            {
"BPSubProcess", "BPTask", "BPDataInput", "BPDataObject", "BPDataOutput", "BPDataStore", "BPGateway", "BPEndEvent", "BPIntermediateEvent", "BPStartEvent", "BPCallActivity", "BPCallChoreographyActivity", "BPChoreographySubProcess", "BPChoreographyTask", "BPPool", "BPTextAnnotation"
            },
            0, false, new String[] {

            }, new String[] {

            }, false, true, true, false 
        );    
        
        // The caption "Process" differs from the type name "BPSubProcess" given to super.
        setCaption("Process");

addDescriptor(new ReferenceDefinition("loopType", 10, new String[]{ "BPLoopStandard", "BPLoopMultiInstance" }));

addDescriptor(new AttributeDefinition("startQuantity", 5));

addDescriptor(new AttributeDefinition("completionQuantity", 5));

addDescriptor(new ReferenceDefinition("ioRules", 7, new String[]{ "ValueSpecification" }));

addDescriptor(new AttributeDefinition("suppressJoinFailure", 1));

addDescriptor(new AttributeDefinition("enableInstanceCompensation", 1));

addDescriptor(new ReferenceDefinition("inputSets", 7, new String[]{ "BPInput" }));

addDescriptor(new ReferenceDefinition("outputSets", 7, new String[]{ "BPOutput" }));

addDescriptor(new ReferenceDefinition("resources", 7, new String[]{ "BPActivityResource", "BPPerformer", "BPHumanPerformer", "BPPotentialOwner" }));

addDescriptor(new ReferenceDefinition("properties", 7, new String[]{ "BPProperty" }));

addDescriptor(new ReferenceDefinition("bpProcedures", 7, new String[]{ "BPProcedure" }));

addDescriptor(new AttributeDefinition("processType", 5));

addDescriptor(new AttributeDefinition("status", 5));

addDescriptor(new AttributeDefinition("proceduresEditorFontSize", 5));

addDescriptor(new ReferenceDefinition("assignments", 7, new String[]{ "BPAssignment" }));

addDescriptor(new ReferenceDefinition("categories", 7, new String[]{ "ValueSpecification" }));

addDescriptor(new ReferenceDefinition("checkListItems", 10, new String[]{ "CheckListItemContainer" }));

// This is the only descriptor here given null instead of a name array.
addDescriptor(new ReferenceDefinition("stereotypes", 8, null));

addDescriptor(new ReferenceDefinition("taggedValues", 10, new String[]{ "TaggedValueContainer" }));

// The names from qualityScore through userIDLastNumericValue repeat the property keys in
// ProcessMetadata, such as QUALITY_SCORE and PM_STATUS. Renaming one side breaks the match between
// descriptor and property.
addDescriptor(new AttributeDefinition("qualityScore", 5));

addDescriptor(new AttributeDefinition("qualityReason", 14));

addDescriptor(new ReferenceDefinition("comments", 7, new String[]{ "Comment" }));

addDescriptor(new AttributeDefinition("documentation", 16));

addDescriptor(new ReferenceDefinition("voices", 7, new String[]{ "Voice" }));

addDescriptor(new ReferenceDefinition("references", 7, new String[]{ "Reference" }));

addDescriptor(new AttributeDefinition("transitFrom", 14));

addDescriptor(new AttributeDefinition("transitTo", 14));

addDescriptor(new ReferenceDefinition("pmStatus", 9, new String[]{ "PMStatus" }));

addDescriptor(new ReferenceDefinition("pmDifficulty", 9, new String[]{ "PMDifficulty" }));

addDescriptor(new ReferenceDefinition("pmPriority", 9, new String[]{ "PMPriority" }));

addDescriptor(new ReferenceDefinition("pmVersion", 9, new String[]{ "PMVersion" }));

addDescriptor(new ReferenceDefinition("pmIteration", 9, new String[]{ "PMIteration" }));

addDescriptor(new ReferenceDefinition("pmPhase", 9, new String[]{ "PMPhase" }));

addDescriptor(new ReferenceDefinition("pmDiscipline", 9, new String[]{ "PMDiscipline" }));

addDescriptor(new AttributeDefinition("pmAuthor", 14));

addDescriptor(new AttributeDefinition("pmCreateDateTime", 14));

addDescriptor(new AttributeDefinition("pmLastModified", 14));

addDescriptor(new AttributeDefinition("userID", 14));

addDescriptor(new AttributeDefinition("userIDLastNumericValue", 5));

// subProcessType accepts three alternatives, while transaction accepts only BPTransaction.
addDescriptor(new ReferenceDefinition("subProcessType", 10, new String[]{ "BPEmbeddedSubProcess", "BPIndependentSubProcess", "BPReferenceSubProcess" }));

addDescriptor(new ReferenceDefinition("transaction", 10, new String[]{ "BPTransaction" }));

addDescriptor(new AttributeDefinition("isTransaction", 1));

addDescriptor(new AttributeDefinition("compensation", 1));

addDescriptor(new AttributeDefinition("triggeredByEvent", 1));

addDescriptor(new AttributeDefinition("diagramId", 14));

addDescriptor(new AttributeDefinition("expandedDiagramContent", 5));

// secondaryPools is the only reference here that accepts both BPPool and BPLane.
addDescriptor(new ReferenceDefinition("secondaryPools", 6, new String[]{ "BPPool", "BPLane" }));

    }    
}
