package app.model;

/**
 * Base of the message connectors of sequence diagrams; a subclass passes its own type name.
 */
public abstract class SequenceMessageStyle extends Connector {

	protected SequenceMessageStyle(String name) {
		super(name);
	}

	/** The message's display settings and options, as flag masks. */
	private int settings;
	private int options;

	public int getSettings() {
		return settings;
	}

	public void setSettings(int settings) {
		this.settings = settings;
	}

	public int getOptions() {
		return options;
	}

	public void setOptions(int options) {
		this.options = options;
	}
}
