package app.model;

/**
 * Reports itself as not editable, movable or resizable. isAvailable reads a shared flag and cannot
 * be overridden.
 */
public class NonEditableElement extends ElementBase
{	
	public final boolean isAvailable()
	{
		return ModelFlags.available;
    }
    
    public boolean isEditable()
    {
        return false;
    }    

	public boolean isMovable()
	{
		return false;
	}

	public boolean isResizable()
	{
		return false;
    }    

	// The requested value is ignored; the flag is always cleared.
	public void setEditable( boolean value )
	{
        super.setEditable( false );
    }
}
