package app.model;

/**
 * Describes the DecisionPoint element kind, backed by StateNode, and registers its properties in
 * the order listed.
 */
public class DecisionPointDescriptor extends ClassDescriptor
{
  public DecisionPointDescriptor() {
    super(StateNode.class, "DecisionPoint", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
    // Decision points get an empty default name, unlike test cases.
    setDefaultName("");
    // These first five entries belong only to decision points; the entries from stereotypes on
    // match TestCaseDescriptor's.
    addProperty(
      new AttributeDefinition("pseudoKind", 14));
    addProperty(
      new ReferenceDefinition("deferrableEvents", 10, new String[] {
              "DeferrableEventContainer"}));
    addProperty(
      new ReferenceDefinition("entry", 10, new String[] {
              "Action"}));
    addProperty(
      new ReferenceDefinition("exit", 10, new String[] {
              "Action"}));
    addProperty(
      new ReferenceDefinition("doActivity", 10, new String[] {
              "Action"}));
    // Here the target list is null instead of named element kinds.
    addProperty(
      new ReferenceDefinition("stereotypes", 8, null));
    addProperty(
      new ReferenceDefinition("taggedValues", 10, new String[] {
              "TaggedValueContainer"}));
    addProperty(
      new AttributeDefinition("qualityScore", 5));
    addProperty(
      new AttributeDefinition("qualityReason", 14));
    addProperty(
      new ReferenceDefinition("comments", 7, new String[] {
              "Comment"}));
    addProperty(
      new AttributeDefinition("documentation", 16));
    addProperty(
      new ReferenceDefinition("voices", 7, new String[] {
              "Voice"}));
    addProperty(
      new ReferenceDefinition("references", 7, new String[] {
              "Reference"}));
    addProperty(
      new AttributeDefinition("transitFrom", 14));
    addProperty(
      new AttributeDefinition("transitTo", 14));
    // Each pm reference names exactly one target kind, matching its own name.
    addProperty(
      new ReferenceDefinition("pmStatus", 9, new String[] {
              "PMStatus"}));
    addProperty(
      new ReferenceDefinition("pmDifficulty", 9, new String[] {
              "PMDifficulty"}));
    addProperty(
      new ReferenceDefinition("pmPriority", 9, new String[] {
              "PMPriority"}));
    addProperty(
      new ReferenceDefinition("pmVersion", 9, new String[] {
              "PMVersion"}));
    addProperty(
      new ReferenceDefinition("pmIteration", 9, new String[] {
              "PMIteration"}));
    addProperty(
      new ReferenceDefinition("pmPhase", 9, new String[] {
              "PMPhase"}));
    addProperty(
      new ReferenceDefinition("pmDiscipline", 9, new String[] {
              "PMDiscipline"}));
    addProperty(
      new AttributeDefinition("pmAuthor", 14));
    addProperty(
      new AttributeDefinition("pmCreateDateTime", 14));
    addProperty(
      new AttributeDefinition("pmLastModified", 14));
    addProperty(
      new AttributeDefinition("userID", 14));
    addProperty(
      new AttributeDefinition("userIDLastNumericValue", 5));
  }
}
