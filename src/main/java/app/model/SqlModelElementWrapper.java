/*
 * Wraps an SqlElement as a ModelObject. getModel2 returns the wrapped element, name and
 * documentation reads go straight to it, and each setter calls checkModifiable before writing.
 */
package app.model;

public class SqlModelElementWrapper extends ModelElement48 implements ModelObject {
    protected final SqlElement sqlElement;

    public SqlModelElementWrapper(ModelNode2 modelNode) {
        // The cast throws ClassCastException unless modelNode is an SqlElement. A null node is
        // stored as is, and the accessors then throw NullPointerException.
        this.sqlElement = (SqlElement) modelNode;
    }

    @Override
    public ModelNode2 getModel2() {
        return this.sqlElement;
    }

    public void setName(String name) {
        checkModifiable();
        this.sqlElement.setName(name);
    }

    public String getName() {
        return this.sqlElement.getName();
    }

    public void setDocumentation(String documentation) {
        checkModifiable();
        this.sqlElement.setDocumentation(documentation);
    }

    public String getDocumentation() {
        return this.sqlElement.getDocumentation();
    }
}
