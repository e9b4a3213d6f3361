/*
 * Describes the BindingDependency link kind, captioned bind. The constructor does all the work
 * through calls inherited from LinkClassDescriptor: first it adds connection rules over pairs of
 * element type names, then it adds attribute definitions. Adding a type pair or a property means
 * adding one more call to the matching group.
 */
package app.model;

public class BindingDependencyType extends LinkClassDescriptor {
  public BindingDependencyType() {
    // The superclass gets UmlModelElement3 as the class and BindingDependency as the name; every
    // string array passed is empty, and the other flags and counts are literals.
    super(UmlModelElement3.class,
        "BindingDependency",
        false,
        0,
        new String[]{},
        0,
        false,
        new String[]{},
        new String[]{},
        false,
        true,
        false,
        false);

    // The description is left empty and the caption is set to bind.
    setDescription("");
    setCaption("bind");

    // Fifteen pair rules cover Class, Package, Subsystem, Model and Collaboration, with each type
    // paired with itself and with every type after it in that order (5 + 4 + 3 + 2 + 1). The first
    // argument is false only for the Class, Package, Subsystem and Model self-pairs and true for
    // all other pairs, Collaboration with itself included. Both trailing arguments are always
    // null.
    addConnectionRule(
        new WildcardPairMatcher(
            false, "Class", "Class", null, null));
    addConnectionRule(
        new WildcardPairMatcher(
            true, "Class", "Package", null, null));
    addConnectionRule(
        new WildcardPairMatcher(
            true, "Class", "Subsystem", null, null));
    addConnectionRule(
        new WildcardPairMatcher(
            true, "Class", "Model", null, null));
    addConnectionRule(
        new WildcardPairMatcher(
            true, "Class", "Collaboration", null, null));
    addConnectionRule(
        new WildcardPairMatcher(
            false, "Package", "Package", null, null));
    addConnectionRule(
        new WildcardPairMatcher(
            true,
            "Package",
            "Subsystem",
            null,
            null));
    addConnectionRule(
        new WildcardPairMatcher(
            true, "Package", "Model", null, null));
    addConnectionRule(
        new WildcardPairMatcher(
            true,
            "Package",
            "Collaboration",
            null,
            null));
    addConnectionRule(
        new WildcardPairMatcher(
            false,
            "Subsystem",
            "Subsystem",
            null,
            null));
    addConnectionRule(
        new WildcardPairMatcher(
            true, "Subsystem", "Model", null, null));
    addConnectionRule(
        new WildcardPairMatcher(
            true,
            "Subsystem",
            "Collaboration",
            null,
            null));
    addConnectionRule(
        new WildcardPairMatcher(
            true,
            "Model",
            "Collaboration",
            null,
            null));
    addConnectionRule(
        new WildcardPairMatcher(
            false, "Model", "Model", null, null));
    addConnectionRule(
        new WildcardPairMatcher(
            true,
            "Collaboration",
            "Collaboration",
            null,
            null));

    // Each definition pairs a property name with a numeric code; apart from the last two, every
    // name matches a property-name constant in ModelElement16.
    addAttribute(
        new EnumPropertyDef(
            "visibility",
            18,
            Visibility.VALUES));

    // stereotypes passes null where the other reference definitions pass an array of type names.
    addAttribute(
        new ReferenceDefinition(
            "stereotypes",
            8, null));
    addAttribute(
        new ReferenceDefinition(
            "taggedValues",
            10,
            new String[]{"TaggedValueContainer"}));
    addAttribute(
        new AttributeDefinition("qualityScore", 5));
    addAttribute(
        new AttributeDefinition(
            "qualityReason", 14));
    addAttribute(
        new ReferenceDefinition(
            "comments",
            7,
            new String[]{"Comment"}));
    addAttribute(
        new AttributeDefinition(
            "documentation", 16));
    addAttribute(
        new ReferenceDefinition(
            "voices",
            7,
            new String[]{"Voice"}));
    addAttribute(
        new ReferenceDefinition(
            "references",
            7,
            new String[]{"Reference"}));
    addAttribute(
        new AttributeDefinition(
            "transitFrom", 14));
    addAttribute(
        new AttributeDefinition(
            "transitTo", 14));
    // The seven pm references each name one type, PMStatus through PMDiscipline, and share the
    // code 9; pmAuthor and the two date-time fields after them are plain attributes with code 14.
    addAttribute(
        new ReferenceDefinition(
            "pmStatus",
            9,
            new String[]{"PMStatus"}));
    addAttribute(
        new ReferenceDefinition(
            "pmDifficulty",
            9,
            new String[]{"PMDifficulty"}));
    addAttribute(
        new ReferenceDefinition(
            "pmPriority",
            9,
            new String[]{"PMPriority"}));
    addAttribute(
        new ReferenceDefinition(
            "pmVersion",
            9,
            new String[]{"PMVersion"}));
    addAttribute(
        new ReferenceDefinition(
            "pmIteration",
            9,
            new String[]{"PMIteration"}));
    addAttribute(
        new ReferenceDefinition(
            "pmPhase",
            9,
            new String[]{"PMPhase"}));
    addAttribute(
        new ReferenceDefinition(
            "pmDiscipline",
            9,
            new String[]{"PMDiscipline"}));
    addAttribute(
        new AttributeDefinition(
            "pmAuthor", 14));
    addAttribute(
        new AttributeDefinition(
            "pmCreateDateTime", 14));
    addAttribute(
        new AttributeDefinition(
            "pmLastModified", 14));
    addAttribute(
        new AttributeDefinition("userID", 14));
    addAttribute(
        new AttributeDefinition(
            "userIDLastNumericValue", 5));
    // anonymousBoundClass and templateTypeBindInfo are the only properties here without a matching
    // constant in ModelElement16.
    addAttribute(
        new AttributeDefinition(
            "anonymousBoundClass", 1));
    addAttribute(
        new ReferenceDefinition(
            "templateTypeBindInfo",
            10,
            new String[]{
                "TemplateTypeBindInfo"}));
  }
}
