/*
 * Concrete ModelElement subclass, built from an ElementType context, that changes nothing. Each
 * override passes its arguments straight to the superclass and returns its result, so property
 * lookup, reference listeners, saving and loading all behave exactly as in ModelElement.
 */
package app.model;

import java.io.IOException;

public class DiagramElementAdapter extends ModelElement
{
    //*************************************************************************
    // Constructors
    //*************************************************************************
    public DiagramElementAdapter( ElementType context )
    {
        super( context );
    }

    //*************************************************************************
    // Implementation specific
    //*************************************************************************
    @Override
    public PropertyDescriptor getProperty( String name )
    {
        return super.getProperty( name );
    }

    @Override
    public ChangeListener2 getReferenceProperty( String name )
    {
        return super.getReferenceProperty( name );
    }

    /**
     * Saving produces just the superclass element; a field added to this class is lost on save
     * unless it is written here and read back in loadExtras.
     */
    @Override
    protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException
    {
        return super.buildSaveStateInner( context );
    }

    @Override
    protected void loadChildren( XmlElement xe, ReadContext xr, ReadOptions opts )
    throws IOException, ParseException
    {
        super.loadChildren( xe, xr, opts );
    }

    @Override
    protected void loadExtras(XmlElement xe, ReadContext xr, ReadOptions opts)
    throws IOException, ParseException
    {
        super.loadExtras( xe, xr, opts );
    }
}
