package app.model;

/**
 * Registers the properties of GeneralDurationConstraint. The names match the key constants in
 * ModelElementSpec2 and ExtendedModelElement5.
 */
public class GeneralDurationConstraintDescriptor extends ClassDescriptor {
   public GeneralDurationConstraintDescriptor() {
      super(ElementProfile2.class, "GeneralDurationConstraint", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
      this.setDisplayName("");
      // stereotypes passes null element types, unlike the other collections here.
      this.addProperty(new CollectionProperty("stereotypes", 8, null));
      String[] elementTypes = new String[]{"TaggedValueContainer"};
      this.addProperty(new CollectionProperty("taggedValues", 10, elementTypes));
      this.addProperty(new AttributeDefinition("qualityScore", 5));
      this.addProperty(new AttributeDefinition("qualityReason", 14));
      // Reassigning elementTypes points it at a new array. The arrays already passed keep their
      // contents, so each property keeps its own list.
      elementTypes = new String[]{"Comment"};
      this.addProperty(new CollectionProperty("comments", 7, elementTypes));
      this.addProperty(new AttributeDefinition("documentation", 16));
      elementTypes = new String[]{"Voice"};
      this.addProperty(new CollectionProperty("voices", 7, elementTypes));
      elementTypes = new String[]{"Reference"};
      this.addProperty(new CollectionProperty("references", 7, elementTypes));
      this.addProperty(new AttributeDefinition("transitFrom", 14));
      this.addProperty(new AttributeDefinition("transitTo", 14));
      elementTypes = new String[]{"PMStatus"};
      this.addProperty(new CollectionProperty("pmStatus", 9, elementTypes));
      elementTypes = new String[]{"PMDifficulty"};
      this.addProperty(new CollectionProperty("pmDifficulty", 9, elementTypes));
      elementTypes = new String[]{"PMPriority"};
      this.addProperty(new CollectionProperty("pmPriority", 9, elementTypes));
      elementTypes = new String[]{"PMVersion"};
      this.addProperty(new CollectionProperty("pmVersion", 9, elementTypes));
      elementTypes = new String[]{"PMIteration"};
      this.addProperty(new CollectionProperty("pmIteration", 9, elementTypes));
      elementTypes = new String[]{"PMPhase"};
      this.addProperty(new CollectionProperty("pmPhase", 9, elementTypes));
      elementTypes = new String[]{"PMDiscipline"};
      this.addProperty(new CollectionProperty("pmDiscipline", 9, elementTypes));
      this.addProperty(new AttributeDefinition("pmAuthor", 14));
      this.addProperty(new AttributeDefinition("pmCreateDateTime", 14));
      this.addProperty(new AttributeDefinition("pmLastModified", 14));
      this.addProperty(new AttributeDefinition("userID", 14));
      this.addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
      // constraint is the only property here with no matching key constant in those interfaces.
      this.addProperty(new AttributeDefinition("constraint", 14));
   }
}
