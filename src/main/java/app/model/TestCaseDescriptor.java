/*
 * Builds the metadata descriptor for test cases. It passes the backing class, fixed flags and two
 * identical lists of diagram type names to ClassDescriptor, then adds each property definition.
 * Plain attributes carry only a name and a numeric code, while references also name the element
 * types they may target. The descriptor keeps no state beyond what the superclass stores.
 */
package app.model;

/**
 * Describes the TestCase element kind, backed by ElementNameCollector, with its properties in
 * registration order.
 */
public class TestCaseDescriptor extends ClassDescriptor
{
  public TestCaseDescriptor() {
    // The same four diagram type names fill both name-array positions, but as two separate arrays,
    // so editing one list leaves the other unchanged.
    super(ElementNameCollector.class, "TestCase", true, 0, new String[0], 0, true, new String[] {
            "InteractionDiagram",
            "CommunicationDiagram",
            "StateDiagram",
            "ActivityDiagram"}, new String[] {
            "InteractionDiagram",
            "CommunicationDiagram",
            "StateDiagram",
            "ActivityDiagram"}, false, true, true, false);
    // Unlike DecisionPointDescriptor, which sets an empty display name, this one uses the element
    // name.
    setDisplayName("TestCase");
    // From stereotypes through userIDLastNumericValue, the names and codes repeat those registered
    // by DecisionPointDescriptor, in the same sequence.
    addAttribute(
      new ReferenceDefinition("stereotypes", 8, null));
    addAttribute(
      new ReferenceDefinition("taggedValues", 10, new String[] {
              "TaggedValueContainer"}));
    addAttribute(
      new AttributeDefinition("qualityScore", 5));
    addAttribute(
      new AttributeDefinition("qualityReason", 14));
    addAttribute(
      new ReferenceDefinition("comments", 7, new String[] {
              "Comment"}));
    addAttribute(
      new AttributeDefinition("documentation", 16));
    addAttribute(
      new ReferenceDefinition("voices", 7, new String[] {
              "Voice"}));
    addAttribute(
      new ReferenceDefinition("references", 7, new String[] {
              "Reference"}));
    addAttribute(
      new AttributeDefinition("transitFrom", 14));
    addAttribute(
      new AttributeDefinition("transitTo", 14));
    addAttribute(
      new ReferenceDefinition("pmStatus", 9, new String[] {
              "PMStatus"}));
    addAttribute(
      new ReferenceDefinition("pmDifficulty", 9, new String[] {
              "PMDifficulty"}));
    addAttribute(
      new ReferenceDefinition("pmPriority", 9, new String[] {
              "PMPriority"}));
    addAttribute(
      new ReferenceDefinition("pmVersion", 9, new String[] {
              "PMVersion"}));
    addAttribute(
      new ReferenceDefinition("pmIteration", 9, new String[] {
              "PMIteration"}));
    addAttribute(
      new ReferenceDefinition("pmPhase", 9, new String[] {
              "PMPhase"}));
    addAttribute(
      new ReferenceDefinition("pmDiscipline", 9, new String[] {
              "PMDiscipline"}));
    addAttribute(
      new AttributeDefinition("pmAuthor", 14));
    addAttribute(
      new AttributeDefinition("pmCreateDateTime", 14));
    addAttribute(
      new AttributeDefinition("pmLastModified", 14));
    addAttribute(
      new AttributeDefinition("userID", 14));
    addAttribute(
      new AttributeDefinition("userIDLastNumericValue", 5));
    // model is the only reference here with several target types: Activity, Interaction or
    // StateMachine.
    addAttribute(
      new ReferenceDefinition("model", 9, new String[] {
              "Activity",
              "Interaction",
              "StateMachine"}));
    // steps accepts only TestCaseStep elements and uses code 7, the same code as comments, voices
    // and references.
    addAttribute(
      new ReferenceDefinition("steps", 7, new String[] {
              "TestCaseStep"}));
    // fontSize uses code 5, as qualityScore and userIDLastNumericValue do.
    addAttribute(
      new AttributeDefinition("fontSize", 5));
  }
}
