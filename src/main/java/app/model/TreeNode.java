package app.model;

/**
 * A node shape of a user-interface tree ("UITreeNode"): its kind, and whether it can be expanded.
 */
public class TreeNode extends DiagramElement3
{
    private int nodeKind;

    public TreeNode() {
        super("UITreeNode");
    }

    public void setNodeKind(int nodeKind) {
        this.nodeKind = nodeKind;
    }

    /** Whether the node offers to show its children; kinds that hold none override this. */
    public boolean isExpandable() {
        return true;
    }
}
