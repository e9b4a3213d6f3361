/*
 * Describes the OrganizationUnitCategory class under the type name "BMMOrganizationUnitCategory".
 * The constructor registers stereotypes and tagged values, the quality fields, the comment, voice
 * and reference lists, documentation, the transit strings, seven single pm* references, and the
 * authoring and user-ID fields.
 */
package app.model;

public class OrganizationUnitCategoryMeta extends ClassDescriptor {

  public OrganizationUnitCategoryMeta() {
    // Of the last four flags, the third is false here, while BPResourceMeta and QuantityKindMeta
    // pass true; ClassDescriptor decides what it controls.
    super(
        OrganizationUnitCategory.class, "BMMOrganizationUnitCategory",
        false, 0, new String[0], 0, false, new String[0],
        new String[0], false, false, false, false);
    setDisplayName("");
    // stereotypes is the only reference here with a null target list; every other reference names
    // the type it accepts.
    addAttribute(new ReferenceDefinition("stereotypes", 8, (String[])null));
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
    // The list ends with userIDLastNumericValue, so this class adds nothing beyond the shared set.
    addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
  }
}
