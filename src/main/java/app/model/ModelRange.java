package app.model;

/**
 * A run of text offsets that stands for one model element, from start (inclusive) to end
 * (exclusive).
 */
public class ModelRange
{
	final int start;
	final int end;

	public ModelRange(int start, int end)
	{
		this.start = start;
		this.end = end;
	}

	public boolean contains(int offset)
	{
		return start <= offset && offset < end;
	}
}
