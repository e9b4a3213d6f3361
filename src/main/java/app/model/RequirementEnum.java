package app.model;

/**
 * An enumeration offered by the requirement diagram options: its id, its name and its values.
 */
public class RequirementEnum {
	private String id;
	private String name;
	private String[] values;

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

	public String[] getValues() {
		return values;
	}

	public void setValues(String[] values) {
		this.values = values;
	}
}
