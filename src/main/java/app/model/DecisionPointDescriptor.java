/*
 * Builds the metadata descriptor for the DecisionPoint element kind, backed by StateNode. It
 * passes fixed flags and empty name arrays to the ClassDescriptor constructor, then registers its
 * properties one after another. Each property is either an AttributeDefinition with a name and
 * numeric code, or a ReferenceDefinition that also lists the element type names it may point to.
 * The descriptor keeps no state of its own beyond what the superclass stores.
 */
package app.model;

public class DecisionPointDescriptor extends ClassDescriptor
{
  public DecisionPointDescriptor() {
    // Both name-array arguments are empty here, where TestCaseDescriptor passes diagram type names
    // in the same positions, so this kind lists none.
    super(StateNode.class, "DecisionPoint", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
    setDisplayName("");
    // pseudoKind and the four references after it come first; from stereotypes onward the names
    // and codes match TestCaseDescriptor's list up to userIDLastNumericValue.
    addAttribute(
      new AttributeDefinition("pseudoKind", 14));
    addAttribute(
      new ReferenceDefinition("deferrableEvents", 10, new String[] {
              "DeferrableEventContainer"}));
    // entry, exit and doActivity share code 10, and each accepts only Action targets.
    addAttribute(
      new ReferenceDefinition("entry", 10, new String[] {
              "Action"}));
    addAttribute(
      new ReferenceDefinition("exit", 10, new String[] {
              "Action"}));
    addAttribute(
      new ReferenceDefinition("doActivity", 10, new String[] {
              "Action"}));
    // stereotypes passes null instead of a target-type list, unlike every other reference
    // registered here.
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
    // The seven pm references all use code 9, and each allows the single type named after the
    // property.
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
  }
}
