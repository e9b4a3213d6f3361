package app.model;

/**
 * A business rule shape: names the business rule model it shows.
 */
public interface BusinessRuleShape
{
	String getBusinessRuleModelId();
}
