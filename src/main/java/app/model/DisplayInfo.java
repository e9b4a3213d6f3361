/*
 * Plain data holder for a title, subtitle, name, description and an array of DisplayParameter
 * entries, each read and written through a getter and setter pair with no checks.
 */
package app.model;

public class DisplayInfo{
	private String title;
	private String subtitle;
	private String name;
	private String description;
	private DisplayParameter[] parameters;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String value) {
		this.subtitle = value;
	}

	public DisplayParameter[] getParameters() {
		return parameters;
	}

	/**
	 * Stores the caller's array reference itself, so later changes to that array show through
	 * getParameters.
	 */
	public void setParameters(DisplayParameter[] parameters) {
		this.parameters = parameters;
	}
}
