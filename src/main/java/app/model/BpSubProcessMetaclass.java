/*
 * Describes the BPSubProcess model class. The constructor passes ClassDescriptor the class, its
 * type name and fixed settings, sets the caption, and then registers one attribute definition per
 * call. Plain values use AttributeDefinition with a key and an int code. Links to other elements
 * use ReferenceDefinition with a key, an int code and an array of element type names. The keys
 * from qualityScore through userIDLastNumericValue are written here as literals rather than taken
 * from the ProcessMetadata constants of the same text.
 */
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
        // The class and its type name come first. The sixteen-entry type name array includes
        // BPSubProcess itself, and both later string arrays are passed empty.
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
        
        // The caption "Process" is set on its own and differs from the "BPSubProcess" type name
        // given to the constructor.
        setCaption("Process");

// loopType lists two loop type names and uses code 10, the same code as checkListItems,
// taggedValues, subProcessType and transaction.
addAttribute(new ReferenceDefinition("loopType", 10, new String[]{ "BPLoopStandard", "BPLoopMultiInstance" }));

addAttribute(new AttributeDefinition("startQuantity", 5));

addAttribute(new AttributeDefinition("completionQuantity", 5));

// ioRules and categories both list only ValueSpecification, each under its own key.
addAttribute(new ReferenceDefinition("ioRules", 7, new String[]{ "ValueSpecification" }));

addAttribute(new AttributeDefinition("suppressJoinFailure", 1));

addAttribute(new AttributeDefinition("enableInstanceCompensation", 1));

// inputSets and outputSets each list a single type name, BPInput and BPOutput respectively.
addAttribute(new ReferenceDefinition("inputSets", 7, new String[]{ "BPInput" }));

addAttribute(new ReferenceDefinition("outputSets", 7, new String[]{ "BPOutput" }));

// resources is the only reference here that lists four type names.
addAttribute(new ReferenceDefinition("resources", 7, new String[]{ "BPActivityResource", "BPPerformer", "BPHumanPerformer", "BPPotentialOwner" }));

addAttribute(new ReferenceDefinition("properties", 7, new String[]{ "BPProperty" }));

addAttribute(new ReferenceDefinition("bpProcedures", 7, new String[]{ "BPProcedure" }));

addAttribute(new AttributeDefinition("processType", 5));

addAttribute(new AttributeDefinition("status", 5));

addAttribute(new AttributeDefinition("proceduresEditorFontSize", 5));

addAttribute(new ReferenceDefinition("assignments", 7, new String[]{ "BPAssignment" }));

addAttribute(new ReferenceDefinition("categories", 7, new String[]{ "ValueSpecification" }));

addAttribute(new ReferenceDefinition("checkListItems", 10, new String[]{ "CheckListItemContainer" }));

// stereotypes is the only reference given null instead of a type name array, and the only
// attribute using code 8.
addAttribute(new ReferenceDefinition("stereotypes", 8, null));

addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{ "TaggedValueContainer" }));

addAttribute(new AttributeDefinition("qualityScore", 5));

addAttribute(new AttributeDefinition("qualityReason", 14));

addAttribute(new ReferenceDefinition("comments", 7, new String[]{ "Comment" }));

// documentation is the only attribute registered with code 16.
addAttribute(new AttributeDefinition("documentation", 16));

addAttribute(new ReferenceDefinition("voices", 7, new String[]{ "Voice" }));

addAttribute(new ReferenceDefinition("references", 7, new String[]{ "Reference" }));

addAttribute(new AttributeDefinition("transitFrom", 14));

addAttribute(new AttributeDefinition("transitTo", 14));

// Each of the seven pm references lists exactly one type name and uses code 9.
addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{ "PMStatus" }));

addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{ "PMDifficulty" }));

addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{ "PMPriority" }));

addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{ "PMVersion" }));

addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{ "PMIteration" }));

addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{ "PMPhase" }));

addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{ "PMDiscipline" }));

addAttribute(new AttributeDefinition("pmAuthor", 14));

addAttribute(new AttributeDefinition("pmCreateDateTime", 14));

addAttribute(new AttributeDefinition("pmLastModified", 14));

addAttribute(new AttributeDefinition("userID", 14));

addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));

// subProcessType lists three sub-process type names.
addAttribute(new ReferenceDefinition("subProcessType", 10, new String[]{ "BPEmbeddedSubProcess", "BPIndependentSubProcess", "BPReferenceSubProcess" }));

addAttribute(new ReferenceDefinition("transaction", 10, new String[]{ "BPTransaction" }));

// isTransaction is a separate attribute from the transaction reference just above, so the two are
// set and stored independently.
addAttribute(new AttributeDefinition("isTransaction", 1));

addAttribute(new AttributeDefinition("compensation", 1));

addAttribute(new AttributeDefinition("triggeredByEvent", 1));

addAttribute(new AttributeDefinition("diagramId", 14));

addAttribute(new AttributeDefinition("expandedDiagramContent", 5));

// secondaryPools is the only attribute with code 6, and it lists both BPPool and BPLane.
addAttribute(new ReferenceDefinition("secondaryPools", 6, new String[]{ "BPPool", "BPLane" }));

    }    
}
