package app.model;

/**
 * The element of model type "BMMOrganizationUnitCategory" (OrganizationUnitCategoryMeta). Its
 * descriptor declares only the generic properties, which ModelElement keeps.
 */
public class OrganizationUnitCategory extends ModelElement implements v.IBMMOrganizationUnitCategory {
	public OrganizationUnitCategory(ElementType type) {
		super(type);
	}
}
