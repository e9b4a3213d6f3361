/*
 * Describes the Comment element type to the metamodel. The constructor hands the CommentNode
 * class, the type name and a fixed run of flags and empty name arrays to ClassDescriptor, then
 * registers each attribute the type carries, in call order. Plain values are AttributeDefinition
 * entries made of a key and a numeric kind. References are CollectionProperty entries that also
 * list the element type names they accept.
 */
package app.model;

public class CommentModel extends ClassDescriptor {

       public CommentModel(){

              // The arguments are positional, so their order must match the ClassDescriptor
              // constructor exactly. Reordering the booleans or swapping the empty arrays changes
              // the descriptor without any compile error.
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

              setDisplayName("");

              AttributeDefinition qualityScore = new AttributeDefinition(CommentNode.QUALITY_SCORE,
                     5);

              addAttribute(qualityScore);

              AttributeDefinition qualityReason = new AttributeDefinition(CommentNode.QUALITY_REASON,
                     14);

              addAttribute(qualityReason);

              // The comments collection names this same Comment type as allowed, so comments can
              // hold other comments.
              CollectionProperty comments = new CollectionProperty(CommentNode.COMMENTS,
                     7,
                     new String[]{ "Comment" });

              addAttribute(comments);

              AttributeDefinition documentation = new AttributeDefinition(CommentNode.DOCUMENTATION,
                     16);

              addAttribute(documentation);

              CollectionProperty voices = new CollectionProperty(CommentNode.VOICES,
                     7,
                     new String[]{ "Voice" });

              addAttribute(voices);

              CollectionProperty references = new CollectionProperty(CommentNode.REFERENCES,
                     7,
                     new String[]{ "Reference" });

              addAttribute(references);

              AttributeDefinition transitFrom = new AttributeDefinition(CommentNode.TRANSIT_FROM,
                     14);

              addAttribute(transitFrom);

              AttributeDefinition transitTo = new AttributeDefinition(CommentNode.TRANSIT_TO,
                     14);

              addAttribute(transitTo);

              // Each project-management collection accepts exactly one element type, named after
              // its key. These collections all use one numeric kind, different from the kind used
              // by the comments, voices and references collections above.
              CollectionProperty pmStatus = new CollectionProperty(CommentNode.PM_STATUS,
                     9,
                     new String[]{ "PMStatus" });

              addAttribute(pmStatus);

              CollectionProperty techDifficulty = new CollectionProperty(CommentNode.PM_DIFFICULTY,
                     9,
                     new String[]{ "PMDifficulty" });

              addAttribute(techDifficulty);

              CollectionProperty pmPriority = new CollectionProperty(CommentNode.PM_PRIORITY,
                     9,
                     new String[]{ "PMPriority" });

              addAttribute(pmPriority);

              CollectionProperty pmVersion = new CollectionProperty(CommentNode.PM_VERSION,
                     9,
                     new String[]{ "PMVersion" });

              addAttribute(pmVersion);

              CollectionProperty pmIteration = new CollectionProperty(CommentNode.PM_ITERATION,
                     9,
                     new String[]{ "PMIteration" });

              addAttribute(pmIteration);

              CollectionProperty pmPhase = new CollectionProperty(CommentNode.PM_PHASE,
                     9,
                     new String[]{ "PMPhase" });

              addAttribute(pmPhase);

              CollectionProperty pmDiscipline = new CollectionProperty(CommentNode.PM_DISCIPLINE,
                     9,
                     new String[]{ "PMDiscipline" });

              addAttribute(pmDiscipline);

              // The author, timestamps and user ID entries all share the numeric kind used for the
              // quality reason and the transit keys.
              AttributeDefinition pmAuthor = new AttributeDefinition(CommentNode.PM_AUTHOR,
                     14);

              addAttribute(pmAuthor);

              addAttribute(new AttributeDefinition(CommentNode.PM_CREATE_DATE_TIME, 14));

              addAttribute(new AttributeDefinition(CommentNode.PM_LAST_MODIFIED, 14));

              AttributeDefinition userID = new AttributeDefinition(CommentNode.USER_ID,
                     14);

              addAttribute(userID);

              // The last numeric value of the user ID is registered with the same kind as the
              // quality score, not the kind used for the user ID itself.
              addAttribute(new AttributeDefinition(CommentNode.USER_ID_LAST_NUMERIC_VALUE, 5));

              // These two keys are plain literals rather than CommentNode constants, so a change
              // to the CommentNode constants does not reach them.
              addAttribute(new AttributeDefinition("author", 14));

              addAttribute(new AttributeDefinition("dateTime", 14));

       }

}
