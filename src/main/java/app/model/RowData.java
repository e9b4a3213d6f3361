package app.model;

/**
 * One row of a CRC card: the id of the data it shows, its height and whether it is shown.
 */
public class RowData {

	private String id;
	private int height;
	private boolean visible = true;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
