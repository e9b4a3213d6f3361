package app.model;

/**
 * Tree node of kind 1 that always reports itself as not expandable.
 */
public class FolderNode extends TreeNode
{
    public FolderNode() {
        setNodeKind(1);
    }
    
    @Override
	public boolean isExpandable() {
        return false;
    }
}
