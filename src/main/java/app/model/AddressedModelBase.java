package app.model;

public abstract class AddressedModelBase extends ElementPersistence
{
	@Override
	protected DiagramElement2 createElement(DataNode from)
	{
		return new ModelInstanceFactory();
	}

	@Override
	protected void readProperties(DataNode from, DiagramElement2 to, DiagramOptions3 layoutOptions, ImportContext idMap)
    {
		super.readProperties(from, to, layoutOptions, idMap);
		// The cast requires the element passed in to be a ModelInstanceFactoryBase.
		ModelInstanceFactoryBase model =
        	(ModelInstanceFactoryBase)to;

		// The element's current address is passed as the fallback value.
		model.setSimulacianModelAddress(from.getString("simulacianModelAddress",
			model.getSimulacianModelAddress()));
    }
}
