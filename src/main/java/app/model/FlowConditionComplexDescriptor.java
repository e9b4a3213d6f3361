/*
 * Describes the Condition3 model class under the name "BPMIFlowConditionComplex" with display name
 * "Condition". The constructor passes fixed settings to ClassDescriptor and then registers 21
 * property definitions: plain attributes by name and numeric code, and references by name, code
 * and the type names they may point to.
 */
package app.model;

public class FlowConditionComplexDescriptor extends ClassDescriptor {

  public FlowConditionComplexDescriptor() {
    super(app.model.Condition3.class, "BPMIFlowConditionComplex",false,0,new String[] {},1,false,new String[] {},new String[] {},false,false,true,false);
    setDisplayName("Condition");

    // qualityScore and userIDLastNumericValue use code 5, documentation alone uses 16, and every
    // other plain attribute here uses 14.
    addAttribute(new AttributeDefinition("qualityScore", 5));
    
    addAttribute(new AttributeDefinition("qualityReason", 14));
    
    // comments, voices and references share code 7, and the seven pm references below share 9.
    // Each reference lists exactly one allowed target type name.
    addAttribute(new ReferenceDefinition("comments", 7,new String[]{"Comment"}));
    
    addAttribute(new AttributeDefinition("documentation", 16));
    
    addAttribute(new ReferenceDefinition("voices", 7,new String[]{"Voice"}));
    
    addAttribute(new ReferenceDefinition("references", 7,new String[]{"Reference"}));
    
    addAttribute(new AttributeDefinition("transitFrom", 14));
    
    addAttribute(new AttributeDefinition("transitTo", 14));
    
    addAttribute(new ReferenceDefinition("pmStatus", 9,new String[]{"PMStatus"}));
    
    addAttribute(new ReferenceDefinition("pmDifficulty", 9,new String[]{"PMDifficulty"}));
    
    addAttribute(new ReferenceDefinition("pmPriority", 9,new String[]{"PMPriority"}));
    
    addAttribute(new ReferenceDefinition("pmVersion", 9,new String[]{"PMVersion"}));
    
    addAttribute(new ReferenceDefinition("pmIteration", 9,new String[]{"PMIteration"}));
    
    addAttribute(new ReferenceDefinition("pmPhase", 9,new String[]{"PMPhase"}));
    
    addAttribute(new ReferenceDefinition("pmDiscipline", 9,new String[]{"PMDiscipline"}));
    
    addAttribute(new AttributeDefinition("pmAuthor", 14));
    
    addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
    
    addAttribute(new AttributeDefinition("pmLastModified", 14));
    
    addAttribute(new AttributeDefinition("userID", 14));
    
    addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    
    addAttribute(new AttributeDefinition("condition", 14));
  }
}
