/*
 * Registers the SubmachineState class under the name "SubmachineState", shown as "Submachine", and
 * lists its attributes as AttributeDefinition or ReferenceDefinition entries. Its first name list
 * holds fourteen kind names, including "SubmachineState" and "SubActivity", and "StateDiagram" is
 * given twice. The attributes through userIDLastNumericValue match SubActivityDescriptor name for
 * name and code for code.
 */
package app.model;

public class SubmachineStateDescriptor extends ClassDescriptor
{
    public SubmachineStateDescriptor()
    {
        // Apart from the class, the names and the lists, these arguments differ from
        // SubActivityDescriptor's only in the fourth one: 0 here against 2 there.
        super(SubmachineState.class, "SubmachineState", true, 0, new String[] {
        "State", "SubmachineState", "ConcurrentStateRegion", "ConcurrentState", "ActionState", "InitialState", "FinalState", "HistoryState", "JunctionPoint", 
        "DynamicPoint", "Synchronizationbar", "SubActivity", "DecisionPoint", "NOTE"
    }, 0, true, new String[] {
        "StateDiagram"
    }, new String[] {
        "StateDiagram"
    }, false, true, false, false);
        // The display name differs from the registered name "SubmachineState" passed above.
        setDisplayName("Submachine");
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
        // As in SubActivityDescriptor, stereotypes carries null rather than a list of kind names.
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
        // This is the only attribute here that SubActivityDescriptor does not register.
        addAttribute(new ReferenceDefinition("internalTransitions", 7, new String[] {
            "InternalTransition"
        }));
    }
}
