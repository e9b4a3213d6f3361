/*
 * Loads a diagram element by creating a DefaultDiagramPanel as the new shape. Its setup is left to
 * the inherited configureShape, which receives every argument unchanged.
 */
package app.model;

public abstract class AbstractEditorBase extends LinkPersistence
{
	@Override
	protected DiagramElement2 createShape(DataNode into) 
	{
		return new DefaultDiagramPanel();
	}
	
	@Override
	protected void configureShape(DataNode from, DiagramElement2 target,
			                  DiagramOptions3 globalSettings, ImportContext loadContext) 
	{
		super.configureShape(from, target, globalSettings, loadContext);
		
		DiagramPanelShape realTarget = (DiagramPanelShape)target;
	}


}
