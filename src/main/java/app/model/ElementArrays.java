/*
 * Holds one array of model nodes and one array of decorations. Each setter keeps the given array
 * reference, and each getter returns that same reference.
 */
package app.model;

public class ElementArrays extends ElementBase {


	private ModelNode2[] nodes;
	private Decoration[] decs;


   public void setNodes(ModelNode2[] newNodes) {
        nodes = newNodes;
    }

    public ModelNode2[] getNodes() {
        return nodes;
    }

    public void setDecs(Decoration[] newDecs) {
        decs = newDecs;
    }

    public Decoration[] getDecs() {
        return decs;
    }
}
