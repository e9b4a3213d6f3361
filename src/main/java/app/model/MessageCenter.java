package app.model;

/**
 * Where the problems met while working on a project are told; they are written to the log.
 */
public class MessageCenter {
	private static final MessageCenter instance = new MessageCenter();

	public static MessageCenter getInstance() {
		return instance;
	}

	public void post(ErrorReport report) {
		Logger.warn(report.toString());
	}
}
