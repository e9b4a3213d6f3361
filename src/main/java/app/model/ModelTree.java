package app.model;

import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultTreeModel;

/**
 * Tree of the entries of one top folder ("model" here) of the open project archive. Its popup menu
 * has per model element given an item that takes the element's model out of the open project's
 * repository (ModelTreeActionListener).
 */
class ModelTree extends ProjectTree {
    private final String folder;

    /** The project manager, whose open project's repository holds the models. */
    final ProjectManager registry;

    ModelTree(ProjectManager manager) {
        this(manager, "model");
    }

    ModelTree(ProjectManager manager, String folder) {
        this(manager, folder, new ClassifierDescriptor[0]);
    }

    ModelTree(ProjectManager manager, String folder, ClassifierDescriptor[] elements) {
        super(manager);
        this.folder = folder;
        registry = manager;
        JPopupMenu menu = new JPopupMenu();
        for (ClassifierDescriptor element : elements)
            menu.add(element.getDisplayName()).addActionListener(new ModelTreeActionListener(this, element));
        setComponentPopupMenu(menu);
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
