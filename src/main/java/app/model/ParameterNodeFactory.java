/*
 * Creates ActivityParameterNodeElement shapes for link persistence. configureShape runs the
 * parent's setup and then casts the shape, so it expects shapes from createShape.
 */
package app.model;

public class ParameterNodeFactory extends LinkPersistence {

	@Override
	protected DiagramElement2 createShape(DataNode info) {
		return new ActivityParameterNodeElement();
	}

	@Override
	protected void configureShape(DataNode info, DiagramElement2 el, DiagramOptions3 options, ImportContext context) {
		super.configureShape(info, el, options, context);
		ActivityParameterNodeElement parameterNodeExp = (ActivityParameterNodeElement)el;
	}
}
