package app.model;

/**
 * Base of the diagrams that keep a style code.
 */
public abstract class StyledElement extends DiagramBase2 {

	private int styleCode;

	public void setStyleCode(int styleCode) {
		this.styleCode = styleCode;
	}

	public int getStyleCode() {
		return styleCode;
	}
}
