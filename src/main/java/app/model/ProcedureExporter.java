package app.model;

/**
 * Class exports procedures to a DataNode.
 */
public class ProcedureExporter extends ExporterBase
{
    /**
     * Adds a BPProcedure child with the id, name and combined content of the
     * specified procedure to the data node and returns the child.
     *
     * @param item procedure to export
     * @param dataNode destination for the output
     * @param context export context
     */
    public DataNode exportProcedure(
            Procedure item,
            DataNode dataNode,
            ExportContext context)
    {
        // The BPProcedure child is created first and is returned with its three properties.
        DataNode child = dataNode.addChild("BPProcedure");

        // Identity properties of the procedure
        addProperty(child, "Id", item.getIdentifier());
        addProperty(child, "Name", item.getName());

        // Combined content of the procedure
        UmlProject project = context.owner;
        // Rendering runs with no export options and with null for the other optional arguments.
        // CombinedContent holds whatever render returns.
        ExportOptions options = null;
        ExportSettings settings = new ExportSettings(true, true);
        ProcedureContent root = new ProcedureContent(item);
        ExportDefaults defaults = ExportDefaults.create();
        String content = ContentRenderer.render(root, project, context, options, null, settings, null, defaults);
        addProperty(child, "CombinedContent", content);
        return child;
    }
}
