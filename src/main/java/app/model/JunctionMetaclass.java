package app.model;

public class JunctionMetaclass extends ClassDescriptor
{
    public JunctionMetaclass()
    {
        // This is the Junction metaclass, described by ModelElement5, with empty name lists.
        super(ModelElement5.class,
              "Junction",
              false,
              0,
              new String[] {},
              0,
              false,
              new String[] {},
              new String[] {},
              false,
              true,
              true,
              false);


        setDescription("");



        addProperty(new EnumPropertyDef("visibility",
          0x12,
          Visibility.VALUES));



        // "stereotypes" passes null where the other references list their allowed target type
        // names.
        addProperty(new ReferenceDefinition("stereotypes",
          0x08,
          null));


        addProperty(new ReferenceDefinition("taggedValues",
          0x0A,
          new String[] {"TaggedValueContainer"}));



        addProperty(new AttributeDefinition("qualityScore",
          0x05));


        addProperty(new AttributeDefinition("qualityReason",
          0x0E));



        // "comments", "voices" and "references" take the same second argument. Each accepts one
        // named type.
        addProperty(new ReferenceDefinition("comments",
          0x07,
          new String[] {"Comment"}));


        addProperty(new AttributeDefinition("documentation",
          0x10));


        addProperty(new ReferenceDefinition("voices",
          0x07,
          new String[] {"Voice"}));


        addProperty(new ReferenceDefinition("references",
          0x07,
          new String[] {"Reference"}));


        addProperty(new AttributeDefinition("transitFrom",
          0x0E));


        addProperty(new AttributeDefinition("transitTo",
          0x0E));


        // The seven pm references share one second argument, and each accepts only its own named
        // type.
        addProperty(new ReferenceDefinition("pmStatus",
          0x09,
          new String[] {"PMStatus"}));


        addProperty(new ReferenceDefinition("pmDifficulty",
          0x09,
          new String[] {"PMDifficulty"}));


        addProperty(new ReferenceDefinition("pmPriority",
          0x09,
          new String[] {"PMPriority"}));

        
        addProperty(new ReferenceDefinition("pmVersion",
          0x09,
          new String[] {"PMVersion"}));


        addProperty(new ReferenceDefinition("pmIteration",
          0x09,
          new String[] {"PMIteration"}));


        addProperty(new ReferenceDefinition("pmPhase",
          0x09,
          new String[] {"PMPhase"}));


        addProperty(new ReferenceDefinition("pmDiscipline",
          0x09,
          new String[] {"PMDiscipline"}));


        addProperty(new AttributeDefinition("pmAuthor",
          0x0E));


        addProperty(new AttributeDefinition("pmCreateDateTime",
          0x0E));


        addProperty(new AttributeDefinition("pmLastModified",
          0x0E));


        // The property names are "userID" and "userIDLastNumericValue", with an uppercase ID.
        addProperty(new AttributeDefinition("userID",
          0x0E));


        addProperty(new AttributeDefinition("userIDLastNumericValue",
          0x05));
    }
}
