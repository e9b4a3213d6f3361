package app.model;

/**
 * Adapts a WatermarkModel to the plugin's WatermarkOption.
 */
public class WatermarkOptionImpl extends ModelElement48 implements WatermarkOption {
	protected final WatermarkModel model;

	public WatermarkOptionImpl(ModelNode2 node) {
		model = (WatermarkModel) node;
	}

	@Override
	public ModelNode2 getModel2() {
		return model;
	}
}
