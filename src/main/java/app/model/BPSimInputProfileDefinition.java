/*
 * Describes one model type, "BPSimInputProfile", by registering its property definitions with the
 * ClassDescriptor base inside a single constructor. Shared property keys come from the string
 * constants of ModelElement52, while the three properties specific to this type use literal keys.
 * Plain values are added as AttributeDefinition with a numeric code. Links to other elements are
 * added as ReferenceDefinition, which also lists the names of the element types the link may point
 * to.
 */
package app.model;

/**
*  Definition of the BPSimInputProfile model type and its 
* properties.
*/
public class BPSimInputProfileDefinition extends ClassDescriptor {
    /**
    * Constructor assigns the property definitions
    */
    public BPSimInputProfileDefinition() {
        // Hands the base ActivityModel2.class and the type name "BPSimInputProfile", together with
        // fixed flags and counts, and empty String arrays where no entries are given.
        super(ActivityModel2.class, "BPSimInputProfile", false, 2,
            new String[0], 1, false, new String[0],
            new String[0], false, false, false, false);

        super.setDescription("");

        super.addAttribute(new AttributeDefinition(
                ModelElement52.qualityScore, 
                    5));

        super.addAttribute(new AttributeDefinition(
                ModelElement52.qualityReason, 
                    14));

        super.addAttribute(new ReferenceDefinition(
                ModelElement52.comments, 7, 
                new String[] { "Comment" }));

        super.addAttribute(new AttributeDefinition(
                ModelElement52.documentation, 
                16));

        // ReferenceDefinition takes the key, a numeric code and the names of the element types the
        // reference may target; here the only allowed type is "Voice".
        super.addAttribute(new ReferenceDefinition(
                ModelElement52.voices, 7, 
                new String[] { "Voice" }));

        super.addAttribute(new ReferenceDefinition(
                ModelElement52.references, 7, 
                new String[] { "Reference" }));

        super.addAttribute(new AttributeDefinition(
                ModelElement52.transitFrom, 
                14));

        super.addAttribute(new AttributeDefinition(
                ModelElement52.transitTo, 
                14));

        super.addAttribute(new ReferenceDefinition(
                ModelElement52.pmStatus, 9, 
                new String[] { "PMStatus" }));

        super.addAttribute(new ReferenceDefinition(
                ModelElement52.pmDifficulty, 
                9, 
                new String[] { "PMDifficulty" }));

        super.addAttribute(new ReferenceDefinition(
                ModelElement52.pmPriority, 9, 
                new String[] { "PMPriority" }));

        super.addAttribute(new ReferenceDefinition(
                ModelElement52.pmVersion, 9, 
                new String[] { "PMVersion" }));

        super.addAttribute(new ReferenceDefinition(
                ModelElement52.pmIteration, 
                9, 
                new String[] { "PMIteration" }));

        super.addAttribute(new ReferenceDefinition(
                ModelElement52.pmPhase, 9, 
                new String[] { "PMPhase" }));

        super.addAttribute(new ReferenceDefinition(
                ModelElement52.pmDiscipline, 9, 
                new String[] { "PMDiscipline" }));

        super.addAttribute(new AttributeDefinition(
                ModelElement52.pmAuthor, 
                14));

        super.addAttribute(new AttributeDefinition(
                ModelElement52.pmCreateDateTime, 
                14));

        super.addAttribute(new AttributeDefinition(
                ModelElement52.pmLastModified, 
                14));

        // The key registered here is the value of ModelElement52.userId, which is "userID" with a
        // capital ID, so stored data uses that spelling rather than the constant's name.
        super.addAttribute(new AttributeDefinition(
                ModelElement52.userId, 
                14));

        super.addAttribute(new AttributeDefinition(
                ModelElement52.userIdLastNumericValue, 
                5));

        // The last three properties use literal keys instead of ModelElement52 constants; "input"
        // may only refer to elements of the "BPSimInput" type.
        super.addAttribute(new ReferenceDefinition(
                "input", 
                9, 
                new String[] { "BPSimInput" }));

        // percentOfInstance and numberOfInstance take code 5, the same code given to qualityScore
        // and userIdLastNumericValue above.
        super.addAttribute(new AttributeDefinition(
                "percentOfInstance", 
                5));

        super.addAttribute(new AttributeDefinition(
                "numberOfInstance", 
                5));
    }
}
