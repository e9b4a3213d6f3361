/*
 * Reads one entry from each of three default-value tables and expects a different value type from
 * each: a Boolean false, a Long 3 and a Boolean true.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DefaultsLookupTest
{
    @Test
    void eachTableReturnsItsOwnValue()
    {
        assertEquals(Boolean.FALSE, PropertyDefaults.lookup("Actor", "root"));
        assertEquals(Long.valueOf(3), DiagramDefaults.getDefault("AbstractSequenceMessage", "connectorStyle"));
        assertEquals(Boolean.TRUE, DiagramDefaults2.getDefault("ActivityDiagram", "editable"));
    }
}
