package app.model;

/**
 * The shape a diagram panel reader (AbstractEditorBase) loads: a shape with a kind number.
 */
public abstract class DiagramPanelShape extends DiagramElement3 {

	private int kind;

	protected DiagramPanelShape() {
		super("DiagramPanel");
	}

	public int getKind() {
		return kind;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}
}
