package app.model;

/**
 * Descriptor for XSDAppinfo, backed by XSDAppinfoModel. The string array lists the XML model type
 * names it is given.
 */
public class XSDAppinfoDefinition extends ClassDescriptor {
   public XSDAppinfoDefinition() {
      super(XSDAppinfoModel.class, "XSDAppinfo", true, 0, new String[]{"XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification"}, 1, false, new String[0], new String[0], false, false, true, false);
      this.setDisplayName("");
      // import and importLocation come first, ahead of the shared profile properties.
      this.addProperty(new AttributeDefinition("import", 1));
      this.addProperty(new AttributeDefinition("importLocation", 14));
      // Stereotypes are the one reference here given no target type array.
      this.addProperty(new ReferenceDefinition("stereotypes", 8, null));
      // Tagged values are held in TaggedValueContainer elements.
      this.addProperty(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
      this.addProperty(new AttributeDefinition("qualityScore", 5));
      this.addProperty(new AttributeDefinition("qualityReason", 14));
      this.addProperty(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
      this.addProperty(new AttributeDefinition("documentation", 16));
      this.addProperty(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
      this.addProperty(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
      this.addProperty(new AttributeDefinition("transitFrom", 14));
      this.addProperty(new AttributeDefinition("transitTo", 14));
      this.addProperty(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
      this.addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
      this.addProperty(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
      this.addProperty(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
      this.addProperty(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
      this.addProperty(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
      this.addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
      this.addProperty(new AttributeDefinition("pmAuthor", 14));
      this.addProperty(new AttributeDefinition("pmCreateDateTime", 14));
      this.addProperty(new AttributeDefinition("pmLastModified", 14));
      this.addProperty(new AttributeDefinition("userID", 14));
      this.addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
      // source is added last, after the shared properties.
      this.addProperty(new AttributeDefinition("source", 14));
   }
}
