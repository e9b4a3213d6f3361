package app.model;

/**
 * The show-option values of an ArchiMate shape that the OptionProvider classes read. No shape
 * class implements it yet; which shape field each getter stands for is not known.
 */
interface ShapeSettings
{
    int getShowOption();

    int getShowOptionCount();

    int getShowOptionFlag();

    int getShowOptionMode();

    int getShowOptionSize();

    int getShowOptionValue();
}
