package app.model;

/**
 * Upgrade step whose changes are not recorded in this code base; it leaves the model as loaded.
 */
public class UseCaseConverter
{
	public void convertUseCase(StereotypeTaggedValueCleaner stereotype, Object values)
	{
	}
}
