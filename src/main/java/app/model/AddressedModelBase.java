/*
 * Shape import step that builds a ModelInstanceFactory and copies the simulacianModelAddress
 * attribute onto it after the inherited configuration.
 */
package app.model;

public abstract class AddressedModelBase extends LinkPersistence
{
	@Override
	protected DiagramElement2 createShape(DataNode from)
	{
		return new ModelInstanceFactory();
	}

	@Override
	protected void configureShape(DataNode from, DiagramElement2 to, DiagramOptions3 layoutOptions, ImportContext idMap)
    {
		super.configureShape(from, to, layoutOptions, idMap);
		// The cast relies on createShape having produced a ModelInstanceFactoryBase subclass.
		ModelInstanceFactoryBase model =
        	(ModelInstanceFactoryBase)to;

		// When the attribute is absent, the model's current address is kept as the default.
		model.setSimulacianModelAddress(from.getAttribute("simulacianModelAddress",
			model.getSimulacianModelAddress()));
    }
}
