package app.model;

/**
 * An archive entry in a ProjectTree, shown by the last part of its path.
 */
class EntryTreeNode extends PathTreeNode {
    private final ArchiveEntry entry;

    EntryTreeNode(String name, ArchiveEntry entry) {
        super(name);
        this.entry = entry;
    }

    ArchiveEntry getEntry() {
        return entry;
    }
}
