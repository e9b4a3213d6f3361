package app.model;

/**
 * The watermark element of report options.
 */
public class WatermarkModel extends ModelElement35 {
	public WatermarkModel(ElementType type) {
		super(type);
	}
}
