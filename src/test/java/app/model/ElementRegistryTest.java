/*
 * Checks how type names map to element classes and how ModelElement48.create picks a wrapper for a
 * model node, then drives the wrappers' getters, setters and adders against the wrapped nodes.
 * Nodes come from ElementType descriptors, from v.ModelElementTypes getters or from
 * v.ModelElementFactory. Kinds with no descriptor are built from constructors given another kind's
 * descriptor. Most checks use assertSame on the value unwrapped through getModel2, so a wrapper is
 * shown to return the very node that was set. The array adders are checked to keep elements added
 * before them. One test saves and reopens a project, and another clicks a context menu item on the
 * Swing event thread.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ElementRegistryTest
{
    @Test
    void typeNameGivesRegisteredClassAndWrapperGuardsChanges()
    {
        assertSame(PmStatus.class, ElementType.forName("PMStatus").newModelElement().getClass());
        // The class bound to BPDataObject is StateRestoringDiagram, and this line pins that
        // binding.
        assertSame(StateRestoringDiagram.class, v.ModelElementTypes.getInstance().getBPDataObject().getClass());
        ModelNode2 node = v.ModelElementFactory.getInstance().createModelElement("PMStatus");
        assertSame(PmStatus.class, node.getClass());
        v.IPMStatus typed = v.ModelElementTypes.getInstance().getPMStatus();
        assertSame(PmStatus.class, typed.getClass());

        // create picks the wrapper class from the node. For PMStatus it is ModelElementWrapper6,
        // which writes through to the wrapped node, as the name change shows.
        ModelElement48 wrapper = ModelElement48.create(node);
        assertSame(ModelElementWrapper6.class, wrapper.getClass());
        assertSame(node, wrapper.getModel2());
        wrapper.setName2("Done");
        assertEquals("Done", node.getName());

        // A wrapper made with the second argument true refuses setName2 with
        // UnsupportedOperationException. The plain wrapper does the same once the node's recursive
        // flag is cleared, so the name stays Done.
        ModelElement48 transientWrapper = ModelElement48.create(node, true);
        assertThrows(UnsupportedOperationException.class, () -> transientWrapper.setName2("Open"));
        node.setRecursiveFlag(false);
        assertThrows(UnsupportedOperationException.class, () -> wrapper.setName2("Open"));
        assertEquals("Done", node.getName());
        // An AnalysisParentChild node gets an AliasWrapper instead.
        assertSame(AliasWrapper.class, ModelElement48.create(v.ModelElementFactory.getInstance().createModelElement("AnalysisParentChild")).getClass());
    }

    @Test
    void tableRecordsComeBackAsAWorkItem()
    {
        // No descriptor builds DBTable, so the table class is built directly.
        DbTableRef table = new DbTableRef(ElementType.forName("BPEntity"));
        ModelContainer2 records = (ModelContainer2) v.ModelElementTypes.getInstance().getBMMAssessmentCategoryContainer();
        table.setRecords(records);

        // getWorkItem wraps the records container set on the table, so documentation set through
        // the work item lands on that container.
        WorkItem56 item = ((DbTableWrapper) ModelElement48.create(table)).getWorkItem();
        assertSame(records, ((ModelElement48) item).getModel2());
        item.setDocumentation("Keys");
        assertEquals("Keys", records.getDocumentation());
    }

    @Test
    void aFacadeGivesBackTheNoteAndTheSummarySet()
    {
        // A ReferenceTrackingNode on the BPEntity descriptor is wrapped as an ElementsFacade, and
        // the note and summary set through it read back unchanged.
        ElementsFacade facade = (ElementsFacade) ModelElement48.create(new ReferenceTrackingNode(ElementType.forName("BPEntity")));
        facade.setNote("Checked");
        facade.setSummary("Ann");
        assertEquals("Checked", facade.getNote());
        assertEquals("Ann", facade.getSummary());
    }

    @Test
    void everyKindGivesItsTypedElementAndAWrapperWhereOneIsListed() throws Exception
    {
        // Each typed getter asks the factory for its kind; a kind whose class is listed gets a wrapper.
        v.ModelElementTypes types = v.ModelElementTypes.getInstance();
        int wrapped = 0;
        for (Method getter : v.ModelElementTypes.class.getDeclaredMethods())
        {
            // Only public, non-static, no-argument methods are invoked, so the static getInstance
            // and any method taking arguments are skipped.
            if (getter.getParameterCount() > 0 || Modifier.isStatic(getter.getModifiers()) || !Modifier.isPublic(getter.getModifiers())) continue;
            ModelNode2 node = (ModelNode2) getter.invoke(types);
            // A wrapper is required only where the registry has a plugin model for the node's
            // class name. The count afterwards proves at least one getter reached this branch.
            if (node != null && DiagramClassRegistry.instance.getPluginModel(node.getClass().getName()) != null)
            {
                assertNotNull(ModelElement48.create(node), getter.getName());
                wrapped++;
            }
        }
        assertTrue(wrapped > 0);
        // WSDLFault is pinned to NamedElementWrapper.
        assertSame(NamedElementWrapper.class, ModelElement48.create(types.getWSDLFault()).getClass());
    }

    @Test
    void gettersGiveTheWrapperOfTheValueSet() throws Exception
    {
        // Kinds with no descriptor are made by their constructors on another kind's descriptor.
        v.ModelElementTypes types = v.ModelElementTypes.getInstance();
        ElementType kind = ElementType.forName("BPEntity");
        WsdlMessage message = new WsdlMessage(kind);
        JavaClassDetail javaDetail = new JavaClassDetail(kind);
        XsClassDetail xsDetail = new XsClassDetail(kind);
        WsdlPortType portType = new WsdlPortType(kind);
        ModelNode2 any = ElementType.forName("PMStatus").newModelElement();
        ReferenceTrackingNode operation = new ReferenceTrackingNode(kind);
        WSDLInputElement input = (WSDLInputElement) types.getWSDLInput();
        input.setMessage(message);
        BpwsPropertyAliasModel alias = (BpwsPropertyAliasModel) types.getBPWSPropertyAlias();
        alias.setAssignee(message);
        alias.setOwner((ModelElement35) any);
        ElementView2 view = new ElementView2(kind);
        view.setOwner(javaDetail);
        SysmlElementNode sysml = new SysmlElementNode(kind);
        sysml.setOwnerElement(javaDetail);
        sysml.setOwnerDiagram(xsDetail);
        BindingValue binding = (BindingValue) types.getWSDLBinding();
        binding.setPortType(portType);
        MessageElement processMessage = new MessageElement(kind);
        processMessage.setOperation(operation);
        AssociationEnd end = (AssociationEnd) types.getAssociationEnd();
        end.setType(any);
        // Each row holds a node, the name of a no-argument getter on its wrapper, and the node
        // that getter must lead back to. The setters above put those nodes in place.
        Object[][] table = {{input, "getOwnerElement", message}, {alias, "getAssignee", message}, {alias, "getOwner", any},
            {view, "getOwner", javaDetail}, {sysml, "getOwnerElement", javaDetail}, {sysml, "getOwnerDiagram", xsDetail},
            {binding, "getOwnerModel", portType}, {processMessage, "getOwner", operation}, {end, "getEnclosingElement", any}};
        for (Object[] row : table)
        {
            ModelElement48 wrapper = ModelElement48.create((ModelNode2) row[0]);
            // The getter is looked up by name on the wrapper's runtime class, so it must be public
            // there. Its result is itself a wrapper and is unwrapped with getModel2 before the
            // comparison.
            Object value = wrapper.getClass().getMethod((String) row[1]).invoke(wrapper);
            assertSame(row[2], ((ModelElement48) value).getModel2(), row[1].toString());
        }
    }

    @Test
    void aWrappedSimpleTypeIsAModelElement21(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ModelNode2 simpleType = project.getChangeTracker().createElement("XSDSimpleType", true);
        XsdAttributeElement attribute = new XsdAttributeElement(ElementType.forName("BPEntity"));
        // The same simple type is set as both the declared and the default type, and the proxy
        // hands it back wrapped either way, the declared one typed as ModelElement21.
        attribute.setDeclaredSimpleType((ModelElementRef) simpleType);
        attribute.setDefaultSimpleType((ModelElementRef) simpleType);
        ModelElementProxy8 proxy = (ModelElementProxy8) ModelElement48.create(attribute);
        assertSame(simpleType, ((ModelElement48) proxy.getDefaultSimpleType()).getModel2());
        ModelElement21 declared = proxy.getDeclaredSimpleType();
        // Values go in by several routes: quality score and documentation format through the
        // wrapper, documentation and label on the node itself, and the transit value through
        // setTransitFrom2.
        declared.setQualityScore(7);
        simpleType.setStringProperty("documentation", "Five digits");
        simpleType.setLabel("Zip");
        declared.setDocumentationFormat("html");
        ((ModelElement48) declared).setTransitFrom2("Start");
        assertEquals(7, declared.getQualityScore());
        // Each keeps its own value, also after save and reopen.
        assertTrue(project.save(dir.resolve("zip.vpp").toFile(), null));
        UmlProject opened = new UmlProject();
        assertTrue(opened.open(dir.resolve("zip.vpp").toFile(), false));
        // The original node and its counterpart, found by id in the reopened project, go through
        // the same assertions.
        for (ModelNode2 node : new ModelNode2[] {simpleType, opened.getChangeTracker().findElement(simpleType.getElementId())})
        {
            ModelElement48 wrapped = (ModelElement48) ModelElement48.create(node);
            assertEquals("Five digits", node.getPropertyValue("documentation"));
            assertEquals("Zip", ((StereotypedElementProxy2) wrapped).getLabel());
            assertEquals("html", ((ModelElement21) wrapped).getDocumentationFormat());
            assertEquals("Start", wrapped.getTransitFrom());
        }
    }

    @Test
    void aStereotypesDescriptorIsAddedToAnUnshownAcceptEventActionAndRemovedByTheContextMenu() throws Exception
    {
        UmlProject project = new UmlProject();
        ModelNode2 stereotype = project.getChangeTracker().createElement("Stereotype", true);
        // Wrapping a Stereotype gives a ClassifierDescriptor, and its caption is set to the target
        // element's type name.
        ClassifierDescriptor descriptor = (ClassifierDescriptor) ModelElement48.create(stereotype);
        descriptor.setCaption("AcceptEventAction");
        ModelNode2 action = ElementType.forName("AcceptEventAction").newModelElement();
        ((PinContainer) ModelElement48.create(action)).addRelatedElement(descriptor);
        // The action was built straight from its type, not through a project, yet adding the
        // descriptor puts the stereotype node itself into its stereotype list.
        assertTrue(((AcceptEventActionElement2) action).getStereotypeList().contains(stereotype));
        // The remove item comes from the context menu of a session on the project and is clicked
        // on the event thread. After the click, the stereotype node is marked deleted.
        SwingUtilities.invokeAndWait(() -> new ModelContextMenu(new ProjectSession(project)).addRemoveItem(descriptor).doClick(0));
        assertTrue(stereotype.isMarkedDeleted());
    }

    @Test
    void aStereotypesDescriptorIsAddedToAnUnshownElementAndRemovedAgain()
    {
        UmlProject project = new UmlProject();
        ModelNode2 stereotype = project.getChangeTracker().createElement("Stereotype", true);
        ClassifierDescriptor descriptor = (ClassifierDescriptor) ModelElement48.create(stereotype);
        descriptor.setCaption("BPEntity");
        ModelElementInfo2 element = new ModelElementInfo2(ElementType.forName("BPEntity"));
        ModelElementWrapper27 wrapper = (ModelElementWrapper27) ModelElement48.create(element);
        // Here removeRelatedElement on the wrapper takes the stereotype out of the element's list
        // again, without the context menu.
        wrapper.addRelatedElement(descriptor);
        assertTrue(element.getStereotypes().contains(stereotype));
        wrapper.removeRelatedElement(descriptor);
        assertFalse(element.getStereotypes().contains(stereotype));
    }

    @Test
    void schemaModelElementsAddedAsAnArrayKeepTheEarlierOnes()
    {
        ModelNode2 any = ElementType.forName("XSDAny").newModelElement();
        ModelNode2 first = ElementType.forName("XMLModelElement").newModelElement();
        ModelNode2 second = ElementType.forName("XMLModelElement").newModelElement();
        ModelElementSchemaProxy proxy = (ModelElementSchemaProxy) ModelElement48.create(any);
        // The first element goes in alone and the second through the array adder. A count of two
        // with the first still at index 0 shows the array add appended rather than replaced.
        proxy.addModelElement((ProjectModel) ModelElement48.create(first));
        proxy.addModelElements(new ProjectModel[] {(ProjectModel) ModelElement48.create(second)});
        assertEquals(2, proxy.getModelElementCount());
        assertSame(first, ((ModelElement48) proxy.getModelElement(0)).getModel2());
    }

    @Test
    void childGettersHandOutChildrenOfTheirKindAsTheCastType() throws Exception
    {
        // Kinds with no descriptor are made by their constructors on another kind's descriptor.
        ElementType kind = ElementType.forName("BPEntity");
        // Each row holds a parent node, a child getter on its wrapper, and the kind of children to
        // add. Two children of that kind go in, and the getter must return both, each wrapped, in
        // insertion order.
        Object[][] table = {{new RegionElement(kind), "getJunctions", "Junction"},
            {new ElementView2(kind), "getComments", "SysMLBlock"}, {new SysmlElementNode(kind), "propertyArray", "SysMLBlock"},
            {ElementType.forName("SubmachineState").newModelElement(), "getLinks", "SubActivity"},
            {ElementType.forName("WSDLService").newModelElement(), "getTransitLinkArray", "WSDLPort"},
            {ElementType.forName("WSDLDefinitions").newModelElement(), "getWsdlBindings", "WSDLBinding"},
            {new ReferenceTrackingNode(kind), "getInputs", "WSDLInput"},
            {new ElementStore(kind), "allXsdAnyAttributes", "XSDAnyAttribute"},
            {new ModelNodeAccessor(kind), "getXsdAnyAttributes", "XSDAnyAttribute"},
            {ElementType.forName("XSDComplexType").newModelElement(), "getXsdAnyAttributes", "XSDAnyAttribute"}};
        for (Object[] row : table)
        {
            ModelNode2 parent = (ModelNode2) row[0];
            ModelNode2 first = ElementType.forName((String) row[2]).newModelElement();
            ModelNode2 second = ElementType.forName((String) row[2]).newModelElement();
            parent.addChild(first);
            parent.addChild(second);
            ModelElement48 wrapper = ModelElement48.create(parent);
            // The result is cast to Object[], so a getter returning a typed array of wrappers
            // passes while one returning a collection would fail here.
            Object[] children = (Object[]) wrapper.getClass().getMethod((String) row[1]).invoke(wrapper);
            assertEquals(2, children.length, row[1].toString());
            assertSame(first, ((ModelElement48) children[0]).getModel2());
            assertSame(second, ((ModelElement48) children[1]).getModel2());
        }
    }

    @Test
    void wsdlAndSelectorModelElementsAddedAsAnArrayKeepTheEarlierOnes()
    {
        ModelNode2 definitions = ElementType.forName("WSDLDefinitions").newModelElement();
        ModelNode2 first = ElementType.forName("XMLModelElement").newModelElement();
        ModelNode2 second = ElementType.forName("XMLModelElement").newModelElement();
        UmlElementWrapper6 wrapper = (UmlElementWrapper6) ModelElement48.create(definitions);
        // The same single-then-array pattern runs on a WSDLDefinitions wrapper and then on an
        // XSDSelector wrapper, whose count getters have different names.
        wrapper.addModelElement((ProjectModel) ModelElement48.create(first));
        wrapper.addModelElements(new ProjectModel[] {(ProjectModel) ModelElement48.create(second)});
        assertEquals(2, wrapper.modelElementCount());
        assertSame(first, ((ModelElement48) wrapper.getModelElement(0)).getModel2());
        ModelElementAdapter16 selector = (ModelElementAdapter16) ModelElement48.create(ElementType.forName("XSDSelector").newModelElement());
        selector.addModelElement((ProjectModel) ModelElement48.create(first));
        selector.addModelElements(new ProjectModel[] {(ProjectModel) ModelElement48.create(second)});
        assertEquals(2, selector.getModelElementCount());
    }

    @Test
    void requirementsAddedAsAnArrayKeepTheEarlierOnes()
    {
        ElementType kind = ElementType.forName("BPEntity");
        RequirementElement requirement = new RequirementElement(kind);
        RequirementElement first = new RequirementElement(kind);
        RequirementElement second = new RequirementElement(kind);
        RequirementImpl wrapper = (RequirementImpl) ModelElement48.create(requirement);
        // For requirements the check is parenthood: both the singly added and the array-added
        // requirement must end up with the wrapped requirement as their parent.
        wrapper.addRequirement((Requirement13) ModelElement48.create(first));
        wrapper.addRequirements(new Requirement13[] {(Requirement13) ModelElement48.create(second)});
        assertSame(requirement, first.getParent());
        assertSame(requirement, second.getParent());
    }

    @Test
    void tableIndexesAddedAsAnArrayKeepTheEarlierOnes()
    {
        // A local wrapper that overrides only getModel2 lets the index adders receive nodes whose
        // parent can be checked afterwards.
        class IndexWrapper extends ModelElement48 implements Index
        {
            final ModelNode2 node;
            IndexWrapper(ModelNode2 node) { this.node = node; }
            public ModelNode2 getModel2() { return node; }
        }
        ElementType kind = ElementType.forName("BPEntity");
        TableElement2 table = new TableElement2(kind);
        ModelNode2 first = kind.newModelElement();
        ModelNode2 second = kind.newModelElement();
        TableFacade facade = (TableFacade) ModelElement48.create(table);
        facade.addIndex(new IndexWrapper(first));
        facade.addIndexes(new Index[] {new IndexWrapper(second)});
        assertSame(table, first.getParent());
        assertSame(table, second.getParent());
    }

    @Test
    void domainsAddedAsAnArrayKeepTheEarlierOnes()
    {
        // Implementing both domain interfaces lets one local wrapper class serve the table and
        // column adders alike.
        class DomainWrapper extends ModelElement48 implements TableDomain, ColumnDomain
        {
            final ModelNode2 node;
            DomainWrapper(ModelNode2 node) { this.node = node; }
            public ModelNode2 getModel2() { return node; }
        }
        ElementType kind = ElementType.forName("BPEntity");
        DomainContainerInfo container = new DomainContainerInfo(kind);
        ModelNode2 table = ElementType.forName("PMStatus").newModelElement();
        ModelNode2 first = kind.newModelElement();
        ModelNode2 second = kind.newModelElement();
        DomainContainerWrapper wrapper = (DomainContainerWrapper) ModelElement48.create(container);
        // A table domain is added before the column domains and another one after, through the
        // array adder. Both table nodes must still have the container as parent, so the array add
        // keeps the one added earlier.
        wrapper.addTableDomain(new DomainWrapper(table));
        wrapper.addColumnDomain(new DomainWrapper(first));
        wrapper.addColumnDomains(new ColumnDomain[] {new DomainWrapper(second)});
        assertSame(container, table.getParent());
        assertSame(container, first.getParent());
        assertSame(container, second.getParent());
        ModelNode2 secondTable = ElementType.forName("PMStatus").newModelElement();
        wrapper.addTableDomains(new TableDomain[] {new DomainWrapper(secondTable)});
        assertSame(container, table.getParent());
        assertSame(container, secondTable.getParent());
    }
}
