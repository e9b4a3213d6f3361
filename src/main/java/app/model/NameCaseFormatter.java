/*
 * Adjusts the case of imported model element names, one rule per element kind. Classes get an
 * upper-case first letter. Attributes are either upper-cased whole, when their JavaDetail requires
 * it, or given a lower-case first letter. Operations and parameters get a lower-case first letter.
 * Null or empty names are left untouched.
 */
package app.model;

/**
 * Conditionally capitalizes or decapitalizes a model element name.
 */
public class NameCaseFormatter
	implements NameCaseStrategy
{
	/**
	 * Only capitalizeText writes this; it holds the last parameter name seen.
	 */
	private String currentText;

	public NameCaseFormatter()
	{
	}

	// The NameCaseStrategy steps, each the rule below for its kind of element.

	public void importClass(UmlClass element)
	{
		decapitalizeWord(element);
	}

	public void importAttribute(UmlAttribute element)
	{
		capitalizeWord(element);
	}

	public void importOperation(Operation element)
	{
		capitalizeFirstLetter(element);
	}

	public void importParameter(ParameterEntity element)
	{
		capitalizeText(element);
	}
	
	public void capitalizeWord(UmlAttribute element)
	{
		String name = element.getName();
		// Example: "Total" becomes "total"; with requiresUpperCase, "total" becomes "TOTAL".
		if(name != null && name.length() > 0)
		{
			JavaDetail action = element.getJavaDetail();
			if(action != null && action.requiresUpperCase())
			{
				element.setName(name.toUpperCase());
			}
			else if(Character.isUpperCase(name.charAt(0)))
			{
				element.setName(ModelImporter.lowerFirst(name));
			}
		}
	}
	
	public void decapitalizeWord(UmlClass element)
	{
		String name = element.getName();
		if(name != null && name.length() > 0)
		{
			// Example: "order" becomes "Order"; a name already starting with a capital is left
			// unchanged.
			if(Character.isLowerCase(name.charAt(0)))
			{
				element.setName(ModelImporter.upperFirst(name));
			}
		}
	}
	
	public void capitalizeFirstLetter(Operation operation)
	{
		String name = operation.getName();
		if(name != null && name.length() > 0)
		{
			if(Character.isUpperCase(name.charAt(0)))
			{
				// Unlike the other rules, this goes through renameIfUnique, so the lower-cased
				// name may not be applied.
				ModelImporter.renameIfUnique(operation,
					ModelImporter.lowerFirst(name));
			}
		}
	}
	
	public void capitalizeText(ParameterEntity descriptor)
	{
		currentText = descriptor.getName();
		if(currentText != null && currentText.length() > 0)
		{
			// Example: "Count" becomes "count".
			if(Character.isUpperCase(currentText.charAt(0)))
			{
				descriptor.setName(
                    ModelImporter.lowerFirst(currentText));
			}
		}
	}
}
