package app.model;

/**
 * Plugin wrapper of a database column element (DBColumnElement, as a table domain's "DBColumnDomain").
 */
public class DbColumnAdapter extends ModelElement48 implements DbColumn {
    protected final DBColumnElement element;

    public DbColumnAdapter(ModelNode2 node) {
        // Any node that is not a DBColumnElement fails this cast at construction.
        this.element = (DBColumnElement) node;
    }

    @Override
    public ModelNode2 getModel2() {
        return element;
    }
}
