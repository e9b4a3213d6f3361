/*
 * A parameter set that also holds a realizeTo text, a version number and an iteration number, all
 * saved to and loaded from its XML element. Saving writes only the values that differ from null or
 * zero. Loading passes each current value as the fallback and routes the result through its
 * setter. Each setter acts only on a real change: it stores the value, calls commitChange, fires a
 * change event with the old and new value, then calls registerChange.
 */
package app.model;

import java.io.IOException;

/**
 * The parameter set element as its wrapper sees it: a ParameterSet with the realizeTo text and the
 * version and iteration numbers.
 */
public class ParameterSetModel extends ParameterSet {
	private String realizeTo = null;
	private int versionNumber = 0;
	private int iterationNumber = 0;

	public ParameterSetModel(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// A zero or null value is left out, so a value of 3 is written while 0 adds nothing.
		XmlElement element = super.buildSaveStateInner(context);
		if (this.realizeTo != null) {
			this.writeString(element, "realizeTo", this.realizeTo);
		}
		if (this.versionNumber != 0) {
			this.writeInt(element, "versionNumber", this.versionNumber);
		}
		if (this.iterationNumber != 0) {
			this.writeInt(element, "iterationNumber", this.iterationNumber);
		}
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		// Going through the setters means a loaded value that differs from the current one fires a
		// change event just as an edit would.
		this.setRealizeTo(this.readString(element, "realizeTo", this.realizeTo));
		this.setVersionNumber(this.readInt(element, "versionNumber", this.versionNumber));
		this.setIterationNumber(this.readInt(element, "iterationNumber", this.iterationNumber));
	}

	public void setRealizeTo(String realizeTo) {
		// A same-reference check runs before equals, so null to null counts as no change, while
		// "a" to null or null to "a" counts as a change.
		if (this.realizeTo != realizeTo && (this.realizeTo == null || !this.realizeTo.equals(realizeTo))) {
			String oldRealizeTo = this.realizeTo;
			this.realizeTo = realizeTo;
			this.commitChange();
			this.fireChange("realizeTo", (Object)oldRealizeTo, (Object)realizeTo);
			this.registerChange();
		}
	}

	public String getRealizeTo() {
		return this.realizeTo;
	}

	public void setVersionNumber(int versionNumber) {
		if (this.versionNumber != versionNumber) {
			int oldVersionNumber = this.versionNumber;
			this.versionNumber = versionNumber;
			this.commitChange();
			this.fireChange("versionNumber", oldVersionNumber, versionNumber);
			this.registerChange();
		}
	}

	public int getVersionNumber() {
		return this.versionNumber;
	}

	public void setIterationNumber(int iterationNumber) {
		if (this.iterationNumber != iterationNumber) {
			int oldIterationNumber = this.iterationNumber;
			this.iterationNumber = iterationNumber;
			this.commitChange();
			this.fireChange("iterationNumber", oldIterationNumber, iterationNumber);
			this.registerChange();
		}
	}

	public int getIterationNumber() {
		return this.iterationNumber;
	}

	/**
	 * The four user id accessors below forward to the inherited capital-ID forms.
	 */
	public void setUserId(String userId) {
		setUserID(userId);
	}

	public String getUserId() {
		return getUserID();
	}

	public void setUserIdLastNumericValue(int value) {
		setUserIDLastNumericValue(value);
	}

	public int getUserIdLastNumericValue() {
		return getUserIDLastNumericValue();
	}

	/** The documentation text, with the prefix form when asked (ParameterSet's html flag). */
	public String getNameText(boolean withPrefix) {
		return getDocumentationText(withPrefix);
	}
}
