package app.model;

import java.io.IOException;

/**
 * Every override here calls the ModelElement version with the same arguments and adds nothing.
 * Behaviour is therefore inherited unchanged, and editing one of them affects only this type.
 */
public class NamedLookupAdapter extends ModelElement
{
    public NamedLookupAdapter(final ElementType elementType) {
        super(elementType);
    }
    
    @Override
    public PropertyDescriptor getPropertyDescriptor(final String s) {
        return super.getPropertyDescriptor(s);
    }
    
    @Override
    public ChangeListener2 getChangeListener(final String s) {
        return super.getChangeListener(s);
    }
    
    @Override
    protected XmlElement writeElement(final WriteContext writeContext) throws IOException {
        return super.writeElement(writeContext);
    }
    
    @Override
    protected void readAttributes(final XmlElement xmlElement, final XmlReader xmlReader, final ReadOptions readOptions) throws IOException, ParseException {
        super.readAttributes(xmlElement, xmlReader, readOptions);
    }
    
    @Override
    protected void readChildren(final XmlElement xmlElement, final XmlReader xmlReader, final ReadOptions readOptions) throws IOException, ParseException {
        super.readChildren(xmlElement, xmlReader, readOptions);
    }
}
