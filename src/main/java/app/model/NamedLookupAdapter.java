/*
 * A concrete model element built from an ElementType that adds v.IWSDLContainer to ModelElement's
 * type. Each of its five overrides passes its arguments straight to the superclass, so property
 * lookup, saving and loading all behave exactly as in ModelElement.
 */
package app.model;

import java.io.IOException;

/**
 * The class is not abstract, so every abstract method of v.IWSDLContainer must already be
 * implemented either by ModelElement or by these overrides, or the class would not compile.
 */
public class NamedLookupAdapter extends ModelElement implements v.IWSDLContainer
{
    public NamedLookupAdapter(final ElementType elementType) {
        super(elementType);
    }
    
    @Override
    public PropertyDescriptor getProperty(final String s) {
        return super.getProperty(s);
    }
    
    @Override
    public ChangeListener2 getReferenceProperty(final String s) {
        return super.getReferenceProperty(s);
    }
    
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext writeContext) throws IOException {
        return super.buildSaveStateInner(writeContext);
    }
    
    @Override
    protected void loadChildren(final XmlElement xmlElement, final ReadContext xmlReader, final ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, xmlReader, readOptions);
    }
    
    @Override
    protected void loadExtras(final XmlElement xmlElement, final ReadContext xmlReader, final ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, xmlReader, readOptions);
    }
}
