/*
 * Describes the "ConcurrentState" element class backed by State2. The constructor hands the
 * superclass a list of element type names, sets the display name "Concurrent", then registers each
 * attribute and reference the element carries. Each ReferenceDefinition names the target types it
 * accepts, except stereotypes, which passes null, while each AttributeDefinition carries only a
 * name and a numeric code. The numbers and boolean flags are passed through exactly as given.
 */
package app.model;

public class ConcurrentStateModelInfo extends ClassDescriptor
{
  public ConcurrentStateModelInfo()
  {
    // The string array names fifteen element types, ConcurrentState itself and "NOTE" among them;
    // the remaining numbers and flags go to ClassDescriptor unchanged.
    super(State2.class, "ConcurrentState", true, 0, new String[] { "State", "SubmachineState", "ConcurrentStateRegion", "ConcurrentState", "ActionState", "InitialState", "FinalState", "HistoryState", "JunctionPoint", "DynamicPoint", "Synchronizationbar", "SubActivity", "DecisionPoint", "CallState", "NOTE" }, 0, false, new String[0], new String[0], false, true, false, false);
    






    // The display name is set before any reference or attribute is registered.
    setDisplayName("Concurrent");
    // Twenty-seven members are registered in this single statement, seventeen references and ten
    // plain attributes, each added in the order written.
    addAttribute(new ReferenceDefinition("deferrableEvents", 10, new String[] { "DeferrableEventContainer" }));addAttribute(new ReferenceDefinition("entry", 10, new String[] { "Action" }));addAttribute(new ReferenceDefinition("exit", 10, new String[] { "Action" }));addAttribute(new ReferenceDefinition("doActivity", 10, new String[] { "Action" }));addAttribute(new ReferenceDefinition("stereotypes", 8, null));addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));addAttribute(new AttributeDefinition("qualityScore", 5));addAttribute(new AttributeDefinition("qualityReason", 14));addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));addAttribute(new AttributeDefinition("documentation", 16));addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));addAttribute(new AttributeDefinition("transitFrom", 14));addAttribute(new AttributeDefinition("transitTo", 14));addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));addAttribute(new AttributeDefinition("pmAuthor", 14));addAttribute(new AttributeDefinition("pmCreateDateTime", 14));addAttribute(new AttributeDefinition("pmLastModified", 14));addAttribute(new AttributeDefinition("userID", 14));addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));addAttribute(new ReferenceDefinition("internalTransitions", 7, new String[] { "InternalTransition" }));
  }
}
