package app.model;

public class CrcAttributeDescriptor extends ClassDescriptor {
    public CrcAttributeDescriptor() {
        // Registered under "CRCAttribute"; each property name below must match the ElementModel
        // key of the same name.
        super(
            ProjectModelElement5.class,
            "CRCAttribute",
            false,
            0,
            new String[] {},
            1,
            false,
            new String[] {},
            new String[] {},
            false,
            false,
            false,
            false);

        setDescription("");

        // the number passed with each name is the property's type code
        addProperty(new ReferenceDefinition(
            "stereotypes",
            8,
            null));
        // Unlike stereotypes, which passes null, this reference names its allowed type.
        addProperty(new ReferenceDefinition(
            "taggedValues",
            10,
            new String[] {"TaggedValueContainer"}));
        // Code 5 is also used for userIDLastNumericValue, whose accessors include an int form.
        addProperty(new AttributeDefinition("qualityScore", 5));
        addProperty(new AttributeDefinition("qualityReason", 14));
        // Comments, voices and references share code 7; the pm references below all use 9.
        addProperty(new ReferenceDefinition(
            "comments",
            7,
            new String[] {"Comment"}));
        addProperty(new AttributeDefinition("documentation", 16));
        addProperty(new ReferenceDefinition(
            "voices",
            7,
            new String[] {"Voice"}));
        addProperty(new ReferenceDefinition(
            "references",
            7,
            new String[] {"Reference"}));
        addProperty(new AttributeDefinition("transitFrom", 14));
        addProperty(new AttributeDefinition("transitTo", 14));
        addProperty(new ReferenceDefinition(
            "pmStatus",
            9,
            new String[] {"PMStatus"}));
        addProperty(new ReferenceDefinition(
            "pmDifficulty",
            9,
            new String[] {"PMDifficulty"}));
        addProperty(new ReferenceDefinition(
            "pmPriority",
            9,
            new String[] {"PMPriority"}));
        addProperty(new ReferenceDefinition(
            "pmVersion",
            9,
            new String[] {"PMVersion"}));
        addProperty(new ReferenceDefinition(
            "pmIteration",
            9,
            new String[] {"PMIteration"}));
        addProperty(new ReferenceDefinition(
            "pmPhase",
            9,
            new String[] {"PMPhase"}));
        addProperty(new ReferenceDefinition(
            "pmDiscipline",
            9,
            new String[] {"PMDiscipline"}));
        // pmAuthor is an attribute with code 14 here, unlike the other pm entries registered as
        // references.
        addProperty(new AttributeDefinition("pmAuthor", 14));
        addProperty(new AttributeDefinition("pmCreateDateTime", 14));
        addProperty(new AttributeDefinition("pmLastModified", 14));
        addProperty(new AttributeDefinition("userID", 14));
        addProperty(new AttributeDefinition("userIDLastNumericValue", 5));

    }
}
