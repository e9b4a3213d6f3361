package app.model;

/**
 * One change a DeferredActionQueue holds: apply does it again, revert takes it back.
 */
interface ReversibleStep
{
    void apply();

    void revert();
}
