/*
 * Supplies LockableViewElement shapes for data nodes and leaves their configuration to the base
 * class.
 */
package app.model;

public abstract class AbstractDiagramView extends LinkPersistence
{    
	protected DiagramElement2 createShape( DataNode c )
	{
		return new LockableViewElement();
	}
	               
	protected void configureShape
	( 
		DataNode c, 
		DiagramElement2 e, 
		DiagramOptions3 dr, 
		ImportContext r 
	)
	{
		super.configureShape( c, e, dr, r );
		
		// The cast throws ClassCastException if e is not a LockableViewElement.
		LockableViewElement ee = (LockableViewElement)e;        
	}           	
}
