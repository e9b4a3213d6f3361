/*
 * Builds a class descriptor for ModelContainer2 named BMMAssessmentCategoryContainer, passing
 * BMMAssessmentCategory as the only entry of the first string array and then setting an empty
 * description.
 */
package app.model;

public class AssessmentCategoryContainerType extends ClassDescriptor
{
    public AssessmentCategoryContainerType()
    {
        super(ModelContainer2.class,
              "BMMAssessmentCategoryContainer",
              true,
              0,
              new String[]{"BMMAssessmentCategory"},
              0,
              false,
              new String[0],
              new String[0],
              false,
              false,
              false,
              false);

        setDescription("");
    }
}
