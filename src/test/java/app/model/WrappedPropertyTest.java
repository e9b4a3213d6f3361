/*
 * Checks how ModelElement48.create wraps model nodes and how the wrappers expose them: named
 * properties through typed adapter objects, fixed getters that read element properties under pm
 * keys, a few setters that write back to the node, and connector ports that add and drop links.
 * Each test builds bare nodes from ElementType.forName, sets values either on the node or through
 * the wrapper, and reads them back the other way. Several asserts compare a fresh create call with
 * a value a wrapper returned, so they depend on two wrappers of the same node comparing equal.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class WrappedPropertyTest
{
    @Test
    void associationEndPropertiesGoThroughTheirAdapters()
    {
        // One association end gets one comment, one stereotype, a pmStatus element and an incoming
        // link, so each collection property below should hold exactly one wrapped node.
        AssociationEndBase end = (AssociationEndBase) ElementType.forName("AssociationEnd").newModelElement();
        ModelElement48 wrapper = ModelElement48.create(end);
        ModelNode2 comment = ElementType.forName("Comment").newModelElement();
        end.getComments().add(comment);
        ModelNode2 stereotype = ElementType.forName("Stereotype").newModelElement();
        end.getCollectionProperty("stereotypes").add(stereotype);
        ModelNode2 status = ElementType.forName("PMStatus").newModelElement();
        end.setElementProperty("pmStatus", status);
        ModelNode2 source = ElementType.forName("AssociationEnd").newModelElement();
        // Linking source to end is what should make source show up in the end's transitFrom
        // property.
        ElementLinks.link(source, null, end, null);

        wrapper.getProperty("name").setValue("buyer");
        wrapper.getProperty("providePropertyGetterMethod").setValue(Boolean.TRUE);
        wrapper.getProperty("documentation").setValue("<b>Who buys</b>");
        wrapper.getProperty("type").setValue("Customer");

        // kindAndValue returns the adapter's class name as well as its value, so each assert
        // checks which adapter a property uses and that the value set above round-trips through
        // it.
        assertEquals("StringAdapter buyer", kindAndValue(wrapper, "name"));
        assertEquals("BooleanAdapter true", kindAndValue(wrapper, "providePropertyGetterMethod"));
        assertEquals("DocumentationAdapter <b>Who buys</b>", kindAndValue(wrapper, "documentation"));
        assertEquals("TextReferenceAdapter Customer", kindAndValue(wrapper, "type"));
        assertArrayEquals(new Object[] { ModelElement48.create(comment) }, (Object[]) wrapper.getProperty("comments").getValue());
        assertArrayEquals(new Object[] { ModelElement48.create(stereotype) }, (Object[]) wrapper.getProperty("stereotypes").getValue());
        assertArrayEquals(new Object[] { ModelElement48.create(source) }, (Object[]) wrapper.getProperty("transitFrom").getValue());
        assertEquals(ModelElement48.create(status), wrapper.getProperty("pmStatus").getValue());
        // pmStatus reads through its property but is expected to refuse writes, even of null.
        assertThrows(UnsupportedOperationException.class, () -> wrapper.getProperty("pmStatus").setValue(null));
    }

    @Test
    void pmValuesComeBackThroughEachWrappersGetters() throws Exception
    {
        ElementType type = ElementType.forName("BPEntity");
        // The context only exists so an Association3 can be built; its element factory returns
        // null and every name and relationship check returns false.
        ModelContext3 association = new ModelContext3(Association3.class, "Association", false, 0, new String[0], 1, false,
                new String[0], new String[0], false, false, true, false) {
            public ModelNode2 newModelElement() { return null; }
            public boolean hasRelationship(String name) { return false; }
            public boolean isNameValid(String name) { return false; }
            public boolean isNameValidTo(String name) { return false; }
            public boolean isNamePairValid(String first, String second) { return false; }
        };
        // Each row is a node followed by "getter key" pairs. The loop stores a fresh PM element
        // under the key and expects the named getter to return its wrapper, so a getter's name
        // need not match its key: on Association3, getContainer should return the pmPriority
        // element.
        Object[][] cases = {
            { new BpCallActivity(type), "getPmVersion pmPriority", "getPmIteration pmVersion" },
            { new Association3(association), "getContainer pmPriority", "getContext pmVersion", "getPresentation pmPhase",
                "getPartner pmStatus", "getNamespace pmIteration", "getLink pmDifficulty", "getState pmDiscipline" },
            { ElementType.forName("XSDAny").newModelElement(), "getClient pmVersion", "getParentElement pmPhase",
                "getOwner pmStatus", "getContext pmIteration", "getDifficulty pmDifficulty" },
            { ElementType.forName("BPELPart").newModelElement(), "getContainer pmPriority" },
            { ElementType.forName("ChartCode").newModelElement(), "getClassifierReference pmPriority", "getClassifier pmVersion",
                "getAuthorValue pmPhase", "getComment2 pmStatus", "getDisciplineValue pmIteration" },
            { ElementType.forName("EPCXOROperator").newModelElement(), "getPmIteration pmPriority" },
            { new Expression(type), "getPmPriority pmPriority", "getPmVersion pmVersion", "getPmPhase pmPhase",
                "getPmStatus pmStatus", "getPmIteration pmIteration" },
            { ElementType.forName("XSDMinExclusive").newModelElement(), "getType pmStatus" },
        };
        for (Object[] c : cases) {
            ModelElement35 node = (ModelElement35) c[0];
            ModelElement48 wrapper = ModelElement48.create(node);
            for (int i = 1; i < c.length; i++) {
                String[] getterAndKey = ((String) c[i]).split(" ");
                // The element type comes from the key, for example "pmStatus" minus its first two
                // characters gives "Status", so a PMStatus element is created.
                ModelNode2 value = ElementType.forName("PM" + getterAndKey[1].substring(2)).newModelElement();
                node.setElementProperty(getterAndKey[1], value);
                // The message names the wrapper class and getter, so a failure points at the row
                // and pair that broke.
                assertEquals(ModelElement48.create(value), wrapper.getClass().getMethod(getterAndKey[0]).invoke(wrapper),
                        wrapper.getClass().getSimpleName() + "." + getterAndKey[0]);
            }
        }

        // The priority setters unwrap a ClassifierReferenceImpl, the wrapper the registry makes for a PmPriority.
        ClassifierReference priority = (ClassifierReference) ModelElement48.create(ElementType.forName("PMPriority").newModelElement());
        Expression expression = new Expression(type);
        BpCallActivity call = new BpCallActivity(type);
        ((UseCaseDescriptionAdapter) ModelElement48.create(expression)).setPmPriority(priority);
        ((ClassifierElementWrapper) ModelElement48.create(call)).setPmVersion(priority);
        // Each setter is expected to store the unwrapped model node, so the node's own
        // getPmPriority should equal priority.getModel(); for the call activity this is done
        // through setPmVersion.
        assertEquals(priority.getModel(), expression.getPmPriority());
        assertEquals(priority.getModel(), call.getPmPriority());
    }

    @Test
    void callActivityKeepsLastModifiedApartFromItsUserId()
    {
        // Both setters write strings on the same wrapper; the test needs each to come back under
        // its own getter rather than one overwriting the other.
        ClassifierElementWrapper wrapper = (ClassifierElementWrapper) ModelElement48.create(new BpCallActivity(ElementType.forName("BPEntity")));
        wrapper.setPmLastModified("2024-05-06 10:00");
        wrapper.setUserId("BP-7");
        assertEquals("2024-05-06 10:00", wrapper.getPmLastModified());
        assertEquals("BP-7", wrapper.getUserId());
    }

    @Test
    void sortColumnContainersGetTheirOwnWrapper()
    {
        ModelNode2 node = v.ModelElementTypes.getInstance().getSortColumnInfoContainer();
        SortColumnsProxy proxy = (SortColumnsProxy) ModelElement48.create(node);
        // A fresh sort column container reports a count of zero and a null array, not an empty
        // one.
        assertEquals(0, proxy.getSortColumnInfoCount());
        assertNull(proxy.getSortColumnInfos());
    }

    /**
     * Joins the property object's simple class name and its value with one space, for example
     * "StringAdapter buyer".
     */
    private static String kindAndValue(ModelElement48 wrapper, String key)
    {
        PluginProperty property = wrapper.getProperty(key);
        return property.getClass().getSimpleName() + " " + property.getValue();
    }

    @Test
    void tableColumnWrapperSetsTheNameAndKeepsTheQualityReason()
    {
        ModelNode2 column = ElementType.forName("UITableColumn").newModelElement();
        ModelElementWrapper25 wrapper = (ModelElementWrapper25) ModelElement48.create(column);
        // The name is written through to the wrapped column node, while the quality reason, never
        // set, stays null.
        wrapper.setName("Amount");
        assertEquals("Amount", column.getName());
        assertNull(wrapper.getQualityReason());
    }

    @Test
    void removingATransitToPortDropsOnlyItsLink()
    {
        ModelNode2 end = ElementType.forName("AssociationEnd").newModelElement();
        ModelNode2 first = ElementType.forName("AssociationEnd").newModelElement();
        ModelNode2 second = ElementType.forName("AssociationEnd").newModelElement();
        // The transitTo property of end is cast to a connector so ports can be added and removed
        // directly; two ports are added, then the first is removed.
        AbstractConnector transitTo = (AbstractConnector) ModelElement48.create(end).getProperty("transitTo");
        transitTo.addPort(ModelElement48.create(first));
        transitTo.addPort(ModelElement48.create(second));

        transitTo.removePort(ModelElement48.create(first));

        assertArrayEquals(new Object[] { ModelElement48.create(second) }, transitTo.getPorts());
        // Removing the first port should also clear the link seen from the first end's transitFrom
        // side, and end itself, only ever a source, should have no incoming links.
        assertEquals(0, ((Object[]) ModelElement48.create(first).getProperty("transitFrom").getValue()).length);
        assertEquals(0, ((Object[]) ModelElement48.create(end).getProperty("transitFrom").getValue()).length);
    }
}
