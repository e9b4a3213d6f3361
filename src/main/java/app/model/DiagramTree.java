package app.model;

/**
 * Tree of the entries under "diagram/" in the open project archive.
 */
class DiagramTree extends ModelTree {
    DiagramTree(ProjectManager manager) {
        super(manager, "diagram");
    }
}
