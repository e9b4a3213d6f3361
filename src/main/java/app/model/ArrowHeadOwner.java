package app.model;

/**
 * Owner of arrow head - connectors
 */
public class ArrowHeadOwner
{

	/** owner of arrow */
	private final Connector owner;

	/** cached shape */
	private FigureModel arrowHead = null;

	/**
	 * Creation of owner.
	 * 
	 * @param owner
	 *            owner of the record
	 */
	public ArrowHeadOwner(Connector owner)
	{
		this.owner = owner;
		arrowHead = null;
	}

	/**
	 * Get owner of the arrow head
	 * 
	 * @return connector, which uses this arrow.
	 */
	public Connector getOwner()
	{
		return owner;
	}

	/**
	 * Current arrow head.
	 * 
	 * @return arrow head or null, when arrow is missing.
	 */
	public FigureModel getArrowHead()
	{
		return arrowHead;
	}

	/**
	 * Setter of the arrow head.
	 * 
	 * @param newValue
	 *            new value for arrow head.
	 */
	public void setArrowHead(FigureModel newValue)
	{
		// This is a reference comparison: setting the same instance again neither restyles it nor
		// notifies the owner.
		if (newValue != arrowHead)
		{
			if (arrowHead != null)
			{
			}

			// set new one
			arrowHead = newValue;

			// update new one
			if (arrowHead != null)
			{
				// A new head takes its width and color from the connector's line. The width is
				// truncated to int, so 1.8 becomes 1.
				StrokeStyle geometry = owner.getLineModel();

				arrowHead.setLineWidth((int) geometry.getWidth());
				arrowHead.setColor(geometry.getColor());
			}

			// inform owner
			owner.firePropertyChanged("arrowHead", null); //$NON-NLS-1$
		}
	}

	/**
	 * Tests, whether this data uses the same style as the other one, or brings
	 * both information about they are empty.
	 * 
	 * @param other
	 *            other data for comparison
	 * @return true, when both uses same arrow head style or both are missing,
	 *         false otherwise.
	 */
	public boolean hasSameArrowHead(ArrowHeadOwner other)
	{
		// arrows
		FigureModel arrow1 = getArrowHead();
		// other must not be null.
		FigureModel arrow2 = other.getArrowHead();

		if (arrow1 == null)
		{
			return (arrow2 == null);
		}
		else
		{
			return (arrow2 != null) ? arrow1.hasSameStyle(arrow2) : false;
		}
	}

	/**
	 * Copies given line style to other data.
	 * 
	 * @param other
	 *            target data
	 */
	public void copyArrowHeadTo(ArrowHeadOwner other)
	{
		// arrows
		FigureModel arrow1 = getArrowHead();
		if (arrow1 == null)
		{
			other.setArrowHead(null);
		}
		else
		{
			// The target receives arrow1.copy() rather than arrow1, and its setArrowHead restyles
			// that head from the target's own connector line.
			other.setArrowHead(arrow1.copy());
		}
	}

}
