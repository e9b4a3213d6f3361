package app.model;

/**
 * A piece of work kept to be run later, when its owner gets to it.
 */
interface DeferredTask extends Runnable
{
}
