package app.model;

/**
 * A shape that can show its name in pathname dot notation.
 */
public interface PathnameNotationShape
{
	boolean isShowInPathnameDotNotation();
}
