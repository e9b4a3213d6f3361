/*
 * Defines the InteractionLifeLineLink link type for LinkClassDescriptor. The constructor passes
 * fixed type settings to the superclass, lists the element type pairs it matches through
 * connection rules, and names the types that get generalization rules. It also sets one end type
 * for both ends and registers the stored attributes. Everything is set once, at construction.
 */
package app.model;

public class LifeLineLinkDefinition extends LinkClassDescriptor {

    public LifeLineLinkDefinition() {
        // LifeLineLinkElement.class is paired with the name InteractionLifeLineLink. Message is
        // the only entry of the first name list, and both following lists are empty.
        super(
                LifeLineLinkElement.class, "InteractionLifeLineLink", true,
                0,
                new String[] { "Message" }, 0, false,
                new String[0],
                new String[0],
                false, true, false, false
        );

        setDisplayName("");

        // This actor-to-lifeline rule is the only one built with true. The other two pair lifeline
        // with lifeline and actor with actor, and all three pass null as the last two arguments.
        addConnectionRule(new WildcardPairMatcher(true, "InteractionActor", "InteractionLifeLine", null, null));

        addConnectionRule(new WildcardPairMatcher(false, "InteractionLifeLine", "InteractionLifeLine", null, null));

        addConnectionRule(new WildcardPairMatcher(false, "InteractionActor", "InteractionActor", null, null));

        addGeneralizationRule(new GeneralizationRule("InteractionLifeLine"));

        addGeneralizationRule(new GeneralizationRule("InteractionActor"));

        // Source and target share the same end type name.
        setSourceEndType("InteractionLifeLineLinkEnd");

        setTargetEndType("InteractionLifeLineLinkEnd");

        // Same attribute names, kind codes and type lists as BusinessEventDefinition, in the same
        // order.
        addAttribute(new CollectionProperty("stereotypes", 8, null));

        addAttribute(new CollectionProperty("taggedValues", 10, new String[] { "TaggedValueContainer" }));

        addAttribute(new AttributeDescriptor("qualityScore", 5));

        addAttribute(new AttributeDescriptor("qualityReason", 14));

        addAttribute(new CollectionProperty("comments", 7, new String[] { "Comment" }));

        addAttribute(new AttributeDescriptor("documentation", 16));

        addAttribute(new CollectionProperty("voices", 7, new String[] { "Voice" }));

        addAttribute(new CollectionProperty("references", 7, new String[] { "Reference" }));

        addAttribute(new AttributeDescriptor("transitFrom", 14));

        addAttribute(new AttributeDescriptor("transitTo", 14));

        addAttribute(new CollectionProperty("pmStatus", 9, new String[] { "PMStatus" }));

        addAttribute(new CollectionProperty("pmDifficulty", 9, new String[] { "PMDifficulty" }));

        addAttribute(new CollectionProperty("pmPriority", 9, new String[] { "PMPriority" }));

        addAttribute(new CollectionProperty("pmVersion", 9, new String[] { "PMVersion" }));

        addAttribute(new CollectionProperty("pmIteration", 9, new String[] { "PMIteration" }));

        addAttribute(new CollectionProperty("pmPhase", 9, new String[] { "PMPhase" }));

        addAttribute(new CollectionProperty("pmDiscipline", 9, new String[] { "PMDiscipline" }));

        addAttribute(new AttributeDescriptor("pmAuthor", 14));

        addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));

        addAttribute(new AttributeDescriptor("pmLastModified", 14));

        addAttribute(new AttributeDescriptor("userID", 14));

        addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
    }
}
