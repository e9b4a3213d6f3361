package app.model;

/**
 * A diagram shape that keeps how it anchors to its parent and how it may be resized.
 */
public abstract class ShapeModel extends DiagramElement3
{
	private int anchorMode;
	private int resizeMode;

	protected ShapeModel(String key)
	{
		super(key);
	}

	public void setAnchorMode(int anchorMode)
	{
		this.anchorMode = anchorMode;
	}

	public int getResizeMode()
	{
		return resizeMode;
	}

	public void setResizeMode(int resizeMode)
	{
		this.resizeMode = resizeMode;
	}
}
