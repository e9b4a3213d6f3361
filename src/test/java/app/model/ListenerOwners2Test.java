/*
 * Checks that the stereotype task of a plugin wrapper adds a given stereotype object to the
 * wrapped element's stereotype collection and adds nothing for a name it cannot resolve.
 * WrappedStereotype adapts a plain model node to the Stereotype interface the task accepts.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** The stereotype tasks of the plugin wrappers' menus: run, they add the stereotype to the wrapper's element. */
class ListenerOwners2Test
{
    /** A wrapped stereotype, as a plugin hands it to the listeners. */
    static class WrappedStereotype extends ModelElement48 implements Stereotype
    {
        final ModelNode2 node;

        WrappedStereotype(ModelNode2 node)
        {
            // The wrapped node is what the task is expected to store, as the assertSame at the end
            // of the test checks.
            this.node = node;
        }

        public ModelNode2 getModel2()
        {
            return node;
        }

        public String getCaption()
        {
            // The caption is the node's model type, so here it is "PMStatus", the type both nodes
            // of the test are created with.
            return node.getModelType2();
        }
    }

    @Test
    void wrapperListenersAddTheWrappedStereotypeAndSkipAnUnknownName()
    {
        UmlProject project = new UmlProject();
        ChangeTracker tracker = project.getRepository();
        ModelNode2 node = tracker.createElement("PMStatus", true);
        ModelNode2 stereotype = tracker.createElement("PMStatus", true);
        ModelElement48 wrapper = ModelElement48.create(node);
        ElementReference stereotypes = ((ModelElement35) node).getCollectionProperty(StereotypeListImpl.STEREOTYPES_KEY);

        // The string form of the task is run with a name no stereotype has; the collection size
        // must stay 0.
        new StereotypeTask(wrapper, "missing").actionPerformed(null);
        assertEquals(0, stereotypes.size());
        new StereotypeTask(wrapper, new WrappedStereotype(stereotype)).actionPerformed(null);
        assertEquals(1, stereotypes.size());
        // The exact node inside the wrapper must be stored, not the wrapper or a copy.
        assertSame(stereotype, stereotypes.getElements()[0]);
    }
}
