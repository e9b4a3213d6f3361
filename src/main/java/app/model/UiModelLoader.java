package app.model;

/**
 * Loading step for the project's "uimodel" element, whose content is not recorded in this code base; it
 * leaves the model as loaded.
 */
public class UiModelLoader
{
	public void load(XmlElement uiModel, AddressUtil addressBook, DiagramContainer container)
	{
	}
}
