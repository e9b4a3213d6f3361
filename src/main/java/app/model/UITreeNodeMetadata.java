/*
 * Registers class metadata for PmTreeNode under the type name "UITreeNode", with an empty display
 * name. It first adds the same twenty process-element properties that ExternalInfluencerMetadata
 * adds. It then adds six tree-node properties named by string literals.
 */
package app.model;

public class UITreeNodeMetadata extends ClassDescriptor
{
   /**
    * Constructs a ClassDescriptor for class UITreeNode.
    */
   public UITreeNodeMetadata()
   {
      // The first array names UITreeNode itself and is followed by a count of 1, where
      // ExternalInfluencerMetadata passes an empty array and 0. Both diagram arrays are empty
      // here.
      super(PmTreeNode.class, "UITreeNode", true, 0, new String[]{"UITreeNode"}, 1, false, new String[0], new String[0], false, false, false
            , false);
      setDisplayName("");
      // Entries through USER_ID_LAST_NUMERIC_VALUE match ExternalInfluencerMetadata in order, code
      // and allowed types.
      addAttribute(new AttributeDefinition(ProcessElementAttributes.QUALITY_SCORE, 5));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.QUALITY_REASON, 14));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.COMMENTS, 7, new String[]{"Comment"}));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.DOCUMENTATION, 16));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.VOICES, 7, new String[]{"Voice"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.REFERENCES, 7, new String[]{"Reference"}));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.TRANSIT_FROM, 14));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.TRANSIT_TO, 14));
      // The seven PM references each accept one type; for example, pmPhase accepts only PMPhase.
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_STATUS, 9, new String[]{"PMStatus"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_DIFFICULTY, 9, new String[]{"PMDifficulty"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_PRIORITY, 9, new String[]{"PMPriority"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_VERSION, 9, new String[]{"PMVersion"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_ITERATION, 9, new String[]{"PMIteration"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_PHASE, 9, new String[]{"PMPhase"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_DISCIPLINE, 9, new String[]{"PMDiscipline"}));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.PM_AUTHOR, 14));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.PM_CREATE_DATE_TIME, 14));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.PM_LAST_MODIFIED, 14));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.USER_ID, 14));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.USER_ID_LAST_NUMERIC_VALUE, 5));
      // The userObject entry and the three icon entries all share code 14.
      addAttribute(new AttributeDefinition("userObject", 14));
      addAttribute(new AttributeDefinition("nodeIcon", 14));
      addAttribute(new AttributeDefinition("collapsedNodeIcon", 14));
      addAttribute(new AttributeDefinition("expandedNodeIcon", 14));
      // The two flags use code 1, which no other entry in this descriptor uses.
      addAttribute(new AttributeDefinition("allowsChildren", 1));
      addAttribute(new AttributeDefinition("expanded", 1));
   }
}
