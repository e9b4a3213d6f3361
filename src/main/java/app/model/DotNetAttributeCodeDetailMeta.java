/*
 * Class descriptor registering DotnetCodeDetail under the name DotNetAttributeCodeDetail with an
 * empty display name. It carries none of the common model element entries; it lists
 * declarativeAttribute, a propertyParameters reference to Parameter, storage, and a run of
 * modifier flags from indexer to abstract that all share kind code 1.
 */
package app.model;

public class DotNetAttributeCodeDetailMeta
        extends ClassDescriptor {

    public DotNetAttributeCodeDetailMeta() {
        // The twelfth positional argument is true here, while CompositeDBTableForeignKeyMeta
        // passes false; apart from the class and name, the other arguments match that descriptor's
        // call.
        super(
                DotnetCodeDetail.class,
                "DotNetAttributeCodeDetail",
                false,
                0,
                new String[]{},
                1,
                false,
                new String[]{},
                new String[]{},
                false,
                false,
                true,
                false);

        setDisplayName("");

        addAttribute(new AttributeDefinition(
                "declarativeAttribute",
                14));

        addAttribute(new AttributeDefinition(
                "indexer",
                1));

        addAttribute(new AttributeDefinition(
                "readonly",
                1));

        // The only reference here, with kind code 7 like the list references in the other
        // descriptors.
        addAttribute(new ReferenceDefinition(
                "propertyParameters",
                7,
                new String[]{"Parameter"}));

        // storage is the one plain attribute here with kind code 5 rather than 1 or 14.
        addAttribute(new AttributeDefinition(
                "storage",
                5));

        addAttribute(new AttributeDefinition(
                "shadow",
                1));

        addAttribute(new AttributeDefinition(
                "virtual",
                1));

        addAttribute(new AttributeDefinition(
                "override",
                1));

        addAttribute(new AttributeDefinition(
                "extern",
                1));

        addAttribute(new AttributeDefinition(
                "unsafe",
                1));

        addAttribute(new AttributeDefinition(
                "final",
                1));

        addAttribute(new AttributeDefinition(
                "overload",
                1));

        addAttribute(new AttributeDefinition(
                "withevent",
                1));

        addAttribute(new AttributeDefinition(
                "new",
                1));

        addAttribute(new AttributeDefinition(
                "eventAccessors",
                1));

        addAttribute(new AttributeDefinition(
                "default",
                1));

        addAttribute(new AttributeDefinition(
                "volatile",
                1));

        addAttribute(new AttributeDefinition(
                "abstract",
                1));
    }
}
