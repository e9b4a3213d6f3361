package app.model;

/**
 * Descriptor for the "BPDataStore" type. It maps the type to DataStoreModel and uses the tag name
 * "DataStore".
 */
public class BPDataStoreDescriptor extends ClassDescriptor
{
    public BPDataStoreDescriptor() {
        super(DataStoreModel.class, "BPDataStore", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        this.setTagName("DataStore");
        // itemSubject points to a BPItemDefinition, like structure on BPMessage.
        this.addDefinition(new ReferenceDefinition("itemSubject", 9, new String[] { "BPItemDefinition" }));
        this.addDefinition(new ReferenceDefinition("categories", 7, new String[] { "ValueSpecification" }));
        this.addDefinition(new ReferenceDefinition("checkListItems", 10, new String[] { "CheckListItemContainer" }));
        // stereotypes is the only reference here with no allowed type names; null is passed in
        // place of a list.
        this.addDefinition(new ReferenceDefinition("stereotypes", 8, null));
        this.addDefinition(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
        // From qualityScore through userIDLastNumericValue, the definitions match those of
        // BPMessage.
        this.addDefinition(new AttributeDefinition("qualityScore", 5));
        this.addDefinition(new AttributeDefinition("qualityReason", 14));
        this.addDefinition(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        this.addDefinition(new AttributeDefinition("documentation", 16));
        this.addDefinition(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        this.addDefinition(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        this.addDefinition(new AttributeDefinition("transitFrom", 14));
        this.addDefinition(new AttributeDefinition("transitTo", 14));
        this.addDefinition(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        this.addDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        this.addDefinition(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        this.addDefinition(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        this.addDefinition(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        this.addDefinition(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        this.addDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        this.addDefinition(new AttributeDefinition("pmAuthor", 14));
        this.addDefinition(new AttributeDefinition("pmCreateDateTime", 14));
        this.addDefinition(new AttributeDefinition("pmLastModified", 14));
        this.addDefinition(new AttributeDefinition("userID", 14));
        this.addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
        // unlimited and capacity appear only in this descriptor.
        this.addDefinition(new AttributeDefinition("unlimited", 1));
        this.addDefinition(new AttributeDefinition("capacity", 5));
    }
}
