package app.model;

/**
 * A column type that the settings define for columns of one name (IdDefinitionRegistry's column
 * types): the column name it matches, the type name and the type id given to such a column.
 */
public class ColumnTypeInfo {
	private final String name;
	private final String typeName;
	private final int typeId;

	public ColumnTypeInfo(String name, String typeName, int typeId) {
		this.name = name;
		this.typeName = typeName;
		this.typeId = typeId;
	}

	public String getName() {
		return name;
	}

	public String getTypeName() {
		return typeName;
	}

	public int getTypeId() {
		return typeId;
	}
}
