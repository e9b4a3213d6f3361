package app.model;

/**
 * A plain element holding its children: the records container of an entity (EntityModel
 * "records", type "EntityRecordContainer", children "EntityRecord") and the instance class of
 * "XSDChoice" (XsdChoiceMetaclass), "BMMAssessmentCategoryContainer" and
 * "SortColumnInfoContainer".
 */
public class ModelContainer2 extends ModelElement35 implements v.IXSDChoice, v.IBMMAssessmentCategoryContainer, v.ISortColumnInfoContainer {

	public ModelContainer2(ElementType elementType) {
		super(elementType);
	}
}
