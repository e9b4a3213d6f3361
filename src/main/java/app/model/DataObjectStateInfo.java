/*
 * Describes the serialized form of WorkItem37 objects under the record name "BPDataObjectState".
 * The constructor registers twenty attributes, ten plain AttributeDefinitions and ten
 * ReferenceDefinitions, each keyed by a FlowItemAttributes constant. These are the properties
 * ElementAdapter6 reads and writes. Each reference also gets a one-element name array, such as
 * "Comment".
 */
package app.model;

/**
 * The class responsible for describing the serialized elements.
 *
 */
public class DataObjectStateInfo extends ClassDescriptor {


    /**
     * Creates an info set.
     */
    public DataObjectStateInfo() {
        // Matches FlowOfEventItemInfo's super call except for the twelfth argument, which is false
        // here and true there.
        super(WorkItem37.class, "BPDataObjectState", false, 0,
                new String[]{}, 1, false,
                new String[]{}, new String[]{}, false, false,
                false, false);
        setDescription("");
        addAttribute(new AttributeDefinition(FlowItemAttributes.QUALITY_SCORE_KEY, 5));
        addAttribute(new AttributeDefinition(FlowItemAttributes.QUALITY_REASON_KEY, 14));
        // References use two codes: comments, voices and references take 7, and the seven PM links
        // from pmStatus to pmDiscipline take 9.
        addAttribute(new ReferenceDefinition(FlowItemAttributes.COMMENTS_KEY, 7,
                new String[]{"Comment"}));
        // Documentation is the only attribute with code 16. The other plain attributes use 5 or
        // 14.
        addAttribute(new AttributeDefinition(FlowItemAttributes.DOCUMENTATION_KEY, 16));
        addAttribute(new ReferenceDefinition(FlowItemAttributes.VOICES_KEY, 7,
                new String[]{"Voice"}));
        addAttribute(new ReferenceDefinition(FlowItemAttributes.REFERENCES_KEY, 7,
                new String[]{"Reference"}));
        addAttribute(new AttributeDefinition(FlowItemAttributes.TRANSIT_FROM_KEY, 14));
        addAttribute(new AttributeDefinition(FlowItemAttributes.TRANSIT_TO_KEY, 14));
        addAttribute(new ReferenceDefinition(FlowItemAttributes.PM_STATUS_KEY, 9,
                new String[]{"PMStatus"}));
        addAttribute(new ReferenceDefinition(FlowItemAttributes.PM_DIFFICULTY_KEY, 9,
                new String[]{"PMDifficulty"}));
        addAttribute(new ReferenceDefinition(FlowItemAttributes.PM_PRIORITY_KEY, 9,
                new String[]{"PMPriority"}));
        addAttribute(new ReferenceDefinition(FlowItemAttributes.PM_VERSION_KEY, 9,
                new String[]{"PMVersion"}));
        addAttribute(new ReferenceDefinition(FlowItemAttributes.PM_ITERATION_KEY, 9,
                new String[]{"PMIteration"}));
        addAttribute(new ReferenceDefinition(FlowItemAttributes.PM_PHASE_KEY, 9,
                new String[]{"PMPhase"}));
        addAttribute(new ReferenceDefinition(FlowItemAttributes.PM_DISCIPLINE_KEY, 9,
                new String[]{"PMDiscipline"}));
        addAttribute(new AttributeDefinition(FlowItemAttributes.PM_AUTHOR_KEY, 14));
        addAttribute(new AttributeDefinition(FlowItemAttributes.PM_CREATE_DATE_TIME_KEY, 14));
        addAttribute(new AttributeDefinition(FlowItemAttributes.PM_LAST_MODIFIED_KEY, 14));
        addAttribute(new AttributeDefinition(FlowItemAttributes.USER_ID_KEY, 14));
        // The qualityScore and userIDLastNumericValue attributes are the two that use code 5.
        addAttribute(new AttributeDefinition(FlowItemAttributes.USER_ID_LAST_NUMERIC_VALUE_KEY, 5));
    }
}
