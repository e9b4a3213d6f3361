/*
 * Base for a step that starts enabled and calls init with its item during construction, which is
 * before any subclass field initialisers run. Once check fails in update, the step stays disabled
 * for good, so run no longer calls execute.
 */
package app.model;

abstract class GuardedStep {
  final AttributeCompartmentPresenter owner;

  private boolean enabled;

  GuardedStep(AttributeCompartmentPresenter owner, ClassifierElement item) {
    this.owner = owner;
    enabled = true;
    init(item);
  }

  protected abstract void init(ClassifierElement item);

  final boolean update(ClassifierElement item) {
    if (enabled && !check(item))
      enabled = false;
    return enabled;
  }

  protected abstract boolean check(ClassifierElement item);

  final void run(ClassifierElement item, UndoRecorder context, UserSession ctx) {
    if (enabled)
      execute(item, context, ctx);
  }

  protected abstract void execute(ClassifierElement item, UndoRecorder context, UserSession ctx);
}
