/*
 * A concrete DefaultModelElementBase with only a public no-argument constructor.
 */
package app.model;

public class DefaultModelElement3 extends DefaultModelElementBase
{
    public DefaultModelElement3()
    {
        super();
    }
}
