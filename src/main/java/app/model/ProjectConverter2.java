/*
 * Converts binary resources inside a project archive in three passes: generic-shape stencils and
 * per-diagram shape files, embedded report templates, and Java mirror-code archives. Each pass
 * parses an index or settings file to collect entry paths. It hands each path to
 * convertBinaryFile, which merges it only when the archive accepts the import. Errors while
 * reading each file are caught and logged rather than thrown.
 */
package app.model;

import java.io.InputStream;
import java.util.Iterator;

public class ProjectConverter2 {
	private UmlProject project;

	public ProjectConverter2(UmlProject instance) {
		initialize(instance);
	}

	private void initialize(UmlProject instance) {
		setProject(instance);
	}

	private void setProject(UmlProject instance) {
		this.project = instance;
	}

	public UmlProject getProject() {
		return this.project;
	}

	/**
	 * The three passes run in a fixed order and share only the project's archive.
	 */
	public void convertProject() {
		convertGenericShapes();
		convertReportTemplates();
		convertMirrorCode();
	}

	private void convertGenericShapes() {
		UmlProject currentProject = getProject();
		ProjectArchive2 store = currentProject.getArchive();
		// Collects every GenericShape index entry. Entries with no genericShapeID, or with no
		// matching archive file, are skipped.
		XmlElement[] shapes = new ModelIndexLoader(currentProject, "GenericShape", "Convert generic shape zip: ").getEntries("GenericShape");
		if (shapes != null) {
			for (int i = 0; i < shapes.length; i++) {
				PropertyValue shapeId = shapes[i].getProperty("genericShapeID");
				if ((shapeId == null) || (shapeId.getValue() == null))
					continue;
				ResourceFile file = store.findEntry(GenericShapePaths.toEntryName(shapeId.stringValue()));
				if (file == null)
					continue;
				String stencilPath = null;
				InputStream stream = null;
				try {
					stream = file.openInputStream();
					ProjectFile projectFile = new ProjectFile();
					ProjectReader reader = projectFile.parse(stream);
					// An SVGInstanceInfo root carries stencilPath as an attribute; any other root
					// is searched below its first child.
					if (reader.getRootNode().getName().equals("SVGInstanceInfo")) {
						stencilPath = reader.getRootNode().getAttribute("stencilPath");
					} else {
						// look for the first property named "stencilPath" below the first child
						Iterator iterator = ((DataNode) reader.getRootNode().getChildren().next()).getChildren();
						// The searching flag ends the loop at the first match, so later
						// stencilPath properties are ignored. The path is the text of the first
						// value of the match's first child.
						boolean searching = true;
						while (iterator.hasNext() && searching) {
							DataNode node = (DataNode) iterator.next();
							if (node.getAttribute("property").equals("stencilPath")) {
								stencilPath = (((DataNode) node.getChildren().next()).getValue(0)).getText();
								searching = false;
							}
						}
					}
					projectFile.release();
				} catch (Exception exception) {
					Logger.error(exception);
				} finally {
					try {
						stream.close();
					} catch (Exception exception) {
						Logger.error(exception);
					}
				}
				// A shape whose file fails to parse or names no stencil is skipped. Otherwise its
				// stencil is converted under genericshape/stencil/; for example, stencil path
				// a.vps becomes genericshape/stencil/a.vps.
				if (stencilPath == null)
					continue;
				convertBinaryFile(store, "genericshape/stencil/" + stencilPath);
			}
		}

		// Second step: every diagram of every registered type has its shapes entry converted, with
		// the entry name derived from the diagram id.
		String[] diagramTypes = DiagramClassRegistry.instance.getAllDiagramTypes();
		ModelIndexLoader loader = new ModelIndexLoader(currentProject, diagramTypes);
		for (int i = 0; i < diagramTypes.length; i++) {
			XmlElement[] diagrams = loader.getEntries(diagramTypes[i]);
			if (diagrams == null)
				continue;
			for (int j = 0; j < diagrams.length; j++) {
				convertBinaryFile(store, DiagramOverviewElement.getShapesEntryName(diagrams[j].getId()));
			}
		}

		// drop the old .vps shape files
		ResourceFile[] entries = store.getEntries();
		// Only .vps entries under the two shape folders are removed; for example,
		// vpdiagramshapes/x.vps goes but vpdiagramshapes/x.xml stays. This runs after both
		// conversion loops.
		if (entries != null) {
			for (int j = 0; j < entries.length; j++) {
				String path = entries[j].getName();
				if ((path.startsWith("genericshape/stencil/")) && (path.endsWith(".vps"))) {
					store.removeFile(path);
				} else if ((path.startsWith("vpdiagramshapes/")) && (path.endsWith(".vps"))) {
					store.removeFile(path);
				}
			}
		}
	}

	private void convertReportTemplates() {
		UmlProject currentProject = getProject();
		ProjectArchive2 store = currentProject.getArchive();
		ResourceFile file = store.findEntry("reportTemplate/reportTemplateConfig.xml");
		// Without a report template config, the pass does nothing.
		if (file != null) {
			InputStream stream = null;
			try {
				stream = file.openInputStream();
				ProjectFile projectFile = new ProjectFile();
				ProjectReader reader = projectFile.parse(stream);
				DataNode items = reader.getRootNode().getChild("VprItems", 0);
				if (items != null) {
					Iterator iterator = items.getChildren("VprItem");
					while (iterator.hasNext()) {
						DataNode item = (DataNode) iterator.next();
						// Only items flagged embedded are converted, using their path attribute;
						// other items, and a missing VprItems node, are skipped.
						if (item.getBoolean("embedded", false)) {
							String path = item.getAttribute("path", (String) null);
							convertBinaryFile(store, path);
						}
					}
				}
			} catch (Exception exception) {
				Logger.error(exception);
			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (Exception exception) {
						Logger.error(exception);
					}
				}
			}
		}
	}

	private void convertMirrorCode() {
		UmlProject currentProject = getProject();
		ProjectArchive2 store = currentProject.getArchive();
		ResourceFile file = store.findEntry("projectPropertiesFiles/OptionCodeGeneration");
		if (file != null) {
			InputStream stream = null;
			try {
				stream = file.openInputStream();
				ProjectFile projectFile = new ProjectFile();
				ProjectReader reader = projectFile.parse(stream);
				DataNode engines = reader.getRootNode().getChild("CodeEngineSet", 0);
				if (engines != null) {
					Iterator iterator = engines.getChildren();
					while (iterator.hasNext()) {
						DataNode engine = (DataNode) iterator.next();
						// Only engines whose language attribute is exactly Java are considered. An
						// engine with a mirrorCodeId such as m1 has its archive entry m1_java.zip
						// converted.
						if (!"Java".equals(engine.getAttribute("language")))
							continue;
						String mirrorCodeId = engine.getAttribute("mirrorCodeId");
						if (mirrorCodeId != null)
							convertBinaryFile(store, mirrorCodeId + "_java.zip");
					}
				}
				projectFile.release();
			} catch (Exception exception) {
				Logger.error(exception);
			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (Exception exception) {
						Logger.error(exception);
					}
				}
			}
		}
	}

	private void convertBinaryFile(ProjectArchive2 store, String path) {
		// Logs and merges only when importEntry returns true; otherwise the path is passed over
		// without a message.
		if (store.importEntry(path)) {
			Logger.info("Converting binary structure: " + path);
			store.mergeFrom(path);
		}
	}
}
