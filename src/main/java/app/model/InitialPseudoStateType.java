package app.model;

/**
 * Type definition for the InitialPseudoState model element and its properties.
 */
public class InitialPseudoStateType extends ClassDescriptor {

    public InitialPseudoStateType() {
        // The empty arrays allow no particular diagram types, unlike EpcOrOperatorType.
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
        // Visibility is registered first and defaults to Visibility.DEFAULT. The remaining
        // properties match EpcOrOperatorType in the same order.
        addProperty(new EnumPropertyDef(
        	"visibility",
         	18,
         	Visibility.DEFAULT
        ));
        // A null target list means no allowed type names are given for "stereotypes".
        addProperty(new ReferenceDefinition(
           "stereotypes",
            8,
            null
        ));
        addProperty(new ReferenceDefinition(
           "taggedValues",
            10,
            new String[]{"TaggedValueContainer"}
        ));
        addProperty(new AttributeDefinition(
            "qualityScore",
             5
        ));
        addProperty(new AttributeDefinition(
            "qualityReason",
             14
        ));
        addProperty(new ReferenceDefinition(
           "comments",
            7,
            new String[]{"Comment"}
        ));
        addProperty(new AttributeDefinition(
            "documentation",
             16
        ));
        addProperty(new ReferenceDefinition(
           "voices",
            7,
            new String[]{"Voice"}
        ));
        addProperty(new ReferenceDefinition(
           "references",
            7,
            new String[]{"Reference"}
        ));
        addProperty(new AttributeDefinition(
            "transitFrom",
             14
        ));
        addProperty(new AttributeDefinition(
            "transitTo",
             14
        ));
        // The seven pm* references share type code 9, and each points to its own PM* type.
        addProperty(new ReferenceDefinition(
           "pmStatus",
            9,
            new String[]{"PMStatus"}
        ));
        addProperty(new ReferenceDefinition(
           "pmDifficulty",
            9,
            new String[]{"PMDifficulty"}
        ));
        addProperty(new ReferenceDefinition(
           "pmPriority",
            9,
            new String[]{"PMPriority"}
        ));
        addProperty(new ReferenceDefinition(
           "pmVersion",
            9,
            new String[]{"PMVersion"}
        ));
        addProperty(new ReferenceDefinition(
           "pmIteration",
            9,
            new String[]{"PMIteration"}
        ));
        addProperty(new ReferenceDefinition(
           "pmPhase",
            9,
            new String[]{"PMPhase"}
        ));
        addProperty(new ReferenceDefinition(
           "pmDiscipline",
            9,
            new String[]{"PMDiscipline"}
        ));
        addProperty(new AttributeDefinition(
            "pmAuthor",
             14
        ));
        addProperty(new AttributeDefinition(
            "pmCreateDateTime",
             14
        ));
        addProperty(new AttributeDefinition(
            "pmLastModified",
             14
        ));
        addProperty(new AttributeDefinition(
            "userID",
             14
        ));
        // Type code 5 is shared with "qualityScore"; the other text attributes use 14.
        addProperty(new AttributeDefinition(
            "userIDLastNumericValue",
             5
        ));       
        
    }    

}
