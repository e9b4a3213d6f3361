package app.model;

/**
 * A shape drawn in sequence order; its sequence number sorts it among its siblings.
 */
interface SequencedShape
{
    int getSequence();
}
