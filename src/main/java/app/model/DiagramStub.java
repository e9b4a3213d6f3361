/*
 * Shape whose only content is passing the name "DiagramStub" to ShapeBase.
 */
package app.model;

public class DiagramStub extends ShapeBase
{
    public DiagramStub()
    {
        super("DiagramStub");
    }
}
