/*
 * Each test builds a project in memory, saves it as a file in a JUnit temporary directory and
 * opens it into a fresh UmlProject, so every value checked must have passed through the file.
 * Reopened elements are found with findById using the unique ids of the originals. The other tests
 * cover the old-format DiagramLoader, the package-shape reader, mind-map titles and the way shape
 * images move between the archive and a file.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A project holding a diagram with shapes and a connector between them opens again with
 * the same shapes, bounds and connector ends. Bend points, connector-to-connector ends,
 * captions and the open-diagram state come back too, and the old-format loader reads diagrams.
 */
class DiagramRoundTripTest
{
    private static DiagramElement3 shape(DiagramBase2 diagram, int x, int y, int width, int height)
    {
        // Every shape is named "Box", and assertShape checks that name after the project is
        // reopened.
        DiagramElement3 shape = new CompositeShape("Box");
        diagram.addElement(shape);
        shape.setBounds(x, y, width, height);
        return shape;
    }

    private static void assertShape(DiagramElement4 diagram, DiagramElement3 saved)
    {
        // The lookup uses the saved shape's unique id, and the id is also the failure message when
        // nothing is found.
        DiagramElement3 shape = (DiagramElement3) diagram.findById(saved.getUniqueId());
        assertNotNull(shape, saved.getUniqueId());
        assertEquals(saved.getClass(), shape.getClass());
        assertEquals("Box", shape.getName());
        // assertSame requires the reopened shape to point to the reopened diagram instance itself,
        // not to an equal copy of it.
        assertSame(diagram, shape.getDiagram());
        assertEquals(saved.getX(), shape.getX());
        assertEquals(saved.getY(), shape.getY());
        assertEquals(saved.getWidth(), shape.getWidth());
        assertEquals(saved.getHeight(), shape.getHeight());
    }

    @Test
    void savedDiagramOpensWithTheSameShapesAndConnector(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        diagram.setTitle("Orders");
        project.getDiagramContainer().addDiagram(diagram);
        DiagramElement3 order = shape(diagram, 10, 20, 120, 60);
        DiagramElement3 customer = shape(diagram, 300, 40, 90, 50);
        Connector link = new Connector("Line");
        diagram.addElement(link);
        link.setFromShape(order);
        link.setToShape(customer);
        CollaborationObjectElement object = new CollaborationObjectElement();
        diagram.addElement(object);
        // Each of the following elements changes one setting away from its plain construction, so
        // the checks after reopening can tell whether that setting was written and read back.
        object.setAttributesCompartmentVisible(false);
        BPMessageFlowElement flow = new BPMessageFlowElement();
        diagram.addElement(flow);
        flow.setShowMessageOption(1);
        Association5 association = new Association5();
        diagram.addElement(association);
        association.setMultiplicityARect(new java.awt.Rectangle(5, 6, 30, 12));
        StructuredConnectorElement structured = new StructuredConnectorElement();
        diagram.addElement(structured);
        structured.setFromMultiplicityBounds(new java.awt.Rectangle(1, 2, 3, 4));
        CRCCardElement card = new CRCCardElement();
        diagram.addElement(card);
        RowData row = new RowData();
        row.setId("responsibilities");
        row.setHeight(40);
        // The card has a single row, which is why the check after reopening reads index 0.
        card.addRow(row);

        File file = dir.resolve("orders.vpp").toFile();
        // The null second argument is passed as is, and save reports success through its boolean
        // result.
        assertTrue(project.save(file, null));

        // A new project is used for opening so that nothing built in memory above can satisfy the
        // checks.
        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        DiagramElement4[] diagrams = opened.getDiagramContainer().getDiagrams();
        assertEquals(1, diagrams.length);
        DiagramElement4 diagram2 = diagrams[0];
        assertEquals(diagram.getUniqueId(), diagram2.getUniqueId());
        assertEquals("Orders", diagram2.getTitle());
        // The 8 elements are order, customer, link, object, flow, association, structured and
        // card.
        assertEquals(8, diagram2.getElements().length);
        assertShape(diagram2, order);
        assertShape(diagram2, customer);

        Connector link2 = (Connector) diagram2.findById(link.getUniqueId());
        assertNotNull(link2);
        // The connector ends must be the reopened shape instances, so the references are resolved
        // by id during loading.
        assertSame(diagram2.findById(order.getUniqueId()), link2.getFromShape());
        assertSame(diagram2.findById(customer.getUniqueId()), link2.getToShape());
        assertFalse(((CollaborationObjectElement) diagram2.findById(object.getUniqueId())).isAttributesCompartmentVisible());
        assertEquals(1, ((BPMessageFlowElement) diagram2.findById(flow.getUniqueId())).getShowMessageOption());
        assertEquals(new java.awt.Rectangle(5, 6, 30, 12), ((Association5) diagram2.findById(association.getUniqueId())).getMultiplicityARect());
        assertEquals(new java.awt.Rectangle(1, 2, 3, 4), ((StructuredConnectorElement) diagram2.findById(structured.getUniqueId())).getFromMultiplicityBounds());
        assertEquals(40, ((CRCCardElement) diagram2.findById(card.getUniqueId())).getRows()[0].getHeight());
    }

    @Test
    void bendPointsConnectorEndsCaptionAndOpenDiagramStateComeBack(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        project.getDiagramContainer().addDiagram(diagram);
        DiagramElement3 order = shape(diagram, 10, 20, 120, 60);
        order.setCaption("Order");
        Connector note = new Connector("Line");
        // The note is added to the diagram before link, yet its from-end points to link, so the
        // loader has to resolve a reference to an element that comes later.
        diagram.addElement(note);
        Connector link = new Connector("Line");
        diagram.addElement(link);
        link.setFromShape(order);
        // These two bend points are compared one by one with assertArrayEquals after reopening.
        link.addPoint(new Point(50, 70));
        link.addPoint(new Point(200, 70));
        note.setFromConnector(link);
        // This geometry records the open-diagram state: bounds (1, 2, 300, 200), anchor (5, 6) and
        // visible. It is stored on the diagram container, not on the diagram.
        ElementGeometry open = new ElementGeometry(diagram);
        open.setBounds(1, 2, 300, 200);
        open.setAnchor(5, 6);
        open.setVisible(true);
        project.getDiagramContainer().setGeometries(new ElementGeometry[] { open });

        File file = dir.resolve("bends.vpp").toFile();
        assertTrue(project.save(file, null));
        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        DiagramElement4 diagram2 = opened.getDiagramContainer().getDiagrams()[0];
        assertEquals("Order", ((DiagramElement3) diagram2.findById(order.getUniqueId())).getCaption());
        Connector link2 = (Connector) diagram2.findById(link.getUniqueId());
        assertArrayEquals(link.getPoints(), link2.getPoints());
        assertSame(link2, ((Connector) diagram2.findById(note.getUniqueId())).getFromConnector());
        ElementGeometry[] open2 = opened.getDiagramContainer().getGeometries();
        assertEquals(1, open2.length);
        // The geometry must point to the reopened diagram instance, found again by its id.
        assertSame(diagram2, open2[0].getElement());
        assertEquals(open.getBounds(), open2[0].getBounds());
        assertEquals(5, open2[0].getAnchorX());
        assertEquals(6, open2[0].getAnchorY());
        assertTrue(open2[0].isVisible());
    }

    @Test
    void oldFormatDiagramsAreReadAndKeepTheirTypeOnSave(@TempDir Path dir) throws Exception
    {
        // Builds an old-format tree by hand: a UIModel holding Diagrams, which holds two Diagram
        // nodes told apart only by their type attribute.
        DataNode ui = new DataNode("UIModel");
        DataNode diagrams = ui.addChild("Diagrams");
        diagrams.addChild("Diagram").setAttribute("type", "ClassDiagram");
        DataNode deployment = diagrams.addChild("Diagram");
        deployment.setAttribute("type", "DeploymentDiagram");
        deployment.setBoolean("showNodeAttributes", true);
        UmlProject project = new UmlProject();
        // The loader gets an empty Hashtable, the project and a version string, and returns a
        // container in place of the project's own.
        DiagramContainer container = new DiagramLoader(ui, new ElementContext()).load(new java.util.Hashtable(), project, "20070101");
        DiagramElement4[] read = container.getDiagrams();
        assertEquals(2, read.length);
        assertEquals("ClassDiagram", read[0].getDiagramType());
        // The cast succeeds only if the loader picked the class from the type attribute and kept
        // the order of the nodes.
        assertTrue(((DeploymentDiagramSettings) read[1]).isShowNodeAttributes());

        project.setDiagramContainer(container);
        File file = dir.resolve("old.vpp").toFile();
        assertTrue(project.save(file, null));
        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        // After a save in the current format, the diagram type read from the old format is still
        // there.
        assertEquals("ClassDiagram", opened.getDiagramContainer().findById(read[0].getUniqueId()).getDiagramType());
    }

    @Test
    void packageShapeReadsItsShowOwnerFlagApartFromTheOwnerOption()
    {
        // The empty body creates an anonymous subclass, so the reader's own createShape and
        // configureShape are the code under test.
        OwnerOptionPanelBase reader = new OwnerOptionPanelBase() {};
        DataNode node = new DataNode("Shape");
        node.setBoolean("showOwner", true);
        // The option value is set next to the flag, and the test expects the flag alone to decide
        // isShowOwner.
        node.setInt("showOwnerOption", 3);
        DiagramElement2 shape = reader.createShape(node);
        reader.configureShape(node, shape, null, new ImportContext(new UmlProject(), new java.util.Hashtable(), "20070101"));
        assertTrue(((OwnerOptionPanel) shape).isShowOwner());
    }

    @Test
    void reopenedMindMapViewFollowsItsModelsNameUntilReleased(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        MindMapView view = new MindMapView();
        project.getDiagramContainer().addDiagram(view);
        // The view's model is a new BPEntity made by the project's change tracker.
        view.setMindMapModel(project.getChangeTracker().createElement("BPEntity", true));
        File file = dir.resolve("mind.vpp").toFile();
        assertTrue(project.save(file, null));

        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        MindMapView view2 = (MindMapView) opened.getDiagramContainer().findById(view.getUniqueId());
        // While the view holds its model, renaming the model also renames the view's title.
        view2.getMindMapModel().setName("Ideas");
        assertEquals("Ideas", view2.getTitle());
        // After release, the view stops following its model, so the second rename leaves the title
        // as "Ideas".
        view2.release(null, null);
        view2.getMindMapModel().setName("Plans");
        assertEquals("Ideas", view2.getTitle());
    }

    @Test
    void shapeImageGoesBackToTheArchiveOnDetachAndIsKeptWhenItCannotBe(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        project.getDiagramContainer().addDiagram(diagram);
        // The project is saved before the shape is added, so the saved file holds only the empty
        // diagram.
        assertTrue(project.save(dir.resolve("shapes.vpp").toFile(), null));
        AbstractShapeEditorShape shape = new AbstractShapeEditorShape("Star") {
            public javax.swing.Icon getIcon() { return null; }
        };
        diagram.addElement(shape);
        // The image key comes from the shape's unique id, and the bytes 1, 2, 3 are written to the
        // archive entry under that key.
        String key = AbstractShapeEditorShape.buildImageKey(shape.getUniqueId());
        NameUtil.copyStream(new java.io.ByteArrayInputStream(new byte[] { 1, 2, 3 }), project.getArchive().getOrCreateEntry(key));
        // attach gives the shape ImageData whose file holds the image, and the file is read back
        // right after each attach.
        shape.attach(null);
        File image = ((ImageData) shape.getData()).getFile();
        shape.detach(null);
        // Detaching while the shape is still on the diagram deletes the file and leaves the bytes
        // in the archive.
        assertFalse(image.exists());
        assertArrayEquals(new byte[] { 1, 2, 3 }, project.getArchive().findEntry(key).openInputStream().readAllBytes());

        shape.attach(null);
        image = ((ImageData) shape.getData()).getFile();
        // With no diagram, detach has no way to reach the project archive, so the file must stay
        // and still hold 1, 2, 3.
        shape.setDiagram(null);
        shape.detach(null);
        assertArrayEquals(new byte[] { 1, 2, 3 }, java.nio.file.Files.readAllBytes(image.toPath()));
    }
}
