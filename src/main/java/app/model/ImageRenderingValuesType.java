/*
 * Registers model metadata for ImageRenderingValues under the type name "RDImageRenderingValues",
 * with an empty display name and the same positional flags as the transaction descriptor. It adds
 * initiatedAffineTransform, six affine-transform components sharing one type code, and print and
 * original width and height sharing another. No connection rules are added.
 */
package app.model;

public class ImageRenderingValuesType extends ClassDescriptor
{

    public ImageRenderingValuesType()
    {
        super(ImageRenderingValues.class, "RDImageRenderingValues", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
        setDisplayName("");
        addAttribute(new AttributeDefinition("initiatedAffineTransform", 1));
        addAttribute(new AttributeDefinition("affineTransformScaleX", 21));
        addAttribute(new AttributeDefinition("affineTransformScaleY", 21));
        addAttribute(new AttributeDefinition("affineTransformShearX", 21));
        addAttribute(new AttributeDefinition("affineTransformShearY", 21));
        addAttribute(new AttributeDefinition("affineTransformTranslateX", 21));
        addAttribute(new AttributeDefinition("affineTransformTranslateY", 21));
        addAttribute(new AttributeDefinition("printWidth", 5));
        addAttribute(new AttributeDefinition("printHeight", 5));
        addAttribute(new AttributeDefinition("originalWidth", 5));
        addAttribute(new AttributeDefinition("originalHeight", 5));
    }
}
