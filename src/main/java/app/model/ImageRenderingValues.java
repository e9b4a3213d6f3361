package app.model;

/**
 * Image rendering values ("RDImageRenderingValues"), with the defaults of PropertyDefaults: the
 * affine transform parts as doubles, the print and original sizes as ints.
 */
public class ImageRenderingValues extends CodeDetailElement implements v.IRDImageRenderingValues {
	public ImageRenderingValues(ElementType type) {
		super(type, "RDImageRenderingValues",
				new String[] { "initiatedAffineTransform", "affineTransformScaleX", "affineTransformScaleY",
						"affineTransformShearX", "affineTransformShearY", "affineTransformTranslateX",
						"affineTransformTranslateY", "printWidth", "printHeight", "originalWidth", "originalHeight" },
				new Object[] { Boolean.FALSE, Double.valueOf(0), Double.valueOf(0), Double.valueOf(0), Double.valueOf(0),
						Double.valueOf(0), Double.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0),
						Integer.valueOf(0) });
	}
}
