/*
 * Defines the "XSDAnyAttribute" type, edited by DecisionTableEditor, with six named related types,
 * an empty display name and 29 attributes. The attributes come in three blocks. First come the
 * import settings, then the same 22 management attributes that SysMLCopyDefinition registers, and
 * last the XSD fields.
 */
package app.model;

public class XsdAnyAttributeDefinition extends ClassDescriptor
{
   public XsdAnyAttributeDefinition()
   {
      // The third argument is true here but false in IntValueDefinition and SysMLCopyDefinition,
      // so compare the flags before reusing one definition for another.
      super(DecisionTableEditor.class, "XSDAnyAttribute", true, 0,
            new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation"},
            1, false, new String[0], new String[0],
            false, false, true, false);
      setDisplayName("");

      // The import settings come first, ahead of the shared block.
      addAttribute(new AttributeDefinition("import", 1));
      addAttribute(new AttributeDefinition("importLocation", 14));
      addAttribute(new ReferenceDefinition("stereotypes", 8, null));
      addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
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
      // XSD fields: xsdId has code 14, the two occurrence bounds and processContents have code 5,
      // and namespace is a reference limited to ValueSpecification.
      addAttribute(new AttributeDefinition("xsdId", 14));
      addAttribute(new AttributeDefinition("maxOccurs", 5));
      addAttribute(new AttributeDefinition("minOccurs", 5));
      addAttribute(new ReferenceDefinition("namespace", 6, new String[] {"ValueSpecification"}));
      addAttribute(new AttributeDefinition("processContents", 5));
   }
}
