package app.model;

public class XSDUniqueDefinition extends ClassDescriptor {
   public XSDUniqueDefinition() {
      // Registers the kind "XSDUnique" backed by XSDUniqueElement. Its name list adds XSDSelector
      // and XSDField.
      super(XSDUniqueElement.class, "XSDUnique", true, 0, new String[]{"XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation", "XSDSelector", "XSDField"}, 1, false, new String[0], new String[0], false, false, true, false);
      this.setDescription("");
      // Same attribute list as XSDAllDefinition up to xsdId, but without minOccurs.
      this.addAttribute(new SimpleAttribute("import", 1));
      this.addAttribute(new SimpleAttribute("importLocation", 14));
      this.addAttribute(new ReferenceAttribute("stereotypes", 8, null));
      this.addAttribute(new ReferenceAttribute("taggedValues", 10, new String[]{"TaggedValueContainer"}));
      this.addAttribute(new SimpleAttribute("qualityScore", 5));
      this.addAttribute(new SimpleAttribute("qualityReason", 14));
      // The attribute names match the keys in ActivityElement6, so keep them in step when
      // renaming.
      this.addAttribute(new ReferenceAttribute("comments", 7, new String[]{"Comment"}));
      this.addAttribute(new SimpleAttribute("documentation", 16));
      this.addAttribute(new ReferenceAttribute("voices", 7, new String[]{"Voice"}));
      this.addAttribute(new ReferenceAttribute("references", 7, new String[]{"Reference"}));
      this.addAttribute(new SimpleAttribute("transitFrom", 14));
      this.addAttribute(new SimpleAttribute("transitTo", 14));
      // Each pm* reference lists one kind name, and its case differs from the attribute name.
      this.addAttribute(new ReferenceAttribute("pmStatus", 9, new String[]{"PMStatus"}));
      this.addAttribute(new ReferenceAttribute("pmDifficulty", 9, new String[]{"PMDifficulty"}));
      this.addAttribute(new ReferenceAttribute("pmPriority", 9, new String[]{"PMPriority"}));
      this.addAttribute(new ReferenceAttribute("pmVersion", 9, new String[]{"PMVersion"}));
      this.addAttribute(new ReferenceAttribute("pmIteration", 9, new String[]{"PMIteration"}));
      this.addAttribute(new ReferenceAttribute("pmPhase", 9, new String[]{"PMPhase"}));
      this.addAttribute(new ReferenceAttribute("pmDiscipline", 9, new String[]{"PMDiscipline"}));
      this.addAttribute(new SimpleAttribute("pmAuthor", 14));
      this.addAttribute(new SimpleAttribute("pmCreateDateTime", 14));
      this.addAttribute(new SimpleAttribute("pmLastModified", 14));
      this.addAttribute(new SimpleAttribute("userID", 14));
      this.addAttribute(new SimpleAttribute("userIDLastNumericValue", 5));
      this.addAttribute(new SimpleAttribute("xsdId", 14));
   }
}
