package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * A flag change a business rule node records carries a ContextActionBase, which applies
 * a value to the flag of the record's owner through the owner's controller.
 */
class ContextActionTest
{
    @Test
    void recordedExpandedFlagIsAppliedToTheOwner() throws Exception
    {
        Map<String, Boolean> applied = new HashMap<>();
        ElementView owner = new ElementView(ElementType.forName("BPGateway"))
        {
            @Override
            public boolean setBooleanProperty(String name, boolean value)
            {
                applied.put(name, value);
                return true;
            }
        };
        ReferenceInfo record = new ReferenceInfo('a', ReferenceInfo.SHAPE_KIND, "s1", "d1:s1", "BusinessRule",
                ReferenceInfo.PRESENT, new ElementSnapshot(owner, new XmlElement()));
        ExpandableNodeShape node = new ExpandableNodeShape();
        node.setExpanded(true);
        node.readExtras(null, record, new ChangeContext(null));

        List changes = record.getPropertyChanges();
        assertEquals(1, changes.size());
        // Nothing in the program reads an entry's applier yet, so the test takes it from the field.
        Field recorder = ChangeEntry.class.getDeclaredField("recorder");
        recorder.setAccessible(true);
        ((ElementAdapter) recorder.get(changes.get(0))).applyFlag(false);
        assertEquals(Map.of("expanded", false), applied);
    }
}
