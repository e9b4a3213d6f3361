/*
 * A BPEL element that, once attached to a repository, gets a newly created BPImplWebService
 * implementation element.
 */
package app.model;

public class BpWebServiceImpl extends BPELElement {

    public BpWebServiceImpl(ElementType _ct) {
        super(_ct);
    }

    @Override
    protected void onRepositoryAttached(ChangeTracker _tracker) {
        super.onRepositoryAttached(_tracker);

        setImplementation(_tracker.createElement("BPImplWebService", true));
    }
}
