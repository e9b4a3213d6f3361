/*
 * Defines the string identifiers for the business-rule element kinds as interface constants, which
 * are implicitly public, static and final. Each value is the field name with a leading capital and
 * a "DM" prefix, for example condition gives "DMCondition".
 */
package app.model;

public interface BusinessRuleTypes
{
  public String  businessDecision			   =  "DMBusinessDecision";		
  public String  businessLogicInstance		   =  "DMBusinessLogicInstance";
  public String  conditionResultValueContainer =  "DMConditionResultValueContainer";
  public String  conditionOperatorValueContainer	  =  "DMConditionOperatorValueContainer";
  public String  conclusionValue			   =  "DMConclusionValue";
  public String  conditionCell				   =  "DMConditionCell";		
  public String  condition					   =  "DMCondition";	
  public String  ruleFamily					   =  "DMRuleFamily";	
  public String  influence				   =  "DMInfluence";
  public String  subConditionCell		           =  "DMSubConditionCell";	
  public String  decisionRuleFamilyRelationship = "DMDecisionRuleFamilyRelationship";
}
