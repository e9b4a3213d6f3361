/*
 * Model element wrapper that only forwards its ElementType to the AbstractModelElement12
 * constructor.
 */
package app.model;

public class ClassifierWrapper4 extends AbstractModelElement12
{
	
    public ClassifierWrapper4(ElementType referenceNode)
    {
        super(referenceNode);
    }
}
