package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * <p>Element data that turns a persisted "state" attribute into a BPDataObjectState node.</p>
 */
public class StateRestoringDiagram extends ElementData implements v.IBPDataObject
{
    public StateRestoringDiagram(ElementType elementType)
    {
        super(elementType);
    }

    /**
     * Reads the element, then creates a BPDataObjectState node for a non-empty "state" attribute,
     * adds it to the possible states and passes its identifier to the subscribed BPDataObject elements.
     *
     * @param element the element being read
     * @param context the read context
     * @param options the read options
     * @throws IOException
     * @throws app.model.ParseException
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // The base element data is read first, and the state node is built on top of it.
        super.loadChildren(element, context, options);
        final PropertyValue stateAttr = element.getProperty("state");
        if (stateAttr != null)
        {
            final String name = stateAttr.stringValue();
            // A missing or empty "state" attribute leaves the possible states unchanged and
            // creates no node.
            if (name != null && name.length() > 0)
            {
                StateList possibleStates = getPossibleStates();
                // The state list is created only when a state is actually present.
                if (possibleStates == null)
                {
                    possibleStates = new StateList();
                    setPossibleStates(possibleStates);
                }

                // Each read adds a new node with no duplicate check, so reading again adds another
                // state.
                final ModelNode2 state = getRepository().createElement("BPDataObjectState", true);
                possibleStates.add(state);
                state.setName(name);

                final Iterator subscriptions = getModelViewIterator();
                if (subscriptions != null && subscriptions.hasNext())
                {
                    // The identifier is fetched once, and every subscribed BPDataObjectElement
                    // gets it; other targets are skipped.
                    final String stateId = state.getIdentifier();
                    do
                    {
                        final Subscription subscription = (Subscription) subscriptions.next();
                        final DiagramElement2 element2 = subscription.getView();
                        if (element2 instanceof BPDataObjectElement)
                        {
                            ((BPDataObjectElement) element2).setStateModelId(stateId);
                        }
                    } while (subscriptions.hasNext());
                }
            }
        }
    }
}
