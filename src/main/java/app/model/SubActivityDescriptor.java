/*
 * Registers the SubActivityState class under the name "SubActivity" and lists its attributes, each
 * an AttributeDefinition or a ReferenceDefinition with a list of kind names. The constructor
 * arguments include seven kind names, among them "SubActivity" itself, and "ActivityDiagram" given
 * twice. The attributes up to userIDLastNumericValue have the same names and codes as in
 * SubmachineStateDescriptor, so a change meant for both must be made in both.
 */
package app.model;

public class SubActivityDescriptor extends ClassDescriptor
{
    public SubActivityDescriptor()
    {
        // The kind names are plain string literals, so the compiler does not check them against
        // any class.
        super(SubActivityState.class, "SubActivity", true, 2, new String[] {
        "ActionState", "InitialState", "FinalState", "HistoryState", "SubActivity", "DecisionPoint", "NOTE"
    }, 0, true, new String[] {
        "ActivityDiagram"
    }, new String[] {
        "ActivityDiagram"
    }, false, true, false, false);
        // Here the display name is the same string as the registered name.
        setDisplayName("SubActivity");
        addAttribute(new ReferenceDefinition("deferrableEvents", 10, new String[] {
            "DeferrableEventContainer"
        }));
        addAttribute(new ReferenceDefinition("entry", 10, new String[] {
            "Action"
        }));
        addAttribute(new ReferenceDefinition("exit", 10, new String[] {
            "Action"
        }));
        addAttribute(new ReferenceDefinition("doActivity", 10, new String[] {
            "Action"
        }));
        // Unlike the other references, stereotypes passes null instead of a list of names.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {
            "TaggedValueContainer"
        }));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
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
        // The last four attributes, from multiplicityDetail to dynamic, are the ones this
        // descriptor adds beyond those it shares with SubmachineStateDescriptor.
        addAttribute(new ReferenceDefinition("multiplicityDetail", 10, new String[] {
            "Multiplicity"
        }));
        addAttribute(new AttributeDefinition("multiplicity", 19));
        addAttribute(new AttributeDefinition("arguments", 14));
        addAttribute(new AttributeDefinition("dynamic", 1));
    }
}
