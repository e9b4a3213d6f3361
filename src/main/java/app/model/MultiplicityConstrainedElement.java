/*
 * Reports an element as multiplicity-constrained when the base class does or when it has a
 * uniqueness, mandatory, frequency or value constraint. While reading older models it may switch
 * off the show-constraints flag.
 */
package app.model;

import java.io.IOException;

public abstract class MultiplicityConstrainedElement extends MultiplicityElementBase
{
	public MultiplicityConstrainedElement(String shortCaption)
	{
		super(shortCaption);
	}
	
	@Override
	public boolean isMultiplicityConstrained()
	{
		return super.isMultiplicityConstrained() || hasUniquenessConstraint() || hasMandatoryConstraint() || hasFrequencyConstraint() || hasValueConstraint();
	}

	@Override
	protected void readMultiplicityFlag(XmlElement element, ReadContext context) throws IOException, ParseException
	{
		super.readMultiplicityFlag(element, context);
		// Must convert old models
		if ("20080912".compareTo(context.getVersion()) >= 0)
		{
			if (isShowMultiplicityConstraints() && element.getProperty("showMultiplicityConstraints") == null)
			{
				setShowMultiplicityConstraints(false);
			}
		}
	}
}
