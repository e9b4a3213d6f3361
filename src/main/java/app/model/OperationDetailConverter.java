package app.model;

import java.util.Iterator;

/**
 * Converts the code details of a project's operations when the project's code language changes:
 * each operation gets the detail of the new language filled from the one of the old language.
 */
abstract class OperationDetailConverter
{
	/**
	 * Converts every operation of the project away from the given language: from "C#" the Java
	 * details are filled, from any other language the .NET details.
	 */
	void convert(UmlProject project, String fromLanguage)
	{
		Iterator operations = project.getChangeTracker().elementsOfType("Operation");
		while (operations != null && operations.hasNext())
		{
			ModelNode2 operation = (ModelNode2) operations.next();
			if ("C#".equals(fromLanguage))
				fillJavaDetail(operation);
			else
				fillDotNetDetail(operation);
		}
	}

	abstract void fillDotNetDetail(ModelNode2 node);

	abstract void fillJavaDetail(ModelNode2 node);
}
