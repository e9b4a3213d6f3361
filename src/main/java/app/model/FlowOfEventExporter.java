/*
 * Builds a FlowOfEvent data node for one step container. It writes the id and the name, then the
 * combined content and the extension combined content from CombinedContentBuilder with no testing
 * procedure. For each testing procedure it then adds a TestingProcedure child holding the same two
 * contents built for that procedure. The formatter, the settings and the contents map are shared
 * by every build. A new FileExporter is made for each procedure and is reset between its base
 * build and its extension build.
 */
package app.model;

public class FlowOfEventExporter extends ExporterBase{
	public DataNode buildFlowOfEvent(StepContainerElement foe, ExportSession session, DataNode parent, ExportContext exportContext) {
		DataNode result = parent.addChild("FlowOfEvent");
		putValue(result, "Id", foe.getElementId());
		putValue(result, "Name", foe.getName());
		UmlProject project = exportContext.owner;
		ExportFormatter formatter = new ExportFormatter(project.getExportOptions());
		ExportSettings options = new ExportSettings(true, true);
		// This one contents map is passed to every build call below, including the per-procedure
		// ones.
		MapPair contents = ExportDefaults.create();
		FileExporter fileExporter = new FileExporter(foe);
		FlowOfEventWrapper foeWrapper = new FlowOfEventWrapper(foe, (TestingProcedure2)null);
		putValue(result, "CombinedContent", CombinedContentBuilder.build(foeWrapper, project, exportContext, formatter, session, options, fileExporter, contents));
		// The reset gives the extension build an exporter cleared of the state left by the base
		// build.
		fileExporter.reset();
		putValue(result, "ExtensionCombinedContent", CombinedContentBuilder.buildExtension(foeWrapper, project, exportContext, formatter, session, options, fileExporter, contents, (TestingProcedure2)null));
		TestingProcedure2[] procedureArray = foe.getTestingProcedureContainers().getProcedures();
		// A null procedure array counts as empty, so no TestingProcedures node is added.
		int procedures = procedureArray == null ? 0 : procedureArray.length;
		if (procedures > 0) {
			DataNode proceduresNode = result.addChild("TestingProcedures");
			for (int i = 0;i < procedures;i++) {
				TestingProcedure2 procedure = procedureArray[i];
				DataNode procedureNode = proceduresNode.addChild("TestingProcedure");
				// A new exporter and wrapper for each procedure keep its output apart from that of
				// the previous procedure.
				fileExporter = new FileExporter(foe);
				foeWrapper = new FlowOfEventWrapper(foe, procedure);
				putValue(procedureNode, "Id", procedure.getElementId());
				putValue(procedureNode, "Name", procedure.getName());
				putValue(procedureNode, "ProcedureCombinedContent", CombinedContentBuilder.build(foeWrapper, project, exportContext, formatter, session, options, fileExporter, contents));
				fileExporter.reset();
				putValue(procedureNode, "ExtensionProcedureCombinedContent", CombinedContentBuilder.buildExtension(foeWrapper, project, exportContext, formatter, session, options, fileExporter, contents, procedure));
			}
		}
		return result;
	}
}
