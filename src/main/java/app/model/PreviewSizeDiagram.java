package app.model;

/**
 * The overview diagram with the ratio of its diagram previews, kept as a diagram setting under its
 * record name (-1 until set, as the application default).
 */
public class PreviewSizeDiagram extends DiagramBase2 {

	public PreviewSizeDiagram() {
		super(ModelElementTypes.overviewDiagram, null, true);
	}

	public double getPreviewSizeRatio() {
		return getDouble("previewSizeRatio", -1);
	}
}
