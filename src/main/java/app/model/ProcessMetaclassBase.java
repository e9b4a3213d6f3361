/*
 * Describes the "BPProcess" element type to the model: the class that backs it, the child types it
 * may hold and its named attributes. Each attribute is given a kind number and, for references,
 * the element types it allows. All of this is set in the constructor, and the descriptor keeps no
 * other state of its own.
 */
package app.model;

/**
 * Descriptor for "BPProcess", backed by BpProcessRoot; its names are BpProcess's KEY_* constants.
 */
public class ProcessMetaclassBase extends ClassDescriptor
{
    /**
     * The attribute names are plain strings, so renaming a key in BpProcess needs the same change
     * here.
     */
    public ProcessMetaclassBase()
    {
        // A process holds the same flow elements as a sub-process (BpSubProcessMetaclass).
        super(BpProcessRoot.class, "BPProcess", true, 0, new String[] {
                "BPSubProcess", "BPTask", "BPDataInput", "BPDataObject", "BPDataOutput", "BPDataStore", "BPGateway",
                "BPEndEvent", "BPIntermediateEvent", "BPStartEvent", "BPCallActivity", "BPCallChoreographyActivity",
                "BPChoreographySubProcess", "BPChoreographyTask", "BPPool", "BPTextAnnotation" },
                0, false, new String[0], new String[0], false, true, true, false);
        // A readable caption, kept separate from the type name "BPProcess" passed to the
        // superclass.
        setCaption("Process");
        // loopType accepts either of the two loop element types.
        addAttribute(new ReferenceDefinition("loopType", 10, new String[] { "BPLoopStandard", "BPLoopMultiInstance" }));
        // initiatingParticipant allows only "BPPool", while participants below allows only
        // "ValueSpecification".
        addAttribute(new ReferenceDefinition("initiatingParticipant", 9, new String[] { "BPPool" }));
        addAttribute(new ReferenceDefinition("participants", 7, new String[] { "ValueSpecification" }));
        addAttribute(new ReferenceDefinition("bpProcedures", 7, new String[] { "BPProcedure" }));
        addAttribute(new AttributeDefinition("proceduresEditorFontSize", 5));
        addAttribute(new ReferenceDefinition("checkListItems", 10, new String[] { "CheckListItemContainer" }));
        // stereotypes passes null in place of a type list, which no other reference here does.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        // Each project-management reference accepts only its own PM type. For example, pmPriority
        // takes "PMPriority", the type a priority container holds as its default.
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        // The author and both timestamps are plain attributes, not references.
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        // userID and its numeric counter are separate attributes.
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        addAttribute(new AttributeDefinition("diagramId", 14));
    }
}
