package app.model;

/**
 * Plugin property of a property that holds an element or, instead, a text: the value is the
 * element's wrapper or the text, and a wrapper or a text can be set.
 */
public class TextReferenceAdapter extends DescriptorProperty
{
	public TextReferenceAdapter(ValueAttribute target)
	{
		super(target, 'j');
	}
}
