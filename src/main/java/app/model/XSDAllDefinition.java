/*
 * Describes the XSDAll model class to the metadata layer. The constructor passes the implementing
 * class, the class name, a list of related model class names and several flags to the base. It
 * then registers attribute and reference definitions one by one. The attribute names repeat the
 * property keys of the model interfaces, such as qualityScore and pmStatus, so a renamed key needs
 * the matching entry here changed as well.
 */
package app.model;

public class XSDAllDefinition extends ClassDescriptor {
   public XSDAllDefinition() {
      // This name list ends with XSDElement, whereas XSDUniqueDefinition's list ends with
      // XSDSelector and XSDField instead.
      super(XSDAllElement.class, "XSDAll", true, 0, new String[]{"XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation", "XSDElement"}, 1, false, new String[0], new String[0], false, false, true, false);
      this.setDescription("");
      this.addAttribute(new AttributeDefinition("import", 1));
      this.addAttribute(new AttributeDefinition("importLocation", 14));
      // stereotypes is the only reference here given null instead of an array of target class
      // names.
      this.addAttribute(new ReferenceDefinition("stereotypes", 8, null));
      this.addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
      this.addAttribute(new AttributeDefinition("qualityScore", 5));
      this.addAttribute(new AttributeDefinition("qualityReason", 14));
      // comments, voices and references all use code 7, each with a single target class name.
      this.addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
      this.addAttribute(new AttributeDefinition("documentation", 16));
      this.addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
      this.addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
      this.addAttribute(new AttributeDefinition("transitFrom", 14));
      this.addAttribute(new AttributeDefinition("transitTo", 14));
      // Every PM reference uses code 9 with exactly one target class name, while author and the
      // two timestamps are plain attributes.
      this.addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
      this.addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
      this.addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
      this.addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
      this.addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
      this.addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
      this.addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
      this.addAttribute(new AttributeDefinition("pmAuthor", 14));
      this.addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
      this.addAttribute(new AttributeDefinition("pmLastModified", 14));
      this.addAttribute(new AttributeDefinition("userID", 14));
      this.addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
      this.addAttribute(new AttributeDefinition("xsdId", 14));
      // minOccurs is the only entry here that XSDUniqueDefinition does not also register. All the
      // earlier entries match it name for name and code for code.
      this.addAttribute(new AttributeDefinition("minOccurs", 5));
   }
}
