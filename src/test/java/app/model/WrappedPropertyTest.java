package app.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class WrappedPropertyTest
{
    @Test
    void associationEndPropertiesGoThroughTheirAdapters()
    {
        AssociationEndBase end = (AssociationEndBase) ElementType.forName("AssociationEnd").newModelElement();
        ModelElement48 wrapper = ModelElement48.create(end);
        ModelNode2 comment = ElementType.forName("Comment").newModelElement();
        end.getComments().add(comment);
        ModelNode2 stereotype = ElementType.forName("Stereotype").newModelElement();
        end.getCollectionProperty("stereotypes").add(stereotype);
        ModelNode2 status = ElementType.forName("PMStatus").newModelElement();
        end.setElementProperty("pmStatus", status);
        ModelNode2 source = ElementType.forName("AssociationEnd").newModelElement();
        ElementLinks.link(source, null, end, null);

        wrapper.getProperty("name").setValue("buyer");
        wrapper.getProperty("providePropertyGetterMethod").setValue(Boolean.TRUE);
        wrapper.getProperty("documentation").setValue("<b>Who buys</b>");
        wrapper.getProperty("type").setValue("Customer");

        assertEquals("StringAdapter buyer", kindAndValue(wrapper, "name"));
        assertEquals("BooleanAdapter true", kindAndValue(wrapper, "providePropertyGetterMethod"));
        assertEquals("DocumentationAdapter <b>Who buys</b>", kindAndValue(wrapper, "documentation"));
        assertEquals("TextReferenceAdapter Customer", kindAndValue(wrapper, "type"));
        assertArrayEquals(new Object[] { ModelElement48.create(comment) }, (Object[]) wrapper.getProperty("comments").getValue());
        assertArrayEquals(new Object[] { ModelElement48.create(stereotype) }, (Object[]) wrapper.getProperty("stereotypes").getValue());
        assertArrayEquals(new Object[] { ModelElement48.create(source) }, (Object[]) wrapper.getProperty("transitFrom").getValue());
        assertEquals(ModelElement48.create(status), wrapper.getProperty("pmStatus").getValue());
        assertThrows(UnsupportedOperationException.class, () -> wrapper.getProperty("pmStatus").setValue(null));
    }

    private static String kindAndValue(ModelElement48 wrapper, String key)
    {
        PluginProperty property = wrapper.getProperty(key);
        return property.getClass().getSimpleName() + " " + property.getValue();
    }
}
