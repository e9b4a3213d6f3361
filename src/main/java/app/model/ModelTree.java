package app.model;

import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.tree.DefaultTreeModel;

/**
 * Tree of the entries of one top folder ("model" here) of the open project archive.
 */
class ModelTree extends ProjectTree {
    private final String folder;

    ModelTree(ProjectManager manager) {
        this(manager, "model");
    }

    ModelTree(ProjectManager manager, String folder) {
        super(manager);
        this.folder = folder;
        rebuild();
    }

    public void rebuild() {
        PathTreeNode root = new PathTreeNode(folder);
        ProjectArchive archive = navigator.getArchive();
        if (archive != null) {
            // The folder itself is the root, so addPath hangs every entry below it.
            HashMap map = new HashMap();
            map.put(folder, root);
            for (Enumeration e = archive.entries(); e.hasMoreElements();) {
                ArchiveEntry entry = (ArchiveEntry) e.nextElement();
                if (entry.getName().startsWith(folder + "/")) {
                    addPath(map, entry.getName(), entry);
                }
            }
        }
        setModel(new DefaultTreeModel(root));
    }
}
