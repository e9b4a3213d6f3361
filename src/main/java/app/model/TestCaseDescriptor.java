package app.model;

/**
 * Describes the TestCase element kind, backed by TestCaseElement, with its properties in
 * registration order.
 */
public class TestCaseDescriptor extends ClassDescriptor
{
  public TestCaseDescriptor() {
    // Both string arrays list the same four diagram kinds in the same order.
    super(TestCaseElement.class, "TestCase", true, 0, new String[0], 0, true, new String[] {
            "InteractionDiagram",
            "CommunicationDiagram",
            "StateDiagram",
            "ActivityDiagram"}, new String[] {
            "InteractionDiagram",
            "CommunicationDiagram",
            "StateDiagram",
            "ActivityDiagram"}, false, true, true, false);
    // New test cases are named "TestCase" by default.
    setDefaultName("TestCase");
    // The target list for stereotypes is null, as in DecisionPointDescriptor.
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
    // From here on the entries are specific to test cases; model may point to an Activity,
    // Interaction or StateMachine.
    addProperty(
      new ReferenceDefinition("model", 9, new String[] {
              "Activity",
              "Interaction",
              "StateMachine"}));
    // Steps hold TestCaseStep elements.
    addProperty(
      new ReferenceDefinition("steps", 7, new String[] {
              "TestCaseStep"}));
    addProperty(
      new AttributeDefinition("fontSize", 5));
  }
}
