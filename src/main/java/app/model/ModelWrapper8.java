/*
 * Adapts a Link model node to the element interfaces by forwarding each property read and write to
 * the wrapped node. Most setters call checkModifiable before touching the node, but the add and
 * remove methods for the three lists do not. Values read from the node are returned wrapped
 * through create, and wrapper arguments are unwrapped to model nodes, either by getModel2 or by a
 * specific wrapper class's element field. Several names map across: the reference methods use the
 * node's voices list, the transit methods use its references list, and the link id and process ref
 * accessors are crossed.
 */
package app.model;

import java.util.Iterator;

public class ModelWrapper8 extends ModelElement48
    implements LinkedProcessProperties
{
    /**
     * This is the wrapped node. The constructor's cast means that any ModelNode2 which is not a
     * Link fails with a ClassCastException at construction.
     */
    protected final Link target;

    public ModelWrapper8( ModelNode2 m)
    {
        this.target = (Link) m;
    }

    @Override
    public ModelNode2 getModel2()
    {
        return target;
    }

    public void setQualityScore( int n)
    {
        checkModifiable();
        target.setQualityScore( n);
    }

    @Override
    public int getQualityScore()
    {
        return target.getQualityScore();
    }

    public void setQualityReason( String p)
    {
        checkModifiable();
        target.setQualityReason( p);
    }

    @Override
    public String getQualityReason()
    {
        return target.getQualityReason();
    }

    public void addComment( Comment p)
    {
        // The comment is unwrapped to its model node, so the argument must be a ModelElement48
        // wrapper. No checkModifiable call is made here.
        target.getComments().add( ((ModelElement48) p).getModel2());
    }

    public void removeComment( Comment p)
    {
        target.getComments().remove( ((ModelElement48) p).getModel2());
    }

    public Comment getComment( int n)
    {
        // Each call wraps the list entry anew through create, so two calls with the same index can
        // return distinct wrapper objects.
        return (Comment) create( target.getComments().get( n));
    }

    /**
     * This does not set a count. It removes the comment at index n, by looking up that comment and
     * then removing its model node.
     */
    public void setCommentCount( int n)
    {
        removeComment( getComment( n));
    }

    public int getCommentCount()
    {
        return target.getComments().size();
    }

    public Iterator iterateComments()
    {
        return new ElementIterator( target.getComments().iterator());
    }

    public Comment[] getCommentArray()
    {
        ModelNode2[] m = target.getComments().getElements();
        // A null element array from the list is returned as null, not as an empty array.
        if( m == null) return null;
        int n = m.length;
        Comment[] result = new Comment[ n];
        for( int i=0; i<n; i++)
            result[ i] = (Comment) create( m[ i]);
        return result;
    }

    @Override
    public void setDocumentation( String p)
    {
        checkModifiable();
        // Documentation reads and writes go through the node's plain-text accessors.
        target.setDocumentationPlain( p);
    }

    @Override
    public String getDocumentation()
    {
        return target.getDocumentationPlain();
    }

    /**
     * This method and getTransitFrom work on the node's documentation, not its transitFrom value.
     * The transitFrom property itself is handled by setTransitFrom and getTransitFrom8.
     */
    @Override
    public void setTransitFrom2( String p)
    {
        checkModifiable();
        target.setDocumentation( p);
    }

    @Override
    public String getTransitFrom()
    {
        return target.getDocumentationText();
    }

    @Override
    public String getDocumentationValue( boolean b)
    {
        return target.resolveDocumentation( b);
    }

    /**
     * This returns the same result as getDocumentationValue, passing b straight through to the
     * node.
     */
    public String formatVoices( boolean b)
    {
        return getDocumentationValue( b);
    }

    /**
     * The reference methods all operate on the node's voices list.
     */
    public void addReference( Constraint2 p)
    {
        target.getVoices().add( ((ModelElement48) p).getModel2());
    }

    public void removeReference( Constraint2 p)
    {
        target.getVoices().remove( ((ModelElement48) p).getModel2());
    }

    public Constraint2 getReference( int n)
    {
        return (Constraint2) create( target.getVoices().get( n));
    }

    /**
     * Like setCommentCount, this removes the entry at index n rather than setting a count.
     */
    public void setReferenceCount( int n)
    {
        removeReference( getReference( n));
    }

    public int getReferenceCount()
    {
        return target.getVoices().size();
    }

    public Iterator iterateReferences()
    {
        return new ElementIterator( target.getVoices().iterator());
    }

    public Constraint2[] getReferenceArray()
    {
        ModelNode2[] m = target.getVoices().getElements();
        if( m == null) return null;
        int n = m.length;
        Constraint2[] result = new Constraint2[ n];
        for( int i=0; i<n; i++)
            result[ i] = (Constraint2) create( m[ i]);
        return result;
    }

    /**
     * The transit methods all operate on the node's references list.
     */
    public void addTransit( Dependency p)
    {
        target.getReferences().add( ((ModelElement48) p).getModel2());
    }

    public void removeTransit( Dependency p)
    {
        target.getReferences().remove( ((ModelElement48) p).getModel2());
    }

    public Dependency getTransit( int n)
    {
        return (Dependency) create( target.getReferences().get( n));
    }

    /**
     * This removes the entry at index n in the references list.
     */
    public void setTransitCount( int n)
    {
        removeTransit( getTransit( n));
    }

    public int getTransitTotal()
    {
        return target.getReferences().size();
    }

    public Iterator iterateTransits()
    {
        return new ElementIterator( target.getReferences().iterator());
    }

    public Dependency[] getTransitArray()
    {
        ModelNode2[] m = target.getReferences().getElements();
        if( m == null) return null;
        int n = m.length;
        Dependency[] result = new Dependency[ n];
        for( int i=0; i<n; i++)
            result[ i] = (Dependency) create( m[ i]);
        return result;
    }

    /**
     * This is the setter for the node's transitFrom property. Its getter is getTransitFrom8.
     */
    public void setTransitFrom( String p)
    {
        checkModifiable();
        target.setTransitFrom( p);
    }

    public String getTransitFrom8()
    {
        return target.getTransitFrom();
    }

    public void setTransitTo( String p)
    {
        checkModifiable();
        target.setTransitTo( p);
    }

    public String getTransitTo()
    {
        return target.getTransitTo();
    }

    public void setStatus( Classifier3 p)
    {
        checkModifiable();
        // Each project-management setter clears the reference when given null. Otherwise it
        // unwraps the element field of one specific wrapper class, so p must be of the class cast
        // here or a ClassCastException follows.
        if( p != null)
            target.setPmStatus( ((ModelElementWrapper6) p).element);
        else
            target.setPmStatus( (PmStatus) null);
    }

    public Classifier3 getStatus()
    {
        return (Classifier3) create( target.getPmStatus());
    }

    public void setDifficulty( Classifier2 p)
    {
        checkModifiable();
        if( p != null)
            target.setPmDifficulty( ((TriggerImpl) p).element);
        else
            target.setPmDifficulty( (PmDifficulty) null);
    }

    public Classifier2 getDifficulty()
    {
        return (Classifier2) create( target.getPmDifficulty());
    }

    public void setPriority( ModelElementHolder p)
    {
        checkModifiable();
        if( p != null)
            target.setPmPriority( ((AssociationImpl) p).element);
        else
            target.setPmPriority( (PmPriority) null);
    }

    public ModelElementHolder getPriority()
    {
        return (ModelElementHolder) create( target.getPmPriority());
    }

    public void setVersion( Behavior2 p)
    {
        checkModifiable();
        if( p != null)
            target.setPmVersion( ((BehaviorAdapter) p).element);
        else
            target.setPmVersion( (PmVersion) null);
    }

    public Behavior2 getVersion()
    {
        return (Behavior2) create( target.getPmVersion());
    }

    public void setIteration( Association4 p)
    {
        checkModifiable();
        if( p != null)
            target.setPmIteration( ((ElementWrapper) p).element);
        else
            target.setPmIteration( (PmIteration) null);
    }

    public Association4 getIteration()
    {
        return (Association4) create( target.getPmIteration());
    }

    public void setPhase( Operation2 p)
    {
        checkModifiable();
        if( p != null)
            target.setPmPhase( ((AssociationWrapper) p).element);
        else
            target.setPmPhase( (PmPhase) null);
    }

    public Operation2 getPhase()
    {
        return (Operation2) create( target.getPmPhase());
    }

    public void setDiscipline( AssociationElement p)
    {
        checkModifiable();
        if( p != null)
            target.setPmDiscipline( ((AssociationElementProxy) p).element);
        else
            target.setPmDiscipline( (PmDiscipline) null);
    }

    public AssociationElement getDiscipline()
    {
        return (AssociationElement) create( target.getPmDiscipline());
    }

    public void setAuthor( String p)
    {
        checkModifiable();
        target.setPmAuthor( p);
    }

    public String getAuthor()
    {
        return target.getPmAuthor();
    }

    public void setCreateDateTime( String p)
    {
        checkModifiable();
        target.setPmCreateDateTime( p);
    }

    public String getCreateDateTime()
    {
        return target.getPmCreateDateTime();
    }

    public void setLastModified( String p)
    {
        checkModifiable();
        target.setPmLastModified( p);
    }

    public String getLastModified()
    {
        return target.getPmLastModified();
    }

    /**
     * The string process ref is stored as the node's link id. The object-typed link id accessors
     * further down store the process ref instead.
     */
    public void setProcessRef( String p)
    {
        checkModifiable();
        target.setLinkId( p);
    }

    public String getProcessRef()
    {
        return target.getLinkId();
    }

    /**
     * The options value is stored as the node's last numeric user id value.
     */
    public void setOptions( int n)
    {
        checkModifiable();
        target.setUserIdLastNumericValue( n);
    }

    public int getOptions()
    {
        return target.getUserIdLastNumericValue();
    }

    /**
     * A null unlinks. Otherwise p must wrap the BPSubProcess stored as processRef.
     */
    public void setLinkId( PlaceholderElement5 p)
    {
        checkModifiable();
        if( p != null)
            target.setProcessRef( (BPSubProcess) ((ModelElement48) p).getModel2());
        else
            target.setProcessRef( (BPSubProcess) null);
    }

    public PlaceholderElement5 getLinkId()
    {
        // This wraps the node's process ref, the same object that setLinkId stores.
        return (PlaceholderElement5) create( target.getProcessRef());
    }

    public void setUserId( String p)
    {
        checkModifiable();
        target.setUserId( p);
    }

    public String getUserId()
    {
        return target.getUserId();
    }

}
