/*
 * Element type whose descriptor is a new DataStoreDescriptor.
 */
package app.model;

public class BPDataStoreElement
	extends ElementTypeBase
{
	@Override
	public ElementDescriptor createDescriptor()
	{
		return new DataStoreDescriptor();
	}
}
