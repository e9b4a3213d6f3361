package app.model;

/**
 * The show-option rule ArchiMateAlignmentHandler applies to one ArchiMate element type: the stored
 * property key, whether the alignment is fixed, the option count and limit, and the alignment an
 * option index or a shape's settings stand for.
 */
interface OptionProvider
{
    int optionCount();

    int optionIndexValue(int model);

    int optionLimit();

    int optionValue(ShapeSettings shapeSettings);

    String getKey();

    boolean isEnabled();
}
