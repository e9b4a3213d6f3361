package app.model;

/**
 * The document information element of report options.
 */
public class DocInfoModel extends ModelElement35 {
	public DocInfoModel(ElementType type) {
		super(type);
	}
}
