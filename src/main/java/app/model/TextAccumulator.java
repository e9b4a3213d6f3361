package app.model;

/**
 * Context of a load: the messages the load gives the user are reported as warnings.
 */
public class TextAccumulator {
	public void addMessage(String text) {
		Logger.warn(text);
	}
}
