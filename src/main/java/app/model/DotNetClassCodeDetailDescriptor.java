/*
 * Describes the DotNetClassCodeDetail model type, bound to the DotNetClassDetail class, by passing
 * fixed flags and empty name lists to ClassDescriptor and then registering its attributes.
 */
package app.model;

/**
 * Class descriptor for the "DotNetClassCodeDetail" model type
 * 
 */
public class DotNetClassCodeDetailDescriptor extends ClassDescriptor {

    public DotNetClassCodeDetailDescriptor() {
        // The constructor arguments are positional, so their order must match ClassDescriptor's
        // signature.
        super(
            DotNetClassDetail.class,
            "DotNetClassCodeDetail",
            false,
            0,
            new String [] { },
            1,
            false,
            new String [] { },
            new String [] { },
            false,
            false,
            true,
            false
        );

        setDisplayName ( "" );

        // Attributes are registered in this order; each AttributeDefinition pairs a name with an
        // integer code, and each ReferenceDefinition also lists the model type names its target
        // may have, such as Operation for delegateMethod.
        addAttribute ( new AttributeDefinition ( "declarativeAttribute", 14 ) );
        addAttribute ( new AttributeDefinition ( "enumType", 14 ) );
        addAttribute ( new ReferenceDefinition ( "templateTypeBindInfo", 10, new String [] { "TemplateTypeBindInfo" } ) );
        addAttribute ( new AttributeDefinition ( "typeModifier", 18 ) );
        addAttribute ( new AttributeDefinition ( "type", 20 ) );
        addAttribute ( new ReferenceDefinition ( "delegateMethod", 10, new String [] { "Operation" } ) );
        addAttribute ( new AttributeDefinition ( "manageType", 5 ) );
        addAttribute ( new AttributeDefinition ( "noModelImplementsText", 14 ) );
        addAttribute ( new AttributeDefinition ( "noModelExtendsText", 14 ) );
        addAttribute ( new AttributeDefinition ( "shadow", 1 ) );
        addAttribute ( new AttributeDefinition ( "final", 1 ) );
        addAttribute ( new AttributeDefinition ( "interface", 1 ) );
        addAttribute ( new AttributeDefinition ( "static", 1 ) );
    }
}
