/*
 * Defines the element type for CollaborationActor on top of DiagramElement3. The no-argument
 * constructor passes the fixed name "CollaborationActor", while subclasses can pass their own
 * name. Writing attributes and reading fields and attributes go to the superclass unchanged.
 */
package app.model;

import java.io.IOException;

// Element type for CollaborationActor.
public class CollaborationActorType extends DiagramElement3 {

    public CollaborationActorType() {
        this("CollaborationActor");
    }

    protected CollaborationActorType(String name) {
        super(name);
    }

    @Override
    protected XmlElement writeAttributes(WriteContext ctx)
            throws IOException {
        return super.writeAttributes(ctx);
    }

    @Override
    protected void readFields(XmlElement elem, ReadContext ctx)
            throws IOException, ParseException {
        super.readFields(elem, ctx);

    }

    @Override
    protected void readAttributes(XmlElement elem, ReadContext ctx, WriteOptions options)
            throws IOException, ParseException {
        super.readAttributes(elem, ctx, options);
    }

}
