package app.model;

/**
 * Problem reported when the From or To diagram element of a transition cannot be found.
 */
public class TransitionProblem extends Problem
{
    private Connector element;
    private DiagramElement2 fromView;
    private DiagramElement2 toView;
    private DiagramElement4 project;
    private ModelNode2 owner;
    private ChangeTracker diagramContext;

    /**
     * Returns a new instance of this transition problem of type 2.
     *
     * @param element transition element
     * @param fromView diagram object where the transition begins
     * @param toView diagram object where the transition ends
     * @param owner model owner
     * @param diagramContext context of diagram
     * @param dataNode data node this problem belongs to
     */
    public TransitionProblem(
            Connector element,
            DiagramElement2 fromView,
            DiagramElement2 toView,
            ModelNode2 owner,
            ChangeTracker diagramContext,
            DataNode dataNode)
    {
        // The message comes from the static buildMessage, because nothing on this instance may be
        // used before super() returns. The problem type is always 2. element must not be null,
        // since both buildMessage and the lines below dereference it.
        super(2, buildMessage(element, fromView, toView), dataNode);
        this.element = element;
        // The diagram is taken from the element once, at construction.
        this.project = element.getDiagram();
        this.owner = owner;
        this.diagramContext = diagramContext;
        this.fromView = fromView;
        this.toView = toView;
    }

    /**
     * Returns transition element
     */
    public Connector getElement()
    {
        return element;
    }

    /**
     * Returns diagram element where transition begins or null.
     */
    public DiagramElement2 getFromView()
    {
        return fromView;
    }

    /**
     * Returns diagram element where transition ends or null.
     */
    public DiagramElement2 getToView()
    {
        return toView;
    }

    /**
     * Returns diagram where problem exists.
     */
    public DiagramElement4 getProject()
    {
        return project;
    }

    /**
     * Returns parent where problem exists.
     */
    public ModelNode2 getOwner()
    {
        return owner;
    }

    /**
     * Returns context of diagram where problem exists.
     */
    public ChangeTracker getDiagramContext()
    {
        return diagramContext;
    }

    /**
     * Returns message that identifies problem clearly to user.
     *
     * @param element transition element
     * @param fromView diagram object where the transition begins
     * @param toView diagram object where the transition ends
     */
    private static String buildMessage(
            Connector element,
            DiagramElement2 fromView,
            DiagramElement2 toView)
    {
        // 64 is only the starting capacity; longer messages grow the buffer.
        StringBuffer sb = new StringBuffer(64);
        sb.append(element.getName()).append(" ").append(ValidationIssue.describe(element));

        // At least one view is expected to be null. When both are present the message ends in "
        // (Unknown problem)". Example: "T1 <description>'s To diagram element not found."
        if(fromView == null && toView == null) {
            sb.append("'s From and To diagram element not found.");
        }
        else if(fromView == null) {
            sb.append("'s From diagram element not found.");
        }
        else if(toView == null) {
            sb.append("'s To diagram element not found.");
        }
        else {
            sb.append(" (Unknown problem)");
        }

        return sb.toString();
    }
}
