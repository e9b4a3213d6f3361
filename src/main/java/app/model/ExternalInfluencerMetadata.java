/*
 * Describes the Influencer class to ClassDescriptor under the type name "BMMExternalInfluencer".
 * The constructor passes the class and its settings to the superclass, sets a display name, then
 * registers one definition per stored property. A ReferenceDefinition carries a property name, a
 * code and the element types it may point to. An AttributeDefinition carries only a name and a
 * code. Most property names come from ProcessElementAttributes constants, so the key registered
 * here is whatever string that constant holds.
 */
package app.model;

/**
 * ClassDescriptor for Influencer.
 */
public class ExternalInfluencerMetadata extends ClassDescriptor
{
   /**
    * Constructs a ClassDescriptor for class Influencer.
    */
   public ExternalInfluencerMetadata()
   {
      // Both string arrays name only BusinessMotivationModelDiagram; the remaining counts and
      // flags go to ClassDescriptor as given.
      super(Influencer.class, "BMMExternalInfluencer", true, 0, new String[0], 0, true, new String[]{"BusinessMotivationModelDiagram"}
            , new String[]{"BusinessMotivationModelDiagram"}, false, true, true, false);
      // The display name differs from the type name "BMMExternalInfluencer" passed to the
      // superclass.
      setDisplayName("Influencer");
      addAttribute(new ReferenceDefinition("category", 9, new String[]{"BMMInfluencerCategory"}));
      // stereotypes is the only reference here with a null type list instead of named allowed
      // types.
      addAttribute(new ReferenceDefinition("stereotypes", 8, null));
      addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
      // From here to the end, names, codes and allowed types match UITreeNodeMetadata entry for
      // entry.
      addAttribute(new AttributeDefinition(ProcessElementAttributes.QUALITY_SCORE, 5));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.QUALITY_REASON, 14));
      // Comments, voices and references all use code 7, and each names a single element type.
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.COMMENTS, 7, new String[]{"Comment"}));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.DOCUMENTATION, 16));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.VOICES, 7, new String[]{"Voice"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.REFERENCES, 7, new String[]{"Reference"}));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.TRANSIT_FROM, 14));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.TRANSIT_TO, 14));
      // Each PM reference uses code 9 and accepts one type named after it, for example pmStatus
      // accepts PMStatus.
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_STATUS, 9, new String[]{"PMStatus"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_DIFFICULTY, 9, new String[]{"PMDifficulty"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_PRIORITY, 9, new String[]{"PMPriority"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_VERSION, 9, new String[]{"PMVersion"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_ITERATION, 9, new String[]{"PMIteration"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_PHASE, 9, new String[]{"PMPhase"}));
      addAttribute(new ReferenceDefinition(ProcessElementAttributes.PM_DISCIPLINE, 9, new String[]{"PMDiscipline"}));
      // The PM author and both date-time properties are AttributeDefinitions with code 14, not
      // references like the PM entries above.
      addAttribute(new AttributeDefinition(ProcessElementAttributes.PM_AUTHOR, 14));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.PM_CREATE_DATE_TIME, 14));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.PM_LAST_MODIFIED, 14));
      addAttribute(new AttributeDefinition(ProcessElementAttributes.USER_ID, 14));
      // Shares code 5 with QUALITY_SCORE and is the last property registered.
      addAttribute(new AttributeDefinition(ProcessElementAttributes.USER_ID_LAST_NUMERIC_VALUE, 5));
   }
}
