/*
 * Document export that copies the node's exported flag onto the project before writing content
 * and, when the flag is set, afterwards registers the project's change tracker among the exported
 * change sets.
 */
package app.model;

public class ExportableDocument extends DocumentExportBase {

    public ExportableDocument(DataNode dataNode, UmlProject umlProject, ElementContext elementContext) {
        // A fixed format version string is passed to the full constructor.
        this(dataNode, umlProject, elementContext, "20040603");
    }

    protected ExportableDocument(DataNode dataNode, UmlProject umlProject, ElementContext elementContext, String formatVersion) {
        super(dataNode, umlProject, elementContext, formatVersion);
    }

    @Override
    protected void writeContent(ModelSupport modelSupport) {
        boolean isExported = node.getBoolean("exported");
        project.setExported(isExported);
        super.writeContent(modelSupport);
        if (isExported) {
            ChangeTracker changeSet = project.getChangeTracker();
            project.getExportedChangeSets().add(changeSet);
        }
    }
}
