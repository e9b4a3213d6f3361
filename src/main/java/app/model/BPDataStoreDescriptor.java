/*
 * Describes the BPDataStore model type to the metamodel. The constructor binds the type to
 * DataStoreModel, gives it a display name and registers its attributes one at a time through
 * addAttribute. Plain values use AttributeDefinition with a numeric kind code. Links to other
 * model types use ReferenceDefinition with a kind code and an array naming the target types.
 */
package app.model;

public class BPDataStoreDescriptor extends ClassDescriptor
{
    public BPDataStoreDescriptor() {
        // Binds DataStoreModel.class to the internal name BPDataStore; the remaining flags and
        // counts are literals, and the name arrays are empty.
        super(DataStoreModel.class, "BPDataStore", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        // The display name "DataStore" differs from the internal name "BPDataStore" passed to the
        // superclass constructor.
        this.setDisplayName("DataStore");
        this.addAttribute(new ReferenceDefinition("itemSubject", 9, new String[] { "BPItemDefinition" }));
        this.addAttribute(new ReferenceDefinition("categories", 7, new String[] { "ValueSpecification" }));
        this.addAttribute(new ReferenceDefinition("checkListItems", 10, new String[] { "CheckListItemContainer" }));
        // This is the only reference in this descriptor that passes null instead of an array of
        // target type names.
        this.addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        this.addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
        // The attributes from qualityScore through userIDLastNumericValue are the same names and
        // codes that BPMessageDescriptor registers.
        this.addAttribute(new AttributeDefinition("qualityScore", 5));
        this.addAttribute(new AttributeDefinition("qualityReason", 14));
        this.addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        this.addAttribute(new AttributeDefinition("documentation", 16));
        this.addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        this.addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        this.addAttribute(new AttributeDefinition("transitFrom", 14));
        this.addAttribute(new AttributeDefinition("transitTo", 14));
        this.addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        this.addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        this.addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        this.addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        this.addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        this.addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        this.addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        this.addAttribute(new AttributeDefinition("pmAuthor", 14));
        this.addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        this.addAttribute(new AttributeDefinition("pmLastModified", 14));
        this.addAttribute(new AttributeDefinition("userID", 14));
        this.addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // unlimited and capacity appear only in this descriptor, after the block shared with
        // BPMessageDescriptor.
        this.addAttribute(new AttributeDefinition("unlimited", 1));
        this.addAttribute(new AttributeDefinition("capacity", 5));
    }
}
