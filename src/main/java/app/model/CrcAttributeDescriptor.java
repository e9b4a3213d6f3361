/*
 * Describes the "CRCAttribute" type, bound to ProjectModelElement5, by registering its properties
 * in order. Plain attributes carry a type code; references also carry the element type names they
 * may hold. The property names are the same strings the model interfaces expose as key constants,
 * so a lookup by key lines up with this list.
 */
package app.model;

public class CrcAttributeDescriptor extends ClassDescriptor {
    public CrcAttributeDescriptor() {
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
        addAttribute(new ReferenceDefinition(
            "stereotypes",
            8,
            null));
        addAttribute(new ReferenceDefinition(
            "taggedValues",
            10,
            new String[] {"TaggedValueContainer"}));
        // qualityScore and userIDLastNumericValue are the only attributes given code 5.
        // qualityReason and the transit, author, date and userID strings share code 14, and
        // documentation alone uses 16.
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        // comments, voices and references share code 7 and differ only in the single type each
        // admits.
        addAttribute(new ReferenceDefinition(
            "comments",
            7,
            new String[] {"Comment"}));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition(
            "voices",
            7,
            new String[] {"Voice"}));
        addAttribute(new ReferenceDefinition(
            "references",
            7,
            new String[] {"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        // The seven references from pmStatus to pmDiscipline all use code 9, each naming one type
        // from PMStatus through PMDiscipline. pmAuthor is registered below as a plain attribute
        // with code 14.
        addAttribute(new ReferenceDefinition(
            "pmStatus",
            9,
            new String[] {"PMStatus"}));
        addAttribute(new ReferenceDefinition(
            "pmDifficulty",
            9,
            new String[] {"PMDifficulty"}));
        addAttribute(new ReferenceDefinition(
            "pmPriority",
            9,
            new String[] {"PMPriority"}));
        addAttribute(new ReferenceDefinition(
            "pmVersion",
            9,
            new String[] {"PMVersion"}));
        addAttribute(new ReferenceDefinition(
            "pmIteration",
            9,
            new String[] {"PMIteration"}));
        addAttribute(new ReferenceDefinition(
            "pmPhase",
            9,
            new String[] {"PMPhase"}));
        addAttribute(new ReferenceDefinition(
            "pmDiscipline",
            9,
            new String[] {"PMDiscipline"}));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));

    }
}
