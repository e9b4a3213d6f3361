package app.model;

public class TextualNode extends AnnotationElement implements v.IBPTextAnnotation
{

    /**
     * Appends the text suffix to a base name.
     */
    public static String appendTextSuffix(String name)
    {
	// For example, "order" gives "order_text". A null name throws NullPointerException.
	StringBuffer buf=new StringBuffer(name);
	buf.append("_text");
	return buf.toString();
    }

    /**
     *
     * @param type1 the element type
     */
    public TextualNode(ElementType type1)
    {
    	super(type1);
    }

    /**
     * Each call wraps this node in a new adapter; none is kept between calls.
     */
    private ElementNaming createTextHolder()
    {
	return new ElementAdapter2(this);
    }

    public String getText3()
    {
	return TextHelper.getText(createTextHolder());
    }

    public void setText3(String name)
    {
	TextHelper.setText(createTextHolder(),name);
    }
    public String getTextOption(boolean full)
    {
	return TextHelper.formatText(createTextHolder(),full);
    }
    public void setTextRaw(String value)
    {
	TextHelper.setRawText(createTextHolder(),value);
    }

    /**
     * The kind of a node's text: the node id with the text suffix.
     */
    public static String kindOf(String id)
    {
	return appendTextSuffix(id);
    }

    public String getId()
    {
	return getElementId();
    }

    /**
     * Sets the shown text as it is given: the plain name.
     */
    public void setDisplayName(String displayName)
    {
	setName(displayName);
    }

    /**
     * The label, qualified by the owners' names when detailed.
     */
    public String formatLabel(boolean detailed)
    {
	return NameUtil.getDisplayName(this, detailed);
    }

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
	fireChange(propertyName, oldValue, newValue);
    }

    /**
     * Puts the label back to the plain name.
     */
    public void resetLabel()
    {
	setLabel(getName());
    }

    /**
     * Registers the node as changed so that its views are drawn again.
     */
    public void fireChanged()
    {
	refresh();
    }

}
