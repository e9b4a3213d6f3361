/*
 * Describes the "ChartRelationship" element type, bound to ChartRelationshipElement, and the
 * attributes it carries. The constructor passes fixed flags, zero sizes and empty name arrays to
 * its superclass. It then sets a display name and appends attribute and collection descriptors in
 * a fixed order, each collection paired with a type-name array or null.
 */
package app.model;

public class ChartRelationshipType extends ClassDescriptor {

   public ChartRelationshipType() {
      super(ChartRelationshipElement.class,
            "ChartRelationship",
            false,
            0,
            new String[0],
            0,
            false,
            new String[0],
            new String[0],
            false,
            false,
            true,
            false);
      // setDisplayName runs the argument through localize, so the stored display name is whatever
      // the message catalog gives for this key.
      setDisplayName("");
      // The attribute names from stereotypes through userIDLastNumericValue match the KEY_
      // constants in ModelElementInfo6, in the same order, so code using those constants names
      // these descriptors.
      addAttribute(new CollectionProperty("stereotypes", 8, null));
      addAttribute(new CollectionProperty("taggedValues", 10, new String[]{"TaggedValueContainer"}));
      addAttribute(new AttributeDescriptor("qualityScore", 5));
      addAttribute(new AttributeDescriptor("qualityReason", 14));
      addAttribute(new CollectionProperty("comments", 7, new String[]{"Comment"}));
      addAttribute(new AttributeDescriptor("documentation", 16));
      addAttribute(new CollectionProperty("voices", 7, new String[]{"Voice"}));
      addAttribute(new CollectionProperty("references", 7, new String[]{"Reference"}));
      addAttribute(new AttributeDescriptor("transitFrom", 14));
      addAttribute(new AttributeDescriptor("transitTo", 14));
      addAttribute(new CollectionProperty("pmStatus", 9, new String[]{"PMStatus"}));
      addAttribute(new CollectionProperty("pmDifficulty", 9, new String[]{"PMDifficulty"}));
      addAttribute(new CollectionProperty("pmPriority", 9, new String[]{"PMPriority"}));
      addAttribute(new CollectionProperty("pmVersion", 9, new String[]{"PMVersion"}));
      addAttribute(new CollectionProperty("pmIteration", 9, new String[]{"PMIteration"}));
      addAttribute(new CollectionProperty("pmPhase", 9, new String[]{"PMPhase"}));
      addAttribute(new CollectionProperty("pmDiscipline", 9, new String[]{"PMDiscipline"}));
      addAttribute(new AttributeDescriptor("pmAuthor", 14));
      addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
      addAttribute(new AttributeDescriptor("pmLastModified", 14));
      addAttribute(new AttributeDescriptor("userID", 14));
      addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
      // from and to, like stereotypes, carry no type-name array.
      addAttribute(new CollectionProperty("from", 9, null));
      addAttribute(new CollectionProperty("to", 9, null));
      addAttribute(new CollectionProperty("code", 9, new String[]{"ChartCode"}));
   }

}
