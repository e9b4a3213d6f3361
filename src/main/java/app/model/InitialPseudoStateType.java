/*
 * Describes the InitialPseudoState element type, implemented by ElementProfile. The super call
 * fixes its flags and type-name arrays. The body then registers an enum visibility property over
 * Visibility.VALUES, followed by a sequence of reference and attribute definitions.
 */
package app.model;

/**
 * Type definition for the InitialPseudoState model element and its properties.
 */
public class InitialPseudoStateType extends ClassDescriptor {

    public InitialPseudoStateType() {
        // Compared with EpcOrOperatorType, the third and seventh arguments here are false rather
        // than true, and both string arrays are empty rather than holding EPCDiagram.
        super(ElementProfile.class,
                "InitialPseudoState",
                false,
                0,
                new String[]{},
                0,
                false,
                new String[]{},
                new String[]{},
                false,
                true,
                true,
                false
        );
        
        setDescription("");
        // Visibility is registered first, over Visibility.VALUES. The remaining
        // properties match EpcOrOperatorType in the same order.
        addAttribute(new EnumPropertyDef(
        	"visibility",
         	18,
         	Visibility.VALUES
        ));
        // The stereotypes entry passes null for its type names. Every other reference in this list
        // names exactly one type.
        addAttribute(new ReferenceDefinition(
           "stereotypes",
            8,
            null
        ));
        addAttribute(new ReferenceDefinition(
           "taggedValues",
            10,
            new String[]{"TaggedValueContainer"}
        ));
        // qualityScore and userIDLastNumericValue share the second argument 5. qualityReason,
        // transitFrom, transitTo, pmAuthor, pmCreateDateTime, pmLastModified and userID share 14.
        addAttribute(new AttributeDefinition(
            "qualityScore",
             5
        ));
        addAttribute(new AttributeDefinition(
            "qualityReason",
             14
        ));
        addAttribute(new ReferenceDefinition(
           "comments",
            7,
            new String[]{"Comment"}
        ));
        addAttribute(new AttributeDefinition(
            "documentation",
             16
        ));
        addAttribute(new ReferenceDefinition(
           "voices",
            7,
            new String[]{"Voice"}
        ));
        addAttribute(new ReferenceDefinition(
           "references",
            7,
            new String[]{"Reference"}
        ));
        addAttribute(new AttributeDefinition(
            "transitFrom",
             14
        ));
        addAttribute(new AttributeDefinition(
            "transitTo",
             14
        ));
        // pmStatus through pmDiscipline are seven references whose single type name is the
        // property name with a capitalised PM prefix.
        addAttribute(new ReferenceDefinition(
           "pmStatus",
            9,
            new String[]{"PMStatus"}
        ));
        addAttribute(new ReferenceDefinition(
           "pmDifficulty",
            9,
            new String[]{"PMDifficulty"}
        ));
        addAttribute(new ReferenceDefinition(
           "pmPriority",
            9,
            new String[]{"PMPriority"}
        ));
        addAttribute(new ReferenceDefinition(
           "pmVersion",
            9,
            new String[]{"PMVersion"}
        ));
        addAttribute(new ReferenceDefinition(
           "pmIteration",
            9,
            new String[]{"PMIteration"}
        ));
        addAttribute(new ReferenceDefinition(
           "pmPhase",
            9,
            new String[]{"PMPhase"}
        ));
        addAttribute(new ReferenceDefinition(
           "pmDiscipline",
            9,
            new String[]{"PMDiscipline"}
        ));
        addAttribute(new AttributeDefinition(
            "pmAuthor",
             14
        ));
        addAttribute(new AttributeDefinition(
            "pmCreateDateTime",
             14
        ));
        addAttribute(new AttributeDefinition(
            "pmLastModified",
             14
        ));
        addAttribute(new AttributeDefinition(
            "userID",
             14
        ));
        addAttribute(new AttributeDefinition(
            "userIDLastNumericValue",
             5
        ));       
        
    }    

}
