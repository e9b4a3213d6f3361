/*
 * Abstract base holding one UmlSubject, fixed by the constructor. Subclasses read the protected
 * final field, and other code uses getTarget.
 */
package app.model;

public abstract class SubjectHolder
{
    protected final UmlSubject target;

    public SubjectHolder(final UmlSubject theUmlSubject)
    {
        this.target = theUmlSubject;
    }

    public UmlSubject getTarget()
    {
        return target;
    }
    
}
