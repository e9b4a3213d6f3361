package app.model;

/**
 * Formats exported content under the project's export options.
 */
public class ExportFormatter {
	private final ExportOptions options;

	public ExportFormatter(ExportOptions options) {
		this.options = options;
	}

	public ExportOptions getOptions() {
		return options;
	}
}
