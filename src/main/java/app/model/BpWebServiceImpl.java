package app.model;

public class BpWebServiceImpl extends BPELElement {

    public BpWebServiceImpl(ElementType _ct) {
        super(_ct);
    }

    @Override
    protected void afterLoad(ChangeTracker _tracker) {
        super.afterLoad(_tracker);

        // Runs after super.afterLoad and looks up the implementation by the fixed key
        // BPImplWebService.
        setImplementation(_tracker.track("BPImplWebService", true));
    }
}
