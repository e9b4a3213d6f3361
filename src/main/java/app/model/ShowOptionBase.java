/*
 * Shape import step that builds an ArchiMateApplicationInterfaceElement and copies the showOption
 * integer onto it.
 */
package app.model;

public abstract class ShowOptionBase extends LinkPersistence
{
	
	@Override
	protected DiagramElement2 createShape(DataNode from)
	{
		return new ArchiMateApplicationInterfaceElement();
	}

	@Override
	protected void configureShape(DataNode from, DiagramElement2 to, DiagramOptions3 layoutOptions, ImportContext idMap)
    {
		super.configureShape(from, to, layoutOptions, idMap);
		// The cast relies on createShape's element being a ShowOptionDiagram.
		ShowOptionDiagram ele = (ShowOptionDiagram)to;

		// An absent attribute keeps the element's current option.
		ele.setShowOption(from.getInt("showOption",
			ele.getShowOption()));
    }
}
