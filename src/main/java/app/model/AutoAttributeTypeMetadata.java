/*
 * Registers AutoAttributeType under the model name AutoAttributeTypeModel, with an empty
 * description and two attributes, type and defaultValue, both declared with the same numeric code.
 */
package app.model;

public class AutoAttributeTypeMetadata extends ClassDescriptor{

	public AutoAttributeTypeMetadata()
	{
		super(AutoAttributeType.class, 

				"AutoAttributeTypeModel",
				false,
				2,
				new String[] {},
				1,
				false,
				new String[] {},
				new String[] {},
				false,
				false,
				false,
				false);	


		setDescription("");
		addAttribute(new AttributeDescriptor("type", 14));
		addAttribute(new AttributeDescriptor("defaultValue", 14));
	}
}
