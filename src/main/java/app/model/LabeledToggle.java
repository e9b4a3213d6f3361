/*
 * Pairs a name with a boolean. The setters are private, so both values are fixed once the
 * constructor runs, and toString returns the name, even when it is null.
 */
package app.model;

public class LabeledToggle {
	private String name;
	private boolean flag;
	
	public LabeledToggle(final String name, final boolean flag) {
		setValues(name, flag);
	}
	
	private void setValues(final String name, final boolean flag) {
		setName(name);
		setFlag(flag);
	}
	
	private void setName(final String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	private void setFlag(final boolean flag) {
		this.flag = flag;
	}
	
	public boolean isFlag() {
		return flag;
	}
	
	@Override
	public String toString() {
		return getName();
	}
}
