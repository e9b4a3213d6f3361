package app.model;

/**
 * A named state of a project's tree, kept by ProjectTreeState. It is saved as a "TreeState"
 * child carrying its name.
 */
public class TreeState {
    private final String name;

    public TreeState(String name) {
        this.name = name;
    }

    public TreeState(DataNode node) {
        this(node.getAttribute("name"));
    }

    public String getName() {
        return name;
    }

    public void saveTo(DataNode parent) {
        parent.addChild("TreeState").setAttribute("name", name);
    }
}
