package app.model;

/**
 * A bitmap shape definition of the project, kept in its DiagramContainer: its id and name.
 */
public class BitmapShapeData {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
