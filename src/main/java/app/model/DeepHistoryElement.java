/*
 * Diagram element whose type is fixed to ModelElementTypes.deepHistory at construction.
 */
package app.model;

public class DeepHistoryElement extends DiagramElement3 {

	public DeepHistoryElement() {
		super(ModelElementTypes.deepHistory);
	}
}
