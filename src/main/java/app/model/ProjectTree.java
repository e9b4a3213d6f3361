/*
 * Base for Swing trees that list project entries. The constructor installs a renderer bound to the
 * ProjectManager, plus mouse and key listeners bound to this tree. Subclasses fill the tree in
 * rebuild, and openSelected passes a selected entry to the manager.
 */
package app.model;

import java.util.HashMap;
import java.util.Stack;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public abstract class ProjectTree extends JTree
{
    protected final ProjectManager navigator;

    public ProjectTree(final ProjectManager theNavigator)
    {
        navigator = theNavigator;
        setCellRenderer(new ProjectTreeCellRenderer(navigator));
        addMouseListener(new ProjectTreeMouseListener(this));
        addKeyListener(new ProjectTreeKeyListener(this));
    }

    public abstract void rebuild();

    // Creates the missing folder nodes of the path and attaches them below the nearest folder already in the map.
    protected void addPath(HashMap map, String path, ArchiveEntry entry)
    {
        // Each slash yields the prefix before it, shallowest first, and the full path is pushed
        // last, so pops run from the leaf upward. For "a/b/c.txt" the stack holds "a", "a/b",
        // "a/b/c.txt".
        Stack stack = new Stack();
        for(int i = path.indexOf("/", 0); i > -1; i = path.indexOf("/", i + 1))
            stack.add(path.substring(0, i));

        stack.add(path);
        String leafPath = (String)stack.pop();
        int leafSlash = leafPath.lastIndexOf("/");
        String leafName = leafSlash > -1 ? leafPath.substring(leafSlash + 1) : leafPath;
        PathTreeNode child = new EntryTreeNode(leafName, entry);
        while(!stack.empty())
        {
            String s = (String)stack.pop();
            // Continuing the example with "a" already mapped: "a/b" gets a new folder "b" holding
            // "c.txt", then "b" is added under "a" and the climb stops. If no ancestor is mapped,
            // the outermost new folder is stored in the map but given no parent.
            if(map.containsKey(s))
            {
                ((DefaultMutableTreeNode)map.get(s)).add(child);
                break;
            }
            int j = s.lastIndexOf("/");
            String s1 = j <= -1 ? s : s.substring(j + 1);
            PathTreeNode parent = new PathTreeNode(s1);
            parent.add(child);
            child = parent;
            map.put(s, child);
        }
    }

    final void openSelected()
    {
        if(getSelectionPath() != null)
        {
            Object theSelected = getSelectionPath().getLastPathComponent();
            // Folder nodes are ignored; only an entry node opens anything.
            if(theSelected instanceof EntryTreeNode)
            {
                navigator.openEntry(((EntryTreeNode)theSelected).getEntry());
            }
        }
    }

}
