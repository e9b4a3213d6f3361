package app.model;

/**
 * The shape of a user interface panel ("UIPanel").
 */
public class UIPanelElement extends AbstractUiPanel {

	public UIPanelElement() {
		super();
	}
}
