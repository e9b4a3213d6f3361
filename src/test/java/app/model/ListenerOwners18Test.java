package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The stereotype tasks of the plugin wrappers: a wrapper whose element is shown on a diagram adds
 * a stereotype through them (StereotypeService runs the task); the tasks no wrapper creates are
 * fired with the wrapper as owner. A stereotype is given to them as the program's
 * ClassifierDescriptorImpl.
 */
class ListenerOwners18Test
{
    private final UmlProject project = new UmlProject();
    private final ChangeTracker tracker = project.getChangeTracker();
    private final ModelNode2 secure = stereotype("Secure");
    private final ModelNode2 audited = stereotype("Audited");

    /** A type for a kind the metaclass list leaves out; it is not registered. */
    private static ElementType kind(String name)
    {
        return new ElementType(ModelElement35.class, name, true, 0, null, 0, false, null, null, false, true, true, true) {
            public ModelNode2 newModelElement() { return null; }
        };
    }

    private <T extends ModelElement35> T track(T element)
    {
        tracker.register(element);
        element.setRepository(tracker);
        return element;
    }

    private ModelNode2 stereotype(String name)
    {
        ModelNode2 stereotype = tracker.createElement("Stereotype", true);
        stereotype.setName(name);
        return stereotype;
    }

    /** The stereotype as a ClassifierDescriptorImpl whose base type is the given one. */
    private static ClassifierDescriptorImpl based(ModelNode2 stereotype, String baseType)
    {
        ClassifierDescriptorImpl descriptor = new ClassifierDescriptorImpl(stereotype);
        descriptor.setCaption(baseType);
        return descriptor;
    }

    /** Shows the element on a diagram of the project. */
    private <T extends ModelElement35> T shown(T element)
    {
        track(element);
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        project.getDiagramContainer().addDiagram(diagram);
        DiagramElement3 shape = new CompositeShape("Box");
        diagram.addElement(shape);
        shape.setElementModel(element);
        assertEquals(1, element.getModelViewCount());
        return element;
    }

    private static List<ModelNode2> stereotypesOf(ModelElement35 element)
    {
        ModelNode2[] items = element.getCollectionProperty(StereotypeListImpl.STEREOTYPES_KEY).getElements();
        return items == null ? List.of() : Arrays.asList(items);
    }

    @Test
    void activityNodeWrapperOnADiagramAppliesTheNamedStereotypes()
    {
        ActivityPartitionModel partition = shown(new ActivityPartitionModel(kind("ActivityPartition")));
        ActivityNodeWrapper wrapper = new ActivityNodeWrapper(partition);
        wrapper.addEffect("Secure"); // ApplyStereotypeNameTask
        wrapper.addStereotypeName("Audited"); // ApplyStereotypeByNameTask
        ModelNode2 traced = stereotype("Traced");
        wrapper.addStereotypeObject(based(traced, "ActivityPartition")); // ApplyStereotypeTask
        assertEquals(List.of(secure, audited, traced), stereotypesOf(partition));
    }

    @Test
    void classifierProxyOnADiagramTitlesWithTheStereotype()
    {
        ElementView2 view = shown(new ElementView2(kind("Class")));
        new ClassifierProxy(view).setTitle("Secure"); // ViewActionListener
        assertEquals(List.of(secure), stereotypesOf(view));
    }

    @Test
    void elementProxyListenerAddsTheNamedStereotype()
    {
        SpecificationElement specification = track(new SpecificationElement(kind("DeploymentSpecification")));
        new ElementProxyStringActionListener(new ElementProxy(specification), "Secure").actionPerformed(null);
        assertEquals(List.of(secure), stereotypesOf(specification));
    }

    @Test
    void elementsFacadeOnADiagramAddsTheNamedStereotypes()
    {
        ReferenceTrackingNode node = shown(new ReferenceTrackingNode(kind("DTCondition")));
        ElementsFacade facade = new ElementsFacade(node);
        facade.addEffect("Secure"); // AddNamedItemListener2
        facade.addStereotypeByName("Audited"); // RenameItemListener
        ModelNode2 traced = stereotype("Traced");
        facade.addRelatedElement(based(traced, "DTCondition")); // RemoveItemListener4
        assertEquals(List.of(secure, audited, traced), stereotypesOf(node));
    }

    @Test
    void interactionElementOnADiagramAddsItsStereotype()
    {
        InteractionModel interaction = shown(new InteractionModel(kind("Interaction")));
        InteractionElement element = new InteractionElement(interaction);
        element.addEffect("Secure"); // NamedModelActionListener
        element.addRelatedElement(based(audited, "Interaction")); // ModelActionListener3
        assertEquals(List.of(secure, audited), stereotypesOf(interaction));
    }

    @Test
    void modelElementProxyOnADiagramAddsItsStereotype()
    {
        ModelPeer peer = shown(new ModelPeer(kind("Class")));
        new ModelElementProxy5(peer).addEffect("Secure"); // ClassifierSelectListener
        assertEquals(List.of(secure), stereotypesOf(peer));
    }

    @Test
    void sendSignalActionsItemPoolTakesTheStereotypeOfPinnedElementsTask()
    {
        SendSignalAction action = shown(new SendSignalAction(kind("SendSignalAction")));
        ModelElementProperties2 pinned = new PinnedElement(action);
        pinned.addRelatedElement(based(secure, "SendSignalAction")); // DeleteItemListener2
        assertEquals(List.of(secure), stereotypesOf(action));
    }

    @Test
    void processElementListenerAddsTheNamedStereotype()
    {
        ProcessNode process = track(new ProcessNode(kind("BPProcess")));
        new NamedAction(new ProcessElement(process), "Secure").actionPerformed(null);
        assertEquals(List.of(secure), stereotypesOf(process));
    }

    @Test
    void regionProxyOnADiagramAddsTheNamedStereotypesAndTheStereotype()
    {
        UmlState3 state = shown(new UmlState3(kind("State")));
        RegionProxy proxy = new RegionProxy(state);
        proxy.addEffect("Secure"); // AliasActionListener
        proxy.setName("Audited"); // NameActionListener4
        ModelNode2 traced = stereotype("Traced");
        proxy.addRelatedElement(based(traced, "State")); // StereotypeRemoveListener2
        assertEquals(List.of(secure, audited, traced), stereotypesOf(state));
    }

    @Test
    void stateContainerListenersAddTheNamedStereotypeAndTakeOneOff()
    {
        UmlState2 state = track(new UmlState2(kind("State")));
        StateContainerFacade facade = new StateContainerFacade(state);
        new NamedActionListener16(facade, "Secure").actionPerformed(null);
        new NamedActionListener16(facade, "Audited").actionPerformed(null);
        new RemoveElementListener3(facade, new ClassifierDescriptorImpl(secure)).actionPerformed(null);
        assertEquals(List.of(audited), stereotypesOf(state));
    }

    @Test
    void sysmlWrapperListenersAddTheNamedStereotypes()
    {
        SysmlElementNode block = track(new SysmlElementNode(kind("Block")));
        SysmlElementWrapper wrapper = new SysmlElementWrapper(block);
        new NamedActionListener11(wrapper, "Secure").actionPerformed(null);
        new StringSetActionListener(wrapper, "Audited").actionPerformed(null);
        assertEquals(List.of(secure, audited), stereotypesOf(block));
    }
}
