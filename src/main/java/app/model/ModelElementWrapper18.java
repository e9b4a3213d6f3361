/*
 * Adapts a BoundTreeSession node to a typed element API, and every call reads or writes that one
 * shared node. Each typed child group (XMLModelElement, XMLModelAttribute, XMLModelText,
 * XMLNamespaceAttribute, ValueSpecification, XSDAnnotation) is read from the session by its type
 * string and turned back into a wrapper through create, while writes pass the argument's own node
 * to the session. Every set method calls checkModifiable first and then forwards to a session
 * property, often under a different name, such as setName storing the import location. Applying a
 * stereotype takes one of two paths: with no diagram subscriptions the stereotype list is edited
 * directly, otherwise a StereotypeTask runs through StereotypeService using the first view, the
 * stereotypes property holder and the repository's change tracker.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper18 extends ModelElement48 implements StereotypeHolder {

    /**
     * The single node behind every accessor; child groups, stereotype lists and scalar properties
     * are all held by it.
     */
    protected final BoundTreeSession wrapped;

    /**
     * Casts the given node to BoundTreeSession, so a node of any other class fails with
     * ClassCastException here rather than on first use.
     */
    public ModelElementWrapper18( final ModelNode2 m2 ) {
        this.wrapped = (BoundTreeSession) m2;
    }

    /**
     * Returns the session itself; other wrappers expose their nodes the same way, which is what
     * the add and remove methods here hand to the session.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.wrapped;
    }

    /**
     * Reaches the argument's node by casting it to ModelElement48, so a ProjectModel of another
     * class fails with ClassCastException; no type string is passed, unlike the typed getters.
     */
    public void addXMLModelElement( final app.model.ProjectModel v ) {
        checkModifiable();
        this.wrapped.addChild( ( (ModelElement48) v ).getModel2() );
    }

    public void removeXMLModelElement( final app.model.ProjectModel v ) {
        checkModifiable();
        this.wrapped.removeChild( ( (ModelElement48) v ).getModel2() );
    }

    /**
     * idx counts only children of type XMLModelElement, as given to getChild; the node found goes
     * through create and is cast to ProjectModel.
     */
    public app.model.ProjectModel getXMLModelElement( final int idx ) {
        return (app.model.ProjectModel) create( this.wrapped.getChild( "XMLModelElement", idx ) );
    }

    /**
     * Resolves the typed index to an element first and then removes that element by node, so
     * removal itself does not depend on position.
     */
    public void removeXMLModelElementAt( final int idx ) {
        checkModifiable();
        removeXMLModelElement( getXMLModelElement( idx ) );
    }

    /**
     * Collects the nodes of all given values into a fresh ElementList3 and hands them to
     * setChildren in a single call; a null entry in the array fails with NullPointerException at
     * getModel2.
     */
    public void addXMLModelElements( final app.model.ProjectModel[] values ) {
        checkModifiable();
        final ElementList3 nodes = new ElementList3();
        // A null array gives count 0, so an empty list still reaches setChildren; for example, two
        // values give a two-node list in array order.
        final int count = ( values == null ) ? 0 : values.length;
        for ( int i = 0; i < count; ++i ) {
            nodes.add( ( (ModelElement48) values[ i ] ).getModel2() );
        }
        this.wrapped.setChildren( nodes );
    }

    public int countXMLModelElements() {
        return this.wrapped.countChildren( "XMLModelElement" );
    }

    /**
     * The session iterator yields nodes; ElementIterator wraps it so callers receive element
     * wrappers.
     */
    public java.util.Iterator xmlModelElementIterator() {
        return new ElementIterator( this.wrapped.childIteratorOfType( "XMLModelElement" ) );
    }

    /**
     * Returns null when the session yields no array, otherwise an array of the same length with
     * each node converted by create; three XMLModelElement children give a three-entry array in
     * session order.
     */
    public app.model.ProjectModel[] getXMLModelElements() {
        final ModelNode2[] nodes = this.wrapped.getChildArrayOfType( "XMLModelElement" );
        if ( nodes == null ) {
            return null;
        }
        final int count = nodes.length;
        final app.model.ProjectModel[] result = new app.model.ProjectModel[ count ];
        for ( int i = 0; i < count; ++i ) {
            result[ i ] = (app.model.ProjectModel) create( nodes[ i ] );
        }
        return result;
    }

    /**
     * Wraps whatever getFirstChild returns for the type after checkModifiable; no new node is
     * built in this method.
     */
    public app.model.ProjectModel createXMLModelElement() {
        checkModifiable();
        return (app.model.ProjectModel) create( this.wrapped.getFirstChild( "XMLModelElement" ) );
    }

    /**
     * Looks up a child by both type string and name, so a same-named child of another type is not
     * matched.
     */
    public app.model.ProjectModel getXMLModelElementNamed( final String name ) {
        return (app.model.ProjectModel) create( this.wrapped.findChild( "XMLModelElement", name ) );
    }

    /**
     * Same pattern as the XMLModelElement group above, keyed by the XMLModelAttribute type string
     * and cast to XmlModelAttribute.
     */
    public void addXMLModelAttribute( final XmlModelAttribute v ) {
        checkModifiable();
        this.wrapped.addChild( ( (ModelElement48) v ).getModel2() );
    }

    public void removeXMLModelAttribute( final XmlModelAttribute v ) {
        checkModifiable();
        this.wrapped.removeChild( ( (ModelElement48) v ).getModel2() );
    }

    public XmlModelAttribute getXMLModelAttribute( final int idx ) {
        return (XmlModelAttribute) create( this.wrapped.getChild( "XMLModelAttribute", idx ) );
    }

    public void removeXMLModelAttributeAt( final int idx ) {
        checkModifiable();
        removeXMLModelAttribute( getXMLModelAttribute( idx ) );
    }

    /**
     * Same collect-then-setChildren step as addXMLModelElements, with null treated as empty.
     */
    public void addXMLModelAttributes( final XmlModelAttribute[] values ) {
        checkModifiable();
        final ElementList3 nodes = new ElementList3();
        final int count = ( values == null ) ? 0 : values.length;
        for ( int i = 0; i < count; ++i ) {
            nodes.add( ( (ModelElement48) values[ i ] ).getModel2() );
        }
        this.wrapped.setChildren( nodes );
    }

    public int countXMLModelAttributes() {
        return this.wrapped.countChildren( "XMLModelAttribute" );
    }

    public java.util.Iterator xmlModelAttributeIterator() {
        return new ElementIterator( this.wrapped.childIteratorOfType( "XMLModelAttribute" ) );
    }

    /**
     * Null from the session stays null; an empty array gives an empty XmlModelAttribute array.
     */
    public XmlModelAttribute[] getXMLModelAttributes() {
        final ModelNode2[] nodes = this.wrapped.getChildArrayOfType( "XMLModelAttribute" );
        if ( nodes == null ) {
            return null;
        }
        final int count = nodes.length;
        final XmlModelAttribute[] result = new XmlModelAttribute[ count ];
        for ( int i = 0; i < count; ++i ) {
            result[ i ] = (XmlModelAttribute) create( nodes[ i ] );
        }
        return result;
    }

    public XmlModelAttribute createXMLModelAttribute() {
        checkModifiable();
        return (XmlModelAttribute) create( this.wrapped.getFirstChild( "XMLModelAttribute" ) );
    }

    public XmlModelAttribute getXMLModelAttributeNamed( final String name ) {
        return (XmlModelAttribute) create( this.wrapped.findChild( "XMLModelAttribute", name ) );
    }

    /**
     * Same pattern as the other child groups, keyed by the XMLModelText type string and cast to
     * XmlModelText.
     */
    public void addXMLModelText( final XmlModelText v ) {
        checkModifiable();
        this.wrapped.addChild( ( (ModelElement48) v ).getModel2() );
    }

    public void removeXMLModelText( final XmlModelText v ) {
        checkModifiable();
        this.wrapped.removeChild( ( (ModelElement48) v ).getModel2() );
    }

    public XmlModelText getXMLModelText( final int idx ) {
        return (XmlModelText) create( this.wrapped.getChild( "XMLModelText", idx ) );
    }

    public void removeXMLModelTextAt( final int idx ) {
        checkModifiable();
        removeXMLModelText( getXMLModelText( idx ) );
    }

    /**
     * A null array still sends an empty list to setChildren.
     */
    public void addXMLModelTexts( final XmlModelText[] values ) {
        checkModifiable();
        final ElementList3 nodes = new ElementList3();
        final int count = ( values == null ) ? 0 : values.length;
        for ( int i = 0; i < count; ++i ) {
            nodes.add( ( (ModelElement48) values[ i ] ).getModel2() );
        }
        this.wrapped.setChildren( nodes );
    }

    public int countXMLModelTexts() {
        return this.wrapped.countChildren( "XMLModelText" );
    }

    public java.util.Iterator xmlModelTextIterator() {
        return new ElementIterator( this.wrapped.childIteratorOfType( "XMLModelText" ) );
    }

    public XmlModelText[] getXMLModelTexts() {
        final ModelNode2[] nodes = this.wrapped.getChildArrayOfType( "XMLModelText" );
        if ( nodes == null ) {
            return null;
        }
        final int count = nodes.length;
        final XmlModelText[] result = new XmlModelText[ count ];
        for ( int i = 0; i < count; ++i ) {
            result[ i ] = (XmlModelText) create( nodes[ i ] );
        }
        return result;
    }

    public XmlModelText createXMLModelText() {
        checkModifiable();
        return (XmlModelText) create( this.wrapped.getFirstChild( "XMLModelText" ) );
    }

    public XmlModelText getXMLModelTextNamed( final String name ) {
        return (XmlModelText) create( this.wrapped.findChild( "XMLModelText", name ) );
    }

    /**
     * Same pattern as the other child groups, keyed by the XMLNamespaceAttribute type string and
     * cast to XmlNamespaceAttribute.
     */
    public void addXMLNamespaceAttribute( final XmlNamespaceAttribute v ) {
        checkModifiable();
        this.wrapped.addChild( ( (ModelElement48) v ).getModel2() );
    }

    public void removeXMLNamespaceAttribute( final XmlNamespaceAttribute v ) {
        checkModifiable();
        this.wrapped.removeChild( ( (ModelElement48) v ).getModel2() );
    }

    public XmlNamespaceAttribute getXMLNamespaceAttribute( final int idx ) {
        return (XmlNamespaceAttribute) create( this.wrapped.getChild( "XMLNamespaceAttribute", idx ) );
    }

    public void removeXMLNamespaceAttributeAt( final int idx ) {
        checkModifiable();
        removeXMLNamespaceAttribute( getXMLNamespaceAttribute( idx ) );
    }

    /**
     * Each value must be a ModelElement48 for its node to be collected.
     */
    public void addXMLNamespaceAttributes( final XmlNamespaceAttribute[] values ) {
        checkModifiable();
        final ElementList3 nodes = new ElementList3();
        final int count = ( values == null ) ? 0 : values.length;
        for ( int i = 0; i < count; ++i ) {
            nodes.add( ( (ModelElement48) values[ i ] ).getModel2() );
        }
        this.wrapped.setChildren( nodes );
    }

    public int countXMLNamespaceAttributes() {
        return this.wrapped.countChildren( "XMLNamespaceAttribute" );
    }

    public java.util.Iterator xmlNamespaceAttributeIterator() {
        return new ElementIterator( this.wrapped.childIteratorOfType( "XMLNamespaceAttribute" ) );
    }

    public XmlNamespaceAttribute[] getXMLNamespaceAttributes() {
        final ModelNode2[] nodes = this.wrapped.getChildArrayOfType( "XMLNamespaceAttribute" );
        if ( nodes == null ) {
            return null;
        }
        final int count = nodes.length;
        final XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[ count ];
        for ( int i = 0; i < count; ++i ) {
            result[ i ] = (XmlNamespaceAttribute) create( nodes[ i ] );
        }
        return result;
    }

    public XmlNamespaceAttribute createXMLNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) create( this.wrapped.getFirstChild( "XMLNamespaceAttribute" ) );
    }

    public XmlNamespaceAttribute getXMLNamespaceAttributeNamed( final String name ) {
        return (XmlNamespaceAttribute) create( this.wrapped.findChild( "XMLNamespaceAttribute", name ) );
    }

    /**
     * Same pattern as the other child groups, keyed by the ValueSpecification type string and cast
     * to ValueSpecification.
     */
    public void addValueSpecification( final ValueSpecification v ) {
        checkModifiable();
        this.wrapped.addChild( ( (ModelElement48) v ).getModel2() );
    }

    public void removeValueSpecification( final ValueSpecification v ) {
        checkModifiable();
        this.wrapped.removeChild( ( (ModelElement48) v ).getModel2() );
    }

    public ValueSpecification getValueSpecification( final int idx ) {
        return (ValueSpecification) create( this.wrapped.getChild( "ValueSpecification", idx ) );
    }

    public void removeValueSpecificationAt( final int idx ) {
        checkModifiable();
        removeValueSpecification( getValueSpecification( idx ) );
    }

    /**
     * Null input gives count 0 and an empty list passed to setChildren.
     */
    public void addValueSpecifications( final ValueSpecification[] values ) {
        checkModifiable();
        final ElementList3 nodes = new ElementList3();
        final int count = ( values == null ) ? 0 : values.length;
        for ( int i = 0; i < count; ++i ) {
            nodes.add( ( (ModelElement48) values[ i ] ).getModel2() );
        }
        this.wrapped.setChildren( nodes );
    }

    public int countValueSpecifications() {
        return this.wrapped.countChildren( "ValueSpecification" );
    }

    public java.util.Iterator valueSpecificationIterator() {
        return new ElementIterator( this.wrapped.childIteratorOfType( "ValueSpecification" ) );
    }

    public ValueSpecification[] getValueSpecifications() {
        final ModelNode2[] nodes = this.wrapped.getChildArrayOfType( "ValueSpecification" );
        if ( nodes == null ) {
            return null;
        }
        final int count = nodes.length;
        final ValueSpecification[] result = new ValueSpecification[ count ];
        for ( int i = 0; i < count; ++i ) {
            result[ i ] = (ValueSpecification) create( nodes[ i ] );
        }
        return result;
    }

    public ValueSpecification createValueSpecification() {
        checkModifiable();
        return (ValueSpecification) create( this.wrapped.getFirstChild( "ValueSpecification" ) );
    }

    public ValueSpecification getValueSpecificationNamed( final String name ) {
        return (ValueSpecification) create( this.wrapped.findChild( "ValueSpecification", name ) );
    }

    /**
     * Same pattern as the other child groups, keyed by the XSDAnnotation type string and cast to
     * XsdAnnotation.
     */
    public void addXSDAnnotation( final XsdAnnotation v ) {
        checkModifiable();
        this.wrapped.addChild( ( (ModelElement48) v ).getModel2() );
    }

    public void removeXSDAnnotation( final XsdAnnotation v ) {
        checkModifiable();
        this.wrapped.removeChild( ( (ModelElement48) v ).getModel2() );
    }

    public XsdAnnotation getXSDAnnotation( final int idx ) {
        return (XsdAnnotation) create( this.wrapped.getChild( "XSDAnnotation", idx ) );
    }

    public void removeXSDAnnotationAt( final int idx ) {
        checkModifiable();
        removeXSDAnnotation( getXSDAnnotation( idx ) );
    }

    /**
     * Each value contributes its node in array order.
     */
    public void addXSDAnnotations( final XsdAnnotation[] values ) {
        checkModifiable();
        final ElementList3 nodes = new ElementList3();
        final int count = ( values == null ) ? 0 : values.length;
        for ( int i = 0; i < count; ++i ) {
            nodes.add( ( (ModelElement48) values[ i ] ).getModel2() );
        }
        this.wrapped.setChildren( nodes );
    }

    public int countXSDAnnotations() {
        return this.wrapped.countChildren( "XSDAnnotation" );
    }

    public java.util.Iterator xsdAnnotationIterator() {
        return new ElementIterator( this.wrapped.childIteratorOfType( "XSDAnnotation" ) );
    }

    public XsdAnnotation[] getXSDAnnotations() {
        final ModelNode2[] nodes = this.wrapped.getChildArrayOfType( "XSDAnnotation" );
        if ( nodes == null ) {
            return null;
        }
        final int count = nodes.length;
        final XsdAnnotation[] result = new XsdAnnotation[ count ];
        for ( int i = 0; i < count; ++i ) {
            result[ i ] = (XsdAnnotation) create( nodes[ i ] );
        }
        return result;
    }

    public XsdAnnotation createXSDAnnotation() {
        checkModifiable();
        return (XsdAnnotation) create( this.wrapped.getFirstChild( "XSDAnnotation" ) );
    }

    public XsdAnnotation getXSDAnnotationNamed( final String name ) {
        return (XsdAnnotation) create( this.wrapped.findChild( "XSDAnnotation", name ) );
    }

    /**
     * Stored as the session's imported flag; isFlag reads the same value back.
     */
    public void setFlag( final boolean v ) {
        checkModifiable();
        this.wrapped.setImported( v );
    }

    public boolean isFlag() {
        return this.wrapped.isImported();
    }

    /**
     * Stored as the session's import location; getName41 returns that location, not a separate
     * name.
     */
    public void setName( final String v ) {
        checkModifiable();
        this.wrapped.setImportLocation( v );
    }

    public String getName41() {
        return this.wrapped.getImportLocation();
    }

    /**
     * Applies a stereotype by name; a null or empty subscription array means the element is on no
     * diagram, so the list is changed at once, otherwise the change goes through
     * StereotypeService.
     */
    @Override
    public void addEffect( final String name ) {
        final Subscription[] subs = this.wrapped.getModelViewArray();
        if ( subs == null || subs.length == 0 ) {
            // not shown on any diagram: change the stereotype list directly
            this.wrapped.stereotypeList().addByName( name, this.wrapped.getNamespaceRef() );
        }
        else {
            // Only the first subscription's view is passed to the service, even when the element
            // appears on several diagrams.
            final StereotypeTask command = new StereotypeTask( this, name );
            final DiagramElement2 diagend = subs[ 0 ].getView();
            final ChangeTracker tracker = getModel2().getRepository();
            // The stereotypes property must be a ProxyValueHolder; any other class fails with
            // ClassCastException before execute runs.
            final ProxyValueHolder holder = (ProxyValueHolder) this.wrapped.getProperty( "stereotypes" );
            StereotypeService.getInstance().execute( command, diagend, holder, tracker );
        }
    }

    /**
     * Removes straight from the stereotype list whether or not the element is shown on a diagram;
     * a null list makes it a no-op.
     */
    @Override
    public void removeEffect( final String name ) {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            list.removeByName( name );
        }
    }

    /**
     * Rejects null and any stereotype whose caption differs from this node's model type: caption
     * Class on a node of model type Class passes, caption Attribute throws
     * IllegalArgumentException; a null model type gives NullPointerException instead.
     */
    @Override
    public void addRelatedElement( final ClassifierDescriptor stm ) {
        if ( stm == null ) {
            throw new IllegalArgumentException( "Stereotype cannot be null." );
        }
        final String basename = this.wrapped.getModelType();
        if ( !basename.equals( stm.getCaption() ) ) {
            throw new IllegalArgumentException( "This model type does not match with the base type of the stereotype." );
        }
        // After validation, the same two paths as addEffect, but carrying the stereotype object
        // rather than a name.
        final Subscription[] subs = this.wrapped.getModelViewArray();
        if ( subs == null || subs.length == 0 ) {
            // not shown on any diagram: change the stereotype list directly
            this.wrapped.stereotypeList().addModel( ( (ModelElement48) stm ).getModel2() );
        }
        else {
            final StereotypeTask command = new StereotypeTask( this, stm );
            final DiagramElement2 diagend = subs[ 0 ].getView();
            ChangeTracker tracker = getModel2().getRepository();
            final ProxyValueHolder holder = (ProxyValueHolder) this.wrapped.getProperty( "stereotypes" );
            StereotypeService.getInstance().execute( command, diagend, holder, tracker );
        }
    }

    /**
     * The argument is cast and dereferenced only when a list exists, so a null stereotype is
     * harmless if the list is null and throws NullPointerException otherwise.
     */
    @Override
    public void removeRelatedElement( final ClassifierDescriptor stm ) {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            list.removeModel( ( (ModelElement48) stm ).getModel2() );
        }
    }

    /**
     * A missing list counts as not having the stereotype.
     */
    @Override
    public boolean hasEffect( final String name ) {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            return list.containsName( name );
        }
        return false;
    }

    /**
     * A missing list counts as zero stereotypes.
     */
    @Override
    public int getEffectCount() {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            return list.size();
        }
        return 0;
    }

    /**
     * Returns null when the stereotype list is null but an empty array when the list exists and
     * nodes() is null or empty; names follow nodes() order.
     */
    public String[] getStereotypeNames() {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            final ModelNode2[] result = list.nodes();
            final int count = ( result == null ) ? 0 : result.length;
            final String[] names = new String[ count ];
            for ( int i = 0; i < count; ++i ) {
                names[ i ] = result[ i ].getName();
            }
            return names;
        }
        return null;
    }

    /**
     * Yields an empty iterator rather than null when there is no stereotype list.
     */
    public Iterator appliedStereotypeIterator() {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            return new StereotypeIterator( list.nodeIterator() );
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Requires a non-null stereotype list, since it is dereferenced without a check, and wraps its
     * nodes with ElementIterator rather than StereotypeIterator.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        final StereotypeList list = this.wrapped.stereotypeList();
        return new ElementIterator( list.nodeIterator() );
    }

    /**
     * Requires a non-null stereotype list; returns null when nodes() is null, otherwise one
     * create-converted descriptor per node in list order.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        final StereotypeList list = this.wrapped.stereotypeList();
        final ModelNode2[] result = list.nodes();
        if ( result == null ) {
            return null;
        }
        final int count = result.length;
        final ClassifierDescriptor[] values = new ClassifierDescriptor[ count ];
        for ( int i = 0; i < count; ++i ) {
            values[ i ] = (ClassifierDescriptor) create( result[ i ] );
        }
        return values;
    }

    /**
     * Same two-path behaviour as addEffect.
     */
    public void applyStereotypeByName( final String name ) {
        final Subscription[] subs = this.wrapped.getModelViewArray();
        if ( subs == null || subs.length == 0 ) {
            // not shown on any diagram: change the stereotype list directly
            this.wrapped.stereotypeList().addByName( name, this.wrapped.getNamespaceRef() );
        }
        else {
            final StereotypeTask command = new StereotypeTask( this, name );
            final DiagramElement2 diagend = subs[ 0 ].getView();
            ChangeTracker tracker = getModel2().getRepository();
            final ProxyValueHolder holder = (ProxyValueHolder) this.wrapped.getProperty( "stereotypes" );
            StereotypeService.getInstance().execute( command, diagend, holder, tracker );
        }
    }

    /**
     * Same behaviour as removeEffect.
     */
    public void removeStereotypeByName( final String name ) {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            list.removeByName( name );
        }
    }

    /**
     * Same result as hasEffect.
     */
    public boolean hasStereotypeNamedOwned( final String name ) {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            return list.containsName( name );
        }
        return false;
    }

    /**
     * Same result as getEffectCount.
     */
    public int countAppliedStereotypes() {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            return list.size();
        }
        return 0;
    }

    /**
     * Same null and empty-array rules as getStereotypeNames.
     */
    public String[] getAppliedStereotypeNames() {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            final ModelNode2[] result = list.nodes();
            final int count = ( result == null ) ? 0 : result.length;
            final String[] names = new String[ count ];
            for ( int i = 0; i < count; ++i ) {
                names[ i ] = result[ i ].getName();
            }
            return names;
        }
        return null;
    }

    /**
     * Same as appliedStereotypeIterator, including the empty iterator for a missing list.
     */
    public java.util.Iterator appliedStereotypeIteratorOf() {
        final StereotypeList list = this.wrapped.stereotypeList();
        if ( list != null ) {
            return new StereotypeIterator( list.nodeIterator() );
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Same as getRelatedElementIterator; a null list throws NullPointerException.
     */
    public java.util.Iterator ownedStereotypeIterator() {
        final StereotypeList list = this.wrapped.stereotypeList();
        return new ElementIterator( list.nodeIterator() );
    }

    /**
     * Same as getRelatedElements.
     */
    public app.model.ClassifierDescriptor[] getOwnedStereotypes() {
        final StereotypeList list = this.wrapped.stereotypeList();
        final ModelNode2[] result = list.nodes();
        if ( result == null ) {
            return null;
        }
        final int count = result.length;
        final app.model.ClassifierDescriptor[] values = new app.model.ClassifierDescriptor[ count ];
        for ( int i = 0; i < count; ++i ) {
            values[ i ] = (app.model.ClassifierDescriptor) create( result[ i ] );
        }
        return values;
    }

    /**
     * Stores the argument's element as the session's tagged values; the argument must be an
     * OwnerWrapper, and null clears the value.
     */
    @Override
    public void setDiagram( Namespace2 val ) {
        this.checkModifiable();
        if ( val != null ) {
            this.wrapped.setTaggedValues( ( (OwnerWrapper) val ).element );
        }
        else {
            this.wrapped.setTaggedValues( (TaggedValueList) null );
        }
    }

    /**
     * Wraps the session's tagged values through create and casts the result to Namespace2.
     */
    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) create( this.wrapped.getTaggedValues() );
    }

    /**
     * Stored as the session's quality score, which getQualityScore returns.
     */
    public void setOrdinal( final int val ) {
        this.checkModifiable();
        this.wrapped.setQualityScore( val );
    }

    @Override
    public int getQualityScore() {
        return this.wrapped.getQualityScore();
    }

    /**
     * Stored as the session's quality reason, which getQualityReason returns.
     */
    public void setAlias( final String val ) {
        this.checkModifiable();
        this.wrapped.setQualityReason( val );
    }

    @Override
    public String getQualityReason() {
        return this.wrapped.getQualityReason();
    }

    /**
     * Adds the argument's node to the session's comments collection; getMember, countMembers and
     * removeMemberAt all work on positions in that same collection.
     */
    public void addMember( final Comment val ) {
        this.wrapped.getComments().add( ( (ModelElement48) val ).getModel2() );
    }

    public void removeMember( final Comment val ) {
        this.wrapped.getComments().remove( ( (ModelElement48) val ).getModel2() );
    }

    public Comment getMember( final int idx ) {
        return (Comment) create( this.wrapped.getComments().get( idx ) );
    }

    /**
     * Resolves the position to a Comment first, then removes it by node.
     */
    public void removeMemberAt( final int idx ) {
        removeMember( getMember( idx ) );
    }

    public int countMembers() {
        return this.wrapped.getComments().size();
    }

    public Iterator memberIterator() {
        return new ElementIterator( this.wrapped.getComments().iterator() );
    }

    /**
     * Null from getElements stays null; otherwise one Comment per node in collection order.
     */
    public Comment[] getMembers() {
        final ModelNode2[] nodes = this.wrapped.getComments().getElements();
        if ( nodes == null ) {
            return null;
        }
        final int count = nodes.length;
        final Comment[] vals = new Comment[ count ];
        for ( int i = 0; i < count; ++i ) {
            vals[ i ] = (Comment) create( nodes[ i ] );
        }
        return vals;
    }

    /**
     * Unlike the member, relationship and constraint add methods, documentation writes go through
     * checkModifiable.
     */
    @Override
    public void setDocumentation( final String val ) {
        this.checkModifiable();
        this.wrapped.setDocumentation( val );
    }

    @Override
    public String getDocumentation() {
        return this.wrapped.getDocumentation();
    }

    /**
     * Stored as the session's plain documentation, which getTransitFrom returns.
     */
    @Override
    public void setTransitFrom2( final String val ) {
        this.checkModifiable();
        this.wrapped.setDocumentationPlain( val );
    }

    @Override
    public String getTransitFrom() {
        return this.wrapped.getDocumentationPlain();
    }

    /**
     * The prefix flag is passed straight to the session's documentation text lookup.
     */
    @Override
    public String getDocumentationValue( final boolean prefix ) {
        return this.wrapped.getDocumentationText( prefix );
    }

    /**
     * Relationship methods work on the session's voices collection and cast its nodes to
     * Constraint2.
     */
    public void addRelationship( final Constraint2 val ) {
        this.wrapped.getVoices().add( ( (ModelElement48) val ).getModel2() );
    }

    public void removeRelationship( final Constraint2 val ) {
        this.wrapped.getVoices().remove( ( (ModelElement48) val ).getModel2() );
    }

    public Constraint2 getRelationship( final int idx ) {
        return (Constraint2) create( this.wrapped.getVoices().get( idx ) );
    }

    /**
     * Resolves the position first, then removes by node.
     */
    public void removeRelationshipAt( final int idx ) {
        removeRelationship( getRelationship( idx ) );
    }

    public int countRelationships() {
        return this.wrapped.getVoices().size();
    }

    public Iterator relationshipIterator() {
        return new ElementIterator( this.wrapped.getVoices().iterator() );
    }

    /**
     * Null from getElements stays null; otherwise one Constraint2 per node in order.
     */
    public Constraint2[] getRelationships() {
        final ModelNode2[] nodes = this.wrapped.getVoices().getElements();
        if ( nodes == null ) {
            return null;
        }
        final int count = nodes.length;
        final Constraint2[] vals = new Constraint2[ count ];
        for ( int i = 0; i < count; ++i ) {
            vals[ i ] = (Constraint2) create( nodes[ i ] );
        }
        return vals;
    }

    /**
     * Constraint methods work on the session's references collection and cast its nodes to
     * Dependency.
     */
    public void addConstraint( final Dependency val ) {
        this.wrapped.getReferences().add( ( (ModelElement48) val ).getModel2() );
    }

    public void removeConstraint( final Dependency val ) {
        this.wrapped.getReferences().remove( ( (ModelElement48) val ).getModel2() );
    }

    public Dependency getConstraint( final int idx ) {
        return (Dependency) create( this.wrapped.getReferences().get( idx ) );
    }

    /**
     * Resolves the position first, then removes by node.
     */
    public void removeConstraintAt( final int idx ) {
        removeConstraint( getConstraint( idx ) );
    }

    public int countConstraints() {
        return this.wrapped.getReferences().size();
    }

    public Iterator constraintIterator() {
        return new ElementIterator( this.wrapped.getReferences().iterator() );
    }

    /**
     * Null from getElements stays null; otherwise one Dependency per node in order.
     */
    public Dependency[] getConstraints() {
        final ModelNode2[] nodes = this.wrapped.getReferences().getElements();
        if ( nodes == null ) {
            return null;
        }
        final int count = nodes.length;
        final Dependency[] vals = new Dependency[ count ];
        for ( int i = 0; i < count; ++i ) {
            vals[ i ] = (Dependency) create( nodes[ i ] );
        }
        return vals;
    }

    /**
     * The session's own transit-from value is reached here, while getTransitFrom returns plain
     * documentation.
     */
    public void setQualifiedName( final String val ) {
        this.checkModifiable();
        this.wrapped.setTransitFrom( val );
    }

    public String getQualifiedName11() {
        return this.wrapped.getTransitFrom();
    }

    /**
     * Stored as the session's transit-to value.
     */
    public void setMetaclassName( final String val ) {
        this.checkModifiable();
        this.wrapped.setTransitTo( val );
    }

    public String getMetaclassName() {
        return this.wrapped.getTransitTo();
    }

    /**
     * Stores the element held by the argument as the PmStatus; the argument must be a
     * ModelElementWrapper6, and null clears the value.
     */
    public void setOwner( final Classifier3 val ) {
        this.checkModifiable();
        if ( val != null ) {
            this.wrapped.setPmStatus( ( (ModelElementWrapper6) val ).element );
        }
        else {
            this.wrapped.setPmStatus( (PmStatus) null );
        }
    }

    /**
     * Wraps the stored PmStatus through create and casts the result to Classifier3.
     */
    public Classifier3 getOwner() {
        return (Classifier3) create( this.wrapped.getPmStatus() );
    }

    /**
     * Stores a TriggerImpl's element as the PmDifficulty; null clears it.
     */
    public void setType( final Classifier2 val ) {
        this.checkModifiable();
        if ( val != null ) {
            this.wrapped.setPmDifficulty( ( (TriggerImpl) val ).element );
        }
        else {
            this.wrapped.setPmDifficulty( (PmDifficulty) null );
        }
    }

    public Classifier2 getType() {
        return (Classifier2) create( this.wrapped.getPmDifficulty() );
    }

    /**
     * Stores an AssociationImpl's element as the PmPriority; null clears it.
     */
    public void setDefaultElement( final ModelElementHolder val ) {
        this.checkModifiable();
        if ( val != null ) {
            this.wrapped.setPmPriority( ( (AssociationImpl) val ).element );
        }
        else {
            this.wrapped.setPmPriority( (PmPriority) null );
        }
    }

    public ModelElementHolder getDefaultElement() {
        return (ModelElementHolder) create( this.wrapped.getPmPriority() );
    }

    /**
     * Stores a BehaviorAdapter's element as the PmVersion; null clears it.
     */
    public void setClassifier( final Behavior2 val ) {
        this.checkModifiable();
        if ( val != null ) {
            this.wrapped.setPmVersion( ( (BehaviorAdapter) val ).element );
        }
        else {
            this.wrapped.setPmVersion( (PmVersion) null );
        }
    }

    public Behavior2 getClassifier() {
        return (Behavior2) create( this.wrapped.getPmVersion() );
    }

    /**
     * Stores an ElementWrapper's element as the PmIteration; null clears it.
     */
    public void setNamespace( final Association4 val ) {
        this.checkModifiable();
        if ( val != null ) {
            this.wrapped.setPmIteration( ( (ElementWrapper) val ).element );
        }
        else {
            this.wrapped.setPmIteration( (PmIteration) null );
        }
    }

    public Association4 getNamespace() {
        return (Association4) create( this.wrapped.getPmIteration() );
    }

    /**
     * Stores an AssociationWrapper's element as the PmPhase; null clears it.
     */
    public void setPackage( final Operation2 val ) {
        this.checkModifiable();
        if ( val != null ) {
            this.wrapped.setPmPhase( ( (AssociationWrapper) val ).element );
        }
        else {
            this.wrapped.setPmPhase( (PmPhase) null );
        }
    }

    public Operation2 getPackage() {
        return (Operation2) create( this.wrapped.getPmPhase() );
    }

    /**
     * Stores an AssociationElementProxy's element as the PmDiscipline; null clears it.
     */
    public void setGeneralization( final AssociationElement val ) {
        this.checkModifiable();
        if ( val != null ) {
            this.wrapped.setPmDiscipline( ( (AssociationElementProxy) val ).element );
        }
        else {
            this.wrapped.setPmDiscipline( (PmDiscipline) null );
        }
    }

    public AssociationElement getGeneralization() {
        return (AssociationElement) create( this.wrapped.getPmDiscipline() );
    }

    /**
     * Stored as the session's PmAuthor value.
     */
    public void setSourceName( final String val ) {
        this.checkModifiable();
        this.wrapped.setPmAuthor( val );
    }

    public String getSourceName() {
        return this.wrapped.getPmAuthor();
    }

    /**
     * Stored as the session's PmCreateDateTime value.
     */
    public void setTargetName( final String val ) {
        this.checkModifiable();
        this.wrapped.setPmCreateDateTime( val );
    }

    public String getTargetName() {
        return this.wrapped.getPmCreateDateTime();
    }

    /**
     * Stored as the session's PmLastModified value.
     */
    public void setBodyText( final String val ) {
        this.checkModifiable();
        this.wrapped.setPmLastModified( val );
    }

    public String getBodyText() {
        return this.wrapped.getPmLastModified();
    }

    /**
     * Stored as the session's user id.
     */
    public void setLanguage( final String val ) {
        this.checkModifiable();
        this.wrapped.setUserId( val );
    }

    public String getLanguage() {
        return this.wrapped.getUserId();
    }

    /**
     * Stored as the session's last numeric user id value.
     */
    public void setLowerBound( final int val ) {
        this.checkModifiable();
        this.wrapped.setUserIdLastNumericValue( val );
    }

    public int getLowerBound() {
        return this.wrapped.getUserIdLastNumericValue();
    }

    /**
     * Stored as the session's fixed value.
     */
    public void setUpperBound( final int val ) {
        this.checkModifiable();
        this.wrapped.setFixed( val );
    }

    public int getUpperBound() {
        return this.wrapped.getFixed();
    }

    /**
     * Stored as the session's xsdId, separate from the documentation read by
     * getDocumentationValue.
     */
    public void setDocumentationText( final String val ) {
        this.checkModifiable();
        this.wrapped.setXsdId( val );
    }

    public String getDocumentationText() {
        return this.wrapped.getXsdId();
    }

    /**
     * Written with setValue and read back with getIntValue.
     */
    public void setMultiplicity( final int val ) {
        this.checkModifiable();
        this.wrapped.setValue( val );
    }

    public int getMultiplicity() {
        return this.wrapped.getIntValue();
    }
}
