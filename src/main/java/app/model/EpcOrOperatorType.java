/*
 * Describes the EPCOrOperator element type. The super call passes AnnotatedElement3 as the
 * implementing class and a fixed set of flags and type-name arrays, with EPCDiagram in both
 * arrays. The body then registers its properties one after another. Reference definitions carry an
 * array of type names; attribute definitions carry only a name and a number.
 */
package app.model;

/**
 * Type definition for the EPCOrOperator model element and its properties.
 */
public class EpcOrOperatorType extends ClassDescriptor {
    public EpcOrOperatorType() {
        super(AnnotatedElement3.class,
                "EPCOrOperator",
                true,
                0,
                new String[]{},
                0,
                true,
                new String[]{"EPCDiagram"},
                new String[]{"EPCDiagram"},
                false,
                true,
                true,
                false
        );    
        
        // InitialPseudoStateType registers these same property names in the same order, after an
        // extra visibility entry. Adding, removing or reordering an entry here may need the same
        // change there.
        setDescription("");
        // This is the only reference here given null instead of a type-name array.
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
        addAttribute(new AttributeDefinition(
            "qualityScore",
             5
        ));
        addAttribute(new AttributeDefinition(
            "qualityReason",
             14
        ));
        // The comments, voices and references entries share the same second argument, and each
        // names exactly one type.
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
        // Seven pm references follow, each naming a type spelled like its property with a
        // capitalised PM prefix, for example pmPhase with PMPhase.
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
        // The remaining entries are plain attributes with no type-name array.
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
