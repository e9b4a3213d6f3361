/*
 * Diagram-element base for progress bars, always typed as uiProgressBar.
 */
package app.model;

public abstract class ProgressBarModel extends DiagramElement3 {

	public ProgressBarModel() {
		super(ModelElementTypes.uiProgressBar);
	}
}
