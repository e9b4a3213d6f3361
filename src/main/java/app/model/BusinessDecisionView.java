/*
 * View for determining business decisions that hands its element model, synchronizers, diagram
 * helpers and reset to a DecisionViewDelegate built around itself. Whether it is supported comes
 * from an edition feature flag, while the static isEnabled reads a separate option from the
 * application settings.
 */
package app.model;

/**
 * View for determining business decisions.
 *
 */
public class BusinessDecisionView extends AbstractView implements DecisionView {

    /**
     * Built during field initialization, before the constructor body runs, and never reassigned,
     * so every forwarding call finds it set.
     */
    private DecisionViewDelegate delegate = new DecisionViewDelegate(this);

    private DecisionViewDelegate getDelegate() {
        return delegate;
    }

    public BusinessDecisionView() {
        setViewMode(0);
    }

    /**
     * Returns whether this view is supported.
     */
    @Override
    public boolean isSupported() {
        return EditionFeatures.decisionRequirementsEnabled;
    }

    /**
     * Returns the view caption.
     */
    @Override
    protected String getCaption() {
        return MessageCatalog.getInstance().getString("Determine Business Decision");
    }

    public ElementModel getElementModel() {
        return getDelegate().getElementModel();
    }

    public Synchronizer createSynchronizer(SyncSource anElement) {
        return getDelegate().createSynchronizer(anElement);
    }

    public DiagramHelper createDiagramHelper(DiagramNode element) {
        return getDelegate().createDiagramHelper(element);
    }

    public void reset() {
        getDelegate().reset();
    }

    /**
     * Checks whether this view is enabled
     */
    public static boolean isEnabled() {
        return AppSettings.getInstance().getOptions().isBusinessDecisionEnabled();
    }
}
