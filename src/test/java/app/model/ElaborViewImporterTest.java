/*
 * Builds a UML project whose diagram holds a frame shape with a child box, then writes a matching
 * contents file through ProjectFile. The file is imported twice: as a plain file through
 * FileImportRequest, and zipped, as a project file through ProjectImportRequest. The checks cover
 * element bounds and annotations landing in the project's model, and unfound targets or diagrams
 * being reported as unattached. They also cover the highlight clearing once a note is read, and a
 * project id mismatch stopping the import and failing validation.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The annotations of an ElaborView contents file are imported into the diagram
 * elements of the project they were made for.
 */
class ElaborViewImporterTest
{
	/**
	 * Adds one Annotation node with a fixed author and a callout offset by 5 from its position and
	 * sized 20 by 10. The text is the type followed by note, so a Note annotation reads Note note.
	 */
	private static DataNode annotation(DataNode annotations, String type, String target, int x, int y)
	{
		DataNode node = annotations.addChild("Annotation");
		node.setAttribute("Author", "ann");
		node.setAttribute("Text", type + " note");
		node.setAttribute("Type", type);
		node.setAttribute("TargetElement", target);
		node.setInt("X", x);
		node.setInt("Y", y);
		node.setInt("CalloutX", x + 5);
		node.setInt("CalloutY", y + 5);
		node.setInt("CalloutWidth", 20);
		node.setInt("CalloutHeight", 10);
		node.setAttribute("Time", "1700000000000");
		return node;
	}

	@Test
	void annotationsOfTheFileAreAttachedToTheProjectsElements(@TempDir Path dir) throws Exception
	{
		UmlProject project = new UmlProject();
		project.setProjectId("proj-1");
		BaseSimpleDiagram diagram = new BaseSimpleDiagram();
		project.getDiagramContainer().addDiagram(diagram);
		DiagramElement3 frame = new CompositeShape("Box");
		diagram.addElement(frame);
		DiagramElement3 box = new CompositeShape("Box");
		frame.addChild(box);

		ProjectFile contents = new ProjectFile();
		DataNode root = contents.getRootNode();
		root.setAttribute("Id", "proj-1");
		DataNode diagrams = root.addChild("Diagrams");
		DataNode annotated = diagrams.addChild("Diagram");
		// The annotated Diagram node is keyed by the frame's unique id, not the diagram's, and the
		// highlight below is expected to carry that same id as its diagram id.
		annotated.setAttribute("Id", frame.getUniqueId());
		DataNode element = annotated.addChild("Elements").addChild("Element");
		element.setAttribute("Id", box.getUniqueId());
		element.setInt("X", 1);
		element.setInt("Y", 2);
		element.setInt("Width", 3);
		element.setInt("Height", 4);
		DataNode annotations = annotated.addChild("Annotations");
		annotation(annotations, "Note", box.getUniqueId(), 10, 20).setBoolean("Modified", true);
		// This Line annotation targets an id no element has, so it is expected among the
		// unattached ones with the frame as its element. Its width of 30 and height of 40 from
		// 40,50 give the expected pen points 40,50 and 70,90.
		DataNode line = annotation(annotations, "Line", "gone", 40, 50);
		line.setInt("Width", 30);
		line.setInt("Height", 40);
		// A Diagram node with an unknown id sends its annotation to the unattached list with no
		// element and with that diagram id.
		DataNode lost = diagrams.addChild("Diagram");
		lost.setAttribute("Id", "no-such-diagram");
		annotation(lost.addChild("Annotations"), "Note", "", 0, 0);
		File file = dir.resolve("contents.xml").toFile();
		contents.write(file, false);

		FileImportRequest request = new FileImportRequest();
		request.file = file;
		request.project = project;
		new ElaborViewImporter().importFile(request);

		assertEquals(0, request.getMessages().length);
		assertEquals(4, request.progress.getMaximum());
		ModelData model = project.getModel();
		assertEquals(frame.getUniqueId(), model.getElementInfos()[0].getName());
		assertEquals(box.getUniqueId(), model.getElementInfos()[0].getAttributeList()[0].getId());
		assertEquals(new java.awt.Rectangle(1, 2, 3, 4), model.getElementInfos()[0].getAttributeList()[0].getBounds());
		DiagramHighlight highlight = model.getHighlights()[0];
		assertEquals(frame.getUniqueId(), highlight.getDiagramId());
		ElaborAnnotation note = highlight.getAnnotations()[0];
		assertEquals("Note note", note.getText());
		assertEquals(new java.awt.Rectangle(10, 20, 50, 50), note.getBounds());
		assertTrue(note.isModified());
		assertArrayEquals(new Point[] { new Point(40, 50), new Point(70, 90) },
			highlight.getAnnotations()[1].getPenPoints());
		assertTrue(frame.isHighlighted());

		UnattachedAnnotation[] unattached = request.getUnattachedAnnotations();
		assertEquals(2, unattached.length);
		assertSame(frame, unattached[0].element);
		assertEquals("gone", unattached[0].targetElement);
		assertNull(unattached[1].element);
		assertEquals("no-such-diagram", unattached[1].diagramId);

		// Reading the note alone clears the frame's highlight, even though the line annotation is
		// still attached.
		note.markRead();
		assertFalse(frame.isHighlighted());

		// The same contents, zipped under the entry name contents.xml, both validate and import as
		// a project file. That import replaces the model object rather than adding to the old one,
		// and it yields the same two annotations.
		File archive = dir.resolve("review.zip").toFile();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
			zip.putNextEntry(new ZipEntry("contents.xml"));
			zip.write(Files.readAllBytes(file.toPath()));
		}
		ElaborViewImporter importer = new ElaborViewImporter();
		assertTrue(importer.validateElaborViewFile(project, archive).isValid());
		ProjectImportRequest fromArchive = new ProjectImportRequest();
		fromArchive.file = archive;
		fromArchive.project = project;
		importer.importProjectFile(fromArchive);
		assertNotSame(model, project.getModel());
		assertEquals(2, project.getModel().getHighlights()[0].getAnnotations().length);
		model = project.getModel();

		// With a different project id, the file import finishes with one message and leaves the
		// model object as it was. Validating the archive reports the mismatch using the id read
		// from the file.
		project.setProjectId("other");
		request = new FileImportRequest();
		request.file = file;
		request.project = project;
		new ElaborViewImporter().importFile(request);
		assertTrue(request.isFinished());
		assertEquals(1, request.getMessages().length);
		assertSame(model, project.getModel());
		ValidationResult result = importer.validateElaborViewFile(project, archive);
		assertFalse(result.isValid());
		assertEquals("ElaborView project ID \"proj-1\" not match with current project.", result.getMessage());
	}
}
