package app.model;

/**
 * Takes the lines a child process prints, in place of the launcher's own collecting.
 */
public interface LineHandler {
	/**
	 * line comes without its line break; streamName tells which output it came from ("stdout" or
	 * "stderr").
	 */
	void handleLine(String line, String streamName);
}
