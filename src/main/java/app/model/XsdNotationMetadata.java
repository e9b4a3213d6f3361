/*
 * Builds the descriptor for an XSD notation. The super call registers a transformer class, the
 * type name, a list of six type names and a series of flags and counts. The constructor body then
 * adds plain attributes and typed references one after another, so the list ends with the xsd
 * identifiers.
 */
package app.model;

/** Describes a meta data of a <b>XSD Notation</b>. */
public class XsdNotationMetadata extends ClassDescriptor {
  public XsdNotationMetadata() {
    // The arguments are positional and their meaning lies in ClassDescriptor; the six names go in
    // as one array, and two later arrays are empty.
    super(
        ActivityNodeTransformer.class,
        "XSDNotation",
        true,
        0,
        new String[] {
          "XMLModelElement",
          "XMLModelAttribute",
          "XMLModelText",
          "XMLNamespaceAttribute",
          "ValueSpecification",
          "XSDAnnotation"
        },
        1,
        false,
        new String[] {},
        new String[] {},
        false,
        false,
        true,
        false);

    setDescription("");

    // Each AttributeDefinition pairs a field name with a numeric code; code 14 recurs for import
    // location, quality reason, transit fields, pm author, dates and ids.
    AttributeDefinition importDef =
        new AttributeDefinition(
            "import", 1);
    addAttribute(importDef);

    AttributeDefinition importLocationDef =
        new AttributeDefinition(
            "importLocation", 14);
    addAttribute(importLocationDef);

    // A reference takes a name, a numeric kind and the accepted target type names; stereotypes
    // pass null instead of a list.
    addAttribute(
        new ReferenceDefinition(
            "stereotypes", 8, null));

    // Tagged values accept only the single type TaggedValueContainer.
    addAttribute(
        new ReferenceDefinition(
            "taggedValues",
            10,
            new String[] {"TaggedValueContainer"}));

    // The quality score uses code 5, the same code as userIDLastNumericValue further down.
    AttributeDefinition qualityScoreDef =
        new AttributeDefinition(
            "qualityScore", 5);
    addAttribute(qualityScoreDef);

    AttributeDefinition qualityReasonDef =
        new AttributeDefinition(
            "qualityReason", 14);
    addAttribute(qualityReasonDef);

    // Comments, voices and references share kind 7, and each accepts one target type.
    addAttribute(
        new ReferenceDefinition(
            "comments",
            7,
            new String[] {"Comment"}));

    // Documentation is the only attribute here with code 16.
    AttributeDefinition documentationDef =
        new AttributeDefinition(
            "documentation", 16);
    addAttribute(documentationDef);

    addAttribute(
        new ReferenceDefinition(
            "voices",
            7,
            new String[] {"Voice"}));

    addAttribute(
        new ReferenceDefinition(
            "references",
            7,
            new String[] {"Reference"}));

    AttributeDefinition transitFromDef =
        new AttributeDefinition(
            "transitFrom", 14);
    addAttribute(transitFromDef);

    AttributeDefinition transitToDef =
        new AttributeDefinition(
            "transitTo", 14);
    addAttribute(transitToDef);

    // Seven pm references follow, all of kind 9, each accepting one type named after its field.
    addAttribute(
        new ReferenceDefinition(
            "pmStatus",
            9,
            new String[] {"PMStatus"}));

    addAttribute(
        new ReferenceDefinition(
            "pmDifficulty",
            9,
            new String[] {"PMDifficulty"}));

    addAttribute(
        new ReferenceDefinition(
            "pmPriority",
            9,
            new String[] {"PMPriority"}));

    addAttribute(
        new ReferenceDefinition(
            "pmVersion",
            9,
            new String[] {"PMVersion"}));

    addAttribute(
        new ReferenceDefinition(
            "pmIteration",
            9,
            new String[] {"PMIteration"}));

    addAttribute(
        new ReferenceDefinition(
            "pmPhase",
            9,
            new String[] {"PMPhase"}));

    addAttribute(
        new ReferenceDefinition(
            "pmDiscipline",
            9,
            new String[] {"PMDiscipline"}));

    // The pm author and both date-time fields share code 14.
    AttributeDefinition authorDef =
        new AttributeDefinition(
            "pmAuthor", 14);
    addAttribute(authorDef);

    AttributeDefinition createDateTimeDef =
        new AttributeDefinition(
            "pmCreateDateTime", 14);
    addAttribute(createDateTimeDef);

    AttributeDefinition lastModifiedDef =
        new AttributeDefinition(
            "pmLastModified", 14);
    addAttribute(lastModifiedDef);

    // The user id and its last numeric value are two separate attributes, with codes 14 and 5.
    AttributeDefinition personalRecordUserIdDef =
        new AttributeDefinition(
            "userID",
            14);
    addAttribute(personalRecordUserIdDef);

    AttributeDefinition personalRecordUserIdLastNumericValueDef =
        new AttributeDefinition(
            "userIDLastNumericValue",
            5);
    addAttribute(personalRecordUserIdLastNumericValueDef);

    // xsdId, public and system close the list, all with code 14.
    AttributeDefinition xsdIdDef =
        new AttributeDefinition(
            "xsdId", 14);
    addAttribute(xsdIdDef);

    AttributeDefinition xsdPublicDef =
        new AttributeDefinition(
            "public",
            14);
    addAttribute(xsdPublicDef);

    AttributeDefinition xsdSystemDef =
        new AttributeDefinition(
            "system",
            14);
    addAttribute(xsdSystemDef);

  }
}
