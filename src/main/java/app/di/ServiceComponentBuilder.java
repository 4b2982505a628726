/*
 * Keeps the singleton component that a service component is built from; it holds no other state.
 */
package app.di;

import builders.ServiceBuilder;

public final class ServiceComponentBuilder implements ServiceBuilder {
    public final SingletonComponent singletonComponent;

    public ServiceComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
