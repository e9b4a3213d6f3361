package app.model;

/**
 * Metaclass for comments: the same common properties as ComplexGatewayModel, plus author and
 * dateTime.
 */
public class CommentModel extends BaseMetaclass {

       public CommentModel(){

              // The flag and count arguments match ComplexGatewayModel's; only the class and name
              // differ.
              super(CommentNode.class,
                    "Comment",
                    false,
                    0,
                    new String[]{},
                    1,
                    false,
                    new String[]{},
                    new String[]{},
                    false, false, true, false);

              // Comments use an empty subtype, while the gateway uses "Complex".
              setSubtype("");

              AttributeDefinition qualityScore = new AttributeDefinition(ProcessElement9.QUALITY_SCORE,
                     5);

              addProperty(qualityScore);

              AttributeDefinition qualityReason = new AttributeDefinition(ProcessElement9.QUALITY_REASON,
                     14);

              addProperty(qualityReason);

              // The comments collection names "Comment", the same name this metaclass registers
              // under.
              CollectionProperty comments = new CollectionProperty(ProcessElement9.COMMENTS,
                     7,
                     new String[]{ "Comment" });

              addProperty(comments);

              AttributeDefinition documentation = new AttributeDefinition(ProcessElement9.DOCUMENTATION,
                     16);

              addProperty(documentation);

              CollectionProperty voices = new CollectionProperty(ProcessElement9.VOICES,
                     7,
                     new String[]{ "Voice" });

              addProperty(voices);

              CollectionProperty references = new CollectionProperty(ProcessElement9.REFERENCES,
                     7,
                     new String[]{ "Reference" });

              addProperty(references);

              AttributeDefinition transitFrom = new AttributeDefinition(ProcessElement9.TRANSIT_FROM,
                     14);

              addProperty(transitFrom);

              AttributeDefinition transitTo = new AttributeDefinition(ProcessElement9.TRANSIT_TO,
                     14);

              addProperty(transitTo);

              // The local variable names differ from ComplexGatewayModel, but the keys, codes and
              // type names are the same.
              CollectionProperty pmStatus = new CollectionProperty(ProcessElement9.PM_STATUS,
                     9,
                     new String[]{ "PMStatus" });

              addProperty(pmStatus);

              CollectionProperty techDifficulty = new CollectionProperty(ProcessElement9.PM_DIFFICULTY,
                     9,
                     new String[]{ "PMDifficulty" });

              addProperty(techDifficulty);

              CollectionProperty pmPriority = new CollectionProperty(ProcessElement9.PM_PRIORITY,
                     9,
                     new String[]{ "PMPriority" });

              addProperty(pmPriority);

              CollectionProperty pmVersion = new CollectionProperty(ProcessElement9.PM_VERSION,
                     9,
                     new String[]{ "PMVersion" });

              addProperty(pmVersion);

              CollectionProperty pmIteration = new CollectionProperty(ProcessElement9.PM_ITERATION,
                     9,
                     new String[]{ "PMIteration" });

              addProperty(pmIteration);

              CollectionProperty pmPhase = new CollectionProperty(ProcessElement9.PM_PHASE,
                     9,
                     new String[]{ "PMPhase" });

              addProperty(pmPhase);

              CollectionProperty pmDiscipline = new CollectionProperty(ProcessElement9.PM_DISCIPLINE,
                     9,
                     new String[]{ "PMDiscipline" });

              addProperty(pmDiscipline);

              AttributeDefinition pmAuthor = new AttributeDefinition(ProcessElement9.PM_AUTHOR,
                     14);

              addProperty(pmAuthor);

              addProperty(new AttributeDefinition(ProcessElement9.PM_CREATE_DATE_TIME, 14));

              addProperty(new AttributeDefinition(ProcessElement9.PM_LAST_MODIFIED, 14));

              AttributeDefinition userID = new AttributeDefinition(ProcessElement9.USER_ID,
                     14);

              addProperty(userID);

              addProperty(new AttributeDefinition(ProcessElement9.USER_ID_LAST_NUMERIC_VALUE, 5));

              // "author" and "dateTime" are separate keys from PM_AUTHOR and PM_CREATE_DATE_TIME
              // registered above, so a comment carries both sets.
              addProperty(new AttributeDefinition("author", 14));

              addProperty(new AttributeDefinition("dateTime", 14));

       }

}
