package injection;

import injector.Injector;
import xu.InjectTarget;

/**
 * Generated per routed Activity or Fragment: copies its route parameters into the target's fields
 * through an Injector.
 */
public abstract class BaseInjection<T> {

    public abstract InjectTarget getType();

    public abstract void inject(Object target, Injector injector);
}
