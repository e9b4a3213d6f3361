package app.model;

/**
 * Builds a DependencyElement for parameter-node data. Setup adds nothing beyond the base class.
 */
public class ParameterNodeFactory extends NodeFactoryBase {

	@Override
	protected DiagramElement2 createElement(DataNode info) {
		return new DependencyElement();
	}

	@Override
	protected void initializeElement(DataNode info, DiagramElement2 el, DiagramOptions3 options, ImportContext context) {
		super.initializeElement(info, el, options, context);
		DependencyElement parameterNodeExp = (DependencyElement)el;
	}
}
