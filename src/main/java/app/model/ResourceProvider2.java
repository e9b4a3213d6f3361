/*
 * Declares access to a DiagramElement2 resource together with a release call.
 */
package app.model;

public interface ResourceProvider2
{

    public abstract DiagramElement2 getResource();

    public abstract void release();
}
