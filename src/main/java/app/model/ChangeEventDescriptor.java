/*
 * Describes the Change event type for the model's metadata. The constructor hands ClassDescriptor
 * the implementing class WorkItem66 and a fixed set of flags, sets the display name, then
 * registers each property the type carries. Plain values are registered with AttributeDefinition
 * and a numeric code. Links to other types use ReferenceDefinition with a numeric code and the
 * names of the allowed target types.
 */
package app.model;

/**
 * Meta data for the <code>Change</code> event type.
 *
 */
public class ChangeEventDescriptor extends ClassDescriptor
{
    public ChangeEventDescriptor()
    {
        // The string array arguments are all empty, and the other values are literal flags and
        // counts whose meaning is defined by ClassDescriptor.
        super(WorkItem66.class,
               "EventTypeChange",
               false,
               0,
               new String[] {},
               1,
               false,
               new String[] {
               },
               new String[] {},
               false,
               false,
               true,
               false);

        // Label shown for this type, separate from the internal name EventTypeChange passed above.
        setDisplayName("Change");

        // Names and types of attributes and associations
        addAttribute(new AttributeDefinition(ElementAccessor.qualityScoreKey,5));
        // Keys come from ElementAccessor, so the registered names match the property keys the
        // element accessors use; only the final attribute, expression, is given as a literal
        // string.
        addAttribute(new AttributeDefinition(ElementAccessor.qualityReasonKey,14));
        // Comments, voices and references share reference code 7, while every pm reference below
        // uses 9; each lists exactly one allowed target type name.
        addAttribute(new ReferenceDefinition(ElementAccessor.commentsKey,
                                             7,
                                             new String[] {"Comment"}));
        addAttribute(new AttributeDefinition(ElementAccessor.documentationKey,16));
        addAttribute(new ReferenceDefinition(ElementAccessor.voicesKey,
                                             7,
                                             new String[] {"Voice"}));
        addAttribute(new ReferenceDefinition(ElementAccessor.referencesKey,
                                             7,
                                             new String[] {"Reference"}));
        addAttribute(new AttributeDefinition(ElementAccessor.transitFromKey,14));
        addAttribute(new AttributeDefinition(ElementAccessor.transitToKey,14));
        addAttribute(new ReferenceDefinition(ElementAccessor.pmStatusKey,
                                             9,
                                             new String[] {"PMStatus"}));
        addAttribute(new ReferenceDefinition(ElementAccessor.pmDifficultyKey,
                                             9,
                                             new String[] {"PMDifficulty"}));
        addAttribute(new ReferenceDefinition(ElementAccessor.pmPriorityKey,
                                             9,
                                             new String[] {"PMPriority"}));
        addAttribute(new ReferenceDefinition(ElementAccessor.pmVersionKey,
                                             9,
                                             new String[] {"PMVersion"}));
        addAttribute(new ReferenceDefinition(ElementAccessor.pmIterationKey,
                                             9,
                                             new String[] {"PMIteration"}));
        addAttribute(new ReferenceDefinition(ElementAccessor.pmPhaseKey,
                                             9,
                                             new String[] {"PMPhase"}));
        addAttribute(new ReferenceDefinition(ElementAccessor.pmDisciplineKey,
                                             9,
                                             new String[] {"PMDiscipline"}));
        addAttribute(new AttributeDefinition(ElementAccessor.pmAuthorKey,14));
        addAttribute(new AttributeDefinition(ElementAccessor.pmCreateDateTimeKey,14));
        addAttribute(new AttributeDefinition(ElementAccessor.pmLastModifiedKey,14));
        addAttribute(new AttributeDefinition(ElementAccessor.userIdKey,14));
        addAttribute(new AttributeDefinition(ElementAccessor.userIdLastNumericValueKey,5));
        // This key has no ElementAccessor constant, so it must be kept in step with its users by
        // hand.
        addAttribute(new AttributeDefinition("expression",14));

    }
}
