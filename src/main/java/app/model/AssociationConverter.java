/*
 * Turns a persisted DataNode into an Association model element with two role ends and a matching
 * connector view, then attaches the ends to their shapes once those shapes exist. convertModel
 * creates the model and copies the name, documentation and each end's constraints, multiplicity,
 * name and navigability, then registers this converter under the node's id. convertView creates
 * the connector view. resolve runs afterwards and looks up the from and to shape ids to connect
 * both the view ends and the role participants. Failures in either conversion are logged and
 * posted as error reports rather than thrown.
 */
package app.model;

/**
 * AssociationConverter handles reading the DataNode for
 * an Association.  It creates the model element and the view
 * and sets the properties.
 *
 */
public class AssociationConverter extends ConnectorCodec
{
    /**
     * The created association, cast to RelationEndpoints. Its first and second ends are kept in
     * roleAEnd and roleBEnd so that resolve can set their participants.
     */
    protected RelationEndpoints association;

    protected ConnectorEnd roleAEnd;
    protected ConnectorEnd roleBEnd;

    protected final static String roleAConstraintsKey = "roleAConstraints";
    protected final static String roleAMultiplicityKey = "roleAMultiplicity";
    protected final static String roleANameKey = "roleAName";
    protected final static String roleANavigableKey = "roleANavigable";
    protected final static String roleBConstraintsKey = "roleBConstraints";
    protected final static String roleBMultiplicityKey = "roleBMultiplicity";
    protected final static String roleBNameKey = "roleBName";
    protected final static String roleBNavigableKey = "roleBNavigable";

    /**
     * Shape ids read in convertModel and held until resolve, because the shapes they name may not
     * be registered when the association is read.
     */
    private String fromShapeKey;
    private String toShapeKey;

    private Association5 associationView;

    /**
     * Fix the endpoints, because they may not have existed
     * when this object was created.
     */
    @Override
    public void resolve( ConvertedElementRegistry resolver)
    {
        // The flag is set before any work is done, so a chain of converters resolving one another
        // cannot re-enter this method and repeat it.
        if( resolved) return;
        resolved = true;
        try
        {
            // This needs both convertView and convertModel to have run first. Otherwise
            // associationView or roleAEnd is null, and the resulting exception is only logged.
            associationView.setElementModel( association);
            ConvertedElement endpoint1;
            if( fromShapeKey != null)
            {
                endpoint1 = resolver.find( fromShapeKey);
                // If no converter is registered under the id, that end is left unattached and no
                // error is raised.
                if( endpoint1 != null)
                {
                    // An endpoint that has not been resolved yet is resolved first, so that its
                    // view and model are set before they are read here.
                    if( !endpoint1.isResolved())
                        endpoint1.resolve( resolver);
                    // A qualifier converter stands in for the shape it qualifies. The association
                    // end attaches to the model and view of that target, not to the qualifier
                    // itself.
                    if( endpoint1 instanceof QualifierConverter)
                    {
                        ConvertedElement qualifierPair =
                            ((QualifierConverter)endpoint1).getQualifierTarget();
                        roleAEnd.setParticipant( (ContainerElement)qualifierPair.getModel());
                        associationView.setFromShape( (DiagramElement3)qualifierPair.getView());
                    }
                    else
                    {
                        associationView.setFromShape( (DiagramElement3)endpoint1.getView());
                        roleAEnd.setParticipant( (ContainerElement)endpoint1.getModel());
                    }
                }
            }
            // The to end follows the same steps as the from end, but fills roleBEnd and the to
            // shape.
            if( toShapeKey != null)
            {
                endpoint1 = resolver.find( toShapeKey);
                if( endpoint1 != null)
                {
                    if( !endpoint1.isResolved())
                        endpoint1.resolve( resolver);
                    if( endpoint1 instanceof QualifierConverter)
                    {
                        ConvertedElement qualifierPair =
                            ((QualifierConverter)endpoint1).getQualifierTarget();
                        roleBEnd.setParticipant( (ContainerElement)qualifierPair.getModel());
                        associationView.setToShape( (DiagramElement3)qualifierPair.getView());
                    }
                    else
                    {
                        associationView.setToShape( (DiagramElement3)endpoint1.getView());
                        roleBEnd.setParticipant( (ContainerElement)endpoint1.getModel());
                    }
                }
            }
        }
        catch( Exception e)
        {
            Logger.error( e);
        }
    }

    @Override
    public void convertModel( ChangeTracker tracker,
        ConvertedElementRegistry resolver, DataNode m, DiagramElement4 d)
    {
        try
        {
            association = (RelationEndpoints)
                tracker.createElement( "Association", true);
            String s = m.getString( "document");
            ((ModelElement35) association).setStringProperty( "document", s);
            fromShapeKey = m.getString( "fromShapeId");
            // Registering under the node's id lets other converters find this association in the
            // resolver during their own resolve.
            resolver.register( m.getString( "id"), this);
            s = m.getString( "name");
            association.setName( s);
            roleAEnd = association.getFirst();
            s = m.getString( roleAConstraintsKey);
            roleAEnd.setString( "documentation", s);
            s = m.getString( roleAMultiplicityKey);
            // An absent or empty multiplicity is stored as the literal Unspecified. For example,
            // an empty string becomes Unspecified, while "0..1" is kept as it is.
            if( s == null || s.length() == 0)
                roleAEnd.setValue( "multiplicity",
                    "Unspecified");
            else
                roleAEnd.setValue( "multiplicity", s);
            s = m.getString( roleANameKey);
            roleAEnd.setName( s);
            boolean navigable = m.getBoolean( roleANavigableKey);
            roleAEnd.setBoolean( "navigable", navigable);
            roleBEnd = association.getSecond();
            s = m.getString( roleBConstraintsKey);
            roleBEnd.setString( "documentation", s);
            s = m.getString( roleBMultiplicityKey);
            if( s == null || s.length() == 0)
                roleBEnd.setValue( "multiplicity",
                    "Unspecified");
            else
                roleBEnd.setValue( "multiplicity", s);
            s = m.getString( roleBNameKey);
            roleBEnd.setName( s);
            navigable = m.getBoolean( roleBNavigableKey);
            roleBEnd.setBoolean( "navigable", navigable);
            readCommonProperties( m, association);
            // The to shape id is read last. If any earlier step throws, toShapeKey stays null and
            // resolve skips the to end entirely.
            toShapeKey = m.getString( "toShapeId");
        }
        catch( Exception e)
        {
            Logger.error( e);
            ErrorReport report = new ErrorReport();
            report.setMessage( "Error in converting the model of Association");
            report.setSeverity( 4);
            MessageCenter.getInstance().post( report);
        }

    }

    @Override
    public DiagramElement2 getView()
    {
        return associationView;
    }

    @Override
    public void convertView( DiagramElement4 d, ConvertedElementRegistry resolver, DataNode m)
    {
        try
        {
            // On failure associationView stays null, so getView returns null and a later resolve
            // call fails inside its own try block.
            associationView = (Association5)
                d.createShape( "Association", true);
            readConnector( associationView, m);
        }
        catch( Exception e)
        {
            Logger.error( e);
            ErrorReport report = new ErrorReport();
            report.setMessage( "Error in converting the view of Association");
            report.setSeverity( 4);
            MessageCenter.getInstance().post( report);
        }
    }

    @Override
    public ModelNode2 getModel()
    {
        return association;
    }

}
