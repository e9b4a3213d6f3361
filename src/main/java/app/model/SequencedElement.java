package app.model;

/**
 * An element kept in sequence order; its sequence number sorts it among its siblings.
 */
interface SequencedElement
{
    int getSequence();
}
