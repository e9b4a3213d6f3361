package app.model;

/**
 * A project's option values; only the first two are known from the callers, whose meaning is not.
 */
public class Options {

	private Object first;
	private Object second;

	public Object getFirst() {
		return first;
	}

	public void setFirst(Object first) {
		this.first = first;
	}

	public Object getSecond() {
		return second;
	}

	public void setSecond(Object second) {
		this.second = second;
	}
}
