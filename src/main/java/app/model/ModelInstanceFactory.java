package app.model;

public
class ModelInstanceFactory extends ModelInstanceFactoryBase
{
	/**
	 * Creates a new model instance.
	 *
	 * @return a new model instance.
	 */
	@Override
	public ModelInstance createInstance()
	{
		// Each call returns a new ModelInstanceImpl; no instance is cached or shared.
		return
			new ModelInstanceImpl();
	}
}
