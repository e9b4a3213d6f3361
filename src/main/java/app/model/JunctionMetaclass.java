/*
 * Describes the "Junction" model element type. The constructor binds the descriptor to
 * ModelElement5 with a fixed set of settings, then registers its attributes one after another.
 * Each attribute gets a name and a numeric kind code. The enumerated attribute also gets its
 * allowed values, and each reference gets the type names it may point to.
 */
package app.model;

public class JunctionMetaclass extends ClassDescriptor
{
    public JunctionMetaclass()
    {
        // These settings are the same for every Junction descriptor, and the empty arrays supply
        // no names for their slots.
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



        // This is the only enumerated attribute, and its allowed values are exactly the entries of
        // Visibility.VALUES.
        addAttribute(new EnumPropertyDef("visibility",
          0x12,
          Visibility.VALUES));



        // Unlike the other references, this one passes null instead of a list of target type
        // names.
        addAttribute(new ReferenceDefinition("stereotypes",
          0x08,
          null));


        addAttribute(new ReferenceDefinition("taggedValues",
          0x0A,
          new String[] {"TaggedValueContainer"}));



        addAttribute(new AttributeDefinition("qualityScore",
          0x05));


        addAttribute(new AttributeDefinition("qualityReason",
          0x0E));



        addAttribute(new ReferenceDefinition("comments",
          0x07,
          new String[] {"Comment"}));


        addAttribute(new AttributeDefinition("documentation",
          0x10));


        // Voices, comments and references share one kind code and differ only in the target type
        // they name.
        addAttribute(new ReferenceDefinition("voices",
          0x07,
          new String[] {"Voice"}));


        addAttribute(new ReferenceDefinition("references",
          0x07,
          new String[] {"Reference"}));


        addAttribute(new AttributeDefinition("transitFrom",
          0x0E));


        addAttribute(new AttributeDefinition("transitTo",
          0x0E));


        // Each pm reference names a single target type that matches its attribute name, e.g.
        // pmStatus points to "PMStatus".
        addAttribute(new ReferenceDefinition("pmStatus",
          0x09,
          new String[] {"PMStatus"}));


        addAttribute(new ReferenceDefinition("pmDifficulty",
          0x09,
          new String[] {"PMDifficulty"}));


        addAttribute(new ReferenceDefinition("pmPriority",
          0x09,
          new String[] {"PMPriority"}));

        
        addAttribute(new ReferenceDefinition("pmVersion",
          0x09,
          new String[] {"PMVersion"}));


        addAttribute(new ReferenceDefinition("pmIteration",
          0x09,
          new String[] {"PMIteration"}));


        addAttribute(new ReferenceDefinition("pmPhase",
          0x09,
          new String[] {"PMPhase"}));


        addAttribute(new ReferenceDefinition("pmDiscipline",
          0x09,
          new String[] {"PMDiscipline"}));


        addAttribute(new AttributeDefinition("pmAuthor",
          0x0E));


        addAttribute(new AttributeDefinition("pmCreateDateTime",
          0x0E));


        addAttribute(new AttributeDefinition("pmLastModified",
          0x0E));


        addAttribute(new AttributeDefinition("userID",
          0x0E));


        // This attribute shares kind code 0x05 with qualityScore, and UmlElementWrapper3 reads and
        // writes both as int.
        addAttribute(new AttributeDefinition("userIDLastNumericValue",
          0x05));
    }
}
