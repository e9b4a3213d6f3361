package app.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The project's own properties (author, company, description, project name) and the handlers
 * that restore the view states saved with them, by view key. Loading sets them between
 * beginUpdate and endUpdate.
 */
public class ProjectInfo {
	private String author;
	private String company;
	private String description;
	private String projectName;
	private final Map<String, ViewStateHandler> handlers = new HashMap<>();
	private int updateDepth;
	/** The properties kept in files of their own, by name, in the order they were read. */
	private final Map<String, ProjectProperty> properties = new LinkedHashMap<>();

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getAuthor() {
		return author;
	}

	public String getCompany() {
		return company;
	}

	public String getDescription() {
		return description;
	}

	public String getProjectName() {
		return projectName;
	}

	/**
	 * The handler for the saved view state of that key, or null.
	 */
	public ViewStateHandler getHandler(String viewKey) {
		return handlers.get(viewKey);
	}

	/**
	 * Brackets nest; each beginUpdate is paired with an endUpdate.
	 */
	public void beginUpdate() {
		updateDepth++;
	}

	public void endUpdate() {
		if (updateDepth > 0) {
			updateDepth--;
		}
	}

	/**
	 * Records the property of that name, whose content is in the archive file named by value.
	 */
	public void put(String name, String value) {
		properties.put(name, new ProjectProperty(name, value));
	}

	/** Checks the properties; no rule for them is recorded in this code base, so all pass. */
	public void validate() {
	}

	/**
	 * The ProjectProperty entries.
	 */
	public Iterator iterator() {
		return properties.values().iterator();
	}
}
