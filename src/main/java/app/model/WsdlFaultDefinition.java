package app.model;

/**
 * Class descriptor for the WSDLFault type name, with WsdlFaultElement.class as its first argument.
 */
public class WsdlFaultDefinition extends ClassDescriptor
{
  public WsdlFaultDefinition()
  {
    super(
      WsdlFaultElement.class,
      "WSDLFault",
      true,
      0,
      new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "WSDLDocumentation"},
      1,
      false,
      new String[] {},
      new String[] {},
      false,
      false,
      true,
      false
    );
    setDescription("");
    // import and importLocation come first here. GridColumnDefinition has neither of them.
    addDefinition(new AttributeDefinition("import", 1));
    addDefinition(new AttributeDefinition("importLocation", 14));
    // stereotypes passes null where the other references pass an array of type names.
    addDefinition(new ReferenceDefinition("stereotypes", 8, null));
    addDefinition(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
    // From qualityScore to userIDLastNumericValue this is the same list as in
    // GridColumnDefinition. The names equal the key constants in the accessor interfaces.
    addDefinition(new AttributeDefinition("qualityScore", 5));
    addDefinition(new AttributeDefinition("qualityReason", 14));
    addDefinition(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
    addDefinition(new AttributeDefinition("documentation", 16));
    addDefinition(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
    addDefinition(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
    addDefinition(new AttributeDefinition("transitFrom", 14));
    addDefinition(new AttributeDefinition("transitTo", 14));
    addDefinition(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
    addDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
    addDefinition(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
    addDefinition(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
    addDefinition(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
    addDefinition(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
    addDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
    addDefinition(new AttributeDefinition("pmAuthor", 14));
    addDefinition(new AttributeDefinition("pmCreateDateTime", 14));
    addDefinition(new AttributeDefinition("pmLastModified", 14));
    addDefinition(new AttributeDefinition("userID", 14));
    addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
    // message is the only entry beyond the shared set. Its type name is WSDLMessage.
    addDefinition(new ReferenceDefinition("message", 9, new String[] { "WSDLMessage" }));
  }
}
