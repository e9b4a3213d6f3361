package app.model;

/**
 * How a diagram component is drawn: its margins, whether its border and grid show, and whether
 * its corners are rounded.
 */
public class StyleSettings {
	private int horizontalMargin;
	private int verticalMargin;
	private boolean borderVisible;
	private boolean gridVisible;
	private boolean rounded;

	public void setHorizontalMargin(int horizontalMargin) {
		this.horizontalMargin = horizontalMargin;
	}

	public void setVerticalMargin(int verticalMargin) {
		this.verticalMargin = verticalMargin;
	}

	public void setBorderVisible(boolean borderVisible) {
		this.borderVisible = borderVisible;
	}

	public void setGridVisible(boolean gridVisible) {
		this.gridVisible = gridVisible;
	}

	public boolean isGridVisible() {
		return gridVisible;
	}

	public void setRounded(boolean rounded) {
		this.rounded = rounded;
	}
}
