package app.model;

import java.io.IOException;

// Element type for CollaborationActor.
public class CollaborationActorType extends DiagramElementType {

    public CollaborationActorType() {
        // The no-argument form fixes the type name to "CollaborationActor". Subclasses use the
        // protected constructor to supply their own name.
        this("CollaborationActor");
    }

    protected CollaborationActorType(String name) {
        super(name);
    }

    /**
     * These overrides only delegate to the superclass and add nothing.
     */
    @Override
    protected XmlElement buildElement(WriteContext ctx)
            throws IOException {
        XmlElement elem = super.buildElement(ctx);
        return elem;
    }

    @Override
    protected void populateElement(XmlElement elem, ReadContext ctx)
            throws IOException, ParseException {
        super.populateElement(elem, ctx);

    }

    @Override
    protected void populateElementWithContext(XmlElement elem, ReadContext ctx, WriteOptions options)
            throws IOException, ParseException {
        super.populateElementWithContext(elem, ctx, options);
    }

}
