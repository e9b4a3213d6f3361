/*
 * Abstract base for regular-polygon shape types: it hands a type string to AbstractNamedType,
 * defaulting to "SERegularPolygonShape", and its writeProperties override returns the superclass
 * result unchanged.
 */
package app.model;

import java.util.Collection;

/**
 * 正多边形。
 */
public abstract class AbstractRegularPolygonShape extends AbstractNamedType{

	protected AbstractRegularPolygonShape( String type ){
        super( type );
    }

	public AbstractRegularPolygonShape(){
        super( "SERegularPolygonShape" );
    }

	/**
	 * 沿用父类的结果；图元必须是正多边形。
	 * @param or 之前样式
	 * @param diagramElement
	 * @param changeCollection
	 * @return
	 */
	@Override
	protected DataNode writeProperties( DataNode or, DiagramElement2 diagramElement, Collection changeCollection ){
		DataNode defaultValue = super.writeProperties( or, diagramElement, changeCollection );
        // The cast requires a RegularPolygonShapeBase; any other element makes this method fail
        // with ClassCastException.
        RegularPolygonShapeBase shapeBase = (RegularPolygonShapeBase)diagramElement;
        return defaultValue;
	}
}
