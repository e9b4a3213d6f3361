package app.model;

public class TextualNode extends AnnotationElement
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
	ElementAdapter2 holder=new ElementAdapter2(this);
	return holder;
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

}
