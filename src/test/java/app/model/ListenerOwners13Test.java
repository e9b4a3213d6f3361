/*
 * Fires the listener objects of plugin wrappers directly, each with a null event, and checks their
 * effect on real elements tracked by one UmlProject. Elements either come from the tracker's
 * createElement or are built on unregistered types from kind and joined to the tracker through
 * track. Commands registered on an element add the argument they receive to ran, so a test can
 * tell whether a wrapper passed the tracker, the project or the element. The last test reflects
 * over the public no-argument instance getters of ModelElementTypes and calls addEffect on each
 * wrapper class that declares it.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The listeners of nine plugin wrappers, fired on the wrapper of a real element: they run the
 * element's commands and actions by name, add its stereotype, open its diagram, select and name
 * elements and show its properties; a stereotype of a wrapper's getStereotypes picks its element
 * from a menu. Needs a display (CI runs under xvfb-run).
 */
class ListenerOwners13Test
{
    private final UmlProject project = new UmlProject();
    private final ChangeTracker tracker = project.getChangeTracker();
    /**
     * Collects the argument each registered command receives, and in one test a found property
     * dialog, so an assertion can compare order and identity.
     */
    private final List<Object> ran = new ArrayList<>();

    /** A type for a kind the metaclass list leaves out; it is not registered. */
    private static ElementType kind(String name)
    {
        // Anonymous subclass whose newModelElement returns null; the other constructor arguments
        // are passed as they stand.
        return new ElementType(ModelElement35.class, name, true, 0, null, 0, false, null, null, false, true, true, true) {
            public ModelNode2 newModelElement() { return null; }
        };
    }

    private <T extends ModelElement35> T track(T element)
    {
        // Registered and given the tracker as repository; both steps happen before any listener
        // looks the element up.
        tracker.register(element);
        element.setRepository(tracker);
        return element;
    }

    private ModelNode2 entity(String name)
    {
        ModelNode2 entity = tracker.createElement("BPEntity", true);
        entity.setName(name);
        return entity;
    }

    private ModelNode2 stereotype(String name)
    {
        ModelNode2 stereotype = tracker.createElement("Stereotype", true);
        stereotype.setName(name);
        return stereotype;
    }

    @Test
    void nodeFacadeListenersRunTheDispatchersCommandInTheRepository()
    {
        ModelElement37 node = track(new ModelElement37(kind("Node")));
        UmlElementFacade2 facade = new UmlElementFacade2(node);
        // ran::add stores whatever context the dispatcher hands the command; two known-command
        // calls must each record the tracker.
        node.getDispatcher().add("report", ran::add);
        new ReportActionListener(facade, "report").actionPerformed(null);
        new AutoAttributeTypeRegistryListener(facade, "report").actionPerformed(null);
        // An unknown command name must neither throw nor add to ran.
        new AutoAttributeTypeRegistryListener(facade, "missing").actionPerformed(null);
        assertEquals(List.of(tracker, tracker), ran);
        ModelNode2 part = entity("Part");
        node.addChild(part);
        // Removing through the dispatcher must detach the child.
        node.getDispatcher().removeItem(part); // ItemActionListener3
        assertNull(part.getParent());
    }

    @Test
    void stereotypedWrapperListenersAddTheStereotypeAndOpenTheDiagram()
    {
        ProjectElement39 element = track(new ProjectElement39(kind("Requirement")));
        StereotypedElementWrapper wrapper = new StereotypedElementWrapper(element);
        ModelNode2 entity = stereotype("Entity");
        new StereotypeNameAction2(wrapper, "Entity").actionPerformed(null);
        // The first stereotype must be the very Entity element found by name.
        assertSame(entity, element.getStereotypes().getElements()[0]);
        BaseSimpleDiagram overview = new BaseSimpleDiagram();
        overview.setTitle("Overview");
        // Attached as the element's subdiagram, so the open action can find it by title.
        element.addSubdiagram(overview);
        new OpenNamedItemAction(wrapper, "Overview").actionPerformed(null);
        assertTrue(overview.isOpened());
        ModelNode2 old = entity("Old");
        element.getController().deleteElement(old); // DeleteElementAction
        assertTrue(old.isMarkedDeleted());
    }

    @Test
    void stereotypesOfAWrapperAreDescriptorsThatAMenuSelects()
    {
        RequirementElement element = track(new RequirementElement(kind("Requirement")));
        ModelNode2 entity = stereotype("Entity");
        ModelNode2 secure = stereotype("Secure");
        element.getStereotypes().add(entity);
        element.getStereotypes().add(secure);
        // create wraps the element, and the cast to RequirementImpl depends on the wrapper chosen
        // for this element; descriptors keep the order the stereotypes were added, Entity then
        // Secure.
        ClassifierDescriptor[] stereotypes = ((RequirementImpl) ModelElement48.create(element)).getStereotypes();
        assertEquals(2, stereotypes.length);
        assertSame(entity, ((ModelElement48) stereotypes[0]).getModel2());
        assertSame(secure, ((ModelElement48) stereotypes[1]).getModel2());

        ElementBrowser browser = new ElementBrowser(tracker);
        // With no names given, component 1 is expected to be the Secure descriptor's item, and
        // firing its first listener selects Secure.
        JMenuItem item = (JMenuItem) new ElementMenu(browser, null, new String[0], stereotypes, new String[0]).getComponent(1);
        item.getActionListeners()[0].actionPerformed(null); // ElementActionListener10
        assertSame(secure, browser.getSelection());
    }

    @Test
    void faultFacadeListenersRunTheHandlersCommandInTheProject()
    {
        WsdlFaultModel fault = (WsdlFaultModel) tracker.createElement("WSDLFault", true);
        ModelFacade2 facade = new ModelFacade2(fault);
        // This handler passes the project rather than the tracker, so ran holds the project twice.
        fault.getCommandHandler().add("validate", ran::add);
        new PropertyNameActionListener(facade, "validate").actionPerformed(null);
        new StereotypeNameActionListener(facade, "validate").actionPerformed(null);
        assertEquals(List.of(project, project), ran);
        ModelNode2 detail = entity("Detail");
        // handleElement must make fault the parent of detail.
        fault.getCommandHandler().handleElement(detail); // ModelElementActionListener
        assertSame(fault, detail.getParent());
    }

    @Test
    void roleWrapperListenersSelectTheShapeOfTheNamedElement()
    {
        RoleElement3 role = track(new RoleElement3(kind("BPWSRole")));
        ModelElementWrapper23 wrapper = new ModelElementWrapper23(role);
        DiagramElement3 shape = new CompositeShape("Box");
        shape.setElementModel(entity("Customer"));
        new NamedActionListener2(wrapper, "Customer").actionPerformed(null);
        assertTrue(shape.isSelected());
        // Selection is cleared between the two listeners, so the second check cannot pass on the
        // first one's effect.
        shape.setSelected(false);
        new SelectNameListener(wrapper, "Customer").actionPerformed(null);
        assertTrue(shape.isSelected());
        ModelNode2 partner = entity("Partner");
        role.addChild(partner);
        role.getModelManager().remove(partner); // RemoveActionListener
        assertNull(partner.getParent());
    }

    @Test
    void artifactWrapperListenerMovesTheArtifactIntoTheNamedNamespace()
    {
        ModelNode2 model = entity("Model");
        ModelNode2 lib = entity("lib");
        Artifact3 artifact = track(new Artifact3(kind("Artifact")));
        model.addChild(lib);
        // Artifact starts beside lib under Model; the listener moves it under the sibling named
        // lib.
        model.addChild(artifact);
        new NamedItemListener(new UmlElementWrapper8(artifact), "lib").actionPerformed(null);
        assertSame(lib, artifact.getParent());
        ModelNode2 old = entity("old.jar");
        lib.addChild(old);
        artifact.getOwner().removeElement(old); // ItemSelectListener
        assertNull(old.getParent());
    }

    @Test
    void pinnedElementListenersRunTheItemAndTheActionOfTheSignalAction()
    {
        SendSignalAction action = track(new SendSignalAction(kind("SendSignalAction")));
        PinnedElement pinned = new PinnedElement(action);
        action.getItemPool().add("send", ran::add);
        action.getActionHandler().add("retarget", ran::add);
        new ItemActionListener8(pinned, "send").actionPerformed(null);
        new NamedActionListener13(pinned, "retarget").actionPerformed(null);
        // The item pool passes the tracker, while the action handler passes the action itself.
        assertEquals(List.of(tracker, action), ran);
    }

    @Test
    void figureProxyListenerNamesTheSelectedChild()
    {
        ElementFigure figure = track(new ElementFigure(kind("DecisionTable")));
        ModelNode2 first = entity("First");
        ModelNode2 second = entity("Second");
        figure.addChild(first);
        figure.addChild(second);
        DiagramElement3 shape = new CompositeShape("Box");
        shape.setElementModel(second);
        // Only Second's shape is selected, so only Second is renamed and First keeps its name.
        shape.setSelected(true);
        new SetNameAction(new ModelElementProxy6(figure), "Renamed").actionPerformed(null);
        assertEquals("First", first.getName());
        assertEquals("Renamed", second.getName());
        figure.getEditor().remove(first); // RemoveElementAction
        assertNull(first.getParent());
    }

    @Test
    void unitAdapterListenersRunTheUnitsActionInTheRepository()
    {
        UnitElement unit = track(new UnitElement(kind("Unit")));
        ModelElementAdapter4 adapter = new ModelElementAdapter4(unit);
        unit.getActionHandler().add("check", ran::add);
        new CommandActionListener2(adapter, "check").actionPerformed(null);
        new ActionCommandListener2(adapter, "check").actionPerformed(null);
        assertEquals(List.of(tracker, tracker), ran);
    }

    @Test
    void inputAdapterShownOnADiagramAddsItsStereotypeAndShowsThePropertyPage() throws Exception
    {
        WSDLInputElement input = (WSDLInputElement) tracker.createElement("WSDLInput", true);
        ModelElementAdapter14 adapter = new ModelElementAdapter14(input);
        DiagramElement3 shape = new CompositeShape("Box");
        shape.setElementModel(input);
        // Setting the shape's model gives the input exactly one model view, which makes it count
        // as shown on a diagram.
        assertEquals(1, input.getModelViewCount());
        ModelNode2 secure = stereotype("Secure");
        adapter.addEffect("Secure"); // shown on a diagram: through StereotypeService
        assertSame(secure, input.getStereotypes().getElements()[0]);

        SwingUtilities.invokeAndWait(() -> {
            // Run on the event thread because it opens a PropertyDialog; the expected tab title is
            // the message catalog's text for Tagged Values.
            new ShowPropertyListener(adapter, "Tagged Values").actionPerformed(null);
            for (Window window : Window.getWindows())
                if (window instanceof PropertyDialog && window.isShowing()) {
                    PropertyDialog dialog = (PropertyDialog) window;
                    assertSame(input, dialog.getElement());
                    assertEquals(MessageCatalog.getInstance().getString("Tagged Values"),
                            dialog.tabs.getTitleAt(dialog.tabs.getSelectedIndex()));
                    ran.add(dialog);
                    dialog.dispose();
                }
        });
        // Exactly one showing dialog was found and checked.
        assertEquals(1, ran.size());
        ModelNode2 message = entity("Message");
        input.addChild(message);
        input.getController().removeItem(message); // RemoveItemListener2
        assertNull(message.getParent());
    }

    @Test
    void wrappersOffADiagramAddTheNamedStereotypeStraightToTheElementsList() throws Exception
    {
        // Every listed wrapper's addEffect(name) on an element no diagram shows: whatever context
        // its element hands the list (tracker, project, flag, voices), the stereotype is found.
        ModelNode2 secure = stereotype("Secure");
        v.ModelElementTypes types = v.ModelElementTypes.getInstance();
        List<String> missed = new ArrayList<>();
        int added = 0;
        for (Method getter : v.ModelElementTypes.class.getDeclaredMethods())
        {
            // Only public, non-static getters without parameters are taken; each one's node is
            // wrapped only when the registry has a plugin model for the node's class.
            if (getter.getParameterCount() > 0 || !java.lang.reflect.Modifier.isPublic(getter.getModifiers())
                    || java.lang.reflect.Modifier.isStatic(getter.getModifiers())) continue;
            ModelNode2 node = (ModelNode2) getter.invoke(types);
            ModelElement48 wrapper = node == null || DiagramClassRegistry.instance.getPluginModel(node.getClass().getName()) == null
                    ? null : ModelElement48.create(node);
            Method addEffect;
            // getDeclaredMethod looks at the wrapper class alone, so an addEffect declared only in
            // a superclass is skipped.
            try { addEffect = wrapper == null ? null : wrapper.getClass().getDeclaredMethod("addEffect", String.class); }
            catch (NoSuchMethodException e) { addEffect = null; }
            if (addEffect == null) continue;
            // Each node reaching here is cast to ModelElement35 and tracked before addEffect runs.
            track((ModelElement35) node);
            addEffect.invoke(wrapper, "Secure");
            ModelNode2[] stereotypes = ((ModelElement35) node).getCollectionProperty(StereotypeListImpl.STEREOTYPES_KEY).getElements();
            // Success means exactly one stereotype, and that it is the same Secure object;
            // anything else records the wrapper's simple class name, so one failure lists every
            // wrapper that missed.
            if (stereotypes != null && stereotypes.length == 1 && stereotypes[0] == secure) added++;
            else missed.add(wrapper.getClass().getSimpleName());
        }
        assertEquals(List.of(), missed);
        // Without the lower bound a loop that matched no wrappers would pass, since missed would
        // stay empty.
        assertTrue(added >= 40, "wrappers with addEffect: " + added);
    }
}
