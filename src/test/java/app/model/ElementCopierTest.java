/*
 * Creates a parent action holding two BPEntity children through the project's change tracker and
 * copies the first with ElementCopier3. The checks are that the copy is a new object named Order2
 * and that it sits between the original and the next sibling among the parent's BPEntity children.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** Duplicating an element gives a copy with a free name, right after the original. */
class ElementCopierTest
{
    @Test
    void duplicateIsRenamedAndPlacedAfterTheOriginal()
    {
        ChangeTracker tracker = new UmlProject().getChangeTracker();
        ModelElement35 parent = (ModelElement35) tracker.createElement("AcceptEventAction", true);
        ModelElement35 first = (ModelElement35) tracker.createElement("BPEntity", true);
        first.setName("Order");
        ModelElement35 last = (ModelElement35) tracker.createElement("BPEntity", true);
        last.setName("Line");
        parent.addChild(first);
        parent.addChild(last);

        // The name Order is already taken, so the copy is expected to get that name with 2
        // appended.
        ModelNode2 copy = new ElementCopier3().copy(first);
        assertNotSame(first, copy);
        assertEquals("Order2", copy.getName());
        ModelNode2[] entities = parent.getChildArrayOfType("BPEntity");
        assertEquals(3, entities.length);
        assertSame(first, entities[0]);
        assertSame(copy, entities[1]);
        assertSame(last, entities[2]);
    }
}
