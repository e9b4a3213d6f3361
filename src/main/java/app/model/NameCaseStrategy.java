package app.model;

/**
 * A naming rule ModelImporter applies to the classes it imports and to their attributes,
 * operations and parameters.
 */
public interface NameCaseStrategy
{
	void importClass(UmlClass element);

	void importAttribute(UmlAttribute element);

	void importOperation(Operation element);

	void importParameter(ParameterEntity element);
}
