package app.model;

import java.io.IOException;

/**
 * Base of the elements whose multiplicity can carry constraints: its short caption, whether the
 * multiplicity constraints are shown, and how that flag is read from a saved element.
 */
public abstract class MultiplicityElementBase
{
	private final String shortCaption;

	/** Shown unless the saved element says otherwise. */
	private boolean showMultiplicityConstraints = true;

	public MultiplicityElementBase(String shortCaption)
	{
		this.shortCaption = shortCaption;
	}

	public boolean isShowMultiplicityConstraints()
	{
		return showMultiplicityConstraints;
	}

	public void setShowMultiplicityConstraints(boolean show)
	{
		showMultiplicityConstraints = show;
	}

	/** Whether the multiplicity carries a constraint; the plain multiplicity carries none. */
	public boolean isMultiplicityConstrained()
	{
		return false;
	}

	public abstract boolean hasUniquenessConstraint();

	public abstract boolean hasMandatoryConstraint();

	public abstract boolean hasFrequencyConstraint();

	public abstract boolean hasValueConstraint();

	/** Reads the "showMultiplicityConstraints" flag; a saved element without it keeps the current one. */
	protected void readMultiplicityFlag(XmlElement element, ReadContext context) throws IOException, ParseException
	{
		PropertyValue value = element.getProperty("showMultiplicityConstraints");
		if (value != null && value.getValue() != null)
			setShowMultiplicityConstraints(Boolean.parseBoolean(value.getValue().toString()));
	}
}
