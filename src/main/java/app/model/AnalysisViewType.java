/*
 * Registers the model metadata for WorkItem76. The superclass constructor receives the
 * implementing class, the type name and a fixed run of positional flags. The body then adds two
 * connection rules and a list of named attributes, each tagged with a numeric type code. The same
 * attribute list, in the same order, is registered by the BPTransaction descriptor before its own
 * extra attributes.
 */
package app.model;

/**
 * Describes WorkItem76 under "AnalysisView" with an empty display name. Unlike the other
 * descriptors here, it extends LinkClassDescriptor.
 */
public class AnalysisViewType extends LinkClassDescriptor
{

    public AnalysisViewType()
    {
        // Arguments are positional. Compared with the transaction descriptor, the sixth argument
        // is 0 rather than 1, and the last four booleans are false, true, false, false instead of
        // false, false, true, false. Check each edit against the superclass parameter order.
        super(WorkItem76.class, "AnalysisView", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, false, false);
        setDisplayName("");
        // Both rules start from AnalysisModelNode and differ only in the second name, so both view
        // nodes and view group nodes are accepted at the other end. The last two arguments are
        // null in each rule.
        addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode", "AnalysisViewNode", null, null));
        addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode", "AnalysisViewGroupNode", null, null));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        // Each reference names its target type in a one-element string array. The comments, voices
        // and references attributes share one type code, and the pm* links share another.
        addAttribute(new ReferenceDefinition("comments", 7, new String[] {
            "Comment"
        }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] {
            "Voice"
        }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] {
            "Reference"
        }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {
            "PMStatus"
        }));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {
            "PMDifficulty"
        }));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {
            "PMPriority"
        }));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {
            "PMVersion"
        }));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {
            "PMIteration"
        }));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {
            "PMPhase"
        }));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {
            "PMDiscipline"
        }));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
