package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Issue 9: a project holding a diagram with shapes and a connector between them opens again with
 * the same shapes, bounds and connector ends.
 */
class DiagramRoundTripTest
{
    private static DiagramElement3 shape(DiagramBase2 diagram, int x, int y, int width, int height)
    {
        DiagramElement3 shape = new CompositeShape("Box");
        diagram.addElement(shape);
        shape.setBounds(x, y, width, height);
        return shape;
    }

    private static void assertShape(DiagramElement4 diagram, DiagramElement3 saved)
    {
        DiagramElement3 shape = (DiagramElement3) diagram.findById(saved.getUniqueId());
        assertNotNull(shape, saved.getUniqueId());
        assertEquals(saved.getClass(), shape.getClass());
        assertEquals("Box", shape.getName());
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
        card.addRow(row);

        File file = dir.resolve("orders.vpp").toFile();
        assertTrue(project.save(file, null));

        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        DiagramElement4[] diagrams = opened.getDiagramContainer().getDiagrams();
        assertEquals(1, diagrams.length);
        DiagramElement4 diagram2 = diagrams[0];
        assertEquals(diagram.getUniqueId(), diagram2.getUniqueId());
        assertEquals("Orders", diagram2.getTitle());
        assertEquals(8, diagram2.getElements().length);
        assertShape(diagram2, order);
        assertShape(diagram2, customer);

        Connector link2 = (Connector) diagram2.findById(link.getUniqueId());
        assertNotNull(link2);
        assertSame(diagram2.findById(order.getUniqueId()), link2.getFromShape());
        assertSame(diagram2.findById(customer.getUniqueId()), link2.getToShape());
        assertFalse(((CollaborationObjectElement) diagram2.findById(object.getUniqueId())).isAttributesCompartmentVisible());
        assertEquals(1, ((BPMessageFlowElement) diagram2.findById(flow.getUniqueId())).getShowMessageOption());
        assertEquals(new java.awt.Rectangle(5, 6, 30, 12), ((Association5) diagram2.findById(association.getUniqueId())).getMultiplicityARect());
        assertEquals(new java.awt.Rectangle(1, 2, 3, 4), ((StructuredConnectorElement) diagram2.findById(structured.getUniqueId())).getFromMultiplicityBounds());
        assertEquals(40, ((CRCCardElement) diagram2.findById(card.getUniqueId())).getRows()[0].getHeight());
    }
}
