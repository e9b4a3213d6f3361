/*
 * Describes how a BPEL partner link type is persisted. The constructor registers WorkItemLink
 * under the type name BPELPartnerLinkType, sets the display name, then declares the persisted
 * properties in order. They are the shared element keys from ElementProperties14 (quality,
 * comments, documentation, voices, references, transit, project-management and user id values),
 * followed by roles. Plain values use AttributeDefinition, while links to other elements use
 * ReferenceDefinition together with the allowed target type names.
 */
package app.model;

/**
 * <p>PartnerLinkTypeDescriptor describes the persistent representation
 * of a partner link type.</p>
 *
 */
public class PartnerLinkTypeDescriptor extends ClassDescriptor
{


    public PartnerLinkTypeDescriptor()
    {
        super( WorkItemLink.class,
            "BPELPartnerLinkType", false,
            0, new String[] {}, 0, false, new String [] {}, new String [] {}, false, false, true, false);
        setDisplayName( "LinkType");
        addAttribute( new AttributeDefinition( ElementProperties14.qualityScoreKey,
            5));
        addAttribute( new AttributeDefinition( ElementProperties14.qualityReasonKey,
            14));
        // Reference properties list the model type names they may point to. For example, comments
        // may only hold Comment elements, and pmStatus may only hold a PMStatus element.
        addAttribute( new ReferenceDefinition( ElementProperties14.commentsKey,
            7, new String [] { "Comment"}));
        addAttribute( new AttributeDefinition( ElementProperties14.documentationKey,
            16));
        addAttribute( new ReferenceDefinition( ElementProperties14.voicesKey, 7,
            new String [] { "Voice"}));
        addAttribute( new ReferenceDefinition( ElementProperties14.referencesKey,
            7, new String [] { "Reference"}));
        addAttribute( new AttributeDefinition( ElementProperties14.transitFromKey,
            14));
        addAttribute( new AttributeDefinition( ElementProperties14.transitToKey,
            14));
        addAttribute( new ReferenceDefinition( ElementProperties14.pmStatusKey,
            9, new String [] { "PMStatus"}));
        addAttribute( new ReferenceDefinition( ElementProperties14.pmDifficultyKey,
            9, new String [] { "PMDifficulty"}));
        addAttribute( new ReferenceDefinition( ElementProperties14.pmPriorityKey,
            9, new String [] { "PMPriority"}));
        addAttribute( new ReferenceDefinition( ElementProperties14.pmVersionKey,
            9, new String [] { "PMVersion"}));
        addAttribute( new ReferenceDefinition( ElementProperties14.pmIterationKey,
            9, new String [] { "PMIteration"}));
        addAttribute( new ReferenceDefinition( ElementProperties14.pmPhaseKey,
            9, new String [] { "PMPhase"}));
        addAttribute( new ReferenceDefinition( ElementProperties14.pmDisciplineKey,
            9, new String [] { "PMDiscipline"}));
        addAttribute( new AttributeDefinition( ElementProperties14.pmAuthorKey,
            14));
        addAttribute( new AttributeDefinition( ElementProperties14.pmCreateDateTimeKey,
            14));
        addAttribute( new AttributeDefinition( ElementProperties14.pmLastModifiedKey,
            14));
        addAttribute( new AttributeDefinition( ElementProperties14.userIDKey,
            14));
        addAttribute( new AttributeDefinition( ElementProperties14.userIDLastNumericValueKey,
            5));

        // Roles is the only property declared by a literal name rather than an ElementProperties14
        // key. It may hold BPRole elements.
        addAttribute( new ReferenceDefinition( "roles",
            6, new String []{ "BPRole"}));
    }
}
