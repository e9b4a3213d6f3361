/*
 * Builds the class descriptor for WSDL fault objects. The superclass call fixes the type binding
 * and a list of six type names. The addAttribute calls then register import data, stereotypes,
 * tagged values, the shared quality and project-management block, and a message reference.
 */
package app.model;

/**
 * Class descriptor for the WSDLFault type name, with WsdlFaultModel.class as its first argument.
 */
public class WsdlFaultDefinition extends ClassDescriptor
{
  public WsdlFaultDefinition()
  {
    // The fifth argument lists XML, value-specification and WSDL documentation type names, and the
    // sixth is 1, whereas GridColumnDefinition passes an empty list and 0.
    super(
      WsdlFaultModel.class,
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
    addAttribute(new AttributeDefinition("import", 1));
    addAttribute(new AttributeDefinition("importLocation", 14));
    // Stereotypes is the only reference here that passes a null target list instead of named
    // types, and it alone uses code 8.
    addAttribute(new ReferenceDefinition("stereotypes", 8, null));
    // Tagged values use code 10 and name TaggedValueContainer as their target.
    addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
    // From here through userIDLastNumericValue, the entries repeat GridColumnDefinition's block
    // exactly in name, code and targets.
    addAttribute(new AttributeDefinition("qualityScore", 5));
    addAttribute(new AttributeDefinition("qualityReason", 14));
    addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
    addAttribute(new AttributeDefinition("documentation", 16));
    addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
    addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
    addAttribute(new AttributeDefinition("transitFrom", 14));
    addAttribute(new AttributeDefinition("transitTo", 14));
    addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
    addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
    addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
    addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
    addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
    addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
    addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
    addAttribute(new AttributeDefinition("pmAuthor", 14));
    addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
    addAttribute(new AttributeDefinition("pmLastModified", 14));
    addAttribute(new AttributeDefinition("userID", 14));
    addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    // The message reference uses code 9, like the project-management references, and names
    // WSDLMessage as its single target.
    addAttribute(new ReferenceDefinition("message", 9, new String[] { "WSDLMessage" }));
  }
}
