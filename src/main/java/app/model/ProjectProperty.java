package app.model;

/**
 * A named property of the project whose content is kept in its own file of the archive,
 * "projectPropertiesFiles/&lt;file name&gt;"; the project entry names the file.
 */
public class ProjectProperty {
	private final String name;
	private final String fileName;
	private XmlElement content;

	public ProjectProperty(String name, String fileName) {
		this.name = name;
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * Takes the content read from the property's file.
	 */
	public void load(XmlElement root, ModelSupport context) {
		content = root;
	}
}
