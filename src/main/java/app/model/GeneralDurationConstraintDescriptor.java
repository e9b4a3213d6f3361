/*
 * Describes the GeneralDurationConstraint type to the descriptor layer: the constructor hands
 * fixed settings for ElementProfile2 to ClassDescriptor, then registers each attribute in turn,
 * collections with the element types they allow and single-valued attributes. The names and their
 * order match the key constants in ExtendedModelElement5 and ModelElementSpec2, with one further
 * attribute, constraint, at the end.
 */
package app.model;

public class GeneralDurationConstraintDescriptor extends ClassDescriptor {
   public GeneralDurationConstraintDescriptor() {
      super(ElementProfile2.class, "GeneralDurationConstraint", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
      this.setDisplayName("");
      // Stereotypes are the only collection registered with null instead of an element-type array.
      this.addAttribute(new CollectionProperty("stereotypes", 8, null));
      // elementTypes is reassigned to a fresh one-item array before each typed collection, so no
      // two registrations share an array.
      String[] elementTypes = new String[]{"TaggedValueContainer"};
      this.addAttribute(new CollectionProperty("taggedValues", 10, elementTypes));
      this.addAttribute(new AttributeDefinition("qualityScore", 5));
      this.addAttribute(new AttributeDefinition("qualityReason", 14));
      elementTypes = new String[]{"Comment"};
      this.addAttribute(new CollectionProperty("comments", 7, elementTypes));
      this.addAttribute(new AttributeDefinition("documentation", 16));
      elementTypes = new String[]{"Voice"};
      this.addAttribute(new CollectionProperty("voices", 7, elementTypes));
      elementTypes = new String[]{"Reference"};
      this.addAttribute(new CollectionProperty("references", 7, elementTypes));
      this.addAttribute(new AttributeDefinition("transitFrom", 14));
      this.addAttribute(new AttributeDefinition("transitTo", 14));
      elementTypes = new String[]{"PMStatus"};
      // Each pm collection is given a one-item array naming its own element type.
      this.addAttribute(new CollectionProperty("pmStatus", 9, elementTypes));
      elementTypes = new String[]{"PMDifficulty"};
      this.addAttribute(new CollectionProperty("pmDifficulty", 9, elementTypes));
      elementTypes = new String[]{"PMPriority"};
      this.addAttribute(new CollectionProperty("pmPriority", 9, elementTypes));
      elementTypes = new String[]{"PMVersion"};
      this.addAttribute(new CollectionProperty("pmVersion", 9, elementTypes));
      elementTypes = new String[]{"PMIteration"};
      this.addAttribute(new CollectionProperty("pmIteration", 9, elementTypes));
      elementTypes = new String[]{"PMPhase"};
      this.addAttribute(new CollectionProperty("pmPhase", 9, elementTypes));
      elementTypes = new String[]{"PMDiscipline"};
      this.addAttribute(new CollectionProperty("pmDiscipline", 9, elementTypes));
      this.addAttribute(new AttributeDefinition("pmAuthor", 14));
      this.addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
      this.addAttribute(new AttributeDefinition("pmLastModified", 14));
      this.addAttribute(new AttributeDefinition("userID", 14));
      this.addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
      // constraint has no matching key constant in ExtendedModelElement5 or ModelElementSpec2.
      this.addAttribute(new AttributeDefinition("constraint", 14));
   }
}
