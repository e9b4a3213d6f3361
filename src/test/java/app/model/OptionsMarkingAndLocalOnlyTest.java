package app.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The facade's options resolve a diagram to the element reference of the same name in
 * the resolver node's container, and are null without a node; marking an action unlinks the
 * diagrams of its pins; a property owning an element kept on a diagram is local only.
 */
class OptionsMarkingAndLocalOnlyTest
{
    @Test
    void optionsResolveADiagramThroughTheResolverNode()
    {
        UmlProject project = new UmlProject();
        ProjectFacade facade = new ProjectFacade(project);
        assertNull(facade.getOptions());

        ModelElement35 folder = (ModelElement35) project.getChangeTracker().createElement("Comment", true);
        ModelElementRef orders = new ModelElementRef(ElementType.forName("Comment"));
        orders.setName("Orders");
        folder.addChild(orders);
        project.getDiagramContainer().setResolverNode(new ResolverNode(folder));
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        diagram.setTitle("Orders");

        ModelResolver resolver = facade.getOptions();
        assertSame(folder, resolver.getContainer());
        assertSame(orders, resolver.findElement(new DiagramWrapper(diagram)));
    }

    @Test
    void markingAnActionUnlinksItsPinsDiagrams()
    {
        // no pin type is registered, so the pin's type is made here under the pin type's name
        ElementType pinType = new ElementType(ActionElement2.class, ModelElementTypes.inputPin, false, 0,
            new String[0], 0, false, new String[0], new String[0], false, true, true, false) {
            public ModelNode2 newModelElement() { return new ActionElement2(this); }
        };
        ActionElement2 action = new ActionElement2(ElementType.forName("AcceptEventAction"));
        ModelNode2 pin = pinType.newModelElement();
        action.addChild(pin);
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        new UmlProject().getDiagramContainer().addDiagram(diagram);
        InputPinElement shape = new InputPinElement();
        diagram.addElement(shape);
        shape.setElementModel(pin);
        shape.attach(null);

        ModelElement35.setMarked(action, true);
        assertFalse(shape.isAttached());
    }

    @Test
    void propertyOwningAnElementOnADiagramIsLocalOnly()
    {
        UmlProject project = new UmlProject();
        ModelElement35 value = (ModelElement35) project.getChangeTracker().createElement("Comment", true);
        UmlProperty property = new UmlProperty(ElementType.forName("Comment"));
        property.addChild(value);
        assertFalse(property.isLocalOnly());
        value.setModelFlags(project.getModelFlags() + 1);
        assertTrue(property.isLocalOnly());
    }
}
