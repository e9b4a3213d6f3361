package app.model;

/**
 * Descriptor for a Business Interface model element.
 */
public class BusinessInterfaceDescriptor extends ClassDescriptor {
    public BusinessInterfaceDescriptor() {
        // The same kind name is both this descriptor's type and its only listed kind. Both diagram
        // lists name only "ArchiMateDiagram".
        super(ProjectElement15.class, "ArchiMateBusinessInterface", true, 0,
              new String[] {"ArchiMateBusinessInterface"}, 0, true,
              new String[] {"ArchiMateDiagram"},
              new String[] {"ArchiMateDiagram"},false,true,true,false);
        setDescription("");
        // Properties are looked up by these string names, as in getProperty("stereotypes"), so
        // renaming one here breaks every lookup that still uses the old name.
        addProperty(new ReferenceDefinition("stereotypes", 8, null));
        addProperty(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
        addProperty(new AttributeDefinition("qualityScore", 5));
        addProperty(new AttributeDefinition("qualityReason", 14));
        addProperty(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
        addProperty(new AttributeDefinition("documentation", 16));
        addProperty(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
        addProperty(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
        addProperty(new AttributeDefinition("transitFrom", 14));
        addProperty(new AttributeDefinition("transitTo", 14));
        // The reference target names are written in capitals, as in "PMStatus", unlike the
        // property names, and must match exactly.
        addProperty(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
        addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
        addProperty(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
        addProperty(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
        addProperty(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
        addProperty(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
        addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
        addProperty(new AttributeDefinition("pmAuthor", 14));
        addProperty(new AttributeDefinition("pmCreateDateTime", 14));
        addProperty(new AttributeDefinition("pmLastModified", 14));
        addProperty(new AttributeDefinition("userID", 14));
        addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
